/*
 * Screen that shows houses in one or more tabbed pages, builds the intents other screens use to
 * open it, and opens house registration, one-key recording or settings. The injected presenter
 * drives loading: showHouseList, the view-contract callback, receives tab titles and page
 * fragments, and logingCallBack runs initHouseList again. Launch extras shape the screen:
 * HIDE_SETTING suppresses the settings menu, IF_SHARE_SALE hides its settings item, and
 * IS_FROM_YJQF shows the commit button and lifts the record button. Registration is started for a
 * result under REQUEST_CODE, and a successful return makes every attached refresh-listener
 * fragment reload. The commit button passes selected and deselected house ids to the first page's
 * fragment.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.adapter.FaFunHouseListAdapter;
import com.teltadex.kdb.ui.widget.TabLayoutAdapter;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseFafunListFragment;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseFafunListActivityContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseListActivityPresenter;
import com.teltadex.kdb.ui.module.fafun.presenter.OnHouseListRefreshListener;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;
import com.teltadex.kdb.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @discription 房源列表（发发）
 */
public class HouseFafunListActivity extends FrameActivity implements HouseFafunListActivityContract.View {
    /**
     * Intent extra keys. Of these, this class reads only INTENT_PARAMS_HIDE_SETTING,
     * INTENT_PARAMS_IF_SHARE_SALE and INTENT_PARAMS_IS_FROM_YJQF, each as a boolean that defaults
     * to false when absent.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    /*分享出售页面传递过来*/
    public static final String INTENT_PARAMS_IF_SHARE_SALE = "intent_params_if_share_sale";
    /*分享 房源详情微信推广*/
    public static final String INTENT_PARAMS_IS_FROM_WECHAT_PROMOTION = "INTENT_PARAMS_IS_FROM_WECHAT_PROMOTION";
    /**
     * Int extra holding the promotion item type. navigateToHouseFafunListFromShare writes it
     * together with the WeChat promotion flag.
     */
    public static final String INTENT_PARAMS_WECHAT_PROMOTION_ITEMTYPE = "INTENT_PARAMS_WECHAT_PROMOTION_ITEMTYPE";
    public static final String INTENT_PARAMS_IS_FROM_SELECT_SHARE = "intent_params_is_from_select_share";
    public static final String INTENT_PARAMS_IS_FROM_UPLOD_VIDEO = "intent_params_is_from_uplod_video";
    /**
     * When true, onCreateOptionsMenu skips inflating menu_fafa_setting, so none of its items
     * appear.
     */
    public static final String INTENT_PARAMS_HIDE_SETTING = "INTENT_PARAMS_HIDE_SETTING";
    public static final String INTENT_PARAMS_IS_FROM_WEB_SHARE = "INTENT_PARAMS_IS_FROM_WEB_SHARE";
    public static final String INTENT_PARAMS_IS_FROM_YJQF = "INTENT_PARAMS_IS_FROM_YJQF";

