/*
 * Runs the share and promotion flows started from a web page hosted in a WebFragment. It routes a
 * chosen share way and template to a house picker, a poster page, a brochure preview, a
 * multi-image screen, a video editor or a web-link share, then acts on the house the user picks.
 * initialization must run first: it stores the fragment that the other methods use for lifecycle
 * binding, progress UI and starting activities, loads system parameters and fitment dictionary
 * entries, and registers on EventBus. onItemClick or onMultiItemClick fill selectModel, which the
 * pick-result handlers then read. Two flags, raised when leaving for an article or video share and
 * cleared on resume, decide whether incoming share-result events trigger a task-completion
 * request.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.teltadex.kdb.App;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.annotation.ShareType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CompleteTaskModel;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.MediaListModel;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.ShareTemplateModel;
import com.teltadex.kdb.model.entity.ShareWayModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.WXShareTemplate;
import com.teltadex.kdb.model.entity.WeChatPromotionShareInfoModel;
import com.teltadex.kdb.model.entity.WebWechatPromotionModel;
import com.teltadex.kdb.model.event.PromotoEvent;
import com.teltadex.kdb.model.event.SmallVideoShareEvent;
import com.teltadex.kdb.model.event.WebPageWechatShareEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.module.newhouse.activity.NewBuildMultilImageShareActivity;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseListActivity;
import com.teltadex.kdb.ui.module.video.activity.VideoEditPreviewActivity;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.CommonMultiImageShareActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.MarketingKitActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.utils.HouseCommonUtils;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.ToastUtils;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Single;
import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity-scoped and built by injection. The two OnLifecycleEvent methods run only if this
 * presenter is added as an observer to a lifecycle.
 */
@ActivityScope
public class WebWeChatPromotionPresenter extends BasePresenter<WeChatPromotionContract.ViewForWeb> {
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    WeChatPromotionRepository mWeChatPromotionRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    NewHouseRepository mNewHouseRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    ShareUtils mShareUtils;

    /**
     * True from navigateToArticleWebFromShare until the next onResume. While it is true, a RESULT
     * WebPageWechatShareEvent triggers completeTask(4).
     */
    private boolean hasGotoHouseArticleShare = false;
    /**
     * Raised 300 ms after the video editor is opened and cleared on resume. While it is true, a
     * RESULT SmallVideoShareEvent triggers completeTask(3).
     */
    private boolean hasGotoDouyinShare = false;
    /**
     * Null until the system-parameter request in getShareWayList succeeds; each later success
     * replaces the whole map.
     */
    private Map<String, SysParamInfoModel> mSysParamInfoModelMap;
    /**
     * Template picked by onItemClick or onMultiItemClick. Its item share type chooses the branch
     * in onActivityResult, onActivityResultForNewHouse and onMultipleSelectResult, and those
     * handlers dereference it, so a selection has to come before any pick result.
     */
    private ShareTemplateModel selectModel;
    /**
     * Reused across new-house brochure requests and refilled inside the zip combiner, so it holds
     * the photos of the latest request; the same instance is handed to the preview screen.
     */
    private List<PhotoInfoModel> mPhotoList;
    /**
     * 0 sends the user to the second-hand house list, 1 to the new-house list, and any other value
     * to the poster or marketing-kit routes; the default is 0.
     */
    private int mType;
    /**
     * Fitment dictionary entries appended in initialization and passed to HouseCommonUtils to
     * build house share titles. Calling initialization a second time appends the entries again.
     */
    private List<DicDefinitionModel> furnishList=new ArrayList<>();
    /**
     * Set to null at the start of every onItemClick and set again only when the extra argument is
     * a TemplateModel; handed to the video editor.
     */
    private TemplateModel douYinSelectModel;
    /**
     * Null until initialization; every method except the share listener's callbacks dereferences
     * it without a check.
     */
    WebFragment webFragment;
    @Inject
    public WebWeChatPromotionPresenter() {
    }

    public void setHasGotoHouseArticleShare(boolean hasGotoHouseArticleShare) {
        this.hasGotoHouseArticleShare = hasGotoHouseArticleShare;
    }

    public void setHasGotoDouyinShare(boolean hasGotoDouyinShare) {
        this.hasGotoDouyinShare = hasGotoDouyinShare;
    }

