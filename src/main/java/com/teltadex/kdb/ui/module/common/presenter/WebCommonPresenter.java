/*
 * Backs a WebView screen: it answers synchronous lookups from the page (client key, user archive
 * fields, system parameters, the sell phone) and runs RxJava requests through the repositories.
 * Each request is bound to the view's lifecycle, and most of them show and dismiss the view's
 * progress bar around the call. Results go to the view interface as navigation, dialing, sharing
 * or a reload. Two fields carry state between calls: mDetailModel, filled by the chat-customer
 * branch of callPhone and read by addAppoint, onSelectTimeEvent and insetAppointment; and
 * lastCallCustomerInfo, filled by callPhone or its setter and read by buriedPoiotOfCall. An
 * appointment follows this order: callPhone with a wxId, then addAppoint opens the time picker, a
 * SelectTimeEvent arrives over EventBus, the house selection result comes back, and
 * insetAppointment sends the request.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.teltadex.kdb.App;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.body.BuriedPointCallRequestBody;
import com.teltadex.kdb.model.body.InsetAppointmentRequestBody;
import com.teltadex.kdb.model.entity.AdminAppointmentTaskModel;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.AxbMobileModel;
import com.teltadex.kdb.model.entity.CompleteTaskModel;
import com.teltadex.kdb.model.entity.EntrustClientModel;
import com.teltadex.kdb.model.entity.NewEntrustDetailModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.UserInfoDataModel;
import com.teltadex.kdb.model.event.SelectTimeEvent;
import com.teltadex.kdb.model.event.SettingActivityCloseEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.common.model.JsUrlModel;
import com.teltadex.kdb.ui.module.customer.model.anotation.CustomerStatus;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerModel;
import com.teltadex.kdb.ui.module.entrust.activity.HouseSelectListActivity;
import com.teltadex.kdb.ui.module.entrust.fragment.HouseSelectFragment;
import com.teltadex.kdb.ui.module.im.model.HouseEntrustModel;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.ui.widget.CommonDialog;
import com.teltadex.kdb.utils.AppNameUtils;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.ToastUtils;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ypx.imagepicker.helper.launcher.PLauncher;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class WebCommonPresenter extends BasePresenter<WebCommonContract.View> implements WebCommonContract.Presenter {
    // 选择看房时间的类型
    private static final int ENTRUST_HOUSE_TIME_REQUEST_CODE = 10;

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    SmallStoreRepository mSmallStoreRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    LogingRefreshUtils mRefreshUtils;
    @Inject
    EntrustRepository mEntrustRepository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    UseFdOrAnbiUtils mUseFdOrAnbiUtils;
    @Inject
    Gson mGson;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    EntrustRepository entrustRepository;
    @Inject
    BuriedPointRepository mBuriedPointRepository;

    /**
     * Appointment detail of the chat customer, last fetched in callPhone. It stays null until
     * then, and every appointment step returns early while it is null.
     */
    private NewEntrustDetailModel mDetailModel;

    @Inject
    public WebCommonPresenter() {
    }

    /**
     * The cast requires the host activity to be a FrameActivity; any other activity throws
     * ClassCastException when the lifecycle reaches ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mUseFdOrAnbiUtils.attachFrameActivity((FrameActivity) getActivity());
    }


    @Override
    public void saveWebBitmap(String dataURL) {
        SingleSubject.just(dataURL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Returns a single picked Uri to the WebView file-chooser callback. It passes null for a
     * cancel or missing data, so the chooser request is still answered. A null callback means
     * there is no pending request, and the method returns without acting.
     */
    @Override
    public void onAlbumSelect4(int resultCode, Intent data, ValueCallback<Uri> mUploadMessage) {
        if(mUploadMessage == null){
            return;
        }
        Uri result = resultCode == Activity.RESULT_CANCELED || data == null ? null : data.getData();
        mUploadMessage.onReceiveValue(result);
    }

    /**
     * Array form of the chooser callback. Only the intent's data string is read, so the array
     * holds at most one Uri, and any other picked items in the intent are not read.
     */
    @Override
    public void onAlbumSelect5(int resultCode, Intent data, ValueCallback<Uri[]> mUploadMessage) {
        if(mUploadMessage == null){
            return;
        }
        Uri[] result = null;
        if(resultCode != Activity.RESULT_CANCELED && data != null){
            String dataString = data.getDataString();
            result = dataString == null ? null :new Uri[]{Uri.parse(dataString)};
        }
        mUploadMessage.onReceiveValue(result);
    }


    @Override
    public String getClientKey() {
        return mPrefManager.getClientKey();
    }

    /**
     * Looks up a field by its JSON name. Gson serialises the archive, fastjson parses it, the top
     * level is tried first and the nested userCorrelation object second. The result is null when
     * no archive is cached or neither level has the key. Values come back through toString, so
     * numbers arrive as text and objects as JSON text.
     */
    @Override
    public String getUserInfo(String key) {
        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
        String value = null;
        //先在json中查找
        if (archiveModel != null) {
            JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(archiveModel));
            if (jsonObject.containsKey(key)) {
                value = jsonObject.get(key).toString();
                return value;
            }else{
                if (jsonObject.containsKey("userCorrelation")) {
                    jsonObject = JSONObject.parseObject(jsonObject.get("userCorrelation").toString());
                    if (jsonObject.containsKey(key)) {
                        value = jsonObject.get(key).toString();
                    }
                }
            }
        }
        return value;
    }

    /**
     * Same lookup in the reverse order. For a key present at both levels, getUserInfo returns the
     * outer value while this method returns the userCorrelation value. The outer object is only
     * used when the nested lookup produced nothing.
     */
    @Override
    public String getErpUserInfo(String key) {
        //先从userCorrelation中查找，取不到再从外层查找
        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
        String value = null;
        if(archiveModel!=null){
            JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(archiveModel));
            if (jsonObject.containsKey("userCorrelation")) {
                JSONObject correlationObject = JSONObject.parseObject(jsonObject.get("userCorrelation").toString());
                if (correlationObject.containsKey(key)) {
                    value = correlationObject.get(key).toString();
                }
            }
            if(value==null){
                if(jsonObject.containsKey(key)){
                    value = jsonObject.get(key).toString();
                }
            }
        }
        return value;
    }

    /**
     * Fetches the admin parameters and opens the route stored under ZHIYE_ANDROID_ROUTE_URL. When
     * that entry is missing, the progress bar is dismissed and nothing opens.
     */
    @Override
    public void OnJsNavigateToZalent() {
        getView().showProgressBar();
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {

                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> paramInfoModelMap) {
                        super.onSuccess(paramInfoModelMap);
                        getView().dismissProgressBar();

                        SysParamInfoModel routeUrl =
                                paramInfoModelMap.get(AdminParamsConfig.ZHIYE_ANDROID_ROUTE_URL);
                        if (routeUrl != null) {
                            getView().navigateToZalentWebActivity(routeUrl.getParamValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Logs out on the server with the stored client key first. Only on success is local login data
     * cleared. The callback then sends the refresh broadcast, posts SettingActivityCloseEvent for
     * any subscribed settings screen, and finishes this screen. On error nothing local changes.
     */
    @Override
    public void logingOut() {
        mMemberRepository.loginOut(mPrefManager.getClientKey())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        // 清空用户数据
                        mMemberRepository.clearLogingInfo(() -> {
                            mRefreshUtils.sendRefreshBroadcast(getActivity());
                            EventBus.getDefault().post(new SettingActivityCloseEvent());
                            getView().finishActivity();
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Runs three steps in order: the commission-activity qualification check, then
     * mUseFdOrAnbiUtils picks the useFd and useAnbi flags for this case type, then
     * onGetEntrustClient claims the entrust. A false qualification stops the chain after the
     * spinner is dismissed.
     */
    @Override
    public void onEntrustClick(EntrustClientModel clientModel) {
        getView().showProgressBar();
        canEntrustWithCommissionActStatusSingle(clientModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean hasQualification) {
                        super.onSuccess(hasQualification);
                        getView().dismissProgressBar();
                        if (!hasQualification) {
                            return;
                        }


                        mUseFdOrAnbiUtils.useFdOrAnbi(1, clientModel.getVipCaseType(),
                                (useFd, useAnbi) -> {
                                    onGetEntrustClient(clientModel, clientModel.getVipCaseType(), useFd, useAnbi);
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Emits true unless the switch is on, the customer is a buy-sale case with
     * isCommissionActivity 1, and the membership query reports not joined. Example: switch "1",
     * CASE_TYPE_BUY_SALE and flag 1 query inActivity and forward its answer. Switch "0", or a
     * lease case, emit true without a query.
     */
    private Single<Boolean> canEntrustWithCommissionActStatusSingle(EntrustClientModel clientModel) {
        // 获取参数COMMISSION_ACTIVITY_SWITCH, 值为1时后续逻辑继续，如果不是则返回可以认领
        return mCommonRepository.getAdminSysParams()
                // 参数功能开启
                .map(adminSysParams -> isCommissionActivitySwitch(adminSysParams))
                // 是求购类客户并且是报名客户可继续后续查询是否参与的逻辑
                .map(isCommisstionActivitySwitch -> {
                    if (isCommisstionActivitySwitch) {
                        return CaseType.CASE_TYPE_BUY_SALE == clientModel.getVipCaseType() && clientModel.getIsCommissionActivity() == 1;
                    }
                    return false;
                })
                .onErrorReturnItem(false)
                // 不需要查询的情况下, skip后续过程, 返回true
                // 需要查询的情况下, 继续网络查询
                .flatMap(needQuery -> {
                    if (needQuery) {
                        return isArchiveJoinActivitySingle();
                    }
                    return Single.just(true);
                });

    }

    /**
     * Asks the server whether the user has joined the activity. A not-joined answer shows the
     * dialog and emits false, which stops the caller's claim. observeOn moves the result to the
     * main thread first, because doOnSuccess builds and shows a dialog.
     */
    private SingleSource<? extends Boolean> isArchiveJoinActivitySingle() {
        // 是否可以认领查询
        return mMemberRepository.inActivity()
                // 参与中的情况返回true, 不参与返回false
                .map(inActivityModel -> inActivityModel.isInActivity())
                .observeOn(AndroidSchedulers.mainThread())
                // 不参与弹窗
                .doOnSuccess(inActivity -> {
                    if (!inActivity) {
                        CommonDialog dialog = new CommonDialog(getActivity());
                        dialog.show();
                        dialog.setTitle("温馨提示");
                        dialog.setTips("<font color='#191f25'>该客户为惠房季活动客户，<br/>您参与活动后才可获取</font>");
                        dialog.hideLeftText();
                        dialog.setRightText("立即参与");
                        // The right button reads the route synchronously from the cached admin
                        // parameters. It opens the full-screen transparent web page only when that
                        // value is non-empty; otherwise the tap does nothing.
                        dialog.getBtnRightSubject().subscribe(commonDailog -> {
                            // 获取公共参数, 获取参与活动路径
                            SysParamInfoModel bannerRoute =
                                    mCommonRepository.getAdminSysParamInfoModel(SystemParam.COMMISSION_ACTIVITY_B_BANNER_ROUTE_URL);
                            if (bannerRoute != null && !TextUtils.isEmpty(bannerRoute.getParamValue())) {
                                Intent intent = WebFullTransparentActivity.navigateToWebFullTransparentActivity(
                                        getActivity(),
                                        bannerRoute.getParamValue(),
                                        true);
                                getActivity().startActivity(intent);
                            }
                        });
                    }
                })
                // 通过以上2段查询, 发生任何网络请求失败, 都无法进入正常流程。
                .onErrorReturnItem(false);
    }

    /**
     * Only the exact string "1" turns the switch on. A null map, a missing entry or any other
     * value such as "true" gives false.
     */
    private boolean isCommissionActivitySwitch(Map<String, SysParamInfoModel> adminSysParams) {
        return null != adminSysParams
                && adminSysParams.get(SystemParam.COMMISSION_ACTIVITY_SWITCH) != null
                && "1".equals(adminSysParams.get(SystemParam.COMMISSION_ACTIVITY_SWITCH).getParamValue());
    }

    /**
     * Requests a relay number for the queued entrust and dials that number instead of the client's
     * own. Errors only dismiss the spinner.
     */
    @Override
    public void callEntrustFreePhone(EntrustClientModel clientModel) {
        getView().showProgressBar();
        mEntrustRepository.getBeforeRobAxbCall(clientModel.getVipQueueId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AxbMobileModel>() {
                    @Override
                    public void onSuccess(AxbMobileModel axbMobileModel) {
                        super.onSuccess(axbMobileModel);
                        getView().dismissProgressBar();
                        getView().callPhone(axbMobileModel.getMobile());

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * A missing archive, such as when no user is logged in, counts as not a super user.
     */
    @Override
    public boolean isVip() {
        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
        if (null == archiveModel) {
            return false;
        }

        return archiveModel.isSuperUser();
    }

    /**
     * The work is posted to the UI thread, so a caller on another thread can start it while the
     * progress bar and the subscription are still set up on the main thread. WeiStoreShareObserver
     * handles the result.
     */
    public void getWeiStoreData() {

        getActivity().runOnUiThread(() -> {
            getView().showProgressBar();
                    mSmallStoreRepository.getWeiStoreData()
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new WeiStoreShareObserver(this));
                }
        );
    }

    /**
     * Claims the entrust for the logged-in archive, with null as the second argument. The archive
     * must be cached, because getArchiveModel() is dereferenced directly. The spinner starts in
     * onStart. On success it navigates using the returned pushLogId and atId together with the
     * case type the caller passed in.
     */
    public void onGetEntrustClient(EntrustClientModel clientModel,
                                          int vipCaseType, int useFd, int useAnbi) {
        mEntrustRepository.robEntrustAction(
                mMemberRepository.getArchiveModel().getArchiveId(),
                null,
                clientModel.getVipQueueId(),
                useFd, useAnbi)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseEntrustModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(HouseEntrustModel houseEntrustModel) {
                        super.onSuccess(houseEntrustModel);
                        getView().dismissProgressBar();
                        getView().navigateToEntrustDetailActivity(houseEntrustModel.getPushLogId(),
                                houseEntrustModel.getAtId(), vipCaseType
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Gives an empty string rather than null when there is no archive or no sell mobile, so the
     * page always receives text.
     */
    public String getSellPhone() {
        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
        if (archiveModel != null && !TextUtils.isEmpty(archiveModel.getSellMobile())) {
            return archiveModel.getSellMobile();
        }
        return "";
    }

    /**
     * The SCRIPT_INJECT_CONFIG_AJGW parameter holds JSON that maps URL fragments to the CSS and JS
     * URLs to inject. The first key, in the map's iteration order, that occurs anywhere in the
     * loaded URL wins, and its two URLs go to the view. Example: a key "/detail" and a URL ending
     * in "/house/detail?id=3" match. A missing parameter, an unparsable JSON or no match injects
     * nothing.
     */
    @Override
    public void getInjectJs(String url) {

        SysParamInfoModel sysParamInfoModel =
                mCommonRepository.getAdminSysParamInfoModel(AdminParamsConfig.SCRIPT_INJECT_CONFIG_AJGW);
        if (sysParamInfoModel == null || TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
            return;
        }

        Type type = new TypeToken<Map<String, JsUrlModel>>() {
        }.getType();

        Map data = null;
        try {
            // The TypeToken makes Gson build JsUrlModel values directly. A parse failure is
            // printed and leaves data null, so the method returns below.
            data = mGson.fromJson(sysParamInfoModel.getParamValue(), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null || data.keySet() == null) {
            return;
        }

        JsUrlModel jsUrlModel = null;
        String urlKey;
        for (Iterator iterator = data.keySet().iterator(); iterator.hasNext(); ) {
            urlKey = (String) iterator.next();
            // Matching uses contains, so a short key like "/" matches almost any URL and shadows
            // later keys.
            if (url.contains(urlKey)) {
                // Handles both forms a value may arrive in: a raw JsonObject is converted here, an
                // already-typed JsUrlModel is used as is, and a bad conversion leaves jsUrlModel
                // null.
                if (data.get(urlKey) instanceof JsonObject) {
                    try {
                        jsUrlModel = mGson.fromJson((JsonObject) data.get(urlKey), JsUrlModel.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                } else if (data.get(urlKey) instanceof JsUrlModel) {
                    jsUrlModel = (JsUrlModel) data.get(urlKey);
                }
                break;
            }
        }
        if (jsUrlModel != null) {
            String css_url = jsUrlModel.getCss_url();
            String javascript_url = jsUrlModel.getJavascript_url();
            getView().injectJsOrCss(css_url, javascript_url);
        }
    }

    /**
     * Reads the cached admin parameter without a network call. It returns null when the key is
     * absent.
     */
    public String getSysParamInfo(String key) {
        SysParamInfoModel sysParamInfoModel = mCommonRepository.getAdminSysParamInfoModel(key);
        if (sysParamInfoModel != null) {
            return sysParamInfoModel.getParamValue();
        }
        return null;
    }

    /**
     * 获取用户信息并刷新 本地缓存
     */
    public void getUserInfoData() {
        // The screen finishes after both success and error, so the page closes whether or not the
        // cached archive was refreshed. A null response skips the save but still closes.
        getView().showProgressBar();
        mMemberRepository.getUserInfoData()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserInfoDataModel>() {

                    @Override
                    public void onSuccess(UserInfoDataModel userInfoDataModel) {
                        super.onSuccess(userInfoDataModel);
                        if (userInfoDataModel != null) {
                            mMemberRepository.saveLoginUser(userInfoDataModel.getArchiveVo());
                        }
                        getView().dismissProgressBar();
                        getView().finishActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().finishActivity();
                    }
                });
    }

    /**
     * Falls back to AppNameUtils.ANBI only when the parameter is missing. A present parameter is
     * returned even when its value is empty.
     */
    public String getWechatPosterPriceUnit() {
        SysParamInfoModel priceUnit = mCommonRepository
                .getAdminSysParamInfoModel(SystemParam.WEIXIN_POSTER_PRICE_UNIT);
        return priceUnit != null ? priceUnit.getParamValue() : AppNameUtils.ANBI;
    }

    /**
     * Customer of the most recent dial, set by the custId branch of callPhone or by the setter.
     * buriedPoiotOfCall reads it, and nothing here clears it afterwards.
     */
    private CustomerModel lastCallCustomerInfo;

    public void setLastCallCustomerInfo(CustomerModel lastCallCustomerInfo) {
        this.lastCallCustomerInfo = lastCallCustomerInfo;
    }

    /**
     * Chooses one of two branches. A non-empty custId fetches the customer detail and dials;
     * otherwise a non-empty wxId fetches the chat appointment detail. When both are empty nothing
     * happens. The customer branch refuses invalid customers, and otherwise records the customer
     * for the call statistic before opening the dialer.
     */
    public void callPhone(String caseType, String custType, String callType, String wxId, String custId, String imId,
                          String strCaseType, String phoneNum, String strCallType) {
        if (!TextUtils.isEmpty(custId)) {
            customerRepository.getCustomerDetail(StringUtil.parseInteger(strCaseType), custId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CustomerDetailModel>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar();
                        }

                        @Override
                        public void onSuccess(CustomerDetailModel model) {
                            super.onSuccess(model);
                            getView().dismissProgressBar();
                            if (CustomerStatus.STATUS_INVALID.equals(model.getCustStatus())) {
                                getView().toast("无法联系无效客户");
                                return;
                            }

                            lastCallCustomerInfo = new CustomerModel();
                            lastCallCustomerInfo.setCaseId(model.getCustId());
                            lastCallCustomerInfo.setCellPhone(model.getCellPhone());
                            lastCallCustomerInfo.setCustName(model.getCustName());
                            lastCallCustomerInfo.setCaseType(StringUtil.parseInteger(strCaseType));

                            Intent callPhoneIntent = new Intent(Intent.ACTION_DIAL);


                            // The dialer gets the phoneNum argument, not the fetched model's cell
                            // phone. ACTION_DIAL only opens the dialer with the number filled in;
                            // it does not place the call.
                            callPhoneIntent.setData(Uri.parse("tel:" + phoneNum));
                            getView().callPhoneForEntrust(callPhoneIntent, 5);

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        } else if (!TextUtils.isEmpty(wxId)) {
            // This branch runs only when custId is empty, so custId goes to the request as that
            // empty value.
            entrustRepository.getAppointmentDetail(caseType, custType, callType, wxId, custId, null, null)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<NewEntrustDetailModel>() {

                        @Override
                        public void onSuccess(NewEntrustDetailModel newEntrustDetailModel) {
                            super.onSuccess(newEntrustDetailModel);
                            // Stored so the later appointment steps (addAppoint,
                            // onSelectTimeEvent, insetAppointment) act on this chat customer.
                            mDetailModel = newEntrustDetailModel;
                            // 微聊客户，判断挂电时是否显示设置预约按钮
                            getView().onHideCall(!mDetailModel.hadCompleteAppointment(), false, imId, wxId);
                        }
                    });
        }
    }

    /**
     * 完成每日任务
     */
    public void setDailyTaskFinishSuc() {
        // Reports daily task 2 as done and toasts the server message when it is non-empty. Errors
        // are only printed, without calling super.onError the way the other observers here do.
        mMemberRepository.completeTask(2)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompleteTaskModel>() {
                    @Override
                    public void onSuccess(CompleteTaskModel model) {
                        super.onSuccess(model);
                        // The application context stands in when the activity is already gone, so
                        // the toast can still show.
                        ContextWrapper context = getActivity() != null ? getActivity() : App.getInstance();
                        if (!TextUtils.isEmpty(model.message)) {
                            ToastUtils.showToast(context, model.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 统计拨打次数
     */
    public void buriedPoiotOfCall() {
        // Nothing is recorded until a customer call has set lastCallCustomerInfo.
        if (null == lastCallCustomerInfo) {
            return;
        }
        // callType 2, ownerType 1 and phoneIndex 1 are fixed values, sent as strings along with
        // the recorded customer's id, case type, phone and name. The archive must be cached, since
        // its id is read without a null check.
        BuriedPointCallRequestBody body = new BuriedPointCallRequestBody();
        body.setArchiveId(String.valueOf(mMemberRepository.getArchiveModel().getArchiveId()));
        body.setCallType(String.valueOf(2));
        body.setCaseId(lastCallCustomerInfo.getCaseId());
        body.setCaseType(String.valueOf(lastCallCustomerInfo.getCaseType()));
        body.setOwnerType(String.valueOf(1));
        body.setPhoneIndex(String.valueOf(1));
        body.setPhoneNum(lastCallCustomerInfo.getCellPhone());
        body.setUserName(lastCallCustomerInfo.getCustName());

        mBuriedPointRepository.addANewCallRecord(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }
                });
    }


    /**
     * This is a second ON_CREATE handler next to onCreate. The registration makes
     * onSelectTimeEvent reachable, and destroy must undo it, because EventBus throws when the same
     * subscriber registers twice.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. It accepts only picker events of type
     * ENTRUST_HOUSE_TIME_REQUEST_CODE, and only after callPhone has filled mDetailModel. A
     * buy-sale case maps to entrust type 1 and a buy-lease case to 2. Any other case type keeps 0
     * and a null label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTimeEvent(SelectTimeEvent selectTimeEvent) {
        if (ENTRUST_HOUSE_TIME_REQUEST_CODE != selectTimeEvent.getSelectTimeType()) {
            return;
        }

        if (null == mDetailModel) {
            return;
        }

        int caseType = mDetailModel.getCaseType();
        String custName = mDetailModel.getUserName();
        String custImage = mDetailModel.getUserImage();
        String caseTypeName = null;
        int entrustCaseType = 0;
        if (CaseType.CASE_TYPE_BUY_SALE == caseType) {
            entrustCaseType = 1;
            caseTypeName = "【求购】";
        } else if (CaseType.CASE_TYPE_BUY_LEASE == caseType) {
            entrustCaseType = 2;
            caseTypeName = "【求租】";
        }
        Intent intent = HouseSelectListActivity.navigateToHouseSelectListActivity(getActivity(), entrustCaseType, null, custName, custImage,
                selectTimeEvent.getStartTime(), selectTimeEvent.getEndTime(), caseTypeName,
                StringUtil.parseInteger(mDetailModel.getCustomerId()),
                mDetailModel.getEntrustId(),
                !TextUtils.isEmpty(mDetailModel.getCustomerId()) && !"0".equalsIgnoreCase(mDetailModel.getCustomerId()));
        // The view must be a support Fragment for this cast. An OK result with data passes the
        // chosen house ids, the outside-house flag and the same start and end times to
        // insetAppointment.
        PLauncher.init((Fragment) getView()).
                startActivityForResult(intent, (resultCode, data) -> {
                    if (Activity.RESULT_OK == resultCode && null != data) {

                        String chooseHouseIds = data.getStringExtra(HouseSelectFragment.INTENT_PARAMS_CHOOSE_HOUSE_IDS);
                        boolean outHouse = data.getBooleanExtra(HouseSelectListActivity.INTENT_PARAMS_IS_OUT_HOUSE, false);
                        //预约
                        insetAppointment(chooseHouseIds, selectTimeEvent.getStartTime(), selectTimeEvent.getEndTime(), outHouse);

                    }
                });
    }

    /**
     * Takes a comma-separated id list; "12,34" becomes ["12","34"]. An empty string returns early.
     * A string of only commas such as ",," also returns, because split drops trailing empty
     * strings and leaves a zero-length array.
     */
    private void insetAppointment(String chooseHouseIds, String startTime, String endTime, boolean outHouse) {
        if (null == mDetailModel) {
            return;
        }
        if (TextUtils.isEmpty(chooseHouseIds)) {
            return;
        }
        String[] strings = chooseHouseIds.split(",");
        if (strings.length == 0) {
            return;
        }
        InsetAppointmentRequestBody body = new InsetAppointmentRequestBody();
        // Outside houses also send lookType 1 and the raw id string as houseInfo.
        if (outHouse) {
            body.setLookType(1);//外部盘
            body.setHouseInfo(chooseHouseIds);
        } else {
            body.setHouseIdList(new ArrayList<>(Arrays.asList(strings)));
        }

        body.setHouseIdList(new ArrayList<>(Arrays.asList(strings)));

        int caseType = mDetailModel.getCaseType();
        if (CaseType.CASE_TYPE_BUY_SALE == caseType) {
            // 预约看房类型 求购客户为1，其余为2
            body.setCaseType(1);
        } else {
            body.setCaseType(2);
        }
        // customerType carries the raw case type, while caseType above collapses it to 1 or 2.
        body.setCustomerType(caseType);
        Date parseStartData = DateTimeHelper.parseToDate(startTime);//选择开始时间
        Date parseEntData = DateTimeHelper.parseToDate(endTime);//选择结束时间
        // Parses and reformats both times at minute precision with the seconds forced to 00; a
        // start of 14:37:25 is sent as 14:37:00.
        String planStartTime = DateTimeHelper.formatDateTimetoString(parseStartData, "yyyy-MM-dd HH:mm:00");
        String planEntTime = DateTimeHelper.formatDateTimetoString(parseEntData, "yyyy-MM-dd HH:mm:00");
        body.setPlanStartTime(planStartTime);//预约计划开始时间
        body.setPlanEndTime(planEntTime);//预约计划结束时间
        body.setCustomerId(mDetailModel.getCustomerId());//客户Id
        // The entrust id is sent only when it is positive; 0 or a negative value leaves it unset.
        if (mDetailModel.getEntrustId() > 0) {
            body.setEntrustId(mDetailModel.getEntrustId());//委托Id
        }
        body.setEntrustType(mDetailModel.getEntrustType());
        body.setArchiveId(memberRepository.getArchiveModel().getArchiveId());//档案ID
        body.setWxId(mDetailModel.getWxId());//微聊Id
        body.setCustomerSource("1");//业务来源
        // The spinner starts in onStart. Errors only dismiss it and leave the page as it was.
        entrustRepository.insetAppointment(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AdminAppointmentTaskModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(AdminAppointmentTaskModel adminAppointmentTaskModel) {
                        super.onSuccess(adminAppointmentTaskModel);
                        getView().dismissProgressBar();
                        //新增成功后刷新页面
                        getView().reload();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * Needs both the select-time URL and a stored mDetailModel. It opens the picker with
     * ENTRUST_HOUSE_TIME_REQUEST_CODE, the wxId and the customer id, through startActivity and not
     * for a result. onSelectTimeEvent then handles the SelectTimeEvent that carries that same
     * code.
     */
    public void addAppoint() {
        String selectTimeUrl = mCommonRepository.getSelectTimeUrl();
        if (TextUtils.isEmpty(selectTimeUrl)) {
            return;
        }
        if (null == mDetailModel) {
            return;
        }
        String url = PhoneCompat.addNotChoosePastTimeParameter(selectTimeUrl);
        Intent intent = WebFullTransparentActivity
                .navigateToWebActivityFoeSelectTime(getActivity(),
                        url,
                        ENTRUST_HOUSE_TIME_REQUEST_CODE,
                        mDetailModel.getWxId(),
                        mDetailModel.getCustomerId()
                        );
        getActivity().startActivity(intent);

    }

    @Override
    //返回值：overrideLoading------Return true if this WebView loading should be override by app; return false otherwise.
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Always false, so the WebView loads every URL itself.
        return false;
    }
}
