/*
 * Passes the first parameter, the script's share data, to the fragment. When called with no
 * parameters it does nothing.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

public class JsGetCommonShareHandler implements JsHandleUtil {
    private final String handleName;

    public JsGetCommonShareHandler(String handleName) {
        this.handleName = handleName;
    }

    @Override
    public void handle(WebFragment fragment, String... params) {
        if (params.length > 0)
            fragment.commonShareData(params[0]);
    }
}
