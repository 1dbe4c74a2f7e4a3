/*
 * Declares the Retrofit contract for house, building, media, sharing and appointment requests. A
 * Retrofit instance with an RxJava 2 call adapter and a body converter turns it into a client, and
 * each method becomes one POST whose relative path resolves against that instance's base URL.
 * Every method returns a Single of ApiResult, so nothing is sent until the Single is subscribed,
 * and each new subscription sends the request again. Placeholders such as {funType} or {listType}
 * are filled, URL-encoded, from @Path arguments, so one method can reach several endpoints.
 * Several other methods share one endpoint and differ only in body type, as the four sale edits
 * posting to funSale/updateFunSale do.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.body.BuildListRequestBody;
import com.teltadex.kdb.model.body.ComplaintReasonForShareSaleBody;
import com.teltadex.kdb.model.body.CreateBuildPhotoBody;
import com.teltadex.kdb.model.body.CreateComfiBokkBody;
import com.teltadex.kdb.model.body.CreateHousePhotoBody;
import com.teltadex.kdb.model.body.CreateHouseVideoBody;
import com.teltadex.kdb.model.body.DeductCardBody;
import com.teltadex.kdb.model.body.PhoneForShareSaleBody;
import com.teltadex.kdb.model.body.UnitedHouseDetailRequestBody;
import com.teltadex.kdb.model.body.UpdateHouseCollectBody;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.BuildSearchModel;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.CertificatesCheckModel;
import com.teltadex.kdb.model.entity.ComplaintDetailResultModel;
import com.teltadex.kdb.model.entity.ConfimBookBean;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.DeductCardResultModel;
import com.teltadex.kdb.model.entity.HouseCutRecordModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseListInPlan;
import com.teltadex.kdb.model.entity.HouseListModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.model.entity.HouseRepeatModel;
import com.teltadex.kdb.model.entity.IntNumModel;
import com.teltadex.kdb.model.entity.MediaListModel;
import com.teltadex.kdb.model.entity.PhoneForShareSaleResultModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModelList;
import com.teltadex.kdb.model.entity.ScanCodeHouseModel;
import com.teltadex.kdb.model.entity.ScanCodeRepeatModel;
import com.teltadex.kdb.model.entity.ScanModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.ShareSaleHouseResultModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.model.entity.TakeLookVerifyModel;
import com.teltadex.kdb.model.entity.TrueFlagModel;
import com.teltadex.kdb.model.entity.UnionCardNumModel;
import com.teltadex.kdb.model.entity.UnitedHouseListModel;
import com.teltadex.kdb.model.entity.ValiteCoreInfoModel;
import com.teltadex.kdb.model.entity.VideoHouseInfoListModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.ui.module.fafun.model.body.CreateTrackBody;
import com.teltadex.kdb.ui.module.fafun.model.body.DeleteHouseMediaBody;
import com.teltadex.kdb.ui.module.fafun.model.body.DeleteHouseVideoBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseCharactInfoBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseInfoLeaseBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseInfoSaleBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseIntroLeaseBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseIntroSaleBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseRegistrationLeaseBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseRegistrationSaleBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseRepeatBody;
import com.teltadex.kdb.ui.module.fafun.model.body.SetHousePhotoBody;
import com.teltadex.kdb.ui.module.fafun.model.body.UpdateCheckCodeBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCoreInfoDetailModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseSiteListModel;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentShareModel;
import com.teltadex.kdb.ui.module.house.model.CommonTemplateData;
import com.teltadex.kdb.ui.module.member.model.entity.ManageMyPlotListModel;
import com.teltadex.kdb.ui.module.member.model.entity.UnionNumberAndIntegralModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 房源service
 */

public interface HouseService {
    //获取房源列表数据
    @POST("houseWeb/brokerApi/{funType}/{listType}")
    Single<ApiResult<HouseListModel>> loadHouseListData(@Path("funType") String funType, @Path("listType") String listType, @Body HouseListRequestBody mHouseListRequestBody);

