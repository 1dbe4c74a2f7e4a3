/*
 * Handles background pushes routed as "sys_common_silent_push", where the bizType selects an
 * EventBus event. process parses message.obj into a PushCommonModel and first lets
 * needShowNotification decide from its andData whether to post a system notification with a
 * route-based tap target. Then, by bizType, it turns the untyped bizData map into a take-look
 * completion event or a cooperation step event and posts it. Other bizType values produce no
 * event. The id and name fields serve as the notification channel's id and visible name on Android
 * O and later.
 */
package com.teltadex.kdb.receiver.strategy.plugin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.PushBizType;
import com.teltadex.kdb.model.entity.PushCommonModel;
import com.teltadex.kdb.model.event.CompeleteTakeLookEvent;
import com.teltadex.kdb.receiver.strategy.PushMessageFiller;
import com.teltadex.kdb.receiver.strategy.PushMessagePlugin;
import com.teltadex.kdb.ui.module.im.event.CooperationStepPushEvent;
import com.teltadex.kdb.utils.DynamicNavigationUtil;
import com.google.gson.Gson;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 后台推送消息根据bizTyoe来定义具体事件消息
 */
public class SysYunXinPushCommonPlugin implements PushMessagePlugin {

    /**
     * Used only for the O+ channel and builder.
     */
    private String id = "00x2";
    private String name = "hft_push_notification";
    @Override
    public String name() {
        // The routing key differs from the name field, which only labels the channel.
        return "sys_common_silent_push";
    }

    @Override
    public PushMessageFiller messageFiller() {
        return null;
    }

    @Override
    public void process(Message message, Context context) {
        String json = (String)message.obj;
        final Gson gson = new Gson();
        // Nothing here catches parse errors, so they propagate to whoever called process.
        PushCommonModel pushCommonModel = gson.fromJson(json,PushCommonModel.class);
        Map<String,Object> result = pushCommonModel.getBizData();
        // The notification decision runs before the bizType switch, whatever the bizType is.
        needShowNotification(context,pushCommonModel);
        switch (pushCommonModel.getBizType()) {
            case PushBizType.COOPERATION_DETAIL_COMPELETE_TAKE_LOOK:
            case PushBizType.CUST_DETAIL_COMPELETE_TAKE_TOOK:
                // Both take-look bizTypes share this branch. The map is written back to JSON and
                // read as the event class, which maps its keys onto that class's fields.
                CompeleteTakeLookEvent data = gson.fromJson(gson.toJson(result),CompeleteTakeLookEvent.class);
                EventBus.getDefault().post(data);
                break;
            case PushBizType.COOPERATION_CHANGE_STEP:
                // A null or empty bizData still produces an event: an empty
                // CooperationStepPushEvent.
                if(result == null || result.isEmpty()){
                    EventBus.getDefault().post(new CooperationStepPushEvent());
                }else {
                    CooperationStepPushEvent dataPojo = gson.fromJson(gson.toJson(result),CooperationStepPushEvent.class);
                    EventBus.getDefault().post(dataPojo);
                }



                break;
        }

    }

    /**
     *  根据后台控制是否显示系统通知，如有配置路由跳转则显示跳转页面
     */
    private void needShowNotification(Context context, PushCommonModel pushCommonModel) {
        // A value of "1" from getSlient() turns the system notification on; any other value, null
        // included, shows nothing.
        if ("1".equals(pushCommonModel.getAndData().getSlient())) {//系统通知
            // The route URL is turned into an intent; when no intent comes back, no notification
            // is shown.
            Intent intent = DynamicNavigationUtil.getNavigationIntent(context, pushCommonModel.getAndData().getRouteUrl(), null);
            if (intent != null) {
                // SINGLE_TOP reuses the target activity if it is already on top, instead of
                // stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Request code 0 with FLAG_CANCEL_CURRENT cancels a previous matching
                // PendingIntent, so the tap uses this push's intent and extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                showNotification(context, pushCommonModel.getAndData().getTitle(), pushCommonModel.getAndData().getPushContent(), pendingIntent);
            }
        }
    }

    private void showNotification(Context context, String title, String content, PendingIntent pendingIntent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Resources resources = context.getResources();
        Bitmap appIcon = ((BitmapDrawable) resources.getDrawable(R.drawable.ic_launcher)).getBitmap();
        Notification notification;
        // Android O requires a channel; creating it on each call keeps the existing channel.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            notificationManager.createNotificationChannel(new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT));
            // A null or empty title becomes "" for the content title, while the content text and
            // ticker use the content as given.
            notification = new NotificationCompat.Builder(context,id)
                    .setLargeIcon(appIcon)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(TextUtils.isEmpty(title) ? "" : title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setTicker(content)
                    .setContentIntent(pendingIntent)
                    .build();

        }else {
            // Before O the builder has no channel, and this notification is also marked ongoing.
            notification = new NotificationCompat.Builder(context)
                    .setContentTitle(TextUtils.isEmpty(title) ? "" : title)
                    .setContentText(content)
                    .setSmallIcon(R.drawable.ic_launcher) // 收到信息后状态栏显示的小图标
                    .setLargeIcon(appIcon)
                    .setAutoCancel(true)
                    .setTicker(content)
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)
                    .build();
        }

        // Assigning defaults replaces any earlier default flags with sound only.
        notification.defaults = Notification.DEFAULT_SOUND;// 设置为默认的声音

        // 点击auto_cancel ,这里也可以设置手动消除
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Id 1 is shared with the other push plugins, so this replaces whichever of their
        // notifications is currently shown.
        notificationManager.notify(1, notification);
    }
}
