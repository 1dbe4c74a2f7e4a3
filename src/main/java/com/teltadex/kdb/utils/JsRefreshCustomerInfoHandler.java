/*
 * Triggers a customer refresh. It clears the app-wide hideCustomerMessage flag on every call, then
 * posts a MainGeCustomerRefreshEvent on the default EventBus for subscribers to act on.
 */
package com.teltadex.kdb.utils;

import android.text.TextUtils;

import com.teltadex.kdb.App;
import com.teltadex.kdb.model.event.MainGeCustomerRefreshEvent;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;

import org.greenrobot.eventbus.EventBus;

public class JsRefreshCustomerInfoHandler implements JsHandleUtil {
    private final String handleName;

    public JsRefreshCustomerInfoHandler(String handleName) {
        this.handleName = handleName;
    }

    @Override
    public void handle(WebFragment fragment, String... params) {
        App.getInstance().hideCustomerMessage = false;
        // The first parameter is read as an integer, and a missing or empty one gives 0. Example:
        // "42" posts the event with 42.
        if (params.length > 0 && !TextUtils.isEmpty(params[0])) {
            EventBus.getDefault().post(new MainGeCustomerRefreshEvent(Integer.parseInt(params[0])));
        } else {
            EventBus.getDefault().post(new MainGeCustomerRefreshEvent(0));
        }
    }
}
