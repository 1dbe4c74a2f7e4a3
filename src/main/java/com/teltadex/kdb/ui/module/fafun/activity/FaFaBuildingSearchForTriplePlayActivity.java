/*
 * Lets the user pick a property one level at a time from search-as-you-type results: a development
 * (page type 1), then a building (2), a unit (3) and a house number (4). Each keystroke fills the
 * query script for the current level from the parcelled FaFaSearchScriptModel, using the typed
 * text and the ids picked so far. The filled script goes into the shared static mYzm array, and a
 * callback registered on FaFaMatchHouseInfoFragment parses the JSON reply on the UI thread into
 * FaFaBuildModel rows for the adapter. Picks at levels 2 to 4 are written into the static
 * FaFaMatchHouseInfoFragment.mFaFaSearchBody and open the next level for a result. A level-4 pick
 * finishes with RESULT_OK, and each waiting level then closes itself through onActivityResult,
 * while level 1 instead returns the picked row to its caller.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.ui.module.fafun.adapter.BuildingSearchListForTriplePlayAdapter;
import com.teltadex.kdb.ui.module.fafun.fragment.FaFaMatchHouseInfoFragment;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaBuildInfoFromJsModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaBuildModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaSearchDataModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaSearchResult;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaSearchScriptModel;
import com.teltadex.kdb.ui.widget.CenterConfirmDialog;
import com.teltadex.kdb.ui.widget.ClearEditText;
import com.teltadex.kdb.utils.PhoneCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

public class FaFaBuildingSearchForTriplePlayActivity extends FrameActivity {

    /**
     * Intent extra keys; the result key carries a picked row only on page type 1, where the whole
     * row is handed back to the caller.
     */
    public final static String INTENT_PARAM_FAFASERACH = "intent_param_fafaserach";
    public final static String INTENT_PARAM_BUILD_NAME = "intent_param_build_name";
    public final static String INTENT_PARAM_PAGE_TYPE = "page_type";
    public final static String INTENT_PARAM_RESULT = "intent_param_result";

    @Inject
    BuildingSearchListForTriplePlayAdapter buildingSearchListAdapter;//楼盘选择界面
    @Inject
    Gson mGson;

    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_search_title)
    TextView mTvSearchTitle;
    @BindView(R.id.tv_empty_data)
    RelativeLayout mTvEmptyData;

    /**
     * Query templates with numbered placeholders such as {0}, read from the launch intent and
     * passed on unchanged to every deeper level.
     */
    private FaFaSearchScriptModel mFaFaSearchScriptModel;

    /**
     * Rows currently shown; setListInfo replaces the reference wholesale instead of copying into
     * it.
     */
    private List<FaFaBuildModel> mBuildList = new ArrayList<>();
    /**
     * Static, so every open level writes into the same array; onTextChanged sets index 1 to the
     * filled query and index 2 to "1", so the array needs at least three slots.
     */
    private static String[] mYzm;
    /**
     * Static and shared by all levels; each new callback registered in onTextChanged replaces it,
     * and it is handed on to each deeper level when that level is launched.
     */
    private static FaFaMatchHouseInfoFragment.CallBackListener mCallBackListener;

    /**
     * Search level from 1 to 4; it picks the hint, the query script, how replies map to rows and
     * what a pick does. Any other value gets no hint, no query and no pick handling.
     */
    private int pageType;

    /**
     * Page type, script model and build name travel as extras, but yzm and the callback go into
     * static fields, so every open level sees whatever the latest call stored. buildName is only
     * used on page type 1, where it prefills the search box.
     */
    public static Intent navigateToBuildingSearchActivity(Context context, int pageType, FaFaSearchScriptModel faFaSearchScriptModel, final String[] yzm, FaFaMatchHouseInfoFragment.CallBackListener callBackListener, final String buildName) {
        mYzm = yzm;
        mCallBackListener = callBackListener;
        Intent intent = new Intent(context, FaFaBuildingSearchForTriplePlayActivity.class);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE, pageType);
        intent.putExtra(INTENT_PARAM_FAFASERACH, faFaSearchScriptModel);
        intent.putExtra(INTENT_PARAM_BUILD_NAME, buildName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_search_for_triple_play);

        // Falls back to level 1 when no page type was passed; the literal key is the same string
        // as INTENT_PARAM_PAGE_TYPE.
        pageType = getIntent().getIntExtra("page_type", 1);
        mFaFaSearchScriptModel = getIntent().getParcelableExtra(INTENT_PARAM_FAFASERACH);
        String buildName = getIntent().getStringExtra(INTENT_PARAM_BUILD_NAME);

        // Only level 1 prefills the box; setText fires the bound onTextChanged, so a non-empty
        // build name starts a search at once.
        if (1 == pageType) {
            if (!TextUtils.isEmpty(buildName))
                mEditSearch.setText(buildName);
            mEditSearch.setHint("请输入楼盘名称");
        } else if (2 == pageType) {
            mEditSearch.setHint("请输入楼栋号");
        } else if (3 == pageType) {
            mEditSearch.setHint("请输入单元号");
        } else if (4 == pageType) {
            mEditSearch.setHint("请输入门牌号");
        }

        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(buildingSearchListAdapter);

        // Level 1 returns the picked row and finishes. Levels 2 and 3 store the picked id and name
        // in the shared search body, then open the next level with an empty build name and a
        // request code equal to that level. Level 4 stores the house and closes with RESULT_OK,
        // which unwinds every waiting level.
        buildingSearchListAdapter.getOnItemOnclickSubject()
                .subscribe(bean -> {
                    if (1 == pageType) {
                        Intent intent = new Intent();
                        intent.putExtra(INTENT_PARAM_RESULT, bean);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (2 == pageType) {
                        FaFaMatchHouseInfoFragment.mFaFaSearchBody.setBuildingId(bean.getID());
                        FaFaMatchHouseInfoFragment.mFaFaSearchBody.setBuildingName(bean.getNAME());
                        startActivityForResult(navigateToBuildingSearchActivity(this, 3, mFaFaSearchScriptModel, mYzm, mCallBackListener, ""), 3);
                    } else if (3 == pageType) {
                        FaFaMatchHouseInfoFragment.mFaFaSearchBody.setUnitId(bean.getID());
                        FaFaMatchHouseInfoFragment.mFaFaSearchBody.setUnitName(bean.getNAME());
                        startActivityForResult(navigateToBuildingSearchActivity(this, 4, mFaFaSearchScriptModel, mYzm, mCallBackListener, ""), 4);
                    } else if (4 == pageType) {
                        FaFaMatchHouseInfoFragment.mFaFaSearchBody.setHouseId(bean.getID());
                        FaFaMatchHouseInfoFragment.mFaFaSearchBody.setHouseName(bean.getNAME());
                        closeActivity();
                    }
                });
    }

    @OnClick(R.id.tv_back)
    void gobackCommunityExpert() {
        onBackPressed();
    }

    @OnTextChanged(R.id.edit_search)
    void onTextChanged(CharSequence text) {
        // Empty text only restores the search icon and sends no query; non-empty text hides the
        // icon and builds a query for the current level.
        if (text.length() > 0) {
            mEditSearch.setCompoundDrawables(null, null, null, null);
            if (1 == pageType) {
                // 获取楼盘信息
                mYzm[1] = mFaFaSearchScriptModel.getBuild().replace("{0}", text.toString());
                // The lambda is both registered on the fragment and kept in the static field, so
                // levels launched later inherit it. A level-1 reply is a JSON array whose entries
                // hold a nested JSON string in buildData, and each entry is parsed into a
                // FaFaBuildModel. An empty reply or an empty array shows the empty view.
                FaFaMatchHouseInfoFragment.setmCallBackListener(mCallBackListener = s -> runOnUiThread(() -> {
                    if (TextUtils.isEmpty(s)) {
                        showEmptyView();
                        return;
                    }
                    List<FaFaBuildInfoFromJsModel> data = mGson.fromJson(s, new TypeToken<List<FaFaBuildInfoFromJsModel>>() {
                    }.getType());
                    if (data != null && data.size() > 0) {
                        for (FaFaBuildInfoFromJsModel build : data) {
                            if (!TextUtils.isEmpty(build.getBuildData())) {
                                build.setFaFaBuildModel(mGson.fromJson(build.getBuildData(), FaFaBuildModel.class));
                            }
                        }
                    }
                    if (data != null && data.size() > 0) {
                        List<FaFaBuildModel> houseList = new ArrayList<>();
                        for (FaFaBuildInfoFromJsModel faFaBuildInfoFromJsModel : data) {
                            houseList.add(faFaBuildInfoFromJsModel.getFaFaBuildModel());
                        }
                        setListInfo(houseList);
                    } else {
                        showEmptyView();
                    }
                }));
            } else if (2 == pageType) {
                // 获取楼号
                mYzm[1] = mFaFaSearchScriptModel.getBuilding().replace("{0}", FaFaMatchHouseInfoFragment.mFaFaSearchBody.getCommId()).replace("{1}", text.toString());
                // Levels 2 to 4 expect one FaFaSearchResult object. For example, a script
                // "b({0},{1})" with community id "C7" and typed text "3" puts "b(C7,3)" into
                // mYzm[1]. Code "2" shows a tip dialog with the server message, or a fixed text
                // when that message is empty, and leaves the list as it is. A null result or no
                // data shows the empty view; otherwise each entry becomes a row with the building
                // id and name as ID and NAME.
                FaFaMatchHouseInfoFragment.setmCallBackListener(mCallBackListener = s -> runOnUiThread(() -> {
                    if (TextUtils.isEmpty(s)) {
                        showEmptyView();
                    } else {
                        FaFaSearchResult faFaSearchResult = mGson.fromJson(s, FaFaSearchResult.class);
                        if (faFaSearchResult != null && "2".equals(faFaSearchResult.getCode())) {
                            showTipsDialog(TextUtils.isEmpty(faFaSearchResult.getMsg()) ? "操作频繁，请稍后重试" : faFaSearchResult.getMsg());
                            return;
                        }
                        if (faFaSearchResult == null || faFaSearchResult.getData() == null
                                || faFaSearchResult.getData().size() <= 0) {
                            showEmptyView();
                            return;
                        }
                        List<FaFaBuildModel> houseList = new ArrayList<>();
                        for (FaFaSearchDataModel data : faFaSearchResult.getData()) {
                            FaFaBuildModel faFaBuildModel = new FaFaBuildModel();
                            faFaBuildModel.setID(data.getBuildingId());
                            faFaBuildModel.setNAME(data.getBuildingName());
                            houseList.add(faFaBuildModel);
                        }
                        setListInfo(houseList);
                    }
                }));
            } else if (3 == pageType) {
                // 获取单元号
                mYzm[1] = mFaFaSearchScriptModel.getUnit().replace("{0}", FaFaMatchHouseInfoFragment.mFaFaSearchBody.getCommId())
                        .replace("{1}", FaFaMatchHouseInfoFragment.mFaFaSearchBody.getBuildingId()).replace("{2}", text.toString());
                // Same reply handling as level 2, but rows take the unit id and name; the script's
                // {1} is filled from the building picked one level up.
                FaFaMatchHouseInfoFragment.setmCallBackListener(mCallBackListener = s -> runOnUiThread(() -> {
                    if (TextUtils.isEmpty(s)) {
                        showEmptyView();
                    } else {
                        FaFaSearchResult faFaSearchResult = mGson.fromJson(s, FaFaSearchResult.class);
                        if (faFaSearchResult != null && "2".equals(faFaSearchResult.getCode())) {
                            showTipsDialog(TextUtils.isEmpty(faFaSearchResult.getMsg()) ? "操作频繁，请稍后重试" : faFaSearchResult.getMsg());
                            return;
                        }
                        if (faFaSearchResult == null || faFaSearchResult.getData() == null
                                || faFaSearchResult.getData().size() <= 0) {
                            showEmptyView();
                            return;
                        }
                        List<FaFaBuildModel> houseList = new ArrayList<>();
                        for (FaFaSearchDataModel data : faFaSearchResult.getData()) {
                            FaFaBuildModel faFaBuildModel = new FaFaBuildModel();
                            faFaBuildModel.setID(data.getUnitId());
                            faFaBuildModel.setNAME(data.getUnitName());
                            houseList.add(faFaBuildModel);
                        }
                        setListInfo(houseList);
                    }
                }));
            } else if (4 == pageType) {
                //获取门牌号
                mYzm[1] = mFaFaSearchScriptModel.getHouse().replace("{0}", FaFaMatchHouseInfoFragment.mFaFaSearchBody.getCommId())
                        .replace("{1}", FaFaMatchHouseInfoFragment.mFaFaSearchBody.getBuildingId()).replace("{2}", FaFaMatchHouseInfoFragment.mFaFaSearchBody.getUnitId())
                        .replace("{3}", text.toString());
                // Same rules again, written as a positive check, with rows taking the house id and
                // name; {2} comes from the unit picked at level 3.
                FaFaMatchHouseInfoFragment.setmCallBackListener(mCallBackListener = s -> runOnUiThread(() -> {
                    if (TextUtils.isEmpty(s)) {
                        showEmptyView();
                    } else {
                        FaFaSearchResult faFaSearchResult = mGson.fromJson(s, FaFaSearchResult.class);
                        if (faFaSearchResult != null && "2".equals(faFaSearchResult.getCode())) {
                            showTipsDialog(TextUtils.isEmpty(faFaSearchResult.getMsg()) ? "操作频繁，请稍后重试" : faFaSearchResult.getMsg());
                            return;
                        }
                        if (faFaSearchResult != null && faFaSearchResult.getData() != null
                                && faFaSearchResult.getData().size() > 0) {
                            List<FaFaBuildModel> houseList = new ArrayList<>();
                            for (FaFaSearchDataModel data : faFaSearchResult.getData()) {
                                FaFaBuildModel faFaBuildModel = new FaFaBuildModel();
                                faFaBuildModel.setID(data.getHouseId());
                                faFaBuildModel.setNAME(data.getHouseName());
                                houseList.add(faFaBuildModel);
                            }
                            setListInfo(houseList);
                        } else {
                            showEmptyView();
                        }
                    }
                }));
            }
            // Set on every non-empty keystroke, after the script for any level has been written.
            mYzm[2] = "1";
        } else {
            mEditSearch.setCompoundDrawables(ContextCompat.getDrawable(this, R.drawable.icon_im_list_search), null, null, null);
        }
    }

    /**
     * Swaps the title for the empty-data view; the adapter is not updated here.
     */
    private void showEmptyView() {
        mTvEmptyData.setVisibility(View.VISIBLE);
        mTvSearchTitle.setVisibility(View.GONE);
    }

    /**
     * Empties the previous list object, then takes buildList as the shown rows. An empty list
     * shows the empty view; otherwise the title is shown and the adapter receives the rows
     * together with pageType.
     */
    public void setListInfo(List<FaFaBuildModel> buildList) {
        this.mBuildList.clear();
        this.mBuildList = buildList;
        if (this.mBuildList.size() == 0) {
            showEmptyView();
        } else {

            mTvEmptyData.setVisibility(View.GONE);
            mTvSearchTitle.setVisibility(View.VISIBLE);
            buildingSearchListAdapter.setBuildModelList(this.mBuildList,pageType);
        }
    }

    /**
     * One-button dialog showing msg; the list and empty view keep their current state.
     */
    private void showTipsDialog(String msg) {
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this);
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage(msg);
        centerConfirmDialog.setConfirmText("确定");
        centerConfirmDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before the activity leaves.
        PhoneCompat.hideKeyboard(this);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from a child level means a house was picked further down, so this level closes
        // too. Any other result, such as the child going back, keeps this level open for a new
        // search.
        if (RESULT_OK == resultCode) {
            closeActivity();
        }
    }

    /**
     * Ends this level with RESULT_OK and no data, which a waiting parent level treats as a
     * finished pick.
     */
    private void closeActivity() {
        setResult(RESULT_OK);
        finish();
    }
}
