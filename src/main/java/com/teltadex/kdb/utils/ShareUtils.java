/*
 * Builds share requests for social platforms and WeChat mini-programs from an Activity, mostly
 * through the Umeng ShareAction chain. Most web and mini-program methods first fetch a thumbnail
 * with FrescoLoadUtil and start the share only inside that callback. They fall back to a bundled
 * placeholder drawable when no URL is given or the load fails, so sharing is asynchronous and
 * nothing is returned. Many overloads fall back to the shared umShareListener when given no
 * listener or null; it shows toasts and posts a SmallVideoShareEvent on success. Saving picture
 * files and drawing the video play overlay go through the injected ImageManager, and one path
 * sends mini-program cards straight through the WeChat SDK after loading the cover with Glide.
 */
package com.teltadex.kdb.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.event.SmallVideoShareEvent;
import com.teltadex.kdb.ui.widget.BottomMenuFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Instances come from the injector, which passes the Application used for toasts and WeChat API
 * creation, and also fills mImageManager.
 */
public class ShareUtils {
    private Application mContext;
    /**
     * Not set by the constructor but by field injection, so sharePicture and shareVideoMini need
     * an instance built by the injector.
     */
    @Inject
    ImageManager mImageManager;

    @Inject
    public ShareUtils(Application context) {
        this.mContext = context;
    }

    /**
     * Default callback for calls that give no listener. It reports each outcome with a toast, and
     * only success also posts an event.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            // The success toast reads "share succeeded". The RESULT event after it is posted only
            // by this default listener, so subscribers hear nothing when a caller supplies its own
            // listener.
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new SmallVideoShareEvent(SmallVideoShareEvent.State.RESULT));
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            String errorMsg = throwable.getMessage();
            // A message containing "2008" gets the fixed toast saying the app is not installed or
            // too old. Any other message, including an empty one, is shown as it is.
            if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("2008")) {
                Toast.makeText(mContext, "未安装相关应用或该应用当前版本过低", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            // The toast reads "share cancelled". onStart above does nothing, so a cancel produces
            // only this toast.
            Toast.makeText(mContext, "取消分享", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Sends plain text. The listener is handed to the SDK unchanged, with no fallback to
     * umShareListener.
     */
    public void shareText(Activity activity, SocialShareMediaEnum type, String text, UMShareListener shareListener) {
        new ShareAction(activity).setPlatform(type.getMedia()).withText(text).setCallback(shareListener).share();
    }

    /**
     * 打开微信
     *
     * @param activity
     * @param msg
     */
    public void openWeChatApp(Activity activity, String msg) {
        // The hint toast appears only when msg is neither null nor empty according to StringUtil,
        // and before WeChat is launched.
        if (!StringUtil.isNullOrEmpty(msg)) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent();
        // Targets WeChat's launcher activity by explicit component. If that package is not
        // installed, startActivity throws ActivityNotFoundException.
        ComponentName comp = new ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(comp);
        activity.startActivity(intent);
    }

    /**
     * 分享网页
     *
     * @param type
     * @param webpageUrl
     * @param title
     * @param description
     * @param thumbUrl
     */

