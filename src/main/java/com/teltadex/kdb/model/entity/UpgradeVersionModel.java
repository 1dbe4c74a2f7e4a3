/*
 * Describes the newest app version the server offers: its version name and numeric code, a
 * download link, an upgrade-notes link, and the force and advanceDown flags kept as Strings.
 */
package com.teltadex.kdb.model.entity;

/**
 * The newest app version on the server and how to upgrade to it.
 */
public class UpgradeVersionModel {
    private String version;
    /**
     * A boxed Integer, so it is null when unset, and comparing it with an int code unboxes it and
     * throws NullPointerException on null.
     */
    private Integer serverVersionCode;
    private String updateUrl;
    private String upgradeInfoUrl;
    /**
     * Kept as a String, so it is compared as text, and the holder gives it no default.
     */
    private String force;
    private String advanceDown;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getServerVersionCode() {
        return serverVersionCode;
    }

    public void setServerVersionCode(Integer serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getUpgradeInfoUrl() {
        return upgradeInfoUrl;
    }

    public void setUpgradeInfoUrl(String upgradeInfoUrl) {
        this.upgradeInfoUrl = upgradeInfoUrl;
    }

    public String getForce() {
        return force;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public String getAdvanceDown() {
        return advanceDown;
    }

    public void setAdvanceDown(String advanceDown) {
        this.advanceDown = advanceDown;
    }
}
