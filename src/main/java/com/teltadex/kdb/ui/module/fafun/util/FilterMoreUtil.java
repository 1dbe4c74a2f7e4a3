/*
 * Tells whether a house-list filter request differs from a baseline request stored earlier, so the
 * caller can know if the user changed any "more" filter options. setInitReqBody must run first:
 * with no baseline, or with a null request, each isChanged method returns false. Each of the three
 * isChanged methods checks its own set of fields in a fixed order and returns true at the first
 * difference. The isEquals overloads do the field comparisons: strings treat null and "" as equal,
 * and Integer and Boolean values compare by value, with two nulls counting as equal.
 */
package com.teltadex.kdb.ui.module.fafun.util;

import android.text.TextUtils;

import com.teltadex.kdb.model.entity.HouseListRequestBody;

import javax.inject.Inject;

public class FilterMoreUtil {
    /**
     * Baseline request, kept as the reference passed in, so later edits to that same object also
     * change the baseline.
     */
    HouseListRequestBody initReqBody;

    @Inject
    public FilterMoreUtil() {
    }

    public void setInitReqBody(HouseListRequestBody initReqBody) {
        this.initReqBody = initReqBody;
    }


    /**
     * True once a non-null baseline has been set; setInitReqBody(null) makes it false again.
     */
    public boolean hasInit() {
        return initReqBody != null;
    }

    /**
     * Null and empty count as the same value, so null vs "" is equal, while "a" vs "" is not.
     */
    private boolean isEquals(String a, String b) {
        if (TextUtils.isEmpty(a) && TextUtils.isEmpty(b)) {
            return true;
        }
        if (a != null && a.equals(b)) {
            return true;
        }
        if (b != null && b.equals(a)) {
            return true;
        }

        return false;
    }

    private boolean isEquals(Integer a, Integer b) {
        // Reference equality covers two nulls and the same cached instance; otherwise compareTo
        // compares values, so two separate Integer objects for 128 are still equal, and null vs 0
        // is not.
        if (a == b) {
            return true;
        }
        if (a != null && b != null && a.compareTo(b) == 0) {
            return true;
        }

        return false;
    }

    private boolean isEquals(Boolean a, Boolean b) {
        // Same rule as the Integer overload: both null is equal, one null is not, otherwise
        // compareTo decides.
        if (a == b) {
            return true;
        }
        if (a != null && b != null && a.compareTo(b) == 0) {
            return true;
        }

        return false;
    }

    /**
     * Compares seven fields, from the privacy and contact flags through fitment, against the
     * baseline; false when there is no baseline or no request.
     */
    public boolean isChangedForUnitedHouse(HouseListRequestBody reqBody) {
        if (initReqBody == null || reqBody == null) {
            return false;
        }
        if(!isEquals(initReqBody.getPrivateFlag(), reqBody.getPrivateFlag())){
            return true;
        }

        if(!isEquals(initReqBody.getContactFlag(), reqBody.getContactFlag())){
            return true;
        }

        if(!isEquals(initReqBody.getUseage(), reqBody.getUseage())){
            return true;
        }
        if(!isEquals(initReqBody.getArea1(), reqBody.getArea1())){
            return true;
        }
        if(!isEquals(initReqBody.getArea2(), reqBody.getArea2())){
            return true;
        }

        if(!isEquals(initReqBody.getDirect(), reqBody.getDirect())){
            return true;
        }
        if(!isEquals(initReqBody.getFitment(), reqBody.getFitment())){
            return true;
        }

        return false;
    }

    public boolean isChangedForSosoHouse(HouseListRequestBody reqBody) {
        if (initReqBody == null || reqBody == null) {
            return false;
        }
        // A null isTrueHouse is read as false, so null vs false counts as unchanged, while null vs
        // true counts as changed.
        if(!isEquals(initReqBody.isTrueHouse() == null ? false:initReqBody.isTrueHouse(),
                reqBody.isTrueHouse() == null ? false:reqBody.isTrueHouse())){
            return true;
        }
        if(!isEquals(initReqBody.getFilterFlag(), reqBody.getFilterFlag())){
            return true;
        }

        if(!isEquals(initReqBody.getTime(), reqBody.getTime())){
            return true;
        }

        if(!isEquals(initReqBody.getUseage(), reqBody.getUseage())){
            return true;
        }
        if(!isEquals(initReqBody.getArea1(), reqBody.getArea1())){
            return true;
        }
        if(!isEquals(initReqBody.getArea2(), reqBody.getArea2())){
            return true;
        }

        return false;
    }


    /**
     * Checks the widest set, thirteen fields including floor range, roof, unit and num; the first
     * mismatch returns true.
     */
    public boolean isChangedForFafunHouse(HouseListRequestBody reqBody) {
        if (initReqBody == null || reqBody == null) {
            return false;
        }
        if(!isEquals(initReqBody.getTime(), reqBody.getTime())){
            return true;
        }

        if(!isEquals(initReqBody.getUseage(), reqBody.getUseage())){
            return true;
        }

        if(!isEquals(initReqBody.getTrueFlag(), reqBody.getTrueFlag())){
            return true;
        }
        if(!isEquals(initReqBody.getHouseStatus(), reqBody.getHouseStatus())){
            return true;
        }
        if(!isEquals(initReqBody.getArea1(), reqBody.getArea1())){
            return true;
        }
        if(!isEquals(initReqBody.getArea2(), reqBody.getArea2())){
            return true;
        }

        if(!isEquals(initReqBody.getDirect(), reqBody.getDirect())){
            return true;
        }
        if(!isEquals(initReqBody.getFitment(), reqBody.getFitment())){
            return true;
        }
        if(!isEquals(initReqBody.getFloor1(), reqBody.getFloor1())){
            return true;
        }
        if(!isEquals(initReqBody.getFloor2(), reqBody.getFloor2())){
            return true;
        }
        if(!isEquals(initReqBody.getRoof(), reqBody.getRoof())){
            return true;
        }
        if(!isEquals(initReqBody.getUnit(), reqBody.getUnit())){
            return true;
        }
        if(!isEquals(initReqBody.getNum(), reqBody.getNum())){
            return true;
        }

        return false;
    }



}
