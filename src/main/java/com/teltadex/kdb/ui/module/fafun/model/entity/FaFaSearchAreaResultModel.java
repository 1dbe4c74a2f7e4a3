package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * Answer of the area lookup and of the price check: code "0" passed, "2" too frequent.
 */
public class FaFaSearchAreaResultModel {

    private String code;
    private String msg;
    private String area;
    /** "1" makes the area read-only */
    private String lock;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }
}