    public void shareWeb(Activity activity, SocialShareMediaEnum type, String webpageUrl, String title, String description,
                         String thumbUrl, UMShareListener shareListener) {


        // Title and description are set only when non-empty; otherwise those fields stay unset on
        // the UMWeb.
        UMWeb web = new UMWeb(webpageUrl);

        if (!TextUtils.isEmpty(title)) {
            web.setTitle(title);
        }
        if (!TextUtils.isEmpty(description)) {
            web.setDescription(description);
        }
        // With a thumbnail URL the share waits for the Fresco load. Success uses the fetched
        // bitmap and failure uses the house placeholder. A cancelled load shares nothing and calls
        // no listener.
        if (!TextUtils.isEmpty(thumbUrl)) {
            // The try only catches exceptions thrown while starting the load, and then shares at
            // once with the placeholder. Errors during the asynchronous load arrive in onFailure
            // instead.
            try {
                FrescoLoadUtil.getInstance().loadImageBitmap(thumbUrl,
                        new FrescoBitmapCallback<Bitmap>() {
                            @Override
                            public void onSuccess(Uri uri, Bitmap bitmap) {
                                UMImage image = new UMImage(activity, bitmap);
                                web.setThumb(image);
                                // The web object captured here is the one built above, so title
                                // and description are already set when the late share runs. A null
                                // shareListener falls back to umShareListener.
                                new ShareAction(activity).setPlatform(type.getMedia()).withMedia(web).setCallback(shareListener == null ? umShareListener : shareListener).share();
                            }

                            @Override
                            public void onFailure(Uri uri, Throwable throwable) {
                                UMImage image = new UMImage(activity, R.drawable.default_house_list_pic);
                                web.setThumb(image);
                                new ShareAction(activity).setPlatform(type.getMedia()).withMedia(web).setCallback(shareListener == null ? umShareListener : shareListener).share();
                            }

                            @Override
                            public void onCancel(Uri uri) {
                            }
                        });
            } catch (Exception e) {
                UMImage image = new UMImage(activity, R.drawable.default_house_list_pic);
                web.setThumb(image);
                new ShareAction(activity).setPlatform(type.getMedia()).withMedia(web).setCallback(shareListener == null ? umShareListener : shareListener).share();
            }


        } else {
            // No thumbnail URL, so the placeholder is attached and the share starts immediately.
            UMImage image = new UMImage(activity, R.drawable.default_house_list_pic);
            web.setThumb(image);
            new ShareAction(activity).setPlatform(type.getMedia()).withMedia(web).setCallback(shareListener == null ? umShareListener : shareListener).share();

        }


    }

    /**
     * 分享网页
     *
     * @param type
     * @param webpageUrl
     * @param title
     * @param description
     * @param thumbUrl
     */

    public void shareWeb(Activity activity, SocialShareMediaEnum type, String webpageUrl, String title, String description,
                         String thumbUrl) {


        // Same flow as the overload above, but results always go to umShareListener. There is no
        // try around the load call, so an exception thrown while starting it reaches the caller.
        UMWeb web = new UMWeb(webpageUrl);

        if (!TextUtils.isEmpty(title)) {
            web.setTitle(title);
        }
        if (!TextUtils.isEmpty(description)) {
            web.setDescription(description);
        }
        if (!TextUtils.isEmpty(thumbUrl)) {
            FrescoLoadUtil.getInstance().loadImageBitmap(thumbUrl,
                    new FrescoBitmapCallback<Bitmap>() {
                        @Override
                        public void onSuccess(Uri uri, Bitmap bitmap) {
                            UMImage image = new UMImage(activity, bitmap);
                            web.setThumb(image);
                            new ShareAction(activity).setPlatform(type.getMedia()).withMedia(web).setCallback(umShareListener).share();
                        }

                        @Override
                        public void onFailure(Uri uri, Throwable throwable) {
                            UMImage image = new UMImage(activity, R.drawable.default_house_list_pic);
                            web.setThumb(image);
                            new ShareAction(activity).setPlatform(type.getMedia()).withMedia(web).setCallback(umShareListener).share();
                        }

                        @Override
                        public void onCancel(Uri uri) {

                        }
                    });

        } else {
            UMImage image = new UMImage(activity, R.drawable.default_house_list_pic);
            web.setThumb(image);
            new ShareAction(activity).setPlatform(type.getMedia()).withMedia(web).setCallback(umShareListener).share();

        }


    }

    /**
     * Takes the platform as a raw SHARE_MEDIA rather than the enum. Every ShareAction it builds
     * also carries the share-board click listener.
     */
    public void shareWeb(Activity activity, SHARE_MEDIA type, String webpageUrl, String title, String description,
                         String thumbUrl, UMShareListener shareListener, ShareBoardlistener controllerShareBoardlistener) {
        UMWeb web = new UMWeb(webpageUrl);
        if (!TextUtils.isEmpty(title)) {
            web.setTitle(title);
        }
        if (!TextUtils.isEmpty(description)) {
            web.setDescription(description);
        }
        if (!TextUtils.isEmpty(thumbUrl)) {

            // As in the other web overloads, a cancelled Fresco load ends the share silently.
            FrescoLoadUtil.getInstance().loadImageBitmap(thumbUrl,
                    new FrescoBitmapCallback<Bitmap>() {
                        @Override
                        public void onSuccess(Uri uri, Bitmap bitmap) {
                            UMImage image = new UMImage(activity, bitmap);
                            web.setThumb(image);
                            new ShareAction(activity).setPlatform(type).withMedia(web).setShareboardclickCallback(controllerShareBoardlistener).setCallback(shareListener == null ? umShareListener : shareListener).share();
                        }

                        @Override
                        public void onFailure(Uri uri, Throwable throwable) {
                            UMImage image = new UMImage(activity, R.drawable.default_house_list_pic);
                            web.setThumb(image);
                            new ShareAction(activity).setPlatform(type).withMedia(web).setShareboardclickCallback(controllerShareBoardlistener).setCallback(shareListener == null ? umShareListener : shareListener).share();
                        }

                        @Override
                        public void onCancel(Uri uri) {

                        }
                    });
        } else {
            UMImage image = new UMImage(activity, R.drawable.default_house_list_pic);
            web.setThumb(image);
            new ShareAction(activity).setPlatform(type).withMedia(web).setShareboardclickCallback(controllerShareBoardlistener).setCallback(shareListener == null ? umShareListener : shareListener).share();
        }
    }

