/*
 * Retrofit interface for two privacy-phone lookups, each posting a parameter map and returning a
 * typed ApiResult.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.HideCallPermission;
import com.teltadex.kdb.model.entity.SmallMobileResultModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Callers supply the keys in each map; the interface fixes only the path and the result type.
 */
public interface CaseService {
    /**
     * 检测隐藏号状态权限
     *
     * @return 状态权限
     */
    @POST("uuhfWeb/openApi/empower/getEmpowerMobileStatus")
    Single<ApiResult<HideCallPermission>> checkHideCallPermission(@Body Map<String, Object> params);

    /**
     * 获取隐私号套餐信息
     */
    @POST("erpWeb/common/getPrivacyPhonePackageInfo")
    Single<ApiResult<SmallMobileResultModel>> getPrivacyPhonePackageInfo(@Body Map<String, Object> params);


}
