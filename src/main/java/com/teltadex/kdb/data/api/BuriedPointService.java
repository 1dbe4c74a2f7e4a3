/*
 * Retrofit interface for the analytics and call-record uploads. Each call sends a JSON body by
 * POST and gets back a Single of an untyped ApiResult.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.body.BuriedPointCallRequestBody;
import com.teltadex.kdb.model.entity.ApiResult;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit resolves each one relative to the base URL the client
 * is built with.
 */
public interface BuriedPointService {

    /**
     * 保存通话记录
     */
    @POST("mobileWeb/app/communication/addANewCallRecord")
    Single<ApiResult<Object>> addANewCallRecord(@Body BuriedPointCallRequestBody buriedPointCallRequestBody);

    /**
     * 增加委托点击数
     */
    @POST("entrustWeb/openApi/entrust/addEntrustClickNum")
    Single<ApiResult<Object>> addEntrustClickNum(@Body Map<String, Object> params);

    /**
     * 外显通路埋点
     */
    @POST("kdbWeb/brokerApi/userInfo/openSystemNotice")
    Single<ApiResult<Object>> openSystemNotice(@Body Map<String, Object> params);

    /**
     * 下载渠道埋点
     */
    @POST("userActionWeb/dataSyn/receiveDownloadChannel")
    Single<ApiResult<Object>> receiveDownloadChannel(@Body Map<String, Object> params);


    /**
     * 用户行为埋点
     */
    @POST("userActionWeb/dataSyn/ajgwReceiveUserBehavior")
    Single<ApiResult<Object>> receiveUserBehavior(@Body Map<String, Object> params);
}
