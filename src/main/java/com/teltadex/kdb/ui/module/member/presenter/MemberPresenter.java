/*
 * Drives a member profile screen. On create it asks the view to set up its plot list and scroll
 * indicator, then loads the user archive and the admin system parameters. On resume it refreshes
 * the union number and integral counts and, when a client key is stored, reloads the archive.
 * Profile loading tries the remote user info first and falls back to the locally stored login
 * archive; a loaded archive updates the cached login user and then drives the service area text,
 * the certificate state and the followed plot list. Every remote stream is bound to the view's
 * lifecycle provider, and the last archive is kept in mArchiveModel for later clicks and URLs.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CertificatesCheckModel;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.UserInfoDataModel;
import com.teltadex.kdb.model.entity.UserInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.member.model.entity.ManageMyPlotListModel;
import com.teltadex.kdb.ui.module.member.model.entity.UnionNumberAndIntegralModel;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MemberPresenter extends BasePresenter<MemberContract.View> implements MemberContract.Presenter {
    @Inject
    public MemberRepository mMemberRepository;
    @Inject
    public CommonRepository mCommonRepository;
    @Inject
    public HouseRepository mHouseRepositroy;
    @Inject
    public PrefManager prefManager;
    @Inject
    VipAndAnbiPayUtils mVipAndAnbiPayUtils;

    /**
     * Set only by check(); clickCertificationInformation does nothing while it is null.
     */
    private CertificatesCheckModel mCertificatesCheckModel;
    /**
     * Last archive passed to getArchiveModelDo or read in onChangeRegionSection; it stays null
     * until one arrives, and getPersonPlusEquityUrl and getmArchiveModel hand it out as is.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Created empty with the presenter; nothing in this class fills it, so getUserInfo always
     * returns this same instance.
     */
    UserInfoModel userInfoModel = new UserInfoModel();

    /**
     * Dependencies arrive by field injection after construction, so the constructor must not use
     * any of them.
     */
    @Inject
    public MemberPresenter() {
    }


    /**
     * Runs on the view's create event; initPersonalInfo and getAdminSysParams only start requests,
     * and their results reach the view later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initView() {
        getView().initPlot();
        getView().initScrollIndicator();
        initPersonalInfo();
        getAdminSysParams();
    }

    /**
     * Runs on every resume, so the counts are fetched again each time the screen comes back.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume(){
        getUnionNumberAndIntegral();
    }

    /**
     * Caches the certificate check result for clickCertificationInformation; a verification flag
     * of exactly "1" shows the verified label and any other value, null included, the pending one,
     * while a null result leaves both the cache and the label unchanged.
     */
    public void check() {
        mHouseRepositroy.check()
                .compose(getView().getLifecycleProvider().<CertificatesCheckModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CertificatesCheckModel>() {
                    @Override
                    public void onSuccess(CertificatesCheckModel value) {
                        super.onSuccess(value);
                        if (value == null) {
                            return;
                        }
                        mCertificatesCheckModel = value;
                        if ("1".equals(value.getIsVerification())) {
                            getView().showCertificationInfo("已认证");
                        } else {
                            getView().showCertificationInfo("待完善");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends an empty parameter map and gives the view the returned build list; a null result
     * leaves the shown plots as they were.
     */
    public void loadPlotData() {
        HashMap<String, String> param = new HashMap<>();
        mHouseRepositroy.getMyAttentionBuildList(param)
                .compose(getView().getLifecycleProvider().<ManageMyPlotListModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ManageMyPlotListModel>() {
                    @Override
                    public void onSuccess(ManageMyPlotListModel value) {
                        super.onSuccess(value);
                        if (value == null) {
                            return;
                        }
                        getView().setPlotData(value.getBuildList());
                    }
                });
    }

    /**
     * Only requests when a client key is stored, so with an empty key nothing is fetched on
     * resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void test() {
        if (!TextUtils.isEmpty(prefManager.getClientKey())) {
            initPersonalInfo();
        }

    }

    /**
     * 初始化个人信息
     */
    private void initPersonalInfo() {
        // On success with a non-null body its archive, which may itself be null, goes to
        // getArchiveModelDo; a null body does nothing.
        mMemberRepository.getUserInfoData()
                .compose(getView().getLifecycleProvider().<UserInfoDataModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserInfoDataModel>() {
                    @Override
                    public void onSuccess(UserInfoDataModel value) {
                        super.onSuccess(value);
                        if (value != null) {
                            ArchiveModel archiveVo = value.getArchiveVo();
                            getArchiveModelDo(archiveVo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getLocalData(); // 如果接口错误，则从本地读取信息
                    }
                });
    }

    /**
     * Reads the stored login archive as a Maybe, so an empty store completes without onSuccess and
     * the view is not touched.
     */
    public void getLocalData() {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().<ArchiveModel>bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel value) {
                        super.onSuccess(value);
                        getArchiveModelDo(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Common sink for an archive from either source: the header is set even for null, and only a
     * non-null archive goes on to update the cache, the area, the certificate state and the plot
     * list, in that order.
     */
    public void getArchiveModelDo(ArchiveModel value) {
        mArchiveModel = value;
        getView().initHead(value);
        if (value != null) {
            // Copies just the super user flag and the VIP end value onto the repository's cached
            // archive and saves it, keeping the cached user's other fields.
            ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
            // 更新用户缓存
            archiveModel.setSuperUser(mArchiveModel.isSuperUser());
            archiveModel.setSendVipSrvEnd(mArchiveModel.getSendVipSrvEnd());
            mMemberRepository.saveLoginUser(archiveModel);

            setArea(value);
            // 证书展示
            getView().showCertificationState(value);

            loadPlotData();
        }
    }


    /**
     * 判断服务区域展示
     */
    @Override
    public void setArea(ArchiveModel value) {
        // Both values are space separated id strings; for example serviceZoneIds " 12 15 " trims
        // and splits to ["12", "15"]. With empty zone ids nothing is requested and the shown area
        // stays unchanged; empty region ids are sent as null.
        String serviceReg = value.getServiceReg();
        String serviceZoneIds = value.getServiceZoneIds();
        if (!TextUtils.isEmpty(serviceZoneIds)) {
            String[] serviceZoneIdsArray = serviceZoneIds.trim().split(" ");
            String[] regionIds;
            if (!TextUtils.isEmpty(serviceReg)) {
                regionIds = serviceReg.trim().split(" ");
            } else {
                regionIds = null;
            }

            // The region list feeds setRegionSectionName; an error is only printed.
            mCommonRepository.getRegionListByRegionIdAndSectionId(regionIds, serviceZoneIdsArray)
                    .compose(getView().getLifecycleProvider().<List<RegionModel>>bindToLifecycle())
                    .subscribe(this::setRegionSectionName, Throwable::printStackTrace);
        }
    }

    /**
     * 点击隐私服务协议
     */
    @Override
    public void clickPrivacyAgreement() {
        // Opens the privacy agreement value from the admin parameters in the web view; a null map
        // or a missing entry does nothing.
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().<Map<String, SysParamInfoModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        super.onSuccess(sysParamInfoModelMap);
                        if (sysParamInfoModelMap == null) {
                            return;
                        }
                        SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get(AdminParamsConfig.PRIVACY_AGREEMENT);
                        if (sysParamInfoModel == null) {
                            return;
                        }
                        getView().goToWebView(sysParamInfoModel.getParamValue(), false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onOpenVipClick() {
        // The cast requires the hosting activity to be a FrameActivity, otherwise it throws
        // ClassCastException.
        mVipAndAnbiPayUtils.gotoOpenVip((FrameActivity) getActivity());
    }

    @Override
    public void contactCustomer() {
        // Reads the phone from the cached admin parameters; a missing entry or an empty value
        // falls back to the fixed number below.
        SysParamInfoModel adminSysParamInfoModel = mCommonRepository.getAdminSysParamInfoModel(SystemParam.CUSTUSTOMER_TELEPHONE);
        String phone = "";
        if (adminSysParamInfoModel != null) {
            phone = adminSysParamInfoModel.getParamValue();
        }
        if (TextUtils.isEmpty(phone)) {
            phone = "4000000000";
        }
        getView().contactCustomer(phone);
    }

    @Override
    public void clickCertificationInformation() {
        // Navigates only after check() has cached a result whose web URL is non-empty.
        if (mCertificatesCheckModel != null && !TextUtils.isEmpty(mCertificatesCheckModel.getCertificatesWebUrl())) {
            getView().navigateToWebActivity(mCertificatesCheckModel.getCertificatesWebUrl());
        }
    }

    /**
     * 展示所属大区和所属板块
     * 这里的regionModelList包含大区下所属板块的名字
     */
    private void setRegionSectionName(List<RegionModel> regionModelList) {
        // Builds "region（sections）" groups: the first section opens with "（", later ones get a
        // leading space, and the last closes with "）、". For region A with sections [x, y] and B
        // with [z], the text after A is "A（x y）、" and after B "A（x y）、 B（z）、".
        StringBuilder sBuilder = new StringBuilder();
        for (int i = 0; i < regionModelList.size(); i++) {
            RegionModel regionModel = regionModelList.get(i);
            String regionName = regionModel.getRegionName();

            if (i == 0) {
                sBuilder.append(regionName);
            } else {
                sBuilder.append(" " + regionName);
            }

            List<SectionModel> sectionModelList = regionModel.getSectionList();
            for (int k = 0; k < sectionModelList.size(); k++) {
                if (k == 0) {
                    sBuilder.append("（");
                }
                String sectionName = sectionModelList.get(k).getSectionName();
                int sectionListSize = sectionModelList.size();
                if (k == 0) {
                    if (sectionListSize == 1) {
                        sectionName = sectionName + "）、";
                    }
                } else if (k == sectionListSize - 1) {
                    sectionName = " " + sectionName + "）、";
                } else {
                    sectionName = " " + sectionName;
                }
                sBuilder.append(sectionName);
            }

            // Called once per region with the text so far minus its last character, so the final
            // call drops the trailing "、" and shows "A（x y）、 B（z）" for the example above.
            getView().setArea(sBuilder.toString().substring(0, sBuilder.length() - 1));
        }
    }

    @Override
    public UserInfoModel getUserInfo() {
        return userInfoModel;
    }

    /**
     * Re-reads the stored archive, turns its space separated zone ids into integers for the
     * chooser and stores the archive in mArchiveModel before jumping; each token must parse as an
     * int, and an empty id string sends an empty list.
     */
    @Override
    public void onChangeRegionSection() {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().<ArchiveModel>bindToLifecycle())
                .subscribe(arctiveModel -> {
                    String serviceZoneIds = arctiveModel.getServiceZoneIds();
                    ArrayList<Integer> sectionIds = new ArrayList<>();
                    if (!TextUtils.isEmpty(serviceZoneIds)) {
                        String[] serviceZoneIdsArray = serviceZoneIds.trim().split(" ");
                        for (int i = 0; i < serviceZoneIdsArray.length; i++) {
                            sectionIds.add(Integer.valueOf(serviceZoneIdsArray[i]));
                        }
                    }
                    mArchiveModel = arctiveModel;
                    getView().jumpToChooseRegionSection(sectionIds);
                });
    }

    public ArchiveModel getmArchiveModel() {
        return mArchiveModel;
    }

    /**
     * Without a stored client key the view gets an empty model and no request is made. The error
     * handler is empty and skips super, so a failed request leaves the shown counts unchanged.
     */
    private void getUnionNumberAndIntegral() {
        if (TextUtils.isEmpty(prefManager.getClientKey())) {
            getView().showUnionNumberAndIntegralView(new UnionNumberAndIntegralModel());
            return;
        }
        mHouseRepositroy.getUnionNumberAndIntegral()
                .compose(getView().getLifecycleProvider().<UnionNumberAndIntegralModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UnionNumberAndIntegralModel>() {
                    @Override
                    public void onSuccess(UnionNumberAndIntegralModel value) {
                        super.onSuccess(value);
                        getView().showUnionNumberAndIntegralView(value);
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Builds the URL for the "myAccount" path with the given index and needfullscreen "1", and
     * opens it with the web view flag set to true, unlike the privacy agreement.
     */
    public void onGotoMyAccount(String index){
        Map<String, String> param = new HashMap<>();
        param.put("index", index);
        param.put("needfullscreen","1");
        String url = StringUtil.contactWebUrl(prefManager, "myAccount",param );
        getView().goToWebView(url,true);
    }

    /**
     * Opens the order route only when that admin parameter exists and has a non-empty value;
     * otherwise nothing happens.
     */
    public void getOrderUrl(){
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().<Map<String, SysParamInfoModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> value) {
                        super.onSuccess(value);
                        if (value == null){
                            return;
                        }
                        SysParamInfoModel sysParamInfoModel =
                                value.get(SystemParam.COMMISSION_ACTIVITY_ORDER_ROUTE_URL);
                        if (sysParamInfoModel == null || TextUtils.isEmpty(sysParamInfoModel.getParamValue())){
                            return;
                        }
                        getView().gotoActivity(sysParamInfoModel.getParamValue());
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The commission entry is shown only when the switch value is exactly "1"; a null map, a
     * missing entry, any other value or an error hides it.
     */
    private void getAdminSysParams(){
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().<Map<String, SysParamInfoModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> value) {
                        super.onSuccess(value);
                        if (value == null){
                            getView().setCommissionActivtityEntry(false);
                            return;
                        }
                        SysParamInfoModel sysParamInfoModel =
                                value.get(SystemParam.COMMISSION_ACTIVITY_SWITCH);
                        getView().setCommissionActivtityEntry(sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue()));
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().setCommissionActivtityEntry(false);
                    }
                });
    }

    @Override
    public String getPersonPlusEquityUrl() {
        // mArchiveModel is still null if no archive has loaded yet, and it is passed on as is.
        return mVipAndAnbiPayUtils.addParamToUrl(mCommonRepository.getPersonPlusEquityUrl(), "0", mArchiveModel);
    }
}
