/*
 * Turns the first parameter, a URL, into an intent through DynamicNavigationUtil, using the
 * fragment's context and mCommonRepository, and starts that intent.
 */
package com.teltadex.kdb.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

public class JsRouterHandler implements JsHandleUtil {
    private String name;

    public JsRouterHandler(String name) {
        this.name = name;
    }

    @Override
    public void handle(WebFragment fragment, String... params) {
        // Empty input or a null intent means no navigation happens.
        if (params.length > 0 && !TextUtils.isEmpty(params[0])) {
            Intent intent = DynamicNavigationUtil.getNavigationIntent(fragment.getContext(), params[0], fragment.mCommonRepository);
            if (intent != null)
                fragment.startActivity(intent);
        }
    }
}
