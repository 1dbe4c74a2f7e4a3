/*
 * Ignores every argument and asks the fragment to share its web store through shareWebStore; the
 * stored handleName is not read here.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

public class JsShareWebStoreHandler implements JsHandleUtil {
    private final String handleName;

    public JsShareWebStoreHandler(String handleName) {
        this.handleName = handleName;
    }


    @Override
    public void handle(WebFragment webFragment, String... data) {
        webFragment.shareWebStore();

    }
}
