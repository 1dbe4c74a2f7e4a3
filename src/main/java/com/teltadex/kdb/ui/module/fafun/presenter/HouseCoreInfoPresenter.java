/*
 * Presents a listing's core information. On ON_CREATE it reads the core-info and house-detail
 * parcelables from the fragment arguments and makes the edit view visible. If core info is
 * present, it shows that info, an address or door-number line, and the owner phone passed through
 * PhoneNumberUtil. verificationDataType picks the address line from the usage label, the temporary
 * building ID and coreInformationType. onClickCallOwnerPhone later reuses the same core-info
 * model, so it depends on the ON_CREATE step having loaded it.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseCoreInformationFragment;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCoreInfoDetailModel;
import com.teltadex.kdb.utils.PhoneNumberUtil;

import javax.inject.Inject;

/**
 * 此类负责房源核心信息的显示
 */
@ActivityScope
public class HouseCoreInfoPresenter extends BasePresenter<HouseCoreInfoContract.View> implements HouseCoreInfoContract.Presenter {
    private boolean isHiddenPhone;//是否隐藏电话
    /**
     * Compared against "2" in verificationDataType; any other value lets the door-number branch
     * run.
     */
    private String coreInformationType = "0";
    private HouseDetailModel houseDetailModel;
    /**
     * Taken from houseDetailModel; stays null when that argument is missing, which turns off the
     * building-ID branch of verificationDataType.
     */
    private HouseInfoModel houseInfoModel;
    private HouseCoreInfoDetailModel houseCoreInfoDetailModel;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;


    /**
     * Constructor injection; HouseCoreInfoPresenter_Factory calls this with the two repositories
     * taken from its providers.
     */
    @Inject
    public HouseCoreInfoPresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * Runs on the ON_CREATE event of the observed lifecycle; both models come from the fragment
     * arguments, so the fragment must have put them there before this point.
     */
    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getHouseCoreInfo() {
        houseCoreInfoDetailModel = getArguments().getParcelable(HouseCoreInformationFragment.ARGS_HOUSE_CORE_INFO);
        houseDetailModel = getArguments().getParcelable(HouseCoreInformationFragment.ARGS_HOUSE_INFO);
        if (houseDetailModel != null) {
            houseInfoModel = houseDetailModel.getHouseInfoModel();
        }
        // Runs before the null check, so the edit view becomes visible even when no core info was
        // passed and nothing else is shown.
        getView().setEditViewVisible(true);
        if (houseCoreInfoDetailModel == null) {
            return;
        }
        verificationDataType(houseCoreInfoDetailModel);
        // The displayed number goes through PhoneNumberUtil, while onClickCallOwnerPhone dials the
        // unconverted value.
        getView().showCorePhone(PhoneNumberUtil.getPhoneNumber(houseCoreInfoDetailModel.getOwnerPhone()));
    }

    /**
     * 根据房源用途显示地址或门牌号
     *
     * @param houseCoreInfoDetailModel 房源核心信息
     */
    private void verificationDataType(HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
        // The full model is shown first in every case; the branches below only choose the address
        // text and its label.
        getView().showHouseCoreInfo(houseCoreInfoDetailModel);

        // Shops, garages, warehouses and factory buildings get the "地址" (address) label. They use
        // the trade address first, then the house number with a "号" suffix, else an empty string;
        // for example, an empty trade address and house number "12" show "12号".
        if ("商铺".equals(houseCoreInfoDetailModel.getHouseUsageCn()) ||
                "车库".equals(houseCoreInfoDetailModel.getHouseUsageCn()) ||
                "仓库".equals(houseCoreInfoDetailModel.getHouseUsageCn()) ||
                "厂房".equals(houseCoreInfoDetailModel.getHouseUsageCn())
                ) {
            if (!TextUtils.isEmpty(houseCoreInfoDetailModel.getTradeAddr())) {//商圈
                getView().showHouseAddress(houseCoreInfoDetailModel.getTradeAddr(), "地址");
            } else if (!TextUtils.isEmpty(houseCoreInfoDetailModel.getHouseNumber())) {//房间号
                getView().showHouseAddress(houseCoreInfoDetailModel.getHouseNumber() + "号", "地址");
            } else {
                getView().showHouseAddress("", "地址");
            }
        } else if (houseInfoModel != null && -1 == houseInfoModel.getTmpBuildingID()) {
            if (!TextUtils.isEmpty(houseCoreInfoDetailModel.getTradeAddr())) {//商圈
                getView().showHouseAddress(houseCoreInfoDetailModel.getTradeAddr(), "地址");
            } else if (!TextUtils.isEmpty(houseCoreInfoDetailModel.getHouseNumber())) {//房间号
                getView().showHouseAddress(houseCoreInfoDetailModel.getHouseNumber() + "号", "地址");
            } else {
                getView().showHouseAddress("", "地址");
            }
        } else if (!"2".equals(coreInformationType)) {
            StringBuilder doorSignBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(houseCoreInfoDetailModel.getHouseRoof())) {//栋座
                // A building-name suffix from the model replaces the default "栋" when present; the
                // unit step below does the same with "单元".
                doorSignBuilder.append(houseCoreInfoDetailModel.getHouseRoof()).
                        append(!TextUtils.isEmpty(houseCoreInfoDetailModel.getBuildRoofName()) ? houseCoreInfoDetailModel.getBuildRoofName() : "栋");
            }
            if (!TextUtils.isEmpty(houseCoreInfoDetailModel.getHouseUnit())) {//单元
                doorSignBuilder.append(houseCoreInfoDetailModel.getHouseUnit()).
                        append(!TextUtils.isEmpty(houseCoreInfoDetailModel.getBuildUnitName()) ? houseCoreInfoDetailModel.getBuildUnitName() : "单元");
            }
            if (!TextUtils.isEmpty(houseCoreInfoDetailModel.getUnitFloor())) {//楼层
                doorSignBuilder.append(houseCoreInfoDetailModel.getUnitFloor()).append("楼");
            }
            if (!TextUtils.isEmpty(houseCoreInfoDetailModel.getHouseNumber())) {//房间号
                doorSignBuilder.append(houseCoreInfoDetailModel.getHouseNumber()).append("号");
            }
            getView().showHouseAddress(doorSignBuilder.toString(), "门牌号");
        }
    }


    /**
     * 业主电话一键拨打
     */
    @Override
    public void onClickCallOwnerPhone() {
        // Passes the unformatted owner phone from the core-info model loaded at ON_CREATE to the
        // view for dialing.
        getView().navigateToSystemCall(houseCoreInfoDetailModel.getOwnerPhone());
    }

}
