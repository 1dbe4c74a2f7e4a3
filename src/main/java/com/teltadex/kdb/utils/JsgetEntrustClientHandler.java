/*
 * Parses the first page argument as JSON into an EntrustClientModel with Gson and hands the result
 * to WebFragment.getEntrustClient.
 */
package com.teltadex.kdb.utils;

import android.text.TextUtils;

import com.teltadex.kdb.model.entity.EntrustClientModel;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;
import com.google.gson.Gson;

public class JsgetEntrustClientHandler implements JsHandleUtil {

    private final String handleName;

    public JsgetEntrustClientHandler(String handleName) {
        this.handleName = handleName;
    }

    @Override
    public void handle(WebFragment webFragment, String... data) {
        if (data.length > 0 && !TextUtils.isEmpty(data[0])){
            EntrustClientModel entrustClient = new Gson().fromJson(data[0],EntrustClientModel.class);
            // Gson yields null for a JSON null literal, and this check keeps getEntrustClient from
            // receiving it.
            if (entrustClient == null){
                return;
            }
            webFragment.getEntrustClient(entrustClient);
        }
    }
}