    /**
     * @param activity
     * @param shareImgUrl     兼容低版本的网页链接
     * @param title
     * @param description
     * @param webpageUrlPath  缩略图地址
     * @param shareAPPPath
     * @param shareAPPId
     */
    public void shareMini(Activity activity, String shareImgUrl, String title, String description, String webpageUrlPath,
                          String shareAPPPath, String shareAPPId) {

        // Every UMMin field is filled inside whichever branch runs, right before the share. The
        // platform is fixed to WEIXIN and results always go to umShareListener.
        UMMin umMin = new UMMin(shareImgUrl);
        if (!TextUtils.isEmpty(webpageUrlPath)) {


            FrescoLoadUtil.getInstance().loadImageBitmap(webpageUrlPath,
                    new FrescoBitmapCallback<Bitmap>() {
                        @Override
                        public void onSuccess(Uri uri, Bitmap bitmap) {
                            UMImage image = new UMImage(activity, bitmap);
                            // The thumbnail is marked for compression before it is attached;
                            // compressionImage shows which style ends up set.
                            compressionImage(image);
                            umMin.setThumb(image);
                            umMin.setTitle(title);
                            umMin.setDescription(description);
                            umMin.setPath(shareAPPPath);
                            // shareAPPId goes into the UMMin user name and shareAPPPath into its
                            // page path.
                            umMin.setUserName(shareAPPId);
                            new ShareAction(activity).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                        }

                        @Override
                        public void onFailure(Uri uri, Throwable throwable) {
                            UMImage image = new UMImage(activity, R.drawable.default_house_list_pic);
                            compressionImage(image);
                            umMin.setThumb(image);
                            umMin.setTitle(title);
                            umMin.setDescription(description);
                            umMin.setPath(shareAPPPath);
                            umMin.setUserName(shareAPPId);
                            new ShareAction(activity).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                        }

                        @Override
                        public void onCancel(Uri uri) {

                        }
                    });
        } else {
            UMImage image = new UMImage(activity, R.drawable.default_house_list_pic);
            compressionImage(image);
            umMin.setThumb(image);
            umMin.setTitle(title);
            umMin.setDescription(description);
            umMin.setPath(shareAPPPath);
            umMin.setUserName(shareAPPId);
            new ShareAction(activity).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
        }

    }


