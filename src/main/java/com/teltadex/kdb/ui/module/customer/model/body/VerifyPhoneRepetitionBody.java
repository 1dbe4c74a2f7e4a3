/*
 * Wraps a list of phone entries and an integer caseType into one Serializable request body. The
 * nested PhoneParam holds a single phone string, and the two-argument constructor fills both
 * fields in one step.
 */
package com.teltadex.kdb.ui.module.customer.model.body;

import java.io.Serializable;
import java.util.List;

public class VerifyPhoneRepetitionBody implements Serializable {

    private List<PhoneParam> phones;

    /**
     * A primitive int, so it is 0 unless it is set through the constructor or the setter.
     */
    private int caseType;

    /**
     * A static nested class, so a PhoneParam can be created without an enclosing body, for example
     * new PhoneParam("x").
     */
    public static class PhoneParam {

        private String phone;

        public PhoneParam() {
        }

        public PhoneParam(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    public VerifyPhoneRepetitionBody() {
    }

    /**
     * Keeps the given list reference without copying it, so later changes to that list show
     * through getPhones; a null list is stored as null.
     */
    public VerifyPhoneRepetitionBody(int caseType, List<PhoneParam> phones) {
        this.caseType = caseType;
        this.phones = phones;
    }


    public List<PhoneParam> getPhones() {
        return phones;
    }

    public void setPhones(List<PhoneParam> phones) {
        this.phones = phones;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }
}
