/*
 * Wraps CustomerService calls for customer records, choosing between buy-side and rent-side
 * endpoints by a type code and returning each as a Single passed through
 * ReactivexCompat.singleTransform. The service and the Gson instance are public fields filled
 * after the no-argument constructor runs, so the methods depend on both being injected first.
 * Saving a customer converts the shared form body into a buy- or rent-specific body with a Gson
 * round trip. When editing, it also attaches a comma-separated list of field names produced by
 * ObjectsUtils. Take-look records are listed, detailed and deleted through plain parameter maps.
 */
package com.teltadex.kdb.data.repository;

import android.text.TextUtils;

import com.teltadex.kdb.data.api.CustomerService;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.CoreInfoStatusModel;
import com.teltadex.kdb.model.entity.TakeLookBookListModel;
import com.teltadex.kdb.model.entity.TakeLookHouseListModel;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRequestBody;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerToBuyBody;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerToRentBody;
import com.teltadex.kdb.ui.module.customer.model.body.VerifyPhoneRepetitionBody;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerListModel;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.ObjectsUtils;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomerRepository {

    @Inject
    public CustomerService mCustomerService;
    @Inject
    public Gson mGson;

    @Inject
    public CustomerRepository() {
    }

    /**
     * 客户详情
     *
     * @param caseType    客户详情类型，3求购，4求租
     * @param custId      客户id
     */
    public Single<CustomerDetailModel> getCustomerDetail(int caseType, String custId) {
        // The customer id is always sent as caseId. Only CASE_TYPE_BUY_SALE and
        // CASE_TYPE_BUY_LEASE reach the service; any other value returns an error Single carrying
        // IllegalArgumentException without making a request.
        Map<String, Object> params = new HashMap<>();
        params.put("caseId", custId);
        if (caseType == CaseType.CASE_TYPE_BUY_SALE)
            return mCustomerService.getCustToBuyDetail(params)
                    .compose(ReactivexCompat.singleTransform());
        else if (caseType == CaseType.CASE_TYPE_BUY_LEASE)
            return mCustomerService.getCustToRentDetail(params)
                    .compose(ReactivexCompat.singleTransform());
        else
            return Single.error(new IllegalArgumentException("caseType is illegal"));
    }


    /**
     * 客户列表
     *
     * @param requestBody customerRequestBody
     * @param caseType    客户类型，3求购，其他求租
     */
    public Single<CustomerListModel> getCustList(CustomerRequestBody requestBody, int caseType) {
        // Unlike the detail lookup there is no error branch: every caseType other than
        // CASE_TYPE_BUY_SALE, including invalid ones, queries the rent list.
        if (caseType == CaseType.CASE_TYPE_BUY_SALE)
            return mCustomerService.getCustToBuyList(requestBody)
                    .compose(ReactivexCompat.singleTransform());
        else
            return mCustomerService.getCustToRentList(requestBody)
                    .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 添加客户
     *
     * @param custType 客户类型，1卖客，2租客，3购客，4找租房
     * @param custMsg  用于新增／编辑客户的body（通用）
     * @param oldCust  编辑客户时给定的老数据，编辑时旧数据和新数据都传
     * @param newCust  编辑时给定的新数据
     */
    public Single<Object> saveOrUpdateCustInfo(int custType, CustomerRegistOrUpdateBody custMsg, CustomerRegistOrUpdateBody oldCust,
                                               CustomerRegistOrUpdateBody newCust) {
        // Raw type, so whichever of the four service calls is chosen below can be stored here
        // before the common compose step.
        Single requestCreate;
        // custType 3 is the buy-side form; every other value, including 1, 2 and 4, takes the rent
        // branch.
        if (custType == 3){
            CustomerToBuyBody newCustoBuyMsg;
            CustomerToBuyBody oldCustoBuyMsg;
            // The Gson round trip copies custMsg into a CustomerToBuyBody by matching JSON
            // property names, and properties the target class lacks are dropped. This converted
            // copy is the body that gets sent; newCust is used only for the comparison below.
            CustomerToBuyBody newTempCustoBuyMsg = mGson.fromJson(mGson.toJson(custMsg), CustomerToBuyBody.class);
            if (oldCust != null){ //编辑
                oldCustoBuyMsg = mGson.fromJson(mGson.toJson(oldCust), CustomerToBuyBody.class);
                newCustoBuyMsg = mGson.fromJson(mGson.toJson(newCust), CustomerToBuyBody.class);
                try {
                    List<String> toNullFiled;
                    // The returned names are joined with commas and stored as needToNullField. For
                    // example, ["area", "price"] becomes "area,price", with no trailing comma
                    // because the last index appends an empty string.
                    toNullFiled = ObjectsUtils.verifyOldValueToNull(oldCustoBuyMsg,newCustoBuyMsg,custType);
                    if (toNullFiled != null && !toNullFiled.isEmpty()){
                        StringBuilder need2NullFiled = new StringBuilder();
                        for (int i = 0; i < toNullFiled.size() ; i++) {
                            need2NullFiled.append(toNullFiled.get(i))
                                    .append(i == toNullFiled.size() - 1 ? "" : ",");
                        }
                        // A list holding only empty names, such as [""], joins to an empty string,
                        // in which case needToNullField stays unset.
                        if(!TextUtils.isEmpty(need2NullFiled.toString()))
                            newTempCustoBuyMsg.setNeedToNullField(need2NullFiled.toString());
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    // Reflection failures are only printed; the save still goes ahead, just
                    // without the joined field list.
                    e.printStackTrace();
                }
            }
            // A null or zero buyCustId means a new customer. For example, 0 calls
            // createBuyCustomer, while 812 calls updateBuyCustomer.
            if(newTempCustoBuyMsg.getBuyCustId() != null && newTempCustoBuyMsg.getBuyCustId() != 0)
                requestCreate = mCustomerService.updateBuyCustomer(newTempCustoBuyMsg);
             else
                requestCreate = mCustomerService.createBuyCustomer(newTempCustoBuyMsg);
        } else {
            // Mirrors the buy branch with rent bodies. The comparison uses the converted oldCust
            // and newCust, but the joined list is attached to the body converted from custMsg,
            // which is the one sent.
            CustomerToRentBody newCustoToRentMsg = mGson.fromJson(mGson.toJson(custMsg), CustomerToRentBody.class);
            if (oldCust != null) {
                CustomerToRentBody oldCustoToRentMsg = mGson.fromJson(mGson.toJson(oldCust), CustomerToRentBody.class);
                CustomerToRentBody newTempCustoToRentMsg = mGson.fromJson(mGson.toJson(newCust), CustomerToRentBody.class);
                try {
                    List<String> toNullFiled;
                    toNullFiled = ObjectsUtils.verifyOldValueToNull(oldCustoToRentMsg,newTempCustoToRentMsg,custType);
                    if (toNullFiled != null && !toNullFiled.isEmpty()){
                        StringBuilder need2NullFiled = new StringBuilder();
                        for (int i = 0; i < toNullFiled.size() ; i++) {
                            need2NullFiled.append(toNullFiled.get(i))
                                    .append(i == toNullFiled.size() - 1 ? "" : ",");
                        }
                        if(!TextUtils.isEmpty(need2NullFiled.toString()))
                            newCustoToRentMsg.setNeedToNullField(need2NullFiled.toString());
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            // Same create-or-update choice as the buy branch, keyed on rentCustId.
            if(newCustoToRentMsg.getRentCustId() != null && newCustoToRentMsg.getRentCustId() != 0)
                requestCreate = mCustomerService.updateRentCustomer(newCustoToRentMsg);
            else
                requestCreate = mCustomerService.createRentCustomer(newCustoToRentMsg);
        }
        return requestCreate.compose(ReactivexCompat.singleTransform());
    }

    /**
     * 添加客户前判断该客户是否跟进过
     *
     * @param caseType 类型
     * @param phone    电话
     * @return Single<Object>
     */
    public Single<Object> verificationRepeat(int caseType, String phone) {
        // The single phone is wrapped in a one-element list alongside the caseType.
        VerifyPhoneRepetitionBody verifyPhoneRepetitionBody = new VerifyPhoneRepetitionBody(caseType
                ,Arrays.asList(new VerifyPhoneRepetitionBody.PhoneParam(phone)));
        return mCustomerService.verificationRepeat(verifyPhoneRepetitionBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 根据customerId查绑定信息
     *
     * @param customerId 　customerId
     */
    public Single<CoreInfoStatusModel> getCoreInfoStatus(String customerId, String coreInfoType) {
        // coreInfoType travels as caseType and customerId as caseId, both as strings.
        Map<String, String> params = new HashMap<>();
        params.put("caseType", coreInfoType);
        params.put("caseId", customerId);
        return mCustomerService.getCoreInfoStatus(params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 带看记录列表
     *
     * @param custType 客户类型
     */
    public Single<TakeLookBookListModel> getTakeLookBookList(String custId,String custType) {
        Map<String, String> params = new HashMap<>();
        params.put("custType", custType);
        params.put("custId", custId);
        return mCustomerService.getTakeLookList(params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 带看详情
     *
     * @param takeLookId 带看id
     */
    public Single<TakeLookHouseListModel> getTakeLookInfo(Integer takeLookId) {
        Map<String, Object> params = new HashMap<>();
        params.put("takeLookId", takeLookId);
        return mCustomerService.getTakeLookInfo(params)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(takeLookHouseListModel -> {
                    // Conversion runs only for a non-null, non-empty look-house list, and it
                    // happens before subscribers receive the model.
                    if (takeLookHouseListModel.getLookHouseList() != null && takeLookHouseListModel.getLookHouseList().size() > 0) {
                        DicConverter.convertVoCN(takeLookHouseListModel.getLookHouseList());
                    }
                });
    }

    /**
     * 带看信息删除
     *
     * @param takeLookId 带看id
     */
    public Single<Object> deleteTakeLookBook(String takeLookId) {
        Map<String, Object> params = new HashMap<>();
        params.put("takeLookId", takeLookId);
        return mCustomerService.deleteTakeLookBook(params)
                .compose(ReactivexCompat.singleTransform());
    }
}
