/*
 * Exposes native app actions to JavaScript running in a WebFragment. Each @JavascriptInterface
 * method can be called from script and does one of three things: forwards straight to the
 * fragment, routes through a handler looked up by key in JsHandler, or first parses a JSON
 * argument into a model. The fragment given at construction is shared by every method. The Gson
 * field is filled afterwards by member injection and is needed only by the methods that call gson;
 * two methods build their own Gson instead. Methods returning String hand a value straight back to
 * the calling script, while the void ones reply, if at all, through the fragment.
 */
package com.teltadex.kdb.utils;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.AppExtensionPicModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.MarketingKitModel;
import com.teltadex.kdb.model.entity.ShareTemplateModel;
import com.teltadex.kdb.model.entity.WebWechatPromotionModel;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;
import com.teltadex.kdb.ui.module.common.model.WebPicture;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;
import com.teltadex.kdb.ui.module.video.activity.VideoEditPreviewActivity;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.ui.widget.CustOpenVipDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class JSNativeMethods {
    //在js中用这个标示来调用原生类。
    public static final String JAVASCRIPT_NAME = "kdb";

    /**
     * Set after construction by field injection. It stays null when the object is built with the
     * plain constructor, so the methods that parse with gson depend on injection having run.
     */
    @Inject
    Gson gson;

    /**
     * Target of every call. It is cast once in the constructor so the methods can use operations
     * only WebFragment has.
     */
    private WebFragment mFragment;

    @Inject
    public JSNativeMethods(Fragment fragment) {
        // Any Fragment other than a WebFragment fails here with a ClassCastException, so the
        // caller must supply the web page's own fragment.
        mFragment = (WebFragment) fragment;
    }

    //修改分享内容
    @JavascriptInterface
    public void OnJsChangeShareContent(String json) {
        mFragment.changeShareContent(json);
    }

    // 关闭Web 界面
    @JavascriptInterface
    public void OnJsCloseWeb() {
        mFragment.finish();
    }

    //回传选中的图片
    @JavascriptInterface
    public void OnJsGetSelectedImgsCallBack(String json) {
        mFragment.callBackSelectedImgs(json);
    }

    @JavascriptInterface
    public void OnJsShareLongPhoto(String title, String desc) {
    }

    //新房视频制作
    @JavascriptInterface
    public void onJsShowNewHouseVideoPoster(int houseId, int cityId) {
        // Nothing happens when the fragment is detached, because getActivity() is null and no
        // intent can be built. Otherwise the house is marked as a new build with the given ids,
        // and the preview screen opens for it.
        if (mFragment.getActivity() != null) {
            HouseInfoModel houseInfo = new HouseInfoModel();
            houseInfo.setCaseType(CaseType.CASE_TYPE_NEW_BUILD);
            houseInfo.setHouseId(houseId);
            houseInfo.setCityId(cityId);
            mFragment.startActivity(VideoEditPreviewActivity.navigateToVideoEditPreviewActivity(mFragment.getActivity(), houseInfo));
        }
    }

    // 生成二维码，海报
    public void sharePoster(String... paths) {
        // This overload has no @JavascriptInterface annotation, so page scripts cannot reach it;
        // only Java callers can. Inside PromotoWebActivity the first path, or an empty string when
        // none is given, goes to the image chooser. Example: sharePoster("a.png", "b.png") shows
        // "a.png". In any other activity the paths are ignored and the house book photo picker
        // opens.
        if (mFragment.getActivity() instanceof PromotoWebActivity) {
            if (paths != null && paths.length > 0) {
                mFragment.showChooseImage(paths[0]);
            } else {
                mFragment.showChooseImage("");
            }
        } else {
            mFragment.showHouseBookSelectPhoto();
        }
    }

    @JavascriptInterface
    public void setVcTitle(String title) {
        mFragment.setActTitle(title);
    }

    //生成二维码
    @JavascriptInterface
    public void share(String data) {//生成二维码
        // Each filer(...) call fetches the shared handler registered under that key in JsHandler
        // and passes it the fragment plus the script's arguments. The handler, not this class,
        // decides what the arguments mean.
        JsHandler.filer(JsHandler.JS_SHARE).handle(mFragment, data);
    }

    //新房选择图片
    @JavascriptInterface
    public void gotoSelectHousePhoto() {
        // Uses the same handler as sharePoster(String) but passes no parameters, so the handler
        // receives an empty array.
        JsHandler.filer(JsHandler.JS_SELECT_HOUSE_PHOTO).handle(mFragment);
    }

    //新房选择图片
    @JavascriptInterface
    public void sharePoster(String data) {
        // Same key as gotoSelectHousePhoto; here the handler receives the script's data as its
        // single parameter.
        JsHandler.filer(JsHandler.JS_SELECT_HOUSE_PHOTO).handle(mFragment, data);
    }

    //控制生成二维码按钮
    @JavascriptInterface
    public void showShareButton(String isShow) {
        JsHandler.filer(JsHandler.JS_SHOW_SHARE_BTN).handle(mFragment, isShow);
    }

    // 直接调用分享
    @JavascriptInterface
    public void onShareActionCallBack() {
        JsHandler.filer(JsHandler.JS_COMMON_SHARE).handle(mFragment);
    }

    // 客户端传递给web数据
    @JavascriptInterface
    public void commonShareJson(String json) {
        JsHandler.filer(JsHandler.JS_GET_COMMON_SHARE_DATA).handle(mFragment, json);
    }

    // 调用拨号盘
    @JavascriptInterface
    public void callPhone(String phone) {
        JsHandler.filer(JsHandler.JS_CALL_PHONE).handle(mFragment, phone);
    }

    //h5 获取userInfo
    @JavascriptInterface
    public String getArchiveInfo(String callBack) {

        // Methods with a String return hand the fragment's value back as the result of the
        // script's call. The callback name is only forwarded; what it is used for is decided in
        // the fragment.
        return mFragment.getUserInfo(callBack);
    }

    //h5 获取erpaccountInfo
    @JavascriptInterface
    public String getErpUserInfo(String callback) {
        return mFragment.getErpUserInfo(callback);
    }

    /**
     * webview认证弹框
     *
     * @param message
     * @param type
     */
    @JavascriptInterface
    public void onJsShowAuthenticationDialog(String message, String type) {
        mFragment.onJsShowAuthenticationDialog(message, type);
    }

    /**
     * 已认证
     */
    @JavascriptInterface
    public void onJsAlreadyAuthentication() {
        mFragment.onJsAlreadyAuthentication();
    }

    //h5 获取系统参数
    @JavascriptInterface
    public String getSysParamInfo(String parmCode) {
        return mFragment.getSysParamInfo(parmCode);
    }

    //根据房源编号生成二维码
    @JavascriptInterface
    public void shareHouseBook(String json) {
        JsHandler.filer(JsHandler.JS_GET_SHARE_URL).handle(mFragment, json);

    }

    /**
     * 精选推荐给私信人
     */
    @JavascriptInterface
    public void JsShareConfirmToMine(String json) {
        JsHandler.filer(JsHandler.JS_SHARE_MINE).handle(mFragment, json);
    }

    @JavascriptInterface
    public void hideActionBarForWeb() {
        mFragment.jsHideActionBarForWeb();
    }

    /**
     * 加密字符串并回调
     */
    @JavascriptInterface
    public void OnJsEncryptStrWithParamAndCallback(String source, String callback) {
        mFragment.encryptStr(source, callback);
    }

    /**
     * 直接分享到微信
     */
    @JavascriptInterface
    public void sendWeiChat(String json) {
        // The one-argument form forwards an empty callback, so both arities reach the same
        // handler.
        sendWeiChat(json, "");
    }

    /**
     * 直接分享到朋友圈
     *
     * @param json
     */
    @JavascriptInterface
    public void sendWechatF(String json) {
        // Forwards an empty callback, the same way as the one-argument sendWeiChat.
        sendWechatF(json, "");
    }

    @JavascriptInterface
    public void sendWeiChat(String data, String callback) {
        // Both chat shares use one handler key. The leading "WeiChat" or "WeiChatF" parameter
        // tells the handler which target was asked for, and data and callback follow it.
        JsHandler.filer(JsHandler.JS_SHARE_WEICHAT).handle(mFragment, "WeiChat", data, callback);
    }


    @JavascriptInterface
    public void sendWechatF(String data, String callback) {
        JsHandler.filer(JsHandler.JS_SHARE_WEICHAT).handle(mFragment, "WeiChatF", data, callback);
    }

    /**
     * 保存网络图片至本地图库
     *
     * @param pictureUrl 完整的json格式，包含图片地址和图片获取范围(这里对应web的画布宽高)
     */
    @JavascriptInterface
    public void onJsSaveToPhone(String pictureUrl) {
        // Builds its own Gson rather than using the injected field, so this call does not depend
        // on injection.
        AppExtensionPicModel picModel = new Gson().fromJson(pictureUrl, AppExtensionPicModel.class);
        String webImageUrl = picModel.getWebImageUrl();
        // Prefers getImageUrl() and falls back to getWebImageUrl() only when the first is null or
        // empty. Example: imageUrl "" and webImageUrl "w" saves "w". The image ratio is passed
        // along unchanged.
        String imageUrl = !TextUtils.isEmpty(picModel.getImageUrl()) ? picModel.getImageUrl() : webImageUrl;
        mFragment.saveWebPic(imageUrl, picModel.getImageRatio());
    }

    /**
     * 跳转微信小程序
     */
    @JavascriptInterface
    public void OnJsWechatMinParamAndCallback(String sourceUrl, String callback) {
        mFragment.jumpToWechatMin(sourceUrl, callback);
    }


    /***
     * H5 获得mClientKey
     */
    @JavascriptInterface
    public String OnJsGetClientKey() {
        return mFragment.getClientKey();
    }


    @JavascriptInterface
    public int OnJsRootPojectType() {
        // Always returns 1, whatever state the fragment is in.
        return 1;
    }

    @JavascriptInterface
    public void OnJsNavigateToZalent() {
        mFragment.OnJsNavigateToZalent();
    }

    //h5 获取特殊HOST
    @JavascriptInterface
    public String OnJsGetHost() {
        return mFragment.getApiHost();
    }

    //h5 获取加密参数
    @JavascriptInterface
    public String OnJsAesParam(String callback) {
        return mFragment.getAesParam(callback);
    }

    /**
     * 协议跳转页面
     */
    @JavascriptInterface
    public void jumpNavtiveURL(String url) {

        JsHandler.filer(JsHandler.JS_ROUTER_URL).handle(mFragment, url);
    }

    /**
     * 协议跳转页面并通知页面刷新
     */
    @JavascriptInterface
    public void onJsJumpNextPageAndListenResult(String url, String param) {
        mFragment.onJsJumpNextPageAndListenResult(url, param);
    }

    /**
     * 调取登录
     */
    @JavascriptInterface
    public void OnJsNavigateToStartLoginCallback(String source, String callback) {
        // Only callback reaches the handler; source is accepted as part of the call's signature
        // but is not passed on.
        JsHandler.filer(JsHandler.JS_TAKEN_LOGING).handle(mFragment, callback);
    }

    /**
     * 获取微信用户信息
     */
    @JavascriptInterface
    public void OnJsGetWeChatUserDataCallback(String callback) {
        JsHandler.filer(JsHandler.JS_WEICHAT_INFO).handle(mFragment, callback);
    }

    //跳转新的webview
    @JavascriptInterface
    public void startNewWeb(String json) {
        JsHandler.filer(JsHandler.JS_NEW_WEB).handle(mFragment, json);
    }

    @JavascriptInterface
    public void shareWebStore() {
        JsHandler.filer(JsHandler.JS_SHARE_WEB_STORE).handle(mFragment);
    }

    @JavascriptInterface
    public void refreshCustomerInfo(String json) {
        JsHandler.filer(JsHandler.JS_REFRESH_CUSTOMER_INFO).handle(mFragment, json);
    }

    @JavascriptInterface
    public void getEntrustClient(String json) {
        JsHandler.filer(JsHandler.JS_GET_ENTRUST_CLIENT).handle(mFragment, json);
    }

    @JavascriptInterface
    public void deleteUserInfo() {
        // Returns without action when no fragment is held.
        if (mFragment == null) {
            return;
        }
        mFragment.deleteUserInfo();
    }

    /**
     * 跳转到委托详情页
     *
     * @param source
     * @param mEstateId
     * @param mEntrustId
     * @param customerPhone
     * @param customerTitle
     * @param customerId
     */
    @JavascriptInterface
    public void onJsNavigateToEntrustDetail(String source, String mEstateId,
                                            String mEntrustId, String customerPhone, String customerTitle, String customerId) {
        mFragment.onJsNavigateToEntrustDetail(source, mEstateId, mEntrustId, customerPhone, customerTitle, customerId);
    }

    /**
     * 跳转到客户档案详情页
     *
     * @param source
     * @param mEntrustId
     */
    @JavascriptInterface
    public void onJsNavigateToCustomerDetail(String source,
                                             String mEntrustId) {
        mFragment.onJsNavigateToCustomerDetail(source, mEntrustId);
    }

    @JavascriptInterface
    public void onJsChooseTime(String date, String week) {
        mFragment.onJsChooseTime(date, week);
    }

    @JavascriptInterface
    public void onJsCallPhone(String p, String s, String pay, String list, String houses,
                              String of, String room, String customer, String customerId) {
        mFragment.onJsCallPhone(p, s, pay, list, houses, of, room, customer, customerId);
    }

    @JavascriptInterface
    public void onJsAddAppointment(String customerId, String msg) {
        //新增客户预约
        mFragment.onJsAddAppointment(customerId, msg);
    }

    @JavascriptInterface
    public void onJsChooseAppointmentHouse(String customerId, String msg) {
        //选择预约房源
        mFragment.onJsChooseAppointmentHouse(customerId, msg);
    }

    @JavascriptInterface
    public void onJsAppointmentConfirmTakeLook(String msg, String appointMsg) {
        //确认带看
        mFragment.onJsAppointmentConfirmTakeLook(msg, appointMsg);
    }

    @JavascriptInterface
    public void onJsAppointmentConfirmDeal(String msg, String dealMsg) {
        //确认成交
        mFragment.onJsAppointmentConfirmDeal(msg, dealMsg);
    }

    @JavascriptInterface
    public void mapNavigationWithParams(String param) {
    }

    @JavascriptInterface
    public void mapLocationWithParams(String param) {
    }

    @JavascriptInterface
    public void onJsShowBargain(String url) {
        mFragment.onJsShowBargain(url);
    }


    /**
     * 获取域名
     */
    @JavascriptInterface
    public String getAjiaDomain() {
        return mFragment.getAjiaDomain();
    }

    @JavascriptInterface
    public String getChannelLoginVo() {
        return mFragment.getChannelLoginVo();
    }

    @JavascriptInterface
    public void selectPrivateCustomer() {
        mFragment.selectPrivateCustomer();
    }

    /**
     * 新房录视频分享
     */
    @JavascriptInterface
    public void onJsShowNewHouseSharePlatform(int position) {
        mFragment.onJsShowNewHouseSharePlatform(position);
    }

    @JavascriptInterface
    public void VROnlineTakeLookHangUp() {
        mFragment.setVROnlineHangUp();
    }

    @JavascriptInterface
    public void VROnlineTakeLookChangeMuteState(int state) {
        mFragment.setVROnlineMute(state);
    }

    //选择话术，二维码跳转
    @JavascriptInterface
    public void OnJsSelectTemplateWithParam(String param) {
        // Any exception from parsing or from the fragment call is caught and printed, so the
        // script receives no error.
        try {
            // This first pass parses without generic type information, which is enough to read ext
            // and the template type.
            WebWechatPromotionModel model = gson.fromJson(param, WebWechatPromotionModel.class);
            // 有扩展数据时按模板类型重新解析泛型
            if (model.ext != null) {
                // The same string is parsed a second time with the concrete type, because a raw
                // parse leaves ext as Gson's generic map. Template type 11 selects TemplateModel;
                // any other value selects ShareTemplateModel.
                if (11 == model.getTemplateTypeInt()) {
                    model = (WebWechatPromotionModel) gson.fromJson(param, new TypeToken<WebWechatPromotionModel<TemplateModel>>() {
                    }.getType());
                } else {
                    model = (WebWechatPromotionModel) gson.fromJson(param, new TypeToken<WebWechatPromotionModel<ShareTemplateModel>>() {
                    }.getType());
                }
            }
            if (model != null) {
                mFragment.onJsSelectTemplateWithParam(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享营销
     * @param json
     */
    @JavascriptInterface
    public void OnJsShareMarketingKitWithParam(String json) {
        try {
            // The parsed model goes straight to the fragment, and can be null for empty input. If
            // parsing fails, the error is printed and the fragment is not called.
            mFragment.OnJsShareMarketingKitWithParam(gson.fromJson(json, MarketingKitModel.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //截屏并分享
    @JavascriptInterface
    public void screenshotAndShare() {
        mFragment.onScreenshotAndShare();
    }

    @JavascriptInterface
    public void onJsChooseHouseFoYJQF() {
        mFragment.onJsChooseHouseFoYJQF();
    }

    @JavascriptInterface
    public void copyToClipboard(String content) {
        String text = content;
        // Copies with the variant that shows no toast, then shows this method's own message
        // instead.
        ClipboardUtil.clipboardCopyTextNotToast(mFragment.getActivity(), text);
        mFragment.toast("复制成功,请您到微信绑定");

    }

    @JavascriptInterface
    public void onJsOpenVipDialog() {
        // The top title, button and title texts are applied only when the dialog's loaded subject
        // emits. Confirming calls openVip(). Both subscriptions are set up before show() so they
        // are in place when the dialog emits.
        CustOpenVipDialog dialog = new CustOpenVipDialog();
        dialog.getLoadedSubject().subscribe(o -> {
            dialog.setTitleTop("此活动仅对会员开放");
            dialog.setButton("开通会员");
            dialog.setTitle("开通会员即可参与活动");
        });
        dialog.getConfirmSubject().subscribe(ret -> mFragment.openVip());
        dialog.show(mFragment.getChildFragmentManager(), "");
    }

    @JavascriptInterface
    public void OnJsOpenVip() {
        mFragment.openVip();
    }

    @JavascriptInterface
    public void OnJsPayVip(String data) {
        mFragment.payVip(data);
    }

    @JavascriptInterface
    public void OnJsPayAnBi(String data) {
        mFragment.payAnbi(data);
    }

    @JavascriptInterface
    public void OnJsCopyUrl(String mUrl) {
        // Unlike copyToClipboard, this uses the other ClipboardUtil copy method and shows no
        // message of its own.
        ClipboardUtil.clipboardCopyText(mFragment.getActivity(), mUrl);
    }

    //调取智业，返回参数
    @JavascriptInterface
    public void onJsGetLessonResult(String ret) {
        mFragment.returnZalentWebActivity(ret);
    }

    //调取智业参数
    @JavascriptInterface
    public String onJsGetLessonInfo() {
        // Serialises the fragment's info with a fresh Gson, so the script receives JSON text.
        return new Gson().toJson(mFragment.getZhiyeClassInfo());
    }

    @JavascriptInterface
    public void onJsLoadFinishPicture(String json) {
        // If parsing or the fragment call throws, the error is printed and the call ends quietly.
        // The same holds for onJsPreloadingLoadPicture below.
        try {
            WebPicture.Operation operation = gson.fromJson(json, WebPicture.Operation.class);
            mFragment.onJsLoadFinishPicture(operation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onJsPreloadingLoadPicture(String json) {
        try {
            WebPicture.Info info = gson.fromJson(json, WebPicture.Info.class);
            mFragment.onJsPreloadingLoadPicture(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void OnJsChooseShareHouse() {
        // Request code 3 identifies this pick when its result comes back to the fragment's
        // onActivityResult.
        mFragment.startActivityForResult(HouseFafunListActivity.navigateToHouseFafunListFromShare(mFragment.getActivity(), true, -1), 3);
    }

    /**
     * 私域H5 活动分享
     *
     * @param aid 含活动类型 type 的json
     */
    @JavascriptInterface
    public void onJsPrivateDomainHD(String aid) {
        try {
            // Only the integer "type" field is read. Example: {"type":2} calls
            // onSharingActivities(2). A missing or non-numeric type throws JSONException, which is
            // printed, and the call ends there.
            JSONObject jsonObject = new JSONObject(aid);
            int type = jsonObject.getInt("type");
            mFragment.onSharingActivities(type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 私域H5动态分享
     */
    @JavascriptInterface
    public void onJsPrivateDynamicShare(String url) {
        mFragment.onJsPrivateDynamicShare(url);
    }

    /**
     * 跳转至对应聊天会话
     */
    @JavascriptInterface
    public void OnJsNavigationToIm(String session) {
        mFragment.OnJsNavigationToIm(session);
    }

}
