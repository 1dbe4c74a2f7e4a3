/*
 * Runs the screen where an agent picks houses for a sale or rental case and shows the customer's
 * viewing slot. One of two static factories builds the launching intent, and onCreate titles the
 * screen from the case type and wires the operation button to an add-house dialog. The injected
 * presenter then calls back through HouseSelectListContract.View: showCustInfo fills the customer
 * header and loadFragment builds the tabs. When the dialog returns house ids, the activity puts
 * them in an OK result and finishes, and the dialog handle is cleared before reuse and on destroy.
 */
package com.teltadex.kdb.ui.module.entrust.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.ui.module.entrust.fragment.HouseSelectFragment;
import com.teltadex.kdb.ui.module.entrust.presenter.HouseSelectListContract;
import com.teltadex.kdb.ui.module.entrust.presenter.HouseSelectListPresenter;
import com.teltadex.kdb.ui.widget.TabLayoutAdapter;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;
import com.teltadex.kdb.ui.widget.MyDialog;
import com.teltadex.kdb.ui.widget.NoScrollViewPager;
import com.teltadex.kdb.utils.DateTimeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 选房列表
 */

public class HouseSelectListActivity extends FrameActivity implements HouseSelectListContract.View {
    /**
     * Intent extra keys read when the screen is launched; INTENT_PARAMS_IS_OUT_HOUSE is instead
     * written into the result intent.
     */
    public static final String INTENT_YOUYOU_USER_ID = "INTENT_YOUYOU_USER_ID";
    /**
     * 已经推荐过的房源id列表
     */
    public static final String INTENT_HAS_RECOMMEND_ID = "INTENT_HAS_RECOMMEND_ID";
    public static final String INTENT_PUSH_LOG_ID = "INTENT_PUSH_LOG_ID";
    public static final String INTENT_SINGLE = "INTENT_SINGLE";
    public static final String INTENT_CASE_TYPE = "INTENT_CASE_TYPE";
    public static final String INTENT_REGION_NAME = "INTENT_REGION_NAME";//意向区域
    public static final String INTENT_REGION_ID = "INTENT_REGION_ID";//意向区域
    /**
     * Set to true in the result only when houses come back through the add-house dialog, so the
     * caller can tell that path from a normal pick.
     */
    public static final String INTENT_PARAMS_IS_OUT_HOUSE = "intent_params_is_out_house";
    public static final String ARGS_USER_NAME = "args_user_name";
    public static final String ARGS_USER_PHOTO = "args_user_photo";
    public static final String ARGS_TIME_1 = "args_time_1";
    public static final String ARGS_TIME_2 = "args_time_2";
    public static final String ARGS_SHOW_CUST_INFO = "args_show_cust_info";
    public static final String ARGS_ENTRUST_ID = "args_entrust_id";
    public static final String ARGS_CUST_ID = "args_cust_id";
    public static final String ARGS_IS_FROM_NEW_ENTRUST = "args_is_from_new_entrust";
    //委托类型
    public static final String ARGS_ENTRUST_TYPE_TEXT = "args_entrust_type_text";
    public static final String INTENT_PARAMS_COULD_ADD_OUT_HOUSE = "intent_params_could_add_out_house";

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_operation)
    TextView mTvOperation;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.image_user_photo)
    ImageView imageUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.lin_cust_info)
    LinearLayout linCustInfo;
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * Set to the first page each time loadFragment runs.
     */
    private Fragment mCurrentFragment;
    /**
     * Taken from INTENT_SINGLE in onCreate; false when the extra is missing.
     */
    private boolean singleSelected;

    /**
     * Filled by HouseSelectListActivity_MembersInjector.injectMHouseSelectListPresenter, which
     * writes this package-private field directly.
     */
    @Presenter
    @Inject
    HouseSelectListPresenter mHouseSelectListPresenter;
    /**
     * The add-house dialog now on screen, or null; only showAddOutHouseDialog sets it and
     * closeAddOutHouseDialog clears it.
     */
    private MyDialog.MyBaseCenterDialog mAddOutHouseDialog;

    /**
     * Launch intent for the plain selection flow: it carries the single-choice flag, push log id,
     * user id, intended region and the ids already recommended, but no customer-info extras.
     */
    public static Intent navigateToHouseSelectListActivity(Context context, int caseType, boolean single, int pushLogId, String youyouUserId, ArrayList<Integer> id, int regionId, String regionName) {
        Intent intent = new Intent(context, HouseSelectListActivity.class);
        intent.putExtra(INTENT_CASE_TYPE, caseType);
        intent.putExtra(INTENT_SINGLE, single);
        intent.putExtra(INTENT_PUSH_LOG_ID, pushLogId);
        intent.putExtra(INTENT_YOUYOU_USER_ID, youyouUserId);
        intent.putExtra(INTENT_REGION_ID, regionId);
        intent.putExtra(INTENT_REGION_NAME, regionName);
        intent.putIntegerArrayListExtra(INTENT_HAS_RECOMMEND_ID, id);
        return intent;
    }

    /**
     * Launch intent for the new-entrust flow: it carries customer name, photo, two times, type
     * text, customer and entrust ids, and it always sets ARGS_SHOW_CUST_INFO and
     * ARGS_IS_FROM_NEW_ENTRUST to true.
     */
    public static Intent navigateToHouseSelectListActivity(Context mContext, int caseType, ArrayList<Integer> id, String userName, String userPhoto, String time1, String time2, String typeText, int custId, int entrustId, boolean couldAddOutHouse) {
        Intent intent = new Intent(mContext, HouseSelectListActivity.class);
        intent.putExtra(INTENT_CASE_TYPE, caseType);
        intent.putIntegerArrayListExtra(INTENT_HAS_RECOMMEND_ID, id);
        intent.putExtra(ARGS_USER_NAME, userName);
        intent.putExtra(ARGS_USER_PHOTO, userPhoto);
        intent.putExtra(ARGS_TIME_1, time1);
        intent.putExtra(ARGS_TIME_2, time2);
        intent.putExtra(ARGS_SHOW_CUST_INFO, true);
        intent.putExtra(ARGS_IS_FROM_NEW_ENTRUST, true);
        intent.putExtra(ARGS_ENTRUST_TYPE_TEXT, typeText);
        intent.putExtra(ARGS_CUST_ID, custId);
        intent.putExtra(ARGS_ENTRUST_ID, entrustId);
        intent.putExtra(INTENT_PARAMS_COULD_ADD_OUT_HOUSE, couldAddOutHouse);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_select_list);
        // A missing case type reads as 0 and is then compared like any other value in the title
        // check below.
        int caseType = getIntent().getIntExtra(INTENT_CASE_TYPE, 0);
        singleSelected = getIntent().getBooleanExtra(INTENT_SINGLE, false);
        // case types 2 and 4 are rentals
        if (caseType == CaseType.CASE_TYPE_BUY_LEASE || caseType == CaseType.CASE_TYPE_LEASE) {
            setTitle("出租");
        } else {
            setTitle("出售");
        }
        // The operation view in the toolbar opens the add-house dialog.
        mTvOperation.setOnClickListener(view -> showAddOutHouseDialog());
    }

    /**
     * Any earlier dialog is closed first, so at most one stays referenced. When the dialog hands
     * back house ids, they go into an OK result with INTENT_PARAMS_IS_OUT_HOUSE set to true, and
     * the activity finishes.
     */
    private void showAddOutHouseDialog() {
        closeAddOutHouseDialog();
        mAddOutHouseDialog = MyDialog.showAddOutHouse(this, houseIds -> {
            Intent intent = new Intent();
            intent.putExtra(INTENT_PARAMS_IS_OUT_HOUSE, true);
            intent.putExtra(HouseSelectFragment.INTENT_PARAMS_CHOOSE_HOUSE_IDS, houseIds);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    /**
     * A second call finds the field already null and does nothing, so the show path and onDestroy
     * can both call it.
     */
    private void closeAddOutHouseDialog() {
        if (mAddOutHouseDialog != null) {
            mAddOutHouseDialog.dismiss();
        }
        mAddOutHouseDialog = null;
    }

    @Override
    public void showCustInfo(String userName, String photoUrl, String time1, String time2, String remarkName, String remarkPrefix, boolean isFromNewEntrust) {
        // The whole customer header shows only when isFromNewEntrust is true, but the fields below
        // are filled either way.
        linCustInfo.setVisibility(isFromNewEntrust ? View.VISIBLE : View.GONE);
        // The avatar is cropped to a circle, and the default avatar shows while loading and on
        // error.
        Glide.with(this).load(photoUrl).apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_avatar).placeholder(R.drawable.icon_default_avatar)).into(imageUserPhoto);
        // Names longer than four characters are cut to the first four, so "ABCDEF" shows as
        // "ABCD"; null or empty names go straight to setText.
        if (!TextUtils.isEmpty(userName) && userName.length() > 4) {
            tvUserName.setText(userName.substring(0, 4));
        } else {
            tvUserName.setText(userName);
        }
        // Both times must be non-empty, or the time views keep whatever text they had. The date
        // and start time come from time1 and the end time from time2. Any exception thrown while
        // formatting is printed and leaves the views as they were.
        if (!TextUtils.isEmpty(time1) && !TextUtils.isEmpty(time2)) {
            try {
                String c_time1 = DateTimeHelper.formatDateTimetoString(time1, "yyyy-MM-dd");
                String c_time2 = DateTimeHelper.formatDateTimetoString(time1, "HH:mm");
                String c_time3 = DateTimeHelper.formatDateTimetoString(time2, "HH:mm");
                if (!TextUtils.isEmpty(c_time1)) {
                    tvTime1.setText(c_time1);
                }
                if (!TextUtils.isEmpty(c_time2) && !TextUtils.isEmpty(c_time3)) {
                    // With a start of 09:30 and an end of 11:00 this shows "09:30~11:00 看房".
                    tvTime2.setText(String.format(Locale.getDefault(), "%s~%s 看房", c_time2, c_time3));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only the prefix part is colored: for prefix "AB:" and name "X" the span covers index 0
        // up to 3, and the name keeps the default color. If either part is empty, the remarks line
        // is hidden.
        if (!TextUtils.isEmpty(remarkPrefix) && !TextUtils.isEmpty(remarkName)) {
            String content = remarkPrefix + remarkName;
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3e9dff")), 0, remarkPrefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvRemarks.setText(spannableString);
            tvRemarks.setVisibility(View.VISIBLE);
        } else {
            tvRemarks.setVisibility(View.GONE);
        }

    }

    /**
     * Called by the presenter with matching title and fragment lists. Because of fragments.get(0),
     * the list must hold at least one fragment.
     */
    @Override
    public void loadFragment(List<String> titles, List<Fragment> fragments, boolean showRecommendTitle) {
        if (showRecommendTitle) {
            setTitle("推荐房源");
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, titles);
        mCurrentFragment = fragments.get(0);
        mViewPager.setAdapter(adapter);
        // The offscreen limit is the page count, so all pages stay alive: with three tabs the
        // limit is 3 and no page is destroyed while switching.
        mViewPager.setOffscreenPageLimit(titles.size());
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        // A single page hides the tab strip; with two or more, the indicator width is adjusted by
        // setIndicatorAuto.
        if (titles.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
        } else {
            mTabLayout.setIndicatorAuto();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open add-house dialog so it is not left attached to the destroyed
        // activity.
        closeAddOutHouseDialog();
    }
}
