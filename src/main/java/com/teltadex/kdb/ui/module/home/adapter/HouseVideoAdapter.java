/*
 * Feeds a RecyclerView from one flat list of LookVideoModel items that mixes date-title entries
 * and video entries. Each item's isDateTitle flag picks its row type, and titles take two grid
 * spans. Selection lives on the models: select mode and single or multi choice only decide which
 * click listener updates their checked flags, and getSelectVideos collects them. Clicks, name
 * edits and upload results leave the adapter through PublishSubjects that the host subscribes to
 * via the getters. A video row whose model carries an upload job follows that job's progress and
 * the status view's cancel, retry and give-up buttons until the row is rebound.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.VideoType;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.service.HouseVideoUploadJob;
import com.teltadex.kdb.service.UploadService;
import com.teltadex.kdb.ui.module.home.widget.UploadProgressStatusView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseVideoAdapter extends RecyclerView.Adapter {
    /**
     * These are the row types returned by getItemViewType; TYPE_TITLE also decides the two-span
     * width in onAttachedToRecyclerView.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_VIDEO = 1;

    private String existPath;
    /**
     * Only the two-argument setHouseList writes this, and it stays 0 until then. bindView compares
     * it with VideoType.HOUSE_SOURCE_VIDEO to choose the audio button and the house-name or
     * location text.
     */
    private int videoType;

    /**
     * The caller's list is adopted, not copied, so getHouseList and this adapter share one list,
     * and a change made through it shows only after a notify call.
     */
    private List<LookVideoModel> houseList = new ArrayList<>();
    /**
     * 是否为选择模式
     */
    private boolean isSelectModel;
    /**
     * 是否单选，默认多选
     */
    private boolean isSingleSelect;

    /**
     * These subjects are never completed. Each emits from a row's click handler or upload
     * callback, and the host reads them through the getters below.
     */
    private PublishSubject<LookVideoModel> editNameSubject = PublishSubject.create();
    private PublishSubject<String> cancelUploadSubject = PublishSubject.create();
    private PublishSubject<String> reUploadSubject = PublishSubject.create();
    private PublishSubject<LookVideoModel> previewSubject = PublishSubject.create();
    private PublishSubject<LookVideoModel> videoSaveSubject = PublishSubject.create();
    private PublishSubject<LookVideoModel> videoCreateAudio = PublishSubject.create();

    @Inject
    public HouseVideoAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new TimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_look_video_title, parent, false));
        }
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_look_video, parent, false));
    }

    public void setSingleSelect(boolean isSingleSelect) {
        this.isSingleSelect = isSingleSelect;
        // Every row is rebound so that each checkbox gets the listener for the new mode.
        notifyDataSetChanged();
    }

    public PublishSubject<LookVideoModel> getEditNameSubject() {
        return editNameSubject;
    }

    public PublishSubject<String> getCancleUploadSubject() {
        return cancelUploadSubject;
    }

    public PublishSubject<String> getReUploadSubject() {
        return reUploadSubject;
    }

    public PublishSubject<LookVideoModel> getPreviewSubject() {
        return previewSubject;
    }

    public PublishSubject<LookVideoModel> getVideoSaveSubject() {
        return videoSaveSubject;
    }

    public List<LookVideoModel> getHouseList() {
        return houseList;
    }

    public PublishSubject<LookVideoModel> getVideoCreateAudio() {
        return videoCreateAudio;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the item at this position, which matches the holder
        // onCreateViewHolder built for it.
        if (getItemViewType(position) == TYPE_TITLE) {
            ((TimeViewHolder) holder).bindView(houseList.get(position));
        } else {
            ((VideoViewHolder) holder).bindView(houseList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return houseList.size();
    }

    public void setHouseList(List<LookVideoModel> houseList) {
        // A null list is ignored and the current items stay. Otherwise the list replaces the old
        // one by reference and all rows are redrawn.
        if (houseList == null) {
            return;
        }
        this.houseList = houseList;
        notifyDataSetChanged();
    }

    public void setHouseList(List<LookVideoModel> houseList,int videoType) {
        if (houseList == null) {
            return;
        }
        this.houseList = houseList;
        // This also stores the type that every later bind consults.
        this.videoType = videoType;
        notifyDataSetChanged();
    }

    public void setSelectModel(boolean isSelectModel) {
        // Setting the current value again does nothing, so the checked flags survive.
        if (this.isSelectModel == isSelectModel) {
            return;
        }
        this.isSelectModel = isSelectModel;
        // Entering or leaving select mode clears every item's checked flag. With no scheduler, the
        // Observable walks the whole list inside subscribe, before the refresh below.
        Observable.fromIterable(houseList).map(new Function<LookVideoModel, LookVideoModel>() {
            @Override
            public LookVideoModel apply(LookVideoModel bean) {
                bean.setChecked(false);
                return bean;
            }
        }).subscribe();
        notifyDataSetChanged();
    }

    public boolean isSelectModel() {
        return isSelectModel;
    }

    @Override
    public int getItemViewType(int position) {
        return !houseList.get(position).isDateTitle() ? TYPE_VIDEO : TYPE_TITLE;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // is attached; other layout managers are left alone.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Titles take two spans and videos one, so with a span count of 2 a title
                    // fills its own line above its videos.
                    return getItemViewType(position) == TYPE_TITLE ? 2 : 1;
                }
            });
        }
    }

    public List<LookVideoModel> getSelectVideos() {
        // Builds a new list of the checked items in list order. The chain runs synchronously, so
        // list is filled before it is returned, and an empty result means nothing is checked.
        final List<LookVideoModel> list = new ArrayList<>();
        Observable.fromIterable(houseList)
                .filter(LookVideoModel::isChecked)
                .toList()
                .subscribe(lookVideoModels -> list.addAll(lookVideoModels));
        return list;
    }

    public void addHouseVideo(List<LookVideoModel> list) {
        // Appends at the end and announces only the new range. With 10 items and 3 added, the size
        // becomes 13, so rows starting at 13 - 3 = 10 are inserted.
        if (houseList == null) {
            houseList = new ArrayList<>();
        }
        houseList.addAll(list);
        notifyItemRangeInserted(houseList.size() - list.size(), list.size());
    }

    public void addHouseVideo(int position, List<LookVideoModel> list) {
        if (houseList == null) {
            houseList = new ArrayList<>();
        }
        // position must lie between 0 and the current size or addAll throws
        // IndexOutOfBoundsException. The whole list is redrawn because every later row shifts.
        houseList.addAll(position, list);
        notifyDataSetChanged();
    }

    public void updateData(LookVideoModel bean) {
        // indexOf finds the item by equals, and an item not in the list gives -1, so nothing is
        // refreshed. The model is passed as payload, but only the two-argument onBindViewHolder is
        // overridden, so the row is fully rebound.
        int position = houseList.indexOf(bean);
        if (position >= 0) {
            notifyItemChanged(position, bean);
        }
    }

    class TimeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_look_date)
        TextView tvLookDate;

        TimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindView(LookVideoModel bean) {
            tvLookDate.setText(bean.getDateDes());
        }
    }

    /**
     * Holder for a video row. Each bind redraws the thumbnail, texts and selector for the given
     * model. When the model has an upload job, the bind also wires the job's progress stream and
     * the status view's buttons into this row.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_video)
        ImageView imgVideo;
        @BindView(R.id.iv_play)
        ImageView mIvPlay;
        @BindView(R.id.tv_video_location)
        TextView tvVideoLocation;
        @BindView(R.id.tv_house_name)
        TextView mTvHouseName;
        @BindView(R.id.view_mask)
        View viewMask;
        @BindView(R.id.view_uploading)
        View viewUploading;
        @BindView(R.id.view_upload_error)
        View viewUploadError;
        @BindView(R.id.img_video_selector)
        CheckBox imgVideoSelector;
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;
        @BindView(R.id.status_view)
        UploadProgressStatusView statusView;
        @BindView(R.id.txt_time)
        TextView videoCreatTime;
        @BindView(R.id.iv_create_audio)
        ImageView mIvCreateAudio;
        /**
         * Holds this row's upload subscriptions. It is cleared at the start of every bind, so a
         * recycled holder stops reacting to the previous item's job and buttons.
         */
        final CompositeDisposable mUploadDisposables = new CompositeDisposable();
        /**
         * Set at each bind for videoType HOUSE_SOURCE_VIDEO: whether the item has a house name to
         * show.
         */
        private boolean mShowsHouseName;


        VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * @param position 回调中刷新ui时用到的position
         */
        void bindView(final LookVideoModel videoModel, final int position) {
            mUploadDisposables.clear();
            // The thumbnail is read from a local file path, and the default app icon is shown if
            // it cannot be loaded.
            Glide.with(imgVideo.getContext())
                    .load(("file://" + videoModel.getImgpath()))
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_app_default))
                    .into(imgVideo);

            if (videoType == VideoType.HOUSE_SOURCE_VIDEO) {
                mIvCreateAudio.setVisibility(View.VISIBLE);
            } else {
                mIvCreateAudio.setVisibility(View.GONE);
            }
            mIvCreateAudio.setOnClickListener(v -> videoCreateAudio.onNext(videoModel));

            if (videoType == VideoType.HOUSE_SOURCE_VIDEO) {
                tvVideoLocation.setVisibility(View.GONE);
                // A house name is shown only if it is non-empty and the house id is above 0. The
                // flag is kept so that hideHouseInfo can restore the same choice later.
                mShowsHouseName = !TextUtils.isEmpty(videoModel.getHouseName()) && videoModel.getHouseId() > 0;
                if (mShowsHouseName) {
                    mTvHouseName.setText(videoModel.getHouseName());
                    mTvHouseName.setVisibility(View.VISIBLE);
                }

                } else {
                mTvHouseName.setVisibility(View.GONE);
                tvVideoLocation.setVisibility(View.VISIBLE);
                tvVideoLocation.setText(videoModel.getLocationDes());
            }
            // An empty or null name falls back to a fixed placeholder text, and tapping the name
            // asks the host to edit it.
            tvVideoName.setText(TextUtils.isEmpty(videoModel.getName()) ? "\u89c6\u9891\u540d\u79f0" : videoModel.getName());
            tvVideoName.setOnClickListener(v -> editNameSubject.onNext(videoModel));

            // In select mode the selector and play icon appear for every item except one in upload
            // state 1, which the progress callback sets while bytes remain.
            if (isSelectModel && !(1 == videoModel.getUploadState())) {
                imgVideoSelector.setVisibility(View.VISIBLE);
                imgVideoSelector.setChecked(videoModel.isChecked());
                mIvPlay.setVisibility(View.VISIBLE);
            } else {
                mIvPlay.setVisibility(View.GONE);
                viewMask.setVisibility(View.GONE);
                imgVideoSelector.setVisibility(View.GONE);
            }

            // The listener is chosen from isSingleSelect at bind time, which is why
            // setSingleSelect rebinds all rows.
            if (isSingleSelect) {
                imgVideoSelector.setOnClickListener(new SingleSelectListener(videoModel));
            } else {
                imgVideoSelector.setOnClickListener(new MultiSelectListener(videoModel));
            }

            videoCreatTime.setText(videoModel.getDateDes());
            // With an upload job the row follows that job; without one it is a finished video that
            // opens the preview on click.
            if (videoModel.getHouseVideoUploadJob() != null) {
                mUploadDisposables.add(videoModel.getHouseVideoUploadJob().getUploadProgressInfoPublishSubject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(info -> {
                            // Every progress event shows the status view in its non-error mode and
                            // hides the date, location and house name.
                            statusView.setVisibility(View.VISIBLE);
                            statusView.setStatus(false);
                            hideHouseInfo(false);
                            viewUploading.setVisibility(View.VISIBLE);
                            long current = info.current;
                            long total = info.total;
                            statusView.setProgress(current, total);
                            // While current is below total, for example 40 of 100, the row takes
                            // no clicks, the model gets upload state 1 and the play icon hides. An
                            // event with current equal to total skips this and leaves the previous
                            // state.
                            if (current < total) {
                                itemView.setOnClickListener(null);
                                videoModel.setUploadState(1);
                                mIvPlay.setVisibility(View.GONE);
                            }
                        }));
                mUploadDisposables.add(statusView.getCancelSubject()
                        .subscribe(view -> {
                            // Cancelling stops the job, returns the item to state 0 unchecked and
                            // rebinds the row at the position given to this bind.
                            UploadService.stop(videoModel.getHouseVideoUploadJob());
                            videoModel.setUploadState(0);
                            videoModel.setChecked(false);
                            notifyItemChanged(position);
                            statusView.setVisibility(View.GONE);
                            viewUploading.setVisibility(View.GONE);
                            hideHouseInfo(true);

                        }));
                // The error state's retry restarts the same job object.
                mUploadDisposables.add(statusView.getReUploadSubject().subscribe(view -> {
                    UploadService.start(itemView.getContext(), videoModel.getHouseVideoUploadJob());
                }));
                // Its give-up resets the item to state 0 unchecked and rebinds its row.
                mUploadDisposables.add(statusView.getGiveUpSubject().subscribe(view -> {
                    videoModel.setChecked(false);
                    videoModel.setUploadState(0);
                    notifyItemChanged(position);
                    statusView.setVisibility(View.GONE);
                    hideHouseInfo(true);
                }));
                // Each bind sets a new result listener on the job, and its callbacks update the
                // model and this holder's views directly.
                videoModel.getHouseVideoUploadJob().setOnUploadHouseVideoResultListener(new HouseVideoUploadJob.OnUploadHouseVideoResultListener() {
                    @Override
                    public void onUploadSuccess(VideoInfoModel videoInfoModel) {
                        statusView.setVisibility(View.GONE);
                        hideHouseInfo(true);
                        viewUploading.setVisibility(View.GONE);
                        viewUploadError.setVisibility(View.GONE);
                        // On success the item gets state 3 and the returned video id and address,
                        // and is then handed to the host through videoSaveSubject. After that, the
                        // row opens the preview on click.
                        videoModel.setUploadState(3);
                        mIvPlay.setVisibility(View.VISIBLE);
                        videoModel.setVideoId(videoInfoModel.getVideoId());
                        videoModel.setUrl(videoInfoModel.getVideoAddress().toString());
                        videoSaveSubject.onNext(videoModel);
                        itemView.setOnClickListener(v -> previewSubject.onNext(videoModel));
                    }

                    @Override
                    public void onUploadError(Throwable error) {
                        // An error switches the status view to its error mode, stops the job and
                        // disables row clicks. The status view's retry button can start the same
                        // job again.
                        statusView.setVisibility(View.VISIBLE);
                        hideHouseInfo(false);
                        viewUploading.setVisibility(View.GONE);
                        viewUploadError.setVisibility(View.VISIBLE);
                        statusView.setStatus(true);
                        UploadService.stop(videoModel.getHouseVideoUploadJob());
                        itemView.setOnClickListener(null);
                    }
                });
            } else {
                // Without a job, the upload views are hidden, the date and text are shown, and the
                // row opens the preview on click.
                viewUploading.setVisibility(View.GONE);
                statusView.setVisibility(View.GONE);
                hideHouseInfo(true);
                statusView.setStatus(true);
                itemView.setOnClickListener(v -> previewSubject.onNext(videoModel));
            }
        }

        /**
         * false hides the date, location and house-name texts. true shows the date and the text that
         * bindView picks for the videoType: the house name (if the item has one) for
         * HOUSE_SOURCE_VIDEO, the location otherwise.
         */
        private void hideHouseInfo(boolean show) {
            videoCreatTime.setVisibility(show ? View.VISIBLE : View.GONE);
            tvVideoLocation.setVisibility(show && videoType != VideoType.HOUSE_SOURCE_VIDEO ? View.VISIBLE : View.GONE);
            mTvHouseName.setVisibility(show && videoType == VideoType.HOUSE_SOURCE_VIDEO && mShowsHouseName ? View.VISIBLE : View.GONE);
        }

        private class SingleSelectListener implements View.OnClickListener {
            private LookVideoModel videoModel;

            SingleSelectListener(LookVideoModel bean) {
                this.videoModel = bean;
            }

            @Override
            public void onClick(final View v) {
                // The click is reported to BuriedPointManager before the parent's class-name tag
                // is copied onto the checkbox.
                BuriedPointManager.distributePoint(v);
                /** 把父View的tag复制到当前View上 **/
                v.setTag(BuriedPointManager.TAG_CLASS_NAME,
                        String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));

                // isChecked already holds the state after this click. Checking clears every flag
                // in the list, then sets this one and redraws all rows, so at most one item stays
                // checked: with B checked, tapping A leaves only A checked.
                if (imgVideoSelector.isChecked()) {
                    Observable.fromIterable(houseList)
                            .doOnNext(bean -> bean.setChecked(false))
                            .toList()
                            .subscribe(lookVideoModels -> {
                                videoModel.setChecked(true);
                                notifyDataSetChanged();
                            });
                } else {
                    videoModel.setChecked(false);
                    notifyItemChanged(VideoViewHolder.this.getLayoutPosition());
                }

            }
        }

        private class MultiSelectListener implements View.OnClickListener {
            private LookVideoModel videoModel;

            MultiSelectListener(LookVideoModel bean) {
                this.videoModel = bean;
            }

            @Override
            public void onClick(final View v) {
                BuriedPointManager.distributePoint(v);
                /** 把父View的tag复制到当前View上 **/
                v.setTag(BuriedPointManager.TAG_CLASS_NAME,
                        String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));

                // Multi choice copies the checkbox state into this item alone and leaves the other
                // items unchanged.
                videoModel.setChecked(imgVideoSelector.isChecked());
                notifyItemChanged(VideoViewHolder.this.getLayoutPosition());
            }
        }
    }
}
