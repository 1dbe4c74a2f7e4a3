/*
 * Turns a share request from the web page into a WeChat share. handle expects a target key
 * ("WeiChat" or "WeiChatF"), a JSON WeChatPromotionShareInfoModel and a callback string. If the
 * model has a web image URL, the fragment's picture-sharing methods take over. Otherwise
 * shareweiChat or shareweiChatF shows the progress bar and starts a Umeng ShareAction, as a
 * network image or a UMWeb link. Each listener outcome hides the bar, reports "1" or "0" through
 * shareCallBackFun and posts a WebPageWechatShareEvent on the EventBus.
 */
package com.teltadex.kdb.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.WeChatPromotionShareInfoModel;
import com.teltadex.kdb.model.event.WebPageWechatShareEvent;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

public class JsShareWeichatHandler implements JsHandleUtil {
    /**
     * Stored but not read anywhere in this class.
     */
    private final String handleName;

    public JsShareWeichatHandler(String handleName) {
        this.handleName = handleName;
    }

    @Override
    public void handle(WebFragment webFragment, String... data) {
        // Fewer than three arguments ends the call silently, because data[2] is read on the
        // link-share paths. For example, a call with only a key and JSON does nothing, even on the
        // image path that would not use data[2].
        if (data.length > 2) {
            if (TextUtils.isEmpty(data[1])){
                return;
            }
            WeChatPromotionShareInfoModel model = new Gson().fromJson(data[1], WeChatPromotionShareInfoModel.class);
            // Which branch runs depends only on whether the parsed model's web image URL is empty;
            // the same key selects the target in both branches.
            if (!TextUtils.isEmpty(model.getWebImageUrl())) {//分享图片
                // A key other than the two handled cases is ignored, so nothing is shared and no
                // callback reaches the page.
                switch (data[0]) {
                    case "WeiChat":
                        shareImageToWeichat(webFragment, model);
                        break;
                    case "WeiChatF":
                        shareImageToWeichatF(webFragment, model);
                        break;
                }
            } else {
                switch (data[0]) {
                    case "WeiChat":
                        shareweiChat(webFragment, model, data[2]);
                        break;
                    case "WeiChatF":
                        shareweiChatF(webFragment, model, data[2]);
                        break;
                }
            }
        }
    }

    /**
     * Reached for the "WeiChatF" key and shares with SocialShareMediaEnum.WIXIN. A needWait of
     * exactly "1" selects sharePicFromWebNeedWait; any other value, including null, selects
     * sharePicFromWeb.
     */
    public void shareImageToWeichatF(WebFragment webFragment, WeChatPromotionShareInfoModel model) {
        if("1".equals(model.getNeedWait())){
            webFragment.sharePicFromWebNeedWait(model.getWebImageUrl(), model.getImageRatio(), SocialShareMediaEnum.WIXIN);
        }else{
            webFragment.sharePicFromWeb(model.getWebImageUrl(), model.getImageRatio(), SocialShareMediaEnum.WIXIN);
        }

    }

    /**
     * Reached for the "WeiChat" key. It follows the same needWait rule as shareImageToWeichatF but
     * uses SocialShareMediaEnum.WEIXIN_FAVORITE, and the image ratio is passed through unchanged.
     */
    public void shareImageToWeichat(WebFragment webFragment, WeChatPromotionShareInfoModel model) {
        if("1".equals(model.getNeedWait())){
            webFragment.sharePicFromWebNeedWait(model.getWebImageUrl(), model.getImageRatio(), SocialShareMediaEnum.WEIXIN_FAVORITE);
        }else{
            webFragment.sharePicFromWeb(model.getWebImageUrl(), model.getImageRatio(), SocialShareMediaEnum.WEIXIN_FAVORITE);
        }

    }

