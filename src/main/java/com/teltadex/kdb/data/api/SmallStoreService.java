/*
 * Declares Retrofit POST endpoints for the small store: its style data, listings, visitor
 * statistics, visitor lists, behaviour, details and dynamics, share codes and a phone-called
 * report. Each call sends one body object or map and returns an ApiResult inside an RxJava Single.
 * The paths span several backend prefixes (kdbWeb, houseWeb, houseCustWeb, mobileWeb) under the
 * same base URL. The methods share no state and need no call order, though getSmallStoreList
 * chooses its endpoint from a path segment supplied by the caller.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.body.PhoneIsCalledBody;
import com.teltadex.kdb.model.body.SmallStoreListBody;
import com.teltadex.kdb.model.body.VisitorStatisticsBody;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.AxbMobileModel;
import com.teltadex.kdb.model.entity.ExchangeMobileResultModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.VisitCustBehaviorListModel;
import com.teltadex.kdb.model.entity.VisitCustDetailModel;
import com.teltadex.kdb.model.entity.VisitCustDynamicListModel;
import com.teltadex.kdb.model.entity.VisitCustListModel;
import com.teltadex.kdb.model.entity.VisitCustomerBehavior;
import com.teltadex.kdb.model.entity.VisitorStatisticsModel;
import com.teltadex.kdb.model.entity.WeiDianListModel;
import com.teltadex.kdb.model.entity.WeiStoreModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 微店
 */
public interface SmallStoreService {

    /**
     * Posts a HashMap body and returns AxbMobileModel. The map's keys are not constrained by the
     * type, so the caller must supply exactly the fields the server reads; a missing key is only
     * detected by the server's reply.
     */
    @POST("kdbWeb/brokerApi/weiStore/kdbAxbCall")
    Single<ApiResult<AxbMobileModel>> getKdbAxbCall(@Body HashMap<String, Object> map);

    /**
     * 获取微店样式
     */
    @POST("kdbWeb/brokerApi/weiStore/getWeiStoreData")
    Single<ApiResult<WeiStoreModel>> getWeiStoreData(@Body HashMap<String, Object> map);

    /**
     * 获取微店结果
     */
    @POST("kdbWeb/brokerApi/weiStore/{listType}")
    Single<ApiResult<WeiDianListModel>> getSmallStoreList(@Path("listType") String listType, @Body SmallStoreListBody smallStoreListBody);

    /**
     * 获取访客统计数据
     */
    @POST("houseWeb/app/weiDian/getVisitorStatistics")
    Single<ApiResult<VisitorStatisticsModel>> getVisitorStatistics(@Body VisitorStatisticsBody body);

    /**
     * 获取微店里的客源详情
     */
    @POST("houseCustWeb/broker/cust/getCustomerBrowseDK")
    Single<ApiResult<VisitCustomerBehavior>> getVisitCustomerBehavior(@Body HashMap<String, Object> map);

    /**
     * 获得微店访客行为信息(访客管理页面使用)
     */
    @POST("mobileWeb/app/weiStore/getVisitCustList")
    Single<ApiResult<VisitCustListModel>> getVisitCustList(@Body HashMap<String, Object> map);

    /**
     * 获得微店访客行为(访客管理页面使用)（找新客户查询抖音使用）
     */
    @POST("mobileWeb/app/weiStore/getVisitCustBehaviorList")
    Single<ApiResult<VisitCustBehaviorListModel>> getVisitCustBehaviorList(@Body HashMap<String, Object> map);

    /**
     * 获得踩客源互换信息结果
     */
    @POST("mobileWeb/app/weiStore/exchangePhoneStatus")
    Single<ApiResult<ExchangeMobileResultModel>> getExchangeMobileResult(@Body Map<String, Object> map);

    /**
     * 获得踩客源客户信息（访客管理页面使用）
     */
    @POST("mobileWeb/app/weiStore/getVisitCustDetail")
    Single<ApiResult<VisitCustDetailModel>> getVisitCustDetail(@Body HashMap<String, Object> map);

    /**
     * 得到动态详情
     */
    @POST("mobileWeb/app/weiStore/getVisitCustDynamics")
    Single<ApiResult<VisitCustDynamicListModel>> getVisitCustDynamics(@Body Map<String, Object> map);

    /**
     * 得到分享的二维码
     */
    @POST("kdbWeb/brokerApi/userInfo/getShareUrl")
    Single<ApiResult<ShareMiniModel>> getShareUrl(@Body HashMap<String, Object> map);

    /**
     * Unlike most methods here, this one posts to houseWeb's entrust path and takes a typed
     * PhoneIsCalledBody. Its result is typed Object, so callers can only inspect the ApiResult
     * status.
     */
    @POST("houseWeb/app/entrust/phoneIsCalled")
    Single<ApiResult<Object>> phoneIsCalled(@Body PhoneIsCalledBody body);


}
