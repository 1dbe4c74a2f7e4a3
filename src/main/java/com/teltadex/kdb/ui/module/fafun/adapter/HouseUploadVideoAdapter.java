/*
 * Backs a RecyclerView of house videos, with a single tappable placeholder shown only while the
 * list is null or empty. Callers set or append VideoInfoModel items and subscribe to four
 * PublishSubjects: placeholder taps, video taps, delete taps, and models whose upload finished. A
 * video with ID 0 shows a progress overlay fed by its upload job. On success the returned model
 * replaces the pending one in place and is also pushed to the update subject. Each view holder
 * keeps its progress subscriptions and clears them when it is rebound.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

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
import com.teltadex.kdb.service.HouseVideoUploadJob;
import com.teltadex.kdb.ui.widget.RoundProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseUploadVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject
        = PublishSubject.create();

    private PublishSubject<VideoInfoModel> onVideoClickPublishSubject
        = PublishSubject.create();

    private PublishSubject<VideoInfoModel> onVideoDeletePublishSubject
        = PublishSubject.create();

    private PublishSubject<VideoInfoModel> onVideoUpdatePublishSubject
        = PublishSubject.create();

    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_VIDEO = 1;

    /**
     * setHouseVideos can make this null, and the count, type and mutation methods check for that.
     */
    private List<VideoInfoModel> mHouseVideos = new ArrayList<>();

    @Inject
    public HouseUploadVideoAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout follows getItemViewType: 0 gives the placeholder cell and any other value
        // gives the video cell.
        if (viewType == ITEM_TYPE_PLACEHOLDER) {
            View placecholderVideoView = inflater.inflate(R.layout.item_placecholer_video, parent, false);
            return new PlaceholderViewHolder(placecholderVideoView);
        } else {
            View videoView = inflater.inflate(R.layout.item_house_video, parent, false);
            return new VideoViewHolder(videoView);
        }
    }

    /**
     * The caller's list is kept by reference, and null is accepted and shown as the lone
     * placeholder.
     */
    public void setHouseVideos(List<VideoInfoModel> houseVideos) {
        mHouseVideos = houseVideos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_VIDEO) {
            final VideoInfoModel videoInfoModel = mHouseVideos.get(position);
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            // Dropping earlier subscriptions keeps a recycled holder from showing another video's
            // upload progress.
            videoViewHolder.mUploadDisposables.clear();
            // Both tap and delete emit the model captured when this bind ran.
            videoViewHolder.itemView.setOnClickListener(v -> {
                onVideoClickPublishSubject.onNext(videoInfoModel);
            });
            videoViewHolder.mBtnDelete.setOnClickListener(v -> {
                onVideoDeletePublishSubject.onNext(videoInfoModel);
            });
            Glide.with(videoViewHolder.mImgHouseVideo.getContext())
                .load(videoInfoModel.getPhotoAddress())
                .into(videoViewHolder.mImgHouseVideo);
            // ID 0 is treated as pending, so the overlay stays visible until an upload job reports
            // success.
            if (videoInfoModel.getVideoId() == 0) {
                videoViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (videoInfoModel.getHouseVideoUploadJob() != null) {
                    // Progress arrives on the main thread and sets the bar. For example, total 80
                    // and current 20 fill a quarter. It then requests a rebind at the position
                    // captured when this bind ran.
                    videoViewHolder.mUploadDisposables.add(videoInfoModel.getHouseVideoUploadJob()
                        .getUploadProgressInfoPublishSubject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(progressInfo -> {
                            videoViewHolder.mProgressBar.setMax(progressInfo.total);
                            videoViewHolder.mProgressBar.setProgress(progressInfo.current);
                            notifyItemChanged(position);
                        }));

                    videoInfoModel.getHouseVideoUploadJob()
                        .setOnUploadHouseVideoResultListener(new HouseVideoUploadJob.OnUploadHouseVideoResultListener() {
                            @Override
                            public void onUploadSuccess(VideoInfoModel uploadedModel) {
                                // Swaps the pending model for the returned one at the pending
                                // model's current index, then tells subscribers about the new model.
                                final int index = mHouseVideos.indexOf(videoInfoModel);
                                // The swap happens only if the pending model is still in the list,
                                // found by equals.
                                if (index >= 0) {
                                    mHouseVideos.set(index, uploadedModel);
                                    if (videoViewHolder.getAdapterPosition() == index) {
                                        videoViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                                    }
                                    notifyItemChanged(index);
                                }
                                // This is sent even when the pending model has left the list, so
                                // subscribers hear of every finished upload.
                                onVideoUpdatePublishSubject.onNext(uploadedModel);
                            }

                            @Override
                            public void onUploadError(Throwable throwable) {
                            }
                        });
                }
            } else {
                videoViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            holder.itemView.setOnClickListener(v -> {
                onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list gives type 0 for its single cell, and otherwise each position
        // inside the list is a video.
        if (mHouseVideos == null || mHouseVideos.isEmpty()) {
            return ITEM_TYPE_PLACEHOLDER;
        }

        if (position < mHouseVideos.size()) {
            return ITEM_TYPE_VIDEO;
        }

        return ITEM_TYPE_PLACEHOLDER;
    }

    @Override
    public int getItemCount() {

        // A null or empty list shows one placeholder. A non-empty list shows just its videos with
        // no trailing placeholder, so 2 videos give 2 cells.
        if (mHouseVideos == null || mHouseVideos.isEmpty()) {
            return 1;
        }

        if (mHouseVideos.size() < 1) {
            return mHouseVideos.size() + 1;
        }

        return mHouseVideos.size();
    }

    /**
     * All four subjects are created with the adapter and never replaced, so one subscription
     * covers its whole life.
     */
    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<VideoInfoModel> getOnVideoClickPublishSubject() {
        return onVideoClickPublishSubject;
    }

    public PublishSubject<VideoInfoModel> getOnVideoDeletePublishSubject() {
        return onVideoDeletePublishSubject;
    }

    public PublishSubject<VideoInfoModel> getOnVideoUpdatePublishSubject() {
        return onVideoUpdatePublishSubject;
    }

    public void removeHouseVideo(VideoInfoModel videoInfoModel) {
        // A null list has nothing to remove, so the call returns.
        if (mHouseVideos == null) {
            return;
        }
        // Elements are matched by equals, and each matching index is reported as removed.
        for (int i = 0; i < mHouseVideos.size(); ++i) {
            if (mHouseVideos.get(i).equals(videoInfoModel)) {
                mHouseVideos.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    public void addHouseVideo(List<VideoInfoModel> videoInfoModels) {
        // A null list is replaced by a new one before the items are appended.
        if (mHouseVideos == null) {
            mHouseVideos = new ArrayList<>();
        }
        mHouseVideos.addAll(videoInfoModels);
        // Appending can add rows and also drop the placeholder, so the whole grid is refreshed.
        notifyDataSetChanged();
    }

    /**
     * The placeholder cell binds no child views, and only its item click listener is set in
     * onBindViewHolder.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View placecholderVideoView) {
            super(placecholderVideoView);
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the matching
     * _ViewBinding class.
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
        /**
         * Holds the progress subscriptions for the currently bound video, and each bind clears it
         * first.
         */
        final CompositeDisposable mUploadDisposables = new CompositeDisposable();

        public VideoViewHolder(View videoView) {
            super(videoView);
            ButterKnife.bind(this, videoView);
        }
    }
}