    /**
     * With no weichatUrl, the model's img is shared as a network image with WIXIN media. Otherwise
     * a UMWeb link with title, img thumbnail and optional description goes to SHARE_MEDIA.WEIXIN.
     */
    public void shareweiChatF(WebFragment webFragment, WeChatPromotionShareInfoModel model, final String strCallbackJs) {
        if (model == null) {
            return;
        }
        // The listener captures webFragment and strCallbackJs, so each call builds its own.
        // onStart is empty, so the bar stays visible until one of the three outcome callbacks
        // runs.
        UMShareListener mShareListener = new UMShareListener() {
            /**
             * @descrption 分享开始的回调
             * @param platform 平台类型
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Hiding goes through runOnUiThread, so it reaches the main thread whichever
                // thread delivers this callback.
                dismissLoadingBar(webFragment);
                Toast.makeText(webFragment.getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
                // Success reports "1", while error and cancel both report "0", so the page cannot
                // tell those two apart. The EventBus state does distinguish them.
                webFragment.shareCallBackFun(strCallbackJs, "1");
                EventBus.getDefault().post(new WebPageWechatShareEvent(WebPageWechatShareEvent.State.RESULT));
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                dismissLoadingBar(webFragment);
                String message = t.getMessage();
                // Only an error whose message contains the number checked here shows a toast.
                // Other failures, including a null or empty message, reach the page and the event
                // bus with no toast.
                if(!TextUtils.isEmpty(message) && message.contains("2008")) {
                    Toast.makeText(webFragment.getActivity(), "未安装相关应用或该应用当前版本过低", Toast.LENGTH_SHORT).show();
                }
                webFragment.shareCallBackFun(strCallbackJs, "0");
                EventBus.getDefault().post(new WebPageWechatShareEvent(WebPageWechatShareEvent.State.ERROR));
            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                dismissLoadingBar(webFragment);
                Toast.makeText(webFragment.getActivity(), "分享取消", Toast.LENGTH_SHORT).show();
                webFragment.shareCallBackFun(strCallbackJs, "0");
                EventBus.getDefault().post(new WebPageWechatShareEvent(WebPageWechatShareEvent.State.CANCEL));
            }
        };
        // The bar is shown before the share starts, and every outcome callback hides it again.
        showLoadingBar(webFragment);
        // An empty or null weichatUrl switches from a link share to sharing model.getImg() as a
        // picture.
        if (TextUtils.isEmpty(model.getWeichatUrl())){

            sharePictrueNet(webFragment.getActivity(), SocialShareMediaEnum.WIXIN, model.getImg(), mShareListener);
        }else {
            //网络链接分享
            ShareAction shareAction =new ShareAction(webFragment.getActivity());
            UMWeb umWeb=new UMWeb(model.getWeichatUrl());
            UMImage umImage=new UMImage(webFragment.getActivity(),model.getImg());
            umWeb.setTitle(model.getTitle());
            umWeb.setThumb(umImage);
            // The description is set only when the share content is non-empty.
            if (!TextUtils.isEmpty(model.getShareContent())){
                umWeb.setDescription(model.getShareContent());
            }
            // This path always targets SHARE_MEDIA.WEIXIN, whatever the model holds; the outcome
            // arrives through mShareListener.
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).setCallback(mShareListener).share();
        }
    }

    /**
     * The progress helpers post through runOnUiThread, so the calling thread does not matter.
     * getActivity() must be non-null when they run.
     */
    private void showLoadingBar(WebFragment webFragment) {
        webFragment.getActivity().runOnUiThread(() -> {
            webFragment.showProgressBar();
        });
    }

    private void dismissLoadingBar( WebFragment webFragment) {
        webFragment.getActivity().runOnUiThread(() -> {
            webFragment.dismissProgressBar();
        });
    }

    /**
     * 朋友圈 ，微信收藏分享
     *
     * @param strCallbackJs
     */
    public void shareweiChat(WebFragment webFragment, WeChatPromotionShareInfoModel model, final String strCallbackJs) {
        // A null model returns before any clipboard copy, progress bar or page callback.
        if (model == null) {
            return;
        }
        // Share content goes to the clipboard before sharing on both paths. Unlike shareweiChatF,
        // it is never set as the UMWeb description.
        ClipboardUtil.clipboardCopyText(webFragment.getActivity(), model.getShareContent());
        UMShareListener mShareListener = new UMShareListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            // The outcome handling matches shareweiChatF: hide the bar, show a toast, report "1"
            // or "0", then post the matching event.
            @Override
            public void onResult(SHARE_MEDIA platform) {
                dismissLoadingBar(webFragment);
                Toast.makeText(webFragment.getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
                webFragment.shareCallBackFun(strCallbackJs, "1");
                EventBus.getDefault().post(new WebPageWechatShareEvent(WebPageWechatShareEvent.State.RESULT));
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                dismissLoadingBar(webFragment);
                String message = t.getMessage();
                if(!TextUtils.isEmpty(message) && message.contains("2008")) {
                    Toast.makeText(webFragment.getActivity(), "未安装相关应用或该应用当前版本过低", Toast.LENGTH_SHORT).show();
                }
                webFragment.shareCallBackFun(strCallbackJs, "0");
                EventBus.getDefault().post(new WebPageWechatShareEvent(WebPageWechatShareEvent.State.ERROR));
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                dismissLoadingBar(webFragment);
                Toast.makeText(webFragment.getActivity(), "分享取消", Toast.LENGTH_SHORT).show();
                webFragment.shareCallBackFun(strCallbackJs, "0");
                EventBus.getDefault().post(new WebPageWechatShareEvent(WebPageWechatShareEvent.State.CANCEL));
            }
        };
        showLoadingBar(webFragment);
        // Without weichatUrl the image goes out with WEIXIN_FAVORITE media; with one, the link
        // goes to SHARE_MEDIA.WEIXIN_CIRCLE.
        if (TextUtils.isEmpty(model.getWeichatUrl())){

            sharePictrueNet(webFragment.getActivity(), SocialShareMediaEnum.WEIXIN_FAVORITE, model.getImg(), mShareListener);
        }else {
            //网络链接分享
            ShareAction shareAction =new ShareAction(webFragment.getActivity());
            UMWeb umWeb=new UMWeb(model.getWeichatUrl());
            UMImage umImage=new UMImage(webFragment.getActivity(),model.getImg());
            umWeb.setTitle(model.getTitle());
            umWeb.setThumb(umImage);
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).setCallback(mShareListener).share();
        }
    }

    /**
     * Wraps the image address in a UMImage and shares it to media.getMedia(). Both callers show
     * the progress bar first and rely on the listener to hide it.
     */
    public void sharePictrueNet(Activity activity, SocialShareMediaEnum media, String utl, UMShareListener mShareListener) {
        //网络图片分享
        UMImage umImage = new UMImage(activity, utl);
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setPlatform(media.getMedia()).withMedia(umImage).setCallback(mShareListener).share();
    }
}