    /**
     * Stores the fragment before calling getShareWayList, because that request binds to the
     * fragment's lifecycle provider and would fail on a null field. The dictionary query runs
     * through maybeThreadSchedule and is bound to the same lifecycle, so it is dropped when the
     * fragment's lifecycle ends.
     */
    public void initialization( WebFragment webFragment) {
        this.webFragment=webFragment;
        getShareWayList();
           mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_FITMENT)
                   .compose(ReactivexCompat.<List<DicDefinitionModel>>maybeThreadSchedule())
                   .compose(webFragment.getLifecycleProvider().bindToLifecycle())
                   .subscribe(new DefualtDisposableMaybeObserver<List<DicDefinitionModel>>() {
                              @Override
                              public void onSuccess( List<DicDefinitionModel> dicDefinitionModels) {
                                  super.onSuccess(dicDefinitionModels);
                                  // A null or empty result leaves furnishList as it was, and share
                                  // titles are then built without fitment entries.
                                  if (dicDefinitionModels != null && !dicDefinitionModels.isEmpty()) {
                                      furnishList.addAll(dicDefinitionModels);
                                  }
                              }
                          }
                   );

        // Needed for the three @Subscribe methods to receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    /**
     * Also called from onJsSelectTemplateWithParam with the share type of the template chosen in
     * the page.
     */
    public void setShareFromType(int type) {
        mType = type;
    }

