/*
 * Declares Retrofit POST endpoints for the bidding building lists and their payment flow, split
 * across two backend path families: kdbWeb/brokerApi/buildBidding and bidWeb/broker/newBuild, each
 * with index, map, pay-info and action calls. Every method returns an RxJava Single of ApiResult,
 * so the request runs when the Single is subscribed. Map-page queries take an
 * ExpertVillageListBody or ExpertBuildListIdBody. Index, pay-info and action calls take a
 * free-form Map whose keys callers supply.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.body.ExpertBuildListIdBody;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.BiddingPayInfoModel;
import com.teltadex.kdb.model.entity.ExpertHomeListModel;
import com.teltadex.kdb.model.entity.ExpertVillageListBody;
import com.teltadex.kdb.model.entity.ExpertVillageListModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * All paths here are relative to the Retrofit base URL except newBiddingAction's, whose leading
 * slash makes Retrofit resolve it from the host root and drop any path segment in the base URL.
 * newBiddingAction returns BiddingPayInfoModel, the same type as the pay-info lookups, whereas
 * biddingAction returns an untyped ApiResult<Object>.
 */
public interface ExpertService {

    /**
     * 新拼盘接口
     */
    @POST("houseWeb/app/buildBidding/getBuildBiddingList")
    Single<ApiResult<ExpertVillageListModel>> getBuildBiddingList(@Body ExpertVillageListBody listBody);

    /**
     * 拼盘列表首页接口
     */
    @POST("kdbWeb/brokerApi/buildBidding/getIndexBuildingBiddingList")
    Single<ApiResult<ExpertHomeListModel>> getIndexBuildingBiddingList(@Body Map<String, Object> map);

    /**
     * 获取新拼盘支付信息
     */
    @POST("bidWeb/broker/newBuild/getNewBiddingPayInfo")
    Single<ApiResult<BiddingPayInfoModel>> getNewBiddingPayInfo(@Body Map<String, Object> map);

    /**
     * 新拼盘首页接口
     */
    @POST("bidWeb/broker/newBuild/kdbIndexNewBiddingList")
    Single<ApiResult<ExpertHomeListModel>> getIndexNewBuildingBiddingList(@Body Map<String, Object> map);

    /**
     * 新拼盘地图页面接口
     */
    @POST("bidWeb/broker/newBuild/kdbMapNewBiddingList")
    Single<ApiResult<ExpertHomeListModel>> getMapNewBuildingBiddingList(@Body ExpertBuildListIdBody listIdBody);

    /**
     * 新拼盘地图页面接口
     */
    @POST("bidWeb/broker/newBuild/kdbMapNewBuildList")
    Single<ApiResult<ExpertHomeListModel>> biddingMapNewBuildingList(@Body ExpertVillageListBody body);

    /**
     * 新房拼盘支付行为
     */
    @POST("/bidWeb/broker/newBuild/newBiddingAction")
    Single<ApiResult<BiddingPayInfoModel>> newBiddingAction(@Body Map<String, Object> map);

    /**
     * 竞价 获取楼盘信息
     */
    @POST("kdbWeb/brokerApi/buildBidding/getBiddingPayInfo")
    Single<ApiResult<BiddingPayInfoModel>> getBiddingPayInfo(@Body Map<String, Object> map);

    /**
     * 拼盘地图页面接口
     */
    @POST("kdbWeb/brokerApi/buildBidding/getMapBuildingBiddingList")
    Single<ApiResult<ExpertHomeListModel>> getMapBuildingBiddingList(@Body ExpertBuildListIdBody listIdBody);

    /**
     * 拼盘竞价接口
     */
    @POST("kdbWeb/brokerApi/buildBidding/biddingMapBuildingList")
    Single<ApiResult<ExpertHomeListModel>> biddingMapBuildingList(@Body ExpertVillageListBody listBody);

    /**
     * 点击竞价接口
     */
    @POST("kdbWeb/brokerApi/buildBidding/biddingAction")
    Single<ApiResult<Object>> biddingAction(@Body Map<String, Object> map);

}
