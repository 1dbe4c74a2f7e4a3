/*
 * Feeds a RecyclerView from a list that is filled page by page: flushData empties the list, then
 * appends through addDataList, which refreshes the whole list every time. Each bind fills one row
 * from its model and attaches a share listener that pushes that row's model into a PublishSubject.
 * Callers subscribe through getOnItemClick and receive only taps made after they subscribe. The
 * list and subject start empty, and the injected constructor does nothing more.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.MarketingKitModel;
import com.teltadex.kdb.utils.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The marketing tips list: author, time, text and an optional picture, with a share button that
 * emits the row's model.
 */
public class MarketingKitAdapter extends RecyclerView.Adapter<MarketingKitAdapter.ViewHolder> {

    /**
     * Holds every loaded row in load order; a position indexes straight into it.
     */
    private final List<MarketingKitModel> mList = new ArrayList<>();
    /**
     * A PublishSubject keeps no history, so a late subscriber misses earlier taps.
     */
    private final PublishSubject<MarketingKitModel> onItemClick = PublishSubject.create();

    @Inject
    public MarketingKitAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marketing_kit, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MarketingKitModel model = mList.get(position);
        // The show fields carry what the list displays; the plain user fields are the author.
        String name = TextUtils.isEmpty(model.getShowUserName()) ? model.getUserName() : model.getShowUserName();
        String photo = TextUtils.isEmpty(model.getShowUserPhoto()) ? model.getUserPhoto() : model.getShowUserPhoto();
        // The default head picture serves both as the placeholder and as the image on load
        // failure.
        GlideLoadUtils.loadCircle(holder.mIvUserPhoto, photo, R.drawable.icon_default_heard, R.drawable.icon_default_heard);
        holder.mTvUserName.setText(name);
        holder.mTvTime.setText(model.getCurrentTime());
        holder.mTvContent.setText(model.getMarketingContent());
        // Rows are recycled, so visibility is set on both branches; otherwise a row with no
        // picture could keep a previous row's picture.
        if (TextUtils.isEmpty(model.getShowPhoto())) {
            holder.mIvPhoto.setVisibility(View.GONE);
        } else {
            holder.mIvPhoto.setVisibility(View.VISIBLE);
            GlideLoadUtils.load(holder.mIvPhoto, model.getShowPhoto(), R.drawable.default_picture, R.drawable.default_picture);
        }
        // The lambda captures this bind's model, and setting it replaces the listener a recycled
        // row still carried.
        holder.mTvShare.setOnClickListener(v -> onItemClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Emits the row whose share button was tapped.
     */
    public PublishSubject<MarketingKitModel> getOnItemClick() {
        return onItemClick;
    }

    /**
     * Appends a loaded page.
     */
    public void addDataList(List<MarketingKitModel> list) {
        if (list != null) {
            mList.addAll(list);
        }
        // Refreshes even when list is null, so flushData(null) still empties the screen.
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with a first page.
     */
    public void flushData(List<MarketingKitModel> list) {
        // Clearing first and then reusing addDataList gives a single refresh for both steps.
        mList.clear();
        addDataList(list);
    }

    /**
     * Looks up the row's views once at creation, so binds do not search the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvUserPhoto;
        TextView mTvUserName;
        TextView mTvTime;
        TextView mTvContent;
        ImageView mIvPhoto;
        TextView mTvShare;

        ViewHolder(View itemView) {
            super(itemView);
            mIvUserPhoto = itemView.findViewById(R.id.iv_user_photo);
            mTvUserName = itemView.findViewById(R.id.tv_user_name);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mIvPhoto = itemView.findViewById(R.id.iv_photo);
            mTvShare = itemView.findViewById(R.id.tv_share);
        }
    }
}
