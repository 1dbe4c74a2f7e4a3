/*
 * Runs a phone-and-code sign-in screen that either logs an existing account in or registers a new
 * one. On ON_CREATE it reads a LogingBody and a binding type from the launching intent. The body
 * then gathers the mobile, code, city ids and service-area ids from later calls and picker
 * results, and it is the payload of both server requests. getCode asks the server for a code and
 * sets loginType from the response's register flag; loginType decides which checks loging applies
 * and which request it sends. Either successful request runs analyse (save the login, IM login,
 * then the main screen), a refresh broadcast and a reload of cached data.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CityListModel;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.im.event.RefreshImListEven;
import com.teltadex.kdb.ui.module.loging.activity.PerfectInfoActivity;
import com.teltadex.kdb.ui.module.loging.activity.SelectCityActivity;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;
import com.teltadex.kdb.ui.module.loging.model.CodeModel;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.ui.module.member.activity.ChooseRegionSectionActivity;
import com.teltadex.kdb.utils.Optional;
import com.teltadex.kdb.utils.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PerfectInfoPresenter extends BasePresenter<PerfectInfoCintract.View>
    implements PerfectInfoCintract.Presenter {

    @Inject
    LogingRepository mLogingRepository;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    LogingRefreshUtils mRefreshUtils;

    @Inject
    PrefManager mPrefManager;

    /**
     * Chosen city: set from the city picker result, or built lazily by getModel from the city id
     * saved in preferences.
     */
    private CityListModel model;

    /**
     * Starts in the login mode, so until getCode answers, loging uses the shorter login checks and
     * calls bindThirdAndLogin.
     */
    private String loginType = "2"; // 1:注册   2:登录

    private ArchiveModel mArchiveModel;

    /**
     * Request payload shared by both server calls; it is never null after initail, because initail
     * falls back to an empty body.
     */
    private LogingBody body;
    /**
     * Becomes true in analyse and is never reset here.
     */
    private boolean logingSuccess;
    /**
     * Read from the intent in initail and sent with every code request.
     */
    private String bindingType;

    @Inject
    public PerfectInfoPresenter() {
    }

    /**
     * Must run before loging, getCode or onActivityResult, since all of them write into body.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        body = getIntent().getParcelableExtra(PerfectInfoActivity.INTENT_PARAMS_BINDING);
        bindingType = getIntent().getStringExtra(PerfectInfoActivity.NTENT_PARAMS_BINDING_TYPE);
        if (null == body) {
            body = new LogingBody();
        }
    }

    public boolean isLoginType() {
        return "2".equals(loginType);
    }

    public boolean isLogingSuccess() {
        return logingSuccess;
    }

    /**
     * If a city result arrives without a model, onActivityResult sets model to null, and the next
     * call here rebuilds it from the preference city id.
     */
    public CityListModel getModel() {
        if (model == null) {
            model = new CityListModel();
            model.setCityId(String.valueOf(mPrefManager.getCityId()));
        }
        return model;
    }

    /**
     * The city and serviceArea arguments are only checked for emptiness; the ids actually sent
     * come from body, which onActivityResult fills. Both modes stop at the first failing check and
     * show a toast.
     */
    @Override
    public void loging(String mobile, String code, String city, String serviceArea) {
        if ("1".equals(loginType)) {  //注册
            if (TextUtils.isEmpty(mobile)) {
                getView().toast("请输入手机号码");
                return;
            }
            if (!PhoneNumberUtil.checkPhone(mobile)) {
                getView().toast("手机号格式不正确");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                getView().toast("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(city)) {
                getView().toast("请选择所在城市");
                return;
            }
            if (TextUtils.isEmpty(serviceArea)) {
                getView().toast("请选择服务商圈");
                return;
            }
            // Mobile and code go into body before any request, because verifyCode only checks the
            // code and loginAndRegister then sends body.
            body.setUserMobile(mobile);
            body.setKey(code);
            verifyCode(code, mobile);
        } else if ("2".equals(loginType)) {  //登录
            if (TextUtils.isEmpty(mobile)) {
                getView().toast("请输入手机号码");
                return;
            }
            if (!PhoneNumberUtil.checkPhone(mobile)) {
                getView().toast("手机号格式不正确");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                getView().toast("请输入验证码");
                return;
            }
            body.setUserMobile(mobile);
            body.setKey(code);
            bindThirdAndLogin();
        }
    }

    /**
     * Registration is a two-step chain: validateCode checks the code first, and loginAndRegister
     * sends the body only on success; on error the chain stops.
     */
    private void verifyCode(String code, String mobile) {
        // compose with bindToLifecycle ties the subscription to the view's lifecycle, so the
        // subscription is dropped when that lifecycle ends.
        mLogingRepository.validateCode(code, mobile)
            .compose(getView().getLifecycleProvider().bindToLifecycle())
            .subscribe(new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    loginAndRegister();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e, true);
                }
            });
    }

    /**
     * The progress bar shown in onStart stays up on success and is dismissed later inside
     * loginYunXin; it is dismissed here only when the request fails.
     */
    private void loginAndRegister() {
        mLogingRepository.loginAndRegister(body)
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
                    analyse(logingModel);
                    mRefreshUtils.sendRefreshBroadcast(getActivity());
                    refreshData();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e, true);
                    getView().dismissProgressBar();
                }
            });
    }

    /**
     * Used in login mode; body may carry the archive id stored by getCode and whatever the intent
     * supplied in initail.
     */
    private void bindThirdAndLogin() {
        mLogingRepository.bindThirdAndLogin(body)
            .compose(getView().getLifecycleProvider().bindToLifecycle())
            .subscribe(new DefaultDisposableSingleObserver<LogingModel>() {
                @Override
                protected void onStart() {
                    super.onStart();
                    getView().showProgressBar();
                }

                @Override
                public void onSuccess(LogingModel logingModel) {
                    super.onSuccess(logingModel);
                    analyse(logingModel);
                    mRefreshUtils.sendRefreshBroadcast(getActivity());
                    refreshData();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().dismissProgressBar();
                }
            });
    }

    private Uri jupUri;

    /**
     * Expects the response to carry an archive. The user data is attached to the archive, the
     * whole response is saved, and only then does the IM login start; the intent's data URI is
     * kept in jupUri.
     */
    public void analyse(LogingModel model) {
        logingSuccess = true;
        mArchiveModel = model.getArchive();
        mArchiveModel.setUserCorrelation(model.getUsers());
        mMemberRepository.saveLogingInfo(model);
        jupUri = getIntent().getData();
        loginYunXin();
    }

    /**
     * The callback handed to loginIm posts RefreshImListEven, hides the progress bar and opens the
     * main screen. If the returned stream errors, onError also hides the bar and opens the main
     * screen, so a failed IM login does not block entry.
     */
    public void loginYunXin() {
        mMemberRepository.loginIm(false, ok -> {

            EventBus.getDefault().post(new RefreshImListEven());

            Log.e("跳转首页", "跳转首页");
            getView().dismissProgressBar();
            getView().navigateToManiActivity();

        }).toSingleDefault(Optional.empty())
            .toCompletable()
            .compose(getView().getLifecycleProvider().bindToLifecycle())
            .subscribe(new DefaultDisposableCompletableObserver() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().dismissProgressBar();
                    getView().navigateToManiActivity();
                }
            });
    }

    /**
     * A true register flag selects mode "2", stores the returned archive id in body for
     * bindThirdAndLogin and hides the city and service fields. A false flag selects mode "1" and
     * shows those fields, so loging then demands a city and a service area.
     */
    @Override
    public void getCode(String mobile) {
        mLogingRepository.getRegisterVerificationCode(mobile, bindingType)
            .compose(getView().getLifecycleProvider().bindToLifecycle())
            .subscribe(new DefaultDisposableSingleObserver<CodeModel>() {
                @Override
                public void onSuccess(CodeModel codeModel) {
                    super.onSuccess(codeModel);
                    if (codeModel.isRegisterFlag()) {
                        loginType = "2";
                        body.setArchiveId(codeModel.getArchiveId());
                        getView().showCityBidingView(false);
                    } else {
                        loginType = "1";
                        getView().showCityBidingView(true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e, true);
                }
            });
    }

    /**
     * Dispatches on requestCode alone. A city result replaces model and, when it is non-null,
     * copies its city and province ids into body; a service result forwards the raw region and
     * section id strings.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PerfectInfoActivity.REQUEST_CODE_CIYY:
                model = data.getParcelableExtra(SelectCityActivity.INTENT_PARAMS_CITY_MODEL);
                if (model != null) {
                    body.setCityId(model.getCityId());
                    body.setProvinceId(model.getProvinceId());
                    getView().setCityName(model.getCityName());
                }
                break;

            case PerfectInfoActivity.REQUEST_CODE_SERVICE:
                setServiceData(data.getStringExtra(ChooseRegionSectionActivity.INTENT_PARAMS_REGIONIDS),
                    data.getStringExtra(ChooseRegionSectionActivity.INTENT_PARAMS_SECTIONIDS));
                break;
            default:
                break;
        }
    }

    /**
     * Raw id strings go into body first, so they are kept even if the name lookup fails. Ids are
     * space-separated: " 3 7 " trims and splits to {"3", "7"}. If either string is empty, both
     * arrays stay null and are passed as null. The lookup is not bound to the view lifecycle, and
     * errors are only printed.
     */
    private void setServiceData(String regionids, String sectionids) {
        body.setServiceZoneIds(sectionids);
        body.setServiceReg(regionids);

        String[] regionArr = null;
        String[] sectionArr = null;
        if (!TextUtils.isEmpty(regionids) && !TextUtils.isEmpty(sectionids)) {
            regionArr = regionids.trim().split(" ");
            sectionArr = sectionids.trim().split(" ");
        }

        mCommonRepository.getRegionListByRegionIdAndSectionId(regionArr, sectionArr)
            .subscribe(list -> setRegionSectionName(list), Throwable::printStackTrace);
    }

    /**
     * Builds three texts from the regions and their sections. For region A with sections x and y,
     * and region B with section z, the shown text becomes "A（x y）、 B（z）". Once the "、" separators
     * are turned into spaces, the region names become "A B" and the section names "x y z". A
     * region with no sections gets no brackets.
     */
    private void setRegionSectionName(List<RegionModel> list) {
        StringBuilder regionBuffer = new StringBuilder();
        StringBuilder sectionNameBuffer = new StringBuilder();
        StringBuilder regionSection = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            RegionModel regionModel = list.get(i);
            String regionName = regionModel.getRegionName();
            if (i == 0) {
                regionSection.append(regionName);
                regionBuffer.append(regionName);
            } else {
                regionSection.append(" ").append(regionName);
                regionBuffer.append("、").append(regionName);
            }
            List<SectionModel> sectionList = regionModel.getSectionList();
            for (int j = 0; j < sectionList.size(); j++) {
                SectionModel sectionModel = sectionList.get(j);
                String sectionName = sectionModel.getSectionName();
                if (TextUtils.isEmpty(sectionNameBuffer)) {
                    sectionNameBuffer.append(sectionName);
                } else {
                    sectionNameBuffer.append("、").append(sectionName);
                }
                if (j == 0) {
                    regionSection.append("（");
                }
                // The closing bracket goes on the only section or on the last one, followed by "、"
                // unless the region is the last; middle sections just get a leading space.
                if (j == 0) {
                    if (sectionList.size() == 1) {
                        if (i == list.size() - 1) {
                            sectionName = sectionName + "）";
                        } else {
                            sectionName = sectionName + "）、";
                        }
                    }
                } else if (j == sectionList.size() - 1) {
                    if (i == list.size() - 1) {
                        sectionName = " " + sectionName + "）";
                    } else {
                        sectionName = " " + sectionName + "）、";
                    }
                } else {
                    sectionName = " " + sectionName;
                }
                regionSection.append(sectionName);
            }
        }
        // Body keeps space-separated names, while the view gets the bracketed text.
        body.setServiceRegCn(regionBuffer.toString().replace("、", " "));
        body.setServiceZone(sectionNameBuffer.toString().replace("、", " "));
        getView().setRegionSection(regionSection.toString());
    }

    /**
     * Turns body's space-separated zone ids into integers so the chooser can preselect them. Empty
     * tokens from repeated spaces are skipped, and a non-numeric token would throw
     * NumberFormatException.
     */
    @Override
    public void selevtServiceArea() {
        if (null == body) {
            return;
        }
        ArrayList<Integer> zoneIds = new ArrayList<>();
        if (!TextUtils.isEmpty(body.getServiceZoneIds())) {
            String[] sectionids = body.getServiceZoneIds().split(" ");
            for (String sectionId : sectionids) {
                if (!TextUtils.isEmpty(sectionId)) {
                    zoneIds.add(Integer.valueOf(sectionId));
                }
            }
        }
        getView().navigateToChooseRegionSectionActivity(zoneIds);
    }

    /**
     * 刷新缓存数据
     */
    private void refreshData() {
        // Each load is subscribed on its own with a default observer; none waits on another, and
        // none is tied to the view lifecycle.
        mCommonRepository.initializeDicDefinitions().subscribe(new DefaultDisposableSingleObserver());

        mCommonRepository.initializeDicFunTags().subscribe(new DefaultDisposableSingleObserver());

        mCommonRepository.initializeCityRegSection(null).subscribe(new DefaultDisposableSingleObserver());

        mCommonRepository.initAdminSysParams().subscribe(new DefaultDisposableSingleObserver());

        mCommonRepository.initgetProvinceAndCityList().subscribe(new DefaultDisposableSingleObserver());
    }
}
