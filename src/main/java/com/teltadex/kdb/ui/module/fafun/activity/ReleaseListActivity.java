/*
 * Runs the screen that lets a user publish, refresh, recall, cancel or retry one house's listing
 * on each site in a grid, and tracks each site's running task. getData loads the site list,
 * orderData splits it into bound and unbound sections with header rows, precheckList validates
 * bound rows in turn, and rows whose task is DOING with progress -1 get their state rebuilt from
 * local logs. Each operation goes through mFafunRepository.operatingHouse; when the response's
 * serverPubFlag is not 1 the scripts are synced and run locally in a V8Engine on taskExecutor.
 * Progress comes back as type-4 broadcasts passed through doTaskProgress, isUselessMsg and
 * handleTask, while mTaskManager's timeout messages arrive in onReceivedHandlerMessage. mSitesList
 * is shared with the adapter, and row indices stored in mTaskManager point into it, so rebuilding
 * the list also replaces the manager.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.fafun.adapter.ReleaseListAdapter;
import com.teltadex.kdb.ui.module.fafun.model.annotation.FaFaTaskStatusType;
import com.teltadex.kdb.ui.module.fafun.model.annotation.HouseOperateType;
import com.teltadex.kdb.ui.module.fafun.model.body.FaFunScriptBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseFafunListBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaAccCheckResultModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFunScriptModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafaLogModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafunCheckHouseModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseFafunListModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseOperateModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseTaskModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.PrecheckResultModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.QueryTaskModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.ReleaseWebsiteListModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.TaskManagerModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.WebsiteModel;
import com.teltadex.kdb.ui.module.fafun.widget.Crypt;
import com.teltadex.kdb.ui.module.fafun.widget.FaFaMessageAction;
import com.teltadex.kdb.ui.module.fafun.widget.FafaTaskManager;
import com.teltadex.kdb.ui.module.fafun.widget.V8Engine;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.PrefUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @description: 房伴侣（发布、更新、撤销）页面
 */

public class ReleaseListActivity extends FrameActivity {

    /**
     * 房伴侣重新登陆请求码
     */
    public static final int REQUEST_CODE_REFRESH = 256;

    /**
     * 查看重点房源跳转到编辑页返回编辑状态
     */
    private static final int REQUEST_CODE_UPDATE_HOUSE = 257;

    /**
     * Extra keys for the launching intent; both values are read as strings but later parsed with
     * Integer.parseInt, so they must hold decimal numbers.
     */
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";
    public static final String INTENT_PARAMS_HOUSE_CASE_TYPE = "intent_params_house_case_type";

    /**
     * Taken from the launching intent in onCreate and passed as-is to getReleaseWebsiteList;
     * caseType is also parsed to int when the response is turned into mHouseDetail.
     */
    private String houseId;
    private String caseType;

    /**
     * Hidden together with the list when neither the response nor the current list has any site.
     */
    View tvHint;

    TextView mToolbarRightText;

    View contentView;

    /**
     * Inflated only by configDebugBtns; a ViewStub can be inflated a single time, so that method
     * can run only once.
     */
    ViewStub mLayoutBtns;

    /**
     * Shown either directly by getData when no sites exist at all, or through
     * hideOrShowEmptyLayout.
     */
    View mLayoutEmpty;

    /**
     * Shown by hideOrShowEmptyLayout when the first load fails while no rows are on screen yet.
     */
    View mLayoutNetWorkAnomaly;

    TextView mTvError;

    RecyclerView mRecyclerView;

    @Inject
    CommonRepository commonRepository;

    /**
     * Serves the site list, house operations, task query and cancel, script details, and the local
     * task log and account-check records, which are keyed by archive id.
     */
    @Inject
    FafunRepository mFafunRepository;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    FileManager mFileManager;

    @Inject
    Gson mGson;

    /**
     * Stores the common script version and one script version per site fatherId; localRunJs
     * compares these with the versions the server returns to decide what to download.
     */
    @Inject
    PrefManager mPrefManager;

    /**
     * Built with the activity's safety handler; timeout messages that reach
     * onReceivedHandlerMessage carry the row index in arg1 and the task in obj. Replaced on every
     * getData because the indices it holds refer to the old list.
     */
    private FafaTaskManager mTaskManager;
    private boolean isLocalPub = true;//是否是本地执行发布任务


    /**
     * Static, so one pool of three threads serves every instance of this screen; local publish
     * scripts and prechecks both run here, and further jobs wait in its queue.
     */
    public static final Executor taskExecutor = Executors.newFixedThreadPool(3);

    /**
     * Built over mSitesList itself, so changes to that list show after changeItem or
     * notifyDataSetChanged is called.
     */
    private ReleaseListAdapter mSitesAdapter;

