/*
 * Opens LogingShortcutActivity from the fragment's activity with a listener that acts once login
 * finishes. On success it runs the first page argument through executeJsMethod when that is
 * non-empty, and otherwise reloads with refresh. A failed login does nothing.
 */
package com.teltadex.kdb.utils;

import android.text.TextUtils;

import com.teltadex.kdb.ui.module.common.fragment.WebFragment;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.widget.LogingBackListener;

public class JsloginHandler implements JsHandleUtil {

    private String name;

    public JsloginHandler(String name) {
        this.name = name;
    }

    @Override
    public void handle(WebFragment webFragment, String... data) {
        // getActivity() must be non-null when handle runs.
        webFragment.getActivity().startActivity(LogingShortcutActivity.navigateToLogingShortcutActivity(webFragment.getContext(),
                new LogingBackListener() {
                    @Override
                    public void logingResult(boolean isLoging) {
                        if (isLoging){
                            // For example, data = {"x"} runs executeJsMethod("x") after login,
                            // while data = {} or {""} refreshes the page.
                            if (data.length > 0 && !TextUtils.isEmpty(data[0])){
                                webFragment.executeJsMethod(data[0]);
                            }else {
                                webFragment.refresh();
                            }
                        }
                    }
                }
                ,false));
    }
}