    /**
     * Request code for house registration. onActivityResult refreshes the pages only when a result
     * arrives with this code and RESULT_OK.
     */
    private static final int REQUEST_CODE = 0x12;
    /**
     * HouseFafunListActivity_MembersInjector assigns this field directly, so it must stay
     * non-private. onCreate reads it without a null check, so injection must be done by then.
     */
    @Inject
    @Presenter
    HouseListActivityPresenter mHouseListActivityPresenter;
    /**
     * HouseFafunListActivity_ViewBinding assigns these views and sets them back to null in unbind,
     * so they must stay package-private.
     */
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.btnOneKeyRecord)
    ImageButton btnOneKeyRecord;
    @BindView(R.id.btn_commit_house)
    Button mBtnCommit;
    /**
     * First page's fragment from the latest showHouseList call. It is null before that call, and
     * then the commit click does nothing. Nothing in this class reassigns it when the user changes
     * page.
     */
    private HouseFafunListFragment currentFragment;

    /**
     * Intent with no extras. Every boolean read here then falls back to false: the settings menu
     * shows and onCreate does not make the commit button visible.
     */
    public static Intent navigateToHouseFafunList(@Nonnull Context context) {
        Intent intent = new Intent(context, HouseFafunListActivity.class);
        return intent;
    }

    public static Intent navigateToHouseFafunList(@Nonnull Context context, int caseType) {
        Intent intent = new Intent(context, HouseFafunListActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        return intent;
    }

    /**
     * Always opens on the sale case type and passes the share-select and upload-video flags
     * through unchanged.
     */
    public static Intent navigateToHouseFafunList(@Nonnull Context context, boolean isShareSelect, boolean isUplodVideo) {
        Intent intent = new Intent(context, HouseFafunListActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, CaseType.CASE_TYPE_SALE);
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECT_SHARE, isShareSelect);
        intent.putExtra(INTENT_PARAMS_IS_FROM_UPLOD_VIDEO, isUplodVideo);
        return intent;
    }
    /**
     * 分享出售页面过来
     *
     * @param caseType          出售、出租
     */
    public static Intent navigateToHouseFafunList(@Nonnull Context context, int caseType, boolean ifNeedJudgeCanAdd) {
        // ifNeedJudgeCanAdd is stored under INTENT_PARAMS_IF_SHARE_SALE. When true,
        // onCreateOptionsMenu hides the settings item.
        Intent intent = new Intent(context, HouseFafunListActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_IF_SHARE_SALE, ifNeedJudgeCanAdd);
        return intent;
    }


    /**
     * 分享 房源详情微信推广
     */
    public static Intent navigateToHouseFafunListFromShare(@Nonnull Context context, boolean isFromWechatPromotion, int WechatPromotionItemType) {
        // Forces the sale case type and sets HIDE_SETTING, so this path never shows the settings
        // menu.
        Intent intent = new Intent(context, HouseFafunListActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, CaseType.CASE_TYPE_SALE);
        intent.putExtra(INTENT_PARAMS_IS_FROM_WECHAT_PROMOTION, isFromWechatPromotion);
        intent.putExtra(INTENT_PARAMS_WECHAT_PROMOTION_ITEMTYPE, WechatPromotionItemType);
        intent.putExtra(INTENT_PARAMS_HIDE_SETTING, true);
        return intent;
    }

    public static Intent navigateToHouseFafunListFromWebShare(@Nonnull Context context) {
        // Sets no case type. It adds only the web-share flag and HIDE_SETTING.
        Intent intent = new Intent(context, HouseFafunListActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_FROM_WEB_SHARE, true);
        intent.putExtra(INTENT_PARAMS_HIDE_SETTING, true);
        return intent;
    }

    public static Intent navigateToHouseFafunListFromYjqf(@Nonnull Context context) {
        // Besides sale and HIDE_SETTING, the YJQF flag makes onCreate show the commit button and
        // lift the record button.
        Intent intent = new Intent(context, HouseFafunListActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, CaseType.CASE_TYPE_SALE);
        intent.putExtra(INTENT_PARAMS_HIDE_SETTING, true);
        intent.putExtra(INTENT_PARAMS_IS_FROM_YJQF, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_list_activity);
        // The record button shows only when the presenter reports both isLogin and canOneKeyRecord
        // as true. Otherwise GONE removes it from the layout entirely.
        if (mHouseListActivityPresenter.isLogin() && mHouseListActivityPresenter.canOneKeyRecord()) {
            btnOneKeyRecord.setVisibility(View.VISIBLE);
        } else {
            btnOneKeyRecord.setVisibility(View.GONE);
        }
        if (getIntent().getBooleanExtra(INTENT_PARAMS_IS_FROM_YJQF, false)) {
            mBtnCommit.setVisibility(View.VISIBLE);
            // Lifts the record button with a 192 dp bottom margin, converted to pixels for the
            // screen density. The instanceof guard leaves the margin unchanged when the button's
            // LayoutParams are of any other type.
            ViewGroup.LayoutParams layoutParams = btnOneKeyRecord.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) layoutParams;
                layoutParams1.bottomMargin = PhoneCompat.dp2px(this, 192);
            }
        }
    }

    @OnClick(R.id.btn_commit_house)
    public void onViewClicked() {

        // Only currentFragment's adapter is consulted. A null fragment or a null adapter turns the
        // click into a no-op.
        FaFunHouseListAdapter houseListIntroAdapter = currentFragment == null ? null : currentFragment.getHouseListIntroAdapter();
        if (houseListIntroAdapter != null) {
            // Both selections are copied, so the removeAll calls below change only these local
            // lists and not the adapter's own.
            List<HouseInfoModel> selectedHouses = new ArrayList<>(houseListIntroAdapter.getSelectedHouses());
            List<HouseInfoModel> selectedHousesForYjqf = new ArrayList<>(houseListIntroAdapter.getSelectedHousesForYjqf());
            // Nothing is sent unless the presenter reports the YJQF flow.
            if (mHouseListActivityPresenter.isFromYjqf()) {
                // This model-level removeAll depends on HouseInfoModel equality. The id-level
                // removeAll further down also drops houses that share an id with a selected one.
                selectedHousesForYjqf.removeAll(selectedHouses);
                List<Integer> unSelectedHousesForYjqf = new ArrayList<>();
                List<Integer> selectedIds = new ArrayList<>();
                for (HouseInfoModel houseInfoModel : selectedHouses) {
                    selectedIds.add(houseInfoModel.getHouseId());
                }
                for (HouseInfoModel houseInfoModel : selectedHousesForYjqf) {
                    unSelectedHousesForYjqf.add(houseInfoModel.getHouseId());
                }
                // Leaves ids that are in the YJQF selection but not in the current one. Example:
                // YJQF ids 4, 7, 9 and selected id 7 give unselected 4, 9 and selected 7, and both
                // lists go to updateZeroCommissionRent.
                unSelectedHousesForYjqf.removeAll(selectedIds);
                if (currentFragment != null) {
                    currentFragment.updateZeroCommissionRent(unSelectedHousesForYjqf, selectedIds);
                }
            }
        }
    }

    @OnClick({R.id.btnOneKeyRecord})
    void onClick(@Nonnull View v) {
        // Passes the button to BuriedPointManager.distributePoint. It then copies the parent's tag
        // under key -0x00FFFFFF onto the button as a string, which is "null" when the parent has
        // no such tag. The cast requires the parent to be a View.
        BuriedPointManager.distributePoint(v);
        v.setTag(-0x00FFFFFF, String.valueOf(((View) v.getParent()).getTag(-0x00FFFFFF)));
        switch (v.getId()) {
            case R.id.btnOneKeyRecord:
                startActivity(HouseOneKeyRecordActivity.navigateToOneKeyRecordActivity(this));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageData) {
        super.onActivityResult(requestCode, resultCode, imageData);
        // Any result other than RESULT_OK is ignored, so the pages refresh only after a successful
        // registration.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE:
                refreshList();
                break;
        }
    }

    private void refreshList() {
        // Calls onHouseListRefresh on each fragment held by the support manager that implements
        // OnHouseListRefreshListener, and skips the rest. showHouseList keeps every page alive, so
        // each tab reloads, not only the visible one.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (OnHouseListRefreshListener.class.isAssignableFrom(fragment.getClass())) {
                ((OnHouseListRefreshListener) fragment).onHouseListRefresh();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only when HIDE_SETTING is absent or false.
        if (!getIntent().getBooleanExtra(INTENT_PARAMS_HIDE_SETTING, false)) {
            getMenuInflater().inflate(R.menu.menu_fafa_setting, menu);
        }
        // Share-sale launches keep the menu but hide its settings item.
        if (getIntent().getBooleanExtra(INTENT_PARAMS_IF_SHARE_SALE, false)) {
            menu.findItem(R.id.action_setting).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_setting:
                // When isLogin() is false the tap is consumed and nothing opens. A second tap
                // within 2000 ms is swallowed the same way.
                if (!isLogin()) {
                    return true;
                }
                if (PhoneCompat.isFastDoubleClick(2000)) {
                    return true;
                }
                startActivity(new Intent(this, MobileFaFaActivity.class));

                break;
            case R.id.action_register://房源登记

                if (!isLogin()) {
                    return true;
                }
                if (PhoneCompat.isFastDoubleClick(2000)) {
                    return true;
                }
                // With two or more tabs, the case type follows the visible page: page 0 is sale
                // and any later page is lease. With fewer tabs, the presenter keeps its current
                // case type.
                if (mTabLayout != null && mTabLayout.getTabCount() >= 2) {
                    mHouseListActivityPresenter.setCaseType(mViewPager.getCurrentItem() <= 0 ? CaseType.CASE_TYPE_SALE : CaseType.CASE_TYPE_LEASE);
                }
                Intent intent = HouseRegistrationActivity.navigateToHouseRegistration(this, mHouseListActivityPresenter.getCaseType());
                // Started for a result, so a successful registration refreshes the list through
                // onActivityResult.
                startActivityForResult(intent, REQUEST_CODE);
                break;
            // Items not handled here go to the superclass, and its return value is passed through.
            // Handled items return true.
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void showHouseList(List<String> tabProfession, List<Fragment> fragments, int caseType) {
        // Returns early when the views are unbound, for example after
        // HouseFafunListActivity_ViewBinding.unbind has nulled them.
        if (mViewPager == null) {
            return;
        }
        // Assumes a non-empty list whose first entry is a HouseFafunListFragment. Any other input
        // throws here.
        currentFragment = (HouseFafunListFragment) fragments.get(0);
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        tabLayoutAdapter.setDataList(fragments, tabProfession);
        mViewPager.setAdapter(tabLayoutAdapter);
        // An offscreen limit equal to the tab count keeps every page alive while swiping.
        mViewPager.setOffscreenPageLimit(tabProfession.size());
        // Lease opens on page 1 and any other case type on page 0. With a single tab, ViewPager
        // clamps index 1 down to page 0.
        mViewPager.setCurrentItem(CaseType.CASE_TYPE_LEASE == caseType ? 1 : 0);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto();

        // With one tab, the tab strip is hidden and that tab's title is shown in the toolbar
        // instead.
        if (tabProfession.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
            mToolbarTitle.setVisibility(View.VISIBLE);
            setTitle(tabProfession.get(0));
        } else {
            mTabLayout.setIndicatorAuto();
        }
    }

    @Override
    public void logingCallBack() {
        // Asks the presenter to run initHouseList again.
        mHouseListActivityPresenter.initHouseList();
    }
}
