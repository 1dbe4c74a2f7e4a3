/*
 * Declares a one-method Retrofit contract that looks up extra data for instant-messaging contacts,
 * returning a Single of ApiResult.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.RecentContactListModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The open map body leaves key names unchecked until the server answers.
 */
public interface ImChatService {
    //根据环信userName，隐号调用
    //返回有信息的人会有datas没有的新用户没字段
    @POST("mobileWeb/app/communication/getImListOtherInfo")
    Single<ApiResult<RecentContactListModel>> getImListOtherInfo(@Body Map<String, Object> body);
}