    //获取房源列表详情数据
    @POST("houseWeb/brokerApi/{funType}/{detailType}")
    Single<ApiResult<HouseDetailModel>> loadHouseDetailData(@Path("funType") String funType, @Path("detailType") String detailType, @Body Map<String, String> params);

    //获取邻里房源列表数据
    @POST("houseWeb/openApi/kdbThird/unionHouseInfo/{listType}")
    Single<ApiResult<UnitedHouseListModel>> loadUnitedHouseListData(@Path("listType") String listType, @Body HouseListRequestBody mHouseListRequestBody);

    //获取邻里房源列表详情数据
    @POST("houseWeb/openApi/kdbThird/unionHouseInfo/{listType}")
    Single<ApiResult<HouseDetailModel>> getUnitedHouseDetail(@Path("listType") String listType, @Body UnitedHouseDetailRequestBody mRequestBody);

    //获取邻里房源卡券数量
    @POST("houseWeb/unionHouse/getUnionCardNum")
    Single<ApiResult<UnionCardNumModel>> getUnionCardNum();

    //获取删除房源/聚焦房源/通用模板数据
    @POST("houseWeb/brokerApi/fafun/{funType}")
    Single<ApiResult<HouseCoreInfoDetailModel>> requestHouseCoreInfo(@Path("funType") String funType, @Body Map<String, String> params);

    /**
     * 更改房源聚焦\删除。查空等信息
     */
    @POST("houseWeb/erp/funHouse/updateTrueFlag")
    Single<ApiResult<TrueFlagModel>> updateTrueFlag(@Body Map<String, Object> bodyParam);

    @POST("houseWeb/erp/funHouse/updateCheckCode")
    Single<ApiResult<Object>> updateCheckCode(@Body UpdateCheckCodeBody body);

    /**
     * 更新设置/取消 封面图
     */
    @POST("houseWeb/erp/funHouse/setPhoto")
    Single<ApiResult<Object>> setHouseTopPhoto(@Body SetHousePhotoBody body);

    /**
     * 创建楼盘上次图片
     */
    @POST("houseWeb/buildingInfo/buildUploadbuildphoto")
    Single<ApiResult<PhotoInfoModel>> createBuildPhoto(@Body CreateBuildPhotoBody body);

    /**
     * 创建房源图片
     */
    @POST("houseWeb/housePhoto/createMultipleHousePhotos")
    Single<ApiResult<PhotoInfoModelList>> createMultipleHousePhotos(@Body CreateHousePhotoBody body);

    /**
     * 删除房源图片
     */
    @POST("houseWeb/housePhoto/deleteHousePhoto")
    Single<ApiResult<Object>> deleteHousePhoto(@Body DeleteHouseMediaBody houseBody);

    /**
     * 删除房源视频
     */
    @POST("houseWeb/house/deleteVideo")
    Single<ApiResult<Object>> deleteHouseVideo(@Body DeleteHouseVideoBody body);

    /**
     * 获取媒体集合
     */
    @POST("houseWeb/app/house/getMediaInfo")
    Single<ApiResult<MediaListModel>> getHouseMediaInfo(@Body Map<String, Integer> param);

    /**
     * 房源提交（注册）
     */
    //出售房源注册
    @POST("houseWeb/funSale/updateFunSale")
    Single<ApiResult<Object>> houseUpdateForSale(@Body HouseRegistrationSaleBody body);

    //出租房源注册
    @POST("houseWeb/funLease/updateFunLease")
    Single<ApiResult<Object>> houseUpdateForLease(@Body HouseRegistrationLeaseBody body);

    //出售房源委托信息
    @POST("houseWeb/funSale/updateFunSale")
    Single<ApiResult<Object>> houseSaleInfoEdit(@Body HouseInfoSaleBody body);

    //出租房源委托信息
    @POST("houseWeb/funLease/updateFunLease")
    Single<ApiResult<Object>> houseLeaseInfoEdit(@Body HouseInfoLeaseBody body);

    //出售房源优势说明
    @POST("houseWeb/funSale/updateFunSale")
    Single<ApiResult<Object>> houseSaleIntroEdit(@Body HouseIntroSaleBody body);

