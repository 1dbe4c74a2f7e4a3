/*
 * Declares Retrofit endpoints for binding short-video accounts (the douyin and kuaishou paths),
 * listing and managing shared videos, fetching video templates and the customers tied to a video,
 * and checking template payment. Each method sends an HTTP POST to a path relative to the Retrofit
 * base URL and wraps the response in an RxJava Single of ApiResult, so the request runs only when
 * the Single is subscribed. Most calls take a free-form Map that Retrofit's converter serialises
 * as the request body, so callers decide the key names. The two promotion calls take a
 * ShareDouYinBody instead.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.VisitCustListModel;
import com.teltadex.kdb.ui.module.video.model.CheckModel;
import com.teltadex.kdb.ui.module.video.model.DouYinShareModel;
import com.teltadex.kdb.ui.module.video.model.ListTemplateModel;
import com.teltadex.kdb.ui.module.video.model.MyVideoListModel;
import com.teltadex.kdb.ui.module.video.model.ShareDouYinBody;
import com.teltadex.kdb.ui.module.video.model.VideoPromotionmModel;
import com.teltadex.kdb.ui.module.video.model.VideoStatisticsModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The binding-status calls for both platforms return the same CheckModel type, so one handler can
 * read either result. Methods typed ApiResult<Object> declare no payload model, so any data in
 * their response reaches callers only as the untyped object the converter builds. getVideoDetail
 * is the only method that requires a HashMap body rather than any Map.
 */
public interface DouYinService {


    /**
     * 绑定抖音
     */
    @POST("liveWeb/broker/app/douyin/bindingAccount")
    Single<ApiResult<Object>> bindingAccount(@Body Map<String, Object> map);

    /**
     * 查询抖音绑定状态
     */
    @POST("liveWeb/broker/app/douyin/checkBindingStatus")
    Single<ApiResult<CheckModel>> checkBindingStatus(@Body Map<String, Object> map);

    /**
     * 抖音视频列表
     */
    @POST("liveWeb/broker/video/share/videoList")
    Single<ApiResult<MyVideoListModel>> getVideoList(@Body Map<String, Object> map);

    /**
     * 判断用户用户是否已购买模版和抖音视频消耗次数
     */
    @POST("kdbWeb/brokerApi/userInfo/payForDouyinVideoTemplate")
    Single<ApiResult<Object>> payForDouyinVideoTemplate(@Body Map<String, Object> map);

    /**
     * 推广视频之前获取房源标题和封面
     */
    @POST("liveWeb/broker/app/douyin/publicityVideo")
    Single<ApiResult<DouYinShareModel>> publicityVideo(@Body ShareDouYinBody body);

    /**
     * 推广视频后 分享
     */
    @POST("liveWeb/broker/app/douyin/weiCharShareLink")
    Single<ApiResult<DouYinShareModel>> weiCharShareLink(@Body ShareDouYinBody body);

    /**
     * 我的视频状态
     */
    @POST("liveWeb/broker/video/share/videoShareStatInfo")
    Single<ApiResult<VideoStatisticsModel>> getVideoShareStatInfo(@Body Map<String, Object> map);

    /**
     * 上架视频
     */
    @POST("liveWeb/broker/video/share/onShelfVideo")
    Single<ApiResult<Object>> onShelfVideo(@Body Map<String, Object> map);

    /**
     * 下架视频
     */
    @POST("liveWeb/broker/video/share/offShelfVideo")
    Single<ApiResult<Object>> offShxelfVideo(@Body Map<String, Object> map);

    /**
     * 删除视频
     */
    @POST("liveWeb/broker/video/share/deleteVideo")
    Single<ApiResult<Object>> deleteVideo(@Body Map<String, Object> map);

    /**
     * 获取短视频模版
     */
    @POST("liveWeb/broker/video/share/getVideoSgareTemPlate")
    Single<ApiResult<ListTemplateModel>> getVideoSgareTemPlate(@Body Map<String, Object> map);


    /**
     * 对应视频的客户列表
     */
    @POST("liveWeb/broker/video/share/custList")
    Single<ApiResult<VisitCustListModel>> custList(@Body Map<String, Object> map);


    /**
     * 抖音视频详情
     */
    @POST("liveWeb/broker/video/share/videoDetail")
    Single<ApiResult<VideoPromotionmModel>> getVideoDetail(@Body HashMap<String, Object> hashMap);

    /**
     * 绑定快手
     */
    @POST("liveWeb/broker/app/kuaishou/bindingAccount")
    Single<ApiResult<Object>> bindKuaiShou(@Body Map<String, Object> map);

    /**
     * 查询快手绑定状态
     */
    @POST("liveWeb/broker/app/kuaishou/checkBindingStatus")
    Single<ApiResult<CheckModel>> checkKuaiShouBindingStatus(@Body Map<String, Object> map);

}
