/*
 * Shows a filterable, pageable list of house listings and forwards each user action on it to the
 * injected presenter, which reports back through the view-contract methods such as showHouseList,
 * showEmptyView and stopRefreshOrLoadMore. The static factories pack the case type and the
 * entry-mode flags into the arguments bundle. onViewCreated wires the recycler, pull-to-refresh
 * and the adapter's click subjects. The region, price, area, room-type and more-options drop-downs
 * are built on first open, update their header label and push the choice to the presenter. Search
 * results return through onActivityResult, and shares go through a platform dialog to either a
 * mini-program share or a web-link share.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.ShareSaleHouseResultModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseRegistrationActivity;
import com.teltadex.kdb.ui.module.fafun.activity.ReleaseListActivity;
import com.teltadex.kdb.ui.module.fafun.adapter.FaFunHouseListAdapter;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseFafunListContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseFafunListPresenter;
import com.teltadex.kdb.ui.module.fafun.presenter.OnHouseListRefreshListener;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectMorePopupWindow;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectPriceOrAreaPopupWindow;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectRegionPopupWindow;
import com.teltadex.kdb.ui.module.home.widget.ZeroCommissionDialog;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchActivity;
import com.teltadex.kdb.ui.module.im.annotation.HouseShareImType;
import com.teltadex.kdb.ui.module.united.widget.CardTipsShareSaleDialog;
import com.teltadex.kdb.ui.widget.BottomMenuFragment;
import com.teltadex.kdb.ui.widget.CancelableConfirmDialog;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.ui.widget.SocialShareDialog;
import com.teltadex.kdb.utils.DynamicNavigationUtil;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.StringUtil;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements the presenter's view contract and OnHouseListRefreshListener, so a host can trigger
 * the same automatic refresh through onHouseListRefresh that a finished registration triggers.
 */
public class HouseFafunListFragment extends FrameFragment implements HouseFafunListContract.View, OnHouseListRefreshListener {
    /**
     * Bundle keys written by the factory methods below. Only ARGS_CASE_TYPE is read in this class,
     * and it falls back to CaseType.CASE_TYPE_SALE when the key is absent.
     */
    public static final String ARGS_CASE_TYPE = "args_case_type";
    public static final String ARGS_FROM_SHARE_SALE = "ARGS_FROM_SHARE_SALE";
    public static final String ARGS_IS_FROM_YJQF = "ARGS_IS_FROM_YJQF";
    public static final String ARGS_FROM_IM_SHARE = "ARGS_FROM_IM_SHARE"; // 是否是IM分享
    public static final String ARGS_FROM_UPLOAD_VIDEO = "ARGS_FROM_UPLOAD_VIDEO"; // 是否是传视频
    public static final String ARGS_FROM_WEHCAT_PROMOTION = "ARGS_FROM_WEHCAT_PROMOTION"; // 是否是微聊营销
    public static final String ARGS_FROM_WEHCAT_PROMOTION_ITEMTYPE = "ARGS_FROM_WEHCAT_PROMOTION_ITEMTYPE"; // 微聊营销 item类型
    public static final String ARGS_FROM_WEB_MAKE_MONEY = "ARGS_FROM_WEB_MAKE_MONEY"; // 是否来自赚钱页面
    /**
     * Holds the list paging, filter values, keyword and picked search models. The fragment
     * forwards events to it and renders what it reports, so filter state must be changed through
     * its setters, not kept here.
     */
    @Inject
    @Presenter
    HouseFafunListPresenter houseFafunListPresenter;
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    @BindView(R.id.tv_select_region)
    TextView mTvSelectRegion;
    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;
    @BindView(R.id.tv_select_price_sort)
    TextView mTvSelectPriceSort;
    @BindView(R.id.linear_select_price_sort)
    LinearLayout mLinearSelectPriceSort;
    @BindView(R.id.tv_select_area_sort)
    TextView mTvSelectAreaSort;
    @BindView(R.id.linear_select_area_sort)
    LinearLayout mLinearSelectAreaSort;
    @BindView(R.id.tv_select_house_type)
    TextView mTvSelectHouseType;
    @BindView(R.id.linear_select_house_type)
    LinearLayout mLinearSelectHouseType;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;
    @BindView(R.id.linear_house_list_select)
    LinearLayout mLinearHouseListSelect;
    @BindView(R.id.tv_confirm)
    CommonShapeButton mTvConfirm;
    @BindView(R.id.bt_image_button)
    ImageButton mBtImageButton;
    /**
     * Source of the item click subjects subscribed in onViewCreated and owner of the model list
     * that notifyAdapter edits in place.
     */
    @Inject
    FaFunHouseListAdapter mFafFaFunHouseListAdapter;
    @Inject
    PrefManager mPrefManager;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    ShareUtils mShareUtils;
    /**
     * Each popup is created on first open and then reused, so its selection survives between
     * openings. resetRegionPopupWindow nulls the region window so the next open builds a fresh
     * one.
     */
    private HouseListSelectRegionPopupWindow houseListSelectRegionPopupWindow;
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectPricePopupWindow;
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectAreaPopupWindow;
    private HouseListSelectMorePopupWindow houseListSelectMorePopupWindow;
    /**
     * Room-type picker; it reuses the price/area popup class in ROOM mode, but its values are
     * passed on as strings rather than parsed numbers.
     */
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectTypeWindow;


