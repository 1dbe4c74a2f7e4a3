/*
 * Fetches listing data from the soso service and prepares it for the app: list pages, a single
 * detail, a contact phone lookup, marks and related listings. getSosoList is the most involved
 * path. It sizes the page from an admin system parameter read through commonRepository, then
 * requests soso cases and united houses (through HouseRepository) in parallel. It splices the
 * united houses into the case list at a fixed interval, converts dictionary values and stamps the
 * case type. commonRepository is set by field injection after the constructor runs, so it must be
 * injected before getSosoList is called.
 */
package com.teltadex.kdb.data.repository;

import android.net.Uri;
import android.text.TextUtils;

import com.teltadex.kdb.data.api.HouseService;
import com.teltadex.kdb.data.api.SosoService;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.body.MarkSosoHouseBody;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.BuildingInfoModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.model.entity.HouseSosoListModel;
import com.teltadex.kdb.model.entity.MediaListModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.SosoMobilePhone;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SosoRepository {

    private SosoService mSosoService;
    private HouseService mHouseService;
    /**
     * Supplies the united house list that getSosoList merges into the soso results.
     */
    private HouseRepository mHouseRepository;
    /**
     * Set by field injection after construction; getSosoList reads the insertion-interval
     * parameter from it, so calling that method before injection dereferences null.
     */
    @Inject
    public CommonRepository commonRepository;

    @Inject
    public SosoRepository(SosoService sosoService, HouseService mHouseService, HouseRepository mHouseRepository) {
        this.mSosoService = sosoService;
        this.mHouseService = mHouseService;
        this.mHouseRepository = mHouseRepository;
    }

    /**
     * Returns one page of soso listings, with united houses interleaved when the admin interval
     * parameter is positive. The returned list is never null, because a missing house list becomes
     * an empty list, and every row carries the given type.
     */
    public Single<List<HouseInfoModel>> getSosoList(final int type, HouseListRequestBody requestBody) {
        String url = "";
        boolean useNew = false; //是否使用新接口
        // Types 1 and 3 map to the sale list and 2 and 4 to the lease list, both on the new
        // interface; 1002 maps to the shop list on the old one. Other types leave url empty and
        // useNew false.
        switch (type) {
            case 1:
            case 3:
                url = "getSoSoSaleList";
                useNew = true;
                break;
            case 2:
            case 4:
                url = "getSoSoLeaseList";
                useNew = true;
                break;
            case 1002:
                url = "getSoSoShopList";
                break;
        }

        HouseListRequestBody unitedRequestBody = null;
        // The united request is a clone, so setting its union type and smaller page size does not
        // change the case request; if cloning is refused, both requests share one body.
        try {
            unitedRequestBody = (HouseListRequestBody) requestBody.clone();
            unitedRequestBody.setUnionType(1);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            unitedRequestBody = requestBody;
        }
        //每间隔若干套，插入一套united
        SysParamInfoModel adminSysParamInfoModel = commonRepository.getAdminSysParamInfoModel(SystemParam.SOSO_LIST_INSERT_UNION_HOSE_SPACE);
        // Stays -1 when the parameter model is missing or its value does not parse, because any
        // exception is caught; -1 turns interleaving off below.
        int unitedSpan = -1;
        try {
            unitedSpan = Integer.parseInt(adminSysParamInfoModel.getParamValue());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Rounds the case page size up to a multiple of the interval and asks for one united house
        // per interval. Example: interval 3 gives 20 % 3 = 2, so 20 + 3 - 2 = 21 case rows and 21
        // / 3 = 7 united rows; interval 5 divides 20 evenly, giving 20 case rows and 4 united
        // rows. With interleaving off, the caller's page size is left as set.
        if (unitedSpan > 0) {
            int pageRows = 20;
            int rowsRemain = pageRows % unitedSpan;
            if (rowsRemain > 0) {
                int contentPageRows = pageRows + unitedSpan - rowsRemain; //列表总条数
                requestBody.setPageRows(contentPageRows);
                unitedRequestBody.setPageRows(contentPageRows / unitedSpan); //united 总条目数
            } else {
                requestBody.setPageRows(pageRows);
                unitedRequestBody.setPageRows(pageRows / unitedSpan);
            }
        }

        Single<ApiResult<HouseSosoListModel>> caseObservable;
        // Both service calls take the same url and body; useNew only chooses which of the two
        // service methods sends them.
        if(useNew){
            caseObservable = mSosoService.getNewSosoList(url, requestBody);
        }else {
            caseObservable = mSosoService.getSosoList(url, requestBody);
        }

        // Copied because unitedSpan is reassigned in the try block above and so cannot be captured
        // by the lambda.
        final int unitedSpanFinal = unitedSpan;
        // Zipped below with the case request, so the merged result arrives only after both
        // succeed, and an error in either fails the whole list.
        Single<List<HouseInfoModel>> unitedObservable = mHouseRepository.loadUnitedHouseListData(type, unitedRequestBody);

        //Soso 和 united 合并
        return Single.zip(caseObservable, unitedObservable, (results, unitedModel) -> {
            //处理后的list
            List<HouseInfoModel> resultContentList = results.getData().getHouseList();
            // With interleaving off, the case result passes through unchanged and the united
            // houses are dropped.
            if (unitedSpanFinal <= 0){
                return results;
            }
            if (unitedModel != null && unitedModel.size() > 0 &&
                    resultContentList != null && resultContentList.size() > 0) {
                for (int i = 0; i < unitedModel.size(); i++) {
                    unitedModel.get(i).setIfShareSale(true);
                }

                // One united house fits after each full interval of case rows, capped by how many
                // united houses arrived. Example: 21 case rows, interval 3 and 5 united houses
                // give 21 / 3 = 7, capped to 5.
                int finalUnitedLoopTime = resultContentList.size() / unitedSpanFinal;
                if(unitedModel.size() < finalUnitedLoopTime){
                    finalUnitedLoopTime = unitedModel.size();
                }
                // The index span*(i+1)+i counts the i united houses already inserted, so each
                // lands after the next span case rows: with span 3 the inserts go to 3, 7, 11.
                // Since the loop count is at most size/span, each index is at most the current
                // list size, so add stays in range.
                for (int i = 0; i < finalUnitedLoopTime; i++) {
                    HouseInfoModel houseInfoModel = unitedModel.get(i);
                    resultContentList.add(
                            unitedSpanFinal * (i + 1) + i,
                            houseInfoModel
                    );
                }
            }
            return results;
        })//Soso 和 united 合并 over
                .compose(ReactivexCompat.singleTransform())
                .flatMap(houseListModel -> {
                    // A null house list becomes an empty list, so the later steps and the caller
                    // always get a non-null list.
                    if (houseListModel.getHouseList() == null) {
                        return Single.just(new ArrayList<HouseInfoModel>());
                    }
                    return Single.just(houseListModel.getHouseList());
                })
                .doOnSuccess(DicConverter::convertVoCN)
                .doOnSuccess((houseInfoModels) -> {
                    // Stamps the requested type on every row, the inserted united houses included.
                    if (Lists.notEmpty(houseInfoModels)) {
                        for (HouseInfoModel model : houseInfoModels) {
                            model.setCaseType(type);
                        }
                    }
                });
    }

    /**
     * Fetches one soso listing and reshapes it into a HouseDetailModel, moving the temporary
     * building and photo fields of the returned house into their own models.
     */
    public Single<HouseDetailModel> getSosoDetail(int type, int id, final int time, String mark, final String provinceId, final String cityId) {
        String url = "";
        // Only 1, 2 and 1002 are mapped here; types 3 and 4 leave url empty.
        switch (type) {
            case 1:
                url = "getSoSoSaleDetails";
                break;
            case 2:
                url = "getSoSoLeaseDetails";
                break;
            case 1002:
                url = "getSoSoShopDetails";
                break;
        }

        // Ids and time are sent as strings; provinceId, cityId and mark go as given, so a null
        // argument is put into the map as null.
        Map<String, String> hashMap = new HashMap<String, String>() {{
            put("id", String.valueOf(id));
            put("time", String.valueOf(time));
            put("provinceId", provinceId);
            put("cityId", cityId);
            put("archiveId", mark);
        }};
        return mSosoService.getSosoDetail(url, hashMap)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(DicConverter::convertVoCN)
                .map(houseInfoModel -> {
                    //搜搜房源的特殊处理
                    if (type == 1) {
                        // The response has one total price field; it is copied to the sale or
                        // lease price that matches the type, and shop details (1002) get neither.
                        houseInfoModel.setSaleTotalPrice(houseInfoModel.getHouseTotalPrice());
                    } else if (type == 2) {
                        houseInfoModel.setLeaseTotalPrice(houseInfoModel.getHouseTotalPrice());
                    }
                    // Marks the house as a soso listing, and the search time is stored on it
                    // below, so both travel with the house inside the detail.
                    houseInfoModel.setSosoHouse(true);

                    HouseDetailModel detailModel = new HouseDetailModel();
                    detailModel.setHouseInfoModel(houseInfoModel);
                    detailModel.setCaseType(type);
                    houseInfoModel.setSosoSearchTime(time);
                    // Location, id and address come from the house's temporary fields; only the
                    // name comes from the regular building name.
                    BuildingInfoModel buildingInfoModel = new BuildingInfoModel();
                    buildingInfoModel.setLatitude(houseInfoModel.getTmpLatitude());
                    buildingInfoModel.setLongitude(houseInfoModel.getTmpLongitude());
                    buildingInfoModel.setBuildingId(houseInfoModel.getTmpBuildingID());
                    buildingInfoModel.setBuildingAddress(houseInfoModel.getTmpBuildingAddress());
                    buildingInfoModel.setBuildingName(houseInfoModel.getBuildingName());

                    detailModel.setBuildingInfo(buildingInfoModel);
                    // Photos are wrapped only when the temporary list is non-empty; otherwise no
                    // media list is set on the detail.
                    if (houseInfoModel.getTmpPhotoList() != null && !houseInfoModel.getTmpPhotoList().isEmpty()) {
                        MediaListModel mediaListModel = new MediaListModel();
                        List<PhotoInfoModel> photoList = new ArrayList<>(houseInfoModel.getTmpPhotoList().size());
                        PhotoInfoModel photoInfoModel;
                        for (Uri uri : houseInfoModel.getTmpPhotoList()) {
                            photoInfoModel = new PhotoInfoModel();
                            photoInfoModel.setPhotoAddress(uri);
                            photoList.add(photoInfoModel);
                        }
                        mediaListModel.setPhotoList(photoList);
                        detailModel.setMediaList(mediaListModel);
                    }
                    return detailModel;
                });
    }


    /**
     * Requests the contact phone for a listing. The time key carries the type argument and inTime
     * carries the time string; caseType is translated through getSosoType, and fd and ab are sent
     * as numbers under useFangDouNum and useAnBiNum.
     */
    public Single<SosoMobilePhone> getSosoMobilePhone(int caseType, int houseId, String
            sign, String time, int type, String historyByCoin, String cityId, String provinceId, String mark, int fd, int ab) {

        Map<String, Object> hashMap = new HashMap<String, Object>() {{
            put("id", String.valueOf(houseId));
            put("sosoType", String.valueOf(getSosoType(caseType)));
            put("time", String.valueOf(type));
            put("inTime", time);
            put("cityId", cityId);
            put("provinceId", provinceId);
            put("archiveId", mark);
            put("useFangDouNum", fd);
            put("useAnBiNum", ab);
        }};

        // repeatId is sent only for a non-empty sign, and selectHistoryByCoin only when it is
        // non-null, so an empty historyByCoin is still sent.
        if (!TextUtils.isEmpty(sign)) {
            hashMap.put("repeatId", sign);
        }
        if (historyByCoin != null) {
            hashMap.put("selectHistoryByCoin", historyByCoin);
        }
        return mSosoService.getSosoMobilePhone(hashMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Writes the soso type into the caller's body before sending it, then drops the response value
     * and keeps only completion or error.
     */
    public Completable addMarkToHouse(int caseType, MarkSosoHouseBody markHouseBody) {
        markHouseBody.setSosoType(getSosoType(caseType));
        return mSosoService.addMarkToHouse(markHouseBody).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * Maps the string flag to a case type: "1" is lease, "0" is sale and anything else is 0. A
     * null string throws NullPointerException, because a switch on a String dereferences it.
     */
    public int getCaseType(String typeStr) {
        switch (typeStr) {
            case "1":
                return CaseType.CASE_TYPE_LEASE;
            case "0":
                return CaseType.CASE_TYPE_SALE;
            default:
                return 0;
        }
    }

    /**
     * Lists other listings linked to a house by repeatId. Sale and lease use the new endpoints and
     * the soso shop type uses the old one; other case types leave url empty.
     */
    public Single<List<HouseInfoModel>> getOtherHouseList(
            int caseType, int houseId, final int time, final String repeatId,
            String cityId, final String provinceId) {

        String url = "";
        boolean useNew = false;
        switch (caseType) {
            case CaseType.CASE_TYPE_SALE:
                url = "getSaleRepeatHouseList";
                useNew = true;
                break;
            case CaseType.CASE_TYPE_LEASE:
                url = "getLeaseRepeatHouseList";
                useNew = true;
                break;

            case CaseType.CASE_TYPE_SOSO_SHOP:
                url = "getShopRepeatHouseList";
                break;
        }

        Map<String, String> hashMap = new HashMap<String, String>() {{
            put("houseId", String.valueOf(houseId));
            put("time", String.valueOf(time));
            put("repeatId", repeatId);
            put("cityId", cityId);
            put("provinceId", provinceId);
        }};

        Single<ApiResult<HouseSosoListModel>> resultSingle;
        if (useNew){
            resultSingle = mSosoService.getNewOtherHouseList(url, hashMap);
        }else {
            resultSingle = mSosoService.getOtherHouseList(url, hashMap);
        }
        return resultSingle
                .compose(ReactivexCompat.singleTransform())
                .flatMap(houseListModel -> {
                    // As in getSosoList, a null house list becomes an empty list, but no case type
                    // is stamped on the rows here.
                    if (houseListModel.getHouseList() == null) {
                        return Single.just(new ArrayList<HouseInfoModel>());
                    }
                    return Single.just(houseListModel.getHouseList());
                })
                .doOnSuccess(DicConverter::convertVoCN);
    }

    /**
     * Translates a case type to the service's soso type code: lease is 1, sale 0 and soso shop 2;
     * any other type falls back to 0, the same code as sale.
     */
    private int getSosoType(int caseType) {
        switch (caseType) {
            case CaseType.CASE_TYPE_LEASE:
                return 1;
            case CaseType.CASE_TYPE_SALE:
                return 0;
            case CaseType.CASE_TYPE_SOSO_SHOP:
                return 2;
            default:
                return 0;
        }
    }
}
