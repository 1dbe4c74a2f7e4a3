/*
 * Lists entrusted customer orders in a pull-to-refresh RecyclerView and hands each user action to
 * EntrustCustomerPresenter. The presenter answers through the EntrustCustomerContract.View methods
 * here to fill the list, switch between content, empty and no-network states, show filter popups
 * and dialogs, and open other screens. onViewCreated wires the adapter's click streams and the
 * refresh listener before asking the presenter for its first load, so the injected adapter,
 * presenter and ShareUtils must already be set by then. A house recommendation picked on another
 * screen comes back through onActivityResult and triggers a refresh.
 */
package com.teltadex.kdb.ui.module.im.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.AdminAppointmentTaskModel;
import com.teltadex.kdb.model.entity.BrokerMoneyModel;
import com.teltadex.kdb.model.entity.EntrustCustomerInfoModel;
import com.teltadex.kdb.model.entity.EntrustInfoModel;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.model.entity.OrderItemModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.ui.module.entrust.activity.HouseOrderDetailActivity;
import com.teltadex.kdb.ui.module.entrust.activity.HouseSelectListActivity;
import com.teltadex.kdb.ui.module.entrust.activity.NewEntrustDetailActivity;
import com.teltadex.kdb.ui.module.entrust.model.EntrustDetailModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseRegistrationActivity;
import com.teltadex.kdb.ui.module.im.adapter.EntrustCustomerAdapter;
import com.teltadex.kdb.ui.module.im.presenter.EntrustCustomerContract;
import com.teltadex.kdb.ui.module.im.presenter.EntrustCustomerPresenter;
import com.teltadex.kdb.ui.widget.CenterTipsDialog;
import com.teltadex.kdb.ui.widget.GatheringInfoDialog;
import com.teltadex.kdb.ui.widget.ListDataPopuwindow;
import com.teltadex.kdb.ui.widget.SocialShareDialog;
import com.teltadex.kdb.utils.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class EntrustCustomerFragment extends FrameFragment implements EntrustCustomerContract.View {

    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mLayoutStatus;

    @Inject
    EntrustCustomerAdapter adapter;
    /**
     * Each popup is built on first use and then reused for the fragment's lifetime; onDestroy
     * dismisses it if it is still showing.
     */
    private ListDataPopuwindow typePopuwindow;
    private ListDataPopuwindow sortPopuwindow;

    @Presenter
    @Inject
    EntrustCustomerPresenter presenter;

    @Inject
    ShareUtils mShareUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent twice.
        return inflater.inflate(R.layout.fragment_entrust_customer, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and listeners are set up before initData so the presenter's first results
        // have a list and click handlers to land in.
        initRecycleView();
        presenter.initData();
    }

    private void initRecycleView() {
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(adapter);
        // Both gestures go to the presenter, and stopRefreshOrLoadMore ends whichever indicator is
        // running.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                presenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });

        adapter.getCustomerOnClickSubject()
                .subscribe(model -> {
                    // A customer click leads to one of three screens. A task with a non-empty atId
                    // opens the appointment plan manager with the task's ids, source and planned
                    // start and end times. A task with an empty atId opens entrust detail with
                    // "1", the task fields and the push log id. With no task, entrust detail opens
                    // with just the push log id, turned into a string.
                    AdminAppointmentTaskModel adminAppointmentTaskModel = model.getAdminAppointmentTask();
                    if (adminAppointmentTaskModel != null) {
                        if (!TextUtils.isEmpty(adminAppointmentTaskModel.getAtId())) {
                            startActivity(App.getInstance().getIntentUtil().getAppointmentPlanManagerIntent(getContext(),
                                    adminAppointmentTaskModel.getAtId(), null,
                                    adminAppointmentTaskModel.getWxId(),
                                    adminAppointmentTaskModel.getCustomerId(),
                                    adminAppointmentTaskModel.getCustomerSource(),
                                    adminAppointmentTaskModel.getPlanStartTime(),
                                    adminAppointmentTaskModel.getPlanEndTime()));
                        } else {
                            startActivity(NewEntrustDetailActivity.navigateToNewEntrustDetailActivity(getContext(),
                                    "1", adminAppointmentTaskModel.getAtId(), adminAppointmentTaskModel.getCustomerSource(), adminAppointmentTaskModel.getWxId(), adminAppointmentTaskModel.getCustomerId(), String.valueOf(model.getPushLogId())
                            ));
                        }
                    } else {
                        startActivity(NewEntrustDetailActivity.navigateToNewEntrustDetailActivity(getContext(), String.valueOf(model.getPushLogId())));
                    }
                });

        adapter.getOnLongClickSubject()
                .subscribe(model -> {
                    // This is a one-item menu, and tapping the item asks the presenter to delete
                    // the order. The row leaves the list only when deleteOrderItem is called.
                    String[] deletes = new String[]{"删除"};
                    new AlertDialog.Builder(getActivity())
                            .setItems(deletes, (dialog, which) -> presenter.deleteOrder(model))
                            .show();
                });

        adapter.getRecommendOnClickSubject()
                .subscribe(model -> presenter.onRecommend(model));

        adapter.getInvitationEvaluateOnClickSubject()
                .subscribe(model -> {
                    // The event may arrive after the fragment has lost its context; in that case
                    // no dialog is shown and nothing is sent.
                    Context context = getContext();
                    if (context == null) {
                        return;
                    }
                    CenterTipsDialog dialog = new CenterTipsDialog(context);
                    dialog.show();
                    dialog.setDialogTitle(getContext().getString(R.string.sure_operation));
                    dialog.setDialogTitleColor(R.color.black);
                    dialog.setContents(context.getString(R.string.look_house_evaluation));
                    dialog.setNegative("取消");
                    dialog.setPositive(context.getString(R.string.now_invite), 1);
                    dialog.setContentCenter();
                    dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                        @Override
                        public void onSelectedCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSelectedOk() {
                            // Confirming dismisses the dialog first, then asks the presenter to
                            // send the invitation for the item's recommendation info id.
                            // Cancelling only dismisses.
                            dialog.dismiss();
                            presenter.onInvitationEvaluate(model.getEntrustInfoItemModel().getRecomInfoId());
                        }
                    });
                });

        adapter.getSetCreditOnClickSubject()
                .subscribe(model -> {
                    // Buy-sale and buy-lease cases go to the make-deal path. Any other
                    // vipCaseType, meaning a value equal to neither constant, goes to
                    // getGatheringInfo.
                    if (CaseType.CASE_TYPE_BUY_SALE == model.getVipCaseType() || CaseType.CASE_TYPE_BUY_LEASE == model.getVipCaseType()) {
                        presenter.getCommitMakeDealInfo(model);
                    } else {
                        presenter.getGatheringInfo(model);
                    }
                });

        adapter.getShareOnClickSubject()
                .subscribe(model -> {
                    // Both the share dialog and shareWeb need an Activity, so a detached fragment
                    // ignores the click.
                    if (getActivity() == null) {
                        return;
                    }
                    SocialShareDialog dialog = new SocialShareDialog(getActivity());
                    dialog.setPlatform(SocialShareMediaEnum.getShareNoBroker())
                            .setOnPlatformSelectedListener(share_media -> {
                                // The chosen platform receives a web link built from the item's
                                // share URL, title, description and photo. The dialog closes once
                                // the share call returns.
                                mShareUtils.shareWeb(getActivity(),
                                        share_media,
                                        model.getEntrustInfoItemModel().getShareUrl(),
                                        model.getEntrustInfoItemModel().getShareTitle(),
                                        model.getEntrustInfoItemModel().getShareDescribe(),
                                        model.getEntrustInfoItemModel().getSharePhoto());
                                dialog.dismiss();
                            }).show();
                });

        adapter.getAgreeLookHouseOnClickSubject()
                .subscribe(model -> presenter.agreeLookHouse(model));

        // The push log id is turned into a string before it is passed to the order detail screen.
        adapter.getHouseOnClickSubject()
                .subscribe(model -> startActivity(HouseOrderDetailActivity.navigationToHouseOrderDetailActivity(getContext(), String.valueOf(model.getPushLogId()))));
    }

    @OnClick(R.id.tv_type)
    public void selectType() {
        presenter.selectType();
    }


    @OnClick(R.id.tv_sort)
    public void selectSort() {
        presenter.selectSort();
    }

    @Override
    public void showTypePopuwindow(List<FilterCommonBean> data) {
        // The list given on the first call fills the popup. Later calls reuse that popup and do
        // not pass their data to it.
        if (typePopuwindow == null) {
            typePopuwindow = new ListDataPopuwindow(getActivity(), data);
            typePopuwindow.setOnSelectValueListener(new ListDataPopuwindow.OnSelectValueListener() {
                @Override
                public void onSelectValue(FilterCommonBean bean) {
                    // Choosing "不限" resets the header to "类型" instead of showing the choice. Every
                    // choice, including that one, is still handed to the presenter.
                    if ("不限".equals(bean.getName())) {
                        mTvType.setText("类型");
                    } else {
                        mTvType.setText(bean.getName());
                    }
                    presenter.setCaseTypeParameter(bean);
                }
            });
        }

        typePopuwindow.showAsDropDown(mTvType);
    }

    @Override
    public void showSortPopuwindow(List<FilterCommonBean> data) {
        if (sortPopuwindow == null) {
            sortPopuwindow = new ListDataPopuwindow(getActivity(), data);
            sortPopuwindow.setOnSelectValueListener(new ListDataPopuwindow.OnSelectValueListener() {
                @Override
                public void onSelectValue(FilterCommonBean bean) {
                    // Unlike the type filter, the sort header always shows the chosen name.
                    mTvSort.setText(bean.getName());
                    presenter.setSortParameter(bean);
                }
            });
        }

        sortPopuwindow.showAsDropDown(mTvSort);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // The views are null-checked because the presenter can call back when the bound views are
        // not set, for example after the view is gone.
        if (mLayoutRefresh != null) {
            // Both indicators are finished whichever one started, so one method serves both
            // refresh and load-more.
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void showData(List<OrderItemModel> orderItemModels, String postion) {
        // The whole list and the position string go to the adapter as received; no merging happens
        // here.
        adapter.setModels(orderItemModels, postion);

    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();

            // The retry area sits inside the no-network layout, so it can only be looked up after
            // showNoNetwork. If that id is absent no handler is set; otherwise a tap calls
            // refresh.
            View view = mLayoutStatus.findViewById(R.id.fram_no_net);
            if (view != null) {
                view.setOnClickListener(v -> presenter.refresh());
            }
        }
    }

    @Override
    public void deleteOrderItem(OrderItemModel orderItemModel) {
        adapter.deleteOrderItem(orderItemModel);
        // Removing the last row switches the status view to empty. For example, with one item
        // left, deleting it leaves a count of 0 and the empty view is shown.
        if (adapter.getItemCount() == 0) {
            showEmptyView();
        }
    }

    /**
     * This contract method shares its name with the framework's startActivityForResult; the call
     * below passes an Intent and an int, so it resolves to the framework method. The house picker
     * gets the case type, the customer source and id, an empty Integer list, the push log id and
     * the wx id.
     */
    @Override
    public void startActivityForResult(int caseType, int customerSource, int pushLogId, String wxId, String customerId, String houseId) {
        Intent intent = HouseSelectListActivity.navigateToHouseSelectListActivity(getContext(),
                caseType, true,
                customerSource,
                customerId,
                new ArrayList<Integer>(), pushLogId, wxId);
        startActivityForResult(intent, REQUEST_CODE_HOUSE_RECOMMEND);
    }

    /**
     * This request code is sent with the house picker request and matched in onActivityResult.
     */
    public static final int REQUEST_CODE_HOUSE_RECOMMEND = 1;

    @Override
    public void showGatheringInfoDialog(BrokerMoneyModel.BrokerMoneyInfoModel brokerMoneyInfo, EntrustCustomerInfoModel entrustCustomerInfoModel) {
        if (getContext() == null) {
            return;
        }
        GatheringInfoDialog gatheringInfoDialog = new GatheringInfoDialog(getContext(), brokerMoneyInfo, entrustCustomerInfoModel);
        gatheringInfoDialog.show();
        // When the dialog submits, it closes first. The body then goes to the presenter together
        // with the same customer info the dialog was built from.
        gatheringInfoDialog.getSubmitGatherInfoSubject()
                .subscribe(gatheringInfoBody -> {
                    gatheringInfoDialog.dismiss();
                    presenter.uploadingGatherintInfo(gatheringInfoBody, entrustCustomerInfoModel);
                });
    }

    @Override
    public void navigateToHouseRegistrationActivity(EntrustDetailModel entrustDetailModel) {
        if (getContext()==null){
            return;
        }

        // The entrust info may be null. In that case caseType and pushLogId are sent as -1 and the
        // null info is passed on, while the house info always comes from the detail model.
        EntrustInfoModel entrustInfoModel = entrustDetailModel.getEntrustInfo();
        startActivity(HouseRegistrationActivity.navigateToHouseRegistrationForEntrust(getContext()
                , entrustInfoModel != null ? entrustInfoModel.getCaseType() : -1
                , entrustInfoModel
                , entrustDetailModel.getEntrustHouseInfoModel()
                , entrustInfoModel != null ? entrustInfoModel.getPushLogId() : -1));
    }

    @Override
    public void onDestroy() {
        // Any popup still showing is closed before destruction, so none stays attached to the
        // window after the fragment ends.
        if (null != typePopuwindow && typePopuwindow.isShowing()) {
            typePopuwindow.dismiss();
        }

        if (null != sortPopuwindow && sortPopuwindow.isShowing()) {
            sortPopuwindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK for REQUEST_CODE_HOUSE_RECOMMEND reloads the list; a cancelled picker
        // or any other request code changes nothing.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_HOUSE_RECOMMEND:
                    presenter.refresh();
                    break;
                default:
                    break;
            }
        }
    }
}
