/*
 * Drives a full-screen viewer for a house's photos. On ON_CREATE it reads the photos and options
 * from the Intent, sorts the photos by type, counts them per type and pushes the list and labels
 * to the view. Page changes and type clicks then index into that sorted list to keep the title,
 * selected type and page in step. A long press checks the logged-in member against the house's
 * owner before offering the view action. savePicture fetches an image through Fresco and records
 * it in the media store.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.PhotoType;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.ui.module.house.activity.HousePhotoDetailActivity;
import com.teltadex.kdb.utils.ImageHelper;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * 图片详情页
 *
 */
@ActivityScope
public class HousePhotoDetailPresenter extends BasePresenter<HousePhotoDetailContract.View> implements HousePhotoDetailContract.Presenter {

    @Inject
    MemberRepository mMemberRepository;
    /**
     * Sorted copy of the Intent's photos, ascending by photo type. onPageChanged and
     * onRadioButtonClick index into it, so it must be filled before either is called.
     */
    private List<PhotoInfoModel> photoInfoList;
    /**
     * Maps each photo type to its photo count. SparseIntArray keeps keys ascending, which fixes
     * the order of the bottom labels.
     */
    private SparseIntArray photoInfoSizeMap = new SparseIntArray();
    private HouseDetailModel mHouseDetailModel;
    /**
     * When true, the type labels are not sent and the title shows only the index.
     */
    private boolean lookPhoto;