    //出租房源优势说明
    @POST("houseWeb/funLease/updateFunLease")
    Single<ApiResult<Object>> houseLeaseIntroEdit(@Body HouseIntroLeaseBody body);

    //出售房源注册特殊说明
    @POST("houseWeb/funSale/updateFunSale")
    Single<ApiResult<Object>> houseSaleDescEdit(@Body HouseCharactInfoBody body);

    //出租房源注册特殊说明
    @POST("houseWeb/funLease/updateFunLease")
    Single<ApiResult<Object>> houseLeaseDescEdit(@Body HouseCharactInfoBody body);


    /**
     * 房源委托核验
     */
    @POST("houseWeb/app/{houseRepeatType}/repeat")
    Single<ApiResult<HouseRepeatModel>> houseRepeat(@Path("houseRepeatType") String houseRepeatType, @Body HouseRepeatBody body);

    //房源委托页复制分享新房源录入
    @POST("houseWeb/unionHouse/shareAudit")
    Single<ApiResult<ShareSaleHouseResultModel>> shareSaleHouseAudit(@Body HashMap<String, Object> bodyParam);

    /**
     * 房源分享 出售
     */
    @POST("houseWeb/unionHouse/{listType}")
    Single<ApiResult<ShareSaleHouseResultModel>> shareSaleHouse(@Path("listType") String listType, @Body HashMap<String, Object> bodyParam);

    /**
     * Posts to erp/funHouse/updatePublishFlag with a Map<String, String> body, so the caller must
     * turn numeric ids and flag values into strings before the call; unlike updateTrueFlag, which
     * takes Map<String, Object>, this map cannot hold raw numbers. The reply payload is typed as
     * Object, so the caller gets no typed result and can only act on the ApiResult wrapper. Key
     * names are not checked at compile time: a misspelt key still compiles and is sent as written.
     */
    @POST("houseWeb/erp/funHouse/updatePublishFlag")
    Single<ApiResult<Object>> toOpenNetPromotion(@Body Map<String, String> body);

    //响应房源购物车
    @POST("houseWeb/brokerApi/houseCollect/updateHouseCollect")
    Single<ApiResult<Object>> updateHouseCollect(@Body UpdateHouseCollectBody body);

    //获取预约中的房源
    @POST("houseWeb/appointment/getHouseListInPlan")
    Single<ApiResult<HouseListInPlan>> getHouseListInPlan(@Body Map<String, Object> body);

    //获取最近添加的，不足六个补全
    @POST("houseWeb/appointment/getRecentPlanAndHouse")
    Single<ApiResult<HouseListInPlan>> getRecentPlanAndHouse(@Body Map<String, Object> body);

    //获取楼盘信息
    @POST("kdbWeb/openApi/build/getBuildInfo")
    Single<ApiResult<BuildingBidInfoResultModel>> getBuildInfo(@Body Map<String, Integer> body);

    //扫一扫记录 用后即焚接口
    @POST("houseWeb/house/codeScan/createScanCode")
    Single<ApiResult<ScanCodeHouseModel>> createScanCode(@Body Map<String, Object> body);

    //房源置顶，取消置顶
    @POST("houseWeb/brokerApi/fafun/updateShareFlag")
    Single<ApiResult<Object>> updateShareFlag(@Body Map<String, Integer> body);

    //获取视频集合
    @POST("houseWeb/houseVideo/getVideoHouseInfo")
    Single<ApiResult<VideoHouseInfoListModel>> getVideoHouseInfo(@Body Map<String, Object> body);

    //创建视频
    @POST("houseWeb/houseVideo/createHouseVideo")
    Single<ApiResult<VideoInfoModel>> createHouseVideo(@Body CreateHouseVideoBody body);

    //修改视频标签
    @POST("houseWeb/houseVideo/updateHouseVideo")
    Single<ApiResult<VideoInfoModel>> updateHouseVideo(@Body CreateHouseVideoBody body);

