/*
 * Turns a share request sent from a web page as JSON into native share flows. The request is
 * parsed and, once the user is known to be logged in, its operation type picks a path: pick a
 * house and then share it in one of several ways, open a poster, article or kit screen, or share
 * the user's store. Two flags mark that an article or video share was started. onResume clears
 * them, and the share-result events handled here only complete a task while the matching flag is
 * set. The presenter also serves as the share listener for some shares, showing progress and
 * result toasts.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;

import com.teltadex.kdb.App;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.annotation.ShareType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CompleteTaskModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.MediaListModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.PlusOrRealVipEnum;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.WXShareTemplate;
import com.teltadex.kdb.model.entity.WeChatPromotionShareInfoModel;
import com.teltadex.kdb.model.entity.WeiStoreModel;
import com.teltadex.kdb.model.event.SmallVideoShareEvent;
import com.teltadex.kdb.model.event.WebPageWechatShareEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;
import com.teltadex.kdb.ui.module.im.annotation.HouseShareImType;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.module.video.activity.VideoEditPreviewActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.CommonMultiImageShareActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.MarketingKitActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.model.PrivateDynamicShareInfoModel;
import com.teltadex.kdb.utils.AutonymJudgeUtils;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.Logger;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.ToastUtils;
import com.teltadex.kdb.utils.VipDialogUtils;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ypx.imagepicker.helper.launcher.PLauncher;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 微推客网页动态分享
 */
@ActivityScope
public class WebPrivateDynamicSharePresenter extends BasePresenter<WebPrivateDynamicShareContract.View> implements WebPrivateDynamicShareContract.Presenter, UMShareListener {

    /**
     * Tag for the debug logs written in dynamicShare.
     */
    private static final String TAG = "WebPrivateDynamicSharePresenter";

    @Inject
    WeChatPromotionRepository mWeChatPromotionRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    ShareUtils mShareUtils;
    /**
     * Parses the JSON from the web page into a PrivateDynamicShareInfoModel.
     */
    @Inject
    Gson mGson;
    @Inject
    SmallStoreRepository mSmallStoreRepository;
    @Inject
    AutonymJudgeUtils mAutonymJudgeUtils;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    /**
     * Used here only to read the client key, whose presence counts as being logged in.
     */
    @Inject
    PrefManager mPrefManager;

    /**
     * 权限弹框
     */
    private VipDialogUtils mVipDialogUtils;

    /**
     * 是否有跳转房源文章分享
     */
    private boolean mHasGotoHouseArticleShare = false;

    /**
     * 是否有跳转抖音分享
     */
    private boolean mHasGotoDouyinShare = false;

    /**
     * The constructor is empty so the DI container can build the presenter; all work depends on
     * the injected fields and the attached view.
     */
    @Inject
    public WebPrivateDynamicSharePresenter() {
    }

    /**
     * The flags change only through these private setters. They are set by navigateArticle and by
     * the delayed callback in chooseHouseResult, and cleared by onResume.
     */
    private void setHasGotoHouseArticleShare(boolean hasGotoHouseArticleShare) {
        mHasGotoHouseArticleShare = hasGotoHouseArticleShare;
    }

