/*
 * Retrofit interface for shared services: file and panorama uploads, promotion status checks,
 * region and dictionary data, version and domain lookups, scan-code deductions, and payment
 * orders. Payment orders come in pairs, one endpoint for Alipay and one for TenPay, for coin,
 * deposit and VIP purchases, and every pair returns PayOrderResult. Uploads are multipart.
 * uploadPanorama sends the file part together with four named text parts, each of which the caller
 * must build as a RequestBody. Most other calls post a JSON map, typed either Map<String, String>
 * or Map<String, Object> depending on the method.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.entity.AdvModel;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.CityRegSectionModel;
import com.teltadex.kdb.model.entity.CommissionJoinStatusModel;
import com.teltadex.kdb.model.entity.DicDefinitionListModel;
import com.teltadex.kdb.model.entity.DicFunTagListModel;
import com.teltadex.kdb.model.entity.DomainModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.IdCardResultModel;
import com.teltadex.kdb.model.entity.PayOrderResult;
import com.teltadex.kdb.model.entity.ProvinceAndCityLisModel;
import com.teltadex.kdb.model.entity.RechargeBeanListModel;
import com.teltadex.kdb.model.entity.SysParamListModel;
import com.teltadex.kdb.model.entity.UpgradeVersionModel;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.model.entity.UseFdActionModel;
import com.teltadex.kdb.model.entity.YouYouUserInfo;
import com.teltadex.kdb.ui.module.fafun.model.entity.ScanRecordHouseDeduction;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Two VIP order paths begin with "/". In Retrofit a leading slash makes the path absolute, so it
 * replaces any path part of the base URL, while the other paths here are appended to it.
 * getRechargeCoin and getAdvInfo take no parameters and post no body. The upload and OCR calls
 * return UploadFileModel, but only uploadPanorama names its extra form fields.
 */
public interface CommonService {
    /**
     * 上传图片
     */
    @Multipart
    @POST("houseWeb/common/upload")
    Single<ApiResult<UploadFileModel>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 上传全景图
     */
    @Multipart
    @POST("houseWeb/housePanorama/uploadPanorama")
    Single<ApiResult<UploadFileModel>> uploadPanorama(@Part MultipartBody.Part body, @Part("caseId") RequestBody caseId, @Part("caseType") RequestBody caseType,
                                                      @Part("scanCodeId") RequestBody scanCodeId, @Part("archiveId") RequestBody archiveId);

    /**
     * 获取有无加入零佣--租赁
     */
    @POST("mobileWeb/openApi/activity/hasJoinZeroCommissionRent")
    Single<ApiResult<CommissionJoinStatusModel>> hasJoinZeroCommissionRent(@Body Map<String, Object> params);

    /**
     * 获取有无加入零佣--买卖
     */
    @POST("mobileWeb/openApi/activity/inActivity")
    Single<ApiResult<CommissionJoinStatusModel>> hasJoinZeroCommissionBuy(@Body Map<String, Object> params);


    /**
     * 获取省市列表
     *
     * @return ProvinceAndCityLisModel
     */
    @POST("kdbWeb/openApi/sys/getProvinceAndCityList")
    Single<ApiResult<ProvinceAndCityLisModel>> getProvinceAndCityList(@Body Map<String, Object> params);

    /**
     * 支付宝 获取AnBi订单号
     */
    @POST("mobileWeb/AliPay/createAliPayAnbiAjgwOrder")
    Single<ApiResult<PayOrderResult>> createAliPayCoinOrder(@Body Map<String, Object> params);

    /**
     * TenPay 获取AnBi订单号
     */
    @POST("mobileWeb/TenPay/createTenPayAnbiOrderAjgw")
    Single<ApiResult<PayOrderResult>> createTenPayCoinOrder(@Body Map<String, Object> params);

    /**
     * 支付宝 真房保证金订单
     */
    @POST("mobileWeb/AliPay/createAliPayTrueHouseDeposit")
    Single<ApiResult<PayOrderResult>> createAliPayTrueHouseDeposit(@Body Map<String, Object> params);

    /**
     * TenPay 真房保证金订单
     */
    @POST("mobileWeb/TenPay/createTenPayTrueHouseDeposit")
    Single<ApiResult<PayOrderResult>> createTenPayTrueHouseDeposit(@Body Map<String, Object> params);

