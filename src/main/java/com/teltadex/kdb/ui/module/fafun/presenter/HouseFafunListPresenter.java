/*
 * Runs a paged house listing screen for one case type (sale by default, or lease) read from the
 * fragment arguments, and lets the user filter, page, share and promote listings. On ON_CREATE it
 * reads the launch flags, builds one shared HouseListRequestBody and loads page 1. Most filter
 * callbacks change that body in place and reload from page 1, while load-more asks for the next
 * page. Loaded pages build up in mHouseList, which a second request then fills with website lists.
 * Item clicks branch on the launch flags; in share-sale mode a click starts a chain of validation,
 * popups for missing data, audit and share requests, and EventBus events received between
 * ON_CREATE and ON_DESTROY mark the list stale or redraw one row.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.view.Gravity;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.annotation.OwnerGenderType;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.CommissionJoinStatusModel;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.FafunEditUpdateEvent;
import com.teltadex.kdb.model.entity.FafunPromotionSwitchEvent;
import com.teltadex.kdb.model.entity.FafunValidityUpdateEvent;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.model.entity.IntegralModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.ShareSaleHouseResultModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.ValiteCoreInfoModel;
import com.teltadex.kdb.model.event.FastRecEvent;
import com.teltadex.kdb.model.event.UnitedHouseListRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.fafun.activity.VeriInfoRentHouseEditActivity;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseFafunListFragment;
import com.teltadex.kdb.ui.module.fafun.model.body.CreateTrackBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCoreInfoDetailModel;
import com.teltadex.kdb.ui.module.fafun.util.FilterMoreUtil;
import com.teltadex.kdb.ui.module.fafun.widget.PerfectOwnerInfoPopwindow;
import com.teltadex.kdb.ui.module.fafun.widget.PerfectRoomInfoPopwindow;
import com.teltadex.kdb.ui.widget.CommonDialog;
import com.teltadex.kdb.utils.HouseCommonUtils;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.ToastUtils;
import com.teltadex.kdb.utils.VipDialogUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class HouseFafunListPresenter extends BasePresenter<HouseFafunListContract.View> implements HouseFafunListContract.Presenter {

    @Inject
    HouseRepository mHouseRepository;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    PrefManager mPrefManager;

    /**
     * Comes from the fragment arguments and falls back to CASE_TYPE_SALE when the argument is
     * absent; it is sent with every list, site, share and audit request and handed to the view.
     */
    private int mCaseType;

    private boolean isShareSale; //是否来自分享分销
    private boolean isImShare; //是否来自Im分享
    private boolean isFromWechatPromotion; //是否来自分享获客
    private boolean isUploadVideo; //是否来自上传视频
    private boolean isFromWebShare; //是否来自网络营销分享
    private boolean needUpdateList; //是否需要刷新列表
    /**
     * Set in initializeData when any of the share-sale, IM-share, upload-video, WeChat-promotion
     * or web-share flags is on, and passed as both hide arguments of showHouseList.
     */
    private boolean hideShareAndWebSite;
    /**
     * Stays -1 when the argument is missing; 14 turns on choice mode and the 3 to 10 selection
     * limit in verifyMultipleChoice, and 15 adds the zero-commission join check before an item is
     * returned.
     */
    private int wechatPromotionItemtype; //分享获客获取房源的类型
    private boolean isFromYjqf;

    /**
     * The one request body behind all list loads; filter callbacks write into it and loadHouseList
     * stores the requested page number in it before each call.
     */
    public HouseListRequestBody mRequestModel; //请求列表参数

    /**
     * Release filter currently chosen; its name is sent to the picker so the view can mark it as
     * selected.
     */
    private HouseListRequestBody.ReleaseType defaultReleaseType;

    /**
     * Rows from every page loaded since the last successful page-1 load; the view gets this same
     * list instance, so changes made here show after the next notify.
     */
    private List<HouseInfoModel> mHouseList = new ArrayList<>();

    PerfectOwnerInfoPopwindow mOwnerInfoPopwindow;
    PerfectRoomInfoPopwindow mRoomInfoPopwindow;

    /**
     * Last non-empty selection passed to onSearchBuild, returned by getSelectedSearchModels and
     * emptied by clearSelectedSearchModel.
     */
    private ArrayList<BuildAndSectionModel> mSelectedSearchModels;
    /**
     * Fitment dictionary loaded once on create and used to build share titles; it stays empty
     * until that query returns a non-empty result.
     */
    private List<DicDefinitionModel> furnishList = new ArrayList<>();

    @Inject
    FilterMoreUtil filterMoreUtil;
    /**
     * Archive of the logged-in member; it can still be null when the first page arrives, so
     * loadHouseList fetches it again in that case before showing rows.
     */
    private ArchiveModel mArchiveModel;

    private String keyWord;
    /**
     * Last page that loaded with rows. On error the request's pageOffset is reset to it, so if
     * page 3 fails after page 2 loaded, pageOffset goes back to 2 and the next load-more asks for
     * page 3 again.
     */
    private int currentPageOffset;

    @Inject
    public HouseFafunListPresenter() {
    }

    public boolean isFromWebShare() {
        return isFromWebShare;
    }

    /**
     * Runs once on ON_CREATE: it reads the arguments, sets up the request body, then starts three
     * requests (archive, page 1, fitment dictionary) that finish in any order.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData() {
        // Registered before any request starts, so events posted while page 1 loads are still
        // received; destroy unregisters on ON_DESTROY.
        EventBus.getDefault().register(this);
        //获取参数列表
        mCaseType = getArguments().getInt(HouseFafunListFragment.ARGS_CASE_TYPE, CaseType.CASE_TYPE_SALE);

        isShareSale = getArguments().getBoolean(HouseFafunListFragment.ARGS_FROM_SHARE_SALE);
        isImShare = getArguments().getBoolean(HouseFafunListFragment.ARGS_FROM_IM_SHARE);
        isUploadVideo = getArguments().getBoolean(HouseFafunListFragment.ARGS_FROM_UPLOAD_VIDEO);
        isFromWechatPromotion = getArguments().getBoolean(HouseFafunListFragment.ARGS_FROM_WEHCAT_PROMOTION, false);
        wechatPromotionItemtype = getArguments().getInt(HouseFafunListFragment.ARGS_FROM_WEHCAT_PROMOTION_ITEMTYPE, -1);
        isFromWebShare = getArguments().getBoolean(HouseFafunListFragment.ARGS_FROM_WEB_MAKE_MONEY, false);
        // Multi-selection is switched on only for promotion item type 14, the same type that
        // verifyMultipleChoice checks.
        getView().onChoiceMode(wechatPromotionItemtype == 14);
        isFromYjqf = getArguments().getBoolean(HouseFafunListFragment.ARGS_IS_FROM_YJQF);

        // Every selection mode hides the share and website controls, so only the plain listing
        // shows them.
        if (isShareSale || isFromWechatPromotion || isImShare || isUploadVideo || isFromWebShare) {
            hideShareAndWebSite = true;
        }

        // Share-sale and web-share listings run without the filter bar; the request still uses the
        // defaults set below.
        if (isShareSale || isFromWebShare) {
            getView().hideFilter();
        }

        //当前页码
        currentPageOffset = 1;

        //初始化请求房源的参数列表
        mRequestModel = new HouseListRequestBody(1);
        // The union flag follows share-sale mode, and setUnionFlag later tags each row of a
        // share-sale result as well.
        mRequestModel.setUnion(isShareSale);//是否为分享销售
        mRequestModel.setPubFlag(HouseListRequestBody.ReleaseType.ALL.getId()); //默认为全部房源
        mRequestModel.setTrueFlag(null);//默认为来自全部认证房源
        mRequestModel.setHouseStatus(null);//默认为全部房源的房源状态
        defaultReleaseType = HouseListRequestBody.ReleaseType.ALL;
        // This archive request has no thread scheduling of its own and is not ordered against
        // loadHouseList below; the page-1 success path copes with it arriving late.
        mMemberRepository.getLoginArchive()
                .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(model -> {
                    mArchiveModel = model;
                });
        //请求列表
        loadHouseList(1);

        // The fitment dictionary request is scheduled off the main thread and only feeds
        // furnishList; a null or empty result leaves the list empty.
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_FITMENT)
                .compose(ReactivexCompat.maybeThreadSchedule())
                .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> result) {
                        super.onSuccess(result);
                        if (result != null && !result.isEmpty()) {
                            furnishList.addAll(result);
                        }
                    }
                });
    }


    @Override
    public void refreshHouseList() {
        loadHouseList(1);
    }

    public int getmCaseType() {
        return mCaseType;
    }

    public void setmCaseType(int mCaseType) {
        this.mCaseType = mCaseType;
    }

    /**
     * Builds on the pageOffset that the last loadHouseList stored. After a page that came back
     * empty that number has already moved on: if page 3 is empty, pageOffset stays 3 and the next
     * call asks for page 4.
     */
    @Override
    public void loadMoreHouseList() {
        loadHouseList(mRequestModel.getPageOffset() + 1);
    }


    /**
     * A region choice always replaces regId, while a null or non-positive section id clears the
     * section filter instead of sending 0.
     */
    @Override
    public void onSelectedRegAndSec(Integer regId, Integer secId) {
        //保存区域ID.
        mRequestModel.setRegId(regId);
        //保存板块ID.
        if (secId != null && secId > 0) {
            mRequestModel.setSectionId(String.valueOf(secId));
        } else {
            mRequestModel.setSectionId(null);
        }
        //重新获取
        refreshHouseList();
    }

    @Override
    public void onClickReleaseFilter() {
        getView().showReleaseFilter(HouseListRequestBody.ReleaseType.getReleaseTypeList(), defaultReleaseType.getName());
    }

    /**
     * Matches by display name; a name that fits no ReleaseType changes nothing and starts no
     * reload.
     */
    @Override
    public void onSelectedReleaseItem(String putFlag) {

        HouseListRequestBody.ReleaseType[] values = HouseListRequestBody.ReleaseType.values();
        for (HouseListRequestBody.ReleaseType type : values) {
            if (type.getName().equals(putFlag)) {
                this.defaultReleaseType = type;
                mRequestModel.setPubFlag(type.getId());
                getView().setPublishUi(defaultReleaseType);
                loadHouseList(1);
                break;
            }
        }

    }

    /**
     * Either bound may be null, which leaves that side of the price range open in the request.
     */
    @Override
    public void onSelectedPrice(Integer beginOffset, Integer endOffset) {
        //保存
        mRequestModel.setTotalPrice1(beginOffset);
        mRequestModel.setTotalPrice2(endOffset);
        //重新获取列表
        loadHouseList(1);
    }

    @Override
    public void onSelectedArea(Integer beginOffset, Integer endOffset) {
        //保存
        mRequestModel.setArea1(beginOffset);
        mRequestModel.setArea2(endOffset);
        //重新获取列表
        loadHouseList(1);
    }

    /**
     * The first call stores a clone of the request as the baseline for the "more" filters; each
     * later call compares the current request with it and tells the view whether to show the
     * "more" entry as changed. Since loadHouseList calls this on every load, the baseline is the
     * request as it stood at the first load.
     */
    public void setFilterMoreState(HouseListRequestBody requestBody) {
        if (!filterMoreUtil.hasInit()) {
            //只有在第一次更多的时候 初始化 才有值
            try {
                HouseListRequestBody cloneRequest = (HouseListRequestBody) requestBody.clone();
                filterMoreUtil.setInitReqBody(cloneRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //判断 更多里面 是否有值改变 有值改变 则更多显示蓝色
            if (getView() != null) {
                getView().filterMoreChanged(filterMoreUtil.isChangedForFafunHouse(requestBody));
            }
        }
    }

    /**
     * 从网络加载数据
     */
    private void loadHouseList(final int pageOffset) {
        // Without a client key no request is sent and pageOffset is left unchanged; the second
        // argument of showEmptyView here is false, while it is true for a real empty result.
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            getView().showEmptyView(mCaseType, false);
        } else {
            //设置页码
            mRequestModel.setPageOffset(pageOffset);
            // Must run after the page number is stored so the baseline clone and later comparisons
            // see the same pageOffset field.
            setFilterMoreState(mRequestModel);

            mHouseRepository.loadHouseListData(mCaseType, mRequestModel)
                    .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                        @Override
                        public void onSuccess(List<HouseInfoModel> result) {
                            // The old rows are cleared only when the new page 1 arrives, so they
                            // stay visible during a refresh and after a failed refresh.
                            if (pageOffset == 1) {
                                //如果是重新加载或者是第一次加载,则清除列表信息
                                mHouseList.clear();
                            }
                            // In share-sale mode each returned row is marked as a share-sale item
                            // before it is added to the list.
                            if (isShareSale) {
                                setUnionFlag(result);
                            }
                            // A page with no rows adds nothing and does not advance
                            // currentPageOffset, but still reaches the empty-view check and
                            // stopRefreshOrLoadMore below.
                            if (!result.isEmpty()) {
                                //针对刷新列表
                                mHouseList.addAll(result);
                                //更新当前请求的页码
                                currentPageOffset = pageOffset;
                                //添加到列表中
                                if (mArchiveModel != null) {
                                    // Reuses the cached archive; the view receives the whole
                                    // accumulated list, not just the new page.
                                    getView().showHouseList(mHouseList, mCaseType, mArchiveModel, hideShareAndWebSite, hideShareAndWebSite, isUploadVideo);
                                } else {
                                    // Archive not ready yet: fetch it and show the list once it
                                    // arrives, keeping it for later pages.
                                    mMemberRepository.getLoginArchive()
                                            .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                                            .subscribe(model -> {
                                                mArchiveModel = model;
                                                getView().showHouseList(mHouseList, mCaseType, mArchiveModel, hideShareAndWebSite, hideShareAndWebSite, isUploadVideo);
                                            });
                                }

                                // Sends the whole accumulated list, so every page asks again for
                                // site data of all rows loaded so far.
                                getHouseSiteList(mHouseList);
                            }

                            //显示界面是否有内容
                            if (pageOffset == 1) {
                                if (result.isEmpty()) {
                                    getView().showEmptyView(mCaseType, true);
                                } else {
                                    getView().showContentView();
                                }
                            }

                            getView().stopRefreshOrLoadMore();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            //获取失败,页面回到之前的页码
                            getView().stopRefreshOrLoadMore();
                            // Undoes the page number stored before the call, so load-more retries
                            // the page that failed.
                            mRequestModel.setPageOffset(currentPageOffset);

                            // The full error view is used only when nothing is listed yet and the
                            // error has a network message; otherwise the rows already shown stay.
                            if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                                if (mHouseList == null || mHouseList.isEmpty()) {
                                    getView().showErrorView(true);
                                }
                            }

                        }
                    });
        }


    }


    /**
     * Marks every row of a share-sale result; a null list is ignored.
     */
    public void setUnionFlag(List<HouseInfoModel> data) {
        if (data == null) {
            return;
        }
        for (HouseInfoModel item : data) {
            item.setIfShareSale(true);
        }
    }

    /**
     * Joins the house ids with commas (ids 12 and 15 become "12,15"), asks for their website
     * lists, and copies each returned list onto the first row whose house id matches the case id.
     * When the stream completes the list is shown again with the new data; errors are swallowed,
     * so rows simply keep no website list.
     */
    private void getHouseSiteList(final List<HouseInfoModel> result) {
        List<Integer> ids = new ArrayList<>();
        for (HouseInfoModel infoModel : result) {
            ids.add(Integer.valueOf(infoModel.getHouseId()));
        }

        // Stops early on an empty list so no request with an empty id string is sent.
        if (ids.size() == 0) {
            return;
        }

        String idsFormat = TextUtils.join(",", ids);
        mHouseRepository.getHouseSiteList(idsFormat, mCaseType)
                .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .toObservable()
                .flatMap(houseSiteListModel -> Observable.fromIterable(houseSiteListModel.getHouseSiteList()))
                .doOnNext(item -> {
                    for (int i = 0; i < result.size(); i++) {
                        if (item.getCaseId() == result.get(i).getHouseId()) {
                            result.get(i).setWebSiteList(item.getWebSiteList());
                            break;
                        }
                    }
                })
                .subscribe(new DefaultDisposableObserver<Object>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().showHouseList(result, mCaseType, mArchiveModel, hideShareAndWebSite, hideShareAndWebSite, isUploadVideo);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * Sets the building id and name together and reloads from page 1.
     */
    public void setBuildIds(String buildIds, String buildName) {
        mRequestModel.setBuildName(buildName);
        mRequestModel.setBuildId(buildIds);
        refreshHouseList();
    }

    @Override
    public boolean isShareSale() {
        return isShareSale;
    }

    /**
     * Mode flags are checked in a fixed order, share-sale first, so if several flags are on only
     * the first one that matches takes effect; with none set the click opens the detail screen.
     */
    @Override
    public void onClickHouseItem(HouseInfoModel item) {
        if (this.isShareSale) {
            judgeHouseInfo(item);
        } else if (this.isImShare) {
            getView().setResultData(item, mCaseType);
        } else if (isUploadVideo) {
            getView().setResultData(item, mCaseType);
        } else if (this.isFromWechatPromotion) {
            // Only rows whose status id is 1 may be picked for WeChat promotion; any other row
            // gets a toast and is not returned.
            if (!isValidStatus(item)) {
                ToastUtils.showToast(getActivity(), "该房源为无效房源，不能分享获客");
                return;
            }

            // When the zero-commission check takes over, it returns the item or shows the guide
            // itself after its request finishes.
            if (checkActivityJoinStatus(item)) return;

            getView().setResultData(item, mCaseType);
        } else {
            getView().navigateToHouseDetail(item);
        }
    }

    /**
     * Returns true when it has started an asynchronous check that decides the outcome, and false
     * when the caller should return the item at once. That is the case for any promotion type
     * other than 15 and for case types other than sale and lease.
     */
    private boolean checkActivityJoinStatus(HouseInfoModel houseInfoModel) {
        if (wechatPromotionItemtype != 15) {
            return false; //未选择进入零佣租房/买房界面
        }

        //判断是否加入零佣.
        Single<CommissionJoinStatusModel> source = null;
        if (mCaseType == CaseType.CASE_TYPE_SALE) {
            source = mCommonRepository.hasJoinZeroCommissionBuy();
        } else if (mCaseType == CaseType.CASE_TYPE_LEASE) {
            source = mCommonRepository.hasJoinZeroCommissionRent();
        }

        if (source == null) return false;

        getView().showProgressBar("请稍等...");
        source.compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CommissionJoinStatusModel>() {
                    @Override
                    public void onSuccess(CommissionJoinStatusModel result) {
                        super.onSuccess(result);
                        getView().dismissProgressBar();
                        // A member who has joined ("1") or is in the activity ("true") gets the
                        // item returned; anyone else is sent to the zero-commission guide for that
                        // house.
                        if ("1".equals(result.hasJoin) || "true".equals(result.inActivity)) {
                            getView().setResultData(houseInfoModel, mCaseType);
                        } else {
                            getView().guideZeroCommissionActivity(houseInfoModel, mCaseType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
        return true;
    }

    /**
     * Last step of the share-sale chain. Error codes 1, 2 and 3 open the complete-info dialog; any
     * other code sets the row's audit status to "0", redraws it and shows the server message.
     */
    @Override
    public void clickItemForShareSale2(HouseInfoModel houseInfoModel) {
        mHouseRepository.shareSaleHouse(mCaseType, houseInfoModel.getHouseId())
                .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareSaleHouseResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("请稍等...");
                    }

                    @Override
                    public void onSuccess(ShareSaleHouseResultModel result) {
                        super.onSuccess(result);

                        getView().dismissProgressBar();
                        if ("1".equals(result.getErrCode()) || "2".equals(result.getErrCode()) || "3".equals(result.getErrCode())) {
                            getView().showCompleteMsgDialog(houseInfoModel, result);
                        } else {
                            if (houseInfoModel != null) {
                                houseInfoModel.setAuditStatus("0");
                                getView().notifyAdapter(houseInfoModel);
                            }
                            getView().showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        getView().dismissProgressBar();
                    }
                });

    }

    @Override
    public int getCaseType() {
        return mCaseType;
    }

    /**
     * Clears region and section only; the caller has to reload, since no request starts here.
     */
    @Override
    public void clearRegionAndSection() {
        if (mRequestModel != null) {
            mRequestModel.setRegId(null);
            mRequestModel.setSectionId(null);
        }
    }

    /**
     * Rows of type 1 add a building id, and all others add a section id. For buildings 7 and 9 and
     * section 3 this sends buildId "7,9" and sectionId "3". A list that ends up empty does not
     * overwrite the earlier value, so choosing only buildings keeps the old section filter.
     */
    @Override
    public void onSearchBuild(ArrayList<BuildAndSectionModel> selectedBuildModels) {
        if (Lists.isEmpty(selectedBuildModels)) {
            return;
        }
        this.mSelectedSearchModels = selectedBuildModels;
        List<String> buildIds = new ArrayList<>();
        List<String> sectionIds = new ArrayList<>();
        for (BuildAndSectionModel model : selectedBuildModels) {
            if (1 == model.getType()) {
                //楼盘
                buildIds.add(model.getBuildId());
            } else {
                //板块
                sectionIds.add(model.getSectionId());
            }
        }

        // Guards against a call before initializeData has built the request body.
        if (mRequestModel == null) {
            mRequestModel = new HouseListRequestBody(1);
        }
        if (Lists.notEmpty(buildIds)) {
            String buildId = TextUtils.join(",", buildIds);
            mRequestModel.setBuildId(buildId);
        }
        if (Lists.notEmpty(sectionIds)) {
            String sectionId = TextUtils.join(",", sectionIds);
            mRequestModel.setSectionId(sectionId);
        }
        refreshHouseList();
    }

    /**
     * An empty keyword is sent as null so the name filter is dropped, not matched against an empty
     * string; with no request body nothing happens.
     */
    @Override
    public void onSearchKeyWord(String keyWord) {
        if (mRequestModel != null) {
            mRequestModel.setBuildName(TextUtils.isEmpty(keyWord) ? null : keyWord);
            refreshHouseList();
        }
    }

    /**
     * The building name is set and then overwritten: with a non-empty id the id alone filters and
     * the name is cleared, otherwise the name filters.
     */
    @Override
    public void setBuildNameAndBuildId(String buildName, String buildId) {
        mRequestModel.setBuildId(buildId);
        mRequestModel.setBuildName(buildName);
        if (!TextUtils.isEmpty(buildId)) {
            mRequestModel.setBuildName(null);
        } else {
            mRequestModel.setBuildName(buildName);
        }
        refreshHouseList();
    }

    /**
     * Only acts when the screen was opened from the zero-commission flow. With no areas and no
     * sections it closes the screen without a request; otherwise it sends the comma-joined ids and
     * closes only after success, so the screen stays open on failure.
     */
    @Override
    public void updateZeroCommissionRent(List<Integer> areaIds, List<Integer> sectionIds) {
        if (!isFromYjqf) {
            return; //不是零佣界面过来的
        }

        if (Lists.isEmpty(areaIds) && Lists.isEmpty(sectionIds)) {
            getView().finishActivity();
            return;
        }

        String areaIdsString = null;
        if (Lists.notEmpty(areaIds)) {
            areaIdsString = TextUtils.join(",", areaIds);
        }

        String sectionIdsString = null;
        if (Lists.notEmpty(sectionIds)) {
            sectionIdsString = TextUtils.join(",", sectionIds);
        }

        mHouseRepository.updateZeroCommissionRent(areaIdsString, sectionIdsString)
                .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().finishActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }


    /**
     * First step of a share-sale click. Error code "0" means the core data is complete and goes
     * straight to audit with the card dialog; any other code is passed to analyticData.
     */
    private void judgeHouseInfo(HouseInfoModel houseInfoModel) {
        mHouseRepository.valiteCoreInfo(houseInfoModel.getHouseId(), mCaseType)
                .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ValiteCoreInfoModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("请稍等...");
                    }

                    @Override
                    public void onSuccess(ValiteCoreInfoModel result) {
                        super.onSuccess(result);

                        getView().dismissProgressBar();
                        //0,核心信息齐全，直接发送请求
                        if ("0".equals(result.getErrCode())) {
                            clickItemForShareSale(houseInfoModel, true);
                        } else {
                            analyticData(result, houseInfoModel);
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
     * Code "1" goes to audit and then the owner popup. Any other code opens the room popup, which
     * asks for a trade address and number when the usage is none of the three named usages.
     */
    private void analyticData(ValiteCoreInfoModel body, HouseInfoModel houseInfo) {
        String errCode = body.getErrCode();
        if ("1".equals(errCode)) {
            judgeRoom(houseInfo, errCode);
        } else {
            String houseUsage = houseInfo.getHouseUsage();
            //住宅和别墅和写字楼中不校验挂牌编号

            boolean isTradeType = !"住宅".equals(houseUsage) && !"别墅".equals(houseUsage) && !"写字楼".equals(houseUsage);
            showPhone(houseInfo, errCode, isTradeType);
        }
    }

    /**
     * The popup starts with empty fields and the given tip; confirming sends name, sex and phone
     * to updateHouseinfo.
     */
    private void shoeOwnerPop(final HouseInfoModel model, final String tip) {
        mOwnerInfoPopwindow = new PerfectOwnerInfoPopwindow(getActivity(), null, null, null, tip);
        mOwnerInfoPopwindow.setOnOkClickListener((name, sex, phone) -> updateHouseinfo(model, name, sex, phone));
        mOwnerInfoPopwindow.show();
    }

    /**
     * The share integral comes from the cached integral model and may be null. The error code goes
     * into the popup and comes back through the listener as id1, so the same code reaches
     * judgeRoom once the room data is saved.
     */
    private void showPhone(HouseInfoModel model, String id, boolean isTradeType) {
        IntegralModel integralModel = mPrefManager.getIntegralModel();
        String integral = null;
        if (null != integralModel) {
            integral = integralModel.getShareHouseIntegral();
        }
        mRoomInfoPopwindow = new PerfectRoomInfoPopwindow(getActivity(), null, null, null, null, null, null, isTradeType, id, integral);
        mRoomInfoPopwindow.setOnOkClickListener((roofNum, unitNum, floorCode, roomNum, tradeAddress, tradeNumber, id1) -> updateHouseRoominfo(model, roofNum, unitNum, floorCode, roomNum, tradeAddress, tradeNumber, isTradeType, id1));
        mRoomInfoPopwindow.show();
    }

    /**
     * Maps the sex choice to a boolean through OwnerGenderType.MAN and adds a prefix to the phone
     * only when one was entered. On success the progress bar from onStart is left up and the next
     * audit request in clickItemForShareSale dismisses it.
     */
    private void updateHouseinfo(final HouseInfoModel model, String name, String sex, String cellPhone) {
        HouseCoreInfoDetailModel houseCoreInfoNeedPerfect = new HouseCoreInfoDetailModel();
        houseCoreInfoNeedPerfect.setOwnerName(name);
        houseCoreInfoNeedPerfect.setOwnerSex(OwnerGenderType.MAN.equals(sex));
        if (!TextUtils.isEmpty(cellPhone)) {
            houseCoreInfoNeedPerfect.setCellPhone("手机:" + cellPhone);
        }

        houseCoreInfoNeedPerfect.setHouseId(model.getHouseId());
        houseCoreInfoNeedPerfect.setShowPhone(true);
        mHouseRepository.houseCoreInfoUpdate(mCaseType, houseCoreInfoNeedPerfect)
                .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("请稍等...");
                    }


                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);

                        if (mOwnerInfoPopwindow != null && mOwnerInfoPopwindow.isShowing()) {
                            mOwnerInfoPopwindow.dismiss();
                        }
                        clickItemForShareSale(model, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);

                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Trade-type houses send only address and number; the others send building, unit, floor and
     * room. After success the chain goes on to judgeRoom with the code the popup carried.
     */
    private void updateHouseRoominfo(final HouseInfoModel model, String roofNum, String unitNum,
                                     String floorCode, String roomNum, String tradeAddress,
                                     String tradeNumber, boolean isTradeType, final String id) {
        HouseCoreInfoDetailModel houseCoreInfoNeedPerfect = new HouseCoreInfoDetailModel();
        if (isTradeType) {
            houseCoreInfoNeedPerfect.setTradeAddr(tradeAddress);
            houseCoreInfoNeedPerfect.setHouseNumber(tradeNumber);
        } else {
            houseCoreInfoNeedPerfect.setHouseRoof(roofNum);//栋号
            houseCoreInfoNeedPerfect.setHouseUnit(unitNum);//单元号
            houseCoreInfoNeedPerfect.setUnitFloor(floorCode);//楼层编号
            houseCoreInfoNeedPerfect.setHouseNumber(roomNum);//户号
        }
        houseCoreInfoNeedPerfect.setHouseId(model.getHouseId());
        houseCoreInfoNeedPerfect.setShowPhone(true);
        mHouseRepository.houseCoreInfoUpdate(mCaseType, houseCoreInfoNeedPerfect)
                .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);

                        if (mRoomInfoPopwindow != null && mRoomInfoPopwindow.isShowing()) {
                            mRoomInfoPopwindow.dismiss();
                        }
                        judgeRoom(model, id);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);

                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Runs the audit request. Codes "0" and "-1" end with the server message. For other codes the
     * validation code picks the next step: "3" asks for owner data with a plain tip, "1" asks for
     * owner data with the integral in the tip, and anything else goes on to sharing. With code "1"
     * the full path is analyticData, here, the owner popup, updateHouseinfo, clickItemForShareSale
     * and clickItemForShareSale2.
     */
    private void judgeRoom(HouseInfoModel houseInfoModel, final String isPhone) {
        HashMap<String, Object> paramsTigger = new HashMap<>();
        paramsTigger.put("caseId", "" + houseInfoModel.getHouseId());
        paramsTigger.put("caseType", "" + mCaseType);
        mHouseRepository.shareSaleHouseAudit(paramsTigger)
                .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareSaleHouseResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        getView().showProgressBar("请稍等...");
                    }

                    @Override
                    public void onSuccess(ShareSaleHouseResultModel result) {
                        super.onSuccess(result);

                        getView().dismissProgressBar();
                        if ("0".equals(result.getCode())) {
                            getView().showToast(result.getMsg());
                        } else if ("-1".equals(result.getCode())) {
                            getView().showToast(result.getMsg());
                        } else {
                            if ("3".equals(isPhone)) {
                                shoeOwnerPop(houseInfoModel, "*完善业主信息后即可提交后台审核，信息仅用于平台验真，不会向他人展示");
                            } else if ("1".equals(isPhone)) {
                                IntegralModel integralModel = mPrefManager.getIntegralModel();
                                String integralStr = null;
                                if (null != integralModel) {
                                    integralStr = integralModel.getShareHouseIntegral();
                                }
                                shoeOwnerPop(houseInfoModel, String.format("*为保证信息真实性，需补充业主信息用于平台验真，审核通过后即可获得%s房豆", integralStr));
                            } else {
                                clickItemForShareSale(houseInfoModel, false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);

                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Sends the same audit request as judgeRoom, then either shows the card dialog (only on the
     * direct path from judgeHouseInfo) or shares at once. The card tip stays empty unless the
     * cached share integral parses to a number above 0.
     */
    private void clickItemForShareSale(HouseInfoModel houseInfoModel, boolean isNeedShowCard) {
        HashMap<String, Object> ma = new HashMap<>();
        ma.put("caseId", "" + houseInfoModel.getHouseId());
        ma.put("caseType", "" + mCaseType);
        mHouseRepository.shareSaleHouseAudit(ma)
                .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareSaleHouseResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("请稍等...");
                    }

                    @Override
                    public void onSuccess(ShareSaleHouseResultModel result) {
                        super.onSuccess(result);

                        getView().dismissProgressBar();
                        if ("0".equals(result.getCode())) {
                            getView().showToast(result.getMsg());
                        } else if ("-1".equals(result.getCode())) {
                            getView().showToast(result.getMsg());
                        } else {

                            IntegralModel integralModel = mPrefManager.getIntegralModel();
                            String cardTips = "";
                            if (null != integralModel && StringUtil.parseInteger(integralModel.getShareHouseIntegral()) > 0) {
                                cardTips = String.format("为保证数据真实性，分享后需平台审核，通过即可获得%s房豆", integralModel.getShareHouseIntegral());
                            }
                            if (isNeedShowCard) {
                                getView().showCardTipsDialog(houseInfoModel, cardTips);
                            } else {
                                clickItemForShareSale2(houseInfoModel);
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
     * Replaces the room filter and reloads from page 1.
     */
    public void onSelectedHouseType(String beginOffset) {
        mRequestModel.setRoom(beginOffset);
        loadHouseList(1);
    }

    /**
     * Copies only the "more" fields from the dialog's body; area is among them, so this replaces
     * any range set earlier through onSelectedArea.
     */
    public void modifySelectMore(HouseListRequestBody body) {
        mRequestModel.setTime(body.getTime());
        mRequestModel.setUseage(body.getUseage());
        mRequestModel.setHouseType(body.getHouseType());
        mRequestModel.setArea1(body.getArea1());
        mRequestModel.setArea2(body.getArea2());
        mRequestModel.setDirect(body.getDirect());
        mRequestModel.setFitment(body.getFitment());
        mRequestModel.setFloor1(body.getFloor1());
        mRequestModel.setFloor2(body.getFloor2());
        mRequestModel.setRoof(body.getRoof());
        mRequestModel.setUnit(body.getUnit());
        mRequestModel.setNum(body.getNum());
        mRequestModel.setDialogBuild(body.getDialogBuild());
        loadHouseList(1);
    }

    /**
     * Creates a track of type "30" for the row and, once that succeeds, removes the row here too.
     * The index is taken before removal so the view can redraw that position, and the empty view
     * is shown if it was the last row.
     */
    public void onLongClickHouseItem(HouseInfoModel item) {
        CreateTrackBody params = new CreateTrackBody();
        params.caseId = item.getHouseId();
        params.caseType = item.getCaseType();
        params.caseInfoNo = item.getHouseNo();
        params.trackType = "30";
        mHouseRepository.createTrackInfo(params)
                .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);

                        int index = mHouseList.indexOf(item);
                        mHouseList.remove(item);
                        getView().notifyItem(index);
                        if (mHouseList.isEmpty()) {
                            getView().showEmptyView(mCaseType, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Resets the building search without reloading; the caller is expected to refresh.
     */
    public void clearSelectedSearchModel() {
        if (Lists.notEmpty(mSelectedSearchModels)) {
            mSelectedSearchModels.clear();
        }
        mRequestModel.setBuildId(null);
        mRequestModel.setBuildName(null);
    }

    public ArrayList<BuildAndSectionModel> getSelectedSearchModels() {
        return mSelectedSearchModels;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * A result with share type "1" is shared as a mini program and any other type as a link with
     * its own title, text and image. A null result falls back to the view's normal share.
     */
    public void getShareMini(HouseInfoModel model, SocialShareMediaEnum platform) {
        if (null == model) return;
        getView().showProgressBar("请稍后");
        mHouseRepository.getShareMini(model.getHouseId(), model.getCaseType(), false)
                .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                    @Override
                    public void onSuccess(ShareMiniModel result) {
                        if (null != result) {
                            if ("1".equals(result.getShareType())) {
                                getView().shareMini(result);
                            } else {
                                getView().shareHouse(platform, result.getShareUrl(), result.getShareTitle(), result.getShareContent(), result.getShareImage());
                            }
                        } else {
                            getView().shareNormal(model, platform);
                        }
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }


    /**
     * Pairs with the register call in initializeData so the bus drops this presenter when the view
     * is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches the view directly; an event with no house
     * model is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyAdapter(UnitedHouseListRefreshEvent refreshEvent) {
        HouseInfoModel infoModel = refreshEvent.getHouseInfoModel();
        if (infoModel == null) {
            return;
        }
        getView().notifyAdapter(infoModel);
    }

    /**
     * These handlers only set a flag, so the list is not reloaded here; the view is expected to
     * read isNeedUpdateList and refresh.
     */
    @Subscribe
    public void fafunPromotionSwitchEvent(FafunPromotionSwitchEvent event) {
        setNeedUpdateList(true);
    }

    @Subscribe
    public void fafunEditUpdateEvent(FafunEditUpdateEvent event) {
        setNeedUpdateList(true);
    }

    @Subscribe
    public void fafunListUpdateEvent(FafunValidityUpdateEvent event) {
        setNeedUpdateList(true);
    }

    @Subscribe
    public void fastRecoEvent(FastRecEvent event) {
        setNeedUpdateList(true);
    }

    public boolean isNeedUpdateList() {
        return needUpdateList;
    }

    public void setNeedUpdateList(boolean needUpdateList) {
        this.needUpdateList = needUpdateList;
    }

    /**
     * Lease houses that still need verification get the hint dialog and no request.
     */
    public void toOpenNetPromotion(HouseInfoModel item) {
        if (isRequireHouseVerify(item)) {
            showHintDialog(item);
            return;
        }

        // doOnSubscribe together with subscribeOn on the main thread keeps showProgressBar on the
        // UI thread even when this is called from another thread.
        mHouseRepository.toOpenNetPromotion(String.valueOf(item.getHouseId()), String.valueOf(item.getCaseType()))
                .doOnSubscribe(disposable -> getView().showProgressBar())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toOpenNetPromotionSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Creates a track of type "21", which the toast reports as turning the house valid, and reuses
     * the promotion success callback so the view refreshes the same way.
     */
    public void toChangeHouseStatus(HouseInfoModel item) {
        CreateTrackBody params = new CreateTrackBody();
        params.caseId = item.getHouseId();
        params.caseType = item.getCaseType();
        params.caseInfoNo = item.getHouseNo();
        params.trackType = "21";
        getView().showProgressBar();
        mHouseRepository.createTrackInfo(params)
                .compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        ToastUtils.showToast(getActivity(), "已成功转为有效房源");
                        getView().dismissProgressBar();
                        getView().toOpenNetPromotionSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * A null item counts as invalid; only status id 1 is valid.
     */
    public boolean isValidStatus(HouseInfoModel item) {
        if (item == null) {
            return false;
        }
        return 1 == item.getHouseStatusId();
    }

    /**
     * Type 1 joins the sell activity and type 2 the rent activity; any other type does nothing.
     * The type is also passed as the second argument of setResultData.
     */
    public void takePartInActivity(HouseInfoModel item, int type) {
        Single observable = null;
        if (type == 1) {
            observable = mMemberRepository.joinZeroCommissionSell();
        } else if (type == 2) {
            observable = mMemberRepository.joinZeroCommissionRent();
        }

        if (observable == null) return;

        getView().showProgressBar();
        observable.compose(((HouseFafunListContract.View) getView()).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().setResultData(item, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * True only when the verify switch is on, the house is a lease and it is not yet verified; the
     * item must not be null, since getCaseType is called before the null check in isHouseVerified.
     */
    public boolean isRequireHouseVerify(HouseInfoModel houseInfoModel) {
        return isRentHouseToVerify() && houseInfoModel.getCaseType() == CaseType.CASE_TYPE_LEASE && !isHouseVerified(houseInfoModel);
    }

    /**
     * Reads the admin system parameter on each call; a missing parameter counts as switched off.
     */
    public boolean isRentHouseToVerify() {
        SysParamInfoModel infoModel = mCommonRepository.getAdminSysParamInfoModel(SystemParam.RENT_HOUSE_VERIFY_SWITCH);
        return infoModel != null && "1".equals(infoModel.getParamValue());
    }

    public boolean isHouseVerified(HouseInfoModel houseInfoModel) {
        if (houseInfoModel == null) {
            return false;
        }
        return "1".equals(houseInfoModel.getCheckFunStatus());
    }

    /**
     * The right button first checks real-name status and, if that blocks, shows its own dialog
     * instead of opening the verify editor for this house.
     */
    private void showHintDialog(HouseInfoModel item) {
        final CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();

        dialog.setTitle("温馨提示");
        dialog.setTips("应住建局的要求，所有商家的出租房源必须通过核验审核，请先完成核验后再点亮推广。", Gravity.START);
        dialog.setImgClose(true);
        dialog.setLeftText("取消");
        dialog.setRightText("去核验");
        dialog.getBtnRightSubject().subscribe(o -> {
            if (isRequireRealName()) {
                return;
            }
            getActivity().startActivity(VeriInfoRentHouseEditActivity.navigationVeriInfoRentHouseEdit(getActivity(), item.getHouseId(), item.getOwnerName()));
        });
    }

    /**
     * A member whose user right is not 1 gets the real-name dialog and the verify step is stopped;
     * with no archive model the check passes.
     */
    private boolean isRequireRealName() {
        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
        if (archiveModel != null && archiveModel.getUserRight() != 1) {
            // 没有实名认证
            VipDialogUtils dialogUtils = new VipDialogUtils(getActivity(), mCommonRepository);
            dialogUtils.showRealNameDialog("温馨提示", "请先进行实名认证后再进行房源核验");
            return true;
        }
        return false;
    }

    /**
     * An empty or null selection is always rejected. For promotion type 14 the count must be
     * between 3 and 10 inclusive: 2 rows give the minimum toast and 11 the maximum toast.
     */
    public boolean verifyMultipleChoice(ArrayList<HouseInfoModel> houseInfoModels) {
        if (houseInfoModels == null || houseInfoModels.isEmpty()) {
            getView().toast(getApplicationContext().getString(R.string.please_choose_data));
            return false;
        }

        if (wechatPromotionItemtype == 14) {
            if (houseInfoModels.size() < 3) {
                getView().toast(getApplicationContext().getString(R.string.choose_min, "3"));
                return false;
            } else if (houseInfoModels.size() > 10) {
                getView().toast(getApplicationContext().getString(R.string.choose_max, "10"));
                return false;
            }
        }

        return true;
    }

    /**
     * Uses the fitment dictionary loaded on create, so titles built before that query returns have
     * no fitment text to draw on.
     */
    public String getHouseShareTitle(HouseInfoModel houseInfoModel) {
        return HouseCommonUtils.getHouseShareTitle(houseInfoModel, furnishList);
    }

    public boolean isFromYjqf() {
        return isFromYjqf;
    }
}
