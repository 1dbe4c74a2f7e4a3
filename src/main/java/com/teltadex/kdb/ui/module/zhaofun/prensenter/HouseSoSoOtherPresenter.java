/*
 * Loads a secondary house list for the logged-in member's region and tells the view either to show
 * it or to hide itself. initializationParameter first reads the login archive and swaps a zero
 * province or city id for "1". It then requests the other-house list, and both streams are bound
 * to the view's lifecycle. The case type and time stored there are reused by onClickItem, so a
 * visible load must come before a click.
 */
package com.teltadex.kdb.ui.module.zhaofun.prensenter;

import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SosoRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

public class HouseSoSoOtherPresenter extends BasePresenter<HouseSoSoOtherContract.View> implements HouseSoSoOtherContract.Presenter {

    private SosoRepository mSosoRepository;
    /**
     * Set by field injection after construction, so it is only usable once the injector has run.
     */
    @Inject
    public MemberRepository mMemberRepository;

    /**
     * Stays "1" when the archive is null or its id is 0, and keeps the last loaded value between
     * calls.
     */
    String provinceId = "1";
    String cityId = "1";

    private int mCaseType;
    private int mTime;

    @Inject
    public HouseSoSoOtherPresenter(SosoRepository repository) {
        this.mSosoRepository = repository;
    }

    @Override
    public void initializationParameter(final int caseType, int houseType, final int time, String keyword, boolean visibility) {
        if (visibility) {
            mCaseType = caseType;
            mTime = time;
            // The house request is issued inside the archive callback, so provinceId and cityId
            // are updated before they are sent.
            mMemberRepository.getLoginArchive().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(archiveModel -> {
                if (archiveModel != null) {
                    // For example, a province id of 0 becomes "1" and 12 becomes "12".
                    provinceId = archiveModel.getProvinceId() == 0 ? "1" : archiveModel.getProvinceId() + "";
                    cityId = archiveModel.getCityId() == 0 ? "1" : archiveModel.getCityId() + "";
                }
                mSosoRepository.getOtherHouseList(caseType, houseType, time, keyword, cityId, provinceId).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    public void onSuccess(List<HouseInfoModel> houseInfoModels) {
                        super.onSuccess(houseInfoModels);
                        // A null or empty result hides the view rather than showing an empty list.
                        if (houseInfoModels != null && !houseInfoModels.isEmpty()) {
                            getView().showHouseList(caseType, houseInfoModels);
                        } else {
                            getView().hiddenSelf();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            });
        } else {
            // No request is made here, and mCaseType and mTime keep their earlier values.
            getView().hiddenSelf();
        }
    }

    @Override
    public void onClickItem(HouseInfoModel model) {
        getView().navigateToHouseSoSoDetail(mCaseType, model.getHouseId(), mTime);
    }
}