    /**
     * 发送视频到小程序
     *
     * @param activity
     * @param shareImgUrl     兼容低版本的网页链接
     * @param title
     * @param description
     * @param webpageUrlPath  缩略图地址
     * @param shareAPPPath
     * @param shareAPPId
     * @param drawablePlay    视频播放图标
     * @param alphaPlay       视频播放 阴影透明度
     */
    public void shareVideoMini(Activity activity, String shareImgUrl, String title, String description, String webpageUrlPath,
                               String shareAPPPath, String shareAPPId, int drawablePlay, int alphaPlay) {

        // Same flow as shareMini, except a loaded cover gets a play-icon overlay before becoming
        // the thumbnail.
        UMMin umMin = new UMMin(shareImgUrl);

        if (!TextUtils.isEmpty(webpageUrlPath)) {

            FrescoLoadUtil.getInstance().loadImageBitmap(webpageUrlPath,
                    new FrescoBitmapCallback<Bitmap>() {
                        @Override
                        public void onSuccess(Uri uri, Bitmap bitmap) {
                            // Decodes the drawablePlay resource and has ImageManager draw it over
                            // the cover with alphaPlay for the shadow. Only this success branch
                            // gets the overlay; both fallbacks use the plain placeholder.
                            Bitmap mark = mImageManager.createWaterMaskImageVideo(bitmap,
                                    BitmapFactory.decodeResource(activity.getResources(), drawablePlay),
                                    alphaPlay);

                            UMImage image = new UMImage(activity, mark);
                            compressionImage(image);
                            umMin.setThumb(image);
                            umMin.setTitle(title);
                            umMin.setDescription(description);
                            umMin.setPath(shareAPPPath);
                            umMin.setUserName(shareAPPId);
                            new ShareAction(activity).withMedia(umMin)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(umShareListener).share();
                        }

                        @Override
                        public void onFailure(Uri uri, Throwable throwable) {
                            UMImage image = new UMImage(activity, R.drawable.default_house_list_pic);
                            compressionImage(image);
                            umMin.setThumb(image);
                            umMin.setTitle(title);
                            umMin.setDescription(description);
                            umMin.setPath(shareAPPPath);
                            umMin.setUserName(shareAPPId);
                            new ShareAction(activity).withMedia(umMin)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(umShareListener).share();
                        }

                        @Override
                        public void onCancel(Uri uri) {

                        }
                    });


        } else {
            UMImage image = new UMImage(activity, R.drawable.default_house_list_pic);
            compressionImage(image);
            umMin.setThumb(image);
            umMin.setTitle(title);
            umMin.setDescription(description);
            umMin.setPath(shareAPPPath);
            umMin.setUserName(shareAPPId);
            new ShareAction(activity).withMedia(umMin)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(umShareListener).share();
        }

    }


