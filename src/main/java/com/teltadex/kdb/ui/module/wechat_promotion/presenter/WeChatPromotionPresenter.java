/*
 * Runs a WeChat promotion screen. On creation it reads the screen type from the fragment
 * arguments, loads the admin system parameters and the list of share ways together, and shows that
 * list; it also caches the fitment dictionary used when building house share titles. A tap on a
 * share way or template stores a ShareTemplateModel in selectModel. The later picker result
 * (onActivityResult, onActivityResultForNewHouse or onMultipleSelectResult) branches on that
 * model's item share type to load data and open the matching share or preview screen. Two flags,
 * cleared on every resume, mark that the user left for an article or short-video share, so
 * share-result events received over EventBus call completeTask only in that case.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContextWrapper;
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
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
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
import com.teltadex.kdb.model.entity.ShareWayListModel;
import com.teltadex.kdb.model.entity.ShareWayModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.WXShareTemplate;
import com.teltadex.kdb.model.entity.WeChatPromotionShareInfoModel;
import com.teltadex.kdb.model.event.SmallVideoShareEvent;
import com.teltadex.kdb.model.event.WebPageWechatShareEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.WeChatPromotionFragment;
import com.teltadex.kdb.utils.HouseCommonUtils;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.teltadex.kdb.utils.ToastUtils;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity-scoped presenter. Dagger builds it through the empty injected constructor and fills the
 * repository and preference fields by field injection, so those fields are null until injection
 * has run.
 */
@ActivityScope
public class WeChatPromotionPresenter extends BasePresenter<WeChatPromotionContract.View> implements WeChatPromotionContract.Presenter{
    /**
     * Share ways from the last successful list load, which are also passed to the view; set to
     * null when the response has no ways.
     */
    private List<ShareWayModel> mShareWayModelList;
    /**
     * Template the user picked, set by onItemClick or onMultiItemClick. Every result handler and
     * loader below reads its item share type or other fields, so a tap must come before any picker
     * result is delivered.
     */
    private ShareTemplateModel selectModel;
    /**
     * Screen type read from the fragment arguments on create. It picks the branch in onItemClick
     * and onMultiItemClick and is also sent in the share-way list request.
     */
    private int mType;
    /**
     * Photo list for new-build brochures. It is rebuilt inside the zip of
     * getShareInfoAndNewHousePhotoList and handed to the template preview screen.
     */
    private List<PhotoInfoModel> mPhotoList;
    /**
     * Set through its public setter when the user leaves for an article share. While it is true, a
     * RESULT-state WebPageWechatShareEvent triggers completeTask(4); onResume clears it.
     */
    private boolean hasGotoHouseArticleShare = false;
    /**
     * Set 300 ms after the video template chooser is opened. While it is true, a RESULT-state
     * SmallVideoShareEvent triggers completeTask(3); onResume clears it.
     */
    private boolean hasGotoDouyinShare = false;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    WeChatPromotionRepository mWeChatPromotionRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    NewHouseRepository mNewHouseRepository;
    /**
     * Fitment dictionary entries from the ON_CREATE query, passed to HouseCommonUtils when
     * building a link-share title. The list stays empty if the query returns nothing or has not
     * finished yet.
     */
    private List<DicDefinitionModel> furnishList = new ArrayList<>();
    /**
     * Admin parameters captured as a side effect inside the zip in getShareWayList. onSuccess then
     * reads the view-house integral setting from them.
     */
    private Map<String, SysParamInfoModel> mSysParamInfoModelMap;

    @Inject
    public WeChatPromotionPresenter() {

    }

    public void setHasGotoHouseArticleShare(boolean hasGotoHouseArticleShare) {
        this.hasGotoHouseArticleShare = hasGotoHouseArticleShare;
    }

