/*
 * Drives a house-search detail screen. When the view reaches ON_CREATE it reads the case type,
 * search time, house id and other-house flag from the launching intent, resolves the archive,
 * province and city, and fetches the detail from the soso repository. The fetched HouseDetailModel
 * is cached in one field that the click handlers read, and the phone lookup edits it before
 * starting a fresh load. Every request is bound to the view's lifecycle provider. The check-phone,
 * call and navigate handlers do nothing until a detail with house info has loaded.
 */
package com.teltadex.kdb.ui.module.zhaofun.prensenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SosoRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.SosoMobilePhone;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.zhaofun.activity.HouseSoSoDetailActivity;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ActivityScope
public class HouseSoSoDetailPresenter extends BasePresenter<HouseSoSoDetailContract.View> implements HouseSoSoDetailContract.Presenter {
    private CommonRepository mCommonRepository;
    private SosoRepository mSosoRepository;
    private MemberRepository mMemberRepository;
    private HouseRepository mHouseRepository;
    /**
     * These are filled from the intent in loadHouseDetailData and reused by every later request,
     * so they only hold real values after ON_CREATE has run.
     */
    private int caseType;
    private int houseId;
    private int searchTime;
    private boolean isShowOtherHouse;
    /**
     * Holds the last detail delivered by loadDetailHouseInfo. It is null until the first success,
     * and lookPhone edits its house info in place.
     */
    private HouseDetailModel mHouseDetailModel;
    @Inject
    public PrefManager mPrefManager;
    /**
     * These are the request parameters for the detail call. archiveId stays empty until
     * loadHouseDetailData sets it to 0 (no client key) or to the login archive's id. Province and
     * city start at 1 and are replaced only on the logged-in path.
     */
    String archiveId = "";
    String provinceId = "1";
    String cityId = "1";
    @Inject
    UseFdOrAnbiUtils mUseFdOrAnbiUtils;

    /**
     * The repositories arrive through the constructor, while mPrefManager and mUseFdOrAnbiUtils
     * are assigned by field injection afterwards, so neither can be used here.
     */
    @Inject
    public HouseSoSoDetailPresenter(CommonRepository mCommonRepository,
                                    SosoRepository mSosoRepository,
                                    MemberRepository mMemberRepository,
                                    HouseRepository mHouseRepository) {
        this.mCommonRepository = mCommonRepository;
        this.mSosoRepository = mSosoRepository;
        this.mMemberRepository = mMemberRepository;
        this.mHouseRepository = mHouseRepository;
    }