    @Inject
    public HousePhotoDetailPresenter() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadShowingPhotoList() {
        mHouseDetailModel = getIntent().getParcelableExtra(HousePhotoDetailActivity.INTENT_PARAMS_HOUSE_DETAIL);
        List<PhotoInfoModel> photoInfoList = getIntent().getParcelableArrayListExtra(HousePhotoDetailActivity.INTENT_PARAMS_PHOTO_LIST);
        int defaultCheckedPosition = getIntent().getIntExtra(HousePhotoDetailActivity.INTENT_PARAMS_DEFAULT_CHECKED_POSITION, 0);
        lookPhoto = getIntent().getBooleanExtra(HousePhotoDetailActivity.INTENT_RESULT_PHOTO_LOOK, false);
        // With no list, neither the photos nor the album flag reach the view, and photoInfoList
        // stays null.
        if (photoInfoList == null) {
            return;
        }

        // No scheduler is set, so the chain runs on this thread and doOnSuccess assigns
        // this.photoInfoList before the subscriber reads it. The comparator subtracts types: for
        // types [3, 1, 3] the stored list becomes [1, 3, 3]. photoInfoSizeMap then ends up as {1:
        // 1, 3: 2}.
        Observable.fromIterable(photoInfoList)
                .toSortedList((model0, model1) -> model0.getPhotoType() - model1.getPhotoType())
                .doOnSuccess(photoInfoModel -> this.photoInfoList = new ArrayList<>(photoInfoModel))
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMultimap(PhotoInfoModel::getPhotoType)
                .subscribe(photoTypeListMap -> {
                    for (int photoType : photoTypeListMap.keySet()) {
                        photoInfoSizeMap.put(photoType, photoTypeListMap.get(photoType).size());
                    }
                    if (!lookPhoto) {
                        showBottomPhotoTypeName();
                    }
                    getView().showPhotoList(this.photoInfoList, defaultCheckedPosition);
                });

        // Shows the album only when the detail and its info are present and isCooperateHouse,
        // isSosoHouse, isFafunHouse and isEntrustHouse all return false.
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null
                && !mHouseDetailModel.getHouseInfoModel().isCooperateHouse() && !mHouseDetailModel.getHouseInfoModel().isSosoHouse()
                && !mHouseDetailModel.getHouseInfoModel().isFafunHouse() && !mHouseDetailModel.getHouseInfoModel().isEntrustHouse()) {
            getView().showHouseAlbum(true);
        } else {
            getView().showHouseAlbum(false);

        }
    }

    @Override
    public void onPageChanged(int position) {
        // For position 2 in a list of 5 photos, look-only mode shows "3/5". Otherwise the title is
        // the type name followed by "(3/5)", and that type's button is checked.
        PhotoInfoModel photoInfoModel = photoInfoList.get(position);
        if (lookPhoto) {
            getView().showTopTitleIndex(String.format(Locale.getDefault(), "%d/%d", position + 1, photoInfoList.size()));
        } else {
            getView().showTopTitleIndex(String.format(Locale.getDefault(), "%s(%d/%d)", PhotoType.PhotoTypeName.get(photoInfoModel.getPhotoType()), position + 1, photoInfoList.size()));
            getView().checkPhotoType(photoInfoModel.getPhotoType());
        }
    }

    @Override
    public void onRadioButtonClick(@PhotoType int photoType) {
        // The list is sorted by type, so the first match starts that type's group. A type with no
        // photos leaves the page unchanged.
        for (int i = 0; i < photoInfoList.size(); i++) {
            if (photoInfoList.get(i).getPhotoType() == photoType) {
                getView().setCurrentItem(i);
                break;
            }
        }

    }

    // 展示底部照片分类
    private void showBottomPhotoTypeName() {
        Map<Integer, String> photoTypeMap = new LinkedHashMap<>();

        // Walks the keys in ascending order into a LinkedHashMap, so the view receives labels in
        // that order. For example, type 3 with two photos gets its name followed by "(2)".
        for (int i = 0; i < photoInfoSizeMap.size(); i++) {
            int key = photoInfoSizeMap.keyAt(i);
            String photoTypeName = PhotoType.PhotoTypeName.get(key);
            photoTypeMap.put(key, String.format(Locale.getDefault(), "%s(%s)", photoTypeName, photoInfoSizeMap.get(key)));
        }
        getView().showBottomPhotoTypeName(photoTypeMap);
    }

    @Override
    public void savePicture(String model) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(model))
                .setProgressiveRenderingEnabled(true).build();

        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>>
                dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);

        // CallerThreadExecutor runs the callback directly on the thread that delivers the result,
        // with no hand-off.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // A null bitmap ends the save silently, and a failed fetch does nothing because
                // onFailureImpl is empty.
                if (null == bitmap) {
                    return;
                }

                // The returned path is stored as the image's data location with a JPEG MIME type.
                // An exception from the insert or the success toast leads to the failure toast
                // instead.
                String path = ImageHelper.saveScaleBitmap(bitmap);
                try {
                    ContentValues values = new ContentValues(2);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.DATA, path);
                    getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    getView().toast(getApplicationContext().getString(R.string.picture_save_to));
                } catch (Exception ignored) {
                    getView().toast(getApplicationContext().getString(R.string.picture_save_fail));
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
            }
        }, CallerThreadExecutor.getInstance());
    }

    public void onItemLongClick(String url) {
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null && mHouseDetailModel.getHouseInfoModel().isEntrustData()){
            return;
        }
        // Maps the login archive to a flag that is true only when the house is city-shared and the
        // viewer is not its owner. For an edition other than 2, both the company and the user id
        // must differ; for edition 2, only the user id counts. Example: a city-shared house,
        // edition 1, same company and another user gives false, so the action is shown.
        mMemberRepository.getLoginArchive()
                .map(archiveModel ->                 mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null && mHouseDetailModel.getHouseInfoModel().isCityShareStatus() && (archiveModel.getUserEdition() != 2 ? (archiveModel.getUserCorrelation().getCompId() != mHouseDetailModel.getHouseInfoModel().getCompanyId() && archiveModel.getUserCorrelation().getUserId() != mHouseDetailModel.getHouseInfoModel().getUserId()) : archiveModel.getUserCorrelation().getUserId() != mHouseDetailModel.getHouseInfoModel().getUserId()))
                .subscribe(
                        aBoolean -> {
                            if (!aBoolean) {
                                getView().showWatchPictureAction(url);
                            }
                        }

                );
    }
}
