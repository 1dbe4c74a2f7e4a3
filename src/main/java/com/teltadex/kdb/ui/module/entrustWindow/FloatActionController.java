package com.teltadex.kdb.ui.module.entrustWindow;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * Starts and stops the overlay service for new entrust messages, and forwards hide and show to
 * the running service once it has registered itself.
 */
public class FloatActionController {

    private static final FloatActionController INSTANCE = new FloatActionController();

    private FloatCallBack mFloatCallBack;

    private FloatActionController() {
    }

    public static FloatActionController getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the overlay service with the message to show. The message travels as a Serializable
     * extra, so it is only sent when the message object is one.
     */
    public void startMonkServer(Context context, IMMessage message) {
        Intent intent = new Intent(context, FloatMonkService.class);
        if (message instanceof Serializable) {
            intent.putExtra(FloatMonkService.INTENT_IMMESAGE, (Serializable) message);
        }
        context.startService(intent);
    }

    public void stopMonkServer(Context context) {
        context.stopService(new Intent(context, FloatMonkService.class));
        mFloatCallBack = null;
    }

    /**
     * Called by the service when it is created.
     */
    public void registerCallLittleMonk(FloatCallBack callLittleMonk) {
        mFloatCallBack = callLittleMonk;
    }

    public void hide() {
        if (mFloatCallBack != null) {
            mFloatCallBack.hide();
        }
    }

    public void show() {
        if (mFloatCallBack != null) {
            mFloatCallBack.show();
        }
    }
}
