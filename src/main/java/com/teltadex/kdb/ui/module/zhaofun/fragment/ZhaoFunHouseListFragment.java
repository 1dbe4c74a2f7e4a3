/*
 * Shows a refreshable list of houses for one case type, with a search bar and a row of filter
 * drop-downs for region, price, area, room type and more options. The fragment holds only widgets
 * and popup windows: each user action goes to the injected presenter, which answers through the
 * contract methods here (showHouseList, showEmptyView, showErrorView, stopRefreshOrLoadMore and
 * the show*Window calls). The adapter's three click streams are subscribed once in onViewCreated
 * and lead to detail screens, a phone call or a privacy dialog. Popups are built on first use and
 * then reused, so their listeners are bound only once. Search results come back through
 * onActivityResult under request code 200, which toSearchBuild uses.
 */
package com.teltadex.kdb.ui.module.zhaofun.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.cooperation.activity.HouseCooperationDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectMorePopupWindow;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectPriceOrAreaPopupWindow;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectRegionPopupWindow;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchActivity;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseDetailActivity;
import com.teltadex.kdb.ui.module.zhaofun.activity.HouseSoSoDetailActivity;
import com.teltadex.kdb.ui.module.zhaofun.adapter.HouseSoSoListIntroAdapter;
import com.teltadex.kdb.ui.module.zhaofun.prensenter.ZhaofunHouseListContract;
import com.teltadex.kdb.ui.module.zhaofun.prensenter.ZhaofunHouseListtPresenter;
import com.teltadex.kdb.ui.widget.BottomMenuFragment;
import com.teltadex.kdb.ui.widget.CancelableConfirmDialog;
import com.teltadex.kdb.utils.CallUtils;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PrefUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class ZhaoFunHouseListFragment extends FrameFragment implements ZhaofunHouseListContract.View {
    public final int REQUEST_VALUE_SELECT = 0;
    /**
     * Bundle keys written by newInstance; ARGS_CASE_TYPE is read back here to choose the price
     * filter label, defaulting to the sale case type when absent.
     */
    public static final String ARGS_CASE_TYPE = "args_case_type";
    public static final String ARGS_SEARCH_TIME = "args_search_time";
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;
    @BindView(R.id.tv_select_region)
    TextView mTvSelectRegion;
    @BindView(R.id.linear_select_price_sort)
    LinearLayout mLinearSelectPrice;
    @BindView(R.id.tv_select_price)
    TextView mTvSelectPrice;
    @BindView(R.id.linear_select_area_sort)
    LinearLayout mLinearSelectArea;
    @BindView(R.id.tv_select_area)
    TextView mTvSelectArea;
    @BindView(R.id.linear_select_house_type)
    LinearLayout mLinearSelectHouseType;
    @BindView(R.id.tv_select_house_type)
    TextView mTvSelectHouseType;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.ibtn_more)
    ImageButton mIbtnMore;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    /**
     * All filter, keyword and paging state lives in this presenter; the fragment forwards user
     * input to it and renders what it calls back with.
     */
    @Presenter
    @Inject
    ZhaofunHouseListtPresenter houseSoSoListPresenter;
    @Inject
    CallUtils mCallUtils;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    PrefManager mPrefManager;
    /**
     * Exposes three click subjects (plain item, united item, call button), each subscribed in
     * onViewCreated.
     */
    @Inject
    HouseSoSoListIntroAdapter mHouseSoSoListIntroAdapter;
    /**
     * Each popup stays null until its filter is first opened, then is cached for later shows, so
     * arguments given at construction (such as caseType) apply only to that first build.
     */
    private HouseListSelectRegionPopupWindow houseListSelectRegionPopupWindow;
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectPricePopupWindow;
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectAreaPopupWindow;
    private HouseListSelectMorePopupWindow selectMoreDialog;
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectTypeWindow;

    /**
     * Values travel in the arguments bundle, which Android keeps across fragment recreation,
     * rather than in fields.
     */
    public static ZhaoFunHouseListFragment newInstance(int caseType, String searchTime) {
        ZhaoFunHouseListFragment fragment = new ZhaoFunHouseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        bundle.putString(ARGS_SEARCH_TIME, searchTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_soso_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = getContext();
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(mHouseSoSoListIntroAdapter);
        // The presenter gets a callback that writes the returned status flag onto the clicked
        // model and redraws the whole list, so the item's status changes without a reload.
        mHouseSoSoListIntroAdapter.getOnClickSubject().subscribe(houseInfoModel -> houseSoSoListPresenter.onClickHouseItem(houseInfoModel, statusFlag ->
        {
            houseInfoModel.setSosoStatusFlag(statusFlag);
            mHouseSoSoListIntroAdapter.notifyDataSetChanged();
        }));

        // throttleFirst drops any further taps within one second of the first, so a double tap
        // cannot open two detail screens.
        mHouseSoSoListIntroAdapter.getUnitedOnClickSubject().throttleFirst(1, TimeUnit.SECONDS).subscribe(pair -> {
            HouseInfoModel model = pair.first;
            Boolean isChangeAdapter = pair.second;
            if (context != null) {
                ArchiveModel mArchiveModel = houseSoSoListPresenter.mArchiveModel;
                // Falls back to archive id 0 while the presenter has no archive model; the key
                // mixes archive id and case type, e.g. archive 15 and case type 1 give
                // "pref_untited_house_list_read15_1", so read marks are kept per account and per
                // list.
                int mArchiveMode = 0;
                if (mArchiveModel != null) {
                    mArchiveMode = mArchiveModel.getArchiveId();
                }
                // Remember which united houses this archive has already opened
                List<String> mHouseHadRead = PrefUtils.getListData(context, "pref_untited_house_list_read" + mArchiveMode + "_" + houseSoSoListPresenter.getCaseType(), String.class);
                // The id is added only when missing, so the stored list holds no duplicates, and
                // the list is redrawn only when the save reports success.
                if (!mHouseHadRead.contains(model.getUnionId())) {
                    mHouseHadRead.add(model.getUnionId());
                    boolean isSucceed = PrefUtils.putListData(context, "pref_untited_house_list_read" + mArchiveMode + "_" + houseSoSoListPresenter.getCaseType(), mHouseHadRead);
                    if (isSucceed) {
                        mHouseSoSoListIntroAdapter.notifyDataSetChanged();
                    }
                }
                // Union type "1" opens the united detail screen; "2" opens the plain house detail
                // when the pair's flag is true and the cooperation detail otherwise; any other
                // type only gets the read mark.
                if ("1".equals(model.getUnionType())) {
                    startActivity(UnitedHouseDetailActivity.navigateToUnitedHouseDetailActivity(context, houseSoSoListPresenter.getCaseType() + "", model.getUnionId()));
                } else if ("2".equals(model.getUnionType())) {
                    if (isChangeAdapter) {
                        startActivity(HouseDetailActivity.navigateToHouseDetail(getContext(), houseSoSoListPresenter.getCaseType(), model.getHouseId()));
                    } else {
                        startActivity(HouseCooperationDetailActivity.navigateToHouseCooperationDetailActivity(getContext(), houseSoSoListPresenter.getCaseType() + "", model.getHouseId() + ""));
                    }
                }
            }
        });
        mHouseSoSoListIntroAdapter.getOnClickCallSubject().subscribe(houseInfoModel -> {
            // A house whose phone number is empty offers the privacy dialog with its web and app
            // URLs; otherwise the number is dialled, passing the broker's archive id or "0" when
            // the house has no broker info.
            if (houseInfoModel != null && TextUtils.isEmpty(houseInfoModel.getSosoMobilePhone())) {
                showPrivateDialog(houseInfoModel.getWebUrl(), houseInfoModel.getAppUrl());
            } else {
                String archiveId = "0";
                if (houseInfoModel.getBrokerInfo() != null) {
                    archiveId = houseInfoModel.getBrokerInfo().getArchiveId() + "";
                }
                mCallUtils.callNromal(getActivity(), houseInfoModel.getSosoMobilePhone(), archiveId, "2");
            }
        });
        // Both gestures are passed to the presenter, which must later call stopRefreshOrLoadMore
        // to end the spinner.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                houseSoSoListPresenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                houseSoSoListPresenter.refreshHouseList();
            }
        });
        // A lease case type gets the rent label, any other the sale price label; the price
        // callback below restores the same label when the filter is cleared.
        mTvSelectPrice.setText(getArguments().getInt(ZhaoFunHouseListFragment.ARGS_CASE_TYPE, CaseType.CASE_TYPE_SALE) == CaseType.CASE_TYPE_LEASE ? "租金" : "售价");
    }

    /**
     * Only the confirm action is subscribed; confirming moves on to showGuide58Dialog with the
     * same URLs.
     */
    public void showPrivateDialog(String webUrl, String appUrl) {
        CancelableConfirmDialog dialog = new CancelableConfirmDialog(getActivity());
        dialog.setTitle("温馨提示");
        dialog.setCancelText("暂不获取");
        dialog.setConfirmText("立即获取");
        dialog.setMessage("电话已被对方网站设置隐私保护，是否前往获取？");
        dialog.getConfirmSubject().subscribe(s -> showGuide58Dialog(webUrl, appUrl));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The app URL wins when it is non-empty and at least one installed activity can handle it;
     * otherwise the web URL is tried, and a toast appears only when both URLs are null.
     */
    public void showGuide58Dialog(String webUrl, String appUrl) {
        if (webUrl != null || appUrl != null) {
            if (!TextUtils.isEmpty(appUrl)) {
                PackageManager packageManager = getActivity().getPackageManager();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
                // queryIntentActivities returning an empty list means no app can open the link, so
                // starting the intent would fail; the web page is used instead.
                if (!packageManager.queryIntentActivities(intent, 0).isEmpty()) {
                    startActivity(intent);
                } else {
                    jumpTo58(webUrl);
                }
            } else {
                jumpTo58(webUrl);
            }
        } else {
            toast("没有获取到信息");
        }
    }

    /**
     * An empty or null URL does nothing; otherwise it is percent-decoded before opening, e.g.
     * "a%2Fb" becomes "a/b" and "+" becomes a space.
     */
    private void jumpTo58(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                String decodedUrl = URLDecoder.decode(url, "utf-8");
                startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), decodedUrl, false));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * After the adapter drops the model, the empty state is shown once no items remain.
     */
    @Override
    public void deleteItem(HouseInfoModel model) {
        mHouseSoSoListIntroAdapter.deleteItem(model);
        if (Lists.isEmpty(mHouseSoSoListIntroAdapter.getModelList())) {
            showEmptyView();
        }
    }

    @Override
    public void setSearchText(String text) {
        mTvSearchText.setText(text);
    }

    @Override
    public void showHouseList(List<HouseInfoModel> houseList, int caseType, ArchiveModel archiveModel) {
        mHouseSoSoListIntroAdapter.setCaseType(caseType);
        mHouseSoSoListIntroAdapter.setHouseList(houseList, archiveModel);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Guards against a call arriving when the bound view is null; both animations are finished
        // because the fragment does not track which one is running.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    /**
     * The empty text view lives inside the status view's empty layout, so it is looked up there
     * after showEmpty has displayed it.
     */
    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
        TextView mTvNoContent = mLayoutStatus.findViewById(R.id.tv_no_content);
        mTvNoContent.setText("暂无房源~");
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    /**
     * The arrow icon turns up while the popup is open and the dismiss listener turns it back down;
     * on dismiss the presenter receives the popup's request model, works out whether any extra
     * filter is active and reports back through filterMoreChanged.
     */
    @Override
    public void showSelectMoreDialog(HouseListRequestBody requestBody, HouseRepository houseRepository, CommonRepository commonRepository) {
        mTvSelectMore.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (selectMoreDialog == null) {
            // Built once from the presenter's request body, case type and the two time label
            // arrays; later shows reuse this instance and its current choices.
            selectMoreDialog = new HouseListSelectMorePopupWindow(getActivity(), commonRepository, houseSoSoListPresenter.getCaseType(), requestBody, getActivity().getResources().getStringArray(R.array.houseZhaofangListTime),
                    getActivity().getResources().getStringArray(R.array.houseZhaofangListTimeUpLoad), mPrefManager);
            selectMoreDialog.setOnChooseListener(request -> houseSoSoListPresenter.modifyRequestModel(request));
            selectMoreDialog.setOnDismissListener(() -> {
                houseSoSoListPresenter.setFilterMoreState(selectMoreDialog.getRequestModel());
                mTvSelectMore.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            });
        }
        selectMoreDialog.showAsDropDown(mLinearSelectHouseType);

        // These visibility flags are set again on every show, after showAsDropDown, so only the
        // true-house option stays visible in the more-filters popup.
        selectMoreDialog.setShowTrueHouse(true);
        selectMoreDialog.setShowRidgepole(false);
        selectMoreDialog.setShowOrentation(false);
        selectMoreDialog.setShowFitment(false);
        selectMoreDialog.setShowFloor(false);
    }

    @Override
    public void filterMoreChanged(boolean filter) {
        // The highlight colour marks that at least one extra filter is active; the title colour
        // means none is.
        mTvSelectMore.setTextColor(getResources().getColor(filter ? R.color.colorPrimary_ffb109 : R.color.titleTextColor));
    }

    @OnClick(R.id.ibtn_more)
    void onClickMore() {
        houseSoSoListPresenter.onClickMore();
    }

    /**
     * Choosing a region first clears the keyword, selected search models, region and section and
     * the search text, then passes the region id, or null when no region was chosen, and updates
     * the label and colour.
     */
    @Override
    public void showSelectRegionWindow(CommonRepository commonRepository) {
        mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectRegionPopupWindow == null) {
            houseListSelectRegionPopupWindow = new HouseListSelectRegionPopupWindow(getActivity(), commonRepository, true);
            houseListSelectRegionPopupWindow.setOnSelectRegionFromSoSo(regionModel -> {
                if (regionModel == null) {
                    mTvSearchText.setText(null);
                    houseSoSoListPresenter.setKeyWord(null);
                    houseSoSoListPresenter.clearSelectedSearchModel();
                    houseSoSoListPresenter.clearRegionAndSection();
                    houseSoSoListPresenter.onSelectedRegAndSec(null, null);
                    mTvSelectRegion.setText("区域");
                    mTvSelectRegion.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else {
                    mTvSearchText.setText(null);
                    houseSoSoListPresenter.setKeyWord(null);
                    houseSoSoListPresenter.clearSelectedSearchModel();
                    houseSoSoListPresenter.clearRegionAndSection();
                    houseSoSoListPresenter.onSelectedRegAndSec(String.valueOf(regionModel.getRegionId()), null);
                    mTvSelectRegion.setText(regionModel.getRegionName());
                    mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                }
            });

        }

        // The dismiss listener is assigned on every show, unlike the selection callback, which is
        // bound only when the popup is first built.
        houseListSelectRegionPopupWindow.setOnDismissListener(() -> {
            mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        });
        houseListSelectRegionPopupWindow.showAsDropDown(mLinearSelectRegion);

    }

    /**
     * Both bounds empty means the price filter was cleared; otherwise an empty bound is sent as
     * null so the range is open on that side, e.g. values "" and "100" call onSelectedPrice(null,
     * "100").
     */
    @Override
    public void showSelectPriceWindow(CommonRepository commonRepository, int caseType) {
        mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectPricePopupWindow == null) {
            houseListSelectPricePopupWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), commonRepository, HouseListSelectPriceOrAreaPopupWindow.PRICE, caseType);
            houseListSelectPricePopupWindow.setOnSelectValueListener(bean -> {
                String start = bean.getUploadValue1();
                String end = bean.getUploadValue2();
                if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
                    mTvSelectPrice.setText(getArguments().getInt(ZhaoFunHouseListFragment.ARGS_CASE_TYPE, CaseType.CASE_TYPE_SALE) == CaseType.CASE_TYPE_LEASE ? "租金" : "售价");
                    mTvSelectPrice.setTextColor(getResources().getColor(R.color.titleTextColor));
                    houseSoSoListPresenter.onSelectedPrice(null, null);

                } else {
                    mTvSelectPrice.setText(bean.getName());
                    mTvSelectPrice.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    houseSoSoListPresenter.onSelectedPrice(TextUtils.isEmpty(bean.getUploadValue1()) ? null : bean.getUploadValue1(),
                            TextUtils.isEmpty(bean.getUploadValue2()) ? null : bean.getUploadValue2());
                }
            });
            houseListSelectPricePopupWindow.setOnDismissListener(() -> mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        houseListSelectPricePopupWindow.showAsDropDown(mLinearSelectPrice);

    }

    /**
     * Same handling as the price filter, but the popup is built in AREA mode with case type 0 and
     * the cleared label is fixed.
     */
    @Override
    public void showSelectAreaWindow(CommonRepository commonRepository) {
        mTvSelectArea.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectAreaPopupWindow == null) {
            houseListSelectAreaPopupWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), commonRepository, HouseListSelectPriceOrAreaPopupWindow.AREA, 0);
            houseListSelectAreaPopupWindow.setOnSelectValueListener(bean -> {
                String start = bean.getUploadValue1();
                String end = bean.getUploadValue2();

                if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
                    mTvSelectArea.setText("面积");
                    mTvSelectArea.setTextColor(getResources().getColor(R.color.titleTextColor));
                    houseSoSoListPresenter.onSelectedArea(null, null);
                } else {
                    mTvSelectArea.setText(bean.getName());
                    mTvSelectArea.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    houseSoSoListPresenter.onSelectedArea(TextUtils.isEmpty(bean.getUploadValue1()) ? null : bean.getUploadValue1(),
                            TextUtils.isEmpty(bean.getUploadValue2()) ? null : bean.getUploadValue2());
                }
            });
            houseListSelectAreaPopupWindow.setOnDismissListener(() -> mTvSelectArea.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }

        houseListSelectAreaPopupWindow.showAsDropDown(mLinearSelectArea);
    }

    /**
     * Unlike the other filters, this popup is opened directly by the fragment with its own
     * injected repository; the early return skips the icon change when the fragment has no
     * context.
     */
    @OnClick(R.id.linear_select_house_type)
    void selectHouseType() {
        if (getContext() == null) {
            return;
        }
        mTvSelectHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectTypeWindow == null) {
            houseListSelectTypeWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), mCommonRepository, HouseListSelectPriceOrAreaPopupWindow.ROOM, 0);
            houseListSelectTypeWindow.setOnSelectValueListener(bean -> {
                // A null choice or the entry named "全部" both clear the room filter and restore the
                // default label; any other entry sends its first upload value.
                if (bean == null) {
                    houseSoSoListPresenter.onSelectedHouseType(null);
                    mTvSelectHouseType.setText("户型");
                    mTvSelectHouseType.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else {
                    if ("全部".equals(bean.getName())) {
                        houseSoSoListPresenter.onSelectedHouseType(null);
                        mTvSelectHouseType.setText("户型");
                        mTvSelectHouseType.setTextColor(getResources().getColor(R.color.titleTextColor));
                    } else {
                        houseSoSoListPresenter.onSelectedHouseType(bean.getUploadValue1());
                        mTvSelectHouseType.setText(bean.getName());
                        mTvSelectHouseType.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    }
                }
            });
            houseListSelectTypeWindow.setOnDismissListener(() -> mTvSelectHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));

        }
        houseListSelectTypeWindow.showAsDropDown(mLinearSelectHouseType);
    }

    /**
     * Cancel is disabled, so the menu closes only through an item choice, which is forwarded to
     * the presenter together with the current selection shown as checked.
     */
    @Override
    public void showSosoMoreMenu(List<String> items, String selected) {
        new BottomMenuFragment.Builder(getChildFragmentManager())
                .setMenuItem(items)
                .setEnabledCancel(false)
                .setSelectedItem(selected)
                .setSelectItemListener(s -> houseSoSoListPresenter.onSelectedCuyType(s))
                .show();
    }

    @Override
    public void setLabelIcon(Drawable drawable) {
        mIbtnMore.setImageDrawable(drawable);
    }

    /**
     * The presenter decides what to show and calls back the matching show*Window method with the
     * repositories it needs.
     */
    @OnClick({R.id.linear_select_region, R.id.linear_select_price_sort, R.id.linear_select_area_sort, R.id.linear_select_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_region:
                houseSoSoListPresenter.showSelectRegionWindow();
                break;
            case R.id.linear_select_price_sort:
                houseSoSoListPresenter.showSelectPriceWindow();
                break;
            case R.id.linear_select_area_sort:
                houseSoSoListPresenter.showSelectAreaWindow();
                break;
            case R.id.linear_select_more:
                houseSoSoListPresenter.showSelectMoreDialog();
                break;
            default:
                break;
        }
    }

    /**
     * A null model is ignored; the position and status callback go to the detail screen so it can
     * update this item's status.
     */
    @Override
    public void navigateToHouseSoSoDetail(int caseType, HouseInfoModel model, int position, HouseSoSoDetailActivity.ChangeStatusFun changeStatusFun) {
        if (model == null) {
            return;
        }
        startActivity(HouseSoSoDetailActivity.navigateToHouseDetail(getActivity(), caseType, model.getHouseId(), position, true, changeStatusFun));

    }

    /**
     * The flag is ignored; the error layout's retry view starts the same refresh as a pull-down.
     */
    @Override
    public void showErrorView(boolean result) {
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v -> houseSoSoListPresenter.refreshHouseList());
    }

    /**
     * Starts the refresh animation, which then runs the onRefresh listener set in onViewCreated.
     */
    private void autoRefresh() {
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles a successful result with data for request code 200, the code toSearchBuild
        // uses.
        if (resultCode == Activity.RESULT_OK && data != null && 200 == requestCode) {
            ArrayList<BuildAndSectionModel> models = data.getParcelableArrayListExtra(HouseSearchActivity.INTENT_ARGS_SEARCH_MODEL);
            String keyword = data.getStringExtra(HouseSearchActivity.INTENT_ARGS_KEYWORD);
            // The raw keyword is stored first; when buildings were picked, the joined building
            // names replace it in the search bar.
            houseSoSoListPresenter.setKeyword(keyword);
            if(Lists.notEmpty(models)) {
                StringBuilder sb = new StringBuilder();
                StringBuilder buildId = new StringBuilder();
                if (Lists.notEmpty(models)) {
                    // Counting from 1 lets the comma follow every item but the last, e.g. ids 3
                    // and 7 with names A and B give "3,7" and "A,B".
                    int index = 1;
                    for (BuildAndSectionModel model : models) {
                        buildId.append(model.getBuildId());
                        sb.append(model.getBuildingName());
                        if (index != models.size()) {
                            buildId.append(",");
                            sb.append(",");
                        }
                        index++;
                    }
                }
                // An empty joined string is turned into null so the presenter sees no filter
                // rather than an empty one.
                String mKeyword = null;
                mKeyword = TextUtils.isEmpty(sb.toString()) ? mKeyword : sb.toString();
                String mBuildId = null;
                mBuildId = TextUtils.isEmpty(buildId.toString()) ? mBuildId : buildId.toString();

                setSearchText(mKeyword);
                houseSoSoListPresenter.setKeywordAndBuildId(mKeyword, mBuildId, models);
            } else {
                // No buildings were picked, so earlier selections are dropped and the list is
                // searched by the plain keyword.
                houseSoSoListPresenter.clearSelectedSearchModel();

                setSearchText(keyword);
                houseSoSoListPresenter.onSearchKeyWord(keyword);
            }
        }
    }

    @OnClick({R.id.linear_search_build})
    public void toSearchBuild() {
        // The current building selections and keyword are passed on so the search screen opens
        // with them filled in; its result arrives in onActivityResult.
        Intent intent = HouseSearchActivity.navegationHouseSearchActivity(getContext(), houseSoSoListPresenter.getCaseType());
        intent.putExtra(HouseSearchActivity.INTENT_ARGS_SEARCH_MODEL, houseSoSoListPresenter.getSelectedSearchModels());
        intent.putExtra(HouseSearchActivity.INTENT_ARGS_SEARCH_MODEL, houseSoSoListPresenter.getSelectedSearchModels());
        intent.putExtra(HouseSearchActivity.INTENT_ARGS_KEYWORD, houseSoSoListPresenter.getKeyWord());
        startActivityForResult(intent, 200);
    }

    @OnClick({R.id.img_delete})
    public void deletKeyword() {
        // Clears the shown text and every search-related filter in the presenter, including region
        // and section, then resets building name and id.
        mTvSearchText.setText(null);
        houseSoSoListPresenter.setKeyWord(null);
        houseSoSoListPresenter.clearSelectedSearchModel();
        houseSoSoListPresenter.clearRegionAndSection();
        houseSoSoListPresenter.setBuildNameAndBuildId(null, null);
    }

    /**
     * An empty hint shows the placeholder and hides the delete icon; a non-empty one removes the
     * placeholder and shows the icon, so the icon appears only when there is something to clear.
     */
    public void setHint(CharSequence hint) {
        if (hint.length() <= 0) {
            mTvSearchText.setHint("请输入小区或商圈名");
            mImgDelete.setVisibility(View.GONE);
        } else {
            mTvSearchText.setHint(null);
            mImgDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dropping the cached popup makes the next region show build a fresh one with a new selection
     * callback; the label colour is reset only when a context is present.
     */
    private void resetRegionPopupWindow() {
        houseListSelectRegionPopupWindow = null;
        mTvSelectRegion.setText("区域");
        if (getContext() == null) {
            return;
        }
        mTvSelectRegion.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
    }

}
