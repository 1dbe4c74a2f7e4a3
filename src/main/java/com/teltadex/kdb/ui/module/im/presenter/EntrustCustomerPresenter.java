/*
 * Drives the entrust customer list. One request body holds the archive id, case-type filter, sort
 * order and page offset; pages are fetched through the entrust repository, merged into a local
 * list, and the whole list is pushed to the view. Filter and sort changes, refresh and EventBus
 * refresh events restart at page 1, while loadMore asks for the page after the last one kept.
 * Before each list request the admin system params are read to find a commission activity image
 * shown with the list. initData must run first, since it registers for events, builds the filter
 * lists and seeds the body.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.body.GatheringInfoBody;
import com.teltadex.kdb.model.body.OrderListBody;
import com.teltadex.kdb.model.entity.BrokerMoneyModel;
import com.teltadex.kdb.model.entity.EntrustCustomerInfoModel;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.model.entity.MakeDealStatusModel;
import com.teltadex.kdb.model.entity.OrderItemModel;
import com.teltadex.kdb.model.entity.OrderModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.event.EntrustRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.entrust.model.EntrustDetailModel;
import com.teltadex.kdb.ui.module.entrust.widget.GatheringInfoDialogNew;
import com.teltadex.kdb.utils.Lists;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 委托客源列表
 */

@ActivityScope
public class EntrustCustomerPresenter extends BasePresenter<EntrustCustomerContract.View> implements EntrustCustomerContract.Presenter {

    private EntrustRepository mEntrustRepository;
    private MemberRepository memberRepository;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Reused for every list call, so filters, sort and archive id carry over across pages; only
     * pageOffset changes per request.
     */
    private OrderListBody body = new OrderListBody();
    /**
     * Accumulates all loaded pages; cleared only when a page-1 response arrives, and passed whole
     * to showData each time.
     */
    private List<OrderItemModel> orderItemModelList = new ArrayList<>();
    /**
     * Set to the requested page before each call and stepped back by one when a response adds no
     * rows or fails, so loadMore asks for the same page again.
     */
    private int currentPageOffset;
    private List<FilterCommonBean> typeFilterCommonBeans;
    private List<FilterCommonBean> sortFilterCommonBeans;


    private String commissionActivityMarkPic;//委托列表佣金活动标记图片地址

    @Inject
    public EntrustCustomerPresenter(EntrustRepository entrustRepository, MemberRepository memberRepository) {
        this.mEntrustRepository = entrustRepository;
        this.memberRepository = memberRepository;
    }


    @Override
    public void initData() {
        // Paired with the ON_DESTROY unregister below; EventBus refuses to register the same
        // subscriber twice, so initData runs once per presenter.
        EventBus.getDefault().register(this);
        typeFilterCommonBeans = new ArrayList<>();
        sortFilterCommonBeans = new ArrayList<>();

        // The unrestricted option carries a null upload value, so choosing it sets caseType to
        // null in the body.
        typeFilterCommonBeans.add(new FilterCommonBean("不限", null, true));
        typeFilterCommonBeans.add(new FilterCommonBean("求购", String.valueOf(3)));
        typeFilterCommonBeans.add(new FilterCommonBean("求租", String.valueOf(4)));
        typeFilterCommonBeans.add(new FilterCommonBean("出售", String.valueOf(1)));
        typeFilterCommonBeans.add(new FilterCommonBean("出租", String.valueOf(2)));
        sortFilterCommonBeans.add(new FilterCommonBean("最新抢单", String.valueOf(1), true));
        sortFilterCommonBeans.add(new FilterCommonBean("最新跟进", String.valueOf(2)));
        // Matches the preselected sort option, whose value is 1.
        body.setOrderBy(String.valueOf(1));
        // Without an archive model the archive id stays unset, and refresh makes no request until
        // refreshByEvent finds one.
        if (memberRepository.getArchiveModel() != null) {
            body.setArchiveId(memberRepository.getArchiveModel().getArchiveId());
        }
    }

