/*
 * Drives the detail screen for one united sale listing: it loads the listing, works out the bottom
 * action bar and the owner label, and handles contacting the owner, paying to unlock the phone
 * number, toggling the favourite, and sharing. On ON_CREATE, init reads the union id and case type
 * from the launching Intent and builds requestBody once the login archive arrives, then calls
 * getHouseDetail. Each successful load caches the result in mHouseDetailModel. The action methods
 * all read that cached model and do nothing but toast while it is still null. The presenter stays
 * registered on EventBus from ON_CREATE until ON_DESTROY, so an incoming detail-refresh event
 * reloads the screen.
 */
package com.teltadex.kdb.ui.module.united.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.body.DeductCardBody;
import com.teltadex.kdb.model.body.PhoneForShareSaleBody;
import com.teltadex.kdb.model.body.UnitedHouseDetailRequestBody;
import com.teltadex.kdb.model.body.UpdateHouseCollectBody;
import com.teltadex.kdb.model.entity.DeductCardResultModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.PhoneForShareSaleResultModel;
import com.teltadex.kdb.model.entity.UseFdActionModel;
import com.teltadex.kdb.model.entity.UserCorrelationModel;
import com.teltadex.kdb.model.event.HouseCooperateDetailFreshUnitedEvent;
import com.teltadex.kdb.model.event.UnitedHouseListRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentShareModel;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance per activity scope, so the cached detail, the request body and the case type live
 * as long as the hosting screen.
 */
@ActivityScope
public class UnitedSellHouseDetailPresenter extends BasePresenter<UnitedSellHouseDetailContract.View> implements UnitedSellHouseDetailContract.Presenter {
    private PrefManager mPrefManager;
    private HouseRepository mHouseRepository;
    private MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    UseFdOrAnbiUtils mUseFdOrAnbiUtils;
    /**
     * Last detail returned by getHouseDetail; null until the first load succeeds. deductCard and
     * the favourite toggle also change its house info in place, so the screen and later calls see
     * the new state without a reload.
     */
    private HouseDetailModel mHouseDetailModel;

    /**
     * Stays null when the Intent has no non-empty union id, and getHouseDetail then returns at
     * once.
     */
    private UnitedHouseDetailRequestBody requestBody;
    /**
     * Parsed from the Intent in init and sent with every detail, deduct, phone, favourite and
     * pay-info request.
     */
    private int caseType;

    /**
     * Only three dependencies come in through the constructor. mCommonRepository and
     * mUseFdOrAnbiUtils are injected into their fields afterwards, so they must not be used here.
     */
    @Inject
    public UnitedSellHouseDetailPresenter(HouseRepository houseRepository, MemberRepository memberRepository,PrefManager manager) {
        mHouseRepository = houseRepository;
        mMemberRepository=memberRepository;
        mPrefManager=manager;
    }

    /**
     * Balances the register call in init, so the bus no longer delivers refresh events to a
     * presenter whose screen is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on ON_CREATE, after field injection, because it needs mUseFdOrAnbiUtils. The detail
     * request starts only inside the login-archive callback, so requestBody has its user fields
     * before getHouseDetail reads it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void init() {
        EventBus.getDefault().register(this);
        mUseFdOrAnbiUtils.attachFrameActivity((FrameActivity) getActivity());
        Intent intent = getIntent();
        if (intent != null) {
            String unionId = intent.getStringExtra("intent_params_union_id");
            // The case type travels as a string extra and is converted here.
            caseType = StringUtil.parseInteger(intent.getStringExtra("intent_params_case_type"));
            if(!TextUtils.isEmpty(unionId)){
                requestBody = new UnitedHouseDetailRequestBody();
                // A null archive still leads to a request, just without the archive id, user id
                // and company id.
                mMemberRepository.getLoginArchive().subscribe(model->{
                    if(null !=model){
                        requestBody.setArchiveId(String.valueOf(model.getArchiveId()));
                        UserCorrelationModel userCorrelation = model.getUserCorrelation();
                        if(null != userCorrelation){
                            requestBody.setUserId(String.valueOf(userCorrelation.getUserId()));
                            requestBody.setErpCompId(String.valueOf(userCorrelation.getCompId()));
                        }
                    }
                    // Union id and city id are set on every path, whether or not the archive or
                    // its user correlation was present.
                    requestBody.setUnionId(unionId);
                    requestBody.setCityId(String.valueOf(mPrefManager.getCityId()));
                    getHouseDetail();
                });
            }
        }
    }

    @Override
    public void getHouseDetail() {
        if(requestBody == null){
            return;
        }
        mHouseRepository.getUnitedHouseDetail(caseType,requestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        // The result is cached before the bottom bar and the owner label are
                        // drawn, because both later actions and isCollected read it.
                        mHouseDetailModel = houseDetailModel;
                        getView().hideLoading();
                        getView().showHouseDetailInfo(houseDetailModel);
                        // Also posts a list-refresh event, so each reload pushes the latest house
                        // info to any subscriber.
                        showBottom(houseDetailModel.getHouseInfoModel());
                        showBottomOwner(houseDetailModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure replaces the content with the error view; no cached model is
                        // cleared.
                        super.onError(e);
                        getView().showErrorView();
                    }
                });
    }

    /**
     * Turns contact, complaint, audit and into-system flags into a bottom-bar status and a
     * show-phones flag, applied in order so that later checks win. The default is 2 with no
     * phones, and contacted gives 1 with phones. Complaint "0" gives 3 with phones, and complaint
     * "1" gives 4 without. For example, not contacted with audit "3" gives 4 without phones, and
     * contacted with complaint "2" gives 1 without phones.
     */
    private void showBottom(HouseInfoModel info) {
        if (null == info) {
            return;
        }
        boolean isHasPhones = false;
        int status = 2;

        if (info.isContacted()) {
            isHasPhones = true;
            status = 1;
        }

        if ("0".equals(info.getComplaintStatus())) {
            status = 3;
            isHasPhones = true;
        } else if ("1".equals(info.getComplaintStatus())) {
            status = 4;
            isHasPhones = false;
        }
        // Complaint "2" only hides the phones and keeps the status. The audit check runs only when
        // the complaint status is not "2".
        if ("2".equals(info.getComplaintStatus())) {
            isHasPhones = false;
        } else if ("3".equals(info.getAuditStatus()) && !info.isContacted()) {
            status = 4;
            isHasPhones = false;
        }

        // Into-system overrides every earlier result, giving status 5 with no phones.
        if(info.isIntoSystem()){
            status = 5;
            isHasPhones = false;
        }

        getView().showBottom(status, isHasPhones,info.getUnionNum());
        // Sends the current info to whatever list screen listens, so its row matches the detail.
        // It fires after every load and after a successful deduct.
        EventBus.getDefault().post(new UnitedHouseListRefreshEvent(info));

    }

