/*
 * Wraps the authorizedStatus text as an exchanged flag, in which only "1" means true.
 */
package com.teltadex.kdb.model.entity;

public class ExchangeMobileResultModel {
    private String authorizedStatus;

    public String getAuthorizedStatus() {
        return authorizedStatus;
    }

    public void setAuthorizedStatus(String authorizedStatus) {
        this.authorizedStatus = authorizedStatus;
    }

    public boolean isExchanged() {
        // null, "0" and any text other than exactly "1" all give false.
        return "1".equals(authorizedStatus);
    }

    public void setExchanged(boolean exchanged) {
        if (exchanged) {
            this.setAuthorizedStatus("1");
        } else {
            this.setAuthorizedStatus("0");
        }
    }
}
