/*
 * Wraps the house-related remote services and the local search-history DAO behind methods that
 * build request parameters, pick sale or lease endpoints, and post-process responses. Most methods
 * put their arguments into a map or body, call HouseService (or HouseErpService for registration),
 * and pass the result through a ReactivexCompat transformer before returning the Single or
 * Completable. The sale/lease choice comes from comparing caseType with CaseType constants or, for
 * list loading, with fixed trade-type numbers, and it decides both the endpoint string and the
 * body class. Several methods copy a generic body into a lease- or sale-specific class through a
 * Gson JSON round trip. List and detail loaders fill derived fields such as caseType, total price
 * and audit status on the returned models, while search-history writes run as fire-and-forget
 * Completables on the IO scheduler.
 */
package com.teltadex.kdb.data.repository;

import android.text.TextUtils;

import com.teltadex.kdb.data.api.HouseErpService;
import com.teltadex.kdb.data.api.HouseService;
import com.teltadex.kdb.data.dao.SearchDao;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.body.BuildListRequestBody;
import com.teltadex.kdb.model.body.ComplaintReasonForShareSaleBody;
import com.teltadex.kdb.model.body.CreateBuildPhotoBody;
import com.teltadex.kdb.model.body.CreateComfiBokkBody;
import com.teltadex.kdb.model.body.CreateHousePhotoBody;
import com.teltadex.kdb.model.body.CreateHouseVideoBody;
import com.teltadex.kdb.model.body.DeductCardBody;
import com.teltadex.kdb.model.body.PhoneForShareSaleBody;
import com.teltadex.kdb.model.body.UnitedHouseDetailRequestBody;
import com.teltadex.kdb.model.body.UpdateHouseCollectBody;
import com.teltadex.kdb.model.entity.BuildSearchModel;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.CertificatesCheckModel;
import com.teltadex.kdb.model.entity.ComplaintDetailResultModel;
import com.teltadex.kdb.model.entity.ConfimBookBean;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.DeductCardResultModel;
import com.teltadex.kdb.model.entity.HouseCutRecordModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListInPlan;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.model.entity.HouseRepeatModel;
import com.teltadex.kdb.model.entity.IntNumModel;
import com.teltadex.kdb.model.entity.MediaListModel;
import com.teltadex.kdb.model.entity.PhoneForShareSaleResultModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModelList;
import com.teltadex.kdb.model.entity.RecomModel;
import com.teltadex.kdb.model.entity.ScanCodeHouseModel;
import com.teltadex.kdb.model.entity.ScanCodeRepeatModel;
import com.teltadex.kdb.model.entity.ScanModel;
import com.teltadex.kdb.model.entity.SearchInfo;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.ShareSaleHouseResultModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.model.entity.TakeLookVerifyModel;
import com.teltadex.kdb.model.entity.TrueFlagModel;
import com.teltadex.kdb.model.entity.UnionCardNumModel;
import com.teltadex.kdb.model.entity.UnitedStatusModel;
import com.teltadex.kdb.model.entity.ValiteCoreInfoModel;
import com.teltadex.kdb.model.entity.VideoHouseInfoListModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.ui.module.fafun.model.body.CreateTrackBody;
import com.teltadex.kdb.ui.module.fafun.model.body.DeleteHouseMediaBody;
import com.teltadex.kdb.ui.module.fafun.model.body.DeleteHouseVideoBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseCharactInfoBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseInfoBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseInfoLeaseBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseInfoModuleBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseInfoSaleBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseIntroBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseIntroLeaseBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseIntroSaleBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseRegistrationLeaseBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseRegistrationSaleBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseRepeatBody;
import com.teltadex.kdb.ui.module.fafun.model.body.SetHousePhotoBody;
import com.teltadex.kdb.ui.module.fafun.model.body.UpdateCheckCodeBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCoreInfoDetailModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseRegistrationModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseSiteListModel;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentShareModel;
import com.teltadex.kdb.ui.module.house.model.CommonTemplateData;
import com.teltadex.kdb.ui.module.im.extention.CutPriceHouseExt;
import com.teltadex.kdb.ui.module.im.extention.HouseCutAttachmentBase;
import com.teltadex.kdb.ui.module.member.model.entity.ManageMyPlotListModel;
import com.teltadex.kdb.ui.module.member.model.entity.UnionNumberAndIntegralModel;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.http.Body;

@Singleton
public class HouseRepository {

    /**
     * Set only in the constructor and used only by the four search-history methods.
     */
    private SearchDao mSearchDao;
    private HouseService mHouseService;
    /**
     * Field-injected, so it is filled after the constructor returns. The constructor must not use
     * it, but every public method may, because the injector sets it before handing the instance
     * out.
     */
    @Inject
    Gson mGson;
    /**
     * Used only by houseRegistration. Every other remote call goes through mHouseService.
     */
    @Inject
    public HouseErpService houseErpService;
    /**
     * Read only by getRecentPlanAndHouse to add the current archive id when no atId is given.
     */
    @Inject
    MemberRepository memberRepository;

    /**
     * Constructor injection supplies the two dependencies needed at creation. The remaining
     * collaborators arrive through field injection afterwards.
     */
    @Inject
    public HouseRepository(HouseService houseService, SearchDao searchDao) {
        mHouseService = houseService;
        mSearchDao = searchDao;
    }

