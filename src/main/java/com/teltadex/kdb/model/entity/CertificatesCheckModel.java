/*
 * Plain holder of a web address string and a verification value, with no parsing or conversion.
 * isVerification is kept as a String, so callers compare its text rather than a boolean.
 */
package com.teltadex.kdb.model.entity;

public class CertificatesCheckModel {
    private String certificatesWebUrl;
    private String isVerification;

    public String getCertificatesWebUrl() {
        return certificatesWebUrl;
    }

    public void setCertificatesWebUrl(String certificatesWebUrl) {
        this.certificatesWebUrl = certificatesWebUrl;
    }

    public String getIsVerification() {
        return isVerification;
    }

    public void setIsVerification(String isVerification) {
        this.isVerification = isVerification;
    }
}
