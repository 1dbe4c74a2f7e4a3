/*
 * Keeps the signed-in broker's archive and session, and forwards account, verification,
 * face-recognition, entrust, sign-in and commission-activity requests to MemberService. The
 * archive is held three ways: an in-memory Optional, a JSON copy in PrefManager and a single row
 * in ArchiveDao. saveLoginUser writes all three and clearLogingInfo empties them. getLoginArchive
 * reads the Optional before the table, getArchiveModel reads only the JSON, and loginIm needs the
 * Optional filled before it can build the IM login.
 */
package com.teltadex.kdb.data.repository;

import android.support.v4.util.ObjectsCompat;
import android.util.Log;

import com.teltadex.kdb.data.api.MemberService;
import com.teltadex.kdb.data.dao.ArchiveDao;
import com.teltadex.kdb.data.exception.AccessTokenException;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.model.body.JoinZeroCommissionBody;
import com.teltadex.kdb.model.body.NameAuthenticationBody;
import com.teltadex.kdb.model.body.PasswordModifyBody;
import com.teltadex.kdb.model.body.UploadHeadPortraitBody;
import com.teltadex.kdb.model.body.VerificationCodeBody;
import com.teltadex.kdb.model.entity.AdvModel;
import com.teltadex.kdb.model.entity.ApproveResultModel;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BindWeChatModel;
import com.teltadex.kdb.model.entity.CommissionActivityStatusModel;
import com.teltadex.kdb.model.entity.CompleteTaskModel;
import com.teltadex.kdb.model.entity.DouyinBindingModel;
import com.teltadex.kdb.model.entity.FaceOpenOrCloseModel;
import com.teltadex.kdb.model.entity.MyClentIdModel;
import com.teltadex.kdb.model.entity.SalesManModel;
import com.teltadex.kdb.model.entity.SearchCompanyModel;
import com.teltadex.kdb.model.entity.SignInInfoModel;
import com.teltadex.kdb.model.entity.SignInResModel;
import com.teltadex.kdb.model.entity.SignInTaskModel;
import com.teltadex.kdb.model.entity.TestModel;
import com.teltadex.kdb.model.entity.UserInfoDataModel;
import com.teltadex.kdb.ui.module.entrust.model.EntrustSettingModel;
import com.teltadex.kdb.ui.module.entrust.model.ModifyOrderBody;
import com.teltadex.kdb.ui.module.entrust.model.OrderSettingModel;
import com.teltadex.kdb.ui.module.im.session.IMCache;
import com.teltadex.kdb.ui.module.im.session.LogoutHelper;
import com.teltadex.kdb.ui.module.im.widget.ImLogingResultListener;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.ui.module.loging.weidget.ClearUserDataListener;
import com.teltadex.kdb.utils.Optional;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MemberRepository {

    @Inject
    Gson mGson;

    @Inject
    PrefManager mPrefManager;

    @Inject
    MemberService mMemberService;

    @Inject
    ArchiveDao mArchiveDao;

    @Inject
    LogoutHelper mLogoutHelper;

    /**
     * In-memory copy of the logged-in archive, read and written by getLoginArchive, saveLoginUser,
     * clearLogingInfo and loginIm; it stays empty until getLoginArchive or saveLoginUser fills it.
     */
    private Optional<ArchiveModel> archiveModelOptional = Optional.empty();

    @Inject
    public MemberRepository() {
    }

    /**
     * Concat reads the cached Optional first. Because firstElement stops at the first present
     * value, the table source is subscribed only when the cache is empty. A table row counts only
     * with a non-null archiveId above zero, and an accepted row is cached on the way through. A
     * missing or invalid row makes toSingle fail, and onErrorReturn turns that, like any other
     * error, into a new blank ArchiveModel, so callers never get an empty Maybe.
     */
    public Maybe<ArchiveModel> getLoginArchive() {
        return Single
                .concat(
                        Single.just(archiveModelOptional),
                        mArchiveDao.getLoginArchive()
                                .filter(archiveModel -> !ObjectsCompat.equals(archiveModel.getArchiveId(), null) && archiveModel.getArchiveId() > 0)
                                .map(archiveModel -> {
                                    archiveModelOptional = Optional.of(archiveModel);
                                    return archiveModelOptional;
                                })
                                .toSingle())
                .filter(Optional::isPresent)
                .map(Optional::get)
                .firstElement()
                .compose(ReactivexCompat.maybeThreadSchedule())
                .toSingle()
                .toMaybe()
                .onErrorReturn(throwable -> new ArchiveModel());
    }

    /**
     * Prefs, cache and both IM logouts are handled synchronously on the calling thread. Only the
     * table wipe runs on the io scheduler. The listener, which may be null, is called on the main
     * thread, and only after nukeTable has returned.
     */
    public void clearLogingInfo(ClearUserDataListener clearUserDataListener) {
        mPrefManager.setClientKey(null);
        mPrefManager.saveArchiveModel(null);
        archiveModelOptional = Optional.empty();

        NIMClient.getService(AuthService.class).logout();
        mLogoutHelper.logout();

        Observable
                .create(e -> {
                    mArchiveDao.nukeTable();
                    // The emitted value is only a completion signal; the subscriber never reads
                    // it.
                    e.onNext(e);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (clearUserDataListener != null) {
                        clearUserDataListener.clearFinish();
                    }
                });


    }

    /**
     * getArchive must not be null, because both saveLoginUser and the city id read from it. The
     * archive is stored before the channel info, client key and city id.
     */
    public void saveLogingInfo(LogingModel logingModel) {
        saveLoginUser(logingModel.getArchive());
        mPrefManager.saveChannelLoginVo(mGson.toJson(logingModel.getChannelLoginVo()));
        mPrefManager.setClientKey(logingModel.getClientKey());
        mPrefManager.setCityId(logingModel.getArchive().getCityId());
    }

    /**
     * Prefs and the cache are updated synchronously, so getArchiveModel and getLoginArchive see
     * the new user at once. The table is wiped and refilled on the io scheduler, nukeTable before
     * the insert, so it keeps only this archive. The caller does not wait for that write and
     * receives no error from it.
     */
    public void saveLoginUser(ArchiveModel loginModel) {
        mPrefManager.setLoginMobile(loginModel.getUserMobile());
        archiveModelOptional = Optional.ofNullable(loginModel);
        mPrefManager.saveArchiveModel(mGson.toJson(loginModel));

        new CompletableFromAction(() -> mArchiveDao.nukeTable())
                .andThen(new CompletableFromAction(() -> mArchiveDao.inertLoginArchive(loginModel)))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Parses the stored JSON on every call, so each call returns a separate object; Gson returns
     * null when the stored string is null.
     */
    public ArchiveModel getArchiveModel() {
        return mGson.fromJson(mPrefManager.getArchiveModel(), ArchiveModel.class);
    }

    /**
     * isRest selects the refresh flag sent with the token request, 1 for true and 0 for false. The
     * IM account is the archiveId from the in-memory cache, so getLoginArchive or saveLoginUser
     * must have filled it first. Otherwise the chain fails with AccessTokenException before any IM
     * login is attempted.
     */
    public Completable loginIm(boolean isRest, ImLogingResultListener imLogingResultListener) {
        Map<String, Object> body = new HashMap<>();
        if (isRest) {
            body.put("refresh", 1);
        } else {
            body.put("refresh", 0);
        }
        return mMemberService
                .getToken(body)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .flatMap(imTokenModel -> {
                    if (!archiveModelOptional.isPresent()) {
                        return Single.error(new AccessTokenException("您的账号在其它设备登录，如非本人操作请及时修改密码"));
                    }
                    String token = imTokenModel.getYunxinToken();
                    String account = String.valueOf(archiveModelOptional.get().getArchiveId());
                    LoginInfo info = new LoginInfo(account, token);
                    return Single.just(info);
                })
                .flatMap(loginInfo -> {
                    Log.e("IM登录中", "IM登录中");
                    // The outcome is delivered through imLogingResultListener, which may be
                    // null, and the returned Completable then completes; without a listener a
                    // failure ends it with an error. On success the account is stored in IMCache
                    // before the listener is told.
                    return Single.create(emitter -> NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            IMCache.setAccount(loginInfo.getAccount());
                            if (imLogingResultListener != null)
                                imLogingResultListener.result(true);
                            Log.e("IM登录成功", emitter.isDisposed() + "接口" + imLogingResultListener);
                            emitter.onSuccess(loginInfo);
                        }

                        @Override
                        public void onFailed(int i) {
                            if (imLogingResultListener != null)
                                imLogingResultListener.result(false);
                            Log.e("IM登录失败", emitter.isDisposed() + "接口" + imLogingResultListener);
                            if (imLogingResultListener != null)
                                emitter.onSuccess(loginInfo);
                            else if (!emitter.isDisposed())
                                emitter.onError(new Exception("IM login failed, code " + i));
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            if (imLogingResultListener != null)
                                imLogingResultListener.result(false);
                            Log.e("IM登录失败", emitter.isDisposed() + "接口" + imLogingResultListener);
                            if (imLogingResultListener != null)
                                emitter.onSuccess(loginInfo);
                            else if (!emitter.isDisposed())
                                emitter.onError(throwable);
                        }
                    }));
                })
                .compose(ReactivexCompat.singleThreadSchedule())
                .toCompletable();
    }

    /**
     * The remote calls from here on forward to the matching MemberService method through
     * singleTransform. Those that return Completable keep only success or failure and drop the
     * response value.
     */
    public Single<ApproveResultModel> realNameAuthentication(NameAuthenticationBody body) {
        return mMemberService
                .realNameAuthentication(body)
                .compose(ReactivexCompat.singleTransform());
    }

    public Completable loadHeadPortraitUrl(UploadHeadPortraitBody body) {
        return mMemberService
                .loadHeadPortraitUrl(body)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    public Completable passwordModify(PasswordModifyBody body) {
        return mMemberService
                .passwordModify(body)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    public Completable getVerificationCode(HashMap<String, String> params) {
        return mMemberService
                .getVerificationCode(params)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    public Single<TestModel> getVerificationCodeTest(HashMap<String, String> params) {
        return mMemberService
                .getVerificationCodeTest(params)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<UserInfoDataModel> getUserInfoData() {
        return mMemberService
                .getUserInfoData()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取经纪人人脸识别是否开启标识
     */

    public Single<FaceOpenOrCloseModel> getBrokerFaceRecognitionFlagt() {
        return mMemberService
                .getBrokerFaceRecognitionFlagt()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 修改经纪人人脸识别是否开启标识
     *
     * @param flag 开启标识
     */
    public Single<FaceOpenOrCloseModel> updateBrokerFaceRecognitionFlag(String flag) {
        // The flag string is sent unchanged under the key faceFlag.
        Map<String, Object> map = new HashMap<>();
        map.put("faceFlag", flag);
        return mMemberService
                .updateBrokerFaceRecognitionFlag(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 退出登录
     */
    public Single<Object> loginOut(String type) {
        return mMemberService
                .loginOut(type)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 验证原手机号
     */
    public Single<Object> verifyOldPhone(HashMap<String, String> params) {
        return mMemberService
                .verifyOldPhone(params)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 修改手机号
     */
    public Single<Object> updateMobile(HashMap<String, String> params) {
        return mMemberService
                .updateMobile(params)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 根据搜索值查询对应的公司信息
     *
     * @param searchValue 搜索值
     */
    public Single<SearchCompanyModel> getCompNameBySearching(String searchValue) {
        Map<String, Object> body = new HashMap<>();
        body.put("searchValue", searchValue);
        return mMemberService
                .getCompNameBySearching(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 实名认证成功后请求弹窗接口
     */
    public Single<AdvModel> authenticationSucceedPopups() {
        return mMemberService
                .authenticationSucceedPopups()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 通过委托ID获取委托委托人信息
     */
    public Single<MyClentIdModel> getEntrustClient(int id) {
        // The id is sent under the key customerEntrustId.
        Map<String, Object> body = new HashMap<>();
        body.put("customerEntrustId", id);
        return mMemberService.getEntrustClient(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取委托设置信息
     */
    public Single<EntrustSettingModel> getEntrustSetting() {
        return mMemberService.getEntrustSetting().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 修改委托设置信息
     */
    public Single<OrderSettingModel> setOrderSetting(ModifyOrderBody modifyOrderBody) {
        return mMemberService.setOrderSetting(modifyOrderBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 意见反馈
     *
     * @param archiveId 档案ID-选填
     * @param content   反馈内容-必填
     */
    public Single<Object> submitFeedback(Integer archiveId, String content) {
        // archiveId is optional: a null value leaves the key out of the body rather than sending
        // null, while content is always sent.
        Map<String, Object> body = new HashMap<>();
        if (archiveId != null) {
            body.put("archiveId", archiveId);
        }
        body.put("content", content);
        return mMemberService.submitFeedback(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取微信绑定信息
     */
    public Single<BindWeChatModel> getBindWeChatInfo() {
        Map<String, String> body = new HashMap<>();
        body.put("resource", "");
        return mMemberService.getBindWeChatInfo(body).compose(ReactivexCompat.singleTransform());
    }

    public Single<DouyinBindingModel> getBindDouyinInfo() {
        return mMemberService.getKdbUserDouyinInfo().compose(ReactivexCompat.singleTransform());
    }

    public Single<SignInInfoModel> getSignInfo() {
        return mMemberService.getSignInfo().compose(ReactivexCompat.singleTransform());
    }

    public Single<SignInTaskModel> getDayTaskList() {
        return mMemberService.getDayTaskList().compose(ReactivexCompat.singleTransform());
    }


    public Single<SignInResModel> saveSignInfo() {
        return mMemberService.saveSignInfo().compose(ReactivexCompat.singleTransform());
    }


    //完成每日某项任务
    public Single<CompleteTaskModel> completeTask(int type) {
        Map<String, Object> body = new HashMap<>();
        body.put("taskType", type);
        return mMemberService.completeTask(body).compose(ReactivexCompat.singleTransform());
    }

    //判断当前经纪人是否还在零佣金活动期
    public Single<CommissionActivityStatusModel> inActivity() {
        Map<String, Object> body = new HashMap<>();
        // Without a stored archive the body carries a null archiveId instead of failing. The
        // stored JSON is parsed twice here, once for the check and once for the value.
        body.put("archiveId", getArchiveModel() != null ? getArchiveModel().getArchiveId() : null);
        return mMemberService.inActivity(body).compose(ReactivexCompat.singleTransform());
    }

    //参加零佣金活动 出售
    public Single<Object> joinZeroCommissionSell() {
        // The body is filled from the stored archive, whose fields are read without a null check,
        // so an archive must have been saved first. plateformType is 1, userSource is 2, and
        // cityId is not set.
        JoinZeroCommissionBody body = new JoinZeroCommissionBody();
        ArchiveModel archiveModel = getArchiveModel();
        body.plateformType = 1;
        body.archiveId = archiveModel.getArchiveId();
        body.userMobile = archiveModel.getUserMobile();
        body.userName = archiveModel.getUserName();
        body.userSource = 2;
        return mMemberService.joinZeroCommissionSell(body).compose(ReactivexCompat.singleTransform());
    }

    //参加零佣金活动 出租
    public Single<Object> joinZeroCommissionRent() {
        // Built like the sell request, except that cityId is set to 1 and plateformType is not
        // set.
        JoinZeroCommissionBody body = new JoinZeroCommissionBody();
        ArchiveModel archiveModel = getArchiveModel();
        body.cityId = 1;
        body.archiveId = archiveModel.getArchiveId();
        body.userMobile = archiveModel.getUserMobile();
        body.userName = archiveModel.getUserName();
        body.userSource = 2;
        return mMemberService.joinZeroCommissionRent(body).compose(ReactivexCompat.singleTransform());
    }

    //获取专属管家信息
    @Deprecated
    public Single<SalesManModel> getSalesManInfo() {
        return mMemberService.getSalesManInfo().compose(ReactivexCompat.singleTransform());
    }

    /**
     * Unlike getVerificationCode, which sends a parameter map, this sends a VerificationCodeBody;
     * the response value is dropped.
     */
    public Completable getVerificationVode(VerificationCodeBody body) {

        return mMemberService.getVerificationVode(body).compose(ReactivexCompat.singleTransform())
                .toCompletable();

    }
}
