/*
 * Wraps SmallStoreService calls for the online small store: house lists, store data, sharing,
 * visitor and customer records, calls and phone-number exchange. All calls return RxJava Singles.
 * Most methods fill a map and pass the service Single through singleTransform(). The list and
 * detail methods split that step differently. They first apply singleTransformNoThreadSchedule(),
 * then run DicConverter.convertVoCN on the result in doOnSuccess, then apply
 * singleThreadSchedule(). The only state is the service passed into the constructor.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.SmallStoreService;
import com.teltadex.kdb.model.body.PhoneIsCalledBody;
import com.teltadex.kdb.model.body.SmallStoreListBody;
import com.teltadex.kdb.model.body.VisitorStatisticsBody;
import com.teltadex.kdb.model.entity.AxbMobileModel;
import com.teltadex.kdb.model.entity.ExchangeMobileResultModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.VisitCustBehaviorItemModel;
import com.teltadex.kdb.model.entity.VisitCustBehaviorListModel;
import com.teltadex.kdb.model.entity.VisitCustDetailModel;
import com.teltadex.kdb.model.entity.VisitCustDynamicListModel;
import com.teltadex.kdb.model.entity.VisitCustListModel;
import com.teltadex.kdb.model.entity.VisitCustomerBehavior;
import com.teltadex.kdb.model.entity.VisitorStatisticsModel;
import com.teltadex.kdb.model.entity.WeiDianListModel;
import com.teltadex.kdb.model.entity.WeiStoreModel;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.Lists;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import static com.teltadex.kdb.utils.ReactivexCompat.singleThreadSchedule;
import static com.teltadex.kdb.utils.ReactivexCompat.singleTransform;
import static com.teltadex.kdb.utils.ReactivexCompat.singleTransformNoThreadSchedule;

@Singleton
public class SmallStoreRepository {

    /**
     * Set once by constructor injection and never reassigned, unlike the field-injected
     * NewHouseRepository.
     */
    private SmallStoreService mSmallStoreService;

    @Inject
    public SmallStoreRepository(SmallStoreService smallStoreService) {
        mSmallStoreService = smallStoreService;
    }

    /**
     * 线上小店列表
     *
     * @param houseType 1:二手房 其他：租房
     */
    public Single<WeiDianListModel> getSmallStoreList(int houseType, SmallStoreListBody body) {
        // Only houseType 1 picks the sale-house endpoint name. Any other value, such as 0 or 2,
        // picks the lease-house name. The chosen string is passed to the service as the list type.
        String type = houseType == 1 ? "getWeiDianSaleHouseList" : "getWeiDianLeaseHouseList";

        // doOnSuccess hands on the same model it receives and ignores anything convertVoCN
        // returns. The conversion therefore only has an effect through changes it makes to the
        // list items. The thread-scheduling composer is added after it in the chain.
        return mSmallStoreService.getSmallStoreList(type, body)
                .compose(singleTransformNoThreadSchedule())
                .doOnSuccess(weiDianListModel -> DicConverter.convertVoCN(weiDianListModel.getList()))
                .compose(singleThreadSchedule());
    }

    /**
     * 微店数据
     */
    public Single<WeiStoreModel> getWeiStoreData() {

        // The body is a raw, empty HashMap, so the request carries no parameters from here.
        HashMap body = new HashMap();

        return mSmallStoreService.getWeiStoreData(body)
                .compose(singleTransform());
    }

    /**
     * 线上店铺分享
     */
    public Single<ShareMiniModel> getShareUrl() {

        HashMap body = new HashMap();

        return mSmallStoreService.getShareUrl(body)
                .compose(singleTransform());
    }


    /**
     * 客户动态
     */
    public Single<VisitCustDynamicListModel> getVisitCustDynamics(int pageOffset) {

        // The page size is fixed at 10 rows. pageOffset comes from the caller unchanged.
        Map<String, Object> body = new HashMap<>();
        body.put("pageOffset", pageOffset);
        body.put("pageRows", 10);

        return mSmallStoreService.getVisitCustDynamics(body)
                .compose(singleTransform());
    }

    /**
     * 客户列表
     */
    public Single<VisitCustListModel> getVisitCustList(Integer cityId, Integer pageOffset) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("cityId", cityId);
        body.put("pageOffset", pageOffset);
        // This list uses 20 rows per page, unlike the 10 used for customer dynamics.
        body.put("pageRows", 20);

        return mSmallStoreService.getVisitCustList(body)
                .compose(singleTransformNoThreadSchedule())
                .doOnSuccess(visitCustListModel -> DicConverter.convertVoCN(visitCustListModel.getVisitCustList()))
                .compose(singleThreadSchedule());
    }

    /**
     * 客户详情
     */
    public Single<VisitCustDetailModel> getVisitCustDetail(String custId, Integer isFrom) {
        // isFrom may be null, which the one-argument overload relies on. The whole detail model,
        // not a list inside it, is given to convertVoCN.
        HashMap body = new HashMap();
        body.put("custId", custId);
        body.put("isFrom", isFrom);

        return mSmallStoreService.getVisitCustDetail(body)
                .compose(singleTransformNoThreadSchedule())
                .doOnSuccess(DicConverter::convertVoCN)
                .compose(singleThreadSchedule());
    }

    /**
     * Same as calling the two-argument form with isFrom null, which puts a null value under
     * "isFrom".
     */
    public Single<VisitCustDetailModel> getVisitCustDetail(String custId) {
        return getVisitCustDetail(custId, null);
    }

    /**
     * 获取用户历史行为
     */
    public Single<VisitCustBehaviorListModel> getVisitCustBehaviorList(String custId, Integer pageOffset) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("custId", custId);
        body.put("pageOffset", pageOffset);
        body.put("pageRows", 20);

        return mSmallStoreService.getVisitCustBehaviorList(body)
                .compose(singleTransformNoThreadSchedule())
                .doOnSuccess(visitCustBehaviorListModel -> {
                    List<VisitCustBehaviorItemModel> list = visitCustBehaviorListModel.getList();

                    // This is the only converter call guarded by an emptiness check. An empty or
                    // null list is passed through unconverted, whereas the other list methods pass
                    // getList() straight to convertVoCN.
                    if (Lists.notEmpty(list)) {
                        DicConverter.convertVoCN(list);
                    }
                })
                .compose(singleThreadSchedule());
    }


    /**
     * 小店拨打隐私电话
     */
    public Single<AxbMobileModel> getkdbAxbCall(String cUserId) {
        HashMap body = new HashMap();
        body.put("cUserId", cUserId);

        return mSmallStoreService.getKdbAxbCall(body)
                .compose(singleTransform());
    }

    /**
     * 访客统计
     */
    public Single<VisitorStatisticsModel> getVisitorStatistics(int caseType, int caseId) {
        // Uses a typed body object instead of a map; both ids are required primitives.
        VisitorStatisticsBody visitorStatisticsBody = new VisitorStatisticsBody();
        visitorStatisticsBody.setCaseType(caseType);
        visitorStatisticsBody.setCaseId(caseId);

        return mSmallStoreService.getVisitorStatistics(visitorStatisticsBody)
                .compose(singleTransform());
    }

    /**
     * 标记电话已拨打
     */
    public Single<Object> phoneIsCalled(PhoneIsCalledBody phoneIsCalledBody) {
        return mSmallStoreService.phoneIsCalled(phoneIsCalledBody)
                .compose(singleTransform());
    }

    /**
     * 获取置换手机号的结果
     *
     * @param wxId 提交前去掉 uu_ 和 wd_ 前缀
     */
    public Single<ExchangeMobileResultModel> getExchangeMobileResult(String wxId) {
        Map<String, Object> body = new HashMap<>();
        // String.replace removes every occurrence anywhere in the id, not only a leading prefix.
        // For example, "uu_abc" becomes "abc", and "wd_uu_x" becomes "wd_x" after the first
        // replace and then "x". A null wxId throws a NullPointerException before any request is
        // made.
        body.put("wxId", wxId.replace("uu_", "").replace("wd_", ""));
        return mSmallStoreService.getExchangeMobileResult(body)
                .compose(singleTransform());
    }

    //获取用户浏览数据
    public Single<VisitCustomerBehavior> getVisitCustomerBehavior(String custId) {
        HashMap<String, Object> body = new HashMap<>();
        // The customer id is the only parameter.
        body.put("custId", custId);
        return mSmallStoreService.getVisitCustomerBehavior(body)
                .compose(singleTransform());
    }
}
