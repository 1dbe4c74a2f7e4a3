/*
 * Declares Retrofit POST endpoints for face verification under mobileWeb/faceAuth, each returning
 * an RxJava Single of ApiResult. The ZimId, FVBioOnly and RPBioOnly flows each pair a call that
 * fetches verification data with a call that submits or fetches its result.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.body.FaceRecognitionBody;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.FaceResultModel;
import com.teltadex.kdb.model.entity.FaceZimIdModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Description :刷脸验证
 */
public interface FaceDiscernService {

    /**
     * 获取faceZimIdStr
     */
    @POST("mobileWeb/faceAuth/getZimId4Face")
    Single<ApiResult<FaceZimIdModel>> getZimIdFaceBody(@Body FaceRecognitionBody faceRecognitionBody);

    /**
     * 获取结果
     */
    @POST("mobileWeb/faceAuth/getFaceAuthResult")
    Single<ApiResult<Object>> submitZimIdFaceResult(@Body Map<String, String> map);

    /**
     * 获取faceid
     */
    @POST("mobileWeb/faceAuth/getFVBioOnly")
    Single<ApiResult<FaceResultModel>> getFVBioOnly(@Body Map<String, Object> map);

    /**
     * Result endpoint for the FVBioOnly flow; its response declares no payload model, unlike
     * getFVBioOnly's FaceResultModel.
     */
    @POST("mobileWeb/faceAuth/getFVBioOnlyResult")
    Single<ApiResult<Object>> getFVBioOnlyResult(@Body Map<String, Object> map);

    /**
     * 获取RPBioOnly认证信息
     */
    @POST("mobileWeb/faceAuth/getRPBioOnly")
    Single<ApiResult<FaceResultModel>> getRPBioOnly(@Body Map<String, Object> map);

    /**
     * Result endpoint for the RPBioOnly flow, likewise typed ApiResult<Object> with no declared
     * payload model.
     */
    @POST("mobileWeb/faceAuth/getRPBioOnlyResult")
    Single<ApiResult<Object>> getRPBioOnlyResult(@Body Map<String, Object> map);
}
