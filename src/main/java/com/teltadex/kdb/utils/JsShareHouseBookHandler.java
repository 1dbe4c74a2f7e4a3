/*
 * Passes the first page argument to WebFragment.shareHouseBookUrl. A call with no arguments is
 * dropped, but an empty or null first argument is still forwarded unchanged.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

public class JsShareHouseBookHandler implements JsHandleUtil {
    private final String handleName;

    public JsShareHouseBookHandler(String handleName) {
        this.handleName = handleName;
    }

    public String getHandleName() {
        return handleName;
    }

    @Override
    public void handle(WebFragment webFragment, String... data) {
        if(data.length > 0)
            webFragment.shareHouseBookUrl(data[0]);
    }
}
