/*
 * Shows one row per handling-log entry: a house name, a one-line house summary and a nested list
 * of that entry's operations. onBindViewHolder builds the summary from whichever house fields are
 * non-empty. It then creates a new HandlerLogsWebSiteAdapter for the row, passing the shared
 * repositories, preference manager and task manager, and records it by position in mAdapterList,
 * which getmAdapterList exposes. addData replaces the contents of the list given to the
 * constructor in place.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaHouseDetailModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HandleLogsModel;
import com.teltadex.kdb.ui.module.fafun.widget.FafaTaskManager;
import com.teltadex.kdb.utils.NumberHelper;

import java.util.ArrayList;
import java.util.List;

public class HandlerLogsHouseAdapter extends RecyclerView.Adapter<HandlerLogsHouseAdapter.ViewHolder> {

    private Context mContext;
    private List<HandleLogsModel.DataModel> handleLogsModellList;
    /**
     * Nested adapters indexed by row position, filled only as rows are bound.
     */
    private List<HandlerLogsWebSiteAdapter> mAdapterList = new ArrayList<>();
    private FafunRepository mFafunRepository;

    private PrefManager mPrefManager;
    private MemberRepository mMemberRepository;
    private FaFaHouseDetailModel houseModel;

    private FafaTaskManager mManager;

    public HandlerLogsHouseAdapter(Context mContext, FafaTaskManager manager, List<HandleLogsModel.DataModel> handleLogsModellList, FafunRepository mFafunRepository,
                                   PrefManager mPrefManager, MemberRepository mMemberRepository) {

        this.mContext = mContext;
        this.handleLogsModellList = handleLogsModellList;
        this.mManager = manager;
        this.mFafunRepository = mFafunRepository;
        this.mMemberRepository = mMemberRepository;
        this.mPrefManager = mPrefManager;
    }

    /**
     * Clears and refills the same list object the constructor received, so the caller's list
     * changes too; that list must not be null here, although getItemCount tolerates null.
     */
    public void addData(List<HandleLogsModel.DataModel> modelList) {
        handleLogsModellList.clear();
        handleLogsModellList.addAll(modelList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fafa_handle_house, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HandleLogsModel.DataModel mHandleLogsModel = handleLogsModellList.get(position);

        // houseModel is a field and is set on every bind, so a row without a house hands the
        // nested adapter null.
        houseModel = mHandleLogsModel.getHouse();
        // Both texts are reset first because holders are recycled; without this, a row with no
        // house or no building name would keep the previous row's text.
        holder.mTvHouseName.setText("");
        holder.mTvHouseInfo.setText("");
        if (mHandleLogsModel.getHouse() != null) {
            houseModel = mHandleLogsModel.getHouse();
            // Separators attach to specific fields: region is followed by " | ", wei by " | ", and
            // the price is preceded by " | ". With region R, room 3, hall 2, wei 1, area A, price
            // P and unit U the text is "R | 3室2厅1卫 | A㎡ | PU", where A and P pass through
            // NumberHelper.formatNumber with pattern ##0. Without a wei value, no separator comes
            // before the area: "3室2厅A㎡".
            StringBuilder houseInfoDetail = new StringBuilder();
            if (houseModel.getBuilding() != null) {
                FaFaHouseDetailModel.BuildingModel building = houseModel.getBuilding();
                if (!TextUtils.isEmpty(building.getBuildName())) {
                    holder.mTvHouseName.setText(building.getBuildName());
                }
                if (!TextUtils.isEmpty(building.getRegionName())) {
                    houseInfoDetail.append(building.getRegionName());
                    houseInfoDetail.append(" | ");
                }
            }

            if (!TextUtils.isEmpty(houseModel.getRoom())) {
                houseInfoDetail.append(houseModel.getRoom());
                houseInfoDetail.append("室");
            }

            if (!TextUtils.isEmpty(houseModel.getHall())) {
                houseInfoDetail.append(houseModel.getHall());
                houseInfoDetail.append("厅");
            }

            if (!TextUtils.isEmpty(houseModel.getWei())) {
                houseInfoDetail.append(houseModel.getWei());
                houseInfoDetail.append("卫");
                houseInfoDetail.append(" | ");
            }

            if (!TextUtils.isEmpty(houseModel.getArea())) {
                houseInfoDetail.append(NumberHelper.formatNumber(houseModel.getArea(), "##0"));
                houseInfoDetail.append("㎡");
            }

            // The separator sits before the price, so a price with no area still starts with " |
            // ".
            if (!TextUtils.isEmpty(houseModel.getTotalPrice())) {
                houseInfoDetail.append(" | ");
                houseInfoDetail.append(NumberHelper.formatNumber(houseModel.getTotalPrice(), "##0"));
            }

            if (!TextUtils.isEmpty(houseModel.getTotalPriceUnitCn())) {
                houseInfoDetail.append(houseModel.getTotalPriceUnitCn());
            }

            holder.mTvHouseInfo.setText(houseInfoDetail.toString());
        }

        // A new nested adapter is built on every bind, including for recycled holders, and it
        // receives the holder's RecyclerView itself.
        HandlerLogsWebSiteAdapter mAdapter = new HandlerLogsWebSiteAdapter(mContext, mManager, mHandleLogsModel.getOperationList(), holder.mListviewWebsite,
                houseModel, mFafunRepository, mPrefManager, mMemberRepository);
        // First bind of a position appends, later binds replace. Appending puts the adapter at the
        // end, not at the position: binding position 5 while the list holds 2 adapters stores it
        // at index 2.
        if (mAdapterList.size() <= position) {
            mAdapterList.add(mAdapter);
        } else {
            mAdapterList.set(position, mAdapter);
        }

        // A fresh LinearLayoutManager, vertical by default, is set on each bind along with the new
        // adapter.
        holder.mListviewWebsite.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mListviewWebsite.setAdapter(mAdapter);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return handleLogsModellList == null ? 0 : handleLogsModellList.size();
    }

    public List<HandlerLogsWebSiteAdapter> getmAdapterList() {
        return mAdapterList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds one row's views from item_fafa_handle_house, bound by ButterKnife in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rela_house_info)
        RelativeLayout mRelaHouseInfo;
        @BindView(R.id.tv_house_name)
        TextView mTvHouseName;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @BindView(R.id.listview_website)
        RecyclerView mListviewWebsite;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
