/*
 * Shows one row per listing website for a single house and drives the publish, refresh and
 * take-down operations on it. Each row's look comes from its WebSiteStatus and task through
 * showNeedItem, which picks a loading icon, a waiting panel, a progress panel, an error panel with
 * retry, or a success panel. An operation calls FafunRepository.operatingHouse; the reply either
 * runs scripts locally (localRunJs, then startRunJs on a background executor) or leaves the work
 * to the server. A WAITING task is then stored on the row and handed to FafaTaskManager. Rows are
 * redrawn in place through changeItem, loading and upDateProgress.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.activity.ReleaseListActivity;
import com.teltadex.kdb.ui.module.fafun.model.annotation.FaFaTaskStatusType;
import com.teltadex.kdb.ui.module.fafun.model.annotation.HouseOperateType;
import com.teltadex.kdb.ui.module.fafun.model.body.FaFunScriptBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaHouseDetailModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFunScriptModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafaLogModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HandleLogsModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseOperateModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseTaskModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.QueryTaskModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.TaskManagerModel;
import com.teltadex.kdb.ui.module.fafun.widget.Crypt;
import com.teltadex.kdb.ui.module.fafun.widget.FafaTaskManager;
import com.teltadex.kdb.ui.module.fafun.widget.V8Engine;
import com.teltadex.kdb.ui.widget.CenterTipsDialog;
import com.teltadex.kdb.ui.widget.DefaultProgressDialog;
import com.teltadex.kdb.utils.TimeUtils;
import com.teltadex.kdb.utils.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class HandlerLogsWebSiteAdapter extends RecyclerView.Adapter<HandlerLogsWebSiteAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts true and is set true again in startRunJs; only while it is false does showNeedItem
     * re-query history tasks and the error panel fetch its failure text.
     */
    private boolean isLocalPub = true;
    /**
     * Created on the first showWebsiteTips call and reused after that.
     */
    private CenterTipsDialog mSiteTipsDialog;
    /**
     * Row data, indexed by adapter position; getIndex searches it by site id, and task callbacks
     * change its entries in place.
     */
    private List<HandleLogsModel.WebSiteStatus> webSiteList;
    /**
     * Used to find the on-screen holder of a row so it can be redrawn directly, without notifying
     * the adapter.
     */
    private RecyclerView mListView;
    private DefaultProgressDialog mDefaultProgressDialog;
    /**
     * House whose id, case type and usage are sent with every publish, refresh or take-down
     * request.
     */
    private FaFaHouseDetailModel houseModel;
    private MemberRepository mMemberRepository;
    /**
     * Receives a TaskManagerModel, holding the task and its row index, for each task started from
     * a row.
     */
    private FafaTaskManager mTaskManager;
    /**
     * Stores the last seen common script version and one script version per parent site id, which
     * localRunJs compares against the server reply.
     */
    private PrefManager mPrefManager;
    private FafunRepository mFafunRepository;

    public HandlerLogsWebSiteAdapter(Context context, FafaTaskManager taskManager, List<HandleLogsModel.WebSiteStatus> webSiteList, RecyclerView listView, FaFaHouseDetailModel houseModel, FafunRepository fafunRepository, PrefManager prefManager, MemberRepository memberRepository) {
        // Only references are kept, so the list passed in is the same list that the task callbacks
        // change.
        this.mContext = context;
        this.webSiteList = webSiteList;
        this.mListView = listView;
        this.houseModel = houseModel;
        this.mTaskManager = taskManager;
        this.mFafunRepository = fafunRepository;
        this.mMemberRepository = memberRepository;
        this.mPrefManager = prefManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_handler_logs_website, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HandleLogsModel.WebSiteStatus webSiteStatus = webSiteList.get(position);
        // The logo and name are set only when the status carries a website; without one they are
        // left untouched.
        if (webSiteStatus.getWebSite() != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_launcher_background)
                    .error(R.drawable.icon_err_site);
            // Glide shows the placeholder while loading and the error icon if the logo cannot be
            // loaded.
            Glide.with(mContext).load(webSiteStatus.getWebSite().getSiteLogo()).apply(requestOptions).into(holder.mImgWebsiteLogo);
            holder.mTvWebsiteName.setText(webSiteStatus.getWebSite().getSiteName());
        }
        // Chooses the status panel for this row from its task state.
        showNeedItem(holder, webSiteStatus);
    }


    @Override
    public int getItemCount() {
        // A null list counts as an empty list.
        return webSiteList == null ? 0 : webSiteList.size();
    }


    //取消任务
    private void cancelTask(HandleLogsModel.WebSiteStatus webSiteStatus) {
        // Asks the server to cancel this row's task. A cancelState of "1" removes the task from
        // the task manager and marks it FAIL_COMMON, so the row shows retry. A cancelState of "0"
        // shows the server's error text. After either state, or after an error, the row is
        // redrawn, which replaces the loading icon that the cancel tap put up.
        ArrayList<String> taskName = new ArrayList<>();
        taskName.add(webSiteStatus.getTask().getTaskId());
        mFafunRepository.operatingTask("cancel", taskName).subscribe(new DefaultDisposableSingleObserver<QueryTaskModel>() {
            @Override
            public void onSuccess(QueryTaskModel queryTaskModel) {
                super.onSuccess(queryTaskModel);
                List<HouseTaskModel> taskList = queryTaskModel.getTaskInfoList();
                // Only the first entry is checked, since the request sent a single task id.
                if (queryTaskModel != null && taskList.size() > 0 && "1".equals(queryTaskModel.getTaskInfoList().get(0).getCancelState())) {
                    mTaskManager.removeTask(webSiteStatus.getTask().getTaskId());
                    webSiteStatus.getTask().setTaskState(FaFaTaskStatusType.FAIL_COMMON);
                    changeItem(getIndex(webSiteStatus.getWebSite().getSiteId()), webSiteStatus);
                } else if (taskList.size() > 0 && "0".equals(queryTaskModel.getTaskInfoList().get(0).getCancelState())) {
                    Toast.makeText(mContext, queryTaskModel.getTaskInfoList().get(0).getErrMsg(), Toast.LENGTH_SHORT).show();
                    changeItem(getIndex(webSiteStatus.getWebSite().getSiteId()), webSiteStatus);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                changeItem(getIndex(webSiteStatus.getWebSite().getSiteId()), webSiteStatus);
            }
        });
    }

    //查询失败子任务的的任务状态信息
    private void queryTaskStatusInfo(HandleLogsModel.WebSiteStatus webSiteStatus, TextView textView) {
        // Fills the error text of a failed task. It first reads the saved log for the login
        // archive and task id, and only when no log exists does it ask the server with "query".
        ArrayList<String> taskName = new ArrayList<>();
        taskName.add(webSiteStatus.getTask().getTaskId());
        // timeStr is the formatted last-done time in square brackets, or empty when the time is
        // missing. The stored time must parse as a long, or parseLong throws
        // NumberFormatException.
        final String timeStr = webSiteStatus.getTask() != null && !TextUtils.isEmpty(webSiteStatus.getTask().getLastDoneTime()) ? "[" + TimeUtils.getTimeShowString(Long.parseLong(webSiteStatus.getTask().getLastDoneTime())) + "]" : "";
        // The archive is loaded first, because its id together with the task id keys the saved
        // log.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> mFafunRepository.selectFaFaLogByTaskId(archiveModel.getArchiveId(), webSiteStatus.getTask().getTaskId()).subscribe(fafaLogModels -> {
            if (fafaLogModels != null && fafaLogModels.size() > 0) {
                // A log without a report clears the text.
                String text = TextUtils.isEmpty(fafaLogModels.get(0).getTaskReport()) ? "" : fafaLogModels.get(0).getTaskReport();
                textView.setText(text);
            } else {
                mFafunRepository.operatingTask("query", taskName).subscribe(new DefaultDisposableSingleObserver<QueryTaskModel>() {
                    @Override
                    public void onSuccess(QueryTaskModel queryTaskModel) {
                        super.onSuccess(queryTaskModel);
                        // With no task info in the reply, the text is left as it was.
                        if (queryTaskModel.getTaskInfoList() == null || queryTaskModel.getTaskInfoList().size() <= 0) {
                            return;
                        }
                        String action = webSiteStatus.getTask().getAction();
                        // The server entry is given the local action because it replaces the local
                        // task below.
                        queryTaskModel.getTaskInfoList().get(0).setAction(action);
                        // Actions "2" and "4" set houseStatus to "1", and action "1" sets it to
                        // "0"; other actions leave it unchanged. The action must not be null,
                        // since a switch on a null String throws NullPointerException.
                        switch (action) {
                            case "2":
                            case "4":
                                webSiteStatus.setHouseStatus("1");
                                break;
                            case "1":
                                webSiteStatus.setHouseStatus("0");
                                break;
                        }
                        // The local last-done time is saved before the task is replaced and is put
                        // on the new task, so the time shown later stays the same.
                        String timeStamp = webSiteStatus.getTask().getLastDoneTime();

                        webSiteStatus.setTask(queryTaskModel.getTaskInfoList().get(0));
                        webSiteStatus.getTask().setLastDoneTime(timeStamp);
                        // The text shows the bracketed time followed by the message, while the
                        // hint keeps the bare message.
                        textView.setText(timeStr + queryTaskModel.getTaskInfoList().get(0).getErrMsg());
                        textView.setHint(queryTaskModel.getTaskInfoList().get(0).getErrMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a failed query only the time is shown.
                        textView.setText(timeStr);
                    }
                });
            }
        }));
    }


    /**
     * 发布开始(加载)
     */
    public void loading(int position) {
        // Puts a row into the loading state, where showNeedItem with a null status hides the
        // result panels and shows only the spinner. A negative position, such as -1 from getIndex,
        // is ignored. A row with no bound holder, for example one that is off-screen, is skipped
        // because instanceof is false for null.
        if (position < 0)
            return;
        Object obj = mListView.findViewHolderForAdapterPosition(position);
        if (obj instanceof ViewHolder) {
            showNeedItem((ViewHolder) obj, null);
        }
    }

    /**
     * 发布房源
     */
    private void releaseHouse(final HandleLogsModel.WebSiteStatus webSiteStatus) {
        // Sends a PUBLISH request for this row's site and the house. A serverPubFlag other than 1
        // runs the scripts locally through localRunJs. A flag of 1 deletes the saved log for the
        // task and only shows the loading icon.
        mFafunRepository.operatingHouse(HouseOperateType.PUBLISH,
                webSiteStatus.getWebSite().getSiteId(),
                String.valueOf(houseModel.getHouseId()),
                String.valueOf(houseModel.getCaseType()),
                String.valueOf(houseModel.getUsage()),
                webSiteStatus.getWebSite().getSId())
                .subscribe(new DefaultDisposableSingleObserver<HouseOperateModel>() {
                    @Override
                    public void onSuccess(HouseOperateModel houseOperateModel) {
                        super.onSuccess(houseOperateModel);
                        if (1 != houseOperateModel.getServerPubFlag()) {
                            localRunJs(houseOperateModel, webSiteStatus);
                        } else {
                            // The saved log for this task is deleted, so queryTaskStatusInfo asks
                            // the server instead of reading the log.
                            mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                                FafaLogModel fafaLogModel = new FafaLogModel();
                                fafaLogModel.setTaskId(houseOperateModel.getData().getTaskName());
                                fafaLogModel.setArchiveID(String.valueOf(archiveModel.getArchiveId()));
                                mFafunRepository.deleteFafaLogModel(fafaLogModel);
                            });
                            loading(getIndex(webSiteStatus.getWebSite().getSiteId()));
                        }

                        //添加任务
                        HouseTaskModel taskModel = new HouseTaskModel();
                        // In both cases a publish task (action "1") in state WAITING is stored on
                        // the row, houseStatus becomes "1", the row is redrawn as waiting, and the
                        // task goes to the task manager. getIndex must find the site here, or
                        // webSiteList.get(-1) throws IndexOutOfBoundsException.
                        taskModel.setAction("1");
                        taskModel.setTaskState(FaFaTaskStatusType.WAITING);
                        taskModel.setTaskId(houseOperateModel.getData().getTaskName());
                        TaskManagerModel taskManagerModel = new TaskManagerModel();
                        taskManagerModel.setTaskModel(taskModel);
                        taskManagerModel.setIndex(getIndex(webSiteStatus.getWebSite().getSiteId()));
                        webSiteList.get(getIndex(webSiteStatus.getWebSite().getSiteId())).setTask(taskModel);
                        webSiteList.get(getIndex(webSiteStatus.getWebSite().getSiteId())).setHouseStatus("1");
                        changeItem(getIndex(webSiteStatus.getWebSite().getSiteId()), webSiteStatus);
                        mTaskManager.addTask(taskManagerModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The row's existing task, which must be non-null, is marked FAIL_COMMON
                        // so the row shows the retry panel.
                        webSiteStatus.getTask().setTaskState(FaFaTaskStatusType.FAIL_COMMON);
                        changeItem(getIndex(webSiteStatus.getWebSite().getSiteId()), webSiteStatus);
                    }
                });
    }


    /*                                   *
     *            ---操作流程开始---      *
     *                                   */

    /*
     * 本地运行Js
     */
    private void localRunJs(HouseOperateModel houseOperateModel, HandleLogsModel.WebSiteStatus webSiteStatus) {
        // Collects the script sets whose stored version differs from the reply: "0" for the common
        // scripts and the site's fatherId for its site scripts. It stores the new versions,
        // fetches script details for the changed sets, and downloads the scripts that need it
        // before startRunJs. If nothing changed, it runs at once.
        List<String> needUpdateScript = new ArrayList<>();//需检查版本更新的集合
        needUpdateScript.clear();
        //获取通用升级版本、平台升级版本
        if (mPrefManager.getCommonVersionCode() != houseOperateModel.getData().getCommonVersion()) {
            needUpdateScript.add("0");
            mPrefManager.setCommonVersionCode(houseOperateModel.getData().getCommonVersion());//设置通用升级版本
        }
        // For example, a stored version of 3 and a reply version of 4 adds fatherId to the list
        // and stores 4.
        if (mPrefManager.getWebsiteVersionCode(webSiteStatus.getWebSite().getFatherId()) != houseOperateModel.getData().getSiteVersion()) {
            needUpdateScript.add(webSiteStatus.getWebSite().getFatherId());
            mPrefManager.setWebsiteVersionCode(webSiteStatus.getWebSite().getFatherId(), houseOperateModel.getData().getSiteVersion());//设置平台升级版本
        }
        if (needUpdateScript.size() > 0) {
            FaFunScriptBody faFunScriptBody = new FaFunScriptBody();
            faFunScriptBody.setSiteIds(needUpdateScript);
            mFafunRepository.getScriptDetail(faFunScriptBody).subscribe(new DefaultDisposableSingleObserver<FaFunScriptModel>() {
                @Override
                public void onSuccess(FaFunScriptModel faFunScriptModel) {
                    super.onSuccess(faFunScriptModel);
                    List<FaFunScriptModel.ScriptsBean> scripts = faFunScriptModel.getScripts();
                    // When the reply holds no scripts, neither branch runs, so startRunJs is not
                    // called from here.
                    if (scripts != null && scripts.size() > 0) {
                        // The one-element array lets the observers below increment the count.
                        // loadJsNum counts the scripts for which isNeedUpdate is true.
                        final int[] loadJsEndNum = {0};
                        int loadJsNum = 0;
                        for (FaFunScriptModel.ScriptsBean scriptsBean : scripts) {
                            if (isNeedUpdate(scriptsBean)) {
                                loadJsNum++;
                            }
                        }
                        if (loadJsNum == 0) {
                            startRunJs(houseOperateModel, webSiteStatus);
                        } else {
                            for (FaFunScriptModel.ScriptsBean scriptsBean : scripts) {
                                if (isNeedUpdate(scriptsBean)) {
                                    // A copy is needed because loadJsNum is changed in the loop
                                    // above, and a variable used in an inner class must be
                                    // effectively final.
                                    int finalLoadJsNum = loadJsNum;
                                    Crypt.update(mContext, scriptsBean.getName(), scriptsBean.getPath()).subscribe(new DisposableObserver<Integer>() {
                                        @Override
                                        public void onNext(Integer integer) {
                                            loadJsEndNum[0]++;
                                            // Each emitted value counts as one finished download.
                                            // When the count reaches the number started, for
                                            // example the second of 2, startRunJs is posted 500 ms
                                            // later on a Handler of the current thread's Looper.
                                            if (loadJsEndNum[0] == finalLoadJsNum) {
                                                Handler handler = new Handler();
                                                handler.postDelayed(() -> startRunJs(houseOperateModel, webSiteStatus), 500);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Both stored versions are reset to 0 so they differ
                                            // from any nonzero version in the next reply and the
                                            // scripts are fetched again. A toast asks the user to
                                            // retry, and startRunJs is not called.
                                            mPrefManager.setCommonVersionCode(0);
                                            mPrefManager.setWebsiteVersionCode(webSiteStatus.getWebSite().getFatherId(), 0);
                                            Toast.makeText(mContext, "更新失败，请重试", Toast.LENGTH_SHORT).show();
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
                    // Same reset as a failed download, so the next attempt requests the scripts
                    // again.
                    mPrefManager.setCommonVersionCode(0);
                    mPrefManager.setWebsiteVersionCode(webSiteStatus.getWebSite().getFatherId(), 0);
                    super.onError(e);
                }
            });
        } else {
            startRunJs(houseOperateModel, webSiteStatus);
        }
    }

    /*
     * 是否需要更新升级
     * */
    private boolean isNeedUpdate(FaFunScriptModel.ScriptsBean scriptsBean) {
        // True means the local copy of this script has to be updated, as decided by
        // Crypt.checkUpdate from the md5 and name.
        return Crypt.checkUpdate(mContext, scriptsBean.getMd5(), scriptsBean.getName());
    }

    /*
     *  开始运行js
     */
    private void startRunJs(HouseOperateModel houseOperateModel, HandleLogsModel.WebSiteStatus webSiteStatus) {
        // Shows the loading icon, sets isLocalPub and saves a log keyed by task name and archive
        // id. The engine then runs on ReleaseListActivity.taskExecutor, off the calling thread.
        loading(getIndex(webSiteStatus.getWebSite().getSiteId()));
        isLocalPub = true;
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            FafaLogModel fafaLogModel = new FafaLogModel();
            fafaLogModel.setTaskId(houseOperateModel.getData().getTaskName());
            fafaLogModel.setArchiveID(String.valueOf(archiveModel.getArchiveId()));
            mFafunRepository.saveFaFaLog(fafaLogModel);
        });
        ReleaseListActivity.taskExecutor.execute(() -> {
            V8Engine v8Engine = new V8Engine(mFafunRepository, mMemberRepository);
            // The order is fixed on one worker: init with the task parameters, then load the
            // "0/main" script, then release the engine.
            v8Engine.init(houseOperateModel.getData().getFaFunTaskParam());
            v8Engine.loadJs("0/main");
            v8Engine.v8InfoRelease();
        });
    }

    private void refreshOrRecallHouse(HandleLogsModel.WebSiteStatus webSiteStatus, String action) {
        // Sends a refresh or take-down request while a progress dialog is shown, and closes the
        // dialog after success or error. As in releaseHouse, the server flag chooses between local
        // scripts and only showing the loading icon. Unlike releaseHouse, it stops early when the
        // reply has no data and neither changes houseStatus nor deletes the saved log.
        showProgressBar("加载中", true);
        mFafunRepository.operatingHouse(action,
                webSiteStatus.getWebSite().getSiteId(),
                String.valueOf(houseModel.getHouseId()),
                String.valueOf(houseModel.getCaseType()),
                String.valueOf(houseModel.getUsage()),
                webSiteStatus.getWebSite().getSId())
                .subscribe(new DefaultDisposableSingleObserver<HouseOperateModel>() {
                    @Override
                    public void onSuccess(HouseOperateModel houseOperateModel) {
                        super.onSuccess(houseOperateModel);
                        dismissProgressBar();
                        if (houseOperateModel.getData() == null) return;
                        final HouseTaskModel taskModel = new HouseTaskModel();
                        if (1 != houseOperateModel.getServerPubFlag()) {
                            localRunJs(houseOperateModel, webSiteStatus);
                        } else {
                            loading(getIndex(webSiteStatus.getWebSite().getSiteId()));
                        }
                        //添加任务
                        if (HouseOperateType.DOWN.equals(action)) {
                            taskModel.setAction("2");
                        } else {
                            taskModel.setAction("4");
                        }
                        taskModel.setTaskState(FaFaTaskStatusType.WAITING);
                        taskModel.setTaskId(houseOperateModel.getData().getTaskName());
                        TaskManagerModel taskManagerModel = new TaskManagerModel();
                        taskManagerModel.setTaskModel(taskModel);
                        taskManagerModel.setIndex(getIndex(webSiteStatus.getWebSite().getSiteId()));
                        // The task is set on the passed status object, which is the list entry
                        // itself when the call comes from a row's retry button.
                        webSiteStatus.setTask(taskModel);
                        changeItem(getIndex(webSiteStatus.getWebSite().getSiteId()), webSiteStatus);
                        mTaskManager.addTask(taskManagerModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        webSiteStatus.getTask().setTaskState(FaFaTaskStatusType.FAIL_COMMON);
                        changeItem(getIndex(webSiteStatus.getWebSite().getSiteId()), webSiteStatus);
                    }
                });
    }

    /*                               *
     *            ---操作流程结束---  *
     *                               */

    public void showProgressBar(CharSequence message, boolean canCancel) {
        // The dialog is created on first use and reused after that, so the message and cancel flag
        // of the first call stay in effect.
        if (mDefaultProgressDialog == null) {
            mDefaultProgressDialog = new DefaultProgressDialog(mContext, message, canCancel);
            mDefaultProgressDialog.show();
        } else {
            mDefaultProgressDialog.show();
        }
    }

    public void dismissProgressBar() {
        // The dialog is closed only when it exists and is showing.
        if (null != mDefaultProgressDialog && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }
    }

    /**
     * Linear search that returns the first row whose website has this site id, or -1 when none
     * matches. For example, with sites [A, B, C], "B" gives 1. Every entry needs a website and
     * siteId must be non-null, or equals and getSiteId throw.
     */
    private int getIndex(String siteId) {
        int index = -1;
        for (int i = 0; i < webSiteList.size(); i++) {
            if (siteId.equals(webSiteList.get(i).getWebSite().getSiteId())) {
                index = i;
                break;
            }
        }
        return index;
    }

    public void upDateProgress(int position, String operation, int dataProgress) {
        // Updates the step text and percentage of a row that is on screen, using the views inside
        // the step-number panel. Rows outside the first-to-last visible range are skipped. The
        // layout manager must be a LinearLayoutManager, or the cast throws ClassCastException.
        int firstItem = ((LinearLayoutManager) mListView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) mListView.getLayoutManager()).findLastVisibleItemPosition();
        if (firstItem <= position && position <= lastItem) {
            // 得到要更新的item的view
            RecyclerView.ViewHolder holder = mListView.findViewHolderForLayoutPosition(position);
            if (holder != null) {
                if (holder instanceof ViewHolder) {
                    FrameLayout stepNum = ((ViewHolder) holder).mStubStepNumber;//步骤进度条
                    updateProgressNum(operation, dataProgress, stepNum.findViewById(R.id.tv_step_info), stepNum.findViewById(R.id.progress_step), stepNum.findViewById(R.id.tv_step_number));
                }
            }
        }
    }

    private void updateProgressNum(String operation, int dataProgress, TextView tv_step_info, ProgressBar progress_step, TextView tv_step_number) {
        tv_step_info.setText(operation);
        // For example, a progress of 40 shows "40%".
        tv_step_number.setText(dataProgress + "%");
        // On API 11 and above the bar animates from its current value to the new one over 500 ms
        // with deceleration; below that it jumps straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ObjectAnimator animator = ObjectAnimator.ofInt(progress_step, "progress", progress_step.getProgress(), dataProgress);
            animator.setDuration(500);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        } else {
            progress_step.setProgress(dataProgress);
        }
    }

    public void changeItem(int position, HandleLogsModel.WebSiteStatus webSiteStatus) {
        // Redraws one row with the given status through showNeedItem, without notifying the
        // adapter. Only rows in the visible range that have a bound holder are redrawn, so a
        // position of -1 from getIndex is ignored.
        int firstItem = ((LinearLayoutManager) mListView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) mListView.getLayoutManager()).findLastVisibleItemPosition();
        if (firstItem <= position && position <= lastItem) {
            // 得到要更新的item的view
            RecyclerView.ViewHolder holder = mListView.findViewHolderForLayoutPosition(position);
            if (holder == null)
                return;
            if (holder instanceof ViewHolder) {
                showNeedItem((ViewHolder) holder, webSiteStatus);
            }
        }
    }

    /*
     *
     * @param holder                              Item
     * @param webSiteStatus                       Item的数据
     */
    private void showNeedItem(ViewHolder holder, HandleLogsModel.WebSiteStatus webSiteStatus) {
        // Calling setVisibility on a ViewStub that has already been inflated applies to the
        // inflated view, so these lines also hide panels shown on earlier binds.
        holder.mStubRefreshSuccess.setVisibility(View.GONE);
        holder.mStubNetworkErr.setVisibility(View.GONE);
        holder.mImgLoading.setVisibility(View.GONE);
        // A null status comes from loading(), when an operation has just started, so only the
        // spinner is shown.
        if (webSiteStatus == null) {//为空则是点击发布操作
            holder.mImgLoading.setVisibility(View.VISIBLE);
            return;
        }
        DynamicLoadAdapter dlAdapter = new DynamicLoadAdapter();
        // The task state is checked in this order: DOING with progress -1 (a history task),
        // WAITING, DOING with progress, then FAIL_COMMON or FAIL_EXCEPTION, then no task id or
        // SUCCESS. The first three need a non-empty task id.
        if (webSiteStatus.getTask() != null) {
            if (!TextUtils.isEmpty(webSiteStatus.getTask().getTaskId()) && webSiteStatus.getTask().getTaskState() == FaFaTaskStatusType.DOING && webSiteStatus.getTask().getTaskProg() == -1) {//获得TaskId为历史任务
                hideStep(holder);
                // A history task published by the server shows the spinner, and one run locally
                // shows the error panel.
                if (webSiteStatus.getTask().isServerPubFlag()) {
                    holder.mImgLoading.setVisibility(View.VISIBLE);
                } else {
                    dlAdapter.loadStatusNetworkErr(holder.mStubNetworkErr, webSiteStatus);
                }
                if (!isLocalPub) {
                    queryTask(holder, webSiteStatus);
                }
            } else if (!TextUtils.isEmpty(webSiteStatus.getTask().getTaskId()) && webSiteStatus.getTask().getTaskState() == FaFaTaskStatusType.WAITING) {//获得了TaskId表示进入等待发布，并显示“取消操作”
                holder.mFrameStep.setVisibility(View.VISIBLE);
                holder.mStubStepNumber.setVisibility(View.GONE);
                hideStep(holder);
                // The wait panel shows a label for the action and a cancel button.
                dlAdapter.loadStatusWait(holder.mStubStepWait, webSiteStatus);
            } else if (!TextUtils.isEmpty(webSiteStatus.getTask().getTaskId()) && FaFaTaskStatusType.DOING == webSiteStatus.getTask().getTaskState()) {//获得了TaskId并且任务正在执行，显示进度
                holder.mFrameStep.setVisibility(View.VISIBLE);
                holder.mStubStepWait.setVisibility(View.GONE);
                // Shows the progress panel, which also registers the task with the task manager.
                dlAdapter.loadStatusStepNum(holder.mStubStepNumber, webSiteStatus);
            } else if (FaFaTaskStatusType.FAIL_COMMON == webSiteStatus.getTask().getTaskState() || FaFaTaskStatusType.FAIL_EXCEPTION == webSiteStatus.getTask().getTaskState()) {//状态为请求失败,显示“网络异常，重试”
                hideStep(holder);
                // The failure panel shows the error text and a retry button.
                dlAdapter.loadStatusNetworkErr(holder.mStubNetworkErr, webSiteStatus);
            } else if (TextUtils.isEmpty(webSiteStatus.getTask().getTaskId()) || FaFaTaskStatusType.SUCCESS == webSiteStatus.getTask().getTaskState()) {//没有TaskId或任务的状态为成功，显示“操作成功”
                hideStep(holder);
                // A task without an id is shown as succeeded as well.
                dlAdapter.loadStatusRefreshSuccess(holder.mStubRefreshSuccess, webSiteStatus);
            }
        } else {
            hideStep(holder);
        }
    }

    private void hideStep(ViewHolder holder) {
        // Hides the step frame and both step panels; the result stubs and the spinner are handled
        // at the top of showNeedItem.
        holder.mFrameStep.setVisibility(View.GONE);
        holder.mStubStepNumber.setVisibility(View.GONE);
        holder.mStubStepWait.setVisibility(View.GONE);
    }

    //重新查询一次状态
    private void queryTask(ViewHolder holder, HandleLogsModel.WebSiteStatus webSiteStatus) {
        // Asks the server again for a history task's state. With no entry, the local task is kept,
        // a publish (action "1") resets houseStatus to "0", and the error panel is loaded. An
        // entry with the same task id replaces the local task, keeping its action and last-done
        // time, and the row is redrawn.
        ArrayList<String> taskName = new ArrayList<>();
        taskName.add(webSiteStatus.getTask().getTaskId());
        mFafunRepository.operatingTask("query", taskName).subscribe(new DefaultDisposableSingleObserver<QueryTaskModel>() {
            @Override
            public void onSuccess(QueryTaskModel queryTaskModel) {
                super.onSuccess(queryTaskModel);
                DynamicLoadAdapter dlAdapter = new DynamicLoadAdapter();
                if (queryTaskModel.getTaskInfoList() == null || queryTaskModel.getTaskInfoList().size() < 1) {
                    HouseTaskModel taskModel = webSiteStatus.getTask();
                    if ("1".equals(taskModel.getAction())) {
                        webSiteStatus.setHouseStatus("0");
                    }
                    taskModel.setAction(webSiteStatus.getTask().getAction());
                    taskModel.setLastDoneTime(webSiteStatus.getTask().getLastDoneTime());
                    webSiteStatus.setTask(taskModel);
                    dlAdapter.loadStatusNetworkErr(holder.mStubNetworkErr, webSiteStatus);
                    return;
                }
                HouseTaskModel taskModel = queryTaskModel.getTaskInfoList().get(0);
                // An entry for a different task id is ignored and the row is left unchanged.
                if (webSiteStatus.getTask().getTaskId().equals(taskModel.getTaskId())) {
                    taskModel.setAction(webSiteStatus.getTask().getAction());
                    taskModel.setLastDoneTime(webSiteStatus.getTask().getLastDoneTime());
                    webSiteStatus.setTask(taskModel);
                    showNeedItem(holder, webSiteStatus);
                }
            }
        });
    }

    private void showWebsiteTips(String tips, String title) {
        // Shows a titled, single-button dialog with the given text, and does nothing for empty
        // text. The content, button and listener are set again on each call, after show().
        if (TextUtils.isEmpty(tips)) return;
        if (mSiteTipsDialog == null) {
            mSiteTipsDialog = new CenterTipsDialog(mContext);
        }
        mSiteTipsDialog.show();
        mSiteTipsDialog.setContents(tips);
        mSiteTipsDialog.setDialogTitle(title, Color.BLACK);
        mSiteTipsDialog.setPositive("确定", 1);
        mSiteTipsDialog.setVisible(false, true);
        mSiteTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedOk() {
                // OK only closes the dialog, and cancel does nothing.
                mSiteTipsDialog.dismiss();
            }

            @Override
            public void onSelectedCancel() {

            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so a row's id changes if rows move.
        return position;
    }

    /**
     * The fields are package-private so that the generated ButterKnife binding in the same package
     * can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImgWebsiteLogo;
        ImageView mImgLoading;
        TextView mTvWebsiteName;
        ViewStub mStubRefreshSuccess;
        ViewStub mStubNetworkErr;
        FrameLayout mStubStepNumber;
        FrameLayout mStubStepWait;
        FrameLayout mFrameStep;

        ViewHolder(View itemView) {
            super(itemView);
            // Assigns all eight fields at once; a missing id in the item layout throws here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 动态加载适配器
     */
    class DynamicLoadAdapter {
        /**
         * A ViewStub can inflate only once, so the first call keeps the inflated view in the
         * stub's tag. Later calls throw, fall into the catch, make the stub visible and take the
         * view back from the tag. The label then follows the action: "1" publish, "4" refresh, "2"
         * take-down, empty for a plain success. Other actions keep the previous text.
         */
        void loadStatusRefreshSuccess(ViewStub stubView, HandleLogsModel.WebSiteStatus webSiteStatus) {
            View view = null;
            try {
                view = stubView.inflate();
                stubView.setTag(view);
                if (view == null)
                    return;
            } catch (Exception ignored) {
                // 已经展开过，直接复用之前的视图
                stubView.setVisibility(View.VISIBLE);
                view = (View) stubView.getTag();
            } finally {
                if (view != null) {
                    TextView tvOperateSuccess = view.findViewById(R.id.tv_success);
                    tvOperateSuccess.setTextColor(Color.parseColor("#6ac789"));
                    String action = webSiteStatus.getTask().getAction();
                    if (TextUtils.isEmpty(action)) {
                        tvOperateSuccess.setText("操作成功");
                    } else {
                        switch (action) {
                            case "1":
                                tvOperateSuccess.setText("发布成功");
                                break;
                            case "4":
                                tvOperateSuccess.setText("刷新成功");
                                break;
                            case "2":
                                tvOperateSuccess.setText("下架成功");
                                break;
                        }
                    }
                }
            }
        }

        void loadStatusWait(FrameLayout stubView, HandleLogsModel.WebSiteStatus webSiteStatus) {
            // The cancel tap puts the row into loading before cancelTask, and cancelTask redraws
            // the row when the server answers.
            stubView.setVisibility(View.VISIBLE);
            if (stubView != null) {
                View tvCancel = stubView.findViewById(R.id.tv_cancel);
                tvCancel.setOnClickListener(v -> {
                    loading(getIndex(webSiteStatus.getWebSite().getSiteId()));
                    cancelTask(webSiteStatus);
                });
                TextView tvStepInfor = stubView.findViewById(R.id.tv_step_info);
                String action = webSiteStatus.getTask().getAction();
                if (TextUtils.isEmpty(action)) {
                    tvStepInfor.setText("等待");
                    return;
                }
                // Labels "1" as waiting to publish, "4" as waiting to refresh and "2" as waiting
                // to take down; other actions keep the previous label.
                switch (action) {
                    case "1":
                        tvStepInfor.setText("等待发布");
                        break;
                    case "4":
                        tvStepInfor.setText("等待刷新");
                        break;
                    case "2":
                        tvStepInfor.setText("等待下架");
                        break;
                }
            }
        }

        void loadStatusStepNum(FrameLayout stubView, HandleLogsModel.WebSiteStatus webSiteStatus) {
            stubView.setVisibility(View.VISIBLE);
            if (stubView != null) {
                // The task is registered with the task manager each time a row is drawn in the
                // DOING state.
                TaskManagerModel taskManagerModel = new TaskManagerModel();
                taskManagerModel.setIndex(getIndex(webSiteStatus.getTask().getTaskId()));
                taskManagerModel.setTaskModel(webSiteStatus.getTask());
                mTaskManager.addTask(taskManagerModel);
                TextView tvStepInfo = stubView.findViewById(R.id.tv_step_info);
                ProgressBar progressBar = stubView.findViewById(R.id.progress_step);
                TextView tvStepNum = stubView.findViewById(R.id.tv_step_number);
                if (webSiteStatus.getTask() != null) {
                    tvStepInfo.setText(webSiteStatus.getTask().getOperState());
                    // For example, a task progress of 65 sets the bar to 65 and the label to
                    // "65%".
                    progressBar.setProgress(webSiteStatus.getTask().getTaskProg());
                    tvStepNum.setText(webSiteStatus.getTask().getTaskProg() + "%");
                }
            }
        }

        void loadStatusNetworkErr(ViewStub stubView, HandleLogsModel.WebSiteStatus webSiteStatus) {
            // Uses the same inflate-once-then-reuse handling as loadStatusRefreshSuccess.
            View view = null;
            try {
                view = stubView.inflate();
                stubView.setTag(view);
                if (view == null) {
                    return;
                }
            } catch (Exception e) {
                // 已经展开过，直接复用之前的视图
                stubView.setVisibility(View.VISIBLE);
                view = (View) stubView.getTag();
            } finally {
                if (view != null) {
                    TextView tvNetWorkException = view.findViewById(R.id.tv_network_exception);
                    // The retry button repeats the action that failed: "1" shows loading and
                    // publishes again, "4" refreshes and "2" takes down; any other action does
                    // nothing. The listener is set on every draw, so it uses the latest status.
                    view.findViewById(R.id.tv_retry).setOnClickListener(v -> {
                        switch (webSiteStatus.getTask().getAction()) {
                            case "1":
                                loading(getIndex(webSiteStatus.getWebSite().getSiteId()));
                                releaseHouse(webSiteStatus);
                                break;
                            case "4":
                                refreshOrRecallHouse(webSiteStatus, HouseOperateType.REFRESH);
                                break;
                            case "2":
                                refreshOrRecallHouse(webSiteStatus, HouseOperateType.DOWN);
                                break;
                            default:
                        }
                    });
                    // A non-empty task error replaces the panel text, and tapping the text also
                    // shows it as a toast.
                    if (webSiteStatus != null && webSiteStatus.getTask() != null && !TextUtils.isEmpty(webSiteStatus.getTask().getErrMsg())) {
                        tvNetWorkException.setText(webSiteStatus.getTask().getErrMsg());
                        tvNetWorkException.setOnClickListener(v -> ToastUtils.showToast(mContext, webSiteStatus.getTask().getErrMsg()));
                    }
                    // While isLocalPub is false, the text is filled from the saved log or a server
                    // query.
                    if (!isLocalPub) {
                        queryTaskStatusInfo(webSiteStatus, tvNetWorkException);
                    }
                }
            }
        }
    }
}
