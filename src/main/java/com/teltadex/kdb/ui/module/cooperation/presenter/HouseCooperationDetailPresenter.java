/*
 * Drives a screen that shows a house listing offered for cooperation. On each resume it reads a
 * case id and case type from the launching intent, loads the signed-in user's archive, then
 * fetches the cooperation detail for that case. The loaded CooperationDetailModel and its
 * HouseDetailModel are kept in fields that the getters and the apply, favorite and send actions
 * all read. Those actions check for the model and skip, or show a notice, until a load has
 * succeeded. When a client key is stored, a request for the house owner's business relation runs
 * before the bottom bar is shown; otherwise the bar is shown without it. A successful cooperation
 * application reloads the detail with a flag that makes the reload call startP2P when it finishes.
 */
package com.teltadex.kdb.ui.module.cooperation.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CooperationRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.body.InsertCooperateRequestBody;
import com.teltadex.kdb.model.body.UpdateHouseCollectBody;
import com.teltadex.kdb.model.entity.AdminHouseCooperateModel;
import com.teltadex.kdb.model.entity.AgentBaseInfoModel;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CooperationDetailModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.cooperation.activity.HouseCooperationDetailActivity;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.VipDialogUtils;

import javax.inject.Inject;

@ActivityScope
public class HouseCooperationDetailPresenter extends BasePresenter<HouseCooperationDetailContract.View> implements HouseCooperationDetailContract.Presenter {

    /**
     * Set by field injection through the members injector after the constructor returns, so it is
     * still null while the constructor runs.
     */
    @Inject
    ApplyCooperationUtils mApplyCooperationUtils;

    @Inject
    CommonRepository mCommonRepository;

    private CooperationRepository mCooperationRepository;

    private HouseRepository mHouseRepository;

    private MemberRepository mMemberRepository;

    /**
     * Last successful detail response. It is null until the first load succeeds and is replaced by
     * every reload, including the one started after applying.
     */
    private CooperationDetailModel mCooperationDetailModel;

    /**
     * House part of mCooperationDetailModel. The favorite toggle flips the flag on this object
     * after the server accepts, so it must be the same object the view was drawn from.
     */
    private HouseDetailModel mHouseDetailModel;

    private VipDialogUtils mVipDialogUtils;

    private PrefManager mPrefManager;

    /**
     * Read from the intent in init, then reused by refreshDetail and by the reload after a
     * successful application.
     */
    private String caseId;

    /**
     * Parsed from a string extra in init and sent with the detail, apply and favorite requests.
     */
    private int caseType;

    @Inject
    public HouseCooperationDetailPresenter(CooperationRepository cooperationRepository,
                                           HouseRepository houseRepository, MemberRepository memberRepository, PrefManager prefManager) {
        this.mCooperationRepository = cooperationRepository;
        this.mHouseRepository = houseRepository;
        this.mMemberRepository = memberRepository;
        this.mPrefManager = prefManager;
    }

    /**
     * Signed-in user's archive, set in each getLoginArchive callback. The apply success handler
     * reuses its id both to reload and to build the message key.
     */
    private ArchiveModel mArchiveModel;

