/*
 * Shows a member's viewing history of houses as cards, grouped under relative-time headers. Each
 * row is compared with the previous row to decide whether its header is shown. The row shows the
 * cover image, title, price, a room, area and floor summary, and opens a web or native detail page
 * when tapped. Data is only appended or cleared, and each change triggers a full refresh.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.entrust.model.FootPrintModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.utils.DateTimeHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FootPrintAdapter extends RecyclerView.Adapter<FootPrintAdapter.VH> {
    /**
     * Set in onCreateViewHolder, and used later for Glide and for starting activities. It is
     * therefore only valid after the first view holder has been created.
     */
    private Context context;
    /**
     * This holds the header text of the row before the one being bound. The empty start value makes
     * the first row show its header.
     */
    private String time = "";

    @Inject
    public FootPrintAdapter() {

    }

    /**
     * Rows in display order. addDatas appends to this list and clear empties it.
     */
    private List<FootPrintModel.FootPrintItemModel> datas = new ArrayList<>();

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_foot_print, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        FootPrintModel.FootPrintItemModel item = datas.get(position);
        String current = relativeTime(item);
        // The header is derived from the previous row rather than the last one bound, so the
        // result does not depend on the order rows are bound in. For rows today, today, yesterday:
        // row 0 shows "today", row 1 hides its header, and row 2 shows "yesterday".
        String prev = position == 0 ? null : relativeTime(datas.get(position - 1));
        time = prev == null ? "" : prev;
        // The time header is shown only when it differs from the previous item's
        if (time.equals(current)) {
            holder.mTvTime.setVisibility(View.GONE);
        } else {
            holder.mTvTime.setVisibility(View.VISIBLE);
            try {
                time = DateTimeHelper.getInfoTimeRelativeSystimeLeastHourse(DateTimeHelper.parseToDate(item.getViewTime(), "yyyy-MM-dd HH:mm"));
                holder.mTvTime.setText(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Glide.with(context).load(item.getThumbUrl()).apply(new RequestOptions().placeholder(R.drawable.default_united_house_list_pic).error(R.drawable.default_united_house_list_pic)).into(holder.mIvCover);
        holder.mTvTitle.setText(item.getSubject());
        holder.mTvBuildName.setText(item.getBuildName());
        // Sale listings show the total with the 万 unit. Other case types use the item's own unit
        // text, or 元/月 when that text is empty.
        if (item.getCaseType() == CaseType.CASE_TYPE_SALE) {
            holder.mTvPrice.setText(item.getTotalPrice() + "万");
        } else {
            if (TextUtils.isEmpty(item.getPriceUnitCn())) {
                holder.mTvPrice.setText(item.getTotalPrice() + "元/月");
            } else {
                holder.mTvPrice.setText(item.getTotalPrice() + item.getPriceUnitCn());
            }
        }
        // Builds the summary line. For room 3, hall 2, area 89, floor 5 and floors 18 the line
        // reads 3室2厅|89㎡|5/18层. Room and hall are each skipped when null. The floor part is added
        // when either floor value is present.
        StringBuilder sb = new StringBuilder();
        if (item.getRoom() != null) {
            sb.append(item.getRoom());
            sb.append("室");
        }
        if (item.getHall() != null) {
            sb.append(item.getHall());
            sb.append("厅");
        }
        sb.append("|");
        sb.append(item.getArea());
        sb.append("㎡");
        if (item.getFloor() != null || item.getFloors() != null) {
            sb.append("|");
            sb.append(item.getFloor());
            sb.append("/");
            sb.append(item.getFloors());
            sb.append("层");
        }
        holder.mTvInfo.setText(sb.toString());
        holder.itemView.setOnClickListener(v -> {
            // A non-empty detail URL opens in the web activity. Otherwise the native house detail
            // opens, using the case type and house id.
            if (!TextUtils.isEmpty(item.getHouseDetailUrl())) {
                context.startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(context, item.getHouseDetailUrl(), false));
            } else {
                context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, item.getCaseType(), item.getHouseId()));
            }
        });

    }

    public void addDatas(List<FootPrintModel.FootPrintItemModel> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Returns the relative-time header text for an item, or null when its view time does not match
     * yyyy-MM-dd HH:mm. A null current value never equals the previous header, so that row shows
     * its header.
     */
    private String relativeTime(FootPrintModel.FootPrintItemModel item) {
        try {
            return DateTimeHelper.getInfoTimeRelativeSystimeLeastHourse(DateTimeHelper.parseToDate(item.getViewTime(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Holds the row's views, bound by ButterKnife in the constructor.
     */
    static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.card_cover)
        CardView mCardCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_unit_price)
        TextView mTvUnitPrice;
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.tv_info)
        TextView mTvInfo;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