    private void setHasGotoDouyinShare(boolean hasGotoDouyinShare) {
        mHasGotoDouyinShare = hasGotoDouyinShare;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initializationList() {
        EventBus.getDefault().register(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each time the host resumes, both flags are cleared. A result event that arrives after the
     * user comes back to this screen is therefore ignored.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        //初始化跳转变量
        setHasGotoHouseArticleShare(false);
        setHasGotoDouyinShare(false);
    }

    /**
     * Completes the article-share task only when navigateArticle set the flag and the event
     * reports RESULT. Any other state, or a share started from elsewhere, is ignored.
     */
    @Subscribe
    public void onShareResult(WebPageWechatShareEvent event) {
        if (mHasGotoHouseArticleShare) {
            if (event.state == WebPageWechatShareEvent.State.RESULT) {
                // 房源文章分享完成任务
                mMemberRepository.completeTask(4)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<CompleteTaskModel>() {
                            @Override
                            public void onSuccess(CompleteTaskModel completeTaskModel) {
                                super.onSuccess(completeTaskModel);
                                // When the server returns an empty or null message, the task is
                                // still completed but no toast is shown.
                                if (!TextUtils.isEmpty(completeTaskModel.message)) {
                                    getView().toast(completeTaskModel.message);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Same pattern for video shares. The flag is set by the delayed callback in the SHARE_HOUYIN
     * branch of chooseHouseResult, and completeTask(3) runs only for a RESULT event.
     */
    @Subscribe
    public void onShareResult(SmallVideoShareEvent event) {
        if (mHasGotoDouyinShare) {
            if (event.state == SmallVideoShareEvent.State.RESULT) {
                //抖音分享完成任务
                mMemberRepository.completeTask(3)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<CompleteTaskModel>() {

                            @Override
                            public void onSuccess(CompleteTaskModel completeTaskModel) {
                                super.onSuccess(completeTaskModel);
                                // Falls back to the application context when no activity is
                                // attached, so the toast can still be shown through ToastUtils.
                                ContextWrapper context = WebPrivateDynamicSharePresenter.this.getActivity() !=  null ? WebPrivateDynamicSharePresenter.this.getActivity() : App.getInstance();
                                if(!TextUtils.isEmpty(completeTaskModel.message)){
                                    ToastUtils.showToast(context, completeTaskModel.message);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Entry point for the web page. It logs the raw JSON, returns early on null or empty input,
     * parses it, and then runs the routing through runOnUiThread, because routing starts
     * activities and dialogs whatever thread called this method.
     */
    @Override
    public void dynamicShare(String json){
        Logger.LOGD(TAG, "json:" + json);
        if (TextUtils.isEmpty(json)) {
            return;
        }

        PrivateDynamicShareInfoModel privateDynamicShareInfoModel = mGson.fromJson(json, PrivateDynamicShareInfoModel.class);
        Logger.LOGD(TAG, "privateDynamicShareInfoModel:" + privateDynamicShareInfoModel);
        // The parsed model is captured by the lambda; the private overload below does the routing.
        getActivity().runOnUiThread(() -> dynamicShare(privateDynamicShareInfoModel));

    }

    /**
     * 私域动态分享-原生交互
     *
     * @param privateDynamicShareInfoModel 私域动态分享数据model
     *
     */
    private void dynamicShare(PrivateDynamicShareInfoModel privateDynamicShareInfoModel) {

        //判断是否有登录
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            // Without a client key the user is sent to the login screen and this request is
            // dropped; it does not resume after login.
            startActivity(LogingShortcutActivity.navigateToLogingShortcutActivity(getActivity()));
            return;
        }

        // Operation types 1, 2, 3, 4, 5 and 16 all open the house picker, 10 and 11 take the
        // poster path, and 8 shares the store. Any other value does nothing.
        switch (privateDynamicShareInfoModel.getOperationType()) {
            case 3:
                navigateToHouseSelect(privateDynamicShareInfoModel);
                break;
            case 4:
                navigateToHouseSelect(privateDynamicShareInfoModel);
                break;
            case 5:
                navigateToHouseSelect(privateDynamicShareInfoModel);
                break;
            case 10:
            case 11:
                //海报分享
                navigatePosterSelect(privateDynamicShareInfoModel);
                break;
            case 16:
                navigateToHouseSelect(privateDynamicShareInfoModel);
                break;
            // Type 1 also opens the picker, but chooseHouseResult treats it differently and shares
            // a mini program instead of using shareType.
            case 1:
                navigateToHouseSelect(privateDynamicShareInfoModel);
                break;
            case 2:
                navigateToHouseSelect(privateDynamicShareInfoModel);
                break;
            case 8:
                //小店分享
                shareSmallStore();
                break;
        }
    }

    /**
     * 跳转海报选择优先级：文章--》H5海报--》海报工具包
     *
     * @param privateDynamicShareInfoModel 动态分享数据
     */
    private void navigatePosterSelect(PrivateDynamicShareInfoModel privateDynamicShareInfoModel) {
        // A non-empty article URL takes precedence over shareType. Without one, only SHARE_KIT and
        // SHARE_POSTER lead anywhere; any other shareType does nothing.
        if (!TextUtils.isEmpty(privateDynamicShareInfoModel.getArticleUrl())) {
            //文章
            navigateArticle(privateDynamicShareInfoModel.getArticleUrl());
        } else {
            switch (privateDynamicShareInfoModel.getShareType()) {
                //海报工具包
                case ShareType.SHARE_KIT:
                    startActivity(new Intent(getActivity(), MarketingKitActivity.class));
                    break;
                case ShareType.SHARE_POSTER:
                    // Passes -1 for caseType and houseId because this path involves no chosen
                    // house.
                    navigateToPromotoWebActivity(-1, -1, privateDynamicShareInfoModel.getShareType(), privateDynamicShareInfoModel.getTemplateType(), privateDynamicShareInfoModel.getImgUrl());
                    break;
            }
        }

    }

    /**
     * 跳转文章
     */
    private void navigateArticle(String articleUrl) {
        //打开H5页面
        setHasGotoHouseArticleShare(true);
        // Builds the URL by plain string concatenation, so the result is a valid query only if
        // articleUrl already contains '?'. For example, "page?id=7" becomes
        // "page?id=7&fromSource=privateDomainHD". The flag is set before the page opens, so a
        // share result event raised from that page counts.
        String url = articleUrl + "&fromSource=privateDomainHD";

        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), url, true));
    }

    /**
     * 选择房源之后的处理：
     *
     * @param privateDynamicShareInfoModel 动态分享数据
     * @param houseInfoModel               房源信息
     */
    public void chooseHouseResult(PrivateDynamicShareInfoModel privateDynamicShareInfoModel, HouseInfoModel houseInfoModel) {

        // Operation type 1 overrides shareType: the chosen house is always shared as a mini
        // program.
        if (privateDynamicShareInfoModel.getOperationType() == 1) {
            //小程序分享
            shareMini(houseInfoModel);
        } else {
            //根据shareType的不同，做对应事件传递
            switch (privateDynamicShareInfoModel.getShareType()) {
                // Opens the video editor for the chosen house. The Douyin flag is set on a 300 ms
                // delayed Single instead of right away. This method runs from the picker's result
                // callback, and onResume then clears both flags, so setting the flag immediately
                // could be wiped by that reset.
                case ShareType.SHARE_HOUYIN:
                    //触发剪辑小视频功能
                    startActivity(VideoEditPreviewActivity.navigateToVideoEditPreviewActivity(getActivity(), houseInfoModel));
                    Single.just(1).delay(300, TimeUnit.MILLISECONDS).subscribe((info, throwable) -> {
                        setHasGotoDouyinShare(true);
                    });

                    break;
                // Needs both the share link and the house photos before the web share page can
                // open; see getShareInfoAndHousePhotoList.
                case ShareType.SHARE_BROCHURE:
                    //获取分享链接和房源图片后打开网页分享
                    getShareInfoAndHousePhotoList(houseInfoModel);
                    break;
                case ShareType.SHARE_MULTI_IMAGE:
                    //触发多图介绍分享
                    getShareHouseInfo(houseInfoModel.getCaseType(), houseInfoModel.getHouseId(),
                            (pXShareTemplateAndModel) -> {
                                // With no share templates nothing opens. The progress bar has
                                // already been dismissed in getShareHouseInfo.
                                if (Lists.isEmpty(pXShareTemplateAndModel.first)) {
                                    return;
                                }
                                // Only the first template is used; any further templates are
                                // ignored.
                                startActivity(CommonMultiImageShareActivity.navigateToCommonMultiImageShare(getActivity(), pXShareTemplateAndModel.second, pXShareTemplateAndModel.first.get(0)));
                            });

                    break;
                case ShareType.SHARE_HOUSE_LINK:
                    //分享房源详情页链接
                    getShareHouseInfo(houseInfoModel.getCaseType(), houseInfoModel.getHouseId(), (pXShareTemplateAndModel) -> {
                        // Same empty-template guard as the multi-image case; the first template
                        // supplies the text copied for the link share.
                        if (Lists.isEmpty(pXShareTemplateAndModel.first)) {
                            return;
                        }
                        shareHouseLink(pXShareTemplateAndModel.second, pXShareTemplateAndModel.first.get(0));
                    });
                    break;
                // These three share types all open the promotion web page with the chosen house's
                // ids. Any shareType not listed here does nothing.
                case ShareType.SHARE_POSTER:
                case ShareType.SHARE_HOUSE_BUSINESS_CARD:
                case ShareType.SHARE_ZERO_BROKERAGE:
                    navigateToPromotoWebActivity(houseInfoModel.getCaseType(), houseInfoModel.getHouseId(), privateDynamicShareInfoModel.getShareType(), privateDynamicShareInfoModel.getTemplateType(), privateDynamicShareInfoModel.getImgUrl());

                    break;
            }


        }

    }

    /**
     * 获取分享房源详情和分享文案
     */
    private void getShareHouseInfo(int caseType, int houseId, Consumer<Pair<List<WXShareTemplate>, HouseDetailModel>> onSuccess) {
        // zip runs both requests and emits one pair only after both succeed. If either request
        // fails, execution goes to onError, which hides the progress bar and never calls the
        // callback.
        Single.zip(
                mWeChatPromotionRepository.getWXShareTemplate(houseId, caseType),
                mHouseRepository.loadHouseDetailData(caseType, houseId), Pair::new)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Pair<List<WXShareTemplate>, HouseDetailModel>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar(null);
                    }

                    @Override
                    public void onSuccess(Pair<List<WXShareTemplate>, HouseDetailModel> listHouseDetailModelPair) {
                        super.onSuccess(listHouseDetailModelPair);
                        getView().dismissProgressBar();
                        // Stamps the requested caseType onto the detail model before handing it
                        // on, so consumers read the caseType passed in here.
                        listHouseDetailModelPair.second.setCaseType(caseType);
                        // Consumer.accept declares a checked exception. Any exception is printed
                        // here, so it never reaches the observer's error path.
                        try {
                            onSuccess.accept(listHouseDetailModelPair);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * 获取分享链接和房源图片，打开网页
     */
    private void getShareInfoAndHousePhotoList(HouseInfoModel houseInfoModel) {
        // Same zip pattern as getShareHouseInfo: the share link and the house media are fetched
        // together, and only the photo list is kept from the media.
        Single.zip(
                mWeChatPromotionRepository.getShareLink(houseInfoModel.getHouseId(), houseInfoModel.getCaseType(), "0"),
                mHouseRepository.getHouseMediaInfo(houseInfoModel.getCaseType(), houseInfoModel.getHouseId()),
                (shareInfoModel, mediaListModel) -> new Pair<>(shareInfoModel, mediaListModel.getPhotoList()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Pair<WeChatPromotionShareInfoModel, List<PhotoInfoModel>>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar(null);
                    }

                    @Override
                    public void onSuccess(Pair<WeChatPromotionShareInfoModel, List<PhotoInfoModel>> shareInfoAndPhotoPair) {
                        super.onSuccess(shareInfoAndPhotoPair);
                        getView().dismissProgressBar();
                        // Casting to ArrayList requires the repository to return an ArrayList at
                        // runtime; any other List type throws ClassCastException here.
                        Intent intent = WebFullTransparentActivity.navigateToWebActivity(getActivity(),
                                shareInfoAndPhotoPair.first.getUrl().toString(), houseInfoModel.getHouseId(),
                                houseInfoModel.getCaseType(), (ArrayList<PhotoInfoModel>) shareInfoAndPhotoPair.second,
                                shareInfoAndPhotoPair.first.getShareContent());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 房源链接
     */
    private void shareHouseLink(HouseDetailModel houseDetailModel, WXShareTemplate wxShareTemplate) {

        // Every value starts empty, so a missing template, house info or photo still produces a
        // share, just with blank fields.
        long houseId = 0;
        String houseSubTitle = "";
        String imgUrl = "";
        String houseUrl = "";
        String houseTitle = "";

        if (null != wxShareTemplate) {
            houseSubTitle = wxShareTemplate.getTemplateText();
        }

        houseId = houseDetailModel.getCaseType();
        HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
        if (houseInfoModel != null) {

            if (!TextUtils.isEmpty(houseInfoModel.getShareUrl())) {
                houseUrl = houseInfoModel.getShareUrl();
            }
            houseTitle = houseInfoModel.getHouseTitle();
            houseId = houseInfoModel.getHouseId();
        }

        MediaListModel mediaListModel = houseDetailModel.getMediaList();
        if (null != mediaListModel) {
            List<PhotoInfoModel> photoList = mediaListModel.getPhotoList();
            // The first photo's address is used only when the list is non-empty and that address
            // is non-null with non-empty text; otherwise imgUrl stays "".
            if (null != photoList && photoList.size() > 0 && photoList.get(0).getPhotoAddress() != null && !TextUtils.isEmpty(photoList.get(0).getPhotoAddress().toString()))
                imgUrl = photoList.get(0).getPhotoAddress().toString();
        }

        //复制文案到剪切板
        ClipboardUtil.clipboardCopyText(getActivity(), houseSubTitle);

        //分享房源链接到微信收藏
        mShareUtils.shareWeb(getActivity(), SocialShareMediaEnum.WEIXIN_FAVORITE, houseUrl, houseTitle, houseSubTitle,
                imgUrl, this);

    }

    /**
     * 小店分享
     */
    private void shareSmallStore() {

        // Each step runs only after the previous one delivers. The login archive result gates the
        // chain but is not used. If the user is not real-name verified, the dialog is shown and
        // the chain stops. A null store model only produces a toast.
        getLoginArchive((loginArchiveModel) ->
                realNameAuthenticationJudgment((isVerified) -> {
                    if (!isVerified) {
                        return;
                    }
                    getSmallStoreData((weiStoreModel) -> {
                        if (weiStoreModel == null) {
                            getView().toast("获取分享信息失败！");
                            return;
                        }
                        // Flag 0 shares a mini program and any other value shares a WeChat web
                        // link. Both calls pass a null listener, so no progress or result toasts
                        // from this class appear.
                        if (weiStoreModel.getFlag() == 0) {
                            mShareUtils.shareMini(getActivity(), weiStoreModel.getUrl(), weiStoreModel.getTitle(),
                                    weiStoreModel.getDes(), weiStoreModel.getBbsPhoto(), weiStoreModel
                                            .getAppUrl(), weiStoreModel.getAppId(), null);
                        } else {
                            mShareUtils.shareWeb(getActivity(), SocialShareMediaEnum.WIXIN, weiStoreModel
                                    .getUrl(), weiStoreModel.getTitle(), weiStoreModel.getDes(), weiStoreModel
                                    .getBbsPhoto(), null);
                        }
                    });
                }));

    }

    /**
     * 获取登录账号信息
     */
    private void getLoginArchive(Consumer<ArchiveModel> onSuccess) {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe((result) -> {
                    onSuccess.accept(result);
                });
    }

    /**
     * 实名制认证判断
     */
    private void realNameAuthenticationJudgment(Consumer<Boolean> onSuccess) {
        // The dialog helper is created on first use and reused afterwards. The callback receives
        // both outcomes, and for an unverified user it runs after the dialog is shown.
        mAutonymJudgeUtils.normalAutonymJudge(getView().getLifecycleProvider(), isVerified -> {

            //未实名时弹出实名认证弹框
            if (!isVerified) {
                if (mVipDialogUtils == null) {
                    mVipDialogUtils = new VipDialogUtils(getActivity(), mCommonRepository);
                }
                mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getTitle(),
                        PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getContent(),
                        PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getSureBtnText(),
                        PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getCancleBtnText());
            }

            try {
                onSuccess.accept(isVerified);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 获取小店信息
     */
    private void getSmallStoreData(Consumer<WeiStoreModel> onSuccess) {
        // Same progress and error handling as the zipped requests above. The callback runs only on
        // success and may receive null, which shareSmallStore handles.
        mSmallStoreRepository.getWeiStoreData()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeiStoreModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(WeiStoreModel weiStoreModel) {
                        super.onSuccess(weiStoreModel);
                        getView().dismissProgressBar();
                        try {
                            onSuccess.accept(weiStoreModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 小程序分享
     */
    private void shareMini(HouseInfoModel houseInfoModel) {
        //获取链接和文案
        mHouseRepository.getShareMini(houseInfoModel.getHouseId(), houseInfoModel.getCaseType(), false)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("请稍后");
                    }

                    @Override
                    public void onSuccess(ShareMiniModel shareMiniModel) {
                        // onSuccess does not dismiss the progress bar itself; onResult, onError
                        // and onCancel below each dismiss it. A shareType of "1" shares a mini
                        // program. Any other value copies the share text and shares a WeChat web
                        // link.
                        if (shareMiniModel != null) {
                            if ("1".equals(shareMiniModel.getShareType())) {
                                mShareUtils.shareMini(getActivity(), shareMiniModel.getShareUrl(),
                                        shareMiniModel.getShareTitle(),
                                        shareMiniModel.getShareContent(),
                                        shareMiniModel.getShareImage(), shareMiniModel.getShareAppPath(),
                                        shareMiniModel.getShareAppId(), WebPrivateDynamicSharePresenter.this);
                            } else {
                                //复制文案到剪切板
                                ClipboardUtil.clipboardCopyText(getActivity(), shareMiniModel.getShareContent());
                                mShareUtils.shareWeb(getActivity(), SocialShareMediaEnum.WIXIN, shareMiniModel
                                                .getShareUrl(),
                                        shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(),
                                        shareMiniModel.getShareImage(), WebPrivateDynamicSharePresenter.this);
                            }
                        } else {

                            // When the server returns no model, the share falls back to the picked
                            // house's own URL, title and thumbnail, with empty description text
                            // and an empty clipboard copy.
                            String houseUrl = houseInfoModel.getShareUrl();
                            String imgUrl = houseInfoModel.getThumbnailUrl();

                            //复制文案到剪切板
                            ClipboardUtil.clipboardCopyText(getActivity(), "");
                            mShareUtils.shareWeb(getActivity(), SocialShareMediaEnum.WIXIN, houseUrl,
                                    houseInfoModel.getHouseTitle(), "", imgUrl, WebPrivateDynamicSharePresenter.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }


    /**
     * These callbacks apply only to shares started with this presenter as listener, that is the
     * house link and the mini program shares. The store share passes null and never reaches them.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        getView().showProgressBar("正在后台分享...");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        getView().toast("分享成功");
        getView().dismissProgressBar();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        getView().toast("分享失败");
        getView().dismissProgressBar();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        getView().toast("分享取消");
        getView().dismissProgressBar();
    }

    /**
     * 跳转房源列表界面
     *
     * @param privateDynamicShareInfoModel 动态分享数据model
     */
    private void navigateToHouseSelect(PrivateDynamicShareInfoModel privateDynamicShareInfoModel) {
        //打开房源选择界面
        Intent intent = HouseFafunListActivity.navigateToHouseFafunListFromShare(getActivity(), true, privateDynamicShareInfoModel.getShareType());
        // The view is cast to a support Fragment, so this path requires the view to be a Fragment
        // or the cast fails. A result that is not RESULT_OK, or that has no data or no selected
        // house, ends the flow silently.
        PLauncher.init((Fragment) getView()).startActivityForResult(intent, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data == null) {
                return;
            }
            HouseInfoModel houseInfoModel = data.getParcelableExtra(HouseShareImType.HOUSE_SELECTED);
            if (houseInfoModel == null) {
                return;
            }
            // The original request model is carried into the result callback, so chooseHouseResult
            // still sees its operationType, shareType, templateType and imgUrl.
            chooseHouseResult(privateDynamicShareInfoModel, houseInfoModel);

        });
    }

    /**
     * 选择房源后的处理跳转
     */
    private void navigateToPromotoWebActivity(int caseType, int houseId, int shareType, int templateType, String imgUrl) {

        // The factory takes its arguments in a different order from this method's parameters:
        // templateType, houseId, caseType, imgUrl, shareType.
        startActivity(PromotoWebActivity.navigateToPromotoWebActivity(getActivity(), templateType, houseId, caseType, imgUrl, shareType));
    }

    /**
     * Starts the intent through whichever frame type the view is. If the view is neither a
     * FrameActivity nor a FrameFragment, the intent is dropped without any error.
     */
    private void startActivity(Intent intent) {
        if (getView() instanceof FrameActivity) {
            ((FrameActivity) getView()).startActivity(intent);
        }
        if (getView() instanceof FrameFragment) {
            ((FrameFragment) getView()).startActivity(intent);
        }
    }

}
