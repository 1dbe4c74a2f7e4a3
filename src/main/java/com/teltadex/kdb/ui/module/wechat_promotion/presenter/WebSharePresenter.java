/*
 * Runs the share actions of a promotion web page and routes each one to the right screen or social
 * share. share(int) maps a page share type to a group, an item share type and a template type. The
 * matching ShareWayModel is found in a per-group cache, which is filled from the promotion
 * repository on first use. share(ShareWayModel) keeps the way's first template in selectModel and
 * either opens a screen at once or starts a house picker; the picked house comes back through
 * onActivityResult and is dispatched by webShareType and selectModel. Two flags, cleared on every
 * resume, decide whether a share-result event from EventBus completes a member task.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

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
import com.teltadex.kdb.model.annotation.ShareFromType;
import com.teltadex.kdb.model.annotation.ShareType;
import com.teltadex.kdb.model.annotation.WebShareType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CompleteTaskModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.MediaListModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.PlusOrRealVipEnum;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.ShareTemplateModel;
import com.teltadex.kdb.model.entity.ShareWayListModel;
import com.teltadex.kdb.model.entity.ShareWayModel;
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
import com.teltadex.kdb.utils.AutonymJudgeUtils;
import com.teltadex.kdb.utils.Logger;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.ToastUtils;
import com.teltadex.kdb.utils.VipDialogUtils;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity-scoped presenter built by injection; it works through the WebShareContract view for
 * progress bars, toasts and lifecycle binding, and through getActivity() for starting screens.
 */
@ActivityScope
public class WebSharePresenter extends BasePresenter<WebShareContract.View> implements WebShareContract.Presenter {
    private static final String TAG = "WeChatPromotionWebPrese";

    /**
     * Cache of share ways keyed by group type (share(int) only asks for 0 or 2); a group is stored
     * only when the server returns a non-empty list, so an empty answer is asked for again on the
     * next request.
     */
    private HashMap<Integer, HashSet<ShareWayModel>> mIntegerHashSetHashMap = new HashMap<>();

    /**
     * Set when an article share page is opened and cleared on every resume; while true, a RESULT
     * WebPageWechatShareEvent completes member task 4.
     */
    private boolean hasGotoHouseArticleShare = false;
    /**
     * Set 300 ms after the video editor is opened and cleared on every resume; while true, a
     * RESULT SmallVideoShareEvent completes member task 3.
     */
    private boolean hasGotoDouyinShare = false;

    private void setHasGotoHouseArticleShare(boolean hasGotoHouseArticleShare) {
        this.hasGotoHouseArticleShare = hasGotoHouseArticleShare;
    }

    private void setHasGotoDouyinShare(boolean hasGotoDouyinShare) {
        this.hasGotoDouyinShare = hasGotoDouyinShare;
    }

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    PrefManager mPrefManager;

    @Inject
    HouseRepository mHouseRepository;

    @Inject
    ShareUtils mShareUtils;

    @Inject
    WeChatPromotionRepository mWeChatPromotionRepository;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    SmallStoreRepository mSmallStoreRepository;

    @Inject
    AutonymJudgeUtils mAutonymJudgeUtils;

    /**
     * Created on first need in realNameAuthenticationJudgment and reused after that, because it
     * needs the activity, which is not injected.
     */
    private VipDialogUtils mVipDialogUtils;

    @Inject
    public WebSharePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initializationList() {
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returning to this screen ends any share that was started, so later result events no longer
     * count toward a task.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        setHasGotoHouseArticleShare(false);
        setHasGotoDouyinShare(false);
    }

