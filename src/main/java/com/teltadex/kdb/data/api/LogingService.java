/*
 * Declares the Retrofit contract for sign-in: password, third-party and combined login, account
 * binding, verification codes, user info and token refresh. Each method is a POST that returns a
 * Single of ApiResult and sends only when subscribed. Four login variants share LogingBody as
 * input, and those four plus getLoginUserInfo and refreshToken all return LogingModel, so one
 * result handler can serve them.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.ui.module.im.model.AlipaySignModel;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;
import com.teltadex.kdb.ui.module.loging.model.CodeModel;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 登录service
 */

public interface LogingService {

    //获取登录信息
    @POST("kdbWeb/brokerApi/userInfo/getLoginUserInfo")
    Single<ApiResult<LogingModel>> getLoginUserInfo(@Body Map body);

    //密码登录信息
    @POST("kdbWeb/openApi/user/login")
    Single<ApiResult<LogingModel>> loging(@Body LogingBody body);

    //三方登录
    @POST("kdbWeb/openApi/user/thirdLogin")
    Single<ApiResult<LogingModel>> logingByTripartite(@Body LogingBody body);

    //登录流程中的发送验证码
    @POST("kdbWeb/openApi/user/getLoginVerificationCode")
    Single<ApiResult<CodeModel>> getLoginVerificationCode(@Body Map<String, Object> params);

    //注册流程中的发送验证码
    @POST("kdbWeb/openApi/user/getRegisterVerificationCode")
    Single<ApiResult<CodeModel>> getRegisterVerificationCode(@Body Map<String, Object> params);

    //信息验证
    @POST("kdbWeb/openApi/user/validateCode")
    Single<ApiResult<Object>> validateCode(@Body Map<String, Object> params);

    //新三方登录
    @POST("kdbWeb/openApi/user/loginAndRegister")
    Single<ApiResult<LogingModel>> loginAndRegister(@Body LogingBody body);

    //绑定账户
    @POST("kdbWeb/openApi/user/bindThirdAndLogin")
    Single<ApiResult<LogingModel>> bindThirdAndLogin(@Body LogingBody body);

    /**
     * The raw Map<Object, Object> body puts no type on keys or values, so only the caller decides
     * the field names and their types.
     */
    @POST("kdbWeb/brokerApi/userInfo/upgradeWxUnionId")
    Single<ApiResult<Object>> upgradeWxUnionId(@Body Map<Object, Object> params);

    /**
     * Returns AlipaySignModel, a type from the im module, unlike the LogingModel most sign-in
     * calls here return; its map body is equally untyped.
     */
    @POST("kdbWeb/openApi/user/aliLoginSign")
    Single<ApiResult<AlipaySignModel>> aliLoginSign(@Body Map<Object, Object> params);

    //刷新token
    @POST("kdbWeb/openApi/user/refreshToken")
    Single<ApiResult<LogingModel>> refreshToken(@Body Map<String, Object> params);



}
