/*
 * Handles entrust pushes routed as "sys_yunxin_push". The JSON in message.obj becomes a
 * GetuiPushModel, which is acted on only when its srcArchiveId is empty or equals the NimUIKit
 * account, and only when its group is ENTRUST. For such a push, the plugin posts an IMEntrusEvent
 * and shows a system notification whose tap opens MainActivity or an order screen. It then shows
 * an in-app dialog over the current activity and finally posts an EntrustRefreshEvent. On Android
 * O and later, the notification goes through the "com.kdb" channel, which is created again for
 * each notification.
 */
package com.teltadex.kdb.receiver.strategy.plugin;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.AppLifecycleTracker;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.GetuiPushMsgType;
import com.teltadex.kdb.model.annotation.PushGroupType;
import com.teltadex.kdb.model.entity.GetuiPushModel;
import com.teltadex.kdb.model.event.EntrustRefreshEvent;
import com.teltadex.kdb.model.event.IMEntrusEvent;
import com.teltadex.kdb.receiver.strategy.PushMessageFiller;
import com.teltadex.kdb.receiver.strategy.PushMessagePlugin;
import com.teltadex.kdb.ui.module.entrust.activity.CustomerOrderDetailActivity;
import com.teltadex.kdb.ui.module.entrust.activity.HouseOrderDetailActivity;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.im.activity.P2PMessageActivity;
import com.teltadex.kdb.ui.widget.CenterTipsDialog;
import com.teltadex.kdb.utils.StringUtil;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;

import org.greenrobot.eventbus.EventBus;

public class EntrustPlugin implements PushMessagePlugin {

    /**
     * Dialog of the most recent push; each push replaces it with a new instance.
     */
    private CenterTipsDialog centerTipsDialog;
    /**
     * Channel id used both by the O+ builder and by createChanelManager; the two must match for
     * the notification to land in that channel.
     */
    public static final String ANDROID_CHANNEL_ID = "com.kdb";

    @Override
    public String name() {
        // Routing key the plugin manager stores this plugin under.
        return "sys_yunxin_push";
    }

    @Override
    public PushMessageFiller messageFiller() {
        // Null filter, so the manager hands over every message routed here.
        return null;
    }

