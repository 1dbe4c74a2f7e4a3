/*
 * Declares Retrofit POST endpoints for new-build house lists, search, detail, sharing and
 * marketing-user records. Each method maps to one relative path resolved against the Retrofit base
 * URL. Its single argument is sent as the request body, and the reply is parsed into an ApiResult
 * wrapped in an RxJava Single. The methods share no state and need no call order.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.body.ChooseNewBuildBody;
import com.teltadex.kdb.model.body.NewHouseListBody;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.ChooseBuildModel;
import com.teltadex.kdb.model.entity.MarketUserModel;
import com.teltadex.kdb.model.entity.MarketUserRecordModel;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.model.entity.PhotoListModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.ui.module.home.model.entity.HomeNewHouseListModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 新房模块接口
 */

public interface NewHouseService {

    /**
     * Takes the same body type and yields the same model as getSmallStoreNewHouseList, but posts
     * to a different service path, so callers can switch between the two without changing their
     * mapping code.
     */
    @POST("newBuildWeb/openApi/build/getKdbNewBuildList")
    Single<ApiResult<HomeNewHouseListModel>> getKdbNewBuildList(@Body NewHouseListBody newHouseListBody);

    /**
     * Search takes its own ChooseNewBuildBody and returns ChooseBuildModel rather than the home
     * list model, so its results need separate handling.
     */
    @POST("newBuildWeb/openApi/build/searchKdbNewBuildList")
    Single<ApiResult<ChooseBuildModel>> getChooseBuildList(@Body ChooseNewBuildBody chooseNewBuildBody);

    /**
     * 获得新房详情
     */
    @POST("newBuildWeb/openApi/build/getKdbNewBuildDetail")
    Single<ApiResult<NewHouseDetailModel>> getBuildDetail(@Body Map map);

    /**
     * Map bodies fix no keys, so the caller must supply whatever fields the server reads.
     */
    @POST("kdbWeb/brokerApi/account/getIfMarketUser")
    Single<ApiResult<MarketUserModel>> getIfMarketUser(@Body Map<String, Object> map);

    @POST("kdbWeb/brokerApi/account/getInvitationRecord")
    Single<ApiResult<MarketUserRecordModel>> getInvitationRecord(@Body Map<String, Object> map);

    /**
     * The result is typed Object, so only the ApiResult status carries meaning for callers.
     */
    @POST("kdbWeb/brokerApi/account/addMarketingUser")
    Single<ApiResult<Object>> addMarketingUser(@Body Map<String, Object> map);

    @POST("mobileWeb/app/weiStore/moveWeiNewBuildOut")
    Single<ApiResult<ShareMiniModel>> moveWeiNewBuildOut(@Body Map<String, Object> map);

    @POST("houseWeb/app/newBuild/getSharePhotoUrlList")
    Single<ApiResult<PhotoListModel>> getSharePhotoUrlList(@Body Map<String, Object> map);

    @POST("houseWeb/app/newBuild/getNewBuildList")
    Single<ApiResult<HomeNewHouseListModel>> getSmallStoreNewHouseList(@Body NewHouseListBody newHouseListBody);

    /**
     * Values are typed Integer, so this body can only carry numeric parameters.
     */
    @POST("newBuildWeb/openApi/build/getShare")
    Single<ApiResult<ShareMiniModel>> getShareMini(@Body Map<String, Integer> params);


}
