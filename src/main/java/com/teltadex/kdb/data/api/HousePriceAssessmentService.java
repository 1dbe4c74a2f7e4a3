/*
 * Declares a single Retrofit call that fetches price trend data.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.PriceTrendModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 房源评估接口
 */

public interface HousePriceAssessmentService {
    /**
     * The leading slash makes Retrofit resolve this against the base URL's host root.
     */
    @POST("/houseWeb/openApi/kdbThird/houseAssess/getKdbPriceTrend")
    Single<ApiResult<PriceTrendModel>> loadPriceTrendData(@Body Map<String, String> queryMap);
}