    /**
     * Minimal factory that sets only the case type, so every mode flag reads as absent from the
     * bundle.
     */
    public static HouseFafunListFragment newInstance(int caseType) {
        HouseFafunListFragment fragment = new HouseFafunListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for the share-sale, IM-share and video-upload entry modes. All three flags are
     * written, even when false.
     */
    public static HouseFafunListFragment newInstance(int caseType, boolean isFromShareSale, boolean isFromImShare,
                                                     boolean isUploadVideo) {
        HouseFafunListFragment fragment = new HouseFafunListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putBoolean(ARGS_FROM_SHARE_SALE, isFromShareSale);
        args.putBoolean(ARGS_FROM_IM_SHARE, isFromImShare);
        args.putBoolean(ARGS_FROM_UPLOAD_VIDEO, isUploadVideo);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The promotion item type is stored under its own key next to the promotion flag.
     */
    public static HouseFafunListFragment newInstance(int caseType, boolean isFromWechatPromotion,
                                                     int itemtype) {
        HouseFafunListFragment fragment = new HouseFafunListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putBoolean(ARGS_FROM_WEHCAT_PROMOTION, isFromWechatPromotion);
        args.putInt(ARGS_FROM_WEHCAT_PROMOTION_ITEMTYPE, itemtype);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets only the case type and the make-money flag.
     */
    public static HouseFafunListFragment newInstanceFromWeb(int caseType, boolean isWebMakeMoney) {
        HouseFafunListFragment fragment = new HouseFafunListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putBoolean(ARGS_FROM_WEB_MAKE_MONEY, isWebMakeMoney);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always stores true for the Yjqf flag; this factory has no parameter to turn it off.
     */
    public static HouseFafunListFragment newInstanceForYjqf(
            int caseType) {
        HouseFafunListFragment fragment = new HouseFafunListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putBoolean(ARGS_IS_FROM_YJQF, true);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_house_fafun_list, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is attached before any data arrives. Both paging gestures only ask the
        // presenter to load, and the spinner is ended later by stopRefreshOrLoadMore.
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(mFafFaFunHouseListAdapter);
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                houseFafunListPresenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                houseFafunListPresenter.refreshHouseList();
            }
        });
        // Picks the rent or sale wording for the price header from the case type. The price popup
        // callback repeats the same expression when the price filter is cleared, so the two must
        // stay in step.
        mTvSelectPriceSort.setText(getArguments().getInt(ARGS_CASE_TYPE, CaseType.CASE_TYPE_SALE) == CaseType.CASE_TYPE_LEASE ? "租金" : "售价");
        mFafFaFunHouseListAdapter.getOnClickSubject()
                .subscribe(houseInfoModel -> {
                    // When isFastDoubleClick(500) reports a repeat tap, the event is dropped, so a
                    // fast double tap does not open an item twice.
                    if (PhoneCompat.isFastDoubleClick(500)) {
                        return;
                    }
                    houseFafunListPresenter.onClickHouseItem(houseInfoModel);
                });
        mFafFaFunHouseListAdapter.getmOnLongClickSubject()
                .subscribe(houseInfoModel -> {
                    // A new confirmation dialog is built for each long press. The presenter's
                    // delete runs from the dialog's click subject, and the dialog is dismissed
                    // after it.
                    ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity())
                            .setCancelText("取消", true)
                            .setConfirmText("删除")
                            .setSubTitle("删除后此房源的所有信息将不再展示，" + "" + "客户也将看不到此房源，是否确认删除");
                    confirmAndCancelDialog.show();
                    confirmAndCancelDialog.getClickSubject()
                            .subscribe(integer -> {
                                houseFafunListPresenter.onLongClickHouseItem(houseInfoModel);
                                confirmAndCancelDialog.dismiss();
                            });
                });
        mFafFaFunHouseListAdapter.getmOnSiteClickSubject()
                .subscribe(houseInfoModel -> {
                    // The release list screen takes the house id and case type as strings, so both
                    // numbers are converted with String.valueOf.
                    startActivity(ReleaseListActivity.navigateToHouseRelase(getContext(), String.valueOf(houseInfoModel.getHouseId()), String.valueOf(houseInfoModel.getCaseType())));
                });
        // Each share tap fetches the admin parameters again, bound to the fragment lifecycle. A
        // VIEW_HOUSE_INTEGRAL value above zero selects the platform set with money. For example,
        // "5" gives getShareNoBrokerWithMoney, while "0" or a missing key gives getShareNoBroker.
        mFafFaFunHouseListAdapter.getmOnShareClickSubject()
                .subscribe(houseInfoModel -> mCommonRepository
                        .getAdminSysParams()
                        .compose(getLifecycleProvider().<Map<String, SysParamInfoModel>>bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                            @Override
                            public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                                super.onSuccess(sysParamInfoModelMap);
                                if (sysParamInfoModelMap.get(AdminParamsConfig.VIEW_HOUSE_INTEGRAL) != null && Integer.parseInt(sysParamInfoModelMap.get(AdminParamsConfig.VIEW_HOUSE_INTEGRAL).getParamValue()) > 0) {
                                    showHouseSharePlatform(houseInfoModel, SocialShareMediaEnum.getShareNoBrokerWithMoney());
                                } else {
                                    showHouseSharePlatform(houseInfoModel, SocialShareMediaEnum.getShareNoBroker()); // 分享无中介
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // 接口错误时按默认平台分享
                                showHouseSharePlatform(houseInfoModel, SocialShareMediaEnum.getShareNoBroker()); // 分享无中介
                            }
                        }));

