/*
 * Backs a photo grid for one house. Each photo row shows the image, a first-figure badge and a
 * check box, and a trailing placeholder row appears while there are fewer than 20 photos. State
 * lives in mIndoorPhotoList (display order) and mCheckedPhotoList (selection). Events go out
 * through three PublishSubjects: placeholder taps, preview taps by position, and each change to
 * the checked list. A photo with no id, no server path and upload status 0 is compressed and
 * uploaded when bound, and becomes checked on success. A drag callback lets a photo dropped on
 * position 0 become the first figure.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.UploadProgressInfo;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseFafunIndoorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * A row at an index below the list size is a photo; any other row, and the single row of an
     * empty list, is the placeholder.
     */
    public static final int ITEM_TYPE_INDOOR = 1;
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    private List<PhotoInfoModel> mIndoorPhotoList;
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject;
    PublishSubject<List<PhotoInfoModel>> onPhotoChangePublishSubject;
    private ImageManager mImageManager;
    private CommonRepository mCommonRepository;
    private PublishSubject<Integer> onPhotoPreviewClickSubject;
    /**
     * Rows show as checked when contains finds their model here, so PhotoInfoModel equality
     * decides the check state.
     */
    List<PhotoInfoModel> mCheckedPhotoList;

    @Inject
    public HouseFafunIndoorAdapter() {
        // The subjects are created up front so the getters never return null; a PublishSubject
        // only delivers events emitted after a subscriber joins.
        onPhotoChangePublishSubject = PublishSubject.create();
        onPlaceholderClickPublishSubject = PublishSubject.create();
        onPhotoPreviewClickSubject = PublishSubject.create();
        mCheckedPhotoList = new ArrayList<>();
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<List<PhotoInfoModel>> getOnPhotoChangePublishSubject() {
        return onPhotoChangePublishSubject;
    }

    public PublishSubject<Integer> getOnPhotoPreviewClickSubject() {
        return onPhotoPreviewClickSubject;
    }

    public List<PhotoInfoModel> getDatas() {
        return mIndoorPhotoList;
    }

    /**
     * Keeps the given list reference itself, not a copy, and marks every given photo checked.
     * mCheckedPhotoList is not cleared here, so photos from an earlier call stay checked. Must run
     * before any upload, because uploadPhoto uses the image manager and repository set here.
     */
    public void setIndoorPhotoList(List<PhotoInfoModel> indoorPhotoList, ImageManager imageManager, CommonRepository commonRepository) {
        mIndoorPhotoList = indoorPhotoList;
        mImageManager = imageManager;
        mCommonRepository = commonRepository;
        if (mIndoorPhotoList != null) {
            mCheckedPhotoList.addAll(indoorPhotoList);
        }
        notifyDataSetChanged();
    }

    /**
     * When the list is empty, the first added photo becomes the first figure, so
     * houseDefaultPhotos must be non-empty then. Appending can add rows and also drop the trailing
     * placeholder, so the whole grid is refreshed.
     */
    public void addHousePhotos(List<PhotoInfoModel> houseDefaultPhotos) {
        if (null == mIndoorPhotoList) {
            mIndoorPhotoList = new ArrayList<>();
        }
        if (mIndoorPhotoList.size() == 0) {
            houseDefaultPhotos.get(0).setTheFirstFigure(true);
        }
        mIndoorPhotoList.addAll(houseDefaultPhotos);
        notifyDataSetChanged();
    }

    /**
     * Drag-only behaviour: photo rows may be dragged in any direction, the placeholder not at all,
     * and swipe flags are 0.
     */
    private ItemTouchHelper.Callback itemTouchHelperCallback = new ItemTouchHelper.Callback() {

        int moveIndex;
        int movePhotoId;
        // clearView gets no action state, and onSelectedChanged reports ACTION_STATE_IDLE when a
        // gesture ends. Only drag and swipe are stored, so clearView can tell whether the gesture
        // that just ended was a drag.
        private int lastActionState;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = 0;

            // The literal 1 is ITEM_TYPE_INDOOR.
            if (getItemViewType(viewHolder.getAdapterPosition()) == 1) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper
                        .RIGHT;
            }

            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG || actionState == ItemTouchHelper
                    .ACTION_STATE_SWIPE) {
                lastActionState = actionState;
            }
        }


        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Only a finished drag continues. The whole grid is then redrawn so every badge
            // matches the first-figure flags set in onMove.
            if (lastActionState != ItemTouchHelper.ACTION_STATE_DRAG) {
                return;
            }

            if (recyclerView.getAdapter() instanceof HouseFafunIndoorAdapter) {
                PhotoInfoModel photoInfoModel = mIndoorPhotoList.get(viewHolder.getAdapterPosition());
                if (movePhotoId != photoInfoModel.getPhotoId() && moveIndex != 0) {
                    movePhotoId = photoInfoModel.getPhotoId();
                }

                notifyDataSetChanged();
            }

        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView
                .ViewHolder target) {
            // Only a drop on position 0 changes anything. The dragged photo takes the first-figure
            // flag from the photo at 0, and the two swap places. For example, dragging index 3
            // onto 0 moves the old first photo to index 3 and sets moveIndex to 3. Drops elsewhere
            // are ignored, and the method returns false in every case.
            if (target.getAdapterPosition() == 0) {

                mIndoorPhotoList.get(viewHolder.getAdapterPosition()).setTheFirstFigure(true);

                mIndoorPhotoList.get(target.getAdapterPosition()).setTheFirstFigure(false);
                moveIndex = viewHolder.getAdapterPosition();

                Collections.swap(mIndoorPhotoList, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }
            return false;
        }

        // Not reached while swipe flags are 0.
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the placeholder layout; any other type inflates a photo row.
        if (viewType == ITEM_TYPE_PLACEHOLDER) {
            return new PlaceholderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_placecholer_photo, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_house_fafun_photo, parent, false));
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (null == mIndoorPhotoList || mIndoorPhotoList.isEmpty()) {
            return ITEM_TYPE_PLACEHOLDER;
        }

        if (position < mIndoorPhotoList.size()) {
            return ITEM_TYPE_INDOOR;
        }

        return ITEM_TYPE_PLACEHOLDER;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (getItemViewType(position) == ITEM_TYPE_INDOOR) {

            PhotoInfoModel model = mIndoorPhotoList.get(position);

            ViewHolder indoorViewHolder = (ViewHolder) holder;

            Glide.with(indoorViewHolder.mImgPhoto.getContext()).load(model.getPhotoAddress())
                    .into(indoorViewHolder.mImgPhoto);
            // The badge follows the model's first-figure flag, which addHousePhotos and onMove
            // set.
            indoorViewHolder.mImgFirstFigure.setVisibility(model.isTheFirstFigure() ? View.VISIBLE : View.GONE);

            // The check state is set on every bind because holders are recycled.
            if (mCheckedPhotoList.contains(model)) {
                indoorViewHolder.mCbHouseItem.setChecked(true);
            } else {
                indoorViewHolder.mCbHouseItem.setChecked(false);
            }

            // The listener captures this bind's model and position. notifyItemChanged rebinds the
            // row to redraw its check box. Subscribers then receive the live mCheckedPhotoList
            // object, not a copy.
            indoorViewHolder.mLayoutCheck.setOnClickListener(v -> {

                if (mCheckedPhotoList.contains(model)) {
                    mCheckedPhotoList.remove(model);
                } else {
                    mCheckedPhotoList.add(model);
                }
                notifyItemChanged(position);
                onPhotoChangePublishSubject.onNext(mCheckedPhotoList);
            });


            // Preview taps report the position captured at bind time.
            indoorViewHolder.itemView.setOnClickListener(v -> onPhotoPreviewClickSubject.onNext(position));
            // Status 2 from onStart stops later binds from starting a second upload while one
            // runs, and status 0 after an error lets the next bind retry.
            if (model.getPhotoId() == 0 && TextUtils.isEmpty(model.getPhotoPath()) && model
                    .getFaFaUploadStatus() == 0) {
                uploadPhoto(model, indoorViewHolder);
            }

        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            // The placeholder sends its own holder to subscribers.
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder)
                    holder));
        }

    }

    private void uploadPhoto(PhotoInfoModel model, ViewHolder viewHolder) {
        // Builds a Flowable of UploadProgressInfo and hands its emitter to uploadFile. Compression
        // and upload run on the schedulers from ReactivexCompat.singleThreadSchedule. LATEST keeps
        // only the newest progress value if the consumer lags, and the empty consumer discards
        // those values.
        Flowable.create((FlowableEmitter<UploadProgressInfo> emitter) -> Single.fromCallable
                (() -> mImageManager.compress(new File(mImageManager.getRealFilePath(model.getPhotoAddress()))))
                .compose(ReactivexCompat.singleThreadSchedule())
                .flatMap(file -> mCommonRepository.uploadFile(file, emitter))
                .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // upload status 2: uploading
                        model.setFaFaUploadStatus(2);
                    }

                    @Override
                    public void onSuccess(UploadFileModel value) {
                        // On success the photo is marked uploaded, gets its server path and is
                        // checked. Its row is redrawn at its current adapter position, not the one
                        // it was bound at, and then the checked list is published.
                        super.onSuccess(value);
                        // upload status 1: uploaded
                        model.setFaFaUploadStatus(1);
                        model.setPhotoPath(value.getPath());
                        mCheckedPhotoList.add(model);
                        notifyItemChanged(viewHolder.getAdapterPosition());
                        onPhotoChangePublishSubject.onNext(mCheckedPhotoList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // upload status 0: not uploaded, retried on next bind
                        model.setFaFaUploadStatus(0);
                    }
                }), BackpressureStrategy.LATEST)
                .subscribe(uploadProgressInfo -> {

                }, Throwable::printStackTrace);
    }

    @Override
    public int getItemCount() {
        // One placeholder row for an empty list. Under 20 photos the count is size plus the
        // placeholder, so 5 photos give 6 rows. From 20 on there is no placeholder, so 25 photos
        // give 25 rows.
        if (null == mIndoorPhotoList || mIndoorPhotoList.isEmpty()) {
            return 1;
        }

        if (mIndoorPhotoList.size() < 20) {
            return mIndoorPhotoList.size() + 1;
        }

        return mIndoorPhotoList.size();
    }

    /**
     * Exposed so it can be attached to an ItemTouchHelper for this grid.
     */
    public ItemTouchHelper.Callback getItemTouchHelperCallback() {
        return itemTouchHelperCallback;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_check)
        View mLayoutCheck;
        @BindView(R.id.cb_house_item)
        CheckBox mCbHouseItem;
        @BindView(R.id.img_first_figure)
        ImageView mImgFirstFigure;
        @BindView(R.id.img_photo)
        ImageView mImgPhoto;

        public ViewHolder(View indoorViewHolder) {
            super(indoorViewHolder);
            ButterKnife.bind(this, indoorViewHolder);
        }
    }

    /**
     * The live selection list, in the order photos were checked.
     */
    public List<PhotoInfoModel> getCheckedIndoorPhotos() {
        return mCheckedPhotoList;
    }

    /**
     * Orders the selection by grid position: walks mIndoorPhotoList and keeps each photo that is
     * checked. A grid [A, B, C] checked as [C, A] gives [A, C]. Requires the photo list to have
     * been set.
     */
    public List<PhotoInfoModel> getCheckedIndoorPhotosWithSort() {
        List<PhotoInfoModel> mSortCheckedPhotoList = new ArrayList<>();
        for (int i = 0; i < mIndoorPhotoList.size(); i++) {
            PhotoInfoModel photoInfoModel = mIndoorPhotoList.get(i);
            if (mCheckedPhotoList.contains(photoInfoModel)) {
                mSortCheckedPhotoList.add(photoInfoModel);
            }
        }
        return mSortCheckedPhotoList;
    }

    /**
     * Placeholder row with no bound views; only its itemView click is used.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
