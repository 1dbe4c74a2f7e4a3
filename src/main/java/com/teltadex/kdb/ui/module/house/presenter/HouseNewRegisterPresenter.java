/*
 * Drives a four-step house registration screen. It seeds four form models from the launch
 * arguments, and for the entrust, search, united, fast-receive and scan-code flows also from a
 * record passed in, then gives each model to its own fragment. On submit it validates every step,
 * sends a duplicate check, copies the result flag and every form field into one shared
 * HouseInfoBody, and posts the registration. After success it queues background uploads for local
 * videos and photos and, for three flows, posts an EventBus refresh event. A follow-up dialog then
 * decides when the activity finishes with RESULT_OK. mCaseType and mRegistrationType are read once
 * in onCreate and steer most later branches, so they must be set before any fill or submit method
 * runs.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.FrescoManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.annotation.EntrustSourceType;
import com.teltadex.kdb.model.annotation.HouseRegistrationType;
import com.teltadex.kdb.model.annotation.HouseSoSoFloorType;
import com.teltadex.kdb.model.annotation.PhotoType;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.body.BuildListRequestBody;
import com.teltadex.kdb.model.body.CreateHousePhotoBody;
import com.teltadex.kdb.model.body.CreateHouseVideoBody;
import com.teltadex.kdb.model.body.CreatePhotoBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildSearchModel;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.model.entity.EntrustInfoModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseRepeatModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.ScanCodeHouseModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.model.event.EntrustRefreshEvent;
import com.teltadex.kdb.model.event.FastRecEvent;
import com.teltadex.kdb.model.event.HouseCooperateDetailFreshUnitedEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.service.HouseMultiPhotoUploadJob;
import com.teltadex.kdb.service.HousePhotoUploadJob;
import com.teltadex.kdb.service.HouseVideoUploadJob;
import com.teltadex.kdb.service.PhotoUploadJob;
import com.teltadex.kdb.service.UploadService;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.entrust.model.EntrustHouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.VeriInfoRentHouseEditActivity;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseInfoBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseRepeatBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseRegistrationModel;
import com.teltadex.kdb.ui.module.fafun.presenter.BaseHousePresenter;
import com.teltadex.kdb.ui.module.fafun.widget.ClickTrueHouseDialog;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterBaseInfoFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterContactInfoFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterLocationInfoFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterPublishInfoFragment;
import com.teltadex.kdb.ui.module.house.model.CommonTemplateData;
import com.teltadex.kdb.ui.module.house.model.HouseRegisterBaseInfo;
import com.teltadex.kdb.ui.module.house.model.HouseRegisterContactInfo;
import com.teltadex.kdb.ui.module.house.model.HouseRegisterLocationInfo;
import com.teltadex.kdb.ui.module.house.model.HouseRegisterPublishInfo;
import com.teltadex.kdb.ui.widget.CancelableConfirmDialog;
import com.teltadex.kdb.ui.widget.CommonDialog;
import com.teltadex.kdb.ui.widget.HousePublishOptionDialog;
import com.teltadex.kdb.utils.Callback;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.NumberHelper;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.VipDialogUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter scoped to one activity. It owns the form models and fragments for that activity's
 * lifetime and relies on inherited helpers such as getArguments, getActivity, getView,
 * getApplicationContext and verifyRepeatTag, none of which are defined here.
 */
@ActivityScope
public class HouseNewRegisterPresenter extends BaseHousePresenter<HouseNewRegisterContract.View> implements HouseNewRegisterContract.Presenter {

    /**
     * Local store of recorded videos. fetchAll reads it, and after a video upload succeeds the
     * matching cached entry is updated so it carries the server URL, video id and house details.
     */
    @Inject
    LookVideoRepository lookVideoRepository;
    /**
     * Sale or lease, read from argument "TYPE1" and defaulting to sale. It picks the price fields,
     * controls whether a unit price is computed, and sets the price suffix used in generated
     * titles.
     */
    private int mCaseType;
    /**
     * Which flow opened the screen, read from "TYPE2" and defaulting to plain registration. It
     * selects the prefill path, the fixed house source sent to the server and the event posted
     * after registration.
     */
    private int mRegistrationType;
    /**
     * Read only in uploadMedia, where it gates the VR upload step.
     */
    private boolean hasVr;
    /**
     * Assigned only on the scan-code path of fillData and passed to the VR upload job. It stays
     * null for every other flow.
     */
    private String scanCodeId;
    /**
     * Launch records kept from onCreate. The entrust flow fills the two entrust fields, and the
     * search, united, fast-receive and scan-code flows share mTranseHouseInfo.
     */
    private EntrustInfoModel mEntrustInfo;
    private EntrustHouseInfoModel mEntrustHouseInfo;
    private HouseDetailModel mTranseHouseInfo;
    /**
     * A single request body reused for the whole screen. The prefill steps set source-specific
     * fields on it, such as house source, case id, union id or scan flags, and each submit
     * overwrites the form fields. Because of that, the early fields survive every retry.
     */
    private final HouseInfoBody mHouseInfoBody = new HouseInfoBody();

    /**
     * Form models created once and given to the fragments in onCreate. onCreate and the fillData
     * methods must write them before the fragments are built, because newInstance receives them at
     * that point.
     */
    private final HouseRegisterLocationInfo mHouseRegisterLocationInfo = new HouseRegisterLocationInfo();
    private final HouseRegisterContactInfo mHouseRegisterContactInfo = new HouseRegisterContactInfo();
    private final HouseRegisterBaseInfo mHouseRegisterBaseInfo = new HouseRegisterBaseInfo();
    private final HouseRegisterPublishInfo mHouseRegisterPublishInfo = new HouseRegisterPublishInfo();
    /**
     * Assigned in onCreate only after all prefill is done. operation, isEffective and the async
     * callbacks read them, so nothing may touch them before onCreate has run.
     */
    private HouseRegisterLocationInfoFragment mHouseRegisterLocationInfoFragment;
    private HouseRegisterContactInfoFragment mHouseRegisterContactInfoFragment;
    private HouseRegisterBaseInfoFragment mHouseRegisterBaseInfoFragment;
    private HouseRegisterPublishInfoFragment mHouseRegisterPublishInfoFragment;

    /**
     * Carries the duplicate check, registration, building search and title template requests, and
     * is handed to every upload job.
     */
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Resolves a photo's address into a real file path for the upload bodies and is passed to the
     * video and VR jobs.
     */
    @Inject
    ImageManager mImageManager;
    @Inject
    FrescoManager mFrescoManager;
    /**
     * Supplies the IMEI that photo and VR upload bodies send as their upload client id.
     */
    @Inject
    PrefManager mPrefManager;
    /**
     * Supplies the login archive for fetchAll and the archive model checked by isRequireRealName.
     * It is also passed to each photo upload job.
     */
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    public HouseNewRegisterPresenter() {
    }

