/*
 * Lists one customer's viewing confirmation books and acts on them through the injected presenter
 * and adapter. onCreate finds the views and subscribes to the adapter's click streams; the
 * presenter answers through the view methods below, such as initView, showTakeBook and
 * finishRefresh. The list is reloaded on every onResume, on pull-to-refresh and when a newly
 * written book comes back with RESULT_OK. In select mode the bottom button sends the picked book
 * and its houses back as the result; outside it, the button asks the presenter to start a new
 * book.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.TakeLookBookListModel;
import com.teltadex.kdb.model.entity.TakeLookBookModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.customer.adapter.TakeConfirmBookAdapter;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerModel;
import com.teltadex.kdb.ui.module.customer.presenter.TakeConfirmBookContract;
import com.teltadex.kdb.ui.module.customer.presenter.TakeConfirmBookPresenter;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The viewing confirmation books of one customer. Each book can be opened, signed, shared for
 * an evaluation or deleted; a new book is written from here. In select mode a book is picked and
 * returned, with its houses, to the caller.
 */
public class TakeConfirmBookActivity extends FrameActivity implements TakeConfirmBookContract.View {

    /**
     * Of these extras, this class itself only reads INTENT_PARAMS_SHOW_ADD, in initView.
     */
    public static final String INTENT_PARAMS_CUSTOMER = "customer_info_model";
    public static final String INTENT_PARAMS_IS_SELECT = "isSelect";
    public static final String INTENT_PARAMS_SHOW_ADD = "show_add";
    /**
     * Result extras of select mode: the picked book and its houses.
     */
    public static final String RESULT_TAKE_LOOK_BOOK = "result_take_look_book";
    public static final String RESULT_LOOK_HOUSE_LIST = "result_look_house_list";

    /**
     * Used by gotoOrder; onActivityResult reloads the list only for this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_NEW_BOOK = 1;

    @Inject
    @Presenter
    TakeConfirmBookPresenter presenter;
    @Inject
    TakeConfirmBookAdapter adapter;
    @Inject
    ShareUtils mShareUtils;

    private TextView mToolbarTitle;
    private SmartRefreshLayout mLayoutRefresh;
    private MultipleStatusView mLayoutStatus;
    private RecyclerView mRecyclerView;
    private TextView mTvAdd;

    private boolean isSelect;

    /**
     * Plain list, with no select mode and no add button.
     */
    public static Intent navigateToTakeConfirmBookActivity(Context context, CustomerModel customerModel) {
        return navigateToTakeConfirmBookActivity(context, customerModel, false, false);
    }

    /**
     * Opens the list outside select mode; showAdd offers writing another book.
     */
    public static Intent navigateToTakeConfirmBookActivity(Context context, CustomerModel customerModel, boolean showAdd) {
        return navigateToTakeConfirmBookActivity(context, customerModel, false, showAdd);
    }

    /**
     * isSelect picks a book for the caller; showAdd offers writing a new book.
     */
    public static Intent navigateToTakeConfirmBookActivity(Context context, CustomerModel customerModel, boolean isSelect, boolean showAdd) {
        Intent intent = new Intent(context, TakeConfirmBookActivity.class);
        intent.putExtra(INTENT_PARAMS_CUSTOMER, customerModel);
        intent.putExtra(INTENT_PARAMS_IS_SELECT, isSelect);
        intent.putExtra(INTENT_PARAMS_SHOW_ADD, showAdd);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_confirm_book);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        mLayoutRefresh = findViewById(R.id.layout_refresh);
        mLayoutStatus = findViewById(R.id.layout_status);
        mRecyclerView = findViewById(R.id.recycler_view);
        mTvAdd = findViewById(R.id.tv_add);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Only pull-to-refresh is used; load-more is switched off.
        mLayoutRefresh.setEnableLoadmore(false);
        mLayoutRefresh.setOnRefreshListener(refreshLayout -> presenter.refreshCustomerList());

