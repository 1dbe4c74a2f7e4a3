/*
 * Loads one reservation's details for a detail screen and builds a one-line preview of the chat
 * with the related user. On create it reads the order id from the intent, fetches the detail and
 * registers on the default EventBus. The detail's success callback stores entrustInfo and then
 * calls dealIm, which updates the unread badge and queries the message history. The complaint and
 * cancel methods read entrustInfo, so they depend on a finished load. Every EntrustRefreshEvent,
 * including the one posted after a cancel, reloads the detail, and destroy unregisters from the
 * bus.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.EntrustInfoModel;
import com.teltadex.kdb.model.event.EntrustRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.entrust.model.CancelOrderBody;
import com.teltadex.kdb.ui.module.entrust.model.EntrustDetailModel;
import com.teltadex.kdb.ui.module.entrust.model.PushLogDialogModel;
import com.teltadex.kdb.ui.module.im.extention.LocationAttchment;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.utils.TimeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约管理
 */
public class HouseOrderDetailPresenter extends BasePresenter<HouseOrderDetailContract.View> implements HouseOrderDetailContract.Presenter{

	@Inject
	EntrustRepository entrustRepository;
	/**
	 * Null until the first successful detail load. onClickComplaint and dealIm return early while
	 * it is null, but cancel and cancelPushLog read it directly, so they need a loaded detail
	 * first.
	 */
	private EntrustInfoModel entrustInfo;
	private String userId;
	private String id;
	@Inject
	SessionHelper mSessionHelper;
	private Integer caseType;
	/**
	 * Message limit for getMessage. It starts at 50 and grows by 50 each time a full page holds no
	 * incoming message; nothing shown resets it, so later fetches keep the larger limit.
	 */
	private int imIndex = 50;

	@Inject
	public HouseOrderDetailPresenter() {

	}