    @Override
    public void process(Message message, Context context) {
        String json = (String) message.obj;
        GetuiPushModel getuiPushModel;
        // A parse failure is logged and the push is dropped before any event or notification.
        try {
            getuiPushModel = new Gson().fromJson(json, GetuiPushModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // An empty srcArchiveId is always handled. A non-empty one is handled only when it equals
        // the account NimUIKit returns, and is ignored for any other account.
        if (TextUtils.isEmpty(getuiPushModel.getSrcArchiveId())) {
            choosePushGroup(context, getuiPushModel);
        } else if (!TextUtils.isEmpty(getuiPushModel.getSrcArchiveId())) {
            if (getuiPushModel.getSrcArchiveId().equals(NimUIKit.getAccount())) {
                choosePushGroup(context, getuiPushModel);
            }
        }
    }

    private void choosePushGroup(Context context, GetuiPushModel getuiPushModel) {
        // Other groups fall through without any event, notification or dialog.
        if (getuiPushModel.getGroupId() == PushGroupType.ENTRUST) {
            doEntrust(context, getuiPushModel);
            EventBus.getDefault().post(new EntrustRefreshEvent());
        }
    }

    private void doEntrust(Context context, GetuiPushModel getuiPushModel) {
        // The IMEntrusEvent carries the whole model and goes out before the notification and
        // dialog.
        EventBus.getDefault().post(new IMEntrusEvent(getuiPushModel));

        showNotification(context, getuiPushModel);
        showEntrustDialog(context, getuiPushModel);
    }

    private void showEntrustDialog(Context context, GetuiPushModel pushModel) {
        AppLifecycleTracker appLifecycleTracker = App.getInstance().getAppLifecycleTracker();
        // Without a tracker or a current activity there is no dialog, though the notification has
        // already been posted.
        if (appLifecycleTracker == null) {
            return;
        }
        final Activity acticity = appLifecycleTracker.getmCurrentActivity();
        // No dialog is shown over the chat screen.
        if (acticity != null && !(acticity instanceof P2PMessageActivity)) {
            if (pushModel == null) {
                return;
            }
            // A new dialog is built for each push, and it is shown before its title, text and
            // buttons are set.
            centerTipsDialog = new CenterTipsDialog(acticity);
            centerTipsDialog.setCanceledOnTouchOutside(false);
            if (!centerTipsDialog.isShowing()) {
                centerTipsDialog.show();
            }
            centerTipsDialog.setDialogTitle(pushModel.getDetail_title());//标题
            centerTipsDialog.setContents(pushModel.getDetail_content());
            centerTipsDialog.setNegative("取消");
            // Over an order detail screen, setVisible(false, true) is applied to the dialog before
            // the same positive button is set.
            if (acticity instanceof CustomerOrderDetailActivity || acticity instanceof HouseOrderDetailActivity) {
                centerTipsDialog.setVisible(false, true);
                centerTipsDialog.setPositive("查看详情", true);
            } else {
                centerTipsDialog.setPositive("查看详情", true);
            }
            centerTipsDialog.setContentCenter();
            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                public void onSelectedCancel() {
                    centerTipsDialog.dismiss();
                }

                @Override
                public void onSelectedOk() {
                    centerTipsDialog.dismiss();
                    // caseType is read with a default of 0. Sale and lease open the house order
                    // detail and anything else opens the customer order detail, both keyed by
                    // pushLogId as a string; for example, 1024 becomes "1024".
                    int caseType = StringUtil.parseInt(pushModel.getCaseType(), 0);
                    if (CaseType.CASE_TYPE_SALE == caseType || CaseType.CASE_TYPE_LEASE == caseType) {
                        acticity.startActivity(HouseOrderDetailActivity.navigationToHouseOrderDetailActivity(acticity, String.valueOf(pushModel.getPushLogId())));
                    } else {
                        acticity.startActivity(CustomerOrderDetailActivity.navigateToCustomerOrderDetailActivity(acticity, String.valueOf(pushModel.getPushLogId())));
                    }

                }
            });
        }
    }

    private void showNotification(Context context, GetuiPushModel getuiPushModel) {
        Resources resources = context.getResources();
        Bitmap appIcon = ((BitmapDrawable) resources.getDrawable(R.drawable.ic_launcher)).getBitmap();
        // Stays null when there is no URL and the group is not ENTRUST, which leaves the
        // notification without a tap action.
        PendingIntent pendingIntent = null;
        // A non-empty URL opens MainActivity; the URL itself is not passed on.
        if (!TextUtils.isEmpty(getuiPushModel.getUrl())) {
            Intent intent = new Intent(context, MainActivity.class);
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        } else if (getuiPushModel.getGroupId() == PushGroupType.ENTRUST) {
            // This method is reached only after the ENTRUST check in choosePushGroup, so without a
            // URL this branch builds the two-screen back stack.
            pendingIntent = PendingIntent.getActivities(context, 0, makeIntentStack(context, getuiPushModel), PendingIntent.FLAG_CANCEL_CURRENT);
        }

        Notification.Builder builder;
        // The channel constructor is used from O on; earlier versions use the builder without a
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, ANDROID_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(R.drawable.ic_launcher).setContentTitle(getuiPushModel.getDetail_title()).setContentText(getuiPushModel.getDetail_content())
                .setLargeIcon(appIcon)
                .setTicker(getuiPushModel.getDetail_content())
                .setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // Setting defaults to DEFAULT_SOUND and OR-ing in FLAG_AUTO_CANCEL gives a sound and
        // removes the notification when it is tapped.
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager notificationManager = createChanelManager(context);
        // The fixed id 1 makes each new notification replace the previous one posted with id 1 by
        // this app, including those from the other push plugins.
        notificationManager.notify(1, notification);
    }

