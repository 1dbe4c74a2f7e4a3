/*
 * Shows the photos of the house passed in the launching intent and shares a selection of them. For
 * each selected photo it downloads the image through Fresco, saves a scaled JPEG copy into the
 * media store and collects a URI. Once all are collected, it calls the view's share with the
 * template text. onShareData sets mPhotoSize and a fresh mImagePathList before any download
 * starts, because each download callback appends to that list and compares its size with
 * mPhotoSize. Storage permission is requested once per photo, before that photo's download.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.MediaListModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.WXShareTemplate;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.CommonMultiImageShareActivity;
import com.teltadex.kdb.utils.ImageHelper;
import com.teltadex.kdb.utils.MD5Util;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.SimpleDataStorage;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CommonMultiImageSharePresenter extends BasePresenter<CommonMultiImageShareContract.View> implements CommonMultiImageShareContract.Presenter {

    @Inject
    ImageManager imageManager;
    private HouseDetailModel mHouseDetailModel;
    /**
     * Number of selected photos with a non-empty address; the share fires when mImagePathList
     * reaches this size.
     */
    private int mPhotoSize;
    /**
     * URIs gathered by the download callbacks for the current share; replaced with a new list on
     * every onShareData call that has usable photos.
     */
    private ArrayList<Uri> mImagePathList;

    public static final String SAVE_DIR = Environment.getExternalStorageDirectory()
            + "/安家顾问/share/";
    /**
     * Template read from the intent on create; its text becomes the share text passed to the view.
     */
    private WXShareTemplate mWxShareTemplate;

    @Inject
    public CommonMultiImageSharePresenter() {
    }

    /**
     * Runs on the ON_CREATE lifecycle event and reads both intent extras. It shows nothing if the
     * house, its media list or its photo list is null, or if the list is empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getIntentData() {
        mHouseDetailModel = (HouseDetailModel) getIntent().getParcelableExtra(CommonMultiImageShareActivity.INTENT_PARAMS_HOUSE_DETAIL_MODEL);
        mWxShareTemplate = (WXShareTemplate) getIntent().getParcelableExtra(CommonMultiImageShareActivity.INTENT_PARAMS_HOUSE_WXSHARE_TEMPLATE);
        if (mHouseDetailModel == null) {
            return;
        }
        MediaListModel mediaList = mHouseDetailModel.getMediaList();
        if (mediaList == null) {
            return;
        }
        List<PhotoInfoModel> photoList = mediaList.getPhotoList();
        if (photoList == null || photoList.size() == 0) {
            return;
        }

        getView().showShareData(photoList);
    }

    /**
     * Fetches one decoded image through the Fresco pipeline. CallerThreadExecutor runs the
     * subscriber inline on whatever thread delivers the result, which is why the view calls below
     * are moved to the main thread.
     */
    private void downDownloadImage(final String imageUrl) {

        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
                .setProgressiveRenderingEnabled(true)
                .build();

        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);

        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // The URI is keyed on an MD5 of the image URL and is computed before the bitmap
                // null check. It is appended to the list either way, so the count still advances
                // when the bitmap is null.
                Uri uri = SimpleDataStorage.getImageUri(getApplicationContext(),bitmap, MD5Util.getMD5String(imageUrl));
                // Only a non-null bitmap is saved as a scaled file and registered in the external
                // media store. Any exception there is printed and does not stop the URI from being
                // added.
                if(bitmap !=null){
                    try {
                        String saveFile = ImageHelper.saveScaleBitmap(bitmap);
                        ContentValues values = new ContentValues(2);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.Images.Media.DATA, saveFile);
                        getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                mImagePathList.add(uri);
                // share once every selected image has been downloaded
                if (mImagePathList.size() == mPhotoSize) {
                    // Example: with three usable photos mPhotoSize is 3, so only the third result
                    // to arrive triggers the share. A one-item Observable posts the view calls to
                    // the main thread.
                    Observable.just(1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                                getView().wxShare(mWxShareTemplate.getTemplateText(), mImagePathList);
                                getView().dismissProgressBar();
                            });
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
            }
        }, CallerThreadExecutor.getInstance());
    }

    @Override
    public void onShareData(ArrayList<PhotoInfoModel> selectedPhotoList) {

        // Counts usable photos first so the completion check in downDownloadImage has its target.
        // A null model, null address or empty address string is skipped. If none remain, the
        // method returns before showing progress or requesting permission.
        mPhotoSize = 0;
        for (PhotoInfoModel model : selectedPhotoList) {
            if (model != null
                    && model.getPhotoAddress() != null
                    && !TextUtils.isEmpty(model.getPhotoAddress().toString())) {
                mPhotoSize++;
            }
        }
        if (mPhotoSize == 0) {
            return;
        }

        // A fresh list per share keeps URIs from an earlier share out of the size comparison.
        mImagePathList = new ArrayList<>();

        getView().showProgressBar("图片下载中...");

        for (PhotoInfoModel model : selectedPhotoList) {
            if (model != null
                    && model.getPhotoAddress() != null
                    && !TextUtils.isEmpty(model.getPhotoAddress().toString())) {
                // Permission is requested separately for each photo. A grant starts that photo's
                // download, while a denial shows a toast and hides the progress bar.
                PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_READ_WRITE_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                downDownloadImage(model.getPhotoAddress().toString());
                            } else {
                                Toast.makeText(getActivity(), "权限已拒绝", Toast.LENGTH_SHORT).show();
                                getView().dismissProgressBar();
                            }
                        });
            }
        }
    }

    @Override
    public void shareCount() {

    }
}