    /**
     * Runs on the lifecycle ON_CREATE event, and the order of its steps matters. Case and
     * registration types go into all four models first, then the defaults and input rules are set,
     * then flow-specific prefill may overwrite those defaults. Only after that are the fragments
     * built from the models and handed to the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        mCaseType = getArguments().getInt("TYPE1", CaseType.CASE_TYPE_SALE);
        mRegistrationType = getArguments().getInt("TYPE2", HouseRegistrationType.HOUSE_REGISTRATION);
        mHouseRegisterLocationInfo.setCaseType(mCaseType);
        mHouseRegisterLocationInfo.setRegistrationType(mRegistrationType);
        mHouseRegisterContactInfo.setCaseType(mCaseType);
        mHouseRegisterContactInfo.setRegistrationType(mRegistrationType);
        mHouseRegisterBaseInfo.setCaseType(mCaseType);
        mHouseRegisterBaseInfo.setRegistrationType(mRegistrationType);
        mHouseRegisterPublishInfo.setCaseType(mCaseType);
        mHouseRegisterPublishInfo.setRegistrationType(mRegistrationType);

        //用于判断房屋用途是否可选
        mHouseRegisterLocationInfo.setCouldSelectHouseUseage(true);
        // Building choice starts open. The entrust prefill closes it when an entrust house is
        // supplied.
        mHouseRegisterLocationInfo.setCouldSelectBuild(true);
        //赋默认值
        mHouseRegisterContactInfo.setSex("1");
        // All four models start with the usage label "住宅". Either fillData replaces it when its
        // source carries its own usage.
        mHouseRegisterLocationInfo.setHouseUseage("住宅");
        mHouseRegisterContactInfo.setHouseUseage("住宅");
        mHouseRegisterBaseInfo.setHouseUseage("住宅");
        mHouseRegisterPublishInfo.setHouseUseage("住宅");

        //设置规则
        mHouseRegisterLocationInfo.setHouseAcreageInputRule(getActivity().getResources().getString(R.string.reg_house_acrreage));
        // Sale and lease take the same price rule string here. Any other case type leaves the
        // price rule unset.
        switch (mCaseType) {
            case CaseType.CASE_TYPE_SALE:
                mHouseRegisterLocationInfo.setHousePriceInputRule(getActivity().getResources().getString(R.string.reg_house_sale_price));
                break;
            case CaseType.CASE_TYPE_LEASE:
                mHouseRegisterLocationInfo.setHousePriceInputRule(getActivity().getResources().getString(R.string.reg_house_sale_price));
                break;
            default:
                break;
        }

        // Width, length and height share one input rule string resource.
        mHouseRegisterLocationInfo.setHouseWidthInputRule(getActivity().getResources().getString(R.string.reg_six_integer_two_decimals));
        mHouseRegisterLocationInfo.setHouseLongInputRule(getActivity().getResources().getString(R.string.reg_six_integer_two_decimals));
        mHouseRegisterLocationInfo.setHouseHeightInputRule(getActivity().getResources().getString(R.string.reg_six_integer_two_decimals));

        // The entrust flow reads two parcelables, DATA1 and DATA2. The four other listed flows
        // read one HouseDetailModel from DATA1 and make identical fill calls, differing only
        // inside fillData. Plain registration takes the default branch and keeps just the
        // defaults.
        switch (mRegistrationType) {
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_ENTRUST:
                mEntrustInfo = getArguments().getParcelable("DATA1");
                mEntrustHouseInfo = getArguments().getParcelable("DATA2");
                fillData(mEntrustInfo, mEntrustHouseInfo);
                fillPhotoData(mEntrustHouseInfo);
                break;
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_SOSO:
                mTranseHouseInfo = getArguments().getParcelable("DATA1");
                fillData(mTranseHouseInfo);
                fillPhotoData(mTranseHouseInfo);
                break;
            //商家接房
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_UNITED_HOUSE:
                mTranseHouseInfo = getArguments().getParcelable("DATA1");
                fillData(mTranseHouseInfo);
                fillPhotoData(mTranseHouseInfo);
                break;
            //快速接房
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC:
                mTranseHouseInfo = getArguments().getParcelable("DATA1");
                fillData(mTranseHouseInfo);
                fillPhotoData(mTranseHouseInfo);
                break;
            //扫码揽房
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE:
                mTranseHouseInfo = getArguments().getParcelable("DATA1");
                fillData(mTranseHouseInfo);
                fillPhotoData(mTranseHouseInfo);
                break;
            default:
                break;
        }

        // The fragments are built only now, so each one sees every value written above.
        mHouseRegisterLocationInfoFragment = HouseRegisterLocationInfoFragment.newInstance(mHouseRegisterLocationInfo);
        mHouseRegisterContactInfoFragment = HouseRegisterContactInfoFragment.newInstance(mHouseRegisterContactInfo);
        mHouseRegisterBaseInfoFragment = HouseRegisterBaseInfoFragment.newInstance(mHouseRegisterBaseInfo);
        mHouseRegisterPublishInfoFragment = HouseRegisterPublishInfoFragment.newInstance(mHouseRegisterPublishInfo);
        // Keeps usage in step across the form. A usage chosen on the location step is pushed to
        // the base and publish fragments, but the contact fragment is not told, so its model keeps
        // the usage it was built with.
        mHouseRegisterLocationInfoFragment.setCallback(new Callback<String>() {
            @Override
            public void onHandle(String t) {
                mHouseRegisterBaseInfoFragment.setHouseUseage(t);
                mHouseRegisterPublishInfoFragment.setHouseUseage(t);
            }
        });

        // Hands the four fragments to the view in step order: location, contact, base, publish.
        getView().onInitView(mHouseRegisterLocationInfoFragment, mHouseRegisterContactInfoFragment, mHouseRegisterBaseInfoFragment, mHouseRegisterPublishInfoFragment);
    }

    /**
     * Prefills from an entrust and its house, and either argument may be null, in which case its
     * block is skipped. Roof, unit, number, room, hall and toilet are copied as the strings
     * received.
     */
    private void fillData(final EntrustInfoModel entrustInfo, final EntrustHouseInfoModel houseInfo) {
        if (null != entrustInfo) {
            // An entrust from EntrustSourceType.entrust_form_uu_app marks the body with house
            // source 18. Other sources leave the body's source as it was.
            if (entrustInfo.getEntrustSource() == EntrustSourceType.entrust_form_uu_app) {
                mHouseInfoBody.setHouseSource(18);
            }
            mHouseRegisterContactInfo.setMobile(entrustInfo.getUserPhone());
            // 委托转房源 设置案件id
            if (mEntrustInfo.getVipCaseId() != -1) {
                mHouseInfoBody.setCaseId(mEntrustInfo.getVipCaseId());
            }
        }
        if (null != houseInfo) {
            // An empty usage falls back to "住宅", so every step always has a usage.
            String houseUseageCn = TextUtils.isEmpty(houseInfo.getHouseUseageCn()) ? "住宅" : houseInfo.getHouseUseageCn();
            mHouseRegisterLocationInfo.setHouseUseage(houseUseageCn);
            mHouseRegisterContactInfo.setHouseUseage(houseUseageCn);
            mHouseRegisterBaseInfo.setHouseUseage(houseUseageCn);
            mHouseRegisterPublishInfo.setHouseUseage(houseUseageCn);
            mHouseRegisterLocationInfo.setHouseRoof(houseInfo.getHouseRoof());
            mHouseRegisterLocationInfo.setHouseUnit(houseInfo.getHouseUnit());
            mHouseRegisterLocationInfo.setUnitFloor(houseInfo.getHouseFloor());
            mHouseRegisterLocationInfo.setHouseNumber(houseInfo.getHouseNum());
            // The entrust supplies the building, so the picker is locked. setBuildingInfo then
            // writes building, region and section together, with region and section ids parsed
            // from strings by StringUtil.parseInteger.
            mHouseRegisterLocationInfo.setCouldSelectBuild(false);
            setBuildingInfo(houseInfo.getBuildId(), houseInfo.getBuildCode(), houseInfo.getBuildName()
                    , StringUtil.parseInteger(houseInfo.getRegionId()), houseInfo.getRegionName(),
                    StringUtil.parseInteger(houseInfo.getSectionId()),
                    houseInfo.getSectionName(), houseInfo.getBuildRound());
            mHouseRegisterLocationInfo.setHouseRoom(houseInfo.getHouseRoom());
            mHouseRegisterLocationInfo.setHouseHall(houseInfo.getHouseHall());
            mHouseRegisterLocationInfo.setHouseToilet(houseInfo.getHouseWei());
            // Unit floor and current floor both come from getHouseFloor. The current floor is set
            // only when StringUtil.parseInt with fallback 0 yields a non-zero number, so "0"
            // leaves it empty.
            if (StringUtil.parseInt(houseInfo.getHouseFloor(), 0) != 0) {
                mHouseRegisterLocationInfo.setHouseCurrentFloor(houseInfo.getHouseFloor());
            }
            // Total floors are copied only when the parsed value is positive. For example, "18" is
            // copied, while "0" or "-1" leaves the field for the user.
            if (StringUtil.parseInt(houseInfo.getHouseFloors(), 0) > 0) {
                mHouseRegisterLocationInfo.setHouseFloors(houseInfo.getHouseFloors());
            }
            mHouseRegisterLocationInfo.setHouseAcreage(houseInfo.getHouseArea());
            // Both case types take the total price, and lease additionally takes the price unit
            // label.
            if (CaseType.CASE_TYPE_LEASE == mCaseType) {
                mHouseRegisterLocationInfo.setHousePrice(houseInfo.getHouseTotalPrice());
                mHouseRegisterLocationInfo.setHousePriceUnit(houseInfo.getPriceUnitCn());
            } else {
                mHouseRegisterLocationInfo.setHousePrice(houseInfo.getHouseTotalPrice());
            }
        }

    }

