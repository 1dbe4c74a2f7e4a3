/*
 * Presenter for a house listing detail screen. On create it loads fitment dictionary entries,
 * which are later used to build share titles. On each start it reads the case type and house id
 * from the intent and loads the house detail, zipped with visitor statistics when requested. The
 * loaded detail, its house info and any fetched core-info model are cached in fields, and the
 * click handlers read and mutate them: they toggle the real-house tag, toggle city share
 * cooperation, share to social platforms and create track records. Handlers return early while the
 * cached models are null, and results reach the screen through view callbacks and EventBus posts.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.exception.BusinessException;
import com.teltadex.kdb.data.exception.ServiceHintException;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.annotation.ResultCode;
import com.teltadex.kdb.model.annotation.SignInTaskType;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.FafunValidityUpdateEvent;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.TrueFlagModel;
import com.teltadex.kdb.model.event.DailySignInTaskEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.model.body.CreateTrackBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCoreInfoDetailModel;
import com.teltadex.kdb.ui.module.video.activity.VideoEditPreviewActivity;
import com.teltadex.kdb.utils.HouseCommonUtils;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.teltadex.kdb.utils.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity-scoped, so one instance serves one detail screen and its cached fields live as long as
 * that activity.
 */
@ActivityScope
public class HouseDetailPresenter extends BasePresenter<HouseDetailContract.View> implements HouseDetailContract.Presenter {

    private HouseRepository mHouseRepository;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private SmallStoreRepository mSmallStoreRepository;

    /**
     * Filled by onClickCheckHouseCoreInfo or setHouseCoreInfoDetailModel. onEditHouseCoreInfo
     * opens its edit dialog only once this is non-null.
     */
    private HouseCoreInfoDetailModel mHouseCoreInfoDetailModel;
    /**
     * Replaced on every successful load and by setHouseDetailModel. Most handlers return early
     * while it is null, which is the case before the first load completes.
     */
    private HouseDetailModel mHouseDetailModel;
    /**
     * Captured from the detail at load time and mutated in place by the real-house and share-flag
     * flows. setHouseDetailModel does not reassign it.
     */
    private HouseInfoModel mHouseInfoModel;
    /**
     * initData overwrites this initial value with the intent extra, which defaults to false. After
     * the first automatic click it is cleared, so later reloads do not click again.
     */
    private boolean shouldClickTrueHouse = true;// 进入页面是否点一次真房源,默认进入页面后点一次

    /**
     * Starts false and is written only through setLoadOver. onClickHouseAlbum and
     * onClickChangeBuildingState do nothing until it is true.
     */
    private boolean isLoadOver;//房源详情是否加载完毕

    /**
     * Re-read from the intent on every ON_START. caseType is sent with the share-mini request, and
     * the load callbacks copy it into the detail model.
     */
    private int caseType, houseId;
    /**
     * Appended once per ON_CREATE and never cleared. If the dictionary query fails or returns
     * nothing, share titles are built from an empty list.
     */
    private List<DicDefinitionModel> furnishList = new ArrayList<>();
    private boolean showVisitorsAnalysis;
    private boolean ifShareSaleComplterMsg;

    /**
     * Toggles the flag that gates album navigation and building-state changes.
     */
    public void setLoadOver(boolean loadOver) {
        isLoadOver = loadOver;
    }

    /**
     * All repositories are supplied by dependency injection. The presenter only calls them and
     * keeps no other handle on them.
     */
    @Inject
    public HouseDetailPresenter(HouseRepository houseRepository, MemberRepository memberRepository, CommonRepository commonRepository, SmallStoreRepository mSmallStoreRepository) {
        mHouseRepository = houseRepository;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        this.mSmallStoreRepository = mSmallStoreRepository;
    }

