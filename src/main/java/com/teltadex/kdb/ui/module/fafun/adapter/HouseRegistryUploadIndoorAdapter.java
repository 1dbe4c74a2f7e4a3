/*
 * Drives a grid of house photos for upload. The rows follow the photo list, with one trailing
 * placeholder row while the list holds fewer than the maximum, and the photo at index 0 is badged
 * as the first figure. User actions leave only through the RxJava subjects: taps on the
 * placeholder, on a photo or on its delete button, and the id of a photo dragged to the front. The
 * caller attaches the ItemTouchHelper callback from getItemTouchHelperCallback, which lets photo
 * rows be dropped onto position 0 and swaps them in the list.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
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
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.ui.widget.RoundProgressBar;
import com.teltadex.kdb.utils.Lists;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述: 房源图片上传适配器
 */
@ActivityScope
public class HouseRegistryUploadIndoorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_INDOOR = 1;

    /**
     * Taken from the parent in onCreateViewHolder and used by onBindViewHolder for Glide, so
     * binding depends on a create having run first.
     */
    private Context mContext;
    /**
     * Once setHousePhoto runs, this is the caller's list itself and not a copy. Adds, removes and
     * drag swaps change that list, and getHouseIndoorPhotos hands it back.
     */
    private List<PhotoInfoModel> mHouseIndoors;
    /**
     * Photo limit set by setHousePhoto. The placeholder shows only while the list is smaller than
     * this, and the limit stays 0 until setHousePhoto is called.
     */
    private int mMaxSize;

    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<Integer> onChangedTopPhotoSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();

    private ItemTouchHelper.Callback itemTouchHelperCallback = new ItemTouchHelper.Callback() {

        // Holds the last drag or swipe state. Idle is not stored, so clearView can tell whether
        // the gesture that just ended was a drag.
        private int lastActionState;
        // Source position of this drag's swap onto position 0, 0 when it made none.
        private int moveIndex = 0;
        // Id of the last photo reported as the new top, so a later drag that leaves the same photo
        // in front emits nothing.
        private int movePhotoId = 0;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Placeholder rows get no flags and cannot be picked up. Photo rows may be dragged in
            // all four directions, and no swipe directions are granted.
            int itemViewType = getItemViewType(viewHolder.getAdapterPosition());
            return makeMovementFlags(itemViewType == ITEM_TYPE_INDOOR ? ItemTouchHelper.UP |
                            ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0,
                    0);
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
            if (recyclerView.getAdapter() instanceof HouseRegistryUploadIndoorAdapter) {

                // After a swap onto the front, the dragged holder sits at position 0, so this
                // reads the new top photo. Example: dragging index 3 onto index 0 sets moveIndex
                // to 3; here the photo now at 0 differs from movePhotoId, so its id is emitted.
                PhotoInfoModel photoModel = mHouseIndoors.get(viewHolder.getAdapterPosition());
                if (movePhotoId != photoModel.getPhotoId()) {
                    // moveIndex is still 0 unless this drag swapped a photo from another position
                    // to the front.
                    if (moveIndex != 0) {
                        movePhotoId = photoModel.getPhotoId();
                        onChangedTopPhotoSubject.onNext(movePhotoId);
                    }
                }
                moveIndex = 0;

                // A full refresh rebinds every row so the first-figure badge moves to the new
                // position 0.
                HouseRegistryUploadIndoorAdapter.this.notifyDataSetChanged();

            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder to) {
            boolean result = false;
            // Only a drop on position 0 changes anything. The dragged photo takes the first-figure
            // flag from the old top, the two entries swap, and the move is shown at once. Drops
            // elsewhere leave the list as it is, and the method returns false in each case.
            if (to.getAdapterPosition() == 0) {
                result = false;
                mHouseIndoors.get(viewHolder.getAdapterPosition()).setTheFirstFigure(true);
                mHouseIndoors.get(to.getAdapterPosition()).setTheFirstFigure(false);
                moveIndex = viewHolder.getAdapterPosition();
                Collections.swap(mHouseIndoors, viewHolder.getAdapterPosition(), to.getAdapterPosition());
                notifyItemMoved(viewHolder.getAdapterPosition(), to.getAdapterPosition());
            }

            return result;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }
    };

    @Inject
    public HouseRegistryUploadIndoorAdapter() {
    }

    public ItemTouchHelper.Callback getItemTouchHelperCallback() {
        return itemTouchHelperCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        mContext = parent.getContext();
        if (viewType == ITEM_TYPE_PLACEHOLDER) {
            return new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false));
        } else {
            return new IndoorViewHolder(inflater.inflate(R.layout.item_house_registry_photo, parent, false));
        }
    }

    /**
     * 设置房子图片
     *
     * @param houseIndoors 房子图片对象
     */
    public void setHousePhoto(List<PhotoInfoModel> houseIndoors, int maxSize) {
        // Stores the reference and the limit, then redraws every row, since both the row count and
        // the placeholder may change.
        mHouseIndoors = houseIndoors;
        mMaxSize = maxSize;
        notifyDataSetChanged();
    }

    public void addHousePhotos(List<PhotoInfoModel> houseIndoors) {
        if (mHouseIndoors == null) {
            mHouseIndoors = new ArrayList<>();
        }
        mHouseIndoors.addAll(houseIndoors);
        // Appending can add rows and also drop the trailing placeholder, so the whole grid is
        // refreshed.
        notifyDataSetChanged();
    }

    public void addHousePhotos(PhotoInfoModel photoInfoModel) {
        if (mHouseIndoors == null) {
            mHouseIndoors = new ArrayList<>();
        }
        mHouseIndoors.add(photoInfoModel);
        notifyDataSetChanged();
    }

    public void removeHousePhoto(PhotoInfoModel photoInfoModel) {
        if (mHouseIndoors == null) {
            return;
        }
        int index;
        for (index = 0; index < mHouseIndoors.size(); index++) {
            // Matches by equals. Removing index 0 rebinds all rows because the new front photo
            // needs the first-figure badge; other indexes only animate that one row away.
            if (mHouseIndoors.get(index).equals(photoInfoModel)) {
                mHouseIndoors.remove(index);
                if (index != 0) {
                    notifyItemRemoved(index);
                } else {
                    notifyDataSetChanged();
                }
            }
        }
    }

    public void notifyItem(PhotoInfoModel photoInfoModel) {
        // indexOf matches by equals, and a photo not in the list gives -1 and no refresh.
        int i = mHouseIndoors.indexOf(photoInfoModel);
        if (i >= 0) {
            notifyItemChanged(i);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_INDOOR) {
            final IndoorViewHolder indoorViewHolder = ((IndoorViewHolder) holder);
            PhotoInfoModel photoInfoModel = mHouseIndoors.get(position);
            // Listeners are set on every bind because holders are recycled, and each lambda
            // captures the photo for this position.
            indoorViewHolder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(photoInfoModel));
            Glide.with(mContext).load(photoInfoModel.getPhotoAddress()).into(indoorViewHolder.mImgHousePhoto);
            // The badge follows the position, not the model's first-figure flag.
            if (position == 0) {
                indoorViewHolder.mImgFirstFigure.setVisibility(View.VISIBLE);
            } else {
                indoorViewHolder.mImgFirstFigure.setVisibility(View.GONE);
            }
            // Delete shows only for photos whose model allows it, and the progress overlay is
            // always hidden here.
            indoorViewHolder.mBtnDelete.setVisibility(photoInfoModel.isCanDel() ? View.VISIBLE : View.GONE);
            indoorViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));

            indoorViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);

        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext(((PlaceholderViewHolder) holder)));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the end of the list is the placeholder, which makes the extra
        // row from getItemCount the last one.
        if (mHouseIndoors == null || mHouseIndoors.isEmpty() || position >= mHouseIndoors.size()) {
            return ITEM_TYPE_PLACEHOLDER;
        } else {
            return ITEM_TYPE_INDOOR;
        }
    }

    @Override
    public int getItemCount() {
        if (mHouseIndoors == null || mHouseIndoors.isEmpty()) {
            return 1;
        } else {
            // Example: with a limit of 9, four photos give 5 rows with the placeholder last, and
            // nine photos give 9 rows with none. A null or empty list gives only the placeholder.
            if (mHouseIndoors.size() < mMaxSize) {
                return mHouseIndoors.size() + 1;
            } else {
                return mHouseIndoors.size();
            }
        }
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<PhotoInfoModel> getOnPhotoClickPublishSubject() {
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

    static class IndoorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        ImageView mImgHousePhoto;
        @BindView(R.id.img_first_figure)
        ImageView mImgFirstFigure;
        @BindView(R.id.ibtn_delete)
        ImageButton mBtnDelete;
        @BindView(R.id.layout_progress_status)
        FrameLayout mLayoutProgressStatus;
        @BindView(R.id.progress_bar_progress)
        RoundProgressBar mProgressBar;

        public IndoorViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Counts photos only, never the placeholder, and gives 0 when Lists.isEmpty reports the list
     * empty.
     */
    public int getSize() {
        return Lists.isEmpty(mHouseIndoors) ? 0 : mHouseIndoors.size();
    }

}