    /**
     * Splits the entrust photos into indoor and floor-plan lists by photo type, rebuilding each as
     * a PhotoInfoModel from its parsed URL, and drops other types. A null house or an empty photo
     * list returns before the publish model is touched, so its lists keep their previous values.
     */
    private void fillPhotoData(EntrustHouseInfoModel houseInfoModel) {
        if (null == houseInfoModel) {
            return;
        }
        final List<PhotoInfoModel> photoInfoModels = houseInfoModel.getPhotoList();
        if (Lists.isEmpty(photoInfoModels)) {
            return;
        }
        final ArrayList<PhotoInfoModel> houseIndoorList = new ArrayList<>();
        final ArrayList<PhotoInfoModel> houseUnitList = new ArrayList<>();
        for (PhotoInfoModel item : photoInfoModels) {
            if (item.getPhotoType() == PhotoType.HOUSE_INDOOR) {

                houseIndoorList.add(new PhotoInfoModel(Uri.parse(item.getPhotoUrl())));
            } else if (PhotoType.HOUSE_UNIT == item.getPhotoType()) {

                houseUnitList.add(new PhotoInfoModel(Uri.parse(item.getPhotoUrl())));
            }
        }
        mHouseRegisterPublishInfo.setHouseIndoorList(houseIndoorList);
        mHouseRegisterPublishInfo.setHouseUnitList(houseUnitList);
    }


    /**
     * Prefills from a house record for the search, united, fast-receive and scan-code flows. It
     * returns at once when the record or its inner HouseInfoModel is null, which leaves the
     * onCreate defaults in place. Per-flow fields are set in the switch, and shared fields are set
     * after it.
     */
    private void fillData(final HouseDetailModel houseInfoModel) {
        if (null == houseInfoModel) {
            return;
        }
        final HouseInfoModel houseInfo = houseInfoModel.getHouseInfoModel();
        if (null == houseInfo) {
            return;
        }
        // A source usage is kept as given, and an empty one falls back to "住宅".
        boolean hasUsage = !TextUtils.isEmpty(houseInfo.getHouseUsage());
        String houseUseageCn = !hasUsage ? "住宅" : houseInfo.getHouseUsage();
        mHouseRegisterLocationInfo.setHouseUseage(houseUseageCn);
        mHouseRegisterContactInfo.setHouseUseage(houseUseageCn);
        mHouseRegisterBaseInfo.setHouseUseage(houseUseageCn);
        mHouseRegisterPublishInfo.setHouseUseage(houseUseageCn);
        // Usage stays selectable when the source gave none, and always stays selectable in
        // fast-receive. For example, a search record with usage "写字楼" locks the choice, while the
        // same record in fast-receive leaves it open.
        boolean b = !hasUsage || HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC == mRegistrationType;
        mHouseRegisterLocationInfo.setCouldSelectHouseUseage(b);
        // United, scan-code and search set fixed house sources 25, 110 and 3 on the body, and
        // fast-receive sets none. All four flows copy owner name and sex. Fast-receive, scan-code
        // and search also copy the owner mobile, which united does not.
        switch (mRegistrationType) {
            //商家接房
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_UNITED_HOUSE:
                mHouseInfoBody.setHouseSource(25);
                mHouseInfoBody.setUnionId(houseInfo.getUnionId());
                mHouseRegisterContactInfo.setName(houseInfo.getSosoOwner());
                mHouseRegisterContactInfo.setSex(houseInfo.getOwnerSex());
                mHouseRegisterLocationInfo.setHouseLadder(houseInfo.getHouseLadder());
                mHouseRegisterLocationInfo.setHouseFamily(houseInfo.getHouseDoors());
                // United and fast-receive pick lease or sale total price by case type. Scan-code
                // and search use getHouseTotalPrice for both, and lease also takes the price unit
                // label.
                if (CaseType.CASE_TYPE_LEASE == mCaseType) {
                    mHouseRegisterLocationInfo.setHousePrice(String.valueOf(houseInfo.getLeaseTotalPrice()));
                    mHouseRegisterLocationInfo.setHousePriceUnit(houseInfo.getHousePriceUnitCn());
                } else {
                    mHouseRegisterLocationInfo.setHousePrice(String.valueOf(houseInfo.getSaleTotalPrice()));
                }
                break;
            //快速接房
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC:
                mHouseRegisterContactInfo.setName(houseInfo.getSosoOwner());
                mHouseRegisterContactInfo.setSex(houseInfo.getOwnerSex());
                mHouseRegisterContactInfo.setMobile(houseInfo.getSosoMobilePhone());
                mHouseRegisterLocationInfo.setHouseLadder(houseInfo.getHouseLadder());
                mHouseRegisterLocationInfo.setHouseFamily(houseInfo.getHouseDoors());
                if (CaseType.CASE_TYPE_LEASE == mCaseType) {
                    mHouseRegisterLocationInfo.setHousePrice(String.valueOf(houseInfo.getLeaseTotalPrice()));
                    mHouseRegisterLocationInfo.setHousePriceUnit(houseInfo.getHousePriceUnitCn());
                } else {
                    mHouseRegisterLocationInfo.setHousePrice(String.valueOf(houseInfo.getSaleTotalPrice()));
                }
                // Only fast-receive keeps the source title as it is. Scan-code gets a generated
                // title later from setRandomTitle.
                mHouseRegisterPublishInfo.setHouseTitle(houseInfo.getHouseTitle());
                break;
            //扫码揽房
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE:
                // The scan id is kept for the VR upload job, the body is flagged as scanned with
                // isScan 1, and the scan record id is sent as codeScanId.
                scanCodeId = houseInfo.getScanCodeId();
                mHouseInfoBody.setIsScan(1);
                mHouseInfoBody.setCodeScanId(houseInfo.getCodeScanId());
                mHouseInfoBody.setHouseSource(110);
                mHouseRegisterContactInfo.setName(houseInfo.getSosoOwner());
                mHouseRegisterContactInfo.setSex(houseInfo.getOwnerSex());
                mHouseRegisterContactInfo.setMobile(houseInfo.getSosoMobilePhone());
                if (CaseType.CASE_TYPE_LEASE == mCaseType) {
                    mHouseRegisterLocationInfo.setHousePrice(String.valueOf(houseInfo.getHouseTotalPrice()));
                    mHouseRegisterLocationInfo.setHousePriceUnit(houseInfo.getHousePriceUnitCn());
                } else {
                    mHouseRegisterLocationInfo.setHousePrice(String.valueOf(houseInfo.getHouseTotalPrice()));
                }
                break;
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_SOSO:
                mHouseInfoBody.setFromSoso(1);
                mHouseInfoBody.setHouseSource(3);
                // The search house id prefers the repeat id when it is non-empty, and otherwise
                // uses the numeric house id as text.
                if (!TextUtils.isEmpty(houseInfo.getSosoRepeatId())) {
                    mHouseInfoBody.setSosoHouseId(houseInfo.getSosoRepeatId());
                } else {
                    mHouseInfoBody.setSosoHouseId(String.valueOf(houseInfo.getHouseId()));
                }
                mHouseRegisterContactInfo.setName(houseInfo.getSosoOwner());
                mHouseRegisterContactInfo.setSex(houseInfo.getOwnerSex());
                mHouseRegisterContactInfo.setMobile(houseInfo.getSosoMobilePhone());
                if (CaseType.CASE_TYPE_LEASE == mCaseType) {
                    mHouseRegisterLocationInfo.setHousePrice(String.valueOf(houseInfo.getHouseTotalPrice()));
                    mHouseRegisterLocationInfo.setHousePriceUnit(houseInfo.getHousePriceUnitCn());
                } else {
                    mHouseRegisterLocationInfo.setHousePrice(String.valueOf(houseInfo.getHouseTotalPrice()));
                }
                break;
            default:
                break;

        }

        // Everything from here applies to every flow that reached this point, after the per-flow
        // switch.
        mHouseRegisterBaseInfo.setBuildingTypeId(houseInfo.getHouseTypeId());
        // Current floor is copied only when it is not 0 and not equal to HouseSoSoFloorType.HIGH,
        // MIDDLE or LOW. For example, 12 becomes "12", while any of those three values leaves the
        // field for the user.
        if (houseInfo.getCurrentFloor() != 0 && houseInfo.getCurrentFloor() != HouseSoSoFloorType.HIGH
                && houseInfo.getCurrentFloor() != HouseSoSoFloorType.MIDDLE && houseInfo.getCurrentFloor() != HouseSoSoFloorType.LOW) {
            mHouseRegisterLocationInfo.setHouseCurrentFloor(String.valueOf(houseInfo.getCurrentFloor()));
        }
        // Total floors are copied only when positive, so 0 leaves the field empty.
        if (houseInfo.getTotalFloors() > 0) {
            mHouseRegisterLocationInfo.setHouseFloors(String.valueOf(houseInfo.getTotalFloors()));
        }
        // Area, room, hall and toilet go through String.valueOf even when they are 0, unlike the
        // two floor fields above.
        mHouseRegisterLocationInfo.setHouseAcreage(String.valueOf(houseInfo.getHouseAcreage()));
        mHouseRegisterLocationInfo.setHouseRoom(String.valueOf(houseInfo.getHouseRoom()));
        mHouseRegisterLocationInfo.setHouseHall(String.valueOf(houseInfo.getHouseHall()));
        mHouseRegisterLocationInfo.setHouseToilet(String.valueOf(houseInfo.getHouseToilet()));
        mHouseRegisterLocationInfo.setHouseBalcony(houseInfo.getHouseBalcony());
        mHouseRegisterLocationInfo.setHouseFitmentType(houseInfo.getHouseFitmentId());
        // Property right is copied only for sale and only when non-empty. Building year and
        // orientation follow the same non-empty rule for both case types.
        if (CaseType.CASE_TYPE_SALE == mCaseType && !TextUtils.isEmpty(houseInfo.getHousePropertyRight())) {

            mHouseRegisterBaseInfo.setHouseRight(houseInfo.getHousePropertyRight());
        }
        if (!TextUtils.isEmpty(houseInfo.getBuildingYear())) {

            mHouseRegisterBaseInfo.setBuildingYears(houseInfo.getBuildingYear());
        }
        if (!TextUtils.isEmpty(houseInfo.getHouseOrientation())) {

            mHouseRegisterBaseInfo.setHouseOrientation(houseInfo.getHouseOrientation());
        }
        // A non-zero temporary building id is used directly, with no building code or ring.
        // Without one, only the scan-code flow with a building name looks the building up by its
        // trimmed name over the network.
        if (houseInfo.getTmpBuildingID() != 0) {

            setBuildingInfo(houseInfo.getTmpBuildingID(), null, houseInfo.getBuildingName(),
                    houseInfo.getRegionId(), houseInfo.getRegionName(),
                    houseInfo.getSectionId(), houseInfo.getSectionName(), null);
        } else if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE == mRegistrationType && !TextUtils.isEmpty(houseInfo.getBuildingName())) {

            setBuildingInfo(houseInfo.getBuildingName().trim());
        }

