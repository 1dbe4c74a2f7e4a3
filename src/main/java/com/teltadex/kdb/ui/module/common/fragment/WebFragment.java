/*
 * Hosts a page in mWebview. onViewCreated wires up the JavaScript bridge, a url filter for tel and
 * non-http links, a progress bar, the title feed and a file chooser, and onDestroyView tears them
 * down. Bridge methods mostly forward to injected presenters or share utilities, moving to the UI
 * thread through runOnUi or runOnUiThread. They answer the page through callJs, which builds a
 * javascript: url with quoted arguments and runs it through loadCallBackJsUrl. Screens started for
 * a result use the request codes declared at the top, and onActivityResult routes each code back
 * to the page, to a presenter or to a reload. Little state is kept between calls: the current
 * address, one pending file chooser callback, the callback of the last opened next page and a
 * one-time promotion set-up flag.
 */
package com.teltadex.kdb.ui.module.common.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.interceptor.HostSelectionInterceptor;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.CommonShareModel;
import com.teltadex.kdb.model.entity.EntrustClientModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.MarketingKitModel;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.ShareTemplateModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.WeChatPromotionShareInfoModel;
import com.teltadex.kdb.model.entity.WebWechatPromotionModel;
import com.teltadex.kdb.model.entity.ZhiyeClassInfoModel;
import com.teltadex.kdb.model.event.SelectTimeEvent;
import com.teltadex.kdb.ui.module.common.activity.CommonPayActivity;
import com.teltadex.kdb.ui.module.common.activity.HideCallContract;
import com.teltadex.kdb.ui.module.common.activity.HideCallPresenter;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.common.model.WebPicture;
import com.teltadex.kdb.ui.module.common.presenter.NewBuildDetailWebContract;
import com.teltadex.kdb.ui.module.common.presenter.NewBuildDetailWebPresenter;
import com.teltadex.kdb.ui.module.common.presenter.WebAPPExtensionContract;
import com.teltadex.kdb.ui.module.common.presenter.WebAPPExtensionPresenter;
import com.teltadex.kdb.ui.module.common.presenter.WebCommonContract;
import com.teltadex.kdb.ui.module.common.presenter.WebCommonPresenter;
import com.teltadex.kdb.ui.module.common.presenter.WebHomeBannerShareContract;
import com.teltadex.kdb.ui.module.common.presenter.WebHomeBannerSharePresenter;
import com.teltadex.kdb.ui.module.customer.activity.CustomerDetailActivity;
import com.teltadex.kdb.ui.module.customer.activity.PrivateCustomerSelectActivity;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerModel;
import com.teltadex.kdb.ui.module.entrust.activity.NewEntrustDetailActivity;
import com.teltadex.kdb.ui.module.entrust.presenter.AppointmentPlanWebContract;
import com.teltadex.kdb.ui.module.entrust.presenter.AppointmentPlanWebPresenter;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;
import com.teltadex.kdb.ui.module.home.activity.HousePhotoSelectorActivity;
import com.teltadex.kdb.ui.module.home.activity.ZalentWebActivity;
import com.teltadex.kdb.ui.module.im.presenter.IMBargainContract;
import com.teltadex.kdb.ui.module.im.presenter.IMBargainPresenter;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckContract;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckPresenter;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.loging.weidget.LoginUtil;
import com.teltadex.kdb.ui.module.member.activity.AutonymApproveActivity;
import com.teltadex.kdb.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.MarketingKitPresenter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WeChatPromotionContract;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WebHouseBookShareContract;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WebHouseBookSharePresenter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WebPosterShareContract;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WebPosterSharePresenter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WebPrivateDynamicShareContract;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WebPrivateDynamicSharePresenter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WebShareContract;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WebSharePresenter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WebWeChatPromotionPresenter;
import com.teltadex.kdb.ui.widget.CustomWebView;
import com.teltadex.kdb.ui.widget.SocialShareDialog;
import com.teltadex.kdb.utils.AESHelper;
import com.teltadex.kdb.utils.DynamicNavigationUtil;
import com.teltadex.kdb.utils.JSNativeMethods;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.teltadex.kdb.utils.WebUrlUtils;
import com.teltadex.kdb.utils.WechatMinUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The app's web page host. The page talks to the app through the "kdb" JavaScript bridge
 * (JSNativeMethods), which calls the methods below: sharing (pictures, posters, links, mini
 * programs), the user's and the system's data, payments, appointments, calls and navigation.
 * The app answers by running the JavaScript callbacks the page names. A hidden second web view
 * (mWebCapture) renders pages that are turned into pictures.
 */