    /**
     * Returns the system NotificationManager. On O and later it first creates the "委托通知" channel
     * with default importance; repeating this on each call leaves an existing channel with that id
     * in place.
     */
    public NotificationManager createChanelManager(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(ANDROID_CHANNEL_ID, "委托通知", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        return notificationManager;
    }

    Intent[] makeIntentStack(Context context, GetuiPushModel getuiPushModel) {
        Intent[] intents = new Intent[2];
        // makeRestartActivityTask clears the task and puts MainActivity at its root, so going back
        // from the second intent returns to MainActivity.
        intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class));
        setEntrustIntent(context, getuiPushModel, intents);

        return intents;
    }

    private void setEntrustIntent(Context context, GetuiPushModel getuiPushModel, Intent[] intents) {
        // A pushLogId of 0 opens no order; the second intent is then a plain MainActivity.
        if (getuiPushModel.getPushLogId() != 0) {
            // Each equals is called on the constant, so a null msg_type reaches the final else.
            if (GetuiPushMsgType.CUST_CANCEL_ENTRUST.equals(getuiPushModel.getMsg_type())) {
                // A cancelled entrust opens MainActivity with INTENT_PARAMS_CHOOSE_ORDER set to
                // true, not a detail screen.
                intents[1] = new Intent(context, MainActivity.class).putExtra(MainActivity.INTENT_PARAMS_CHOOSE_ORDER, true);

            } else if (GetuiPushMsgType.CUST_UPDATE_HOUSEINFO.equals(getuiPushModel.getMsg_type())) {
                // Same routing as the dialog's OK button: sale or lease goes to the house order
                // detail and anything else to the customer order detail, with pushLogId 1024
                // passed as "1024".
                int caseType = StringUtil.parseInt(getuiPushModel.getCaseType(), 0);
                if (CaseType.CASE_TYPE_SALE == caseType || CaseType.CASE_TYPE_LEASE == caseType) {
                    intents[1] = HouseOrderDetailActivity.navigationToHouseOrderDetailActivity(context, String.valueOf(getuiPushModel.getPushLogId()));
                } else {
                    intents[1] = CustomerOrderDetailActivity.navigateToCustomerOrderDetailActivity(context, String.valueOf(getuiPushModel.getPushLogId()));
                }
            } else if (GetuiPushMsgType.CUST_PUB_VIP_ENTRUST.equals(getuiPushModel.getMsg_type())) {
                // A VIP entrust opens no detail screen. Sale or lease sets the order choice flag
                // on MainActivity, and other case types open MainActivity without it.
                int caseType = StringUtil.parseInt(getuiPushModel.getCaseType(), 0);
                if (CaseType.CASE_TYPE_SALE == caseType || CaseType.CASE_TYPE_LEASE == caseType) {
                    intents[1] = new Intent(context, MainActivity.class).putExtra(MainActivity.INTENT_PARAMS_CHOOSE_ORDER, true);//房源单
                } else {
                    intents[1] = new Intent(context, MainActivity.class);//客源单
                }
            } else {
                // Every other message type with a non-zero pushLogId opens the detail screen
                // chosen by caseType, as above.
                int caseType = StringUtil.parseInt(getuiPushModel.getCaseType(), 0);
                if (CaseType.CASE_TYPE_SALE == caseType || CaseType.CASE_TYPE_LEASE == caseType) {
                    intents[1] = HouseOrderDetailActivity.navigationToHouseOrderDetailActivity(context, String.valueOf(getuiPushModel.getPushLogId()));
                } else {
                    intents[1] = CustomerOrderDetailActivity.navigateToCustomerOrderDetailActivity(context, String.valueOf(getuiPushModel.getPushLogId()));
                }
            }
        } else {
            intents[1] = new Intent(context, MainActivity.class);
        }
    }
}