    @Override
    public void deleteOrder(OrderItemModel orderItemModel) {
        // Bound to the view lifecycle so the callbacks stop once the view is gone; on success the
        // view removes the row, while orderItemModelList changes only at the next page-1 load.
        mEntrustRepository.deleteCancledOrder(orderItemModel.getPushLogId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().toast("删除成功");
                        getView().deleteOrderItem(orderItemModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onRecommend(OrderItemModel orderItemModel) {
        // The recommendation is refused when the archive model exists, its id is non-zero, and
        // that id as a string is on the NIM friend blacklist; otherwise the recommend screen
        // opens.
        if (memberRepository.getArchiveModel()!=null&&memberRepository.getArchiveModel().getArchiveId()!=0&&NIMClient.getService(FriendService.class).isInBlackList(memberRepository.getArchiveModel().getArchiveId() + "")) {
            getView().toast("对方已屏蔽服务需求，暂不能推荐房源");
        } else {
            // Case types 3 and 4 are folded to 1 and 2 for the page type, so a row with
            // vipCaseType 4 opens with pageType 2; other values pass through unchanged.
            int vipType = orderItemModel.getVipCaseType();
            if (vipType == 3) {
                vipType = 1;
            } else if (vipType == 4) {
                vipType = 2;
            }
            getView().startActivityForResult(vipType, orderItemModel.getPushLogId(), orderItemModel.getEntrustInfoItemModel().getRegionId(), orderItemModel.getEntrustInfoItemModel().getRegionName(), orderItemModel.getYouyouUserId(),orderItemModel.getEntrustInfoItemModel().getHouseUseage());
        }
    }

    @Override
    public void onInvitationEvaluate(String youyouUserId) {
        // On success the list is reloaded from page 1 so the row reflects the invitation.
        mEntrustRepository.invitationHouseEvaluate(youyouUserId).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar();
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                getView().dismissProgressBar();
                getView().toast("邀请成功");
                getOrderList(1);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    @Override
    public void getGatheringInfo(OrderItemModel orderItemModel) {
        // pushLogId is sent as a string; the dialog gets the broker money info plus a small model
        // carrying the row's case type and recommend info id.
        mEntrustRepository.getBrokerMoneyInitInfo(orderItemModel.getEntrustInfoItemModel().getRecomInfoId(), orderItemModel.getPushLogId() + "").subscribe(new DefaultDisposableSingleObserver<BrokerMoneyModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar();
            }

            @Override
            public void onSuccess(BrokerMoneyModel brokerMoneyModel) {
                super.onSuccess(brokerMoneyModel);
                getView().dismissProgressBar();
                EntrustCustomerInfoModel customerInfoModel = new EntrustCustomerInfoModel();
                customerInfoModel.setCaseType(orderItemModel.getVipCaseType());
                customerInfoModel.setRecomInfoId(orderItemModel.getEntrustInfoItemModel().getRecomInfoId());
                getView().showGatheringInfoDialog(brokerMoneyModel.getBrokerMoneyInfo(), customerInfoModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * Not part of the contract. zipWith waits for both the deal status and the broker money info;
     * the combiner then dismisses the progress bar, builds and shows the dialog itself, and
     * returns the status so the Single succeeds with it.
     */
    public void getCommitMakeDealInfo(OrderItemModel orderItemModel) {
        mEntrustRepository.getEntrustMakeDealStatus(orderItemModel.getPushLogId() + "")
                .zipWith(mEntrustRepository.getBrokerMoneyInitInfo(orderItemModel.getEntrustInfoItemModel().getRecomInfoId(), orderItemModel.getPushLogId() + "")
                        .map(brokerMoneyModel -> brokerMoneyModel.getBrokerMoneyInfo())
                , (statusModel, brokerMoneyInfoBody) -> {
                    getView().dismissProgressBar();
                    EntrustCustomerInfoModel customerInfoModel = new EntrustCustomerInfoModel();
                    customerInfoModel.setCaseType(orderItemModel.getVipCaseType());
                    customerInfoModel.setRecomInfoId(orderItemModel.getEntrustInfoItemModel().getRecomInfoId());

                    GatheringInfoDialogNew gi = new GatheringInfoDialogNew(getActivity(), statusModel, brokerMoneyInfoBody, customerInfoModel);
                    gi.show();
                    // Each submit from the dialog closes it and uploads the entered body through
                    // uploadingGatherintInfo, which reloads page 1 on success.
                    gi.getSubmitGatherInfoSubject().subscribe(body -> {
                        gi.dismiss();
                        uploadingGatherintInfo(body, customerInfoModel);
                    });
                    return statusModel;
                }).subscribe(new DefaultDisposableSingleObserver<MakeDealStatusModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    @Override
    public void uploadingGatherintInfo(GatheringInfoBody body, EntrustCustomerInfoModel model) {
        // On success page 1 is reloaded so the list reflects the upload.
        mEntrustRepository.setRecomHouseBrokerMoney(body).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar();
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                getView().dismissProgressBar();
                getOrderList(1);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    @Override
    public void agreeLookHouse(OrderItemModel model) {
        // Loads the full entrust detail by pushLogId and hands it to the view for house
        // registration, with the progress bar shown while the call runs.
        mEntrustRepository.getEntrustDetail(model.getPushLogId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EntrustDetailModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(EntrustDetailModel entrutsModel) {
                        super.onSuccess(entrutsModel);
                        getView().dismissProgressBar();
                        getView().navigateToHouseRegistrationActivity(entrutsModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void setCaseTypeParameter(FilterCommonBean filterCommonBean) {
        // Changing a filter restarts paging at page 1; while the archive id is null the request is
        // skipped, but the new filter stays in the body for the next load.
        body.setCaseType(filterCommonBean.getUploadValue1());
        refresh();
    }

    @Override
    public void setSortParameter(FilterCommonBean filterCommonBean) {
        body.setOrderBy(filterCommonBean.getUploadValue1());
        refresh();
    }

    @Override
    public void loadMore() {
        // Requests the page after currentPageOffset; with pages 1 and 2 loaded it asks for page 3.
        getOrderList(currentPageOffset + 1);
    }

    @Override
    public void refresh() {
        // No request is made until initData or refreshByEvent has set an archive id.
        if (body.getArchiveId() == null) {
            return;
        } else {
            getOrderList(1);
        }
    }

    @Override
    public void selectType() {
        getView().showTypePopuwindow(typeFilterCommonBeans);
    }

    @Override
    public void selectSort() {
        getView().showSortPopuwindow(sortFilterCommonBeans);
    }

    private void getOrderList(int newOffset) {
        // Stored before the response arrives, so the success and error handlers read the page that
        // was requested.
        body.setPageOffset(newOffset);
        currentPageOffset = newOffset;

        // System params are fetched first only to fill the commission image; the list call then
        // runs inside flatMap.
        mCommonRepository.getAdminSysParams()
                .flatMap(paramMap -> {
                    // The image lookup repeats on every load while the parsed result is empty, and
                    // stops once a non-empty address is cached.
                    if (TextUtils.isEmpty(commissionActivityMarkPic)){
                        commissionActivityMarkPic = parsCommissionActivityMarkPic(paramMap);
                    }
                    return mEntrustRepository.getOrderList(body);
                })
                .onErrorResumeNext(throwable -> mEntrustRepository.getOrderList(body))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderModel>() {

                    @Override
                    public void onSuccess(OrderModel orderModel) {
                        super.onSuccess(orderModel);
                        getView().stopRefreshOrLoadMore();
                        // A null response with nothing loaded yet goes straight to the empty
                        // state.
                        if (orderModel == null && Lists.isEmpty(orderItemModelList)) {
                            getView().showEmptyView();
                            return;
                        }

                        // A page-1 response replaces the list, so refresh and filter changes drop
                        // earlier pages.
                        if (currentPageOffset == 1) {
                            orderItemModelList.clear();
                        }

                        boolean itemAdded = false;
                        // Rows are appended only when the page holds at least one row not already
                        // in the list, so a page whose rows all match existing ones is dropped
                        // whole. containsAll is true for an empty page, so an empty page adds
                        // nothing. A mixed page is appended in full, duplicates included.
                        if (orderModel != null && orderModel.getOrderItemModelList() != null
                                && !orderItemModelList.containsAll(orderModel.getOrderItemModelList())) {
                            orderItemModelList.addAll(orderModel.getOrderItemModelList());
                            itemAdded = true;
                        }

                        // Stepping back keeps loadMore on the same page: if page 3 adds no rows,
                        // the offset returns to 2 and the next loadMore requests page 3 again; on
                        // page 1 it drops to 0.
                        if (!itemAdded && currentPageOffset >= 1) {
                            currentPageOffset--;
                        }

                        // A successful page-1 response with no rows still ends in the empty state.
                        if (orderItemModelList.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            getView().showData(orderItemModelList,commissionActivityMarkPic);
                            getView().showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // A failed page is handled like an empty one: the offset steps back, and
                        // the error view replaces content only when no rows are held.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                        if (orderItemModelList.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshByEvent(EntrustRefreshEvent entrustRefreshEvent) {
        if (memberRepository.getArchiveModel() != null) {
            body.setArchiveId(memberRepository.getArchiveModel().getArchiveId());
        }
        refresh();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyFragment() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns an empty string unless the switch param's value is exactly "1". In that case it
     * returns the entrust list image param's value, or an empty string when that param or the map
     * is missing.
     */
    private String parsCommissionActivityMarkPic(Map<String, SysParamInfoModel> paramMap) {
        String commissionActivityMarkUrl = "";

        String commissionActivitySwitch = paramMap != null && paramMap.get(SystemParam.COMMISSION_ACTIVITY_SWITCH) != null ? paramMap.get(SystemParam.COMMISSION_ACTIVITY_SWITCH).getParamValue() : "";
        if (!"1".equals(commissionActivitySwitch))
            return commissionActivityMarkUrl;

        String bEntrustListSwitch = paramMap != null && paramMap.get(SystemParam.COMMISSION_ACTIVITY_B_ENTRUST_LIST_URL) != null ? paramMap.get(SystemParam.COMMISSION_ACTIVITY_B_ENTRUST_LIST_URL).getParamValue() : "";
        commissionActivityMarkUrl = bEntrustListSwitch;
        return commissionActivityMarkUrl;
    }
}
