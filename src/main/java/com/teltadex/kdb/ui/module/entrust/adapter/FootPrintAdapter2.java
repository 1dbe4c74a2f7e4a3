/*
 * Shows a list of viewed houses, each row with a cover, title, building, price and a layout line,
 * and a relative-time header over the first row of each run of equal relative times. setHouseList
 * copies the given rows into datas and redraws everything. onBindViewHolder reads datas by
 * position and decides each header by comparing the row's relative time with the row before it.
 * Row taps are pushed into onClickSubject, and a host subscribes through getOnClickSubject to act
 * on them.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.ui.module.entrust.model.FootPrintModel;
import com.teltadex.kdb.utils.DateTimeHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * Viewed houses under relative-time headers, like FootPrintAdapter, but a row tap is emitted
 * for the host to open rather than opened here.
 */
public class FootPrintAdapter2 extends RecyclerView.Adapter<FootPrintAdapter2.VH> {

    /**
     * The adapter's own copy of the rows. The caller's list is not stored, so later changes to it
     * show only after setHouseList is called again.
     */
    private final List<FootPrintModel.FootPrintItemModel> datas = new ArrayList<>();
    /**
     * As a PublishSubject it passes a subscriber only the taps made after it subscribed. Earlier
     * taps are not replayed.
     */
    private final PublishSubject<FootPrintModel.FootPrintItemModel> onClickSubject = PublishSubject.create();

    @Inject
    public FootPrintAdapter2() {
    }

    public PublishSubject<FootPrintModel.FootPrintItemModel> getOnClickSubject() {
        return onClickSubject;
    }

    /**
     * Replaces the rows; the presenter hands over every loaded page.
     */
    public void setHouseList(List<FootPrintModel.FootPrintItemModel> list) {
        // A null list empties the adapter rather than failing.
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_foot_print, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        FootPrintModel.FootPrintItemModel item = datas.get(position);
        // The header is shown on the first row of each relative time.
        String time = relativeTime(item);
        // Example: rows whose relative times are A, A, B get a header on rows 0 and 2 only. Equal
        // times that are not next to each other each get their own header. A row with a null time
        // never shows one.
        String previous = position > 0 ? relativeTime(datas.get(position - 1)) : null;
        if (time != null && !time.equals(previous)) {
            holder.mTvTime.setVisibility(View.VISIBLE);
            holder.mTvTime.setText(time);
        } else {
            holder.mTvTime.setVisibility(View.GONE);
        }
        // The placeholder and the error image are the same drawable, so an empty or failing
        // thumbnail URL still shows the default picture.
        Glide.with(holder.itemView)
                .load(item.getThumbUrl())
                .apply(new RequestOptions().placeholder(R.drawable.default_united_house_list_pic).error(R.drawable.default_united_house_list_pic))
                .into(holder.mIvCover);
        holder.mTvTitle.setText(item.getSubject());
        holder.mTvBuildName.setText(item.getBuildName());
        // Case type 1 is a sale priced in 万; rents use their unit, 元/月 when none is given.
        if (item.getCaseType() == CaseType.CASE_TYPE_SALE) {
            holder.mTvPrice.setText(item.getTotalPrice() + "万");
        } else {
            holder.mTvPrice.setText(item.getTotalPrice() + (TextUtils.isEmpty(item.getPriceUnitCn()) ? "元/月" : item.getPriceUnitCn()));
        }
        // Example: room 3, hall 2, area "89", floor 5 and floors 18 give "3室2厅|89㎡|5/18层". A part
        // whose field is null, or whose area is empty, is left out.
        StringBuilder sb = new StringBuilder();
        if (item.getRoom() != null) {
            sb.append(item.getRoom()).append("室");
        }
        if (item.getHall() != null) {
            sb.append(item.getHall()).append("厅");
        }
        if (!TextUtils.isEmpty(item.getArea())) {
            if (sb.length() > 0) {
                sb.append("|");
            }
            sb.append(item.getArea()).append("㎡");
        }
        if (item.getFloor() != null || item.getFloors() != null) {
            sb.append("|").append(item.getFloor()).append("/").append(item.getFloors()).append("层");
        }
        holder.mTvInfo.setText(sb.toString());
        // The listener is set again on every bind, so a recycled row emits the model it shows now
        // rather than the one it was created for.
        holder.itemView.setOnClickListener(v -> onClickSubject.onNext(item));
    }

    /**
     * Returns null when viewTime is empty or does not parse as yyyy-MM-dd HH:mm, and
     * onBindViewHolder treats null as no header. Rows are grouped by equal text from
     * DateTimeHelper, not by equal times.
     */
    private static String relativeTime(FootPrintModel.FootPrintItemModel item) {
        if (TextUtils.isEmpty(item.getViewTime())) {
            return null;
        }
        try {
            return DateTimeHelper.getInfoTimeRelativeSystimeLeastHourse(DateTimeHelper.parseToDate(item.getViewTime(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks the row views up once when the holder is created, so binding does not search the view
     * tree again.
     */
    static class VH extends RecyclerView.ViewHolder {
        TextView mTvTime;
        TextView mTvTitle;
        TextView mTvBuildName;
        TextView mTvPrice;
        ImageView mIvCover;
        TextView mTvInfo;

        VH(View itemView) {
            super(itemView);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvBuildName = itemView.findViewById(R.id.tv_build_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mIvCover = itemView.findViewById(R.id.iv_cover);
            mTvInfo = itemView.findViewById(R.id.tv_info);
        }
    }
}
