/*
 * Lets the user pick buildings or sections from a nearby list, their search history or keyword
 * search results, and returns the picks to the caller as an activity result. The intent factories
 * put the case type, size bounds, preselected list and hint text into extras. The injected
 * presenter holds the selected list and drives this screen through the contract methods, which
 * show that list as tag views whose delete icons call back into the presenter. Each pick path
 * checks the current count against maxSize before calling addSelectBuild. Typing swaps the nearby
 * and history panels for the result list. Confirming goes through commit, which checks minSize and
 * passes a result intent to the presenter's saveHistory; finishActivity returns that intent as
 * RESULT_OK. On create, location permission is checked, and the first location fix triggers a
 * nearby-building request.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.SearchContentType;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.model.entity.SearchInfo;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.house.adapter.HouseSearchHistoryAdapter;
import com.teltadex.kdb.ui.module.house.adapter.HouseSearchNearByAdapter;
import com.teltadex.kdb.ui.module.house.adapter.HouseSearchResultAdapter;
import com.teltadex.kdb.ui.module.house.presenter.HouseSearchContract;
import com.teltadex.kdb.ui.module.house.presenter.HouseSearchPresenter;
import com.teltadex.kdb.ui.module.house.widget.RecyclerViewSpacesItemDecoration;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.LocationUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.PhoneCompat;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

/**
 * The selected list lives in the presenter and is read back through getSelectedSearchModels, so
 * the tag views and the counter here only mirror it.
 */
