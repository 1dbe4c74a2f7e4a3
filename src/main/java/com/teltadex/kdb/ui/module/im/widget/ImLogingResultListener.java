package com.teltadex.kdb.ui.module.im.widget;

/**
 * Receives the IM login outcome once login finishes.
 */
public interface ImLogingResultListener {

    /**
     * 结果
     * @param result 结果，false登录失败，true登录成功
     */
    void   result(boolean result);

}