    //扫一扫记录列表
    @POST("houseWeb/house/codeScan/getScanCodeList")
    Single<ApiResult<ScanModel>> getScanCodeList(@Body Map<String, Object> body);

    //提交真房源分享结果 并保存轮询code
    @POST("houseWeb/app/cooperate/share")
    Single<ApiResult<ShareMiniModel>> cooperateShare(@Body Map<String, Object> body);

    //根据code读取实时编码查差值
    @POST("houseWeb/house/codeScan/getPolling")
    Single<ApiResult<IntNumModel>> getPolling(@Body Map<String, Object> body);

    //扫一扫查重 已经聚焦则不在查询信息
    @POST("houseWeb/house/codeScan/getScanCodeRepeat")
    Single<ApiResult<ScanCodeRepeatModel>> getScanCodeRepeat(@Body Map<String, Object> body);

    /**
     * 编辑界面验证真房源
     */
    @POST("houseWeb/unionHouse/valiteCoreInfo")
    Single<ApiResult<ValiteCoreInfoModel>> valiteCoreInfo(@Body Map<String, Object> body);

    /**
     * Unlike its neighbours, this call uses the houseCustWeb prefix instead of houseWeb. Because
     * every path in this interface is relative, it still resolves against the same base URL as all
     * the others, so the prefix is only part of the path, not a different host. The body is an
     * open Map<String, Object>, so key names and value types are checked only by the server; a
     * wrong key compiles and fails, if at all, only in the response. The payload is typed as
     * Object.
     */
    @POST("houseCustWeb/broker/house/updateZeroCommissionRent")
    Single<ApiResult<Object>> updateZeroCommissionRent(@Body Map<String, Object> body);

    //已成交 轮询分享信息
    @POST("houseWeb/app/make/getShareMakeHouse")
    Single<ApiResult<TakeLookShareModel>> getShareMakeHouse(@Body Map<String, Object> body);

    //获取改价
    @POST("uuhfWeb/openApi/houseCut/getHouseCutList")
    Single<ApiResult<List<HouseCutRecordModel>>> getHouseCutList(@Body Map<String, Object> body);

    //录入改价
    @POST("uuhfWeb/openApi/houseCut/saveHouseCutPriceRecord")
    Single<ApiResult<Object>> saveHouseCutPriceRecord(@Body Map<String, Object> body);
    //新房编辑界面 查询楼盘列表
    @POST("houseWeb/brokerApi/fafun/getHouseSiteList")
    Single<ApiResult<HouseSiteListModel>> getHouseSiteList(@Body Map<String, Object> body);

    //新房聚焦 楼盘列表
    @POST("kdbWeb/openApi/build/getBuildList")
    Single<ApiResult<BuildSearchModel>> getBuildList(@Body BuildListRequestBody mBuildListRequestBody);

    //创建带看单
    @POST("houseWeb/app/takeLook/v2/createTakeLookOrder")
    Single<ApiResult<ConfimBookCommitModel>> createTakeLookOrder(@Body CreateComfiBokkBody mBody);

    //关注楼盘
    @POST("kdbWeb/brokerApi/buildBidding/addOrCancleBuildAttention")
    Single<ApiResult<Object>> addOrCancleBuildAttention(@Body HashMap<String, String> body);

    //调整关注楼盘的顺序
    @POST("kdbWeb/brokerApi/buildBidding/changeAttentionBuildSeq")
    Single<ApiResult<Object>> changeAttentionBuildSeq(@Body HashMap<String, String> body);

    //我关注的楼盘
    @POST("kdbWeb/brokerApi/buildBidding/getMyAttentionBuildList")
    Single<ApiResult<ManageMyPlotListModel>> getMyAttentionBuildList(@Body HashMap<String, String> bodyParam);

    /**
     * Shares both its request class BuildListRequestBody and its result class BuildSearchModel
     * with getBuildList, so one body instance and one result parser can serve both calls; only the
     * endpoint differs, nearBuildList instead of getBuildList, both under kdbWeb/openApi/build. A
     * change to either shared class therefore affects both requests at once. The reply is parsed
     * into BuildSearchModel for either call.
     */
    @POST("kdbWeb/openApi/build/nearBuildList")
    Single<ApiResult<BuildSearchModel>> getNearBuildList(@Body BuildListRequestBody entity);


