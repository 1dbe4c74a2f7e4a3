/*
 * Retrofit interface for broker cooperation: listing, fetching details, applying, changing status,
 * IM lists and business relations.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.body.CooperateListRequestBody;
import com.teltadex.kdb.model.body.InsertCooperateRequestBody;
import com.teltadex.kdb.model.entity.AgentBaseInfoModel;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.CooperateListModel;
import com.teltadex.kdb.model.entity.CooperationDetailModel;
import com.teltadex.kdb.ui.module.im.model.ImCooperationListModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Listing and applying use typed request bodies; the other calls take free-form maps.
 */
public interface CooperationService {

    /**
     * Posts CooperateListRequestBody as JSON and returns a CooperateListModel page.
     */
    @POST("houseWeb/brokerApi/cooperate/getCooperateList")
    Single<ApiResult<CooperateListModel>> getCooperateList(@Body CooperateListRequestBody params);

    /**
     * The caller's string replaces {detailType} in the path, so one method reaches several detail
     * endpoints; passing "abc" posts to houseWeb/openApi/cooperate/abc.
     */
    @POST("houseWeb/openApi/cooperate/{detailType}")
    Single<ApiResult<CooperationDetailModel>> getCooperateFunDetail(@Path("detailType") String path,
                                                                    @Body HashMap<String, Object> params);

    /**
     * Creates a cooperation request from InsertCooperateRequestBody; the result is untyped.
     */
    @POST("houseWeb/brokerApi/cooperate/insertCooperate")
    Single<ApiResult<Object>> applyCooperation(@Body InsertCooperateRequestBody params);

    /**
     * Status changes go through a free-form map, so the keys are checked only by the server.
     */
    @POST("houseWeb/brokerApi/cooperate/updateCooperateStatus")
    Single<ApiResult<Object>> updateCooperateStatus(@Body Map<String, Object> params);

    /**
     * 合作房源列表
     */
    @POST("houseWeb/brokerApi/cooperate/listKdbForChart")
    Single<ApiResult<ImCooperationListModel>> listKdbForChart(@Body Map<String, Object> params);
    /**
     * 业务关系
     *
     * @return AgentBaseInfoModel
     */
    @POST("houseWeb/brokerApi/cooperate/im/bizRelation")
    Single<ApiResult<AgentBaseInfoModel>> getBizRelation(@Body Map<String, Object> params);


}
