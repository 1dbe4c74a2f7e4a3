package com.teltadex.kdb.model.entity;

/**
 * The envelope that every API answer comes in. Success is errCode 200 (or STATUS 1 with errCode 0);
 * otherwise errCode/errMsg, or the error object when present, say what went wrong. Paged answers
 * also carry the paging numbers, which ReactivexCompat copies into the data's {@link Meta} field.
 *
 * @param <T> type of the payload in data
 */
public class ApiResult<T> {

    private int errCode;
    private String errMsg;
    private int STATUS;
    private T data;
    private String serverTime;
    private Error error;
    private int total;
    private int pageOffset;
    private int pageRows;
    private int totalPage;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public int getPageRows() {
        return pageRows;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Detailed error: its code and title take the place of errCode and errMsg.
     */
    public static class Error {
        private int code;
        private String title;
        private Ext ext;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Ext getExt() {
            return ext;
        }

        public void setExt(Ext ext) {
            this.ext = ext;
        }
    }

    /**
     * Texts of the dialog that a business error asks the app to show.
     */
    public static class Ext {
        private String alertTitle;
        private String alertDesc;
        private String sureBtnTitle;
        private String rechargeCoin;

        public String getAlertTitle() {
            return alertTitle;
        }

        public void setAlertTitle(String alertTitle) {
            this.alertTitle = alertTitle;
        }

        public String getAlertDesc() {
            return alertDesc;
        }

        public void setAlertDesc(String alertDesc) {
            this.alertDesc = alertDesc;
        }

        public String getSureBtnTitle() {
            return sureBtnTitle;
        }

        public void setSureBtnTitle(String sureBtnTitle) {
            this.sureBtnTitle = sureBtnTitle;
        }

        public String getRechargeCoin() {
            return rechargeCoin;
        }

        public void setRechargeCoin(String rechargeCoin) {
            this.rechargeCoin = rechargeCoin;
        }
    }
}
