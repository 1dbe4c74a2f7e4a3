/*
 * Opens the phone dialer with the first parameter as the number; for example, "123" becomes
 * tel:123. ACTION_DIAL only fills in the number and does not place the call.
 */
package com.teltadex.kdb.utils;

import android.content.Intent;
import android.net.Uri;

import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

public class JsCallPhoneHandler implements JsHandleUtil {
    private final String handleName;

    public JsCallPhoneHandler(String handleName) {
        this.handleName = handleName;
    }

    @Override
    public void handle(WebFragment fragment, String... params) {
        // If there is no fragment or no parameter, nothing happens.
        if (fragment != null && params.length > 0)
            fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + params[0])));
    }
}
