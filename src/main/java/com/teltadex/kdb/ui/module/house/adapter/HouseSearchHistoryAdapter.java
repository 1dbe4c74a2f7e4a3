/*
 * Lists saved search entries in a RecyclerView. setSearchInfos hands in the entries together with
 * the commission permission and one jump URL. Each bind then picks the title, region line and type
 * label from the entry's search type. Row taps and earn-button taps leave through two separate
 * subjects that the screen subscribes to.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.SearchContentType;
import com.teltadex.kdb.model.entity.SearchInfo;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's earlier house searches: buildings (type 1), sections (type 2) and plain keywords
 * (type 3). A row tap emits the entry; the earn button (shown with the commission permission, for
 * buildings) emits the jump URL.
 */
@ActivityScope
public class HouseSearchHistoryAdapter extends RecyclerView.Adapter<HouseSearchHistoryAdapter.ViewHolder> {

    private PublishSubject<SearchInfo> publishSubject = PublishSubject.create();
    private PublishSubject<String> onEarnFdOnclickSubject = PublishSubject.create();
    private List<SearchInfo> searchInfos = new ArrayList<>();
    private boolean hasFDPermission;
    private String jumpUrl;

    @Inject
    public HouseSearchHistoryAdapter() {
    }

    public PublishSubject<SearchInfo> getPublishSubject() {
        return publishSubject;
    }

    public PublishSubject<String> getOnEarnFdOnclickSubject() {
        return onEarnFdOnclickSubject;
    }

    public List<SearchInfo> getSearchInfos() {
        return searchInfos;
    }

    /**
     * The list is stored by reference, so getSearchInfos and clearData work on the caller's own
     * list. Null becomes an empty list.
     */
    public void setSearchInfos(List<SearchInfo> searchInfos, boolean hasFDPermission, String jumpUrl) {
        this.searchInfos = searchInfos == null ? new ArrayList<>() : searchInfos;
        this.hasFDPermission = hasFDPermission;
        this.jumpUrl = jumpUrl;
        notifyDataSetChanged();
    }

    public void clearData() {
        if (searchInfos != null) {
            // Clears in place, which also empties the list the caller passed to setSearchInfos.
            searchInfos.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_house_search_result_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final SearchInfo info = searchInfos.get(i);
        int type = info.getSearchType();
        // Section entries show the section name when there is one and fall back to the building
        // name. Every other type shows the building name.
        viewHolder.mTvBuildName.setText(type == SearchContentType.BUSINESS && !TextUtils.isEmpty(info.getSectionName()) ? info.getSectionName() : info.getBuildName());
        String region = info.getRegName();
        // Building entries append the section to the region: region A with section B gives "A-B",
        // and an empty region gives just "B". The region line is hidden when the result is empty.
        if (type == SearchContentType.BUILDING_NAME && !TextUtils.isEmpty(info.getSectionName())) {
            region = TextUtils.isEmpty(region) ? info.getSectionName() : region + "-" + info.getSectionName();
        }
        viewHolder.mTvBuildRegion.setText(region);
        viewHolder.mTvBuildRegion.setVisibility(TextUtils.isEmpty(region) ? View.GONE : View.VISIBLE);
        // A type other than building or section gets an empty label. Only keyword entries hide the
        // label view.
        viewHolder.mTvType.setText(type == SearchContentType.BUILDING_NAME ? "小区" : type == SearchContentType.BUSINESS ? "商圈" : "");
        viewHolder.mTvType.setVisibility(type == SearchContentType.KEYWORD ? View.GONE : View.VISIBLE);
        // Listeners are set again on every bind because a recycled holder still carries the
        // previous row's listener. The view is passed to BuriedPointManager before the entry is
        // emitted.
        viewHolder.itemView.setOnClickListener(v -> {
            BuriedPointManager.distributePoint(v);
            publishSubject.onNext(info);
        });
        viewHolder.mTvEarnFd.setVisibility(hasFDPermission && type == SearchContentType.BUILDING_NAME ? View.VISIBLE : View.GONE);
        // Every row emits the same jumpUrl from setSearchInfos, not a value of its own.
        viewHolder.mTvEarnFd.setOnClickListener(v -> onEarnFdOnclickSubject.onNext(jumpUrl));
    }

    @Override
    public int getItemCount() {
        return searchInfos != null ? searchInfos.size() : 0;
    }

    /**
     * Binds the four text views of item_house_search_result_adapter, the layout the search result
     * adapter uses too.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvBuildName;
        TextView mTvBuildRegion;
        TextView mTvType;
        TextView mTvEarnFd;

        ViewHolder(View itemView) {
            super(itemView);
            mTvBuildName = itemView.findViewById(R.id.tv_build_name);
            mTvBuildRegion = itemView.findViewById(R.id.tv_build_region);
            mTvType = itemView.findViewById(R.id.tv_type);
            mTvEarnFd = itemView.findViewById(R.id.tv_earn_fd);
        }
    }
}
