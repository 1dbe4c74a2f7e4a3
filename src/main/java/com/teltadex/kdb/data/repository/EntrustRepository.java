/*
 * Wraps calls to the injected EntrustService behind Rx Single and Completable results. Each public
 * method packs its arguments into a new map, or passes a request body straight through, then calls
 * the matching service method and composes the result with ReactivexCompat.singleTransform(). The
 * only state is the two injected fields, so methods can be called in any order once injection has
 * finished. MemberRepository supplies the current archive model to getAppointmentDetail and
 * getCommissionFlag. Two methods change the returned model inside doOnSuccess, so subscribers
 * receive the altered data: requestDDorder runs DicConverter over it, and getAppointmentDetail
 * reorders the plan list in place.
 */
package com.teltadex.kdb.data.repository;

import android.text.TextUtils;

import com.teltadex.kdb.data.api.EntrustService;
import com.teltadex.kdb.model.annotation.NewEntrustHouseStatus;
import com.teltadex.kdb.model.body.GatheringInfoBody;
import com.teltadex.kdb.model.body.InsetAppointmentRequestBody;
import com.teltadex.kdb.model.body.ModifyRegionSectionBody;
import com.teltadex.kdb.model.body.OrderListBody;
import com.teltadex.kdb.model.body.RecomHouseBody;
import com.teltadex.kdb.model.entity.AdminAppointmentTaskModel;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.AxbMobileModel;
import com.teltadex.kdb.model.entity.BrokerMoneyModel;
import com.teltadex.kdb.model.entity.CheckAppointmentModel;
import com.teltadex.kdb.model.entity.CommissionFlagModel;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.CustomerIntentionAreaModel;
import com.teltadex.kdb.model.entity.EntrustHouseInfoListModel;
import com.teltadex.kdb.model.entity.IntegralModel;
import com.teltadex.kdb.model.entity.MakeDealStatusModel;
import com.teltadex.kdb.model.entity.NewCustomerNumModel;
import com.teltadex.kdb.model.entity.NewEntrustDetailModel;
import com.teltadex.kdb.model.entity.OrderModel;
import com.teltadex.kdb.model.entity.PlanListModel;
import com.teltadex.kdb.model.entity.RecommondManyModel;
import com.teltadex.kdb.model.entity.RecommondOrderStateModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.model.entity.TotalAndCommissionModel;
import com.teltadex.kdb.ui.module.entrust.model.CancelOrderBody;
import com.teltadex.kdb.ui.module.entrust.model.EntrustDetailModel;
import com.teltadex.kdb.ui.module.entrust.model.ExclusiveEntrustInfoModel;
import com.teltadex.kdb.ui.module.entrust.model.FootPrintListBody;
import com.teltadex.kdb.ui.module.entrust.model.FootPrintModel;
import com.teltadex.kdb.ui.module.entrust.model.HouseEntrustListModel;
import com.teltadex.kdb.ui.module.entrust.model.OrderUserModel;
import com.teltadex.kdb.ui.module.entrust.model.PushLogDialogModel;
import com.teltadex.kdb.ui.module.entrust.model.RecomHouseModel;
import com.teltadex.kdb.ui.module.im.model.HouseEntrustModel;
import com.teltadex.kdb.ui.module.im.model.IMAppointmentGuide;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.NumberHelper;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A single scoped instance is shared per Dagger component. The constructor is empty and both
 * dependencies arrive by field injection afterwards, so calling any method on an instance that has
 * not been injected fails with a NullPointerException.
 */
@Singleton
public class EntrustRepository {
    /**
     * This field is public and is assigned from outside by
     * EntrustRepository_MembersInjector.injectMEntrustService. Every request method goes through
     * it.
     */
    @Inject
    public EntrustService mEntrustService;
    /**
     * This field is package-private so the injector in the same package can assign it. It is read
     * only for the archive model, which may be null.
     */
    @Inject
    MemberRepository memberRepository;

    /**
     * The constructor does no work. The instance is usable only after the injector has filled both
     * fields.
     */
    @Inject
    public EntrustRepository() {
    }

