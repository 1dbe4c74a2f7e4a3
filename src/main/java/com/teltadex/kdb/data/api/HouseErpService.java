/*
 * Declares Retrofit POST calls that register sale or lease listings and upload their photos in
 * bulk; each returns an RxJava Single emitting one ApiResult.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.body.CreateHousePhotoBody;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseRegistrationLeaseBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseRegistrationSaleBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseRegistrationModel;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sale and lease registration share the HouseRegistrationModel result but take distinct bodies and
 * paths, so callers pick the method by listing kind.
 */
public interface HouseErpService {
    /**
     * 新建出售房源登记
     */
    @POST("houseWeb/funSale/createFunSale")
    Single<ApiResult<HouseRegistrationModel>> houseRegistrationForSale(@Body HouseRegistrationSaleBody body);

    /**
     * 新建出租房源登记
     */
    @POST("houseWeb/funLease/createFunLease")
    Single<ApiResult<HouseRegistrationModel>> houseRegistrationForLease(@Body HouseRegistrationLeaseBody body);

    /**
     * 批量上传房源照片
     */
    @POST("houseWeb/housePhoto/createMultipleHousePhotos")
    Single<ApiResult<PhotoInfoModel>> createHousePhoto(@Body CreateHousePhotoBody queryMap);
}
