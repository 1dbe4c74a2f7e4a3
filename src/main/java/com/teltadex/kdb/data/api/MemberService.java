package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.body.JoinZeroCommissionBody;
import com.teltadex.kdb.model.body.NameAuthenticationBody;
import com.teltadex.kdb.model.body.PasswordModifyBody;
import com.teltadex.kdb.model.body.UploadHeadPortraitBody;
import com.teltadex.kdb.model.body.VerificationCodeBody;
import com.teltadex.kdb.model.entity.AdvModel;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.ApproveResultModel;
import com.teltadex.kdb.model.entity.BindWeChatModel;
import com.teltadex.kdb.model.entity.CommissionActivityStatusModel;
import com.teltadex.kdb.model.entity.CompleteTaskModel;
import com.teltadex.kdb.model.entity.DouyinBindingModel;
import com.teltadex.kdb.model.entity.FaceOpenOrCloseModel;
import com.teltadex.kdb.model.entity.MyClentIdModel;
import com.teltadex.kdb.model.entity.SalesManModel;
import com.teltadex.kdb.model.entity.SearchCompanyModel;
import com.teltadex.kdb.model.entity.SignInInfoModel;
import com.teltadex.kdb.model.entity.SignInResModel;
import com.teltadex.kdb.model.entity.SignInTaskModel;
import com.teltadex.kdb.model.entity.TestModel;
import com.teltadex.kdb.model.entity.UserInfoDataModel;
import com.teltadex.kdb.ui.module.entrust.model.EntrustSettingModel;
import com.teltadex.kdb.ui.module.entrust.model.ModifyOrderBody;
import com.teltadex.kdb.ui.module.entrust.model.OrderSettingModel;
import com.teltadex.kdb.ui.module.im.model.IMTokenModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 会员服务（如登录，广告等）
 */
public interface MemberService {

    /**
     * 注销
     */
    @POST("kdbWeb/brokerApi/userInfo/logout")
    Single<ApiResult<Object>> loginOut(@Header("clientKey") String clientKey);

    /**
     * 上传头像
     */
    @POST("kdbWeb/brokerApi/userInfo/updateUserInfo")
    Single<ApiResult<Object>> loadHeadPortraitUrl(@Body UploadHeadPortraitBody uploadHeadPortraitBody);

    /**
     * 获取校验码
     */
    @POST("kdbWeb/brokerApi/account/getVerificationCode")
    Single<ApiResult<Object>> getVerificationCode(@Body HashMap<String, String> hashMap);

    /***
     * 获取校验码
     */
    @POST("kdbWeb/brokerApi/account/getVerificationCode")
    Single<ApiResult<TestModel>> getVerificationCodeTest(@Body HashMap<String, String> hashMap);

    /**
     * 校验旧手机号
     */
    @POST("kdbWeb/brokerApi/account/checkMobileCode")
    Single<ApiResult<Object>> verifyOldPhone(@Body HashMap<String, String> hashMap);

    /**
     * 修改手机号
     */
    @POST("kdbWeb/brokerApi/account/updateMobile")
    Single<ApiResult<Object>> updateMobile(@Body HashMap<String, String> hashMap);

    /**
     * 修改密码
     */
    @POST("kdbWeb/brokerApi/account/updatePassWord")
    Single<ApiResult<Object>> passwordModify(@Body PasswordModifyBody passwordModifyBody);

    /**
     * 获取验证码
     */
    @POST("houseWeb/app/sendMessage/getVerificationCode")
    Single<ApiResult<Object>> getVerificationVode(@Body VerificationCodeBody verificationCodeBody);

    /**
     * 获取经纪人的签到信息
     */
    @POST("kdbWeb/brokerApi/sign/getSignInfo")
    Single<ApiResult<SignInInfoModel>> getSignInfo();

    /**
     * 保存经纪人的签到信息
     */
    @POST("kdbWeb/brokerApi/sign/saveSignInfo")
    Single<ApiResult<SignInResModel>> saveSignInfo();

    /**
     * 获取任务列表
     */
    @POST("kdbWeb/brokerApi/sign/getDayTaskList")
    Single<ApiResult<SignInTaskModel>> getDayTaskList();

