/*
 * Feeds building names to an AdapterView, one per row. The list is kept as given, and setData
 * swaps in a new list and tells the view to redraw.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;

import java.util.List;

/**
 * The buildings a site offers for a house (FaFa search-building message), one name per row.
 */
public class FafaBuildingSearchAdapter extends BaseAdapter {

    private List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> data;

    public FafaBuildingSearchAdapter(List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> data) {
        this.data = data;
    }

    public void setData(List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives no rows, so getItem is only called for positions that exist.
        return data == null ? 0 : data.size();
    }

    @Override
    public FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so they do not stay tied to a building across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row view is inflated only when there is none to reuse; a reused view only gets its
        // name replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_search, parent, false);
        }
        TextView tvBuildName = convertView.findViewById(R.id.tv_build_name);
        if (tvBuildName != null) {
            tvBuildName.setText(getItem(position).getBuildName());
        }
        return convertView;
    }
}
