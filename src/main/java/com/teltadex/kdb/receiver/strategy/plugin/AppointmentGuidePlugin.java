/*
 * Handles appointment-guide pushes routed as "sys_appointment_push". process parses the JSON
 * string in message.obj into an IMAppointmentGuidePushMessage and drops it if it is not effective.
 * It then looks at the current activity: ordinary screens get a dialog that leads to the
 * appointment plan manager, while an IAppointmentWeb screen may be asked to reload instead.
 * Whatever screen is in front, it then posts a NewEntrustDetailRefreshEvent and asks the app's
 * appointment message manager to refresh the local guide message for the message's wxId. The
 * centerTipsDialog field carries the last dialog between calls, so a new one is not stacked over
 * one that is still visible.
 */
package com.teltadex.kdb.receiver.strategy.plugin;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.event.NewEntrustDetailRefreshEvent;
import com.teltadex.kdb.receiver.strategy.PushMessageFiller;
import com.teltadex.kdb.receiver.strategy.PushMessagePlugin;
import com.teltadex.kdb.ui.module.common.IAppointmentWeb;
import com.teltadex.kdb.ui.module.entrust.activity.NewEntrustDetailActivity;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.im.activity.P2PMessageActivity;
import com.teltadex.kdb.ui.module.im.model.IMAppointmentGuidePushMessage;
import com.teltadex.kdb.ui.widget.CenterTipsDialog;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class AppointmentGuidePlugin implements PushMessagePlugin {

    /**
     * Last dialog built by showDialog; it is kept across pushes so showDialog can skip while it is
     * still showing.
     */
    private CenterTipsDialog centerTipsDialog;

    @Override
    public String name() {
        // Key under which the plugin manager stores and finds this plugin.
        return "sys_appointment_push";
    }

    @Override
    public PushMessageFiller messageFiller() {
        // No filter, so the manager passes every message with this name to process.
        return null;
    }

    @Override
    public void process(Message message, Context context) {
        // One catch covers the cast, the JSON parse and everything after it, so a bad payload is
        // only logged, and neither the event nor the local refresh happens.
        try {
            String alert = (String) message.obj;
            IMAppointmentGuidePushMessage imAppointmentGuidePushMessage = new Gson().fromJson(alert, IMAppointmentGuidePushMessage.class);
            // An ineffective message stops here, before any dialog, event or local refresh.
            if (!imAppointmentGuidePushMessage.isEffective()) return;
            // When this is null, only the event post and refresh below run.
            Activity activity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
            if (activity != null) {
                // No dialog is shown over a chat screen, an entrust detail screen or an
                // appointment web screen. It is shown only when the message itself allows a
                // dialog.
                if (!(activity instanceof P2PMessageActivity) && !(activity instanceof NewEntrustDetailActivity) && !(activity instanceof IAppointmentWeb)
                        && imAppointmentGuidePushMessage.couldShowDialog()) {
                    showDialog(activity, imAppointmentGuidePushMessage);
                }
                if (activity instanceof IAppointmentWeb) {
                    String url = ((IAppointmentWeb) activity).getWebUrl();
                    if(!TextUtils.isEmpty(url)){
                        // The inner catch keeps a malformed URL from skipping the event post and
                        // refresh that follow.
                        try{
                            // Every '#' is removed before parsing because, with hash routing, the
                            // query string sits after the '#' inside the fragment, where
                            // getQueryParameter would not find it. Once joined back into the path,
                            // it becomes a real query.
                            Uri uri = Uri.parse(url.replaceAll("#",""));
                            // Only a flag value of "1", in any case, triggers the reload; a
                            // missing parameter gives null and the comparison is false.
                            if("1".equalsIgnoreCase(uri.getQueryParameter("notShowAppointmentStatusDialog"))){
                                ((IAppointmentWeb) activity).refreshAppointmentWeb();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }

            }
            // Posted even when no activity was found or the dialog was skipped, so listeners
            // refresh on every effective push.
            NewEntrustDetailRefreshEvent newEntrustDetailRefreshEvent = new NewEntrustDetailRefreshEvent();
            EventBus.getDefault().post(newEntrustDetailRefreshEvent);
            App.getInstance().getAppointmentMessageManager().refreshLocalAppointmentGuideMessage(imAppointmentGuidePushMessage.getWxId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNotification(Context context, IMAppointmentGuidePushMessage imAppointmentGuidePushMessage) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Resources resources = context.getResources();
        Bitmap appIcon = ((BitmapDrawable) resources.getDrawable(R.drawable.ic_launcher)).getBitmap();

        PendingIntent pendingIntent = PendingIntent.getActivities(
                context,
                0,
                makeIntentStack(context, imAppointmentGuidePushMessage),
                PendingIntent.FLAG_CANCEL_CURRENT);

        Notification notification = new Notification.Builder(context)
                .setLargeIcon(appIcon)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(imAppointmentGuidePushMessage.getDetail_title())
                .setContentText(imAppointmentGuidePushMessage.getDetail_content())
                .setTicker(imAppointmentGuidePushMessage.getDetail_content())
                .setContentIntent(pendingIntent)
                .build();
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(1, notification);
    }

    private Intent[] makeIntentStack(Context context, IMAppointmentGuidePushMessage imAppointmentGuidePushMessage) {
        Intent[] intents = new Intent[2];
        intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class));
        Intent intent2 = new Intent(context, P2PMessageActivity.class);
        intent2.putExtra("account", imAppointmentGuidePushMessage.getWxId());
        intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intents[1] = intent2;
        return intents;
    }

    private void showDialog(final Activity activity, final IMAppointmentGuidePushMessage imAppointmentGuidePushMessage) {
        // Nothing is shown without body text.
        if(TextUtils.isEmpty(imAppointmentGuidePushMessage.getDetail_content())) return;
        // At most one of this plugin's dialogs is visible at a time. A push that arrives while one
        // is up gets no dialog, though process still posts the event and refreshes.
        if (centerTipsDialog != null && centerTipsDialog.isShowing()) return;
        centerTipsDialog = new CenterTipsDialog(activity);
        centerTipsDialog.setCancelable(false);
        centerTipsDialog.setDialogTitle(imAppointmentGuidePushMessage.getDetail_title());
        centerTipsDialog.setContents(imAppointmentGuidePushMessage.getDetail_content());
        centerTipsDialog.setNegative("取消");
        centerTipsDialog.setPositive("立即查看", true);
        centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            public void onSelectedCancel() {
                centerTipsDialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                centerTipsDialog.dismiss();

                // The intent carries the ids, customer data and planned start and end times from
                // the push. It is started from the activity the dialog was shown over.
                Intent appointmentPlanManagerIntent = App.getInstance().getIntentUtil().getAppointmentPlanManagerIntent(activity, imAppointmentGuidePushMessage.getAtId(), imAppointmentGuidePushMessage.getDetailId(), imAppointmentGuidePushMessage.getWxId()
                , imAppointmentGuidePushMessage.getCustomerId(), imAppointmentGuidePushMessage.getCustomerSource(), imAppointmentGuidePushMessage.getPlanStartTime(), imAppointmentGuidePushMessage.getPlanEndTime());
                activity.startActivity(appointmentPlanManagerIntent);
            }
        });
        centerTipsDialog.show();
    }

}
