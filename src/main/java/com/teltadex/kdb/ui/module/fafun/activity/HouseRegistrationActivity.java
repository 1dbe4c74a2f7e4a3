/*
 * Hosts house registration in a ViewPager with tabs. The static navigateTo methods build Intents
 * whose extras decide, in showFragment, which HouseNewRegisterFragment variant becomes page 0 and
 * whether a second scan-code page is added. The registration type picks the fragment factory and
 * the case type picks sale or rent. The scan-code flag and mCommonRepository.isOpenScanHouse
 * decide how many tabs there are. currentFragment follows the selected page, and onActivityResult
 * forwards results only to it, and only when it is the scan-code page.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.HouseRegistrationType;
import com.teltadex.kdb.model.entity.EntrustInfoModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.ui.module.entrust.model.EntrustHouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.fragment.ScanCodeHouseRegistrationFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseNewRegisterFragment;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;
import com.teltadex.kdb.ui.widget.TabLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HouseRegistrationActivity extends FrameActivity {

    public static final String INTENT_PARAMS_HOUSE_REGISTRATION_TYPE = "intent_params_house_registration_type";
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type"; // 1 出售, 其他为出租
    public static final String INTENT_PARAMS_HOUSE_DETAIL = "intent_params_house_detail";
    public static final String INTENT_PARAMS_PUSHLOG_ID = "intent_params_pushlog_id";
    public static final int INTENT_PARAMS_REQUEST_CODE = 0x11;

    public static final String INTENT_PARAMS_IS_FROM_SCAN_CODE = "intent_params_is_from_scan_code";
    public static final String INTENT_RESULT_ENTRUST_INFO = "intent_result_entrust_info";
    public static final String INTENT_RESULT_BUILD_MODEL = "intent_result_build_model";

    public static final int REQUEST_REGISTRATION_SUCCEED = 0x12;

    /**
     * Read in showFragment to decide whether the scan-code tab appears, so it must be injected
     * before onCreate reaches showFragment.
     */
    @Inject
    CommonRepository mCommonRepository;

    @BindView(R.id.tab_layout)
    ExtensionTabLayout tabLayout;
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbarActionbar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Holds the page the user is on. It starts at page 0 and the page-change listener updates it.
     */
    private FrameFragment currentFragment;

    /**
     * Carries no registration type, so showFragment falls back to
     * HouseRegistrationType.HOUSE_REGISTRATION and builds the fragment from the case type and
     * registration type alone.
     */
    public static Intent navigateToHouseRegistration(Context context, int caseType) {
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        return intent;
    }

    /**
     * Puts the same extras as navigateToHouseRegistrationForUnited; the two differ only in the
     * registrationType value the caller passes.
     */
    public static Intent navigateToHouseRegistrationForSoso(Context context, int registrationType, int caseType, HouseDetailModel houseDetail) {
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_REGISTRATION_TYPE, registrationType);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseDetail);
        return intent;
    }

    /**
     * 去登记 (联动查房进入)
     */
    public static Intent navigateToHouseRegistrationForUnited(Context context, int registrationType, int caseType, HouseDetailModel houseDetail) {
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_REGISTRATION_TYPE, registrationType);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseDetail);
        return intent;
    }

    /**
     * 去登记 (从委托房源中进入)
     */
    public static Intent navigateToHouseRegistrationForEntrust(Context context, int caseType,
                                                               EntrustInfoModel entrustInfoModel,
                                                               EntrustHouseInfoModel entrustHouseInfoModel,
                                                               int entrustPushLogId) {
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        // Uses a fixed registration type of 2; showFragment takes the entrust branch only when
        // HouseRegistrationType.HOUSE_REGISTRATION_FOR_ENTRUST has that value.
        intent.putExtra(INTENT_PARAMS_HOUSE_REGISTRATION_TYPE, 2);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_RESULT_ENTRUST_INFO, entrustInfoModel);
        // Here the house-detail key holds an EntrustHouseInfoModel rather than a HouseDetailModel.
        // showFragment casts according to the registration type, so the type stored under this key
        // must match the branch that type selects.
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, entrustHouseInfoModel);
        intent.putExtra(INTENT_PARAMS_PUSHLOG_ID, entrustPushLogId);
        return intent;
    }

    public static Intent navigateToHouseRegistrationForScanCode(Context context, int registrationType, int caseType, HouseDetailModel houseDetail) {
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_REGISTRATION_TYPE, registrationType);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseDetail);
        // This flag makes showFragment skip the scan-code tab even when scan registration is
        // switched on.
        intent.putExtra(INTENT_PARAMS_IS_FROM_SCAN_CODE, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showFragment works on viewPager and tabLayout from this layout, so the layout must be
        // set first.
        setContentView(R.layout.activity_house_registration);
        setHideSoftWindow(false);
        showFragment();
    }

    private void showFragment() {
        List<String> tabTitles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        boolean isFromScanCode = getIntent().getBooleanExtra(INTENT_PARAMS_IS_FROM_SCAN_CODE, false);

        // When the extras are absent, these default to the sale case type and plain registration.
        int caseType = getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, CaseType.CASE_TYPE_SALE);
        int registrationType = getIntent().getIntExtra(INTENT_PARAMS_HOUSE_REGISTRATION_TYPE, HouseRegistrationType.HOUSE_REGISTRATION);
        //登记页面
        HouseNewRegisterFragment registrationFragment;
        // The entrust path reads two parcelables: the entrust info, and the entrust house info
        // stored under the house-detail key.
        if (registrationType == HouseRegistrationType.HOUSE_REGISTRATION_FOR_ENTRUST) {
            registrationFragment = HouseNewRegisterFragment.newInstance(caseType, registrationType,
                    (EntrustInfoModel) getIntent().getParcelableExtra(INTENT_RESULT_ENTRUST_INFO),
                    (EntrustHouseInfoModel) getIntent().getParcelableExtra(INTENT_PARAMS_HOUSE_DETAIL));
        } else if (registrationType == HouseRegistrationType.HOUSE_REGISTRATION_FOR_SOSO
                || registrationType == HouseRegistrationType.HOUSE_REGISTRATION_FOR_UNITED_HOUSE
                || registrationType == HouseRegistrationType.HOUSE_REGISTRATION_FOR_FAST_REC
                || registrationType == HouseRegistrationType.HOUSE_REGISTRATION_FOR_SCAN_CODE) {
            // The soso, united-house, fast-rec and scan-code types all pass a HouseDetailModel;
            // any other type gets a fragment with no prefilled data.
            registrationFragment = HouseNewRegisterFragment.newInstance(caseType, registrationType,
                    (HouseDetailModel) getIntent().getParcelableExtra(INTENT_PARAMS_HOUSE_DETAIL));

        } else {
            registrationFragment = HouseNewRegisterFragment.newInstance(caseType, registrationType);
        }
        fragments.add(registrationFragment);

        // Example: opened through navigateToHouseRegistration with isOpenScanHouse true, the
        // screen has two pages titled 手动登记 and 扫码登记. Opened through the scan-code navigator, it
        // has one page titled 出售登记 for a sale case type, or 出租登记 otherwise. Titles and fragments
        // are added in matching order, so index i of each list refers to the same page.
        if (!isFromScanCode && mCommonRepository.isOpenScanHouse()) {
            tabTitles.add("手动登记");
            // Re-reads the case type with the same default, so the value equals caseType.
            ScanCodeHouseRegistrationFragment scanCodeHouseRegistrationFragment = ScanCodeHouseRegistrationFragment.newInstance(getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, CaseType.CASE_TYPE_SALE));
            fragments.add(scanCodeHouseRegistrationFragment);
            tabTitles.add("扫码登记");
        } else {
            if (CaseType.CASE_TYPE_SALE == (caseType)) {
                tabTitles.add("出售登记");
            } else {
                tabTitles.add("出租登记");
            }
        }

        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, tabTitles);
        // The cast needs every page to be a FrameFragment; a page of another type would throw
        // ClassCastException here or in onPageSelected.
        currentFragment = (FrameFragment) fragments.get(0);

        viewPager.setAdapter(adapter);
        // The limit equals the page count (1 or 2), so every page stays alive and keeps its input
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
        // Two pages get an auto-sized indicator. A single tab hides the indicator and uses one
        // color for selected and unselected text, so it reads as a plain title.
        if (fragments.size() == 2) {
            tabLayout.setIndicatorAuto();
        } else {
            tabLayout.setSelectedTabIndicatorHeight(0);
            tabLayout.setTabTextColors(Color.parseColor("#333333"), Color.parseColor("#333333"));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentFragment in step with the visible page for onActivityResult.
                currentFragment = (FrameFragment) fragments.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the scan-code fragment only while its page is selected; the registration
        // page is never forwarded results here.
        if (currentFragment instanceof ScanCodeHouseRegistrationFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
