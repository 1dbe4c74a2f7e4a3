/*
 * Wraps the NetEase IM MsgService for sending, saving locally, querying and deleting chat
 * messages. Every send passes through sendDefaultConfigMessage, which settles the message config,
 * and then sendMsg, which prepares the message for remote push and relays SDK results only when a
 * callback exists. Queries funnel into queryMsg, which filters SDK results with a convertor
 * predicate. deleteAllMsgByAttachment builds on that query, and saveAppointmentMessage builds on
 * the delete, then counts its local save callbacks before notifying. Most helpers are static; the
 * instance holds a filter and a Gson.
 */
package com.teltadex.kdb.ui.module.im.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.ui.module.im.extention.AppointmentGuideAttachment;
import com.teltadex.kdb.ui.module.im.extention.CutPriceHouseExt;
import com.teltadex.kdb.ui.module.im.extention.ExchangeMobileAttachment;
import com.teltadex.kdb.ui.module.im.extention.HouseCutAttachmentBase;
import com.teltadex.kdb.ui.module.im.extention.HouseCutPriceBAttachment;
import com.teltadex.kdb.ui.module.im.extention.RequestHideCallPermissionAttachment;
import com.teltadex.kdb.ui.module.im.model.IMAppointmentGuide;
import com.teltadex.kdb.ui.module.im.session.IMCache;
import com.teltadex.kdb.utils.DateUtils;
import com.teltadex.kdb.utils.GsonUtils;
import com.teltadex.kdb.utils.IConvertor;
import com.teltadex.kdb.utils.IListener;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.NumberHelper;
import com.teltadex.kdb.utils.TeamSensitiveWordFilter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * IM消息
 */

@SuppressWarnings("WeakerAccess")
public class IMSendMessageUtil {

    private TeamSensitiveWordFilter mTeamSensitiveWordFilter;

    Gson mGson;

    @Inject
    public IMSendMessageUtil(TeamSensitiveWordFilter teamSensitiveWordFilter) {
        mTeamSensitiveWordFilter = teamSensitiveWordFilter;
        // This Gson copies the bargain extension and turns it into a map in sendHouseCutPriceMsg.
        mGson = GsonUtils.provideGsonNoMap();
    }

