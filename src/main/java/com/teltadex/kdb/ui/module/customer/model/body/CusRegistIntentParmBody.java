/*
 * Carries a case type, an optional customer detail model and two optional
 * CustomerRegistOrUpdateBody requests as one Serializable object. The constructors chain, each
 * adding one argument to the previous one, so every longer constructor sets everything the shorter
 * one does plus one more field. Only the detail model is final, but no field has a setter, so the
 * values are fixed once constructed.
 */
package com.teltadex.kdb.ui.module.customer.model.body;

import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;

import java.io.Serializable;

public class CusRegistIntentParmBody implements Serializable {

    /**
     * Key names that this class defines but does not read; each value equals its own constant
     * name.
     */
    public static final String INTENT_PARM_USER_NAME = "INTENT_PARM_USER_NAME";
    public static final String INTENT_PARM_USER_MOBILE = "INTENT_PARM_USER_MOBILE";
    public static final String INTENT_PARM_WX_ID = "INTENT_PARM_WX_ID";
    public static final String INTENT_PARM_CUSTOMER_EDIT = "INTENT_PARM_CUSTOMER_EDIT";

    private int caseType;

    private CustomerRegistOrUpdateBody requireInfoEditReq;

    private CustomerRegistOrUpdateBody baseInfoEditReq;

    private final CustomerDetailModel customerDetailModel;

    /**
     * Leaves caseType at 0 and all three object fields null.
     */
    public CusRegistIntentParmBody() {
        this.customerDetailModel = null;
    }

    public CusRegistIntentParmBody(int caseType) {
        this.caseType = caseType;
        this.customerDetailModel = null;
    }

    public CusRegistIntentParmBody(int caseType,CustomerDetailModel customerDetailModel) {
        this.caseType = caseType;
        this.customerDetailModel = customerDetailModel;
    }

    public CusRegistIntentParmBody(int caseType,CustomerDetailModel customerDetailModel, CustomerRegistOrUpdateBody baseInfoEditReq) {
        this(caseType,customerDetailModel);
        this.baseInfoEditReq = baseInfoEditReq;
    }

    public CusRegistIntentParmBody(int caseType,CustomerDetailModel customerDetailModel, CustomerRegistOrUpdateBody baseInfoEditReq, CustomerRegistOrUpdateBody requireInfoEditReq) {
        this(caseType,customerDetailModel,baseInfoEditReq);
        this.requireInfoEditReq = requireInfoEditReq;
    }

    public CustomerRegistOrUpdateBody getRequireInfoEditReq() {
        return requireInfoEditReq;
    }

    public CustomerRegistOrUpdateBody getBaseInfoEditReq() {
        return baseInfoEditReq;
    }

    public CustomerDetailModel getCustomerDetailModel() {
        return customerDetailModel;
    }

    public int getCaseType() {
        return caseType;
    }
}