    /**
     * 通过支付宝请求VIP套餐订单号
     */
    @POST(value = "/mobileWeb/AliPay/createAliPayVipAjgwOrder")
    Single<ApiResult<PayOrderResult>> createAliPayVipAjgwOrder(@Body Map<String, Object> params);

    /**
     * 通过TenPay请求VIP套餐订单号
     */
    @POST(value = "/mobileWeb/TenPay/createTenPayVipOrderAjgw")
    Single<ApiResult<PayOrderResult>> createTenPayVipOrderAjgw(@Body Map<String, Object> params);

    /**
     * 获取充值安币列表
     *
     * @return RechargeBeanListModel
     */
    @POST("mobileWeb/app/userCenter/getRechargeAnbiCoin")
    Single<ApiResult<RechargeBeanListModel>> getRechargeCoin();

    /**
     * 扫码抵扣
     */
    @POST("houseWeb/house/codeScan/makeFullUseCodeScanning")
    Single<ApiResult<Object>> deduction(@Body Map<String, Object> params);

    /**
     * 积分兑换
     */
    @POST("houseWeb/house/codeScan/pointExchangeCodeScanning")
    Single<ApiResult<Object>> integralExchange(@Body Map<String, Object> params);

    /**
     * 获取版本升级信息
     */
    @POST(value = "kdbWeb/openApi/upgrade/getUpgradeVersionInfo")
    Single<ApiResult<UpgradeVersionModel>> getUpgradeVersionInfo(@Body Map<String, String> params);

    /**
     * 上传图片并识别身份证
     *
     * @param file 图片
     */
    @Multipart
    @POST(value = "mobileWeb/common/uploadPicAndIdCardOCR")
    Single<ApiResult<UploadFileModel>> ocr(@Part MultipartBody.Part file);


    /**
     * 校验身份证号是否已存在
     */
    @POST("kdbWeb/brokerApi/userInfo/iccodeExists")
    Single<ApiResult<IdCardResultModel>> iccodeExists(@Body Map<String, Object> params);

    /**
     * 获取字典定义
     */
    @POST("kdbWeb/openApi/sys/getDicMessage")
    Single<ApiResult<DicDefinitionListModel>> dicDefinitions(@Body Map<String, String> params);

    /**
     * 获取域名
     */
    @POST("kdbWeb/openApi/upgrade/getDynamicDomain")
    Single<ApiResult<DomainModel>> getDynamicDomain(@Body Map<String, String> params);


    /**
     * 获取房源标签等
     */
    @POST("kdbWeb/openApi/sys/getFunTags")
    Single<ApiResult<DicFunTagListModel>> funTags(@Body Map<String, Object> params);

    /**
     * 获取分享房源链接信息
     */
    @POST("kdbWeb/brokerApi/shareHouse/getHouseUrlInfo")
    Single<ApiResult<HouseInfoModel>> getHouseInfoWithUrl(@Body Map<String, Object> params);

    /**
     * 获取业务选项
     */
    @POST("kdbWeb/openApi/sys/sysParam")
    Single<ApiResult<SysParamListModel>> adminSysParam(@Body Map<String, Object> params);


    /**
     * 获取城市区域板块
     *
     * @return CityRegSectionModel
     */
    @POST("kdbWeb/openApi/sys/getRegSection")
    Single<ApiResult<CityRegSectionModel>> cityRegSection(@Body Map<String, Object> params);

    /**
     * 获取优优管家用户信息
     *
     * @return YouYouUserInfo
     */
    @POST("houseWeb/app/entrust/getYouYouUserInfo")
    Single<ApiResult<YouYouUserInfo>> getYouYouUserInfo(@Body Map<String, Object> params);

    /**
     * 获取支付前的提示信息
     */
    @POST("kdbWeb//brokerApi/userInfo/getBeforePayInfo")
    Single<ApiResult<UseFdActionModel>> getBeforePayInfo(@Body Map<String, Object> params);

    /**
     * 获取弹窗广告信息
     */
    @POST("kdbWeb/brokerApi/popups/popupsInfo")
    Single<ApiResult<AdvModel>> getAdvInfo();

    /**
     * 获取扫码抵扣规则
     */
    @POST("houseWeb/house/codeScan/getScanCodeFdRule")
    Single<ApiResult<ScanRecordHouseDeduction>> getScanRecordHouseDeduction(@Body Map<String, Object> params);

    /**
     * 广告浏览数+1
     */
    @POST("houseWeb/app/myHome/addAdvView")
    Single<ApiResult<Object>> addAdvView(@Body Map<String, String> params);
}