    /**
     * 完成任务
     */
    @POST("kdbWeb/brokerApi/sign/completeTask")
    Single<ApiResult<CompleteTaskModel>> completeTask(@Body Map<String, Object> params);

    /**
     * 获取用户信息
     */
    @POST("kdbWeb/brokerApi/userInfo/getUserInfoData")
    Single<ApiResult<UserInfoDataModel>> getUserInfoData();

    /**
     * 获得抖音号绑定信息
     */
    @POST("mobileWeb/userInfo/getKdbUserDouyinInfo")
    Single<ApiResult<DouyinBindingModel>> getKdbUserDouyinInfo();

    /**
     * 得到对接人信息
     */
    @Deprecated
    @POST("kdbWeb//brokerApi/userInfo/getSellManByArchive")
    Single<ApiResult<SalesManModel>> getSalesManInfo();

    /**
     * 提交反馈信息
     */
    @POST("kdbWeb/brokerApi/userInfo/submitFeedback")
    Single<ApiResult<Object>> submitFeedback(@Body Map<String, Object> param);

    /**
     * 模糊搜索公司列表
     */
    @POST("/kdbWeb/brokerApi/userInfo/getCompNameBySearching")
    Single<ApiResult<SearchCompanyModel>> getCompNameBySearching(@Body Map<String, Object> param);

    /**
     * 获得绑定微信信息
     */
    @POST("houseWeb/app/userCenter/getBindWeChatInfo")
    Single<ApiResult<BindWeChatModel>> getBindWeChatInfo(@Body Map<String, String> map);

    /**
     * 加入佣金0成交
     */
    @POST("mobileWeb/openApi/activity/add")
    Single<ApiResult<Object>> joinZeroCommissionSell(@Body JoinZeroCommissionBody body);

    /**
     * 佣金0成交活动是否还在进行
     */
    @POST("mobileWeb/openApi/activity/inActivity")
    Single<ApiResult<CommissionActivityStatusModel>> inActivity(@Body Map<String, Object> map);

    /**
     * 加入佣金0出租
     */
    @POST("mobileWeb/openApi/activity/joinZeroCommissionRent")
    Single<ApiResult<Object>> joinZeroCommissionRent(@Body JoinZeroCommissionBody body);

    /**
     * 获取委托列表设置集合
     */
    @POST("entrustWeb/broker/ajgw/entrust/getEntrustSettingInfo")
    Single<ApiResult<EntrustSettingModel>> getEntrustSetting();

    /**
     * 设置委托服务开关
     */
    @POST("entrustWeb/broker/ajgw/entrust/setServiceAction")
    Single<ApiResult<OrderSettingModel>> setOrderSetting(@Body ModifyOrderBody body);

    /**
     * 广告弹框
     */
    @POST("/kdbWeb/brokerApi/popups/authenticationSucceedPopups")
    Single<ApiResult<AdvModel>> authenticationSucceedPopups();

    /**
     * 获取我的客源id
     */
    @POST("/entrustWeb/broker/cust/grabCustomerApi/getEntrustClient")
    Single<ApiResult<MyClentIdModel>> getEntrustClient(@Body Map<String, Object> map);


    /**
     * 获取刷脸开关
     */
    @POST("houseWeb/app/userCenter/getBrokerFaceRecognitionFlag")
    Single<ApiResult<FaceOpenOrCloseModel>> getBrokerFaceRecognitionFlagt();

    /**
     * 设置刷脸开关
     */
    @POST("houseWeb/app/userCenter/updateBrokerFaceRecognitionFlag")
    Single<ApiResult<FaceOpenOrCloseModel>> updateBrokerFaceRecognitionFlag(@Body Map<String, Object> map);

    /**
     * 实名认证
     */
    @POST("houseWeb/app/myHome/realNameAuthentication")
    Single<ApiResult<ApproveResultModel>> realNameAuthentication(@Body NameAuthenticationBody body);

    /**
     * 获得云信Token
     */
    @POST("kdbWeb/brokerApi/im/getYunXinToken")
    Single<ApiResult<IMTokenModel>> getToken(@Body Map<String, Object> map);
}