	@OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
	public void initData() {
		 id = getIntent().getStringExtra("INTENT_ORDER_ID");
		// The extra must be a decimal integer string, since a missing or non-numeric value makes
		// parseInt throw before any request is sent.
		int add = Integer.parseInt(id);
		getEntrustDetail(add);

		// EventBus throws if the same subscriber registers twice, so registration is guarded;
		// destroyFragment undoes it.
		if (!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * 预约详情
	 * @param entrustId
	 */
	private void getEntrustDetail(int entrustId){
		getView().showProgressBar();
		entrustRepository.getEntrustDetail(entrustId)
				.compose(getView().getLifecycleProvider().<EntrustDetailModel>bindToLifecycle())
				.subscribe(new DefaultDisposableSingleObserver<EntrustDetailModel>() {
					@Override
					public void onSuccess(EntrustDetailModel entrustDetailModel) {
						getView().dismissProgressBar();
						super.onSuccess(entrustDetailModel);
						// The fields are set before setData and dealIm, because dealIm reads
						// entrustInfo and returns at once while it is still null.
						entrustInfo = entrustDetailModel.getEntrustInfo();
						caseType = entrustDetailModel.getEntrustInfo().getCaseType();
						userId = entrustDetailModel.getEntrustInfo().getUserId();
						getView().setData(entrustDetailModel);
						dealIm(true);

					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						getView().dismissProgressBar();
					}
				});
	}

	@Override
	public void onClickComplaint() {
		// The complaint page opens only when no status is set and a URL is present. Status "0"
		// shows an under-review toast, and any other status does nothing.
		if (entrustInfo != null && TextUtils.isEmpty(entrustInfo.getComplaintStatus()) && !TextUtils.isEmpty(entrustInfo.getComplaintUrl())){
			getView().navigationComplaint(entrustInfo.getComplaintUrl());
		}else if (entrustInfo != null && "0".equals(entrustInfo.getComplaintStatus())){
			getView().toast("已投诉，平台人工审核正在审核中...");
		}
	}

	/**
	 * 处理im呈现
	 * @param isFetch 是否重新拉取
	 */
	@Override
	public void dealIm(boolean isFetch) {
		if (entrustInfo == null) {
			return;
		}
		// The badge shows only for a count above zero, but the count is passed either way.
		Integer unReadCount = mSessionHelper.unReadUUMsgCount(entrustInfo.getUserMessageId());
		if (unReadCount > 0) {
			getView().setImRedNum(true, unReadCount);
		} else {
			getView().setImRedNum(false, unReadCount);
		}
		if (isFetch) {
			getMessage(entrustInfo.getUserMessageId());
		}
	}

	/**
	 * Queries up to imIndex messages of the P2P session with brokerId, moving forward from an
	 * empty anchor at time 0, and previews the first incoming message of a supported type. For
	 * example, if all 50 messages returned are outgoing, imIndex becomes 100 and the query repeats
	 * from the start. If only 30 come back, paging stops with no preview.
	 */
	public void getMessage(final String brokerId) {
		NIMClient.getService(MsgService.class)
				.queryMessageListEx(MessageBuilder.createEmptyMessage(brokerId,
						SessionTypeEnum.P2P, 0),
						QueryDirectionEnum.QUERY_NEW,
						imIndex, false)
				.setCallback(new RequestCallback<List<IMMessage>>() {
					@Override
					public void onSuccess(List<IMMessage> param) {
						if (param == null || param.size() <= 0) {
							// The hint appears only on the first, 50-message query, so an empty
							// result after the limit has grown leaves the text unchanged.
							if (imIndex == 50) {
								getView().setImText("暂无聊天消息，赶紧发起聊天，了解客户的详细需求吧");
							}
							return;
						}

						boolean isInComing = false;
						for (IMMessage imMessage : param) {
							if (imMessage == null) {
								continue;
							}
							StringBuilder sb = new StringBuilder();
							String time = "";
							if (imMessage.getDirect() == MsgDirectionEnum.In) {
								// This is set before the type check, so an incoming message of an
								// unsupported type still ends paging, even if no preview is found.
								isInComing = true;
								if (MsgTypeEnum.text == imMessage.getMsgType()) {
									if (imMessage.getTime() > 0) {
										time = TimeUtils.getTimeShowString(imMessage.getTime());
										sb.append(time).append(" ");
									}
									if (!TextUtils.isEmpty(imMessage.getContent())) {
										sb.append(imMessage.getContent());
									}
								} else if (MsgTypeEnum.image == imMessage.getMsgType()) {
									// For media types the whole preview depends on a positive
									// time. With time 0 the builder stays empty and setNotice
									// shows nothing, yet the loop still stops.
									if (imMessage.getTime() > 0) {
										time = TimeUtils.getTimeShowString(imMessage.getTime());
										sb.append(time).append(" ").append("发来一张图片");
									}
								} else if (MsgTypeEnum.audio == imMessage.getMsgType()) {
									if (imMessage.getTime() > 0) {
										time = TimeUtils.getTimeShowString(imMessage.getTime());
										sb.append(time).append(" ").append("发来一段语音");
									}
								} else if (MsgTypeEnum.video == imMessage.getMsgType()) {
									if (imMessage.getTime() > 0) {
										time = TimeUtils.getTimeShowString(imMessage.getTime());
										sb.append(time).append(" ").append("发来一段视频");
									}
								} else if (MsgTypeEnum.custom == imMessage.getMsgType() && imMessage.getAttachment() instanceof LocationAttchment) {
									if (imMessage.getTime() > 0) {
										time = TimeUtils.getTimeShowString(imMessage.getTime());
										sb.append(time).append(" ").append("发来一个地理位置");
									}
								} else {
									continue;
								}
								setNotice(sb.toString(), time);
								break;
							}
						}

						// A full page with no incoming message means more messages may hold one,
						// so the limit grows by 50 and the whole range is queried again.
						if (!isInComing && param.size() == imIndex) {
							imIndex = imIndex + 50;
							getMessage(brokerId);
						}
					}

					@Override
					public void onFailed(int code) {

					}

					@Override
					public void onException(Throwable exception) {
						exception.printStackTrace();
					}
				});
	}

	/**
	 * Applies getMessage's preview rules to a list passed in by the caller, skipping null and
	 * outgoing entries, but it neither pages nor changes imIndex.
	 */
	public void onImMessage(List<IMMessage> imMessageList) {
		for (IMMessage imMessage : imMessageList) {
			if (imMessage == null) {
				continue;
			}
			StringBuilder sb = new StringBuilder();
			String time = "";
			if (imMessage.getDirect() == MsgDirectionEnum.In) {
				if (MsgTypeEnum.text == imMessage.getMsgType()) {
					if (imMessage.getTime() > 0) {
						time = TimeUtils.getTimeShowString(imMessage.getTime());
						sb.append(time).append(" ");
					}
					if (!TextUtils.isEmpty(imMessage.getContent())) {
						sb.append(imMessage.getContent());
					}
				} else if (MsgTypeEnum.image == imMessage.getMsgType()) {
					if (imMessage.getTime() > 0) {
						time = TimeUtils.getTimeShowString(imMessage.getTime());
						sb.append(time).append(" ").append("发来一张图片");
					}
				} else if (MsgTypeEnum.audio == imMessage.getMsgType()) {
					if (imMessage.getTime() > 0) {
						time = TimeUtils.getTimeShowString(imMessage.getTime());
						sb.append(time).append(" ").append("发来一段语音");
					}
				} else if (MsgTypeEnum.video == imMessage.getMsgType()) {
					if (imMessage.getTime() > 0) {
						time = TimeUtils.getTimeShowString(imMessage.getTime());
						sb.append(time).append(" ").append("发来一段视频");
					}
				} else if (MsgTypeEnum.custom == imMessage.getMsgType() && imMessage.getAttachment() instanceof LocationAttchment) {
					if (imMessage.getTime() > 0) {
						time = TimeUtils.getTimeShowString(imMessage.getTime());
						sb.append(time).append(" ").append("发来一个地理位置");
					}
				} else {
					continue;
				}
				setNotice(sb.toString(), time);
				break;
			}
		}
	}

	/**
	 * An empty notice changes nothing. The first timeStr.length() characters are coloured, which is
	 * the time prefix because each preview starts with it. For example, a 5-character time colours
	 * characters 0 to 4.
	 */
	private void setNotice(String notice, String timeStr) {
		if (!TextUtils.isEmpty(notice)) {
			if (!TextUtils.isEmpty(timeStr)) {
				SpannableString sp = new SpannableString(notice);
				sp.setSpan(new ForegroundColorSpan(Color.parseColor("#3396fb")), 0, timeStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				getView().setImText(sp);
			} else {
				getView().setImText(notice);
			}
		}
	}

	/**
	 * 获取取消弹窗列表
	 */
	@Override
	public void cancel(){
		// Fetches the cancel dialog content for the loaded push log id, and errors go to the base
		// observer only.
		entrustRepository.getCancelPushLogDialog(entrustInfo.getPushLogId())
				.compose(getView().getLifecycleProvider().<PushLogDialogModel>bindToLifecycle())
				.subscribe(new DefaultDisposableSingleObserver<PushLogDialogModel>() {
					@Override
					public void onSuccess(PushLogDialogModel cancelPushLogModel) {
						super.onSuccess(cancelPushLogModel);
						getView().showCancelPushLogDialog(cancelPushLogModel);
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
					}
				});

	}

	/**
	 * 取消预约
	 */
	@Override
	public void cancelPushLog(String combination, String cancelReason) {
		CancelOrderBody body = new CancelOrderBody();
		body.setCancelReason(cancelReason);
		body.setCancelTagIndex(combination);
		body.setPushLogId(entrustInfo.getPushLogId());
		entrustRepository.cancledOrder(body)
				.compose(getView().getLifecycleProvider().<Object>bindToLifecycle())
				.subscribe(new DefaultDisposableSingleObserver<Object>() {
					@Override
					public void onSuccess(Object o) {
						super.onSuccess(o);
						// The refresh event is posted before the page finishes. This presenter is
						// registered too, so it also gets the event and starts a detail reload.
						EventBus.getDefault().post(new EntrustRefreshEvent());
						getView().finishPage();
						getView().toast("取消成功");
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
					}
				});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshByEvent(EntrustRefreshEvent refreshEvent){
		// Reuses the stored intent id, with the same parse rule as initData.
		int add = Integer.parseInt(id);
		getEntrustDetail(add);
	}

	@OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
	public void destroyFragment() {
		EventBus.getDefault().unregister(this);
	}
}