    /**
     * Bound to ON_CREATE, so it runs after construction and field injection. Every other request
     * depends on the ids it stores.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadHouseDetailData() {
        // The hosting activity must be a FrameActivity; otherwise this cast throws before any data
        // loads.
        mUseFdOrAnbiUtils.attachFrameActivity((FrameActivity) getActivity());
        // If an extra is missing, the defaults are the sale case type, search time 0, house id 0
        // and no other-house list.
        caseType = getIntent().getIntExtra(HouseSoSoDetailActivity.INTENT_PARAMS_CASE_TYPE, CaseType.CASE_TYPE_SALE);
        searchTime = getIntent().getIntExtra(HouseSoSoDetailActivity.INTENT_PARAMS_SEARCH_TIME, 0);
        isShowOtherHouse = getIntent().getBooleanExtra(HouseSoSoDetailActivity.INTENT_PARANS_IS_SHOW_OTHER_HOUSE, false);
        houseId = getIntent().getIntExtra(HouseSoSoDetailActivity.INTENT_PARAMS_HOUSE_ID, 0);

        // An empty client key takes the anonymous path, with archive id 0 and province and city
        // left at 1. Otherwise the login archive is fetched first so the detail request carries
        // its ids.
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            archiveId = "0";
            loadDetailHouseInfo(houseId, isShowOtherHouse);
        } else {
            mMemberRepository.getLoginArchive()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(model -> {
                        // The city comes from preferences and the province from the archive, with
                        // a province id of 0 turned into 1. A null archive leaves archiveId and
                        // provinceId as they were, and the detail is still loaded.
                        cityId = mPrefManager.getCityId() + "";
                        if (model != null) {
                            archiveId = model.getArchiveId() + "";
                            provinceId = model.getProvinceId() == 0 ? "1" : model.getProvinceId() + "";
                        }
                        loadDetailHouseInfo(houseId, isShowOtherHouse);
                    });
        }
    }


    /**
     * Fetches the detail using the stored case type and search time, the given house id, and the
     * resolved archive, province and city, then caches the result and picks the panel. The
     * parameters shadow the fields of the same names, and the argument values are the ones passed
     * on to loadOtherHouseFragment.
     */
    public void loadDetailHouseInfo(int houseId, boolean isShowOtherHouse) {
        mSosoRepository.getSosoDetail(caseType, houseId, searchTime, archiveId, provinceId, cityId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        // The detail is cached before the view calls so that click handlers see it
                        // as soon as it is shown.
                        mHouseDetailModel = houseDetailModel;
                        getView().showHouseDetail(houseDetailModel);
                        getView().hideLoading();
                        // Without house info only the basic detail is shown, and the other-house
                        // fragment and status panels are skipped.
                        if (houseDetailModel != null
                                && houseDetailModel.getHouseInfoModel() != null) {
                            getView().loadOtherHouseFragment(caseType, houseId, searchTime,
                                    houseDetailModel.getHouseInfoModel().getSosoRepeatId(), isShowOtherHouse);

                            // The status flag picks the panel. Flag 3 shows the core info with
                            // intro true, flags 1 and 4 show it with intro false, and any other
                            // value, for example 2, shows the first view with the house's
                            // number-view count.
                            switch (houseDetailModel.getHouseInfoModel().getSosoStatusFlag()) {
                                case 3:
                                    //系统登记SOSO
                                    getView().showSoSoCoreInfo(houseDetailModel.getHouseInfoModel().getSosoMobilePhone(),
                                            houseDetailModel.getHouseInfoModel().getSosoOwner(),
                                            houseDetailModel.getHouseInfoModel().getSosoRecordNum(),
                                            houseDetailModel.getHouseInfoModel().getTransferNum(),
                                            mHouseDetailModel.getHouseInfoModel().getAlertMsg(), true);
                                    break;
                                case 1:
                                case 4:
                                    getView().showSoSoCoreInfo(houseDetailModel.getHouseInfoModel().getSosoMobilePhone(),
                                            houseDetailModel.getHouseInfoModel().getSosoOwner(),
                                            houseDetailModel.getHouseInfoModel().getSosoRecordNum(),
                                            houseDetailModel.getHouseInfoModel().getTransferNum(),
                                            mHouseDetailModel.getHouseInfoModel().getAlertMsg(), false);
                                    break;
                                default:
                                    getView().showFirstView(houseDetailModel.getHouseInfoModel().getSosoNumberView());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onClickSosoCheckPhone(String mobile) {
        // Returns early until a detail with house info has loaded, because lookPhone reads the
        // cached house info without checking it.
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            return;
        }
        // The consume flag is 2 when the six-month-ago flag equals 1 and 0 otherwise, and the fd
        // and anbi counts start at 0.
        lookPhone(mobile,
                (1 == mHouseDetailModel.getHouseInfoModel().getSixMonthAgoFlag()) ? 2 : 0, 0, 0);
    }

    /**
     * Runs in two steps: it fetches the login archive, then sends the soso phone request with that
     * archive's id and city. A progress bar shows from subscription until either step succeeds or
     * fails. It needs mHouseDetailModel and its house info to be non-null.
     */
    public void lookPhone(String mobile, int consumeFlag, int fdCount, int anBiCount) {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(ArchiveModel model) {
                        super.onSuccess(model);
                        // These locals shadow the fields. A missing archive falls back to id 0 and
                        // city 1, and the city here comes from the archive rather than from
                        // preferences as in the detail load. A fixed 1 is passed between the city
                        // and the archive id.
                        String archiveId = "0";
                        String cityId = "1";
                        if (model != null) {
                            archiveId = model.getArchiveId() + "";
                            cityId = model.getCityId() + "";
                        }
                        mSosoRepository.getSosoMobilePhone(caseType, mHouseDetailModel.getHouseInfoModel().getHouseId(),
                                mHouseDetailModel.getHouseInfoModel().getSosoRepeatId(),
                                mHouseDetailModel.getHouseInfoModel().getInTime(),
                                searchTime,
                                mobile, cityId, "1", archiveId, fdCount, anBiCount)
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<SosoMobilePhone>() {
                                    @Override
                                    public void onSuccess(SosoMobilePhone sosoMobilePhone) {
                                        super.onSuccess(sosoMobilePhone);
                                        getView().dismissProgressBar();
                                        // The returned phone, owner, record count and history
                                        // limit are written into the cached house info, so the
                                        // view and later handlers see them before any reload
                                        // lands.
                                        mHouseDetailModel.getHouseInfoModel().setHisDataLimit(sosoMobilePhone.getHisDataLimit());
                                        mHouseDetailModel.getHouseInfoModel().setSosoMobilePhone(sosoMobilePhone.getMobilePhone());
                                        mHouseDetailModel.getHouseInfoModel().setSosoOwner(sosoMobilePhone.getOwner());
                                        mHouseDetailModel.getHouseInfoModel().setSosoRecordNum(sosoMobilePhone.getRecordNum());
                                        // Flag 1 sends the load's status switch to the core-info
                                        // panel with intro false.
                                        mHouseDetailModel.getHouseInfoModel().setSosoStatusFlag(1);
                                        // When this reload succeeds it replaces mHouseDetailModel,
                                        // while the values passed to showGetPhoneView below are
                                        // read from the model as it stands at this point.
                                        loadDetailHouseInfo(houseId, isShowOtherHouse);
                                        // A detail without broker info sends a broker archive id
                                        // of 0.
                                        String brokerArchiveId = mHouseDetailModel.getBrokerInfo() == null ? "0" : String.valueOf(mHouseDetailModel.getBrokerInfo().getArchiveId());
                                        getView().showGetPhoneView(sosoMobilePhone,
                                                brokerArchiveId,
                                                mHouseDetailModel.getHouseInfoModel().getSosoRecordNum(),
                                                mHouseDetailModel.getHouseInfoModel().getTransferNum(),
                                                mHouseDetailModel.getHouseInfoModel().getAlertMsg(), false);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Both failure paths hide the progress bar after the base
                                        // observer handles the error, and the cached detail is
                                        // left unchanged.
                                        super.onError(e);
                                        getView().dismissProgressBar();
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

    @Override
    public void onClickCallPhone() {
        // Returns without effect when no detail is loaded or its soso phone is empty, so the
        // dialog only opens with a number to call.
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null || TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getSosoMobilePhone())) {
            return;
        }
        String brokerArchiveId = mHouseDetailModel.getBrokerInfo() == null ? "0" : String.valueOf(mHouseDetailModel.getBrokerInfo().getArchiveId());
        getView().showCancelOrderDialog(mHouseDetailModel.getHouseInfoModel().getSosoMobilePhone(), brokerArchiveId);
    }

    @Override
    public void onClickIntroSystem() {
        // Passes the cached detail as it stands, which is null if no load has succeeded yet.
        getView().navigateToHouseRegister(caseType, mHouseDetailModel);
    }

    @Override
    @Deprecated
    public void onIntroSystemOk() {
        // Sets status 3 and redraws the core-info panel with intro true, the same panel the load
        // switch picks for flag 3. It needs a loaded detail with house info.
        mHouseDetailModel.getHouseInfoModel().setSosoStatusFlag(3);
        getView().showSoSoCoreInfo(mHouseDetailModel.getHouseInfoModel().getSosoMobilePhone(),
                mHouseDetailModel.getHouseInfoModel().getSosoOwner(),
                mHouseDetailModel.getHouseInfoModel().getSosoRecordNum(),
                mHouseDetailModel.getHouseInfoModel().getTransferNum(),
                mHouseDetailModel.getHouseInfoModel().getAlertMsg(), true);
    }

    @Override
    public void onClickNavigateApp() {
        // The guide dialog opens only once house info is loaded, and it takes the web and app urls
        // from it.
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            getView().showGuide58Dialog(mHouseDetailModel.getHouseInfoModel().getWebUrl(), mHouseDetailModel.getHouseInfoModel().getAppUrl());
        }
    }

    /**
     * Writes straight into the cached house info, so a detail must already be loaded.
     */
    public void setComplaintFlag(boolean isBack) {
        mHouseDetailModel.getHouseInfoModel().setComplaintFlag(isBack);
    }


    public HouseDetailModel getmHouseDetailModel() {
        return mHouseDetailModel;
    }

    /**
     * True only when house info is loaded and its site flag equals 11.
     */
    public boolean isHouseDownShelft() {
        return mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null && (mHouseDetailModel.getHouseInfoModel().getSiteFlag() == 11 ? true : false);
    }

    /**
     * Returns 0 until a detail with house info is available.
     */
    public int getFreeCheckPhoneNum() {
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            return mHouseDetailModel.getHouseInfoModel().getFreeUserContactNum();
        }
        return 0;
    }
}
