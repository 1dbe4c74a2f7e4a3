package com.teltadex.kdb.ui.module.customer.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerRegisterActivity;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerEntrustContract;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerEntrustPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The customers tab: buying customers (case type 3) and renting customers (case type 4), one
 * list page each, switched by the two tabs or by swiping. In check mode, used to pick a customer,
 * the lists offer selection and no customer can be added.
 */
public class CustomerEntrustFragment extends FrameFragment implements CustomerEntrustContract.View {

    public static final String ARG_PARAM_CHECK_MODE = "ARG_PARAM_CHECK_MODE";

    private static final int CASE_TYPE_BUY = 3;
    private static final int CASE_TYPE_LEASE = 4;

    ViewPager mViewPager;
    TextView tvTabBuyHouse;
    View vIndicatorBuyHouse;
    LinearLayout llBuyHouse;
    TextView tvTabLeaseHouse;
    View vIndicatorLeaseHouse;
    LinearLayout llLeaseHouse;
    ImageView ivAddCustomer;
    Toolbar toolbarActionbar;
    View llRoot;

    @Inject
    @Presenter
    CustomerEntrustPresenter mPresenter;

    private final List<Fragment> mFragments = new ArrayList<>();
    private boolean isCheckMode;

    public CustomerEntrustFragment() {
    }

    /**
     * checkMode true lets the lists pick a customer for the hosting activity.
     */
    public static CustomerEntrustFragment newInstance(boolean checkMode) {
        CustomerEntrustFragment fragment = new CustomerEntrustFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM_CHECK_MODE, checkMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_entrust, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCheckMode = getArguments() != null && getArguments().getBoolean(ARG_PARAM_CHECK_MODE, false);
        // Picking a customer happens inside another screen, which keeps its own back arrow; the
        // main tab has none and offers adding a customer instead.
        ivAddCustomer.setVisibility(isCheckMode ? View.GONE : View.VISIBLE);
        if (isCheckMode && getActivity() != null) {
            toolbarActionbar.setNavigationIcon(R.drawable.icon_back_black);
            toolbarActionbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        }

        mFragments.clear();
        mFragments.add(CustomerEntrustListFragment.newInstance(CASE_TYPE_BUY, isCheckMode));
        mFragments.add(CustomerEntrustListFragment.newInstance(CASE_TYPE_LEASE, isCheckMode));
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    /**
     * Both tabs call this; the view tells which one was tapped.
     */
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_buy_house:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.ll_lease_house:
                mViewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * Registers a customer of the shown kind: buying on the first tab, renting on the second.
     */
    public void onAddCustomerClicked() {
        if (!isLogin()) {
            return;
        }
        int caseType = mViewPager.getCurrentItem() == 0 ? CASE_TYPE_BUY : CASE_TYPE_LEASE;
        startActivity(NewCustomerRegisterActivity.getIntent(getActivity(), caseType, null));
    }

    private void selectTab(int position) {
        boolean buy = position == 0;
        tvTabBuyHouse.setSelected(buy);
        tvTabLeaseHouse.setSelected(!buy);
        vIndicatorBuyHouse.setVisibility(buy ? View.VISIBLE : View.INVISIBLE);
        vIndicatorLeaseHouse.setVisibility(buy ? View.INVISIBLE : View.VISIBLE);
    }
}
