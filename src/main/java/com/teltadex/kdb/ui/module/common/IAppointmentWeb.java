/*
 * Gives implementers a default way to make an embedded web page rerun a fixed JavaScript function.
 */
package com.teltadex.kdb.ui.module.common;

import com.teltadex.kdb.ui.module.common.model.event.WebEvent;

import org.greenrobot.eventbus.EventBus;

public  interface IAppointmentWeb {

    String FUNCTION_NAME = "silentlyRefreshHouseManagementList";

    String TAG = "notShowAppointmentStatusDialog";

    String getWebUrl();

    /**
     * 刷新h5页面js方法
     */
    default void refreshAppointmentWeb() {
        // Posts javascript:silentlyRefreshHouseManagementList() for any subscriber that loads
        // WebEvent.LoadUrl URLs.
        EventBus.getDefault().post(new WebEvent.LoadUrl(String.format("javascript:%s()", FUNCTION_NAME)));
    }
}