        // Scan-code records get a generated title. The request is asynchronous and sets the
        // publish fragment's title when it returns.
        if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE == mRegistrationType){
            setRandomTitle(houseInfo);
        }
    }

    /**
     * Always replaces both publish lists, even with empty ones. Media-list photos with a non-null
     * address are sorted by type. For scan-code, task photos are then appended: base name "室内图"
     * goes to indoor, "户型图" goes to floor plan, and any other name or an empty URL is skipped.
     */
    private void fillPhotoData(HouseDetailModel houseInfoModel) {
        if (null == houseInfoModel) {
            return;
        }
        final ArrayList<PhotoInfoModel> houseIndoorList = new ArrayList<>();
        final ArrayList<PhotoInfoModel> houseUnitList = new ArrayList<>();
        if (houseInfoModel.getMediaList() != null && Lists.notEmpty(houseInfoModel.getMediaList().getPhotoList())) {
            for (PhotoInfoModel item : houseInfoModel.getMediaList().getPhotoList()) {
                if (item.getPhotoType() == PhotoType.HOUSE_INDOOR && null != item.getPhotoAddress()) {

                    houseIndoorList.add(new PhotoInfoModel(item.getPhotoAddress()));
                } else if (PhotoType.HOUSE_UNIT == item.getPhotoType() && null != item.getPhotoAddress()) {

                    houseUnitList.add(new PhotoInfoModel(item.getPhotoAddress()));
                }
            }
        }
        if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE == mRegistrationType) {
            final HouseInfoModel houseInfo = houseInfoModel.getHouseInfoModel();
            if (null != houseInfo && Lists.notEmpty(houseInfo.getPhotoDTOS())) {
                for (ScanCodeHouseModel.TaskResDataDTO.PhotoDTO item : houseInfo.getPhotoDTOS()) {
                    if (!TextUtils.isEmpty(item.getUrl())) {
                        if ("室内图".equals(item.getBase_name())) {
                            houseIndoorList.add(new PhotoInfoModel(Uri.parse(item.getUrl())));
                        } else if ("户型图".equals(item.getBase_name())) {
                            houseUnitList.add(new PhotoInfoModel(Uri.parse(item.getUrl())));
                        }

                    }
                }
            }
        }
        mHouseRegisterPublishInfo.setHouseIndoorList(houseIndoorList);
        mHouseRegisterPublishInfo.setHouseUnitList(houseUnitList);
    }

    /**
     * Writes building, region and section in one call so the three stay consistent. Null arguments
     * are written as null.
     */
    private void setBuildingInfo(Integer buildId, String buildCode, String buildingName, Integer regionId,
                                 String regionName, Integer sectionId, String sectionName, String buildRound) {
        mHouseRegisterLocationInfo.setBuildId(buildId);
        mHouseRegisterLocationInfo.setBuildingCode(buildCode);
        mHouseRegisterLocationInfo.setBuildName(buildingName);
        mHouseRegisterLocationInfo.setRegionId(regionId);
        mHouseRegisterLocationInfo.setRegionName(regionName);
        mHouseRegisterLocationInfo.setSectionId(sectionId);
        mHouseRegisterLocationInfo.setSectionName(sectionName);
        mHouseRegisterLocationInfo.setBuildRound(buildRound);
    }

    /**
     * Searches buildings by name and applies only the first hit. The progress bar shows while the
     * request runs, and an error just hides it. Because the hit is written through the location
     * fragment rather than the model, this relies on onCreate having assigned that field before
     * the response arrives.
     */
    private void setBuildingInfo(String buildingName) {

        final BuildListRequestBody buildListRequestBody = new BuildListRequestBody();
        buildListRequestBody.setBuildKey(buildingName);
        mHouseRepository.getBuildList(buildListRequestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(BuildSearchModel buildSearchModel) {
                        super.onSuccess(buildSearchModel);
                        getView().dismissProgressBar();
                        List<BuildingModel> buildingModeList = buildSearchModel.getBuildModelList();
                        if (Lists.isEmpty(buildingModeList)) {
                            return;
                        }
                        // A first hit with building id 0 is treated as no usable match, and the
                        // form is left unchanged.
                        if (buildingModeList.get(0).getBuildingId() == 0) {
                            return;
                        }
                        BuildingModel buildingModel = buildingModeList.get(0);
                        mHouseRegisterLocationInfoFragment.setBuildingInfo(buildingModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Fetches title templates for the case type and the record's usage id, and builds a title on
     * the stream with getRandomTitle. On success the title is stored on the record only when
     * non-empty, and the fragment is given the record's title. On error the fragment gets the
     * record's existing title.
     */
    private void setRandomTitle(HouseInfoModel houseInfoModel){
        mHouseRepository.getHouseTitleComTemplateData(mCaseType, houseInfoModel.getHouseUsageId())
                .map(commonTemplateData -> getRandomTitle(commonTemplateData, houseInfoModel))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<String>(getView()) {
                    @Override
                    public void onSuccess(String title) {
                        super.onSuccess(title);
                        if (!TextUtils.isEmpty(title)) {
                            houseInfoModel.setHouseTitle(title);
                        }
                        mHouseRegisterPublishInfoFragment.setHouseTitle(houseInfoModel.getHouseTitle());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mHouseRegisterPublishInfoFragment.setHouseTitle(houseInfoModel.getHouseTitle());
                    }
                });
    }

    /**
     * Picks one template at random, strips its HTML, then fills placeholders in two passes. It
     * returns an empty string for a null template set, an empty list or an empty chosen template,
     * and the caller then keeps the record's own title.
     */
    private String getRandomTitle(CommonTemplateData commonTemplateData, HouseInfoModel houseInfo) {
        if (commonTemplateData == null) {
            return "";
        } else if (Lists.isEmpty(commonTemplateData.getTempletList())) {
            return "";
        }
        // nextInt(size) gives an index in [0, size). With 4 templates, any of indices 0 to 3 can
        // come back on each call.
        int size = commonTemplateData.getTempletList().size();
        Random random = new Random();
        int index = random.nextInt(size);
        String randTitle = commonTemplateData.getTempletList().get(index).getSubjectTemplet();
        if (TextUtils.isEmpty(randTitle)) {
            return "";
        }
        randTitle = StringUtil.removeHtmlLabel(randTitle); //移除掉模版中带有的html标签
        // Each key is a placeholder token as written in templates, and each value is the internal
        // name the second pass replaces.
        Map<String, String> keyReplaceMap = new HashMap<>();
        keyReplaceMap.put("#楼盘名称#", "BNAME");
        keyReplaceMap.put("#BUILD_NAME#", "BNAME");
        keyReplaceMap.put("#户型#", "ROOM");
        keyReplaceMap.put("#面积#", "AREA");
        keyReplaceMap.put("#楼层#", "FLOOR");
        keyReplaceMap.put("#装修#", "FIT");
        keyReplaceMap.put("#朝向#", "DIRECT");
        keyReplaceMap.put("#建筑年代#", "YEAR");
        keyReplaceMap.put("#标签#", "TAGS");
        keyReplaceMap.put("#售价#", "PRICE");
        keyReplaceMap.put("#单价#", "PER_PRICE");
        keyReplaceMap.put("#权属#", "QUAN_SHU");
        keyReplaceMap.put("#租金#", "RENT_PRICE");
        keyReplaceMap.put("#付款方式#", "PAY_METHOD");
        keyReplaceMap.put("#租赁期限#", "RENT_LIMITE");
        // The first pass rewrites the localized tokens to the "#CODE#" names that the second pass
        // fills. Both "#楼盘名称#" and "#BUILD_NAME#" map to the same name. replaceAll treats each key
        // as a regular expression, and none of these keys uses regex metacharacters.
        for (String key : keyReplaceMap.keySet()) {
            randTitle = randTitle.replaceAll(key, "#" + keyReplaceMap.get(key) + "#");
        }
        //楼盘名称
        String buildName = TextUtils.isEmpty(houseInfo.getBuildingName()) ? "" : houseInfo.getBuildingName();
        //房间数
        int room = houseInfo.getHouseRoom();
        //客厅数
        int hall = houseInfo.getHouseHall();
        //卫生间数
        int wei = houseInfo.getHouseToilet();
        // Each non-zero count is followed by its unit. Room 3, hall 2, toilet 1 and balcony "1"
        // give "3室2厅1卫1阳台", while a balcony of "0" or empty is left out, as is any zero count.
        StringBuilder sb = new StringBuilder();
        if (room != 0) {
            sb.append(room);
            sb.append("室");
        }
        if (hall != 0) {
            sb.append(hall);
            sb.append("厅");
        }
        if (wei != 0) {
            sb.append(wei);
            sb.append("卫");
        }
        if (!TextUtils.isEmpty(houseInfo.getHouseBalcony()) && !"0".equalsIgnoreCase(houseInfo.getHouseBalcony())) {
            sb.append(houseInfo.getHouseBalcony());
            sb.append("阳台");
        }
        // Area is formatted with pattern "##0.##" and suffixed "m²". An area of 0 gives an empty
        // string, so the placeholder disappears.
        String areaStr = "";
        if (houseInfo.getHouseAcreage() != 0) {
            areaStr = NumberHelper.formatNumber(houseInfo.getHouseAcreage(), "##0.##") + "m²";
        }
        String floorStr = "";
        // Floor 12 gives "12楼", and 0 gives an empty string.
        if (houseInfo.getCurrentFloor() != 0) {
            floorStr = houseInfo.getCurrentFloor() + "楼";
        }
        // Fitment, orientation, price unit and property right become dictionary labels through
        // getShowLabel, which turns an unknown key into an empty string.
        String fitmentStr = getShowLabel(DicType.HOUSE_FITMENT, houseInfo.getHouseFitmentId());
        String directionStr = getShowLabel(DicType.HOUSE_DIRECT, houseInfo.getHouseOrientation());
        String age = "";
        if (!TextUtils.isEmpty(houseInfo.getBuildingYear())) {
            age = "年代" + houseInfo.getBuildingYear();
        }
        // The total price gets "万" for sale and "元" for any other case type.
        String priceStr = houseInfo.getHouseTotalPrice(mCaseType) + (mCaseType == CaseType.CASE_TYPE_SALE ? "万" : "元");
        //单位
        String unitStr = getShowLabel(DicType.PRICE_UNIT, houseInfo.getHousePriceUnitId());
        String perPriceStr = "";
        // Unit price text appears only for non-lease cases with a non-zero unit price, followed by
        // the price unit label.
        if (mCaseType != CaseType.CASE_TYPE_LEASE && houseInfo.getHouseUnitPrice() != 0.0) {
            perPriceStr = houseInfo.getHouseUnitPrice() + unitStr;
        }
        String quanshuStr = getShowLabel(DicType.HOUSE_RIGHT, houseInfo.getHousePropertyRightId());
        // The rent placeholder uses the same total price and suffix rule as the sale price.
        String rentStr = houseInfo.getHouseTotalPrice(mCaseType) + (mCaseType == CaseType.CASE_TYPE_SALE ? "万" : "元");
        // Payment method and rent term have no source here, so their placeholders become empty.
        String payMethodStr = "";
        String rentLimiteStr = "";
        // The second pass swaps each internal name for its value. Tags and NO_LIMITE are always
        // removed. A token without data becomes an empty string rather than staying visible in the
        // title.
        return randTitle.replaceAll("#BNAME#", buildName)
                .replaceAll("#ROOM#", sb.toString())
                .replaceAll("#AREA#", areaStr)
                .replaceAll("#FLOOR#", floorStr)
                .replaceAll("#FIT#", fitmentStr)
                .replaceAll("#DIRECT#", directionStr)
                .replaceAll("#YEAR#", age)
                .replaceAll("#TAGS#", "")
                .replaceAll("#PRICE#", priceStr)
                .replaceAll("#PER_PRICE#", perPriceStr)
                .replaceAll("#QUAN_SHU#", quanshuStr)
                .replaceAll("#RENT_PRICE#", rentStr)
                .replaceAll("#PAY_METHOD#", payMethodStr)
                .replaceAll("#RENT_LIMITE#", rentLimiteStr)
                .replaceAll("#NO_LIMITE#", "");
    }

    /**
     * Maps a dictionary value key to its display label through DicConverter. An empty key or a
     * missing label gives an empty string, so a template never shows null.
     */
    private String getShowLabel(String dicKey, String dicValKey) {
        if (TextUtils.isEmpty(dicValKey)) {
            return "";
        }
        String dicVal = DicConverter.getDicCnVal(dicKey, dicValKey);
        if (TextUtils.isEmpty(dicVal)) {
            return "";
        }
        return dicVal;
    }

    /**
     * Submit entry point. It stops without a request unless every step passes its own isEffective
     * check, then starts the duplicate check with the data each fragment returns.
     */
    @Override
    public void operation() {
        if (!isEffective()) {
            return;
        }
        repeatHouse(mHouseRegisterLocationInfoFragment.getData(), mHouseRegisterContactInfoFragment.getData(),
                mHouseRegisterBaseInfoFragment.getData(), mHouseRegisterPublishInfoFragment.getData());

    }

    /**
     * Checks short-circuit in step order, so once one step fails, the later steps are not checked.
     */
    private boolean isEffective() {
        return (mHouseRegisterLocationInfoFragment.isEffective()
                && mHouseRegisterContactInfoFragment.isEffective()
                && mHouseRegisterBaseInfoFragment.isEffective()
                && mHouseRegisterPublishInfoFragment.isEffective());
    }

    /**
     * Builds the duplicate-check request only from the contact phone and the location fields:
     * building, roof, unit, floor, number and trade address.
     */
    private void repeatHouse(HouseRegisterLocationInfo houseRegisterLocationInfo,
                             HouseRegisterContactInfo houseRegisterContactInfo,
                             HouseRegisterBaseInfo houseRegisterBaseInfo,
                             HouseRegisterPublishInfo houseRegisterPublishInfo) {
        HouseRepeatBody houseRepeatBody = new HouseRepeatBody();
        String phone = houseRegisterContactInfo.getMobile();
        // A phone that already starts with "手机:" is sent as is, and any other phone gets that
        // prefix. An empty phone leaves the field unset.
        if (!TextUtils.isEmpty(phone)) {
            houseRepeatBody.setCellPhone(phone.startsWith("手机:") ? phone : "手机:" + "" + phone);
        }
        String houseUseage = houseRegisterLocationInfo.getHouseUseage();
        // Usage "住宅", "别墅" or "写字楼" sends address repeat type "0". Any other usage, including
        // null, sends "1".
        houseRepeatBody.setAddressRepeatType("住宅".equals(houseUseage)
                || "别墅".equals(houseUseage)
                || "写字楼".equals(houseUseage)
                ? "0" : "1");
        houseRepeatBody.setBuildId(houseRegisterLocationInfo.getBuildId());
        houseRepeatBody.setRoof(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseRoof()));
        houseRepeatBody.setUnit(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseUnit()));
        houseRepeatBody.setFloor(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getUnitFloor()));
        houseRepeatBody.setNum(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseNumber()));
        houseRepeatBody.setAddr(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getTradeAddr()));
        verifyHouseRepeat(houseRepeatBody, houseRegisterLocationInfo, houseRegisterContactInfo,
                houseRegisterBaseInfo, houseRegisterPublishInfo);
    }

    /**
     * Sends the duplicate check under a "提交中" progress bar. When verifyRepeatTag accepts the
     * result code and message, the form is copied into the body and registration starts at once.
     * Otherwise the server message is shown, and registration waits for the user to confirm. On
     * error the progress bar is hidden and nothing is registered.
     */
    private void verifyHouseRepeat(HouseRepeatBody houseRepeatBody,
                                   final HouseRegisterLocationInfo houseRegisterLocationInfo,
                                   final HouseRegisterContactInfo houseRegisterContactInfo,
                                   final HouseRegisterBaseInfo houseRegisterBaseInfo,
                                   final HouseRegisterPublishInfo houseRegisterPublishInfo) {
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
                        if (verifyRepeatTag(houseRepeatModel.getResult(), houseRepeatModel.getMsg())) {
                            fillData(houseRepeatModel.getResult(), houseRegisterLocationInfo, houseRegisterContactInfo,
                                    houseRegisterBaseInfo, houseRegisterPublishInfo);
                            register(houseRegisterPublishInfo);
                        } else {
                            showHouseRepeatDialog(houseRepeatModel.getResult(), houseRepeatModel.getMsg(), houseRegisterLocationInfo,
                                    houseRegisterContactInfo, houseRegisterBaseInfo, houseRegisterPublishInfo);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Copies the submitted form into the shared body and records the duplicate result as the
     * repeat flag. It is called right before register on both paths, so a second submit overwrites
     * every field written here.
     */
    private void fillData(int result,
                          HouseRegisterLocationInfo houseRegisterLocationInfo,
                          HouseRegisterContactInfo houseRegisterContactInfo,
                          HouseRegisterBaseInfo houseRegisterBaseInfo,
                          HouseRegisterPublishInfo houseRegisterPublishInfo) {
        mHouseInfoBody.setRepeatFlag(result);
        mHouseInfoBody.setHouseUseageId(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseUseageId()));
        //寻址信息
        mHouseInfoBody.setBuildId(houseRegisterLocationInfo.getBuildId());
        mHouseInfoBody.setBuildingCode(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getBuildingCode()));
        mHouseInfoBody.setBuildName(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getBuildName()));
        mHouseInfoBody.setRegionId(houseRegisterLocationInfo.getRegionId());
        mHouseInfoBody.setRegionName(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getRegionName()));
        mHouseInfoBody.setSectionId(houseRegisterLocationInfo.getSectionId());
        mHouseInfoBody.setSectionName(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getSectionName()));
        mHouseInfoBody.setBuildRound(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getBuildRound()));
        mHouseInfoBody.setHouseRoof(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseRoof()));
        mHouseInfoBody.setHouseUnit(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseUnit()));
        mHouseInfoBody.setUnitFloor(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getUnitFloor()));
        mHouseInfoBody.setHouseNumber(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseNumber()));
        //基本信息
        mHouseInfoBody.setHouseRoom(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseRoom()));
        mHouseInfoBody.setHouseHall(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseHall()));
        mHouseInfoBody.setHouseToilet(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseToilet()));
        mHouseInfoBody.setHouseBalcony(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseBalcony()));
        mHouseInfoBody.setHouseAcreage(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseAcreage()));
        mHouseInfoBody.setHouseFitmentType(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseFitmentType()));
        mHouseInfoBody.setTradeAddr(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getTradeAddr()));
        mHouseInfoBody.setHouseNumber(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseNumber()));
        mHouseInfoBody.setCompartRoom(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getCompartRoom()));
        mHouseInfoBody.setWorkPlace(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getWorkPlace()));
        //楼层
        mHouseInfoBody.setHouseFloors(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseFloors()));
        mHouseInfoBody.setHouseCurrentFloor(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseCurrentFloor()));
        mHouseInfoBody.setHouseLadder(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseLadder()));
        mHouseInfoBody.setHouseFamily(StringUtil.formatWhenEmpty(houseRegisterLocationInfo.getHouseFamily()));
        // Sale writes width, length and height as sale bay, depth and storey, and lease writes
        // them as lease bay, depth and storey. Lease also sends price unit, deposit and pay type.
        if (mCaseType == CaseType.CASE_TYPE_SALE) {
            mHouseInfoBody.setSaleBay(houseRegisterLocationInfo.getHouseWidth());
            mHouseInfoBody.setSaleDepth(houseRegisterLocationInfo.getHouseLong());
            mHouseInfoBody.setSaleStorey(houseRegisterLocationInfo.getHouseHeight());
            mHouseInfoBody.setHousePrice(StringUtil.formatWhenEmpty(mHouseRegisterLocationInfo.getHousePrice()));
            // Unit price is the price multiplied by 10000, divided by area, kept to two decimals
            // with rounding mode 4 (BigDecimal.ROUND_HALF_UP). For example, price "150" and area
            // "80" give "18750.00", and area "90" gives 16666.666… → "16666.67". Both strings must
            // parse as numbers, and an area of zero makes divide throw ArithmeticException.
            if (!TextUtils.isEmpty(mHouseInfoBody.getHouseAcreage())
                    && !TextUtils.isEmpty(mHouseInfoBody.getHousePrice())) {
                BigDecimal acreageBigDecimal = new BigDecimal(mHouseInfoBody.getHouseAcreage());
                BigDecimal priceBigDecimal = new BigDecimal(mHouseInfoBody.getHousePrice()).multiply(new BigDecimal(10000));
                String housePriceUnit = priceBigDecimal.divide(acreageBigDecimal, 2, 4).toPlainString();
                mHouseInfoBody.setHouseUnitPrice(housePriceUnit);
            }
        } else {
            mHouseInfoBody.setLeaseBay(houseRegisterLocationInfo.getHouseWidth());
            mHouseInfoBody.setLeaseDepth(houseRegisterLocationInfo.getHouseLong());
            mHouseInfoBody.setLeaseStorey(houseRegisterLocationInfo.getHouseHeight());
            mHouseInfoBody.setHousePrice(StringUtil.formatWhenEmpty(mHouseRegisterLocationInfo.getHousePrice()));
            mHouseInfoBody.setHousePriceUnit(StringUtil.formatWhenEmpty(mHouseRegisterLocationInfo.getHousePriceUnit()));
            mHouseInfoBody.setHouseDeposit(StringUtil.formatWhenEmpty(mHouseRegisterLocationInfo.getHouseDeposit()));
            mHouseInfoBody.setPayType(StringUtil.formatWhenEmpty(mHouseRegisterLocationInfo.getPayType()));
        }


        mHouseInfoBody.setOwnerName(StringUtil.formatWhenEmpty(houseRegisterContactInfo.getName()));
        mHouseInfoBody.setOwnerGender(StringUtil.formatWhenEmpty(houseRegisterContactInfo.getSex()));
        String phone = houseRegisterContactInfo.getMobile();
        // The owner phone gets the same "手机:" prefix rule as the duplicate check. An empty phone
        // is set to null explicitly, so a value from an earlier submit does not carry over.
        if (!TextUtils.isEmpty(phone)) {
            mHouseInfoBody.setOwnerPhone(phone.startsWith("手机:") ? phone : "手机:" + phone);
        } else {
            mHouseInfoBody.setOwnerPhone(null);
        }

        mHouseInfoBody.setHouseRight(StringUtil.formatWhenEmpty(houseRegisterBaseInfo.getHouseRight()));
        mHouseInfoBody.setBuildingYears(StringUtil.formatWhenEmpty(houseRegisterBaseInfo.getBuildingYears()));
        mHouseInfoBody.setBuildingTypeId(StringUtil.formatWhenEmpty(houseRegisterBaseInfo.getBuildingTypeId()));
        mHouseInfoBody.setHouseOrientation(StringUtil.formatWhenEmpty(houseRegisterBaseInfo.getHouseOrientation()));
        mHouseInfoBody.setHouseTitle(StringUtil.formatWhenEmpty(houseRegisterPublishInfo.getHouseTitle()));
        // Selected label ids are joined with "|", so ids 3 and 7 become "3|7".
        mHouseInfoBody.setTagIds(StringUtil.formatWhenEmpty(Lists.join(houseRegisterPublishInfo.getHouseLabels(),
                GroupLabelModel.LabelModel::getId, "|")));
    }

    /**
     * Shows the server's duplicate message. Confirming copies the form with the repeat code and
     * registers. Cancelling sends nothing and leaves the form open for changes.
     */
    private void showHouseRepeatDialog(final int repeatCode, String msg,
                                       final HouseRegisterLocationInfo houseRegisterLocationInfo,
                                       final HouseRegisterContactInfo houseRegisterContactInfo,
                                       final HouseRegisterBaseInfo houseRegisterBaseInfo,
                                       final HouseRegisterPublishInfo houseRegisterPublishInfo) {
        final CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(getActivity())
                .setTitle("温馨提示")
                .setMessage(msg)
                .setCancelText("取消")
                .setConfirmText("确定");
        cancelableConfirmDialog.show();
        cancelableConfirmDialog.getConfirmSubject().subscribe(aVoid -> {
            fillData(repeatCode, houseRegisterLocationInfo, houseRegisterContactInfo, houseRegisterBaseInfo, houseRegisterPublishInfo);
            register(houseRegisterPublishInfo);
        });
    }

    /**
     * Posts the body under a "提交中" progress bar. On success, media uploads are queued first, then
     * the launching flow is notified, then a dialog is shown whose outcome finishes the activity.
     * Errors go to onError(e, true) and hide the progress bar.
     */
    private void register(final HouseRegisterPublishInfo houseRegisterPublishInfo) {
        getView().showProgressBar("提交中", false);
        mHouseRepository.houseRegistration(mCaseType, mHouseInfoBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseRegistrationModel>() {
                    @Override
                    public void onSuccess(HouseRegistrationModel houseRegistrationModel) {
                        uploadMedia(houseRegistrationModel, houseRegisterPublishInfo);
                        getView().dismissProgressBar();
                        // United, entrust and fast-receive flows each post their own refresh
                        // event. Search, scan-code and plain registration post none.
                        if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_UNITED_HOUSE == mRegistrationType) {
                            EventBus.getDefault().post(new HouseCooperateDetailFreshUnitedEvent(true));
                        } else if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_ENTRUST == mRegistrationType) {
                            EventBus.getDefault().post(new EntrustRefreshEvent());
                        } else if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC == mRegistrationType) {
                            EventBus.getDefault().post(new FastRecEvent());
                        }
                        // A lease house goes through the publish option dialog only when the admin
                        // switch is on. Every other case shows the true-house dialog.
                        if (mCaseType == CaseType.CASE_TYPE_LEASE && isRentHouseToVerify()) {
                            showPublishOptionDialog(houseRegistrationModel.getHouseId(), mHouseInfoBody.getOwnerName());
                        } else {
                            showTrueHouseDialog(mCaseType, houseRegistrationModel.getHouseId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * The rent verification switch counts as on only when the admin parameter exists and its value
     * is exactly "1".
     */
    private boolean isRentHouseToVerify() {
        SysParamInfoModel paramInfoModel = mCommonRepository.getAdminSysParamInfoModel(SystemParam.RENT_HOUSE_VERIFY_SWITCH);
        return paramInfoModel != null && ("1").equals(paramInfoModel.getParamValue());
    }

    /**
     * Queues every local video, marks the cover photo, then queues photo jobs and reports the
     * upload with a toast. The cover is the first indoor photo, and the first floor-plan photo
     * becomes cover only when there are no indoor photos. For example, indoor [a, b] with plan [c]
     * marks only a, while indoor [] with plan [c, d] marks c.
     */
    private void uploadMedia(final HouseRegistrationModel houseRegistrationModel, HouseRegisterPublishInfo houseRegisterPublishInfo) {

        final Map<LookVideoModel, VideoInfoModel> houseLocalVideoMap = houseRegisterPublishInfo.getHouseLocalVideoMap();
        if (null != houseLocalVideoMap && !houseLocalVideoMap.isEmpty()) {
            // One upload job is built per local video, pairing each video with its cover image
            // entry from the map.
            for (final LookVideoModel path : houseLocalVideoMap.keySet()) {
                addUploadVideoJob(houseRegistrationModel, path, houseLocalVideoMap.get(path));
            }
        }

        final ArrayList<PhotoInfoModel> houseIndoorList = houseRegisterPublishInfo.getHouseIndoorList();
        final ArrayList<PhotoInfoModel> houseUnitList = houseRegisterPublishInfo.getHouseUnitList();
        boolean hasIndoorFirstFigure = false;
        if (Lists.notEmpty(houseIndoorList)) {
            for (int i = 0; i < houseIndoorList.size(); i++) {
                if (i == 0) {
                    houseIndoorList.get(i).setTheFirstFigure(true);
                    hasIndoorFirstFigure = true;
                } else {
                    houseIndoorList.get(i).setTheFirstFigure(false);
                }
            }
        }
        boolean hasUnitHuxingFigure = false;
        if (Lists.notEmpty(houseUnitList)) {
            for (int i = 0; i < houseUnitList.size(); i++) {
                PhotoInfoModel photoInfoModel = houseUnitList.get(i);
                if (i == 0 && !hasIndoorFirstFigure) {
                    photoInfoModel.setTheFirstFigure(true);
                } else {
                    photoInfoModel.setTheFirstFigure(false);
                }
                if (photoInfoModel.isFromHousePlan() && !hasUnitHuxingFigure) {
                    hasUnitHuxingFigure = true;
                }
            }
        }

        // Each non-empty list is gathered into its own batch and passed to a
        // HouseMultiPhotoUploadJob, floor plans first and indoor second, with the activity and
        // house repository.
        if (Lists.notEmpty(houseUnitList)) {
            final ArrayList<HousePhotoUploadJob> list = new ArrayList<>();
            for (final PhotoInfoModel photoInfoModel : houseUnitList) {
                addUploadPhotoJob(houseRegistrationModel, photoInfoModel, list);
            }
            new HouseMultiPhotoUploadJob(list, getActivity(), mHouseRepository);
        }
        if (Lists.notEmpty(houseIndoorList)) {
            final ArrayList<HousePhotoUploadJob> list = new ArrayList<>();
            for (final PhotoInfoModel photoInfoModel : houseIndoorList) {
                addUploadPhotoJob(houseRegistrationModel, photoInfoModel, list);
            }
            new HouseMultiPhotoUploadJob(list, getActivity(), mHouseRepository);
        }

        if (hasVr) {
            // vr
            if (Lists.notEmpty(houseIndoorList)) {
                addUploadVrJob(houseRegistrationModel, houseIndoorList.get(0));
            } else if (Lists.notEmpty(houseIndoorList)) {
                addUploadVrJob(houseRegistrationModel, houseUnitList.get(0));
            }
        }
        // The toast names what is uploading: videos and photos, videos only, or photos only. With
        // no media at all, no toast is shown.
        if (null != houseLocalVideoMap && !houseLocalVideoMap.isEmpty()) {
            if (Lists.notEmpty(houseIndoorList) || Lists.notEmpty(houseUnitList)) {
                getView().toast("视频和图片后台上传中...");
            } else {
                getView().toast("视频后台上传中...");
            }
        } else if (Lists.notEmpty(houseIndoorList) || Lists.notEmpty(houseUnitList)) {
            getView().toast("图片后台上传中...");
        }
    }

    /**
     * Builds one video upload job for a registered house, keyed by case number, case type and
     * local path joined together. For example, case "A1", type 2 and path "/v.mp4" give the key
     * "A12/v.mp4". The cover image address is resolved to a real file path, and the location and
     * narrator flag come from the recorded video.
     */
    private void addUploadVideoJob(final HouseRegistrationModel houseRegistrationModel, final LookVideoModel lookVideoModel, VideoInfoModel photoInfoModel) {
        final CreateHouseVideoBody body = new CreateHouseVideoBody();
        body.setVideoAddr(lookVideoModel.getPath());
        body.setCaseId(houseRegistrationModel.getHouseId());
        body.setCaseType(mCaseType);
        body.setCaseNo(houseRegistrationModel.getCaseNo());
        body.setPhotoAddr(mImageManager.getRealFilePath(photoInfoModel.getPhotoAddress()));
        body.setVideoStatus(0);
        body.setVideoShootingTime(DateTimeHelper.getNowSysTimeSecond());
        body.setLon(lookVideoModel.getLon());
        body.setVideoShootingTime(lookVideoModel.getVideoShootingTime());
        body.setLat(lookVideoModel.getLat());
        body.setLocation(lookVideoModel.getLocationDes());
        body.setIsNarrator(lookVideoModel.getIsNarratorInt());
        final String key = body.getCaseNo() + body.getCaseType() + body.getVideoAddr();
        final HouseVideoUploadJob job = new HouseVideoUploadJob(key, body, mHouseRepository, mCommonRepository, mImageManager, true);
        job.setOnUploadHouseVideoResultListener(new HouseVideoUploadJob.OnUploadHouseVideoResultListener() {
            @Override
            public void onUploadSuccess(VideoInfoModel videoInfoModel) {
                // After upload, the local records are reloaded and the first one whose path equals
                // this video's path is updated with the house name, case number, server URL, case
                // type, video type 0 and video id. Load errors and upload errors are only printed.
                fetchAll().subscribe(list -> {
                    if (list != null && list.size() > 0) {
                        for (int index = 0; index < list.size(); index++) {
                            if (lookVideoModel.getPath().equals(list.get(index).getPath())) {
                                LookVideoModel modelCache = list.get(index);
                                modelCache.setHouseName(mHouseInfoBody.getHouseInfo(mCaseType));
                                modelCache.setHouseNo(houseRegistrationModel.getCaseNo());
                                modelCache.setUrl(videoInfoModel.getVideoAddress());
                                modelCache.setCaseType(String.valueOf(mCaseType));
                                modelCache.setVideoType(0);
                                modelCache.setVideoId(videoInfoModel.getVideoId());
                                lookVideoRepository.update(modelCache).subscribe();
                                break;
                            }
                        }
                    }
                }, Throwable::printStackTrace);

            }

            @Override
            public void onUploadError(Throwable e) {
                e.printStackTrace();
            }
        });
        UploadService.start(getApplicationContext(), job);
    }

    /**
     * Loads the current user's local videos and returns them as one list, grouped by day with a
     * header entry before each day. For example, videos at 09:15 and 14:30 on one day and 08:00 on
     * the next become [header day1, 09:15, 14:30, header day2, 08:00], and each video's date text
     * is set to its HH:mm time.
     */
    private Maybe<List<LookVideoModel>> fetchAll() {
        // The login archive id selects whose videos are read, and an absent archive makes toSingle
        // fail with NoSuchElementException.
        return mMemberRepository.getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .toSingle()
                .flatMap(archiveId -> lookVideoRepository.getAll(0, archiveId))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .flatMap(models -> {
                    if (models == null || models.isEmpty()) {
                        // An empty list is turned into an error, so the returned Maybe errors
                        // instead of completing empty, and the caller's error handler receives it.
                        return Single.error(new RuntimeException(""));
                    } else {
                        return Single.just(models);
                    }
                })
                .toObservable()
                .concatMap(Observable::fromIterable)
                .doOnNext(model -> model.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(model.getTimestamp()), "HH:mm")))
                .groupBy(model -> DateTimeHelper.formatDateTimetoString(new Date(model.getTimestamp()), "yyyy-MM-dd"))
                .concatMap(group -> group.toList().toObservable())
                .map(lookVideoscanCodeModels -> {
                    // The header is a new LookVideoModel flagged as a date title, carrying its
                    // group's date text, and inserted at index 0 of that group.
                    LookVideoModel model = new LookVideoModel();
                    model.setDateTitle(true);
                    model.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(lookVideoscanCodeModels.get(0).getTimestamp()), "yyyy-MM-dd"));
                    lookVideoscanCodeModels.add(0, model);
                    return lookVideoscanCodeModels;
                })
                .reduce((scanCodeModels, scanCodeModels2) -> {
                    scanCodeModels.addAll(scanCodeModels2);
                    return scanCodeModels;
                });
    }

    /**
     * Adds one photo upload job to the caller's batch. isTop is set to 1 only for the photo marked
     * as cover in uploadMedia. The key joins case number, case type, photo type and real file
     * path.
     */
    private void addUploadPhotoJob(final HouseRegistrationModel houseRegistrationModel, final PhotoInfoModel photoInfoModel, final List<HousePhotoUploadJob> list) {
        final CreateHousePhotoBody body = new CreateHousePhotoBody();
        body.setCaseType(mCaseType);
        body.setPhotoType(photoInfoModel.getPhotoType());
        body.setCaseId(houseRegistrationModel.getHouseId());
        body.setCaseNo(houseRegistrationModel.getCaseNo());
        body.setPhotoAddr(mImageManager.getRealFilePath(photoInfoModel.getPhotoAddress()));
        body.setTransmitFlag(0);
        body.setUploadClientId(mPrefManager.getIMEI());
        if (photoInfoModel.isTheFirstFigure()) {
            body.setIsTop(1);
        }
        final String key = body.getCaseNo() + body.getCaseType() + body.getPhotoType() + body.getPhotoAddr();
        list.add(new HousePhotoUploadJob(key, body, mCommonRepository, mHouseRepository, mFrescoManager, mMemberRepository, true));
    }

    /**
     * Builds a VR upload job whose body carries only the real file path and the upload client id.
     * House id, case type and the scan-code id are given to the job constructor instead, and the
     * job is started through UploadService.
     */
    private void addUploadVrJob(final HouseRegistrationModel houseRegistrationModel, final PhotoInfoModel photoInfoModel) {
        final CreatePhotoBody body = new CreatePhotoBody();
        body.setPhotoAddr(mImageManager.getRealFilePath(photoInfoModel.getPhotoAddress()));
        body.setUploadClientId(mPrefManager.getIMEI());
        final String key = body.getCaseNo() + body.getCaseType() + body.getPhotoType() + body.getPhotoAddr();
        PhotoUploadJob job = new PhotoUploadJob(key, body, mCommonRepository, mImageManager, true
                , houseRegistrationModel.getHouseId(), mCaseType, scanCodeId);
        UploadService.start(getApplicationContext(), job);
    }

    /**
     * The option dialog's true result leads to the verification hint dialog. A false result or
     * cancelling the dialog finishes the activity as successful.
     */
    private void showPublishOptionDialog(int caseId, String contactName) {
        HousePublishOptionDialog dialog = new HousePublishOptionDialog(getActivity());
        dialog.show();
        dialog.getSubject().subscribe(isTrue -> {
            if (isTrue) {
                showHintDialog(caseId, contactName);
            } else {
                registerSuccess();
            }

        });
        dialog.setOnCancelListener(dialog1 -> registerSuccess());
    }

    /**
     * The operation button opens house detail in true-house mode. registerSuccess is tied to
     * dismissal, so the activity finishes whenever this dialog closes, by any route.
     */
    private void showTrueHouseDialog(int caseType, int caseId) {
        ClickTrueHouseDialog dialog = new ClickTrueHouseDialog(getActivity());
        dialog.getBtnOperSubject().subscribe(o -> {
            getActivity().startActivity(HouseDetailActivity.navigateToHouseDetailAndTrueHouse(
                    getActivity(), caseType, caseId));
        });
        dialog.setOnDismissListener(dialog12 -> registerSuccess());
        dialog.show();
    }

    /**
     * There are three exits. "去核验" opens the rent verification editor and finishes, unless the
     * real-name check stops it, in which case this screen stays open. "取消" shows a toast that
     * promotion failed, then finishes. The close icon just finishes.
     */
    private void showHintDialog(int caseId, String contactName) {
        CommonDialog commonDialog = new CommonDialog(getActivity());
        commonDialog.show();
        commonDialog.setTitle("温馨提示");
        commonDialog.setTips("应住建局的要求，所有商家的出租房源必须通过核验审核，请先完成核验后再点亮推广。", Gravity.START);
        commonDialog.setImgClose(true);
        commonDialog.setLeftText("取消");
        commonDialog.setRightText("去核验");
        commonDialog.getBtnRightSubject().subscribe(aVoid -> {
            if (isRequireRealName()){
                return;
            }
            getActivity().startActivity(VeriInfoRentHouseEditActivity
                    .navigationVeriInfoRentHouseEdit(getActivity(),
                            caseId, contactName));
            registerSuccess();
        });
        commonDialog.getBtnLeftSubject().subscribe(aVoid -> {
            getView().toast("网络推广失败，请先进行核验后在房源详情页点亮推广");
            registerSuccess();
        });
        commonDialog.getCloseSubject().subscribe(aVoid -> registerSuccess());
    }

    /**
     * A user right of 1 passes. Any other value shows the real-name dialog and returns true to
     * block verification. A null archive model does not block.
     */
    private boolean isRequireRealName(){
        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
        if (archiveModel != null && archiveModel.getUserRight() != 1){
            VipDialogUtils utils = new VipDialogUtils(getActivity(), mCommonRepository);
            utils.showRealNameDialog("温馨提示","请先进行实名认证后再进行房源核验");
            return true;
        }
        return false;
    }

    /**
     * The single exit for a completed registration: it reports RESULT_OK to the caller and closes
     * the activity.
     */
    private void registerSuccess(){
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

}
