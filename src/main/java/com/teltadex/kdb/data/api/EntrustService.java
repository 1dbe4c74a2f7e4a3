package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.body.GatheringInfoBody;
import com.teltadex.kdb.model.body.InsetAppointmentRequestBody;
import com.teltadex.kdb.model.body.ModifyRegionSectionBody;
import com.teltadex.kdb.model.body.OrderListBody;
import com.teltadex.kdb.model.body.RecomHouseBody;
import com.teltadex.kdb.model.entity.AdminAppointmentTaskModel;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.AxbMobileModel;
import com.teltadex.kdb.model.entity.BrokerMoneyModel;
import com.teltadex.kdb.model.entity.CheckAppointmentModel;
import com.teltadex.kdb.model.entity.CommissionFlagModel;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.CustomerIntentionAreaModel;
import com.teltadex.kdb.model.entity.IntegralModel;
import com.teltadex.kdb.model.entity.MakeDealStatusModel;
import com.teltadex.kdb.model.entity.NewCustomerNumModel;
import com.teltadex.kdb.model.entity.NewEntrustDetailModel;
import com.teltadex.kdb.model.entity.OrderModel;
import com.teltadex.kdb.model.entity.RecommondManyModel;
import com.teltadex.kdb.model.entity.RecommondOrderStateModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.model.entity.TotalAndCommissionModel;
import com.teltadex.kdb.ui.module.entrust.model.CancelOrderBody;
import com.teltadex.kdb.ui.module.entrust.model.EntrustDetailModel;
import com.teltadex.kdb.ui.module.entrust.model.ExclusiveEntrustInfoModel;
import com.teltadex.kdb.ui.module.entrust.model.FootPrintListBody;
import com.teltadex.kdb.ui.module.entrust.model.FootPrintModel;
import com.teltadex.kdb.ui.module.entrust.model.HouseEntrustListModel;
import com.teltadex.kdb.ui.module.entrust.model.OrderUserModel;
import com.teltadex.kdb.ui.module.entrust.model.PushLogDialogModel;
import com.teltadex.kdb.ui.module.entrust.model.RecomHouseModel;
import com.teltadex.kdb.ui.module.im.model.HouseEntrustModel;
import com.teltadex.kdb.ui.module.im.model.IMAppointmentGuide;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Description : 委托列表Service
 */
public interface EntrustService {

    /**
     * 请求委托列表数据
     */
    @POST("/entrustWeb/broker/ajgw/entrust/getEntrustCustList")
    Single<ApiResult<OrderModel>> getOrderList(@Body OrderListBody orderListBody);

    /**
     * 委托详情
     */
    @POST("entrustWeb/broker/ajgw/entrust/getEntrustDetail")
    Single<ApiResult<EntrustDetailModel>> getEntrustDetail(@Body Map<String, Object> map);

    /**
     * 新版委托详情
     */
    @POST("houseWeb/appointment/getAppointmentDetail")
    Single<ApiResult<NewEntrustDetailModel>> getAppointmentDetail(@Body Map<String, Object> map);

    /**
     * 新版带客记录列表
     */
    @POST("houseWeb/app/entrust/getViewHistoryList")
    Single<ApiResult<FootPrintModel>> getFootPrintList(@Body FootPrintListBody footPrintListBody);

    /**
     * 删除/取消“推送失败记录”
     */
    @POST("houseWeb/app/entrust/deletePushLogInfo")
    Single<ApiResult<Object>> deleteCancledOrder(@Body Map<String, Integer> map);

    /**
     * 取消订单推送
     */
    @POST("houseWeb/app/entrust/cancelPushLogInfo")
    Single<ApiResult<Object>> cancledOrder(@Body CancelOrderBody cancelOrderBody);

    /**
     * 取消订单提示
     */
    @POST("houseWeb/app/entrust/getCancelPushLogDialog")
    Single<ApiResult<PushLogDialogModel>> getCancelPushLogDialog(@Body Map<String, Integer> map);

    /**
     * 更新推送记录状态 & 获取订单信息
     */
    @POST("entrustWeb/broker/ajgw/entrust/updatePushLogStatus")
    Single<ApiResult<Object>> updatePushLogStatus(@Body Map<String, Integer> map);

    /**
     * 获取房源查询模块信息
     */
    @POST("houseWeb/app/entrust/getBrokerMoneyInitInfo")
    Single<ApiResult<BrokerMoneyModel>> getBrokerMoneyInitInfo(@Body Map<String, String> map);

