/*
 * Declares Retrofit POST endpoints for WeChat marketing: share-type lists, house share links,
 * brochure saving, moments copy templates, poster template payment and lists, poster content,
 * share history and marketing strategy lists. Each method posts one map as the request body and
 * returns an ApiResult inside an RxJava Single. The map value types vary between String, Object
 * and Integer, which limits what each call can carry. Calls are independent, with no shared state
 * or required order.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.MarketingKitListModel;
import com.teltadex.kdb.model.entity.SharePhotoListModel;
import com.teltadex.kdb.model.entity.ShareTemplateListModel;
import com.teltadex.kdb.model.entity.ShareWayListModel;
import com.teltadex.kdb.model.entity.WeChatPromotionShareInfoModel;
import com.teltadex.kdb.model.entity.WxShareTemplateListModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 微信营销服务
 */

public interface WeChatPromotionService {

    /**
     * 获得营销方式列表
     */
    @POST("kdbWeb/openApi/index/getShareTypeList")
    Single<ApiResult<ShareWayListModel>> getShareWayList(@Body Map<String, Object> map);

    /**
     * 获取房源分享链接
     */
    @POST("kdbWeb/brokerApi/shareHouse/getShareLink")
    Single<ApiResult<WeChatPromotionShareInfoModel>> getShareLink(@Body HashMap<String, String> map);

    /**
     * 保存房源手册并获取分享信息
     */
    @POST("mobileWeb/app/brochure/save")
    Single<ApiResult<WeChatPromotionShareInfoModel>> getHouseBookShareInfo(@Body HashMap<String,Object> map);

    /**
     * 查询微信分享朋友圈文案
     */
    @POST("mobileWeb/app/shareHouse/sharePYQ")
    Single<ApiResult<WxShareTemplateListModel>> getWXShareTemplate(@Body Map<String, Integer> map);

    /**
     * 海报模板支付
     */
    @POST("kdbWeb/brokerApi/userInfo/payForPosterTemplate")
    Single<ApiResult<Object>> payForPosterTemplate(@Body HashMap<String, Object> map);

    /**
     * 分享海报模板列表
     */
    @POST("mobileWeb/app/sharePosterTemplate/getSharePosterTemplateList")
    Single<ApiResult<ShareTemplateListModel>> getSharePosterTemplateList(@Body Map<String, Object> map);

    /**
     * Returns the same WeChatPromotionShareInfoModel as getShareLink and getHouseBookShareInfo, so
     * one share flow can consume all three results; the map here carries String values only.
     */
    @POST("mobileWeb/app/shareHouse/sharePosterContent")
    Single<ApiResult<WeChatPromotionShareInfoModel>> getSharePosterContent(@Body HashMap<String, String> map);

    /**
     * 查询微信分享到朋友圈的历史记录
     */
    @POST("mobileWeb/app/selfWeidianHaibao/getHistoryShare")
    Single<ApiResult<SharePhotoListModel>> getHistoryShare(@Body Map<String, Object> map);

    /**
     * 上传微店海报分享记录
     */
    @POST("mobileWeb/app/selfWeidianHaibao/shareSelfWeidianHaibao")
    Single<ApiResult<Object>> shareSelfWeidianHaibao(@Body Map<String, Object> map);

    /**
     * 获取营销锦囊列表
     */
    @POST("mobileWeb/app/marketingStrategy/getMarketingStrategyList")
    Single<ApiResult<MarketingKitListModel>> getMarketingStrategyList(@Body Map<String, Object> params);
}
