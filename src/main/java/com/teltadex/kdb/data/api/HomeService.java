/*
 * Declares Retrofit POST endpoints for the home screen. Each returns an RxJava Single that emits
 * one ApiResult-wrapped model per subscription.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.ui.module.home.model.body.HomeBody;
import com.teltadex.kdb.ui.module.home.model.entity.AssistancePlayModel;
import com.teltadex.kdb.ui.module.home.model.entity.HomeHouseListModel;
import com.teltadex.kdb.ui.module.home.model.entity.HomeModel;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 首页模块service
 */
public interface HomeService {

    /**
     * The HomeBody is serialized as the request body.
     */
    @POST("kdbWeb/openApi/index/indexBaseInfo")
    Single<ApiResult<HomeModel>> getHomeInfo(@Body HomeBody model);


    /**
     * Takes no parameters, so the POST is sent with no request body.
     */
    @POST("kdbWeb/openApi/index/assistancePlay")
    Single<ApiResult<AssistancePlayModel>> assistancePlay();


    /**
     * Unlike the two kdbWeb calls above, this uses the houseWeb path; the string pairs form the
     * body.
     */
    @POST("houseWeb/openApi/kdbThird/unionHouseInfo/getRecomHouseList")
    Single<ApiResult<HomeHouseListModel>> getHomeHouse(@Body HashMap<String, String> queryMap);
}
