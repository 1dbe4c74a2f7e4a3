/*
 * Shows a refreshable list of visiting-customer dynamics through VisitCustDynamicAdapter and acts
 * as the View half of SmallStoreVisiteCustContract for SmallStoreVisiteCustPresenter.
 * onViewCreated attaches the adapter, sends item and header clicks and the refresh and load-more
 * gestures to the presenter, and then calls presenter.initArgus(). The presenter reports back
 * through showErrorOrEmptyView, onDataLoaded, addList, finishLoaded, the navigation method and
 * showPhoneDialog. As an OnSmallStoreRefreshListener, the fragment lets its host reload the data
 * through refreshData, and setEnableRefresh lets the host turn pull-to-refresh on or off.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.VisitCustDynamicModel;
import com.teltadex.kdb.ui.module.smallstore.activity.SmallStoreCustomerDetailActivity;
import com.teltadex.kdb.ui.module.smallstore.adapter.VisitCustDynamicAdapter;
import com.teltadex.kdb.ui.module.smallstore.listener.OnSmallStoreRefreshListener;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallStoreVisiteCustContract;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallStoreVisiteCustPresenter;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SmallStoreVisiteCustFragment extends FrameFragment implements SmallStoreVisiteCustContract.View, OnSmallStoreRefreshListener {

  /**
   * Bundle key under which newInstance stores true.
   */
  private static final String ARG_IS_FROM_MAIN = "ARG_IS_FROM_MAIN";

  @Inject
  @Presenter
  SmallStoreVisiteCustPresenter presenter;

  @Inject
  VisitCustDynamicAdapter mCustDynamicAdapter;

  @BindView(R.id.recyle_list)
  RecyclerView mRecyleList;
  @BindView(R.id.linear_empty)
  LinearLayout mLinearEmpty;
  @BindView(R.id.tv_err)
  TextView mTvErr;
  @BindView(R.id.tv_refresh)
  TextView mTvRefresh;
  @BindView(R.id.linear_error)
  LinearLayout mLinearError;
  @BindView(R.id.layout_small_store_refresh)
  SmartRefreshLayout mLayoutSmallStoreRefresh;
  /**
   * The dialog is created once and then reused. Each showPhoneDialog call replaces only its texts.
   */
  private ConfirmAndCancelDialog phoneDialog;
  /**
   * Holds the number most recently passed to showPhoneDialog. The dialog's single click subscriber
   * reads this field when the user confirms, so it dials the newest number and not the one in use
   * when the dialog was first built.
   */
  private String phoneNumber;
  /**
   * Records which adapter instance already has click subscribers.
   */
  private VisitCustDynamicAdapter subscribedAdapter;

  public static SmallStoreVisiteCustFragment newInstance() {
    SmallStoreVisiteCustFragment fragment = new SmallStoreVisiteCustFragment();
    Bundle args = new Bundle();
    args.putBoolean(ARG_IS_FROM_MAIN, true);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_small_store_visite_cust, container, false);
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mRecyleList.setAdapter(mCustDynamicAdapter);
    mRecyleList.setLayoutManager(new LinearLayoutManager(getContext()));
    // onViewCreated runs again each time the view is recreated, but the injected adapter stays the
    // same. Subscribing only when the adapter changes keeps a single subscriber per stream, so one
    // click reaches the presenter once.
    if (subscribedAdapter != mCustDynamicAdapter) {
      subscribedAdapter = mCustDynamicAdapter;
      mCustDynamicAdapter.getOnItemClick().subscribe(custId -> presenter.onClickDetail(custId));
      mCustDynamicAdapter.getOnHeaderClick().subscribe(custId -> presenter.onClickAXB(custId));
    }
    // Load-more calls getVisitCustDynamics(true) and refresh calls it with false. refreshData uses
    // the same false path.
    mLayoutSmallStoreRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
      @Override
      public void onLoadmore(final RefreshLayout refreshLayout) {
        presenter.getVisitCustDynamics(true);
      }

      @Override
      public void onRefresh(final RefreshLayout refreshLayout) {
        presenter.getVisitCustDynamics(false);
      }
    });
    // Called last, after the adapter and listeners are in place.
    presenter.initArgus();
  }

  /**
   * A flag of 0 shows the error view, 1 shows the empty view, 2 hides both and keeps the adapter's
   * rows, and any other value only stops the refresh and load-more animations. For flags 0 and 1
   * the adapter is flushed with an empty list and a null archive, so old rows do not remain under
   * the placeholder.
   */
  @Override
  public void showErrorOrEmptyView(int flag) {
    if (mLayoutSmallStoreRefresh != null) {
      mLayoutSmallStoreRefresh.finishRefresh();
      mLayoutSmallStoreRefresh.finishLoadmore();
    }
    switch (flag) {
      case 0:
        if (mLinearError != null) {
          mLinearError.setVisibility(View.VISIBLE);
        }
        if (mLinearEmpty != null) {
          mLinearEmpty.setVisibility(View.GONE);
        }
        mCustDynamicAdapter.flushData(new ArrayList<>(), null, presenter.isHasAutonym());
        break;
      case 1:
        if (mLinearEmpty != null) {
          mLinearEmpty.setVisibility(View.VISIBLE);
        }
        if (mLinearError != null) {
          mLinearError.setVisibility(View.GONE);
        }
        mCustDynamicAdapter.flushData(new ArrayList<>(), null, presenter.isHasAutonym());
        break;
      case 2:
        if (mLinearError != null) {
          mLinearError.setVisibility(View.GONE);
        }
        if (mLinearEmpty != null) {
          mLinearEmpty.setVisibility(View.GONE);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Hands the full result to the adapter's flushData, the same call that is used with an empty
   * list to clear it.
   */
  @Override
  public void onDataLoaded(List<VisitCustDynamicModel> list, ArchiveModel archiveModel, boolean isHasAutonym) {
    mCustDynamicAdapter.flushData(list, archiveModel, isHasAutonym);
  }

  /**
   * Passes a load-more page to the adapter's addList along with the archive and the isHasAutonym
   * flag.
   */
  @Override
  public void addList(List<VisitCustDynamicModel> list, ArchiveModel archiveModel, boolean isHasAutonym) {
    mCustDynamicAdapter.addList(list, archiveModel, isHasAutonym);
  }

  /**
   * Null-guarded because the presenter may answer after unbind has cleared the layout field.
   */
  @Override
  public void finishLoaded() {
    if (mLayoutSmallStoreRefresh != null) {
      mLayoutSmallStoreRefresh.finishLoadmore();
      mLayoutSmallStoreRefresh.finishRefresh();
    }
  }

  @Override
  public void navigationToSmallStoreCustomerDetailActivity(final VisitCustDynamicModel model) {
    startActivity(SmallStoreCustomerDetailActivity
        .navigationToSmallStoreCustomerDetailActivity(getActivity(), model.getCustId()));
  }

  /**
   * Returns early when the fragment has no Context. Otherwise it stores the number for the click
   * subscriber, sets the dialog texts on every call, and shows the dialog only if it is not
   * already showing. Confirming opens the dialer with a "tel:" URI through ACTION_DIAL, and any
   * exception from startActivity is caught and shown as a toast.
   */
  @Override
  public void showPhoneDialog(final String subTitle) {
    if (getContext() == null) {
      return;
    }
    phoneNumber = subTitle;
    if (phoneDialog == null) {
      phoneDialog = new ConfirmAndCancelDialog(getContext());
      phoneDialog.getClickSubject().subscribe(state -> {
        try {
          Uri uri = Uri.parse("tel:" + phoneNumber);
          Intent intent = new Intent(Intent.ACTION_DIAL, uri);
          startActivity(intent);
        } catch (Exception e) {
          toast("请开启电话权限");
        }
      });
    }
    phoneDialog
        .hideTitle()
        .setSubTitle(subTitle)
        .setCancelText("取消", true)
        .setConfirmText("呼叫");
    if (!phoneDialog.isShowing()) {
      phoneDialog.show();
    }
  }


  @Override
  public void autoRefresh() {
    if (mLayoutSmallStoreRefresh != null) {
      mLayoutSmallStoreRefresh.autoRefresh();
    }
  }

  /**
   * Dismisses a dialog that is still open so that it does not outlive the fragment's view.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (phoneDialog != null && phoneDialog.isShowing()) {
      phoneDialog.dismiss();
    }
  }

  /**
   * Does nothing before binding or after unbind, because the layout field is null then.
   */
  public void setEnableRefresh(boolean enableRefresh) {
    if (mLayoutSmallStoreRefresh != null) {
      mLayoutSmallStoreRefresh.setEnableRefresh(enableRefresh);
    }
  }

  /**
   * Skips the call when the presenter has not been injected yet.
   */
  @Override
  public void refreshData() {
    if (presenter != null) {
      presenter.getVisitCustDynamics(false);
    }
  }
}
