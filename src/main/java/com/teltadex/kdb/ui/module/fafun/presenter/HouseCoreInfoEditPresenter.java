/*
 * Drives the edit screen for a house's core information. The model read from the launch intent is
 * kept as the baseline, and edits are collected in a separate model. On ON_CREATE the presenter
 * seeds the edit model with location fields, picks a location mode and tells the view which input
 * layout to show. The view then pushes owner, phone and address input and calls saveData().
 * saveData() compares the two models, runs a duplicate-house check on the server, and only when
 * that check passes sends the update and hands the edited model back to the view.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseRepeatModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.activity.HouseCoreInformationEditActivity;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseRepeatBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCoreInfoDetailModel;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.ObjectsUtils;
import com.teltadex.kdb.utils.PhoneCompat;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseCoreInfoEditPresenter extends BaseHousePresenter<HouseCoreInfoEditContract.View>
        implements HouseCoreInfoEditContract.Presenter {

    /**
     * Baseline taken from the intent. After ON_CREATE only its cell phone is ever written, so
     * saveData() can compare the edits against it.
     */
    private HouseCoreInfoDetailModel houseCoreInfoDetailModel;

    /**
     * Stays 0 when the intent has no house detail or house info. It is then sent as both the case
     * id and the house id.
     */
    private int mHouseId;

    private HouseDetailModel mHouseDetailModel;
    private HouseRepository mHouseRepository;
    /**
     * Starts empty, so any field the view never pushes keeps its default value in the repeat check
     * and in the update.
     */
    private HouseCoreInfoDetailModel editHouseCoreInfoDetailModel = new HouseCoreInfoDetailModel();
    /**
     * Set only in setLocationMode(): "0" for the structured location layout, "1" for the free-text
     * address layout. It is sent as the address repeat type.
     */
    private String houseAddressTag;
    /**
     * Stays 0 when no house detail arrives. It is passed to both repository calls and to the
     * null-field check.
     */
    private int mCaseType;
    private String coreInformationType = "0";
    private String mHouseUseage;
    private boolean selfBuilt;
    /**
     * Decides which inputs are stored and compared: 0 means roof, unit, floor and number; 1 means
     * trade address plus number.
     */
    private int showLocationMode;
    private HouseInfoModel houseInfoModel;

    public HouseCoreInfoDetailModel getHouseCoreInfoDetailModel() {
        return houseCoreInfoDetailModel;
    }

    @Inject
    public HouseCoreInfoEditPresenter(HouseRepository houseRepository) {
        mHouseRepository = houseRepository;
    }

    /**
     * Must run before any get method or saveData() call, because it fills the baseline, the ids
     * and the mode they rely on. The core-info extra is required, since the usage read below
     * dereferences it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getHouseCoreInfo() {
        houseCoreInfoDetailModel = getIntent().getParcelableExtra(HouseCoreInformationEditActivity.INTENT_HOUSE_CORE_INFO);
        mHouseDetailModel = getIntent().getParcelableExtra(HouseCoreInformationEditActivity.INTENT_HOUSE_DETAIL_MODEL);
        //预处理 房屋用途
        mHouseUseage = TextUtils.isEmpty(houseCoreInfoDetailModel.getHouseUsageCn()) ? ""
                : houseCoreInfoDetailModel.getHouseUsageCn();
        if (null != mHouseDetailModel) {
            mCaseType = mHouseDetailModel.getCaseType();
            houseInfoModel = mHouseDetailModel.getHouseInfoModel();
            if (null != houseInfoModel) {
                // Only the four location fields are seeded from the baseline. Owner fields and the
                // trade address reach the edit model solely through the view's later get calls.
                editHouseCoreInfoDetailModel.setHouseNumber(houseCoreInfoDetailModel
                        .getHouseNumber());
                editHouseCoreInfoDetailModel.setHouseUnit(houseCoreInfoDetailModel
                        .getHouseUnit());
                editHouseCoreInfoDetailModel.setHouseRoof(houseCoreInfoDetailModel
                        .getHouseRoof());
                editHouseCoreInfoDetailModel.setUnitFloor(houseCoreInfoDetailModel
                        .getUnitFloor());
                mHouseId = houseInfoModel.getHouseId();
            }
        }

        // The owner phone is copied into the baseline's cell phone only when present. Otherwise
        // the existing cell phone is left in place.
        StringBuilder cellPhone = new StringBuilder();
        if (!TextUtils.isEmpty(houseCoreInfoDetailModel.getOwnerPhone())) {
            cellPhone.append(houseCoreInfoDetailModel.getOwnerPhone());
        }
        if (!TextUtils.isEmpty(cellPhone.toString())) {
            houseCoreInfoDetailModel.setCellPhone(cellPhone.toString());
        }

        setLocationMode();

        // The flag is true only when mode 0 was chosen.
        getView().showHouseCoreInfo(houseCoreInfoDetailModel, showLocationMode == 0);

    }

    private void setLocationMode() {
        // Building id -1 marks a self-built house. Without a detail model or building info, the
        // house counts as not self-built.
        selfBuilt = null != mHouseDetailModel && null != mHouseDetailModel.getBuildingInfo() && -1 ==
                mHouseDetailModel.getBuildingInfo().getBuildingId();
        // The structured layout is used only for houses that are not self-built and whose usage
        // label is one of the three listed values. An empty label falls through to the address
        // layout. Example: an office-building usage with building id 7 gives tag "0" and mode 0,
        // while the same usage with building id -1 gives tag "1" and mode 1.
        if (!selfBuilt && ("住宅".equals(mHouseUseage) || "别墅".equals(mHouseUseage) || "写字楼".equals(mHouseUseage))) {
            houseAddressTag = "0";
            if (!"2".equals(coreInformationType)) {
                getView().showHouseLocationView();
                showLocationMode = 0;
            }
        } else {
            houseAddressTag = "1";
            showLocationMode = 1;
            getView().showHouseAddress(selfBuilt);
        }
    }


    @Override
    public boolean getOwnerName(String ownerName, boolean ownerSex) {
        // Accepts any name, including an empty one, and stores it with the sex flag.
        editHouseCoreInfoDetailModel.setOwnerName(ownerName);
        editHouseCoreInfoDetailModel.setOwnerSex(ownerSex);
        return true;
    }

    @Override
    public boolean getCellPhone(String cellPhone) {
        // Empty input is accepted and leaves both stored phones unchanged. Non-empty input must be
        // exactly 11 characters; a 10-character entry, for example, shows a toast and returns
        // false without storing anything.
        if (!TextUtils.isEmpty(cellPhone) && cellPhone.length() != 11) {
            getView().toast("请输入正确的业主电话号码");
            return false;
        }

        StringBuilder phone = new StringBuilder();

        // An accepted number is stored with a label-and-colon prefix as both the owner phone and
        // the cell phone. saveData() compares this prefixed form with the baseline, and the repeat
        // check sends it as the cell phone.
        if (!TextUtils.isEmpty(cellPhone)) {
            phone.append("手机");
            phone.append(":");
            phone.append(cellPhone);
            editHouseCoreInfoDetailModel.setOwnerPhone(phone.toString());
        }

        if (!TextUtils.isEmpty(phone.toString())) {
            editHouseCoreInfoDetailModel.setCellPhone(phone.toString());
        }
        return true;
    }

    @Override
    public void saveData() {
        // When PhoneCompat.isFastDoubleClick(1000L) reports a quick repeat tap, the save is
        // dropped, so no duplicate requests are sent.
        if (PhoneCompat.isFastDoubleClick(1000L)) {
            return;
        }

        boolean locationChanged = false;
        boolean ownerChanged = false;

        // Only the fields the current mode lets the user edit are compared. The || chain stops at
        // the first field that differs.
        switch (showLocationMode) {
            case 0://住宅、别墅、写字楼
                locationChanged = verifyWhetherToChange(editHouseCoreInfoDetailModel.getHouseRoof(),
                        houseCoreInfoDetailModel.getHouseRoof()) ||
                        verifyWhetherToChange(editHouseCoreInfoDetailModel.getHouseUnit(),
                                houseCoreInfoDetailModel.getHouseUnit())
                        || verifyWhetherToChange(editHouseCoreInfoDetailModel.getUnitFloor(),
                        houseCoreInfoDetailModel.getUnitFloor())
                        || verifyWhetherToChange(editHouseCoreInfoDetailModel.getHouseNumber(),
                        houseCoreInfoDetailModel.getHouseNumber());
                break;

            case 1://自建或其他用途
                locationChanged = verifyWhetherToChange(editHouseCoreInfoDetailModel.getTradeAddr(),
                        houseCoreInfoDetailModel.getTradeAddr())
                        || verifyWhetherToChange(editHouseCoreInfoDetailModel.getHouseNumber(),
                        houseCoreInfoDetailModel.getHouseNumber());
                break;

            case 2://单元
                locationChanged = verifyWhetherToChange(editHouseCoreInfoDetailModel.getHouseUnit(),
                        houseCoreInfoDetailModel.getHouseUnit())
                        || verifyWhetherToChange(editHouseCoreInfoDetailModel.getHouseNumber(),
                        houseCoreInfoDetailModel.getHouseNumber());
                break;

            case 3://座号
                locationChanged = verifyWhetherToChange(editHouseCoreInfoDetailModel.getHouseNumber(),
                        houseCoreInfoDetailModel.getHouseNumber());
                break;
        }

        // The sex flags are compared as text through String.valueOf, so both go through the same
        // string helper.
        ownerChanged = verifyWhetherToChange(houseCoreInfoDetailModel.getOwnerName(),
                editHouseCoreInfoDetailModel.getOwnerName())
                || verifyWhetherToChange(String.valueOf(houseCoreInfoDetailModel.getOwnerSex()),
                String.valueOf(editHouseCoreInfoDetailModel.getOwnerSex()))
                || verifyWhetherToChange(houseCoreInfoDetailModel.getOwnerPhone(),
                editHouseCoreInfoDetailModel.getOwnerPhone());
        // If nothing changed, the screen closes without sending any request.
        if (!locationChanged && !ownerChanged) {
            getView().finishActivity();
            return;
        }
        editHouseCoreInfoDetailModel.setShowPhone(true);
        repeatHouse();
    }


    /**
     * 判断是否由有值改为空值
     */
    private void setNeedToNullFields(HouseCoreInfoDetailModel Oldmodel, HouseCoreInfoDetailModel Newmodel) {

        // Joins the names reported by ObjectsUtils with commas, so [a, b, c] gives "a,b,c", and
        // stores them on the new model only when at least one name is found. A null or empty
        // result leaves the field unset. Reflection errors are printed and swallowed, so update()
        // still sends its request without the list.
        try {
            List<String> verifyOldValueToNulls = ObjectsUtils.verifyOldValueToNull(Oldmodel, Newmodel, mCaseType);
            if (null != verifyOldValueToNulls) {
                if (!verifyOldValueToNulls.isEmpty()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < verifyOldValueToNulls.size(); i++) {
                        stringBuilder.append(verifyOldValueToNulls.get(i));
                        stringBuilder.append(i == verifyOldValueToNulls.size() - 1 ? "" :
                                ",");
                    }
                    if (!TextUtils.isEmpty(stringBuilder.toString())) {
                        Newmodel.setNeedToNullField(stringBuilder.toString());
                    }
                }
            }
            System.out.println("从有值到空值的集合" + verifyOldValueToNulls);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    //重复房源验证
    private void repeatHouse() {
        // The body mirrors the edited location, address and phone. The build id is added only when
        // house info was present at ON_CREATE, and the case id is the house id taken from that
        // same info.
        HouseRepeatBody body = new HouseRepeatBody();
        if (null != houseInfoModel) {
            body.setBuildId(houseInfoModel.getTmpBuildingID());
        }
        body.setAddressRepeatType(houseAddressTag);
        body.setCellPhone(editHouseCoreInfoDetailModel.getCellPhone());
        body.setRoof(editHouseCoreInfoDetailModel.getHouseRoof());
        body.setUnit(editHouseCoreInfoDetailModel.getHouseUnit());
        body.setFloor(editHouseCoreInfoDetailModel.getUnitFloor());
        body.setNum(editHouseCoreInfoDetailModel.getHouseNumber());
        body.setAddr(editHouseCoreInfoDetailModel.getTradeAddr());
        body.setCaseId(mHouseId);
        verifyHouseRepeat(body);
    }

    @Override
    public boolean getHouseAddress(String tradeAddr, String houseNumber) {
        // Input is kept only in mode 1. In mode 0 it is discarded but still reported as accepted.
        if (1 == showLocationMode) {
            editHouseCoreInfoDetailModel.setTradeAddr(tradeAddr);
            editHouseCoreInfoDetailModel.setHouseNumber(houseNumber);
        }
        return true;
    }

    @Override
    public boolean getHouseLocation(String houseRoof, String houseBuilding, String houseUnit,
                                    String houseBlock,
                                    String unitFloor, String houseNumber) {

        // Values are stored only in mode 0. houseBuilding and houseBlock are accepted but never
        // stored.
        if (0 == showLocationMode) {
            editHouseCoreInfoDetailModel.setHouseRoof(houseRoof);
            editHouseCoreInfoDetailModel.setHouseUnit(houseUnit);
            editHouseCoreInfoDetailModel.setUnitFloor(unitFloor);
            editHouseCoreInfoDetailModel.setHouseNumber(houseNumber);
        }
        return true;
    }

    private void verifyHouseRepeat(final HouseRepeatBody houseRepeatBody) {
        // bindToLifecycle ties the subscription to the view's lifecycle, so callbacks stop once
        // the view is torn down.
        mHouseRepository.houseRepeat(mCaseType, houseRepeatBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseRepeatModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("提交中");
                    }

                    @Override
                    public void onSuccess(HouseRepeatModel houseRepeatModel) {
                        getView().dismissProgressBar();
                        // verifyRepeatTag decides from the server's result and message. True goes
                        // on to the update; otherwise the view's dialog gets the message and the
                        // same body.
                        if (verifyRepeatTag(houseRepeatModel.getResult(), houseRepeatModel.getMsg())) {
                            update();
                        } else {
                            getView().showHouseRepeatDialog(houseRepeatModel.getMsg(), houseRepeatBody);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, then the progress bar is removed. No
                        // update is attempted.
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Public, so the update can be started directly. On the normal path it follows a passing
     * repeat check, which has already dismissed that check's progress bar.
     */
    public void update() {
        editHouseCoreInfoDetailModel.setHouseId(mHouseId);
        // Null fields are computed against the baseline just before sending, so they reflect the
        // final edits.
        setNeedToNullFields(houseCoreInfoDetailModel, editHouseCoreInfoDetailModel);
        mHouseRepository.houseCoreInfoUpdate(mCaseType, editHouseCoreInfoDetailModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        getView().dismissProgressBar();
                        // On success the edit model gets the baseline usage code and a cleared
                        // usage label before DicConverter.convertVoCN runs on it. The view then
                        // receives the edit model, not the baseline.
                        editHouseCoreInfoDetailModel.setHouseUsage(houseCoreInfoDetailModel.getHouseUsage());
                        editHouseCoreInfoDetailModel.setHouseUsageCn(null);
                        DicConverter.convertVoCN(editHouseCoreInfoDetailModel);
                        getView().toast("编辑信息成功");
                        getView().notifyHouseDetail(editHouseCoreInfoDetailModel);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

}
