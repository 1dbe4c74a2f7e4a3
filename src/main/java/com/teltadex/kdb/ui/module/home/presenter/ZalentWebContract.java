/*
 * Pairs the view and presenter interfaces of a web page screen. View lists what the host screen
 * can show or open, such as share dialogs, the webview, video playback and payment. Presenter
 * lists the actions the screen and its page call, from loading urls and sharing to purchase
 * checks, watch history and back-key handling.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import android.content.Intent;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.ZhiyeClassInfoModel;
import com.teltadex.kdb.ui.module.home.model.ZalentModel;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentShareModel;

public interface ZalentWebContract {

    interface View extends BaseView {
        /**
         * 显示分享对话框
         */
        void ShowShareDialog(SocialShareMediaEnum[] dialogItems);

        /**
         * 初始化webview
         */
        void inintWebView(String url);

        /**
         * 加载url
         */
        void loadUrl(String url);

        /**
         * 传递用户信息给webview
         */
        void sendUserInfo(String name, String userInfo);

        /**
         * 分享智业
         */
        void shareZalent(String callbackJs);

        /**
         * 购买
         */
        void payClassCallback(String orderID);

        /**
         * 学习中心
         */
        void seeHistoryZalent(String id);

        /**
         * Takes the whole class info model, while payClassCallback takes only an order id.
         */
        void navigateToBuyClass(ZhiyeClassInfoModel dataModel);

        /**
         * 播放视频
         */
        void playVideo(String url, String name, String pic, int isFree);

        void showHistory(boolean show);

        void showShare(boolean show);

        /**
         * Receives the platform both as the enum and as a string, plus the share model of the
         * clicked item.
         */
        void startUMShare(SocialShareMediaEnum share_media, String platform, ZalentShareModel clickModel);

        /**
         * 显示支付弹窗
         */
        void showPayDialog(ZalentModel obj,int vipStatus);
    }

    /**
     * Typed on this contract's View through IPresenter, so the presenter reaches the screen only
     * through the methods declared above.
     */
    interface Presenter extends IPresenter<View>{

        /**
         * js接口要调用
         */
        void strCallbackJs(String data);

        /**
         * 加载地址url
         */
        void loadUrl(String url);

        /**
         * 分享到指定第三方
         */
        void shareToTripartite(SocialShareMediaEnum platform);
        /**
         * 获取用户信息
         */
        String getUserInfo(String key);

        /**
         * 分享
         */
        void share();

        /**
         * Here the platform is a string, while shareToTripartite takes the enum.
         */
        void onClickShare(String platform);

        /**
         * 点击购买按钮
         */
        void payMoney(ZalentModel obj);

        /**
         *支付接口调用
         */
        void payClassCallback(String orderID);

        /**
         * 检测是否购买
         */
        void  checkZyBuy(String orderNo);
        /**
         * 观看历史
         */
        void seeHistory();

        /**
         * 播放视频
         */
        void  confirmPlaying(String method, String params, String callback, String callbackParam);

        /**
         * Takes the same four string arguments as confirmPlaying: a method name, its params, a
         * callback and that callback's argument.
         */
        void preparePlaying(String method, String params, String callback, String callbackParam);

        void addUrl(String url);

        void assessmentResult(String isResult);

        void watchRecorde(String id);

        void getShareInfo(Intent intent);

        /**
         * Takes no key code, so its boolean answer rests on the presenter's own state.
         */
        boolean onKeyDown();

        void ControlRecordButtonStatus(String status,String type);

        String getClientKey();

        void onDestroy();
    }

}
