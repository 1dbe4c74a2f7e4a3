/*
 * Shows a paged, refreshable list of customers for one case type, with search, filter and sort
 * controls, and can also act as a single-customer picker that returns its choice to the calling
 * activity. The presenter owns the filter, sort, search and checked-item state; the fragment
 * updates that state from user input and then asks the presenter to reload. The presenter reports
 * back through the view methods, such as showDataList, showEmptyView and stopRefreshOrLoadMore. An
 * EventBus event only raises needToUpdate, and the reload runs later, when the fragment next
 * becomes visible, is unhidden, or resumes in check mode.
 */
package com.teltadex.kdb.ui.module.customer.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.SortType;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.ui.module.customer.activity.CustomerDetailActivity;
import com.teltadex.kdb.ui.module.customer.activity.CustomerSearchActivity;
import com.teltadex.kdb.ui.module.customer.adapter.CustomerListAdapter;
import com.teltadex.kdb.ui.module.customer.model.anotation.CustomerStatus;
import com.teltadex.kdb.ui.module.customer.model.anotation.SearchType;
import com.teltadex.kdb.ui.module.customer.model.event.CusListUpdateEvent;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerEntrustListContract;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerEntrustListPresenter;
import com.teltadex.kdb.ui.module.customer.widget.CommonSelectWindow;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.utils.Lists;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomerEntrustListFragment extends FrameFragment implements CustomerEntrustListContract.View {

    public static final String ARG_PARM_CASETYPE = "ARG_PARM_CASETYPE";
    public static final String ARG_PARAM_CHECK_MODE = "ARG_PARM_CHECK_MODE";
    public static final String INTENT_PARM_CUSTOMER_CHECKED = "customer";

    RelativeLayout linearSearch;
    TextView tvSearchText;

    LinearLayout mLinearSelectTimeSort;
    TextView mTvSelectTimeSort;

    LinearLayout linearSelectStateSort;
    TextView tvSelectStateSort;

    LinearLayout linearSelectPriceSort;
    TextView mTvSelectPriceSort;

    LinearLayout linearSelectAreaSort;
    TextView mTvSelectAreaSort;

    LinearLayout mLinearSelectGradeSort;
    TextView tvSelectGradeSort;


    @Inject
    CustomerListAdapter adapter;

    @Presenter
    @Inject
    CustomerEntrustListPresenter mPresenter;

    RecyclerView recyclerCustomer;
    MultipleStatusView mLayoutStatus;
    SmartRefreshLayout mLayoutRefresh;
    CommonShapeButton mCsbConfirm;
    Unbinder unbinder;

    private CommonSelectWindow typeSelectWindow;
    private CommonSelectWindow stateSelectWindow;
    private CommonSelectWindow gradeSelectWindow;

    /**
     * Request codes that tell the search result and the return from the phone dialer apart in
     * onActivityResult.
     */
    private final int REQ_SEARCH_KEY = 1;
    private final int REQ_CALL_PHONE = 2;

    /**
     * Raised by CusListUpdateEvent and consumed by the first visibility change that refreshes the
     * list. It is cleared before the refresh so that one event causes one reload.
     */
    private boolean needToUpdate = false;


    private boolean isCheckMode = false;

    public CustomerEntrustListFragment() {
    }

    public static CustomerEntrustListFragment newInstance(int caseType) {
        return newInstance(caseType, false);
    }

    /**
     * Returns null for any case type other than the two buy types, so callers must check the
     * result. Both arguments travel in the arguments Bundle, which onViewCreated reads back.
     */
    public static CustomerEntrustListFragment newInstance(int caseType, boolean checkMode) {
        if (caseType != CaseType.CASE_TYPE_BUY_SALE && caseType != CaseType.CASE_TYPE_BUY_LEASE) return null;

        CustomerEntrustListFragment fragment = new CustomerEntrustListFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_PARM_CASETYPE, caseType);
        args.putBoolean(ARG_PARAM_CHECK_MODE, checkMode);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_private_customer_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Registration is checked first because EventBus rejects a second register of the same
        // subscriber; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments is only set by newInstance, so a fragment built through the bare
        // constructor has no arguments here.
        isCheckMode = getArguments().getBoolean(ARG_PARAM_CHECK_MODE);

        mCsbConfirm.setVisibility(isCheckMode ? View.VISIBLE : View.GONE);

        adapter.setIsCheckModel(isCheckMode);

        recyclerCustomer.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerCustomer.setAdapter(adapter);

        // Invalid customers are refused with a toast. For the others, the customer is stored on
        // the presenter before the dialer opens, so the REQ_CALL_PHONE result can act on it.
        // ACTION_DIAL only pre-fills the number in the dialer and does not place the call.
        adapter.getCallPhoneClickSubject().subscribe(customerModel -> {
            if (CustomerStatus.STATUS_INVALID.equals(customerModel.getCustStatus())) {
                toast("无法联系无效客户");
                return;
            }
            mPresenter.setLastCallCustomerInfo(customerModel);
            String telNumber = customerModel.getCellPhone();
            Intent phoneIntent = new Intent("android.intent.action.DIAL");
            phoneIntent.setData(Uri.parse("tel:" + telNumber));
            startActivityForResult(phoneIntent, REQ_CALL_PHONE);
        });

        adapter.getItemClickSubject().subscribe(customerModel -> {
            startActivity(CustomerDetailActivity.navigateToCusDetailActivity(getContext(), customerModel));
        });


        // The presenter decides the new checked item, and the adapter is then told to show
        // whatever the presenter holds.
        adapter.getItemCheckSubject().subscribe(customerModel -> {
            mPresenter.setItemCheck(customerModel);
            adapter.setItemChecked(mPresenter.getCheckedItem());
        });

        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mPresenter.loadMoreList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refreshList(false);
            }
        });

        // The first load runs through the presenter rather than through the refresh layout's
        // animation.
        mPresenter.refreshList(true);
    }

    @Override
    public void showDataList(List data) {
        // An empty or null list shows the empty state and leaves the adapter's old data as it is.
        if (Lists.isEmpty(data)) {
            showEmptyView();
        } else {
            mLayoutStatus.showContent();
            adapter.setData(data);
            // In check mode, a checked customer that is missing from the new page is unchecked in
            // both the presenter and the adapter. Matching relies on the item's equals, so the two
            // sides cannot drift apart after a reload.
            if (isCheckMode
                    && (Lists.isEmpty(data) || !data.contains(mPresenter.getCheckedItem()))) {
                mPresenter.setItemCheck(null);
                adapter.setItemChecked(null);
            }
        }
    }


    @Override
    public void stopRefreshOrLoadMore() {

        // Guards against calls that arrive after onDestroyView has unbound the views.
        if (null == mLayoutRefresh) {
            return;
        }

        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();

    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showErrorView() {
        // The retry tap reloads through the presenter with the same flag as the first load.
        mLayoutStatus.showNoNetwork();

        mLayoutStatus
                .findViewById(R.id.fram_no_net)
                .setOnClickListener(v -> mPresenter.refreshList(true));

    }

    /**
     * With true, only the pull-to-refresh animation starts, and its onRefresh listener then calls
     * refreshList(false); this is skipped if a refresh is already running. With false, the
     * presenter reloads directly with refreshList(true). Every caller in this class passes false.
     */
    private void autoRefresh(boolean isOnlyRefreshView) {
        if (isOnlyRefreshView) {
            if (!mLayoutRefresh.isRefreshing()) {
                mLayoutRefresh.autoRefresh();
            }
        } else {
            mPresenter.refreshList(true);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Time, state and grade open pop-up lists through the presenter, while price and area toggle
     * their sort order in place.
     */
    public void onFilterBarClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_time_sort:
                mPresenter.onShowSelectTypeWindow();
                break;
            case R.id.linear_select_state_sort:
                mPresenter.onShowSelectStateWindow();
                break;
            case R.id.linear_select_price_sort:
                setSelectPriceSort();
                break;
            case R.id.linear_select_area_sort:
                setSelectAreaSort();
                break;
            case R.id.linear_select_grade_sort:
                mPresenter.onShowSelectGradeWindow();
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_search:
                // The current search text and the search type stored in the view's tag are handed
                // to the search screen. The result comes back in onActivityResult under
                // REQ_SEARCH_KEY.
                startActivityForResult(CustomerSearchActivity.navigateToSearchCustomer(getContext(), tvSearchText.getText().toString(), (String) tvSearchText.getTag()), REQ_SEARCH_KEY);
                break;
            case R.id.csb_confirm:
                // An empty JSON string means no customer is checked, so the picker stays open and
                // prompts for a selection.
                if (TextUtils.isEmpty(mPresenter.getCheckCustomerJson())) {
                    toast("请选择客户");
                    return;
                }
                Intent data = new Intent();
                data.putExtra(INTENT_PARM_CUSTOMER_CHECKED, mPresenter.getCheckCustomerJson());
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showSelectTimeWindow(List<FilterCommonBean> data) {

        // The pop-up is created once and keeps its listener; later calls only replace its data.
        if (null == typeSelectWindow) {
            typeSelectWindow = new CommonSelectWindow(getActivity(), data);
            typeSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                // Picking a time order resets the price and area sort arrows and their sort types,
                // because this list sorts by one column at a time.
                resetFilterState(mTvSelectTimeSort);
                mPresenter.setPriceSortType(SortType.SORT_TYPE_DEFAULT);
                mPresenter.setAreaSortType(SortType.SORT_TYPE_DEFAULT);
                setCheckedTimeSortTypeStyle(filterCommonBean);
                mPresenter.setOrderByType(String.valueOf(filterCommonBean.getUploadValue1()));
                autoRefresh(false);
            });
        } else {
            typeSelectWindow.setData(data);
        }
        typeSelectWindow.showAsDropDown(mLinearSelectTimeSort);
    }

    @Override
    public void setCheckedTimeSortTypeStyle(FilterCommonBean data) {
        mTvSelectTimeSort.setText(data.getName());
    }

    /**
     * Resets every sort control except the one passed in. For example,
     * resetFilterState(mTvSelectPriceSort) resets time and area but leaves the price sort type
     * alone, so the price toggle can read its current step next.
     */
    @Override
    public void resetFilterState(View view) {
        if (view != mTvSelectTimeSort) {
            mTvSelectTimeSort.setText("时间");
            mPresenter.resetTimeSortType();
        }
        if (view != mTvSelectPriceSort) {
            mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
            mPresenter.setPriceSortType(SortType.SORT_TYPE_DEFAULT);
        }
        if (view != mTvSelectAreaSort) {
            mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
            mPresenter.setAreaSortType(SortType.SORT_TYPE_DEFAULT);
        }
    }

    @Override
    public void showSelectGradeWindow(List<FilterCommonBean> data) {
        if (null == gradeSelectWindow) {
            gradeSelectWindow = new CommonSelectWindow(getActivity(), data);
            gradeSelectWindow.setOnSelectValueListener(filterCommonBean -> {

                // The unrestricted choice restores the grade label and clears the grade filter
                // with null instead of sending a value.
                if ("不限".equals(filterCommonBean.getName())) {
                    tvSelectGradeSort.setText("等级");
                    mPresenter.setGrade(null);
                } else {
                    tvSelectGradeSort.setText(filterCommonBean.getName());
                    mPresenter.setGrade(String.valueOf(filterCommonBean.getUploadValue1()));
                }
                autoRefresh(false);
            });
        }
        gradeSelectWindow.showAsDropDown(mLinearSelectGradeSort);
    }

    @Override
    public void setSelectPriceSort() {
        // Runs first, so the other sort columns are reset while the price sort type keeps its
        // current value for the switch below.
        resetFilterState(mTvSelectPriceSort);

        // Cycle through none -> up -> down -> none
        switch (mPresenter.getPriceSortType()) {
            case SortType.SORT_TYPE_DEFAULT:
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_up), null);
                mPresenter.setPriceSortType(SortType.SORT_TYPE_POSITIVE_SEQUENCE);
                break;
            case SortType.SORT_TYPE_POSITIVE_SEQUENCE:
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                mPresenter.setPriceSortType(SortType.SORT_TYPE_INVERTED_ORDER);
                break;
            case SortType.SORT_TYPE_INVERTED_ORDER:
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                mPresenter.setPriceSortType(SortType.SORT_TYPE_DEFAULT);
                break;
            default:
                break;
        }
        // Must run after the sort type is set, so the order value reflects the new step before the
        // reload.
        mPresenter.calcOrderByValue();
        autoRefresh(false);

    }

    @Override
    public void setSelectAreaSort() {
        resetFilterState(mTvSelectAreaSort);
        // Cycle through none -> up -> down -> none
        switch (mPresenter.getAreaSortType()) {
            case SortType.SORT_TYPE_DEFAULT:
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_up), null);
                mPresenter.setAreaSortType(SortType.SORT_TYPE_POSITIVE_SEQUENCE);
                break;
            case SortType.SORT_TYPE_POSITIVE_SEQUENCE:
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                mPresenter.setAreaSortType(SortType.SORT_TYPE_INVERTED_ORDER);
                break;
            case SortType.SORT_TYPE_INVERTED_ORDER:
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                mPresenter.setAreaSortType(SortType.SORT_TYPE_DEFAULT);
                break;
            default:
                break;
        }
        // As with price, the order value is recalculated from the new area step before reloading.
        mPresenter.calcOrderByValue();
        autoRefresh(false);
    }

    @Override
    public void showSelectStateWindow(List<FilterCommonBean> data) {

        // Unlike the time window, the state window is never given fresh data after it is first
        // created.
        if (null == stateSelectWindow) {
            stateSelectWindow = new CommonSelectWindow(getActivity(), data);
            stateSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                setCustStateStyle(filterCommonBean);
                mPresenter.setCustState(filterCommonBean.getUploadValue1());
                autoRefresh(false);
            });
        }
        stateSelectWindow.showAsDropDown(linearSelectStateSort);
    }

    @Override
    public void setCustStateStyle(FilterCommonBean data) {
        if ("不限".equals(data.getName())) {
            tvSelectStateSort.setText("状态");
        } else {
            tvSelectStateSort.setText(data.getName());
        }
    }


    /**
     * A hidden fragment swapped back into view reloads if an update event arrived while it was
     * hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && needToUpdate) {
            needToUpdate = false;
            autoRefresh(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only check mode reloads on resume. It runs in its own activity, so it is not shown
        // through hidden or visible-hint changes.
        if (isCheckMode && needToUpdate) {
            needToUpdate = false;
            autoRefresh(false);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && needToUpdate) {
            needToUpdate = false;
            autoRefresh(false);
        }
    }


    /**
     * Only marks the list as stale; the actual reload waits for one of the visibility callbacks
     * above.
     */
    @Subscribe
    public void setNeedToUpdate(CusListUpdateEvent event) {
        needToUpdate = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful search result must carry an Intent; a null data here would throw. The
        // search type is stored in the view's tag so the next search screen starts with it.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_SEARCH_KEY) {

            String searchKey = data.getStringExtra(SearchType.SEARCH_KEY);
            String searchType = data.getStringExtra(SearchType.SEARCH_TYPE);

            tvSearchText.setText(searchKey != null ? searchKey : "");
            // The hint is shown only when the search text is empty.
            tvSearchText.setHint(TextUtils.isEmpty(tvSearchText.getText()) ? "请输入客户电话、姓名进行搜索" : "");

            tvSearchText.setTag(searchType);
            mPresenter.setSearchTypeAndKey(searchType, searchKey);
            autoRefresh(false);

        } else if (requestCode == REQ_CALL_PHONE) {
            if (null != mPresenter) {
                mPresenter.setDailyTaskFinishSuc();
                mPresenter.buriedPoiotOfCall();
                mPresenter.setLastCallCustomerInfo(null);
            }

        }

    }
}