    /**
     * @param activity
     * @param shareImgUrl     兼容低版本的网页链接
     * @param title
     * @param description
     * @param webpageUrlPath  缩略图地址
     * @param shareAPPPath
     * @param shareAPPId
     */
    public void shareMini(Activity activity, String shareImgUrl, String title, String description, String webpageUrlPath,
                          String shareAPPPath, String shareAPPId, UMShareListener shareListener) {

        // Same as the shareMini above, except the caller's listener is used, or umShareListener
        // when it is null.
        UMMin umMin = new UMMin(shareImgUrl);

        if (!TextUtils.isEmpty(webpageUrlPath)) {
            FrescoLoadUtil.getInstance().loadImageBitmap(webpageUrlPath,
                    new FrescoBitmapCallback<Bitmap>() {
                        @Override
                        public void onSuccess(Uri uri, Bitmap bitmap) {
                            UMImage image = new UMImage(activity, bitmap);
                            compressionImage(image);
                            umMin.setThumb(image);
                            umMin.setTitle(title);
                            umMin.setDescription(description);
                            umMin.setPath(shareAPPPath);
                            umMin.setUserName(shareAPPId);
                            new ShareAction(activity).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener == null ? umShareListener : shareListener).share();
                        }

                        @Override
                        public void onFailure(Uri uri, Throwable throwable) {
                            UMImage image = new UMImage(activity, R.drawable.default_house_list_pic);
                            compressionImage(image);
                            umMin.setThumb(image);
                            umMin.setTitle(title);
                            umMin.setDescription(description);
                            umMin.setPath(shareAPPPath);
                            umMin.setUserName(shareAPPId);
                            new ShareAction(activity).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener == null ? umShareListener : shareListener).share();
                        }

                        @Override
                        public void onCancel(Uri uri) {

                        }
                    });

        } else {
            UMImage image = new UMImage(activity, R.drawable.default_house_list_pic);
            compressionImage(image);
            umMin.setThumb(image);
            umMin.setTitle(title);
            umMin.setDescription(description);
            umMin.setPath(shareAPPPath);
            umMin.setUserName(shareAPPId);
            new ShareAction(activity).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener == null ? umShareListener : shareListener).share();
        }

    }

    /**
     * 图片分享
     *
     * @param path
     * @param type
     */
    public void sharePictrue(Activity activity, SocialShareMediaEnum type, File path) {
        // Shares a local file with compression set. Results go to umShareListener.
        UMImage image = new UMImage(activity, path);
        compressionImage(image);
        new ShareAction(activity).setPlatform(type.getMedia()).withMedia(image).setCallback(umShareListener).share();
    }

    /**
     * 图片分享
     *
     * @param path
     * @param type
     */
    public void sharePictrue(Activity activity, SocialShareMediaEnum type, File path, UMShareListener shareListener) {
        // The listener is passed as is, with no null fallback.
        UMImage image = new UMImage(activity, path);
        compressionImage(image);
        new ShareAction(activity).setPlatform(type.getMedia()).withMedia(image).setCallback(shareListener).share();
    }

    /**
     * 图片分享
     *
     * @param bit
     * @param type
     */
    public void sharePicture(Activity activity, SocialShareMediaEnum type, Bitmap bit) {
        // Writes the bitmap to the system album as <current millis>.jpg before sharing, so each
        // call leaves a new file. For example, a call at millis 123456 writes 123456.jpg.
        File file = new File(mImageManager.getSystemAlbumPath(), System.currentTimeMillis() + ".jpg");
        try {
            mImageManager.saveBitmap(bit, file.getPath());
            UMImage image = new UMImage(activity, file);
            compressionImage(image);
            new ShareAction(activity).setPlatform(type.getMedia()).withMedia(image).setCallback(umShareListener).share();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 图片分享
     *
     * @param bit
     * @param type
     */
    public void sharePicture(Activity activity, SocialShareMediaEnum type, Bitmap bit, UMShareListener shareListener) {
        File file = new File(mImageManager.getSystemAlbumPath(), System.currentTimeMillis() + ".jpg");
        // Saving waits for the storage permission. If it is denied, nothing is saved or shared,
        // and an error from the request stream is only printed.
        PermissionGuideUtil.requestPermission(activity, PermissionGuideUtil.PermissionCode.PERMISSION_READ_WRITE_STORAGE).subscribe(granted -> {
            if (granted) {
                mImageManager.saveBitmap(bit, file.getPath());
                UMImage image = new UMImage(activity, file);
                compressionImage(image);
                // An empty text is attached along with the image.
                new ShareAction(activity).withText("").setPlatform(type.getMedia()).withMedia(image).setCallback(shareListener).share();
            }
        }, Throwable::printStackTrace);


    }

    /**
     * @param activity
     * @param url      网络地址
     */
    public void sharePictrueNet(Activity activity, SocialShareMediaEnum type, String url) {
        // Shares the remote URL directly, with no preload and no compression setting.
        UMImage image = new UMImage(activity, url);
        new ShareAction(activity).setPlatform(type.getMedia()).withMedia(image).setCallback(umShareListener).share();
    }

    /**
     * @param activity
     * @param url      网络地址
     */
    public void sharePictrueNet(Activity activity, SocialShareMediaEnum type, String url, UMShareListener shareListener) {
        // An empty URL does nothing at all, not even a listener callback.
        if (!TextUtils.isEmpty(url)) {
            FrescoLoadUtil.getInstance().loadImageBitmap(url,
                    new FrescoBitmapCallback<Bitmap>() {
                        @Override
                        public void onSuccess(Uri uri, Bitmap bitmap) {
                            // The fetched bitmap only confirms the URL loads; the UMImage is still
                            // built from the URL string. A failed load switches to the united
                            // house placeholder instead.
                            UMImage image = new UMImage(activity, url);
                            new ShareAction(activity).setPlatform(type.getMedia()).withMedia(image).setCallback(shareListener == null ? umShareListener : shareListener).share();
                        }

                        @Override
                        public void onFailure(Uri uri, Throwable throwable) {
                            UMImage image = new UMImage(activity, R.drawable.default_united_house_list_pic);
                            new ShareAction(activity).setPlatform(type.getMedia()).withMedia(image).setCallback(shareListener == null ? umShareListener : shareListener).share();
                        }

                        @Override
                        public void onCancel(Uri uri) {

                        }
                    });

        }
    }

    /**
     * 压缩图片
     *
     * @param image
     */
    public void compressionImage(UMImage image) {

        // compressStyle ends as QUALITY, the value written last.
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressStyle = UMImage.CompressStyle.QUALITY;
    }

    /**
     * Lets the user pick the mini-program build type from a bottom menu before sending. The
     * context must be a FrameActivity, or the cast below throws ClassCastException.
     */
    public void choiceShareMIni(Activity context, String shareImgUrl, String title, String description, String webpageUrlPath,
                                String shareAPPPath, String shareAPPId) {
        List<String> list = new ArrayList<>();
        // The three items read "trial (test environment)", "test (not used for now)" and "release
        // (gray and production environments)".
        list.add("体验版(测试环境)");
        list.add("测试版（暂时不用）");
        list.add("正式版（灰度和正式环境）");
        new BottomMenuFragment.Builder(((FrameActivity) context).getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(list)
                .setSelectItemListener(selectedItem -> {
                    // Matching is by substring, checked in order. "体验版" picks the preview type,
                    // "测试版" picks the test type, and anything else, including the third item,
                    // picks the release type.
                    if (selectedItem.contains("体验版")) {
                        shareToWXMiniProgram(context, shareImgUrl, title, description, webpageUrlPath,
                                shareAPPPath, shareAPPId, WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW);
                    } else if (selectedItem.contains("测试版")) {
                        shareToWXMiniProgram(context, shareImgUrl, title, description, webpageUrlPath,
                                shareAPPPath, shareAPPId, WXMiniProgramObject.MINIPROGRAM_TYPE_TEST);
                    } else {
                        shareToWXMiniProgram(context, shareImgUrl, title, description, webpageUrlPath,
                                shareAPPPath, shareAPPId, WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE);
                    }
                })
                .show();
    }

    /**
     * 分享到小程序
     *
     * @param shareImgUrl
     * @param title
     * @param description
     * @param webpageUrlPath
     * @param shareAPPPath
     * @param shareAPPId
     * @param miniprogramType 版本
     */
    public void shareToWXMiniProgram(Activity activity, String shareImgUrl, String title, String description, String webpageUrlPath,
                                     String shareAPPPath, String shareAPPId, int miniprogramType) {
        // The WeChat message is built before the cover loads, and the request is sent from a Glide
        // callback. This method therefore returns before anything is sent.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // A fresh IWXAPI is created from the Application on every call.
        IWXAPI iwxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        miniProgramObj.webpageUrl = shareImgUrl;
        miniProgramObj.miniprogramType = miniprogramType;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = shareAPPId;
        miniProgramObj.path = shareAPPPath;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = description;

        Glide.with(activity)
                .asBitmap()
                .load(webpageUrlPath)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bmp, Transition<? super Bitmap> transition) {
                        Bitmap sendBmp = null;
                        // A null bitmap from Glide falls back to the bundled placeholder, so a
                        // thumbnail is always set before sending. A loaded cover is cut down to a
                        // 5:4 thumbnail, as WeChat refuses a mini-program thumbnail over 128 KB.
                        if (bmp == null) {
                            sendBmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_united_house_list_pic);
                        } else {
                            // Scales and center-crops to exactly 400 x 320. A 1200 x 800 cover,
                            // for example, is scaled by the larger ratio 0.4 to 480 x 320 and
                            // trimmed to 400 wide.
                            sendBmp = ThumbnailUtils.extractThumbnail(bmp, 400, 320);
                        }
                        msg.setThumbImage(sendBmp);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "";
                        req.message = msg;
                        // WXSceneSession targets a chat session, and the request is sent through
                        // the API created above.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        iwxApi.sendReq(req);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failed load still sends the card, with the decoded placeholder as
                        // thumbnail.
                        super.onLoadFailed(errorDrawable);
                        Bitmap sendBmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_united_house_list_pic);
                        msg.setThumbImage(sendBmp);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "";
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        iwxApi.sendReq(req);
                    }
                });
    }

    /**
     * Renders any Drawable into a new bitmap of its intrinsic size. A drawable with no intrinsic
     * size reports -1, and createBitmap then throws IllegalArgumentException.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Opaque drawables use RGB_565 at 2 bytes per pixel, others ARGB_8888 at 4. A 100 x 80
        // opaque drawable takes 16,000 bytes instead of 32,000.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE
                ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable would paint into its previous bounds
        // rather than the whole bitmap.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Requests Douyin authorization for the four listed scopes through the open SDK. It returns
     * the boolean from authorize unchanged.
     */
    public static boolean douYinAuthorization(Context context) {
        //参考获取授权然后调用开放平台
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(context);
        Authorization.Request request = new Authorization.Request();
        request.scope = "user_info,video.create,video.data,video.list";
        request.state = "ww";
        boolean res = douYinOpenApi.authorize(request);
        return res;
    }

    public String addUrlParameter(String url, String parameter, String value) {
        // A null or empty URL is returned as given.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (!url.contains(parameter)) {
            builder.appendQueryParameter(parameter, value);
        }
        // Any non-empty URL is rebuilt by Uri.Builder, so the result comes from the builder even
        // when nothing was appended.
        return builder.toString();
    }
}