public class HouseSearchActivity extends FrameActivity implements HouseSearchContract.View {
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.lin_select)
    LinearLayout mLinSelectedBuild;
    @BindView(R.id.layout_build_tags)
    FlexboxLayout mLayoutBuildTags;
    @BindView(R.id.lin_near_build)
    LinearLayout mLinNearByBuild;
    @BindView(R.id.lin_history_search)
    LinearLayout mLinHistory;
    @BindView(R.id.rv_near_by_build)
    RecyclerView mRecyclerViewNearBy;
    @BindView(R.id.rv_search_history)
    RecyclerView mRecyclerViewHistory;
    @BindView(R.id.rv_show_build)
    RecyclerView mRecyclerViewShowBuild;
    @BindView(R.id.edit_search_build)
    EditText mEditSearchBuilds;
    @BindView(R.id.ll_search_build_mark)
    LinearLayout mLlSearchBuildMark;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.img_search)
    ImageView mImgSearch;
    @BindView(R.id.lin_show_build)
    FrameLayout mLinShowBuild;
    @BindView(R.id.frame_no_content)
    FrameLayout mFrameNoContent;

    /**
     * Each injected adapter exposes subjects that initRecycleView subscribes to, turning item
     * clicks into selections or web page launches.
     */
    @Inject
    HouseSearchNearByAdapter nearByAdapter;
    @Inject
    HouseSearchHistoryAdapter searchHistoryAdapter;
    @Inject
    HouseSearchResultAdapter houseSearchResultAdapter;

    public static final String INTENT_ARGS_KEYWORD = "keyword";
    public static final int INTENT_ARGS_SELECT_BUILD_RESULT_CODE = 2;
    public static final String INTENT_ARGS_SEARCH_MODEL = "new_build_list";
    public static final String INTENT_ARGS_CASE_TYPE = "args_case_type";
    public static final String SEARCH_HINT_TEXT = "search_text";//搜索框的hint字段
    /**
     * Starts at 3 and is replaced by setMaxSize; every pick path stops adding once the presenter's
     * count equals this value.
     */
    public int maxSize = 3;
    /**
     * A value of 0 turns off the minimum check in commit.
     */
    public int minSize = 0;
    public static final String SIZE_MAX_KEY = "max_size";
    public static final String SIZE_MIN_KEY = "min_size";
    /**
     * These toast texts are static, so they are shared by all instances. The limit message is
     * built as prefix + number + suffix; with maxSize 3 it is prefix + "3" + suffix.
     * navegationHouseSearchActivityFromPlot overwrites all four.
     */
    static public String toast_prefix_most = "最多选择";
    static public String toast_suffix_most = "个";
    static public String toast_prefix_min = "最少选择";
    static public String toast_suffix_min = "个";

    @Inject
    @Presenter
    HouseSearchPresenter nearByPresenter;

    /**
     * Created with the activity. It is destroyed after the first location fix and again in
     * onDestroy.
     */
    LocationUtil locationUtil = new LocationUtil();
    public static final int DEFAULT_SIZE_MAX = 3;//可以搜索的楼盘默认的最大值

    /**
     * Puts only the case type into the intent, with no size bounds, selection or hint extras.
     */
    public static Intent navegationHouseSearchActivity(Context context, int caseType) {
        Intent intent = new Intent(context, HouseSearchActivity.class);
        intent.putExtra(INTENT_ARGS_CASE_TYPE, caseType);
        return intent;
    }


    /**
     * A maxSize of 0 is not written, so the max extra stays absent. minSize is always written, and
     * a null preselected list is skipped.
     */
    public static Intent navegationHouseSearchActivity(Context context, int caseType, int maxSize, int minSize, ArrayList<BuildAndSectionModel> houseSearchSelectedModel) {
        Intent intent = new Intent(context, HouseSearchActivity.class);
        intent.putExtra(INTENT_ARGS_CASE_TYPE, caseType);
        if (maxSize != 0) {
            intent.putExtra(SIZE_MAX_KEY, maxSize);
        }
        intent.putExtra(SIZE_MIN_KEY, minSize);
        if (houseSearchSelectedModel != null) {
            intent.putExtra(INTENT_ARGS_SEARCH_MODEL, houseSearchSelectedModel);
        }
        return intent;
    }


    /**
     * Builds the same extras as the overload above, plus the hint text. It also assigns the four
     * static toast strings when the intent is built, before the activity starts, and they keep
     * those values for later launches until changed again.
     */
    public static Intent navegationHouseSearchActivityFromPlot(Context context, int caseType, int maxSize, int minSize, ArrayList<BuildAndSectionModel> houseSearchSelectedModel, String searchText, String mostPrefix, String mostSuffix, String miniPrefix, String minSuffix) {
        Intent intent = new Intent(context, HouseSearchActivity.class);
        intent.putExtra(INTENT_ARGS_CASE_TYPE, caseType);
        if (maxSize != 0) {
            intent.putExtra(SIZE_MAX_KEY, maxSize);
        }
        intent.putExtra(SIZE_MIN_KEY, minSize);
        if (houseSearchSelectedModel != null) {
            intent.putExtra(INTENT_ARGS_SEARCH_MODEL, houseSearchSelectedModel);
        }
        intent.putExtra(SEARCH_HINT_TEXT, searchText);
        toast_prefix_most = mostPrefix;
        toast_suffix_most = mostSuffix;
        toast_prefix_min = miniPrefix;
        toast_suffix_min = minSuffix;
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_search);
        // Runs right after the layout is set, so the nearby request can start while the user
        // begins typing.
        checkLocationPermission();
    }

    @Override
    public void initRecycleView() {
        //附近楼盘
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        mRecyclerViewNearBy.setLayoutManager(flexboxLayoutManager);
        HashMap<String, Integer> decorationMap = new HashMap<>();
        // The same converted value of 10 is used for both the bottom and right gaps between the
        // wrapping nearby tags.
        decorationMap.put(RecyclerViewSpacesItemDecoration.BOTTOM_DECORATION, PhoneCompat.px2dp(this, 10.0f));
        decorationMap.put(RecyclerViewSpacesItemDecoration.RIGHT_DECORATION, PhoneCompat.px2dp(this, 10.0f));
        mRecyclerViewNearBy.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorationMap));
        mRecyclerViewNearBy.setAdapter(nearByAdapter);

        //选中楼盘
        nearByAdapter.getPublishSubject().subscribe(nearByBuildModel -> {
            if (nearByPresenter.getSelectedSearchModels().size() == maxSize) {
                toast(toast_prefix_most + maxSize + toast_suffix_most);
                return;
            }
            BuildAndSectionModel model = new BuildAndSectionModel();
            model.setType(SearchContentType.BUILDING_NAME);
            model.setSectionName(nearByBuildModel.getSectionName());
            model.setRegionName(nearByBuildModel.getRegionName());
            model.setBuildingName(nearByBuildModel.getBuildingName());
            model.setBuildId(nearByBuildModel.getBuildingId() + "");
            nearByPresenter.addSelectBuild(model);
            mLinSelectedBuild.setVisibility(View.VISIBLE);
        });


        //赚佣金点击
        houseSearchResultAdapter.getOnEarnFdOnclickSubject().subscribe(url -> startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false)));

        //搜索历史
        mRecyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewHistory.setAdapter(searchHistoryAdapter);

        //搜索记录点击
        searchHistoryAdapter.getPublishSubject().subscribe(rowsBean -> {
            if (SearchContentType.KEYWORD == rowsBean.getSearchType()) {
                mEditSearchBuilds.setText(rowsBean.getBuildName());
                return;
            }
            if (nearByPresenter.getSelectedSearchModels().size() == maxSize) {
                toast(toast_prefix_most + maxSize + toast_suffix_most);
                return;
            }
            mLinSelectedBuild.setVisibility(View.VISIBLE);
            BuildAndSectionModel model = new BuildAndSectionModel();
            model.setSectionId(rowsBean.getSectionId());
            model.setBuildId(rowsBean.getBuildId() + "");
            model.setBuildingName(rowsBean.getBuildName());
            model.setRegionName(rowsBean.getRegName());
            model.setType(rowsBean.getSearchType());
            model.setSectionName(rowsBean.getSectionName());
            nearByPresenter.addSelectBuild(model);

        });

        //搜索历史赚佣金点击
        searchHistoryAdapter.getOnEarnFdOnclickSubject().subscribe(url -> startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false)));


        //输入查询
        mRecyclerViewShowBuild.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewShowBuild.setAdapter(houseSearchResultAdapter);
        // Here the selected panel is made visible before the max check, so it shows even when the
        // pick is refused.
        houseSearchResultAdapter.getPublishSubject().subscribe(buildAndSectionModel -> {
            mLinSelectedBuild.setVisibility(View.VISIBLE);
            if (nearByPresenter.getSelectedSearchModels().size() == maxSize) {
                toast(toast_prefix_most + maxSize + toast_suffix_most);
                return;
            }
            nearByPresenter.addSelectBuild(buildAndSectionModel);

        });


    }

    /**
     * A changeMax of 0 falls back to DEFAULT_SIZE_MAX. For example, (0, 1) gives max 3 and min 1,
     * and (5, 0) gives max 5 with no minimum.
     */
    @Override
    public void setMaxSize(int changeMax, int changeMin) {
        if (changeMax == 0) {
            maxSize = DEFAULT_SIZE_MAX;
        } else {
            maxSize = changeMax;
        }
        minSize = changeMin;
    }

    @Override
    public void showSelectBuild(List<BuildAndSectionModel> model) {
        mLinSelectedBuild.setVisibility(View.VISIBLE);
        if (mLayoutBuildTags == null) {
            return;
        }
        mLayoutBuildTags.removeAllViews();
        if (model == null || model.isEmpty()) {
            return;
        }
        for (int i = 0; i < model.size(); i++) {
            addTagView(model.get(i));
        }
    }


    @Override
    public void addTagView(final BuildAndSectionModel houseSearchSelectedModel) {
        View tagView = LayoutInflater.from(mLayoutBuildTags.getContext()).inflate(R.layout.item_house_search_selected_adapter, mLayoutBuildTags, false);
        TextView textTag = tagView.findViewById(R.id.tv_text);
        ImageView imgDelete = tagView.findViewById(R.id.img_delete);
        //处理选中楼盘显示问题
        if (SearchContentType.BUILDING_NAME == houseSearchSelectedModel.getType()) {
            textTag.setText(houseSearchSelectedModel.getBuildingName());
        } else {
            textTag.setText(houseSearchSelectedModel.getSectionName());
        }
        imgDelete.setOnClickListener((v) -> nearByPresenter.onDelectClick(houseSearchSelectedModel));
        mLayoutBuildTags.addView(tagView);
        // The counter reads the presenter's count at call time, with maxSize placed straight into
        // the format string. Two selected with max 3 shows "(2/3)".
        mTvSelectNum.setText(String.format(Locale.getDefault(), "(%d/" + maxSize + ")", nearByPresenter.getSelectedSearchModels().size()));
    }

    @Override
    public void setKeyWord(String keyWord) {
        // Setting the text fires onTextChanged, so a non-empty keyword also starts a search.
        mEditSearchBuilds.setText(keyWord);
    }


    @Override
    public void checkLocationPermission() {
        // Both coarse and fine location must already be granted to skip the permission request.
        if (PermissionChecker.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PermissionChecker.PERMISSION_GRANTED
                || PermissionChecker.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PermissionChecker.PERMISSION_GRANTED) {

            PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_LOCATION_SELECT_CITY_CODE)
                    .subscribe(granted -> {
                        if (granted) {
                            // Once permission is granted, it starts locating and registers the
                            // listener. The first fix requests nearby buildings and destroys the
                            // util. On failure nothing happens, so the nearby list is never
                            // loaded.
                            locationUtil.locationCurrentPosition(HouseSearchActivity.this);
                            locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                                @Override
                                public void onShowMapLocationListener(BDLocation bdLocation) {
                                    nearByPresenter.getNearBuildList(bdLocation.getLatitude(), bdLocation.getLongitude());
                                    locationUtil.destroy();
                                }

                                @Override
                                public void onFailed() {

                                }
                            });
                        } else {
                            // On denial the user is told nearby buildings cannot be loaded, and no
                            // request is made.
                            toast("定位权限被禁止，无法获取附近楼盘信息！");
                        }
                    });
        } else {
            // Permission is already held, so this follows the same locate-once path as the granted
            // branch.
            locationUtil.locationCurrentPosition(HouseSearchActivity.this);
            locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                @Override
                public void onShowMapLocationListener(BDLocation bdLocation) {
                    nearByPresenter.getNearBuildList(bdLocation.getLatitude(), bdLocation.getLongitude());
                    locationUtil.destroy();
                }

                @Override
                public void onFailed() {

                }
            });

        }
    }

    @Override
    public void removeTag(int index) {
        if (mLayoutBuildTags != null) {
            mLayoutBuildTags.removeViewAt(index);
            mTvSelectNum.setText(String.format(Locale.getDefault(), "(%d/" + maxSize + ")", nearByPresenter.getSelectedSearchModels().size()));
            if (nearByPresenter.getSelectedSearchModels().size() == 0) {
                mLinSelectedBuild.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.img_back, R.id.tv_sure, R.id.tv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.tv_sure:
                commit();
                break;
            case R.id.tv_clear_history:
                searchHistoryAdapter.clearData();
                mLinHistory.setVisibility(View.GONE);
                nearByPresenter.deleteHistory();
                break;
            default:
                break;
        }
    }

    /**
     * Collects the presenter's selection and validates it against minSize. It then builds the
     * result intent, which the presenter receives through saveHistory rather than it being set
     * here.
     */
    private void commit() {
        ArrayList<BuildAndSectionModel> buildAndSectionModels = nearByPresenter.getSelectedSearchModels();

        // Skipped when minSize is 0 or the list is null. With minSize 2 and one pick, the user
        // sees the toast and stays on the screen.
        if (minSize != 0 && buildAndSectionModels != null && buildAndSectionModels.size() < minSize) {
            toast(toast_prefix_min + minSize + toast_suffix_min);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(INTENT_ARGS_SEARCH_MODEL, buildAndSectionModels);

        Intent fromIntent = getIntent();
        if (fromIntent != null) {
            // The case type is copied from the launch intent, defaulting to 0, so the caller can
            // tell which request the result answers.
            int to = fromIntent.getIntExtra(INTENT_ARGS_CASE_TYPE, 0);
            intent.putExtra(INTENT_ARGS_CASE_TYPE, to);
        }
        // The typed keyword goes back even when nothing is selected.
        intent.putExtra(INTENT_ARGS_KEYWORD, mEditSearchBuilds.getText().toString());
        nearByPresenter.saveHistory(buildAndSectionModels, mEditSearchBuilds.getText().toString(), intent);

    }


    @Override
    public void finishActivity(Intent intent) {
        // Sets the intent as RESULT_OK before closing, so the caller receives the selection and
        // keyword.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public void showSearchHistory(List<SearchInfo> searchInfos, boolean hasFDPermission, String
            jumpUrl) {

        searchHistoryAdapter.setSearchInfos(searchInfos, hasFDPermission, jumpUrl);
        // The history panel shows only when entries exist and the search box is empty, so
        // late-arriving history does not cover search results.
        mLinHistory.setVisibility(Lists.notEmpty(searchInfos) && TextUtils.isEmpty(mEditSearchBuilds.getText().toString()) ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showNearByBuild(List<BuildingModel> buildModelList) {
        // The adapter is updated even when the panel stays hidden, so clearing the box later can
        // show the data.
        mLinNearByBuild.setVisibility(Lists.notEmpty(buildModelList) && TextUtils.isEmpty(mEditSearchBuilds.getText().toString()) ? View.VISIBLE : View.GONE);
        nearByAdapter.setBuildModelList(buildModelList);
    }


    @Override
    public void showSearchBuild(List<BuildAndSectionModel> houseSearchInfoModel,
                                boolean hasFDPermission,
                                String jumpUrl) {
        // A null or empty result list shows the no-content frame instead of the list.
        mFrameNoContent.setVisibility(Lists.isEmpty(houseSearchInfoModel) ? View.VISIBLE : View.GONE);
        mRecyclerViewShowBuild.setVisibility(Lists.notEmpty(houseSearchInfoModel) ? View.VISIBLE : View.GONE);
        houseSearchResultAdapter.setModels(houseSearchInfoModel, hasFDPermission, jumpUrl);
    }

    @OnTextChanged(value = R.id.edit_search_build, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence text) {
        // The text is trimmed, so whitespace-only input counts as empty. Non-empty text queries
        // the presenter on every change. Empty text shows the nearby panel unconditionally, shows
        // the history panel only if the adapter holds entries, and clears old results.
        String keyword = text.toString().trim();

        if (!TextUtils.isEmpty(keyword)) {
            mLinNearByBuild.setVisibility(View.GONE);
            mLinHistory.setVisibility(View.GONE);
            nearByPresenter.getBuildList(keyword);
            mLlSearchBuildMark.setVisibility(View.GONE);
            mImgDelete.setVisibility(View.VISIBLE);
            mLinShowBuild.setVisibility(View.VISIBLE);
        } else {
            mLinNearByBuild.setVisibility(View.VISIBLE);
            mLinHistory.setVisibility(Lists.notEmpty(searchHistoryAdapter.getSearchInfos()) ? View.VISIBLE : View.GONE);
            houseSearchResultAdapter.clearData();
            mLinShowBuild.setVisibility(View.GONE);
            mLlSearchBuildMark.setVisibility(View.VISIBLE);
            mImgDelete.setVisibility(View.GONE);
        }


    }

    @OnEditorAction(R.id.edit_search_build)
    boolean onEditorActiond(TextView view, int actionId, KeyEvent event) {
        // Only the keyboard search action commits and consumes the event. Any other action returns
        // false so default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            commit();
            return true;
        }
        return false;
    }

    @OnClick(R.id.img_delete)
    void clearKeyWord() {
        // Clearing with null fires onTextChanged, which goes through the empty-text branch.
        mEditSearchBuilds.setText(null);
    }

    @Override
    protected void onDestroy() {
        // Releases location resources even if no fix ever arrived.
        if (locationUtil != null) {
            locationUtil.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void setSearchHint() {
        // An absent or empty hint extra leaves the layout's own hint. The hint is set on
        // mTvSelect, not on the edit box.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(SEARCH_HINT_TEXT))) {
            mTvSelect.setHint(getIntent().getStringExtra(SEARCH_HINT_TEXT));
        }
    }
}
