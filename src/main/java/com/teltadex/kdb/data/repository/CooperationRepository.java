/*
 * Wraps CooperationService calls for cooperation listings. Each method packs its arguments into a
 * parameter map or passes a request body through, applies ReactivexCompat.singleTransform, and
 * returns the resulting Single. The detail and list queries also edit the received models inside
 * doOnSuccess: they run house info through DicConverter.convertVoCN and copy case type and
 * commission rate onto it, so subscribers receive already-annotated models. The class keeps no
 * state besides the injected service.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.CooperationService;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.body.CooperateListRequestBody;
import com.teltadex.kdb.model.body.InsertCooperateRequestBody;
import com.teltadex.kdb.model.entity.AgentBaseInfoModel;
import com.teltadex.kdb.model.entity.CooperateListItemModel;
import com.teltadex.kdb.model.entity.CooperateListModel;
import com.teltadex.kdb.model.entity.CooperationDetailModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.im.model.ImCooperationListModel;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CooperationRepository {

    private CooperationService mCooperationService;

    @Inject
    public CooperationRepository(CooperationService cooperationService) {
        mCooperationService = cooperationService;
    }

    /**
     * 合作房源详情
     *
     * @param caseType     1买卖，2租赁
     * @return model中有各种情况
     */
    public Single<CooperationDetailModel> getCooperateFunDetail(int caseType, String mlsId,
                                                                Integer ownerArchiveId) {
        // caseId carries the mlsId. ownerArchiveId must be non-null because it is unboxed for the
        // comparison, and only a positive value is added, under both ownArchiveId and archiveId.
        // For example, 0 sends just caseId, while 57 sends caseId plus two entries of 57.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("caseId",mlsId);
        if(ownerArchiveId > 0){
            hashMap.put("ownArchiveId",ownerArchiveId);
            hashMap.put("archiveId",ownerArchiveId);
        }
        // The first argument selects the endpoint name. CaseType.CASE_TYPE_LEASE picks the lease
        // detail, and every other caseType value, including unexpected ones, falls through to the
        // sale detail.
        return mCooperationService.getCooperateFunDetail(
                CaseType.CASE_TYPE_LEASE == caseType ? "getCooperateFunLeaseDetail" : "getCooperateFunSaleDetail",
                hashMap
        )
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(cooperationDetailModel -> {
                    // This runs before downstream subscribers get the model, so the flags and
                    // conversions below are visible to them. A missing house detail or house info
                    // simply skips the matching edits instead of failing.
                    HouseDetailModel houseDetailModel = cooperationDetailModel.getHouseDetailModel();
                    if(houseDetailModel != null){
                        houseDetailModel.setCooperate(true);
                        houseDetailModel.setCaseType(caseType);
                        HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
                        if (houseInfoModel != null) {
                            DicConverter.convertVoCN(houseInfoModel);
                            // The ratio text comes from the outer cooperation model's commission
                            // rate, not from the house info itself.
                            houseInfoModel.setCooperateRatioText(cooperationDetailModel.getCommissionRate());
                            //这个是标识合作房源的,区别于其他房源
                            houseInfoModel.setUnionType("2");
                            //房源类型
                            houseInfoModel.setCaseType(caseType);
                        }
                    }

                });
    }


    /**
     * 查询合作关系
     */
    public Single<AgentBaseInfoModel> getBizRelation(String archiveId) {
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", archiveId);
        return mCooperationService.getBizRelation(params)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 合作申请
     */
    public Single<Object> applyCooperation(InsertCooperateRequestBody requestBody) {
        return mCooperationService.applyCooperation(requestBody)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 　合作管理列表查询
     */
    public Single<CooperateListModel> getCooperateList(CooperateListRequestBody requestBody) {
        return mCooperationService.getCooperateList(requestBody)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(cooperateListModel -> {
                    // Each item's house info takes its case type from the item's cooperateType and
                    // its ratio text from the item's commission rate. Items without a house are
                    // left untouched.
                    List<CooperateListItemModel> list = cooperateListModel.getList();
                    if (Lists.notEmpty(list)) {
                        for (CooperateListItemModel cooperateListItemModel : list) {
                            HouseInfoModel house = cooperateListItemModel.getHouse();
                            if (house != null) {
                                DicConverter.convertVoCN(house);
                                house.setCaseType(cooperateListItemModel.getCooperateType());
                                house.setCooperateRatioText(cooperateListItemModel.getCommissionRate());
                            }
                        }
                    }
                });
    }

    /**
     * 　反馈
     */
    public Single<Object> updateCooperateStatus(String taskId, Integer status) {
        Map<String, Object> params = new HashMap<>();
        // The taskId argument is sent under the key cooperateId, paired with the new status.
        params.put("cooperateId", taskId);
        params.put("cooperateStatus", status);
        return mCooperationService.updateCooperateStatus(params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     *
     * 底部展示导带信息
     */
    public Single<ImCooperationListModel> listKdbForChart(String coopArchiveId) {
        Map<String, Object> params = new HashMap<>();
        params.put("coopArchiveId", coopArchiveId);
        return mCooperationService.listKdbForChart(params)
                .compose(ReactivexCompat.singleTransform());
    }
}
