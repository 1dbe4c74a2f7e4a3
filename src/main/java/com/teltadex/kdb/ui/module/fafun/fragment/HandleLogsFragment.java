/*
 * Shows paged groups of operation logs and keeps each entry's task status current from broadcast
 * task messages. Pull-to-refresh and load-more set pageNum and call getHandleLogsData, which
 * fetches a page from FafunRepository and then replaces or extends dataList, the same list the
 * adapter draws from; an empty or network-error layout takes the list's place when nothing can be
 * shown. A receiver registered in onViewCreated parses JSON messages, finds the matching entry by
 * task id as an (outer, inner) index pair, drops stale progress and writes the new task model into
 * dataList and the adapter. FafaTaskManager tracks in-flight tasks; a MSG_TASK_TIME_OUT message
 * marks an entry failed, and every page load and onDestroyView clear the manager.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.exception.BadRequestException;
import com.teltadex.kdb.data.exception.ResultFailException;
import com.teltadex.kdb.data.exception.ServiceHintException;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.event.NetworkThrowableEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.adapter.HandlerLogsHouseAdapter;
import com.teltadex.kdb.ui.module.fafun.model.annotation.FaFaTaskStatusType;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HandleLogsModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseTaskModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.TaskManagerModel;
import com.teltadex.kdb.ui.module.fafun.widget.FaFaMessageAction;
import com.teltadex.kdb.ui.module.fafun.widget.FafaTaskManager;
import com.teltadex.kdb.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class HandleLogsFragment extends FrameFragment {
    private HandlerLogsHouseAdapter mAdapter;
    SmartRefreshLayout mLayoutRefresh;
    RecyclerView mListview;
    View mLayoutEmpty;
    View mLayoutNetWorkAnomaly;
    @Inject
    FafunRepository mFafunRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    MemberRepository mMemberRepository;
    TextView mTvError;

    /**
     * Keys for hideOrShowEmptyLayout; any string other than the first two selects the normal
     * layout.
     */
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NORMAL = "status_normal";

    private View view;
    private FafaTaskManager mTaskManager;
    /**
     * Set on registration and cleared on unregistration, so the receiver is registered once and
     * unregistered only if it was registered.
     */
    private boolean isRegister = false;
    /**
     * One-based page sent to the repository; load-more raises it before the request and a failed
     * load-more lowers it again.
     */
    private int pageNum;
    private BroadcastReceiver mFafaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String obj_s = intent.getStringExtra("param_fafa_data");

            Gson gson = new Gson();
            FaFaIMMessageModel faFaIMMessageModel = gson.fromJson(obj_s, FaFaIMMessageModel.class);
            // Only type 4 messages carry a HouseTaskModel and are handled; every other type is
            // ignored.
            if (faFaIMMessageModel.getMsgType() == 4) {
                HouseTaskModel model = faFaIMMessageModel.getMsgData4();
                String taskId = model.getTaskId();
                HouseTaskModel oldModel = getTaskByTaskId(taskId);
                int[] index = getIndexByTaskId(taskId);
                // Task ids containing "BIND" are skipped entirely, so they never reach the list or
                // the task manager.
                if (!model.getTaskId().contains("BIND")) {
                    // Updates for tasks not present in the loaded pages are dropped.
                    if (oldModel == null) {
                        return;
                    }
                    if (index == null) {
                        return;
                    }
                    // For a task the manager already tracks, restarting its timer makes the
                    // timeout count from this latest message.
                    TaskManagerModel managerModel = mTaskManager.getTaskById(taskId);
                    if (managerModel != null) {
                        managerModel.reStartTimer();
                        // The incoming model takes the action of the entry it replaces, and the
                        // stale check runs against the entry's current task.
                        model.setAction(oldModel.getAction());
                        if (isUselessMsg(model, oldModel)) {
                            return;
                        }
                        // Only tracked tasks get their house status set to "1" here; the untracked
                        // branch below leaves it unchanged.
                        dataList.get(index[0])
                                .getOperationList()
                                .get(index[1]).setHouseStatus("1");
                        handleTask(model, index);
                    } else {
                        // An untracked task is registered with index -1 before the update is
                        // applied, so later messages for it take the branch above.
                        TaskManagerModel taskManagerModel = new TaskManagerModel();
                        taskManagerModel.setIndex(-1);
                        taskManagerModel.setTaskModel(model);
                        mTaskManager.addTask(taskManagerModel);
                        handleTask(model, index);
                    }
                }
            }
        }
    };
    /**
     * Groups of log entries, each holding an operation list. The adapter holds this same instance,
     * so it is only ever changed in place with clear and addAll, never reassigned.
     */
    private List<HandleLogsModel.DataModel> dataList = new ArrayList<>();
    private boolean isFirstTime = true;

    public static HandleLogsFragment newInstance() {

        Bundle args = new Bundle();
        HandleLogsFragment fragment = new HandleLogsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public HandleLogsFragment() {
        // Retaining the instance keeps dataList, pageNum and isFirstTime across activity
        // recreation.
        setRetainInstance(true);
    }

    @Override
    public void onReceivedHandlerMessage(Message msg) {
        super.onReceivedHandlerMessage(msg);
        // The message object is the timed-out HouseTaskModel; its position is found again by id
        // because dataList may have changed since the task was tracked.
        if (msg.what == TaskManagerModel.MSG_TASK_TIME_OUT) {
            HouseTaskModel model = (HouseTaskModel) msg.obj;
            int[] index = getIndexByTaskId(model.getTaskId());
            HandleLogsModel.WebSiteStatus status = dataList.get(index[0])
                    .getOperationList().get(index[1]);
            mTaskManager.removeTask(model.getTaskId());
            mAdapter.getmAdapterList().get(index[0]).changeItem(index[1], status);
            status.getTask().setTaskState(FaFaTaskStatusType.FAIL_COMMON);
            mTaskManager.removeTask(model.getTaskId());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_handle_logs, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        registerFafaIMReceiver();
    }

    /**
     * Called from the network-anomaly layout's click listener to retry loading.
     */
    public void click() {
        loadData();
    }

    /**
     * The first call triggers autoRefresh, which runs onRefresh; later calls reset to page 1 and
     * fetch directly.
     */
    private void loadData() {
        if (isFirstTime) {
            isFirstTime = false;
            //第一次进来，自动刷新
            mLayoutRefresh.autoRefresh();
        } else {
            //重置pagenum；从第一页开始请求数据
            pageNum = 1;
            getHandleLogsData(true);
        }
    }

    private void initView() {
        // The adapter receives the same task manager and dataList instances as this fragment, so
        // both read and change the same state.
        mTaskManager = new FafaTaskManager(getSafetyHandler(), PrefUtils.getFafaConfig(getActivity()));
        mAdapter = new HandlerLogsHouseAdapter(getActivity(),
                mTaskManager,
                dataList,
                mFafunRepository,
                mPrefManager,
                mMemberRepository);
        mListview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListview.setAdapter(mAdapter);
        mLayoutRefresh.autoRefresh();
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                // Raised before the request; on failure onError lowers it again, so the next
                // load-more asks for the same page.
                pageNum++;
                getHandleLogsData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refresh) {
                pageNum = 1;
                getHandleLogsData(true);
            }
        });
    }

    /**
     * A refresh replaces the list and a load-more appends to it. Clearing the task manager first
     * stops tracking every in-flight task whenever any page is requested.
     */
    public void getHandleLogsData(final boolean isRefresh) {
        mTaskManager.clear();
        mLayoutRefresh.setVisibility(View.VISIBLE);
        // bindToLifecycle disposes the subscription when the fragment's lifecycle ends, so neither
        // callback runs after that.
        mFafunRepository.getHandleLogs(pageNum)
                .compose(getLifecycleProvider().<HandleLogsModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HandleLogsModel>() {

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh keeps an existing list and uses the default error
                        // handling; with no data it shows the network-anomaly layout and a message
                        // chosen by getMessage.
                        if (isRefresh) {
                            mLayoutRefresh.finishLoadmore();
                            mLayoutRefresh.finishRefresh();
                            if (dataList != null && dataList.size() > 0) {
                                super.onError(e);
                            } else {
                                hideOrShowEmptyLayout(STATUS_NETWORK_ANOMALY);
                                String message = getMessage(new NetworkThrowableEvent(e));
                                // getMessage returns null for HttpException, in which case the
                                // error text already on screen stays.
                                if (!TextUtils.isEmpty(message)) {
                                    mTvError.setText(message);
                                }
                            }
                        } else {
                            pageNum--;
                            mLayoutRefresh.finishLoadmore();
                            super.onError(e);
                        }

                    }

                    @Override
                    public void onSuccess(HandleLogsModel model) {
                        super.onSuccess(model);
                        mLayoutRefresh.finishLoadmore();
                        mLayoutRefresh.finishRefresh();
                        // Clearing before addAll makes a refresh show only the new page: a refresh
                        // returning 20 groups gives 20, a following load-more returning 20 gives
                        // 40.
                        if (isRefresh) {
                            dataList.clear();
                            mListview.smoothScrollToPosition(0);
                            mAdapter.notifyDataSetChanged();
                        }

                        // A null or empty page shows the empty layout on refresh; on load-more
                        // nothing is appended and the list stays as it was.
                        if (model == null || model.getOperationLogList() == null || model.getOperationLogList().size() == 0) {
                            if (isRefresh) {
                                hideOrShowEmptyLayout(STATUS_EMPTY_DATA);
                            } else {
                                mLayoutRefresh.finishLoadmore();
                            }
                        } else {
                            hideOrShowEmptyLayout(STATUS_NORMAL);
                            mLayoutRefresh.finishLoadmore();
                            dataList.addAll(model.getOperationLogList());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Chooses a message by exception type: fixed texts for malformed JSON, connection failures,
     * bad requests and anything else; the exception's own text for ResultFailException and
     * ServiceHintException; null for HttpException.
     */
    private String getMessage(NetworkThrowableEvent event) {
        String errorMessage = "";
        Throwable throwable = event.getThrowable();
        if (throwable instanceof JsonSyntaxException) {
            errorMessage = "数据异常";
        } else if (throwable instanceof HttpException) {
            errorMessage = null;
        } else if (throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof NoRouteToHostException) {
            errorMessage = "网络异常";
        } else if (throwable instanceof ResultFailException
                || throwable instanceof ServiceHintException) {
            errorMessage = throwable.getMessage();
        } else if (throwable instanceof BadRequestException) {
            errorMessage = "错误请求";
        } else {
            errorMessage = "未知异常";
        }
        return errorMessage;
    }

    private void hideOrShowEmptyLayout(String status) {
        // After the view binding is cleared these fields are null, so the method does nothing.
        if (mLayoutNetWorkAnomaly == null || mLayoutEmpty == null) {
            return;
        }
        switch (status) {
            case STATUS_NETWORK_ANOMALY:
                //无网络异常状态时
                mLayoutRefresh.setVisibility(View.GONE);
                mLayoutNetWorkAnomaly.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;
            case STATUS_EMPTY_DATA:
                //无数据情况
                mLayoutRefresh.setVisibility(View.GONE);
                mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.VISIBLE);
                break;
            default:
                //正常状态
                mLayoutRefresh.setVisibility(View.VISIBLE);
                mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void onDestroyView() {
        // Exceptions from unregistering are caught and ignored so the rest of the teardown still
        // runs.
        try {
            if (isRegister) {
                getActivity().unregisterReceiver(mFafaReceiver);
                isRegister = false;
            }
        } catch (Exception e) {
        }
        mTaskManager.clear();
        super.onDestroyView();
    }

    /**
     * 注册广播
     */
    private void registerFafaIMReceiver() {
        if (!isRegister) {
            isRegister = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.haofang.hftsoftapp.fafaim_release");
            // The highest priority places this receiver first among receivers for the action, and
            // the permission argument limits which senders can reach it.
            intentFilter.setPriority(Integer.MAX_VALUE);
            getActivity().registerReceiver(mFafaReceiver, intentFilter, FaFaMessageAction.PERMISSION_RECEIVER, null);
        }
    }

    /**
     * Applies an incoming task model to the entry at index. It returns early when the entry has no
     * task id, the message is stale or the ids differ; otherwise it replaces the entry's task,
     * redraws the item and acts on the new state.
     */
    private void handleTask(HouseTaskModel model, int[] index) {

        HouseTaskModel oldModel = dataList.get(index[0]).getOperationList().get(index[1]).getTask();

        if (TextUtils.isEmpty(oldModel.getTaskId())) return;
        if (isUselessMsg(index, model)) {
            return;
        }
        if (!oldModel.getTaskId().equals(model.getTaskId())) {
            return;
        }
        model.setAction(oldModel.getAction());
        dataList.get(index[0]).getOperationList().get(index[1]).setTask(model);
        // The adapter can hold fewer sub-adapters than dataList has groups; then only dataList is
        // updated and the item is not redrawn.
        if (mAdapter.getmAdapterList().size() <= index[0]) {
            return;
        }
        mAdapter.getmAdapterList().get(index[0]).changeItem(index[1],
                dataList.get(index[0]).getOperationList().get(index[1]));

        // DOING updates the progress display. Failure and success stop tracking, so no timeout
        // follows a finished task; other states only redraw.
        switch (model.getTaskState()) {
            case FaFaTaskStatusType.DOING:
                mAdapter.getmAdapterList().get(index[0]).upDateProgress(index[1], model.getOperState(), model.getTaskProg());
                break;
            case FaFaTaskStatusType.FAIL_EXCEPTION:
            case FaFaTaskStatusType.FAIL_COMMON:
                mTaskManager.removeTask(model.getTaskId());
                break;
            case FaFaTaskStatusType.SUCCESS:
                mTaskManager.removeTask(model.getTaskId());
                break;

        }
    }

    /**
     * 判断无用的信息
     */
    private boolean isUselessMsg(int[] index, HouseTaskModel newModel) {
        int newProg = newModel.getTaskProg();
        int newState = newModel.getTaskState();
        HouseTaskModel oldTask = dataList.get(index[0]).getOperationList().get(index[1]).getTask();
        // A WAITING message after the task is already DOING is out of order and dropped.
        if (newState == FaFaTaskStatusType.WAITING && oldTask != null) {
            if (oldTask.getTaskState() == FaFaTaskStatusType.DOING) {
                return true;
            }
        } else if (newState == FaFaTaskStatusType.DOING) {
            if (newProg < 0) {
                return true;
            }
            if (oldTask != null) {
                if (oldTask.getTaskState() == FaFaTaskStatusType.DOING) {
                    // Progress may not go backwards: old 60 and new 45 is dropped, while old 60
                    // and new 60 is kept.
                    if (oldTask.getTaskProg() > newModel.getTaskProg()) {
                        return true;
                    }
                }
            }
            // Clamps newModel in place, so a DOING message reporting 100 is stored as 99.
            if (newProg > 99) {
                newModel.setTaskProg(99);
            }
        }
        return false;
    }

    /**
     * @param taskId 获取位置
     */
    private int[] getIndexByTaskId(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return null;
        }
        int[] index = null;
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).getOperationList().size(); j++) {
                if (taskId.equals(dataList.get(i).getOperationList().get(j).getTask().getTaskId())) {
                    index = new int[]{i, j};
                }
            }
        }
        return index;
    }

    /**
     * 获取老数据
     */
    private HouseTaskModel getTaskByTaskId(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return null;
        }
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).getOperationList().size(); j++) {
                HandleLogsModel.WebSiteStatus status = dataList.get(i).getOperationList().get(j);
                if (taskId.equals((status.getTask().getTaskId()))) {
                    return status.getTask();
                }
            }
        }
        return null;
    }

    /**
     * 判断是否无用消息
     */
    private boolean isUselessMsg(HouseTaskModel newModel, HouseTaskModel oldTask) {
        int newProg = newModel.getTaskProg();
        int newState = newModel.getTaskState();
        if (newState == FaFaTaskStatusType.WAITING && oldTask != null) {
            if (oldTask.getTaskState() == FaFaTaskStatusType.DOING) {
                return true;
            }
        } else if (newState == FaFaTaskStatusType.DOING) {
            if (newProg < 0) {
                return true;
            }
            if (oldTask != null) {
                if (oldTask.getTaskState() == FaFaTaskStatusType.DOING) {
                    if (oldTask.getTaskProg() > newModel.getTaskProg()) {
                        return true;
                    }
                }
            }
            if (newProg > 99) {
                newModel.setTaskProg(99);
            }
        }
        return false;
    }

}
