/*
 * Times a phone call between two commands that arrive as Intent extras. A START_PHONE command for
 * the PHONE_NORMAL or PHONE_NORMAL_400 types registers a call-state listener: going off hook
 * stamps the start, and returning to idle stamps the end. A START_PHONE command for any other type
 * stamps the start at once, and a later END_PHONE command stamps the end. Both paths call
 * uploadInfo only once a start was recorded and the call was long enough.
 */
package com.teltadex.kdb.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.teltadex.kdb.model.annotation.PhoneTimeType;

import dagger.android.DaggerService;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StatisticsPhoneTimeService extends DaggerService {

    public static final String PHONE_STYPE = "PHONE_STYPE";//拨打电话方式
    public static final String CALL_YX_ID = "CALL_YX_ID";
    public static final String PHONE_STATUS = "PHONE_STATUS";//拨打电话状态
    /**
     * Both stay 0 until first stamped; the startTime > 0 checks stop an end event with no recorded
     * start from being uploaded.
     */
    private long startTime, endTime;
    private String phoneType;
    private String calledYxId;

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service; that command is then
        // skipped.
        if (intent != null) {
            phoneType = intent.getStringExtra(PHONE_STYPE);
            calledYxId = intent.getStringExtra(CALL_YX_ID);
            String status = intent.getStringExtra(PHONE_STATUS);
            // The constant is the receiver of equals, so a missing status extra matches neither
            // branch.
            if (PhoneTimeType.START_PHONE.equals(status)) {
                if (PhoneTimeType.PHONE_NORMAL.equals(phoneType) || PhoneTimeType.PHONE_NORMAL_400.equals(phoneType)) {
                    monitorPhoneStatus();
                } else {
                    startTime = System.currentTimeMillis();
                }
                getOurInfo();
            } else if (PhoneTimeType.END_PHONE.equals(status)) {
                endTime = System.currentTimeMillis();
                // Example: a start at 10000 and an end at 10800 gives 800 ms, which is not above
                // 1000, so nothing is uploaded.
                if (startTime > 0 && endTime - startTime > 1000L)
                    uploadInfo();
            }

        }
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Set on OFFHOOK so that only an IDLE that follows a real off-hook state closes the call; an
     * IDLE reported before that is ignored.
     */
    private boolean isRing;

    public void monitorPhoneStatus() {

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);//取得电话服务
        // Each qualifying START_PHONE registers a new TeleListener instance.
        telephonyManager.listen(new TeleListener(), PhoneStateListener.LISTEN_CALL_STATE);//监听电话状态

    }

    // 电话状态监听类
    class TeleListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (isRing) {
                        isRing = false;
                        endTime = System.currentTimeMillis();
                        // The listener path needs more than 5000 ms, e.g. off hook at 20000 and
                        // idle at 24000 gives 4000 and no upload.
                        if (startTime > 0 && endTime - startTime > 5000L)
                            uploadInfo();
                    }

                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    isRing = true;
                    // The start is taken when the line goes off hook, not when the command
                    // arrives.
                    startTime = System.currentTimeMillis();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    break;
            }
        }

    }

    // 上传信息
    private void uploadInfo() {

    }

    public void getOurInfo() {
    }

    /**
     * Formats epoch milliseconds in the device's default time zone; a new SimpleDateFormat is made
     * per call because that class is not thread-safe.
     */
    public String getDate(long times) {
        Date date = new Date(times);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(date);
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Each bind returns a new CallBinder.
        return new CallBinder();
    }

    public class CallBinder extends Binder {

        public void startRecord(Long id) {

        }

        public void stopRecord() {

        }
    }
}
