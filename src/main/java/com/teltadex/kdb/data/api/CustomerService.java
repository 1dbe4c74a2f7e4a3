/*
 * Retrofit interface for broker customer records and their viewing (take-look) bookings. Rent and
 * buy customers have separate list, detail, create and update endpoints. Lists and details use the
 * houseCustWeb prefix, while create and update use houseWeb.
 */
package com.teltadex.kdb.data.api;

import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.CoreInfoStatusModel;
import com.teltadex.kdb.model.entity.TakeLookBookListModel;
import com.teltadex.kdb.model.entity.TakeLookHouseListModel;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRequestBody;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerToBuyBody;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerToRentBody;
import com.teltadex.kdb.ui.module.customer.model.body.VerifyPhoneRepetitionBody;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerListModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method returns a Single that emits one ApiResult per request.
 */
public interface CustomerService {

    /**
     * Takes the same CustomerRequestBody as the buy list; only the path selects rent customers.
     */
    @POST("houseCustWeb/broker/kdbCust/getRentCustList")
    Single<ApiResult<CustomerListModel>> getCustToRentList(@Body CustomerRequestBody body);
    /**
     * Raw Map, so neither key nor value types are checked at compile time.
     */
    @POST("houseCustWeb/broker/kdbCust/getRentCustDetail")
    Single<ApiResult<CustomerDetailModel>> getCustToRentDetail(@Body Map params);

    /**
     * Buy-customer list, returning the same CustomerListModel as the rent list.
     */
    @POST("houseCustWeb/broker/kdbCust/getBuyCustList")
    Single<ApiResult<CustomerListModel>> getCustToBuyList(@Body CustomerRequestBody body);
    /**
     * Same raw-map shape as the rent detail, returning CustomerDetailModel.
     */
    @POST("houseCustWeb/broker/kdbCust/getBuyCustDetail")
    Single<ApiResult<CustomerDetailModel>> getCustToBuyDetail(@Body Map params);

    /**
     * Create and update for buyers share CustomerToBuyBody, so one body type serves both calls.
     */
    @POST("houseWeb/broker/kdbCust/createBuyCustomer")
    Single<ApiResult<Object>> createBuyCustomer(@Body CustomerToBuyBody body);

    /**
     * Rent counterpart, built from CustomerToRentBody.
     */
    @POST("houseWeb/broker/kdbCust/createRentCustomer")
    Single<ApiResult<Object>> createRentCustomer(@Body CustomerToRentBody body);

    /**
     * Posts a full CustomerToBuyBody to update an existing buyer.
     */
    @POST("houseWeb/broker/kdbCust/updateBuyCustomer")
    Single<ApiResult<Object>> updateBuyCustomer(@Body CustomerToBuyBody body);

    /**
     * Posts a full CustomerToRentBody to update an existing renter.
     */
    @POST("houseWeb/broker/kdbCust/updateRentCustomer")
    Single<ApiResult<Object>> updateRentCustomer(@Body CustomerToRentBody body);

    /**
     * Duplicate check on houseCustWeb; the response body is untyped, so callers read the outcome
     * from ApiResult itself.
     */
    @POST("houseCustWeb/broker/kdbCust/verificationRepeat")
    Single<ApiResult<Object>> verificationRepeat(@Body VerifyPhoneRepetitionBody body);

    /**
     * String-only map, unlike getTakeLookInfo, which accepts Object values.
     */
    @POST("houseWeb/app/takeLook/getCoreInfoStatus")
    Single<ApiResult<CoreInfoStatusModel>> getCoreInfoStatus(@Body Map<String,String> params);

    /**
     * Returns TakeLookBookListModel from a string map.
     */
    @POST("houseWeb/app/takeLook/getTakeLookList")
    Single<ApiResult<TakeLookBookListModel>> getTakeLookList(@Body Map<String,String> params);

    /**
     * Returns the houses attached to a take-look as TakeLookHouseListModel.
     */
    @POST("houseWeb/app/takeLook/getTakeLookInfo")
    Single<ApiResult<TakeLookHouseListModel>> getTakeLookInfo(@Body Map<String,Object> params);

    /**
     * Deletes a take-look record; the result is untyped.
     */
    @POST("houseWeb/app/takeLook/deleteTakeLook")
    Single<ApiResult<Object>> deleteTakeLookBook(@Body Map<String,Object> params);
}