    /**
     * 回退 修改片区
     */
    public Completable setRegionSections(ModifyRegionSectionBody modifyRegionSectionBody) {
        // toCompletable drops the success value and keeps only completion or error, so callers
        // cannot read the service's reply.
        return mEntrustService.setRegionSections(modifyRegionSectionBody).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * 抢客数推送
     */
    public Single<NewCustomerNumModel> getGrabCustomerMsg() {
        // This is a plain pass-through with no arguments. The same pattern, service call plus
        // singleTransform, is used by every body-only method below.
        return mEntrustService.getGrabCustomerMsg().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取经纪人积分详情
     */
    public Single<IntegralModel> getIntegralData() {
        return mEntrustService.getIntegralData().compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取全部订单
     */
    public Single<OrderModel> getOrderList(OrderListBody body) {
        return mEntrustService.getOrderList(body).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 删除订单
     *
     * @return Completable
     */
    public Completable deleteCancledOrder(int id) {
        // The service expects a map body, so the single id is wrapped under "pushLogId" as a boxed
        // Integer.
        Map<String, Integer> map = new HashMap<>();
        map.put("pushLogId", id);
        return mEntrustService.deleteCancledOrder(map).compose(ReactivexCompat.singleTransform()).toCompletable();

    }

    /**
     * 评估
     *
     * @param recomInfoId id
     * @return Single
     */
    public Single<Object> invitationHouseEvaluate(String recomInfoId) {
        Map<String, String> params = new HashMap<>();
        params.put("recomInfoId", recomInfoId);
        return mEntrustService.invitationHouseEvaluate(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取经纪人获取佣金的基础信息
     */

    public Single<BrokerMoneyModel> getBrokerMoneyInitInfo(String recomInfoId, String pushLogId) {
        // Both ids are put as they are. HashMap accepts null values, so a null id is still placed
        // in the map rather than skipped.
        Map<String, String> params = new HashMap<>();
        params.put("recomInfoId", recomInfoId);
        params.put("pushLogId", pushLogId);
        return mEntrustService.getBrokerMoneyInitInfo(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 经纪人佣金
     */
    public Single<Object> setRecomHouseBrokerMoney(GatheringInfoBody body) {
        return mEntrustService.setRecomHouseBrokerMoney(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取委托详情
     */

    public Single<EntrustDetailModel> getEntrustDetail(int pushLogId) {
        // The map is typed Map<String, Object>, and the int is autoboxed to Integer on insertion.
        Map<String, Object> map = new HashMap<>();
        map.put("pushLogId", pushLogId);
        return mEntrustService.getEntrustDetail(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 接受评估
     */
    public Single<RecomHouseModel> evaluateLook(RecomHouseBody recomHouseBody) {
        // Despite the method name, this calls inviteRecomHouse on the service with the body
        // unchanged.
        return mEntrustService.inviteRecomHouse(recomHouseBody).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取im 委托列表
     */


    public Single<HouseEntrustListModel> getImHosueList(String youYouUserId) {
        Map<String, String> params = new HashMap<>();
        // The key is the lower-case "youyouUserId", which differs from the parameter's spelling.
        // The key string is what the service receives.
        params.put("youyouUserId", youYouUserId);
        return mEntrustService.getImEntrustHouseList(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 请求滴滴订单
     */
    public Single<OrderUserModel> requestDDorder(String userId) {
        // A raw Map and HashMap are used here, so the put is unchecked and the compiler does not
        // enforce key or value types.
        Map params = new HashMap();
        params.put("userId", userId);
        // doOnSuccess runs DicConverter.convertVoCN on the OrderUserModel before downstream
        // subscribers receive it, so they see the converted object.
        return mEntrustService.getOrder(params).compose(ReactivexCompat.singleTransform()).doOnSuccess(DicConverter::convertVoCN);
    }

    /**
     * 根据推荐房源id 再次邀请评估
     *
     * @param recomInfoId 推荐房源id
     * @return observable
     */
    public Single<RecomHouseModel> repeatRecomHouse(String recomInfoId) {
        Map<String, String> map = new HashMap<>();
        map.put("recomInfoId", recomInfoId);
        return mEntrustService.repeatRecomHouse(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 推荐房源
     *
     * @param recomHouseBody body
     * @return obserable
     */
    public Single<RecomHouseModel> recomHouse(RecomHouseBody recomHouseBody) {
        return mEntrustService.recomHouse(recomHouseBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 撤回房源
     *
     * @param recomInfoId recomInfoId
     * @return Single
     */
    public Single<Object> withdrawTheHousing(String recomInfoId) {
        Map<String, String> map = new HashMap<>();
        map.put("recomInfoId", recomInfoId);
        // Only the recommended-house id is sent. Compare withdrawHousingResources, which
        // identifies the house by atId, detailId and houseId instead.
        return mEntrustService.withdrawTheHousing(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取轨迹列表
     *
     * @param body body
     * @return single
     */
    public Single<FootPrintModel> getFootPrintList(FootPrintListBody body) {
        return mEntrustService.getFootPrintList(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取VIP委托
     *
     * @param pushLogId pushLogId
     */
    public Single<ExclusiveEntrustInfoModel> supplementBeforeGetVipInfo(int pushLogId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("pushLogId", pushLogId);
        return mEntrustService.supplementBeforeGetVipInfo(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 更新推送状态
     *
     * @param pushLogId  pushLogId
     * @param pushStatus pushStatus
     */
    public Single<Object> updatePushLogStatus(int pushLogId, int pushStatus) {
        // Both keys are always present. The status value is forwarded as given, with no range
        // check here.
        Map<String, Integer> map = new HashMap<>();
        map.put("pushLogId", pushLogId);
        map.put("pushStatus", pushStatus);
        return mEntrustService.updatePushLogStatus(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * The call sends archiveId, vipQueueId and the two usage counts on every call. dataId is added
     * only when it has content.
     */
    public Single<HouseEntrustModel> robEntrustAction(int archiveId, String dataId, String vipQueueId, int useFangDouNum, int useAnBiNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", archiveId);
        params.put("vipQueueId", vipQueueId);
        params.put("useFangDouNum", useFangDouNum);
        params.put("useAnBiNum", useAnBiNum);

        // TextUtils.isEmpty is true for null and for a zero-length string. In either case the
        // "dataId" key is left out of the map entirely rather than sent empty.
        if (!TextUtils.isEmpty(dataId)) {
            params.put("dataId", dataId);
        }
        return mEntrustService.robEntrustAction(params).compose(ReactivexCompat.singleTransform());
    }

    public Single<PushLogDialogModel> getCancelPushLogDialog(int pushLogId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("pushLogId", pushLogId);
        // fromSource is fixed at 1 for every call from this method.
        params.put("fromSource", 1);
       return mEntrustService.getCancelPushLogDialog(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 取消订单
     *
     * @param cancelOrderBody
     * @return Single
     */
    public Single<Object> cancledOrder(CancelOrderBody cancelOrderBody) {
        // cancelDelegation further down calls this same service method with the same body type.
        return mEntrustService.cancledOrder(cancelOrderBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * axb
     * @param vipQueueId
     */


    public Single<AxbMobileModel> getBeforeRobAxbCall(String vipQueueId) {
        // vipQueueId is put even when null.
        Map<String,Object> params = new HashMap<>();
        params.put("vipQueueId",vipQueueId);
        return mEntrustService.getBeforeRobAxbCall(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取当天推荐房源列表
     */
    public Single<List<RecommondManyModel>> getRecommendedListOfTheDay(long time) {
        Map<String, Object> map = new HashMap<>();
        // The long is sent under the key "timeStr" as a boxed Long, not converted to a string.
        map.put("timeStr", time);
        return mEntrustService.getRecommendedListOfTheDay(map)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 检查订单状态是否可以邀请看房
     * dataId、vipQueueId 为 "0" 时不传
     *
     * @param dataId      dataId
     * @param vipQueueId  vipQueueId
     * @param orderSource 订单来源
     */
    public Single<RecommondOrderStateModel> checkOrderStatus(String dataId, String orderSource, String vipQueueId) {
        Map<String, Object> map = new HashMap<>();
        // The string "0" means the id is left out. A null dataId is not equal to "0", so null is
        // still put under the key.
        if (!"0".equals(dataId)) {
            map.put("dataId", dataId);
        }
        // The same rule applies to vipQueueId: only the exact string "0" is skipped.
        if (!"0".equals(vipQueueId)) {
            map.put("vipQueueId", vipQueueId);
        }
        // orderSource is always sent, with no filtering.
        map.put("orderSource", orderSource);
        return mEntrustService.checkOrderStatus(map)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取预约详情
     *
     * @param atId           atid, 为空时按 pushLogId 查询
     * @param customerSource customerSource
     * @param wxId           wxId
     * @param customerId     customerId
     * @param pushLogId      推送id
     * @param statisticsKey  statisticsKey
     */

    public Single<NewEntrustDetailModel> getAppointmentDetail(String recomInfoId, String atId, String customerSource, String wxId, String customerId, String pushLogId, String statisticsKey) {
        // getAppointmentDetail builds one request map from three sources: values from the current
        // archive, the caller's arguments, and a fixed source of "1".
        final Map<String, Object> params = new HashMap<>();
        // When the member repository has no archive model, cityId, compId and archiveId are all
        // missing from the request.
        ArchiveModel archiveModel = memberRepository.getArchiveModel();
        if (archiveModel != null) {
            params.put("cityId", archiveModel.getCityId());
            if (archiveModel.getUserCorrelation() != null) {
                // compId is sent only when the user correlation exists and its id is positive. For
                // example, compId 0 or -1 leaves the key out.
                if (archiveModel.getUserCorrelation().getCompId() > 0) {
                    params.put("compId", archiveModel.getUserCorrelation().getCompId());
                }
            }
            params.put("archiveId", archiveModel.getArchiveId());

        }

        // These keys are always present, and null arguments are sent as null values.
        params.put("wxId", wxId);
        params.put("source", "1");
        params.put("atId", atId);
        params.put("customerSource", customerSource);
        params.put("customerId", customerId);
        params.put("statisticsKey", statisticsKey);

        // When atId is empty, the detail is looked up by pushLogId. Otherwise pushLogId is never
        // added, even if the caller supplied it.
        if (TextUtils.isEmpty(atId)) {
            params.put("pushLogId", pushLogId);
        }
        // The reordering runs in doOnSuccess, so it mutates the model's own plan list before
        // subscribers see it. No new list is handed on.
        return mEntrustService.getAppointmentDetail(params).compose(ReactivexCompat.singleTransform()).doOnSuccess(newEntrustDetailModel -> {

            // 房源状态为 7 的计划排最前，其次为 8，其余保持原顺序
            List<PlanListModel> planListModels = newEntrustDetailModel.getPlanList();
            // A null or empty plan list skips all reordering, and the model passes through
            // untouched.
            if (Lists.notEmpty(planListModels)) {
                // There are three buckets. entrustTodos collects plans with a STAY_DEAL house,
                // arkeySucceseds collects plans with a HAS_DEAL house, and planListModelList
                // becomes the combined front block.
                List<PlanListModel> entrustTodos = new ArrayList<>();
                List<PlanListModel> arkeySucceseds = new ArrayList<>();
                List<PlanListModel> planListModelList = new ArrayList<>();

                for (PlanListModel planListModel : planListModels) {
                    // Plans with no house list are never moved, so they keep their place among the
                    // rest.
                    if (Lists.notEmpty(planListModel.getHouseInfoList())) {
                        // The house list is converted before statuses are read. The loop below
                        // therefore sees the converted house entries.
                        DicConverter.convertVoCN(planListModel.getHouseInfoList());
                        for (EntrustHouseInfoListModel houseInfoListModel : planListModel.getHouseInfoList()) {
                            // The first house whose status is either STAY_DEAL or HAS_DEAL decides
                            // the bucket, and break stops the scan. A plan therefore lands in at
                            // most one bucket. For example, houses [HAS_DEAL, STAY_DEAL] put the
                            // plan in arkeySucceseds.
                            if (NewEntrustHouseStatus.STAY_DEAL == houseInfoListModel.getHouseStatus()) {
                                entrustTodos.add(planListModel);
                                break;
                            } else if (NewEntrustHouseStatus.HAS_DEAL == houseInfoListModel.getHouseStatus()) {
                                arkeySucceseds.add(planListModel);
                                break;
                            }
                        }
                    }
                }

                if (Lists.notEmpty(entrustTodos)) {
                    // removeAll deletes every element that is equal to a collected plan. This
                    // happens before re-insertion so that no plan appears twice.
                    planListModels.removeAll(entrustTodos);
                    // STAY_DEAL plans are appended first, so they precede HAS_DEAL plans in the
                    // front block.
                    planListModelList.addAll(entrustTodos);
                }

                if (Lists.notEmpty(arkeySucceseds)) {
                    planListModels.removeAll(arkeySucceseds);
                    planListModelList.addAll(arkeySucceseds);
                }

                if (Lists.notEmpty(planListModelList)) {
                    // The front block is inserted at index 0. Worked example: plans A (no match),
                    // B (HAS_DEAL), C (STAY_DEAL), D (no match) become C, B, A, D, with the
                    // unmatched plans keeping their original relative order.
                    planListModels.addAll(0, planListModelList);
                }
            }

        });
    }

    /**
     * 取消预约
     *
     * @param atId            atid
     * @param detailId        detailid
     * @param cancelTagIndex  cancelTagIndex
     * @param cancelReason cancelReason
     * @return also
     */
    public Single<Object> cancelReservation(String atId, String detailId, String cancelTagIndex, String cancelReason) {
        Map<String, Object> map = new HashMap<>();
        // All four keys are always sent. cancelTagIndex stays a String and is not parsed.
        map.put("atId",atId);
        map.put("detailId",detailId);
        map.put("cancelReason",cancelReason);
        map.put("cancelTagIndex",cancelTagIndex);
        return mEntrustService.cancelReservation(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 同意预约
     *
     * @param atId     call id
     * @param detailId detailid
     * @return also
     */
    public Single<Object> agreeLook(String atId, String detailId) {
        Map<String, Object> params = new HashMap<>();
        // agreeLook, unableLook, againPush and inviteEvaluation build the same two-key map and
        // differ only in which service method they call.
        params.put("atId",atId);
        params.put("detailId",detailId);
        return mEntrustService.agreeLook(params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 不能带看
     *
     * @param atId     call id
     * @param detailId detailid
     * @return also
     */
    public Single<Object> unableLook(String atId, String detailId) {
        Map<String, Object> params = new HashMap<>();
        params.put("atId",atId);
        params.put("detailId",detailId);
        return mEntrustService.unableLook(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 撤回房源
     *
     * @param atId     call id
     * @param detailId detailid
     * @return also
     */
    public Single<Object> withdrawHousingResources(String atId, String detailId, Integer houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("atId",atId);
        params.put("detailId",detailId);
        // houseId is a boxed Integer and may be null, in which case null is put under the key.
        params.put("houseId",houseId);
        return mEntrustService.withdrawHousingResources(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 重新推
     *
     * @param atId     call id
     * @param detailId detailid
     * @return also
     */
    public Single<Object> againPush(String atId, String detailId) {

        Map<String, Object> params = new HashMap<>();
        params.put("atId",atId);
        params.put("detailId",detailId);
        return mEntrustService.againPush(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 确认预约
     *
     * @param atId       call id
     * @param houseinfos house list
     * @return also
     */
    public Single<Object> confirmLook(String atId, String houseinfos) {
        Map<String, Object> params = new HashMap<>();
        params.put("atId",atId);
        // The house list string is sent under "caseIdList". addHouse sends the same kind of
        // argument under "houseIds".
        params.put("caseIdList",houseinfos);
        return mEntrustService.confirmLook(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 添加房源
     *
     * @param atId       atid
     * @param houseinfos house list
     * @return also
     */
    public Single<Object> addHouse(String atId, String houseinfos) {
        Map<String, Object> params = new HashMap<>();
        params.put("atId",atId);
        params.put("houseIds",houseinfos);
        return mEntrustService.addHouse(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 成交
     *
     * @param atId             atid
     * @param detailId         detailid
     * @param aTakeMoneyNumber money
     * @param zTakeMoneyNumber price
     * @param isOpen           isOpen
     * @param caseType         caseType
     * @param houseId          houseId
     * @param isDecorate       isDecorate
     * @return also
     */
    public Single<Object> confirmDeta(String atId, String detailId, double aTakeMoneyNumber, double zTakeMoneyNumber, boolean isOpen, int caseType, int houseId, boolean isDecorate) {
        Map<String, Object> params = new HashMap<>();
        params.put("atId",atId);
        params.put("detailId",detailId);
        // Both amounts go through NumberHelper.formatNumber with the pattern "##0.##" and are sent
        // in that formatted form, not as raw doubles. The first amount goes under "money" and the
        // second under "price".
        params.put("money", NumberHelper.formatNumber(aTakeMoneyNumber, "##0.##"));
        params.put("price",NumberHelper.formatNumber(zTakeMoneyNumber, "##0.##"));
        // Booleans are encoded as 1 for true and 0 for false, both here and for isDecorate.
        params.put("isOpen",isOpen?1:0);
        params.put("caseType",caseType);
        params.put("houseId",houseId);
        params.put("isDecorate",isDecorate?1:0);
        return mEntrustService.confirmDeta(params).compose(ReactivexCompat.singleTransform());

    }

    /**
     * 修改预约时间
     *
     * @param atId         atid
     * @param detailId     detailid
     * @param appointstart appointstart
     * @param appointend   appointend
     * @return also
     */
    public Single<Object> updateAppointmentTime(String atId, String detailId, String appointstart, String appointend) {
        Map<String, Object> params = new HashMap<>();
        params.put("atId",atId);
        params.put("detailId",detailId);
        // The appointstart and appointend arguments are renamed to the keys "startTime" and
        // "endTime".
        params.put("startTime",appointstart);
        params.put("endTime",appointend);
        return mEntrustService.updateAppointmentTime(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 邀约带看
     *
     * @param lookRequestBody body
     * @return also
     */
    public Single<AdminAppointmentTaskModel> insetAppointment(InsetAppointmentRequestBody lookRequestBody) {
        return mEntrustService.insetAppointment(lookRequestBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 邀约评估
     *
     * @param atId     atid
     * @param detailId detailid
     * @return also
     */
    public Single<Object> inviteEvaluation(String atId, String detailId) {
        Map<String, Object> params = new HashMap<>();
        params.put("atId",atId);
        params.put("detailId",detailId);
        return mEntrustService.inviteEvaluation(params).compose(ReactivexCompat.singleTransform());
    }

    //获取意向区域
    public Single<CustomerIntentionAreaModel> getCustomerIntentionArea(Integer customerId, Integer caseType, Integer entrustId) {
        Map<String, Object> params = new HashMap<>();
        // customerId is sent only when it is non-null and positive. For example, 0 or null leaves
        // it out.
        if (customerId != null && customerId > 0) {
            params.put("customerId", customerId);
        }
        // caseType is always put, even when null.
        params.put("caseType", caseType);
        // entrustId follows the same non-null and positive rule as customerId.
        if (entrustId != null && entrustId > 0) {
            params.put("entrustId", entrustId);
        }
        return mEntrustService.getCustomerIntentionArea(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @param atId     atId
     * @param detailId detailId
     * @return 公客带看
     */
    public Single<ConfimBookCommitModel> getTakeLookInfoByAtId(String atId, String detailId) {
        Map<String, Object> params = new HashMap<>();
        params.put("atId",atId);
        params.put("detailId",detailId);
        return mEntrustService.getTakeLookInfoByAtId(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @param archiveId  archiveId
     * @param wxId       wxId
     * @param customerId customerId
     * @param startTime  startTime
     * @param endTime    endTime
     * @return 检查约束时间
     */
    public Single<CheckAppointmentModel> checkAppointmentTime(Integer archiveId, String wxId, String customerId, String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId",archiveId);
        params.put("wxId",wxId);
        params.put("customerId",customerId);
        // The times are sent under "planStartTime" and "planEndTime".
        params.put("planStartTime",startTime);
        params.put("planEndTime",endTime);
        return mEntrustService.checkAppointmentTime(params).compose(ReactivexCompat.singleTransform());

    }

    /**
     * @param archiveId  archiveId
     * @param wxId       wxId
     * @param customerId customerId
     * @param startTime  startTime
     * @param endTime    endTime
     * @param rowId      atId
     * @return 检查约束时间
     */
    public Single<CheckAppointmentModel> checkAppointmentTime(Integer archiveId, String wxId, String customerId, String startTime, String endTime,String rowId) {
        // This overload is identical to the one above except that it adds rowId under the "atId"
        // key.
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId",archiveId);
        params.put("wxId",wxId);
        params.put("customerId",customerId);
        params.put("planStartTime",startTime);
        params.put("planEndTime",endTime);
        params.put("atId",rowId);
        return mEntrustService.checkAppointmentTime(params).compose(ReactivexCompat.singleTransform());

    }

    /**
     * 分享带看邀约,看房记录邀约评估信息
     *
     * @param evaluateType evaluateType
     * @param atId         atId
     * @return 分享带看邀约评估信息
     */
    public Single<TakeLookShareModel> inviteEvaluationShare(Integer evaluateType, String atId) {
        Map<String, Object> params = new HashMap<>();
        params.put("evaluateType", evaluateType);
        params.put("atId", atId);
        return mEntrustService.inviteEvaluationShare(params).compose(ReactivexCompat.singleTransform());
    }


    public Single<CommissionFlagModel> getCommissionFlag() {
        Map<String, Object> map = new HashMap<>();
        // When there is no archive model, the request map is sent empty.
        ArchiveModel archiveModel = memberRepository.getArchiveModel();
        if(archiveModel != null){
            map.put("archiveId",archiveModel.getArchiveId());
        }
        return mEntrustService.getCommissionFlag(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<Map<String, Object>> getAppointmentDealGetCash(String atId, String detailId) {
        // The response is typed as a plain Map<String, Object>, so callers read the fields by key.
        Map<String,Object> body = new HashMap<>();
        body.put("atId",atId);
        body.put("detailId",detailId);
        return mEntrustService.getAppointmentDealGetCash(body).compose(ReactivexCompat.singleTransform());
    }

    public Single<List<IMAppointmentGuide>> getIMAppointmentGuide(String archiveId, String rowId) {
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", archiveId);
        // source "1" and platformSource "3" are fixed values sent on every call.
        params.put("source", "1");
        params.put("platformSource", "3");
        // replace removes every occurrence of "uu_", so "uu_123" becomes "123". A null rowId
        // throws a NullPointerException here, before any Single is returned.
        params.put("wxId", rowId.replace("uu_", ""));
       return mEntrustService.getIMAppointmentGuide(params).compose(ReactivexCompat.singleTransform());
    }

    public Single<MakeDealStatusModel> getEntrustMakeDealStatus(String pushLogId) {
        final Map<String, Object> params = new HashMap<>();
        // pushLogId is sent as a String here, while other methods send it as an int.
        params.put("pushLogId", pushLogId);
        return mEntrustService.getEntrustMakeDealStatus(params).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> cancelDelegation(CancelOrderBody cancelOrderBody) {
        // This calls the same service method as cancledOrder, so both methods produce identical
        // requests.
        return mEntrustService.cancledOrder(cancelOrderBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @param caseId
     * @param caseType
     */
    public Single<TotalAndCommissionModel> getTotalAndCommission(int caseId ,int caseType){
        // Both ints are autoboxed into the map.
        final Map<String, Object> params = new HashMap<>();
        params.put("caseId", caseId);
        params.put("caseType",caseType);
        return mEntrustService.getTotalAndCommission(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 未看房
     *
     * @param atId     atId
     * @param detailId adId
     * @return 未看房
     */
    public Single<Object> notLookedHouse(String atId, String detailId, String platformType) {
        // notLookedHouse passes status 4 and lookedHouse passes status 5. Both go through
        // updateLookHouseStatus.
        return updateLookHouseStatus(atId, detailId,4,platformType);
    }

    /**
     * 已看房
     *
     * @param atId     atId
     * @param detailId adId
     * @return 已看房
     */
    public Single<Object> lookedHouse(String atId, String detailId,String platformType) {
        return updateLookHouseStatus(atId, detailId,5,platformType);
    }

    /**
     * 更新看房状态
     *
     * @param atId       atid
     * @param detailId   adId
     * @param lookStatus status
     * @return also
     */
    private Single<Object> updateLookHouseStatus(String atId, String detailId, int lookStatus,String platformType) {
        Map<String, Object> params = new HashMap<>();
        params.put("atId",atId);
        // detailId is sent under the key "adId", not "detailId".
        params.put("adId",detailId);
        params.put("status",lookStatus);
        // The key is spelled "plateformType". platformType is also passed as the first service
        // argument, so it reaches the service twice.
        params.put("plateformType",platformType);
        return mEntrustService.updateLookHouseStatus(platformType,params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 撤回房源
     *
     * @param atId atId
     * @param adId adId
     * @return 撤回房源
     */
    public Single<Object> noLookHouse(String atId, String adId,String platformType) {
        // This builds the same map as updateLookHouseStatus minus the status key, and passes
        // platformType both in the map and as the first argument.
        Map<String, Object> params = new HashMap<>();
        params.put("atId",atId);
        params.put("adId",adId);
        params.put("plateformType",platformType);
        return mEntrustService.noLookHouse(platformType,params)
                .compose(ReactivexCompat.singleTransform());
    }


}