public class WebFragment extends FrameFragment implements WebCommonContract.View, WebHouseBookShareContract.View,
        WebPosterShareContract.View, WebShareContract.View, WebPrivateDynamicShareContract.View,
        WebHomeBannerShareContract.View, IMNotificationCheckContract.View, NewBuildDetailWebContract.View,
        HideCallContract.View, WebAPPExtensionContract.View, AppointmentPlanWebContract.View,
        IMBargainContract.View, WeChatPromotionContract.ViewForWeb {

    /**
     * Argument keys of the bundle built by the newInstance methods; each overload adds its own
     * keys to the bundle made by the one-url version.
     */
    private static final String ARGS_WEB_URL = "args_web_url";
    private static final String ARGS_WEB_PHOTOS = "args_web_photos";
    private static final String ARGS_SHARE_CONTENT = "args_share_content";
    private static final String ARGS_HOUSE_ID = "intent_param_house_id";
    private static final String ARGS_CASE_TYPE = "intent_param_case_type";
    private static final String ARGS_ZHIYE_CLASS = "args_zhiye_class";
    private static final String ARGS_SHARE_TEMPLATE = "args_share_template";

    /**
     * Request codes; 16 (photo picker), 3 (share house), 0x101 and 0x102 (promotion house
     * pickers) are used by the bridge handlers and the promotion presenter.
     */
    private static final int REQUEST_CODE_CHOOSE_SHARE_HOUSE = 3;
    private static final int REQUEST_CODE_SELECT_PHOTO = 16;
    private static final int REQUEST_CODE_PROMOTION_HOUSE = 0x101;
    private static final int REQUEST_CODE_PROMOTION_NEW_HOUSE = 0x102;
    /**
     * File chooser of a file input on the page; its result answers mFilePathCallback.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 0x601;
    /**
     * The page opened by onJsJumpNextPageAndListenResult; any result, OK or not, runs
     * mNextPageCallback or reloads.
     */
    private static final int REQUEST_CODE_NEXT_PAGE = 0x602;
    /**
     * Pay screen of payVip and payAnbi; only RESULT_OK reloads the page.
     */
    private static final int REQUEST_CODE_PAY = 0x603;
    /**
     * Pickers whose selection goes back to the page as JSON built from the result extras.
     */
    private static final int REQUEST_CODE_PRIVATE_CUSTOMER = 0x604;
    private static final int REQUEST_CODE_HOUSE_YJQF = 0x605;
    /**
     * Call screen of callPhoneForEntrust; its result is ignored.
     */
    private static final int REQUEST_CODE_CALL = 5;

    /**
     * Hidden web view for pages that are turned into pictures; each capture request replaces its
     * WebViewClient with one sized by that request's ratio.
     */
    @BindView(R.id.web_capture)
    CustomWebView mWebCapture;
    @BindView(R.id.web_webview)
    CustomWebView mWebview;
    /**
     * Max is set to 100 to match the 0 to 100 progress that WebChromeClient reports.
     */
    @BindView(R.id.progress_save)
    ProgressBar mProgressBar;
    /**
     * Use-安币 bar of a paid template; it is hidden on view creation and shown only through
     * showOrHideUseAnbiView.
     */
    @BindView(R.id.ll_vip)
    View mLlVip;
    @BindView(R.id.tv_vip_count)
    TextView mTvVipCount;

    /**
     * Handles most page-level work: url overrides, scripts to inject, user and system data, calls,
     * the file chooser result and sign-out.
     */
    @Presenter
    @Inject
    WebCommonPresenter mWebCommonPresenter;
    @Presenter
    @Inject
    WebHouseBookSharePresenter mWebHouseBookSharePresenter;
    @Presenter
    @Inject
    WebPosterSharePresenter mWebPosterSharePresenter;
    @Presenter
    @Inject
    WebSharePresenter mWebSharePresenter;
    @Presenter
    @Inject
    WebPrivateDynamicSharePresenter mWebPrivateDynamicSharePresenter;
    @Presenter
    @Inject
    WebHomeBannerSharePresenter mWebHomeBannerSharePresenter;
    @Presenter
    @Inject
    IMNotificationCheckPresenter mIMNotificationCheckPresenter;
    @Presenter
    @Inject
    NewBuildDetailWebPresenter mNewBuildDetailWebPresenter;
    @Presenter
    @Inject
    HideCallPresenter mHideCallPresenter;
    @Presenter
    @Inject
    WebAPPExtensionPresenter mWebAPPExtensionPresenter;
    @Presenter
    @Inject
    AppointmentPlanWebPresenter mAppointmentPlanWebPresenter;
    @Presenter
    @Inject
    IMBargainPresenter mIMBargainPresenter;
    /**
     * Set up once per fragment instance in onViewCreated; it also receives the results of the two
     * promotion house pickers.
     */
    @Presenter
    @Inject
    WebWeChatPromotionPresenter weChatPromotionPresenter;
    /**
     * Used only to check whether a marketing text may be shared.
     */
    @Inject
    MarketingKitPresenter mKitPresenter;

    @Inject
    WebUrlUtils mWebUrlUtils;
    @Inject
    WechatMinUtils mWechatMinUtils;
    @Inject
    Gson mGson;
    /**
     * Read only by getApiHost, for the host that the app's requests currently go to.
     */
    @Inject
    HostSelectionInterceptor mHostSelectionInterceptor;
    @Inject
    LoginUtil mLoginUtil;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    LogingRepository mLogingRepository;
    @Inject
    ImageManager mImageManager;
    @Inject
    JSNativeMethods mJSNativeMethods;
    @Inject
    ShareUtils mShareUtils;
    @Inject
    VipAndAnbiPayUtils mVipAndAnbiPayUtils;
    @Inject
    PrefManager mPrefManager;
    @Inject
    EntrustRepository mEntrustRepository;
    @Inject
    SessionHelper sessionHelper;
    /**
     * Passed to DynamicNavigationUtil to resolve the next-page links of
     * onJsJumpNextPageAndListenResult.
     */
    @Inject
    public CommonRepository mCommonRepository;

    /**
     * Current page address. It is set from the arguments in onViewCreated and by every loadUrl,
     * and restartLoad and addUrl build on it.
     */
    private String mUrl;
    private OnShowShareBtnListener mOnShowShareBtnListener;
    /**
     * The file chooser callback still waiting for its answer; at most one is kept, and it is
     * cleared once answered.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Callback of onJsJumpNextPageAndListenResult, run when the opened page returns.
     */
    private String mNextPageCallback;
    /**
     * onViewCreated runs again when the view is recreated, so this flag keeps the promotion set-up
     * to once per fragment instance.
     */
    private boolean promotionInitialized;

    /**
     * Every other newInstance overload starts here and adds to the same argument bundle.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_WEB_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A house page with its photos (for poster pictures) and share text.
     */
    public static WebFragment newInstance(String url, ArrayList<PhotoInfoModel> photos, String shareContent, int houseId, int caseType) {
        WebFragment fragment = newInstance(url);
        Bundle args = fragment.getArguments();
        args.putParcelableArrayList(ARGS_WEB_PHOTOS, photos);
        args.putString(ARGS_SHARE_CONTENT, shareContent);
        args.putInt(ARGS_HOUSE_ID, houseId);
        args.putInt(ARGS_CASE_TYPE, caseType);
        return fragment;
    }

    /**
     * The pay page of a course; the page reads the course through onJsGetLessonInfo.
     */
    public static WebFragment newInstance(String url, ZhiyeClassInfoModel zhiyeClassInfoModel) {
        WebFragment fragment = newInstance(url);
        fragment.getArguments().putParcelable(ARGS_ZHIYE_CLASS, zhiyeClassInfoModel);
        return fragment;
    }

    /**
     * One poster template of the promotion pager.
     */
    public static WebFragment newInstance(String url, ShareTemplateModel shareTemplateModel) {
        WebFragment fragment = newInstance(url);
        fragment.getArguments().putParcelable(ARGS_SHARE_TEMPLATE, shareTemplateModel);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web, container, false);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The address is read again from the arguments on each view creation, so a recreated view
        // loads the original page.
        mUrl = getArguments() == null ? null : getArguments().getString(ARGS_WEB_URL);
        mLlVip.setVisibility(View.GONE);
        mProgressBar.setMax(100);

        // JavaScript and DOM storage are switched on for the bridge and for pages that keep state
        // in web storage.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setDomStorageEnabled(true);
        // The bridge is added only when it was injected; without it the page still loads, but its
        // calls to the app have nothing to reach.
        if (mJSNativeMethods != null) {
            mWebview.addJavascriptInterface(mJSNativeMethods, JSNativeMethods.JAVASCRIPT_NAME);
        }
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A tel: link opens the dialer with the text after the 4-character prefix, so
                // tel:123 passes 123.
                String target = request.getUrl().toString();
                if (target.startsWith("tel:")) {
                    callPhone(target.substring(4));
                    return true;
                }
                // startsWith("http") covers both http and https. Any other scheme is never loaded
                // by the web view: it opens in another app when one can take it and is otherwise
                // dropped.
                if (!target.startsWith("http")) {
                    // Other schemes (app links) open only when some app can take them.
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    if (getActivity() != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    return true;
                }
                // For web addresses the presenter decides; with no presenter, false lets the web
                // view load the page itself.
                return mWebCommonPresenter != null && mWebCommonPresenter.shouldOverrideUrlLoading(view, target);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
                // Each finished page asks the presenter for the stylesheet and script to add for
                // that address; a null address is skipped.
                if (mWebCommonPresenter != null && url != null) {
                    mWebCommonPresenter.getInjectJs(url);
                }
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    // The bar stays visible below 100 and hides at 100.
                    mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles and titles that are just an address starting with http are skipped,
                // and only a WebFullTransparentActivity host takes the title.
                if (!TextUtils.isEmpty(title) && !title.startsWith("http") && getActivity() instanceof WebFullTransparentActivity) {
                    getActivity().setTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A chooser still waiting is answered with null, which cancels that request,
                // before the new callback replaces it.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                // Only images are offered. Returning true tells the web view that the app will
                // answer the callback, which onActivityResult does.
                startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_CODE_FILE_CHOOSER);
                return true;
            }
        });

        if (weChatPromotionPresenter != null && !promotionInitialized) {
            promotionInitialized = true;
            weChatPromotionPresenter.initialization(this);
        }
        if (!TextUtils.isEmpty(mUrl)) {
            loadUrl(mUrl);
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebview != null) {
            // The bridge is removed and loading stopped before both views are destroyed; super
            // runs last, so the bound views are still set during this cleanup.
            mWebview.removeJavascriptInterface(JSNativeMethods.JAVASCRIPT_NAME);
            mWebview.stopLoading();
            mWebview.destroy();
        }
        if (mWebCapture != null) {
            mWebCapture.destroy();
        }
        super.onDestroyView();
    }

    /* ------------------------------ page ------------------------------ */

    public void loadUrl(String url) {
        // Empty addresses are ignored and leave mUrl as it was.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Stored even when the view is gone, so restartLoad and addUrl use the latest address.
        mUrl = url;
        if (mWebview != null) {
            mWebview.loadUrl(url);
        }
    }

    /**
     * Runs a javascript: url (or loads a page) on the UI thread.
     */
    @Override
    public void loadCallBackJsUrl(String url) {
        // Dropped while the fragment is detached. Otherwise it is posted to the UI thread, where
        // web view calls must run, and the view is checked again when the runnable runs.
        if (TextUtils.isEmpty(url) || getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (mWebview != null) {
                mWebview.loadUrl(url);
            }
        });
    }

    /**
     * Same as loadCallBackJsUrl, under the name the view contracts use.
     */
    @Override
    public void loadJsUrl(String url) {
        loadCallBackJsUrl(url);
    }

    /**
     * The script for a changed photo runs like any other callback url.
     */
    @Override
    public void notifyPhotoChange(String jsUrl) {
        loadCallBackJsUrl(jsUrl);
    }

    /**
     * Calls the page's function without arguments.
     */
    public void executeJsMethod(String method) {
        // Goes through callJs, so a name that fails its identifier check is not called, and
        // nothing reports it.
        callJs(method);
    }

    /**
     * Calls the page's share callback with "1" (shared) or "0" (not shared).
     */
    public void shareCallBackFun(String callback, String result) {
        callJs(callback, result);
    }

    public void refresh() {
        reload();
    }

    /**
     * Reloads on the UI thread; refresh and showPreViewBroche also end here.
     */
    @Override
    public void reload() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (mWebview != null) {
                    mWebview.reload();
                }
            });
        }
    }

    /**
     * Loads the page from its own address again, dropping what the page changed.
     */
    public void restartLoad() {
        // mUrl includes any query added by addUrl, so the reload keeps it.
        loadUrl(mUrl);
    }

    /**
     * Adds query text (e.g. "&imgUrls=...") to the page's address and reloads it.
     */
    public void addUrl(String urlSuffix) {
        if (TextUtils.isEmpty(mUrl) || TextUtils.isEmpty(urlSuffix)) {
            return;
        }
        String suffix = urlSuffix;
        // For example, mUrl /p with the suffix &imgUrls=a loads /p?imgUrls=a; if mUrl already has
        // a ?, the suffix is kept as it is. loadUrl stores the result, so a second call appends to
        // the extended address.
        if (!mUrl.contains("?") && suffix.startsWith("&")) {
            suffix = "?" + suffix.substring(1);
        }
        loadUrl(mUrl + suffix);
    }

    @Override
    public boolean onBackPressed() {
        // Walks back the page history first; false tells the caller that the fragment did not
        // consume the back press.
        if (mWebview != null && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        }
        return false;
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // Checked again because the fragment can be detached between posting and running.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * finishActivity, setVROnlineHangUp and onJsChooseTime all close the host through finish.
     */
    @Override
    public void finishActivity() {
        finish();
    }

    public void setActTitle(String title) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (getActivity() != null) {
                    getActivity().setTitle(title);
                }
            });
        }
    }

    /**
     * Only the full-transparent host has a toolbar to hide; with any other host the call does
     * nothing.
     */
    public void jsHideActionBarForWeb() {
        if (getActivity() instanceof WebFullTransparentActivity) {
            getActivity().runOnUiThread(() -> ((WebFullTransparentActivity) getActivity()).hideToolBar());
        }
    }

    /**
     * Adds the configured stylesheet and script to the page.
     */
    @Override
    public void injectJsOrCss(String cssUrl, String jsUrl) {
        // Builds one self-invoking script. JSONObject.quote turns each address into a JavaScript
        // string literal, so a.css becomes "a.css". An empty address skips its element, and with
        // both empty an empty function still runs.
        StringBuilder script = new StringBuilder("javascript:(function(){");
        if (!TextUtils.isEmpty(cssUrl)) {
            script.append("var l=document.createElement('link');l.rel='stylesheet';l.href=")
                    .append(JSONObject.quote(cssUrl)).append(";document.head.appendChild(l);");
        }
        if (!TextUtils.isEmpty(jsUrl)) {
            script.append("var s=document.createElement('script');s.src=")
                    .append(JSONObject.quote(jsUrl)).append(";document.body.appendChild(s);");
        }
        script.append("})()");
        loadCallBackJsUrl(script.toString());
    }

    public void setOnShowShareBtn(OnShowShareBtnListener listener) {
        mOnShowShareBtnListener = listener;
    }

    /**
     * "1" or "true" shows the host's share button, anything else hides it.
     */
    public void showShareBtn(String isShow) {
        // For example, "1", "true" and "TRUE" show the button, while "0", "" and null hide it.
        boolean show = "1".equals(isShow) || "true".equalsIgnoreCase(isShow);
        // Without a listener or a host the request is dropped; the listener is called on the UI
        // thread.
        if (mOnShowShareBtnListener != null && getActivity() != null) {
            getActivity().runOnUiThread(() -> mOnShowShareBtnListener.onShowShareBtn(show));
        }
    }

    /* ------------------------------ arguments ------------------------------ */

    public ArrayList<PhotoInfoModel> getHousePhotos() {
        // Never returns null: no arguments or no photos give an empty list.
        ArrayList<PhotoInfoModel> photos = getArguments() == null ? null : getArguments().getParcelableArrayList(ARGS_WEB_PHOTOS);
        return photos == null ? new ArrayList<>() : photos;
    }

    public ShareTemplateModel getShareTemplateModel() {
        return getArguments() == null ? null : getArguments().getParcelable(ARGS_SHARE_TEMPLATE);
    }

    public ZhiyeClassInfoModel getZhiyeClassInfo() {
        return getArguments() == null ? null : getArguments().getParcelable(ARGS_ZHIYE_CLASS);
    }

    /**
     * The pay page's answer to a course purchase goes back to the course page.
     */
    public void returnZalentWebActivity(String result) {
        // The activity is taken before posting, so the result and the finish go to that activity
        // even if the fragment detaches in the meantime.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            Intent intent = new Intent();
            intent.putExtra(ZalentWebActivity.RESULT_LESSON, result);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }

    /* ------------------------------ user and system data ------------------------------ */

    public String getUserInfo(String key) {
        // This getter and the three after it ask the presenter directly and return its strings to
        // the bridge caller.
        return mWebCommonPresenter.getUserInfo(key);
    }

    public String getErpUserInfo(String key) {
        return mWebCommonPresenter.getErpUserInfo(key);
    }

    public String getSysParamInfo(String code) {
        return mWebCommonPresenter.getSysParamInfo(code);
    }

    public String getClientKey() {
        return mWebCommonPresenter.getClientKey();
    }

    /**
     * The API host the app currently talks to.
     */
    public String getApiHost() {
        // Null when the interceptor was not injected.
        return mHostSelectionInterceptor == null ? null : mHostSelectionInterceptor.host;
    }

    public String getAjiaDomain() {
        return mPrefManager.getAJiaDomain();
    }

    /**
     * Gson serializes the stored login object; a null object comes out as the text null.
     */
    public String getChannelLoginVo() {
        return mGson.toJson(mPrefManager.getChannelLoginVo());
    }

    /**
     * The text encrypted the way request bodies are.
     */
    public String getAesParam(String source) {
        // Empty or null input returns an empty string without encrypting.
        return TextUtils.isEmpty(source) ? "" : AESHelper.encode(source);
    }

    /**
     * Encrypts the text and hands it to the page's callback.
     */
    public void encryptStr(String source, String callback) {
        // The encrypted text reaches the page as a quoted string argument of the callback.
        callJs(callback, getAesParam(source));
    }

    public void deleteUserInfo() {
        mWebCommonPresenter.logingOut();
    }

    /**
     * Hands the user's WeChat profile (from a WeChat sign-in) to the page's callback as JSON.
     */
    public void getWeiChatInfi(String callback) {
        if (getActivity() == null) {
            return;
        }
        // Sign-in starts on the UI thread. Only success answers the page, with the profile map as
        // a JSON object of strings; failure and cancel leave the callback uncalled.
        getActivity().runOnUiThread(() -> mLoginUtil.UMLoad(getActivity(), SHARE_MEDIA.WEIXIN, new LoginUtil.LoginListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Map<String, String> map, SHARE_MEDIA share_media) {
                callJs(callback, new JSONObject(map).toString());
            }

            @Override
            public void onFailed(Throwable throwable) {
            }

            @Override
            public void onCancel() {
            }
        }));
    }

    /* ------------------------------ navigation ------------------------------ */

    @Override
    public void navigateToZalentWebActivity(String url) {
        startActivity(ZalentWebActivity.navigateToZalentWeb(getActivity(), url));
    }

    public void OnJsNavigateToZalent() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> mWebCommonPresenter.OnJsNavigateToZalent());
        }
    }

    @Override
    public void goToWebView(String openUrl) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), openUrl, false));
    }

    /**
     * Opens the page of the dynamic link; when it returns, the callback runs (or the page reloads).
     */
    public void onJsJumpNextPageAndListenResult(String url, String callback) {
        // A link that the utility cannot turn into an intent does nothing and leaves any earlier
        // callback in place.
        Intent intent = DynamicNavigationUtil.getNavigationIntent(getContext(), url, mCommonRepository);
        if (intent == null) {
            return;
        }
        // Stored before starting, because the result arrives later in onActivityResult.
        mNextPageCallback = callback;
        startActivityForResult(intent, REQUEST_CODE_NEXT_PAGE);
    }

    public void onJsNavigateToEntrustDetail(String source, String estateId, String entrustId, String customerPhone,
                                            String customerTitle, String customerId) {
        startActivity(NewEntrustDetailActivity.navigateToNewEntrustDetailActivity(getActivity(), source, estateId,
                null, null, customerId, entrustId));
    }

    @Override
    public void navigateToEntrustDetailActivity(String entrustId, String time, int storeId) {
        startActivity(NewEntrustDetailActivity.navigateToNewEntrustDetailActivity(getActivity(), null, time,
                null, null, null, entrustId));
    }

    /**
     * source is the customer's case type, customerId its id.
     */
    public void onJsNavigateToCustomerDetail(String source, String customerId) {
        // Only the id and the case type are set; source is parsed to a number with 0 as the
        // fallback.
        CustomerModel customer = new CustomerModel();
        customer.setCaseId(customerId);
        customer.setCaseType(StringUtil.parseInt(source, 0));
        startActivity(CustomerDetailActivity.navigateToCusDetailActivity(getActivity(), customer));
    }

    public void OnJsNavigationToIm(String session) {
        // Empty session ids are ignored; the chat opens on the UI thread.
        if (!TextUtils.isEmpty(session) && getActivity() != null) {
            getActivity().runOnUiThread(() -> sessionHelper.startP2PSession(getActivity(), session));
        }
    }

    public void selectPrivateCustomer() {
        startActivityForResult(PrivateCustomerSelectActivity.nevagateToCusSelectActivity(getActivity()), REQUEST_CODE_PRIVATE_CUSTOMER);
    }

    public void onJsChooseHouseFoYJQF() {
        startActivityForResult(HouseFafunListActivity.navigateToHouseFafunListFromYjqf(getActivity()), REQUEST_CODE_HOUSE_YJQF);
    }

    /* ------------------------------ authentication, vip and pay ------------------------------ */

    public void onJsShowAuthenticationDialog(String message, String type) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            // Built on the UI thread. OK dismisses the dialog and opens real-name authentication,
            // while cancel only dismisses it.
            WhetherAuthenticationDialog dialog = new WhetherAuthenticationDialog(getActivity());
            dialog.setVerfifyContent("实名认证", message);
            dialog.setOnclick(new WhetherAuthenticationDialog.WhetherOnclick() {
                @Override
                public void onClickOk() {
                    dialog.dismiss();
                    startActivity(AutonymApproveActivity.navigateToAutonymApproveActivity(getActivity()));
                }

                @Override
                public void onClickCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        });
    }

    /**
     * The user is authenticated now: the stored user is refreshed and the page closes.
     */
    public void onJsAlreadyAuthentication() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> mWebCommonPresenter.getUserInfoData());
        }
    }

    public void openVip() {
        // Only a FrameActivity host can start opening membership.
        if (getActivity() instanceof FrameActivity) {
            getActivity().runOnUiThread(() -> mVipAndAnbiPayUtils.gotoOpenVip((FrameActivity) getActivity()));
        }
    }

    /**
     * data: {"price": "...", "configId": "..."}; the page reloads after a payment.
     */
    public void payVip(String data) {
        // A missing or malformed data string parses to an empty object, so optString passes empty
        // strings. The pay type "2" is used for membership, and payAnbi uses "1" for 安币.
        JSONObject json = parse(data);
        startActivityForResult(CommonPayActivity.navigateToCommonPayActivity(getActivity(), json.optString("price"), "2",
                json.optString("configId")), REQUEST_CODE_PAY);
    }

    /**
     * data: {"price": "...", "anbiCount": "..."}; the page reloads after a payment.
     */
    public void payAnbi(String data) {
        JSONObject json = parse(data);
        // anbiCount is preferred and coin is the fallback, so {"price":"6","coin":"60"} sends the
        // count 60.
        String count = json.has("anbiCount") ? json.optString("anbiCount") : json.optString("coin");
        startActivityForResult(CommonPayActivity.navigateToCommonPayActivityForAnbi(getActivity(), json.optString("price"), "1", count),
                REQUEST_CODE_PAY);
    }

    /**
     * Shows or hides the "use 安币" bar of a paid poster template with its price.
     */
    public void showOrHideUseAnbiView(boolean show, int count) {
        // Touches views directly, so it must be called on the UI thread; before the views are
        // bound it does nothing. The count is set even when the bar is hidden.
        if (mLlVip == null) {
            return;
        }
        mLlVip.setVisibility(show ? View.VISIBLE : View.GONE);
        mTvVipCount.setText(String.valueOf(count));
    }

    @OnClick(R.id.ll_vip)
    public void onUseAnbiClick() {
        // Buying the template is done by the promotion host; with other hosts the click does
        // nothing.
        if (getActivity() instanceof PromotoWebActivity) {
            ((PromotoWebActivity) getActivity()).buyTemplate();
        }
    }

    /* ------------------------------ calls ------------------------------ */

    @Override
    public void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills in the dialer, so the user still places the call; empty numbers
        // are ignored.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public void onJsCallPhone(String caseType, String custType, String callType, String wxId, String custId, String imId,
                              String strCaseType, String phoneNum, String strCallType) {
        if (getActivity() != null) {
            // All nine page values go unchanged to the presenter on the UI thread.
            getActivity().runOnUiThread(() -> mWebCommonPresenter.callPhone(caseType, custType, callType, wxId, custId, imId,
                    strCaseType, phoneNum, strCallType));
        }
    }

    @Override
    public void callPhoneForEntrust(Intent intent, int freeCallPhone) {
        // The call result is ignored in onActivityResult; the call is recorded and the daily task
        // marked done as soon as the screen starts.
        startActivityForResult(intent, REQUEST_CODE_CALL);
        mWebCommonPresenter.buriedPoiotOfCall();
        mWebCommonPresenter.setDailyTaskFinishSuc();
    }

    /**
     * A customer whose viewing is done cannot be called; otherwise the hidden-number call starts.
     */
    @Override
    public void onHideCall(boolean isVip, boolean isChat, String areaCode, String phone) {
        // isVip false blocks the call with a toast; otherwise the hidden-number presenter dials
        // areaCode and phone.
        if (!isVip) {
            toast("带看已完成，暂不能拨打");
            return;
        }
        mHideCallPresenter.call(areaCode, phone);
    }

    /* ------------------------------ appointments ------------------------------ */

    /**
     * The picked time goes to whoever opened this time picker, and the picker closes.
     */
    public void onJsChooseTime(String date, String week) {
        // The type tells the receiver which picker asked; it is 0 when the host is not the
        // full-transparent activity.
        int selectTimeType = getActivity() instanceof WebFullTransparentActivity
                ? ((WebFullTransparentActivity) getActivity()).getSelectTimeType() : 0;
        // Posted on the default EventBus, after which the host closes.
        EventBus.getDefault().post(new SelectTimeEvent(selectTimeType, date, week));
        finish();
    }

    public void onJsAddAppointment(String customerId, String msg) {
        // The page may send the plan and the callback in either order; planAndCallback sorts them
        // before the presenter runs on the UI thread, and the three methods below do the same.
        String[] pair = planAndCallback(customerId, msg);
        runOnUi(() -> mAppointmentPlanWebPresenter.addAppointment(pair[0], pair[1]));
    }

    public void onJsChooseAppointmentHouse(String customerId, String msg) {
        String[] pair = planAndCallback(customerId, msg);
        runOnUi(() -> mAppointmentPlanWebPresenter.chooseHouse(pair[0], pair[1]));
    }

    public void onJsAppointmentConfirmTakeLook(String msg, String appointMsg) {
        String[] pair = planAndCallback(msg, appointMsg);
        runOnUi(() -> mAppointmentPlanWebPresenter.confirmTakeLook(pair[0], pair[1]));
    }

    public void onJsAppointmentConfirmDeal(String msg, String dealMsg) {
        String[] pair = planAndCallback(msg, dealMsg);
        runOnUi(() -> mAppointmentPlanWebPresenter.confirmDeal(pair[0], pair[1]));
    }

    /**
     * The page sends the plan (JSON) and the callback name; returns them in that order.
     */
    private static String[] planAndCallback(String first, String second) {
        // The argument that starts with { after trimming is taken as the plan: ("{\"id\":1}",
        // "cb") stays as it is, and ("cb", "{...}") is swapped. When first does not start with {,
        // including when it is null, the pair is swapped.
        if (first != null && first.trim().startsWith("{")) {
            return new String[]{first, second};
        }
        return new String[]{second, first};
    }

    public void getEntrustClient(EntrustClientModel entrustClient) {
        runOnUi(() -> mWebCommonPresenter.onEntrustClick(entrustClient));
    }

    public void onJsShowBargain(String json) {
        runOnUi(() -> mIMBargainPresenter.showBargain(json));
    }

    public void setVROnlineHangUp() {
        finish();
    }

    /**
     * 1 mutes the microphone, 0 unmutes it.
     */
    public void setVROnlineMute(int state) {
        // Without a context the call is dropped.
        Context context = getContext();
        if (context == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Only 1 mutes; 0 and any other value unmute.
            audioManager.setMicrophoneMute(state == 1);
        }
    }

    /* ------------------------------ sharing ------------------------------ */

    /**
     * The page's share content changed; it goes to the promotion screen's text panel and to the
     * poster share.
     */
    public void changeShareContent(String json) {
        // The poster presenter always gets the new content; the promotion host's text panel gets
        // it only when that host holds this fragment.
        mWebPosterSharePresenter.setShareContent(json);
        if (getActivity() instanceof PromotoWebActivity) {
            ((PromotoWebActivity) getActivity()).changeShareContent(json);
        }
    }

    public void callBackSelectedImgs(String json) {
        // Runs on the UI thread, and only in the promotion host.
        if (getActivity() instanceof PromotoWebActivity) {
            getActivity().runOnUiThread(() -> ((PromotoWebActivity) getActivity()).callBackSelectedImgs(json));
        }
    }

    public void showChooseImage(String currentImgUrl) {
        if (getActivity() instanceof PromotoWebActivity) {
            ((PromotoWebActivity) getActivity()).showChooseImage(currentImgUrl);
        }
    }

    /**
     * Picks one of the house's photos for the page's poster.
     */
    @Override
    public void showHouseBookSelectPhoto() {
        ArrayList<PhotoInfoModel> photos = mWebHouseBookSharePresenter.getPhotoInfoModels();
        // The presenter's photo list is preferred; an empty or null list falls back to the photos
        // in the arguments, which are never null.
        if (photos == null || photos.isEmpty()) {
            photos = getHousePhotos();
        }
        // The chosen photo address comes back under REQUEST_CODE_SELECT_PHOTO and goes to the
        // poster presenter.
        startActivityForResult(HousePhotoSelectorActivity.getCallToPhotoSelectorAct(getContext(), photos), REQUEST_CODE_SELECT_PHOTO);
    }

    @Override
    public void showPreViewBroche() {
        // A new preview is shown by reloading the page.
        reload();
    }

    /**
     * Captures the poster the page shows and shares it (PromotoWebActivity's poster share).
     */
    public void share(String base64Img, SocialShareMediaEnum ssme, int caseOrDistrictEnum) {
        // The presenter builds the poster from the visible web view and the base64 image.
        mWebPosterSharePresenter.createAndSharePoster(mWebview, base64Img, ssme, caseOrDistrictEnum);
    }

    @Override
    public void posterShare(Bitmap bitmap, String shareChannel, SocialShareMediaEnum mSocialShareMedia, int from) {
        if (bitmap == null || getActivity() == null) {
            return;
        }
        // The channel text goes to the clipboard first, so the user can paste it in the target
        // app.
        if (!TextUtils.isEmpty(shareChannel)) {
            ClipboardUtil.clipboardCopyText(getActivity(), shareChannel);
        }
        mShareUtils.sharePicture(getActivity(), mSocialShareMedia, bitmap, new ShareToastListener(this));
        // Counted when the share starts, not when it succeeds.
        mWebPosterSharePresenter.shareCount();
    }

    public void sharePic(Bitmap bitmap, SocialShareMediaEnum socialShareMediaEnum) {
        // A null bitmap or a detached fragment shares nothing; otherwise the outcome is reported
        // by toasts.
        if (bitmap == null || getActivity() == null) {
            return;
        }
        mShareUtils.sharePicture(getActivity(), socialShareMediaEnum, bitmap, new ShareToastListener(this));
    }

    /**
     * Renders the page at url in the hidden web view (height from the "h:w" ratio) and shares the
     * picture.
     */
    public void sharePicFromWeb(String url, String imageRatio, SocialShareMediaEnum socialShareMediaEnum) {
        runOnUi(() -> {
            showProgressBar();
            // Runs the capture at once, without loading url into mWebCapture here; the image
            // manager gets the url and the ratio itself.
            new CaptureAndShareTask(this, url, imageRatio, socialShareMediaEnum).run();
        });
    }

    /**
     * Like sharePicFromWeb, for pages that need a moment to draw: the capture starts two seconds
     * after the page is laid out.
     */
    public void sharePicFromWebNeedWait(String url, String imageRatio, SocialShareMediaEnum socialShareMediaEnum) {
        runOnUi(() -> {
            showProgressBar();
            // Replaces the capture view's client, so the page is laid out at the requested ratio
            // once it finishes loading.
            mWebCapture.setWebViewClient(new RatioLayoutWebViewClient(this, imageRatio));
            mWebCapture.loadUrl(url);
            // The delay is posted right after loadUrl, so the two seconds count from the start of
            // loading; the same task class as in sharePicFromWeb then captures and shares.
            mWebCapture.postDelayed(new CaptureAndShareTask(this, url, imageRatio, socialShareMediaEnum), 2000);
        });
    }

    /**
     * Renders the page at url in the hidden web view and saves the picture to the album.
     */
    public void saveWebPic(String url, String imageRatio) {
        runOnUi(() -> {
            showProgressBar();
            mWebCapture.setWebViewClient(new RatioLayoutWebViewClient(this, imageRatio));
            mWebCapture.loadUrl(url);
            // Uses the same two-second wait as the share. The bar is dismissed before capturing,
            // and a null picture shows the save-failed toast instead of saving.
            mWebCapture.postDelayed(() -> {
                dismissProgressBar();
                Bitmap bitmap = mImageManager.captureX5WebViewUnsharp(mWebCapture);
                if (bitmap == null) {
                    toast(getString(R.string.picture_save_fail));
                    return;
                }
                mWebAPPExtensionPresenter.savePic(bitmap);
            }, 2000);
        });
    }

    public void onJsPreloadingLoadPicture(WebPicture.Info info) {
        // The hidden web view goes to the presenter for the picture page's preload step; the
        // finish step below gets the same view.
        mWebAPPExtensionPresenter.onJsPreloadingLoadPicture(mWebCapture, info);
    }

    public void onJsLoadFinishPicture(WebPicture.Operation operation) {
        mWebAPPExtensionPresenter.onJsLoadFinishPicture(mWebCapture, operation);
    }

    /**
     * Shares a picture of the page as it is shown.
     */
    public void onScreenshotAndShare() {
        runOnUi(() -> {
            // Captures the visible page. A null picture ends silently; otherwise the platform
            // dialog opens and the chosen platform gets the picture.
            Bitmap bitmap = mImageManager.captureX5WebViewUnsharp(mWebview);
            if (bitmap == null) {
                return;
            }
            SocialShareDialog dialog = new SocialShareDialog(getActivity());
            dialog.setPlatform(SocialShareMediaEnum.getShareWithWiXin())
                    .setOnPlatformSelectedListener(media -> {
                        dialog.dismiss();
                        sharePic(bitmap, media);
                    })
                    .show();
        });
    }

    /**
     * The share data the page sent (commonShareJson); the pictures load in the background.
     */
    public void commonShareData(String json) {
        // Empty or malformed JSON gives null and is ignored without telling the page.
        CommonShareModel model = parse(json, CommonShareModel.class);
        if (model != null) {
            runOnUi(() -> mWebHomeBannerSharePresenter.onClickShare(model, getActivity()));
        }
    }

    /**
     * Shares the page's share data once its picture is loaded.
     */
    public void getCommonShareData() {
        // The presenter's share model stays null until its data is ready, and until then a wait
        // toast is shown instead.
        if (mWebHomeBannerSharePresenter.mWebHomeShareModel == null) {
            toast("分享内容加载中，请稍后");
            return;
        }
        runOnUi(() -> mWebHomeBannerSharePresenter.onClickShare(mWebHomeBannerSharePresenter.mWebHomeShareModel, getActivity()));
    }

    @Override
    public void onMergePhotoSuccess() {
        // The merged picture kept by the banner presenter is shared like any other common photo.
        onCommonPhotoSuccess(mWebHomeBannerSharePresenter.mergeBitmap);
    }

    @Override
    public void onCommonPhotoSuccess(Bitmap bitmap) {
        // Null pictures and a detached fragment are ignored.
        if (bitmap == null || getActivity() == null) {
            return;
        }
        SocialShareDialog dialog = new SocialShareDialog(getActivity());
        dialog.setPlatform(SocialShareMediaEnum.getShareWithWiXin())
                .setOnPlatformSelectedListener(media -> {
                    dialog.dismiss();
                    sharePic(bitmap, media);
                })
                .show();
    }

    public void shareHouseBookUrl(String houseCode) {
        runOnUi(() -> mWebHouseBookSharePresenter.getShareInfo(houseCode));
    }

    @Override
    public void showHouseBookSharePlatform(SocialShareMediaEnum[] shareMediaEnum, String houseCode) {
        SocialShareDialog dialog = new SocialShareDialog(getActivity());
        dialog.setPlatform(shareMediaEnum)
                .setOnPlatformSelectedListener(media -> {
                    dialog.dismiss();
                    // Each picked platform makes the presenter fetch the book's share info for
                    // that platform.
                    mWebHouseBookSharePresenter.getShareBookInfo(media, houseCode);
                })
                .show();
    }

    @Override
    public void shareHouseBook(SocialShareMediaEnum shareMediaEnum, WeChatPromotionShareInfoModel shareInfoModel) {
        // Dismissed first, so the bar goes away even when the method returns early.
        dismissProgressBar();
        if (shareInfoModel == null || getActivity() == null) {
            return;
        }
        // The link prefers getWeichatUrl, then getUrl, and is otherwise null; an empty
        // getWeichatUrl with a null getUrl leaves no link.
        String link = !TextUtils.isEmpty(shareInfoModel.getWeichatUrl()) ? shareInfoModel.getWeichatUrl()
                : shareInfoModel.getUrl() == null ? null : shareInfoModel.getUrl().toString();
        // With no link, only the picture at img is shared; otherwise a web card with title, text
        // and picture is shared.
        if (TextUtils.isEmpty(link)) {
            mShareUtils.sharePictrueNet(getActivity(), shareMediaEnum, shareInfoModel.getImg(), new ShareToastListener(this));
        } else {
            mShareUtils.shareWeb(getActivity(), shareMediaEnum, link, shareInfoModel.getTitle(), shareInfoModel.getShareContent(),
                    shareInfoModel.getImg(), new ShareToastListener(this));
        }
        // Counted whether or not a link was found.
        mWebHouseBookSharePresenter.shareCount();
    }

    public void shareMiniInfo(String url, String title, String content, String image, String appPath, String appId) {
        shareMini(url, title, content, image, appPath, appId);
    }

    @Override
    public void shareMini(String url, String title, String content, String image, String appPath, String appId) {
        // Runs on the UI thread; shareMiniInfo is the bridge's name for the same call.
        runOnUi(() -> mShareUtils.shareMini(getActivity(), url, title, content, image, appPath, appId, new ShareToastListener(this)));
    }

    public void shareWebStore() {
        // The presenter fetches the store's data itself.
        mWebCommonPresenter.getWeiStoreData();
    }

    public void onSharingActivities(int type) {
        runOnUi(() -> mWebSharePresenter.share(type));
    }

    public void onJsPrivateDynamicShare(String json) {
        mWebPrivateDynamicSharePresenter.dynamicShare(json);
    }

    public void onJsSelectTemplateWithParam(WebWechatPromotionModel model) {
        runOnUi(() -> {
            try {
                // A type that is not a number throws NumberFormatException, which is logged and
                // leaves the share-from type unchanged; the template click still happens.
                weChatPromotionPresenter.setShareFromType(model.getTypeInt());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // A model without a template type ends after the type is set.
            if (model.templateTypeModel != null) {
                weChatPromotionPresenter.onItemClick(model.templateTypeModel, model.ext);
            }
        });
    }

    /**
     * Shares a marketing text (or its picture) to WeChat Moments; the text is copied first.
     */
    public void OnJsShareMarketingKitWithParam(MarketingKitModel model) {
        // A null model, or one the kit presenter refuses, shares nothing.
        if (model == null || !mKitPresenter.canShare(model)) {
            return;
        }
        runOnUi(() -> {
            // The text is copied before sharing so it can be pasted alongside the share. Without a
            // photo the text itself is shared; otherwise the photo at its address is shared.
            ClipboardUtil.clipboardCopyText(getActivity(), model.getMarketingContent());
            if (TextUtils.isEmpty(model.getShowPhoto())) {
                mShareUtils.shareText(getActivity(), SocialShareMediaEnum.WEIXIN_FAVORITE, model.getMarketingContent(), new ShareToastListener(this));
            } else {
                mShareUtils.sharePictrueNet(getActivity(), SocialShareMediaEnum.WEIXIN_FAVORITE, model.getShowPhoto(), new ShareToastListener(this));
            }
        });
    }

    public void onJsShowNewHouseSharePlatform(int buildId) {
        runOnUi(() -> mNewBuildDetailWebPresenter.getNewBuildDetailThenShowDialog(buildId));
    }

    @Override
    public void onShareNewHouseLink(int type) {
        // The callback name is the one the new-house presenter kept; the chosen type reaches the
        // page as a string.
        callJs(mNewBuildDetailWebPresenter.getCallBack(), String.valueOf(type));
    }

    /**
     * Opens the WeChat mini program; sourceUrl is {"userName"/"appId": ..., "path": ...} or the
     * program's original id. The callback gets "1" when WeChat was opened, else "0".
     */
    public void jumpToWechatMin(String sourceUrl, String callback) {
        String originalId = sourceUrl;
        String path = "";
        // A plain id is not JSON, so it parses to an empty object and is used as the id with an
        // empty path. JSON prefers userName over appId, so {"appId":"x","path":"p"} gives id x and
        // path p.
        JSONObject json = parse(sourceUrl);
        if (json.length() > 0) {
            originalId = json.has("userName") ? json.optString("userName") : json.optString("appId");
            path = json.optString("path");
        }
        // An empty id never tries to open anything; the page always gets 1 or 0.
        boolean opened = !TextUtils.isEmpty(originalId) && mWechatMinUtils.invokingWechatMin(originalId, path);
        callJs(callback, opened ? "1" : "0");
    }

    /* ------------------------------ results ------------------------------ */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes in this first switch act whatever the result code and data are; every other code
        // needs RESULT_OK and non-null data.
        switch (requestCode) {
            case REQUEST_CODE_FILE_CHOOSER:
                if (mFilePathCallback != null) {
                    // The presenter gets the result code too, so a cancelled pick still answers
                    // the page's callback. Clearing the field keeps the next chooser from
                    // cancelling a callback that was already answered.
                    mWebCommonPresenter.onAlbumSelect5(resultCode, data, mFilePathCallback);
                    mFilePathCallback = null;
                }
                return;
            case REQUEST_CODE_NEXT_PAGE:
                // Runs on any result code, including a cancel.
                if (!TextUtils.isEmpty(mNextPageCallback)) {
                    callJs(mNextPageCallback);
                } else {
                    reload();
                }
                return;
            case REQUEST_CODE_PAY:
                if (resultCode == Activity.RESULT_OK) {
                    reload();
                }
                return;
            case REQUEST_CODE_CALL:
                // The call screen's result needs no handling.
                return;
            default:
                break;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_SELECT_PHOTO:
                String photoUrl = data.getStringExtra(HousePhotoSelectorActivity.INTENT_PARAMS_PHOTO_URL);
                if (!TextUtils.isEmpty(photoUrl)) {
                    mWebPosterSharePresenter.onPhotoChange(photoUrl);
                }
                break;
            case REQUEST_CODE_PROMOTION_HOUSE:
                // Both promotion pickers return their house under the extra house_selected, each
                // as a different model type.
                HouseInfoModel house = data.getParcelableExtra("house_selected");
                if (house != null) {
                    weChatPromotionPresenter.onActivityResult(house);
                }
                break;
            case REQUEST_CODE_PROMOTION_NEW_HOUSE:
                NewHouseInfoModel newHouse = data.getParcelableExtra("house_selected");
                if (newHouse != null) {
                    weChatPromotionPresenter.onActivityResultForNewHouse(newHouse);
                }
                break;
            // The page must define these function names; callJs passes the extras to them as one
            // JSON string argument.
            case REQUEST_CODE_CHOOSE_SHARE_HOUSE:
            case REQUEST_CODE_HOUSE_YJQF:
            case REQUEST_CODE_PRIVATE_CUSTOMER:
                // The picked house(s) or customer go back to the page as JSON.
                callJs(requestCode == REQUEST_CODE_PRIVATE_CUSTOMER ? "onJsSelectPrivateCustomerResult" : "onJsChooseHouseResult",
                        extrasToJson(data.getExtras()));
                break;
            default:
                // Any other code with an OK result and data goes to the share presenter.
                mWebSharePresenter.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onMsgSend(com.netease.nimlib.sdk.msg.model.IMMessage message) {
        // A sent message only shows a toast here.
        toast("已发送");
    }

    /* ------------------------------ helpers ------------------------------ */

    private String extrasToJson(Bundle extras) {
        // A key whose value fails to convert is logged and left out; the remaining keys are kept.
        JSONObject json = new JSONObject();
        if (extras == null) {
            return json.toString();
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            try {
                // Strings, numbers and booleans are stored as JSON values; anything else becomes
                // its Gson JSON as a string, so a parcelable house arrives as "{\"id\":1}" inside
                // a string and the page must parse it again.
                json.put(key, value instanceof String || value instanceof Number || value instanceof Boolean
                        ? value : mGson.toJson(value));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return json.toString();
    }

    /**
     * Calls the page's function with the arguments as JavaScript strings. A function name that is
     * not a plain (dotted) identifier is not called.
     */
    private void callJs(String function, String... args) {
        // The name must be identifiers joined by dots: app.done passes, while done();x or an empty
        // name is skipped without a call.
        if (TextUtils.isEmpty(function) || !function.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")) {
            return;
        }
        StringBuilder script = new StringBuilder("javascript:").append(function).append("(");
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(",");
            }
            // Each argument becomes a quoted JavaScript string and null the literal null, so
            // callJs("cb", "1", null) runs javascript:cb("1",null).
            script.append(args[i] == null ? "null" : JSONObject.quote(args[i]));
        }
        script.append(")");
        // Runs on the UI thread, and only while the fragment is attached.
        loadCallBackJsUrl(script.toString());
    }

    private void runOnUi(Runnable runnable) {
        // Dropped while detached, which covers bridge calls that arrive after the host is gone.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * Never null: empty or malformed text gives an empty object, so optString callers get empty
     * strings.
     */
    private static JSONObject parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /**
     * Returns null for empty or malformed text; parse errors are logged, not thrown.
     */
    private <T> T parse(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return mGson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Told when the page wants its host's share button shown or hidden.
     */
    public interface OnShowShareBtnListener {
        /**
         * Called on the UI thread by showShareBtn.
         */
        void onShowShareBtn(boolean needShareBtn);
    }
}
