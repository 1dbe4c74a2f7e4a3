/*
 * Turns a share model into a bitmap for sharing, chosen by its type. Type "3" loads one image from
 * imgUrl; type "2" loads a background image and a code image, then merges them through
 * ImageManager. Loading runs as an RxJava Single chain of blocking Glide fetches, scheduled by
 * ReactivexCompat.singleThreadSchedule(). Results are cached in fields. A click hands a result to
 * the view only if an earlier click already cached it; the click that starts a load just stores
 * the bitmap.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.CommonShareModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class WebHomeBannerSharePresenter extends BasePresenter<WebHomeBannerShareContract.View> implements WebHomeBannerShareContract.Presenter {
    /**
     * Intermediate results of the type "2" chain, written by its doOnSuccess steps and read by the
     * final merge step.
     */
    private Bitmap bgBitmap;
    private Bitmap codeBitmap;
    /**
     * Cached merged image; once it is set, later type "2" clicks skip loading and only notify the
     * view.
     */
    public Bitmap mergeBitmap;
    public CommonShareModel mWebHomeShareModel;
    private Gson mGson;
    private ImageManager mImageManager;
    /**
     * Cached type "3" image; once it is set, later type "3" clicks pass it straight to the view.
     */
    public Bitmap commonBitmap;

    @Inject
    public WebHomeBannerSharePresenter(Gson gson, ImageManager imageManager) {
        super();
        this.mGson = gson;
        this.mImageManager = imageManager;
    }


    @Override
    public void onClickShare(CommonShareModel mWebHomeShareModel, Activity activity) {
        // A null model or an empty type means there is nothing to share, and the stored model is
        // left as it was.
        if (mWebHomeShareModel == null) return;
        if (TextUtils.isEmpty(mWebHomeShareModel.getType())) return;
        // Stored so the Rx steps below read URLs and sizes from it, not from the value each step
        // emits.
        this.mWebHomeShareModel = mWebHomeShareModel;
        String type = mWebHomeShareModel.getType();
        switch (type) {
            case "3": // 普通分享
                // Loads only when nothing is cached and a URL exists; with no cache and an empty
                // URL the click does nothing.
                if (commonBitmap == null && !TextUtils.isEmpty(this.mWebHomeShareModel.getImgUrl())) {
                    Single.just(this.mWebHomeShareModel.getImgUrl()).flatMap(new Function<String, SingleSource<? extends Bitmap>>() {
                        @Override
                        public SingleSource<? extends Bitmap> apply(@NonNull String url) throws Exception {
                            // submit().get() blocks its thread until Glide finishes, and a load
                            // failure thrown here reaches onError.
                            return Single.just(Glide.with(getApplicationContext())
                                    .asBitmap().load(WebHomeBannerSharePresenter.this.mWebHomeShareModel.getImgUrl()).submit().get());
                        }
                    }).compose(ReactivexCompat.singleThreadSchedule())
                            .subscribe(new DefaultDisposableSingleObserver<Bitmap>() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            super.onSuccess(bitmap);
                            commonBitmap = bitmap;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                } else if (commonBitmap != null) {
                    getView().onCommonPhotoSuccess(commonBitmap);
                }

                break;
            case "2": // 分享合并图片
                // Both URLs are required. Each step runs only after the previous one succeeds, so
                // an error at any step skips the merge.
                if (mergeBitmap == null && !TextUtils.isEmpty(this.mWebHomeShareModel.getBgUrl()) && !TextUtils.isEmpty(this.mWebHomeShareModel.getCodeUrl())) {
                    Single.just(this.mWebHomeShareModel.getBgUrl()).flatMap(new Function<String, SingleSource<? extends Bitmap>>() {
                        @Override
                        public SingleSource<? extends Bitmap> apply(@NonNull String url) throws Exception {
                            return Single.just(Glide.with(getApplicationContext())
                                    .asBitmap().load(WebHomeBannerSharePresenter.this.mWebHomeShareModel.getBgUrl()).submit().get());
                        }
                    }).doOnSuccess(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            bgBitmap = bitmap;
                        }
                    }).flatMap(new Function<Bitmap, SingleSource<Bitmap>>() {
                        @Override
                        public SingleSource<Bitmap> apply(Bitmap bitmap) throws Exception {
                            // getW() is parsed once and used as both width and height, so the code
                            // image is requested square: "200" gives 200 by 200. A non-numeric
                            // value throws NumberFormatException, which the chain routes to
                            // onError.
                            return Single.just(Glide.with(getApplicationContext())
                                    .asBitmap().load(WebHomeBannerSharePresenter.this.mWebHomeShareModel.getCodeUrl())
                                    .submit(Integer.parseInt(WebHomeBannerSharePresenter.this.mWebHomeShareModel.getW()),Integer.parseInt(WebHomeBannerSharePresenter.this.mWebHomeShareModel.getW())).get());
                        }
                    }).doOnSuccess(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            codeBitmap = bitmap;
                        }
                    }).flatMap(new Function<Bitmap, SingleSource<Bitmap>>() {
                        @Override
                        public SingleSource<Bitmap> apply(Bitmap bitmap) throws Exception {
                            // The merge reads the bgBitmap and codeBitmap fields set above and
                            // places the code image using the parsed X and Y values.
                            return Single.just(mImageManager.mergeBitmap(activity, bgBitmap, codeBitmap, Integer.parseInt(WebHomeBannerSharePresenter.this.mWebHomeShareModel.getX()), Integer.parseInt(WebHomeBannerSharePresenter.this.mWebHomeShareModel.getY())));
                        }
                    }).compose(ReactivexCompat.singleThreadSchedule())
                            .subscribe(new DefaultDisposableSingleObserver<Bitmap>() {
                                @Override
                                public void onSuccess(Bitmap bitmap) {
                                    // Only caches the result; the view hears about it on a later
                                    // click, through onMergePhotoSuccess.
                                    mergeBitmap = bitmap;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });

                } else if (mergeBitmap != null) {
                    getView().onMergePhotoSuccess();
                }
                break;
            default:
                break;
        }
    }


}
