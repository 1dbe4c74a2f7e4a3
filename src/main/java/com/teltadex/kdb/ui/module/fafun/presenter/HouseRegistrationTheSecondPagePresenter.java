/*
 * Drives the second page of a house sale or lease registration. On create it reads the request
 * body, case type and registration mode from the launching intent, loads tag choices and the
 * sensitive-word list, and pre-fills the title, tags and photos from any passed house detail.
 * Album picks and remote downloads are handed to the view, and each download uses its own OkHttp
 * client, kept in clients so onDestroy can cancel it. Submission runs repeatHouse, then
 * verifyHouseRepeat, then onUploadingHouseInfo, and finally uploadMedia, which queues the video,
 * photo and VR jobs under the returned house id. Almost every method reads fields set in
 * initializationParameter, so that callback must run first.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.teltadex.kdb.data.manager.FrescoManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.annotation.HouseRegistrationType;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.body.CreateHousePhotoBody;
import com.teltadex.kdb.model.body.CreateHouseVideoBody;
import com.teltadex.kdb.model.body.CreatePhotoBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.DicFunTagModel;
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
import com.teltadex.kdb.ui.module.entrust.model.EntrustHouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseRegistrationTheSecondPageActivity;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseInfoBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseRepeatBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseRegistrationModel;
import com.teltadex.kdb.ui.module.house.model.CommonTemplateData;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.NumberHelper;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.teltadex.kdb.utils.SensitiveWordFilter;
import com.teltadex.kdb.utils.StringUtil;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity-scoped, so one instance serves one registration page and its lifecycle callbacks.
 */
@ActivityScope
public class HouseRegistrationTheSecondPagePresenter extends BaseHousePresenter<HouseRegistrationTheSecondPageContract.View> implements HouseRegistrationTheSecondPageContract.Presenter {

    private PrefManager mPrefManager;
    private HouseRepository mHouseRepository;
    private List<DicFunTagModel> mHouseTags;
    private ImageManager mImageManager;

    private CommonRepository mCommonRepository;
    private FrescoManager mFrescoManager;
    /**
     * Parcelable body from the intent. This page fills in more fields (title, tag ids, scan and
     * shift data) and submits it in onUploadingHouseInfo.
     */
    private HouseInfoBody mRequestBody;
    /**
     * Either CaseType.CASE_TYPE_LEASE or sale (the default). It picks the page title, the price
     * suffix in generated titles and the post-submit dialog.
     */
    private int mCaseType;
    /**
     * Result of the last successful registration call; read afterwards for the house id shown in
     * the publish dialog.
     */
    private HouseRegistrationModel mHouseRegistrationModel;
    /**
     * Cap on indoor photos, set by setMaxPhotoSize. It is passed to the view and used to count the
     * album slots that remain.
     */
    private int mMaxSize;

    private LookVideoRepository lookVideoRepository;
    /**
     * Local path of the recorded video. A non-empty value makes uploadMedia queue a video job, and
     * deleting the unsaved video resets it to null.
     */
    private String mVideoPath;
    /**
     * Thumbnail file written next to the video selection; addUploadVideoJob sends its absolute
     * path, so it must be set whenever mVideoPath is.
     */
    private File mVideoPhoto;
    private LookVideoModel mLookVideoModel;
    private boolean hasVr;
    /**
     * Indoor photo list handed to the view at creation. This class only reads it and flags its
     * elements, at submit time and when counting album slots.
     */
    private List<PhotoInfoModel> houseIndoorPhotos;
    /**
     * Floor-plan photo list, shared with the view in the same way as the indoor list.
     */
    private List<PhotoInfoModel> houseUnitPhotos;
    /**
     * Registration mode from the intent (0 if absent). It selects the title, tag, body-filling,
     * post-submit event and shift branches below.
     */
    private int registrationType;
    /**
     * Parsed building year, set in showTranseHouseInfo for the shift, entrust-shift and scan-code
     * modes.
     */
    private int buildingYears;
    private EntrustRepository mEntrustRepository;
    private OkHttpClient client;
    //暂存图片网络请求
    private List<OkHttpClient> clients = new ArrayList<>();
    /**
     * Case id from the intent; -1 means none was passed, and only then is it left off the request
     * body.
     */
    private int vipCaseId;
    private MemberRepository mMemberRepository;
    private String addressRepeatType;//地址重复或者相似标识
    /**
     * Taken from the house info in scan-code mode and handed to the VR photo upload job.
     */
    private String scanCodeId;
    private BDLocation mBDLocation;

    /**
     * Cap on floor-plan photos; setMaxPhotoSize always sets it to 3.
     */
    private int mUnitMaxSize;

    /**
     * Field-injected; it gets its keyword set in initializationParameter once the admin parameters
     * arrive.
     */
    @Inject
    SensitiveWordFilter mSensitiveWordFilter;

    /**
     * Sensitive words found by the last onHouseCharactTitleFilter call. getHouseTitle rejects the
     * title while this list is non-empty, without re-running the filter.
     */
    private List<String> charaTitleSensitiveWord = new ArrayList<>();

    /**
     * Only stores the injected collaborators and creates the two empty photo lists. Nothing here
     * touches the intent or the view, which are not ready until ON_CREATE.
     */
    @Inject
    public HouseRegistrationTheSecondPagePresenter(CommonRepository commonRepository,
                                                   HouseRepository houseRepository,
                                                   ImageManager imageManager,
                                                   PrefManager prefManager,
                                                   FrescoManager frescoManager,
                                                   MemberRepository memberRepository,
                                                   LookVideoRepository lookVideoRepository,
                                                   EntrustRepository entrustRepository) {
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        mHouseRepository = houseRepository;
        mImageManager = imageManager;
        mPrefManager = prefManager;
        mFrescoManager = frescoManager;
        this.lookVideoRepository = lookVideoRepository;
        mEntrustRepository = entrustRepository;
        houseIndoorPhotos = new ArrayList<>();
        houseUnitPhotos = new ArrayList<>();
    }

