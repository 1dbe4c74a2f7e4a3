/*
 * Passes the first page argument to WebFragment.showShareBtn. With no arguments nothing happens,
 * but an empty or null first argument is still passed on.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

public class JsShowShareBtnHandler implements JsHandleUtil {
    private final String handleName;

    public JsShowShareBtnHandler(String handleName) {
        this.handleName = handleName;
    }

    @Override
    public void handle(WebFragment webFragment, String... data) {
        if(data.length > 0)
            webFragment.showShareBtn(data[0]);
    }
}
