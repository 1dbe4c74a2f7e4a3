/*
 * Two domain strings read from a response, with no logic. Both stay null if absent, so a caller
 * choosing between them must handle that case.
 */
package com.teltadex.kdb.model.entity;

/**
 * The API domains the app is to use.
 */
public class DomainModel {
    private String ajiaDomain;
    private String defaultDomain;

    public String getAjiaDomain() {
        return ajiaDomain;
    }

    public void setAjiaDomain(String ajiaDomain) {
        this.ajiaDomain = ajiaDomain;
    }

    public String getDefaultDomain() {
        return defaultDomain;
    }

    public void setDefaultDomain(String defaultDomain) {
        this.defaultDomain = defaultDomain;
    }
}