    /**
     * Runs once at ON_CREATE and sets the state every other method relies on. The intent must
     * carry a non-null registration body, because it is dereferenced straight away.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @SuppressWarnings("all")
    void initializationParameter() {
        // A missing extra falls back to sale, so the page title, price suffixes and photo flow
        // default to the sale behaviour.
        mCaseType = getIntent().getIntExtra(HouseRegistrationTheSecondPageActivity.INTENT_PARAMS_CASE_TYPE, CaseType.CASE_TYPE_SALE);
        mRequestBody = getIntent().getParcelableExtra(HouseRegistrationTheSecondPageActivity.INTENT_PARAMS_REGISTRATION);
        //地址重复类型
        addressRepeatType = getIntent().getStringExtra(HouseRegistrationTheSecondPageActivity.INTENT_PARAMS_ADRESSTYPE);
        registrationType = getIntent().getIntExtra(HouseRegistrationTheSecondPageActivity.INTENT_PARAMS_REGISTRATIONTYPE, 0);
        vipCaseId = getIntent().getIntExtra(HouseRegistrationTheSecondPageActivity.INTENT_PARAMS_VIP_CASE_ID, -1);
        // Must run before showHouseIndoorPhoto below, which passes mMaxSize, and it reads the
        // usage label from mRequestBody loaded just above.
        setMaxPhotoSize();
        HouseDetailModel houseDetailModel = getIntent().getParcelableExtra("intent_params_house_detail");
        if (CaseType.CASE_TYPE_LEASE == mCaseType) {
            getView().showTitle("出租登记");
        } else {
            getView().showTitle("出售登记");
        }
        // The usage id is parsed with Integer.valueOf, so it must be a decimal string. The emitted
        // tag list is copied, and the subset matching the detail's tag names is shown as
        // preselected; that subset is null when there is nothing to match or the mode does not
        // preselect.
        mCommonRepository.queryHouseTagByUsageId(mCaseType, Integer.valueOf(mRequestBody.getHouseUseageId()))
                .subscribe(type -> {
                    List<DicFunTagModel> list = new ArrayList<>();
                    list.addAll(type);
                    List<DicFunTagModel> dicFunTagModels = selectHouseTag(list, houseDetailModel);
                    getView().showHouseTags(list, dicFunTagModels);

                }, Throwable::printStackTrace);

        mCommonRepository.getAdminSysParams()
                .subscribe(map -> {
                    // split takes a regular expression, so the pipe is escaped to split on a
                    // literal '|'. For example "a|b|a" gives {"a","b","a"}, and the set below
                    // reduces that to {"a","b"} before it seeds the filter.
                    String[] keyWord = map.get(AdminParamsConfig.AD_KEY_WORDS).getParamValue().split("\\|");
                    Set<String> keyWordSet = new HashSet<>();
                    Collections.addAll(keyWordSet, keyWord);
                    mSensitiveWordFilter.initKeyWord(keyWordSet);
                }, Throwable::printStackTrace);

        // Hands the shared lists and caps to the view before any pre-fill, so that photos added
        // later from the house detail have somewhere to go.
        getView().showHouseIndoorPhoto(houseIndoorPhotos, mMaxSize);
        getView().showHouseUnitPhoto(houseUnitPhotos, mUnitMaxSize);

        // Starts the video section empty; the only way to add a video is
        // onSelectVideoRecordResult.
        ArrayList<VideoInfoModel> list = new ArrayList<>();
        getView().showHouseVideo(list);
        // Pre-fill runs only when another screen passed a house detail. Plain new registrations
        // skip it.
        if (null != houseDetailModel) {
            showTranseHouseInfo(houseDetailModel);
        }
    }

    /**
     * Splits the detail's media by photo type, 0 for indoor and 1 for floor plan, keeping only the
     * address. In scan-code mode it also adds the task photos, matched by their base-name label,
     * and then trims both lists to their caps. Non-empty lists go to the view's download flow,
     * which later calls back into downLoadImagePermissions.
     */
    public void initTranseHousePhoto(HouseDetailModel houseDetailModel) {
        if (null == houseDetailModel) {
            return;
        }
        List<PhotoInfoModel> indoorPhotos = new ArrayList<>();// 室内
        List<PhotoInfoModel> unitPhotos = new ArrayList<>();
        if (houseDetailModel.getMediaList() != null && Lists.notEmpty(houseDetailModel.getMediaList().getPhotoList())) {
            for (PhotoInfoModel photoInfoModel : houseDetailModel.getMediaList().getPhotoList()) {
                // Entries whose address is null are dropped, and types other than 0 and 1 are
                // ignored.
                if (photoInfoModel.getPhotoType() == 0 && photoInfoModel.getPhotoAddress() != null) {
                    indoorPhotos.add(new PhotoInfoModel(photoInfoModel.getPhotoAddress()));

                } else if (1 == photoInfoModel.getPhotoType() && photoInfoModel.getPhotoAddress() != null) {
                    unitPhotos.add(new PhotoInfoModel(photoInfoModel.getPhotoAddress()));
                }
            }
        }
        if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE == registrationType) {
            HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
            scanCodeId = houseInfoModel.getScanCodeId();
            if (houseInfoModel != null && Lists.notEmpty(houseInfoModel.getPhotoDTOS())) {
                for (ScanCodeHouseModel.TaskResDataDTO.PhotoDTO photoInfoModel : houseInfoModel.getPhotoDTOS()) {
                    if (!TextUtils.isEmpty(photoInfoModel.getUrl())) {
                        if ("室内图".equals(photoInfoModel.getBase_name())) {
                            // Scan-code photos carry a URL string, which is parsed into a Uri so
                            // it can follow the same download path as the detail photos.
                            indoorPhotos.add(new PhotoInfoModel(Uri.parse(photoInfoModel.getUrl())));

                        } else if ("户型图".equals(photoInfoModel.getBase_name())) {
                            unitPhotos.add(new PhotoInfoModel(Uri.parse(photoInfoModel.getUrl())));
                        }
                    }
                }
            }
            //如果图片大于指定的最大图片数 取最大值以内的图片
            if (indoorPhotos.size() > mMaxSize) {
                indoorPhotos = indoorPhotos.subList(0, mMaxSize);
            }
            if (unitPhotos.size() > mUnitMaxSize) {
                unitPhotos = unitPhotos.subList(0, mUnitMaxSize);
            }
        }
        if (indoorPhotos.size() > 0) {
            // The second argument is the photo type the downloaded copies will get, and false
            // marks them as not coming from a house plan.
            getView().downLoadImagePermissions(indoorPhotos, 0, false);
        }
        if (unitPhotos.size() > 0) {
            getView().downLoadImagePermissions(unitPhotos, 1, false);
        }
    }

    /**
     * Cancels every queued and running call on each client created by asyncGet, so no download
     * finishes and updates the view after the page is destroyed. A cancelled call ends in
     * onFailure, which only prints the exception.
     */
    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        if (Lists.notEmpty(clients)) {
            for (OkHttpClient client : clients) {
                Dispatcher dispatcher = client.dispatcher();
                if (dispatcher != null) {
                    if (Lists.notEmpty(dispatcher.queuedCalls())) {
                        for (Call call : dispatcher.queuedCalls()) {
                            call.cancel();
                        }
                    }
                    if (Lists.notEmpty(dispatcher.runningCalls())) {
                        for (Call call : dispatcher.runningCalls()) {
                            call.cancel();
                        }
                    }
                }
            }
        }
    }

    /**
     * Pre-fills from a passed house detail and does nothing without house info. Fast-rec shows the
     * stored title as is, scan-code replaces it with a generated template title, and other modes
     * leave the title empty. Photos are then loaded, and the mode decides which fields are copied
     * into the request body.
     */
    private void showTranseHouseInfo(HouseDetailModel houseDetailModel) {
        if (null == houseDetailModel.getHouseInfoModel()) {
            return;
        }
        HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();

        if (!TextUtils.isEmpty(houseInfoModel.getHouseTitle())) {
            switch (registrationType) {
                case HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC:
                    getView().showHouseTitle(houseInfoModel.getHouseTitle());
                    break;
                case HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE:
                    setRandomTitle(houseInfoModel);
            }
        }

        initTranseHousePhoto(houseDetailModel);

        switch (registrationType) {
            // Shift mode carries over the existing house id, warrant and check codes and the
            // validity date, and sets trans on the body. The photo and video sections are hidden,
            // so no media is collected in this mode.
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_SHIFT:
                if (!TextUtils.isEmpty(houseInfoModel.getBuildingYear())) {
                    // Integer.valueOf throws on a non-numeric year in the two shift modes, while
                    // the scan-code branch parses through StringUtil.parseInteger.
                    buildingYears = Integer.valueOf(houseInfoModel.getBuildingYear());
                }
                mRequestBody.setHouseId(houseInfoModel.getHouseId());
                mRequestBody.setQzCodeFun(houseInfoModel.getHouseWarrantCode());
                mRequestBody.setHouseCheckCode(houseInfoModel.getHouseCheckCode());
                mRequestBody.setEffectiveDate(houseInfoModel.getHouseValidDate());
                mRequestBody.setTrans(true);
                getView().hidePhotoAndVideoView();
                break;
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_ENTRUST_SHIFT:
                if (!TextUtils.isEmpty(houseInfoModel.getBuildingYear())) {
                    buildingYears = Integer.valueOf(houseInfoModel.getBuildingYear());
                }
                break;
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE:
                if (!TextUtils.isEmpty(houseInfoModel.getBuildingYear())) {
                    buildingYears = StringUtil.parseInteger(houseInfoModel.getBuildingYear());
                }

                // Marks the body as a scan-code registration and links it to the scan record by
                // codeScanId.
                mRequestBody.setIsScan(1);
                mRequestBody.setCodeScanId(houseInfoModel.getCodeScanId());
                break;

        }
    }

    /**
     * Asks for the title templates for this case type and usage, turns a random one into a title,
     * and shows it on the main thread while the page is alive. An empty generated title or a
     * failed request falls back to the house's existing title.
     */
    private void setRandomTitle(HouseInfoModel houseInfoModel) {
        mHouseRepository.getHouseTitleComTemplateData(mCaseType, houseInfoModel.getHouseUsageId())
                .map(data -> getRandomTitle(data, houseInfoModel))
                .compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<String>(getView()) {
            @Override
            public void onSuccess(String title) {
                super.onSuccess(title);
                if (!TextUtils.isEmpty(title)) {
                    houseInfoModel.setHouseTitle(title);
                }
                getView().showHouseTitle(houseInfoModel.getHouseTitle());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().showHouseTitle(houseInfoModel.getHouseTitle());
            }
        });

    }

    /**
     * Builds a title from a random template. It returns "" when there are no templates or the
     * chosen one is empty, strips HTML, maps the placeholders to internal codes, and then fills
     * each code from the house info. For example, rooms 2, halls 1, toilets 1 and balcony "1" give
     * "2室1厅1卫1阳台", and an area of 89.5 gives "89.5m²".
     */
    private String getRandomTitle(CommonTemplateData data, HouseInfoModel houseInfoModel) {
        if (null == data || Lists.isEmpty(data.getTempletList())) {
            return "";
        }

        int size = data.getTempletList().size();
        java.util.Random random = new java.util.Random();
        // nextInt(size) returns 0 to size-1, and size is at least 1 because empty lists returned
        // above.
        int i = random.nextInt(size);
        String initData = data.getTempletList().get(i).getSubjectTemplet();
        if (TextUtils.isEmpty(initData)) {
            return "";
        }
        initData = StringUtil.removeHtmlLabel(initData);
        // HashMap iteration order is not fixed. That is harmless here, because no rewritten
        // "#CODE#" text matches any other key.
        Map<String, String> titleMap = new HashMap<>();
        titleMap.put("#楼盘名称#", "BNAME");
        titleMap.put("#BUILD_NAME#", "BNAME");
        titleMap.put("#户型#", "ROOM");
        titleMap.put("#面积#", "AREA");
        titleMap.put("#楼层#", "FLOOR");
        titleMap.put("#装修#", "FIT");
        titleMap.put("#朝向#", "DIRECT");
        titleMap.put("#建筑年代#", "YEAR");
        titleMap.put("#标签#", "TAGS");
        titleMap.put("#售价#", "PRICE");
        titleMap.put("#单价#", "PER_PRICE");
        titleMap.put("#权属#", "QUAN_SHU");
        titleMap.put("#租金#", "RENT_PRICE");
        titleMap.put("#付款方式#", "PAY_METHOD");
        titleMap.put("#租赁期限#", "RENT_LIMITE");

        for (String key : titleMap.keySet()) {
            // The keys in titleMap are rewritten to codes written as "#CODE#", which the second
            // pass below replaces. Both passes use replaceAll, so keys and values are read as
            // regular expressions and replacement strings.
            initData = initData.replaceAll(key, "#" + titleMap.get(key) + "#");
        }
        //楼盘名称
        String houseBuildName = TextUtils.isEmpty(houseInfoModel.getBuildingName()) ? "" : houseInfoModel.getBuildingName();
        //户型
        StringBuilder housingType = new StringBuilder();
        // Each room part is added only when non-zero, so a house with 0 halls yields "3室1卫" rather
        // than "3室0厅1卫".
        if (houseInfoModel.getHouseRoom() != 0) {
            housingType.append(houseInfoModel.getHouseRoom());
            housingType.append("室");
        }
        if (houseInfoModel.getHouseHall() != 0) {
            housingType.append(houseInfoModel.getHouseHall());
            housingType.append("厅");
        }
        if (houseInfoModel.getHouseToilet() != 0) {
            housingType.append(houseInfoModel.getHouseToilet());
            housingType.append("卫");
        }
        // The balcony is a string, and both empty and "0" leave it out.
        if (!TextUtils.isEmpty(houseInfoModel.getHouseBalcony()) && !"0".equalsIgnoreCase(houseInfoModel.getHouseBalcony())) {
            housingType.append(houseInfoModel.getHouseBalcony());
            housingType.append("阳台");
        }

        //面积
        String area = houseInfoModel.getHouseAcreage() == 0 ? "" : NumberHelper.formatNumber(houseInfoModel.getHouseAcreage(), "##0.##") + "m²";
        //楼层
        String floor = houseInfoModel.getCurrentFloor() == 0 ? "" : houseInfoModel.getCurrentFloor() + "楼";
        //装修
        String decoration = getShowLabel(DicType.HOUSE_FITMENT, houseInfoModel.getHouseFitmentId());
        //朝向
        String orientation = getShowLabel(DicType.HOUSE_DIRECT, houseInfoModel.getHouseOrientation());
        //建筑年代
        String constructionTime = TextUtils.isEmpty(houseInfoModel.getBuildingYear()) ? "" : "年代" + houseInfoModel.getBuildingYear();
        //售价
        String salePrice = houseInfoModel.getHouseTotalPrice(mCaseType) + (mCaseType == CaseType.CASE_TYPE_SALE ? "万" : "元");
        //单价
        String showUnitPrice = getShowLabel(DicType.PRICE_UNIT, houseInfoModel.getHousePriceUnitId());
        // Lease titles never show a unit price. A sale title shows the value followed by the
        // dictionary label of its price unit, or "" when the value is 0.
        String unitPrice = mCaseType == CaseType.CASE_TYPE_LEASE ? "" : (houseInfoModel.getHouseUnitPrice() == 0 ? "" : houseInfoModel.getHouseUnitPrice() + showUnitPrice);
        //权属
        String attribution = getShowLabel(DicType.HOUSE_RIGHT, houseInfoModel.getHousePropertyRightId());
        //租金
        String rentCcommission = houseInfoModel.getHouseTotalPrice(mCaseType) + (mCaseType == CaseType.CASE_TYPE_SALE ? "万" : "元");
        // The payment method, lease term, no-limit and tag placeholders are always replaced with
        // "", so these codes vanish from the title.
        String payWay = "";
        //租赁期限
        String rentTime = "";
        String rentLimit = "";
        //标签
        String buildTags = "";

        initData = initData.replaceAll("#BNAME#", houseBuildName);
        initData = initData.replaceAll("#ROOM#", housingType.toString());
        initData = initData.replaceAll("#AREA#", area);
        initData = initData.replaceAll("#FLOOR#", floor);
        initData = initData.replaceAll("#FIT#", decoration);
        initData = initData.replaceAll("#DIRECT#", orientation);
        initData = initData.replaceAll("#YEAR#", constructionTime);
        initData = initData.replaceAll("#TAGS#", buildTags);
        initData = initData.replaceAll("#PRICE#", salePrice);
        initData = initData.replaceAll("#PER_PRICE#", unitPrice);
        initData = initData.replaceAll("#QUAN_SHU#", attribution);
        initData = initData.replaceAll("#RENT_PRICE#", rentCcommission);
        initData = initData.replaceAll("#PAY_METHOD#", payWay);
        initData = initData.replaceAll("#RENT_LIMITE#", rentTime);
        // No titleMap key produces #NO_LIMITE#, so this only removes the code when a template
        // contains it literally.
        initData = initData.replaceAll("#NO_LIMITE#", rentLimit);

        return initData;
    }

    /**
     * Looks up the display label for a dictionary code. Both an empty code and a missing label
     * give "", so callers can concatenate the result without a null check.
     */
    private String getShowLabel(String dicType, String dicCode) {
        if (TextUtils.isEmpty(dicCode)) {
            return "";
        }
        String dicCnVal = DicConverter.getDicCnVal(dicType, dicCode);
        if (TextUtils.isEmpty(dicCnVal)) {
            return "";
        }
        return dicCnVal;
    }

    /**
     * Returns the loaded tags whose names match the house's stored tag names, for use as the
     * preselection. It returns null when any input is missing, and also for modes outside the five
     * listed in the switch. A tag name that appears twice in the loaded list is selected twice.
     */
    private List<DicFunTagModel> selectHouseTag(List<DicFunTagModel> list, HouseDetailModel houseDetailModel) {
        if (null == list || null == houseDetailModel || null == houseDetailModel.getHouseInfoModel()
                || null == houseDetailModel.getHouseInfoModel().getHouseTag()) {
            return null;
        }
        List<String> houseTags = houseDetailModel.getHouseInfoModel().getHouseTag();
        List<DicFunTagModel> selecteTagList = new ArrayList<>();
        if (Lists.notEmpty(houseTags) && Lists.notEmpty(list)) {
            for (String houseTag : houseTags) {
                for (DicFunTagModel dicFunTagModel : list) {
                    if (null != houseTag && houseTag.equals(dicFunTagModel.getTagsName())) {
                        selecteTagList.add(dicFunTagModel);
                    }
                }
            }

        }

        switch (registrationType) {
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_SOSO:
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_SHIFT:
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_UNITED_HOUSE:
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC:
            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE:
                return selecteTagList;
        }
        return null;
    }

    /**
     * 房源标题校验
     *
     * @param houseTitle 房源标题
     */
    public boolean getHouseTitle(String houseTitle) {
        if (verificationEmptyData(houseTitle, "请输入房源标题")) {
            return true;
        }
        if (!charaTitleSensitiveWord.isEmpty()) {
            getView().toast("标题包含敏感词");
            return true;
        }

        if (verificationTitleInputLength(houseTitle, "房源标题至少10个字")) {
            return true;
        }

        mRequestBody.setHouseTitle(houseTitle);
        return false;
    }

    /**
     * Stores the chosen tags as ids joined with '|'; for example, ids 3, 7 and 9 become "3|7|9". A
     * null or empty choice clears both houseTags and tagIds, while a non-empty one sets only
     * tagIds.
     */
    @Override
    public void getHouseTag(List<DicFunTagModel> type) {
        if (type == null || type.isEmpty()) {
            mRequestBody.setHouseTags(null);
            mRequestBody.setTagIds(null);
        } else {
            StringBuilder tags = new StringBuilder();
            for (int i = 0; i < type.size(); i++) {
                tags.append(type.get(i).getTagsId());
                tags.append(i == type.size() - 1 ? "" : "|");
            }
            mRequestBody.setTagIds(tags.toString());
        }
    }

    /**
     * Does nothing; uploadMedia picks the top photo from list order instead.
     */
    @Override
    public void setHouseTopPhoto(Integer number) {
    }


    /**
     * Copies the address, unit, floor and owner phone from the request body into a duplicate-check
     * body. The sysRoomId is set only when non-empty. It then starts the check, which leads on to
     * submission.
     */
    @Override
    public void repeatHouse() {
        HouseRepeatBody houseRepeatBody = new HouseRepeatBody();
        houseRepeatBody.setBuildId(mRequestBody.getBuildId());
        houseRepeatBody.setAddressRepeatType(addressRepeatType);
        houseRepeatBody.setCellPhone(mRequestBody.getOwnerPhone());
        houseRepeatBody.setRoof(mRequestBody.getHouseRoof());
        houseRepeatBody.setUnit(mRequestBody.getHouseUnit());
        houseRepeatBody.setFloor(mRequestBody.getUnitFloor());
        houseRepeatBody.setNum(mRequestBody.getHouseNumber());
        houseRepeatBody.setAddr(mRequestBody.getTradeAddr());
        if (!TextUtils.isEmpty(mRequestBody.getSysRoomId())) {
            houseRepeatBody.setSysRoomId(mRequestBody.getSysRoomId());
        }

        verifyHouseRepeat(houseRepeatBody);

    }

    /**
     * Loads photos from the entrust house info in the intent and splits them by type 0 or 1, using
     * the photo URL rather than the address. Unlike the scan-code path, no cap is applied before
     * the lists go to the view's download flow.
     */
    @Override
    public void showEntrustPic() {
        EntrustHouseInfoModel entrustHouseInfo = getIntent().getParcelableExtra(HouseRegistrationTheSecondPageActivity.INTENT_PARAMS_ENTRUST_HOUSE_INFO);
        if (null == entrustHouseInfo) {
            return;
        }

        List<PhotoInfoModel> list = entrustHouseInfo.getPhotoList();
        if (Lists.isEmpty(list)) {
            return;
        }
        List<PhotoInfoModel> indoorPhotos = new ArrayList<>();
        List<PhotoInfoModel> unitPhotos = new ArrayList<>();
        for (PhotoInfoModel photoInfoModel : list) {
            if (photoInfoModel.getPhotoType() == 0) {
                indoorPhotos.add(new PhotoInfoModel(Uri.parse(photoInfoModel.getPhotoUrl())));

            } else if (1 == photoInfoModel.getPhotoType()) {
                unitPhotos.add(new PhotoInfoModel(Uri.parse(photoInfoModel.getPhotoUrl())));
            }
        }
        if (Lists.notEmpty(indoorPhotos)) {
            getView().downLoadImagePermissions(indoorPhotos, 0, false);
        }
        if (Lists.notEmpty(unitPhotos)) {
            getView().downLoadImagePermissions(unitPhotos, 1, false);
        }
    }


    /**
     * Sends the duplicate check with a progress indicator shown from onStart. When verifyRepeatTag
     * accepts the result, it goes straight on to the shift or upload step. Otherwise the view's
     * repeat dialog shows the server's result code and message. The indicator is dismissed on both
     * success and error.
     */
    private void verifyHouseRepeat(HouseRepeatBody houseRepeatBody) {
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
                            if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_SHIFT == registrationType) {
                                onShiftHouseInfo();
                            } else {
                                onUploadingHouseInfo();
                            }
                        } else {
                            getView().showHouseRepeatDialog(houseRepeatModel.getResult(), houseRepeatModel.getMsg());

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().dismissProgressBar();
                    }
                });
    }


    /**
     * Applies the same branching as a passed duplicate check, but without sending the check; the
     * type argument is not read.
     */
    public void setStartNextParameter(int type) {
        if (HouseRegistrationType.HOUSE_REGISTRATION_FOR_SHIFT == registrationType) {
            onShiftHouseInfo();
        } else {
            onUploadingHouseInfo();
        }

    }

    /**
     * Submits the registration body. In entrust mode with a passed case id, the id is attached
     * first. On success it stores the result, queues media uploads under the new house id, posts
     * the event that belongs to the mode, and then opens the lease-verify publish dialog or the
     * true-house dialog.
     */
    @Override
    public void onUploadingHouseInfo() {
        if (registrationType == HouseRegistrationType.HOUSE_REGISTRATION_FOR_ENTRUST
                && vipCaseId != -1) {
            mRequestBody.setCaseId(vipCaseId);
        }
        getView().showProgressBar("提交中", false);
        mHouseRepository.houseRegistration(mCaseType, mRequestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseRegistrationModel>() {
                    @Override
                    public void onSuccess(HouseRegistrationModel registrationModel) {
                        mHouseRegistrationModel = registrationModel;
                        // Must run after the model arrives, since every upload job is keyed by its
                        // house id and case number.
                        uploadMedia(registrationModel);
                        getView().dismissProgressBar();
                        switch (registrationType) {
                            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_ENTRUST_SHIFT:
                                break;
                            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_UNITED_HOUSE:
                                EventBus.getDefault().post(new HouseCooperateDetailFreshUnitedEvent(true));//通知合作单详情页刷新
                                break;
                            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_ENTRUST:
                                EventBus.getDefault().post(new EntrustRefreshEvent());
                                break;
                            case HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC:
                                EventBus.getDefault().post(new FastRecEvent());
                                break;
                        }
                        // The publish-option dialog appears only for lease cases while the admin
                        // rent-verify switch is "1". All other cases get the true-house dialog.
                        if (mCaseType == CaseType.CASE_TYPE_LEASE && isRentHouseToVerify()) {
                            getView().showPublishOptionDialog(mHouseRegistrationModel.getHouseId(), mRequestBody.getOwnerName());
                        } else {
                            getView().showTrueHouseDialog(mCaseType, registrationModel.getHouseId());

                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {

                        super.onError(throwable, true);

                        getView().dismissProgressBar();


                    }
                });
    }

    /**
     * Reads the admin parameter synchronously. A missing parameter or any value other than "1"
     * counts as off.
     */
    private boolean isRentHouseToVerify() {
        SysParamInfoModel checkSwitchParam = mCommonRepository.getAdminSysParamInfoModel(SystemParam.RENT_HOUSE_VERIFY_SWITCH);
        return checkSwitchParam != null && "1".equals(checkSwitchParam.getParamValue());
    }

    /**
     * Only shows a loading indicator.
     */
    private void onShiftHouseInfo() {
        getView().showProgressBar("数据加载中...", false);

    }

    /**
     * Queues every media upload for a newly registered house. The video goes first when a path is
     * set. Then the first indoor photo is flagged as top, or the first floor-plan photo when there
     * are no indoor photos. For example, 0 indoor and 2 plan photos put the top flag on plan photo
     * 0. Each photo list becomes one batch job, and a toast describes what is uploading.
     */
    private void uploadMedia(HouseRegistrationModel registrationModel) {
        if (!TextUtils.isEmpty(mVideoPath)) {
            addUploadVideoJob(registrationModel);
        }
        boolean hasPlanPhoto = false;
        boolean hasTopFigure = false;
        if (null != houseIndoorPhotos && houseIndoorPhotos.size() > 0) {
            for (int i = 0; i < houseIndoorPhotos.size(); i++) {
                // All other indoor photos are explicitly unflagged, so a flag left from an earlier
                // call cannot give two top photos.
                if (i == 0) {
                    houseIndoorPhotos.get(i).setTheFirstFigure(true);
                    hasTopFigure = true;
                } else {
                    houseIndoorPhotos.get(i).setTheFirstFigure(false);
                }
            }
        }
        if (null != houseUnitPhotos && houseUnitPhotos.size() > 0) {
            for (int i = 0; i < houseUnitPhotos.size(); i++) {
                PhotoInfoModel photoInfoModel = houseUnitPhotos.get(i);

                if (i == 0 && !hasTopFigure) {
                    photoInfoModel.setTheFirstFigure(true);
                    hasTopFigure = true;
                } else {
                    photoInfoModel.setTheFirstFigure(false);
                }


                if (photoInfoModel.isFromHousePlan() && !hasPlanPhoto) {
                    hasPlanPhoto = true;
                }
            }
        }


        if (null != houseUnitPhotos && houseUnitPhotos.size() > 0) {
            // Floor-plan photos are gathered into a single HouseMultiPhotoUploadJob and the indoor
            // photos into another; the job objects are built from the lists and not kept here.
            List<HousePhotoUploadJob> jobList = new ArrayList<>();
            for (PhotoInfoModel photoInfoModel : houseUnitPhotos) {
                addUploadPhotoJob(registrationModel, photoInfoModel, jobList);
            }
            new HouseMultiPhotoUploadJob(jobList, getActivity(), mHouseRepository);
        }

        if (null != houseIndoorPhotos && houseIndoorPhotos.size() > 0) {
            List<HousePhotoUploadJob> jobList = new ArrayList<>();
            for (PhotoInfoModel photoInfoModel : houseIndoorPhotos) {
                addUploadPhotoJob(registrationModel, photoInfoModel, jobList);
            }
            new HouseMultiPhotoUploadJob(jobList, getActivity(), mHouseRepository);
        }


        List<PhotoInfoModel> vrPhotoList;
        if (hasVr) {
            if (Lists.notEmpty(houseIndoorPhotos)) {
                vrPhotoList = houseIndoorPhotos;
                addUploadVrJob(registrationModel, vrPhotoList.get(0));
            } else if (Lists.notEmpty(houseIndoorPhotos)) {
                vrPhotoList = houseUnitPhotos;
                addUploadVrJob(registrationModel, vrPhotoList.get(0));
            }
        }
        // The toast covers only video and indoor photos, so a submit with only floor-plan photos
        // shows no upload toast.
        if (!TextUtils.isEmpty(mVideoPath) && null != houseIndoorPhotos && houseIndoorPhotos.size() > 0) {
            getView().toast("视频和图片后台上传中...");
        } else if (!TextUtils.isEmpty(mVideoPath)) {
            getView().toast("视频后台上传中...");
        } else if (null != houseIndoorPhotos && houseIndoorPhotos.size() > 0) {
            getView().toast("图片后台上传中...");
        }

    }

    /**
     * Queues an upload of one photo as the VR image, using its real file path and the device
     * client id, with the house id, case type and scanCodeId handed to PhotoUploadJob. It starts
     * through UploadService rather than inside a batch.
     */
    private void addUploadVrJob(final HouseRegistrationModel houseRegistrationModel, PhotoInfoModel photoInfoModel) {
        final CreatePhotoBody createPhotoBody = new CreatePhotoBody();
        createPhotoBody.setPhotoAddr(mImageManager.getRealFilePath(photoInfoModel.getPhotoAddress()));
        createPhotoBody.setUploadClientId(mPrefManager.getIMEI());

        // The tag concatenates case number, case type, photo type and path. It is the key the
        // upload job is created with.
        String tag = createPhotoBody.getCaseNo() + createPhotoBody.getCaseType() + createPhotoBody.getPhotoType() + createPhotoBody.getPhotoAddr();
        PhotoUploadJob job = new PhotoUploadJob(tag, createPhotoBody, mCommonRepository, mImageManager, true, houseRegistrationModel.getHouseId(), mCaseType, scanCodeId);
        UploadService.start(getApplicationContext(), job);

    }

    /**
     * Only a video that has not been saved (id 0) can be removed. Clearing mVideoPath stops
     * uploadMedia from queuing it on submit.
     */
    @Override
    public void onClickDeleteVideo(VideoInfoModel videoInfoModel) {
        if (videoInfoModel.getVideoId() == 0) {
            mVideoPath = null;
            getView().removeHouseVideo(videoInfoModel);
        }
    }

    /**
     * Keeps the recorded video's path and metadata, makes a thumbnail from a frame, and saves it
     * in the disk image directory as the video file name plus ".jpg"; for example, clip.mp4
     * becomes clip.mp4.jpg. If saving throws, no thumbnail reaches the view, but mVideoPath is
     * already set, so the video still uploads on submit.
     */
    @Override
    public void onSelectVideoRecordResult(LookVideoModel model) {
        mVideoPath = model.getPath();
        mLookVideoModel = model;
        Bitmap videoThumbnail = mImageManager.createVideoThumbnail(mVideoPath, 1);
        mVideoPhoto = new File(mImageManager.getDiskFileDir("image"), new File(mVideoPath).getName() + ".jpg");
        try {
            mImageManager.saveBitmap(videoThumbnail, mVideoPhoto.getPath());
            addLocalVideo(Uri.fromFile(mVideoPhoto));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the video upload for the new house. If mBDLocation is set, it supplies coordinates
     * and the first POI name, with the current time. Otherwise the recorded model's coordinates,
     * shooting time, place and narrator flag are used. After a successful upload, the listener
     * finds the matching local video record and writes the server id, address and house details
     * back to it.
     */
    private void addUploadVideoJob(final HouseRegistrationModel houseRegistrationModel) {
        CreateHouseVideoBody createBody = new CreateHouseVideoBody();
        createBody.setVideoAddr(mVideoPath);
        createBody.setCaseId(houseRegistrationModel.getHouseId());
        createBody.setCaseType(mCaseType);
        createBody.setCaseNo(houseRegistrationModel.getCaseNo());
        createBody.setPhotoAddr(mVideoPhoto.getAbsolutePath());
        createBody.setVideoStatus(0);

        createBody.setVideoShootingTime(DateTimeHelper.getNowSysTimeSecond());
        if (mBDLocation != null) {
            createBody.setLon(String.valueOf(mBDLocation.getLongitude()));
            createBody.setLat(String.valueOf(mBDLocation.getLatitude()));
            StringBuilder adr = new StringBuilder();
            if (mBDLocation.getPoiList() != null && mBDLocation.getPoiList().size() > 0) {
                adr.append(mBDLocation.getPoiList().get(0).getName());
            }
            createBody.setLocation(adr.toString());
            createBody.setVideoShootingTime(DateTimeHelper.getNowSysTimeSecond());
        } else if (mLookVideoModel != null) {
            createBody.setLon(mLookVideoModel.getLon());
            createBody.setVideoShootingTime(mLookVideoModel.getVideoShootingTime());
            createBody.setLat(mLookVideoModel.getLat());
            createBody.setLocation(mLookVideoModel.getLocationDes());
            createBody.setIsNarrator(mLookVideoModel.getIsNarratorInt());
        }


        // The tag is the case number, case type and local video path concatenated.
        String tag = createBody.getCaseNo() + createBody.getCaseType() + createBody.getVideoAddr();
        HouseVideoUploadJob job = new HouseVideoUploadJob(tag, createBody, mHouseRepository, mCommonRepository, mImageManager, true);
        job.setOnUploadHouseVideoResultListener(new HouseVideoUploadJob.OnUploadHouseVideoResultListener() {
            @Override
            public void onUploadSuccess(VideoInfoModel videoInfoModel) {
                fetchAll().subscribe(lookVideoModels -> {
                    if (lookVideoModels != null && lookVideoModels.size() > 0) {
                        for (int j = 0; j < lookVideoModels.size(); j++) {
                            // Only entries whose path equals mVideoPath are updated. The
                            // date-header entries built in fetchAll carry no path and never match,
                            // and the loop stops at the first match.
                            if (mVideoPath.equals(lookVideoModels.get(j).getPath())) {
                                LookVideoModel lookVideoModel = lookVideoModels.get(j);
                                lookVideoModel.setHouseName(mRequestBody.getHouseInfo(mCaseType));
                                lookVideoModel.setHouseNo(houseRegistrationModel.getCaseNo());
                                lookVideoModel.setUrl(videoInfoModel.getVideoAddress());
                                lookVideoModel.setCaseType(String.valueOf(mCaseType));
                                lookVideoModel.setVideoType(0);
                                lookVideoModel.setVideoId(videoInfoModel.getVideoId());
                                lookVideoModel.setHouseId(mRequestBody.getHouseId());
                                // The update is fire-and-forget with no error handler, and a
                                // failure of the outer query only prints its stack trace.
                                lookVideoRepository.update(lookVideoModel).subscribe();
                                break;
                            }
                        }
                    }
                }, Throwable::printStackTrace);
            }

            @Override
            public void onUploadError(Throwable e) {
            }
        });
        UploadService.start(getApplicationContext(), job);

    }

    /**
     * Loads the logged-in archive's local videos and returns them grouped by day. It errors out
     * when there are none. Each video's time is set to "HH:mm", and each day's group gets a header
     * entry whose text is the date "yyyy-MM-dd" placed in front. The groups are then concatenated
     * into one list, in the order each day first appears.
     */
    private Maybe<List<LookVideoModel>> fetchAll() {
        return mMemberRepository.getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .toSingle()
                .flatMap(id -> lookVideoRepository.getAll(0, id))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .flatMap(models -> {
                    if (models == null || models.isEmpty()) {
                        // Turning an empty result into an error means callers see it in their
                        // error handler, which in onUploadSuccess only prints it.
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
                .map(models -> {
                    LookVideoModel lookVideoModel = new LookVideoModel();
                    lookVideoModel.setDateTitle(true);
                    lookVideoModel.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(models.get(0).getTimestamp()), "yyyy-MM-dd"));
                    models.add(0, lookVideoModel);
                    return models;
                }).reduce((models, models2) -> {
                    models.addAll(models2);
                    return models;
                });
    }

    /**
     * Requests as many album picks as slots remain; for example, a cap of 12 with 5 photos already
     * in the shared list allows 7.
     */
    @Override
    public void onIndoorChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum(mMaxSize - houseIndoorPhotos.size());
    }

    @Override
    public void onUnitChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum(mUnitMaxSize - houseUnitPhotos.size());
    }

    /**
     * The villa usage label raises the indoor cap from 12 to 20, and floor-plan photos are always
     * capped at 3. The label comes from mRequestBody, so this must run after it is read from the
     * intent.
     */
    private void setMaxPhotoSize() {
        if (("别墅").equals(mRequestBody.getHouseUseage())) {
            mMaxSize = 20;
        } else {
            mMaxSize = 12;
        }
        mUnitMaxSize = 3;
    }

    /**
     * The id is used as the photo type, 0 for indoor and 1 for floor plan. Any other value is
     * ignored inside addLocalPhoto.
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> uris, int id) {
        for (int i = 0; i < uris.size(); i++) {
            addLocalPhoto(id, uris.get(i));
        }
    }

    /**
     * Builds one photo upload body for the new house, setting isTop only for the photo flagged as
     * top in uploadMedia. The job is added to jobList for a single batched request and is not
     * started here.
     */
    private void addUploadPhotoJob(HouseRegistrationModel houseRegistrationModel, PhotoInfoModel photoInfoModel, List<HousePhotoUploadJob> jobList) {
        CreateHousePhotoBody photoBody = new CreateHousePhotoBody();
        photoBody.setCaseType(mCaseType);
        photoBody.setPhotoType(photoInfoModel.getPhotoType());
        photoBody.setCaseId(houseRegistrationModel.getHouseId());
        photoBody.setCaseNo(houseRegistrationModel.getCaseNo());
        photoBody.setPhotoAddr(mImageManager.getRealFilePath(photoInfoModel.getPhotoAddress()));
        photoBody.setTransmitFlag(0);
        photoBody.setUploadClientId(mPrefManager.getIMEI());
        if (photoInfoModel.isTheFirstFigure()) {
            photoBody.setIsTop(1);
        }
        String tag = photoBody.getCaseNo() + photoBody.getCaseType() + photoBody.getPhotoType() + photoBody.getPhotoAddr();
        //添加到list一次性走网络请求
        jobList.add(new HousePhotoUploadJob(tag, photoBody, mCommonRepository, mHouseRepository, mFrescoManager, mMemberRepository, true));

    }

    /**
     * A floor-plan photo is always removable, while an indoor photo is removed only if it has no
     * server id yet (photoId 0).
     */
    @Override
    public void onClickDeletePhoto(PhotoInfoModel photoInfoModel) {
        if (photoInfoModel.getPhotoType() == 1) {
            getView().removeHouseUnitPhoto(photoInfoModel, mUnitMaxSize);
        }
        if (photoInfoModel.getPhotoId() == 0 && photoInfoModel.getPhotoType() == 0) {
            getView().removeHouseIndoorPhoto(photoInfoModel, mMaxSize);
        }
    }

    /**
     * 暂存图片
     *
     * @param photoInfoModel 图片信息
     */
    private void asyncGet(PhotoInfoModel photoInfoModel) {
        OkHttpClient client = new OkHttpClient();
        clients.add(client);
        client.newCall(new Request.Builder().get().url(photoInfoModel.getPhotoAddress().toString()).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            File file = mImageManager.saveFileByAsyn(response.body().bytes());
                            if (file != null) {
                                // This mutates the same model object that downLoadImagePermissions
                                // already passed to the view, so notifyIndoorData and
                                // notifyUnitData refer to an entry the view already holds.
                                photoInfoModel.setPhotoAddress(Uri.fromFile(file));
                                Single.just(photoInfoModel)
                                        .compose(ReactivexCompat.singleThreadSchedule())
                                        .subscribe(new DefaultDisposableSingleObserver<PhotoInfoModel>() {

                                            @Override
                                            public void onSuccess(PhotoInfoModel data) {
                                                super.onSuccess(data);
                                                if (data.getPhotoType() == 0) {
                                                    getView().notifyIndoorData(data);
                                                } else if (1 == data.getPhotoType()) {
                                                    getView().notifyUnitData(data);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                super.onError(throwable);

                                            }
                                        });
                            }
                        }
                    }
                });

    }

    /**
     * Copies each given photo into a new model that carries the requested type and plan flag, so
     * the caller's objects are left unchanged. The copies are added to the view first, each then
     * downloads in the background, and asyncGet later swaps in local files. Types other than 0 and
     * 1 are dropped.
     */
    @Override
    public void downLoadImagePermissions(List<PhotoInfoModel> photoInfoModels, int type, boolean isFromHousePlan) {
        getView().toast("图片正在下载中");
        if (Lists.notEmpty(photoInfoModels)) {
            List<PhotoInfoModel> indoorList = new ArrayList<>();// 室内
            List<PhotoInfoModel> unitList = new ArrayList<>();
            for (PhotoInfoModel photoInfoModel : photoInfoModels) {
                PhotoInfoModel newModel = new PhotoInfoModel();
                newModel.setPhotoAddress(photoInfoModel.getPhotoAddress());
                newModel.setPhotoType(type);
                newModel.setFromHousePlan(isFromHousePlan);
                if (type == 0) {
                    indoorList.add(newModel);
                } else if (1 == type) {
                    unitList.add(newModel);
                }

            }
            // Both add calls run even when one list is empty, because every photo in a single call
            // goes into the same list.
            getView().addHouseIndoorPhoto(indoorList, mMaxSize);
            getView().addHouseUnitPhoto(unitList, mUnitMaxSize);
            if (Lists.notEmpty(indoorList)) {
                // Each copy's download is started from the scheduler chosen by
                // observableThreadSchedule; the OkHttp callbacks arrive later on OkHttp's own
                // threads.
                Observable.fromIterable(indoorList)
                        .doOnNext(photoInfoModel -> asyncGet(photoInfoModel))
                        .compose(ReactivexCompat.observableThreadSchedule())
                        .subscribe();
            }
            if (Lists.notEmpty(unitList)) {
                Observable.fromIterable(unitList)
                        .doOnNext(photoInfoModel -> asyncGet(photoInfoModel))
                        .compose(ReactivexCompat.observableThreadSchedule())
                        .subscribe();
            }
        }

    }

    /**
     * Wraps one album Uri in a model of the given type and adds it to the matching view list with
     * that list's cap.
     */
    private void addLocalPhoto(int type, Uri uri) {
        PhotoInfoModel photoInfoModel = new PhotoInfoModel();
        photoInfoModel.setPhotoAddress(uri);
        photoInfoModel.setPhotoType(type);
        if (photoInfoModel.getPhotoType() == 0) {
            getView().addHouseIndoorPhoto(Collections.singletonList(photoInfoModel), mMaxSize);
        } else if (photoInfoModel.getPhotoType() == 1) {
            getView().addHouseUnitPhoto(Collections.singletonList(photoInfoModel), mUnitMaxSize);
        }
    }

    /**
     * Despite its name, the argument is the thumbnail Uri; it becomes the preview of a new video
     * entry with no server id.
     */
    private void addLocalVideo(Uri photoInfoModel) {
        VideoInfoModel videoInfoModel = new VideoInfoModel();
        videoInfoModel.setPhotoAddress(photoInfoModel);
        getView().addHouseVideo(Collections.singletonList(videoInfoModel));
    }

    /**
     * Runs the filter over the text and keeps the hits for getHouseTitle; it returns true when any
     * sensitive word is found.
     */
    public boolean onHouseCharactTitleFilter(String data) {
        charaTitleSensitiveWord = mSensitiveWordFilter.getSensitiveWord(data, 1);
        return !charaTitleSensitiveWord.isEmpty();
    }

    /**
     * Returns the live list the filter produced, not a copy, so changes made by the caller are
     * seen by getHouseTitle.
     */
    public List<String> getCharaTitleSensitiveWord() {
        return charaTitleSensitiveWord;
    }

}