    @Subscribe
    public void onShareResult(WebPageWechatShareEvent pageWechatShareEvent) {
        // Only a RESULT state counts, and only while an article share started here is still
        // pending; events of other states, or from shares begun elsewhere, are ignored.
        if (hasGotoHouseArticleShare && pageWechatShareEvent.state == WebPageWechatShareEvent.State.RESULT) {
            mMemberRepository.completeTask(4)
                    .compose(getView().<CompleteTaskModel>getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CompleteTaskModel>() {
                        @Override
                        public void onSuccess(CompleteTaskModel completeTaskModel) {
                            super.onSuccess(completeTaskModel);
                            // Falls back to the application context when the presenter no longer
                            // has an activity, so the task message toast can still be shown.
                            ContextWrapper context = getActivity() != null ? getActivity() : App.getInstance();
                            if (!TextUtils.isEmpty(completeTaskModel.message))
                                ToastUtils.showToast(context, completeTaskModel.message);

                        }
                    });
        }
    }

    @Subscribe
    public void onShareResult(SmallVideoShareEvent smallVideoShareEvent) {
        if (hasGotoDouyinShare && smallVideoShareEvent.state == SmallVideoShareEvent.State.RESULT) {
            // Same flow as the article handler, but gated by the video flag and sending task id 3.
            mMemberRepository.completeTask(3)
                    .compose(getView().<CompleteTaskModel>getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CompleteTaskModel>() {
                        @Override
                        public void onSuccess(CompleteTaskModel completeTaskModel) {
                            super.onSuccess(completeTaskModel);
                            ContextWrapper context = getActivity() != null ? getActivity() : App.getInstance();
                            if (!TextUtils.isEmpty(completeTaskModel.message))
                                ToastUtils.showToast(context, completeTaskModel.message);
                        }
                    });
        }
    }

    /**
     * Template of the share way last chosen in share(ShareWayModel); onActivityResult reads its
     * item share type and image URL once a house has been picked.
     */
    private ShareTemplateModel selectModel;
    /**
     * Remembered so onActivityResult can send TYPE_HOUSE_MINI picks to shareMini before it looks
     * at selectModel, which that path never sets.
     */
    private int webShareType;

    /**
     * Each case gives a fixed (group, item share type, template type) triple to the three-argument
     * share. For example, TYPE_HOUSE_CARD becomes share(0, SHARE_HOUSE_BUSINESS_CARD, 5). Two
     * cases skip the share-way lookup: the mini-program case opens the house picker directly, and
     * the small-store case runs its own chain. Unlisted types do nothing, yet they still overwrite
     * webShareType.
     */
    public void share(int webShareType) {
        this.webShareType = webShareType;
        switch (webShareType) {
            case WebShareType.TYPE_HOUSE_MINI:
                // Picker opened with item share type 0 and request code 0; the picked house is
                // later handled by shareMini.
                startActivityForResult(HouseFafunListActivity.navigateToHouseFafunListFromShare(getActivity(), true, 0), 0);
                break;
            case WebShareType.TYPE_HOUSE_POSTER:
                share(0, ShareType.SHARE_POSTER, 0);
                break;
            case WebShareType.TYPE_HOUSE_CARD:
                share(0, ShareType.SHARE_HOUSE_BUSINESS_CARD, 5);
                break;
            case WebShareType.TYPE_HOUSE_BOOK:
                share(0, ShareType.SHARE_BROCHURE, 0);
                break;
            case WebShareType.TYPE_HOUSE_LINK:
                share(0, ShareType.SHARE_HOUSE_LINK, 0);
                break;
            case WebShareType.TYPE_PERSONAL_SMALL_STORE:
                shareSmallStore();
                break;
            case WebShareType.TYPE_GREETINGS_POSTER:
                share(2, ShareType.SHARE_POSTER, 3);
                break;
            case WebShareType.TYPE_HOUSE_NEWS:
                share(2, ShareType.SHARE_NEWS, 2);
                break;
            case WebShareType.TYPE_COMMISSION_RETURN:
                share(0, ShareType.SHARE_ZERO_BROKERAGE, 7);
                break;
        }
    }

