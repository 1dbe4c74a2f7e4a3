/*
 * Gives the app one injected singleton for shared data: server calls through CommonService,
 * dictionary rows kept by DicDefinitionDao, and file uploads. Region and section data, admin
 * system parameters and the grouped province/city list are held in Optional fields. Readers try
 * that memory copy first and fall back to a file, the network or a bundled asset. The synchronous
 * parameter getters return nothing useful until a loader has filled the admin map. Dictionary
 * queries take the city id from MemberRepository's login archive, and both dictionary initializers
 * reload DicConverter from the database when they finish.
 */
package com.teltadex.kdb.data.repository;

import android.support.annotation.Nullable;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.teltadex.kdb.App;
import com.teltadex.kdb.data.api.CommonService;
import com.teltadex.kdb.data.dao.DicDefinitionDao;
import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.model.UploadProgressInfo;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.body.ProgressRequestBody;
import com.teltadex.kdb.model.entity.AdvModel;
import com.teltadex.kdb.model.entity.CityListModel;
import com.teltadex.kdb.model.entity.CityRegSectionModel;
import com.teltadex.kdb.model.entity.CommissionJoinStatusModel;
import com.teltadex.kdb.model.entity.DicDefinitionListModel;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.DicFunTagListModel;
import com.teltadex.kdb.model.entity.DicFunTagModel;
import com.teltadex.kdb.model.entity.DomainModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.IdCardResultModel;
import com.teltadex.kdb.model.entity.PayOrderResult;
import com.teltadex.kdb.model.entity.ProvinceAndCityLisModel;
import com.teltadex.kdb.model.entity.ProvinceCityModel;
import com.teltadex.kdb.model.entity.RechargeBeanListModel;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.SysParamListModel;
import com.teltadex.kdb.model.entity.UpgradeVersionModel;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.model.entity.UseFdActionModel;
import com.teltadex.kdb.model.entity.YouYouUserInfo;
import com.teltadex.kdb.ui.module.fafun.model.entity.ScanRecordHouseDeduction;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.Optional;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.teltadex.kdb.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Emitter;
import io.reactivex.Maybe;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Singleton scope lets every caller in the injection graph share the Optional caches held below.
 */
@Singleton
public class CommonRepository {

    /**
     * File name under which FileManager stores the region/section model written by
     * initializeCityRegSection and read back by getCityRegSection.
     */
    private static final String CITY_REG_SECTION_FILE_NAME = "CityRegSection.dat";
    private static final String ADMIN_COMP_DEPT_FILE_NAME = "AdminCompDept.dat";
    public static final String COMPANY_ORGANIZATION_FILE_NAME = "CompanyOrganization.dat";

    private boolean isShowMine;

    @Inject
    CommonService mCommonService;

    @Inject
    FileManager mFileManager;

    @Inject
    DicDefinitionDao mDicDefinitionDao;

    /**
     * Supplies the login archive whose city id scopes every dictionary query, and the archive id
     * sent with uploads, orders and status checks.
     */
    @Inject
    MemberRepository mMemberRepository;

    /**
     * Holds the fun-tag fetch timestamp and version code, plus the saved H5 domain.
     */
    @Inject
    PrefManager mPrefManager;

    /**
     * In-memory region/section model; empty until initializeCityRegSection succeeds or
     * getCityRegSection loads it from the file.
     */
    private Optional<CityRegSectionModel> mCityRegSectionModelOptional = Optional.empty();

    /**
     * Admin parameters keyed by paramId, filled by initAdminSysParams or getAdminSysParams;
     * getAdminSysParamInfoModel returns null while this is empty.
     */
    private Optional<Map<String, SysParamInfoModel>> mAdminSystemParamsOptional = Optional.empty();
    /**
     * Provinces with their cities grouped under them, built by initgetProvinceAndCityList;
     * getProvinceAndCityList reads the bundled asset while this is empty.
     */
    private Optional<ProvinceCityModel> mProvinceCityModelOptional = Optional.empty();
    private Optional<Map<String, SysParamInfoModel>> mCompanySystemParamsOptional = Optional.empty();

    /**
     * Every collaborator arrives by field injection, so none is usable until the injector has run
     * after this constructor.
     */
    @Inject
    public CommonRepository() {
    }