        // A row click asks the presenter for that book's houses; the answer arrives in
        // onGetHouseLookListInfoSuccess, which returns it in select mode or otherwise opens the
        // book's picture.
        adapter.setAdapterOnClickListener(model -> presenter.getTakeLookHouseListInfo(model));
        adapter.getPublishUrl().subscribe(url -> {
            // A null or empty URL opens nothing, so no blank page appears.
            if (!TextUtils.isEmpty(url)) {
                startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false));
            }
        });
        adapter.getEvaluatePublish().subscribe(model -> {
            // A book without a takeLookId is not shared; the share data comes back through
            // share(TakeLookShareModel).
            if (model.getTakeLookId() != null) {
                presenter.share(model.getTakeLookId(), null);
            }
        });
        adapter.getGoSureBookPublish().subscribe(pair -> {
            // The pair's first item is the book and must be non-null; the second is passed on
            // unchanged.
            if (pair.first == null) {
                return;
            }
            startActivity(EnsureConfimBookActivity.navegetToEnsureConfimBookActivity(this, pair.first,
                    pair.first.getCaseType(), pair.second, false));
        });
        adapter.getOnDeleteClick().subscribe(model -> {
            // A new dialog is built on each delete click, and the item is deleted only when the
            // dialog's click subject emits.
            ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this)
                    .setTitle("温馨提示")
                    .setSubTitle("确定删除这份带看确认书吗？")
                    .setCancelText("取消")
                    .setConfirmText("删除");
            dialog.show();
            dialog.getClickSubject().subscribe(o -> presenter.deleteItem(model));
        });
        mTvAdd.setOnClickListener(v -> {
            // One button with two roles; which one is decided by isSelect, set in initView.
            if (isSelect) {
                returnSelected();
            } else {
                presenter.getCoreInfoStatus();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Books signed or written on other screens show up on return.
        presenter.refreshCustomerList();
    }

    @Override
    public void initView(CustomerModel customerModel, boolean isSelect) {
        // Stored because the bottom button's handler in onCreate reads it on each click.
        this.isSelect = isSelect;
        adapter.setType(isSelect);
        String name = customerModel == null || TextUtils.isEmpty(customerModel.getCustName()) ? "" : customerModel.getCustName();
        mToolbarTitle.setText(isSelect ? "选择带看确认书" : name + "带看确认书");
        // In select mode the button always shows, as a confirm button; otherwise only when the
        // caller asked for it. With no customer it is hidden either way, e.g. isSelect false,
        // showAdd true and a null customer gives GONE.
        boolean showAdd = isSelect || getIntent().getBooleanExtra(INTENT_PARAMS_SHOW_ADD, false);
        mTvAdd.setVisibility(customerModel != null && showAdd ? View.VISIBLE : View.GONE);
        mTvAdd.setText(isSelect ? "确定" : "新建带看确认书");
    }

    @Override
    public void hintCustomerPhone() {
        toast("请先完善客户手机号");
    }

    @Override
    public void onGetHouseLookListInfoSuccess(List<HouseInfoModel> lookHouseList, CustomerModel customerInfoModel, TakeLookBookModel takeLookBookModel, Boolean isSelect) {
        // Boolean.TRUE.equals treats a null isSelect as false.
        if (Boolean.TRUE.equals(isSelect)) {
            Intent data = new Intent();
            data.putExtra(RESULT_TAKE_LOOK_BOOK, takeLookBookModel);
            // The houses are copied into an ArrayList, as putParcelableArrayListExtra needs one; a
            // null lookHouseList would throw here.
            data.putParcelableArrayListExtra(RESULT_LOOK_HOUSE_LIST, new ArrayList<>(lookHouseList));
            setResult(Activity.RESULT_OK, data);
            finish();
            return;
        }
        // Outside select mode the book's picture is its content.
        if (takeLookBookModel != null && !TextUtils.isEmpty(takeLookBookModel.getPhotoUrl())) {
            startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, takeLookBookModel.getPhotoUrl(), false));
        } else if (lookHouseList.isEmpty()) {
            toast("该带看确认书暂无房源");
        }
    }

    private void returnSelected() {
        TakeLookBookModel model = adapter.getSelectModel();
        if (model == null) {
            toast("请选择带看确认书");
            return;
        }
        // Reuses the row-click request; the result is set in onGetHouseLookListInfoSuccess when
        // its isSelect argument is true.
        presenter.getTakeLookHouseListInfo(model);
    }

    @Override
    public void showTakeBook(TakeLookBookListModel takeLookBookListModel, boolean isSelect) {
        // The detail list is copied, so the adapter does not hold the model's own list; a null
        // model or a null list becomes an empty list and shows the empty state.
        ArrayList<TakeLookBookModel> list = takeLookBookListModel == null || takeLookBookListModel.getDetailList() == null
                ? new ArrayList<>() : new ArrayList<>(takeLookBookListModel.getDetailList());
        adapter.setData(list);
        if (list.isEmpty()) {
            mLayoutStatus.showEmpty();
        } else {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void finishRefresh() {
        // Guards a call that comes before onCreate has found the view.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
        }
    }

    /**
     * The customer signs by opening the code's page.
     */
    @Override
    public void gotoShowZxing(String lookTakeCode) {
        if (!TextUtils.isEmpty(lookTakeCode)) {
            startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, lookTakeCode, false));
        }
    }

    @Override
    public void share(TakeLookShareModel model) {
        // Each share field is passed straight to ShareUtils.shareMini, which this activity gets
        // injected.
        mShareUtils.shareMini(this, model.getShareUrl(), model.getShareTitle(), model.getShareContent(), model.getShareImage(), model.getShareAppPath(), model.getShareAppId());
    }

    /**
     * Writes a new book for the customer; the list reloads when it comes back signed.
     */
    @Override
    public void gotoOrder(CustomerModel customerInfoModel) {
        String custType = null;
        // For example, a buy-sale customer gets the 【求购】 tag; any case type other than these two
        // leaves custType null.
        if (CaseType.CASE_TYPE_BUY_SALE == customerInfoModel.getCaseType()) {
            custType = "【求购】";
        } else if (CaseType.CASE_TYPE_BUY_LEASE == customerInfoModel.getCaseType()) {
            custType = "【求租】";
        }
        // The caseId string goes through StringUtil.parseInteger before it is passed on.
        startActivityForResult(ConfirmBookDetailActivity.navageteConfimBookDetailActivity(this, StringUtil.parseInteger(customerInfoModel.getCaseId()),
                customerInfoModel.getCaseType(), customerInfoModel.getCustName(), customerInfoModel.getCustPhoto(), custType), REQUEST_CODE_NEW_BOOK);
    }

    @Override
    public void showNotNet() {
        // The no-network page only replaces an empty list; a failed refresh of a filled list keeps
        // the rows already shown.
        if (adapter.getItemCount() == 0) {
            mLayoutStatus.showNoNetwork();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored here; onResume still reloads the
        // list when the screen returns.
        if (requestCode == REQUEST_CODE_NEW_BOOK && resultCode == Activity.RESULT_OK) {
            presenter.refreshCustomerList();
        }
    }
}