    //房伴侣IM Action
    private BroadcastReceiver mFafaHouseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Listens on the same action as mFafaReceiver, so both receivers get every message;
            // this one acts only on type 1 and reloads the first house it names into mHouseDetail.
            String intent_param = intent.getStringExtra("param_fafa_data");
            Gson gson = new Gson();
            FaFaIMMessageModel message = gson.fromJson(intent_param, FaFaIMMessageModel.class);
            switch (message.getMsgType()) {
                case 1:
                    FaFaIMMessageModel.MsgData2Bean data2 = message.getMsgData2();
                    // Only the first house in the message is used, and only when it and its list
                    // are present.
                    if (data2 != null && data2.getHouses() != null && data2.getHouses().size() >= 1 && data2.getHouses().get(0) != null) {
                        getHouseModel(data2.getHouses().get(0).getHouseId(), data2.getHouses().get(0).getCaseType());
                    }
                    break;
                default:
                    break;
            }

        }
    };

    private BroadcastReceiver mFafaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles the other message types on the shared action: type 3 reloads the whole list,
            // type 4 is a task progress update.
            String intent_param = intent.getStringExtra("param_fafa_data");
            Gson gson = new Gson();
            FaFaIMMessageModel message = gson.fromJson(intent_param, FaFaIMMessageModel.class);
            switch (message.getMsgType()) {
                case 3:
                    getData();
                    break;
                case 4:
                    doTaskProgress(message);
                    break;
                default:
                    break;
            }

        }
    };


    //房伴侣登陆成功
    private BroadcastReceiver mAccCheckReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An account-check broadcast restarts the prechecks from row 0 over the current list,
            // so rows whose bound state changed are checked again.
            precheckList(mSitesList, 0);
        }
    };

    /**
     * Holds the header rows built by orderData as well as site rows; positions in it are the
     * indices stored in task managers and passed to the adapter.
     */
    private List<ReleaseWebsiteListModel.ReleaseListBean> mSitesList = new ArrayList<>();
    /**
     * Null until getData or getHouseModel succeeds; release, refresh, recall, edit and precheck
     * all return early while it is null.
     */
    private HouseDetailModel mHouseDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_list);
        houseId = getIntent().getStringExtra(INTENT_PARAMS_HOUSE_ID);
        caseType = getIntent().getStringExtra(INTENT_PARAMS_HOUSE_CASE_TYPE);

        // Receivers are registered before the first load and unregistered in onDestroy according
        // to isRegister and isAccRegister.
        registerFafaIMReceiver();
        registerFafaAccReceiver();
        // initView must run before getData, since getData calls mTaskManager.clear() on the
        // manager that initView creates.
        initView();
        getData();
    }

    /**
     * Guard against registering twice and tell onDestroy which receivers it may unregister.
     */
    private boolean isRegister = false;
    private boolean isAccRegister = false;

    @Override
    protected void onDestroy() {
        // Any exception from unregistering is swallowed so super.onDestroy still runs.
        try {
            if (isRegister) {
                unregisterReceiver(mFafaReceiver);
                unregisterReceiver(mFafaHouseReceiver);
            }
            if (isAccRegister) {
                unregisterReceiver(mAccCheckReceiver);
            }
        } catch (Exception ex) {
        }
        super.onDestroy();
    }

    /**
     * 创建意图
     *
     * @param context   上下文
     * @param houseId   房源id
     * @param case_type 房源类型
     * @return 意图
     */
    public static Intent navigateToHouseRelase(Context context, String houseId, String case_type) {
        // Builds the launch intent; houseId and case_type should be numeric strings because this
        // screen parses them to int.
        Intent intent = new Intent(context, ReleaseListActivity.class);
        intent.putExtra(ReleaseListActivity.INTENT_PARAMS_HOUSE_ID, houseId);
        intent.putExtra(ReleaseListActivity.INTENT_PARAMS_HOUSE_CASE_TYPE, case_type);
        return intent;
    }


    private void doTaskProgress(FaFaIMMessageModel data) {
        // Task ids containing "BIND" are ignored on this screen.
        HouseTaskModel task = data.getMsgData4();
        String taskId = task.getTaskId();
        if (task.getTaskId().contains("BIND")) return;
        // Only tasks this screen is tracking are applied; an update for an unknown task id is
        // dropped.
        TaskManagerModel taskById = mTaskManager.getTaskById(taskId);
        if (taskById != null) {
            // Each accepted update restarts the task's timer, so only a task that stops reporting
            // reaches the timeout path.
            taskById.reStartTimer();//重置定时器
            int index = taskById.getIndex();
            // The incoming task takes the action of the task already bound to the row, so the
            // later handling of cancel and timeout can tell publish ("1") from recall ("2") and
            // refresh ("4").
            task.setAction(mSitesList.get(index).getTask().getAction());
            if (isUselessMsg(index, task)) return;
            // Status "1" is set before handleTask binds the new task and redraws the row.
            mSitesList.get(index).setHouseStatus("1");

            handleTask(task, index);
        }
    }

    @Override
    public void onReceivedHandlerMessage(Message msg) {
        if (msg.what == TaskManagerModel.MSG_TASK_TIME_OUT) {
            // TASK运行时间超时的消息;data 是该任务

            int index = msg.arg1;
            HouseTaskModel data = (HouseTaskModel) msg.obj;
            // A timeout does not clear the task by itself: the local log for the row's task is
            // read first, and the row is reset only if that log was last updated more than 15
            // seconds ago. For example a log updated 20 seconds ago gives dateDiff 20 > 15 and is
            // cleared; one updated 10 seconds ago is left running.
            mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                // Skips when the list is empty or the row no longer has a task id, for instance
                // after cancel or a reload.
                if (mSitesList.size() == 0 || mSitesList.get(index) == null || mSitesList.get(index).getTask() == null || mSitesList.get(index).getTask().getTaskId() == null)
                    return;
                mFafunRepository.selectFaFaLogByTaskId(archiveModel.getArchiveId(), mSitesList.get(index).getTask().getTaskId()).subscribe(fafaLogList -> {
                    if (fafaLogList != null && fafaLogList.size() > 0) {
                        FafaLogModel fafaLogModel = fafaLogList.get(0);
                        // An updateTime below 1 means no time was recorded, and the task is left
                        // as it is.
                        if (fafaLogModel.getUpdateTime() < 1) return;
                        Date sourceDate = new Date(fafaLogModel.getUpdateTime());
                        Date curDate = new Date();
                        double dateDiff = Math.abs(DateTimeHelper.getSecondsOfTwoDate(sourceDate, curDate));//传入时间相差的秒数
                        if (dateDiff > 15) {
                            fafaLogModel.setTaskId(mSitesList.get(index).getTask().getTaskId());
                            fafaLogModel.setArchiveID(String.valueOf(archiveModel.getArchiveId()));
                            mFafunRepository.deleteFafaLogModel(fafaLogModel);
                            // Only a publish task puts the house back to status "0"; for refresh
                            // or recall the house stays published.
                            if ("1".equals(mSitesList.get(index).getTask().getAction()))
                                mSitesList.get(index).setHouseStatus("0");
                            mSitesList.get(index).setTask(null);
                            mSitesAdapter.changeItem(index, mSitesList.get(index));
                            // The task is removed by the id carried in the timeout message, not by
                            // the id read from the row.
                            mTaskManager.removeTask(data.getTaskId());
                        }
                    }
                });
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Always returns RESULT_OK to the caller on back.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * getData dismisses this progress bar on both success and error.
     */
    void clickRetry() {
        showProgressBar("数据加载中...");
        getData();
    }

    void toEdit() {
        // Both ids are parsed to int here, so a non-numeric extra throws NumberFormatException.
        startActivity(HouseFafunEditActivity.navigateToHouseEdit(this, Integer.parseInt(caseType), Integer.parseInt(houseId)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes reload the list, but only when the child returns RESULT_OK.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_REFRESH:
                    getData();
                    break;
                case REQUEST_CODE_UPDATE_HOUSE:
                    getData();
                    break;
            }
        }
    }

    private void initView() {
        mToolbarRightText.setText("编辑");
        mToolbarRightText.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
        // First manager instance; getData clears and replaces it on every load.
        mTaskManager = new FafaTaskManager(getSafetyHandler(), PrefUtils.getFafaConfig(this));
        mSitesAdapter = getSitesAdapter();
        // Two-column grid in which header rows, view type 0, take both columns and site rows take
        // one.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 标题行占满两列
                return mSitesAdapter.getItemViewType(position) == 0 ? 2 : 1;
            }
        });
        // The adapter also gets the layout manager, alongside the span lookup set above.
        mSitesAdapter.setmGridLayoutManager(mGridLayoutManager);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mSitesAdapter);
    }

    private ReleaseListAdapter getSitesAdapter() {
        ReleaseListAdapter kdbBaseListAdapter = new ReleaseListAdapter(mSitesList, this.mRecyclerView, this);
        // Publishing is allowed only when the house's status id is 1; otherwise the toast reports
        // the house's current status name.
        kdbBaseListAdapter.setOnReleaseListener(bean -> {
            if (mHouseDetail == null) return;
            if ("1".equals(String.valueOf(mHouseDetail.getHouseInfoModel().getHouseStatusId()))) {
                releaseHouse(bean);
            } else {
                toast(String.format(getResources().getString(R.string.fafa_house_useless_release), mHouseDetail.getHouseInfoModel().getHouseStatus()));
            }
        });
        // Opens the site login screen for result; a RESULT_OK return reloads the list through
        // REQUEST_CODE_REFRESH.
        kdbBaseListAdapter.setOnOpenListener(bean -> startActivityForResult(WebsiteLoginActivity.getIntentBySite(ReleaseListActivity.this, bean.getWebSite()), REQUEST_CODE_REFRESH));
        kdbBaseListAdapter.setOnHandleListener(new ReleaseListAdapter.OnHandleItemClickListener() {
            @Override
            public void onBrowseClick(ReleaseWebsiteListModel.ReleaseListBean bean) {
                // Opens the site's page in whatever app handles ACTION_VIEW for that URL.
                openUrlOutside(bean.getWebUrl());
            }

            @Override
            public void onRefreshClickListener(ReleaseWebsiteListModel.ReleaseListBean bean) {
                if (mHouseDetail == null) return;
                // Refresh has the same house-status gate as publish.
                if ("1".equals(String.valueOf(mHouseDetail.getHouseInfoModel().getHouseStatusId()))) {
                    refreshOrRecallHouse(bean, HouseOperateType.REFRESH);
                } else {
                    toast(String.format(getResources().getString(R.string.fafa_house_useless_refresh), mHouseDetail.getHouseInfoModel().getHouseStatus()));
                }
            }

            @Override
            public void onRecallClickListener(ReleaseWebsiteListModel.ReleaseListBean bean) {
                // Recall is not gated by the house status, unlike publish and refresh.
                refreshOrRecallHouse(bean, HouseOperateType.DOWN);

            }
        });
        kdbBaseListAdapter.setOnCancelListener(bean -> {
            // The row shows loading before the request; cancelTask redraws it when the server
            // reports a cancel state of "1" or "0" or the request fails.
            mSitesAdapter.loading(getIndex(bean.getWebSite().getSiteId()));
            cancelTask(bean);
        });

        kdbBaseListAdapter.setOnRetryListener(bean -> {
            // Retry repeats the row's task. When the task has no action, it is guessed from the
            // id: an id containing "REF" gives "4" (refresh), one containing "DOWN" gives "2"
            // (recall), anything else "1" (publish). For example an id with "DOWN" and no action
            // retries as a recall, and any other action value does nothing.
            String action = bean.getTask().getAction();
            String taskId = bean.getTask().getTaskId();
            // The row must have a task; a task with an empty id is not retried.
            if (TextUtils.isEmpty(taskId)) return;
            if (TextUtils.isEmpty(action)) {
                if (taskId.contains("REF")) {
                    action = "4";
                } else if (taskId.contains("DOWN")) {
                    action = "2";
                } else {
                    action = "1";
                }
            }
            switch (action) {
                case "4":
                    refreshOrRecallHouse(bean, HouseOperateType.REFRESH);
                    break;
                case "1":
                    releaseHouse(bean);
                    break;
                case "2":
                    refreshOrRecallHouse(bean, HouseOperateType.DOWN);
                    break;
            }
        });

        kdbBaseListAdapter.setOnUpdateHouseListener(bean -> {
            if (mHouseDetail == null) return;
            // Opens the per-site edit screen with the site's fatherId parsed to int and the
            // precheck's error param id and message; a RESULT_OK return reloads the list through
            // REQUEST_CODE_UPDATE_HOUSE.
            startActivityForResult(HouseFafunEditActivity.navigateToHouseEditBySite(this, mHouseDetail.getCaseType(), mHouseDetail.getHouseInfoModel().getHouseId(), Integer.parseInt(bean.getWebSite().getFatherId()), bean.getWebSite().getErrorParamId(), bean.getWebSite().getCheckErrMsg()), REQUEST_CODE_UPDATE_HOUSE);
        });

        // Clicking an account-check result opens that site's login screen, not for result, so
        // returning does not reload the list.
        kdbBaseListAdapter.getOnAccCheckResultClickSubject().subscribe(o -> startActivity(WebsiteLoginActivity.getIntentBySite(ReleaseListActivity.this, o)));
        return kdbBaseListAdapter;
    }

    private void openUrlOutside(String network) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The web URL is parsed as is and handed to the system through ACTION_VIEW.
        Uri content_url = Uri.parse(network);
        intent.setData(content_url);
        startActivity(intent);
    }

    private void releaseHouse(ReleaseWebsiteListModel.ReleaseListBean bean) {
        if (mHouseDetail == null) return;
        // Asks the server to publish this house on the site; the result decides between local and
        // server execution, and the subscription ends with the activity's lifecycle.
        mFafunRepository.operatingHouse(HouseOperateType.PUBLISH, bean.getWebSite().getSiteId(), String.valueOf(mHouseDetail.getHouseInfoModel().getHouseId()), String.valueOf(mHouseDetail.getCaseType()), String.valueOf(mHouseDetail.getHouseInfoModel().getHouseUsageId()), bean.getWebSite().getSId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseOperateModel>() {
                    @Override
                    public void onSuccess(HouseOperateModel houseOperateModel) {
                        super.onSuccess(houseOperateModel);
                        // When the server limits publishing, its tip is shown and the row is
                        // redrawn without any task being added.
                        if (houseOperateModel.getData() != null && houseOperateModel.getData().isLimitRelease()) {
                            toast(houseOperateModel.getData().getLimitTips());
                            mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                        } else {
                            // Runs the scripts locally when data exists and serverPubFlag is not
                            // 1; otherwise the server runs the task, so any local log under the
                            // same task name is deleted and the row only shows loading.
                            if (houseOperateModel.getData() != null && 1 != houseOperateModel.getServerPubFlag()) {
                                localRunJs(houseOperateModel, bean);
                            } else {
                                mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                                    FafaLogModel fafaLogModel = new FafaLogModel();
                                    fafaLogModel.setTaskId(houseOperateModel.getData().getTaskName());
                                    fafaLogModel.setArchiveID(String.valueOf(archiveModel.getArchiveId()));
                                    mFafunRepository.deleteFafaLogModel(fafaLogModel);
                                });
                                mSitesAdapter.loading(getIndex(bean.getWebSite().getSiteId()));
                                mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                            }
                            // With no data there is no task name to track.
                            if (houseOperateModel.getData() == null) return;
                            // The task is tracked in both the local and server cases so progress
                            // broadcasts and timeouts can find its row.
                            addTasks(houseOperateModel, bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request redraws the row as it was, which drops its loading
                        // state.
                        mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);

                    }
                });


    }

    private void addTasks(HouseOperateModel houseOperateModel, ReleaseWebsiteListModel.ReleaseListBean bean) {
        // A new publish task starts as WAITING with action "1" and uses the server's task name as
        // its id, matching the id used for the local log.
        HouseTaskModel task = new HouseTaskModel();
        task.setAction("1");
        task.setTaskState(FaFaTaskStatusType.WAITING);
        task.setTaskId(houseOperateModel.getData().getTaskName());

        TaskManagerModel taskManagerModel = new TaskManagerModel();
        taskManagerModel.setTaskModel(task);
        // The row index is looked up by site id now and stays correct only until getData rebuilds
        // the list.
        taskManagerModel.setIndex(getIndex(bean.getWebSite().getSiteId()));
        mTaskManager.addTask(taskManagerModel);

        // The task is bound to the row object in mSitesList directly; the row is redrawn by the
        // caller's loading or changeItem call.
        mSitesList.get(getIndex(bean.getWebSite().getSiteId())).setTask(task);
        mSitesList.get(getIndex(bean.getWebSite().getSiteId())).setHouseStatus("1");
    }

    /**
     * 本地运行js脚本
     *
     * @param houseOperateModel
     * @param bean
     */
    private void localRunJs(HouseOperateModel houseOperateModel, ReleaseWebsiteListModel.ReleaseListBean bean) {
        //判断本地js和云端js是否同步
        List<String> sites = new ArrayList<>();
        // Collects the script groups to sync: "0" for the common scripts and the site's fatherId
        // for its own. Stored versions are updated before downloading, and every failure path
        // resets them to 0 so the next attempt sees a mismatch again. For example stored common
        // version 3 and server version 4 adds "0" and stores 4; a failed download stores 0, and 0
        // != 4 fetches again next time.
        sites.clear();
        if (mPrefManager.getCommonVersionCode() != houseOperateModel.getData().getCommonVersion()) {
            sites.add("0");
            mPrefManager.setCommonVersionCode(houseOperateModel.getData().getCommonVersion());
        }
        if (mPrefManager.getWebsiteVersionCode(bean.getWebSite().getFatherId()) != houseOperateModel.getData().getSiteVersion()) {
            sites.add(bean.getWebSite().getFatherId());
            mPrefManager.setWebsiteVersionCode(bean.getWebSite().getFatherId(), houseOperateModel.getData().getSiteVersion());
        }
        // When both versions already match, the scripts run at once with no network call.
        if (sites.size() > 0) {
            FaFunScriptBody faFunScriptBody = new FaFunScriptBody();
            faFunScriptBody.setSiteIds(sites);
            mFafunRepository.getScriptDetail(faFunScriptBody).compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<FaFunScriptModel>() {
                        @Override
                        public void onSuccess(FaFunScriptModel faFunScriptModel) {
                            super.onSuccess(faFunScriptModel);
                            List<FaFunScriptModel.ScriptsBean> scripts = faFunScriptModel.getScripts();
                            if (scripts != null && scripts.size() > 0) {
                                // loadJsNum counts scripts whose local copy fails
                                // Crypt.checkUpdate; the one-element array lets the inner observer
                                // change the finished count.
                                int loadJsNum = 0;
                                final int loadJsEndNum[] = {0};
                                for (FaFunScriptModel.ScriptsBean script : scripts) {
                                    boolean needUpdate = isNeedUpdate(script);
                                    if (needUpdate) loadJsNum += 1;
                                }
                                // No file needed downloading, so the run starts at once.
                                if (loadJsNum == 0) {
                                    startRunJs(houseOperateModel, bean);
                                } else {
                                    // isNeedUpdate is called again here and must give the same
                                    // answer as in the counting loop, or the count and the
                                    // downloads will not match.
                                    for (FaFunScriptModel.ScriptsBean script : scripts) {
                                        boolean needUpdate = isNeedUpdate(script);
                                        if (needUpdate) {

                                            // Every download compares against the same total. For
                                            // example with 2 of 3 scripts out of date, the second
                                            // onNext brings loadJsEndNum[0] to 2 and starts the
                                            // run after 500 ms.
                                            final int finalLoadJsNum = loadJsNum;
                                            Crypt.update(ReleaseListActivity.this, script.getName(), script.getPath()).subscribe(new DisposableObserver<Integer>() {
                                                @Override
                                                public void onNext(Integer integer) {

                                                    loadJsEndNum[0] += 1;
                                                    if (loadJsEndNum[0] == finalLoadJsNum) {
                                                        new Handler().postDelayed(() -> startRunJs(houseOperateModel, bean), 500);
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // A failed file download resets both stored versions
                                                    // so the whole set is fetched again next time; the
                                                    // task is not run.
                                                    mPrefManager.setCommonVersionCode(0);
                                                    mPrefManager.setWebsiteVersionCode(bean.getWebSite().getFatherId(), 0);
                                                    toast("更新失败，请重试");
                                                }

                                                @Override
                                                public void onComplete() {
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed script-detail request resets the versions the same way
                            // before default error handling.
                            mPrefManager.setCommonVersionCode(0);
                            mPrefManager.setWebsiteVersionCode(bean.getWebSite().getFatherId(), 0);
                            super.onError(e);
                        }
                    });
        } else {
            startRunJs(houseOperateModel, bean);
        }
    }

    private boolean isNeedUpdate(FaFunScriptModel.ScriptsBean script) {
        // Delegates to Crypt.checkUpdate with the server's md5 and the script name; the result
        // decides whether that file is downloaded again.
        return Crypt.checkUpdate(ReleaseListActivity.this, script.getMd5(), script.getName());
    }

    private void startRunJs(HouseOperateModel houseOperateModel, ReleaseWebsiteListModel.ReleaseListBean bean) {
        // The row is set to loading first; no later step in this method redraws it.
        mSitesAdapter.loading(getIndex(bean.getWebSite().getSiteId()));
        isLocalPub = true;
        // The local log entry is saved under the task name and archive id; the timeout check and
        // queryTask look it up by that id later.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            FafaLogModel fafaLogModel = new FafaLogModel();
            fafaLogModel.setTaskId(houseOperateModel.getData().getTaskName());
            fafaLogModel.setArchiveID(String.valueOf(archiveModel.getArchiveId()));
            mFafunRepository.saveFaFaLog(fafaLogModel);
        });
        // The V8 run happens on the shared pool, not the UI thread: it is built with both
        // repositories, initialised with the task parameters, runs "0/main" and is released, in
        // that order.
        taskExecutor.execute(() -> {
            V8Engine v8Engine = new V8Engine(mFafunRepository, mMemberRepository);
            v8Engine.init(houseOperateModel.getData().getFaFunTaskParam());
            v8Engine.loadJs("0/main");
            v8Engine.v8InfoRelease();
        });
    }

    private void cancelTask(ReleaseWebsiteListModel.ReleaseListBean bean) {
        ArrayList<String> list = new ArrayList<>();
        list.add(bean.getTask().getTaskId());
        // Sends a "cancel" operation for the row's single task id; the first entry of the result
        // decides the outcome.
        mFafunRepository.operatingTask("cancel", list)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<QueryTaskModel>() {
                    @Override
                    public void onSuccess(QueryTaskModel taskResultModel) {
                        super.onSuccess(taskResultModel);

                        // Cancel state "1" means cancelled: the task is dropped from the manager
                        // and the house status is restored by action, so recall ("2") and refresh
                        // ("4") leave the house published ("1") while publish ("1") reverts it to
                        // "0".
                        if (taskResultModel.getTaskInfoList() != null && taskResultModel.getTaskInfoList().size() > 0 && "1".equals(taskResultModel.getTaskInfoList().get(0).getCancelState())) {//撤销成功 移除任务，更改状态
                            List<HouseTaskModel> dataBean = taskResultModel.getTaskInfoList();
                            if (taskResultModel != null && dataBean.size() > 0) {
                                mTaskManager.removeTask(bean.getTask().getTaskId());
                            }
                            switch (String.valueOf(bean.getTask().getAction())) {
                                case "2":
                                case "4":
                                    bean.setHouseStatus("1");
                                    break;
                                case "1":
                                    bean.setHouseStatus("0");
                                    break;
                            }
                            // Clearing the task before redrawing makes the row show no task.
                            bean.setTask(null);
                            mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                        } else if (taskResultModel.getTaskInfoList() != null && taskResultModel.getTaskInfoList().size() > 0 && "0".equals(taskResultModel.getTaskInfoList().get(0).getCancelState())) {
                            toast(taskResultModel.getTaskInfoList().get(0).getErrMsg());
                            mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request leaves the task in place and only redraws the row.
                        mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                    }
                });

    }

    /**
     * 查询后台执行情况
     *
     * @param taskList
     * @param indexList
     */
    private void queryTask(List<String> taskList, ArrayList<Integer> indexList, ArrayList<String> actionList) {
        // Rebuilds progress for tasks that were running before this load. Each task id's local log
        // becomes a type-4 message, a DOING task is registered at the matching row index, and the
        // message is broadcast on the release action so mFafaReceiver passes it to doTaskProgress
        // like a live update.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            for (int i = 0; i < taskList.size(); i++) {
                int finalI = i;
                mFafunRepository.selectFaFaLogByTaskId(archiveModel.getArchiveId(), taskList.get(finalI)).subscribe(fafaLogList -> {
                    // A task with no local log gets no message and is not registered.
                    if (fafaLogList == null || fafaLogList.size() <= 0) return;
                    FafaLogModel fafaLogModel = fafaLogList.get(0);
                    FaFaIMMessageModel message = new FaFaIMMessageModel();
                    message.setMsgType(4);
                    HouseTaskModel taskModel = new HouseTaskModel();
                    taskModel.setTaskId(fafaLogModel.getTaskId());
                    taskModel.setTaskState(fafaLogModel.getTaskState());
                    taskModel.setOperState(fafaLogModel.getTaskStep());
                    taskModel.setTaskProg(fafaLogModel.getTaskProgress());
                    taskModel.setErrMsg(fafaLogModel.getTaskReport());
                    message.setMsgData4(taskModel);
                    TaskManagerModel taskManagerModel = new TaskManagerModel();
                    // The index is found by matching the log's task id to taskList; if the id
                    // occurs twice the last match wins.
                    for (int j = 0; j < taskList.size(); j++) {
                        if (fafaLogModel.getTaskId().equals(taskList.get(j))) {
                            taskManagerModel.setIndex(indexList.get(j));
                        }
                    }
                    HouseTaskModel task = new HouseTaskModel();
                    task.setTaskId(fafaLogModel.getTaskId());
                    task.setTaskState(FaFaTaskStatusType.DOING);
                    taskManagerModel.setTaskModel(task);
                    mTaskManager.addTask(taskManagerModel);
                    // sendFaFaMessageBroadcast limits the broadcast to this app's package.
                    sendFaFaMessageBroadcast(new Gson().toJson(message), "com.haofang.hftsoftapp.fafaim_release");
                });
            }
        });
    }

    /**
     * Asks the server for one task's state. An empty reply or an error means the task is gone: a
     * publish reverts the house to "0", the row loses its task and the task is untracked. Matching
     * entries take the given action and go through handleTask.
     */
    private void queryTask(String taskId, int index, String action) {
        ArrayList<String> list = new ArrayList<>();
        list.add(taskId);
        mFafunRepository.operatingTask("query", list)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<QueryTaskModel>() {
                    @Override
                    public void onSuccess(QueryTaskModel queryTaskModel) {
                        super.onSuccess(queryTaskModel);
                        if (queryTaskModel.getTaskInfoList() == null || queryTaskModel.getTaskInfoList().size() < 1) {
                            if ("1".equals(mSitesList.get(index).getTask().getAction()))
                                mSitesList.get(index).setHouseStatus("0");
                            mSitesList.get(index).setTask(null);
                            mSitesAdapter.changeItem(index, mSitesList.get(index));
                            mTaskManager.removeTask(taskId);
                            return;
                        }
                        for (HouseTaskModel task : queryTaskModel.getTaskInfoList()) {
                            if (taskId.equals(task.getTaskId())) {
                                task.setAction(action);
                                handleTask(task, index);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if ("1".equals(mSitesList.get(index).getTask().getAction()))
                            mSitesList.get(index).setHouseStatus("0");
                        mSitesList.get(index).setTask(null);
                        mSitesAdapter.changeItem(index, mSitesList.get(index));
                        mTaskManager.removeTask(taskId);
                    }
                });

    }

    private void refreshOrRecallHouse(ReleaseWebsiteListModel.ReleaseListBean bean, String action) {
        if (mHouseDetail == null) return;
        // The progress bar is dismissed on both success and error.
        showProgressBar("加载中");
        mFafunRepository.operatingHouse(action, bean.getWebSite().getSiteId(), String.valueOf(mHouseDetail.getHouseInfoModel().getHouseId()), String.valueOf(mHouseDetail.getCaseType()), String.valueOf(mHouseDetail.getHouseInfoModel().getHouseUsageId()), bean.getWebSite().getSId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseOperateModel>() {
                    @Override
                    public void onSuccess(HouseOperateModel houseOperateModel) {
                        super.onSuccess(houseOperateModel);
                        dismissProgressBar();
                        // With no data nothing is tracked and the row is left as it was.
                        if (houseOperateModel.getData() == null) return;
                        // Same local or server choice as releaseHouse, without the publish-limit
                        // check.
                        if (1 != houseOperateModel.getServerPubFlag()) {

                            localRunJs(houseOperateModel, bean);
                        } else {
                            mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                                FafaLogModel fafaLogModel = new FafaLogModel();
                                fafaLogModel.setTaskId(houseOperateModel.getData().getTaskName());
                                fafaLogModel.setArchiveID(String.valueOf(archiveModel.getArchiveId()));
                                mFafunRepository.deleteFafaLogModel(fafaLogModel);
                            });

                            mSitesAdapter.loading(getIndex(bean.getWebSite().getSiteId()));
                        }
                        // Recall is recorded as action "2" and any other action as "4", the values
                        // retry and cancel expect.
                        HouseTaskModel task = new HouseTaskModel();
                        if (HouseOperateType.DOWN.equals(action)) {
                            task.setAction("2");
                        } else {
                            task.setAction("4");
                        }
                        task.setTaskState(FaFaTaskStatusType.WAITING);
                        task.setTaskId(houseOperateModel.getData().getTaskName());
                        TaskManagerModel taskManagerModel = new TaskManagerModel();
                        taskManagerModel.setTaskModel(task);
                        taskManagerModel.setIndex(getIndex(bean.getWebSite().getSiteId()));
                        mTaskManager.addTask(taskManagerModel);

                        // Unlike addTasks, the task is set on the clicked bean and the row is
                        // redrawn here.
                        bean.setTask(task);
                        mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                    }
                });

    }

    private void getData() {
        // Tasks tracked against the previous list are cleared and a fresh manager is made, because
        // the rows are about to be rebuilt and stored indices would point at the wrong sites.
        mTaskManager.clear();
        mTaskManager = new FafaTaskManager(getSafetyHandler(), PrefUtils.getFafaConfig(this));
        mFafunRepository.getReleaseWebsiteList(houseId, caseType)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ReleaseWebsiteListModel>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressBar();
                        // A failure with nothing on screen shows the network layout; with rows
                        // already shown, default error handling runs and the old list stays.
                        if (mSitesList == null || mSitesList.size() <= 0) {
                            hideOrShowEmptyLayout("status_network_anomaly");
                        } else {
                            super.onError(e);
                        }

                    }

                    @Override
                    public void onSuccess(ReleaseWebsiteListModel releaseWebsiteListModel) {
                        super.onSuccess(releaseWebsiteListModel);
                        dismissProgressBar();
                        // The empty layout is shown only when the response has no sites and
                        // nothing is on screen yet.
                        if ((releaseWebsiteListModel.getReleaseList() == null || releaseWebsiteListModel.getReleaseList().size() <= 0) && (mSitesList == null || mSitesList.size() <= 0)) {
                            mRecyclerView.setVisibility(View.GONE);
                            tvHint.setVisibility(View.GONE);
                            mLayoutEmpty.setVisibility(View.VISIBLE);

                        } else {
                            // mHouseDetail must be set before precheckList, which returns at once
                            // while it is null.
                            mHouseDetail = mFafunRepository.transformFafunHouseModel(releaseWebsiteListModel.getFaFaHouseDetailModel(), Integer.parseInt(caseType));
                            hideOrShowEmptyLayout("status_normal");

                            mSitesList.clear();
                            // The list is cleared and refilled in place rather than replaced,
                            // because the adapter holds this same list object.
                            mSitesList.addAll(orderData(releaseWebsiteListModel.getReleaseList()));

                            // Starts the checks at row 0; each row that needs a script check
                            // triggers the next row itself.
                            precheckList(mSitesList, 0);

                            mSitesAdapter.notifyDataSetChanged(mRecyclerView);

                            List<String> taskList = new ArrayList<>();
                            ArrayList<Integer> indexList = new ArrayList<>();
                            ArrayList<String> actionList = new ArrayList<>();
                            for (int i = 0; i < mSitesList.size(); i++) {
                                ReleaseWebsiteListModel.ReleaseListBean releaseListBean = mSitesList.get(i);
                                // Picks rows whose task is DOING and still has progress -1, the
                                // ones whose state is rebuilt from local logs by queryTask.
                                if (releaseListBean.getTask() != null && releaseListBean.getTask().getTaskState() == FaFaTaskStatusType.DOING && releaseListBean.getTask().getTaskProg() == -1) {
                                    indexList.add(i);
                                    taskList.add(releaseListBean.getTask().getTaskId());
                                    actionList.add(releaseListBean.getTask().getAction());
                                }

                            }
                            if (taskList.size() > 0) {
                                queryTask(taskList, indexList, actionList);
                            }

                        }
                    }
                });

    }

    private void hideOrShowEmptyLayout(String layoutType) {
        // "status_empty_data" shows the empty layout, "status_network_anomaly" the network layout,
        // and any other value, such as "status_normal", hides both.
        switch (layoutType) {
            case "status_empty_data":
                mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.VISIBLE);
                break;
            case "status_network_anomaly":
                mLayoutNetWorkAnomaly.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;
            default:
                mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;
        }
    }

    private void refreshItem(final String siteId, final int index) {
        if (mHouseDetail == null) return;

        ArrayList<String> siteIds = new ArrayList<>();
        siteIds.add(siteId);
        // Reloads a single site's entry from the server, used after a task succeeds.
        mFafunRepository.refreshWebsiteList(String.valueOf(mHouseDetail.getHouseInfoModel().getHouseId()), String.valueOf(mHouseDetail.getCaseType()), siteIds)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ReleaseWebsiteListModel>() {
                    @Override
                    public void onSuccess(ReleaseWebsiteListModel releaseWebsiteListModel) {
                        super.onSuccess(releaseWebsiteListModel);
                        // Only the first returned entry is used; it replaces the row at index as
                        // returned, without passing through orderData.
                        if (releaseWebsiteListModel == null || releaseWebsiteListModel.getReleaseList().size() <= 0)
                            return;
                        ReleaseWebsiteListModel.ReleaseListBean releaseListBean = releaseWebsiteListModel.getReleaseList().get(0);
                        mSitesList.set(index, releaseListBean);
                        mSitesAdapter.changeItem(index, releaseListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void getHouseModel(String houseId, String caseType) {
        HouseFafunListBody body = new HouseFafunListBody();
        // Fetches one house by id and case type; caseType is parsed to int.
        body.setHouseIds(Arrays.asList(houseId));
        body.setCaseType(Integer.parseInt(caseType));
        mFafunRepository.getHouseList(body)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseFafunListModel>() {
                    @Override
                    public void onSuccess(HouseFafunListModel houseFafunListModel) {
                        super.onSuccess(houseFafunListModel);
                        // mHouseDetail is replaced only when the first entry and its house are
                        // present, otherwise the previous detail stays.
                        if (houseFafunListModel != null && houseFafunListModel.getHouseFafunList() != null && houseFafunListModel.getHouseFafunList().size() > 0 && houseFafunListModel.getHouseFafunList().get(0) != null && houseFafunListModel.getHouseFafunList().get(0).getHouse() != null) {
                            mHouseDetail = mFafunRepository.transformFafunHouseModel(houseFafunListModel.getHouseFafunList().get(0).getHouse(), Integer.parseInt(caseType));
                        }

                    }
                });
    }


    public void getSureCode(String siteId, final int index) {
        // interval with take(1) emits once after 5 seconds, delivered on the main thread, then
        // refreshes the row so it shows the site's state after the task.
        Observable.interval(5, TimeUnit.SECONDS)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//延时执行的回调需要设置主线程
                .subscribe(new DefaultDisposableObserver<Long>() {
                    @Override
                    public void onNext(Long number) {
                        //网络请求
                        refreshItem(siteId, index);
                    }
                });
    }


    private void handleTask(HouseTaskModel task, int index) {
        //绑定任务到站点
        mSitesList.get(index).setTask(task);
        // The new task is bound and drawn first, then its state decides the next step; WAITING
        // only redraws.
        mSitesAdapter.changeItem(index, mSitesList.get(index));
        switch (task.getTaskState()) {
            case FaFaTaskStatusType.DOING:
                // DOING updates the row's step and progress.
                mSitesAdapter.updateProgress(index, task.getOperState(), task.getTaskProg());
                break;
            case FaFaTaskStatusType.SUCCESS:
                // SUCCESS stops tracking and reloads the site row 5 seconds later through
                // getSureCode.
                mTaskManager.removeTask(task.getTaskId());
                getSureCode(mSitesList.get(index).getWebSite().getSiteId(), index);
                break;
            case FaFaTaskStatusType.FAIL_COMMON:
            case FaFaTaskStatusType.FAIL_EXCEPTION:
                // Failures stop tracking but leave the failed task on the row so retry can read
                // its action and id.
                mTaskManager.removeTask(task.getTaskId());
                break;
        }
    }


    private void precheckList(List<ReleaseWebsiteListModel.ReleaseListBean> list, int index) {
        // Checks one row and moves to the next in turn, so only one script check runs at a time.
        if (mHouseDetail == null || list == null || list.isEmpty()) return;
        if (index >= mSitesList.size()) return;
        ReleaseWebsiteListModel.ReleaseListBean bean = list.get(index);
        int nextIndex = index + 1;
        // Checks only site rows (headers have the boolean flag true) that are bound (string flag
        // "1") and whose house status is "0"; any other row passes straight to the next index.
        if (!bean.getWebSite().isFlag() && "1".equals(bean.getWebSite().getFlag()) && "0".equals(bean.getHouseStatus())) {
            mMemberRepository.getLoginArchive().subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                @Override
                public void onSuccess(ArchiveModel archiveModel) {
                    // A stored check result for this archive, case type, site fatherId and house
                    // usage is used when one exists; otherwise the check script runs.
                    mFafunRepository.selectFaFaAccResultByKey(archiveModel.getArchiveId(), mHouseDetail.getCaseType(), bean.getWebSite().getFatherId(), mHouseDetail.getHouseInfoModel().getHouseUsageId())
                            .subscribe(faFaAccCheckResultModelList -> {
                                if (faFaAccCheckResultModelList != null && faFaAccCheckResultModelList.size() > 0) {
                                    FaFaAccCheckResultModel checkResultModel = faFaAccCheckResultModelList.get(0);
                                    bean.getWebSite().setFaFaAccCheckResultModel(checkResultModel);
                                    mSitesAdapter.changeItem(index, bean);
                                } else {
                                    bean.getWebSite().setFaFaAccCheckResultModel(null);
                                    // The script check runs on the shared pool; the UI update is
                                    // posted back at the end.
                                    taskExecutor.execute(() -> {
                                        String result = "";
                                        V8Engine v8Engine = new V8Engine();
                                        v8Engine.checkHouseInfo("0/dataCheck");
                                        try {
                                            // The house JSON has every escaped newline removed, so
                                            // the JSON can be placed inside the single-quoted
                                            // JavaScript string below.
                                            String houseDetailJson = mGson.toJson(FafunCheckHouseModel.convert(mHouseDetail)).replaceAll("\\\\n", "");
                                            // Runs validate(fatherId, houseJson) from
                                            // "0/dataCheck". If this throws, result stays empty
                                            // and is handled like a passing check.
                                            result = v8Engine.execJs(String.format("validate('%s', '%s')", bean.getWebSite().getFatherId(), houseDetailJson));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        v8Engine.v8InfoRelease();

                                        // 解析检测结果
                                        if (!TextUtils.isEmpty(result)) {
                                            PrecheckResultModel checkResult = null;
                                            try {
                                                // The report is parsed as a PrecheckResultModel; a
                                                // parse failure gives a null result and the generic
                                                // message below.
                                                checkResult = mGson.fromJson(result, PrecheckResultModel.class);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            if (checkResult != null) {
                                                // 检测失败,增加检测错误信息
                                                bean.setTask(null);
                                                bean.getWebSite().setCheckErrMsg(checkResult.getErrorMsg());
                                                bean.getWebSite().setErrorParamId(checkResult.getErrorParamId());
                                            } else {
                                                // 检测结果解析失败
                                                bean.setTask(null);
                                                bean.getWebSite().setCheckErrMsg("未知错误");
                                            }
                                        } else {
                                            bean.getWebSite().setCheckErrMsg(null);
                                        }
                                        // The next row is checked from this pool thread before the
                                        // redraw is posted.
                                        precheckList(list, nextIndex);
                                        // The redraw goes through runOnUiThread because this code
                                        // runs on a pool thread.
                                        runOnUiThread(()->{mSitesAdapter.changeItem(index, bean);});

                                    });
                                }

                            });

                }
            });
        } else {
            precheckList(list, nextIndex);
        }
    }

    private List<ReleaseWebsiteListModel.ReleaseListBean> orderData(List<ReleaseWebsiteListModel.ReleaseListBean> releaseList) {
        // Split into bound and unbound groups, each after its own header row. For example three
        // sites where two accounts have canUse "1" give [bound header, site 1, site 2, unbound
        // header, site 3], five rows. Order within each group is kept, and null input gives an
        // empty list.
        List<ReleaseWebsiteListModel.ReleaseListBean> boundList = new ArrayList<>();
        List<ReleaseWebsiteListModel.ReleaseListBean> unBoundList = new ArrayList<>();
        List<ReleaseWebsiteListModel.ReleaseListBean> dataList = new ArrayList<>();
        if (releaseList == null) return dataList;
        ReleaseWebsiteListModel.ReleaseListBean boundBean;
        ReleaseWebsiteListModel.ReleaseListBean unboundBean;
        for (ReleaseWebsiteListModel.ReleaseListBean bean : releaseList) {
            WebsiteModel webSite = bean.getWebSite();
            // Site rows get boolean flag false and string flag "1" when bound or "0" when not;
            // precheckList relies on both values.
            if (webSite.getWebSiteAccount() != null && "1".equals(webSite.getWebSiteAccount().getCanUse())) {
                webSite.setFlag(false);
                webSite.setFlag("1");
                boundList.add(bean);
            } else {
                webSite.setFlag(false);

                webSite.setFlag("0");
                unBoundList.add(bean);
            }
        }
        boundBean = new ReleaseWebsiteListModel.ReleaseListBean();
        if (boundList.size() > 0) {
            WebsiteModel websiteModel = new WebsiteModel();
            // Header rows use boolean flag true and carry the section title in the string flag;
            // the bound header is also marked bind.
            websiteModel.setFlag(true);
            websiteModel.setBind(true);
            websiteModel.setFlag("已绑定站点");
            boundBean.setWebSite(websiteModel);
            dataList.add(boundBean);
            dataList.addAll(boundList);
        }
        unboundBean = new ReleaseWebsiteListModel.ReleaseListBean();
        if (unBoundList.size() > 0) {
            WebsiteModel websiteModel = new WebsiteModel();
            websiteModel.setFlag(true);
            websiteModel.setFlag("未绑定站点");
            unboundBean.setWebSite(websiteModel);
            dataList.add(unboundBean);
            dataList.addAll(unBoundList);
        }
        return dataList;
    }

    /**
     * @param index         所选行index
     * @param data          新返回的任务状态
     * @return 该返回信息是否是无用信息，返回True表示无用则舍弃不做操作，返回false处理
     */
    private boolean isUselessMsg(int index, HouseTaskModel data) {
        // Decides whether an update should be dropped. WAITING is dropped once the row is DOING;
        // DOING is dropped when its progress is negative or lower than the row's current progress;
        // DOING progress above 99 is capped at 99. For example row at 40 with an update of 35 is
        // dropped, and an update of 120 is kept as 99.
        int progress = data.getTaskProg();
        int Stat = data.getTaskState();
        ReleaseWebsiteListModel.ReleaseListBean siteBean = mSitesList.get(index);
        if (Stat == FaFaTaskStatusType.WAITING) {
            if (siteBean.getTask() != null && siteBean.getTask().getTaskState() == FaFaTaskStatusType.DOING) {
                return true;
            }
        }

        if (Stat == FaFaTaskStatusType.DOING) {
            if (progress < 0) {
                return true;
            }
            if (siteBean.getTask() != null && siteBean.getTask().getTaskState() == FaFaTaskStatusType.DOING && (siteBean.getTask().getTaskProg() > data.getTaskProg())) {
                return true;
            }
            if (progress > 99) data.setTaskProg(99);
        }
        return false;
    }

    private int getIndex(String siteId) {
        // Linear search by site id over all rows; header rows never match. Returns -1 when no site
        // matches.
        for (int i = 0; i < mSitesList.size(); i++) {
            if (siteId.equals(mSitesList.get(i).getWebSite().getSiteId())) return i;
        }
        return -1;
    }

    private void registerFafaIMReceiver() {
        if (isRegister) return;
        isRegister = true;

        // Both IM receivers share this filter, so each gets every message on the release action.
        // Only senders holding the permission reach them, and the maximum priority matters only
        // for ordered broadcasts.
        IntentFilter appDevFilter = new IntentFilter();
        appDevFilter.addAction("com.haofang.hftsoftapp.fafaim_release");
        appDevFilter.setPriority(Integer.MAX_VALUE);

        registerReceiver(mFafaReceiver, appDevFilter, FaFaMessageAction.PERMISSION_RECEIVER, null);

        registerReceiver(mFafaHouseReceiver, appDevFilter, FaFaMessageAction.PERMISSION_RECEIVER, null);
    }

    private void registerFafaAccReceiver() {
        if (isAccRegister) return;
        isAccRegister = true;

        IntentFilter appDevFilter = new IntentFilter();
        // Separate action for account-check results, which restart the prechecks.
        appDevFilter.addAction("com.haofang.hftsoftapp.acc_check");
        appDevFilter.setPriority(Integer.MAX_VALUE);

        registerReceiver(mAccCheckReceiver, appDevFilter, FaFaMessageAction.PERMISSION_RECEIVER, null);
    }

    private void configDebugBtns() {
        // Inflates the stub and wires two buttons: one opens the task log screen, the other the
        // house edit screen with houseId and caseType parsed to int.
        View view = mLayoutBtns.inflate();
        view.findViewById(R.id.btn_fafun).setOnClickListener(view1 -> {
            startActivity(new Intent(this, FafaLogActivity.class));
        });
        view.findViewById(R.id.btn_fafun_edit).setOnClickListener(view1 -> startActivity(HouseFafunEditActivity.navigateToHouseEdit(this, Integer.parseInt(caseType), Integer.parseInt(houseId))));
    }

    /**
     * Wraps msg under "param_fafa_data", the extra both IM receivers read, and limits delivery to
     * this app's package.
     */
    private void sendFaFaMessageBroadcast(String msg, String action) {
        Intent intent = new Intent();
        intent.putExtra("param_fafa_data", msg);
        intent.setAction(action);
        intent.setPackage(App.getInstance().getPackageName());
        App.getInstance().sendBroadcast(intent);
    }

}