    /**
     * Unregistering stops EventBus from keeping a reference to this presenter and to the fragment
     * it holds.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Coming back to this screen ends the window in which a share result counts toward a task, so
     * both flags are lowered here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        setHasGotoHouseArticleShare(false);
        setHasGotoDouyinShare(false);
    }
    /**
     * Acts only on RESULT-state events that arrive while the article flag is set. Any non-empty
     * message from the task response is shown as a toast, and errors are only printed.
     */
    @Subscribe
    public void onShareResult(WebPageWechatShareEvent event) {
        if (hasGotoHouseArticleShare && event.state == WebPageWechatShareEvent.State.RESULT) {
            mMemberRepository
                    .completeTask(4)
                    .compose(webFragment.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CompleteTaskModel>() {
                        @Override
                        public void onSuccess(CompleteTaskModel completeTaskModel) {
                            super.onSuccess(completeTaskModel);
                            // Falls back to the application context when the fragment field is
                            // null, so the toast can still be shown.
                            ContextWrapper context=webFragment != null ? webFragment.getActivity() : App.getInstance();
                            if (!TextUtils.isEmpty(completeTaskModel.message)) {
                                ToastUtils.showToast(context, completeTaskModel.message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }
                    });
        }
    }
    /**
     * Same pattern as the article handler, but gated by the video flag and calling
     * completeTask(3).
     */
    @Subscribe
    public void onShareResult(SmallVideoShareEvent event) {
        if (hasGotoDouyinShare && event.state == SmallVideoShareEvent.State.RESULT) {
            mMemberRepository
                    .completeTask(3)
                    .compose(webFragment.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CompleteTaskModel>() {
                        @Override
                        public void onSuccess(CompleteTaskModel completeTaskModel) {
                            super.onSuccess(completeTaskModel);
                            ContextWrapper context=webFragment != null ? webFragment.getActivity() : App.getInstance();
                            if (!TextUtils.isEmpty(completeTaskModel.message)) {
                                ToastUtils.showToast(context, completeTaskModel.message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }
                    });
        }
    }

    /**
     * 从服务器获取业务参数
     */
    public void getShareWayList() {
        // On failure the default observer handles the error and mSysParamInfoModelMap keeps its
        // previous value, which is null before the first success.
        mCommonRepository
                .getAdminSysParams()
                .compose(webFragment.getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        mSysParamInfoModelMap = stringSysParamInfoModelMap;
                    }
                });
    }

    /**
     * Passed to shareWeb in shareLink. It shows a progress bar when sharing starts and dismisses
     * it with a toast on result, error or cancel. Each callback returns early if the fragment
     * field is null.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            if (webFragment == null) {
                return;
            }
            webFragment.showProgressBar("\u6b63\u5728\u540e\u53f0\u5206\u4eab...");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (webFragment == null) {
                return;
            }
            webFragment.toast("\u5206\u4eab\u6210\u529f");
            webFragment.dismissProgressBar();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (webFragment == null) {
                return;
            }
            webFragment.toast("\u5206\u4eab\u5931\u8d25");
            webFragment.dismissProgressBar();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (webFragment == null) {
                return;
            }
            webFragment.toast("\u5206\u4eab\u53d6\u6d88");
            webFragment.dismissProgressBar();
        }

    };
    /**
     * 选择分享方式及模板后的跳转
     */
    public void onItemClick(ShareWayModel shareWayModel, Object obj) {
        // Without a client key the user is sent to the login screen and nothing else changes;
        // selectModel and douYinSelectModel keep their old values.
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            navigateToLogingShortcutActivity();
            return;
        }
        // Cleared first so a video template chosen earlier is not reused for a later pick.
        douYinSelectModel=null;

        // With no extra argument, the first template of the share way is used, or an empty
        // template if the share way has none; for a list [A, B], A is selected. If the extra
        // argument is neither a TemplateModel nor a ShareTemplateModel, selectModel keeps its
        // previous value.
        if (obj == null) {
            if (shareWayModel.getList() != null && !shareWayModel.getList().isEmpty()) {
                selectModel = shareWayModel.getList().get(0);
            } else {
                selectModel = new ShareTemplateModel();
            }
        } else if(obj instanceof TemplateModel){
            douYinSelectModel= (TemplateModel) obj;
            selectModel = new ShareTemplateModel();
        }else if(obj instanceof ShareTemplateModel){
            selectModel= (ShareTemplateModel) obj;
        }
        // The share way's item share type overwrites the template's own value, and the pick-result
        // handlers branch on this copied value.
        selectModel.setItemShareType(shareWayModel.getItemShareType());
        // The article check comes before mType, so an article share way opens the article page
        // whatever the share-from type is.
        if (isShareArticle(shareWayModel)) {
            // 跳转房产资讯的页面
            navigateToArticleWebFromShare(shareWayModel.getWebUrl());
        } else {
            if (mType == 0) {
                //获取分销房源
                navigateToHouseFafunListFromShare(shareWayModel.getItemShareType());
            } else if (mType == 1) {
                //获取分销新房
                navigateToNewHouseListFromShare();
            } else {
                // With mType outside 0 and 1, only poster and kit types lead anywhere; any other
                // item share type does nothing.
                int itemShareType = shareWayModel.getItemShareType();
                if (itemShareType == ShareType.SHARE_POSTER) {
                    //个人海报
                    resolvPersonPosterRoute();
                } else if (itemShareType == ShareType.SHARE_KIT) {
                    navigateToMarketingKitActivity();
                }
            }
        }

    }

    /**
     * Handles the house chosen in the house list and branches on the stored template's item share
     * type. For posters, the zero-commission extra is true only when getZeroCommissionRent()
     * returns 1.
     */
    public void onActivityResult(HouseInfoModel model) {
        int itemShareType = selectModel.getItemShareType();
        if (itemShareType == ShareType.SHARE_POSTER) {
            navigateToPromotoWebActivity(0, model.getHouseId(), model.getCaseType(),
                    selectModel.getUrlImg() , ShareType.EMPTY,1 == model.getZeroCommissionRent());
        } else if (itemShareType == ShareType.SHARE_BROCHURE) {
            // Brochures need both a share link and the house photos, which
            // getShareInfoAndHousePhotoList fetches together.
            getShareInfoAndHousePhotoList(model);
        } else if (itemShareType == ShareType.SHARE_MULTI_IMAGE || itemShareType == ShareType.SHARE_HOUSE_LINK) {
            // Multi-image and link shares load the same data; getHouseInfo separates them again by
            // the same item share type.
            getHouseInfo(model.getCaseType(), model.getHouseId());
        } else if(itemShareType==ShareType.SHARE_ZERO_BROKERAGE){
            navigateToPromotoWebActivity(7,model.getHouseId(),model.getCaseType(),
                    selectModel.getUrlImg(),selectModel.getItemShareType(),false);
        } else if (itemShareType==ShareType.SHARE_HOUYIN){
            // The video flag is raised after a 300 ms delay instead of at once, so an onResume
            // that runs right after this handler does not lower it again. The delayed emission
            // runs on RxJava's default computation scheduler, not the main thread.
            navigateToChooseVideoTemplete(model,douYinSelectModel);
            Single.just(1).delay(300, TimeUnit.MILLISECONDS).subscribe(new BiConsumer<Integer, Throwable>() {
                @Override
                public void accept(Integer integer, Throwable throwable) throws Exception {
                    setHasGotoDouyinShare(true);
                }
            });
        }else if (itemShareType==ShareType.SHARE_HOUSE_BUSINESS_CARD){
            navigateToPromotoWebActivity(0,model.getHouseId(), model.getCaseType(),
                    selectModel.getUrlImg(), selectModel.getItemShareType(),false);
        }

    }

    /**
     * New-house version of onActivityResult. It always uses the new-build case type and passes the
     * build id where a house id is expected. For SHARE_HOUSE_LINK the call is getNewHouseInfo(3,
     * 6, id), and since 3 is not 2 it ends in the link share.
     */
    public void onActivityResultForNewHouse(NewHouseInfoModel model) {
        int itemShareType = selectModel.getItemShareType();
        if (itemShareType == ShareType.SHARE_POSTER) {
            navigateToPromotoWebActivity(1, model.getBuildId(),
                    CaseType.CASE_TYPE_NEW_BUILD, selectModel.getUrlImg()
                    , ShareType.EMPTY);
        } else if (itemShareType == ShareType.SHARE_BROCHURE) {
            getShareInfoAndNewHousePhotoList(6, model.getBuildId(),
                    model.getbCityId()
            );
        } else if (itemShareType == ShareType.SHARE_MULTI_IMAGE) {
            getNewHouseInfo(2, 6, model.getBuildId());
        } else if (itemShareType == ShareType.SHARE_HOUSE_LINK) {
            getNewHouseInfo(3, 6, model.getBuildId());
        } else if(itemShareType==ShareType.SHARE_HOUSE_BUSINESS_CARD)
            navigateToPromotoWebActivity(1, model.getBuildId(),
                    CaseType.CASE_TYPE_NEW_BUILD, selectModel.getUrlImg()
                    , selectModel.getItemShareType());
        else if (itemShareType==ShareType.SHARE_HOUYIN){
            // The video editor takes a HouseInfoModel, so one is built from the new-house fields.
            HouseInfoModel houseInfoModel=getHouseInfoModel(model);
            navigateToChooseVideoTemplete(houseInfoModel,douYinSelectModel);
            Single.just(1).delay(300, TimeUnit.MILLISECONDS).subscribe(new BiConsumer<Integer, Throwable>() {
                @Override
                public void accept(Integer integer, Throwable throwable) throws Exception {
                    setHasGotoDouyinShare(true);
                }
            });
        }

    }

    /**
     * Loads the share templates and the house detail in parallel. zip can return only one value,
     * so the combiner keeps the first template in an AtomicReference; the reference stays null if
     * the list is empty or null.
     */
    private void getHouseInfo(int caseType, int houseId) {
        final AtomicReference<WXShareTemplate> wxShareTemplate = new AtomicReference<>();
        Single.zip(mWeChatPromotionRepository.getWXShareTemplate(houseId,
                caseType),
                mHouseRepository.loadHouseDetailData(caseType, houseId),
                (listBase, houseDetailModel) -> {
                    if (null != listBase && !listBase.isEmpty()) {
                        wxShareTemplate.set(listBase.get(0));
                    }
                    return houseDetailModel;
                })
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        webFragment.showProgressBar(null);
                    }

                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        webFragment.dismissProgressBar();
                        // The case type is stamped onto the detail because shareHouseDetail reads
                        // it from the model rather than from a parameter.
                        houseDetailModel.setCaseType(caseType);

                        if (ShareType.SHARE_MULTI_IMAGE == selectModel.getItemShareType()) {
                            navigateToMultiImageShare(houseDetailModel,
                                    wxShareTemplate.get());
                        } else {
                            shareHouseDetail(houseDetailModel, wxShareTemplate.get());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        webFragment.dismissProgressBar();
                    }
                });

    }

    /**
     * The login archive is fetched first because the build-detail request needs the archive id. If
     * the archive Maybe completes empty, no request follows. A buildType of 2 opens the
     * multi-image screen; any other value goes on to the link share.
     */
    private void getNewHouseInfo(int buildType, int houseType, int houseId) {
        final AtomicReference<WXShareTemplate> wxShareTemplate = new AtomicReference<>();
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    Single.zip(mWeChatPromotionRepository.
                                    getWXShareTemplate(houseId, houseType),
                            mNewHouseRepository.getBuildDetail(String.valueOf(archiveModel.getArchiveId()),
                                    String.valueOf(houseId)),
                            (listBase, newHouseDetailModel) -> {
                                if (null != listBase && !listBase.isEmpty()) {
                                    wxShareTemplate.set(listBase.get(0));
                                }
                                return newHouseDetailModel;
                            })
                            .compose(webFragment.getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<NewHouseDetailModel>() {

                                @Override
                                protected void onStart() {
                                    super.onStart();
                                    webFragment.showProgressBar(null);
                                }

                                @Override
                                public void onSuccess(NewHouseDetailModel newHouseDetailModel) {
                                    super.onSuccess(newHouseDetailModel);
                                    webFragment.dismissProgressBar();
                                    if (2 == buildType) {
                                        // Gives the multi-image screen an empty list instead of
                                        // null when the build has no photos.
                                        if (newHouseDetailModel.getPhotoList() == null) {
                                            newHouseDetailModel.setPhotoList(new ArrayList<>());
                                        }
                                        navigateToNewMultiImageShare(newHouseDetailModel,
                                                wxShareTemplate.get());
                                    } else {
                                        getShareWeiChatFavoriteContent(newHouseDetailModel,
                                                wxShareTemplate.get());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    webFragment.dismissProgressBar();
                                }
                            });
                });
    }

    /**
     * 获取分享内容
     */
    final void getShareWeiChatFavoriteContent(NewHouseDetailModel mNewHouseDetailModel, WXShareTemplate wxShareTemplate) {
        // Shown again here because getNewHouseInfo has just dismissed its own progress bar before
        // calling this method.
        webFragment.showProgressBar();
        mMemberRepository.getLoginArchive()
                .compose(webFragment.getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        mNewHouseRepository
                                .getShareMini(archiveModel.getArchiveId()
                                        , archiveModel.getCityId()
                                        , mNewHouseDetailModel.getBuildId()
                                        , archiveModel.getUserCorrelation() != null ?
                                                Integer.valueOf(archiveModel.getUserCorrelation().getUserId()) :
                                                null)
                                .compose(webFragment.getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                                    @Override
                                    public void onSuccess(final ShareMiniModel shareMiniModel) {
                                        super.onSuccess(shareMiniModel);
                                        webFragment.dismissProgressBar();
                                        shareLink(shareMiniModel.getShareContent(), shareMiniModel.getShareTitle()
                                                , shareMiniModel.getShareImage(), shareMiniModel.getShareUrl()
                                                , mNewHouseDetailModel.getBuildId(), CaseType.CASE_TYPE_NEW_BUILD);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        webFragment.dismissProgressBar();
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        webFragment.dismissProgressBar();
                    }
                });
    }
    /**
     * 分享房源详情链接
     */
    private void shareHouseDetail(HouseDetailModel houseDetailModel, WXShareTemplate wxShareTemplate) {
        String title = "";
        String photoUrl = "";
        int houseId = 0;
         String caseUrl="";
        final String content= wxShareTemplate != null ? wxShareTemplate.getTemplateText():"";
         int caseType=houseDetailModel.getCaseType();
        HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
        if (houseInfoModel != null) {

            if (!TextUtils.isEmpty(houseInfoModel.getShareUrl())) {
                caseUrl = houseInfoModel.getShareUrl();
            }

            title = HouseCommonUtils.getHouseShareTitle(houseInfoModel,furnishList);
            houseId = houseInfoModel.getHouseId();
        }

        MediaListModel mediaListModel = houseDetailModel.getMediaList();
        if (mediaListModel != null) {
            List<PhotoInfoModel> photoList = mediaListModel.getPhotoList();
            // Only the first photo is checked; if it has no address, the share has no image even
            // when later photos have one.
            if (photoList != null && photoList.size() > 0
                    && photoList.get(0).getPhotoAddress() != null
                    && !TextUtils.isEmpty(photoList.get(0).getPhotoAddress().toString())) {
                photoUrl = photoList.get(0).getPhotoAddress().toString();
            }
        }
        shareLink(content, title, photoUrl, caseUrl, houseId, caseType);
    }

    /**
     * Unlike onItemClick, the template keeps its own item share type here. mType 0 opens the house
     * list; any other value, including 1, goes to the personal poster route.
     */
    public void onMultiItemClick( ShareTemplateModel shareTemplateModel) {
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            navigateToLogingShortcutActivity();
            return;
        }

        this.selectModel = shareTemplateModel;
        if (mType == 0) {
            //获取分销房源
            navigateToHouseFafunListFromShare(shareTemplateModel.getItemShareType());
        } else {
            //个人海报
            resolvPersonPosterRoute();
        }
    }

    /**
     * A template type of 2 opens the poster page with share type 2; any other type opens it with
     * 3. The house id, case type and item share type are all -1 because no house is involved.
     */
    private void resolvPersonPosterRoute(){
        if (selectModel.getType() == 2) {
            navigateToPromotoWebActivity(2, -1, -1,  selectModel!=null?selectModel.getUrlImg():null
                    , -1,false);
        } else {
            navigateToPromotoWebActivity(3, -1, -1,  selectModel!=null?selectModel.getUrlImg():null
                    , -1,false);
        }
    }

    /**
     * Loads the share link and the house media in parallel. The photo list travels out of the zip
     * combiner through an AtomicReference, and on success the transparent web page opens with the
     * link URL, the photos and the share content.
     */
    private void getShareInfoAndHousePhotoList(final HouseInfoModel houseInfoModel) {
        final AtomicReference<List<PhotoInfoModel>> list = new AtomicReference<>();
        Single.zip(mWeChatPromotionRepository.getShareLink(houseInfoModel.getHouseId(),
                houseInfoModel.getCaseType(), "0"),
                mHouseRepository.getHouseMediaInfo(houseInfoModel.getCaseType(), houseInfoModel.getHouseId()),
                (weChatPromotionShareInfoModel, houseMediaInfoModel) -> {
                    list.set(houseMediaInfoModel.getPhotoList());
                    return weChatPromotionShareInfoModel;
                })
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        webFragment.showProgressBar(null);
                    }

                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel weChatPromotionShareInfoModel) {
                        super.onSuccess(weChatPromotionShareInfoModel);
                        webFragment.dismissProgressBar();
                        navigateToWebFullTransparentActivity(weChatPromotionShareInfoModel.getUrl(),
                                list.get(), weChatPromotionShareInfoModel.getShareContent(),
                                houseInfoModel.getHouseId(), houseInfoModel.getCaseType());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        webFragment.dismissProgressBar();
                    }
                });
    }

    /**
     * Each photo URL string becomes a PhotoInfoModel through Uri.parse, in the same order; two
     * strings give two models. If the response or its photo list is null, mPhotoList keeps
     * whatever the previous request left in it.
     */
    private void getShareInfoAndNewHousePhotoList(int shareType, int houseId, int bCityId) {
        Single.zip(mWeChatPromotionRepository.getShareLink(houseId, shareType, "0"),
                mNewHouseRepository.getSharePhotoUrlList(houseId,bCityId),
                (weChatPromotionShareInfoModel, newHousePhotosModel) -> {
                    if (newHousePhotosModel != null
                            && newHousePhotosModel.getPhotoList()
                            != null) {
                        if (mPhotoList == null) {
                            mPhotoList = new ArrayList<>();
                        }
                        mPhotoList.clear();
                        for (String s : newHousePhotosModel.getPhotoList()) {
                            PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                            photoInfoModel.setPhotoAddress(Uri.parse(s));
                            mPhotoList.add(photoInfoModel);
                        }
                    }
                    return weChatPromotionShareInfoModel;
                })
                .compose(webFragment.getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        webFragment.showProgressBar(null);
                    }

                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel weChatPromotionShareInfoModel) {
                        super.onSuccess(weChatPromotionShareInfoModel);
                        webFragment.dismissProgressBar();
                        // Ensures the preview always receives a list, even when no photo response
                        // ever filled one.
                        if (mPhotoList == null) {
                            mPhotoList = new ArrayList<>();
                        }
                        // The template id is the selected template's id in string form, and the
                        // incoming shareType argument is passed in the case-type position.
                        navigateToTemplatePreviewActivity(weChatPromotionShareInfoModel.getUrl(),
                                mPhotoList, houseId, shareType, String.valueOf(selectModel.getId()),13);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        webFragment.dismissProgressBar();
                    }
                });
    }


    /**
     * True only for an exact match of the way title with the fixed string; a null title gives
     * false because equals is called on the literal.
     */
    public boolean isShareArticle(ShareWayModel shareWayModel) {
        return "\u623f\u4ea7\u8d44\u8baf".equals(shareWayModel.getWayTitle());
    }

    /**
     * Same exact-title matching as isShareArticle, against a different fixed string.
     */
    public boolean isPersonalPoster(ShareWayModel shareWayModel) {
        return "\u4e2a\u4eba\u5fae\u5e97\u6d77\u62a5".equals(shareWayModel.getWayTitle());
    }

    /**
     * Acts only for SHARE_HOUSE_SINGLE_POSTER. The case type is taken from the first house, so the
     * list must not be empty for that type.
     */
    public void onMultipleSelectResult(ArrayList<HouseInfoModel> houseInfoList) {
        int shareType = selectModel.getItemShareType();
        if (shareType == ShareType.SHARE_HOUSE_SINGLE_POSTER) {
            navigateToPromotoWebActivity(0, houseInfoList,
                    houseInfoList.get(0).getCaseType(), selectModel.getUrlImg()
                    , selectModel.getItemShareType());
        }

    }
    /**
     * Copies only the case type, id, city and platform type; the build id becomes the house id,
     * and every other field keeps its default.
     */
    private HouseInfoModel getHouseInfoModel(NewHouseInfoModel newHouseInfoModel){
        HouseInfoModel houseInfoModel=new HouseInfoModel();
        houseInfoModel.setCaseType(CaseType.CASE_TYPE_NEW_BUILD);
        houseInfoModel.setHouseId(newHouseInfoModel.getBuildId());
        houseInfoModel.setCityId(newHouseInfoModel.getbCityId());
        houseInfoModel.setPlateformType(newHouseInfoModel.getPlateformType());
        return houseInfoModel;
    }

    public void navigateToMarketingKitActivity() {
        webFragment.startActivity(new Intent(webFragment.getActivity(), MarketingKitActivity.class));
    }

    /**
     * Overload without the zero-commission extra, used by the new-house paths.
     */
    public void navigateToPromotoWebActivity(int shareType, int houseId, int caseType, String urlImg, int itemShareType) {
        Intent intent = PromotoWebActivity.navigateToPromotoWebActivity(webFragment.getActivity(), shareType, houseId, caseType, urlImg, itemShareType);
        webFragment.startActivity(intent);
    }

    /**
     * Same intent as the five-argument overload plus the zero-commission boolean extra, used by
     * the house paths.
     */
    public void navigateToPromotoWebActivity(int shareType, int houseId, int caseType, String urlImg, int itemShareType,boolean isZeroCommissionRent) {
        Intent intent = PromotoWebActivity.navigateToPromotoWebActivity(webFragment.getActivity(), shareType, houseId, caseType, urlImg, itemShareType);
        intent.putExtra(PromotoWebActivity.INTENT_PARAMS_IS_ZERO_COMMISSION_RENT, isZeroCommissionRent);
        webFragment.startActivity(intent);
    }

    /**
     * Multi-house variant used by onMultipleSelectResult, passing the whole selection to the
     * poster page.
     */
    public void navigateToPromotoWebActivity(int shareType, ArrayList<HouseInfoModel> houseInfoList, int caseType, String urlImg, int itemShareType) {
        webFragment.startActivity(PromotoWebActivity.navigateToPromotoWebActivity(webFragment.getActivity(), shareType, houseInfoList, caseType, urlImg, itemShareType));
    }

    /**
     * Started for result with request code 0x101, which differs from the new-house list's 0x102,
     * so the two pick results can be told apart.
     */
    public void navigateToHouseFafunListFromShare(int shareWayType) {
        webFragment.startActivityForResult(HouseFafunListActivity.navigateToHouseFafunListFromShare(webFragment.getActivity(), true, shareWayType), 0x101);

    }

    /**
     * The photo list is cast to ArrayList, so callers must pass an ArrayList or null.
     */
    public void navigateToWebFullTransparentActivity(Uri url, List<PhotoInfoModel> list, String shareMsg, int houseId,int caseType) {
        webFragment.startActivity(WebFullTransparentActivity.navigateToWebActivity(webFragment.getActivity(), url.toString(),
                houseId, caseType, (ArrayList<PhotoInfoModel>) list, shareMsg));

    }

    public void navigateToMultiImageShare(HouseDetailModel houseDetailModel, WXShareTemplate template) {
        webFragment.startActivity(CommonMultiImageShareActivity.navigateToCommonMultiImageShare(webFragment.getActivity(), houseDetailModel, template));
    }

    /**
     * The share content is copied to the clipboard before the web share to the WeChat favorites
     * target starts, whose progress and outcome are reported through umShareListener.
     */
    public void shareLink(String shareContent, String shareTitle, String shareImage, String shareUrl,final int houseId, final int caseType) {
        ClipboardUtil.clipboardCopyText(webFragment.getActivity(), shareContent);
        mShareUtils.shareWeb(webFragment.getActivity(), SocialShareMediaEnum.WEIXIN_FAVORITE,shareUrl
                , shareTitle, shareContent, shareImage, umShareListener);
    }
    public void navigateToLogingShortcutActivity() {
        webFragment.startActivity(LogingShortcutActivity.navigateToLogingShortcutActivity(webFragment.getActivity()));
    }

    /**
     * An empty URL opens nothing and leaves the article flag unset. The flag is raised before the
     * page starts, so a share result posted from that page is counted.
     */
    public void navigateToArticleWebFromShare(String webUrl) {
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        setHasGotoHouseArticleShare(true);
        Intent intent = WebFullTransparentActivity.navigateToWebFullTransparentActivity(webFragment.getActivity(), webUrl, true);
        webFragment.startActivity(intent);
    }

    public void navigateToNewHouseListFromShare() {
        Intent intent = NewHouseListActivity.navigateToNewHouseList(webFragment.getActivity(), true);
        webFragment.startActivityForResult(intent, 0x102);
    }
    /**
     * String.valueOf turns a null URL into the text "null" instead of throwing. The photo list is
     * cast to ArrayList like in navigateToWebFullTransparentActivity.
     */
    public void navigateToTemplatePreviewActivity(Uri url, List<PhotoInfoModel> photoInfoList, int houseId, int caseType, String templateId,int shareWayType) {
        webFragment.startActivity(WebFullTransparentActivity.navigateToWebActivity(webFragment.getActivity(), String.valueOf(url), shareWayType,
                houseId, caseType, (ArrayList<PhotoInfoModel>) photoInfoList, templateId));
    }

    public void navigateToNewMultiImageShare(NewHouseDetailModel mNewHouseDetailModel, WXShareTemplate update) {
        webFragment.startActivity(NewBuildMultilImageShareActivity.
                navigateNewBuildMultilImageShareActivity(webFragment.getActivity(), mNewHouseDetailModel, update));
    }

    public void navigateToChooseVideoTemplete(HouseInfoModel houseInfoModel, TemplateModel douYinSelectModel) {
        webFragment.startActivity(VideoEditPreviewActivity.navigateToVideoEditPreviewActivity(webFragment.getActivity(),houseInfoModel,douYinSelectModel));
    }

    /**
     * Used when the page picks a template. The share-from type is set first because onItemClick
     * routes on mType; the template model serves as the share way, and the extra decides which
     * template is selected.
     */
    public void onJsSelectTemplateWithParam(WebWechatPromotionModel webWechatPromotionModel) {

        setShareFromType(webWechatPromotionModel.templateTypeModel.getShareType());
        onItemClick(webWechatPromotionModel.templateTypeModel,webWechatPromotionModel.ext);
    }
    /**
     * Runs on the main thread and, when a poster event arrives, makes the page run its
     * onJsUpdatePosterData function with no arguments, through the URL
     * javascript:onJsUpdatePosterData().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTeplete(PromotoEvent promotoEvent) {
        webFragment.loadCallBackJsUrl(String.format("javascript:%s()","onJsUpdatePosterData"));
    }

}
