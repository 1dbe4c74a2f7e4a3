/*
 * Runs the quick login screen, where a user logs in with a phone number and SMS code, with Alipay
 * authorization or with a WeChat login result. getCode asks the server for a code, and the
 * register flag in its reply sets loginType. loging then either logs an existing user in directly
 * through shortcutLoging, or validates a new user's code and sends the view to account binding.
 * Successful logins end in analyse and loginYunXin, which save the login, start the IM login and
 * open the main screen; a refresh broadcast and the dictionary reloads in refreshData follow. The
 * shared LogingBody is created on ON_CREATE and collects the city and service-area choices from
 * onActivityResult; the Alipay and WeChat paths replace it with a new body.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.LogingType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CityListModel;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.im.event.RefreshImListEven;
import com.teltadex.kdb.ui.module.im.model.AlipaySignModel;
import com.teltadex.kdb.ui.module.im.model.AuthResultModel;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.module.loging.activity.SelectCityActivity;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;
import com.teltadex.kdb.ui.module.loging.model.CodeModel;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.ui.module.member.activity.ChooseRegionSectionActivity;
import com.teltadex.kdb.utils.Optional;
import com.teltadex.kdb.utils.PhoneNumberUtil;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.observers.DefaultObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LogingShortcutPresenter extends BasePresenter<LogingShortcutContract.View> implements LogingShortcutContract.Presenter {

    /**
     * These fields are set by field injection after the no-argument constructor returns, so the
     * constructor cannot use any of them.
     */
    @Inject
    LogingRepository mLogingRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    LogingRefreshUtils mRefreshUtils;
    @Inject
    PrefManager mPrefManager;

    /**
     * This is the request body shared by every login path. It is null until initail runs, and
     * alipayResult and bindingSuccess replace it with a new instance.
     */
    private LogingBody body;
    /**
     * This is the selected city. getModel builds it lazily from preferences, and the city picker
     * result in onActivityResult overwrites it.
     */
    private CityListModel model;
    private boolean toMainActivity;
    /**
     * This becomes true once analyse runs and is never reset in this class.
     */
    private boolean logingSuccess;
    private ArchiveModel mArchiveModel;
    /**
     * 1:新用户；2：老用户
     */
    private String loginType = "2";

    /**
     * This is copied from the launching intent's data when analyse runs.
     */
    private Uri jupUri;
    /**
     * This holds the third-party type last passed to logingByTripartite and is forwarded to the
     * profile-completion screen when the account is not yet bound.
     */
    private String mBindingType;

    @Inject
    public LogingShortcutPresenter() {
    }

    /**
     * The phone field is prefilled from the intent extra first, then from the last saved login
     * mobile, and otherwise left empty. This must run before loging or onActivityResult, because
     * both write into body.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        toMainActivity = getIntent().getBooleanExtra(LogingShortcutActivity.NTENT_PARAMS_TO_MAINACTIVITY, false);

        if (!TextUtils.isEmpty(getIntent().getStringExtra(LogingShortcutActivity.NTENT_PARAMS_DEFAULT_PHONE))) {
            getView().showDefaultPhone(getIntent().getStringExtra(LogingShortcutActivity.NTENT_PARAMS_DEFAULT_PHONE));
        } else if (!TextUtils.isEmpty(mPrefManager.getLoginMobile())) {
            getView().showDefaultPhone(mPrefManager.getLoginMobile());
        }
        body = new LogingBody();
    }

    public boolean isLoginType() {
        // This is true in existing-user mode, which is the default until a getCode reply reports
        // an unregistered number.
        return "2".equals(loginType);
    }

    public CityListModel getModel() {
        // If the city picker returned no model, onActivityResult left model null, and the next
        // call rebuilds the default from the saved city id and name.
        if (model == null) {
            model = new CityListModel();
            model.setCityId(String.valueOf(mPrefManager.getCityId()));
            model.setCityName(mPrefManager.getCityName());
        }
        return model;
    }

    public boolean isLogingSuccess() {
        return logingSuccess;
    }

    public boolean isToMainActivity() {
        return toMainActivity;
    }

    @Override
    public void loging(String phone, String code, String cityId, String selectedRegionId) {
        if ("1".equals(loginType)) {
            if (TextUtils.isEmpty(phone)) {
                getView().toast("请输入手机号码");
                return;
            }
            if (!PhoneNumberUtil.checkPhone(phone)) {
                getView().toast("手机号格式不正确");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                getView().toast("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(cityId)) {
                getView().toast("请选择所在城市");
                return;
            }
            if (TextUtils.isEmpty(selectedRegionId)) {
                getView().toast("请选择主营区域");
                return;
            }
            body.setUserMobile(phone);
            body.setKey(code);
            // A new user's code is only validated here; the actual registration happens after
            // binding, using body.
            verifyCode(code, phone);
        } else if ("2".equals(loginType)) {
            if (TextUtils.isEmpty(phone)) {
                getView().toast("请输入手机号码");
                return;
            }
            if (!PhoneNumberUtil.checkPhone(phone)) {
                getView().toast("手机号格式不正确");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                getView().toast("请输入验证码");
                return;
            }
            shortcutLoging(phone, code);
        }
    }

    private void verifyCode(String verificationCode, String telPhone) {
        // This only checks the code. On success the view moves to binding with body, which then
        // holds phone, code, city, province and service-area data.
        mLogingRepository.validateCode(verificationCode, telPhone)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().navigateToBindingTripartiteAccountActivity(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    /**
     * Logs in an existing user with body's login type set to "1". The progress bar is shown when
     * the call starts and is dismissed here only on error; on success, loginYunXin or the next
     * screen takes care of it.
     */
    private void shortcutLoging(String mobile, String key) {
        body.setUserMobile(mobile);
        body.setKey(key);
        body.setLoginType(String.valueOf(1));
        mLogingRepository.loging(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LogingModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("", false);
                    }

                    @Override
                    public void onSuccess(LogingModel logingModel) {
                        super.onSuccess(logingModel);
                        ArchiveModel archive = logingModel.getArchive();
                        // An archive whose upgrade flag is "0" needs WeChat authorization first; a
                        // missing archive takes the normal path.
                        if (archive != null && "0".equals(archive.getUpgradeFlag())) {
                            getView().navigateToWeChatAuthorizationActivity(logingModel);
                        } else {
                            analyse(logingModel);
                            mRefreshUtils.sendRefreshBroadcast(getActivity());
                            refreshData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * The users are attached to the archive, and the login saved, only when the model carries
     * one; without it the IM login and navigation still go ahead.
     * The login is marked successful before the IM login starts, so isLogingSuccess() is already
     * true while that call is pending. dealLogin uses this method as well.
     */
    public void analyse(LogingModel logingModel) {
        logingSuccess = true;
        mArchiveModel = logingModel.getArchive();
        if (mArchiveModel != null) {
            mArchiveModel.setUserCorrelation(logingModel.getUsers());
            mMemberRepository.saveLogingInfo(logingModel);
        }
        // Nothing else in this class reads this field.
        jupUri = getIntent().getData();
        loginYunXin();
    }

    /**
     * The loginIm callback is the branch the code marks as the success handling. It refreshes the
     * IM list, dismisses progress and opens the main screen. The error branch also dismisses
     * progress and opens the main screen, so a failed IM login still lets the user in. The
     * Completable is turned into a Single and back only so it can be bound to the view's
     * lifecycle.
     */
    public void loginYunXin() {
        mMemberRepository.loginIm(false, (ret) -> {
            EventBus.getDefault().post(new RefreshImListEven());
            //这里是登陆成功的处理

            Log.e("跳转首页","跳转首页");
            getView().dismissProgressBar();
            getView().navigateToManiActivity();
        }).toSingleDefault(Optional.empty()).toCompletable().compose(getView().getLifecycleProvider().bindToLifecycle()).
                subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().navigateToManiActivity();
                    }
                });
    }


    @Override
    public void getCode(String mobile) {
        getView().showProgressBar();
        // The phone number is not validated before this request.
        mLogingRepository.getLoginVerificationCode(mobile)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CodeModel>() {
                    @Override
                    public void onSuccess(CodeModel o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        // A registered number keeps existing-user mode and hides city binding. An
                        // unregistered one switches to new-user mode ("1") and shows city binding.
                        if (o.isRegisterFlag()) {
                            loginType = "2";
                            getView().showCityBidingView(false);
                        } else {
                            loginType = "1";
                            getView().showCityBidingView(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e, true);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case LogingShortcutActivity.REQUEST_CODE_CIYY:
                model = data.getParcelableExtra(SelectCityActivity.INTENT_PARAMS_CITY_MODEL);
                // A null city result leaves body's previous city and province in place.
                if (model != null) {
                    body.setCityId(model.getCityId());
                    body.setProvinceId(model.getProvinceId());
                    getView().setCityName(model.getCityName());
                }
                break;
            case LogingShortcutActivity.REQUEST_CODE_SERVICE:
                String regionId = data.getStringExtra(ChooseRegionSectionActivity.INTENT_PARAMS_REGIONIDS);
                String sectionId = data.getStringExtra(ChooseRegionSectionActivity.INTENT_PARAMS_SECTIONIDS);
                setServiceData(regionId, sectionId);
                break;
            case LogingShortcutActivity.REQUEST_CODE_BINDING:
                getView().finishActivity();
                break;
            case LogingShortcutActivity.REQUEST_CODE_PERFECTINFO:
                getView().finishActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Region and section ids arrive as space-separated strings and are stored raw in body first.
     * The id arrays stay null unless both strings are non-empty, and in that case null is passed
     * to the repository. Names are filled in through setRegionSectionName, and errors are only
     * printed.
     */
    private void setServiceData(String regionIds, String sectionIds) {
        body.setServiceZoneIds(sectionIds);
        body.setServiceReg(regionIds);
        String[] regionIdStrings = null, sectionIdStrings = null;
        if (!TextUtils.isEmpty(regionIds) && !TextUtils.isEmpty(sectionIds)) {
            regionIdStrings = regionIds.trim().split(" ");
            sectionIdStrings = sectionIds.trim().split(" ");
        }
        mCommonRepository.getRegionListByRegionIdAndSectionId(regionIdStrings, sectionIdStrings)
                .subscribe(regionModels -> setRegionSectionName(regionModels), Throwable::printStackTrace);
    }

    /**
     * 拼接所选区域和片区的名称并展示
     *
     * @param regionModels
     */
    private void setRegionSectionName(List<RegionModel> regionModels) {
        // Builds a display label plus space-joined region and section names for body. For example,
        // region A with sections a1 and a2, followed by region B with section b1, gives a label of
        // "A（a1 a2）、 B（b1）", regions "A B" and sections "a1 a2 b1". A region with no sections gets
        // no brackets.
        StringBuilder regionNameBuilder = new StringBuilder();
        StringBuilder sectionBuilder = new StringBuilder();
        StringBuilder labelBuilder = new StringBuilder();
        for (int i = 0, iMax = regionModels.size(); i < iMax; i++) {
            RegionModel cityRegionModel = regionModels.get(i);
            String regionName = cityRegionModel.getRegionName();
            if (i == 0) {
                labelBuilder.append(regionName);
                regionNameBuilder.append(regionName);
            } else {
                labelBuilder.append(" ");
                labelBuilder.append(regionName);

                regionNameBuilder.append("、");
                regionNameBuilder.append(regionName);
            }
            List<SectionModel> sectionModels = cityRegionModel.getSectionList();
            for (int j = 0, jMax = sectionModels.size(); j < jMax; j++) {
                SectionModel sectionModel = sectionModels.get(j);
                String sectionName = sectionModel.getSectionName();
                // The separator is chosen by whether sectionBuilder is still empty, so sections
                // from different regions are joined in one flat list.
                if (TextUtils.isEmpty(sectionBuilder)) {
                    sectionBuilder.append(sectionName);
                } else {
                    sectionBuilder.append("、");
                    sectionBuilder.append(sectionName);
                }

                if (j == 0) {
                    labelBuilder.append("（");
                }

                // A single section closes its bracket at once. With several sections, the last one
                // closes it and the ones after the first are space-prefixed. "）、" is used unless
                // this is the last region, where "）" alone ends the label.
                if (j == 0) {
                    if (sectionModels.size() == 1) {
                        if (i == regionModels.size() - 1) {
                            sectionName = sectionName + "）";
                        } else {
                            sectionName = sectionName + "）、";
                        }
                    }
                } else if (j == sectionModels.size() - 1) {
                    sectionName = " " + (i == regionModels.size() - 1 ? sectionName + "）" : sectionName + "）、");
                } else {
                    sectionName = " " + sectionName;
                }
                labelBuilder.append(sectionName);
            }
        }
        // The "、" separators become spaces here, so any "、" inside a name would also turn into a
        // space.
        body.setServiceRegCn(regionNameBuilder.toString().replace("、", " "));
        body.setServiceZone(sectionBuilder.toString().replace("、", " "));
        getView().setRegionSection(labelBuilder.toString());
    }

    @Override
    public void selevtServiceArea() {
        if (body == null) {
            return;
        }
        ArrayList<Integer> sectionIds = new ArrayList<>();
        if (!TextUtils.isEmpty(body.getServiceZoneIds())) {
            String[] sectionIdStrings = body.getServiceZoneIds().split(" ");
            for (String sectionId : sectionIdStrings) {
                if (!TextUtils.isEmpty(sectionId)) {
                    sectionIds.add(Integer.valueOf(sectionId));
                }
            }
        }
        getView().navigateToChooseRegionSectionActivity(sectionIds);
    }

    @Override
    public void logingByAlipay() {
        mLogingRepository.aliLoginSign()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AlipaySignModel>() {
                    @Override
                    public void onSuccess(AlipaySignModel sign) {
                        super.onSuccess(sign);
                        authorization(sign.getSign());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    private void authorization(String orderInfo) {
        // authV2 is a blocking SDK call, so it runs inside Observable.create on the schedulers set
        // by ReactivexCompat. Exactly one result map is emitted and handled in onNext.
        Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
            AuthTask authTask = new AuthTask(getActivity());
            Map<String, String> result = authTask.authV2(orderInfo, true);
            emitter.onNext(result);
        }).compose(ReactivexCompat.observableThreadSchedule())
                .subscribe(new DefaultObserver<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        AuthResultModel authResultModel = new AuthResultModel(stringStringMap, true);
                        // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                        if (TextUtils.equals(authResultModel.getResultStatus(), "9000")
                                && TextUtils.equals(authResultModel.getResultCode(), "200")) {
                            alipayResult(authResultModel);
                        } else {
                            // 其他状态值则为授权失败
                            getView().toast("授权失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void alipayResult(AuthResultModel authResultModel) {
        // The fresh body carries only the auth code, so earlier phone, city and service-area
        // values are not sent.
        body = new LogingBody();
        body.setAliAuthCode(authResultModel.getAuthCode());
        logingByTripartite(LogingType.BINGDING_ALIPAY);
    }

    @Override
    public void bindingSuccess(Map<String, String> stringStringMap, SHARE_MEDIA share_media) {
        body = new LogingBody();
        if (stringStringMap != null) {
            for (Map.Entry<String, String> map : stringStringMap.entrySet()) {
                String value = map.getValue();
                if ("unionid".equalsIgnoreCase(map.getKey())) {
                    body.setWxUnionid(value);
                }
                if ("openid".equalsIgnoreCase(map.getKey())) {
                    body.setOpenId(value);
                }
                if ("profile_image_url".equalsIgnoreCase(map.getKey())) {
                    body.setUserPhoto(value);
                }
                if ("screen_name".equalsIgnoreCase(map.getKey())) {
                    body.setUserName(value);
                }
                if ("gender".equalsIgnoreCase(map.getKey())) {
                    if ("男".equals(value) || "1".equals(value)) {
                        body.setUserSex("1");
                    } else if ("女".equals(value) || "0".equals(value)) {
                        body.setUserSex("0");
                    } else {
                        body.setUserSex("2");
                    }
                }
            }
        }
        logingByTripartite(LogingType.BINGDING_WEICHAT);
    }


    /**
     * For WeChat, login type is "2". When the stored archive has a mobile and body has both openid
     * and unionid, the login runs zipped with the unionid upgrade. The zip emits the login model,
     * and a failure in either call fails both. For other types, login type is cleared to null.
     * Every branch dismisses progress, then calls dealLogin.
     */
    private void logingByTripartite(String type) {
        mBindingType = type;
        getView().showProgressBar();
        if (LogingType.BINGDING_WEICHAT.equals(type)) {
            ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
            String userMobile = null;
            if (archiveModel != null) {
                userMobile = archiveModel.getUserMobile();
            }
            body.setLoginType("2");
            Single<LogingModel> logingModel = mLogingRepository.logingByTripartite(body);
            if (!TextUtils.isEmpty(body.getOpenId()) && !TextUtils.isEmpty(userMobile) && !TextUtils.isEmpty(body.getWxUnionid())) {
                Single<Object> upGradeWeChatUnionid = mLogingRepository.upgradeWxUnionId(body.getOpenId(), userMobile, body.getWxUnionid());
                Single.zip(logingModel, upGradeWeChatUnionid, (loging, upgradeWeChatUnionid) -> loging)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<LogingModel>() {
                            @Override
                            public void onSuccess(LogingModel model) {
                                super.onSuccess(model);
                                getView().dismissProgressBar();
                                // 判断是否注册过。注册过-进入主界面，没注册过-跳入注册页面绑定账号
                                dealLogin(model);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().dismissProgressBar();
                            }
                        });
            } else {
                logingModel.compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<LogingModel>() {
                            @Override
                            public void onSuccess(LogingModel model) {
                                super.onSuccess(model);
                                getView().dismissProgressBar();
                                dealLogin(model);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().dismissProgressBar();
                            }
                        });
            }
        } else {
            body.setLoginType(null);
            mLogingRepository.logingByTripartite(body)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<LogingModel>() {
                        @Override
                        public void onSuccess(LogingModel model) {
                            super.onSuccess(model);
                            getView().dismissProgressBar();
                            dealLogin(model);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    private void dealLogin(LogingModel model) {
        // If the third-party account is not yet bound to a user, the user goes to profile
        // completion with body and the binding type. Otherwise the same success steps as
        // shortcutLoging run.
        if (!model.isBindFlag()) {
            getView().navitateToPerfectInfoActivity(body, mBindingType);
        } else {
            analyse(model);
            mRefreshUtils.sendRefreshBroadcast(getActivity());
            refreshData();
        }
    }

    /**
     * These five reloads run on their own with default observers and are not bound to the view's
     * lifecycle.
     */
    private void refreshData() {
        mCommonRepository.initializeDicDefinitions().subscribe(new DefaultDisposableSingleObserver());
        mCommonRepository.initializeDicFunTags().subscribe(new DefaultDisposableSingleObserver());
        mCommonRepository.initializeCityRegSection(null).subscribe(new DefaultDisposableSingleObserver());
        mCommonRepository.initAdminSysParams().subscribe(new DefaultDisposableSingleObserver());
        mCommonRepository.initgetProvinceAndCityList().subscribe(new DefaultDisposableSingleObserver());
    }
}
