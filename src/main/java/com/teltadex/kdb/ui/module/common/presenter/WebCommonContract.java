/*
 * Pairs the presenter and the view of the shared web page screen. The presenter receives page
 * events such as URL loads, album picks, logout and entrust actions, and answers the page with
 * user data as strings. The view carries out the screen work that follows, such as calling,
 * navigating, reloading, sharing and injecting CSS or JS.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.EntrustClientModel;

public interface WebCommonContract {

    interface Presenter extends IPresenter<View> {
        void getInjectJs(String url);

        String getErpUserInfo(String eventId);

        /**
         * Takes a ValueCallback of a Uri array, while onAlbumSelect4 takes one of a single Uri, so
         * picked files can be returned in either callback form together with the activity result's
         * request code and data.
         */
        void onAlbumSelect5(int requestCode, Intent data, ValueCallback<Uri[]> filePathCallback);

        void onAlbumSelect4(int requestCode, Intent data, ValueCallback<Uri> intent);

        /**
         * Takes the WebView and URL and returns a boolean, matching the signature of
         * WebViewClient's method of the same name.
         */
        boolean shouldOverrideUrlLoading(WebView webView, String url);

        void saveWebBitmap(String url);

        void OnJsNavigateToZalent();

        void logingOut();

        void onEntrustClick(EntrustClientModel entrustClientModel);

        void callEntrustFreePhone(EntrustClientModel entrustClientModel);

        boolean isVip();

        String getUserInfo(String eventId);

        String getClientKey();

    }

    interface View extends BaseView {
        void finishActivity();

        void reload();

        void callPhone(String phone);

        void navigateToZalentWebActivity(String url);

        void loadCallBackJsUrl(String url);

        void onHideCall(boolean isVip, boolean isChat, String areaCode, String phone);

        void shareMini(String mini_path, String mini_title, String area_code, String mobile_phone, String from, String context);

        void goToWebView(String openUrl);

        void showHouseBookSelectPhoto();

        void showPreViewBroche();

        void injectJsOrCss(String cssUrl, String jsUrl);

        /**
         * 获取免费电话
         */
        void callPhoneForEntrust(Intent intent, int freeCallPhone);

        void navigateToEntrustDetailActivity(String entrustId, String time, int storeId);
    }
}
