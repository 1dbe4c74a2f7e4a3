/*
 * Drives the home screen from lifecycle events. On create it sets up the view, paints home and
 * house data cached as JSON in preferences, then requests fresh data. On resume it rechecks
 * assistance info, login changes, expert building lists and invitations. Each network call is
 * bound to the view lifecycle, and successful home and house responses are written back to
 * preferences so the next creation can show them at once. refreshArchiveModel fetches the login
 * archive and chains the header, second-hand house and new house loads from it, using an empty
 * archive on error.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.ExpertRepository;
import com.teltadex.kdb.data.repository.HomeRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.body.ExpertBuildListIdBody;
import com.teltadex.kdb.model.body.NewHouseListBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.AutoScrollModel;
import com.teltadex.kdb.model.entity.ChannelLoginVo;
import com.teltadex.kdb.model.entity.ExpertHomeListModel;
import com.teltadex.kdb.model.entity.ExpertHomeModel;
import com.teltadex.kdb.model.entity.HomeTopBannerModel;
import com.teltadex.kdb.model.entity.MarketUserRecordModel;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.event.NetworkThrowableEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.home.model.body.HomeBody;
import com.teltadex.kdb.ui.module.home.model.entity.AssistancePlayModel;
import com.teltadex.kdb.ui.module.home.model.entity.HomeHouseListModel;
import com.teltadex.kdb.ui.module.home.model.entity.HomeModel;
import com.teltadex.kdb.ui.module.home.model.entity.HomeNewHouseListModel;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.VipDialogUtils;
import com.teltadex.kdb.utils.WechatMinUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("unused")
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter{
    @Inject
    Gson mGson;
    @Inject
    PrefManager mPrefManager;

    @Inject
    WechatMinUtils mWechatMinUtils;

    @Inject
    ExpertRepository mExpertRepository;
    @Inject
    public MemberRepository mMemberRepository;
    @Inject
    HomeRepository homeRepository;
    @Inject
    NewHouseRepository newHouseRepository;
    @Inject
    LogingRepository mLogingRepository;
    /**
     * Set when refreshArchiveModel succeeds. canGotoExpert overwrites it, and
     * getCurUserIsBookedNextBuildList loads it lazily. It stays null until one of these runs.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Created in initView, so canGotoExpert relies on ON_CREATE having run before it.
     */
    private VipDialogUtils mVipDialogUtils;

    @Inject
    CommonRepository mCommonRepository;
    /**
     * Filled by the second-hand expert request and cleared to null when the user is not logged in.
     * Null or empty makes getExpertData and getCurUserIsBookedNextBuildList return null.
     */
    private List<ExpertHomeModel> mExpertHomeModels;
    private List<ExpertHomeModel> mExpertNewHomeModels;

    /**
     * -1 means no tab chosen; this class only stores the value and hands it back.
     */
    private int curCheckExpertTabIndex = -1;//当前选择的专家顾问TAB

    @Inject
    public HomePresenter() {
    }

    /**
     * The init calls run before any show call so the view parts exist when cached data is pushed
     * into them; refreshData then replaces the cached data.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initView(){
        mVipDialogUtils = new VipDialogUtils(getActivity(), mCommonRepository);
        getView().initTopButton();
        getView().initToolsButton();
        getView().initCenterButton();
        getView().initHouse();
        // Cached copy written by refreshData; assistance info is checked only when the cached
        // model has banners.
        if (!TextUtils.isEmpty(mPrefManager.getHomeModelJson())) {
            HomeModel model = mGson.fromJson(mPrefManager.getHomeModelJson(), HomeModel.class);
            getView().showTopButtons(model.getTopBtnList());
            getView().showCenterButtoms(model.getCenterBtnList());
            getView().showToolsButtoms(model.getBottomBtnList());
            if(model.getTopBannerList() != null && model.getTopBannerList().size() > 0) {
                getView().showBanner(model.getTopBannerList());
                assistancePlay(false);
            }
        }
        // Cached house list written by loadHouse; it is shown before the network reply arrives.
        if (!TextUtils.isEmpty(mPrefManager.getHomeHouseModelJson())) {
            HomeHouseListModel model = mGson.fromJson(mPrefManager.getHomeHouseModelJson(), HomeHouseListModel.class);
            if (model != null) {
                getView().showHouse(model.getList());
            }
        }
        refreshData();
    }

    /**
     * Requests when no last request time is stored, or when forced. Otherwise it requests only
     * once the elapsed seconds exceed the stored interval minus 5. With an interval of 60, the
     * threshold is 55: after 50 seconds nothing is sent, after 56 seconds a request goes out.
     * Math.abs makes the order of the two dates irrelevant.
     */
    public void assistancePlay(boolean forceRequest){
        if(TextUtils.isEmpty(mPrefManager.getAssistanceTime()) || forceRequest){
            requestAssistance();
        }else {//距上次请求的秒数超过间隔时间减5秒时才重新请求
            // parseInt needs the stored interval to be a decimal integer string and throws
            // otherwise.
            int continueTime = Integer.parseInt(mPrefManager.getAssistanceTernalTime());
            String lastTime = mPrefManager.getAssistanceTime();
            long times = DateTimeHelper.getSecondsOfTwoDate(new Date(),DateTimeHelper.parseToDate(lastTime));

            if(continueTime-5< Math.abs(times)) {
                requestAssistance();
            }
        }
    }

    /**
     * The result goes to the view; errors are left to the base observer only.
     */
    private void requestAssistance() {
        homeRepository.assistancePlay()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AssistancePlayModel>() {
                    @Override
                    public void onSuccess(AssistancePlayModel helpPlayModel) {
                        super.onSuccess(helpPlayModel);
                        getView().setAssistancePlayInfo(helpPlayModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void refreshOnResume(){
        assistancePlay(false);

        // True when the page and the real login state disagree, such as after logging in or out
        // elsewhere; the archive and everything chained from it are then reloaded.
        if((getView().getPageLogin() && !getView().getRealLogin()) || (!getView().getPageLogin() && getView().getRealLogin())){
            refreshArchiveModel();
        }

        //获取首页专家楼盘列表
        getIndexBuildingBiddingList();

        //检测该档案是否被邀请进入新盘分享
        if (getView().getRealLogin()) {
            getInvitationRecord();
        }
    }

    private void getInvitationRecord() {
        newHouseRepository.getInvitationRecord()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MarketUserRecordModel>() {
                    @Override
                    public void onSuccess(MarketUserRecordModel result) {
                        super.onSuccess(result);
                        // The invitation id is saved before the dialog is shown, and saved ids are
                        // skipped, so each invitation is offered only once on this device.
                        if(result.isInvitat() && result.getInvitationRecordVO() != null && !mPrefManager.getNewHouseJoin(result.getInvitationRecordVO().getId())){
                            mPrefManager.saveNewHouseJoin(result.getInvitationRecordVO().getId());
                            getView().showNewHouseJoin(result.getInvitationRecordVO().getInviteeName(), result.getInvitationRecordVO().getId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getIndexBuildingBiddingList() {

        // Requires the host activity to be a FrameActivity, because of the cast. When logged out,
        // both expert lists are dropped so later body builders return null.
        if (!((FrameActivity) getActivity()).isLoginForNotJump()) {

            //未登录时清空专家数据
            mExpertHomeModels = null;
            mExpertNewHomeModels = null;

            getView().resetExpertListStatus();
            return;
        }


        // doOnSuccess stores the list before onErrorReturnItem. A failed request therefore leaves
        // its field at the previous value and emits an empty model, so one failure does not cancel
        // the other request.
        Single<ExpertHomeListModel> single =
                mExpertRepository.getIndexBuildingBiddingList()
                        .doOnSuccess(expertHomeListModel -> mExpertHomeModels = expertHomeListModel.getList())
                        .onErrorReturnItem(new ExpertHomeListModel());

        Single<ExpertHomeListModel> newHouseSingle =
                mExpertRepository.getIndexNewBuildingBiddingList()
                        .doOnSuccess(expertHomeListModel -> mExpertNewHomeModels = expertHomeListModel.getList())
                        .onErrorReturnItem(new ExpertHomeListModel());

        // The merged stream emits one item per request, so resetExpertListStatus runs twice when
        // both complete.
        single.mergeWith(newHouseSingle) //合并二手房与新房的请求处理
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(expertHomeListModel -> {
                    //失败与成功都重置专家列表状态
                    getView().resetExpertListStatus();
                }, e -> {
                    e.printStackTrace();
                    getView().resetExpertListStatus();
                    // Lifecycle cancellation arrives as CancellationException and is not reported
                    // as a network error event.
                    if (!(e instanceof CancellationException)) {
                        EventBus.getDefault().post(new NetworkThrowableEvent(e));
                    }
                });
    }

    /**
     * The archive refresh and the home info request run side by side; neither waits for the other.
     */
    public void refreshData() {
        refreshArchiveModel();
        HomeBody body = new HomeBody();
        body.setDeviceType("1");
        body.setPositionY(mPrefManager.getLng());
        body.setPositionX(mPrefManager.getLat());
        body.setVersionNo("2.8.3");
        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
        // An archive id of 0 means no logged-in archive, so the field is left unset.
        if (archiveModel !=null && archiveModel.getArchiveId()!=0){
            body.setArchiveId(String.valueOf(archiveModel.getArchiveId()));
        }
        homeRepository.getHomeInfo(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HomeModel>(){
                    @Override
                    public void onSuccess(HomeModel homeModel) {
                        super.onSuccess(homeModel);
                        // The progress bar is dismissed before the null check so it also hides on
                        // a null reply.
                        getView().dismissProgressBar();
                        if (homeModel == null) {
                            return;
                        }
                        getView().showTopButtons(homeModel.getTopBtnList());
                        getView().showCenterButtoms(homeModel.getCenterBtnList());
                        getView().showToolsButtoms(homeModel.getBottomBtnList());
                        if(homeModel.getTopBannerList() != null && homeModel.getTopBannerList().size() > 0) {
                            getView().showBanner(homeModel.getTopBannerList());
                            // Fresh banners force an assistance request, bypassing the time check.
                            assistancePlay(true);
                        }
                        // Saved so the next initView can show this model before the network
                        // replies.
                        mPrefManager.setHomeModel(mGson.toJson(homeModel));
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Never returns null; an empty ArchiveModel stands for no archive yet.
     */
    public ArchiveModel getmArchiveModel(){
        return mArchiveModel == null ? new ArchiveModel() : mArchiveModel;
    }

    public void loadHouse(ArchiveModel archiveModel) {
        // City id 0 falls back to "1", and the archive id is always sent. An empty archive gives
        // cityId "1" and archiveId "0".
        HashMap map = new HashMap<>();
        map.put("cityId", archiveModel.getCityId() == 0 ? "1" : "" + archiveModel.getCityId());
        map.put("archiveId", "" + archiveModel.getArchiveId());
        homeRepository.getHomeHouse(map)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HomeHouseListModel>() {
                    @Override
                    public void onSuccess(HomeHouseListModel homeHouseListModel) {
                        super.onSuccess(homeHouseListModel);
                        if (homeHouseListModel == null) {
                            return;
                        }
                        getView().showHouse(homeHouseListModel.getList());
                        // showHouse also receives a null list, but only a non-null list is cached.
                        if (homeHouseListModel.getList() != null) {
                            mPrefManager.setHomeHouseModel(mGson.toJson(homeHouseListModel));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void loadNewHouse(ArchiveModel archiveModel) {
        NewHouseListBody body = new NewHouseListBody();
        body.setBrokerCityId(archiveModel.getCityId() == 0 ? "1" : "" + archiveModel.getCityId());
        // Unlike loadHouse, an archive id of 0 is sent as null here; the request asks for the
        // first five rows.
        body.setArchiveId(archiveModel.getArchiveId() == 0 ? null : String.valueOf(archiveModel.getArchiveId()));
        body.setPageOffset(0);
        body.setPageRows(5);
        newHouseRepository.getKdbNewBuildList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HomeNewHouseListModel>(){
                    @Override
                    public void onSuccess(HomeNewHouseListModel homeNewHouseListModel) {
                        super.onSuccess(homeNewHouseListModel);
                        if (homeNewHouseListModel == null) {
                            return;
                        }
                        getView().showNewHouse(homeNewHouseListModel.getList());
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Every outcome drives the same three steps: header, houses and new houses. On error a fresh
     * ArchiveModel is used, so the header shows logged out and the lists load for city "1".
     */
    public void refreshArchiveModel(){
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>(){
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        mArchiveModel = archiveModel;
                        initHead(archiveModel);
                        loadHouse(archiveModel);
                        loadNewHouse(archiveModel);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        initHead(new ArchiveModel());
                        loadHouse(new ArchiveModel());
                        loadNewHouse(new ArchiveModel());
                    }
                });
    }

    private void initHead(ArchiveModel archiveModel) {
        // A null archive or archive id 0 counts as logged out and shows an empty header.
        if(archiveModel==null||archiveModel.getArchiveId()==0) {
            getView().showHeadInfo(false, "", "");
        }else {
            getView().showHeadInfo(true, archiveModel.getUserPhoto(), archiveModel.getUserName());
        }
    }


    @Override
    public void onClickBanner(AutoScrollModel autoScrollModel){
        // Only HomeTopBannerModel items are handled; other AutoScrollModel types do nothing.
        // Action type "4" opens a WeChat mini program, but only when both the URL and the original
        // id are non-empty. Every other type is passed to the view with its bId.
        if(HomeTopBannerModel.class.isAssignableFrom(autoScrollModel.getClass())){
            HomeTopBannerModel model = (HomeTopBannerModel)autoScrollModel;
            if("4".equals(model.getActionType())){
                if(!TextUtils.isEmpty(autoScrollModel.getActionUrl()) && !TextUtils.isEmpty(model.getMiniAppOriginalId())){
                    mWechatMinUtils.invokingWechatMin(model.getMiniAppOriginalId(), autoScrollModel.getActionUrl());
                }
            }else {
                getView().navigationIntent(autoScrollModel.getActionUrl(),model.getBId());
            }
        }
    }

    /**
     * 获取专家楼盘id列表，用于检测是否可以加入我的专家
     */

    @Override
    public ExpertBuildListIdBody getExpertData() {
        // Copies only build ids; the new-building variant below also copies name and city.
        if (mExpertHomeModels == null || mExpertHomeModels.isEmpty()) {
            return null;
        }
        List<ExpertBuildListIdBody.ExpertBuildIdModel> list = new ArrayList<>();
        for (ExpertHomeModel model: mExpertHomeModels) {
            ExpertBuildListIdBody.ExpertBuildIdModel model1 = new ExpertBuildListIdBody.ExpertBuildIdModel();
            model1.setBuildId(model.getBuildId());
            list.add(model1);
        }

        ExpertBuildListIdBody body = new ExpertBuildListIdBody();
        body.setBuildList(list);
        return body;
    }

    @Override
    public ExpertBuildListIdBody getExpertForNewBuildingData() {
        if (Lists.isEmpty(mExpertNewHomeModels)) {
            return null;
        }
        List<ExpertBuildListIdBody.ExpertBuildIdModel> list = new ArrayList<>();
        for (ExpertHomeModel model: mExpertNewHomeModels) {
            ExpertBuildListIdBody.ExpertBuildIdModel model1 = new ExpertBuildListIdBody.ExpertBuildIdModel();
            model1.setBuildId(model.getBuildId());
            model1.setBuildName(model.getBuildName());
            model1.setCityId(model.getCityId());
            list.add(model1);
        }

        ExpertBuildListIdBody body = new ExpertBuildListIdBody();
        body.setBuildList(list);
        return body;
    }

    /**
     * 返回当前用户已预约的楼盘ID
     */
    @Override
    public List<Integer> getCurUserIsBookedNextBuildList() {
        // Collects builds flagged for next booking, or owned by the current archive. With archive
        // 42, the models (build 7, flag 0, archive 42), (build 9, flag 1, archive 5) and (build
        // 11, flag 0, archive 5) give [7, 9].
        if (mExpertHomeModels == null || mExpertHomeModels.isEmpty()) {
            return null;
        }
        if (mArchiveModel == null) {
            mArchiveModel = mMemberRepository.getArchiveModel();
        }
        List<Integer> list = new ArrayList<>();
        for (ExpertHomeModel model : mExpertHomeModels) {
            if (1 == model.getIsBookNext() || model.getArchiveId() == mArchiveModel.getArchiveId()) {
                list.add(model.getBuildId());
            }
        }

        return list;
    }

    /**
     * 是否可以进入我的专家
     * 规则是实名认证通过并且是高级用户时可以进入
     * @param isNewHouse
     * @return true 有资质可以进入不需要去开通
     */
    @Deprecated
    @Override
    public boolean canGotoExpert(boolean isNewHouse) {

        // The archive is reloaded on every call. A userRight other than 1 shows the real-name
        // dialog, and a non-super user gets the VIP dialog, so true needs both checks to pass.
        mArchiveModel = mMemberRepository.getArchiveModel();
        if (mArchiveModel.getUserRight() != 1) {
            String msg = isNewHouse ? "实名认证通过后即可入驻新盘顾问，坐享海量客户主动上门。" : "实名认证通过后即可入驻安家顾问，坐享海量客户主动上门。";
            mVipDialogUtils.showRealNameDialog("暂未实名认证", msg);
            return false;
        }

        //判断高级用户
        if (!mArchiveModel.isSuperUser()) {
            getView().showOpenVipDialog(isNewHouse);//弹出开通vip
            return false;
        } else {
            return true;
        }
    }


    public int getCurCheckExpertTabIndex() {
        return curCheckExpertTabIndex;
    }

    public void setCurCheckExpertTabIndex(int curCheckExpertTabIndex) {
        this.curCheckExpertTabIndex = curCheckExpertTabIndex;
    }

    public List<ExpertHomeModel> getExpertHomeModels() {
        return mExpertHomeModels;
    }

    public List<ExpertHomeModel> getExpertNewHomeModels() {
        return mExpertNewHomeModels;
    }

    /**
     * 用系统参数中的地址拼接buildId，打开新盘详情H5页面
     */
    public void gotoNewHouseDisWebPage(NewHouseInfoModel newHouseInfo) {
        // Nothing opens when the detail URL parameter is missing or empty, or the build id is 0.
        // Otherwise buildId is added to that URL and it opens in a full transparent web activity.
        SysParamInfoModel model = mCommonRepository.getAdminSysParamInfoModel(SystemParam.AJGW_NEW_BUILD_SYSTEM_BUILD_DETAIL_URL);
        if (model == null || TextUtils.isEmpty(model.getParamValue()) || newHouseInfo.getBuildId() == 0) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("buildId", newHouseInfo.getBuildId());
        getActivity().startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), StringUtil.contactWebUrlSimple(model.getParamValue(), params), false));
    }

    /**
     * True only when a channel login record is stored and its userId is not 0.
     */
    public boolean isStatusOk() {
        ChannelLoginVo vo = mPrefManager.getChannelLoginVo();
        return vo != null  && vo.userId != 0;
    }

    public void joinNewHouse(int id) {
        // The progress bar is dismissed on either outcome of the add call.
        getView().showProgressBar();
        newHouseRepository.addMarketingUser(id)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(){
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("加入成功");
                        // After joining, the login info is fetched again so the stored archive
                        // reflects the new membership before the new house list opens.
                        mLogingRepository.getLoginUserInfo()
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<LogingModel>(){
                                    @Override
                                    public void onSuccess(LogingModel logingModel) {
                                        super.onSuccess(logingModel);

                                        ArchiveModel archive = logingModel.getArchive();
                                        if (archive!=null){
                                            mPrefManager.setCityId(archive.getCityId());
                                            // The users are attached to the archive before saving,
                                            // so the saved login info carries them; the city id is
                                            // also updated in preferences.
                                            archive.setUserCorrelation(logingModel.getUsers());
                                            mMemberRepository.saveLogingInfo(logingModel);
                                        }
                                        SysParamInfoModel model = mCommonRepository.getAdminSysParamInfoModel(SystemParam.AJGW_NEW_BUILD_SYSTEM_LIST_URL);
                                        // Without a configured list URL the flow ends here, after
                                        // saving, with no navigation.
                                        if (model == null || TextUtils.isEmpty(model.getParamValue())) {
                                            return;
                                        }
                                        getView().gotoNewHouseList(model.getParamValue());
                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
