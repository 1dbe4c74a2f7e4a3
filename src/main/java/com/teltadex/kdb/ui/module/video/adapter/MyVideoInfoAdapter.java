/*
 * Shows the broker's video records as rows, each bound from one MyVideoInfoModel, and reports taps
 * through two RxJava subjects rather than callbacks. setDatas copies the given list into the
 * adapter and redraws every row. onBindViewHolder loads the cover with Glide, fills the text
 * fields and attaches click listeners that capture the row's model. What opening or deleting a
 * video means is left to whoever subscribes to the subjects.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.MyVideoInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * Grid of the broker's videos: cover, title, house, view count and whether the video is on the
 * shelf. A tap emits the video for its detail; the delete button emits it for deletion.
 */
public class MyVideoInfoAdapter extends RecyclerView.Adapter<MyVideoInfoAdapter.ViewHolder> {

    /**
     * Only setDatas changes this list, so the caller's list is copied in and later changes to it
     * do not reach the adapter.
     */
    private final List<MyVideoInfoModel> mDatas = new ArrayList<>();
    /**
     * A PublishSubject delivers only to observers subscribed at the moment of the tap, so a click
     * made before anyone subscribes is lost.
     */
    private final PublishSubject<MyVideoInfoModel> videoInfoModelPublishSubject = PublishSubject.create();
    private final PublishSubject<MyVideoInfoModel> videoDeletePublishSubject = PublishSubject.create();

    @Inject
    public MyVideoInfoAdapter() {
    }

    public PublishSubject<MyVideoInfoModel> getVideoInfoModelPublishSubject() {
        return videoInfoModelPublishSubject;
    }

    public PublishSubject<MyVideoInfoModel> getVideoDeletePublishSubject() {
        return videoDeletePublishSubject;
    }

    /**
     * Replaces the rows; the presenter hands over the whole list of loaded pages.
     */
    public void setDatas(List<MyVideoInfoModel> datas) {
        // Clearing first means a null argument leaves the grid empty rather than keeping the old
        // rows.
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        // No per-row change is computed, so every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_video_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyVideoInfoModel model = mDatas.get(position);
        // Both the placeholder and the error image are default_picture, so a slow or failed cover
        // load still shows a center-cropped picture.
        Glide.with(holder.itemView)
                .load(model.getVideoPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_picture).error(R.drawable.default_picture))
                .into(holder.mIvCover);
        holder.mTvTitle.setText(model.getVideoTitle());
        holder.mTvBuildName.setText(model.getBuildName());
        // For example, a view count of 12 shows as "12次播放".
        holder.mTvCount.setText(String.format("%s次播放", model.getViewCount()));
        // Status 0 is on the shelf, as on the detail screen.
        holder.mTvStatus.setText(model.getVideoStatus() == 0 ? "推广中" : "已下架");
        holder.mTvTime.setText(model.getCreateTime());
        // Each listener captures the model bound at this moment, and rebinding a recycled holder
        // replaces both listeners, so a tap always emits the model shown in that row.
        holder.itemView.setOnClickListener(v -> videoInfoModelPublishSubject.onNext(model));
        holder.mIvDelete.setOnClickListener(v -> videoDeletePublishSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Each child view is looked up once when the holder is created, so binding does no view
     * lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvCover;
        TextView mTvTitle;
        TextView mTvBuildName;
        TextView mTvCount;
        TextView mTvStatus;
        TextView mTvTime;
        ImageView mIvDelete;

        ViewHolder(View view) {
            super(view);
            mIvCover = view.findViewById(R.id.iv_cover);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvBuildName = view.findViewById(R.id.tv_build_name);
            mTvCount = view.findViewById(R.id.tv_count);
            mTvStatus = view.findViewById(R.id.tv_status);
            mTvTime = view.findViewById(R.id.tv_time);
            mIvDelete = view.findViewById(R.id.iv_delete);
        }
    }
}
