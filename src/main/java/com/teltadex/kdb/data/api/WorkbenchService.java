package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.body.CompactPhotoBody;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.CompactPhotoInfoModel;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 工作台模块接口
 */

public interface WorkbenchService {
    /**
     * 上传成交照片
     */
    @POST("erpWeb/dealPhoto/uploadFunDealPhoto")
    Single<ApiResult<CompactPhotoInfoModel>> uploadFunDealPhoto(@Body CompactPhotoBody compactPhotoBody);
}
