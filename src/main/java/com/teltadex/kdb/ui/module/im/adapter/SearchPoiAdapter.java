/*
 * Lists location search results in a ListView, each row showing a location description and an
 * address string. When a keyword is set, the description is replaced by a span from KeywordUtil
 * that colors keyword matches in the primary color. Rows reuse their views through a holder stored
 * as the view tag.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.KeywordUtil;

import java.util.List;

/**
 * 搜索的POI列表.
 */
public class SearchPoiAdapter extends BaseAdapter {

    private Context mContext;
    private List<BDLocation> cityPoiList ;
    private String keyWord;

    /**
     * This holds the holder from the most recent getView call and is reassigned on every call.
     */
    private CityPoiHolder holder;
    private boolean isHideLoaction;

    public SearchPoiAdapter(Context mContext, List<BDLocation> itemList) {
        this.mContext = mContext;
        this.cityPoiList = itemList;
    }

    public SearchPoiAdapter(Context mContext, List<BDLocation> itemList, String keyWord) {
        this.mContext = mContext;
        this.cityPoiList = itemList;
        this.keyWord = keyWord;
    }

    /**
     * Changing the keyword refreshes every visible row, so the highlighting follows the new text.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return (cityPoiList != null) ? cityPoiList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (cityPoiList != null) ? cityPoiList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is passed in. Otherwise the holder
        // saved with setTag is read back, which avoids repeating the findViewById lookups.
        if (convertView == null) {
            holder = new CityPoiHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.mapview_location_poi_lv_item, null);
            holder.tvMLIPoiName = (TextView) convertView.findViewById(R.id.tvMLIPoiName);
            holder.tvMLIPoiAddress = (TextView) convertView.findViewById(R.id.tvMLIPoiAddress);

            convertView.setTag(holder);
        } else {
            holder = (CityPoiHolder) convertView.getTag();
        }

        BDLocation item = cityPoiList.get(position);
        // Plain text is set first. Rows show the unhighlighted description when there is no
        // keyword, including recycled rows after the keyword is cleared.
        holder.tvMLIPoiName.setText(item.getLocationDescribe());
        holder.tvMLIPoiAddress.setText(item.getAddrStr());

        if (!TextUtils.isEmpty(keyWord)) {
            SpannableString title = KeywordUtil.matcherSearchTitle(ContextCompat.getColor(App.getInstance(), R.color.colorPrimary), item.getLocationDescribe(), keyWord);
            holder.tvMLIPoiName.setText(title);
        }

        return convertView;
    }

    public void hideLoaction(boolean isHide) {
        this.isHideLoaction = isHide;
    }

    public class CityPoiHolder {
        //名称
        public TextView tvMLIPoiName;
        //地址
        public TextView tvMLIPoiAddress;

    }
}
