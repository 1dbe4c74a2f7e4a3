/*
 * Shows a paged, pull-to-refresh list of new-house listings that the user can narrow by price, by
 * region and section, by house type, and by a search chosen on another screen. Each filter handler
 * updates its bar label and colour, then passes the chosen values to the injected presenter. The
 * presenter keeps the filter state, loads pages and reports back through the view methods
 * showNewHouseList, showEmptyView, showErrorView and stopRefreshOrLoadMore. Region and type clicks
 * go to the presenter first, and the windows are then built in showSelectRegionWindow and
 * showSelectTypeWindow from what those methods receive. When the select extra is true, tapping a
 * listing returns it to the caller instead of opening its details.
 */
package com.teltadex.kdb.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.ChooseBuildItemModel;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectRegionPopupWindow;
import com.teltadex.kdb.ui.module.home.adapter.HomeNewHouseAdapter;
import com.teltadex.kdb.ui.module.newhouse.presenter.NewHouseListContract;
import com.teltadex.kdb.ui.module.newhouse.presenter.NewHouseListPresenter;
import com.teltadex.kdb.ui.module.newhouse.widget.HouseListSelectPricePopupWindow;
import com.teltadex.kdb.ui.module.newhouse.widget.HouseTypeSelectWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class NewHouseListActivity extends FrameActivity implements NewHouseListContract.View {

    /**
     * Request code for the search screen. onActivityResult acts on a result only when it carries
     * this code together with RESULT_OK.
     */
    public final int REQ_NEW_HOUSE_SEARCH = 1;

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbarActionbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.img_delete)
    ImageView mImgDelete;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.rcl_house)
    RecyclerView mRclHouse;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    /**
     * Search text view that setSearchText writes and that the clear icon in onSearchTextChanged
     * empties.
     */
    TextView mTvSearchText;

    @BindView(R.id.tv_select_price)
    TextView mTvSelectPrice;
    @BindView(R.id.tv_select_region)
    TextView mTvSelectRegion;
    @BindView(R.id.tv_select_type)
    TextView mTvSelectType;

    @BindView(R.id.linear_select_price)
    LinearLayout mLinearSelectPrice;
    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;
    @BindView(R.id.linear_select_type)
    LinearLayout mLinearSelectType;

    /**
     * Used only to build the price window. The region window uses the repository passed into
     * showSelectRegionWindow.
     */
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Adapter for the listing rows. Its item-click subject drives the choice between select and
     * open in onCreate.
     */
    @Inject
    HomeNewHouseAdapter adapter;

    @Presenter
    @Inject
    NewHouseListPresenter presenter;

    /**
     * Each filter popup stays null until it is first opened and is then kept, so its listeners are
     * attached only once.
     */
    private HouseListSelectRegionPopupWindow houseListSelectRegionPopupWindow;
    private HouseListSelectPricePopupWindow houseListSelectPricePopupWindow;
    private HouseTypeSelectWindow typeSelectWindow;
    /**
     * Boolean extra. When it is true, the screen acts as a picker and returns the tapped listing.
     */
    public static final String INTENT_PARAMS_SELECT = "INTENT_PARAMS_SELECT";

    /**
     * Browse-mode intent with no select extra, so item taps open the detail screen.
     */
    public static Intent navigateToNewHouseList(Context mContext) {
        return new Intent(mContext, NewHouseListActivity.class);
    }

    /**
     * type is stored under INTENT_PARAMS_SELECT. Passing true makes an item tap finish with the
     * listing as the result.
     */
    public static Intent navigateToNewHouseList(Context mContext, boolean type) {
        Intent intent = new Intent(mContext, NewHouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_SELECT, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_list);
        // Binding must happen before any of the annotated views below are used.
        ButterKnife.bind(this);
        mToolbarTitle.setTypeface(null, Typeface.BOLD);
        toolbarActionbar.setNavigationOnClickListener(v -> onBackPressed());

        // Pull-down reloads from the first page (true). Pull-up asks for the next page (false).
        mLayoutRefresh.setOnRefreshListener(refreshLayout -> presenter.loadNewHouseList(true));
        mLayoutRefresh.setOnLoadmoreListener(refreshLayout -> presenter.loadNewHouseList(false));

        mRclHouse.setLayoutManager(new LinearLayoutManager(this));
        mRclHouse.setAdapter(adapter);

        // The extra is read on every click and defaults to false when absent, so a launch without
        // it always opens details.
        adapter.getOnItemClickSubject().subscribe(newHouseInfoModel -> {
            if (getIntent().getBooleanExtra(INTENT_PARAMS_SELECT, false)) {
                Intent intent = new Intent();
                // The caller reads the chosen NewHouseInfoModel from this key in the result
                // intent.
                intent.putExtra("house_selected", newHouseInfoModel);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                navigateToNewHouseDetail(newHouseInfoModel);
            }
        });
    }

    @Override
    public void navigateToNewHouseDetail(NewHouseInfoModel houseInfoModel) {
        // Taps are ignored unless isLogin() returns true.
        if (isLogin()) {
            // An agency status of 1 goes to the presenter's web-page path. Any other value opens
            // the native detail screen, with the build id passed as a string.
            if (houseInfoModel.getAgencyStatus() == 1) {
                presenter.gotoNewHouseDisWebPage(houseInfoModel);
            } else {
                startActivity(NewHouseDetailActivity.navigateToNewHouseDetailActivity(NewHouseListActivity.this,String.valueOf(houseInfoModel.getBuildId())));
            }
        }
    }

    private void navigateToNewHouseSearch() {
        startActivityForResult(SearchNewBuildActivity.navigateToChooseBuildActivity(this), REQ_NEW_HOUSE_SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match, so a cancelled search leaves the filters
        // and the list unchanged.
        if (resultCode == RESULT_OK && requestCode == REQ_NEW_HOUSE_SEARCH) {
            ChooseBuildItemModel buildItemModel = data.getParcelableExtra(SearchNewBuildActivity.INTENT_PARAM_CHOOSE_BUILD_MODEL);
            String keyWord = data.getStringExtra(SearchNewBuildActivity.INTENT_PARAM_SEARCH_KEY_WORD);
            String searchText = keyWord;
            String buildId = null;
            String buildName = null;
            // A picked building takes precedence over the typed keyword. Its name becomes the
            // search text and the search name, and a build id of 0 is sent as null. Example: build
            // id 0 with name X sends (null, X); no model with keyword Y sends (null, Y).
            if (buildItemModel != null) {
                buildId = buildItemModel.getBuildId() == 0 ? null : String.valueOf(buildItemModel.getBuildId());
                searchText = buildItemModel.getBuildName();
                buildName = buildItemModel.getBuildName();
            }
            // true writes the text into the view. After that, the search is set and the list
            // restarts from the first page.
            setSearchText(searchText, true);
            presenter.setSearchBuild(buildId, buildName != null ? buildName : keyWord);
            presenter.loadNewHouseList(true);
        }
    }

    public void onSearchTextChanged(CharSequence text) {
        // Non-empty text shows the clear icon. Tapping it empties the text, drops the search
        // building from the presenter and reloads page one. Empty text hides the icon and removes
        // its listener.
        if (text.length() != 0) {
            mImgDelete.setVisibility(View.VISIBLE);
            mImgDelete.setOnClickListener(v -> {
                mTvSearchText.setText(null);
                presenter.setSearchBuild(null, null);
                presenter.loadNewHouseList(true);
            });
        } else {
            mImgDelete.setVisibility(View.GONE);
            mImgDelete.setOnClickListener(null);
        }
        // false means the view already holds the text, so only the hint is refreshed.
        setSearchText(text, false);
    }

    public void onClickSearch() {
        navigateToNewHouseSearch();
    }

    /**
     * Dispatches on the clicked filter bar id. Price is handled here, while region and type go
     * through the presenter.
     */
    public void onFliterBarClick(View view) {
        switch (view.getId()) {
            case R.id.linear_select_price:
                showSelectHousePriceWindow();
                break;
            case R.id.linear_select_region:
                presenter.showSelectRegionWindow();
                break;
            case R.id.linear_select_type:
                presenter.onShowSelectTypeWindow();
                break;
            default:
        }
    }

    private void showSelectHousePriceWindow() {
        // The arrow points up while the window is open, and the dismiss listener turns it back
        // down.
        mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
        if (houseListSelectPricePopupWindow == null) {
            houseListSelectPricePopupWindow = HouseListSelectPricePopupWindow.newInstanceForSelNewHousePrice(this, mCommonRepository);
            houseListSelectPricePopupWindow.setOnSelectValueListener(bean -> {
                String uploadFirPrice = bean.getUploadValue1();
                String uploadEndPrice = bean.getUploadValue2();
                // When both bounds are empty there is no price filter: the label and colour return
                // to the defaults and the presenter receives two nulls.
                if (TextUtils.isEmpty(uploadFirPrice) && TextUtils.isEmpty(uploadEndPrice)) {
                    mTvSelectPrice.setText("价格");
                    mTvSelectPrice.setTextColor(getResources().getColor(R.color.titleTextColor));
                    presenter.onSelectedPrice(null, null);
                } else {
                    mTvSelectPrice.setText(bean.getName());
                    mTvSelectPrice.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    // Empty bounds become null, so a one-sided range with lower 100 and an empty
                    // upper bound is sent as ("100", null).
                    uploadFirPrice = TextUtils.isEmpty(bean.getUploadValue1()) ? null : bean.getUploadValue1();
                    uploadEndPrice = TextUtils.isEmpty(bean.getUploadValue2()) ? null : bean.getUploadValue2();
                    presenter.onSelectedPrice(uploadFirPrice, uploadEndPrice);
                }
            });
            houseListSelectPricePopupWindow.setOnDismissListener(() ->
                    mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null));
        }
        houseListSelectPricePopupWindow.showAsDropDown(mLinearSelectPrice);
    }

    @Override
    public void showSelectRegionWindow(CommonRepository commonRepository) {
        mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
        if (houseListSelectRegionPopupWindow == null) {
            houseListSelectRegionPopupWindow = new HouseListSelectRegionPopupWindow(this, commonRepository);
            // A null model clears the region filter and resets the label. In both branches the
            // presenter first clears the selected search model and the previous region and
            // section.
            houseListSelectRegionPopupWindow.setOnSelectRegion(model -> {
                if (model == null) {
                    presenter.clearSelectedSearchModel();
                    presenter.clearRegionAndSection();
                    presenter.onSelectedRegAndSec(null, null);
                    mTvSelectRegion.setText("区域");
                    mTvSelectRegion.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else {
                    presenter.clearSelectedSearchModel();
                    presenter.clearRegionAndSection();
                    // Section 全部 covers the whole region: the section id is sent as null and the
                    // label shows only the region name. Otherwise both ids are sent and the label
                    // reads region-section, so region A with section B shows A-B.
                    if ("全部".equals(model.getSectionName())) {
                        presenter.onSelectedRegAndSec(String.valueOf(model.getRegionId()), null);
                        mTvSelectRegion.setText(model.getRegionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    } else {
                        presenter.onSelectedRegAndSec(String.valueOf(model.getRegionId()), String.valueOf(model.getSectionId()));
                        mTvSelectRegion.setText(model.getRegionName() + "-" + model.getSectionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    }
                }
            });
            houseListSelectRegionPopupWindow.setOnDismissListener(() ->
                    mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null));
        }
        houseListSelectRegionPopupWindow.showAsDropDown(mLinearSelectRegion);
    }

    public void setSearchText(CharSequence query, boolean updateEdit) {
        if (updateEdit) {
            mTvSearchText.setText(query);
        }
        // The hint shows only while the view's text is empty, so typed or restored text hides it.
        mTvSearchText.setHint(TextUtils.isEmpty(mTvSearchText.getText()) ? "请输入楼盘名进行搜索" : "");
    }

    @Override
    public void showSelectTypeWindow(List<FilterCommonBean> houseUsageList) {
        // houseUsageList is used only on the first call. Later calls reuse the existing window,
        // which keeps the list it was built with.
        if (typeSelectWindow == null) {
            typeSelectWindow = new HouseTypeSelectWindow(this, houseUsageList);
            typeSelectWindow.setOnSelectValueListener(bean -> {
                // 全部 clears the usage filter with null. Other entries apply only when uploadValue1
                // is non-empty; otherwise the tap leaves both the label and the filter unchanged.
                if ("全部".equals(bean.getName())) {
                    mTvSelectType.setText(bean.getName());
                    mTvSelectType.setTextColor(getResources().getColor(R.color.titleTextColor));
                    presenter.setHouseUsage(null);
                } else {
                    if (!TextUtils.isEmpty(bean.getUploadValue1())) {
                        mTvSelectType.setText(bean.getName());
                        mTvSelectType.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                        // The presenter receives the display name here, not uploadValue1.
                        presenter.setHouseUsage(bean.getName());
                    }
                }
            });
            typeSelectWindow.setOnDismissListener(() ->
                    mTvSelectType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null));
        }
        // The arrow is turned up on every show, while the dismiss listener set once above turns it
        // down.
        mTvSelectType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
        typeSelectWindow.showAsDropDown(mLinearSelectType);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both load-more and refresh are finished because this method is not told which one was
        // running.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
        ((TextView) mLayoutStatus.findViewById(R.id.tv_no_content)).setText("暂无房源");
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showErrorView() {
        mLayoutStatus.showNoNetwork();
        // Tapping the no-network view retries from the first page.
        mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v -> presenter.loadNewHouseList(true));
    }

    @Override
    public void showNewHouseList(List<NewHouseInfoModel> houseList) {
        adapter.setHouseList(houseList);
    }
}
