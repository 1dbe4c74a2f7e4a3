/*
 * Drives a sale or lease house registration form for its view. On creation it reads the case and
 * registration type from the launching intent and builds picker data for floors and room layouts.
 * It then prefills fields from a transferred or entrusted house and loads dictionary options
 * asynchronously. Picker and dialog choices are kept in fields, and the validating getters copy
 * form values into the shared mRequestBody; each getter returns true, usually after a toast, when
 * input is rejected. Once those getters have run, initializeHouseRepeatiInfo checks the price
 * range, runs the repository duplicate check and hands the filled body to the view's next step.
 * The chosen usage (mHouseUseage) decides which views show, which price units are offered and
 * which getters check anything.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.annotation.HouseRegistrationType;
import com.teltadex.kdb.model.annotation.HouseSoSoFloorType;
import com.teltadex.kdb.model.annotation.OwnerGenderType;
import com.teltadex.kdb.model.body.BuildListRequestBody;
import com.teltadex.kdb.model.entity.BuildSearchModel;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.EntrustInfoModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseRepeatModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.entrust.model.EntrustHouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseInfoBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseRepeatBody;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.StringUtil;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Calls inherited helpers (verificationBuildingType, verificationEmptyData,
 * verificationPhoneNumber, verificationHouseAcreage, verifyRepeatTag) in one way throughout: when
 * a helper returns true, the calling getter returns true at once and leaves the rest of
 * mRequestBody untouched.
 */