    /**
     * The owner label is the first character of the name, followed by one of two honorific
     * suffixes when a sex is given, or "--" when the name is empty.
     */
    private void showBottomOwner(HouseDetailModel houseDetailModel) {
        if(null != houseDetailModel && null != houseDetailModel.getHouseInfoModel()){
            String ownerName = houseDetailModel.getHouseInfoModel().getOwnerName();
            // The length check adds nothing to isEmpty but keeps charAt(0) in range.
            if(TextUtils.isEmpty(ownerName) || ownerName.length()<1){
                getView().showOwner("--");
            }else {
                StringBuilder builder = new StringBuilder();
                char first = ownerName.charAt(0);
                builder.append(first);
                // Sex "1" picks the first suffix and any other non-empty value picks the second.
                // With no sex, only the single character is shown.
                if(!TextUtils.isEmpty(houseDetailModel.getHouseInfoModel().getOwnerSex())){
                    builder.append("1".equals(houseDetailModel.getHouseInfoModel().getOwnerSex())?"先生":"女士");
                }
                getView().showOwner(builder.toString());
            }
        }

    }

    @Override
    public void clickContractOwner() {
        if(null == mHouseDetailModel || null == mHouseDetailModel.getHouseInfoModel()){
            getView().toast("请先获取房源信息");
            return;
        }
        HouseInfoModel info = mHouseDetailModel.getHouseInfoModel();
        if(info.isContacted()){
            getPhone();
        }else{
            getCardNum();
        }
    }

