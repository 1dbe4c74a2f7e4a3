/*
 * Opens the URL given as the first page argument in a new WebFullTransparentActivity, started from
 * the fragment with false as the builder's third argument.
 */
package com.teltadex.kdb.utils;

import android.text.TextUtils;

import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

public class JsStartNewWebHandler implements JsHandleUtil {
    private final String handleName;

    public JsStartNewWebHandler(String handleName) {
        this.handleName = handleName;
    }

    @Override
    public void handle(WebFragment webFragment, String... data) {
        // Missing, null or empty input starts nothing, so a blank string never opens a page.
        if (data.length > 0 && !TextUtils.isEmpty(data[0])) {
            webFragment.startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(webFragment.getActivity(), data[0],false));
        }
    }
}