    /**
     * Looks for the way whose item share type and template type both match. If the group is cached
     * but nothing matches, nothing happens and nothing is fetched.
     */
    public void share(final int type, final int itemShareType, final int shareTemplateType) {
        Logger.LOGD(TAG, "type:" + type);
        Logger.LOGD(TAG, "itemShareType:" + itemShareType);
        Logger.LOGD(TAG, "shareTemplateType:" + shareTemplateType);
        // A missing or empty set both lead to a network load of the group.
        if (mIntegerHashSetHashMap.get(type) != null && !mIntegerHashSetHashMap.get(type).isEmpty()) {
            for (ShareWayModel shareWayModel : mIntegerHashSetHashMap.get(type)) {
                if (shareWayModel.getItemShareType() == itemShareType && shareWayModel.getShareTemplateType() == shareTemplateType) {
                    share(shareWayModel);
                    break;
                }
            }
        } else {
            // After a successful load the list is cached and this method calls itself again; the
            // cache is now non-empty, so the second call takes the lookup branch and cannot loop.
            getShareWayList(type, new DefaultDisposableSingleObserver<ShareWayListModel>() {
                @Override
                public void onSuccess(ShareWayListModel shareWayListModel) {
                    super.onSuccess(shareWayListModel);
                    // A null or empty list stores nothing and ends the request without any
                    // message.
                    if (shareWayListModel != null && shareWayListModel.getShareWayList() != null
                            && !shareWayListModel.getShareWayList().isEmpty()) {
                        HashSet<ShareWayModel> hashMappingSet = new HashSet<>();
                        hashMappingSet.addAll(shareWayListModel.getShareWayList());
                        mIntegerHashSetHashMap.put(type, hashMappingSet);
                        share(type, itemShareType, shareTemplateType);
                    }
                }
            });
        }
    }