        // The promotion switch goes straight to the presenter. Unlike the status switch below, it
        // asks for no confirmation.
        mFafFaFunHouseListAdapter.getOnSwitchPromotionClickSubject()
                .subscribe(hideItemModel -> {
                    houseFafunListPresenter.toOpenNetPromotion(hideItemModel);
                });

        mFafFaFunHouseListAdapter.getOnSwitchClickSubject()
                .subscribe(houseInfoModel -> {
                    // Converting a house to valid status needs confirmation. The dialog is
                    // dismissed before the presenter call, so its result is shown over a closed
                    // dialog.
                    ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity())
                            .setTitle("温馨提示", true)
                            .setCancelText("取消", true)
                            .setConfirmText("确定")
                            .setSubTitle("确认将此房源转为有效房源？");
                    confirmAndCancelDialog.show();
                    confirmAndCancelDialog.getClickSubject()
                            .subscribe(integer -> {
                                confirmAndCancelDialog.dismiss();
                                houseFafunListPresenter.toChangeHouseStatus(houseInfoModel);
                            });
                });
    }

    /**
     * Multi-choice mode shows the confirm button and tells the adapter to show selection state.
     * Leaving the mode hides the button with GONE, so it takes no layout space.
     */
    @Override
    public void onChoiceMode(boolean choiceMode) {
        mTvConfirm.setVisibility(choiceMode ? View.VISIBLE : View.GONE);
        mFafFaFunHouseListAdapter.setChoiceModel(choiceMode);
    }

    /**
     * The dialog forwards the picked platform and then dismisses itself. One dialog is built per
     * call.
     */
    public void showHouseSharePlatform(HouseInfoModel item, SocialShareMediaEnum[] socialShareMediaEnums){
        SocialShareDialog dialog = new SocialShareDialog(getActivity());
        dialog.setPlatform(socialShareMediaEnums)
                .setOnPlatformSelectedListener(mediaEnum -> {
                    onChooseSharePlatform(item,mediaEnum);
                    dialog.dismiss();
                });
        dialog.show();
    }

    public void onChooseSharePlatform(HouseInfoModel houseInfoModel, SocialShareMediaEnum ssme) {
        // Only SHARE_MEDIA.WEIXIN goes through the presenter's getShareMini. Every other platform
        // is shared directly as a web link through shareNormal.
        if (ssme.getMedia().equals(SHARE_MEDIA.WEIXIN)) {
            houseFafunListPresenter.getShareMini(houseInfoModel, ssme);
        } else {
            shareNormal(houseInfoModel, ssme);
        }
    }


    /**
     * logingSuccess is inherited state. When it is set, the call is passed on to the host if the
     * host is a HouseFafunListActivity, and then the flag is flipped back to false. A second call
     * without a new success does nothing.
     */
    @Override
    public void logingCallBack() {
        if (logingSuccess) {
            if (getActivity() instanceof HouseFafunListActivity) {
                ((HouseFafunListActivity) getActivity()).logingCallBack();
            }
            logingSuccess = !logingSuccess;
        }
    }

    /**
     * The header arrow points up while the popup is open, and the dismiss listener turns it back
     * down.
     */
    public void showSelectRegionWindow() {
        mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectRegionPopupWindow == null) {
            houseListSelectRegionPopupWindow = new HouseListSelectRegionPopupWindow(getActivity(), mCommonRepository);
            houseListSelectRegionPopupWindow.setOnSelectRegion(regionModel -> {
                // A null regionModel means the region was cleared. Both branches first wipe the
                // keyword, the picked search models and the previous region and section, so a
                // region pick always replaces any building or keyword search.
                if (regionModel == null) {
                    mTvSearchText.setText(null);
                    houseFafunListPresenter.setKeyWord(null);
                    houseFafunListPresenter.clearSelectedSearchModel();
                    houseFafunListPresenter.clearRegionAndSection();
                    houseFafunListPresenter.onSelectedRegAndSec(null, null);
                    mTvSelectRegion.setText("区域");
                    mTvSelectRegion.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else {
                    mTvSearchText.setText(null);
                    houseFafunListPresenter.setKeyWord(null);
                    houseFafunListPresenter.clearSelectedSearchModel();
                    houseFafunListPresenter.clearRegionAndSection();
                    //选择全部
                    if ("全部".equals(regionModel.getSectionName())) {
                        houseFafunListPresenter.onSelectedRegAndSec(regionModel.getRegionId(), null);
                        mTvSelectRegion.setText(regionModel.getRegionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    } else {
                        houseFafunListPresenter.onSelectedRegAndSec(regionModel.getRegionId(), regionModel.getSectionId());
                        mTvSelectRegion.setText(regionModel.getSectionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    }
                }
            });

            houseListSelectRegionPopupWindow.setOnDismissListener(() -> {
                mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            });
        }
        houseListSelectRegionPopupWindow.showAsDropDown(mLinearSelectRegion);
    }

    public void showSelectPriceWindow() {
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectPricePopupWindow == null) {
            // The price popup gets the presenter's case type so its ranges match rent or sale. The
            // area popup below passes 0 instead.
            houseListSelectPricePopupWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), mCommonRepository, HouseListSelectPriceOrAreaPopupWindow.PRICE, houseFafunListPresenter.getmCaseType());
            houseListSelectPricePopupWindow.setOnSelectValueListener(bean -> {
                String uploadValue1 = bean.getUploadValue1();
                String uploadValue2 = bean.getUploadValue2();

                // When both bounds are empty, the header label and colour go back to default and
                // both filters are set to null. Otherwise each non-empty bound goes through
                // StringUtil.parseInteger and an empty one is sent as null. For example, "" and
                // "500" become onSelectedPrice(null, parsed 500), an open lower bound.
                if (TextUtils.isEmpty(uploadValue1) && TextUtils.isEmpty(uploadValue2)) {
                    mTvSelectPriceSort.setText(getArguments().getInt(ARGS_CASE_TYPE, CaseType.CASE_TYPE_SALE) == CaseType.CASE_TYPE_LEASE ? "租金" : "售价");
                    mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                    houseFafunListPresenter.onSelectedPrice(null, null);
                } else {
                    mTvSelectPriceSort.setText(bean.getName());
                    mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    houseFafunListPresenter.onSelectedPrice((TextUtils.isEmpty(bean.getUploadValue1()) ? null : StringUtil.parseInteger(bean.getUploadValue1())), (TextUtils.isEmpty(bean.getUploadValue2()) ? null : StringUtil.parseInteger(bean.getUploadValue2())));
                }
            });
            houseListSelectPricePopupWindow.setOnDismissListener(() -> {
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            });
        }
        houseListSelectPricePopupWindow.showAsDropDown(mLinearSelectPriceSort);
    }

    public void showSelectAreaWindow() {
        mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectAreaPopupWindow == null) {
            houseListSelectAreaPopupWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), mCommonRepository, HouseListSelectPriceOrAreaPopupWindow.AREA, 0);
            houseListSelectAreaPopupWindow.setOnSelectValueListener(bean -> {
                String uploadValue1 = bean.getUploadValue1();
                String uploadValue2 = bean.getUploadValue2();

                // Same rule as price: two empty bounds reset the header to "面积". Otherwise an
                // empty bound becomes null and a filled one is parsed with
                // StringUtil.parseInteger.
                if (TextUtils.isEmpty(uploadValue1) && TextUtils.isEmpty(uploadValue2)) {
                    mTvSelectAreaSort.setText("面积");
                    mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                    houseFafunListPresenter.onSelectedArea(null, null);
                } else {
                    mTvSelectAreaSort.setText(bean.getName());
                    mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    houseFafunListPresenter.onSelectedArea((TextUtils.isEmpty(bean.getUploadValue1()) ? null : StringUtil.parseInteger(bean.getUploadValue1())), (TextUtils.isEmpty(bean.getUploadValue2()) ? null : StringUtil.parseInteger(bean.getUploadValue2())));
                }
            });
            houseListSelectAreaPopupWindow.setOnDismissListener(() -> {
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            });
        }
        houseListSelectAreaPopupWindow.showAsDropDown(mLinearSelectAreaSort);
    }

    private void showHouseTypeWindow() {
        // Returns early when the fragment has no context, because ContextCompat needs one to load
        // the arrow drawable.
        if(getContext() == null) {
            return;
        }
        mTvSelectHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectTypeWindow == null) {
            houseListSelectTypeWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), mCommonRepository,
                    HouseListSelectPriceOrAreaPopupWindow.ROOM, 0);
            houseListSelectTypeWindow.setOnSelectValueListener(bean -> {
                // A null bean and a bean named "全部" both clear the room filter and restore the
                // default label. Any other choice passes uploadValue1 unparsed, unlike the Integer
                // bounds used for price and area.
                if (bean == null) {
                    houseFafunListPresenter.onSelectedHouseType(null);
                    mTvSelectHouseType.setText("户型");
                    mTvSelectHouseType.setTextColor(getResources()
                            .getColor(R.color.titleTextColor));
                } else {
                    if ("全部".equals(bean.getName())) {
                        houseFafunListPresenter.onSelectedHouseType(null);
                        mTvSelectHouseType.setText("户型");
                        mTvSelectHouseType.setTextColor(getResources()
                                .getColor(R.color.titleTextColor));
                    } else {
                        houseFafunListPresenter.onSelectedHouseType(bean.getUploadValue1());
                        mTvSelectHouseType.setText(bean.getName());
                        mTvSelectHouseType.setTextColor(getResources()
                                .getColor(R.color.colorPrimary_ffb109));
                    }
                }
            });
            houseListSelectTypeWindow.setOnDismissListener(() -> {
                mTvSelectHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            });
        }
        houseListSelectTypeWindow.showAsDropDown(mLinearSelectHouseType);
    }


    /**
     * A single ButterKnife handler for the five filter headers and the multi-choice confirm
     * button.
     */
    @OnClick({R.id.linear_select_region, R.id.linear_select_price_sort, R.id.linear_select_area_sort, R.id.linear_select_house_type, R.id.linear_select_more, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_region:
                showSelectRegionWindow();
                break;
            case R.id.linear_select_price_sort:
                showSelectPriceWindow();
                break;
            case R.id.linear_select_area_sort:
                showSelectAreaWindow();
                break;
            case R.id.linear_select_house_type:
                showHouseTypeWindow();
                break;
            case R.id.linear_select_more:
                showSelectMoreDialog();
                break;
            case R.id.tv_confirm:
                // The presenter checks the chosen items first. Only when the check passes are they
                // returned, with the case type, as RESULT_OK, and the host activity is closed.
                ArrayList<HouseInfoModel> choiceItems = mFafFaFunHouseListAdapter.getChoiceItems();
                if(!houseFafunListPresenter.verifyMultipleChoice(choiceItems)){
                    break;
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra(HouseShareImType.HOUSE_MULTIPLE_SELECTED,choiceItems);
                intent.putExtra(HouseShareImType.HOUSE_CASE_TYPE, houseFafunListPresenter.getmCaseType());
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void stopRefreshOrLoadMore() {
        // Null-checked because the presenter can report completion when the views are no longer
        // bound. Both load-more and refresh are finished, since the caller does not say which one
        // was running.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView(int caseType, boolean isSharedSale) {

        // Pull-to-refresh stays enabled on the empty screen only when isSharedSale is true.
        // autoRefresh turns it back on before refreshing.
        mLayoutStatus.showEmpty();
        mLayoutRefresh.setEnableRefresh(isSharedSale);
        TextView tvHint = mLayoutStatus.findViewById(R.id.tv_no_content);
        Button btnRegister = mLayoutStatus.findViewById(R.id.btn_register);
        // The register button is set up only when the presenter's mRequestModel exists. Tapping it
        // first checks login, then opens registration with request code 18, which onActivityResult
        // answers with a refresh.
        if (houseFafunListPresenter.mRequestModel != null) {
            tvHint.setText("暂无房源~");
            btnRegister.setText("登记房源");
            btnRegister.setVisibility(View.VISIBLE);
            btnRegister.setOnClickListener(v -> {
                    if (!isLogin()) {
                        return;//没有登陆
                    }
                    startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistration(getActivity(), caseType),
                            18);
            });
        }
    }

    /**
     * Does nothing. The search label is set in onActivityResult and cleared in deletKeyword and in
     * the region callback.
     */
    @Override
    public void setSearchText(String keyword) {
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    /**
     * The popup is built with the presenter's current request model and case type. The chosen body
     * is sent on as soon as it is picked. On dismiss, the popup's request model is written back
     * through setFilterMoreState. It is anchored to the house-type header row, and its two option
     * toggles are set again on every open.
     */
    @Override
    public void showSelectMoreDialog() {
        if(getContext() == null) {
            return;
        }
        mTvSelectMore.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectMorePopupWindow == null) {
            houseListSelectMorePopupWindow = new HouseListSelectMorePopupWindow(getActivity(), mCommonRepository, houseFafunListPresenter.getmCaseType(), houseFafunListPresenter.mRequestModel, mPrefManager);
            houseListSelectMorePopupWindow.setOnChooseListener(body -> {
                houseFafunListPresenter.modifySelectMore(body);
            });
            houseListSelectMorePopupWindow.setOnDismissListener(() -> {
                houseFafunListPresenter.setFilterMoreState(houseListSelectMorePopupWindow.getRequestModel());
                mTvSelectMore.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            });
        }
        houseListSelectMorePopupWindow.showAsDropDown(mLinearSelectHouseType);
        houseListSelectMorePopupWindow.setShowHouseIsRealShow(true);
        houseListSelectMorePopupWindow.setShowHouseValidity(true);
    }

    @Override
    public void filterMoreChanged(boolean isChoice) {
        // Colours the "more" header in the highlight colour while any extra filter is active, and
        // in the title colour otherwise.
        mTvSelectMore.setTextColor(getResources().getColor(isChoice ? R.color.colorPrimary_ffb109 : R.color.titleTextColor));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early only when there is no data and the result is also not RESULT_OK.
        if (data == null && resultCode != Activity.RESULT_OK) {
            return;
        }
        // Code 18 comes from the register button on the empty view; a new listing means the list
        // is refreshed.
        if (requestCode == 18) {//登记房源回调
            autoRefresh();
        } else if (200 == requestCode) {
            // Code 200 comes from toSearchBuild. The search screen returns its picks under
            // "new_build_list" and its text under "keyword", and the keyword is stored in both
            // branches below.
            ArrayList<BuildAndSectionModel> selectBuildList = data.getParcelableArrayListExtra(
                    "new_build_list");
            String keyword = data.getStringExtra("keyword");
            houseFafunListPresenter.setKeyWord(keyword);
            // Type 1 entries add their building name and type 2 entries their section name; any
            // other type adds nothing. For example, building A of type 1 and section B of type 2
            // show as "A,B". The region popup and region filter are reset because a building
            // search replaces them.
            if (Lists.notEmpty(selectBuildList)) {
                List<String> builds = new ArrayList<>();
                for (BuildAndSectionModel selectBuild : selectBuildList) {
                    if (1 == selectBuild.getType()) {
                        builds.add(selectBuild.getBuildingName());//楼盘
                    } else if (2 == selectBuild.getType()) {
                        builds.add(selectBuild.getSectionName());
                    }
                    String buildNames = TextUtils.join(",", builds);
                    mTvSearchText.setText(buildNames);
                }
                resetRegionPopupWindow();
                houseFafunListPresenter.clearRegionAndSection();
                houseFafunListPresenter.onSearchBuild(selectBuildList);
            } else {
                //按关键字搜索
                houseFafunListPresenter.clearSelectedSearchModel();
                // The keyword path drops any picked buildings. A non-empty keyword is shown and
                // clears the region, while an empty one blanks the label. The presenter searches
                // in both cases, so an empty keyword searches without text.
                if (!TextUtils.isEmpty(keyword)) {
                    mTvSearchText.setText(keyword);
                    resetRegionPopupWindow();
                    houseFafunListPresenter.clearRegionAndSection();
                } else {
                    mTvSearchText.setText(null);
                }
                houseFafunListPresenter.onSearchKeyWord(keyword);
            }
        }
    }

    /**
     * Empty text shows the placeholder hint and hides the delete icon. Any text hides the hint and
     * shows the icon.
     */
    public void setHint(CharSequence s) {
        if (s.length() <= 0) {
            mTvSearchText.setHint("请输入小区或商圈名");
            mImgDelete.setVisibility(View.GONE);
        } else {
            mTvSearchText.setHint(null);
            mImgDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the label and every piece of search state, including the building name and id. It
     * starts no reload itself; reloading is up to the caller or the presenter.
     */
    public void deletKeyword() {
        mTvSearchText.setText(null);
        houseFafunListPresenter.setKeyWord(null);
        houseFafunListPresenter.clearSelectedSearchModel();
        houseFafunListPresenter.clearRegionAndSection();
        houseFafunListPresenter.setBuildNameAndBuildId(null, null);
    }

    /**
     * Passes the current picks and keyword so the search screen can prefill them. The answer
     * arrives in onActivityResult under request code 200.
     */
    public void toSearchBuild() {
        Intent intent = HouseSearchActivity.navegationHouseSearchActivity(getContext(), houseFafunListPresenter.getCaseType());
        intent.putExtra("new_build_list", houseFafunListPresenter.getSelectedSearchModels());
        intent.putExtra("new_build_list", houseFafunListPresenter.getSelectedSearchModels());
        intent.putExtra("keyword", houseFafunListPresenter.getKeyWord());
        startActivityForResult(intent, 200);
    }

    /**
     * 自动刷新
     */
    private void autoRefresh() {
        // Refresh is enabled first because showEmptyView may have disabled it, and autoRefresh
        // would then not reload.
        mLayoutRefresh.setEnableRefresh(true);
        mLayoutRefresh.autoRefresh();
    }

    /**
     * The release-filter menu contents come from the presenter; showReleaseFilter only renders
     * them.
     */
    @OnClick(R.id.bt_image_button)
    public void onViewClicked() {
        houseFafunListPresenter.onClickReleaseFilter();
    }


    @Override
    public void showReleaseFilter(List<String> items, String choice) {
        // Bottom menu with cancel disabled and the current choice marked. The picked index goes
        // back to the presenter.
        new BottomMenuFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(items)
                .setSelectedItem(choice)
                .setSelectItemListener(selectedPosition ->
                        houseFafunListPresenter.onSelectedReleaseItem(selectedPosition))
                .show();
    }

    @Override
    public void showErrorView(boolean canRefresh) {
        // Shows the no-network state. Tapping its error text reloads the first page through
        // refreshHouseList.
        mLayoutStatus.showNoNetwork();
        View view = mLayoutStatus.findViewById(R.id.tv_error);
        view.setOnClickListener(v -> houseFafunListPresenter.refreshHouseList());
    }

    @Override
    public void showHouseList(List<HouseInfoModel> items, int caseType, ArchiveModel agent, boolean isSelf,
                              boolean isShareAndWebSite, boolean fromHouseVideo) {

        // Prices are fixed up in place before display. For lease items, a houseTotalPrice of zero
        // or less is replaced by leaseTotalPrice, for example 0 becomes 3200. Sale items fall back
        // to saleTotalPrice. Other case types are left untouched.
        mLayoutRefresh.setEnableRefresh(true);
        for(HouseInfoModel item : items){
            if(caseType == CaseType.CASE_TYPE_LEASE){
                // 租房
                if(item.getHouseTotalPrice() <= 0.0){
                    item.setHouseTotalPrice(item.getLeaseTotalPrice());
                }
            } else if(caseType == CaseType.CASE_TYPE_SALE){
                if(item.getHouseTotalPrice() <= 0.0){
                    item.setHouseTotalPrice(item.getSaleTotalPrice());
                }
            }

        }
        mFafFaFunHouseListAdapter.setFromHouseVideo(fromHouseVideo);

        // The admin parameters are fetched again to set the adapter flag: true only when
        // VIEW_HOUSE_INTEGRAL is above zero, and false on a missing key or a failed request. The
        // items reach the adapter only after this request ends.
        mCommonRepository
                .getAdminSysParams()
                .compose(getLifecycleProvider().<Map<String, SysParamInfoModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        super.onSuccess(sysParamInfoModelMap);
                        if (sysParamInfoModelMap.get(AdminParamsConfig.VIEW_HOUSE_INTEGRAL) != null && Integer.parseInt(sysParamInfoModelMap.get(AdminParamsConfig.VIEW_HOUSE_INTEGRAL).getParamValue()) > 0) {
                            mFafFaFunHouseListAdapter.setModelList(items, agent, isShareAndWebSite, true,houseFafunListPresenter.isFromWebShare(),houseFafunListPresenter.isFromYjqf());
                        } else {
                            mFafFaFunHouseListAdapter.setModelList(items, agent, isShareAndWebSite, false,houseFafunListPresenter.isFromWebShare(),houseFafunListPresenter.isFromYjqf());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mFafFaFunHouseListAdapter.setModelList(items, agent, isShareAndWebSite, false,houseFafunListPresenter.isFromWebShare(),houseFafunListPresenter.isFromYjqf());
                    }
                });

    }

    @Override
    public void onHouseListRefresh() {
        // Lets a host or other screen reload the list the same way a finished registration does.
        autoRefresh();
    }

    @Override
    public void navigateToHouseDetail(HouseInfoModel houseInfoModel) {
        // Opens the detail screen from the item's own case type and house id.
        startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), houseInfoModel.getCaseType(), houseInfoModel.getHouseId()));
    }

    @Override
    public void showToast(String content) {
        toast(content);
    }

    @Override
    public void deleteItemForShareSale(HouseInfoModel houseInfoModel) {
        // Removes just this model from the adapter, without reloading the list.
        mFafFaFunHouseListAdapter.deleteItem(houseInfoModel);

    }

    @Override
    public void showCardTipsDialog(HouseInfoModel houseInfoModel, String content) {
        // The dialog button passes the house to clickItemForShareSale2. The close image and the
        // content are set after show.
        CardTipsShareSaleDialog cardTipsShareSaleDialog = new CardTipsShareSaleDialog(getActivity());
        cardTipsShareSaleDialog.getBtnSubject()
                .subscribe(o -> {
                    houseFafunListPresenter.clickItemForShareSale2(houseInfoModel);
                });
        cardTipsShareSaleDialog.show();
        cardTipsShareSaleDialog.setImgClose(true);
        cardTipsShareSaleDialog.setContent(content);
    }

    @Override
    public void showCompleteMsgDialog(HouseInfoModel houseInfoModel, ShareSaleHouseResultModel temp) {
        // A null result is replaced by an empty model, so title, button and message each fall back
        // to their string resource when empty. Confirm opens the detail screen with the
        // presenter's case type and a true flag; cancel only closes.
        if(temp == null){
            temp = new ShareSaleHouseResultModel();
        }
        CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(getActivity());
        cancelableConfirmDialog.setTitle(TextUtils.isEmpty(temp.getTitle())?getResources().getString(R.string.complete_msg_title):temp.getTitle());
        cancelableConfirmDialog.setCancelText("取消");
        cancelableConfirmDialog.setConfirmText(TextUtils.isEmpty(temp.getButton())?getResources().getString(R.string.complete_msg_btn):temp.getButton());
        cancelableConfirmDialog.setMessage(TextUtils.isEmpty(temp.getMessage())?getResources().getString(R.string.complete_msg_tips):temp.getMessage());
        cancelableConfirmDialog.getConfirmSubject()
                .subscribe(o -> {
                    startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), houseFafunListPresenter.getmCaseType(), houseInfoModel.getHouseId(),true));
                });
        cancelableConfirmDialog.show();
    }

    /**
     * Delegates to the inherited isLogin, so the presenter can gate actions on login.
     */
    @Override
    public boolean jungleLogin() {
        return isLogin();
    }

    @Override
    public void setPublishUi(HouseListRequestBody.ReleaseType type) {
        // The release button's background shows the icon of the chosen release type.
        mBtImageButton.setBackgroundResource(type.getIcon());
    }

    @Override
    public void notifyItem(int position) {
        // Sends only a removal notice, so the adapter's list must already be missing the item at
        // this position.
        mFafFaFunHouseListAdapter.notifyItemRemoved(position);
    }

    @Override
    public void setResultData(HouseInfoModel houseInfoModel, int caseType) {
        // Single-choice result: the chosen house and case type go back as RESULT_OK, and the host
        // activity is closed.
        Intent intent = new Intent();
        intent.putExtra(HouseShareImType.HOUSE_SELECTED, houseInfoModel);
        intent.putExtra(HouseShareImType.HOUSE_CASE_TYPE, caseType);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void shareMini(ShareMiniModel shareMiniModel) {
        // Sends the mini-program share with the shared listener, so success, failure and cancel
        // each show a toast.
        mShareUtils.shareMini(getActivity(), shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(),
                shareMiniModel.getShareContent(), shareMiniModel.getShareImage(), shareMiniModel.getShareAppPath(),
                shareMiniModel.getShareAppId(), listener);
    }

    @Override
    public void shareHouse(SocialShareMediaEnum socialShareMediaEnum,String url,String title,String content,String image){
        // The content is copied to the clipboard before sharing. The result listener is attached
        // only for WEIXIN_FAVORITE; other platforms get null and show no toast.
        ClipboardUtil.clipboardCopyText(getActivity(),content);
        mShareUtils.shareWeb(getActivity(), socialShareMediaEnum, url
                , title, content, image, socialShareMediaEnum.equals(SocialShareMediaEnum.WEIXIN_FAVORITE) ? listener : null);
    }

    @Override
    public void shareNormal(HouseInfoModel houseInfoModel, SocialShareMediaEnum socialShareMediaEnum) {
        // A null model stops the share with an error toast before any field is read.
        if(houseInfoModel == null){
            toast("获取分享信息失败！");
            return;
        }

        // The title comes from the presenter, and the content is passed as an empty string.
        shareHouse(socialShareMediaEnum,houseInfoModel.getShareUrl(),houseFafunListPresenter.getHouseShareTitle(houseInfoModel),"",houseInfoModel.getThumbnailUrl());
    }

    @Override
    public void hideFilter() {
        // Hides only the release-filter button; the search bar and filter row stay visible.
        mBtImageButton.setVisibility(View.GONE);
    }

    @Override
    public void hideSearchAndFiltrate() {
        // Hides the search bar, the filter row and the release button together, leaving just the
        // list.
        mLinearSearchBuild.setVisibility(View.GONE);
        mLinearHouseListSelect.setVisibility(View.GONE);
        mBtImageButton.setVisibility(View.GONE);
    }

    /**
     * Nulling the field makes the next open build a new popup with no previous pick. The label
     * text is reset before the context check, so only the colour update is skipped when detached.
     */
    private void resetRegionPopupWindow() {
        houseListSelectRegionPopupWindow = null;
        mTvSelectRegion.setText("区域");
        if(getContext() == null) {
            return;
        }
        mTvSelectRegion.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
    }

    @Override
    public void notifyAdapter(HouseInfoModel houseInfoModel) {
        // Ignores a null model and an empty adapter list. Otherwise the first item with the same
        // house id is replaced in the adapter's own list, and the whole list is redrawn.
        if (houseInfoModel == null) return;
        List<HouseInfoModel> modelList = mFafFaFunHouseListAdapter.getModelList();
        if (Lists.notEmpty(modelList)) {
            for (HouseInfoModel houseInfo : modelList) {
                if (houseInfoModel.getHouseId() == houseInfo.getHouseId()) {
                    modelList.set(modelList.indexOf(houseInfo), houseInfoModel);
                    mFafFaFunHouseListAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Shared by shareMini and the WEIXIN_FAVORITE web share. It shows a toast for success, failure
     * and cancel, and does nothing on start.
     */
    UMShareListener listener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            toast("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };


    @Override
    public void toOpenNetPromotionSuc() {
        // After promotion is turned on, the list reloads after a 100 ms delay, if the refresh
        // layout is still bound.
        if(mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh(100);
        }
    }

    @Override
    public void guideZeroCommissionActivity(HouseInfoModel houseInfoModel, int type) {
        ZeroCommissionDialog zeroCommissionDialog = new ZeroCommissionDialog(getActivity(), type);
        zeroCommissionDialog.show();
        zeroCommissionDialog.getOnGotoWeb()
                .subscribe(integer -> {
                    // Type 1 reads the landing page from a literal parameter key and type 2 from
                    // SystemParam.LANDING_PAGE_ZERO_COMMISSION_RENT. For any other type nothing is
                    // opened and the dialog just closes. A null navigation intent returns before
                    // the dismiss, so the dialog stays open.
                    SysParamInfoModel webInfoModel = null;
                    if (type == 1) {
                        webInfoModel = mCommonRepository.getAdminSysParamInfoModel("COMMISSION_ACTIVITY_B_BANNER_ROUTE_URL");
                    } else if (type == 2) {
                        webInfoModel = mCommonRepository.getAdminSysParamInfoModel(SystemParam.LANDING_PAGE_ZERO_COMMISSION_RENT);
                    }
                    if (webInfoModel != null) {
                        Intent intent = DynamicNavigationUtil
                                .getNavigationIntent(getActivity(), webInfoModel.getParamValue(),
                                        mCommonRepository);
                        if (intent == null) {
                            return;
                        }
                        startActivity(intent);
                    }
                    zeroCommissionDialog.dismiss();
                });

        zeroCommissionDialog.getOnConfirm()
                .subscribe(integer -> {
                    // Confirm asks the presenter to join the activity with the same type, then
                    // closes the dialog.
                    houseFafunListPresenter.takePartInActivity(houseInfoModel, type);
                    zeroCommissionDialog.dismiss();
                });
    }

    @Override
    public void finishActivity() {
        // Finishes the host only when it exists and is neither finishing nor destroyed, so
        // repeated or late calls do nothing.
        FragmentActivity activity = getActivity();
        if(activity != null
                && !activity.isFinishing()
                && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * Pass-through so a host can hand the zero-commission id lists to the presenter.
     */
    public void updateZeroCommissionRent(List<Integer> houseSaleInSub, List<Integer> houseRentInSub){
        houseFafunListPresenter.updateZeroCommissionRent(houseSaleInSub,houseRentInSub);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's flag is read and cleared before the delayed refresh, so each request for
        // an update reloads the list once on resume. The null checks cover a resume before views
        // are bound or the presenter is injected.
        if(mLayoutRefresh != null
                && houseFafunListPresenter != null
                && houseFafunListPresenter.isNeedUpdateList()){
            houseFafunListPresenter.setNeedUpdateList(false);
            mLayoutRefresh.autoRefresh(100);
        }
    }

    /**
     * Lets a host reach the adapter, for example to read its model list or selection.
     */
    public FaFunHouseListAdapter getHouseListIntroAdapter() {
        return mFafFaFunHouseListAdapter;
    }
}
