package com.teltadex.kdb.ui.module.im.receiver;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.teltadex.kdb.App;

/**
 * State of the phone's own (carrier) calls, so that an incoming IM call is taken only while the
 * phone is idle. Follows the telephony call state once the application exists.
 */
public class PhoneCallStateObserver {

    public enum PhoneCallStateEnum {
        IDLE,           // no call
        INCOMING_CALL,  // ringing
        DIALING_OUT,    // an outgoing call is being dialled
        DIALING_IN      // an incoming call was answered
    }

    private static final String TAG = "PhoneCallStateObserver";

    private static PhoneCallStateObserver instance;

    private int phoneState = TelephonyManager.CALL_STATE_IDLE;
    private PhoneCallStateEnum stateEnum = PhoneCallStateEnum.IDLE;
    private boolean listening;

    private PhoneCallStateObserver() {
    }

    public static synchronized PhoneCallStateObserver getInstance() {
        if (instance == null) {
            instance = new PhoneCallStateObserver();
        }
        instance.listen();
        return instance;
    }

    /**
     * Starts following the telephony state; without the application or the service the state
     * stays IDLE.
     */
    private void listen() {
        if (listening) {
            return;
        }
        try {
            Context context = App.getInstance();
            if (context == null) {
                return;
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                return;
            }
            telephonyManager.listen(new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String phoneNumber) {
                    PhoneCallStateObserver.this.onCallStateChanged(state);
                }
            }, PhoneStateListener.LISTEN_CALL_STATE);
            listening = true;
        } catch (RuntimeException e) {
            Log.w(TAG, "call state not available", e);
        }
    }

    /**
     * Folds a TelephonyManager call state into the enum: ringing after idle is an incoming call,
     * off-hook after idle an outgoing one, off-hook after ringing an answered one.
     */
    public void onCallStateChanged(int state) {
        int lastState = phoneState;
        phoneState = state;
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                stateEnum = PhoneCallStateEnum.INCOMING_CALL;
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                stateEnum = lastState == TelephonyManager.CALL_STATE_RINGING
                        ? PhoneCallStateEnum.DIALING_IN : PhoneCallStateEnum.DIALING_OUT;
                break;
            default:
                stateEnum = PhoneCallStateEnum.IDLE;
                break;
        }
    }

    public PhoneCallStateEnum getPhoneCallState() {
        return stateEnum;
    }
}