    /**
     * 检查是否可以重新推荐房源
     */
    @POST("houseWeb/app/entrust/supplementBeforeGetVipInfo")
    Single<ApiResult<ExclusiveEntrustInfoModel>> supplementBeforeGetVipInfo(@Body Map<String, Integer> map);

    /**
     * 撤回房源
     */
    @POST("houseWeb/app/entrust/recallRecomHouse")
    Single<ApiResult<Object>> withdrawTheHousing(@Body Map<String, String> map);

    /**
     * 重新推荐房源
     */
    @POST("houseWeb/app/entrust/repeatAddNewRecomHouseInfo")
    Single<ApiResult<RecomHouseModel>> repeatRecomHouse(@Body Map<String, String> map);

    /**
     * 房客邀请评价
     */
    @POST("houseWeb/app/entrust/invitationRecomHouseEvaluate")
    Single<ApiResult<Object>> invitationHouseEvaluate(@Body Map<String, String> map);

    /**
     * 推荐房源
     */
    @POST("houseWeb/app/entrust/addNewRecomHouseInfo")
    Single<ApiResult<RecomHouseModel>> recomHouse(@Body RecomHouseBody recomHouseBody);

    /**
     * 推荐房源2.0
     */
    @POST("houseWeb/app/uu/recommend/recommendHouse")
    Single<ApiResult<RecomHouseModel>> inviteRecomHouse(@Body RecomHouseBody recomHouseBody);

    /**
     * 获取房客信息
     */
    @POST("houseWeb/app/uu/recommend/getOrder")
    Single<ApiResult<OrderUserModel>> getOrder(@Body Map<String, String> map);

    /**
     * 填写收款信息
     */
    @POST("houseWeb/app/entrust/setRecomHouseBrokerMoney")
    Single<ApiResult<Object>> setRecomHouseBrokerMoney(@Body GatheringInfoBody gatheringInfoBody);

    /**
     * 邀请评价
     */
    @POST("houseWeb/broker/appointment/inviteEvaluation")
    Single<ApiResult<Object>> inviteEvaluation(@Body Map<String, Object> map);

    /**
     * 邀请评价分享接口
     */
    @POST("houseWeb/broker/appointment/inviteEvaluationShare")
    Single<ApiResult<TakeLookShareModel>> inviteEvaluationShare(@Body Map<String, Object> map);

    /**
     * 获取AXB电话通道
     */
    @POST("kdbWeb/brokerApi/account/getBeforeRobAxbCall")
    Single<ApiResult<AxbMobileModel>> getBeforeRobAxbCall(@Body Map<String, Object> map);

    /**
     * 确认带看
     */
    @POST("houseWeb/broker/appointment/confirmLook")
    Single<ApiResult<Object>> confirmLook(@Body Map<String, Object> map);

    /**
     * 获取预约信息
     */
    @POST("houseWeb/appointment/getTakeLookInfoByAtId")
    Single<ApiResult<ConfimBookCommitModel>> getTakeLookInfoByAtId(@Body Map<String, Object> map);

    /**
     * 房客输入房源
     */
    @POST("houseWeb/broker/appointment/addHouse")
    Single<ApiResult<Object>> addHouse(@Body Map<String, Object> map);

    /**
     * 同意/拒绝预约改期
     */
    @POST("houseWeb/broker/appointment/agreeLook")
    Single<ApiResult<Object>> agreeLook(@Body Map<String, Object> map);

    /**
     * 获取IM需要对应的预约配置信息 确定看房 取消确定 提取审核
     */
    @POST("houseWeb/openApi/appointment/getBCImMessage")
    Single<ApiResult<List<IMAppointmentGuide>>> getIMAppointmentGuide(@Body Map<String, Object> map);

    /**
     * 确认预约
     */
    @POST("houseWeb/broker/appointment/confirmDeta")
    Single<ApiResult<Object>> confirmDeta(@Body Map<String, Object> map);

    /**
     * 取消预约
     */
    @POST("houseWeb/broker/appointment/cancelReservation")
    Single<ApiResult<Object>> cancelReservation(@Body Map<String, Object> map);

    /**
     * 房客无法预约
     */
    @POST("houseWeb/broker/appointment/unableLook")
    Single<ApiResult<Object>> unableLook(@Body Map<String, Object> map);

    /**
     * 更新预约发起历史 ：判断状态
     */
    @POST("houseWeb/broker/appointment/updateAppointmentTime")
    Single<ApiResult<Object>> updateAppointmentTime(@Body Map<String, Object> map);

