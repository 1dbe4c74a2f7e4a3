/*
 * Single-method contract for the actions that JsHandler registers and dispatches by key.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

public interface JsHandleUtil {
    void handle(WebFragment fragment, String... params);
}
