/*
 * Drives the indoor-photo grid of an upload screen: each PhotoInfoModel becomes a photo row, and a
 * placeholder row follows them while fewer than mMaxSize photos exist, or stands alone when the
 * list is null or empty. Rows report photo, delete and placeholder taps through PublishSubjects
 * that the screen subscribes to. itemTouchHelperCallback lets saved photos be dragged onto the
 * first slot and reports the new first photo's id. Photos with id 0 and an upload job show a
 * progress overlay fed by that job, and on success the job's returned model replaces the pending
 * one.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.UploadStatus;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.service.HousePhotoUploadJob;
import com.teltadex.kdb.ui.widget.RoundProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseUploadIndoorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_INDOOR = 1;

    /**
     * While the list holds fewer photos than this, a placeholder row is added; it stays 0 until
     * setHousePhoto, so photos added only through addHousePhotos get no placeholder.
     */
    private int mMaxSize;
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    /**
     * Subscribers get the adapter's own list, not a copy, so later edits to the grid change what
     * they hold.
     */
    private PublishSubject<Pair<List<PhotoInfoModel>, Integer>> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<Integer> onChangedTopPhotoSubject = PublishSubject.create();
    /**
     * Only reports the tap; the adapter removes nothing until removeHousePhoto is called.
     */
    private PublishSubject<PhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();
    /**
     * Shared by reference with setHousePhoto's caller and with getHouseIndoorPhotos, so changes
     * made on either side alter what the grid shows.
     */
    private List<PhotoInfoModel> mHouseIndoors;


    @Inject
    public HouseUploadIndoorAdapter() {
    }


    private ItemTouchHelper.Callback itemTouchHelperCallback = new ItemTouchHelper.Callback() {

        // Source position of this drag's move onto index 0, 0 when it made none. movePhotoId is the
        // last id reported as the new first photo.
        private int moveIndex;
        private int movePhotoId;
        // clearView acts only when this reads drag; idle is never stored, so the value from the
        // drag is still there when the row is released.
        private int lastActionState;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int swipeFlags = 0;
            // Only saved photo rows (non-zero id) may be dragged, in any direction; the type check
            // runs first so the placeholder position, which lies past the list end, is never
            // looked up. No row can be swiped.
            int dragFlags = getItemViewType(viewHolder.getAdapterPosition()) == ITEM_TYPE_INDOOR && mHouseIndoors.get(viewHolder.getAdapterPosition()).getPhotoId() != 0
                    ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE || actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                lastActionState = actionState;
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (lastActionState != ItemTouchHelper.ACTION_STATE_DRAG) {
                return;
            }

            if (recyclerView.getAdapter() instanceof HouseUploadIndoorAdapter) {
                // The released row; after a drop on the first slot it sits at index 0.
                PhotoInfoModel model = mHouseIndoors.get(viewHolder.getAdapterPosition());

                // Reports only if this drag swapped a photo onto index 0 and that photo is not the
                // one last reported, e.g. dragging photo 42 from position 3 to 0 sets moveIndex 3
                // and emits 42.
                if (movePhotoId != model.getPhotoId()) {
                    if (moveIndex != 0) {
                        movePhotoId = model.getPhotoId();
                        onChangedTopPhotoSubject.onNext(movePhotoId);
                    }
                }
                moveIndex = 0;

                // A full redraw updates the first-figure badge, which onBindViewHolder shows only
                // at position 0.
                notifyDataSetChanged();
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Only a drop onto the first slot changes anything: flags are set first while both
            // positions still name the old places, then the two photos swap. Returning false means
            // ItemTouchHelper does not call onMoved.
            if (target.getAdapterPosition() == 0) {
                mHouseIndoors.get(source.getAdapterPosition()).setTheFirstFigure(true);
                mHouseIndoors.get(target.getAdapterPosition()).setTheFirstFigure(false);
                moveIndex = source.getAdapterPosition();
                Collections.swap(mHouseIndoors, source.getAdapterPosition(), target.getAdapterPosition());
                notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
                return false;
            }

            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    };


    /**
     * Hand this to an ItemTouchHelper attached to the grid's RecyclerView to enable dragging.
     */
    public ItemTouchHelper.Callback getItemTouchHelperCallback() {
        return itemTouchHelperCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_TYPE_PLACEHOLDER) {
            return new PlaceholderViewHolder(layoutInflater.inflate(R.layout.item_placecholer_photo, parent, false));
        }
        return new IndoorViewHolder(layoutInflater.inflate(R.layout.item_house_photo, parent, false));
    }

    /**
     * Keeps the caller's list by reference; a maxSize of 0 or below drops the placeholder whenever
     * photos exist.
     */
    public void setHousePhoto(List<PhotoInfoModel> photoInfoModels, int maxSize) {
        this.mHouseIndoors = photoInfoModels;
        mMaxSize = maxSize;
        notifyDataSetChanged();
    }

    /**
     * photos must be non-null. Appending can add rows and also drop the trailing placeholder, so
     * the whole grid is refreshed.
     */
    public void addHousePhotos(List<PhotoInfoModel> photos) {
        if (mHouseIndoors == null) {
            mHouseIndoors = new ArrayList<>();
        }
        mHouseIndoors.addAll(photos);
        notifyDataSetChanged();
    }

    /**
     * Removes entries equal to the given model and notifies each removal by its index, so rows
     * animate out; a null list is left alone.
     */
    public void removeHousePhoto(PhotoInfoModel photoInfoModel) {
        if (mHouseIndoors == null) {
            return;
        }

        for (int i = 0; i < mHouseIndoors.size(); i ++) {
            if (mHouseIndoors.get(i).equals(photoInfoModel)) {
                mHouseIndoors.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_INDOOR) {
            IndoorViewHolder indoorViewHolder = (IndoorViewHolder) holder;
            PhotoInfoModel photoInfoModel = mHouseIndoors.get(position);
            // A recycled holder may still carry the previous photo's progress subscription, so it
            // is disposed before a new one is added.
            indoorViewHolder.mUploadDisposables.clear();
            // Emits the whole list and the row's current adapter position.
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(new Pair<>(mHouseIndoors, holder.getAdapterPosition())));

            Glide.with(indoorViewHolder.mImgHousePhoto.getContext()).load(photoInfoModel.getPhotoAddress()).into(indoorViewHolder.mImgHousePhoto);

            // Needs both the flag and index 0, so the badge never shows away from the first slot.
            indoorViewHolder.mImgFirstFigure.setVisibility(photoInfoModel.isTheFirstFigure() && position == 0 ? View.VISIBLE : View.GONE);

            indoorViewHolder.mBtnDelete.setVisibility(photoInfoModel.isCanDel() ? View.VISIBLE : View.GONE);
            // Captures this bind's model, so the tap reports the photo shown when the row was last
            // bound.
            indoorViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));

            if (photoInfoModel.getPhotoId() == 0) { //显示上传进度
                // A pending photo with no job, like every saved photo, hides the overlay.
                if (photoInfoModel.getHousePhotoUploadJob() != null) {
                    // Any status but SUCCESS keeps the overlay, errors included, since
                    // onUploadError does nothing.
                    indoorViewHolder.mLayoutProgressStatus.setVisibility(photoInfoModel.getHousePhotoUploadJob().getUploadStatus() == UploadStatus.SUCCESS ? View.GONE : View.VISIBLE);
                    // observeOn moves progress handling to the main thread, where views may be
                    // touched.
                    indoorViewHolder.mUploadDisposables.add(photoInfoModel.getHousePhotoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                indoorViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                indoorViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);

                                // Rebinds the position captured at bind time; a rebind of this
                                // holder clears this subscription and subscribes again.
                                notifyItemChanged(position);
                            }));

                    photoInfoModel.getHousePhotoUploadJob().setOnUploadHousePhotoResultListener(new HousePhotoUploadJob.OnUploadHousePhotoResultListener() {
                        @Override
                        public void onUploadSuccess(PhotoInfoModel returnPhotoInfoModel) {
                            // Uses the pending model's current index, since items may have moved
                            // or been removed, and the holder recycled, since bind. A model no
                            // longer in the list is skipped.
                            int index = mHouseIndoors.indexOf(photoInfoModel);
                            if (index >= 0) {
                                mHouseIndoors.set(index, returnPhotoInfoModel);
                                // Hides the overlay at once only if this holder still shows that
                                // index; notifyItemChanged then rebinds the row from the returned
                                // model.
                                if (indoorViewHolder.getAdapterPosition() == index) {
                                    indoorViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                                }
                                notifyItemChanged(index);
                            }
                        }

                        @Override
                        public void onUploadError(Throwable throwable) {
                        }
                    });

                } else {
                    indoorViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                }
            } else {
                indoorViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }

        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            // Emits the tapped holder itself; for this view type it is always a
            // PlaceholderViewHolder.
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the list size are photos and the one equal to it is the trailing
        // placeholder, e.g. 4 photos with mMaxSize 9 put photos at 0 to 3 and the placeholder at
        // 4.
        if (mHouseIndoors == null || mHouseIndoors.isEmpty()) {
            return ITEM_TYPE_PLACEHOLDER;
        }

        if (position < mHouseIndoors.size()) {
            return ITEM_TYPE_INDOOR;
        }

        return ITEM_TYPE_PLACEHOLDER;
    }

    @Override
    public int getItemCount() {
        // Null or empty gives 1; with mMaxSize 9, 4 photos give 5 rows and 9 photos give 9 rows
        // with no placeholder.
        if (mHouseIndoors == null || mHouseIndoors.isEmpty()) {
            return 1;
        }
        if (mHouseIndoors.size() < mMaxSize) {
            // 未达到上限时追加一个占位符
            return mHouseIndoors.size() + 1;
        }
        return mHouseIndoors.size();
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<Pair<List<PhotoInfoModel>, Integer>> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public PublishSubject<Integer> getOnChangedTopPhotoSubject() {
        return onChangedTopPhotoSubject;
    }

    public PublishSubject<PhotoInfoModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    public List<PhotoInfoModel> getHouseIndoorPhotos() {
        return mHouseIndoors;
    }

    /**
     * Public so subscribers to the placeholder subject can use the emitted holder; it binds no
     * views.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class IndoorViewHolder extends RecyclerView.ViewHolder {

        ImageView mImgHousePhoto;
        ImageView mImgFirstFigure;
        ImageButton mBtnDelete;
        FrameLayout mLayoutProgressStatus;
        RoundProgressBar mProgressBar;
        /**
         * Cleared on each bind, so only the currently bound photo's progress stream drives this
         * holder's bar.
         */
        final CompositeDisposable mUploadDisposables = new CompositeDisposable();

        public IndoorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
