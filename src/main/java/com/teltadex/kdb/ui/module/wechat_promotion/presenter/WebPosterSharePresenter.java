/*
 * Turns a web-rendered poster into a shared image. On ON_CREATE it reads share text, photos, house
 * id and case type from the arguments. createAndSharePoster then waits 700 ms, captures the web
 * view into a bitmap through ImageManager, calls the page's showIcon function, and hands the
 * bitmap to the view for sharing. The wait is cancelled if the view pauses first. Photo changes
 * come back as changeImg JavaScript URLs sent to notifyPhotoChange.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.widget.CustomWebView;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class WebPosterSharePresenter extends BasePresenter<WebPosterShareContract.View> implements
        WebPosterShareContract.Presenter {

    private ImageManager mImageManager;

    private PrefManager mPrefManager;

    private HouseRepository mHouseRepository;

    private IMSendMessageUtil mImSendMessageUtil;

    /**
     * Set from the arguments on ON_CREATE and can be replaced by setShareContent; whatever it
     * holds when the capture completes is what posterShare receives.
     */
    private String mShareContent;

    private ArrayList<PhotoInfoModel> mPhotoInfoModels;

    private int houseId;

    private int caseType;

    @Inject
    WeChatPromotionRepository mWeChatPromotionRepository;

    @Inject
    FileManager mFileManager;

    /**
     * Four dependencies arrive through the constructor; the promotion repository and file manager
     * are field-injected afterwards, so both are null inside this constructor.
     */
    @Inject
    public WebPosterSharePresenter(ImageManager imageManager,
                                   PrefManager prefManager,
                                   HouseRepository houseRepository, IMSendMessageUtil imSendMessageUtil) {
        this.mImageManager = imageManager;
        this.mPrefManager = prefManager;
        this.mHouseRepository = houseRepository;
        this.mImSendMessageUtil = imSendMessageUtil;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getShareContent() {
        // Without arguments all four fields keep their defaults: null share text and photo list,
        // and zero ids.
        if (getArguments() != null) {
            mShareContent = getArguments().getString("args_share_content");
            mPhotoInfoModels = getArguments().getParcelableArrayList("args_web_photos");
            houseId = getArguments().getInt("intent_param_house_id");
            caseType = getArguments().getInt("intent_param_case_type");
        }
    }

    @Override
    public void shareCount() {
    }

    @Override
    public void createAndSharePoster(CustomWebView webView, final String shareChannel, final SocialShareMediaEnum mSocialShareMedia, final int from) {
        // Delay the capture so the web page has time to render
        Single.just(webView)
                .delay(700, TimeUnit.MILLISECONDS)
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_PAUSE))
                .compose(ReactivexCompat.<CustomWebView>singleThreadSchedule())
                .subscribe(new DefaultDisposableSingleObserver<CustomWebView>() {
                    @Override
                    public void onSuccess(CustomWebView customWebView) {
                        super.onSuccess(customWebView);
                        // The capture runs on the same web view that was passed in, once the delay
                        // ends; the bitmap goes to the view with no null check.
                        Bitmap bitmap = mImageManager.captureX5WebViewUnsharp(customWebView);
                        // Calls the page's showIcon with "1" only after the bitmap has been taken,
                        // so that change is not part of the captured image.
                        getView().loadCallBackJsUrl(String.format("javascript:showIcon(\"%s\")", "1"));
                        getView().posterShare(bitmap, mShareContent, mSocialShareMedia, from);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prints the trace, then leaves the rest to the base observer; the view is
                        // not told about the failure.
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }

    private void saveBitmap(Bitmap bitmap) {
    }

    /**
     * Replaces the text read from the arguments. A call made after a capture has started still
     * takes effect, because onSuccess reads the field when it runs.
     */
    public void setShareContent(String mShareContent) {
        this.mShareContent = mShareContent;
    }


    public ArrayList<PhotoInfoModel> getPhotoInfoModels() {
        return mPhotoInfoModels;
    }

    /**
     * Builds the same changeImg call as WebHouseBookSharePresenter, but sends it to
     * notifyPhotoChange rather than loadCallBackJsUrl.
     */
    public void onPhotoChange(String photoUrl) {
         getView().notifyPhotoChange(String.format("javascript:changeImg(\"%s\")", photoUrl));
    }
}
