/*
 * Handles the common-share key by asking the fragment for its share data; any parameters are
 * ignored.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

public class JsCommonShareHandler implements JsHandleUtil {
    private final String handleName;

    public JsCommonShareHandler(String handleName) {
        this.handleName = handleName;
    }

    @Override
    public void handle(WebFragment fragment, String... params) {
        fragment.getCommonShareData();
    }
}
