/*
 * Takes a page call and discards it, because handle ignores the fragment and every argument.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

public class JsShareHandler implements JsHandleUtil {
    private final String handleName;

    public JsShareHandler(String handleName) {
        this.handleName = handleName;
    }

    @Override
    public void handle(WebFragment webFragment, String... data) {

    }
}