    /**
     * Runs on every ON_RESUME, not only the first, so coming back to the screen refetches the
     * detail. Nothing loads when the intent is missing or the case id is empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void init(){
        Intent intent = getIntent();
        if (intent != null){
            caseId = intent.getStringExtra(HouseCooperationDetailActivity.INTENT_PARAMS_CASE_ID);
            caseType = StringUtil.parseInteger(intent.getStringExtra(HouseCooperationDetailActivity.INTENT_PARAMS_CASE_TYPE));
            if (!TextUtils.isEmpty(caseId)){
                // The detail request needs the user's archive id, so it is issued only inside this
                // callback.
                mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                    mArchiveModel = archiveModel;
                    getHouseDetail(caseId, archiveModel.getArchiveId(), false);
                });
            }
        }
    }

    @Override
    public void getHouseDetail(String caseId, Integer archiveId, final boolean isJumpToP2P) {
        // A stored client key selects the branch that also fetches the owner's business relation.
        // Without a key, the bottom bar always gets a null agent model.
        if (!TextUtils.isEmpty(mPrefManager.getClientKey())){
            mCooperationRepository.getCooperateFunDetail(caseType,caseId,archiveId)
                    .compose(getView().getLifecycleProvider().<CooperationDetailModel>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CooperationDetailModel>(){
                        @Override
                        public void onSuccess(CooperationDetailModel cooperationDetailModel) {
                            super.onSuccess(cooperationDetailModel);
                            mCooperationDetailModel =cooperationDetailModel;
                            mHouseDetailModel = mCooperationDetailModel.getHouseDetailModel();
                            // In this branch, a missing house or info model skips the display, the
                            // bottom bar and the relation request.
                            if (mHouseDetailModel!=null&&mHouseDetailModel.getHouseInfoModel()!=null){
                                // A listing whose city-share status is off is handled as taken
                                // down: a dialog is shown, a broadcast is sent and the detail is
                                // not displayed.
                                if (!mHouseDetailModel.getHouseInfoModel().isCityShareStatus()){
                                    getView().showSoldOutDialog("房源已下架");
                                    getView().sendBroadcast();
                                    return;
                                }
                                getView().hideLoading();
                                getView().showHouseDetailInfo(cooperationDetailModel.getHouseDetailModel());
                                // The owner archive id is sent as a string, and the bottom bar is
                                // drawn only once this request answers.
                                mCooperationRepository.getBizRelation(String.valueOf(mHouseDetailModel.getHouseInfoModel().getArchiveId()))
                                        .compose(getView().getLifecycleProvider().<AgentBaseInfoModel>bindToLifecycle())
                                        .subscribe(new DefaultDisposableSingleObserver<AgentBaseInfoModel>(){

                                            @Override
                                            public void onSuccess(AgentBaseInfoModel agentBaseInfoModel) {
                                                super.onSuccess(agentBaseInfoModel);
                                                showBottom(mCooperationDetailModel,agentBaseInfoModel);
                                                if (isJumpToP2P){
                                                    getView().startP2P(getArchiveId());
                                                }
                                            }

                                            // On failure the bar is still drawn, with a null agent
                                            // model, and startP2P still runs, so a failed relation
                                            // lookup does not stop the flow.
                                            @Override
                                            public void onError(Throwable e) {
                                                showBottom(mCooperationDetailModel,null);
                                                if (isJumpToP2P){
                                                    getView().startP2P(getArchiveId());
                                                }
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed detail fetch replaces the content with the error view.
                            // Fields keep their previous values.
                            getView().showErrorView();
                        }
                    });
        }else {
            mCooperationRepository.getCooperateFunDetail(caseType,caseId,archiveId)
                    .compose(getView().getLifecycleProvider().<CooperationDetailModel>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CooperationDetailModel>(){
                        @Override
                        public void onSuccess(CooperationDetailModel cooperationDetailModel) {
                            super.onSuccess(cooperationDetailModel);
                            mCooperationDetailModel =cooperationDetailModel;
                            mHouseDetailModel = mCooperationDetailModel.getHouseDetailModel();
                            // Here a missing house model does not stop the flow: the view is still
                            // given whatever getHouseDetailModel returned, and the bottom bar is
                            // still drawn.
                            if (mHouseDetailModel!=null&&mHouseDetailModel.getHouseInfoModel()!=null
                                    &&!mHouseDetailModel.getHouseInfoModel().isCityShareStatus()){
                                getView().showSoldOutDialog("房源已下架");
                                getView().sendBroadcast();
                                return;
                            }
                            getView().hideLoading();
                            getView().showHouseDetailInfo(cooperationDetailModel.getHouseDetailModel());
                            // No relation request is made in this branch, so the agent model here
                            // is always null.
                            showBottom(mCooperationDetailModel,null);
                            if (isJumpToP2P){
                                getView().startP2P(getArchiveId());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().showErrorView();
                        }
                    });
        }
    }

    @Override
    public String getArchiveId() {
        // Returns null when nothing has loaded or the detail has no cooperate archive. This value
        // is what startP2P receives.
        return mCooperationDetailModel != null && mCooperationDetailModel.getCooperateArchive() != null ? mCooperationDetailModel.getCooperateArchive().getArchiveId() : null;
    }

    @Override
    public String getHouseArchiveId() {
        // Returns an empty string rather than null when nothing is loaded, so concatenating it in
        // applyCooperation adds nothing instead of the text "null".
        return mCooperationDetailModel != null && mCooperationDetailModel.getHouseDetailModel() != null&& mCooperationDetailModel.getHouseDetailModel().getHouseInfoModel() != null ? String.valueOf(mCooperationDetailModel.getHouseDetailModel().getHouseInfoModel().getArchiveId()) : "";
    }

    @Override
    public String getPhone() {
        return mCooperationDetailModel != null && mCooperationDetailModel.getCooperateArchive() != null ? mCooperationDetailModel.getCooperateArchive().getUserMobile() : null;
    }

    @Override
    public void applyCooperation() {
        // Only the house id and case type go into the request. Without a loaded house info model,
        // the call is skipped with no feedback.
        if (mCooperationDetailModel != null && mCooperationDetailModel.getHouseDetailModel() != null&& mCooperationDetailModel.getHouseDetailModel().getHouseInfoModel() != null ) {
            InsertCooperateRequestBody body = new InsertCooperateRequestBody();
            body.setHouseId(mCooperationDetailModel.getHouseDetailModel().getHouseInfoModel().getHouseId());
            body.setCaseType(caseType);
            mCooperationRepository.applyCooperation(body)
                    .compose(getView().getLifecycleProvider().<Object>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar();
                        }
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getView().toast("合作申请发送成功");
                            getView().dismissProgressBar();
                            getView().sendBroadcast();
                            // Reloads with isJumpToP2P true, which redraws the bottom bar with the
                            // new cooperation status and then calls startP2P.
                            if (mArchiveModel != null)
                                getHouseDetail(caseId, mArchiveModel.getArchiveId(),true);
                            // The key joins the user's archive id, the owner's archive id and the
                            // house id with no separator; for example 12, "34" and 56 give
                            // "123456". The message stored under that key is then deleted.
                            String key = String.valueOf(mArchiveModel.getArchiveId()) + getHouseArchiveId() + String.valueOf(mCooperationDetailModel.getHouseDetailModel().getHouseInfoModel().getHouseId());
                            mApplyCooperationUtils.deleteMessageByKey(key);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    @Override
    public boolean isCollected() {
            // Reads the favorite flag from the last loaded info and returns false when nothing has
            // loaded.
            return mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null && mHouseDetailModel.getHouseInfoModel().isFavorite();
    }

    @Override
    public void changedHouseFavoriteStatus() {
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null){
            // When isFastDoubleClick(1000) reports a repeated tap, the toggle is dropped before
            // any request is sent.
            if (PhoneCompat.isFastDoubleClick(1000)){
                return;
            }
            UpdateHouseCollectBody body = new UpdateHouseCollectBody();
            body.setCaseType(caseType);
            body.setUnionId(mHouseDetailModel.getHouseInfoModel().getUnionId());
            body.setUnionType(mHouseDetailModel.getHouseInfoModel().getUnionType());
            // opType is chosen from the current flag: a listing that is already a favorite sends
            // 2, and one that is not sends 1.
            body.setOpType(mHouseDetailModel.getHouseInfoModel().isFavorite() ? 2 : 1);
            mHouseRepository.updateHouseCollect(body)
                    .compose(getView().getLifecycleProvider().<Object>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar();
                        }
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getView().dismissProgressBar();
                            // The local flag is flipped only after the server accepts, then the
                            // view is redrawn from it without reloading the detail.
                            mHouseDetailModel.getHouseInfoModel().setFavorite(!mHouseDetailModel.getHouseInfoModel().isFavorite());
                            getView().showCollectStatus(mHouseDetailModel.getHouseInfoModel().isFavorite(), true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }else {
            getView().toast( "请先获取房源信息");
        }
    }

    @Override
    public void refreshDetail() {
        // Same steps as init, but it reuses the caseId already stored, so it only works after init
        // has read the intent.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            mArchiveModel = archiveModel;
            getHouseDetail(caseId, archiveModel.getArchiveId(), false);
        });
    }

    /**
     * Parses the cooperation status with -1 as the fallback argument. A missing cooperate record
     * also yields -1, so the view gets -1 in both cases.
     */
    private void showBottom(CooperationDetailModel cooperationDetailModel,AgentBaseInfoModel agentBaseInfoModel) {
        AdminHouseCooperateModel cooHouse =  cooperationDetailModel.getAdminHouseCooperate();
        if (cooHouse!=null){
            int stauts = StringUtil.parseInteger(cooHouse.getCooperateStatus(),-1);
            getView().showBottomView(stauts,agentBaseInfoModel);
        }else{
            getView().showBottomView(-1,agentBaseInfoModel);
        }

    }

    @Override
    public void judgeCoperation() {
        // Sends the house detail with the owner archive id in both id arguments. Nothing is sent
        // until house info has loaded.
        if (mCooperationDetailModel != null && mCooperationDetailModel.getHouseDetailModel() != null&& mCooperationDetailModel.getHouseDetailModel().getHouseInfoModel() != null )
            mApplyCooperationUtils.sendCooperetion(mCooperationDetailModel.getHouseDetailModel(),getHouseArchiveId(),getHouseArchiveId(),true);
    }
}