    /**
     * 获取客户意向城市区
     */
    @POST("houseWeb/appointment/getCustomerIntentionArea")
    Single<ApiResult<CustomerIntentionAreaModel>> getCustomerIntentionArea(@Body Map<String, Object> map);

    /**
     * 根据开始月份获取佣金和看房量
     */
    @POST("houseWeb/appointment/getTotalAndCommission")
    Single<ApiResult<TotalAndCommissionModel>> getTotalAndCommission(@Body Map<String, Object> map);

    /**
     * 添加预约
     */
    @POST("houseWeb/appointment/insetAppointment")
    Single<ApiResult<AdminAppointmentTaskModel>> insetAppointment(@Body InsetAppointmentRequestBody requestBody);

    /**
     * list 好多推荐对象模型 首页
     */
    @POST("entrustWeb/broker/entrust/recommendedListOfTheDay")
    Single<ApiResult<List<RecommondManyModel>>> getRecommendedListOfTheDay(@Body Map<String, Object> map);

    /**
     * 判断预约看房时间是否符合条件
     */
    @POST("houseWeb/appointment/checkAppointmentTime")
    Single<ApiResult<CheckAppointmentModel>> checkAppointmentTime(@Body Map<String, Object> map);

    /**
     * 判断是否可以请求接口 1能 0不能
     */
    @POST("entrustWeb/broker/entrust/checkOrderStatus")
    Single<ApiResult<RecommondOrderStateModel>> checkOrderStatus(@Body Map<String, Object> map);

    /**
     * 验证已经确认了钱包绑定手机号的操作可以做下一步
     */
    @POST("uuhfWeb/houseAppointment/getCommissionFlag")
    Single<ApiResult<CommissionFlagModel>> getCommissionFlag(@Body Map<String, Object> map);

    /**
     * 获取预约或委托成功率状态
     */
    @POST("uuhfWeb/openApi/entrust/entrustStatusCheck")
    Single<ApiResult<MakeDealStatusModel>> getEntrustMakeDealStatus(@Body Map<String, Object> map);

    /**
     * 根据预约ID获取用户可提现金额
     */
    @POST("uuhfWeb/houseAppointment/getAppointmentDealGetCash")
    Single<ApiResult<Map<String, Object>>> getAppointmentDealGetCash(@Body Map<String, Object> map);

    /**
     * 更新看房状态
     */
    @POST("uuhfWeb/houseAppointment/updateLookHouseStatus")
    Single<ApiResult<Object>> updateLookHouseStatus(@Header("plateformType") String sourceCode, @Body Map<String, Object> map);


    /**
     * 撤回房源/取消委托
     */
    @POST("houseWeb/broker/appointment/withdrawHousingResources")
    Single<ApiResult<Object>> withdrawHousingResources(@Body Map<String, Object> map);

    /**
     * 再次推荐
     */
    @POST("houseWeb/broker/appointment/againPush")
    Single<ApiResult<Object>> againPush(@Body Map<String, Object> map);

    /**
     * 不看房
     */
    @POST("uuhfWeb/houseAppointment/donTLookAtTheRoom")
    Single<ApiResult<Object>> noLookHouse(@Header("plateformType") String sourceCode, @Body Map<String, Object> map);

    /**
     * 获取新增客户数量
     */
    @POST("/entrustWeb/broker/cust/grabCustomerApi/getGrabCustomerMsg")
    Single<ApiResult<NewCustomerNumModel>> getGrabCustomerMsg();

    /**
     * 设置服务区域
     */
    @POST("/kdbWeb/brokerApi/userInfo/changeServiceZone")
    Single<ApiResult<Object>> setRegionSections(@Body ModifyRegionSectionBody requestBody);

    /**
     * IM接口--房源查询接口
     */
    @POST("/entrustWeb/broker/entrust/queryImEntrustHouseListSecond")
    Single<ApiResult<HouseEntrustListModel>> getImEntrustHouseList(@Body Map<String, String> map);

    /**
     * 抢IM单
     */
    @POST("entrustWeb/broker/ajgw/entrust/robEntrustAction")
    Single<ApiResult<HouseEntrustModel>> robEntrustAction(@Body Map<String, Object> map);

    /**
     * 获取积分接口
     */
    @POST("/kdbWeb/brokerApi/integral/getIntegralData")
    Single<ApiResult<IntegralModel>> getIntegralData();

}