    /**
     * 封盘楼盘认证--房源认证提交--
     */
    @POST("houseWeb/app/trueHouseComplaint/createAppeal")
    Single<ApiResult<Object>> createAppeal(@Body Map<String, String> body);

    @POST("erpWeb/common/getComTemplateData")
    Single<ApiResult<CommonTemplateData>> getComTemplateData(@Body Map<String, Object> body);

    //修改服务协议的状态
    @POST("houseWeb/app/myHome/updateAgreeTruehouseRule")
    Single<ApiResult<Object>> updateAgreeTruehouseRule();

    /**
     * 确认带看
     */
    @POST("houseWeb/app/takeLook/shareMini")
    Single<ApiResult<TakeLookShareModel>> TakeLookShare(@Body Map<String, Object> body);

    //查询是夫需要验证码或者需要复制到剪贴板
    @POST("houseWeb/app/takeLook/verify")
    Single<ApiResult<TakeLookVerifyModel>> TakeLookverify(@Body Map<String, Object> body);

    /**
     * Reads from app/common/customer/getInfo into ConfimBookBean. That is a different type from
     * the ConfimBookCommitModel that createTakeLookOrder returns, so the detail read and the order
     * creation need separate result handling even though both types carry the ConfimBook name. The
     * open map body leaves parameter names unchecked until the server answers.
     */
    @POST("houseWeb/app/common/customer/getInfo")
    Single<ApiResult<ConfimBookBean>> getConfimBookDetail(@Body Map<String, Object> body);

    //获取小程序码
    @POST("kdbWeb/brokerApi/weiStore/shareMini")
    Single<ApiResult<ShareMiniModel>> getShareMini(@Body Map<String, Integer> body);

    //通过card number 获取备案条数
    @POST("kdbWeb/brokerApi/account/getUnionNumberAndIntegral")
    Single<ApiResult<UnionNumberAndIntegralModel>> getUnionNumberAndIntegral();

    //邻里房源投诉
    @POST("houseWeb/unionHouse/createUnionHouseComplaint")
    Single<ApiResult<Object>> submitComplaint(@Body ComplaintReasonForShareSaleBody body);


    /**
     * 获取手机号真房源
     */
    @POST("houseWeb/unionHouse/getPhone")
    Single<ApiResult<PhoneForShareSaleResultModel>> getPhoneForShareSale(@Body PhoneForShareSaleBody body);

    //获取手机号真房源
    @POST("houseWeb/unionHouse/contact")
    Single<ApiResult<DeductCardResultModel>> deductCard(@Body DeductCardBody body);

    //获取联系人的身份证校验
    @POST("mobileWeb/borke/certificates/check")
    Single<ApiResult<CertificatesCheckModel>> check(@Body Map<String, Object> body);
    //创建房源轨迹
    @POST("houseWeb/houseCust/createTrackInfo")
    Single<ApiResult<Object>> createTrackInfo(@Body CreateTrackBody body);
    //获取直播房源详情
    @POST("houseWeb/app/trueHouseComplaint/getTrueHouseComplaintDetail")
    Single<ApiResult<ComplaintDetailResultModel>> getTrueHouseComplaintDetail(@Body Map<String, String> body);
    //下架直播房源
    @POST("houseWeb/app/trueHouseComplaint/downHouse")
    Single<ApiResult<Object>> downHouse(@Body Map<String, String> body);

    /**
     * Takes no parameters, so Retrofit sends this POST with an empty request body.
     * getUnionCardNum, updateAgreeTruehouseRule and getUnionNumberAndIntegral are the other three
     * body-less calls in this interface. The result is parsed into ZalentShareModel, a type from
     * the home module. Like every other method here, the request goes out only when the returned
     * Single is subscribed.
     */
    @POST("kdbWeb/brokerApi/shareHouse/marketingShare")
    Single<ApiResult<ZalentShareModel>> marketingShare();

}
