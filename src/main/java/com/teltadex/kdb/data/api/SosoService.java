/*
 * Declares Retrofit POST endpoints for soso house lists, details, phone lookup and adding a marked
 * listing. List and detail calls take a funType path segment that selects the server action. The
 * list calls come in pairs: houseWeb/app/soso and sosoWeb/openApi/soso variants take the same
 * arguments and return the same model, so callers can switch backends freely.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.body.MarkSosoHouseBody;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.model.entity.HouseSosoListModel;
import com.teltadex.kdb.model.entity.SosoMobilePhone;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Soso模块服务
 */

public interface SosoService {

    /**
     * Retrofit substitutes funType into the URL, so a funType of abc posts to
     * houseWeb/app/soso/abc.
     */
    @POST("houseWeb/app/soso/{funType}")
    Single<ApiResult<HouseSosoListModel>> getSosoList(@Path("funType") String funType, @Body HouseListRequestBody requestEntity);

    //新soso列表
    @POST("sosoWeb/openApi/soso/{funType}")
    Single<ApiResult<HouseSosoListModel>> getNewSosoList(@Path("funType") String funType, @Body HouseListRequestBody requestEntity);

    /**
     * Uses the same path template as getSosoList but takes a String map body, so one funType can
     * be called with either the typed request or free-form fields.
     */
    @POST("houseWeb/app/soso/{funType}")
    Single<ApiResult<HouseSosoListModel>> getOtherHouseList(@Path("funType") String funType, @Body Map<String, String> map);

    /**
     * This is the sosoWeb counterpart of getOtherHouseList, with identical arguments and result
     * type.
     */
    @POST("sosoWeb/openApi/soso/{funType}")
    Single<ApiResult<HouseSosoListModel>> getNewOtherHouseList(@Path("funType") String funType, @Body Map<String, String> map);

    /**
     * 获得Soso详情数据
     */
    @POST("sosoWeb/openApi/soso/{funType}")
    Single<ApiResult<HouseInfoModel>> getSosoDetail(@Path("funType") String funType, @Body Map<String, String> map);

    /**
     * 获得soso 标为客源所使用的手机号
     */
    @POST("sosoWeb/brokerApi/soso/getSoSoMobilePhone")
    Single<ApiResult<SosoMobilePhone>> getSosoMobilePhone(@Body Map<String, Object> map);

    /**
     * soso添加到客源
     */
    @POST("sosoWeb/brokerApi/soso/addMarkTOHouse")
    Single<ApiResult<SosoMobilePhone>> addMarkToHouse(@Body MarkSosoHouseBody markSosoHouseBody);
}
