/*
 * Backs a web page that asks the app to lay out, capture, share or save a picture, sitting between
 * the page's JavaScript callbacks and a WebAPPExtensionContract.View. onJsPreloadingLoadPicture
 * shows the progress bar, fits the WebView to the requested aspect ratio and loads the image URL
 * into it. onJsLoadFinishPicture later captures the WebView as a bitmap, hides the progress bar
 * and routes the bitmap by operation name to sharing or saving. Saving first requests storage
 * permission, then savePic writes the image to the media store. The injected ImageManager and
 * ShareUtils fields are set after construction and must be in place before either callback runs.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.ui.module.common.model.WebPicture;
import com.teltadex.kdb.utils.ImageHelper;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.StringUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class WebAPPExtensionPresenter extends BasePresenter<WebAPPExtensionContract.View> implements WebAPPExtensionContract.Presenter {
    /**
     * Captures the WebView into a bitmap for onJsLoadFinishPicture; package-visible so
     * WebAPPExtensionPresenter_MembersInjector can assign it after the constructor has run.
     */
    @Inject
    ImageManager mImageManager;
    /**
     * Performs the actual share for sharePicture; set the same way as mImageManager, so it is null
     * until injection completes.
     */
    @Inject
    ShareUtils shareUtils;

    /**
     * Kept empty because both fields are filled only after it returns:
     * WebAPPExtensionPresenter_Factory calls it and then sets them, so nothing here may use them.
     */
    @Inject
    public WebAPPExtensionPresenter() {
    }

    /**
     * Writes the bitmap through ImageHelper.saveScaleBitmap, then registers the returned path in
     * the media store as a JPEG. A null bitmap is ignored with no toast. Only the media store
     * insert and the success toast sit inside the try, so an exception from saveScaleBitmap
     * reaches the caller instead of producing the failure toast.
     */
    @Override
    public void savePic(Bitmap bitmap) {//保存图片
        if (bitmap != null) {
                String result = ImageHelper.saveScaleBitmap(bitmap);
            try {
                // Capacity 2 matches the two columns put below.
                ContentValues values = new ContentValues(2);
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.ImageColumns.DATA, result);
                getActivity().getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                getView().toast("已保存到相册");
            } catch (Exception e) {
                getView().toast(getApplicationContext().getString(R.string.picture_save_fail));
            }
        }
    }

    /**
     * Works on the UI thread in three stages: show the progress bar, stretch the WebView to its
     * parent, then in a nested post read its size and shrink one side to the ratio before loading
     * the image. The progress bar stays up until onJsLoadFinishPicture dismisses it.
     */
    public void onJsPreloadingLoadPicture(WebView webView, WebPicture.Info info) {
        if (null == webView) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (null == webView) {
                return;
            }
            getView().showProgressBar();
            // The size is read in a second, nested post, so it is taken after the match-parent
            // params set here have been applied.
            webView.post(() -> {
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both sides; this resets any width
                // or height the same params object kept from an earlier picture.
                layoutParams.width = -1;
                layoutParams.height = -1;
                webView.setLayoutParams(layoutParams);
                webView.post(() -> {
                    // The image URL wins over the web image URL whenever it is non-empty.
                    String imageUrl = info.getWebImageUrl();
                    if (!TextUtils.isEmpty(info.getImageUrl())) {
                        imageUrl = info.getImageUrl();
                    }
                    try{
                        int width = webView.getWidth();
                        int height = webView.getHeight();
                        // The ratio string is split on a colon into r = first / second, and
                        // whichever side would overflow is trimmed. For a 1080x1920 view and
                        // "2:1", 1080 * 2 = 2160 exceeds 1920, so width becomes 1920 / 2 = 960.
                        // With "3:4", 1080 * 0.75 = 810 does not, so height becomes 810 and width
                        // stays 1080.
                        String[] ratio = info.getImageRatio().split(":");
                        if (width * (StringUtil.parseDouble(ratio[0]) / StringUtil.parseDouble(ratio[1])) > height) {
                            layoutParams.width = (int) (height / (StringUtil.parseDouble(ratio[0]) / StringUtil.parseDouble(ratio[1])));
                        } else {
                            layoutParams.height = (int) (width * (StringUtil.parseDouble(ratio[0]) / StringUtil.parseDouble(ratio[1])));
                        }
                        webView.setLayoutParams(layoutParams);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    webView.loadUrl(imageUrl);
                });
            });
        });
    }

    /**
     * Does nothing when the operation name is empty. The capture runs inside map with no scheduler
     * given, so it happens on the UI thread where the Single is subscribed. bindToLifecycle ties
     * the subscription to the view's lifecycle.
     */
    public void onJsLoadFinishPicture(WebView webView, WebPicture.Operation operation) {
        if (null == webView || TextUtils.isEmpty(operation.getOperation())) {
            return;
        }
        getActivity().runOnUiThread(() -> Single.just(webView)
                .map(new Function<WebView, Bitmap>() {
                    @Override
                    public Bitmap apply(WebView webView) throws Exception {
                        return mImageManager.captureX5WebViewUnsharp(webView);
                    }
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(bitmap -> {
                    getView().dismissProgressBar();
                    // Only these three names act; any other name just hides the progress bar.
                    switch (operation.getOperation()) {
                        case "shareToWeChat":
                            sharePicture(bitmap, SocialShareMediaEnum.WIXIN);
                            break;
                        case "shareToWeChatCircle":
                            sharePicture(bitmap, SocialShareMediaEnum.WEIXIN_FAVORITE);
                            break;
                        case "saveToAlbum":
                            savePicture(bitmap);
                            break;
                    }
                }, throwable -> {
                    // Failures hide the progress bar too, so a failed capture does not leave it
                    // showing.
                    getView().dismissProgressBar();
                    throwable.printStackTrace();
                }));
    }

    /**
     * Shares through ShareUtils and reports a result, error or cancel to the user by toast; the
     * start callback does nothing.
     */
    private void sharePicture(Bitmap bitmap, SocialShareMediaEnum socialShareMediaEnum) {
        shareUtils.sharePicture(getActivity(), socialShareMediaEnum, bitmap, new UMShareListener(){

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                getView().toast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                getView().toast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                getView().toast("分享取消");
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
        });
    }

    /**
     * Saves only after the storage permission request emits true; a denial ends silently.
     */
    private void savePicture(Bitmap bitmap) {
        PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_READ_WRITE_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        savePic(bitmap);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }
}
