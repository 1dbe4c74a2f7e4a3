/*
 * Shows a paged list of cooperation records with pull-to-refresh, load-more, and three drop-down
 * filters for date, status and source. User actions go to the injected presenter, and list data
 * and status-view changes come back through the contract methods. Row events arrive on adapter
 * subjects subscribed in onCreate. A broadcast with BROD_CAST_REFRESH_THE_LIST reloads the list.
 * The receiver is registered in onCreate, popups and the dialog are built on first use, and all of
 * them are released in onDestroy.
 */
package com.teltadex.kdb.ui.module.cooperation.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CooperateListItemModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.cooperation.adapter.CooperationRecordAdapter;
import com.teltadex.kdb.ui.module.cooperation.presenter.CooperationRecordContract;
import com.teltadex.kdb.ui.module.cooperation.presenter.CooperationRecordPresenter;
import com.teltadex.kdb.ui.module.cooperation.widget.FilterPopupWindow;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.widget.CenterConfirmDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class CooperationRecordActivity extends FrameActivity implements CooperationRecordContract.View {

    /**
     * Action string for the refresh broadcast; any broadcast with this action calls
     * presenter.refreshCooperateList() while the receiver is registered.
     */
    public static final String BROD_CAST_REFRESH_THE_LIST = "brod_cast_refresh_the_list";
    @Inject
    @Presenter
    CooperationRecordPresenter presenter;
    @Inject
    CooperationRecordAdapter adapter;
    @Inject
    SessionHelper sessionHelper;

    SmartRefreshLayout mLayoutRefresh;

    RecyclerView mRecyclerHouseIntro;
    MultipleStatusView mLayoutStatus;

    TextView mTvSelectTimeSort;
    LinearLayout mLinearSelectTimeSort;
    TextView mTvSelectStatusSort;
    LinearLayout mLinearSelectStatusSort;
    TextView mTvSelectSourceSort;
    LinearLayout mLinearSelectSourceSort;
    /**
     * Filter popups are created on first open and reused afterwards; onDestroy dismisses any that
     * are still showing.
     */
    private FilterPopupWindow timePopupWindow;
    private FilterPopupWindow statusPopupWindow;
    private FilterPopupWindow sourcePopupWindow;
    private BroadcastReceiver mBroadcastReceiver;

    /**
     * Builds the launch intent; the screen reads no extras.
     */
    public static Intent gotoCooperationRecord(Context context) {
        return new Intent(context, CooperationRecordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_record);

        // Registered here and unregistered in onDestroy; these calls must stay paired, because
        // unregisterReceiver throws for a receiver that was never registered.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                presenter.refreshCooperateList();
            }
        };
        registerReceiver(mBroadcastReceiver, new IntentFilter(BROD_CAST_REFRESH_THE_LIST));

        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerHouseIntro.setAdapter(adapter);
        // The pair carries the row model and a flag. True opens the house detail; false opens the
        // cooperation detail, which takes the type and id as strings.
        adapter.getOnClickHouseInfoSubject().subscribe(cooperateListItemModelBooleanPair -> {
            CooperateListItemModel model = cooperateListItemModelBooleanPair.first;
            // A cityShareFlag of 0 blocks navigation and shows the sold-out notice instead.
            if (model.getCityShareFlag() == 0) {
                showSoldOutDialog("房源已下架");
                return;
            }
            HouseInfoModel houseInfoModel = model.getHouse();
            if (cooperateListItemModelBooleanPair.second) {
                startActivity(HouseDetailActivity.navigateToHouseDetail(this, model.getCooperateType(), houseInfoModel.getHouseId()));
            } else {
                startActivity(HouseCooperationDetailActivity.navigateToHouseCooperationDetailActivity(this, model.getCooperateType() + "", houseInfoModel.getHouseId() + ""));
            }
        });
        // The remaining row events go to an IM session, a phone call or the presenter's
        // cooperation actions, each with the value the adapter emitted.
        adapter.getOnClickIMSubject().subscribe(s -> sessionHelper.startP2PSession(this, s));
        adapter.getOnClickPhoneSubject().subscribe(s -> callPhone(s));
        adapter.getOnClickReapplyForCooperationSubject().subscribe(cooperateListItemModel -> presenter.onReapplyForCooperation(cooperateListItemModel));
        adapter.getOnClickAgreeSubject().subscribe(s -> presenter.onClickAgree(s));
        adapter.getOnClickRefuseSubject().subscribe(s -> presenter.onClickRefuse(s));

        // Pulling down restarts the list and pulling up fetches the next page;
        // stopRefreshOrLoadMore ends both.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshCooperateList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreCooperateList();
            }
        });

        // The first load goes through the refresh layout, so the first page takes the same
        // onRefresh path as a pull-down.
        autoRefresh();
    }


    /**
     * Turns the arrow up while the popup is open, and the dismiss listener turns it back down.
     * Choosing "不限" restores the "日期" label in the neutral color; any other option shows its name
     * in the primary color. Either way, the option's upload value goes to the presenter.
     */
    void selectTime() {
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);

        if (timePopupWindow == null) {
            timePopupWindow = new FilterPopupWindow(this, FilterPopupWindow.DATE, "选择日期");
            // The listener is attached once, when the popup is created, and stays bound to this
            // activity's label and presenter.
            timePopupWindow.setOnSelectValueListener((bean) -> {
                if("不限".equals(bean.getName())){
                    mTvSelectTimeSort.setText("日期");
                    mTvSelectTimeSort.setTextColor( ContextCompat.getColor(this, R.color.color_191f25));
                }else {
                    mTvSelectTimeSort.setText(bean.getName());
                    mTvSelectTimeSort.setTextColor( ContextCompat.getColor(this, R.color.colorPrimary));
                }
                presenter.onSelectTime(bean.getUploadValue1());
            });
            timePopupWindow.setOnDismissListener(() -> mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null));
        }
        timePopupWindow.showAsDropDown(mLinearSelectTimeSort);
    }

    /**
     * Same flow as selectTime, for the status filter, with "状态" as the reset label.
     */
    void selectStatus() {
        mTvSelectStatusSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);

        if (statusPopupWindow == null) {
            statusPopupWindow = new FilterPopupWindow(this, FilterPopupWindow.STATUS, "选择状态");
            statusPopupWindow.setOnSelectValueListener((bean) -> {
                if("不限".equals(bean.getName())){
                    mTvSelectStatusSort.setText("状态");
                    mTvSelectStatusSort.setTextColor( ContextCompat.getColor(this, R.color.color_191f25));
                }else {
                    mTvSelectStatusSort.setText(bean.getName());
                    mTvSelectStatusSort.setTextColor( ContextCompat.getColor(this, R.color.colorPrimary));
                }

                presenter.onSelectStatus(bean.getUploadValue1());
            });
            statusPopupWindow.setOnDismissListener(() -> mTvSelectStatusSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null));
        }
        statusPopupWindow.showAsDropDown(mLinearSelectStatusSort);
    }

    /**
     * Same flow as selectTime, for the source filter, with "来源" as the reset label.
     */
    void selectSource() {
        mTvSelectSourceSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);

        if (sourcePopupWindow == null) {
            sourcePopupWindow = new FilterPopupWindow(this, FilterPopupWindow.SOURCE, "选择来源");
            sourcePopupWindow.setOnSelectValueListener((bean) -> {
                if("不限".equals(bean.getName())){
                    mTvSelectSourceSort.setText("来源");
                    mTvSelectSourceSort.setTextColor( ContextCompat.getColor(this, R.color.color_191f25));
                }else {
                    mTvSelectSourceSort.setText(bean.getName());
                    mTvSelectSourceSort.setTextColor( ContextCompat.getColor(this, R.color.colorPrimary));
                }

                presenter.onSelectSource(bean.getUploadValue1());
            });
            sourcePopupWindow.setOnDismissListener(() -> mTvSelectSourceSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null));
        }
        sourcePopupWindow.showAsDropDown(mLinearSelectSourceSort);
    }


    @Override
    public void stopRefreshOrLoadMore() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        // Each status-view method returns early if the status layout is null. The empty state also
        // sets its own text and icon.
        if (mLayoutStatus == null) {
            return;
        }
        mLayoutStatus.showEmpty();
        TextView emptyTV = mLayoutStatus.findViewById(R.id.tv_no_content);
        emptyTV.setText("暂无合作记录");
        emptyTV.setCompoundDrawablesWithIntrinsicBounds(null,
                ContextCompat.getDrawable(this, R.drawable.bg_status_content_empty_cooperate), null, null);

    }

    @Override
    public void showContentView() {
        if (mLayoutStatus == null) {
            return;
        }
        mLayoutStatus.showContent();
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus == null) {
            return;
        }
        mLayoutStatus.showNoNetwork();
        // Tapping retry restarts loading through autoRefresh.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> autoRefresh());
    }

    @Override
    public void autoRefresh() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void showCooperateList(List<CooperateListItemModel> modelList, ArchiveModel model) {
        // The adapter gets the archive model together with the rows.
        adapter.setModelList(modelList, model);
    }

    private CenterConfirmDialog mCenterConfirmDialog;

    /**
     * The dialog is built once and reused. If it is already showing, the call returns, so repeated
     * taps don't stack it. Message, title and the non-cancellable flag are reset before each show.
     */
    private void showSoldOutDialog(String cancelNote) {
        if (mCenterConfirmDialog == null) {
            mCenterConfirmDialog = new CenterConfirmDialog(this);
        }
        if (mCenterConfirmDialog.isShowing()) return;
        mCenterConfirmDialog.setMessage(cancelNote);
        mCenterConfirmDialog.setTitle(null);
        mCenterConfirmDialog.setCanCancelable(false);
        mCenterConfirmDialog.setConfirmText("确定");
        mCenterConfirmDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Showing popups and the dialog are dismissed before super.onDestroy() so no window
        // outlives the activity, and the receiver is unregistered to match onCreate.
        if (timePopupWindow!=null&&timePopupWindow.isShowing()) {
            timePopupWindow.dismiss();
        }
        if (statusPopupWindow!=null&&statusPopupWindow.isShowing()) {
            statusPopupWindow.dismiss();
        }
        if (sourcePopupWindow!=null&&sourcePopupWindow.isShowing()) {
            sourcePopupWindow.dismiss();
        }
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
        if (mCenterConfirmDialog != null && mCenterConfirmDialog.isShowing()) {
            mCenterConfirmDialog.dismiss();
        }
        super.onDestroy();
    }
}