    /**
     * Reads the stored search entries for one caseType from the DAO, with
     * ReactivexCompat.singleThreadSchedule applied to the returned Single.
     */
    public Single<List<SearchInfo>> getHistoryData(int caseType) {
        return mSearchDao.getAll(caseType)
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * Runs the DAO insert on the IO scheduler and returns immediately. subscribe() is called with
     * no callbacks, so the caller is never told whether the write finished or failed.
     */
    public void saveSearch(SearchInfo info) {
        new CompletableFromAction(() -> mSearchDao.insertData(info))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Same fire-and-forget pattern as saveSearch, but calls the DAO update for an existing entry.
     */
    public void updateSearch(SearchInfo info) {
        new CompletableFromAction(() -> mSearchDao.update(info))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Removes the stored history for one caseType on the IO scheduler, with no completion signal
     * to the caller.
     */
    public void deleteSearchHistory(int caseType) {
        new CompletableFromAction(() -> mSearchDao.delete(caseType))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }


    public Single<PhotoInfoModelList> createMultipleHousePhotos(CreateHousePhotoBody createHousePhotoBody){
        return mHouseService.createMultipleHousePhotos(createHousePhotoBody)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<VideoInfoModel> createHouseVideo(CreateHouseVideoBody createHouseVideoBody){
        return mHouseService.createHouseVideo(createHouseVideoBody)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<VideoInfoModel> updateHouseVideo(CreateHouseVideoBody createHouseVideoBody){
        return mHouseService.updateHouseVideo(createHouseVideoBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * The service receives a map holding two entries, caseId and caseType, both as Integer values.
     */
    public Single<MediaListModel> getHouseMediaInfo(int caseType,int caseId){
        Map<String,Integer> map = new HashMap<>();
        map.put("caseId",caseId);
        map.put("caseType",caseType);
        return mHouseService.getHouseMediaInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<HouseRepeatModel> houseRepeat(int caseType, HouseRepeatBody houseRepeatBody){
        // Only CASE_TYPE_LEASE selects "funLease". Any other caseType, sale or not, falls through
        // to "funSale".
        return mHouseService.houseRepeat(CaseType.CASE_TYPE_LEASE == caseType ? "funLease" : "funSale",houseRepeatBody)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<HouseRegistrationModel> houseRegistration(int caseType, HouseInfoBody houseInfoBody){
        // Uppercases the roof, unit, floor and house-number strings on the caller's body in place,
        // before serialising. The caller's object therefore keeps the uppercased values after this
        // call.
        transitionBody(houseInfoBody);
        // The body goes to JSON and back into the lease- or sale-specific class. Gson copies only
        // the fields whose JSON names match the target class and drops the rest.
        String json = mGson.toJson(houseInfoBody);
        if (CaseType.CASE_TYPE_LEASE == caseType) {
            return houseErpService.houseRegistrationForLease(mGson.fromJson(json, HouseRegistrationLeaseBody.class))
                    .compose(ReactivexCompat.singleTransform());
        } else {
            return houseErpService.houseRegistrationForSale(mGson.fromJson(json, HouseRegistrationSaleBody.class))
                    .compose(ReactivexCompat.singleTransform());
        }
    }

    /**
     * Overload for the registration body. It runs each of the four address parts through
     * transition and writes the result back through its setter.
     */
    private void transitionBody(HouseInfoBody houseInfoBody) {
        houseInfoBody.setHouseRoof(transition(houseInfoBody.getHouseRoof()));
        houseInfoBody.setHouseUnit(transition(houseInfoBody.getHouseUnit()));
        houseInfoBody.setUnitFloor(transition(houseInfoBody.getUnitFloor()));
        houseInfoBody.setHouseNumber(transition(houseInfoBody.getHouseNumber()));
    }

    /**
     * Same four-field uppercasing as the overload above, applied to the core-info model used by
     * houseCoreInfoUpdate.
     */
    private void transitionBody(HouseCoreInfoDetailModel houseInfoBody) {
        houseInfoBody.setHouseRoof(transition(houseInfoBody.getHouseRoof()));
        houseInfoBody.setHouseUnit(transition(houseInfoBody.getHouseUnit()));
        houseInfoBody.setUnitFloor(transition(houseInfoBody.getUnitFloor()));
        houseInfoBody.setHouseNumber(transition(houseInfoBody.getHouseNumber()));
    }

    /**
     * Null and empty strings are returned unchanged, which avoids a NullPointerException on
     * toUpperCase. For example, "b12" becomes "B12".
     */
    private String transition(String houseEntity) {
        return !TextUtils.isEmpty(houseEntity) ? houseEntity.toUpperCase() : houseEntity;
    }

    /**
     * After the shared transform, the success hooks run in order: dictionary conversion of the
     * inner house info, then marking the detail as share-sale, then stamping caseType.
     */
    public Single<HouseDetailModel> getUnitedHouseDetail(int caseType, UnitedHouseDetailRequestBody body) {
        return mHouseService.getUnitedHouseDetail(CaseType.CASE_TYPE_LEASE == caseType ? "getLeaseDetail" : "getSaleDetail", body)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(houseDetailModel -> DicConverter.convertVoCN(houseDetailModel.getHouseInfoModel()))
                .doOnSuccess(houseDetailModel -> houseDetailModel.setShareSale(true))
                .doOnSuccess(houseDetailModel -> houseDetailModel.setCaseType(caseType))
                .doOnSuccess(houseDetailModel -> {
                    // The inner model can be absent, so caseType and unionType "1" are written
                    // only when the response contains house info.
                    if(houseDetailModel.getHouseInfoModel()!=null){
                        houseDetailModel.getHouseInfoModel().setCaseType(caseType);
                        houseDetailModel.getHouseInfoModel().setUnionType("1");
                    }
                });
    }

    public Single<PhoneForShareSaleResultModel> getPhoneForShareSale(@Body PhoneForShareSaleBody phoneForShareSaleBody) {
        return mHouseService.getPhoneForShareSale(phoneForShareSaleBody)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<UnionCardNumModel> getUnionCardNum() {
        return mHouseService.getUnionCardNum()
                .compose(ReactivexCompat.singleTransform());
    }
    /**
     * Sends the given body to the service's deductCard call and returns its result through the
     * shared transform.
     */
    public Single<DeductCardResultModel> deductCard(@Body DeductCardBody deductCardBody) {
        return mHouseService.deductCard(deductCardBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * entityTradeType 1 selects "getSaleList" and every other value selects "getLeaseList". This
     * differs from loadHouseListData, which tests for 2 and 4.
     */
    public Single<List<HouseInfoModel>> loadUnitedHouseListData(int entityTradeType, HouseListRequestBody houseListRequestBody) {

        //使用克隆的请求体,避免修改传入的同一个实体
        try {
            // The parameter is rebound to the clone, so clearing dialogBuild leaves the caller's
            // body untouched. If clone throws, the original body is sent with its dialogBuild
            // unchanged.
            houseListRequestBody = (HouseListRequestBody) houseListRequestBody.clone();
            houseListRequestBody.setDialogBuild(null);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return mHouseService.loadUnitedHouseListData(1 == entityTradeType ? "getSaleList" : "getLeaseList", houseListRequestBody)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(houseListModel -> DicConverter.convertVoCN(houseListModel.getHouseList()))
                .flatMap(houseListModel -> {
                    Single<List<HouseInfoModel>> houseInfoSingle;
                    // Each house is stamped with the trade type, and its total price is recomputed
                    // by getHouseTotalPrice using that type. A missing model yields an empty list.
                    if (houseListModel != null) {
                        Observable<HouseInfoModel> houseInfoModelObservable = Observable.fromIterable(houseListModel.getHouseList())
                                .doOnNext(houseInfoModel -> houseInfoModel.setCaseType(entityTradeType))
                                .doOnNext(houseInfoModel -> houseInfoModel.setHouseTotalPrice(houseInfoModel.getHouseTotalPrice(entityTradeType)));
                        houseInfoSingle = houseInfoModelObservable.toList();
                    } else {
                        houseInfoSingle = Single.just(new ArrayList<>());
                    }
                    return houseInfoSingle;
                })
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * Passes the complaint body to the service unchanged.
     */
    public Single<Object> submitComplaint(@Body ComplaintReasonForShareSaleBody complaintReasonForShareSaleBody) {
        return mHouseService.submitComplaint(complaintReasonForShareSaleBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * A clone of the request is sent with dialogBuild cleared. If cloning fails, requestBody falls
     * back to the caller's object, which is then sent as is.
     */
    public Single<List<HouseInfoModel>> loadHouseListData(int entityTradeType, HouseListRequestBody houseListRequestBody) {
        //使用克隆的请求体,避免修改传入的同一个实体
        HouseListRequestBody requestBody;
        try {
            requestBody = (HouseListRequestBody) houseListRequestBody.clone();
            requestBody.setDialogBuild(null);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            requestBody = houseListRequestBody;
        }
        // Only entityTradeType 2 or 4 picks "getLeaseList", and everything else is a sale list.
        // For example, 3 gives "getSaleList".
        return mHouseService.loadHouseListData("fafun", 2 != entityTradeType && 4 != entityTradeType ? "getSaleList" : "getLeaseList", requestBody)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(houseListModel -> DicConverter.convertVoCN(houseListModel.getHouseList()))
                .flatMap(houseListModel -> {
                    Single<List<HouseInfoModel>> houseInfoSingle;
                    // Audit status is merged only when the caller's request has isUnion() set to
                    // true. A null isUnion counts as false, so the empty branch skips the merge.
                    if (houseListModel == null || houseListRequestBody.isUnion() == null || !houseListRequestBody.isUnion()) {

                    } else {
                        List<UnitedStatusModel> unitedStatusModelList = houseListModel.getUnionList();
                        List<HouseInfoModel> houseInfoModelList = houseListModel.getHouseList();
                        if (Lists.notEmpty(unitedStatusModelList) && Lists.notEmpty(houseInfoModelList)) {
                            // Nested scan over union entries and houses, copying auditStatus to
                            // each house whose houseId equals the entry's caseId. If two entries
                            // share a caseId, the later one wins.
                            for (UnitedStatusModel unitedStatusModel : unitedStatusModelList) {
                                for (HouseInfoModel houseInfoModel : houseInfoModelList) {
                                    if (unitedStatusModel.getCaseId() == houseInfoModel.getHouseId()) {
                                        houseInfoModel.setAuditStatus(unitedStatusModel.getAuditStatus());
                                    }
                                }
                            }
                        }
                    }

                    if (houseListModel != null) {
                        Map<Integer, RecomModel> recomModelMap = null;
                        if (houseListModel.getRecomModelList() != null) {
                            // toMap keys recommendations by houseId, and a later entry replaces an
                            // earlier one with the same id. blockingGet returns at once because
                            // fromIterable emits synchronously.
                            recomModelMap = Observable.fromIterable(houseListModel.getRecomModelList())
                                    .toMap(RecomModel::getHouseId)
                                    .blockingGet();
                        }
                        // An effectively final copy is needed so the lambda below can capture the
                        // map.
                        Map<Integer, RecomModel> finalRecomModelMap = recomModelMap;
                        houseInfoSingle = Observable.fromIterable(houseListModel.getHouseList())
                                .doOnNext(houseInfoModel -> houseInfoModel.setCaseType(entityTradeType))
                                .doOnNext(houseInfoModel -> houseInfoModel.setHouseTotalPrice(houseInfoModel.getHouseTotalPrice(entityTradeType)))
                                .doOnNext(houseInfoModel -> {
                                    // Houses without a matching recommendation receive null from
                                    // the map lookup. When the response had no recommendation
                                    // list, setRecomModel is not called at all.
                                    if (finalRecomModelMap != null) {
                                        houseInfoModel.setRecomModel(finalRecomModelMap.get(houseInfoModel.getHouseId()));
                                    }
                                })
                                .toList();
                    } else {
                        houseInfoSingle = Single.just(new ArrayList<>());
                    }
                    return houseInfoSingle;
                })
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    public Single<HouseDetailModel> loadHouseDetailData(int caseType, int houseId) {
        Map<String, String> map = new HashMap<>();
        // The house id is sent as a string under the key caseId.
        map.put("caseId", String.valueOf(houseId));
        // The fixed "fafun" segment is combined with "getLeaseInfo" for lease and with
        // "getSaleInfo" for any other caseType.
        return mHouseService.loadHouseDetailData("fafun", CaseType.CASE_TYPE_LEASE == caseType ? "getLeaseInfo" : "getSaleInfo", map)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(houseDetailModel -> {
                    HouseInfoModel houseInfoModel = DicConverter.convertVoCN(houseDetailModel.getHouseInfoModel());
                })
                .flatMap(houseDetailModel -> {
                    // caseType is set on the detail unconditionally. The house-info fields below
                    // are touched only when the response includes a house-info model.
                    houseDetailModel.setCaseType(caseType);
                    Single<HouseDetailModel> houseDetailModelSingle;
                    if (houseDetailModel.getHouseInfoModel() != null) {
                        houseDetailModel.getHouseInfoModel().setCaseType(caseType);
                        // Details loaded through this path are marked editable, whereas
                        // getUnitedHouseDetail marks them share-sale instead.
                        houseDetailModel.setCanEdit(true);
                    }
                    HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
                    if (houseInfoModel != null) {
                        // The total price is recalculated for the requested caseType and written
                        // back onto the same model.
                        houseInfoModel.setHouseTotalPrice(houseInfoModel.getHouseTotalPrice(caseType));
                    }
                    houseDetailModelSingle = Single.just(houseDetailModel);
                    return houseDetailModelSingle;
                })
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    public Single<Object> houseDescEdit(int caseType, Integer houseId, HouseCharactInfoBody houseCharactInfoBo) {
        if (CaseType.CASE_TYPE_LEASE == caseType) {
            // Writes the id onto the caller's body before sending, as leaseId for lease and saleId
            // otherwise. The body is mutated in place.
            houseCharactInfoBo.setLeaseId(houseId);
            return mHouseService.houseLeaseDescEdit(houseCharactInfoBo)
                    .compose(ReactivexCompat.singleTransform());
        } else {
            houseCharactInfoBo.setSaleId(houseId);
            return mHouseService.houseSaleDescEdit(houseCharactInfoBo)
                    .compose(ReactivexCompat.singleTransform());
        }
    }

    public Single<Object> houseSaleIntroEdit(int caseType, HouseIntroBody houseIntroBody) {
        // The intro body is copied through JSON into the lease or sale intro class, so only fields
        // with matching names reach the request.
        String json = mGson.toJson(houseIntroBody);

        if (CaseType.CASE_TYPE_LEASE == caseType) {
            return mHouseService.houseLeaseIntroEdit(mGson.fromJson(json, HouseIntroLeaseBody.class))
                    .compose(ReactivexCompat.singleTransform());
        } else {
            return mHouseService.houseSaleIntroEdit(mGson.fromJson(json, HouseIntroSaleBody.class))
                    .compose(ReactivexCompat.singleTransform());
        }
    }

    public Single<Object> houseInfoEdit(int caseType, HouseInfoModuleBody houseInfoModuleBody) {
        // Same JSON copy approach as houseSaleIntroEdit, here turning the module body into the
        // lease or sale info body.
        String json = mGson.toJson(houseInfoModuleBody);
        if (CaseType.CASE_TYPE_LEASE == caseType) {
            return mHouseService.houseLeaseInfoEdit(mGson.fromJson(json, HouseInfoLeaseBody.class))
                    .compose(ReactivexCompat.singleTransform());
        } else {
            return mHouseService.houseSaleInfoEdit(mGson.fromJson(json, HouseInfoSaleBody.class))
                    .compose(ReactivexCompat.singleTransform());
        }
    }

    /**
     * The caller's map is sent unchanged as the audit request.
     */
    public Single<ShareSaleHouseResultModel> shareSaleHouseAudit(@Body HashMap<String, Object> hashMap) {
        return mHouseService.shareSaleHouseAudit(hashMap)
                .compose(ReactivexCompat.singleTransform());
    }
    public Single<ShareSaleHouseResultModel> shareSaleHouse(int caseType, int houseId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The only parameter is caseId. The action name ("shareLease" or "shareSale") comes from
        // caseType.
        hashMap.put("caseId", houseId);
        return mHouseService.shareSaleHouse(CaseType.CASE_TYPE_LEASE == caseType ? "shareLease" : "shareSale", hashMap)
                .compose(ReactivexCompat.singleTransform());
    }

    public Completable updateShareFlag(int houseId, int houseType, int isFlag, int yjRate) {
        Map<String, Integer> map = new HashMap<>();
        map.put("caseId", houseId);
        map.put("caseType", houseType);
        map.put("publishFlag", isFlag);
        // commissionRate is sent only for positive rates. A yjRate of 0 or below omits the key, so
        // the request carries just caseId, caseType and publishFlag.
        if (yjRate > 0) {
            map.put("commissionRate", yjRate);
        }
        // toCompletable drops the response value and keeps only success or error.
        return mHouseService.updateShareFlag(map)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    public Completable deleteHouseVideo(DeleteHouseMediaBody deleteHouseMediaBody){
        // Builds a video-specific body from the generic media body. The media targetId becomes
        // videoId, and caseId, caseNo and caseType are copied across.
        DeleteHouseVideoBody deleteHouseVideoBody = new DeleteHouseVideoBody();
        deleteHouseVideoBody.setCaseId(deleteHouseMediaBody.getCaseId());
        deleteHouseVideoBody.setCaseNo(deleteHouseMediaBody.getCaseNo());
        deleteHouseVideoBody.setCaseType(deleteHouseMediaBody.getCaseType());
        deleteHouseVideoBody.setVideoId(deleteHouseMediaBody.getTargetId());
        return mHouseService.deleteHouseVideo(deleteHouseVideoBody)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * Despite the method name, this sends a set-top-photo request for the given photo and reports
     * only completion or error.
     */
    public Completable getHouseTopPhoto(int caseType ,int caseId ,int photoId ){
        SetHousePhotoBody body=new SetHousePhotoBody(caseId, caseType, photoId);
        return mHouseService.setHouseTopPhoto(body)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }
    /**
     * Unlike deleteHouseVideo, this passes the generic media body straight through, with no
     * conversion.
     */
    public Completable deleteHousePhoto(DeleteHouseMediaBody deleteHouseMediaBody){
        return mHouseService.deleteHousePhoto(deleteHouseMediaBody)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    public Single<HouseCoreInfoDetailModel> requestHouseCoreInfo(int caseType,int caseId){
        // Only CASE_TYPE_SALE selects the sale endpoint, and any other value goes to lease. Most
        // other methods instead test for CASE_TYPE_LEASE.
        String type=caseType==CaseType.CASE_TYPE_SALE?"getSaleCoreInfo":"getLeaseCoreInfo";
        // The double-brace initialiser creates an anonymous HashMap subclass holding caseId as a
        // string.
        HashMap<String,String> map = new HashMap<String,String>(){{
            put("caseId",String.valueOf(caseId));
        }};
        // The dictionary conversion runs between the no-thread-schedule transform and
        // singleThreadSchedule, so it acts on the model before the result is handed to the caller.
        return mHouseService.requestHouseCoreInfo(type,map)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(DicConverter::convertVoCN)
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    public Single<Object> houseCoreInfoUpdate(int caseType,HouseCoreInfoDetailModel houseInfoBody){
        // Uppercases the four address fields on the caller's model in place, then copies it
        // through JSON into the lease or sale registration class for the update call.
        transitionBody(houseInfoBody);
        String json = mGson.toJson(houseInfoBody);
        if (CaseType.CASE_TYPE_LEASE == caseType) {
            return mHouseService.houseUpdateForLease(mGson.fromJson(json, HouseRegistrationLeaseBody.class))
                    .compose(ReactivexCompat.singleTransform());
        } else {
            return mHouseService.houseUpdateForSale(mGson.fromJson(json, HouseRegistrationSaleBody.class))
                    .compose(ReactivexCompat.singleTransform());
        }
    }
    /**
     * Passes the collect-update body to the service unchanged.
     */
    public Single<Object> updateHouseCollect(UpdateHouseCollectBody body) {
        return mHouseService.updateHouseCollect(body)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> createTrackInfo(CreateTrackBody createTrackBody) {
        return mHouseService.createTrackInfo(createTrackBody).compose(ReactivexCompat.singleTransform());
    }
    /**
     * getNearBuildList and getBuildList below take the same body type and differ only in which
     * service call they make.
     */
    public Single<BuildSearchModel> getNearBuildList(BuildListRequestBody body) {
        return mHouseService.getNearBuildList(body).compose(ReactivexCompat.singleTransform());
    }
    public Single<BuildSearchModel> getBuildList(BuildListRequestBody body) {
        return mHouseService.getBuildList(body).compose(ReactivexCompat.singleTransform());
    }

    public Single<ShareMiniModel> getShareMini(int caseId, int caseType, boolean isWithShareActivity) {
        Map<String, Integer> map = new HashMap<>();
        map.put("caseId", caseId);
        map.put("caseType", caseType);
        // shareActivity=1 is added only when the flag is true. Otherwise the map holds just caseId
        // and caseType.
        if (isWithShareActivity) {
            map.put("shareActivity", 1);
        }
        return mHouseService.getShareMini(map).compose(ReactivexCompat.singleTransform());
    }
    /**
     * Both attention methods below forward the caller's string map unchanged.
     */
    public Single<ManageMyPlotListModel> getMyAttentionBuildList(HashMap<String, String> map) {
        return mHouseService.getMyAttentionBuildList(map).compose(ReactivexCompat.singleTransform());
    }
    public Single<Object> addOrCancleBuildAttention(HashMap<String, String> map) {
        return mHouseService.addOrCancleBuildAttention(map).compose(ReactivexCompat.singleTransform());
    }
    /**
     * The two building ids are sent as strings, one under buildIdBefore and one under
     * buildIdAfter.
     */
    public Single<Object> changeAttentionBuildSeq(int buildIdBefore, int buildIdAfter) {
        HashMap<String, String> map = new HashMap<>();
        map.put("buildIdBefore", String.valueOf(buildIdBefore));
        map.put("buildIdAfter", String.valueOf(buildIdAfter));

        return mHouseService.changeAttentionBuildSeq(map).compose(ReactivexCompat.singleTransform());
    }
    public Single<PhotoInfoModel> createBuildPhoto(CreateBuildPhotoBody createBuildPhotoBody) {
        return mHouseService.createBuildPhoto(createBuildPhotoBody).compose(ReactivexCompat.singleTransform());
    }
    /**
     * Sends buildId as the only map entry.
     */
    public Single<BuildingBidInfoResultModel> getBuildInfo(int buildId){
        Map<String, Integer> map = new HashMap<>();
        map.put("buildId", buildId);
        return mHouseService.getBuildInfo(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * caseIds is passed as a single string, exactly as the caller formatted it, together with
     * saleLease as an integer.
     */
    public Single<HouseSiteListModel> getHouseSiteList(String caseIds,int saleLease){
        Map<String, Object> map = new HashMap<>();
        map.put("caseIds",caseIds);
        map.put("saleLease",saleLease);
        return mHouseService.getHouseSiteList(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends caseId and caseType, both as integers, to the core-info validation call.
     */
    public Single<ValiteCoreInfoModel> valiteCoreInfo(int caseId,int caseType){
        Map<String, Object> map = new HashMap<>();
        map.put("caseId",caseId);
        map.put("caseType",caseType);
        return mHouseService.valiteCoreInfo(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<ZalentShareModel> marketingShare(){
        return mHouseService.marketingShare().compose(ReactivexCompat.singleTransform());
    }

    public Single<UnionNumberAndIntegralModel> getUnionNumberAndIntegral(){
        return mHouseService.getUnionNumberAndIntegral().compose(ReactivexCompat.singleTransform());
    }

    /**
     * All four arguments go into one map. caseNo is a string and the others are integers.
     */
    public Single<TrueFlagModel> updateTrueFlag(int caseId,int caseType,String caseNo,int trueFlag) {
        Map<String, Object> map = new HashMap<>();
        map.put("caseId", caseId);
        map.put("caseType",caseType);
        map.put("caseNo",caseNo);
        map.put("trueFlag", trueFlag);
        return mHouseService.updateTrueFlag(map).compose(ReactivexCompat.singleTransform());
    }


    /**
     * The call takes no parameters. Its response is reduced to completion or error.
     */
    public Completable updateAgreeTruehouseRule() {
        return mHouseService.updateAgreeTruehouseRule().compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    public Single<ComplaintDetailResultModel> getTrueHouseComplaintDetail(String complaintId) {
        Map<String, String> map = new HashMap<>();
        map.put("complaintId", complaintId);
        return mHouseService.getTrueHouseComplaintDetail(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends only the complaint id to the service's downHouse call.
     */
    public Completable downHous(String complaintId) {
        Map<String, String> map = new HashMap<>();
        map.put("complaintId", complaintId);
        return mHouseService.downHouse(map).compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * The appeal text and complaint id go in one map. Callers learn only whether the call
     * succeeded.
     */
    public Completable createAppeal(String appealContent, String complaintId) {
        Map<String, String> map = new HashMap<>();
        map.put("appealContent", appealContent);
        map.put("complaintId", complaintId);
        return mHouseService.createAppeal(map).compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    public Single<Object> updateCheckCode(UpdateCheckCodeBody updateCheckCodeBody){
        return mHouseService.updateCheckCode(updateCheckCodeBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * publish is always "1". Both ids are passed as strings exactly as the caller supplied them.
     */
    public Single<Object> toOpenNetPromotion(String houseId,String houseType){
        Map<String, String> map = new HashMap<>();
        map.put("caseId",houseId);
        map.put("caseType",houseType);
        map.put("publish","1");
        return mHouseService.toOpenNetPromotion(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * The lease and sale id strings are mapped to leaseIds and saleIds. Note that the argument
     * order is lease first, sale second.
     */
    public  Single<VideoHouseInfoListModel> getVideoHouseInfo(String shareLeaseIds,String shareSaleIds){
        Map<String, Object> map = new HashMap<>();
        map.put("saleIds",shareSaleIds);
        map.put("leaseIds",shareLeaseIds);
        return mHouseService.getVideoHouseInfo(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Calls the check endpoint with an empty map.
     */
    public Single<CertificatesCheckModel> check() {
        HashMap<String, Object> map = new HashMap<>();
        return mHouseService.check(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * This overload sends the order under id. The overload below sends atId and optType instead.
     */
    public Single<TakeLookShareModel> getShareMakeHouse(int orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id",orderId);
        return mHouseService.getShareMakeHouse(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<TakeLookShareModel> getShareMakeHouse(String orderId,Integer authId) {
        Map<String, Object> map = new HashMap<>();
        map.put("atId",orderId);
        map.put("optType",authId);
        return mHouseService.getShareMakeHouse(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<ConfimBookCommitModel> createTakeLookOrder(int caseId, int caseType, String custPhone, String custIdNo, String custName, int phoneId, List<CreateComfiBokkBody.HouseInfoListBean> houseList, boolean isIdNoChecked, boolean isSpecialPhone, int isWhichLookHouse, String houseIdsString, String startTimeString, String endTimeString,String atId,String wxId) {
        CreateComfiBokkBody bookBody = new CreateComfiBokkBody();
        // A special phone is sent as the raw number. Otherwise only the phone record id is sent,
        // converted to a string.
        if (isSpecialPhone) {
            bookBody.setCustPhone(custPhone);
        } else {
            bookBody.setPhoneId(String.valueOf(phoneId));
        }
        bookBody.setCaseId(caseId);
        bookBody.setCaseType(caseType);
        bookBody.setCustIdCardNo(custIdNo);
        bookBody.setCustName(custName);
        // The boolean is encoded as 1 when the id number was checked and 0 when it was not.
        bookBody.setIdCardChange(isIdNoChecked ? 1 : 0);
        // A caseId of 0 forces lookSource "2" and attaches wxId. Any other caseId uses
        // isWhichLookHouse as the source.
        if(caseId == 0){
            bookBody.setLookSource(String.valueOf(2));
            bookBody.setWxId(wxId);
        }else{
            bookBody.setLookSource(String.valueOf(isWhichLookHouse));
        }

        bookBody.setLookStartTime(startTimeString);
        bookBody.setLookEndTime(endTimeString);
        bookBody.setAtId(atId);
        // For type 1, the comma-style id string is sent only when non-empty, and the list is
        // ignored. For any other type, the list is sent, even when null. For example, caseId 0
        // with type 1 still uses the id string.
        if (1==isWhichLookHouse) {
            if (!TextUtils.isEmpty(houseIdsString))
                bookBody.setHouseInfo(houseIdsString);
        } else {
            bookBody.setHouseInfoList(houseList);
        }


        return  mHouseService.createTakeLookOrder(bookBody)
                .compose(ReactivexCompat.singleTransform());

    }

    public Single<HouseListInPlan> getRecentPlanAndHouse(int caseType, int caseId, String atId,boolean isEntrustScan) {
        Map<String, Object> param = new HashMap<>();
        param.put("atId", atId);
        // atId is always put, even when empty or null. Only when it is empty are archiveId,
        // caseType and custId added, with custId taken from caseId.
        if (TextUtils.isEmpty(atId)) {
            // archiveId is left out when the member repository has no archive model.
            if(memberRepository.getArchiveModel()!=null){
                param.put("archiveId", memberRepository.getArchiveModel().getArchiveId());
            }
            param.put("caseType", caseType);
            param.put("custId", caseId);
        }

        // isEntrustDetail is sent as the string "1" only for entrust scans.
        if (isEntrustScan){
            param.put("isEntrustDetail", "1");
        }
        return mHouseService.getRecentPlanAndHouse(param)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<ConfimBookBean> getConfimBookDetail(int bookId,int houseId,String atId){
        Map<String,Object> param=new HashMap<>();
        // caseId is sent only for positive book ids. The houseId argument is always sent, under
        // the key caseType.
        if(bookId>0){
            param.put("caseId",bookId);
        }
        param.put("caseType",houseId);
        // A non-empty atId is sent under the key wxId.
        if(!TextUtils.isEmpty(atId)){
            param.put("wxId",atId);
        }
        return mHouseService.getConfimBookDetail(param)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<TakeLookVerifyModel> takeLookVerify(String atId,String verifyCode,int authId){
        Map<String,Object> param=new HashMap<>();
        // The atId argument is sent as orderNo and authId as verifyType.
        param.put("orderNo",atId);
        param.put("verifyCode",verifyCode);
        param.put("verifyType",authId);
        return mHouseService.TakeLookverify(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Wraps the id in a map under the key id.
     */
    public Single<ShareMiniModel> cooperateShare (String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        return mHouseService.cooperateShare(param).compose(ReactivexCompat.singleTransform());
    }

    public Single<TakeLookShareModel> takeLookShare(int orderId) {
        Map<String, Object> param = new HashMap<>();
        // The order id is sent under the key takeLookId.
        param.put("takeLookId", orderId);
        return mHouseService.TakeLookShare(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Both id lists are forwarded as single strings under cancleIds and joinIds.
     */
    public Single<Object> updateZeroCommissionRent(String cancleHouseIds, String joinHouseIds) {
        Map<String, Object> param = new HashMap<>();
        param.put("cancleIds", cancleHouseIds);
        param.put("joinIds",joinHouseIds);
        return mHouseService.updateZeroCommissionRent(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends the scan code id and URL together to create the scan record.
     */
    public Single<ScanCodeHouseModel> createScanCode(String scanCodeId, String scanCodeUrl) {
        Map<String, Object> param = new HashMap<>();
        param.put("scanCodeId", scanCodeId);
        param.put("scanCodeUrl",scanCodeUrl);
        return mHouseService.createScanCode(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends only the URL, to ask whether this scan code already exists.
     */
    public Single<ScanCodeRepeatModel> getScanCodeRepeat(String scanCodeUrl) {
        Map<String, Object> param = new HashMap<>();
        param.put("scanCodeUrl", scanCodeUrl);
        return mHouseService.getScanCodeRepeat(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends the scan code id and returns the count model from getPolling.
     */
    public Single<IntNumModel> getPolling(String scanCodeId) {
        Map<String, Object> param = new HashMap<>();
        param.put("scanCodeId", scanCodeId);
        return mHouseService.getPolling(param).compose(ReactivexCompat.singleTransform());
    }

    public Single<ScanModel> getScanCodeList(Integer pageOffset) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageOffset", pageOffset);
        // The page size is fixed at 20 rows. pageOffset comes from the caller and may be null.
        param.put("pageRows", 20);
        return mHouseService.getScanCodeList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Fixes textType to 1 and forwards the other two arguments in the same order.
     */
    public Single<CommonTemplateData> getHouseTitleComTemplateData(int comtype,int caseType){
        return getComTemplateData(comtype,1,caseType);
    }

    public Single<CommonTemplateData> getComTemplateData(int comType,int textType,int caseType){
        Map<String, Object> param = new HashMap<>();
        // The keys do not mirror the parameter names: comType is sent as caseType and caseType is
        // sent as useage.
        param.put("caseType", comType);
        param.put("type", textType);
        param.put("types", "111111");
        param.put("useage", caseType);
        param.put("pageOffset", 1);
        // With Integer.MAX_VALUE rows on page 1, the whole template list is requested in a single
        // page.
        param.put("pageRows", Integer.MAX_VALUE);
        return mHouseService.getComTemplateData(param).compose(ReactivexCompat.singleTransform());
    }

    public Single<List<HouseCutRecordModel>> getHouseCutList(CutPriceHouseExt cutPriceExt, String wxCardId){
        Map<String, Object> param = new HashMap<>();
        // replace removes every literal "xn_" in the archive id, so "xn_123" becomes "123". A null
        // archiveId throws NullPointerException before any request is sent.
        param.put("archiveId", cutPriceExt.archiveId.replace("xn_",""));
        param.put("caseId",cutPriceExt.caseId);
        param.put("caseType",cutPriceExt.caseType);
        param.put("cutType",2);
        param.put("isVirtualHouse",cutPriceExt.isVirtualHouse);
        param.put("plateformType",cutPriceExt.plateformType);
        // replaceAll treats "uu_" as a regex, which here matches only that literal text. For
        // example, "uu_88" becomes "88". A null wxCardId throws.
        param.put("wxUserId",wxCardId.replaceAll("uu_",""));
        return mHouseService.getHouseCutList(param).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> saveHouseCutPriceRecord(CutPriceHouseExt cutPriceExt, HouseCutAttachmentBase cutHousePriceAttachmentBase, double cutPrice, String wxCardId){
        Map<String, Object> cutHousePriceRequestBody = new HashMap<>();
        // The same prefix stripping as getHouseCutList keeps the ids in both requests consistent.
        cutHousePriceRequestBody.put("archiveId",cutPriceExt.archiveId.replace("xn_",""));
        cutHousePriceRequestBody.put("caseId",cutPriceExt.caseId);
        cutHousePriceRequestBody.put("caseType",cutPriceExt.caseType);
        cutHousePriceRequestBody.put("cutType",2);
        // cutMoney carries the caller's cut amount, and houseMoney is read from the attachment's
        // house price.
        cutHousePriceRequestBody.put("cutMoney",cutPrice);
        cutHousePriceRequestBody.put("houseMoney",cutHousePriceAttachmentBase.getHouseprice());
        // fromSource is fixed at 2, alongside the fixed cutType 2 that this request shares with
        // getHouseCutList.
        cutHousePriceRequestBody.put("fromSource",2);
        cutHousePriceRequestBody.put("isVirtualHouse",cutPriceExt.isVirtualHouse);
        cutHousePriceRequestBody.put("plateformType",cutPriceExt.plateformType);
        cutHousePriceRequestBody.put("wxUserId",wxCardId.replaceAll("uu_",""));
        return mHouseService.saveHouseCutPriceRecord(cutHousePriceRequestBody)
                .compose(ReactivexCompat.singleTransform());
    }
}
