/*
 * Serves a web page that calls into native code. It parses JSON sent by the page into repository
 * requests and answers through the view, often by naming a JavaScript callback and passing it a
 * JSON payload. The member archive is read once at ON_CREATE, and most requests are skipped while
 * it is null. Several flows span two calls through shared fields. preparePlaying and
 * confirmPlaying store callback names that their replies, and later payMoney, reuse. onClickShare
 * stores the share model and URL, which shareToTripartite and shareAgent read. checkZyBuy stores
 * classInfo for getClassInfo and payClassCallback.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.ZalentRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.ZhiyeClassInfoModel;
import com.teltadex.kdb.model.event.IMRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.home.model.ZalentModel;
import com.teltadex.kdb.ui.module.home.model.ZalentPayModel;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentIsBuyModel;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentShareModel;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentUrlModel;
import com.teltadex.kdb.ui.module.im.extention.SystemNotificationAttachment;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipDialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class ZalentWebPresenter extends BasePresenter<ZalentWebContract.View> implements ZalentWebContract.Presenter {

    @Inject
    IMSendMessageUtil imSendMessageUtil;
    @Inject
    MemberRepository memberRepository;
    @Inject
    ZalentRepository zalentRepository;
    @Inject
    ShareUtils shareUtils;
    @Inject
    PrefManager mPrefManager;
    @Inject
    Gson mGson;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Snapshot of the member archive taken in initialIntent; nothing here reloads it, so a later
     * archive change is not seen.
     */
    private ArchiveModel mArchiveModel;
    private VipDialogUtils mVipDialogUtils;
    /**
     * Distinct URLs in visit order, used only to decide whether the back key is consumed; it is
     * created in initialIntent, so addUrl must not run before ON_CREATE.
     */
    private List<String> histroyUrl;

    @Inject
    public ZalentWebPresenter() {
    }

    /**
     * Runs as a lifecycle observer on ON_CREATE, which prepares the URL list and archive before
     * the page can call in.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialIntent() {
        histroyUrl = new ArrayList<>();

        getArchiveModel();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

    }

    private void getArchiveModel() {
        mArchiveModel = memberRepository.getArchiveModel();
    }

    /**
     * 获取分享内容
     *
     */
    @Override
    public void getShareInfo(Intent mShareResultData) {
        // Reads the contact id, optional extra text and session type from the result Intent; no
        // message is sent unless onClickShare has already stored a share model.
        String mContactId = mShareResultData.getStringExtra("request_result_data_id");
        String mContent = mShareResultData.getStringExtra("request_result_data_content");
        SessionTypeEnum mType = (SessionTypeEnum) mShareResultData.getSerializableExtra("request_result_data_type");

        shareAgent(mContactId, mContent, mType);
    }

    /**
     * 点击分享弹框UI自定义
     *
     * @param json
     */
    @Override
    public void onClickShare(String json) {
        // An empty payload returns before any state changes, so the previous share model and URL
        // stay in place.
        if(TextUtils.isEmpty(json)){
            return;
        }

        // The model parsed from the page's own JSON is kept even if the request below fails; the
        // server reply contributes only the share URL.
        shareModel = new Gson().fromJson(json, ZalentShareModel.class);

        zalentRepository.zalentShare(json)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ZalentShareModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);


                    }

                    @Override
                    public void onSuccess(final ZalentShareModel entity) {
                        super.onSuccess(entity);

                        if (entity == null) {
                            return;
                        }

                        // The URL is stored even when empty, but the dialog opens only when it is
                        // non-empty and the archive is loaded.
                        shareUrl = entity.getShareUrl();
                        if (!TextUtils.isEmpty(shareUrl) && mArchiveModel != null) {
                            getView().ShowShareDialog(SocialShareMediaEnum.getShareNoBroker());
                        }

                    }
                });
    }

    /**
     * Pops the newest URL and reports the key as consumed while any remain; with [a, b], two
     * presses return true and the third returns false. No navigation happens here.
     */
    @Override
    public boolean onKeyDown() {

        if (histroyUrl != null && histroyUrl.size() > 0) {
            if (histroyUrl.size() > 0) {
                histroyUrl.remove(histroyUrl.size() - 1);

                return true;
            }
        }

        return false;
    }

    @Override
    public void addUrl(String url) {
        // Duplicates are ignored, so [a, b] followed by addUrl(a) stays [a, b] rather than
        // growing.
        if (!histroyUrl.contains(url)) {
            histroyUrl.add(url);
        }
    }

    @Override
    public void shareToTripartite(SocialShareMediaEnum media) {
        // Uses whatever shareUrl and shareModel the last onClickShare left, which may be null if
        // that call never succeeded.
        getView().startUMShare(media, shareUrl, shareModel);
    }

    @Override
    public void preparePlaying(String method, String params, final String strCallbackJsOne, final String strCallbackParamOne) {

        // The callbacks live on the presenter, not the request, so a second call before the first
        // reply arrives makes both replies use the newer names.
        this.strCallbackJsOne = strCallbackJsOne;
        this.strCallbackParamOne = strCallbackParamOne;

        // params must be a JSON object; a missing key yields a null string, which is passed on
        // unchanged.
        JSONObject obj = JSONObject.parseObject(params);

        final String subjectId = obj.getString("subjectId");
        final String coursesId = obj.getString("coursesId");
        final String coursesType = obj.getString("coursesType");
        final String mediaId = obj.getString("mediaId");
        final String courseName = obj.getString("courseName");
        final String errorMsg = obj.getString("errorMsg");
        final String subjectName = obj.getString("subjectName");
        final String targetName = obj.getString("targetName");

        // Without an archive neither the pay check nor the statistics call is sent, and the page
        // gets no reply.
        if(mArchiveModel != null) {
            zalentRepository.zalentIsNeedPay(String.valueOf(mArchiveModel.getArchiveId()), subjectId, coursesId, coursesType, mediaId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ZalentModel>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }

                        @Override
                        public void onSuccess(final ZalentModel entity) {
                            super.onSuccess(entity);

                            if (entity == null) {
                                return;
                            }

                            JSONObject json = new JSONObject();

                            // The codes are inverted relative to isPay: "1" becomes code "0" and
                            // "0" becomes code "1". Any other value leaves the object empty, and
                            // "{}" is still sent. The delay argument here is 2000, where the other
                            // replies pass 0.
                            if ("1".equals(entity.getIsPay())) {
                                json.put("code", "0");
                                json.put("info", "已付费不再提示");
                            } else if ("0".equals(entity.getIsPay())) {
                                json.put("code", "1");
                                json.put("info", "未付费需要再提示");
                            }

                            getView().playVideo(ZalentWebPresenter.this.strCallbackJsOne, json.toString(),
                                    ZalentWebPresenter.this.strCallbackParamOne, 2000);
                        }
                    });

            // Runs alongside the pay check and ignores its result; the trailing "2" is passed as
            // given.
            zalentRepository.statistics(String.valueOf(mArchiveModel.getArchiveId()), subjectId, coursesId, coursesType, mediaId,
                    courseName, errorMsg, subjectName, targetName, "2")
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver(){});
        }
    }

    /**
     * Item awaiting payment. confirmPlaying hands it to the pay dialog, payMoney stores it, and a
     * successful payment clears it.
     */
    private ZalentModel buyModel;

    @Override
    public void confirmPlaying(String method, String params, String strCallbackJsTwo, String strCallbackParamTwo) {

        // These two names are reused by payMoney when a payment succeeds, so they must outlive
        // this call.
        this.strCallbackJsTwo = strCallbackJsTwo;
        this.strCallbackParamTwo = strCallbackParamTwo;

        JSONObject obj = JSONObject.parseObject(params);

        final String subjectId = obj.getString("subjectId");
        final String coursesId = obj.getString("coursesId");
        final String coursesType = obj.getString("coursesType");
        final String mediaId = obj.getString("mediaId");

        if(mArchiveModel == null) {
            return;
        }

        zalentRepository.zalentIsNeedPay(String.valueOf(mArchiveModel.getArchiveId()), subjectId, coursesId, coursesType, mediaId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ZalentModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onSuccess(final ZalentModel entity) {
                        super.onSuccess(entity);

                        if (entity == null) {
                            return;
                        }

                        // The request ids are copied onto the reply so that the dialog, and then
                        // payMoney, can send them back to zalentPay.
                        entity.setCoursesId(coursesId);
                        entity.setCoursesType(coursesType);
                        entity.setMediaId(mediaId);
                        entity.setSubjectId(subjectId);

                        // "1" lets the page continue at once through the second callback; "0"
                        // opens the pay dialog instead. Other values produce no reply.
                        if ("1".equals(entity.getIsPay())) {
                            JSONObject json = new JSONObject();
                            json.put("code", "1");
                            json.put("info", "继续播放");
                            getView().playVideo(ZalentWebPresenter.this.strCallbackJsTwo, json.toString(),
                                    ZalentWebPresenter.this.strCallbackParamTwo, 0);
                        } else if ("0".equals(entity.getIsPay())) {
                            getView().showPayDialog(entity, 1);
                        }
                    }
                });

    }

    private ZhiyeClassInfoModel classInfo;

    @Override
    public void checkZyBuy(String params) {
        final ZhiyeClassInfoModel model = new Gson().fromJson(params, ZhiyeClassInfoModel.class);
        // classInfo is stored before the archive check, so getClassInfo and payClassCallback see
        // it even when no request is sent.
        setClassInfo(model);
        if(mArchiveModel != null) {
            zalentRepository.zalentIsBuy(mArchiveModel.getArchiveId(), model.getZyId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ZalentIsBuyModel>() {
                        @Override
                        public void onSuccess(final ZalentIsBuyModel resultModel) {
                            super.onSuccess(resultModel);

                            // Only "1" counts as bought and answers the page with status 1 as a
                            // number; any other value, including null, opens the purchase screen.
                            if ("1".equals(resultModel.getIsBuy())) {
                                JsonObject json = new JsonObject();
                                json.addProperty("zyId", model.getZyId());
                                json.addProperty("status", 1);
                                getView().payClassCallback(json.toString());
                            } else {
                                getView().navigateToBuyClass(model);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);


                        }
                    });
        }
    }


    /**
     * 获取clientkey
     * @return
     */
    @Override
    public String getClientKey(){
        return mPrefManager.getClientKey();
    }

    /**
     * H5加载自定义URL处理
     * @param params
     */
    @Override
    public void loadUrl(String params) {

        // An empty URL sends no request. The server's reply URL is decoded once as UTF-8, so
        // "a%2Fb" loads as "a/b"; if decoding throws, the undecoded URL is loaded.
        final ZalentUrlModel urlModel = mGson.fromJson(params, ZalentUrlModel.class);

        if (!TextUtils.isEmpty(urlModel.getUrl())) {
            zalentRepository.getUrlEncrypted(urlModel.getUrl())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ZalentUrlModel>() {
                        @Override
                        public void onSuccess(final ZalentUrlModel entity) {
                            super.onSuccess(entity);

                            if (!TextUtils.isEmpty(entity.getUrl())) {
                                String decodeUrl = entity.getUrl();

                            try {
                                decodeUrl = URLDecoder.decode(entity.getUrl(), "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            getView().loadUrl(decodeUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable e){
                        super.onError(e,true);
                    }

                });
        }

    }

    /**
     * Callback names for the pay check (One) and for the play confirmation and payment (Two).
     */
    private String strCallbackJsOne;
    private String strCallbackParamOne;
    private String strCallbackJsTwo;
    private String strCallbackParamTwo;

    /**
     * Set by the button-status methods and read later by seeHistory and share; null until those
     * run.
     */
    private String historyCallbackJs;
    private String shareCallbackJs;

    @Override
    public void ControlRecordButtonStatus(String params, String strCallbackJs) {
            // The callback is stored even when params is neither "1" nor "0", in which case the
            // button is left as it is.
            this.historyCallbackJs = strCallbackJs;

        if ("1".equals(params)) {
            getView().showHistory(true);
        } else if ("0".equals(params)) {
            getView().showHistory(false);
        }
    }

    public void ControlButtonStatusWithRecordShowRecord(String params1, String strCallbackJs1, String params2, String strCallbackJs2) {
        this.historyCallbackJs = strCallbackJs1;
        this.shareCallbackJs = strCallbackJs2;

        // When both flags are "1", only share is shown and history is hidden. Otherwise each flag
        // acts alone, so ("1", "0") shows history and hides share.
        if ("1".equals(params1) && "1".equals(params2)) {
            getView().showShare(true);
            getView().showHistory(false);
        } else {
            if ("1".equals(params1)) {
                getView().showHistory(true);
            } else if ("0".equals(params1)) {
                getView().showHistory(false);
            }
            if ("1".equals(params2)) {
                getView().showShare(true);
            } else if ("0".equals(params2)) {
                getView().showShare(false);
            }
        }
    }

    /**
     * Filled by onClickShare and read by shareToTripartite and shareAgent.
     */
    private ZalentShareModel shareModel;
    private String shareUrl;

    /**
     * 发送消息模板
     *
     * @param mContactId
     * @param mContent
     * @param type
     */
    private void shareAgent(String mContactId, String mContent, SessionTypeEnum type) {
        if (shareModel == null) {
            return;
        }

        // The card is built from the stored share model and URL; its type number and string flags
        // are fixed values passed as they are.
        SystemNotificationAttachment systemNotificationAttachment = new SystemNotificationAttachment(35);

        systemNotificationAttachment.setContent(shareModel.getContent());
        systemNotificationAttachment.setSharedUrl(shareUrl);
        systemNotificationAttachment.setTitle(shareModel.getTitle());
        systemNotificationAttachment.setPhoto(shareModel.getImageUrl());
        systemNotificationAttachment.setIconType("1");
        systemNotificationAttachment.setSecretShowType("3");

        IMMessage message = MessageBuilder.createCustomMessage(mContactId, type, systemNotificationAttachment);

        // The card goes first, then the toast, then the optional text as a separate message; the
        // toast follows the send call directly rather than a confirmed delivery.
        imSendMessageUtil.sendMessage(message, true, null);

        getView().toast("分享成功");

        if (!TextUtils.isEmpty(mContent)) {
            IMMessage msg = MessageBuilder.createTextMessage(mContactId, type, mContent);
            imSendMessageUtil.sendMessage(msg, true, null);
        }

        // Posts an event carrying the contact id so that subscribers can refresh that
        // conversation.
        EventBus.getDefault().post(new IMRefreshEvent(mContactId));
    }

    /**
     * Serialises the archive with Gson and reparses it with fastjson. It looks for the key at the
     * top level first, then inside a nested "userCorrelation" object. It returns null when there
     * is no archive or no match. Values pass through toString, so a number 12 comes back as "12".
     */
    @Override
    public String getUserInfo(String params) {
        String code = null;

        if (mArchiveModel != null) {
            JSONObject obj = JSONObject.parseObject(new Gson().toJson(mArchiveModel));
            if (obj.containsKey(params)) {
                code = obj.get(params).toString();
            } else if (obj.containsKey("userCorrelation")) {
               JSONObject json = JSONObject.parseObject(obj.get("userCorrelation").toString());
                if (json.containsKey(params)){
                    code = json.get(params).toString();
                }
            }
        }

        return code;
    }

    @Override
    public void share() {
        // Passes the callback stored by ControlButtonStatusWithRecordShowRecord, which is null if
        // the page has not called it.
        getView().shareZalent(shareCallbackJs);
    }

    @Override
    public void seeHistory() {
        getView().seeHistoryZalent(historyCallbackJs);
    }

    @Override
    public void payMoney(final ZalentModel model){
        // A null argument reuses the model kept from an earlier attempt, so a retry can be made
        // without passing the model again.
        if(model != null) {
            buyModel = model;
        }

        if(mArchiveModel == null || buyModel == null) {
            return;
        }

        int payType = 0;

        // A positive HaoFang balance selects type 1 with the HaoFang price; for example, a balance
        // of 3 gives type 1, while 0 or less gives type 2 with the AnBi price.
        if (buyModel.getHaoFangRemain() > 0) {
            payType = 1;
        } else {
            payType = 2;
        }

        zalentRepository.zalentPay(String.valueOf(mArchiveModel.getArchiveId()), buyModel.getSubjectId(), buyModel.getCoursesId(), buyModel.getCoursesType(), buyModel.getMediaId(),
                payType, payType == 1 ? buyModel.getHaoFangPrice() : buyModel.getAnBiPrice())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ZalentPayModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Puts the argument back as the pending model so that a later retry can
                        // use it.
                        buyModel = model;
                    }

                    @Override
                    public void onSuccess(final ZalentPayModel entity) {
                        super.onSuccess(entity);
                        // Cleared before the null check, so even an empty reply ends the pending
                        // purchase.
                        buyModel = null;
                        if (entity == null) {
                            return;
                        }

                        if ("1".equals(entity.getPayStatus())) {
                            JSONObject json = new JSONObject();
                            json.put("code", "1");
                            json.put("info", "支付成功");
                            // Success answers the page through the second callback pair stored by
                            // confirmPlaying, which lets playback continue.
                            getView().playVideo(strCallbackJsTwo, json.toString(), strCallbackParamTwo, 0);
                            getView().toast("支付成功");
                        } else if ("0".equals(entity.getPayStatus())) {
                            getView().toast("支付失败");
                        }
                    }
                });
    }

    /**
     * params is the callback name; the page receives the user's photo and name as JSON, or nothing
     * when no archive is loaded.
     */
    @Override
    public void strCallbackJs(String params) {
        if (mArchiveModel != null) {
            JSONObject json = new JSONObject();
            json.put("userPhoto", mArchiveModel.getUserPhoto());
            json.put("userName", mArchiveModel.getUserName());

            getView().sendUserInfo(params, json.toString());
        }
    }

    /**
     * Requires checkZyBuy to have set classInfo. An empty phone is filled from the archive's
     * mobile number, which changes the stored model itself.
     */
    public ZhiyeClassInfoModel getClassInfo() {
        if (TextUtils.isEmpty(classInfo.getZyPhone())) {
            if (mArchiveModel != null) {
                classInfo.setZyPhone(mArchiveModel.getUserMobile());
            }
        }
        return classInfo;
    }

    public void setClassInfo(ZhiyeClassInfoModel classInfo) {
        this.classInfo = classInfo;
    }

    @Override
    public void watchRecorde(String params) {
        // Forwards the raw page payload and ignores the result; watchRecorde and assessmentResult
        // work the same way.
        zalentRepository.watchRecorde(params)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver() {
                });
    }

    @Override
    public void assessmentResult(String params) {
        zalentRepository.assessmentResult(params)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver() {
                });
    }

    /**
     * Unlike checkZyBuy, the status is passed as the string received, so "1" becomes {"zyId": …,
     * "status": "1"}; classInfo must already be set.
     */
    @Override
    public void payClassCallback(String params) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("zyId", classInfo.getZyId());
        objectMap.put("status", params);
        getView().payClassCallback(new Gson().toJson(objectMap));
    }
}