    public void setHasGotoDouyinShare(boolean hasGotoDouyinShare) {
        this.hasGotoDouyinShare = hasGotoDouyinShare;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initializationList() {
        mType = getArguments().getInt(WeChatPromotionFragment.ARGS_TYPE);
        getShareWayList();

        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_FITMENT)
                .compose(ReactivexCompat.maybeThreadSchedule())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> dicDefinitionModels) {
                        super.onSuccess(dicDefinitionModels);
                        // A null or empty result adds nothing, so furnishList stays empty.
                        if (dicDefinitionModels != null && !dicDefinitionModels.isEmpty()) {
                            furnishList.addAll(dicDefinitionModels);
                        }
                    }
                });

        EventBus.getDefault().register(this);
    }

    /**
     * Pairs with the register call in initializationList. Without it EventBus would keep
     * delivering events to, and holding a reference to, this presenter after the screen is
     * destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears both share flags each time the screen resumes. A share result then counts only if a
     * flag was set after this resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        setHasGotoHouseArticleShare(false);
        setHasGotoDouyinShare(false);
    }

    /**
     * Completes task 4 for an article share. Only an event in RESULT state counts, and only while
     * hasGotoHouseArticleShare is true; every other event is ignored.
     */
    @Subscribe
    public void onShareResult(WebPageWechatShareEvent event) {
        if (hasGotoHouseArticleShare && event.state == WebPageWechatShareEvent.State.RESULT) {
            mMemberRepository.completeTask(4)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CompleteTaskModel>() {
                        @Override
                        public void onSuccess(CompleteTaskModel completeTaskModel) {
                            super.onSuccess(completeTaskModel);
                            // Uses the activity for the toast when the presenter has one, and
                            // falls back to the application instance otherwise.
                            ContextWrapper contextWrapper = getActivity() != null ? getActivity() : App.getInstance();
                            // A null or empty message shows no toast.
                            if (!TextUtils.isEmpty(completeTaskModel.message)) {
                                ToastUtils.showToast(contextWrapper, completeTaskModel.message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are only printed to the stack trace; the super onError is
                            // not called, so the user sees nothing.
                            e.printStackTrace();
                        }
                    });
        }
    }


    /**
     * Same flow as the article handler, but for short-video share results. It is gated by
     * hasGotoDouyinShare and completes task 3.
     */
    @Subscribe
    public void onShareResult(SmallVideoShareEvent event) {
        if (hasGotoDouyinShare && event.state == SmallVideoShareEvent.State.RESULT) {
            mMemberRepository.completeTask(3)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CompleteTaskModel>() {
                        @Override
                        public void onSuccess(CompleteTaskModel completeTaskModel) {
                            super.onSuccess(completeTaskModel);
                            ContextWrapper contextWrapper = getActivity() != null ? getActivity() : App.getInstance();
                            if (!TextUtils.isEmpty(completeTaskModel.message)) {
                                ToastUtils.showToast(contextWrapper, completeTaskModel.message);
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
     * Fetches admin system params and the share-way list in parallel. The zip stores the params
     * map into mSysParamInfoModelMap and passes on only the list, so the map is set before
     * onSuccess reads it. The archive id sent is 0 when no archive model is cached.
     */
    public void getShareWayList() {
        getView().showProgressBar();
        Single.zip(mCommonRepository.getAdminSysParams(),
                mWeChatPromotionRepository.getShareWayList(mType,
                        mMemberRepository.getArchiveModel() != null ? mMemberRepository.getArchiveModel().getArchiveId() : 0),
                new BiFunction<Map<String, SysParamInfoModel>, ShareWayListModel, ShareWayListModel>() {
                    @Override
                    public ShareWayListModel apply(Map<String, SysParamInfoModel> sysParamInfoModelMap, ShareWayListModel shareWayListModel) throws Exception {
                        mSysParamInfoModelMap = sysParamInfoModelMap;
                        return shareWayListModel;
                    }
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareWayListModel>() {
                    @Override
                    public void onSuccess(ShareWayListModel shareWayListModel) {
                        super.onSuccess(shareWayListModel);
                        getView().dismissProgressBar();
                        // A null model, a null list or an empty list all end in the empty-data
                        // layout, with mShareWayModelList reset to null.
                        if (null != shareWayListModel && null != shareWayListModel.getShareWayList() &&
                                !shareWayListModel.getShareWayList().isEmpty()) {

                            mShareWayModelList = shareWayListModel.getShareWayList();

                            boolean bVisible = false;
                            int nIntegralNum = 0;
                            // The integral badge shows only for a positive VIEW_HOUSE_INTEGRAL
                            // value. For example, paramValue "20" gives bVisible true and
                            // nIntegralNum 20, while "0" or a missing entry leaves false and 0. A
                            // value that is not an integer makes parseInt throw
                            // NumberFormatException.
                            SysParamInfoModel model = mSysParamInfoModelMap.get(AdminParamsConfig.VIEW_HOUSE_INTEGRAL);
                            if (null != model && Integer.parseInt(model.getParamValue()) > 0) {
                                nIntegralNum = Integer.parseInt(model.getParamValue());
                                bVisible = true;
                            }
                            getView().showListData(mShareWayModelList, mType, mMemberRepository.getArchiveModel(), bVisible, nIntegralNum);
                        } else {
                            mShareWayModelList = null;
                            getView().hideOrShowEmptyLayout(WeChatPromotionFragment.STATUS_EMPTY_DATA, "暂无模板数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The network-anomaly layout is shown only when netExceptionMessage yields
                        // non-empty text for the error. In every case the progress bar is
                        // dismissed.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            getView().hideOrShowEmptyLayout(WeChatPromotionFragment.STATUS_NETWORK_ANOMALY, null);
                        }
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Without a client key the user is sent to the login shortcut and selectModel is left
     * unchanged. Otherwise the way's first template is selected, or a new empty one when the way
     * has none. It is tagged with the way's item share type, so later result handlers branch on
     * the way rather than on the template.
     */
    @Override
    public void onItemClick(ShareWayModel model) {
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            getView().navigateToLogingShortcutActivity();
            return;
        }

        if (model.getList() == null || model.getList().isEmpty()) {
            selectModel = new ShareTemplateModel();
        } else {
            selectModel = model.getList().get(0);
        }
        selectModel.setItemShareType(model.getItemShareType());
        // An article way opens its web URL directly. Other ways open the house or new-house
        // picker, whose result returns through the onActivityResult methods. The personal branch
        // navigates at once for poster and kit types and does nothing for any other type.
        if (isShareArticle(model)) {
            getView().navigateToArticleWebFromShare(model.getWebUrl());
        } else {
            if (mType == 0) {//房源
                getView().navigateToHouseFafunListFromShare(model.getItemShareType());
            } else if (mType == 1) {//新楼盘
                getView().navigateToNewHouseListFromShare();
            } else {//个人中心
                switch (model.getItemShareType()) {
                    case ShareType.SHARE_POSTER:
                        resolvPersonPosterRoute();
                        break;
                    case ShareType.SHARE_KIT:
                        getView().navigateToMarketingKitActivity();
                        break;
                }
            }
        }
    }

    /**
     * Handles the house picked in the house flow, branching on selectModel's item share type.
     * Brochure loads the share link plus media. Multi-image and house link both load the template
     * and detail, and getHouseInfo tells them apart. Business card, zero brokerage and poster open
     * the promotion web page with first arguments 0, 7 and 0.
     */
    @Override
    public void onActivityResult(HouseInfoModel houseInfoModel) {
        switch (selectModel.getItemShareType()) {
            case ShareType.SHARE_BROCHURE:
                getShareInfoAndHousePhotoList(houseInfoModel);
                break;
            case ShareType.SHARE_MULTI_IMAGE:
                getHouseInfo(houseInfoModel.getCaseType(), houseInfoModel.getHouseId());
                break;
            case ShareType.SHARE_HOUSE_LINK:
                getHouseInfo(houseInfoModel.getCaseType(), houseInfoModel.getHouseId());
                break;
            case ShareType.SHARE_HOUSE_BUSINESS_CARD:
                getView().navigateToPromotoWebActivity(0,
                        houseInfoModel.getHouseId(), houseInfoModel.getCaseType(), selectModel.getUrlImg(), selectModel.getItemShareType(), false);
                break;
            case ShareType.SHARE_ZERO_BROKERAGE:
                getView().navigateToPromotoWebActivity(7,
                        houseInfoModel.getHouseId(), houseInfoModel.getCaseType(), selectModel.getUrlImg(), selectModel.getItemShareType(), false);
                break;
            case ShareType.SHARE_POSTER:
                // The poster case passes -1 instead of the item share type. Its last argument is
                // true only when getZeroCommissionRent() returns 1.
                getView().navigateToPromotoWebActivity(0,
                        houseInfoModel.getHouseId(), houseInfoModel.getCaseType(), selectModel.getUrlImg(), -1,
                                1 == houseInfoModel.getZeroCommissionRent());
                break;
            case ShareType.SHARE_HOUYIN:
                getView().navigateToChooseVideoTemplete(houseInfoModel);
                // Single.delay runs on RxJava's computation scheduler, so the flag is set from a
                // background thread 300 ms after navigation; the error argument of the callback is
                // ignored. Types not listed in the switch do nothing.
                Single.just(1).delay(300, TimeUnit.MILLISECONDS)
                        .subscribe((integer, throwable) -> setHasGotoDouyinShare(true));
                break;
        }
    }

    /**
     * New-build counterpart of onActivityResult. The case type is always CASE_TYPE_NEW_BUILD and
     * the build id is passed where the house flow passes a house id. Multi-image and house link
     * share getNewHouseInfo, told apart by promotionType 2 or 3. The promotion page calls here use
     * the five-argument form without the boolean.
     */
    public void onActivityResultForNewHouse(NewHouseInfoModel houseInfoModel) {
        switch (selectModel.getItemShareType()) {
            case ShareType.SHARE_POSTER:
                getView().navigateToPromotoWebActivity(1, houseInfoModel.getBuildId(), CaseType.CASE_TYPE_NEW_BUILD, selectModel.getUrlImg(), -1);
                break;
            case ShareType.SHARE_BROCHURE:
                // The build's city id is needed here because the share photo URL list is requested
                // per city.
                getShareInfoAndNewHousePhotoList(CaseType.CASE_TYPE_NEW_BUILD, houseInfoModel.getBuildId(), houseInfoModel.getbCityId());
                break;
            case ShareType.SHARE_MULTI_IMAGE:
                getNewHouseInfo(2, CaseType.CASE_TYPE_NEW_BUILD, houseInfoModel.getBuildId());
                break;
            case ShareType.SHARE_HOUSE_LINK:
                getNewHouseInfo(3, CaseType.CASE_TYPE_NEW_BUILD, houseInfoModel.getBuildId());
                break;
            case ShareType.SHARE_HOUSE_BUSINESS_CARD:
                getView().navigateToPromotoWebActivity(1, houseInfoModel.getBuildId(),
                        CaseType.CASE_TYPE_NEW_BUILD, selectModel.getUrlImg(),selectModel.getItemShareType());
                break;
            case ShareType.SHARE_HOUYIN:
                // The video chooser takes a HouseInfoModel, so the new-build entry is converted by
                // getHouseInfoModel first.
                getView().navigateToChooseVideoTemplete(getHouseInfoModel(houseInfoModel));
                Single.just(1).delay(300, TimeUnit.MILLISECONDS)
                        .subscribe((integer, throwable) -> setHasGotoDouyinShare(true));
                break;
        }
    }

    /**
     * Loads the WeChat share template list and the house detail in parallel. The zip keeps the
     * first template, if any, in an AtomicReference so onSuccess can use it beside the detail; the
     * reference stays null when no template is returned.
     */
    private void getHouseInfo(int caseType, int houseId) {
        AtomicReference<WXShareTemplate> wxShareTemplate = new AtomicReference<>();

        Single
                .zip(mWeChatPromotionRepository.getWXShareTemplate(houseId, caseType),
                        mHouseRepository.loadHouseDetailData(caseType, houseId),
                        (wxShareTemplates, houseDetailModel) -> {
                            if (wxShareTemplates != null && !wxShareTemplates.isEmpty()) {
                                wxShareTemplate.set(wxShareTemplates.get(0));
                            }
                            return houseDetailModel;
                        })
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar(null);
                    }

                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        getView().dismissProgressBar();
                        // Copies the requested case type onto the detail because shareHouseDetail
                        // reads the case type from the model.
                        houseDetailModel.setCaseType(caseType);
                        // onActivityResult calls this loader only for multi-image and house link.
                        // Multi-image opens the multi-image screen, and house link builds a link
                        // share.
                        if (ShareType.SHARE_MULTI_IMAGE == selectModel.getItemShareType()) {
                            getView().navigateToMultiImageShare(houseDetailModel, wxShareTemplate.get());
                        } else {
                            shareHouseDetail(houseDetailModel, wxShareTemplate.get());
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
     * The build detail request needs the login archive id, so the zip is started inside the
     * archive subscription. If getLoginArchive completes without a value, no detail request is
     * made. promotionType 2 opens the multi-image screen and any other value builds the
     * mini-program link share.
     */
    private void getNewHouseInfo(int promotionType, int caseType, int buildId) {
        AtomicReference<WXShareTemplate> wxShareTemplate = new AtomicReference<>();
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel ->
                        Single
                                .zip(mWeChatPromotionRepository.getWXShareTemplate(buildId, caseType),
                                        mNewHouseRepository.getBuildDetail(String.valueOf(archiveModel.getArchiveId()),
                                                String.valueOf(buildId)),
                                        (wxShareTemplates, houseDetailModel) -> {
                                            if (wxShareTemplates != null && !wxShareTemplates.isEmpty()) {
                                                wxShareTemplate.set(wxShareTemplates.get(0));
                                            }
                                            return houseDetailModel;
                                        })
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<NewHouseDetailModel>() {
                                    @Override
                                    protected void onStart() {
                                        super.onStart();
                                        getView().showProgressBar(null);
                                    }

                                    @Override
                                    public void onSuccess(NewHouseDetailModel houseDetailModel) {
                                        super.onSuccess(houseDetailModel);
                                        getView().dismissProgressBar();
                                        if (promotionType == 2) {
                                            // A null photo list is replaced with an empty list
                                            // before the detail goes to the multi-image screen.
                                            if (houseDetailModel.getPhotoList() == null) {
                                                houseDetailModel.setPhotoList(new ArrayList<>());
                                            }
                                            getView().navigateToNewMultiImageShare(houseDetailModel, wxShareTemplate.get());
                                        } else {
                                            getShareWeiChatFavoriteContent(houseDetailModel, wxShareTemplate.get());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        getView().dismissProgressBar();
                                    }
                                }));
    }

    /**
     * Loads the login archive again, then the mini-program share data for the build, and shares it
     * as a link with the build id and the fixed last argument 6. The user id comes from the
     * archive's user correlation through Integer.valueOf and is null when there is no correlation.
     * The progress bar is dismissed on an error at either step.
     */
    final void getShareWeiChatFavoriteContent(final NewHouseDetailModel model, WXShareTemplate template) {
        getView().showProgressBar();
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        mNewHouseRepository.getShareMini(archiveModel.getArchiveId(), archiveModel.getCityId(), model.getBuildId(),
                                archiveModel.getUserCorrelation() != null ? Integer.valueOf(archiveModel.getUserCorrelation().getUserId()) : null)
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                                    @Override
                                    public void onSuccess(ShareMiniModel shareMiniModel) {
                                        super.onSuccess(shareMiniModel);
                                        getView().dismissProgressBar();
                                        getView().shareLink(shareMiniModel.getShareContent(), shareMiniModel.getShareTitle(),
                                                shareMiniModel.getShareImage(), shareMiniModel.getShareUrl(), model.getBuildId(), 6);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        getView().dismissProgressBar();
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Builds link-share fields that default to empty strings. Content comes from the template
     * text, title from HouseCommonUtils with furnishList, and URL and id from the house info. The
     * image path comes from the first photo. For example, with no template and no house info it
     * shares empty content, title and URL, house id 0 and the detail's case type.
     */
    private void shareHouseDetail(HouseDetailModel result, WXShareTemplate wxShareTemplate) {
        String shareContent = wxShareTemplate != null ? wxShareTemplate.getTemplateText() : "";
        String path = "";
        String shareTitle = "";
        String url = "";
        int caseType = result.getCaseType();
        int houseId = 0;

        HouseInfoModel houseInfoModel = result.getHouseInfoModel();
        if (houseInfoModel != null) {
            url = !TextUtils.isEmpty(houseInfoModel.getShareUrl()) ? houseInfoModel.getShareUrl() : "";
            shareTitle = HouseCommonUtils.getHouseShareTitle(houseInfoModel, furnishList);
            houseId = houseInfoModel.getHouseId();
        }

        MediaListModel mediaList = result.getMediaList();
        if (mediaList != null) {
            List<PhotoInfoModel> photoList = mediaList.getPhotoList();
            if (photoList != null && photoList.size() > 0) {
                // Only the first photo is examined. If its address is null or empty the path stays
                // empty, even when later photos have addresses.
                if (photoList.get(0).getPhotoAddress() != null && !TextUtils.isEmpty(photoList.get(0).getPhotoAddress().toString()) ) {
                    path = photoList.get(0).getPhotoAddress().toString();
                }
            }
        }
        getView().shareLink(shareContent, shareTitle, path, url, houseId, caseType);
    }

    /**
     * Tap on a template inside a multi-template way. The login check is the same as in
     * onItemClick, then the tapped template is selected as is, keeping its own item share type.
     * The house flow opens the house picker; mType 1 and every other value route to a personal
     * poster.
     */
    @Override
    public void onMultiItemClick(ShareTemplateModel model) {
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            getView().navigateToLogingShortcutActivity();
            return;
        }
        this.selectModel = model;

        if (mType == 0) {
            getView().navigateToHouseFafunListFromShare(selectModel.getItemShareType());
        }else {
            resolvPersonPosterRoute();
        }
    }

    /**
     * Opens the promotion web page with first argument 2 when the selected template's type is 2
     * and 3 otherwise, always with -1 for house id, case type and share type and false for the
     * flag.
     */
    private void resolvPersonPosterRoute() {
        if (selectModel.getType() == 2) {
            getView().navigateToPromotoWebActivity(2, -1, -1, selectModel != null ? selectModel.getUrlImg() : null, -1 , false);
        } else {
            getView().navigateToPromotoWebActivity(3, -1, -1, selectModel != null ? selectModel.getUrlImg() : null, -1, false);
        }
    }

    /**
     * Loads the share link (with the literal "0" argument) and the house media in parallel. The
     * zip keeps the photo list in an AtomicReference and returns the link model. Its URL and share
     * content then go to the transparent web screen with the photos and the house's id and case
     * type.
     */
    private void getShareInfoAndHousePhotoList(HouseInfoModel houseInfoModel) {
        AtomicReference<List<PhotoInfoModel>> list = new AtomicReference<>();
        Single
                .zip(mWeChatPromotionRepository.getShareLink(houseInfoModel.getHouseId(), houseInfoModel.getCaseType(), "0"),
                        mHouseRepository.getHouseMediaInfo(houseInfoModel.getCaseType(), houseInfoModel.getHouseId()),
                        (model, photoList) -> {
                            list.set(photoList.getPhotoList());
                            return model;
                        })
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar(null);
                    }

                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        getView().navigateToWebFullTransparentActivity(model.getUrl(), list.get(),
                                model.getShareContent(), houseInfoModel.getHouseId(), houseInfoModel.getCaseType());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * New-build brochure: loads the share link and the build's share photo URLs in parallel and
     * then opens the template preview. The preview receives selectModel's id as a string and the
     * fixed last argument 13.
     */
    private void getShareInfoAndNewHousePhotoList(final int caseType, final int houseId, int cityId) {
        Single
                .zip(mWeChatPromotionRepository.getShareLink(houseId, caseType, "0"),
                        mNewHouseRepository.getSharePhotoUrlList(houseId, cityId),
                        (model, photoList) -> {
                            // mPhotoList is reused across calls and cleared before refilling. Each
                            // photo URL string is wrapped as a Uri in a PhotoInfoModel. If the
                            // response has no photo list, the list is left empty.
                            if (photoList != null && photoList.getPhotoList() != null) {
                                if (mPhotoList == null) {
                                    mPhotoList = new ArrayList<>();
                                }
                                mPhotoList.clear();

                                for (String url : photoList.getPhotoList()) {
                                    PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                                    photoInfoModel.setPhotoAddress(Uri.parse(url));
                                    mPhotoList.add(photoInfoModel);
                                }
                            } else if (mPhotoList != null) {
                                mPhotoList.clear();
                            }
                            return model;
                        })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar(null);
                    }

                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        // The zip leaves mPhotoList null when no photos ever arrived, so it is
                        // created here and the preview always receives a non-null list.
                        if (mPhotoList == null) {
                            mPhotoList = new ArrayList<>();
                        }
                        getView().navigateToTemplatePreviewActivity(model.getUrl(), mPhotoList, houseId, caseType,
                                String.valueOf(selectModel.getId()), 13);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Identifies the article way only by an exact, case-sensitive match of its title against a
     * fixed literal; any other title, or a null one, counts as a normal share way.
     */
    public boolean isShareArticle(ShareWayModel item) {
        return "房产资讯".equals(item.getWayTitle());
    }

    /**
     * Same exact-title test as isShareArticle, against a different literal, for the personal
     * poster way.
     */
    public boolean isPersonalPoster(ShareWayModel item) {
        return "个人微店海报".equals(item.getWayTitle());
    }

    /**
     * Acts only for the single-poster share type and ignores every other type. It reads the case
     * type from the first house, so it expects a non-empty list and passes the whole list to the
     * promotion page.
     */
    public void onMultipleSelectResult(ArrayList<HouseInfoModel> houseInfoModelList) {
        if (selectModel.getItemShareType() == ShareType.SHARE_HOUSE_SINGLE_POSTER) {
            getView().navigateToPromotoWebActivity(0,
                    houseInfoModelList, houseInfoModelList.get(0).getCaseType(), selectModel.getUrlImg(), selectModel.getItemShareType());
        }
    }

    /**
     * Builds a HouseInfoModel with only three fields set from the new-build entry: the new-build
     * case type, the build id as house id, and the build city id.
     */
    private HouseInfoModel getHouseInfoModel(NewHouseInfoModel houseInfoModel) {
        HouseInfoModel temp = new HouseInfoModel();
        temp.setCaseType(CaseType.CASE_TYPE_NEW_BUILD);
        temp.setHouseId(houseInfoModel.getBuildId());
        temp.setCityId(houseInfoModel.getbCityId());
        return temp;
    }
}
