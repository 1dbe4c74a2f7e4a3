/*
 * Shows the user's websites in a two-column grid with pull-to-refresh, grouped into bound and
 * unbound sections, each with a full-width header row. Data comes from
 * FafunRepository.getWebSiteList through getData, which runs on resume, on a pull refresh, on a
 * tap on the network-error layout and on a broadcast with message type 1. On success the shared
 * mSitesList is refilled through orderData, and hideOrShowEmptyLayout switches between the grid,
 * the empty layout and the error layout. The first load goes through autoRefresh so the refresh
 * header animates, and later loads call getData directly.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.exception.BadRequestException;
import com.teltadex.kdb.data.exception.ResultFailException;
import com.teltadex.kdb.data.exception.ServiceHintException;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.event.NetworkThrowableEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.activity.WebsiteLoginActivity;
import com.teltadex.kdb.ui.module.fafun.adapter.WebsiteSettingAdapter;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.WebSiteListModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.WebsiteModel;
import com.teltadex.kdb.ui.module.fafun.widget.FaFaMessageAction;
import com.teltadex.kdb.utils.PhoneCompat;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class WebsiteSettingFragment extends FrameFragment implements BaseView {
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.layout_empty)
    View mLayoutEmpty;
    @BindView(R.id.layout_network_anomaly)
    View mLayoutNetWorkAnomaly;
    @BindView(R.id.tv_error)
    TextView mTvError;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    FafunRepository mFafunRepository;
    private WebsiteSettingAdapter mSitesAdapter;
    /**
     * Parses the broadcast extra as JSON into FaFaIMMessageModel; only a message type of 1 reloads
     * the list, and any other type is ignored.
     */
    private BroadcastReceiver mFafaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //获取消息内容
            String faFaMessage = intent.getStringExtra("param_fafa_data");
            FaFaIMMessageModel faFaIMMessageModel = new Gson().fromJson(faFaMessage, FaFaIMMessageModel.class);
            if (faFaIMMessageModel.getMsgType() == 1) {
                getData();
            }
        }
    };
    /**
     * The same list object goes to the adapter in initView and is refilled in place in onSuccess,
     * followed by notifyDataSetChanged.
     */
    private List<WebsiteModel> mSitesList = new ArrayList<>();
    /**
     * 首次加载时通过下拉刷新控件自动刷新
     */
    private boolean isFirstTime = true;
    /**
     * Makes sure the receiver is registered at most once and that onDestroyView unregisters it
     * only after a registration.
     */
    private boolean isRegister = false;

    /**
     * Because the instance is retained, fields such as isFirstTime and mSitesList outlive activity
     * recreation, while the views are inflated again in onCreateView.
     */
    public WebsiteSettingFragment() {
        // Required empty public constructor
        setRetainInstance(true);
    }

    public static WebsiteSettingFragment newInstance() {
        WebsiteSettingFragment fragment = new WebsiteSettingFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_website_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to install the refresh handler before loadData triggers autoRefresh,
        // because that handler is what calls getData.
        initView();
        loadData();
        registerFafaIMReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so at startup it fetches alongside the
        // delayed autoRefresh started by loadData.
        getData();
    }

    @Override
    public void onDestroyView() {
        // Any exception from unregistering is swallowed, so teardown always reaches
        // super.onDestroyView.
        try {
            if (isRegister) {
                getActivity().unregisterReceiver(mFafaReceiver);
                isRegister = false;
            }
        } catch (Exception e) {
        }
        super.onDestroyView();
    }

    @OnClick(R.id.layout_network_anomaly)
    public void click() {
        loadData();
    }

    /**
     * The first call shows the refresh header through autoRefresh after 100 ms, and onRefreshBegin
     * then calls getData; every later call fetches directly with no header. The flag is used up
     * even if mPtrFrame is null, and the inner null check covers views cleared during the delay.
     */
    private void loadData() {
        if (isFirstTime) {
            isFirstTime = false;
            if (mPtrFrame != null) {
                mPtrFrame.postDelayed(() -> {
                    if (mPtrFrame != null) {
                        mPtrFrame.autoRefresh(true);
                    }
                }, 100);
            }
        } else {
            getData();
        }
    }
    //***************以下是基本处理方法****************

    /**
     * 基本化UI
     */
    private void initView() {
        initPtrFrame();
        mSitesAdapter = new WebsiteSettingAdapter(mSitesList, getActivity());
        mSitesAdapter.setOnItemTypeClickListener(new WebsiteSettingAdapter.onItemTypeClickListener() {

            @Override
            public void openListener(WebsiteModel websiteModel) {
                startActivity(WebsiteLoginActivity.getIntentBySite(getActivity(), websiteModel));
            }

            @Override
            public void switchListener(WebsiteModel websiteModel) {
                startActivity(WebsiteLoginActivity.getIntentBySite(getActivity(), websiteModel));
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items whose view type is 0 take both of the 2 spans and fill a whole row; every
                // other item takes one span, so two fit in a row.
                return mSitesAdapter.getItemViewType(position) == 0 ? 2 : 1;
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mSitesAdapter);
    }

    /**
     * 下拉刷新
     */
    private void initPtrFrame() {
        MaterialHeader header = new MaterialHeader(getActivity());
        header.setColorSchemeColors(getResources().getIntArray(R.array.google_colors));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the header is full width and as tall as its
        // content plus 15 dp of padding above and below.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, PhoneCompat.dp2px(getActivity(), 15.0F), 0, PhoneCompat.dp2px(getActivity(), 15.0F));
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh may start only when mRecyclerView, not the content view passed in, is
                // scrolled to its top.
                return checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The fetch starts 100 ms after the header begins refreshing; both onSuccess and
                // onError call refreshComplete to close it again.
                frame.postDelayed(() -> getData(), 100);
            }
        });
    }

    private void registerFafaIMReceiver() {
        if (!isRegister) {
            isRegister = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.haofang.hftsoftapp.fafaim_site");
            intentFilter.setPriority(Integer.MAX_VALUE);
            // Only senders holding FaFaMessageAction.PERMISSION_RECEIVER can deliver to this
            // receiver; the maximum priority affects only ordered broadcasts.
            getActivity().registerReceiver(mFafaReceiver, intentFilter, FaFaMessageAction.PERMISSION_RECEIVER, null);
        }
    }

    /**
     * 网络请求
     */
    private void getData() {
        mFafunRepository.getWebSiteList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WebSiteListModel>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mPtrFrame != null) {
                            mPtrFrame.refreshComplete();
                        }
                        // With nothing loaded yet, the failure replaces the grid with the tappable
                        // error layout and its message; if a list is already shown, it stays on
                        // screen and the base observer's default error handling runs instead.
                        if (mSitesList == null || mSitesList.size() <= 0) {
                            hideOrShowEmptyLayout(STATUS_NETWORK_ANOMALY);
                            String errorMessage = getMessage(new NetworkThrowableEvent(e));
                            if (!TextUtils.isEmpty(errorMessage)) {
                                mTvError.setText(errorMessage);
                            }
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(WebSiteListModel webSiteListModel) {
                        super.onSuccess(webSiteListModel);
                        if (mPtrFrame != null) {
                            mPtrFrame.refreshComplete();
                        }
                        // A null or empty list shows the empty layout but leaves mSitesList and
                        // the adapter as they were.
                        if (webSiteListModel.getWebSiteList() != null && webSiteListModel.getWebSiteList().size() > 0) {
                            hideOrShowEmptyLayout(STATUS_NORMAL);
                            List<WebsiteModel> list = webSiteListModel.getWebSiteList();
                            mSitesList.clear();
                            mSitesList.addAll(orderData(list));
                            mSitesAdapter.notifyDataSetChanged();
                        } else {
                            hideOrShowEmptyLayout(STATUS_EMPTY_DATA);
                        }
                    }
                });

    }

    /**
     * 获取异常信息
     *
     * @param networkThrowableEvent 异常事件
     * @return 异常信息
     */
    private String getMessage(NetworkThrowableEvent networkThrowableEvent) {
        // Turns the failure into a user-facing string by exception type. HttpException leaves the
        // message null, which the caller treats as empty, so tv_error keeps its previous text.
        // ResultFailException and ServiceHintException pass their own message through.
        Throwable throwable = networkThrowableEvent.getThrowable();
        String message = null;
        if (throwable instanceof JsonSyntaxException) {
            message = "数据异常";
        } else if (throwable instanceof HttpException) {
        } else if (throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof NoRouteToHostException) {
            message = "网络异常";
        } else if (throwable instanceof ResultFailException
                || throwable instanceof ServiceHintException) {
            message = throwable.getMessage();
        } else if (throwable instanceof BadRequestException) {//无效请求
            message = "错误请求";
        } else {
            message = "未知异常";
        }
        return message;
    }


    /**
     * 状态一
     */
    private static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    /**
     * 状态二
     */
    private static final String STATUS_EMPTY_DATA = "status_empty_data";
    /**
     * 状态三
     */
    private static final String STATUS_NORMAL = "status_normal";

    /**
     * 布局显示逻辑控制
     *
     * @param statusType 状态
     */
    private void hideOrShowEmptyLayout(String statusType) {
        // Does nothing if any of the three views is null, as when a response arrives after the
        // bindings have been cleared.
        if (mRecyclerView == null || mLayoutNetWorkAnomaly == null || mLayoutEmpty == null) {
            return;
        }
        switch (statusType) {
            case STATUS_NETWORK_ANOMALY:
                mRecyclerView.setVisibility(View.GONE);
                mLayoutNetWorkAnomaly.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;
            case STATUS_EMPTY_DATA:
                mRecyclerView.setVisibility(View.GONE);
                mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.VISIBLE);
                break;
            case STATUS_NORMAL:
            // Any status not listed here is handled as the normal state.
            default:
                mRecyclerView.setVisibility(View.VISIBLE);
                mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 数据处理：已绑定和未绑定进行分组处理
     *
     * @param list 原始数据
     * @return 处理后的数据
     */
    private List<WebsiteModel> orderData(@NonNull List<WebsiteModel> list) {
        // Splits sites by whether their account's canUse is "1" and keeps input order within each
        // group. Real items get flag false with "1" or "0"; a header item gets flag true with its
        // label, and only the bound header is marked bind. A header is added only when its group
        // has items. Example: A (canUse "1"), B (no account), C (canUse "1") give [bound header,
        // A, C, unbound header, B].
        List<WebsiteModel> bind = new ArrayList<>();
        List<WebsiteModel> unbind = new ArrayList<>();
        List<WebsiteModel> allData = new ArrayList<>();
        for (WebsiteModel websiteModel : list) {
            if (websiteModel.getWebSiteAccount() != null && "1".equals(websiteModel.getWebSiteAccount().getCanUse())) {
                websiteModel.setFlag(false);
                websiteModel.setFlag("1");
                bind.add(websiteModel);
            } else {
                websiteModel.setFlag(false);
                websiteModel.setFlag("0");
                unbind.add(websiteModel);
            }
        }
        if (bind.size() > 0) {
            WebsiteModel bindFlag = new WebsiteModel();
            bindFlag.setFlag(true);
            bindFlag.setBind(true);
            bindFlag.setFlag("已绑定的端口");
            allData.add(bindFlag);
            allData.addAll(bind);
        }
        if (unbind.size() > 0) {
            WebsiteModel unbindFlag = new WebsiteModel();
            unbindFlag.setFlag(true);
            unbindFlag.setFlag("未绑定的端口");
            allData.add(unbindFlag);
            allData.addAll(unbind);
        }
        return allData;
    }
}
