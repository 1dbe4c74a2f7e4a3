/*
 * Shows a paged list of new-house projects and forwards each user action to
 * NewHouseListFragmentPresenter, which calls back through the View interface methods to update the
 * screen. Refresh and load-more both reload through the presenter. The search box and the region,
 * price and type drop-downs each push a filter into the presenter. Each drop-down is built on
 * first use and kept, so its listeners are set only once, and its label arrow flips up on show and
 * down on dismiss. A search picked in SearchNewBuildActivity comes back through onActivityResult.
 */
package com.teltadex.kdb.ui.module.newhouse.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.ChooseBuildItemModel;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.widget.HouseListSelectRegionPopupWindow;
import com.teltadex.kdb.ui.module.home.adapter.HomeNewHouseAdapter;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.teltadex.kdb.ui.module.newhouse.activity.SearchNewBuildActivity;
import com.teltadex.kdb.ui.module.newhouse.presenter.NewHouseListFragmentContract;
import com.teltadex.kdb.ui.module.newhouse.presenter.NewHouseListFragmentPresenter;
import com.teltadex.kdb.ui.module.newhouse.widget.HouseListSelectPricePopupWindow;
import com.teltadex.kdb.ui.module.newhouse.widget.HouseTypeSelectWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class NewHouseListFragment extends FrameFragment implements NewHouseListFragmentContract.View {


    /**
     * Argument key for the flag passed to newInstance.
     */
    public static final String INTENT_PARAMS_SHOW_NEW_HOUSE = "intent_params_show_new_house";
    /**
     * Request code that ties startActivityForResult in navigateToNewHouseSearch to the check in
     * onActivityResult.
     */
    public final int REQ_NEW_HOUSE_SEARCH = 0x01;


    @Inject
    @Presenter
    NewHouseListFragmentPresenter presenter;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.rcl_new_house)
    RecyclerView mRclHouse;

    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    HomeNewHouseAdapter adapter;


    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;
    @BindView(R.id.tv_select_region)
    TextView mTvSelectRegion;

    @BindView(R.id.linear_select_price)
    LinearLayout mLinearSelectPrice;
    @BindView(R.id.tv_select_price)
    TextView mTvSelectPrice;
    @BindView(R.id.linear_select_type)
    LinearLayout mLinearSelectType;
    @BindView(R.id.tv_select_type)
    TextView mTvSelectType;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    private HouseListSelectRegionPopupWindow houseListSelectRegionPopupWindow;
    private HouseListSelectPricePopupWindow houseListSelectPricePopupWindow;
    private HouseTypeSelectWindow typeSelectWindow;
    RelativeLayout mLinearSearch;


    /**
     * Stores the flag in the arguments bundle, which Android keeps when the fragment is
     * re-created.
     */
    public static NewHouseListFragment newInstance(boolean showNewHouse) {
        Bundle args = new Bundle();
        args.putBoolean(INTENT_PARAMS_SHOW_NEW_HOUSE, showNewHouse);
        NewHouseListFragment fragment = new NewHouseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_house_list, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refresh passes true and load-more passes false to the same presenter call, which tells
        // the two cases apart.
        mLayoutRefresh.setOnRefreshListener(refreshLayout -> presenter.loadNewHouseList(true));
        mLayoutRefresh.setOnLoadmoreListener(refreshLayout -> presenter.loadNewHouseList(false));
        mRclHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRclHouse.setAdapter(adapter);
        // Item clicks come through the adapter's subject and go to the presenter, which calls
        // navigateToNewHouseDetail or setResult.
        adapter.getOnItemClickSubject().subscribe(empty -> {
            presenter.onclicItem(empty);
        });
    }

    @Override
    public void navigateToNewHouseDetail(NewHouseInfoModel houseInfoModel) {
        // Nothing happens when isLogin() is false. With agencyStatus 1 the presenter opens a web
        // page for the project; any other status opens NewHouseDetailActivity with the build id as
        // a string, so 1024 becomes "1024".
        if (isLogin()) {
            if (houseInfoModel.getAgencyStatus() == 1) {
                presenter.gotoNewHouseDisWebPage(houseInfoModel);
            } else {
                startActivity(NewHouseDetailActivity.navigateToNewHouseDetailActivity(
                        getActivity(), String.valueOf(houseInfoModel.getBuildId())));
            }
        }
    }

    private void navigateToNewHouseSearch() {
        Intent intent = SearchNewBuildActivity.navigateToChooseBuildActivity(getActivity());
        startActivityForResult(intent, REQ_NEW_HOUSE_SEARCH);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results that are not OK go only to super.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_NEW_HOUSE_SEARCH) {
            ChooseBuildItemModel itemModel;
            itemModel = data.getParcelableExtra(SearchNewBuildActivity.INTENT_PARAM_CHOOSE_BUILD_MODEL);
            String keyWord = data.getStringExtra(SearchNewBuildActivity.INTENT_PARAM_SEARCH_KEY_WORD);
            String searchText = keyWord;
            String searchKey = null;
            String buildName = null;
            // A chosen building overrides the typed keyword: its name becomes both the shown text
            // and the build name, and its id becomes the key unless it is 0, which gives a null
            // key. With no chosen building, the keyword is shown and sent as the name with a null
            // key.
            if (itemModel != null) {
                searchKey = itemModel.getBuildId() == 0 ? null : String.valueOf(itemModel.getBuildId());
                searchText = itemModel.getBuildName();
                buildName = searchText;
            }
            // true writes the text into the search view, not only the hint.
            setSearchText(searchText, true);
            //刷新选择项
            presenter.setSearchBuild(searchKey, buildName != null ? buildName : keyWord);
            // Reloads with refresh true so the list matches the new search filter.
            presenter.loadNewHouseList(true);
        }
    }

    public void onSearchTextChanged(CharSequence s) {
        if (s.length() != 0) {
            mImgDelete.setVisibility(View.VISIBLE);
            // The clear button is wired only while there is text; tapping it empties the box,
            // drops both search filters and reloads.
            mImgDelete.setOnClickListener(v -> {
                mTvSearchText.setText(null);
                // 清除搜索条件
                presenter.setSearchBuild(null, null);
                presenter.loadNewHouseList(true);
            });
        } else {
            mImgDelete.setVisibility(View.GONE);
            mImgDelete.setOnClickListener(null);
        }
        // false leaves the typed text alone and only updates the hint.
        setSearchText(s, false);
    }

    public void onClickSearch() {
        navigateToNewHouseSearch();
    }


    /**
     * Region and type go through the presenter, which supplies the data by calling back
     * showSelectRegionWindow or showSelectTypeWindow, while price opens directly; any other id
     * does nothing.
     */
    public void onFliterBarClick(View view) {
        switch (view.getId()) {
            case R.id.linear_select_region:
                presenter.showSelectRegionWindow();
                break;
            case R.id.linear_select_price:
                showSelectHousePriceWindow();
                break;
            case R.id.linear_select_type:
                presenter.onShowSelectTypeWindow();
                break;
        }
    }

    private void showSelectHousePriceWindow() {
        mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(null,
                null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_select_time_up), null);

        if (houseListSelectPricePopupWindow == null) {
            houseListSelectPricePopupWindow = HouseListSelectPricePopupWindow.newInstanceForSelNewHousePrice(getActivity(),
                    mCommonRepository);
            houseListSelectPricePopupWindow.setOnSelectValueListener((model) -> {
                String upload1 = model.getUploadValue1();
                String upload2 = model.getUploadValue2();
                // Either bound alone counts as a price choice, and an empty bound is sent as null,
                // so an upload1 of "100" with an empty upload2 sends ("100", null).
                if (!TextUtils.isEmpty(upload1) || !TextUtils.isEmpty(upload2)) {
                    mTvSelectPrice.setText(model.getName());
                    mTvSelectPrice.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    presenter.onSelectedPrice(TextUtils.isEmpty(model.getUploadValue1()) ? null : model.getUploadValue1(),
                            TextUtils.isEmpty(model.getUploadValue2()) ? null : model.getUploadValue2());
                } else {
                    // With both bounds empty, the label returns to its default text and color and
                    // the price filter is cleared.
                    mTvSelectPrice.setText("价格");
                    mTvSelectPrice.setTextColor(getResources().getColor(R.color.titleTextColor));
                    presenter.onSelectedPrice(null, null);
                }

            });
            houseListSelectPricePopupWindow.setOnDismissListener(() -> mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_select_time_down), null));
        }
        houseListSelectPricePopupWindow.showAsDropDown(mLinearSelectPrice);
    }


    @Override
    public void showSelectRegionWindow(CommonRepository repository) {
        mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null,
                null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_select_time_up), null);
        if (houseListSelectRegionPopupWindow == null) {
            houseListSelectRegionPopupWindow =
                    new HouseListSelectRegionPopupWindow(getActivity(),repository);
            houseListSelectRegionPopupWindow.setOnSelectRegion(model -> {
                // A null model means the selection was reset: the search model and region filters
                // are cleared and the label goes back to its default.
                if (model == null) {
                    presenter.clearSelectedSearchModel();
                    presenter.clearRegionAndSection();
                    presenter.onSelectedRegAndSec(null, null);
                    mTvSelectRegion.setText("区域");
                    mTvSelectRegion.setTextColor(getResources().getColor(R.color.titleTextColor));
                } else {
                    // Each new pick clears the search model and the earlier region and section
                    // before the new one is applied.
                    presenter.clearSelectedSearchModel();
                    presenter.clearRegionAndSection();
                    // A section name equal to the "all" literal filters by region only; otherwise
                    // both ids are sent, so region 3 and section 12 send ("3", "12") and the label
                    // reads region name, hyphen, section name.
                    if ("全部".equals(model.getSectionName())) {
                        presenter.onSelectedRegAndSec(String.valueOf(model.getRegionId()), null);
                        mTvSelectRegion.setText(model.getRegionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    } else {
                        presenter.onSelectedRegAndSec(String.valueOf(model.getRegionId()),
                                String.valueOf(model.getSectionId()));
                        mTvSelectRegion.setText(model.getRegionName() + "-" + model.getSectionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    }
                }
            });
            houseListSelectRegionPopupWindow.setOnDismissListener(() -> mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_select_time_down), null));
        }
        houseListSelectRegionPopupWindow.showAsDropDown(mLinearSelectRegion);
    }


    /**
     * With fixTextView true the shown text is replaced; in both cases the placeholder hint appears
     * only while the text is empty.
     */
    public void setSearchText(CharSequence text, boolean fixTextView) {
        if (fixTextView) {
            mTvSearchText.setText(text);
        }
        mTvSearchText.setHint(TextUtils.isEmpty(mTvSearchText.getText()) ? "请输入楼盘名进行搜索" : "");
    }

    @Override
    public void showSelectTypeWindow(List<FilterCommonBean> houseTypeSelectModels) {
        if (typeSelectWindow == null) {
            typeSelectWindow = new HouseTypeSelectWindow(getActivity(), houseTypeSelectModels);
            typeSelectWindow.setOnSelectValueListener((model) -> {
                // The "all" entry clears the usage filter. Other entries need a non-empty
                // uploadValue1, and then they send their display name, not that value, as the
                // usage. An entry that fails both checks changes nothing.
                if ("全部".equals(model.getName())) {
                    mTvSelectType.setText(model.getName());
                    mTvSelectType.setTextColor(getResources().getColor(R.color.titleTextColor));
                    presenter.setHouseUsage(null);
                } else if (!TextUtils.isEmpty(model.getUploadValue1())) {
                    mTvSelectType.setText(model.getName());
                    mTvSelectType.setTextColor(getResources().getColor(R.color.colorPrimary_ffb109));
                    presenter.setHouseUsage(model.getName());
                }
            });
            typeSelectWindow.setOnDismissListener(() -> mTvSelectType.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_select_time_down), null));
        }
        mTvSelectType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getActivity(), R.drawable.icon_select_time_up), null);
        typeSelectWindow.showAsDropDown(mLinearSelectType);

    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Returns when the refresh layout field is null, so a late presenter callback without a
        // bound view does nothing. Both finish calls run because the caller may be ending either a
        // refresh or a load-more.
        if (null == mLayoutRefresh) return;
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
        // The message view sits inside the status view's empty layout, so it is looked up after
        // showEmpty.
        TextView mTvMsg = (TextView) mLayoutStatus.findViewById(R.id.tv_no_content);
        mTvMsg.setText("暂无房源");
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showErrorView() {
        mLayoutStatus.showNoNetwork();
        // Retry on the no-network layout reloads with refresh true.
        mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v -> {
            presenter.loadNewHouseList(true);
        });
    }

    @Override
    public void showNewHouseList(List<NewHouseInfoModel> newHouseInfoModels) {
        adapter.setHouseList(newHouseInfoModels);
    }

    @Override
    public void setResult(HouseInfoModel infoModel) {
        Intent intent = new Intent();
        intent.putExtra("house_selected", infoModel);
        intent.putExtra("house_case_type", infoModel.getCaseType());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }


}