public class HouseRegistrationPresenter extends BaseHousePresenter<HouseRegistrationContract.View> implements
        HouseRegistrationContract.Presenter {

    /**
     * 案例的类型, 1 表示出售案例， 2 表示出租案例
     */
    private int mCaseType;

    /**
     * 当前楼层第一个默认值
     */
    public static final int defaultFloorOne = 1;

    /**
     * 总楼层第一个默认值
     */
    public static final int defaultFloorTwo = 1;

    /**
     * 客户基本信息等数据提交
     */
    public HouseInfoBody mRequestBody = new HouseInfoBody();

    /**
     * 搜索后的信息
     */
    private BuildingModel mBuildingInfo;
    /**
     * Insertion-ordered map whose keys are the dictionary types loaded in initializationParameter
     * and whose values are the dialog titles setSelectData passes to showSelectData; a type with
     * no entry here gets a null title.
     */
    private static final Map<String, String> mHouseAttr = new LinkedHashMap<String, String>() {
        {
            put(DicType.HOUSE_FITMENT, "选择装修情况");
            put(DicType.HOUSE_RIGHT, "选择房屋权属");
            put(DicType.HOUSE_DIRECT, "选择朝向");
        }
    };
    /**
     * Building types for the current usage, replaced on every getBuildType call, with dic values
     * "3" and "4" filtered out and an extra "其他" entry appended.
     */
    private List<DicDefinitionModel> mBuildingTypeList;
    /**
     * Entrust record from the intent in the entrust flow; its entrust source decides houseSource,
     * and its vip case id goes to the next step, with -1 sent when it is null.
     */
    private EntrustInfoModel mEntrustInfo;
    /**
     * 跳转过来的房屋信息
     */
    private HouseDetailModel mTranseHouseInfo;
    /**
     * House details for the entrust flow; they prefill the form and later supply the building
     * fields in onClickNextBtn.
     */
    private EntrustHouseInfoModel mEntrustHouseInfo;
    /**
     * A HouseRegistrationType value from the intent; it decides which source prefills the form,
     * where building info comes from and which rule getBuildingInfo applies.
     */
    private int mRegistrationType;
    /**
     * Usage dictionary entries from the most recent usage dialog load.
     */
    private List<DicDefinitionModel> mHouseUsageList;
    // 用途
    private String mHouseUseage = "住宅";
    // 用途类型 id
    private String mHouseUseageId;
    // 建筑类型
    private String mHouseBuildType;
    // 建筑类型的Id;
    private String mHouseBuildTypeId;
    //装修情况
    private String houseFitmentId;
    //房屋权属
    private String houseRightId;
    //房屋朝向
    private String houseOrientationId;
    //当前楼层值
    private int floorValueOne = defaultFloorOne;
    //总楼层值
    private int floorValueTwo = defaultFloorTwo;

    /**
     * Floor values -10..-1 and 1..200 in first-wheel order, so indexOf turns a floor into its
     * wheel index: floor -10 gives 0, floor 1 gives 10, floor 5 gives 14.
     */
    private ArrayList<Integer> currentFloorPositionList = new ArrayList<>();        //当前楼层的值
    /**
     * Gets 1..200 appended once per pass of initHouseFloor's outer loop; indexOf returns the first
     * match, so total floors m maps to index m-1 (the default 1 maps to 0, 18 to 17).
     */
    private ArrayList<Integer> totalFloorPositionList = new ArrayList<>();        //总楼层的值
    /**
     * 第一个滚轮，显示数据
     */
    private ArrayList<String> currentFloorList = new ArrayList<>();
    /**
     * 二级联动数据  首先第一个元素为一级，第二个集合 为二级
     */
    private ArrayList<ArrayList<String>> totalFloorList = new ArrayList<>();
    //楼梯
    private int houseLadder = 0;
    //户数
    private int houseFamily = 0;

    /**
     * Ladder labels "1梯".."20梯", rebuilt on each ladder/household click.
     */
    private ArrayList<String> houseLadderList = new ArrayList<>();
    /**
     * One household label list "1户".."20户" per ladder entry, rebuilt with houseLadderList.
     */
    private ArrayList<ArrayList<String>> houseFamilyList;

    //户型联动
    /**
     * 室
     */
    private int roomIndex = 0;
    /**
     * 厅
     */
    private int hallIndex = 0;
    /**
     * 卫
     */
    private int weiIndex = 0;
    /**
     * 阳台
     */
    private int yanTaiIndex = 0;
    //showPickerView 室Id
    private ArrayList<String> houseRoomPositionList = new ArrayList<>();    //室的值
    //showPickerView 厅Id
    private ArrayList<String> houseHallPositionList = new ArrayList<>();    //厅的值
    //showPickerView 卫Id
    private ArrayList<String> houseWeiPositionList = new ArrayList<>();    //卫的值
    //showPickerView 阳台Id
    private ArrayList<String> yanTanPositionList = new ArrayList<>();    //阳台的值

    //1. 户型布局
    private ArrayList<String> houseRoomList = new ArrayList<>();                //户型
    /**
     * One list of hall labels "0厅".."10厅" per room count, so 10 lists in all.
     */
    private ArrayList<ArrayList<String>> houseHallList = new ArrayList<>();      //第二级联动 厅
    /**
     * One entry per room and hall pair, 110 in all; inside each entry every slot refers to the
     * same toilet label list, which ends up holding "0卫".."10卫".
     */
    private ArrayList<ArrayList<ArrayList<String>>> houseWeiList = new ArrayList<>();     //第三级联动 卫
    /**
     * One entry per room, hall and toilet combination, 1210 in all, built with shared balcony
     * label lists that end up holding "0阳台".."10阳台".
     */
    private ArrayList<ArrayList<ArrayList<ArrayList<String>>>> yanTanList = new ArrayList<>(); //第四级联动 阳台
    /**
     * 建筑年代
     */
    private int buildingYears;
    /**
     * 地址查重类型，"0" 楼栋门牌，"1" 地址
     */
    public String houseAddressTag;

    /**
     * Pattern "#.#" keeps at most one decimal and drops a trailing ".0": 120.0 shows as "120" and
     * 89.56 as "89.6".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.#");
    /**
     * Field-injected repositories; initializationParameter already uses mCommonRepository, so
     * injection has to be done before the ON_CREATE callback fires.
     */
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Dictionary entries grouped by dic type and filled asynchronously from
     * initializationParameter; it stays null until that load succeeds, and setSelectData does
     * nothing while it is null.
     */
    private Map<String, Collection<DicDefinitionModel>> mHouseSelectedData;

    // 核心信息类型，2 表示展示叠拼别墅房号
    private String coreInformationType = "0";
    // 给客户展示的位置信息
    private int showLocationMode;
    /**
     * 价格单位信息
     */
    private List<DicDefinitionModel> mPriceUnitModelList;
    /**
     * Pay type entries collected as a side effect of initLeasePriceUnit's filter; getPayType and
     * the pay type dialog read them.
     */
    private List<DicDefinitionModel> mPayTypeModelList;
    /**
     * 房源来源
     */
    private int houseSource = 1;
    /**
     * 0表示不是来自SOSO
     */
    private int fromSoso = 0;
    /**
     * SOSO 房源 id
     */
    private String sosoHouseId;

    @Inject
    public HouseRegistrationPresenter() {
    }

    public int getmCaseType() {
        return mCaseType;
    }

    public void setmCaseType(int mCaseType) {
        this.mCaseType = mCaseType;
    }

    /**
     * 预留出参数处理
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializationParameter() {
        // Missing extras fall back to a sale case and plain registration.
        mCaseType = getActivity().getIntent().getIntExtra("intent_params_case_type", CaseType.CASE_TYPE_SALE);
        mRegistrationType = getActivity().getIntent().getIntExtra("intent_params_house_registration_type", HouseRegistrationType.HOUSE_REGISTRATION);
        getView().showSaleOrLeaseView(CaseType.CASE_TYPE_SALE == mCaseType);
        //初始化数据
        initHouseType();
        initHouseFloor();
        // These four flows bring a HouseDetailModel. When it carries a usage, that usage replaces
        // the "住宅" default, and in every flow but fast recognition the usage field is also locked.
        if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_SOSO == mRegistrationType || HouseRegistrationType.HOUSE_REGISTRATION_FOR_UNITED_HOUSE == mRegistrationType ||
                HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC == mRegistrationType || HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE == mRegistrationType) {
            mTranseHouseInfo = getActivity().getIntent().getParcelableExtra("intent_params_house_detail");
            if (null != mTranseHouseInfo.getHouseInfoModel()
                    && !TextUtils.isEmpty(mTranseHouseInfo.getHouseInfoModel().getHouseUsage())) {
                mHouseUseage = mTranseHouseInfo.getHouseInfoModel().getHouseUsage();
                if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC != mRegistrationType) {
                    getView().setHouseUsageUnable();
                }
            }
            showTranseHouseInfo();
        }
        // The entrust flow reads both the entrust record and its house details; an entrust usage
        // label replaces the default usage only when it is non-empty.
        if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_ENTRUST == mRegistrationType) {
            mEntrustInfo = getActivity().getIntent().getParcelableExtra("intent_result_entrust_info");
            mEntrustHouseInfo = getActivity().getIntent().getParcelableExtra("intent_params_house_detail");
            if (null != mEntrustHouseInfo && !TextUtils.isEmpty(mEntrustHouseInfo.getHouseUseageCn())) {
                mHouseUseage = mEntrustHouseInfo.getHouseUseageCn();
            }
            showTranseEntrustHouseInfo();
        }
        //设置输入框内容范围
        initializeInputReg();

        // The sale title is set in the first branch. For lease, the ownership view is hidden, the
        // rent must be "0" or a 1 to 7 digit integer with no leading zero ("1200" passes, "01200"
        // and "12.5" fail), and price units are loaded.
        if (CaseType.CASE_TYPE_SALE == mCaseType) {
            //出售案例
            getView().showTitle("出售登记");
        } else {
            //出租案例
            getView().showTitle("出租登记");
            //出租案例, 隐藏”房屋产权“
            getView().hideHousePropertyRightView();
            //初始化租金（无小数点）,最大为7位
            getView().setHouseLeasePriceReg("^(0|[1-9]\\d{0,6})$");
            //初始化价格单位
            initLeasePriceUnit();
        }
        // Shows the final usage, which is the default, the transferred one or the entrust one.
        getView().showSelectHouseUsage(mHouseUseage);
        //根据用途控制朝向、装修等视图的显示
        jungleOrientationAndFitment();
        //获取建筑类型
        getBuildType(false, "");
        // Queries the fitment, ownership and orientation dictionaries together, flattens the list
        // and groups it by dic type. RxJava's toMultimap keeps each group in an ArrayList, which
        // is what setSelectData's List cast relies on. Errors are dropped, leaving
        // mHouseSelectedData null.
        mCommonRepository.queryDicDefinitionsByTypes(mHouseAttr.keySet().toArray(new String[mHouseAttr.keySet().size()]))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMultimap(DicDefinitionModel::getDicType)
                .subscribe(houseSelectedData -> mHouseSelectedData = houseSelectedData, throwable -> { });
    }

    /**
     * Prefills the form from entrust data. It fills the location parts, the building name with
     * building choice disabled, the owner phone with the name hidden, and the layout, floor, area
     * and price. The building id goes straight into mRequestBody, which is the field
     * getBuildingInfo checks in this flow.
     */
    private void showTranseEntrustHouseInfo() {
        if (null == mEntrustHouseInfo) {
            return;
        }
        if (null == mRequestBody) {
            mRequestBody = new HouseInfoBody();
        }
        getView().showRoofRoom(mEntrustHouseInfo.getHouseRoof(), mEntrustHouseInfo.getHouseUnit(),
                mEntrustHouseInfo.getHouseFloor(), mEntrustHouseInfo.getHouseNum());
        getView().showSelectBuildEnable(false);
        // Entrust source 0 sets houseSource to 18; any other source keeps the default 1.
        if (mEntrustInfo.getEntrustSource() == 0) {
            houseSource = 18;
        }
        getView().showBuildingName(mEntrustHouseInfo.getBuildName());
        getView().showOwnerPhoneNumber(mEntrustInfo.getUserPhone());
        mRequestBody.setBuildId(mEntrustHouseInfo.getBuildId());
        getView().showOwnerName(null, false);

        // Maps layout strings to wheel indexes: room "3" gives 2, since rooms start at 1, while
        // hall "2" gives 2 and toilet "1" gives 1. A value not in the lists gives -1, which
        // onHouseTypeClick clamps to 0. No balcony is passed, so yanTaiIndex keeps its value.
        roomIndex = houseRoomPositionList.indexOf(mEntrustHouseInfo.getHouseRoom());
        hallIndex = houseHallPositionList.indexOf(mEntrustHouseInfo.getHouseHall());
        weiIndex = houseWeiPositionList.indexOf(mEntrustHouseInfo.getHouseWei());
        getView().showHouseType(mEntrustHouseInfo.getHouseRoom(),
                mEntrustHouseInfo.getHouseHall(), mEntrustHouseInfo.getHouseWei(), null);

        String strFloor = "";
        // Unparsable floors become 0. A current floor of 0 is skipped, and the total is used only
        // when positive: "3" and "6" give "第3层共6层" with floorValueOne 3 and floorValueTwo 6, while
        // an empty total gives "第3层" and leaves floorValueTwo at 1.
        int intCurrentFloor = StringUtil.parseInt(mEntrustHouseInfo.getHouseFloor(), 0);
        int intTotalFloors = StringUtil.parseInt(mEntrustHouseInfo.getHouseFloors(), 0);
        if (0 != intCurrentFloor) {
            floorValueOne = intCurrentFloor;
            strFloor = strFloor + String.format("第%s层", String.valueOf(intCurrentFloor));
        }
        if (intTotalFloors > 0) {
            floorValueTwo = intTotalFloors;
            strFloor = strFloor + String.format("共%s层", String.valueOf(intTotalFloors));
        }
        getView().showHouseFloor(strFloor, String.valueOf(intCurrentFloor), String.valueOf(intTotalFloors));
        // Area and price pass through decimalFormat, so "95.37" is shown as "95.4".
        getView().showHouseAcreage(decimalFormat.format(StringUtil.parseDouble(mEntrustHouseInfo.getHouseArea())));
        // Lease shows the price together with its Chinese unit label; sale shows only the price.
        if (CaseType.CASE_TYPE_LEASE == mCaseType) {
            getView().showHouseLeasePriceAndUnit(decimalFormat.format(StringUtil.parseDouble(mEntrustHouseInfo.getHouseTotalPrice())), mEntrustHouseInfo.getPriceUnitCn());
        } else {
            getView().showHouseSalePrice(decimalFormat.format(StringUtil.parseDouble(mEntrustHouseInfo.getHouseTotalPrice())));
        }
    }

    /**
     * Builds the two-level floor picker data. The first wheel lists "第-10层".."第200层" and skips
     * floor 0, 210 labels in all.
     */
    private void initHouseFloor() {
        //1. 当前楼层布局
        for (int i = -10; i <= 200; i++) {
            if (0 != i) { //略过0楼层
                currentFloorPositionList.add(i);
                currentFloorList.add("第" + i + "层");
            }
            // This block sits outside the zero check, so it runs for each i from -10 to 200, floor
            // 0 included. Each run appends a fresh "共1层".."共200层" list and 200 more values to
            // totalFloorPositionList.
            ArrayList<String> houseWeiItem = new ArrayList<>();          //第二级联动 总楼层

            for (int m = 1; m <= 200; m++) {
                totalFloorPositionList.add(m);
                houseWeiItem.add("共" + m + "层");
            }

            totalFloorList.add(houseWeiItem);

        }
    }

    /**
     * 初始化户型的数据
     */
    private void initHouseType() {

        //1. 户型布局
        for (int i = 1; i <= 10; i++) {
            // Position lists receive repeated blocks of the same values, for example "0".."10" for
            // halls once per room. indexOf only ever finds the first block, so a value's index
            // equals the value for hall, toilet and balcony, and the value minus one for room.
            houseRoomPositionList.add(i + "");
            houseRoomList.add(i + "室");
            ArrayList<String> houseHallItems = new ArrayList<>();          //第二级联动 厅

            for (int j = 0; j <= 10; j++) {
                houseHallPositionList.add(j + "");
                houseHallItems.add(j + "厅");
                ArrayList<String> houseWeiItem = new ArrayList<>();          //卫的选项
                ArrayList<ArrayList<String>> houseWeiLinkageItem = new ArrayList<>();          //第三级联动 卫

                for (int m = 0; m <= 10; m++) {
                    houseWeiPositionList.add(m + "");
                    houseWeiItem.add(m + "卫");
                    // The same houseWeiItem list is added on every pass, so once the loop ends
                    // each slot of houseWeiLinkageItem shows all eleven toilet labels.
                    houseWeiLinkageItem.add(houseWeiItem);

                    ArrayList<String> yanTanItem = new ArrayList<>();          //阳台的选项
                    ArrayList<ArrayList<String>> yanTaiLinkageItem = new ArrayList<>();          //第三级联动 阳台
                    ArrayList<ArrayList<ArrayList<String>>> yanTaiLevelItem = new ArrayList<>();          //第四级联动 阳台

                    // Same sharing as for toilets: every slot of yanTaiLinkageItem and
                    // yanTaiLevelItem refers to one list that ends with eleven balcony labels.
                    for (int n = 0; n <= 10; n++) {
                        yanTanPositionList.add(n + "");
                        yanTanItem.add(n + "阳台");
                        yanTaiLinkageItem.add(yanTanItem);
                        yanTaiLevelItem.add(yanTaiLinkageItem);

                    }
                    yanTanList.add(yanTaiLevelItem);
                }
                houseWeiList.add(houseWeiLinkageItem);

            }
            houseHallList.add(houseHallItems);

        }
    }

    /**
     * 根据用户的用途信息 确定页面元素的显示问题
     */
    private void jungleOrientationAndFitment() {
        // Fitment and floor info show for 住宅, 别墅, 商铺 and 写字楼. Orientation shows only for 住宅, 别墅
        // and 商铺. Building type is hidden for 车库, 仓库 and 厂房, and ladder/household and layout show
        // only for 住宅 and 别墅. For example, "写字楼" shows fitment and floors but hides orientation,
        // ladder and layout.
        if ("住宅".equals(mHouseUseage) || "别墅".equals(mHouseUseage) ||
                "商铺".equals(mHouseUseage) || "写字楼".equals(mHouseUseage)) {
            getView().hideFitment(false);
            getView().showHouseFloorInfoView(true);
        } else {
            getView().hideFitment(true);
            getView().showHouseFloorInfoView(false);
        }

        if ("住宅".equals(mHouseUseage) || "别墅".equals(mHouseUseage) ||
                "商铺".equals(mHouseUseage)) {
            getView().hideOrientation(false);
        } else {
            getView().hideOrientation(true);
        }

        if ("车库".equals(mHouseUseage) || "仓库".equals(mHouseUseage) || "厂房".equals(mHouseUseage)) {
            getView().hideBuildingTypeView(true);
        } else {
            getView().hideBuildingTypeView(false);
        }


        // Passes an empty villa type, so the fold-villa condition for 别墅 inside setLocationMode
        // can't match from here.
        setLocationMode("");

        if ("住宅".equals(mHouseUseage) || "别墅".equals(mHouseUseage)) {
            getView().showHouseLadderAndFamilyView(true);
            getView().showHouseTypeView(true);
        } else {
            getView().showHouseLadderAndFamilyView(false);
            getView().showHouseTypeView(false);
        }
    }

    /**
     * 初始化出租价格及价格单位
     */
    private void initLeasePriceUnit() {

        // Fresh lists on every call, so a reload after a usage change replaces the options instead
        // of appending to them.
        mPriceUnitModelList = new ArrayList<>();

        mPayTypeModelList = new ArrayList<>();


        // Queries price unit and rent account entries. The filter fills mPriceUnitModelList and
        // mPayTypeModelList as a side effect, and the list produced by toList is not used.
        mCommonRepository.queryDicDefinitionsByTypes(DicType.PRICE_UNIT, DicType.RENT_ACCOUNT)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingle()
                .flatMap(dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels).filter(item -> {
                    //按用途筛选可用的价格单位
                    if (null == item) {
                        return false;
                    }

                    // Units allowed by usage: 住宅 and 别墅 accept dic values 1, 3 and 5; 商铺, 写字楼 and
                    // any other usage accept 1, 3, 4 and 5. A unit entry is kept in the stream
                    // whether or not it was added.
                    String dicValue = item.getDicValue();
                    if (DicType.PRICE_UNIT.equals(item.getDicType())) {

                        switch (mHouseUseage) {
                            case "住宅": {
                                if ("1".equals(dicValue) || "5".equals(dicValue)
                                        || "3".equals(dicValue)) {
                                    mPriceUnitModelList.add(item);
                                }
                            }
                            break;
                            case "别墅": {
                                if ("1".equals(dicValue) || "5".equals(dicValue)
                                        || "3".equals(dicValue)) {
                                    mPriceUnitModelList.add(item);
                                }
                            }
                            break;
                            case "商铺": {
                                if ("1".equals(dicValue) || "5".equals(dicValue)
                                        || "3".equals(dicValue) || "4".equals(dicValue)) {
                                    mPriceUnitModelList.add(item);
                                }
                            }
                            break;
                            case "写字楼": {
                                if ("1".equals(dicValue) || "5".equals(dicValue)
                                        || "3".equals(dicValue) || "4".equals(dicValue)) {
                                    mPriceUnitModelList.add(item);
                                }
                            }
                            break;
                            default:
                                if ("1".equals(dicValue) || "5".equals(dicValue)
                                        || "3".equals(dicValue) || "4".equals(dicValue)) {
                                    mPriceUnitModelList.add(item);
                                }
                                break;
                        }

                        return true;
                    }
                    if (DicType.RENT_ACCOUNT.equals(item.getDicType())) {
                        mPayTypeModelList.add(item);
                        return true;
                    } else {
                        return false;
                    }

                }).toList())
                .doOnSuccess(modelList -> getView().showLeasePriceUnit(mPriceUnitModelList.get(0).getDicCnMsg()))
                .subscribe(modelList -> { }, throwable -> { });

    }

    /**
     * 获取建筑类型
     *
     * @param isShowDailog           是否显示建筑类型选择对话框
     * @param currentChooseBuildType 当前选中的建筑类型
     */
    private void getBuildType(boolean isShowDailog, String currentChooseBuildType) {
        // Looks up the usage's id from its Chinese name and then loads the building types for that
        // id.
        mCommonRepository.queryHouseUsageIdByHouseUsage(DicType.HOUSE_USEAGE, mHouseUseage)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .flatMap(dicDefinitionModel -> {
                    // Sets mHouseUseageId as a side effect; a non-numeric dic value makes
                    // Integer.valueOf throw, which ends in the empty error handler with no types
                    // loaded.
                    mHouseUseageId = dicDefinitionModel.getDicValue();
                    return mCommonRepository.queryHouseTypeByHouseUsage(Integer.valueOf(dicDefinitionModel.getDicValue()));
                })
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(item -> !"3".equals(item.getDicValue()) &&
                        !"4".equals(item.getDicValue()))
                .toList()
                .subscribe(buildingTypeList -> {
                    mBuildingTypeList = buildingTypeList;
                    // The "其他" entry (value "25") is added only when the usage isn't blank;
                    // RxJava's toList yields an ArrayList, so add works on it.
                    if (!TextUtils.isEmpty(mHouseUseage) && !TextUtils.isEmpty(mHouseUseage.trim())) {
                        DicDefinitionModel dicDefinitionModel = new DicDefinitionModel();
                        dicDefinitionModel.setDicValue("25");
                        dicDefinitionModel.setDicCnMsg("其他");
                        mBuildingTypeList.add(dicDefinitionModel);
                    }
                    // The dialog opens only on a user click; the prefetch from
                    // initializationParameter just stores the list.
                    if (isShowDailog) {
                        getView().showSelectData(DicType.HOUSE_TYPE, "选择建筑类型", currentChooseBuildType,
                                mBuildingTypeList);
                    }
                }, throwable -> { });
    }

    /**
     * Loads the usage dictionary each time the dialog opens and shows it with the current usage
     * preselected; the loaded list is also kept in mHouseUsageList.
     */
    private void getHouseUseList(String currentUse) {
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_USEAGE)
                .toSingle()
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> houseUsageList) {
                        super.onSuccess(houseUsageList);
                        mHouseUsageList = houseUsageList;
                        getView().showSelectData(DicType.HOUSE_USEAGE, "选择用途", currentUse, houseUsageList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 点击 楼层信息选择框
     */
    public void onHouseFloorClick() {

        // Turns the stored floor values into wheel indexes, and a -1 from indexOf becomes 0. For
        // example, floorValueOne 5 gives 14 and floorValueTwo 18 gives 17.
        int currentLevelIndex = currentFloorPositionList.indexOf(floorValueOne);
        int totalFloorIndex = totalFloorPositionList.indexOf(floorValueTwo);
        // Villas only pick total floors, so a single wheel "共1层".."共200层" is built here on each
        // click, preselected by floorValueTwo's index.
        if ("别墅".equals(mHouseUseage)) { // 别墅 单个滚轮
            ArrayList<String> totalFloorList = new ArrayList<>();
            for (int m = 1; m <= 200; m++) {
                totalFloorList.add("共" + m + "层");
            }
            getView().initFloorPicker(totalFloorIndex < 0 ? 0 : totalFloorIndex, totalFloorList);
        } else {
            getView().initFloorPicker(currentLevelIndex < 0 ? 0 : currentLevelIndex,
                    totalFloorIndex < 0 ? 0 : totalFloorIndex, currentFloorList, totalFloorList);
        }
    }

    /**
     * onHouseFloorClick looks these up with indexOf as floor values, so the preselection matches
     * only if floor values, not indexes, are stored here.
     */
    public void onHouseFloorSelect(int someFloor, int floorNumbers) {
        this.floorValueOne = someFloor;
        this.floorValueTwo = floorNumbers;
    }


    /**
     * Builds a 20 by 20 ladder/household picker on each click.
     */
    public void onHouseLadderFamilyClick() {
        houseLadderList = new ArrayList<>();
        houseFamilyList = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            houseLadderList.add(i + "梯"); //楼梯 1-20
            ArrayList<String> houseFamilyItem = new ArrayList<>();
            for (int j = 1; j <= 20; j++) //户数 1-20
            {
                houseFamilyItem.add(j + "户");
            }
            houseFamilyList.add(houseFamilyItem);
        }
        // houseLadder and houseFamily are passed as wheel indexes, so 0 means "1梯" or "1户"; for
        // that reason unitedInitLadderAndDoors stores count minus one.
        getView().initLadderFamilyPicker(houseLadder, houseFamily, houseLadderList, houseFamilyList);

    }

    /**
     * Stores the wheel indexes as given; getLadderAndFamily takes the display strings separately.
     */
    public void onLadderFamilySelect(int someLadder, int familyNumbers) {
        this.houseLadder = someLadder;
        this.houseFamily = familyNumbers;
    }

    /**
     * An index of -1, left by a failed indexOf during prefill, becomes 0 so the picker starts at
     * its first option.
     */
    public void onHouseTypeClick() {
        getView().initHouseTypePicker(roomIndex < 0 ? 0 : roomIndex, hallIndex < 0 ? 0 : hallIndex,
                weiIndex < 0 ? 0 : weiIndex, yanTaiIndex < 0 ? 0 : yanTaiIndex, houseRoomList, houseHallList, houseWeiList, yanTanList);
    }

    /**
     * Stores layout indexes only for preselection; the body gets its layout values from
     * getHouseType's string arguments.
     */
    public void onHouseTypeSelect(int roomIndex, int hallIndex, int weiIndex, int yanTaiIndex) {
        this.roomIndex = roomIndex;
        this.hallIndex = hallIndex;
        this.weiIndex = weiIndex;
        this.yanTaiIndex = yanTaiIndex;
    }

    /**
     * 显示选择建筑类型弹出框
     *
     * @param currentChooseBuild 当前选中的建筑类型
     */

    public void onClickSelectBuildingType(String currentChooseBuild) {
        // Reloads building types for the current usage and opens the dialog once they arrive.
        getBuildType(true, currentChooseBuild);
    }

    /**
     * item 选项点击事件
     *
     * @param type              数据类型
     * @param selectDicDefModel 当前选中的model
     */
    public void selectedItem(String type, DicDefinitionModel selectDicDefModel) {
        // Handles a choice from any selection dialog, keyed by the dic type it was opened with.
        switch (type) {
            case DicType.HOUSE_USEAGE:
                // The comparison runs before the assignment below. The Handler, created on this
                // thread, runs changeUiByHouseUsage 200 ms later, after the new usage is stored,
                // so it sees that usage. Choosing the same usage again does not reset the UI.
                if (!mHouseUseage.equals(selectDicDefModel.getDicCnMsg())) {
                    //不同的用途
                    new Handler().postDelayed(() -> changeUiByHouseUsage(), 200);
                }
                mHouseUseage = selectDicDefModel.getDicCnMsg();
                mHouseUseageId = selectDicDefModel.getDicValue();
                getView().showSelectHouseUsage(mHouseUseage);
                break;
            case DicType.HOUSE_TYPE:
                // Kept for getBuildingType, which writes mHouseBuildTypeId into the body.
                mHouseBuildType = selectDicDefModel.getDicCnMsg();
                mHouseBuildTypeId = selectDicDefModel.getDicValue();
                getView().showSelectBuildingType(selectDicDefModel.getDicCnMsg());
                break;
            case DicType.PRICE_UNIT:
                getView().showLeasePriceUnit(selectDicDefModel.getDicCnMsg());
                // For "元/平米*天" up to 7 integer digits and up to two decimals are allowed:
                // "1234567.89" and "12." pass, "12.345" fails. Every other unit goes back to whole
                // numbers only.
                if ("元/平米*天".equals(selectDicDefModel.getDicCnMsg())) {
                    //日租金输入范围，整数位7位，两位小数
                    getView().setHouseLeasePriceReg("^(0|[1-9]\\d{0,6})(\\.|\\.[0-9]{1,2})?$");
                } else {
                    //初始化租金（无小数点）,最大为7位
                    getView().setHouseLeasePriceReg("^(0|[1-9]\\d{0,6})$");
                }

                break;
            case DicType.RENT_ACCOUNT:
                getView().showLeasePayType(selectDicDefModel.getDicCnMsg());
                break;
            case DicType.HOUSE_DIRECT:
                houseOrientationId = selectDicDefModel.getDicValue();
                getView().showHouseOrientation(selectDicDefModel.getDicCnMsg());
                break;
            case DicType.HOUSE_FITMENT:
                houseFitmentId = selectDicDefModel.getDicValue();
                getView().showHouseFitment(selectDicDefModel.getDicCnMsg());
                // Chains the dialogs. After fitment, sale opens ownership, while lease opens
                // building years because its ownership view is hidden. Ownership then opens
                // building years, and setSelectYear may open orientation.
                if (CaseType.CASE_TYPE_LEASE != mCaseType) {
                    getView().houseOwnershipPerformClick();
                } else {
                    getView().buildingYearsPerformClick();
                }
                break;
            case DicType.HOUSE_RIGHT:
                houseRightId = selectDicDefModel.getDicValue();
                getView().showHousePropertyRight(selectDicDefModel.getDicCnMsg());
                getView().buildingYearsPerformClick();
                break;
            default:
                break;
        }
    }

    /**
     * 根据用途的改变，UI 做出相应的调整
     */
    private void changeUiByHouseUsage() {
        // Clears the building type label, reapplies section visibility and location mode for the
        // new usage, and for lease reloads the price units that usage allows.
        getView().showSelectBuildingType("");
        jungleOrientationAndFitment();
        if (CaseType.CASE_TYPE_LEASE == mCaseType) {
            initLeasePriceUnit();
        }
    }

    /**
     * 点击出租 或者 出售 案例
     *
     * @param currentUse 当前选中的用途值
     */

    public void onHouseUseClick(String currentUse) {
        // The dialog opens asynchronously once the usage dictionary has loaded.
        getHouseUseList(currentUse);
    }

    /**
     * 属性选择弹出框选择item 点击事件
     *
     * @param selectType    数据类型
     * @param currentSelect 当前选中的值
     */
    public void setSelectData(String selectType, String currentSelect) {
        // Both guards make a click do nothing until the dictionary load from
        // initializationParameter has finished, or when the type has no entries.
        if (null == mHouseSelectedData) {
            return;
        }
        // The cast works because toMultimap stores each group as an ArrayList.
        List<DicDefinitionModel> items = (List<DicDefinitionModel>) mHouseSelectedData.get(selectType);
        if (null == items) {
            return;
        }
        // Fitment offers only dic values 1, 2, 3 and 6; house source offers 1, 2, 5, 6, 7 and 16;
        // any other type shows all its entries.
        if (DicType.HOUSE_FITMENT.equals(selectType)) {
            Observable.fromIterable(items).filter(item -> "1".equals(item.getDicValue()) || "2".equals(item.getDicValue())
                    || "3".equals(item.getDicValue()) || "6".equals(item.getDicValue())).toList()
                    .subscribe(dicDefinitions -> getView().showSelectData(selectType, mHouseAttr.get(selectType),
                            currentSelect, dicDefinitions));
        } else if (DicType.HOUSE_SOURCE.equals(selectType)) {
            Observable.fromIterable(items).filter(item -> "1".equals(item.getDicValue()) || "2".equals(item.getDicValue())
                    || "7".equals(item.getDicValue()) || "5".equals(item.getDicValue())
                    || "6".equals(item.getDicValue()) || "16".equals(item.getDicValue())).toList()
                    .subscribe(dicDefinitions -> getView().showSelectData(selectType, mHouseAttr.get(selectType),
                            currentSelect, dicDefinitions));
        } else {
            getView().showSelectData(selectType, mHouseAttr.get(selectType), currentSelect, items);
        }

    }

    /**
     * 选择年代的回调， 特殊处理，需要直接进入到房屋朝向选择页面
     *
     * @param year 选中的年数
     */
    public void setSelectYear(int year) {
        // A value of 0 counts as not chosen in onClickNextBtn. The orientation dialog opens only
        // for the usages that show orientation.
        buildingYears = year;
        if ("住宅".equals(mHouseUseage) || "别墅".equals(mHouseUseage) ||
                "商铺".equals(mHouseUseage)) {
            getView().houseHouseOrientationPerformClick();
        }
    }

    /**
     * 点击 租金单位选择
     */

    public void onClickLeasePriceUnit(String currentPriceUnit) {
        // Uses the list from initLeasePriceUnit, which is empty until that load finishes; for a
        // sale case it is never assigned and stays null.
        getView().showSelectData(DicType.PRICE_UNIT, "租金单位", currentPriceUnit, mPriceUnitModelList);
    }

    /**
     * 点击 付款方式
     */

    public void onClickLeasePayType(String currentPayType) {
        // Uses the pay type list from initLeasePriceUnit, with the same loading state as the price
        // units.
        getView().showSelectData(DicType.RENT_ACCOUNT, "付款方式", currentPayType, mPayTypeModelList);
    }

    /**
     * 获取房屋基本信息数据
     */
    public boolean onClickNextBtn() {
        // First validation stage of the next step: true means a toast was shown and the flow
        // stops; false means the body now holds building, usage, fitment, ownership, year and
        // orientation.
        if (null == mRequestBody) {
            mRequestBody = new HouseInfoBody();
        }
        mRequestBody.setHouseSource(houseSource);
        // In transferred flows a chosen or prefilled building wins. Otherwise the transferred
        // house's temporary building id is used, with code and round set to null.
        if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_SOSO == mRegistrationType || HouseRegistrationType.HOUSE_REGISTRATION_FOR_UNITED_HOUSE == mRegistrationType || HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC == mRegistrationType
                || HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE == mRegistrationType) {
            if (null != mBuildingInfo) { //已选择小区时使用小区信息
                setBuildingInfo(mBuildingInfo.getBuildingId(), mBuildingInfo.getBuildingCode(),
                        mBuildingInfo.getBuildingName(), mBuildingInfo.getRegionId(),
                        mBuildingInfo.getRegionName(), mBuildingInfo.getSectionId(),
                        mBuildingInfo.getSectionName(), mBuildingInfo.getBuildingRound());
            } else {//跳转过来的房源信息
                if (null != mTranseHouseInfo.getHouseInfoModel()) {
                    HouseInfoModel houseModel = mTranseHouseInfo.getHouseInfoModel();
                    setBuildingInfo(houseModel.getTmpBuildingID(), null,
                            houseModel.getBuildingName(), houseModel.getRegionId(),
                            houseModel.getRegionName(), houseModel.getSectionId(),
                            houseModel.getSectionName(), null);
                }
            }
        } else if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_ENTRUST == mRegistrationType) {
            if (null != mEntrustHouseInfo) {//委托来源
                setBuildingInfo(mEntrustHouseInfo.getBuildId(), mEntrustHouseInfo.getBuildCode(),
                        mEntrustHouseInfo.getBuildName(), StringUtil.parseInteger(mEntrustHouseInfo.getRegionId()),
                        mEntrustHouseInfo.getRegionName(), StringUtil.parseInteger(mEntrustHouseInfo.getSectionId()),
                        mEntrustHouseInfo.getSectionName(), mEntrustHouseInfo.getBuildRound());
            }
        } else {
            // In plain registration the building fields are written only when a building was
            // chosen; otherwise the body keeps whatever it had.
            if (null != mBuildingInfo) {
                setBuildingInfo(mBuildingInfo.getBuildingId(), mBuildingInfo.getBuildingCode(),
                        mBuildingInfo.getBuildingName(), mBuildingInfo.getRegionId(),
                        mBuildingInfo.getRegionName(), mBuildingInfo.getSectionId(),
                        mBuildingInfo.getSectionName(), mBuildingInfo.getBuildingRound());
            }
        }


        // Usage is written before the checks, so verificationBuildingType reads the current usage
        // from the body.
        mRequestBody.setHouseUseageId(mHouseUseageId);
        mRequestBody.setHouseUseage(mHouseUseage);

        //验证装修情况
        if (verificationBuildingType(mRequestBody.getHouseUseage(), houseFitmentId, "请选择装修情况")) {
            return true;
        }

        // Ownership is required only for sale, matching the hidden ownership view for lease.
        if (CaseType.CASE_TYPE_SALE == mCaseType && verificationEmptyData(houseRightId, "请选择房源权属")) {
            return true;
        }
        //年代不可以为0
        if (buildingYears == 0) {
            getView().toast("请选择建筑年代");
            return true;
        }

        // These are written only after all three checks pass. Orientation may be null for usages
        // that hide it.
        mRequestBody.setHouseFitmentType(houseFitmentId); //装修情况 需要验证的
        mRequestBody.setHouseRight(houseRightId);       //房屋权属  需要验证的
        mRequestBody.setBuildingYears(String.valueOf(this.buildingYears)); //建筑年代  需要验证的

        mRequestBody.setHouseOrientation(houseOrientationId);   //房屋朝向 有的没有
        return false;
    }

    /**
     * Picks how the location is entered and the duplicate check address tag. 住宅, 别墅 and 写字楼 use
     * tag "0"; with coreInformationType at its initial "0" they show the building/door view (mode
     * 0). Any other usage, for example 商铺, uses tag "1" and the address view (mode 1). Modes 2 and
     * 3 apply only when coreInformationType is "2".
     */
    private void setLocationMode(String houseVillaType) {
        if ("住宅".equals(mHouseUseage) || "别墅".equals(mHouseUseage) ||
                "写字楼".equals(mHouseUseage)) {
            houseAddressTag = "0";
            if (!"2".equals(coreInformationType)) {
                //需要展示楼栋号门牌号
                getView().showHouseLocationView();
                showLocationMode = 0;
            } else if ("住宅".equals(mHouseUseage) || "写字楼".equals(mHouseUseage)
                    || ("别墅".equals(mHouseUseage) && "叠拼别墅".equals(houseVillaType))) {
                //需要展示叠拼别墅位置
                getView().showFoldSpellVillaRoomView();
                showLocationMode = 2;
            } else {//单体别墅
                getView().showHoseVillaNumber();
                showLocationMode = 3;
            }
        } else {
            houseAddressTag = "1";
            getView().showHouseAddressView();
            showLocationMode = 1;
        }
    }

    /**
     * 验证是否已选择小区
     *
     * @return true 未选择小区
     */
    public boolean getBuildingInfo() {

        // Each flow checks its own source: mBuildingInfo for these four; for fast recognition
        // either mBuildingInfo or a build id already in the body; for entrust only the body's
        // build id. Registration types not listed always pass.
        if (HouseRegistrationType.HOUSE_REGISTRATION == mRegistrationType || HouseRegistrationType.HOUSE_REGISTRATION_FOR_SOSO == mRegistrationType ||
                HouseRegistrationType.HOUSE_REGISTRATION_FOR_UNITED_HOUSE == mRegistrationType || HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE == mRegistrationType) {
            if (null == mBuildingInfo) {
                getView().toast("请选择小区名称");
                return true;
            }
        } else if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC == mRegistrationType) {
            if (null == mBuildingInfo && null == mRequestBody.getBuildId()) {
                getView().toast("请选择小区名称");
                return true;
            }
        } else if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_ENTRUST == mRegistrationType) {
            if (null == mRequestBody.getBuildId()) {
                getView().toast("请选择小区名称");
                return true;
            }
        }

        return false;
    }

    /**
     * 传递 小区信息参数
     *
     * @param buildingModel 小区信息对象
     */
    public void setBuildingInfo(BuildingModel buildingModel) {
        // A null model is ignored, so an earlier selection or prefill survives.
        if (null == buildingModel) {
            return;
        }
        mBuildingInfo = buildingModel;
    }

    /**
     * 给 request body 参数 赋值
     */
    private void setBuildingInfo(int buildingId, String buildingCode, String buildingName,
                                 int regionId, String regionName, int sectionId,
                                 String sectionName, String buildingRound) {
        // Overwrites all eight building fields on every call, including nulls for code and round
        // from a transferred house.
        mRequestBody.setBuildId(buildingId);
        mRequestBody.setBuildingCode(buildingCode);
        mRequestBody.setBuildName(buildingName);
        mRequestBody.setRegionId(regionId);
        mRequestBody.setRegionName(regionName);
        mRequestBody.setSectionId(sectionId);
        mRequestBody.setSectionName(sectionName);
        mRequestBody.setBuildRound(buildingRound);
    }

    /**
     * 验证建筑类型
     *
     * @param buildType 建筑类型
     * @return true 验证未通过
     */
    public boolean getBuildingType(String buildType) {
        // The buildType text is only validated; the id sent is mHouseBuildTypeId, which comes from
        // the dialog choice or the transferred house.
        if (verificationBuildingType(mHouseUseage, buildType, "请选择建筑类型")) {
            return true;
        }

        mRequestBody.setBuildingTypeId(mHouseBuildTypeId);
        return false;
    }

    /**
     * 验证客户基本信息
     *
     * @return true 手机号不合法 false具备合法性
     */
    public boolean getOwnerInfo(String userName, String userPhone) {
        // The phone is optional; only a non-empty number is validated.
        if (!TextUtils.isEmpty(userPhone) && verificationPhoneNumber(userPhone, "请输入正确的客户电话")) {
            return true;
        }
        mRequestBody.setOwnerName(userName);
        mRequestBody.setOwnerPhone(userPhone);
        return false;
    }

    public void getOwnerGender(boolean gender) {
        // true maps to OwnerGenderType.MAN, false to WOMAN.
        if (gender) {
            mRequestBody.setOwnerGender(OwnerGenderType.MAN);
        } else {
            mRequestBody.setOwnerGender(OwnerGenderType.WOMAN);
        }
    }

    /**
     * 获取房屋信息1
     *
     * @return 始终返回 false
     */
    public boolean getHouseLocation(String houseRoof, String houseUnit, String unitFloor, String houseNumber) {
        // Stores building/door parts only in mode 0; in villa modes 2 and 3 nothing is stored
        // here.
        if (0 == showLocationMode) {
            mRequestBody.setHouseRoof(houseRoof);
            mRequestBody.setHouseUnit(houseUnit);
            mRequestBody.setUnitFloor(unitFloor);
            mRequestBody.setHouseNumber(houseNumber);
        }
        return false;
    }

    /**
     * 获取房屋信息2
     *
     * @return 始终返回 false
     */
    public boolean getHouseAddress(String tradeAddr, String houseNumber) {
        // Stores the trade address only in mode 1; in mode 1 it also writes the house number.
        if (1 == showLocationMode) {
            mRequestBody.setTradeAddr(tradeAddr);
            mRequestBody.setHouseNumber(houseNumber);
        }
        return false;
    }

    /**
     * Sets the area pattern from resources; sale and lease both get the same sale-price pattern,
     * and lease then narrows its rent field in initializationParameter.
     */
    private void initializeInputReg() {
        //房屋面积输入限制
        getView().setHouseAcreageReg(getApplicationContext().getResources().getString(R.string.reg_house_acrreage));
        //初始化价格输入限制
        switch (mCaseType) {
            case CaseType.CASE_TYPE_SALE:
                getView().setHouseSalePriceReg(getApplicationContext().getResources().getString(R.string.reg_house_sale_price));
                break;
            case CaseType.CASE_TYPE_LEASE:
                getView().setHouseSalePriceReg(getApplicationContext().getResources().getString(R.string.reg_house_sale_price));
                break;
        }

    }

    public boolean getHouseCurrentFloor(String currentFloor, String totalFloors) {
        // Villas store only the total floors. 住宅 requires a total; other usages store both values,
        // even when empty.
        if (mHouseUseage.equals("别墅")) {
            mRequestBody.setHouseFloors(totalFloors);
            return false;
        }
        if (mHouseUseage.equals("住宅") && TextUtils.isEmpty(totalFloors)) {
            getView().toast("请选择楼层");
            return true;
        }
        mRequestBody.setHouseCurrentFloor(currentFloor);
        mRequestBody.setHouseFloors(totalFloors);
        return false;
    }

    public boolean getLadderAndFamily(String houseLadder, String houseFamily) {
        // Only 住宅 and 别墅 show the ladder/household view, so other usages pass without storing
        // anything.
        if (!"住宅".equals(mHouseUseage) && !"别墅".equals(mHouseUseage)) {
            return false;
        }

        if (TextUtils.isEmpty(houseLadder) || TextUtils.isEmpty(houseFamily)) {
            getView().toast("请选择梯户");
            return true;
        }
        mRequestBody.setHouseLadder(houseLadder);
        mRequestBody.setHouseFamily(houseFamily);
        return false;
    }

    public boolean getHouseType(String houseRoom, String houseHall, String houseToilet, String houseBalcony) {
        // Like getLadderAndFamily, this applies only to 住宅 and 别墅.
        if (!"住宅".equals(mHouseUseage) && !"别墅".equals(mHouseUseage)) {
            return false;
        }
        //室不能为空，非委托流程厅、卫也不能为空，阳台为空时取 0
        if (TextUtils.isEmpty(houseRoom)) {
            getView().toast("请选择户型");
            return true;
        }
        // The entrust flow requires only the room, so empty hall or toilet values can reach the
        // body there.
        if (!isFromEntrust()) {
            if (TextUtils.isEmpty(houseHall) || TextUtils.isEmpty(houseToilet)) {
                getView().toast("请选择户型");
                return true;
            }
        }
        if (TextUtils.isEmpty(houseBalcony)) {
            houseBalcony = "0";
        }
        mRequestBody.setHouseRoom(houseRoom);
        mRequestBody.setHouseHall(houseHall);
        mRequestBody.setHouseToilet(houseToilet);
        mRequestBody.setHouseBalcony(houseBalcony);
        return false;
    }

    public boolean getHouseAcreage(String houseAcreage) {
        // The area check depends on usage and case type; the value is stored only when it passes.
        if (verificationHouseAcreage(houseAcreage, mHouseUseage, mCaseType)) return true;
        mRequestBody.setHouseAcreage(houseAcreage);
        return false;
    }

    /**
     * 获取出售案例售价
     *
     * @param housePrice 售价
     * @return true 价格非法
     */
    public boolean getSaleHousePriceAndBasePrice(String housePrice) {
        // Non-sale cases pass without touching the price; the sale price is in units of ten
        // thousand yuan, matching the range toasts in initializeHouseRepeatiInfo.
        if (CaseType.CASE_TYPE_SALE != mCaseType) {
            return false;
        }
        //检查售价合法性   不能为空

        if (verificationEmptyData(housePrice, "请输入价格")) {
            return true;
        }
        mRequestBody.setHousePrice(housePrice);
        return false;
    }

    /**
     * 获取出租案例租金
     *
     * @param housePrice 租金
     * @return true 价格非法
     */
    public boolean getLeaseHousePriceAndBasePrice(String housePrice, String priceUnit) {
        // Non-lease cases pass without touching the price.
        if (CaseType.CASE_TYPE_LEASE != mCaseType) {
            return false;
        }
        //检查租金合法性  不能为空
        if (verificationEmptyData(housePrice, "请输入租金")) {
            return true;
        }
        mRequestBody.setHousePrice(housePrice);
        //价格单位
        for (DicDefinitionModel dicDefinitionModel : mPriceUnitModelList) {
            if (priceUnit.equals(dicDefinitionModel.getDicCnMsg())) {
                mRequestBody.setHousePriceUnit(dicDefinitionModel.getDicValue());
                break;
            }
        }
        //未匹配到价格单位时使用默认值
        if (TextUtils.isEmpty(mRequestBody.getHousePriceUnit())) {
            mRequestBody.setHousePriceUnit("1");
        }
        return false;
    }

    public void getLeaseDeposit(String houseDeposit) {
        // Applies to both lease and buy-lease cases.
        if (CaseType.CASE_TYPE_BUY_LEASE != mCaseType && CaseType.CASE_TYPE_LEASE != mCaseType) {
            return;
        }
        if (null == mRequestBody) {
            mRequestBody = new HouseInfoBody();
        }
        mRequestBody.setHouseDeposit(houseDeposit);
    }

    /**
     * The argument is the pay type label, matched against mPayTypeModelList; when nothing matches,
     * payType is left unchanged.
     */
    public void getPayType(String houseDeposit) {
        if (CaseType.CASE_TYPE_BUY_LEASE != mCaseType && CaseType.CASE_TYPE_LEASE != mCaseType) {
            return;
        }
        if (null == mRequestBody) {
            mRequestBody = new HouseInfoBody();
        }
        //付款方式
        for (DicDefinitionModel dicDefinitionModel : mPayTypeModelList) {
            if (houseDeposit.equals(dicDefinitionModel.getDicCnMsg())) {
                mRequestBody.setPayType(dicDefinitionModel.getDicValue());
                break;
            }
        }
    }

    /**
     * Checks the price range after the getters have filled the body, then starts the duplicate
     * check. Sale takes 5 to 9999999 (ten thousand yuan), so "4.5" is rejected and "5" passes;
     * lease takes 0.1 to 99999 yuan.
     */
    public void initializeHouseRepeatiInfo() {
        //出售案例的高低价格 验证
        if (CaseType.CASE_TYPE_SALE == mCaseType) {
            if (StringUtil.parseDouble(mRequestBody.getHousePrice()) < 5) {
                getView().toast("价格不得低于5万元");
                return;
            }
            if (StringUtil.parseDouble(mRequestBody.getHousePrice()) > 9999999) {
                getView().toast("价格不得高于9999999万元");
                return;
            }
            repeatHouse();
        } else {
            if (null != mRequestBody) {
                if (StringUtil.parseDouble(mRequestBody.getHousePrice()) < 0.1) {
                    getView().toast("价格不得低于0.1元");
                    return;
                }
                if (StringUtil.parseDouble(mRequestBody.getHousePrice()) > 99999) {
                    getView().toast("价格不得高于99999元");
                    return;
                }
            }
            repeatHouse();
        }
    }

    //重复逻辑
    private void repeatHouse() {
        // Reads the location fields written by getHouseLocation or getHouseAddress and the address
        // tag from setLocationMode, so those have to run first.
        HouseRepeatBody houseRepeatBody = new HouseRepeatBody();
        houseRepeatBody.setBuildId(mRequestBody.getBuildId());
        houseRepeatBody.setAddressRepeatType(houseAddressTag);
        houseRepeatBody.setCellPhone(mRequestBody.getOwnerPhone());
        houseRepeatBody.setRoof(mRequestBody.getHouseRoof());
        houseRepeatBody.setUnit(mRequestBody.getHouseUnit());
        houseRepeatBody.setFloor(mRequestBody.getUnitFloor());
        houseRepeatBody.setNum(mRequestBody.getHouseNumber());
        houseRepeatBody.setAddr(mRequestBody.getTradeAddr());
        verifyHouseRepeat(houseRepeatBody);
    }

    private void verifyHouseRepeat(HouseRepeatBody houseRepeatBody) {
        // Shows a progress bar on start and dismisses it on both success and error.
        mHouseRepository.houseRepeat(mCaseType, houseRepeatBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseRepeatModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("数据加载中");
                    }

                    @Override
                    public void onSuccess(HouseRepeatModel houseRepeatModel) {
                        getView().dismissProgressBar();
                        // When verifyRepeatTag accepts the result, the flow moves on with that
                        // result as the repeat flag; otherwise the view shows a duplicate dialog
                        // with the result and message. setStartNextParameter is public, so the
                        // step can also be started from outside.
                        if (verifyRepeatTag(houseRepeatModel.getResult(), houseRepeatModel.getMsg())) {
                            setStartNextParameter(houseRepeatModel.getResult());
                        } else {
                            getView().showHouseRepeatDialog(houseRepeatModel.getResult(), houseRepeatModel.getMsg());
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
     * 传递 repeatFlag 值，进入下一步
     */
    public void setStartNextParameter(int repeatTag) {
        // For sale, the unit price is the total price (ten thousand yuan) times 10000, divided by
        // the area and rounded half-up to an integer. For example, price "150" and area "89.5"
        // give 1500000 / 89.5 = 16759.78, stored as "16760".
        mRequestBody.setRepeatFlag(repeatTag);

        if (CaseType.CASE_TYPE_SALE == mCaseType && !TextUtils.isEmpty(mRequestBody.getHouseAcreage())
                && !TextUtils.isEmpty(mRequestBody.getHousePrice())) {
            // 总价单位为万元，换算为元后除以面积得到单价
            BigDecimal houseAcreageDecimal = new BigDecimal(mRequestBody.getHouseAcreage());
            // An area of "0" makes divide throw ArithmeticException; a non-numeric string makes
            // the BigDecimal constructor throw NumberFormatException.
            BigDecimal bigDecimal = new BigDecimal(mRequestBody.getHousePrice()).multiply(new BigDecimal(10000))
                    .divide(houseAcreageDecimal, 0, BigDecimal.ROUND_HALF_UP);

            mRequestBody.setHouseUnitPrice(bigDecimal.toPlainString());
        }

        // Hands the transferred house, the registration type, the entrust vip case id (or -1) and
        // the entrust house to the view.
        getView().onClickNext(mTranseHouseInfo, mRegistrationType, null != mEntrustInfo ?
                mEntrustInfo.getVipCaseId() : -1, mEntrustHouseInfo);

    }

    /**
     * 跳转过来显示 上一次的其他信息
     */
    private void showTranseHouseInfo() {
        // Prefills from a transferred house. The block for each source sets houseSource and the
        // owner and price fields; the shared steps after it set building, building type, floors,
        // area, layout, fitment, ownership, year and orientation.
        if (null == mTranseHouseInfo.getHouseInfoModel()) {
            return;
        }
        HouseInfoModel houseInfoModel = mTranseHouseInfo.getHouseInfoModel();
        if (null == mRequestBody) {
            mRequestBody = new HouseInfoBody();
        }


        // SOSO marks fromSoso and prefers the repeat id as the SOSO house id, falling back to the
        // house id.
        if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_SOSO == mRegistrationType) {
            fromSoso = 1;
            houseSource = 3;
            if (!TextUtils.isEmpty(houseInfoModel.getSosoRepeatId())) {
                sosoHouseId = houseInfoModel.getSosoRepeatId();
            } else {
                sosoHouseId = String.valueOf(houseInfoModel.getHouseId());
            }
            mRequestBody.setFromSoso(fromSoso);
            mRequestBody.setSosoHouseId(sosoHouseId);
            // The second argument is true when the owner's sex equals OwnerGenderType.WOMAN.
            getView().showOwnerName(houseInfoModel.getSosoOwner(), OwnerGenderType.WOMAN.equals(houseInfoModel.getOwnerSex()));
            getView().showOwnerPhoneNumber(houseInfoModel.getSosoMobilePhone());
            if (CaseType.CASE_TYPE_LEASE == mCaseType) {
                // SOSO and scan code read getHouseTotalPrice; united and fast recognition read
                // separate sale and lease totals.
                getView().showHouseLeasePriceAndUnit(decimalFormat.format(houseInfoModel.getHouseTotalPrice()),
                        houseInfoModel.getHousePriceUnitCn());
            } else {
                getView().showHouseSalePrice(decimalFormat.format(houseInfoModel.getHouseTotalPrice()));
            }
        } else if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE == mRegistrationType) {
            houseSource = 110;
            getView().showOwnerName(houseInfoModel.getSosoOwner(), OwnerGenderType.WOMAN.equals(houseInfoModel.getOwnerSex()));
            getView().showOwnerPhoneNumber(houseInfoModel.getSosoMobilePhone());
            if (CaseType.CASE_TYPE_LEASE == mCaseType) {
                getView().showHouseLeasePriceAndUnit(decimalFormat.format(houseInfoModel.getHouseTotalPrice()),
                        houseInfoModel.getHousePriceUnitCn());
            } else {
                getView().showHouseSalePrice(decimalFormat.format(houseInfoModel.getHouseTotalPrice()));
            }
        } else if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_UNITED_HOUSE == mRegistrationType) {
            houseSource = 25;
            mRequestBody.setUnionId(houseInfoModel.getUnionId());
            getView().showOwnerName(houseInfoModel.getOwnerName(), OwnerGenderType.WOMAN.equals(houseInfoModel.getOwnerSex()));
            if (CaseType.CASE_TYPE_LEASE == mCaseType) {
                getView().showHouseLeasePriceAndUnit(decimalFormat.format(houseInfoModel.getLeaseTotalPrice()),
                        houseInfoModel.getHousePriceUnitCn());
            } else {
                getView().showHouseSalePrice(decimalFormat.format(houseInfoModel.getSaleTotalPrice()));
            }
            // United and fast recognition also carry ladder and household counts.
            unitedInitLadderAndDoors(houseInfoModel);
        } else if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC == mRegistrationType) {
            getView().showOwnerName(houseInfoModel.getOwnerName(), OwnerGenderType.WOMAN.equals(houseInfoModel.getOwnerSex()));
            getView().showOwnerPhoneNumber(houseInfoModel.getSosoMobilePhone());
            if (CaseType.CASE_TYPE_LEASE == mCaseType) {
                getView().showHouseLeasePriceAndUnit(decimalFormat.format(houseInfoModel.getLeaseTotalPrice()),
                        houseInfoModel.getHousePriceUnitCn());
            } else {
                getView().showHouseSalePrice(decimalFormat.format(houseInfoModel.getSaleTotalPrice()));
            }
            unitedInitLadderAndDoors(houseInfoModel);
            if (0 != houseInfoModel.getTmpBuildingID()) {
                getView().showBuildingName(houseInfoModel.getBuildingName());
            }
        }

        // A non-zero temporary building id is used as the selected building, both in mBuildingInfo
        // and in the body.
        if (0 != houseInfoModel.getTmpBuildingID()) {//已有小区 id 时直接使用
            if (null == mBuildingInfo) {
                mBuildingInfo = new BuildingModel();
            }
            mBuildingInfo.setBuildingId(houseInfoModel.getTmpBuildingID());
            mBuildingInfo.setBuildingName(houseInfoModel.getBuildingName());
            getView().showBuildingName(houseInfoModel.getBuildingName());

            mRequestBody.setBuildId(houseInfoModel.getTmpBuildingID());
        } else if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE == mRegistrationType) {
            // 按小区名称搜索，取第一个结果
            BuildListRequestBody buildListRequestBody = new BuildListRequestBody();
            // Scan code without a building id searches by the trimmed building name and adopts the
            // first result only when its id is non-zero. The search is asynchronous and errors are
            // ignored, so until it succeeds getBuildingInfo asks the user to choose a building.
            buildListRequestBody.setBuildKey(TextUtils.isEmpty(houseInfoModel.getBuildingName()) ? "" : houseInfoModel.getBuildingName().trim());
            mHouseRepository.getBuildList(buildListRequestBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>() {
                        @Override
                        public void onSuccess(BuildSearchModel buildSearchModel) {
                            super.onSuccess(buildSearchModel);
                            List<BuildingModel> buildModels = buildSearchModel.getBuildModelList();
                            if (Lists.isEmpty(buildModels)) {
                                return;
                            }
                            if (0 == buildModels.get(0).getBuildingId()) {
                                return;
                            }
                            mBuildingInfo = null == mBuildingInfo ? new BuildingModel() : mBuildingInfo;
                            mBuildingInfo.setBuildingId(buildModels.get(0).getBuildingId());
                            mBuildingInfo.setBuildingName(buildModels.get(0).getBuildingName());
                            getView().showBuildingName(buildModels.get(0).getBuildingName());
                        }


                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }

        // The building type id is taken only when the type label is present.
        if (!TextUtils.isEmpty(houseInfoModel.getHouseType())) {
            mHouseBuildTypeId = houseInfoModel.getHouseTypeId();
            getView().showSelectBuildingType(houseInfoModel.getHouseType());
        }

        String strFloor = "";
        // A current floor of 0 or one of the HouseSoSoFloorType markers is left out of the label
        // and of floorValueOne. For example, current 5 and total 18 give "第5层共18层".
        if (0 != houseInfoModel.getCurrentFloor() && HouseSoSoFloorType.HIGH != houseInfoModel.getCurrentFloor()
                && HouseSoSoFloorType.MIDDLE != houseInfoModel.getCurrentFloor() && HouseSoSoFloorType.LOW != houseInfoModel.getCurrentFloor()) {
            floorValueOne = houseInfoModel.getCurrentFloor();
            strFloor = strFloor + String.format("第%s层", String.valueOf(houseInfoModel.getCurrentFloor()));
        }
        if (houseInfoModel.getTotalFloors() > 0) {
            floorValueTwo = houseInfoModel.getTotalFloors();
            strFloor = strFloor + String.format("共%s层", String.valueOf(houseInfoModel.getTotalFloors()));
        }
        getView().showHouseFloor(strFloor, String.valueOf(houseInfoModel.getCurrentFloor()),
                String.valueOf(houseInfoModel.getTotalFloors()));

        getView().showHouseAcreage(decimalFormat.format(houseInfoModel.getHouseAcreage()));

        //户型 室index
        roomIndex = houseRoomPositionList.indexOf(String.valueOf(houseInfoModel.getHouseRoom()));
        //户型 厅
        hallIndex = houseHallPositionList.indexOf(String.valueOf(houseInfoModel.getHouseHall()));
        //户型 卫
        weiIndex = houseWeiPositionList.indexOf(String.valueOf(houseInfoModel.getHouseToilet()));
        //户型 阳台
        yanTaiIndex = yanTanPositionList.indexOf(String.valueOf(houseInfoModel.getHouseBalcony()));

        getView().showHouseType(String.valueOf(houseInfoModel.getHouseRoom()),
                String.valueOf(houseInfoModel.getHouseHall()), String.valueOf(houseInfoModel.getHouseToilet()),
                houseInfoModel.getHouseBalcony());

        // Fitment, ownership and orientation ids are copied only when their labels are present, so
        // the later checks see them as chosen.
        if (!TextUtils.isEmpty(houseInfoModel.getHouseFitment())) {
            houseFitmentId = houseInfoModel.getHouseFitmentId();
            getView().showHouseFitment(houseInfoModel.getHouseFitment());
        }

        //房屋权属
        if (CaseType.CASE_TYPE_SALE == mCaseType && !TextUtils.isEmpty(houseInfoModel.getHousePropertyRight())) {
            houseRightId = houseInfoModel.getHousePropertyRightId();
            getView().showHousePropertyRight(houseInfoModel.getHousePropertyRight());
        }

        // The year string is parsed with Integer.parseInt, so a non-numeric year throws
        // NumberFormatException here.
        if (!TextUtils.isEmpty(houseInfoModel.getBuildingYear())) {
            buildingYears = Integer.parseInt(houseInfoModel.getBuildingYear());
            getView().showBuildingYears(houseInfoModel.getBuildingYear());
        }

        if (!TextUtils.isEmpty(houseInfoModel.getHouseOrientation())) {
            houseOrientationId = houseInfoModel.getHouseOrientationId();
            getView().showHouseOrientation(houseInfoModel.getHouseOrientation());
        }
    }

    /**
     * Turns ladder and household counts into a label and zero-based wheel indexes. For example,
     * "2" and "4" give "2梯4户" with indexes 1 and 3, and "0" gives "0梯" with index 0. "30" gives no
     * label but index 29.
     */
    private void unitedInitLadderAndDoors(HouseInfoModel houseInfoModel) {
        String strLadder = "";
        String strDoor = "";
        if (!TextUtils.isEmpty(houseInfoModel.getHouseLadder())) {
            houseLadder = StringUtil.parseInt(houseInfoModel.getHouseLadder(), 0);
            if (houseLadder >= 0 && houseLadder <= 20) {
                strLadder = strLadder + String.format("%s梯", String.valueOf(houseLadder));
            }
            if (houseLadder > 0) {
                houseLadder = houseLadder - 1;
            }
        }
        if (!TextUtils.isEmpty(houseInfoModel.getHouseDoors())) {
            houseFamily = StringUtil.parseInt(houseInfoModel.getHouseDoors(), 0);
            if (houseFamily >= 0 && houseFamily <= 20) {
                strDoor = strDoor + String.format("%s户", String.valueOf(houseFamily));
            }
            if (houseFamily > 0) {
                houseFamily = houseFamily - 1;
            }
        }
        // The view is updated only when at least one label part was built.
        if (!TextUtils.isEmpty(strLadder + strDoor)) {
            getView().showLaddersAndDoors(strLadder + strDoor, houseLadder + "", houseFamily + "");
        }
    }

    /**
     * 是否为委托二手房的流程
     *
     * @return true 委托流程
     */
    @Override
    public boolean isFromEntrust() {
        return HouseRegistrationType.HOUSE_REGISTRATION_FOR_ENTRUST == mRegistrationType;
    }

    /**
     * Returns true once the bay is stored in the sale or lease field for the case type. Empty,
     * zero and other case types return false, and a non-numeric string makes Double.parseDouble
     * throw.
     */
    public boolean verifySaleBay(String houseTypeBay) {
        if (!TextUtils.isEmpty(houseTypeBay) && Double.parseDouble(houseTypeBay) != 0) {
            if (mCaseType == CaseType.CASE_TYPE_SALE) {
                mRequestBody.setSaleBay(Double.parseDouble(houseTypeBay));
                return true;
            } else if (mCaseType == CaseType.CASE_TYPE_LEASE) {
                mRequestBody.setLeaseBay(Double.parseDouble(houseTypeBay));
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as verifySaleBay, applied to depth.
     */
    public boolean verifySaleDepth(String houseTypeDepth) {
        if (!TextUtils.isEmpty(houseTypeDepth) && Double.parseDouble(houseTypeDepth) != 0) {
            if (mCaseType == CaseType.CASE_TYPE_SALE) {
                mRequestBody.setSaleDepth(Double.parseDouble(houseTypeDepth));
                return true;
            } else if (mCaseType == CaseType.CASE_TYPE_LEASE) {
                mRequestBody.setLeaseDepth(Double.parseDouble(houseTypeDepth));
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as verifySaleBay, applied to storey.
     */
    public boolean verifySaleStorey(String houseTypeStorey) {
        if (!TextUtils.isEmpty(houseTypeStorey) && Double.parseDouble(houseTypeStorey) != 0) {
            if (mCaseType == CaseType.CASE_TYPE_SALE) {
                mRequestBody.setSaleStorey(Double.parseDouble(houseTypeStorey));
                return true;
            } else if (mCaseType == CaseType.CASE_TYPE_LEASE) {
                mRequestBody.setLeaseStorey(Double.parseDouble(houseTypeStorey));
                return true;
            }
        }
        return false;
    }

    /**
     * Exposes the shared body that the getters above have filled.
     */
    public HouseInfoBody getmRequestBody() {
        return mRequestBody;
    }
}
