/*
 * Backs a RecyclerView grid of house photos. A placeholder cell follows the photos while fewer
 * than three are held, and a lone placeholder is shown when the list is empty. Callers fill the
 * list through setHouseUnits or the add methods, and listen to three PublishSubjects for
 * placeholder taps, photo taps (the whole list plus an index) and delete taps. When a photo has ID
 * 0, binding subscribes its row to the progress of the photo or plan upload job, and on success
 * the returned model takes the same list slot. Each view holder owns its progress subscriptions,
 * and a rebind clears them.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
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
import com.teltadex.kdb.service.HousePhotoUploadJob;
import com.teltadex.kdb.service.HousePlanUploadJob;
import com.teltadex.kdb.ui.widget.RoundProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseUploadUnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * PublishSubjects emit on the thread that calls onNext, here the click and upload callbacks,
     * and they replay nothing to late subscribers.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<Pair<List<PhotoInfoModel>, Integer>> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();

    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_UNIT = 1;
    /**
     * Only the value "1" changes anything: onBindViewHolder then hides the progress overlay on
     * every photo row.
     */
    private String fromPage = "";

    /**
     * setHouseUnits stores the caller's list by reference and getHouseUnitPhotos returns this same
     * object, so both sides see the same contents.
     */
    private List<PhotoInfoModel> mHouseUnits = new ArrayList<>();

    @Inject
    public HouseUploadUnitAdapter() {

    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type comes from getItemViewType: 0 inflates the placeholder cell and any other
        // value inflates the photo cell.
        if (viewType == ITEM_TYPE_PLACEHOLDER) {
            View placecholderPhotoView = inflater.inflate(R.layout.item_placecholer_photo, parent, false);
            return new PlaceholderViewHolder(placecholderPhotoView);
        }
        View photoView = inflater.inflate(R.layout.item_house_photo, parent, false);
        return new UnitViewHolder(photoView);
    }

    public void setHouseUnits(List<PhotoInfoModel> houseUnits) {
        mHouseUnits = houseUnits;
        notifyDataSetChanged();
    }

    public void addHousePhotos(List<PhotoInfoModel> houseUnits) {
        // The list may be null after setHouseUnits(null), so a new one is started before
        // appending.
        if (mHouseUnits == null) {
            mHouseUnits = new ArrayList<>();
        }
        mHouseUnits.addAll(houseUnits);
        // Appending can add rows and also drop the trailing placeholder, so the whole grid is
        // refreshed.
        notifyDataSetChanged();
    }

    public void addHousePhoto(PhotoInfoModel houseUnit) {
        if (mHouseUnits == null) {
            mHouseUnits = new ArrayList<>();
        }
        mHouseUnits.add(houseUnit);
        notifyDataSetChanged();
    }

    public void removeHousePhoto(PhotoInfoModel photoInfoModel) {
        if (mHouseUnits == null) {
            return;
        }
        // Elements are matched by equals, and the index of each match is reported as a removal.
        for (int i = 0; i < mHouseUnits.size(); ++i) {
            if (mHouseUnits.get(i).equals(photoInfoModel)) {
                mHouseUnits.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    public void notifyItem(PhotoInfoModel photoInfoModel) {
        // The row is found by equals, and a model that is not in the list is ignored.
        final int i = mHouseUnits.indexOf(photoInfoModel);
        if (i >= 0) {
            notifyItemChanged(i);
        }
    }

    public List<PhotoInfoModel> getHouseUnitPhotos() {
        return mHouseUnits;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_UNIT) {
            final PhotoInfoModel photoInfoModel = mHouseUnits.get(position);
            UnitViewHolder unitViewHolder = (UnitViewHolder) holder;
            // Clearing first stops a recycled holder from still receiving progress from the job of
            // the photo it showed before.
            unitViewHolder.mUploadDisposables.clear();
            holder.itemView.setOnClickListener(v -> {
                // Emits the whole list plus this row's current adapter index, so the receiver gets
                // every photo and which one was tapped.
                onPhotoClickPublishSubject.onNext(new Pair<>(mHouseUnits, holder.getAdapterPosition()));
            });

            Glide.with(unitViewHolder.mImgHousePhoto.getContext())
                .load(photoInfoModel.getPhotoAddress())
                .into(unitViewHolder.mImgHousePhoto);

            // Delete emits the model captured at bind time, not the list entry at the holder's
            // current position.
            unitViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));

            // ID 0 is treated as pending: the overlay is shown and wired to whichever upload job
            // the model carries, and either job, both or neither may be present.
            if (photoInfoModel.getPhotoId() == 0) {
                unitViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (photoInfoModel.getHousePhotoUploadJob() != null) {
                    // Progress is moved to the main thread before views are touched. Each event
                    // sets max and current, for example total 200 and current 50 fill a quarter of
                    // the bar, and then requests a rebind at the holder's current adapter
                    // position.
                    unitViewHolder.mUploadDisposables.add(photoInfoModel.getHousePhotoUploadJob()
                        .getUploadProgressInfoPublishSubject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(progressInfo -> {
                            unitViewHolder.mProgressBar.setMax(progressInfo.total);
                            unitViewHolder.mProgressBar.setProgress(progressInfo.current);
                            notifyItemChanged(unitViewHolder.getAdapterPosition());
                        }));

                    // On success replaceUploaded puts the returned model in place of the pending
                    // one, and an error leaves the row as it is.
                    photoInfoModel.getHousePhotoUploadJob()
                        .setOnUploadHousePhotoResultListener(new HousePhotoUploadJob.OnUploadHousePhotoResultListener() {
                            @Override
                            public void onUploadSuccess(PhotoInfoModel uploadedModel) {
                                replaceUploaded(photoInfoModel, uploadedModel, unitViewHolder);
                            }

                            @Override
                            public void onUploadError(Throwable throwable) {
                            }
                        });
                }
                // A plan upload job gets the same handling as a photo job, with its own progress
                // stream and its own result listener.
                if (photoInfoModel.getHousePlanUploadJob() != null) {
                    unitViewHolder.mUploadDisposables.add(photoInfoModel.getHousePlanUploadJob()
                        .getUploadProgressInfoPublishSubject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(progressInfo -> {
                            unitViewHolder.mProgressBar.setMax(progressInfo.total);
                            unitViewHolder.mProgressBar.setProgress(progressInfo.current);
                            notifyItemChanged(unitViewHolder.getAdapterPosition());
                        }));
                    photoInfoModel.getHousePlanUploadJob()
                        .setOnUploadHousePlanResultListener(new HousePlanUploadJob.OnUploadHousePlanResultListener() {
                            @Override
                            public void onUploadSuccess(PhotoInfoModel uploadedModel) {
                                replaceUploaded(photoInfoModel, uploadedModel, unitViewHolder);
                            }

                            @Override
                            public void onUploadError(Throwable throwable) {
                            }
                        });
                }

            } else {
                unitViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
            // This check runs after the ID check, so with fromPage "1" the overlay stays hidden
            // even for pending photos.
            if ("1".equals(fromPage)) {
                unitViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            // The tap emits the holder itself, so the receiver gets the clicked placeholder view.
            holder.itemView.setOnClickListener(v -> {
                onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mHouseUnits.isEmpty()) {
            return ITEM_TYPE_PLACEHOLDER;
        }
        if (position < mHouseUnits.size()) {
            return ITEM_TYPE_UNIT;
        }
        return ITEM_TYPE_PLACEHOLDER;
    }

    /**
     * Replaces the pending model with the one returned by an upload job, at the pending model's
     * current index, so list order is kept. A model no longer in the list is skipped.
     */
    private void replaceUploaded(PhotoInfoModel pending, PhotoInfoModel uploaded, UnitViewHolder holder) {
        final int index = mHouseUnits.indexOf(pending);
        if (index >= 0) {
            mHouseUnits.set(index, uploaded);
            // The overlay is hidden directly only while this holder still shows that index, and
            // the notify redraws the row in either case.
            if (holder.getAdapterPosition() == index) {
                holder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
            notifyItemChanged(index);
        }
    }

    @Override
    public int getItemCount() {
        if (mHouseUnits.isEmpty()) {
            return 1;
        }
        if (mHouseUnits.size() < 3) {
            return mHouseUnits.size() + 1;
        }
        return mHouseUnits.size();
    }

    /**
     * The three subjects are created with the adapter and never replaced, so one subscription
     * lasts for the adapter's life.
     */
    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<Pair<List<PhotoInfoModel>, Integer>> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public PublishSubject<PhotoInfoModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    /**
     * The placeholder cell binds no child views, and onBindViewHolder sets only its item click
     * listener.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View placecholderPhotoView) {
            super(placecholderPhotoView);
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the matching
     * _ViewBinding class.
     */
    static class UnitViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        ImageView mImgHousePhoto;
        @BindView(R.id.layout_progress_status)
        FrameLayout mLayoutProgressStatus;
        @BindView(R.id.progress_bar_progress)
        RoundProgressBar mProgressBar;
        @BindView(R.id.ibtn_delete)
        ImageButton mBtnDelete;
        /**
         * Holds the progress subscriptions for the model this holder currently shows, and each
         * bind clears it first.
         */
        final CompositeDisposable mUploadDisposables = new CompositeDisposable();

        public UnitViewHolder(View houseUnitView) {
            super(houseUnitView);
            ButterKnife.bind(this, houseUnitView);
        }
    }
}