    /**
     * Saves the message into local history through the SDK. A null callback is allowed, and the
     * result is then dropped.
     */
    public void saveMessageToLocal(IMMessage attachMsg, boolean status, final RequestCallbackWrapper<Void> callback) {

        NIMClient.getService(MsgService.class).saveMessageToLocal(attachMsg, status).setCallback(new RequestCallbackWrapper<Void>() {

            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (callback != null) {
                    callback.onResult(code, result, exception);
                }
            }
        });
    }

    /**
     * Same as saveMessageToLocal, but passes time to the SDK as the saved message's timestamp.
     */
    public void saveMessageToLocalEx(IMMessage attachMsg, boolean status, long time, final RequestCallbackWrapper<Void> callback) {

        NIMClient.getService(MsgService.class).saveMessageToLocalEx(attachMsg, status, time).setCallback(new RequestCallbackWrapper<Void>() {

            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (callback != null) {
                    callback.onResult(code, result, exception);
                }
            }
        });
    }

    /**
     * The boolean is the resend flag. Routing through sendDefaultConfigMessage applies the session
     * config rules.
     */
    public void sendMessage(IMMessage attachMsg, boolean status, RequestCallback<Void> callback) {
        sendDefaultConfigMessage(attachMsg, status, callback);
    }

	/**
	 * 发送消息方法，最终调用此方法都会走到这儿.
	 *
	 * @param msg     待发送消息
	 * @param resend  是否重发
	 */
	public static void sendDefaultConfigMessage(IMMessage msg, boolean resend, RequestCallback<Void> callback) {

		// One-to-one messages keep the caller's config with only roaming turned off. A message
		// with no config gets a new one with roaming off.
		if (SessionTypeEnum.P2P == msg.getSessionType()) {

			if (msg.getConfig() != null) {
				msg.getConfig().enableRoaming = false;
			} else {
				CustomMessageConfig config = new CustomMessageConfig();
				config.enableRoaming = false;
				msg.setConfig(config);
			}
		} else {

			// Other session types lose any caller config: it is replaced with a fresh
			// CustomMessageConfig, so earlier settings such as enablePush=false do not survive.
			msg.setConfig(new CustomMessageConfig());
		}
		sendMsg(msg, resend, callback);
	}

	/**
	 * Fire-and-forget send; the outcome is discarded.
	 */
	public static void sendMsg(IMMessage msg, boolean resend) {
		sendMsg(msg, resend, null);
	}

	public static void sendMsg(IMMessage msg, boolean resend, final RequestCallback<Void> callback) {

		// NotificationClickUtils adjusts the message for remote push before the SDK sees it, so
		// every send path, resends included, goes through this step.
		NotificationClickUtils.wrapRemotePushMessage(msg);

		// Each SDK outcome is relayed only when the caller supplied a callback.
		NIMClient.getService(MsgService.class).sendMessage(msg, resend).setCallback(new RequestCallback<Void>() {

			@Override
			public void onSuccess(Void param) {
				if (callback != null) callback.onSuccess(param);
			}

			@Override
			public void onFailed(int code) {
				if (callback != null) callback.onFailed(code);
			}

			@Override
			public void onException(Throwable exception) {
				if (callback != null) callback.onException(exception);
			}
		});
	}

    /**
     * Vibrates once and plays a bundled sound on the notification stream, and skips the sound when
     * that stream is muted. Any exception is printed and the player is released.
     */
    public void voiceNotice(Context context) {
        MediaPlayer mMediaPlayer = null;
        try {
            //获取系统震动服务
            long[] pattern = {0, 100, 200, 300}; // 停止 开启 停止 开启
            Vibrator vib = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);//震动
            vib.vibrate(pattern, -1);//表示不重复

            mMediaPlayer = new MediaPlayer();
            // On the success path the player releases itself after playback, so nothing else frees
            // it.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            });

            mMediaPlayer.setDataSource(context, Uri.parse("android.resource://com.teltadex.kdb/2131755019"));

            AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            // With notification volume at zero the player is released unprepared. The vibration
            // has already started, so only the sound is skipped.
            if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                // prepare() blocks until ready. An I/O failure jumps to the catch, which releases
                // the player.
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } else {
                mMediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
        }
    }


    /**
     * Posts a notification that opens gotoClass with the bundle under the extra key "bundle".
     */
    public void showNotification(Context context, String title, String info, Class gotoClass, Bundle bundle) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The launcher icon must resolve to a BitmapDrawable; otherwise this cast throws
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_launcher)).getBitmap();
        int currentapiVersion = Build.VERSION.SDK_INT;
        Notification notify2;
        Intent notificationIntent = new Intent(context, gotoClass);
        notificationIntent.putExtra("bundle", bundle);
        // Fixed request code 0 with FLAG_CANCEL_CURRENT cancels the previous PendingIntent, so
        // only the latest bundle is delivered.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        Notification.Builder builder = new Notification.Builder(context);
        notify2 = builder.setLargeIcon(bitmap).setSmallIcon(R.drawable.ic_launcher).setContentTitle(title).setContentText(info).setTicker(info)
                .setContentIntent(pendingIntent).build();
        notify2.flags |= Notification.FLAG_AUTO_CANCEL;
        // Fixed id 1: each new notification replaces the previous one instead of stacking.
        nm.notify(1, notify2);

    }

	/**
	 * Sends a one-to-one request to exchange mobile numbers, with its text and flags carried in
	 * the remote extension.
	 */
	public static void sendExchangeMobileMessage(String account, RequestCallback<Void> callback) {
		IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, ExchangeMobileAttachment.getRequestMessage());
		Map<String, Object> remoteExtension = message.getRemoteExtension();
		// Falls back to a new map when the message has no remote extension yet.
		if (remoteExtension == null) {
			remoteExtension = new HashMap<>();
		}
		remoteExtension.put("content", App.getInstance().getString(R.string.custom_message_change_mobile_request));
		remoteExtension.put("exchangeStatus", 0);
		remoteExtension.put("needHide", "1");
		remoteExtension.put("platformType", 1);
		message.setRemoteExtension(remoteExtension);
		sendDefaultConfigMessage(message, true, callback);
	}

	/**
	 * Returns the message right after handing it to the SDK so the caller can track it. The send
	 * result arrives later through callback.
	 */
	public static IMMessage sendRequestHideCallPermissionMessage(String account, RequestCallback<Void> callback) {
		IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, new RequestHideCallPermissionAttachment());
		Map<String, Object> map = new HashMap<>();
		map.put("KEY_STATUS", "0");
		message.setRemoteExtension(map);
		sendDefaultConfigMessage(message, false, callback);
		return message;
	}

	/**
	 * 发送砍价消息
	 */
	public void sendHouseCutPriceMsg(Double cutPrice, String account, HouseCutAttachmentBase houseCutAttachmentBase, CutPriceHouseExt cutPriceHouseExt, ArchiveModel mCurrentArchive, RequestCallback<Void> callback) {
		// A JSON round trip yields a copy, so the caller's CutPriceHouseExt is untouched by the
		// field writes below.
		cutPriceHouseExt = mGson.fromJson(mGson.toJson(cutPriceHouseExt), CutPriceHouseExt.class);
		// A null price is formatted as 0. The pattern "##0.#" allows at most one decimal place.
		cutPriceHouseExt.cutMoney = NumberHelper.formatNumber(cutPrice != null ? cutPrice : 0, "##0.#");
		// mCurrentArchive must be non-null.
		cutPriceHouseExt.bMobile = mCurrentArchive.getUserMobile();

		HouseCutPriceBAttachment houseCutPriceBAttachment = new HouseCutPriceBAttachment();
		// Packing the base attachment and parsing that data into a HouseCutPriceBAttachment
		// carries its fields over.
		houseCutPriceBAttachment.parseData(houseCutAttachmentBase.packData());

		IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, houseCutPriceBAttachment);
		IMMessage imMessage = message;

		CustomMessageConfig config = new CustomMessageConfig();
		// No unread count and no push. Because the session is P2P, sendDefaultConfigMessage keeps
		// this config and only turns roaming off.
		config.enableUnreadCount = false;
		config.enablePush = false;
		imMessage.setConfig(config);

		// Converting the copied extension to a Map through JSON makes each of its fields a remote
		// extension key.
		Map<String, Object> remoteExtension = mGson.fromJson(mGson.toJson(cutPriceHouseExt), new TypeToken<Map<String, Object>>() {
		}.getType());

		imMessage.setRemoteExtension(remoteExtension);

		sendMessage(imMessage, true, callback);

	}

	/**
	 * Replaces the local appointment guide messages for account. It first deletes every
	 * AppointmentGuideAttachment message in the P2P session, then saves fresh local ones from the
	 * guides. A null guide list saves nothing and notifies at once.
	 */
	public static void saveAppointmentMessage(String account, final List<IMAppointmentGuide> imAppointmentGuides, final IListener.Zero listener) {
		deleteAllMsgByAttachment(account, new Class[]{AppointmentGuideAttachment.class}, new IListener.One<List<IMMessage>>() {
			@Override
			public void onListen(List<IMMessage> result) {
				// The listener fires when the count of finished saves reaches the number of
				// saves the guides produce.
				final int saveCount = countLocalAppointmentSaves(imAppointmentGuides);
				if (saveCount > 0) {
					// The counter is shared because saves finish on separate callbacks. Example:
					// one guide with both invitations plus one with only the agent invitation
					// gives saveCount 3, and listener fires on the third result. onResult runs for
					// failures too, so failed saves also count.
					final AtomicInteger atomicInteger = new AtomicInteger(0);
					RequestCallbackWrapper<Void> wrapper = new RequestCallbackWrapper<Void>() {
						@Override
						public void onResult(int code, Void result, Throwable exception) {
							if (atomicInteger.incrementAndGet() == saveCount) {
								listener.onListen();
							}
						}
					};
					for (IMAppointmentGuide imAppointmentGuide : imAppointmentGuides) {
						createLocalAppointmentGuideMessages(account, imAppointmentGuide, wrapper);
					}
				} else {
					// When nothing is saved, the listener fires right after the deletion.
					listener.onListen();
				}
			}
		});

	}

	/**
	 * Must mirror createLocalAppointmentGuideMessages, one save per invitation flag. A guide with
	 * both flags counts 2; a null list counts 0.
	 */
	private static int countLocalAppointmentSaves(List<IMAppointmentGuide> guides) {
		int count = 0;
		if (guides != null) {
			for (IMAppointmentGuide guide : guides) {
				if (guide.isAgentInvitation()) count++;
				if (guide.isCustomerInvitation()) count++;
			}
		}
		return count;
	}

	/**
	 * An agent invitation becomes an outgoing message and a customer invitation an incoming one. A
	 * guide with both produces two messages.
	 */
	private static void createLocalAppointmentGuideMessages(String account, IMAppointmentGuide guide, RequestCallbackWrapper<Void> wrapper) {
		if (guide.isAgentInvitation()) {
			createMeSendLocalAppointmentGuideMessages(account, guide, wrapper);
		}
		if (guide.isCustomerInvitation()) {
			createOtherSendLocalAppointmentGuideMessages(account, guide, wrapper);
		}
	}

	private static void createOtherSendLocalAppointmentGuideMessages(String account, IMAppointmentGuide guide, RequestCallbackWrapper<Void> wrapper) {
		Map<String, Object> localExtension = getLocalExtension(guide);
		// The peer account is the sender here. The message time is the guide's update time parsed
		// as yyyy-MM-dd HH:mm:ss, not the current time.
		createLocalAppointmentGuideMessages(account, account, MsgDirectionEnum.In, localExtension, DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", guide.getUpdateTime()), wrapper);
	}

	private static void createMeSendLocalAppointmentGuideMessages(String account, IMAppointmentGuide guide, RequestCallbackWrapper<Void> wrapper) {
		Map<String, Object> localExtension = getLocalExtension(guide);
		// Using the logged-in account from IMCache as sender marks the message as our own.
		createLocalAppointmentGuideMessages(account, IMCache.getAccount(), MsgDirectionEnum.Out, localExtension, DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", guide.getUpdateTime()), wrapper);
	}

	private static void createLocalAppointmentGuideMessages(String account, String from, MsgDirectionEnum directionEnum, Map<String, Object> localExtension, long timeStamp, RequestCallbackWrapper<Void> wrapper) {

		AppointmentGuideAttachment guideAttachment = new AppointmentGuideAttachment();
		IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, guideAttachment);
		message.setLocalExtension(localExtension);
		message.setFromAccount(from);
		CustomMessageConfig config = new CustomMessageConfig();
		config.enableUnreadCount = false;
		config.enablePush = false;
		message.setConfig(config);

		// Status and direction are set by hand because the message is only saved locally and never
		// sent.
		message.setStatus(MsgStatusEnum.success);
		message.setDirect(directionEnum);

		// Every save reports to the shared wrapper, which counts it toward saveCount.
		NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, false, timeStamp).setCallback(wrapper);
	}

	private static Map<String, Object> getLocalExtension(IMAppointmentGuide guide) {
		Map<String, Object> localExtension = new HashMap<>();
		// The whole guide is stored as JSON under KEY_DATA. A plain Gson is used because this
		// static method cannot reach mGson.
		localExtension.put("KEY_DATA", new Gson().toJson(guide));
		return localExtension;
	}

	/**
	 * Uses an always-true predicate, so every P2P message whose attachment matches one of the
	 * classes is deleted.
	 */
	public static void deleteAllMsgByAttachment(String account, Class<?>[] attachClass, final IListener.One<List<IMMessage>> listener) {
		deleteAllMsgByAttachment(account, attachClass, new IConvertor.One<IMMessage, Boolean>() {
			@Override
			public Boolean onHandle(IMMessage message) {
				return true;
			}
		}, listener);
	}

	/**
	 * Same as the overload above, but for the given session type.
	 */
	public static void deleteAllMsgByAttachment(String account, SessionTypeEnum sessionTypeEnum, Class<?>[] attachClass, final IListener.One<List<IMMessage>> listener) {
		deleteAllMsgByAttachment(account, sessionTypeEnum, attachClass, new IConvertor.One<IMMessage, Boolean>() {
			@Override
			public Boolean onHandle(IMMessage message) {
				return true;
			}
		}, listener);
	}

	public static void deleteAllMsgByAttachment(String account, Class<?>[] attachClass, IConvertor.One<IMMessage, Boolean> convertor, final IListener.One<List<IMMessage>> listener) {
		deleteAllMsgByAttachment(account, SessionTypeEnum.P2P, attachClass, convertor, listener);
	}

	/**
	 * Queries the session for messages with a matching attachment, then deletes from local history
	 * each one the convertor accepts. The deleted list is reported, empty when nothing matched,
	 * and a null listener is allowed.
	 */
	public static void deleteAllMsgByAttachment(final String account, final SessionTypeEnum sessionTypeEnum, final Class<?>[] attachClass, final IConvertor.One<IMMessage, Boolean> convertor, final IListener.One<List<IMMessage>> listener) {
		queryAllMsgByAttachment(account, sessionTypeEnum, attachClass, new IListener.One<List<IMMessage>>() {
			@Override
			public void onListen(List<IMMessage> result) {
				List<IMMessage> deleteMsgList = new ArrayList<>();

				if (Lists.notEmpty(result)) {
					for (IMMessage temp : result) {
						if (convertor.onHandle(temp)) {
							NIMClient.getService(MsgService.class).deleteChattingHistory(temp);
							deleteMsgList.add(temp);
						}
					}
				}
				if (listener != null) {
					listener.onListen(deleteMsgList);
				}
			}
		});

	}

	public static void queryAllMsgByAttachment(String account, Class<?>[] attachClass, final IListener.One<List<IMMessage>> listener) {
		queryAllMsgByAttachment(account, SessionTypeEnum.P2P, attachClass, listener);
	}

	/**
	 * A message matches when its attachment is an instance of any listed class. A message without
	 * an attachment never matches, and an empty array matches nothing.
	 */
	public static void queryAllMsgByAttachment(String account, SessionTypeEnum sessionTypeEnum, final Class<?>[] attachClass, final IListener.One<List<IMMessage>> listener) {

		queryAllMsg(account, sessionTypeEnum, new IConvertor.One<IMMessage, Boolean>() {
			@Override
			public Boolean onHandle(IMMessage message) {
				for (Class<?> mClass : attachClass) {
					if (message.getAttachment() != null && mClass.isInstance(message.getAttachment()))
						return true;
				}
				return false;
			}
		}, listener);
	}

	/**
	 * Anchors at the contact's latest message time and reads older messages, capped at the unread
	 * count before filtering.
	 */
	public static void queryAllUnreadMsg(RecentContact recentContact, boolean isAscending, IConvertor.One<IMMessage, Boolean> convertor, final IListener.One<List<IMMessage>> listener) {
		queryMsg(MessageBuilder.createEmptyMessage(recentContact.getContactId(), recentContact.getSessionType(), recentContact.getTime()),
				QueryDirectionEnum.QUERY_OLD, recentContact.getUnreadCount(), isAscending, convertor, listener);
	}

	/**
	 * Same as queryAllUnreadMsg, but with a caller-chosen limit instead of the unread count.
	 */
	public static void queryMsgByRecentContact(RecentContact recentContact, int limit, boolean isAscending, IConvertor.One<IMMessage, Boolean> convertor, final IListener.One<List<IMMessage>> listener) {
		queryMsg(MessageBuilder.createEmptyMessage(recentContact.getContactId(), recentContact.getSessionType(), recentContact.getTime()),
				QueryDirectionEnum.QUERY_OLD, limit, isAscending, convertor, listener);
	}

	/**
	 * Anchor time 0 with QUERY_NEW and an Integer.MAX_VALUE limit reads the whole session from its
	 * start.
	 */
	public static void queryAllMsg(String account, SessionTypeEnum sessionTypeEnum, IConvertor.One<IMMessage, Boolean> convertor, final IListener.One<List<IMMessage>> listener) {
		queryMsg(MessageBuilder.createEmptyMessage(account, sessionTypeEnum, 0),
				QueryDirectionEnum.QUERY_NEW, Integer.MAX_VALUE, true, convertor, listener);
	}

	/**
	 * The SDK result code is ignored, so a failed query reports an empty list rather than an
	 * error. listener must be non-null.
	 */
	public static void queryMsg(IMMessage anchor, QueryDirectionEnum queryDirectionEnum, int limit, boolean isAscending, final IConvertor.One<IMMessage, Boolean> convertor, final IListener.One<List<IMMessage>> listener) {
		NIMClient.getService(MsgService.class).queryMessageListEx(anchor, queryDirectionEnum, limit, isAscending).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
			@Override
			public void onResult(int code, List<IMMessage> result, Throwable exception) {
				List<IMMessage> temps = new ArrayList<>();
				// A null or empty result skips filtering and yields an empty list.
				if (Lists.notEmpty(result)) {
					for (IMMessage imMessage : result) {
						if (convertor.onHandle(imMessage)) {
							temps.add(imMessage);
						}
					}
				}

				listener.onListen(temps);
			}
		});
	}
}
