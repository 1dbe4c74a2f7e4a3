/*
 * Keeps a list of floor-plan photos and a separate selection list, and changes both from binding
 * and from uploads. setUnitPhotoList should come first, because binding a local photo starts its
 * upload with the image manager and repository it supplies. The selection changes on taps on a
 * row's check area and when an upload succeeds; both cases emit the live selection list, while
 * getCheckedUnitPhotos rebuilds it in display order. Taps on a photo and on the placeholder tile
 * only emit events, and the subscriber handles preview and picking.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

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
import java.util.List;

import javax.inject.Inject;

/**
 * Floor plan (unit) photo grid of the FaFa edit screen, followed by one placeholder tile while
 * there are fewer than MAX_PHOTOS photos. Works like HouseFafunIndoorAdapter without the first
 * figure: photos can be checked and unchecked, new local photos are uploaded once shown, and
 * clicks, selection changes and preview requests go out through the subjects.
 */
@ActivityScope
public class HouseFafunUnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The placeholder type is also used for the single item shown when there are no photos.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_UNIT = 1;
    /**
     * The placeholder tile shows only below this count: 19 photos give 20 items, and 20 photos
     * give 20 items with no tile.
     */
    private static final int MAX_PHOTOS = 20;

    /**
     * Holds the caller's list by reference, so addHousePhotos also appends to that list, and
     * getDatas returns the same object.
     */
    private List<PhotoInfoModel> mUnitPhotoList;
    /**
     * Both mImageManager and mCommonRepository are needed for uploads; without them uploadPhoto
     * returns and the photo keeps status 0, so it is tried again on a later bind.
     */
    private ImageManager mImageManager;
    private CommonRepository mCommonRepository;
    /**
     * Emits the placeholder's holder itself when the tile is tapped.
     */
    private final PublishSubject<HouseFafunIndoorAdapter.PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    /**
     * Emits mCheckedPhotoList itself, the live list in selection order, not a copy.
     */
    private final PublishSubject<List<PhotoInfoModel>> onPhotoChangePublishSubject = PublishSubject.create();
    /**
     * Emits the adapter position of the tapped photo, which matches its index in getDatas because
     * photos come before the tile.
     */
    private final PublishSubject<Integer> onPhotoPreviewClickSubject = PublishSubject.create();
    /**
     * The current selection, in the order photos were selected.
     */
    private final List<PhotoInfoModel> mCheckedPhotoList = new ArrayList<>();

    @Inject
    public HouseFafunUnitAdapter() {
    }

    public PublishSubject<HouseFafunIndoorAdapter.PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<List<PhotoInfoModel>> getOnPhotoChangePublishSubject() {
        return onPhotoChangePublishSubject;
    }

    public PublishSubject<Integer> getOnPhotoPreviewClickSubject() {
        return onPhotoPreviewClickSubject;
    }

    public List<PhotoInfoModel> getDatas() {
        return mUnitPhotoList;
    }

    /**
     * Every supplied photo starts checked.
     */
    public void setUnitPhotoList(List<PhotoInfoModel> unitPhotoList, ImageManager imageManager, CommonRepository commonRepository) {
        mUnitPhotoList = unitPhotoList;
        mImageManager = imageManager;
        mCommonRepository = commonRepository;
        if (unitPhotoList != null) {
            // Photos are added on top of any selection that already exists, and contains later
            // matches them with equals.
            mCheckedPhotoList.addAll(unitPhotoList);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends photos picked by the user. They are checked once their upload succeeds.
     */
    public void addHousePhotos(List<PhotoInfoModel> photos) {
        // Null or empty input changes nothing and causes no refresh.
        if (photos == null || photos.isEmpty()) {
            return;
        }
        // Lets photos be added before setUnitPhotoList has been called.
        if (mUnitPhotoList == null) {
            mUnitPhotoList = new ArrayList<>();
        }
        // New photos are not checked here; uploadPhoto's onSuccess adds them to the selection.
        mUnitPhotoList.addAll(photos);
        notifyDataSetChanged();
    }

    /**
     * Checked photos in display order, as a new list.
     */
    public List<PhotoInfoModel> getCheckedUnitPhotos() {
        // Walks the photos in display order and keeps the checked ones: with photos [A, B, C] and
        // selection [C, A], the result is [A, C].
        List<PhotoInfoModel> sorted = new ArrayList<>();
        if (mUnitPhotoList == null) {
            return sorted;
        }
        for (PhotoInfoModel photoInfoModel : mUnitPhotoList) {
            if (mCheckedPhotoList.contains(photoInfoModel)) {
                sorted.add(photoInfoModel);
            }
        }
        return sorted;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_PLACEHOLDER) {
            // Uses HouseFafunIndoorAdapter's holder type, which is the type the placeholder
            // subject emits.
            return new HouseFafunIndoorAdapter.PlaceholderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_placecholer_photo, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_fafun_photo, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        if (mUnitPhotoList == null || mUnitPhotoList.isEmpty()) {
            return ITEM_TYPE_PLACEHOLDER;
        }
        // Positions past the last photo are the tile: with 3 photos, positions 0 to 2 are photos
        // and position 3 is the tile.
        return position < mUnitPhotoList.size() ? ITEM_TYPE_UNIT : ITEM_TYPE_PLACEHOLDER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_UNIT) {
            PhotoInfoModel model = mUnitPhotoList.get(position);
            ViewHolder unitHolder = (ViewHolder) holder;
            Glide.with(unitHolder.mImgPhoto.getContext()).load(model.getPhotoAddress()).into(unitHolder.mImgPhoto);
            // The first-figure badge may be missing from the layout, and this grid always hides
            // it.
            if (unitHolder.mImgFirstFigure != null) {
                unitHolder.mImgFirstFigure.setVisibility(View.GONE);
            }
            // The checkbox is set from mCheckedPhotoList on every bind, so a recycled holder never
            // keeps an old state.
            unitHolder.mCbHouseItem.setChecked(mCheckedPhotoList.contains(model));
            // Toggles membership; adding appends, which keeps the list in selection order.
            unitHolder.mLayoutCheck.setOnClickListener(v -> {
                if (mCheckedPhotoList.contains(model)) {
                    mCheckedPhotoList.remove(model);
                } else {
                    mCheckedPhotoList.add(model);
                }
                // The position is read at tap time, so the row that is redrawn is the one that was
                // tapped.
                notifyItemChanged(unitHolder.getAdapterPosition());
                onPhotoChangePublishSubject.onNext(mCheckedPhotoList);
            });
            // The position is read at tap time, so the index stays right after rows move.
            unitHolder.itemView.setOnClickListener(v -> onPhotoPreviewClickSubject.onNext(unitHolder.getAdapterPosition()));
            // A local photo (no id, no server path) that is not uploading yet is uploaded now.
            if (model.getPhotoId() == 0 && TextUtils.isEmpty(model.getPhotoPath()) && model.getFaFaUploadStatus() == 0) {
                // Status 2 while an upload runs, and a photo path set after success, both stop a
                // later bind from starting another upload.
                uploadPhoto(model, unitHolder);
            }
        } else {
            // The cast matches the holder that onCreateViewHolder creates for the placeholder
            // type.
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext((HouseFafunIndoorAdapter.PlaceholderViewHolder) holder));
        }
    }

    /**
     * Compresses and uploads a local photo. Upload status: 2 uploading, 1 uploaded, 0 not uploaded
     * (retried on the next bind).
     */
    private void uploadPhoto(PhotoInfoModel model, ViewHolder viewHolder) {
        // With either dependency missing, nothing happens and the status stays 0.
        if (mImageManager == null || mCommonRepository == null) {
            return;
        }
        // The Flowable gives the repository an emitter for upload progress. The compressed file
        // comes from Single.fromCallable, runs under ReactivexCompat.singleThreadSchedule, and is
        // then passed to uploadFile. LATEST keeps only the newest progress value, the outer
        // subscriber ignores progress, and its errors are printed.
        Flowable.create((FlowableEmitter<UploadProgressInfo> emitter) -> Single.fromCallable
                (() -> mImageManager.compress(new File(mImageManager.getRealFilePath(model.getPhotoAddress()))))
                .compose(ReactivexCompat.singleThreadSchedule())
                .flatMap(file -> mCommonRepository.uploadFile(file, emitter))
                .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The photo is marked as uploading (2) when the observer starts, so a bind
                        // during the upload skips it.
                        model.setFaFaUploadStatus(2);
                    }

                    @Override
                    public void onSuccess(UploadFileModel value) {
                        super.onSuccess(value);
                        model.setFaFaUploadStatus(1);
                        // Once the server path is set, the local-photo check in onBindViewHolder
                        // no longer matches this photo.
                        model.setPhotoPath(value.getPath());
                        // A successful upload adds the photo to the selection, and the refresh
                        // below redraws its checkbox as checked.
                        mCheckedPhotoList.add(model);
                        notifyItemChanged(viewHolder.getAdapterPosition());
                        onPhotoChangePublishSubject.onNext(mCheckedPhotoList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Going back to 0 lets the next bind retry the upload.
                        model.setFaFaUploadStatus(0);
                    }
                }), BackpressureStrategy.LATEST)
                .subscribe(uploadProgressInfo -> {
                }, Throwable::printStackTrace);
    }

    @Override
    public int getItemCount() {
        if (mUnitPhotoList == null || mUnitPhotoList.isEmpty()) {
            return 1;
        }
        // Adds one for the tile below MAX_PHOTOS: 5 photos give 6 items.
        return mUnitPhotoList.size() < MAX_PHOTOS ? mUnitPhotoList.size() + 1 : mUnitPhotoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View mLayoutCheck;
        CheckBox mCbHouseItem;
        ImageView mImgFirstFigure;
        ImageView mImgPhoto;

        /**
         * mImgFirstFigure may be null if the layout has no img_first_figure.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mLayoutCheck = itemView.findViewById(R.id.layout_check);
            mCbHouseItem = itemView.findViewById(R.id.cb_house_item);
            mImgFirstFigure = itemView.findViewById(R.id.img_first_figure);
            mImgPhoto = itemView.findViewById(R.id.img_photo);
        }
    }
}