    @Override
    public void deductCard(boolean ifFromRepeat, int useAnbiCount, int useFdCount,int payType) {
        if(null == mHouseDetailModel || null == mHouseDetailModel.getHouseInfoModel()){
            getView().toast("请先获取房源信息");
            return;
        }
        DeductCardBody deductCardBody = new DeductCardBody();
        deductCardBody.setCaseType(caseType+"");
        deductCardBody.setUnionId(mHouseDetailModel.getHouseInfoModel().getUnionId());
        deductCardBody.setVerifyFlag(ifFromRepeat ? "1" : "0");
        if(payType == 1){
            //权益
            deductCardBody.setIsFreeContact(1);
        }else {
            deductCardBody.setUseAnBiNum(useAnbiCount);
            deductCardBody.setUseFangDouNum(useFdCount);
        }
        mHouseRepository.deductCard(deductCardBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DeductCardResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("请稍等...");
                    }

                    @Override
                    public void onSuccess(DeductCardResultModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        // Code "-1" only closes the repeat dialog. Code "0" also shows the tips
                        // dialog with the same counts. Code "1" fetches the number. Any other code
                        // just removes the progress bar.
                        if ("-1".equals(model.getCode())) {
                            if (ifFromRepeat) {
                                getView().dismissRepeatDialog();
                            }
                        } else if ("0".equals(model.getCode())) {
                            if (ifFromRepeat) {
                                getView().dismissRepeatDialog();
                            }
                            getView().showHasHouseTipsDialog(useAnbiCount, useFdCount);
                        } else if ("1".equals(model.getCode())) {//可直接返回手机号
                            getPhone();
                            if(null!=mHouseDetailModel && null != mHouseDetailModel.getHouseInfoModel()){
                                // The contacted flag is set locally and the bar is redrawn, so the
                                // next clickContractOwner goes straight to getPhone without
                                // charging again.
                                mHouseDetailModel.getHouseInfoModel().setContacted(true);
                                showBottom(mHouseDetailModel.getHouseInfoModel());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void changedHouseFavoriteStatus() {
        if(null == mHouseDetailModel || null == mHouseDetailModel.getHouseInfoModel()){
            getView().toast("请先获取房源信息");
            return;
        }
        if (PhoneCompat.isFastDoubleClick(1000L)) return;
        UpdateHouseCollectBody collectBody = new UpdateHouseCollectBody();
        collectBody.setCaseType(caseType);
        collectBody.setUnionId(mHouseDetailModel.getHouseInfoModel().getUnionId());
        collectBody.setUnionType(mHouseDetailModel.getHouseInfoModel().getUnionType());
        //是否收藏 1收藏/2取消
        collectBody.setOpType(mHouseDetailModel.getHouseInfoModel().isFavorite()?2:1);
        //收藏请求
        mHouseRepository.updateHouseCollect(collectBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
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
                        // The local flag flips only after the server succeeds, so a failed request
                        // leaves the shown state unchanged.
                        mHouseDetailModel.getHouseInfoModel().setFavorite(!mHouseDetailModel.getHouseInfoModel().isFavorite());
                        getView().showCollectStatus(mHouseDetailModel.getHouseInfoModel().isFavorite(),true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public boolean isCollected() {
        // Returns false whenever no detail has loaded yet.
        return null != mHouseDetailModel && null != mHouseDetailModel.getHouseInfoModel() && mHouseDetailModel.getHouseInfoModel().isFavorite();
    }

    /**
     * Fetches the owner's number and shows it in a dialog. It also closes the repeat dialog, so a
     * number unlocked from a retry does not leave that dialog open.
     */
    private void getPhone(){
        if(null == mHouseDetailModel || null == mHouseDetailModel.getHouseInfoModel()){
            getView().toast("请先获取房源信息");
            return;
        }
        PhoneForShareSaleBody body=new PhoneForShareSaleBody();
        body.setCaseType(caseType+"");
        body.setUnionId(mHouseDetailModel.getHouseInfoModel().getUnionId());
        mHouseRepository.getPhoneForShareSale(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PhoneForShareSaleResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("请稍等...");
                    }
                    @Override
                    public void onSuccess(PhoneForShareSaleResultModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        getView().showPhoneDialog(model.getCellPhone());
                        getView().dismissRepeatDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Queries pay info for the case type. With a positive unionNum it offers the free-contact
     * dialog. Otherwise the pay choice goes through mUseFdOrAnbiUtils, whose callback charges with
     * payType 0.
     */
    private void getCardNum() {
        getView().showProgressBar();
        mCommonRepository.getBeforePayInfo(2, 0, caseType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UseFdActionModel>() {
                    @Override
                    public void onSuccess(UseFdActionModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        if(model.getUnionNum()>0){
                            getView().showFreeContactDialog(false);
                        }else {
                            // The callback delivers the fangdou count first, and it is passed to
                            // deductCard in the order that method takes. ifFromRepeat is false
                            // because this is the first attempt.
                            mUseFdOrAnbiUtils.useFdOrAnbi(2, mHouseDetailModel.getHouseInfoModel().getCaseType(), (useFdCount, useAnbiCount) -> {
                                deductCard(false, useAnbiCount, useFdCount,0);
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUnitedDetail(HouseCooperateDetailFreshUnitedEvent event){
        refreshUnitedDetail(event.isRefreshUniteList());
    }

    @Override
    public void refreshUnitedDetail(boolean isRefreshUniteList) {
        getHouseDetail();
    }

    @Override
    public void getLoginArchiveForHouseDetail() {
        mMemberRepository.getLoginArchive().subscribe(model->{
            if(null !=model){
                requestBody.setArchiveId(String.valueOf(model.getArchiveId()));
                UserCorrelationModel userCorrelation = model.getUserCorrelation();
                if(null != userCorrelation){
                    requestBody.setUserId(String.valueOf(userCorrelation.getUserId()));
                    requestBody.setErpCompId(String.valueOf(userCorrelation.getCompId()));
                }
            }
            getHouseDetail();
        });
    }

    /**
     * Exposes the cached detail, which is null before the first successful load.
     */
    public HouseDetailModel getmHouseDetailModel() {
        return mHouseDetailModel;
    }

    /**
     * Fetches share content from the house repository and hands it to the view. It does not depend
     * on the loaded detail.
     */
    public void onShareClick() {
        getView().showProgressBar();
        mHouseRepository.marketingShare()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ZalentShareModel>() {

                    @Override
                    public void onSuccess(ZalentShareModel zalentShareModel) {
                        super.onSuccess(zalentShareModel);
                        getView().dismissProgressBar();
                        getView().share(zalentShareModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
