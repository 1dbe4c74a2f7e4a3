/*
 * Shows an IM message as a floating window by driving FloatWindowManager from a started service.
 * On creation it registers itself with FloatActionController as the FloatCallBack that receives
 * hide and show requests. It builds a window for each start request that carries a message. When
 * destroyed, it removes the window and clears the shared window state.
 */
package com.teltadex.kdb.ui.module.entrustWindow;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class FloatMonkService extends Service implements FloatCallBack {
    public static final String INTENT_IMMESAGE = "message";

    private IMMessage message;

    @Override
    public void onCreate() {
        super.onCreate();
        FloatActionController.getInstance().registerCallLittleMonk(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, and a start request without
        // the message extra is skipped as well.
        if (intent != null) {
            message = (IMMessage) intent.getSerializableExtra(INTENT_IMMESAGE);
            if (message != null) initWindowData(message);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void initWindowData(IMMessage message) {
        FloatWindowManager.createFloatWindow(this, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FloatWindowManager.removeFloatWindowManager(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void hide() {
        FloatWindowManager.hide();
    }

    @Override
    public void show() {
        FloatWindowManager.show();
    }
}