    /**
     * Wraps the repository call with the progress bar: it is shown before the request and
     * dismissed on both success and error, and then the outcome is passed on to the caller's
     * observer.
     */
    private void getShareWayList(int type, DefaultDisposableSingleObserver<ShareWayListModel> observer) {
        getView().showProgressBar();
        // Sends archive id 0 when no archive model is loaded.
        int archiveId = mMemberRepository.getArchiveModel() != null ? mMemberRepository.getArchiveModel().getArchiveId() : 0;
        mWeChatPromotionRepository.getShareWayList(type, archiveId)
                .compose(getView().<ShareWayListModel>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareWayListModel>() {
                    @Override
                    public void onSuccess(ShareWayListModel shareWayListModel) {
                        super.onSuccess(shareWayListModel);
                        getView().dismissProgressBar();
                        if (observer != null)
                            observer.onSuccess(shareWayListModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        if (observer != null)
                            observer.onError(e);
                    }
                });
    }

    /**
     * Requires a login: with an empty client key it opens the login screen and skips everything
     * else, and selectModel is left as it was.
     */
    private void share(ShareWayModel shareWayModel) {
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            getActivity().startActivity(LogingShortcutActivity.navigateToLogingShortcutActivity(getActivity()));
            return;
        }
        // Only the first template of the way is used; a way with no templates gets an empty
        // ShareTemplateModel, so later reads of its image URL get whatever a new model holds.
        if (null != shareWayModel.getList() && !shareWayModel.getList().isEmpty()) {
            selectModel = shareWayModel.getList().get(0);
        } else {
            selectModel = new ShareTemplateModel();
        }
        // onActivityResult switches on this value, so it is copied from the way even when the
        // template was created empty.
        selectModel.setItemShareType(shareWayModel.getItemShareType());
        // 房产资讯
        if (isShareArticle(shareWayModel)) {
            // An article way with no web URL ends here without opening anything or setting the
            // task flag.
            if (TextUtils.isEmpty(shareWayModel.getWebUrl()))
                return;
            setHasGotoHouseArticleShare(true);
            String url = shareWayModel.getWebUrl();
            // Appends the parameter with "&", so the way's URL must already have a query string.
            url += "&fromSource=privateDomainHD";
            getActivity().startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), url, true));
        } else if (shareWayModel.getShareType() == 0) {
            // Share type 0 means a house must be picked first; the way's item share type goes to
            // the picker and the rest happens in onActivityResult.
            startActivityForResult(HouseFafunListActivity.navigateToHouseFafunListFromShare(getActivity(), true, shareWayModel.getItemShareType()), 0);
        } else {
            // Ways that need no house: posters go to resolvPersonPosterRoute, the kit opens its
            // screen, and any other item type does nothing.
            switch (shareWayModel.getItemShareType()) {
                case ShareType.SHARE_POSTER:
                    resolvPersonPosterRoute();
                    break;
                case ShareType.SHARE_KIT:
                    getActivity().startActivity(new Intent(getActivity(), MarketingKitActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * This presenter is not an Activity, so this method runs only when the hosting view passes its
     * result here. Any non-OK result, missing intent or missing selected house is dropped quietly.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (null == data) {
            return;
        }
        HouseInfoModel houseInfoModel = data.getParcelableExtra(HouseShareImType.HOUSE_SELECTED);
        if (houseInfoModel == null) {
            return;
        }
        // Checked before selectModel because the mini-program path never goes through
        // share(ShareWayModel).
        if (webShareType == WebShareType.TYPE_HOUSE_MINI) {
            shareMini(houseInfoModel);
            return;
        }
        // Each item share type gets its own flow. Poster, business card and zero-brokerage open
        // the promotion web screen with the house and the template image. Brochure and link both
        // load extra data first, and the video type opens the editor.
        switch (selectModel.getItemShareType()) {
            case ShareType.SHARE_POSTER:
                getActivity().startActivity(PromotoWebActivity.navigateToPromotoWebActivity(getActivity(),
                        ShareFromType.HOUSE, houseInfoModel.getHouseId(), houseInfoModel.getCaseType(),
                        selectModel.getUrlImg(), ShareType.EMPTY));
                break;
            case ShareType.SHARE_BROCHURE:
                getShareInfoAndHousePhotoList(houseInfoModel);
                break;
            case ShareType.SHARE_MULTI_IMAGE:
            case ShareType.SHARE_HOUSE_LINK:
                getHouseInfo(houseInfoModel.getCaseType(), houseInfoModel.getHouseId());
                break;
            case ShareType.SHARE_HOUYIN:
                getActivity().startActivity(VideoEditPreviewActivity.navigateToVideoEditPreviewActivity(getActivity(), houseInfoModel));
                // The flag is set only after the delay instead of right after startActivity; the
                // callback ignores both the value and any error.
                Single.just(1).delay(300, TimeUnit.MILLISECONDS).subscribe((integer, throwable) -> setHasGotoDouyinShare(true));
                break;
            case ShareType.SHARE_HOUSE_BUSINESS_CARD:
                getActivity().startActivity(PromotoWebActivity.navigateToPromotoWebActivity(getActivity(),
                        ShareFromType.HOUSE, houseInfoModel.getHouseId(),
                        houseInfoModel.getCaseType(), selectModel.getUrlImg(), ShareType.SHARE_HOUSE_BUSINESS_CARD));
                break;
            case ShareType.SHARE_ZERO_BROKERAGE:
                getActivity().startActivity(PromotoWebActivity.navigateToPromotoWebActivity(getActivity(),
                        ShareFromType.ZERO_BROKERAGE, houseInfoModel.getHouseId(),
                        houseInfoModel.getCaseType(), selectModel.getUrlImg(), selectModel.getItemShareType()));
                break;
            default:
                break;
        }
    }

    /**
     * Loads the share templates and the house detail in parallel; zip fails as a whole if either
     * request fails, and then onError only hides the progress bar.
     */
    private void getHouseInfo(final int caseType, final int houseId) {
        // The zip function can return just one value, so the first template is taken out through
        // this reference. It stays null when the list is null or empty.
        final AtomicReference<WXShareTemplate> atomicReference = new AtomicReference<>();

        Single.zip(mWeChatPromotionRepository.getWXShareTemplate(houseId, caseType), mHouseRepository.loadHouseDetailData(caseType, houseId), new BiFunction<List<WXShareTemplate>, HouseDetailModel, HouseDetailModel>() {
            @Override
            public HouseDetailModel apply(List<WXShareTemplate> wxShareTemplates, HouseDetailModel houseDetailModel) throws Exception {
                if (null != wxShareTemplates && !wxShareTemplates.isEmpty()) {
                    atomicReference.set(wxShareTemplates.get(0));
                }
                return houseDetailModel;
            }
        }).subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar(null);
            }

            @Override
            public void onSuccess(HouseDetailModel houseDetailModel) {
                super.onSuccess(houseDetailModel);
                getView().dismissProgressBar();
                // The case type is put back onto the detail from the argument; shareHouseDetail
                // reads it from there.
                houseDetailModel.setCaseType(caseType);
                // The multi-image share opens its own screen; SHARE_HOUSE_LINK, the only other
                // type routed here, shares a web link.
                if (ShareType.SHARE_MULTI_IMAGE == selectModel.getItemShareType()) {
                    getActivity().startActivity(CommonMultiImageShareActivity.navigateToCommonMultiImageShare(getActivity(),
                            houseDetailModel, atomicReference.get()));
                } else {
                    shareHouseDetail(houseDetailModel, atomicReference.get());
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
     * Builds a web-link share and leaves every missing piece as an empty string instead of
     * failing. Example: with no template, no share URL and no photos, it copies "" to the
     * clipboard and shares an empty link with the house title.
     */
    private void shareHouseDetail(HouseDetailModel houseDetailModel, WXShareTemplate wxShareTemplate) {
        String templateText = "";
        String linkHouseShareUrl = "";
        String linkHouseTitle = "";
        String thumbUrl = "";
        long houseId = 0;
        if (wxShareTemplate != null) {
            templateText = wxShareTemplate.getTemplateText();
        }
        int caseType = houseDetailModel.getCaseType();
        HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
        // A missing house info leaves the URL and the title empty; a blank share URL keeps the
        // empty default.
        if (houseInfoModel != null) {
            if (!TextUtils.isEmpty(houseInfoModel.getShareUrl()))
                linkHouseShareUrl = houseInfoModel.getShareUrl();
            linkHouseTitle = houseInfoModel.getHouseTitle();
            houseId = houseInfoModel.getHouseId();
        }
        MediaListModel mediaListModel = houseDetailModel.getMediaList();
        if (mediaListModel != null) {
            List<PhotoInfoModel> photoInfoModels = mediaListModel.getPhotoList();
            // The thumbnail is the first photo's address, and only when it is non-empty; later
            // photos are never tried.
            if (photoInfoModels != null && photoInfoModels.size() > 0) {
                if (photoInfoModels.get(0).getPhotoAddress() != null && !TextUtils.isEmpty(photoInfoModels.get(0).getPhotoAddress().toString())) {
                    thumbUrl = photoInfoModels.get(0).getPhotoAddress().toString();
                }
            }
        }
        // The template text goes to the clipboard before the share starts, so the user can paste
        // it next to the link.
        ClipboardUtil.clipboardCopyText(getActivity(), templateText);
        mShareUtils.shareWeb(getActivity(), SocialShareMediaEnum.WEIXIN_FAVORITE, linkHouseShareUrl, linkHouseTitle, templateText, thumbUrl, umShareListener);
    }

    /**
     * 解析海报路由
     */
    private void resolvPersonPosterRoute() {
        // A template of type 2 opens the promotion web screen with from-type 2 and any other type
        // uses 3; in both cases the house id and case type are -1 and the extra share type is -1.
        if (selectModel.getType() == 2) {
            getActivity().startActivity(PromotoWebActivity.navigateToPromotoWebActivity(getActivity(),
                    2, -1, -1,
                    selectModel != null ? selectModel.getUrlImg() : null, -1));
        } else {
            getActivity().startActivity(PromotoWebActivity.navigateToPromotoWebActivity(getActivity(),
                    3, -1, -1,
                    selectModel != null ? selectModel.getUrlImg() : null, -1));
        }
    }

    /**
     * Loads the brochure share link (third argument "0") and the house media in parallel, then
     * opens the transparent web page with the link URL, the house ids, the photo list and the
     * share content.
     */
    private void getShareInfoAndHousePhotoList(final HouseInfoModel houseInfoModel) {
        final AtomicReference<List<PhotoInfoModel>> photoInfoModels = new AtomicReference<>();
        Single.zip(mWeChatPromotionRepository.getShareLink(houseInfoModel.getHouseId(),
                houseInfoModel.getCaseType(), "0"), mHouseRepository.getHouseMediaInfo(houseInfoModel.getCaseType(),
                houseInfoModel.getHouseId()), new BiFunction<WeChatPromotionShareInfoModel, MediaListModel, WeChatPromotionShareInfoModel>() {
            @Override
            public WeChatPromotionShareInfoModel apply(WeChatPromotionShareInfoModel weChatPromotionShareInfoModel,
                                                       MediaListModel mediaListModel) throws Exception {
                // Same pattern as getHouseInfo: the zip returns the share info, and the photos
                // come out through the reference.
                photoInfoModels.set(mediaListModel.getPhotoList());
                return weChatPromotionShareInfoModel;
            }
        }).subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar(null);
            }

            @Override
            public void onSuccess(WeChatPromotionShareInfoModel weChatPromotionShareInfoModel) {
                super.onSuccess(weChatPromotionShareInfoModel);
                getView().dismissProgressBar();
                // The photo list is cast to ArrayList because the navigator takes that type; the
                // URL object is turned into a string here.
                getActivity().startActivity(WebFullTransparentActivity.navigateToWebActivity(getActivity(),
                        weChatPromotionShareInfoModel.getUrl().toString(), houseInfoModel.getHouseId(),
                        houseInfoModel.getCaseType(), (ArrayList<PhotoInfoModel>) photoInfoModels.get(), weChatPromotionShareInfoModel.getShareContent()));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * An article way is known by its exact display title, not by a type code, so a change to the
     * server-side title sends it to the other branches.
     */
    private boolean isShareArticle(ShareWayModel shareWayModel) {
        return "房产资讯".equals(shareWayModel.getWayTitle());
    }

    /**
     * Same title-based test for the personal store poster way.
     */
    private boolean isPersonalPoster(ShareWayModel shareWayModel) {
        return "个人微店海报".equals(shareWayModel.getWayTitle());
    }

    /**
     * Four steps in order: load the login archive, check real-name status, load the store data,
     * then share. A failed real-name check stops the chain after the dialog is shown. A null store
     * model shows a toast. Store flag 0 shares a mini program and any other flag shares a web
     * link; neither passes a share listener.
     */
    private void shareSmallStore() {
        getLoginArchive(new Consumer<ArchiveModel>() {
            @Override
            public void accept(ArchiveModel archiveModel) {
                realNameAuthenticationJudgment(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // false means the user is not verified; the dialog was already shown, so
                        // nothing is shared.
                        if (aBoolean) {
                            getSmallStoreData(new Consumer<WeiStoreModel>() {
                                @Override
                                public void accept(WeiStoreModel weiStoreModel) {
                                    if (null == weiStoreModel) {
                                        getView().toast("获取分享信息失败！");
                                        return;
                                    }
                                    if (0 == weiStoreModel.getFlag()) {
                                        mShareUtils.shareMini(getActivity(), weiStoreModel.getUrl(), weiStoreModel.getTitle(), weiStoreModel.getDes(),
                                                weiStoreModel.getBbsPhoto(), weiStoreModel.getAppUrl(), weiStoreModel.getAppId(), null);
                                    } else {
                                        mShareUtils.shareWeb(getActivity(), SocialShareMediaEnum.WIXIN, weiStoreModel.getUrl(),
                                                weiStoreModel.getTitle(), weiStoreModel.getDes(), weiStoreModel.getBbsPhoto(), null);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Passes each emitted archive to the consumer; only a success handler is given, so a failed
     * load just ends the chain.
     */
    private void getLoginArchive(Consumer<ArchiveModel> consumer) {
        mMemberRepository.getLoginArchive()
                .compose(getView().<ArchiveModel>getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> consumer.accept(archiveModel));
    }

    /**
     * 实名认证判定
     */
    private void realNameAuthenticationJudgment(Consumer<Boolean> consumer) {
        // The consumer runs for both outcomes, after the dialog when the user is not verified, so
        // callers must test the Boolean themselves.
        mAutonymJudgeUtils.normalAutonymJudge(getView().getLifecycleProvider(), isReal -> {
            if (!isReal) {
                if (mVipDialogUtils == null) {
                    mVipDialogUtils = new VipDialogUtils(getActivity(), mCommonRepository);
                }
                mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getTitle(),
                        PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getContent(),
                        PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getSureBtnText(),
                        PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getCancleBtnText());
            }
            // Any exception thrown by the consumer is printed and swallowed here, so it never
            // reaches the Rx callback.
            if (null != consumer) {
                try {
                    consumer.accept(isReal);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The progress bar is shown in onStart and hidden on success or error; on error the consumer
     * is never called.
     */
    private void getSmallStoreData(Consumer<WeiStoreModel> consumer) {
        mSmallStoreRepository.getWeiStoreData()
                .compose(getView().<WeiStoreModel>getLifecycleProvider().bindToLifecycle())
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
                        // As in the real-name check, exceptions from the consumer are printed and
                        // not passed on.
                        if (null != consumer) {
                            try {
                                consumer.accept(weiStoreModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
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
     * Shows a wait message and asks for the house's mini-program share data. Unlike the other
     * loaders, success does not hide the progress bar here; that happens in umShareListener, which
     * is given to every share started below, while onError hides it directly.
     */
    private void shareMini(HouseInfoModel houseInfoModel) {
        getView().showProgressBar("请稍后");
        mHouseRepository.getShareMini(houseInfoModel.getHouseId(), houseInfoModel.getCaseType(), false)
                .compose(getView().<ShareMiniModel>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                    @Override
                    public void onSuccess(ShareMiniModel shareMiniModel) {
                        if (shareMiniModel != null) {
                            // Share type "1" sends a mini-program card; any other value copies the
                            // content to the clipboard and shares a plain web link.
                            if ("1".equals(shareMiniModel.getShareType())) {
                                mShareUtils.shareMini(getActivity(), shareMiniModel.getShareUrl(),
                                        shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(),
                                        shareMiniModel.getShareImage(), shareMiniModel.getShareAppPath(),
                                        shareMiniModel.getShareAppId(), umShareListener);
                            } else {
                                ClipboardUtil.clipboardCopyText(getActivity(), shareMiniModel.getShareContent());
                                mShareUtils.shareWeb(getActivity(), SocialShareMediaEnum.WIXIN, shareMiniModel.getShareUrl(),
                                        shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(),
                                        shareMiniModel.getShareImage(), umShareListener);
                            }
                        } else {
                            // With no share model, the house's own share URL, thumbnail and title
                            // are used, and the title is copied to the clipboard.
                            String shareUrl = houseInfoModel.getShareUrl();
                            String thumbUrl = houseInfoModel.getThumbnailUrl();
                            ClipboardUtil.clipboardCopyText(getActivity(), houseInfoModel.getHouseTitle());
                            mShareUtils.shareWeb(getActivity(), SocialShareMediaEnum.WIXIN, shareUrl,
                                    houseInfoModel.getHouseTitle(), "", thumbUrl, umShareListener);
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
     * Starts the activity through the view so the result goes back to it; a view that is neither a
     * FrameActivity nor a FrameFragment starts nothing and gets no result.
     */
    private void startActivityForResult(Intent intent, int requestCode) {
        if (getView() instanceof FrameActivity)
            ((FrameActivity) getView()).startActivityForResult(intent, requestCode);
        if (getView() instanceof FrameFragment)
            ((FrameFragment) getView()).startActivityForResult(intent, requestCode);
    }

    /**
     * Shared callback for the house mini-program and link shares: start shows a background
     * progress message, and result, error and cancel each show a toast and hide the progress bar.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            getView().showProgressBar("正在后台分享...");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            getView().toast("分享成功");
            getView().dismissProgressBar();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            getView().toast("分享失败");
            getView().dismissProgressBar();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            getView().toast("分享取消");
            getView().dismissProgressBar();
        }
    };
}
