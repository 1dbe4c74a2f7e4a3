package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.body.RentHouseVerifyReqBody;
import com.teltadex.kdb.model.body.TrackRecordListReqBody;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.TrackListModel;
import com.teltadex.kdb.ui.module.fafun.model.body.FaFunScriptBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseFafunEditBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseFafunListBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.ContinueResultModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaAccountCheckTaskModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaHouseSubListModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFunScriptModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafaConfig;
import com.teltadex.kdb.ui.module.fafun.model.entity.HandleLogsModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCheckCodeModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseFafunInfoModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseFafunListModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseFafunModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseOperateModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseRentVerifyModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.ParamOperateTaskModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.ParamReleaseModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.QueryTaskModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.ReleaseWebsiteListModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.ResetHouseResultModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.SetAccountResultModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.WebSiteListModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 发发模块接口
 */
public interface FafunService {
    /**
     * 查询发发房源列表
     */
    @POST("houseWeb/app/fafun/house/list")
    Single<ApiResult<HouseFafunListModel>> getHouseList(@Body HouseFafunListBody queryMap);

    /**
     * 发布
     */
    @POST("houseWeb/app/fafun/house/updateForPublish")
    Single<ApiResult<Object>> updateHouse(@Body HouseFafunEditBody queryMap);

    /**
     * 获取房源验证码
     */
    @POST("houseWeb/app/house/getHouseCheckCode")
    Single<ApiResult<HouseCheckCodeModel>> getHouseCheckCode(@Body Map<String, Object> queryMap);

    /**
     * 获取发发配置
     */
    @POST("houseWeb/app/fafun/config")
    Single<ApiResult<FafaConfig>> getFafaConfig();

    /**
     * 查发发站点账号列表
     */
    @POST("houseWeb/app/fafun/house/getHouseSub")
    Single<ApiResult<FaFaHouseSubListModel>> getHouseSub(@Body Map<String, Object> queryMap);

    /**
     * 获取房源操作日志
     */
    @POST("houseWeb/app/fafun/operationLog")
    Single<ApiResult<HandleLogsModel>> getHandleLogs(@Body Map<String, Object> queryMap);

    /**
     * 操作房源
     */
    @POST("houseWeb/app/fafun/operatingHouse")
    Single<ApiResult<HouseOperateModel>> operatingHouse(@Body Map<String, String> queryMap);

    /**
     * 查询房源信息
     */
    @POST("houseWeb/app/fafun/house/detailForUpdate")
    Single<ApiResult<HouseFafunModel>> getHouseEditDetail(@Body Map<String, String> queryMap);

    /**
     * 查询房源详情
     */
    @POST("houseWeb/app/fafun/house/detail")
    Single<ApiResult<HouseFafunInfoModel>> getHouseDetail(@Body Map<String, String> queryMap);

    /**
     * 判断账号信息是否录入
     */
    @POST("houseWeb/app/fafun/house/checkFaFaSiteAccount")
    Single<ApiResult<FaFaAccountCheckTaskModel>> checkFaFaSiteAccount();

    /**
     * 获取任务列表（资源发布）
     */
    @POST("houseWeb/app/fafun/releaseList")
    Single<ApiResult<ReleaseWebsiteListModel>> getReleaseWebsiteList(@Body ParamReleaseModel queryMap);

    /**
     * 操作发布任务
     */
    @POST("houseWeb/app/fafun/operatingTask")
    Single<ApiResult<QueryTaskModel>> operatingTask(@Body ParamOperateTaskModel model);

    /**
     * 还原房源信息（提交）
     */
    @POST("houseWeb/app/fafun/house/reductionHouseInfo")
    Single<ApiResult<ResetHouseResultModel>> resetHouseInfo(@Body Map<String, Object> queryMap);

    /**
     * 还原房源信息（获取）
     */
    @POST("houseWeb/app/fafun/house/reductionHouseInfo")
    Single<ApiResult<Object>> reductionHouseInfo(@Body Map<String, String> queryMap);

    /**
     * 获取发发网站列表
     */
    @POST("houseWeb/app/fafun/webSiteList")
    Single<ApiResult<WebSiteListModel>> getWebSiteList();

    /**
     * 继续绑定/启用
     */
    @POST("houseWeb/app/fafun/continueToBindOrEnabled")
    Single<ApiResult<ContinueResultModel>> continueTodoTask(@Body Map<String, String> queryMap);

    /**
     * 设置账号状态
     */
    @POST("houseWeb/app/fafun/setAccountStatus")
    Single<ApiResult<SetAccountResultModel>> setAccountStatus(@Body Map<String, String> queryMap);

    /**
     * 获取跟进记录
     */
    @POST("houseWeb/brokerApi/fafun/getTrackList")
    Single<ApiResult<TrackListModel>> getTrackList(@Body TrackRecordListReqBody reqBody);

    /**
     * 发发脚本内容
     */
    @POST("houseWeb/app/fafun/getScriptDetail")
    Single<ApiResult<FaFunScriptModel>> getScriptDetail(@Body FaFunScriptBody reqBody);

    /**
     * 出租房源核验申请
     */
    @POST("houseWeb/erp/funHouse/cdVerificationApplication")
    Single<ApiResult<Object>> verifyRentHouse(@Body RentHouseVerifyReqBody body);

    /**
     * 查询出租房源核验详情
     */
    @POST("houseWeb/erp/funHouse/queryCdVerificationDetails")
    Single<ApiResult<HouseRentVerifyModel>> getHouseRentCheckCode(@Body Map<String, Object> queryMap);
}
