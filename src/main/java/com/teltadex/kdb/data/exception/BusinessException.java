package com.teltadex.kdb.data.exception;

import com.teltadex.kdb.model.entity.ApiResult;

/**
 * A business rule of the server failed (zero or negative error code). Carries the code, the
 * server's message and the optional dialog texts ({@link ApiResult.Ext}) that the screens show.
 */
public class BusinessException extends RuntimeException {

    private int errorCode;
    private ApiResult.Ext ext;

    public BusinessException(String message, int errorCode) {
        this(message, errorCode, null);
    }

    public BusinessException(String message, int errorCode, ApiResult.Ext ext) {
        super(message);
        this.errorCode = errorCode;
        this.ext = ext;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public ApiResult.Ext getExt() {
        return ext;
    }
}