    /**
     * Bound to ON_CREATE, so it runs before the first ON_START load. This means
     * shouldClickTrueHouse is already settled when checkClickTrueHouse runs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initData() {
        // A missing extra yields false, so the automatic click happens only when the caller
        // explicitly asks for it.
        shouldClickTrueHouse = getIntent().getBooleanExtra(HouseDetailActivity.INTENT_PARAMS_CLICK_TRUE_HOUSE, false);
        //获取装修类型
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_FITMENT)
                .compose(ReactivexCompat.maybeThreadSchedule())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> modelList) {
                        super.onSuccess(modelList);
                        // A null or empty dictionary result leaves furnishList unchanged rather
                        // than failing.
                        if (null != modelList && !modelList.isEmpty()) {
                            furnishList.addAll(modelList);
                        }
                    }
                });
    }

    /**
     * Bound to ON_START, so the detail reloads every time the activity returns to the foreground.
     * Ids may arrive either as int extras or as string extras, and both forms are accepted.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void loadHouseDetailData() {
        caseType = getIntent().getIntExtra(HouseDetailActivity.INTENT_PARAMS_CASE_TYPE, -1);
        houseId = getIntent().getIntExtra(HouseDetailActivity.INTENT_PARAMS_HOUSE_ID, 0);
        // An int value of -1 means no int extra was found, so the string form is tried. An empty
        // or absent string becomes "1". A non-numeric string makes parseInt throw
        // NumberFormatException.
        if (caseType == -1) {
            String caseTypeStr = getIntent().getStringExtra(HouseDetailActivity.INTENT_PARAMS_CASE_TYPE);
            caseType = Integer.parseInt(TextUtils.isEmpty(caseTypeStr) ? "1" : caseTypeStr);
        }
        // Same fallback for the id. For example, with no int extra and a string extra of "123",
        // houseId becomes 123. With neither present it stays 0.
        if (houseId == 0) {
            String houseIdStr = getIntent().getStringExtra(HouseDetailActivity.INTENT_PARAMS_HOUSE_ID);
            houseId = Integer.parseInt(TextUtils.isEmpty(houseIdStr) ? "0" : houseIdStr);
        }
        ifShareSaleComplterMsg = getIntent().getBooleanExtra(HouseDetailActivity.INTENT_PARAMS_SHARE_SALE_COMPLETE_MSG, false);
        showVisitorsAnalysis = getIntent().getBooleanExtra(HouseDetailActivity.INTENT_PARAMS_IS_SHOW_VISITORS_ANALYSIS, false);

        // Only the analysis variant requests visitor statistics. Otherwise the analysis section is
        // hidden before the plain load starts.
        if (showVisitorsAnalysis) {
            loadEliteHouseAndVisitorsAnalysis();
        } else {
            getView().hideVisitorsAnalysis();
            loadEliteHouse();
        }
    }

    private void loadEliteHouseAndVisitorsAnalysis() {

        // zip waits for both requests. Either one failing fails the whole call, so a statistics
        // error also prevents the detail from showing.
        Single.zip(
                mSmallStoreRepository.getVisitorStatistics(caseType, houseId),
                mHouseRepository.loadHouseDetailData(caseType, houseId), (visitorStatisticsModel, houseDetailModel) -> {
                    // The statistics are attached to the detail model, so the view receives
                    // everything in a single showHouseDetail call.
                    houseDetailModel.setVisitorStatisticsModel(visitorStatisticsModel);
                    return houseDetailModel;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {

                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        // The fields are stored before the building-info check. Handlers can
                        // therefore act on a detail whose building info is null, even though the
                        // view was never updated with it.
                        mHouseDetailModel = houseDetailModel;
                        mHouseInfoModel = mHouseDetailModel.getHouseInfoModel();
                        // A detail without building info is not rendered and hideLoading is not
                        // called.
                        if (houseDetailModel.getBuildingInfo() != null) {
                            mHouseDetailModel.setCaseType(caseType);
                            getView().showHouseDetail(mHouseDetailModel);
                            checkClickTrueHouse();
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only ServiceHintException switches to the empty view. Any other error
                        // gets only the base observer's default handling.
                        if (e instanceof ServiceHintException) {
                            getView().showEmptyView();
                        }
                    }
                });


    }

    private void loadEliteHouse() {
        // Same success and error handling as the zipped load, but with no visitor statistics
        // attached.
        mHouseRepository.loadHouseDetailData(caseType, houseId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        mHouseDetailModel = houseDetailModel;
                        mHouseInfoModel = mHouseDetailModel.getHouseInfoModel();
                        if (houseDetailModel.getBuildingInfo() != null) {
                            mHouseDetailModel.setCaseType(caseType);
                            getView().showHouseDetail(mHouseDetailModel);
                            checkClickTrueHouse();
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ServiceHintException) {
                            getView().showEmptyView();
                        }
                    }
                });

    }

    // 自动点一次真房源
    private void checkClickTrueHouse() {
        // Fires only when the house is not yet a true house and the flag is still set. Clearing
        // the flag afterwards limits this to one automatic click per presenter, despite the reload
        // on each ON_START.
        if (!mHouseDetailModel.getHouseInfoModel().isTrueHouse() && shouldClickTrueHouse) {
            getView().clickTrueHouse();
            shouldClickTrueHouse = false;
        }
    }

    @Override
    public void onClickHouseAlbum() {
        // Both a loaded model and the external load-over flag are required, otherwise the tap is
        // ignored.
        if (null != mHouseDetailModel && isLoadOver)
            getView().navigateToHouseAlbum(mHouseDetailModel);
    }

    /**
     * 点击核验房源信息
     */
    @Override
    public void onClickCheckHouseCoreInfo() {
        // The case type and house id come from the loaded detail model, not from the intent
        // fields. The progress bar is dismissed in both the success and error paths.
        if (null == mHouseDetailModel) return;
        getView().showProgressBar();
        mHouseRepository.requestHouseCoreInfo(mHouseDetailModel.getCaseType()
                , mHouseDetailModel.getHouseInfoModel().getHouseId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseCoreInfoDetailModel>() {
                    @Override
                    public void onSuccess(HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
                        mHouseCoreInfoDetailModel = houseCoreInfoDetailModel;
                        getView().dismissProgressBar();
                        // The response is cached before the view is shown, so a later
                        // onEditHouseCoreInfo can open the edit dialog.
                        getView().showHouseCoreInfo(mHouseCoreInfoDetailModel, mHouseDetailModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    /**
     * 核验房源信息编辑
     */
    @Override
    public void onEditHouseCoreInfo() {
        // A non-empty complaint time takes priority and shows a notice built from that time
        // instead of the editor. Without a complaint, the editor opens only if core info was
        // fetched earlier; otherwise the call does nothing.
        if (null == mHouseDetailModel) return;
        HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
        if (null != houseInfoModel && !TextUtils.isEmpty(houseInfoModel.getComplaintTime())) {
            String content = String.format(Locale.getDefault(), "该房源已于%s被客户投诉为假房源，暂不能编辑，请在24小时内进行申诉，逾期将视为投诉成功", houseInfoModel.getComplaintTime());
            getView().showEditNoticeDialog(content);
        } else if (null != mHouseDetailModel && null != mHouseDetailModel.getHouseInfoModel() && null != mHouseCoreInfoDetailModel) {
            getView().showHouseCoreInfoEditDialog(mHouseDetailModel, mHouseCoreInfoDetailModel);
        }
    }

    @Override
    public void onClickShowHouse() {
        // Only a listing with house status 1 passes isValidStatus, and others get a toast instead
        // of the share panel.
        if (mHouseDetailModel == null) {
            return;
        }
        if (!isValidStatus(mHouseDetailModel)) {
            ToastUtils.showToast(getActivity(), "该房源为无效房源，不能分享");
            return;
        }
        mCommonRepository.getAdminSysParams().compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    // The share list depends on the VIEW_HOUSE_INTEGRAL admin param. For example,
                    // a value of "5" shows the with-money list, while "0" or a missing entry shows
                    // the no-money list.
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        boolean withMoney;
                        //当前是否有积分奖励
                        if (stringSysParamInfoModelMap.get(AdminParamsConfig.VIEW_HOUSE_INTEGRAL)!=null&&Integer.parseInt(stringSysParamInfoModelMap.get(AdminParamsConfig.VIEW_HOUSE_INTEGRAL).getParamValue()) > 0){
                            withMoney = true;
                        }else {
                            withMoney = false;
                        }
                        if (withMoney){
                            getView().showHouseSharePlatform(SocialShareMediaEnum.getShareWithMoney());
                        }else {
                            getView().showHouseSharePlatform(SocialShareMediaEnum.getShareNoMoney());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // If the params request fails, sharing still proceeds with the no-money
                        // list.
                        getView().showHouseSharePlatform(SocialShareMediaEnum.getShareNoMoney());
                    }
                });
    }

    @Override
    public void setHouseDetailModel(HouseDetailModel houseDetailModel) {
        // Re-renders with the supplied model but leaves mHouseInfoModel and the automatic
        // true-house click untouched.
        mHouseDetailModel = houseDetailModel;
        getView().showHouseDetail(mHouseDetailModel);
    }

    @Override
    public void setHouseCoreInfoDetailModel(HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
        mHouseCoreInfoDetailModel = houseCoreInfoDetailModel;
    }

    @Override
    public void updateRealityHouseFlag() {
        // The checks run in order: a missing archive aborts silently, an unaccepted rule opens the
        // agreement screen, a missing detail aborts, and a reality tag of "3" shows the sold-out
        // dialog. Only after all of these does updateRealityHouse run.
        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
        if (archiveModel == null) {
            return;
        }
        if (!archiveModel.isAgreeTrueHouseRule()) {
            getView().navigateToEulaActivity();
            return;
        }
        if (mHouseDetailModel == null) {
            return;
        }
        HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
        if (houseInfoModel != null && "3".equals(houseInfoModel.getRealityHouseTag())) {
            getView().showSoldOutDialog();
            return;
        }
        updateRealityHouse();

    }

    public void updateRealityHouse() {
        // A currently tagged house goes to the cash-out prompt. An untagged house is sent straight
        // to the server to be lit.
        if (mHouseInfoModel == null || mHouseDetailModel == null) {
            return;
        }
        if (mHouseInfoModel.isRealityHouseTag()) {
            cashOutTrueHouse();
        } else {
            updateRealityHouseForNet();
        }
    }

    public void updateRealityHouseForNet() {
        getView().showProgressBar();
        // The last argument is the target state: 0 when the tag is currently set and 1 when it is
        // not. This request is not bound to the view lifecycle.
        mHouseRepository.updateTrueFlag(mHouseInfoModel.getHouseId(), mHouseDetailModel.getCaseType(), mHouseInfoModel.getHouseNo(), mHouseInfoModel.isRealityHouseTag() ? 0 : 1)
                .subscribe(new DefaultDisposableSingleObserver<TrueFlagModel>() {
                    @Override
                    public void onSuccess(TrueFlagModel trueFlagModel) {
                        super.onSuccess(trueFlagModel);
                        // Flips the local tag to mirror the server change. For example, false
                        // sends 1, the tag becomes "1", and isRealityHouseTag then reads true,
                        // which triggers the success dialog and the daily sign-in task event.
                        mHouseInfoModel.setRealityHouseTag(mHouseInfoModel.isRealityHouseTag() ? "0" : "1");
                        mHouseDetailModel.setHouseInfoModel(mHouseInfoModel);
                        getView().onUpdateOperateSuccess(mHouseInfoModel);
                        getView().dismissProgressBar();
                        if (mHouseInfoModel.isRealityHouseTag()) {
                            judgeTrueDialog(trueFlagModel);
                        }
                        if (mHouseInfoModel.isRealityHouseTag()){
                            EventBus.getDefault().post(new DailySignInTaskEvent(SignInTaskType.LIGHTING_REAL_HOUSE));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The PUSH_REAL_HOUSE error code opens the photo-limit dialog with the
                        // server message instead of default handling. The progress bar is
                        // dismissed on every error.
                        if (e instanceof BusinessException) {
                            BusinessException be = (BusinessException) e;
                            if (be.getErrorCode() == ResultCode.PUSH_REAL_HOUSE) {
                                getView().showLimitHousePhotoDialog(be.getMessage(), mHouseDetailModel);
                            } else {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                        getView().dismissProgressBar();
                    }

                });
    }

    /**
     * 熄灭真房源前弹出提示框
     */
    public void cashOutTrueHouse() {
        // Coin flag 2 builds the prompt from the LIGHT_REAL_HOUSE_DAY and LIGHT_REAL_HOUSE admin
        // params fetched over the network. Any other value uses a fixed message. Missing params
        // are substituted as empty text, so the dialog still opens.
        if (mHouseInfoModel.getTrueHouseCoinFlag() == 2) {
            //根据系统赠送房豆的参数拼接提示内容
            getView().showProgressBar();
            mCommonRepository.getAdminSysParams()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> value) {
                            super.onSuccess(value);
                            getView().dismissProgressBar();
                            String lightRealHouseCoinNum = value.get("LIGHT_REAL_HOUSE") != null ? value.get("LIGHT_REAL_HOUSE").getParamValue() : "";
                            String lightRealHouseDayStr = value.get("LIGHT_REAL_HOUSE_DAY") != null ? value.get("LIGHT_REAL_HOUSE_DAY").getParamValue() : "";

                            // The day count goes into the formatted prefix, and the coin count
                            // plus its unit is passed to PhoneCompat.getSpan as a separate piece.
                            String msgSp = PhoneCompat.getSpan(String.format("点亮真房源未达%s天，现在熄灭将扣除系统赠送您的", lightRealHouseDayStr), lightRealHouseCoinNum + "房豆", "");
                            getView().showCashOutDialog(msgSp);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });

        } else {
            getView().showCashOutDialog("该真房源已推广到安家网，现在熄灭真房源标签将从安家网下架！");
        }
    }

    /**
     * 点亮真房源成功后的提示弹窗
     */

    private void judgeTrueDialog(TrueFlagModel trueFlagModel) {
        // Reads the same two params synchronously through getAdminSysParamInfoModel. Absent
        // entries become empty text in the message.
        SysParamInfoModel sysParamInfoModel = mCommonRepository.getAdminSysParamInfoModel("LIGHT_REAL_HOUSE");
        String lightRealHouseCoinNum = sysParamInfoModel != null ? sysParamInfoModel.getParamValue() : "";
        SysParamInfoModel sysParamInfoModelDay = mCommonRepository.getAdminSysParamInfoModel("LIGHT_REAL_HOUSE_DAY");
        String lightRealHouseDayStr = sysParamInfoModelDay != null ? sysParamInfoModelDay.getParamValue() : "";
        // The first text reports the remaining count from the server response. The boolean passed
        // is true only when the coin flag is 0, and the last text carries the coin amount and day
        // limit.
        getView().showMakeTrueHouseScu(String.format("您还可以点亮%s个真房源标签，点亮房源推广即可在安家网进行展示，尽情享受两亿推广带来的免费流量", trueFlagModel.getAfterTrueCount()), mHouseInfoModel.getTrueHouseCoinFlag() == 0
                , String.format("您已点亮真房源，系统赠送您%s房豆（%s天内熄灭将扣除赠送的房豆）", lightRealHouseCoinNum, lightRealHouseDayStr));

    }

    /**
     * onChooseSharePlatform reads the model through this getter when opening the video preview.
     */
    public HouseDetailModel getmHouseDetailModel() {
        return mHouseDetailModel;
    }

    /**
     * Tied to ON_DESTROY so the presenter leaves the default EventBus when the activity is
     * destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        EventBus.getDefault().unregister(this);
    }


    public HouseCoreInfoDetailModel getmHouseCoreInfoDetailModel() {
        return mHouseCoreInfoDetailModel;
    }

    public void onClickCooperation() {
        // Both cached models must be present, otherwise the tap does nothing.
        if (null != mHouseDetailModel && mHouseInfoModel != null) {
            // Only status 1 listings may be shared for cooperation.
            if (!isValidStatus(mHouseDetailModel)) {
                ToastUtils.showToast(getActivity(), "该房源为无效房源，不能分享合作");
                return;
            }
            // An active city share is cancelled immediately with partner flag "0". An inactive one
            // first shows the cooperation dialog.
            if (this.mHouseDetailModel.getHouseInfoModel().isCityShareStatus()) {
                updateShareFlag("0");
            } else {
                getView().showCoomprationDialog();
            }
        }
    }

    public void updateShareFlag(String ifSharePartner) {
        // Sends the opposite of the current share status as the target: 1 when not shared, 0 when
        // shared. ifSharePartner is parsed with Integer.valueOf, so a non-numeric string throws
        // NumberFormatException before any request is made.
        mHouseRepository.updateShareFlag(mHouseInfoModel.getHouseId(), mHouseDetailModel.getCaseType(), mHouseInfoModel.isCityShareStatus() ? 0 : 1, Integer.valueOf(ifSharePartner))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Shown in the observer's onStart, which runs on subscription, before the
                        // request completes.
                        getView().showProgressBar("数据请求中");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissProgressBar();
                        // The local status is flipped only after the server confirms. The sign-in
                        // event and success toast are used only when the result is shared;
                        // cancelling just toasts.
                        mHouseInfoModel.setCityShareStatus(!mHouseInfoModel.isCityShareStatus());
                        mHouseDetailModel.setHouseInfoModel(mHouseInfoModel);
                        if (mHouseInfoModel.isCityShareStatus()) {
                            EventBus.getDefault().post(new DailySignInTaskEvent(SignInTaskType.COOPERATION_HOUSE_SETTING));
                            getView().toast("分享合作成功");
                        } else {
                            getView().toast("已取消分享合作");
                        }
                        getView().sendBroadcast();
                        getView().onUpdateOperateSuccess(mHouseInfoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        if (e instanceof BusinessException) {
                            BusinessException be = (BusinessException) e;
                            // The HOUSE_COOPERATION_ADD_PHOTO error code opens the add-photo
                            // dialog with the server message. Any other error falls back to
                            // default handling.
                            if (be.getErrorCode() == ResultCode.HOUSE_COOPERATION_ADD_PHOTO) {
                                getView().showAddPhotoDialog(mHouseDetailModel, be.getMessage());
                            } else {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    public void onChooseSharePlatform(SocialShareMediaEnum socialShareMediaEnum) {

        // Routing depends only on the media type. WEIXIN asks the server how to share, FACEBOOK
        // opens the video edit preview for the current house info, and every other platform uses
        // the locally built share.
        if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.WEIXIN)) {
            getShareMini(socialShareMediaEnum);
        }else if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.FACEBOOK)){
            getActivity().startActivity(VideoEditPreviewActivity.navigateToVideoEditPreviewActivity(getActivity(),getmHouseDetailModel().getHouseInfoModel()));
        }
        else {
            shareNormal(socialShareMediaEnum);
        }
    }

    private void shareNormal(SocialShareMediaEnum socialShareMediaEnum) {
        // Unlike getShareMini, a missing model here produces a toast.
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            getView().toast("获取分享信息失败！");
            return;
        }
        String url = mHouseDetailModel.getHouseInfoModel().getShareUrl();
        String imageUrl = mHouseDetailModel.getHouseInfoModel().getThumbnailUrl();
        // The title is built from the house info together with the fitment dictionary loaded in
        // initData. The description is always empty.
        String title = HouseCommonUtils.getHouseShareTitle(mHouseDetailModel.getHouseInfoModel(), furnishList);
        String description = "";
        getView().shareHouse(socialShareMediaEnum, url, title, description, imageUrl);
    }

    private void getShareMini(SocialShareMediaEnum socialShareMediaEnum) {
        // With no loaded model nothing happens and no progress bar is shown. The request uses the
        // caseType field read from the intent.
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            getView().showProgressBar("请稍后");
            mHouseRepository.getShareMini(mHouseDetailModel.getHouseInfoModel().getHouseId(), caseType, false)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                        @Override
                        public void onSuccess(ShareMiniModel shareMiniModel) {
                            if (shareMiniModel != null) {
                                // A shareType of "1" shares as a mini program. Any other type uses
                                // the server-supplied url, title, content and image.
                                if ("1".equals(shareMiniModel.getShareType())) {
                                    //小程序
                                    getView().shareMini(shareMiniModel);
                                } else {
                                    //普通模式
                                    getView().shareHouse(socialShareMediaEnum, shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(), shareMiniModel.getShareImage());
                                }
                            }else {
                                // A null response falls back to the locally built share.
                                shareNormal(socialShareMediaEnum);
                            }
                            getView().dismissProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    public boolean showVideoPromotion(){
        // Returns true only when the OPEN_AJGW_DOUYIN_VIDEO param exists and its value is exactly
        // "1". A missing param or any other value yields false.
        SysParamInfoModel sysParamInfoModel = mCommonRepository.getAdminSysParamInfoModel(SystemParam.OPEN_AJGW_DOUYIN_VIDEO);
        if (sysParamInfoModel != null){
            String promotion = sysParamInfoModel.getParamValue();
            return "1".equals(promotion);
        }
        return false;
    }

    public void onClickChangeBuildingState() {
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            return;
        }
        // Requires the external load-over flag in addition to a loaded house info.
        if (!isLoadOver) return;
        CreateTrackBody body = new CreateTrackBody();
        body.caseId = mHouseDetailModel.getHouseInfoModel().getHouseId();
        body.caseType = mHouseDetailModel.getHouseInfoModel().getCaseType();
        body.caseInfoNo = mHouseDetailModel.getHouseInfoModel().getHouseNo();
        // House status 5 creates a track of type "21", and any other status uses "28". For
        // example, status 1 yields "28".
        if (5 == mHouseDetailModel.getHouseInfoModel().getHouseStatusId()) {
            body.trackType = "21";
        } else {
            body.trackType = "28";
        }
        getView().showProgressBar();
        mHouseRepository.createTrackInfo(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        getView().dismissProgressBar();
                        // The local house info is not modified here. The view receives the
                        // existing model, and other subscribers learn of the change through
                        // FafunValidityUpdateEvent.
                        getView().onUpdateOperateSuccess(mHouseInfoModel);
                        EventBus.getDefault().post(new FafunValidityUpdateEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 过滤当前模块显示房源状态
     */
    public boolean filterHouseStatus(HouseDetailModel houseDetailModel) {
        // Null-safe. Accepts house status 1 or 5, and rejects everything else, including a null
        // model or null house info.
        return (null != houseDetailModel && null != houseDetailModel.getHouseInfoModel() && (1 == houseDetailModel.getHouseInfoModel().getHouseStatusId() || 5 == houseDetailModel.getHouseInfoModel().getHouseStatusId()));
    }

    public boolean isValidStatus(HouseDetailModel houseDetailModel) {
        // Null-safe and stricter than filterHouseStatus, accepting only status 1. For example, a
        // status 5 listing passes the filter but is refused for sharing and cooperation.
        return (null != houseDetailModel && null != houseDetailModel.getHouseInfoModel() && (1 == houseDetailModel.getHouseInfoModel().getHouseStatusId()));
    }
}