    /**
     * Sends fixed device type and version values; getUpgradeVersionInfo builds the same three
     * entries, so the two maps need to stay in step.
     */
    public Single<DomainModel> getDynamicDomain() {
        Map<String, String> map = new HashMap<>();
        map.put("deviceType", "1");
        map.put("versionNo", "2.8.3");
        map.put("versionCode", "88");
        return mCommonService.getDynamicDomain(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Downloads the city's regions and sections, attaches each region's sections to it, saves the
     * model to file and memory, then returns it.
     */
    public Single<CityRegSectionModel> initializeCityRegSection(String cityCode) {
        HashMap<String, Object> params = new HashMap<>();
        // A null or empty code sends no cityId entry at all.
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("cityId", cityCode);
        }
        // The transformer without thread scheduling is used here so that scheduling is applied
        // once, by singleThreadSchedule at the end of the chain, around the grouping, save and
        // price steps.
        return mCommonService.cityRegSection(params)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                //总区和板块数据拼装
                .flatMap((Function<CityRegSectionModel, SingleSource<CityRegSectionModel>>) sectionModel -> {

                    // Groups sections by regionId: sections a1 and a2 of region 7 and b1 of region
                    // 9 give {7: [a1, a2], 9: [b1]}. blockingGet returns at once because
                    // fromIterable emits synchronously.
                    Map<Integer, Collection<SectionModel>> collectionMap = Observable
                            .fromIterable(sectionModel.getSectionList())
                            .toMultimap(SectionModel::getRegionId)
                            .blockingGet();


                    // Regions without a non-empty group are skipped in this pass only; they stay
                    // in getRegList with whatever section list they already had. Each matched
                    // region receives a fresh ArrayList copy of its group.
                    return Observable.fromIterable(sectionModel.getRegList())
                            .filter(regionModel -> collectionMap.get(regionModel.getRegionId()) != null && collectionMap.get(regionModel.getRegionId()).size() > 0)
                            .doOnNext(regionModel -> regionModel.setSectionList(new ArrayList<>(collectionMap.get(regionModel.getRegionId()))))
                            .flatMap(new Function<RegionModel, ObservableSource<RegionModel>>() {
                                @Override
                                public ObservableSource<RegionModel> apply(RegionModel regionModel) throws Exception {
                                    // Stamps each section with its region's name, so a section
                                    // carries the region name alongside its own data.
                                    return Observable.fromIterable(regionModel.getSectionList())
                                            .doOnNext(sectionModel -> sectionModel.setRegionName(regionModel.getRegionName()))
                                            .toList()
                                            .toObservable()
                                            .flatMap(new Function<List<SectionModel>, ObservableSource<RegionModel>>() {
                                                @Override
                                                public ObservableSource<RegionModel> apply(List<SectionModel> sectionModels) throws Exception {
                                                    // Re-emits the region once its sections are stamped;
                                                    // the collected regions are then dropped and the
                                                    // original model, already changed in place, is
                                                    // returned.
                                                    return Observable.just(regionModel);
                                                }
                                            });
                                }
                            })
                            .toList()
                            .flatMap((Function<List<RegionModel>, SingleSource<CityRegSectionModel>>) regionModels -> Single.just(sectionModel));

                })
                .doOnSuccess(cityRegSectionModel -> {

                    // Stores the grouped model so getCityRegSection can recover it when the memory
                    // copy is empty.
                    mFileManager.saveObject(cityRegSectionModel, CITY_REG_SECTION_FILE_NAME);

                    // priceSaleArray is built only when the city and its dynamic range are both
                    // present.
                    if (cityRegSectionModel != null && cityRegSectionModel.getCity() != null && cityRegSectionModel.getCity().getDynamicRange() != null) {
                        List<String> priceList = cityRegSectionModel.getCity().getDynamicRange().getPriceList();
                        StringBuilder builder = new StringBuilder();
                        for (String s : priceList) {
                            if (!TextUtils.isEmpty(s)) {
                                // Each non-empty entry is multiplied by 10000: ["50", "", "120"]
                                // gives "500000,1200000". A non-numeric entry throws
                                // NumberFormatException, which reaches the subscriber as an error.
                                int price = 10000 * Integer.parseInt(s);
                                builder.append(price);
                                builder.append(",");
                            }
                        }
                        // Removes the trailing comma; when every entry was empty the builder has
                        // no text and an empty string is stored.
                        if(builder.toString().endsWith(",")){
                            cityRegSectionModel.getCity().getDynamicRange().setPriceSaleArray(builder.toString().substring(0, builder.length() - 1));
                        }else {
                            cityRegSectionModel.getCity().getDynamicRange().setPriceSaleArray(builder.toString());
                        }

                    }

                    // The memory copy is replaced only on success, so a failed refresh keeps
                    // whatever was cached before.
                    mCityRegSectionModelOptional = Optional.of(cityRegSectionModel);
                })
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 地址选择2 区域板块
     */
    public Maybe<List<RegionModel>> getCityRegSection2() {
        // Builds a picker list from the cached model: an "All" (全部) region first, and an "All"
        // section at the front of each region's section list. Completes empty when no model is
        // cached.
        return getCityRegSection().map(cityRegSectionModel -> cityRegSectionModel
                .getRegList())
                //深拷贝
                .map(regionModels -> {
                    // The Gson round trip deep-copies the regions, so inserting the "All" entries
                    // leaves the cached model untouched.
                    Gson gson = new Gson();
                    String json = gson.toJson(regionModels);
                    return (List<RegionModel>) gson.fromJson(json, new TypeToken<List<RegionModel>>(){}.getType());
                })
                .toObservable()
                .flatMap(Observable::fromIterable)
                .doOnNext(region -> {
                    List<SectionModel> sectionModels = region.getSectionList();
                    if (sectionModels == null) {
                        sectionModels = new ArrayList<>();
                    }
                    // The inserted section has no section id; it carries only the region's id and
                    // name besides its "All" label.
                    SectionModel sectionModel = new SectionModel();
                    sectionModel.setSectionName("全部");
                    sectionModel.setRegionId(region.getRegionId());
                    sectionModel.setRegionName(region.getRegionName());
                    sectionModels.add(0, sectionModel);//集合首位添加一个全部
                })
                .toList()
                .map(regionModels -> {
                    // Example: regions A and B become [All, A, B], with A's sections [All, a1,
                    // ...]. The leading region has only its name set.
                    RegionModel allRegionModel = new RegionModel();
                    allRegionModel.setRegionName("全部");
                    regionModels.add(0, allRegionModel);
                    return regionModels;
                }).toMaybe();
    }

    /**
     * 获取缓存的总区及板块信息
     */
    public Maybe<CityRegSectionModel> getCityRegSection() {

     // Memory first, then the file. Concat subscribes to the file read only if the memory Optional
     // is empty, because firstElement stops after the first present value. A model read from the
     // file is stored back into memory. With no file yet the result completes empty.
     return    Single.concat(
                Single.just(mCityRegSectionModelOptional),
                Single.create((SingleOnSubscribe<Optional<CityRegSectionModel>>) emitter -> emitter.onSuccess(Optional.ofNullable((CityRegSectionModel) mFileManager.readObject(CITY_REG_SECTION_FILE_NAME))))
                        .onErrorResumeNext(e -> e instanceof FileNotFoundException ? Single.just(Optional.empty()) : Single.error(e)))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .firstElement()
         .doAfterSuccess(cityRegSectionModel -> mCityRegSectionModelOptional = Optional.of(cityRegSectionModel))
                .compose(ReactivexCompat.maybeThreadSchedule());

    }

    /**
     * 根据配置key查询配置
     */
    public Maybe<List<DicDefinitionModel>> queryDicDefinitionsByTypes(String... dicTypes) {
        // Arrays.asList keeps the caller's order of types, which the sort below uses as its
        // ranking.
        final List<String> typeList = Arrays.asList(dicTypes);

        // With no login archive this completes empty without querying, since flatMap on an empty
        // Maybe runs nothing.
        return mMemberRepository
                .getLoginArchive()
                .flatMap(archiveModel -> mDicDefinitionDao
                        .queryDicDefinitionsByTypes(archiveModel.getCityId(), dicTypes)
                        .compose(ReactivexCompat.maybeThreadSchedule())
                        .doOnSuccess(dicDefinitionModels -> Collections.sort(dicDefinitionModels, (o1, o2) -> {
                            // Orders rows by where their dicType appears in the arguments: types
                            // ("b", "a") put every b row before every a row. A type missing from
                            // the list gets -1 and sorts first. Rows of one type keep their DAO
                            // order because Collections.sort is stable.
                            int index1 = typeList.indexOf(o1.getDicType());
                            int index2 = typeList.indexOf(o2.getDicType());
                            return index1 - index2;
                        })));

    }

    /**
     * Looks up the usage dictionary row for the given usage value and type within the login city;
     * empty without an archive.
     */
    public Maybe<DicDefinitionModel> queryHouseUsageIdByHouseUsage(String callbackHouseUsage, String callbackHouseUsageType) {
        return mMemberRepository.getLoginArchive()
                .flatMap(archiveModel -> mDicDefinitionDao.queryHouseUsageIdByHouseUsage(archiveModel.getCityId(), callbackHouseUsage, callbackHouseUsageType)
                        .compose(ReactivexCompat.maybeThreadSchedule()));
    }

    /**
     * Lists the house types under a usage id for the login city; empty without an archive.
     */
    public Maybe<List<DicDefinitionModel>> queryHouseTypeByHouseUsage(int callbackHouseUsageId) {
        return mMemberRepository.getLoginArchive()
                .flatMap(archiveModel -> mDicDefinitionDao.queryHouseTypeByHouseUsage(archiveModel.getCityId(), callbackHouseUsageId)
                        .compose(ReactivexCompat.maybeThreadSchedule()));
    }

    /**
     * 初始化字典配置
     */
    public Single<List<DicDefinitionModel>> initializeDicDefinitions() {
        // Reads the newest stored update time, fetches dictionary rows with it, stores them, and
        // returns the fetched rows. A null or empty response yields an empty list instead of an
        // error. DicConverter is reloaded in doFinally on every outcome.
        return Maybe.create((MaybeOnSubscribe<Optional<String>>) emitter -> {
            // Runs on the io scheduler set just below; a null time becomes an empty Optional and
            // leads to a request without updateTime.
            String maxUpdateTime = mDicDefinitionDao.getLastUpdateTime();
            emitter.onSuccess(Optional.ofNullable(maxUpdateTime));
        })
                .subscribeOn(Schedulers.io())
                .flatMap((Function<Optional<String>, Maybe<DicDefinitionListModel>>) optional -> {
                    HashMap<String, String> params = new HashMap<>();
                    // The two branches differ only in whether updateTime is put in the parameters.
                    if (optional.isPresent()) {
                        params.put("updateTime", optional.get());
                        return mCommonService.dicDefinitions(params)
                                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                                .toMaybe();
                    }

                    return mCommonService.dicDefinitions(params)
                            .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                            .toMaybe();
                })
                .filter(dicDefinitionListModel -> dicDefinitionListModel != null
                        && dicDefinitionListModel.getDicList() != null
                        && !dicDefinitionListModel.getDicList().isEmpty())
                .map(DicDefinitionListModel::getDicList)
                .doOnSuccess(dicDefinitionModels ->
                        mDicDefinitionDao.insertDicDefinition(dicDefinitionModels.toArray(new DicDefinitionModel[dicDefinitionModels.size()])))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Maybe::just)
                .toSingle(new ArrayList<>())
                .doFinally(this::initializeDicConverterForDefinition);
    }

    /**
     * Reloads DicConverter with every stored dictionary row of the login city. It runs from
     * doFinally, so it also follows a failed or empty fetch, and it subscribes on its own, apart
     * from the caller's subscription.
     */
    private void initializeDicConverterForDefinition() {
        mMemberRepository.getLoginArchive()
                .filter(archiveModel -> !ObjectsCompat.equals(null, archiveModel))
                .flatMap(archiveModel -> mDicDefinitionDao
                        .queryDicDefinitions(archiveModel.getCityId())
                        .subscribeOn(Schedulers.io()))
                .subscribe(DicConverter::initializeDefinition);
    }

    /**
     * 初始化字典标签
     */
    public Single<List<DicFunTagModel>> initializeDicFunTags() {

        //防止重复请求
        return Maybe.just(mPrefManager.getLastUpdatedDicFunTagsTimes()).subscribeOn(Schedulers.io())
                .flatMap(new Function<Long, Maybe<DicFunTagListModel>>() {
                    // Decides whether to call the server. A stored version code of 0 or below 88
                    // always fetches. Otherwise a fetch recorded within the last 86400000 ms (24
                    // hours) yields empty. aLong is the last fetch time read from prefs when
                    // initializeDicFunTags was called, not at subscription; 0 means none was
                    // recorded.
                    @Override
                    public Maybe<DicFunTagListModel> apply(Long aLong) throws Exception {
                        HashMap<String, Object> params = new HashMap<>();
                        if (mPrefManager.getDicfuntagVersionCode() == 0 || 88 > mPrefManager.getDicfuntagVersionCode()) {
                            return mCommonService.funTags(params).compose(ReactivexCompat.singleTransformNoThreadSchedule()).toMaybe();
                        }

                        //一天内已更新过则不再请求
                        if (aLong != 0 && aLong + 86400000L >= System.currentTimeMillis()) {
                            // Example: version code 88, last fetch at t, now t plus three hours:
                            // nothing is fetched, the caller gets an empty list, and DicConverter
                            // is still reloaded.
                            return Maybe.empty();
                        }

                        return mCommonService.funTags(params).compose(ReactivexCompat.singleTransformNoThreadSchedule()).toMaybe();
                    }
                })
                .filter(dicFunTagListModel -> dicFunTagListModel != null
                        && dicFunTagListModel.getFunTagList() != null
                        && !dicFunTagListModel.getFunTagList().isEmpty())
                .map(DicFunTagListModel::getFunTagList)
                .doOnSuccess(dicFunTagModels -> mDicDefinitionDao
                        .insertDicFunTags(dicFunTagModels.toArray(new DicFunTagModel[dicFunTagModels.size()])))
                .doAfterSuccess(dicFunTagModels -> {
                    // Recorded only after a non-empty list was stored, so an empty or failed
                    // response leaves the old values and the next call fetches again.
                    mPrefManager.setDicfuntagVersionCode(88);
                    mPrefManager.setLastUpdatedDicFunTagsTimes(System.currentTimeMillis());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Maybe::just)
                .toSingle(new ArrayList<>())
                .doFinally(this::initializeDicConverterForFunTags);
    }


    /**
     * 初始化系统参数，并保存H5域名
     */
    public Single<Map<String, SysParamInfoModel>> initAdminSysParams() {
        // Always asks the server, builds a paramId-keyed map, saves the H5 domain to prefs and
        // replaces the in-memory map.
        HashMap<String, Object> params = new HashMap<>();
        // retry(3) resubscribes to the service call up to three more times on error, four attempts
        // in all; it sits before the transformer, so only the service call itself is repeated.
        return mCommonService.adminSysParam(params)
                .retry(3)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .filter(sysParamListModel -> sysParamListModel != null)
                .map(SysParamListModel::getSysParaList)
                .toObservable()
                .flatMap((Function<List<SysParamInfoModel>, ObservableSource<SysParamInfoModel>>) adminSysParamInfoModels -> Observable.fromIterable(adminSysParamInfoModels))
                .toMap(SysParamInfoModel::getParamId)
                .map(stringMap -> {
                    // toMap keeps the last entry for a repeated paramId. A null response gives an
                    // empty map here, so the domain is saved as an empty string and an empty map
                    // is cached.
                    SysParamInfoModel sysParamInfoModel = stringMap.get(SystemParam.KDB_H5_DOMAIN);
                    mPrefManager.saveKdbH5DoMain(sysParamInfoModel == null ? "" : sysParamInfoModel.getParamValue());

                    // Setting the field here is what makes the synchronous parameter getters start
                    // returning values.
                    mAdminSystemParamsOptional = Optional.of(stringMap);
                    // The Optional returned here is always present, so the filter and toSingle
                    // that follow always find a value.
                    return mAdminSystemParamsOptional;
                })
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toSingle()
                .compose(ReactivexCompat.singleThreadSchedule());
    }


    /**
     * Returns the cached map when one exists. Single.concat subscribes to the network source only
     * after the cached Optional proved empty, and firstElement stops there. Unlike
     * initAdminSysParams, this path does not save the H5 domain.
     */
    public Single<Map<String, SysParamInfoModel>> getAdminSysParams() {
        HashMap<String, Object> params = new HashMap<>();

        // The network branch caches its map through the assignment inside map, which both stores
        // and returns the Optional.
        return Single.concat(
                Single.just(mAdminSystemParamsOptional),
                mCommonService.adminSysParam(params)
                        .retry(3)
                        .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                        .filter(sysParamListModel -> sysParamListModel != null)
                        .map(SysParamListModel::getSysParaList)
                        .toObservable()
                        .flatMap(Observable::fromIterable)
                        .toMap(SysParamInfoModel::getParamId)
                        .map(stringMap -> mAdminSystemParamsOptional = Optional.of(stringMap))
        )
                .filter(Optional::isPresent)
                .map(Optional::get)
                .firstElement()
                .toSingle()
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * Synchronous lookup in the cached admin map; returns null before either loader has filled it
     * or when paramId is absent.
     */
    public SysParamInfoModel getAdminSysParamInfoModel(String paramId) {
        if (mAdminSystemParamsOptional.isPresent() && mAdminSystemParamsOptional.get() != null) {
            return mAdminSystemParamsOptional.get().get(paramId);
        }
        return null;
    }

    /**
     * Loads the login city's stored fun tags into DicConverter; runs from doFinally of
     * initializeDicFunTags on every outcome.
     */
    private void initializeDicConverterForFunTags() {
        mMemberRepository.getLoginArchive()
                .filter(archiveModel -> !ObjectsCompat.equals(null, archiveModel))
                .flatMap(archiveModel -> mDicDefinitionDao
                        .queryDicFunTags(archiveModel.getCityId())
                        .subscribeOn(Schedulers.io()))
                .subscribe(DicConverter::initializeFunTags);
    }

    /**
     * Queries tags for a usage id and tag id within the login city; empty without an archive.
     */
    public Maybe<List<DicFunTagModel>> queryHouseTagByUsageId(int houseUsageId, int tagId) {
        return mMemberRepository.getLoginArchive().flatMap(archiveModel -> mDicDefinitionDao
                .queryHouseTagByUsageId(archiveModel.getCityId(), houseUsageId, tagId)
                .compose(ReactivexCompat.maybeThreadSchedule()));
    }

    /**
     * Uses the file's own name as the multipart file name and reports no progress.
     */
    public Single<UploadFileModel> ocr(File file) {
        return ocr(file, file.getName(), null);
    }

    /**
     * Sends the file as the multipart part named file, with keyName as its file name;
     * ProgressRequestBody wraps the body together with the emitter, which may be null.
     */
    public Single<UploadFileModel> ocr(File file, String keyName, @Nullable Emitter<UploadProgressInfo> emitter) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", keyName, new ProgressRequestBody(requestFile, emitter));

        return mCommonService.ocr(body)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * @param iccode 身份证号
     **/
    public Single<IdCardResultModel> iccodeExists(String iccode) {

        // The number is sent under the key userIccode.
        Map<String, Object> map = new HashMap<>();
        map.put("userIccode", iccode);

        return mCommonService.iccodeExists(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * The upload overloads fill in defaults: keyName becomes the file's name, the emitter null,
     * filesNum and currentNum 0. Each ends in the five-argument uploadFile.
     */
    public Single<UploadFileModel> uploadFile(File file) {
        return uploadFile(file, file.getName(), null);
    }

    public Single<UploadFileModel> uploadFile(File file, Emitter<UploadProgressInfo> emitter) {
        return uploadFile(file, file.getName(), emitter);
    }


    /**
     * filesNum and currentNum reach ProgressRequestBody only on the server route; the
     * object-storage route does not use them.
     */
    public Single<UploadFileModel> uploadFile(File file, @Nullable Emitter<UploadProgressInfo> emitter, int filesNum, int currentNum) {
        return uploadFile(file, file.getName(), emitter, filesNum, currentNum);
    }

    public Single<UploadFileModel> uploadFile(File file, String keyName, @Nullable Emitter<UploadProgressInfo> emitter) {
        return uploadFile(file, keyName, emitter, 0, 0);
    }

    /**
     * Chooses the upload route. The app's oss client is used only when admin parameter
     * OPEN_CLIENT_OSS_FUNCTION is "1" and App.getInstance().oss is non-null. In every other case,
     * including before admin parameters are loaded, the file goes through
     * getUploadFileModelSingle.
     */
    public Single<UploadFileModel> uploadFile(File file, String keyName, @Nullable Emitter<UploadProgressInfo> emitter, int filesNum, int currentNum) {
        if (getAdminSysParamInfoModel(SystemParam.OPEN_CLIENT_OSS_FUNCTION) != null) {
            SysParamInfoModel sysParamInfoModel = getAdminSysParamInfoModel(SystemParam.OPEN_CLIENT_OSS_FUNCTION);
            if (sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue())) {
                if (App.getInstance().oss != null) {
                    // One progress object is reused for every callback, so receivers get the same
                    // instance with updated fields.
                    UploadProgressInfo uploadProgressInfo = new UploadProgressInfo();
                    // The upload runs inside this flatMap on the subscribing thread; the
                    // subscribeOn and observeOn further down apply only to the success value built
                    // afterwards.
                    return Single.just(file).flatMap((Function<File, SingleSource<UploadFileModel>>) file1 -> {

                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("oss/");
                        stringBuilder.append("online");
                        stringBuilder.append("/tmp/");

                        //oss/online/tmp/yyyy/MM/dd/$moduleType_$objId_$archiveId_$timestamp_$random.$suffixFileName
                        if (!TextUtils.isEmpty(ReactivexCompat.serverTime)) {
                            // The date folder comes from ReactivexCompat.serverTime when it is
                            // set, otherwise from the device clock.
                            stringBuilder.append(DateTimeHelper.formatDateTimetoString(ReactivexCompat.serverTime, "yyyy/MM/dd"));
                        } else {
                            stringBuilder.append(DateTimeHelper.formatDateTimetoString(new Date(), "yyyy/MM/dd"));
                        }
                        stringBuilder.append("/");
                        stringBuilder.append(4);
                        stringBuilder.append("_");
                        stringBuilder.append(1);
                        stringBuilder.append("_");
                        // Without an archive the text null is appended where the archive id would
                        // go.
                        stringBuilder.append(mMemberRepository.getArchiveModel() != null ? mMemberRepository.getArchiveModel().getArchiveId() : null);
                        stringBuilder.append("_");
                        // This timestamp always comes from the device clock, even when the date
                        // folder used serverTime.
                        stringBuilder.append(new Date().getTime());
                        stringBuilder.append("_");
                        stringBuilder.append(StringUtil.getCharAndNumr(10));
                        // The extension is appended only when the name is non-empty and
                        // getFileType returns non-empty text; otherwise the key has no suffix.
                        if (!TextUtils.isEmpty(file1.getName())) {
                            String type = FileManager.getFileType(file1.getName());
                            if (!TextUtils.isEmpty(type)) {
                                stringBuilder.append(".");
                                stringBuilder.append(type);
                            }
                        }

                        PutObjectRequest put = null;
                        try {
                            // An IOException from readFile is printed and leaves put null.
                            put = new PutObjectRequest("hftfilestorage", stringBuilder.toString(), mFileManager.readFile(file1));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if (put != null) {
                            // Each callback copies the bytes sent and the total into the shared
                            // info object, then forwards it when an emitter was given.
                            put.setProgressCallback((request, currentSize, totalSize) -> {
                                uploadProgressInfo.current = currentSize;
                                uploadProgressInfo.total = totalSize;

                                if (emitter != null) {
                                    emitter.onNext(uploadProgressInfo);
                                }
                            });
                        }

                        // Only status 200 counts as success; any other status ends in the error
                        // 上传文件失败 (upload failed).
                        if (200 == App.getInstance().oss.putObject(put).getStatusCode()) {
                            UploadFileModel uploadFileModel = new UploadFileModel();
                            //"path": 上传到服务器的key,  "url": 文件的全路径
                            uploadFileModel.setPath(stringBuilder.toString());
                            uploadFileModel.setUrl("http://pic.example/" + stringBuilder);

                            return Single.just(uploadFileModel).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        }

                        return Single.error(new Exception("上传文件失败"));
                    });

                } else {
                    // The parameter is on but no oss client exists, so the server route is used.
                    return getUploadFileModelSingle(file, keyName, emitter, filesNum, currentNum);
                }

            } else {
                return getUploadFileModelSingle(file, keyName, emitter, filesNum, currentNum);
            }
        } else {
            return getUploadFileModelSingle(file, keyName, emitter, filesNum, currentNum);
        }
    }

    /**
     * Multipart upload through CommonService; unlike ocr, the progress wrapper here also receives
     * filesNum and currentNum.
     */
    private Single<UploadFileModel> getUploadFileModelSingle(File file, String keyName, @Nullable Emitter<UploadProgressInfo> emitter, int filesNum, int currentNum) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", keyName, new ProgressRequestBody(requestFile, emitter, filesNum, currentNum));
        return mCommonService.uploadFile(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 上传720全景图
     */
    public Single<UploadFileModel> uploadPanorama(File file, int type, int displayOrder, String originalFileName, @Nullable Emitter<UploadProgressInfo> emitter) {
        // Sends the image as the file part under its own name, plus type, displayOrder,
        // originalFileName and the archive id as separate text parts; the archive id falls back to
        // 0 when no archive is loaded.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(requestFile, emitter));

        return mCommonService.uploadPanorama(body,
                RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(type)),
                RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(displayOrder)),
                RequestBody.create(MediaType.parse("multipart/form-data"), originalFileName),
                RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(mMemberRepository.getArchiveModel() != null ? mMemberRepository.getArchiveModel().getArchiveId() : 0)))
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取升级版本信息
     */
    public Single<UpgradeVersionModel> getUpgradeVersionInfo() {
        // Uses the same fixed device and version values as getDynamicDomain.
        Map<String, String> map = new HashMap<>();
        map.put("deviceType", "1");
        map.put("versionNo", "2.8.3");
        map.put("versionCode", "88");
        return mCommonService.getUpgradeVersionInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取启动页广告
     */
    public Single<AdvModel> getAdvInfo() {
        return mCommonService.getAdvInfo()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 广告统计
     */
    public Completable addAdvView(String advId, String viewId) {
        // toCompletable drops the response body; only success or error reaches the caller.
        Map<String, String> map = new HashMap<>();
        map.put("advId", advId);
        map.put("viewId", viewId);
        return mCommonService.addAdvView(map)
                .compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * 获取前置支付信息
     */
    public Single<UseFdActionModel> getBeforePayInfo(int actionType, int subType, int caseType) {
        // subType and caseType are sent only when non-zero: (3, 0, 2) sends actionType 3 and
        // caseType 2 with no subType. getArchiveModel() is dereferenced without a check, so an
        // archive must be loaded before calling.
        Map<String, Object> map = new HashMap<>();
        map.put("actionType", actionType);
        if (subType != 0) {
            map.put("subType", subType);
        }
        if (caseType != 0) {
            map.put("caseType", caseType);
        }
        map.put("archiveId", mMemberRepository.getArchiveModel().getArchiveId());
        return mCommonService.getBeforePayInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 个人VIP支付统一下单接口
     */
    public Single<PayOrderResult> createPaymentTaskOfAjgwVip(String vipConfigId, String payType) {
        // buyCount is always 1. payType "1" selects the first order call; any other value, null
        // included, selects the second.
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", mMemberRepository.getArchiveModel().getArchiveId());
        map.put("vipConfigId", vipConfigId);
        map.put("buyCount", 1);
        return "1".equals(payType) ? mCommonService.createTenPayVipOrderAjgw(map)
                .compose(ReactivexCompat.singleTransform()) : mCommonService.createAliPayVipAjgwOrder(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 充值兑换比例
     */
    public Single<RechargeBeanListModel> getRechargeCoin() {
        return mCommonService.getRechargeCoin().compose(ReactivexCompat.singleTransform());
    }


    /**
     * 生成充值币订单
     */
    public Single<PayOrderResult> createPayCoinOrder(String rechargeCoin, String totalMoney, String payType) {
        // Same payType switch as the VIP order; the coin count and money are passed through as the
        // given strings.
        Map<String, Object> map = new HashMap<>();
        map.put("chargeAnbiCount", rechargeCoin);
        map.put("totalMoney", totalMoney);
        return "1".equals(payType) ? mCommonService.createTenPayCoinOrder(map)
                .compose(ReactivexCompat.singleTransform()) : mCommonService.createAliPayCoinOrder(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 生成真房率保证金订单
     */
    public Single<PayOrderResult> createTrueHouseDeposit(String payType, String deposit) {
        // The deposit is sent as totalFee, with the same "1"-or-other payType switch.
        Map<String, Object> map = new HashMap<>();
        map.put("totalFee", deposit);
        return "1".equals(payType) ? mCommonService.createTenPayTrueHouseDeposit(map)
                .compose(ReactivexCompat.singleTransform()) : mCommonService.createAliPayTrueHouseDeposit(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 是否已参加零佣金活动（租）
     */
    public Single<CommissionJoinStatusModel> hasJoinZeroCommissionRent() {
        // archiveId is sent as null when no archive is loaded.
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", mMemberRepository.getArchiveModel() != null ? mMemberRepository.getArchiveModel().getArchiveId() : null);
        return mCommonService.hasJoinZeroCommissionRent(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 是否已参加零佣金活动（购）
     */
    public Single<CommissionJoinStatusModel> hasJoinZeroCommissionBuy() {
        // Same request as the rent check, sent to the buy endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", mMemberRepository.getArchiveModel() != null ? mMemberRepository.getArchiveModel().getArchiveId() : null);
        return mCommonService.hasJoinZeroCommissionBuy(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 房源分享根据url获取房源信息
     */
    public Single<HouseInfoModel> getHouseInfoWithUrl(String houseUrl) {
        // Sends the shared house URL with the archive id, which is null when no archive is loaded.
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", mMemberRepository.getArchiveModel() != null ? mMemberRepository.getArchiveModel().getArchiveId() : null);
        map.put("houseUrl", houseUrl);
        return mCommonService.getHouseInfoWithUrl(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取选时url
     */
    public String getSelectTimeUrl() {
        // Reads only the cached admin map; returns null until admin parameters are loaded or when
        // the parameter is missing.
        SysParamInfoModel url = getAdminSysParamInfoModel(AdminParamsConfig.SELECT_TIME_URL);
        if (url == null) {
            return null;
        }
        return url.getParamValue();
    }

    /**
     * 是否开启佣金返还活动
     */
    public boolean isOpenCommissionReturn() {
        // The switch counts as on only for the exact value "1"; a missing parameter or an unloaded
        // map gives false.
        SysParamInfoModel paramInfoModel = getAdminSysParamInfoModel("COMMISSION_RETURN_SWITCH");
        if (paramInfoModel == null) {
            return false;
        }
        return "1".equals(paramInfoModel.getParamValue());
    }

    public Single<YouYouUserInfo> getYouYouUserInfo(String imId) {
        Map<String, Object> map = new HashMap<>();
        map.put("imId", imId);
        return mCommonService.getYouYouUserInfo(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Same "1" test as isOpenCommissionReturn, applied to the CODE_SACN_ROOM_RECORD parameter.
     */
    public boolean isOpenScanHouse() {
        SysParamInfoModel paramInfoModel = getAdminSysParamInfoModel(AdminParamsConfig.CODE_SACN_ROOM_RECORD);
        if (paramInfoModel == null) {
            return false;
        }
        return "1".equals(paramInfoModel.getParamValue());
    }

    /**
     * 获取VIP跳转链接
     */
    public String getVipUrl() {
        // Returns null when the parameter is absent or the admin map is not loaded yet.
        SysParamInfoModel paramInfoModel = getAdminSysParamInfoModel(AdminParamsConfig.PERSONAL_MEMBER_RECHARGE_URL);
        if (paramInfoModel == null) {
            return null;
        }
        return paramInfoModel.getParamValue();
    }

    /**
     * 获取会员权益链接地址
     */
    public String getPersonPlusEquityUrl() {
        // Same null-when-absent rule as getVipUrl, for the equity URL parameter.
        SysParamInfoModel paramInfoModel = getAdminSysParamInfoModel(AdminParamsConfig.PERSONAL_MEMBER_EQUITY_URL);
        if (paramInfoModel == null) {
            return null;
        }
        return paramInfoModel.getParamValue();
    }

    /**
     * 微信推广链接地址
     **/
    public String getWebWechatPromotionUrl() {
        // Unlike the other URL getters, this returns an empty string rather than null when the
        // parameter is absent.
        SysParamInfoModel paramInfoModel = getAdminSysParamInfoModel(SystemParam.WECHAT_PROMOTION_URL);
        if (paramInfoModel == null) {
            return "";
        }
        return paramInfoModel.getParamValue();
    }

    /**
     * 获取扫码看房积分抵扣结果
     */
    public Single<ScanRecordHouseDeduction> getScanRecordHouseDeduction(String caseId, String caseType, int cityId, String recordId) {
        // cityId comes from the caller here, not from the login archive.
        Map<String, Object> map = new HashMap<>();
        map.put("caseId", caseId);
        map.put("caseType", caseType);
        map.put("cityId", cityId);
        map.put("recordId", recordId);
        return mCommonService.getScanRecordHouseDeduction(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 扫码看房积分抵扣
     */
    public Single<Object> deduction(String archiveId, String id, String exchangeFee, boolean isVrstatus) {
        // Sends codeType "1" with vrStatus following isVrstatus.
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", archiveId);
        map.put("recordId", id);
        map.put("codeType", "1");
        map.put("exchangeFee", exchangeFee);
        map.put("vrStatus", isVrstatus ? "1" : "0");
        return mCommonService.deduction(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 扫房VR下载抵扣
     */
    public Single<Object> deductionVRDownload(String archiveId, String id, String exchangeFee) {
        // Same call as deduction except codeType "2" and vrStatus always "1".
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", archiveId);
        map.put("recordId", id);
        map.put("codeType", "2");
        map.put("exchangeFee", exchangeFee);
        map.put("vrStatus", "1");
        return mCommonService.deduction(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 扫房积分抵扣
     */
    public Single<Object> integralExchange(String archiveId, String id, String exchangeFee, boolean isVrstatus, String caseId) {
        // Same fields as deduction plus the caseId argument, which is sent under the key totalFee.
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", archiveId);
        map.put("recordId", id);
        map.put("codeType", "1");
        map.put("exchangeFee", exchangeFee);
        map.put("vrStatus", isVrstatus ? "1" : "0");
        map.put("totalFee", caseId);
        return mCommonService.integralExchange(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 扫房VR下載抵扣
     */
    public Single<Object> integralExchangeVRDownload(String archiveId, String id, String exchangeFee, String caseId) {
        // Same call as integralExchange but with codeType "2" and vrStatus "1"; caseId again goes
        // under totalFee.
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", archiveId);
        map.put("recordId", id);
        map.put("codeType", "2");
        map.put("exchangeFee", exchangeFee);
        map.put("vrStatus", "1");
        map.put("totalFee", caseId);
        return mCommonService.integralExchange(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 预约计划管理页面url
     */
    public String getAppointmentPlanManagerUrl() {
        // An empty value counts as missing and gives null.
        SysParamInfoModel url = getAdminSysParamInfoModel(AdminParamsConfig.APPOINTMENT_PLAN_MANAGER_URL);
        if (url == null || TextUtils.isEmpty(url.getParamValue())) {
            return null;
        }
        return url.getParamValue();
    }


    /**
     * 根据城市id查询城市信息
     */
    public Single<CityListModel> getCityInfoById(String cityId) {
        // Fetches the full province/city list on every call, which also refreshes the grouped
        // cache, then scans it for cityId. With no match, or a null cityId, a new empty
        // CityListModel is returned instead of an error.
        return initgetProvinceAndCityList().flatMap(new Function<ProvinceAndCityLisModel, SingleSource<CityListModel>>() {
            @Override
            public SingleSource<CityListModel> apply(ProvinceAndCityLisModel provinceAndCityLisModel) throws Exception {
                CityListModel currentCityModel = new CityListModel();
                if (provinceAndCityLisModel != null && provinceAndCityLisModel.getCityList() != null) {
                    for (CityListModel cityListModel : provinceAndCityLisModel.getCityList()) {
                        if (cityListModel.getCityId().equals(cityId)) {
                            currentCityModel = cityListModel;
                            break;
                        }
                    }
                }
                return Single.just(currentCityModel);
            }
        });
    }

    /**
     * Downloads provinces and cities, groups the cities under their provinces into
     * mProvinceCityModelOptional, and returns the flat response. A null response or an empty
     * province or city list is filtered out, and toSingle then fails with NoSuchElementException.
     */
    public Single<ProvinceAndCityLisModel> initgetProvinceAndCityList() {
        HashMap<String, Object> params = new HashMap<>();
        return mCommonService.getProvinceAndCityList(params)
                .retry(3)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .filter(provinceAndCityLisModel -> provinceAndCityLisModel != null
                        && provinceAndCityLisModel.getCityList() != null
                        && provinceAndCityLisModel.getCityList().size() != 0
                        && provinceAndCityLisModel.getProvinceList() != null
                        && provinceAndCityLisModel.getProvinceList().size() != 0)
                .map(new Function<ProvinceAndCityLisModel, ProvinceAndCityLisModel>() {
                    @Override
                    public ProvinceAndCityLisModel apply(ProvinceAndCityLisModel provinceAndCityLisModel) throws Exception {
                        ProvinceCityModel provinceCityModel = new ProvinceCityModel();
                        List<ProvinceCityModel.ProvinceBean> provinceList = new ArrayList<>();
                        for (ProvinceAndCityLisModel.ProvinceListBean mProvinceListBean : provinceAndCityLisModel.getProvinceList()) {   //省
                            //复制城市集合
                            List<CityListModel> totalCityList = new ArrayList<>();
                            // Each province starts from a fresh copy of the full city list, so the
                            // removals below touch only that copy and every city is checked again
                            // for the next province.
                            totalCityList.addAll(provinceAndCityLisModel.getCityList());
                            Iterator<CityListModel> mCityListModel = totalCityList.iterator();
                            ProvinceCityModel.ProvinceBean provinceBean = new ProvinceCityModel.ProvinceBean();
                            provinceBean.setProvinceName(mProvinceListBean.getProvinceName());
                            provinceBean.setProvinceId(mProvinceListBean.getProvinceId());
                            List<CityListModel> tempCityModels = new ArrayList<>();
                            while (mCityListModel.hasNext()) {
                                CityListModel cityModel = mCityListModel.next();
                                // Example: provinces P1 and P2 with cities c1(P1), c2(P2), c3(P1)
                                // give P1 [c1, c3] and P2 [c2]. A city whose province id matches
                                // no province is left out of the grouped model.
                                if (cityModel.getProvinceId().equals(mProvinceListBean.getProvinceId())) {
                                    tempCityModels.add(cityModel);
                                    mCityListModel.remove();
                                }
                            }
                            provinceBean.setCityList(tempCityModels);
                            provinceList.add(provinceBean);
                        }
                        provinceCityModel.setProvinceList(provinceList);
                        // Only the grouped model is cached; the flat response goes back to the
                        // caller without being stored.
                        mProvinceCityModelOptional = Optional.of(provinceCityModel);
                        return provinceAndCityLisModel;
                    }
                }).toSingle().compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * Returns the grouped model from memory when initgetProvinceAndCityList has filled it;
     * otherwise it parses province_city_json.json from assets. The asset result is not stored in
     * memory, so each call without a cached model reads the file again.
     */
    public Single<ProvinceCityModel> getProvinceAndCityList() {
        return Single.concat(
                Single.just(mProvinceCityModelOptional),
                Single.create((SingleOnSubscribe<Optional<ProvinceCityModel>>) emitter -> {
                    ProvinceCityModel provinceCityModel = null;
                    //将Json数据保存成String格式
                    StringBuilder stringBuilder = new StringBuilder();
                    try {
                        //通过当前Activity读取assets中的资源文件
                        BufferedReader bf = new BufferedReader(new InputStreamReader(App.getInstance().getAppLifecycleTracker().getmCurrentActivity().getAssets().open("province_city_json.json")));
                        String line;
                        // Lines are joined without separators, since readLine strips the line
                        // breaks.
                        while ((line = bf.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                        String mJson = stringBuilder.toString();
                        //用Gson将Json字符串解析成Java对象
                        if (!TextUtils.isEmpty(mJson)) {
                            provinceCityModel = new Gson().fromJson(mJson, ProvinceCityModel.class);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // A read failure or an empty asset leaves the model null and ends in the error
                    // 数据格式出错 (data format error). Malformed JSON makes Gson throw inside create,
                    // which also errors the Single.
                    if (provinceCityModel == null) {
                        emitter.onError(new Exception("数据格式出错"));
                    } else {
                        emitter.onSuccess(Optional.of(provinceCityModel));
                    }
                }).flatMap((Function<Optional<ProvinceCityModel>, SingleSource<Optional<ProvinceCityModel>>>) Single::just)
        )
                .filter(Optional::isPresent)
                .map(Optional::get)
                .firstElement()
                .toSingle()
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 根据总区及板块id获取板块数据
     */
    public Maybe<List<RegionModel>> getRegionListByRegionIdAndSectionId(String[] regionId, String[]
            sectionId) {
        // Filters a copy of the cached regions down to the given region ids, and each kept
        // region's sections down to the given section ids. With no cached model the result is an
        // empty list rather than an empty Maybe, because toList turns the empty stream into an
        // empty list.
        return getCityRegSection()
                .map(cityRegSectionModel -> cityRegSectionModel.getRegList())
                //深拷贝
                .map(regionModels -> {
                    // The Gson round trip copies the regions, so replacing section lists below
                    // leaves the cached model untouched.
                    Gson gson = new Gson();
                    String json = gson.toJson(regionModels);
                    return (List<RegionModel>) gson.fromJson(json, new TypeToken<List<RegionModel>>() {
                    }.getType());
                })
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(region ->
                {
                    // A null regionId array keeps no region, and empty entries are skipped. Region
                    // ids are parsed with Integer.valueOf without a numeric check, so a
                    // non-numeric entry fails the stream with NumberFormatException.
                    boolean isLegalRegId = false;
                    if (regionId != null) {
                        for (String item : regionId) {
                            if (!TextUtils.isEmpty(item) && region.getRegionId() == Integer.valueOf(item)) {
                                isLegalRegId = true;
                                break;
                            }
                        }
                    }
                    return isLegalRegId;
                })
                .filter(region -> {
                    // Regions with a null or empty section list are dropped before section
                    // filtering.
                    boolean hasSection = false;
                    if (Lists.notEmpty(region.getSectionList())) {
                        hasSection = true;
                    }
                    return hasSection;
                })
                .doOnNext(region ->
                        region.setSectionList(
                                Observable.fromIterable(region.getSectionList())
                                        .filter(section -> {
                                            // Section ids must pass StringUtil.checkNum before
                                            // parsing, and a null sectionId array removes every
                                            // section. Example: regionId ["12"] and sectionId
                                            // ["5", ""] keep region 12 with only section 5. A kept
                                            // region whose sections all fail stays in the result
                                            // with an empty list.
                                            boolean isLegalSectionId = false;
                                            if (sectionId != null) {
                                                for (String item : sectionId) {
                                                    if (!TextUtils.isEmpty(item) && StringUtil.checkNum(item) && section.getSectionId() == Integer.valueOf(item)) {
                                                        isLegalSectionId = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            return isLegalSectionId;
                                        }).toList().blockingGet()
                        )
        ).toList().toMaybe();
    }

}
