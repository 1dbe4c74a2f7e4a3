/*
 * Keeps an ordered list of houses for a RecyclerView, merges newly picked houses into it without
 * duplicates, and draws each one as a row with cover, title, building, a room and area line, and
 * price. addHouse, removeHouse and the row's delete button all go through indexOf, which treats
 * two entries as the same house when they are the same object or share house id and case type.
 * setList replaces the whole list, and getChooseHouse hands out a snapshot of it. Every change
 * ends with a notify call, so the rows on screen follow mList.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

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
import com.teltadex.kdb.model.entity.EntrustHouseInfoListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Houses written into a viewing confirmation book. Houses picked again are added once; the
 * delete button takes a house out of the book.
 */
public class TakeLookBookHouseSelectAdapter extends RecyclerView.Adapter<TakeLookBookHouseSelectAdapter.ViewHolder> {

    /**
     * Owned by the adapter: setList and addHouse copy the callers' entries in, so later changes to
     * the callers' lists do not reach the rows.
     */
    private final List<EntrustHouseInfoListModel> mList = new ArrayList<>();

    /**
     * Takes no arguments, so the injector can build it directly; the list starts empty.
     */
    @Inject
    public TakeLookBookHouseSelectAdapter() {
    }

    /**
     * The houses currently in the book. A copy, so callers may keep it.
     */
    public List<EntrustHouseInfoListModel> getChooseHouse() {
        return new ArrayList<>(mList);
    }

    public void setList(List<EntrustHouseInfoListModel> list) {
        mList.clear();
        // A null list empties the book instead of failing.
        if (list != null) {
            mList.addAll(list);
        }
        // Notifies the whole list, since the old and new contents need not share any positions.
        notifyDataSetChanged();
    }

    /**
     * Adds the picked houses; a house already in the book (same id and case type) is skipped.
     */
    public void addHouse(List<EntrustHouseInfoListModel> list) {
        // A null pick leaves the book unchanged and sends no notify.
        if (list == null) {
            return;
        }
        for (EntrustHouseInfoListModel house : list) {
            // indexOf also sees houses added earlier in this same loop, so a house repeated in the
            // incoming list is added only once; e.g. picks [A, B, A] into a book holding [B] give
            // [B, A].
            if (indexOf(house) < 0) {
                mList.add(house);
            }
        }
        notifyDataSetChanged();
    }

    public void removeHouse(EntrustHouseInfoListModel house) {
        // Matches by identity or by id and case type, so a fresh copy of a listed house also
        // removes the listed entry.
        int index = indexOf(house);
        if (index >= 0) {
            mList.remove(index);
            // Notifies only the removed row so the rows below move up; a house not in the book
            // changes nothing.
            notifyItemRemoved(index);
        }
    }

    /**
     * Returns the first position matching house, or -1 for null or no match. Id and case type must
     * both match: the same id under another case type counts as a different house.
     */
    private int indexOf(EntrustHouseInfoListModel house) {
        if (house == null) {
            return -1;
        }
        for (int i = 0; i < mList.size(); i++) {
            EntrustHouseInfoListModel item = mList.get(i);
            if (item == house || (item.getHouseId() == house.getHouseId() && item.getCaseType() == house.getCaseType())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_take_look_book_house, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EntrustHouseInfoListModel house = mList.get(position);
        // The default house picture stands in both while the cover loads and when the load fails.
        Glide.with(holder.itemView)
                .load(house.getThumbUrl())
                .apply(new RequestOptions().placeholder(R.drawable.default_house_list_pic).error(R.drawable.default_house_list_pic))
                .into(holder.mIvCover);
        holder.mTvTitle.setText(house.getSubject());
        holder.mTvBuildName.setText(house.getBuildName());
        // For example "2室1厅 | 89㎡".
        StringBuilder info = new StringBuilder();
        // Room and hall join with no separator, and the area follows after " | " only when
        // something comes before it: room 2, empty hall and area 89 give "2室 | 89㎡"; area alone
        // gives "89㎡"; all empty leaves the line blank.
        if (!TextUtils.isEmpty(house.getRoom())) {
            info.append(house.getRoom()).append("室");
        }
        if (!TextUtils.isEmpty(house.getHall())) {
            info.append(house.getHall()).append("厅");
        }
        if (!TextUtils.isEmpty(house.getArea())) {
            if (info.length() > 0) {
                info.append(" | ");
            }
            info.append(house.getArea()).append("㎡");
        }
        holder.mTvHouseInfo.setText(info.toString());
        // An empty total price clears the text so a reused row shows no stale price. Sale houses
        // show the price in 万; other case types take the house's own unit, or 元/月 when that is
        // empty, e.g. 3500 with no unit gives "3500元/月".
        if (TextUtils.isEmpty(house.getTotalPrice())) {
            holder.mTvPrice.setText(null);
        } else if (house.getCaseType() == CaseType.CASE_TYPE_SALE) {
            holder.mTvPrice.setText(house.getTotalPrice() + "万");
        } else {
            holder.mTvPrice.setText(house.getTotalPrice() + (TextUtils.isEmpty(house.getHousePriceUnitCn()) ? "元/月" : house.getHousePriceUnitCn()));
        }
        // The listener captures this row's house, not its position, so it still removes the right
        // entry after earlier rows have gone and positions have shifted.
        holder.mIvDelete.setOnClickListener(v -> removeHouse(house));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks the row's views up once when the row is created, so binding only sets their contents.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvCover;
        TextView mTvTitle;
        TextView mTvBuildName;
        TextView mTvHouseInfo;
        TextView mTvPrice;
        ImageView mIvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            mIvCover = itemView.findViewById(R.id.iv_cover);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvBuildName = itemView.findViewById(R.id.tv_build_name);
            mTvHouseInfo = itemView.findViewById(R.id.tv_house_info);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mIvDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
