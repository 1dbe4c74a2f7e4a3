/*
 * Forwards a non-empty first page argument to WebFragment.getWeiChatInfi. Missing, null or empty
 * input is dropped, and the stored name is never read.
 */
package com.teltadex.kdb.utils;

import android.text.TextUtils;

import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

public class JsWeiChatInfoHandler implements JsHandleUtil {

    private String name;

    public JsWeiChatInfoHandler(String name) {
        this.name = name;
    }

    @Override
    public void handle(WebFragment webFragment, String... data) {
        if (data.length > 0 && !TextUtils.isEmpty(data[0])){
            webFragment.getWeiChatInfi(data[0]);
        }

    }
}
