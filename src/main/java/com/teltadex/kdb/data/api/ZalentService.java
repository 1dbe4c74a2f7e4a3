package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.body.ZhiyeAssessmentResultBody;
import com.teltadex.kdb.model.body.ZhiyeWatchRecordeBody;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.ui.module.home.model.ZalentModel;
import com.teltadex.kdb.ui.module.home.model.ZalentPayModel;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentIsBuyModel;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentShareModel;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentUrlModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 职业测评模块服务
 */
public interface ZalentService {

    /**
     * 职业测评提交评测结果
     */
    @POST("houseWeb/app/zhiYe/assessmentResult")
    Single<ApiResult<Object>> assessmentResult(@Body ZhiyeAssessmentResultBody body);

    /**
     * 观看数据统计
     */
    @POST("mobileWeb/app/zhiYe/tryView")
    Single<ApiResult<Object>> statistics(@Body Map<String, String> map);

    /**
     * 职业测评观看记录
     */
    @POST("houseWeb/app/zhiYe/watchRecord")
    Single<ApiResult<Object>> watchRecorde(@Body ZhiyeWatchRecordeBody body);

    /**
     * 判断是否购买职业课程
     */
    @POST("mobileWeb/app/zhiYe/isZhiYePay")
    Single<ApiResult<ZalentModel>> zalentIsNeedPay(@Body Map<String, String> map);


    /**
     * 购买课程
     */
    @POST("mobileWeb/app/zhiYe/buyCurriculum")
    Single<ApiResult<ZalentPayModel>> zalentPay(@Body Map<String, Object> map);

    /**
     * 查询是否已购买
     */
    @POST("crmWeb/crmOpenApi/contractOpenApi/zyIsBuy")
    Single<ApiResult<ZalentIsBuyModel>> zalentIsBuy(@Body Map<String, Object> map);

    /**
     * 获取分享链接
     */
    @POST("mobileWeb/app/zhiYe/getZhiYeShareUrl")
    Single<ApiResult<ZalentShareModel>> zalentShare(@Body Map<String, String> map);

    /**
     * 加密url
     */
    @POST("kdbWeb/brokerApi/getUrlEncrypted")
    Single<ApiResult<ZalentUrlModel>> getUrlEncrypted(@Body Map<String, Object> map);
}
