/*
 * Handles taps on NetEase mixed-push notifications. It logs the payload as JSON and passes the map
 * to the injected NotificationClickUtils.
 */
package com.teltadex.kdb.ui.module.im.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

import javax.inject.Inject;

public class CustomerMixPushMessageHandler implements MixPushMessageHandler {

	@Inject
	NotificationClickUtils mNotificationClickUtils;

	@Inject
	public CustomerMixPushMessageHandler() {

	}

	@Override
	public boolean cleanMixPushNotifications(int i) {
		return false;
	}

	@Override
	public boolean onNotificationClicked(Context context, Map<String, String> map) {
		Log.e("收到了消息", JSON.toJSONString(map));
		// The no-argument constructor leaves this field unset, so it must be injected first or
		// this line throws NullPointerException.
		mNotificationClickUtils.setRemotePushMap(map);
		return false;
	}
}
