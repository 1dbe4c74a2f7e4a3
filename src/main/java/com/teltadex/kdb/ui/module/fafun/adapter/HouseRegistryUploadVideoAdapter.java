/*
 * Shows the house videos in a grid fed by setHouseVideos or addHouseVideo, with a single
 * placeholder row when there are none. Taps on the placeholder, on a video or on its delete button
 * are passed out through RxJava subjects. Rows disappear only when the caller calls
 * removeHouseVideo.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.ui.widget.RoundProgressBar;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseRegistryUploadVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<VideoInfoModel> onVideoClickPublishSubject = PublishSubject.create();
    private PublishSubject<VideoInfoModel> onVideoDeletePublishSubject = PublishSubject.create();

    /**
     * Starts empty, but setHouseVideos may store null, which the count, view-type, remove and add
     * paths each check.
     */
    private List<VideoInfoModel> mHouseVideos = new ArrayList<>();

    @Inject
    public HouseRegistryUploadVideoAdapter() {
    }

    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_VIDEO = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_TYPE_PLACEHOLDER) {
            return new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_video, parent, false));
        } else {
            return new VideoViewHolder(inflater.inflate(R.layout.item_house_video, parent, false));
        }
    }

    /**
     * Keeps the caller's list reference and redraws all rows.
     */
    public void setHouseVideos(List<VideoInfoModel> houseVideos) {
        mHouseVideos = houseVideos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_VIDEO) {
            // Listeners are reset on each bind because holders are recycled, and the lambdas
            // capture this position's video. The image loads from the model's photo address using
            // the view's own context.
            VideoInfoModel videoInfoModel = mHouseVideos.get(position);
            VideoViewHolder videoViewHolder = ((VideoViewHolder) holder);
            videoViewHolder.itemView.setOnClickListener(v -> onVideoClickPublishSubject.onNext(videoInfoModel));
            videoViewHolder.mBtnDelete.setOnClickListener(v -> onVideoDeletePublishSubject.onNext(videoInfoModel));
            Glide.with(videoViewHolder.mImgHouseVideo.getContext()).load(videoInfoModel.getPhotoAddress()).into(videoViewHolder.mImgHouseVideo);
            // The progress overlay is always hidden on bind.
            videoViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext(((PlaceholderViewHolder) holder)));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no videos, or at any position past the end of the list, the row is the placeholder.
        if (mHouseVideos == null || mHouseVideos.isEmpty() || position >= mHouseVideos.size()) {
            return ITEM_TYPE_PLACEHOLDER;
        } else {
            return ITEM_TYPE_VIDEO;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows one placeholder row. Once any video is present the size is at
        // least 1, so the count is exactly the number of videos and no placeholder row remains.
        if (mHouseVideos == null || mHouseVideos.isEmpty()) {
            return 1;
        } else {
            if (mHouseVideos.size() < 1) {
                return mHouseVideos.size() + 1;
            } else {
                return mHouseVideos.size();
            }
        }
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<VideoInfoModel> getOnVideoClickPublishSubject() {
        return onVideoClickPublishSubject;
    }

    public PublishSubject<VideoInfoModel> getOnVideoDeletePublishSubject() {
        return onVideoDeletePublishSubject;
    }

    /**
     * Video row holder, whose four annotated fields ButterKnife fills from the item view on
     * construction.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        ImageView mImgHouseVideo;
        @BindView(R.id.ibtn_delete)
        ImageButton mBtnDelete;
        @BindView(R.id.layout_progress_status)
        FrameLayout mLayoutProgressStatus;
        @BindView(R.id.progress_bar_progress)
        RoundProgressBar mProgressBar;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no fields; the placeholder click subject emits this holder.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Returns silently when the list is null.
     */
    public void removeHouseVideo(VideoInfoModel videoInfoModel) {
        if (mHouseVideos == null) {
            return;
        }
        for (int i = 0; i < mHouseVideos.size(); i++) {
            // Matches by equals, and animates each removed row instead of redrawing the grid.
            if (mHouseVideos.get(i).equals(videoInfoModel)) {
                mHouseVideos.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Appends and creates the list if it is null. Appending can add rows and also drop the
     * placeholder, so the whole grid is refreshed.
     */
    public void addHouseVideo(List<VideoInfoModel> videoInfoModels) {
        if (mHouseVideos == null) {
            mHouseVideos = new ArrayList<>();
        }
        mHouseVideos.addAll(videoInfoModels);
        notifyDataSetChanged();
    }
}
