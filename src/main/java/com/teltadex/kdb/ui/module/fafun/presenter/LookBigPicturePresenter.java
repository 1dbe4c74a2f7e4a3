/*
 * Presents a full-screen photo pager. At the host's ON_CREATE event it reads the URLs, title, save
 * flag and start position from the launching intent and gives the list to the view. After that,
 * page changes rebuild the title with a counter, and a long press offers saving only when the flag
 * is set. savePicture fetches the image through Fresco, writes it to a file and registers that
 * file in the media store.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.ui.module.fafun.activity.LookBigPictureActivity;
import com.teltadex.kdb.utils.ImageHelper;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class LookBigPicturePresenter extends BasePresenter<LookBigPictureContract.View> implements LookBigPictureContract.Presenter {
    private String mTitle;
    private boolean mCanSavePhoto;
    /**
     * Null until ON_CREATE runs, and it stays null when the intent carries no list; onPageChanged
     * guards against that.
     */
    private ArrayList<String> imgUrls;

    @Inject
    public LookBigPicturePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadShowingPhotoList() {
        imgUrls = getIntent().getStringArrayListExtra(LookBigPictureActivity.INTENT_PARAMS_PHOTO_LIST);
        mTitle = getIntent().getStringExtra(LookBigPictureActivity.INTENT_PARAMS_TITLE);
        mCanSavePhoto = getIntent().getBooleanExtra(LookBigPictureActivity.INTENT_PARAMS_CAN_SAVE_PHOTO, false);
        // Defaults to the first photo when the extra is missing.
        int checkedPosition = getIntent().getIntExtra(LookBigPictureActivity.INTENT_PARAMS_DEFAULT_CHECKED_POSITION, 0);

        // Without a list, the view is never asked to show photos.
        if (imgUrls == null) {
            return;
        }

        getView().showPhotoList(imgUrls, checkedPosition);
    }

    @Override
    public void onPageChanged(int position) {
        if (imgUrls == null || imgUrls.size() == 0) {
            return;
        }
        String titleIndex;
        if (TextUtils.isEmpty(mTitle)) {
            titleIndex = "";
        } else {
            // The position is zero-based, so the counter is shifted by one: title "Photos",
            // position 0 and five URLs give "Photos(1/5)".
            titleIndex = mTitle + String.format(Locale.getDefault(), "(%d/%d)", position + 1, imgUrls.size());
        }
        getView().showTopTitleIndex(titleIndex);
    }

    @Override
    public void savePicture(String url) {
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setProgressiveRenderingEnabled(true)
                .build();
        DataSource<CloseableReference<CloseableImage>>
                dataSource = Fresco.getImagePipeline()
                .fetchDecodedImage(request, this);
        // CallerThreadExecutor runs the callbacks on whichever thread delivers the result, not
        // necessarily the main thread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // A fetch can deliver no bitmap; nothing is saved then and no toast is shown.
                if(bitmap==null){
                    return;
                }
                // The bitmap belongs to the data source and is released after this callback
                // returns, so it has to be written out here, synchronously.
                String path = ImageHelper.saveScaleBitmap(bitmap);
                try {
                    ContentValues values = new ContentValues(2);
                    // Registering the file path with a JPEG MIME type makes the saved image
                    // visible to media-store queries, such as those of gallery apps.
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.MediaColumns.DATA, path);
                    getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    getView().toast(getApplicationContext().getString(R.string.picture_save_to));
                } catch (Exception e) {
                    getView().toast(getApplicationContext().getString(R.string.picture_save_fail));
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {

            }
        }, CallerThreadExecutor.getInstance());
    }

    public void onItemLongClick(String imgUrl) {
        // mCanSavePhoto is false unless the intent set it, so by default a long press does
        // nothing.
        if (mCanSavePhoto) {
            getView().showWatchPictureAction(imgUrl);
        }
    }
}
