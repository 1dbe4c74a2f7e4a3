/*
 * Lets the user bind, unbind or rebind an account on one website taken from the launching intent,
 * and follows the resulting background task until it succeeds or fails. On start it fills in any
 * stored account and looks in the local store for an unfinished task on that site; if one is
 * found, it locks the form, registers the broadcast receiver and queries that task. Pressing save
 * either toggles an active account's status or sends a bind request. A bind reply either runs
 * scripts locally on an executor, fetching newer ones first when stored versions differ, or leaves
 * the task to the server. Progress then arrives as broadcasts, and, when the scripts are not run
 * locally, as queries sent on the task manager's timeout messages through the handler. Pressing
 * back while tasks are tracked saves the credentials and first task id so that a later launch can
 * resume.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.model.annotation.FaFaTaskStatusType;
import com.teltadex.kdb.ui.module.fafun.model.annotation.FafaActionType;
import com.teltadex.kdb.ui.module.fafun.model.body.FaFunScriptBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFunScriptModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafaLogModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafaLoginStatusModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseTaskModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.QueryTaskModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.SetAccountResultModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.TaskManagerModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.WebsiteAccountModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.WebsiteModel;
import com.teltadex.kdb.ui.module.fafun.widget.Crypt;
import com.teltadex.kdb.ui.module.fafun.widget.FaFaMessageAction;
import com.teltadex.kdb.ui.module.fafun.widget.FafaTaskManager;
import com.teltadex.kdb.ui.module.fafun.widget.V8Engine;
import com.teltadex.kdb.ui.widget.CenterTipsDialog;
import com.teltadex.kdb.utils.PrefUtils;
import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WebsiteLoginActivity extends FrameActivity {

    private CenterTipsDialog mContinueBindDialog;
    private CenterTipsDialog mContinueReuseDialog;
    /**
     * Built on first use by showWebsiteTips and reused on later calls, so only one error dialog
     * ever exists per screen.
     */
    private CenterTipsDialog mErrDialog;

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    FafunRepository mFafunRepository;
    @Inject
    PrefManager mPrefManager;

    @BindView(R.id.tv_website_title)
    TextView mTvWebsite;
    @BindView(R.id.edit_user)
    EditText mEditUser;
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.img_show_hide)
    Button mBtnShowOrHide;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.img_load)
    ImageView mImgLoad;
    @BindView(R.id.img_website)
    ImageView mImgWebsite;
    @BindView(R.id.tv_bind_info)
    TextView mTvBindInfo;
    @BindView(R.id.line_divide)
    View mLineDivide;
    @BindView(R.id.frame_show_hide)
    FrameLayout mFrameShowHide;
    @BindView(R.id.frame_save)
    FrameLayout mFrameSave;

    /**
     * Id of the task this screen follows. It is set from a bind reply with status "1" or from a
     * stored resumable record, and the receiver compares incoming task ids against it.
     */
    private String mBindTaskId;
    /**
     * Last message parsed by the receiver, overwritten on every broadcast.
     */
    private FaFaIMMessageModel mFafaModel;
    /**
     * Read from the intent in initUI and dereferenced by almost every other method, so initUI must
     * run before checkTask and before any click or text callback.
     */
    private WebsiteModel mWebsiteModel;
    /**
     * Created in onCreate with mHander, so its timeout messages reach this screen; cleared in
     * onDestroy.
     */
    private FafaTaskManager mTaskManager;



    /**
     * Parses the JSON extra into a FaFaIMMessageModel and reacts only to message type 4, which
     * carries a HouseTaskModel with the task's state.
     */
    private BroadcastReceiver mFafaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String fafaModel = intent.getStringExtra("param_fafa_data");// 得到其他组件传递过来的数据
            mFafaModel = new Gson().fromJson(fafaModel, FaFaIMMessageModel.class);
            switch (mFafaModel.getMsgType()) {
                case 4:
                    HouseTaskModel model = mFafaModel.getMsgData4();
                    mTvBindInfo.setText(model.getOperState());
                    // Updates for any tracked task call reStartTimer on it, not only updates for
                    // the bind task.
                    TaskManagerModel task = mTaskManager.getTaskById(model.getTaskId());
                    if (task != null) {
                        task.reStartTimer();
                    }
                    // Only the followed bind task decides the outcome. Success returns RESULT_OK
                    // to the caller and closes. A failure shows the error in red, drops the task,
                    // unlocks the form and makes the status text open the error dialog. Any other
                    // state shows the progress text in the normal color and removes that click
                    // listener.
                    if (!TextUtils.isEmpty(mBindTaskId) && mBindTaskId.equals(model.getTaskId())) {
                        //绑定成功
                        if (FaFaTaskStatusType.SUCCESS == model.getTaskState()) {
                            toast("绑定成功!");
                            WebsiteLoginActivity.this.setResult(RESULT_OK);
                            finish();
                        } else if (FaFaTaskStatusType.FAIL_EXCEPTION == model.getTaskState() ||
                                FaFaTaskStatusType.FAIL_COMMON == model.getTaskState()) {
                            mTvBindInfo.setText(model.getErrMsg());
                            mTvBindInfo.setTextColor(getResources().getColor(R.color.red));
                            mTaskManager.removeTask(mBindTaskId);
                            setUIEnable(true, 0);
                            showErrDialog(true, model.getErrMsg());

                        } else {
                            mTvBindInfo.setText(model.getOperState());
                            showErrDialog(false, null);
                            mTvBindInfo.setTextColor(getResources().getColor(R.color.auxiliaryTextColor));
                        }
                    }

                    break;
            }
        }
    };


    /**
     * Set once the receiver is registered. It gates unregistering in onDestroy and stops
     * userChanged from touching the form while a task is in flight.
     */
    private boolean isRegister = false;
    /**
     * Both flags start true, so save stays disabled until the text callbacks report a non-empty
     * user name and password.
     */
    private boolean accountIsNull = true;
    private boolean passwordIsNull = true;

    /**
     * Extra key under which getIntentBySite stores the parcelable WebsiteModel that initUI reads
     * back.
     */
    public static final String INTENT_PARAM_WEBSITE = "intent_param_website";


    /**
     * Packs the site into a Bundle. Callers are notified of a successful bind through RESULT_OK.
     */
    public static Intent getIntentBySite(Context context, WebsiteModel websiteModel) {
        Intent it = new Intent(context, WebsiteLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(INTENT_PARAM_WEBSITE, websiteModel);
        it.putExtras(bundle);
        return it;
    }

    /**
     * 本地是否能够执行js
     */
    private boolean isLocalPub = true;

    /**
     * mHander is a field initializer, so it already exists when the task manager is built here.
     * initUI must precede checkTask because checkTask reads mWebsiteModel's site id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideBackIcon = true;
        setContentView(R.layout.activity_website_login);
        setTitle("");
        // The loading animation runs for the screen's whole life. setUIEnable only shows or hides
        // its view.
        AnimationDrawable anim = (AnimationDrawable) mImgLoad.getBackground();
        anim.start();
        mLineDivide.setVisibility(View.GONE);
        mTaskManager = new FafaTaskManager(mHander, PrefUtils.getFafaConfig(this));
        initUI();
        checkTask();

    }

    /**
     * Tracked tasks are cleared first. Unregistering is attempted only when isRegister is set, and
     * any exception it throws is swallowed so the destroy still completes.
     */
    @Override
    protected void onDestroy() {
        mTaskManager.clear();
        try {
            if (isRegister) {
                unregisterReceiver(mFafaReceiver);
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Handles only MSG_TASK_TIME_OUT, whose obj must be a HouseTaskModel. A timeout leads to a
     * server query only while isLocalPub is false, that is, for a resumed task; locally run
     * scripts are left alone.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TaskManagerModel.MSG_TASK_TIME_OUT) {
                HouseTaskModel model = (HouseTaskModel) msg.obj;
                if (!isLocalPub) {
                    queryTask(model.getTaskId());
                }
            }
        }
    };

    /**
     * 是否还有任务进行
     */
    private void checkTask() {
        // Only a non-empty list changes anything. An empty list, an empty Maybe or an error leaves
        // the form as initUI set it.
        mFafunRepository.selectFaFaLoginInfoBySiteId(mWebsiteModel.getSiteId()).subscribe(new MaybeObserver<List<FafaLoginStatusModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<FafaLoginStatusModel> list) {
                if (null != list && list.size() > 0) {
                    setUIEnable(false, 0);
                    mTvBindInfo.setText("继续任务");
                    // With several stored records for the site, only the first record's task is
                    // resumed.
                    mBindTaskId = list.get(0).getTaskID();
                    // Rebuilds a tracker entry in state DOING at index 0, so the timeout handler
                    // and onBackPressed both see the resumed task.
                    TaskManagerModel task = new TaskManagerModel();
                    task.setIndex(0);
                    HouseTaskModel taskModel = new HouseTaskModel();
                    taskModel.setTaskId(mBindTaskId);
                    taskModel.setTaskState(FaFaTaskStatusType.DOING);
                    task.setTaskModel(taskModel);
                    mTaskManager.addTask(task);
                    // A resumed task is treated as run on the server, so timeouts will query it.
                    isLocalPub = false;
                    registerFafaIMReceiver();
                    queryTask(mBindTaskId);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Only the back button saves pending tasks. close() and a successful finish do not.
     */
    @Override
    public void onBackPressed() {
        if (mTaskManager.size() > 0) {
            saveDB();
        }
        super.onBackPressed();
    }

    /**
     * Joins the login archive id with the site id, the trimmed field text and the id of the first
     * queued task into a FafaLoginStatusModel, which checkTask later reads back by site id. It
     * reads get(0), so it relies on onBackPressed calling it only when size() is above zero.
     */
    private void saveDB() {
        mMemberRepository.getLoginArchive()
                .map(loginArchiveModel -> {
                    FafaLoginStatusModel statusModel = new FafaLoginStatusModel();
                    statusModel.setArchiveID(String.valueOf(loginArchiveModel.getArchiveId()));
                    statusModel.setSiteID(mWebsiteModel.getSiteId());
                    statusModel.setUsername(mEditUser.getText().toString().trim());
                    statusModel.setPassword(mEditPassword.getText().toString().trim());
                    statusModel.setTaskID(mTaskManager.getTaskByQueue().get(0).getTaskModel().getTaskId());
                    return statusModel;
                })
                .subscribe(statusModel -> mFafunRepository.saveFaFaLogingInfo(statusModel));
    }


    @OnClick({R.id.img_show_hide, R.id.btn_save, R.id.frame_show_hide})
    public void onClick(View view) {
        // The click is reported first. The view is then tagged with its parent's class-name tag,
        // which becomes the string "null" when the parent has no such tag.
        BuriedPointManager.distributePoint(view);
        view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
        switch (view.getId()) {
            case R.id.frame_show_hide: {
                switchPasswordVisible();
            }
            break;
            case R.id.btn_save: {
                // checkInput has already written the message into the status text.
                if (!checkInput()) {
                    break;
                }
                String bindUsername = mEditUser.getText().toString().trim();
                String bindPassword = mEditPassword.getText().toString().trim();
                String oldPassword = null;
                // The stored password is Base64 and is decoded before comparing. When the account
                // is active ("1") and both fields still equal the stored values, the press means
                // unbind: DISABLED goes through setSiteStatus without locking the form. Example:
                // stored user "a", active, and the user changes only the password, so a fresh bind
                // request is sent instead.
                if (mWebsiteModel.getWebSiteAccount() != null) {
                    oldPassword = mWebsiteModel.getWebSiteAccount().getPassword();
                    oldPassword = (!TextUtils.isEmpty(oldPassword) ? new String(Base64.decode(oldPassword, Base64.DEFAULT)) : oldPassword);
                    if ("1".equals(mWebsiteModel.getWebSiteAccount().getCanUse()) &&
                            bindUsername.equals(mWebsiteModel.getWebSiteAccount().getUserName()) &&
                            bindPassword.equals(oldPassword)) {
                        setSiteStatus(FafaActionType.DISABLED, bindUsername, bindPassword, mWebsiteModel.getSiteId());
                    } else {
                        setUIEnable(false, 0);
                        requestBindSite(bindUsername, bindPassword, mWebsiteModel.getSiteId(), mWebsiteModel.getFatherId());
                        // Clears the status text after the form is locked, removing any earlier
                        // error before the new request's progress arrives.
                        mTvBindInfo.setText("");
                    }
                } else {
                    setUIEnable(false, 0);
                    requestBindSite(bindUsername, bindPassword, mWebsiteModel.getSiteId(), mWebsiteModel.getFatherId());
                    mTvBindInfo.setText("");
                }
            }
            break;
            default:
                break;
        }

    }

    /**
     * Updates the empty flag and the button state. While the receiver is registered it stops
     * there. Otherwise it relabels the button and empties the password field, so a stored password
     * is never left beside an edited name.
     */
    void userChanged(Editable editable) {
        if (editable.length() > 0) {
            accountIsNull = false;
        } else {
            accountIsNull = true;
        }
        checkCanBind();
        if (isRegister) {
            return;
        }
        setActionType();
        mEditPassword.setText("");
    }

    /**
     * Same empty-flag bookkeeping for the password. It always relabels, even while a task is in
     * flight.
     */
    void password(Editable editable) {
        if (editable.length() > 0) {
            passwordIsNull = false;
        } else {
            passwordIsNull = true;
        }
        checkCanBind();
        setActionType();
    }

    /**
     * Relabels save only for a stored account whose stored name and decoded password are both
     * non-null. Fields equal to an active ("1") account's values give 取消绑定 (unbind); anything else
     * gives 绑定 (bind). For example, canUse "2" passes the "0" check, then fails the "1" check, so
     * the label becomes 绑定. A null stored password leaves the label unchanged.
     */
    private void setActionType() {
        if (mWebsiteModel.getWebSiteAccount() == null) {
            return;
        }
        if ("0".equals(mWebsiteModel.getWebSiteAccount().getCanUse())) {
            return;
        }

        WebsiteAccountModel model = mWebsiteModel.getWebSiteAccount();
        if (model == null) {
            return;
        }
        String oldPassword = mWebsiteModel.getWebSiteAccount().getPassword();
        if (!TextUtils.isEmpty(oldPassword)) {
            oldPassword = new String(Base64.decode(oldPassword, Base64.DEFAULT));
        }
        String oldUserName = model.getUserName();
        if (oldPassword != null && oldUserName != null) {
            if ("1".equals(mWebsiteModel.getWebSiteAccount().getCanUse())
                    && oldPassword.equals(mEditPassword.getText().toString().trim())
                    && oldUserName.equals(mEditUser.getText().toString().trim())) {
                mBtnSave.setText("取消绑定");
            } else {
                mBtnSave.setText("绑定");
            }
        }
    }

    /**
     * Save is enabled only when both fields are non-empty, as reported by the flags rather than
     * read from the views.
     */
    private void checkCanBind() {
        if (accountIsNull || passwordIsNull) {
            mBtnSave.setEnabled(false);
        } else {
            mBtnSave.setEnabled(true);
        }
    }

    /**
     * The caret position is read before the transformation is swapped and restored afterwards.
     * HideReturnsTransformationMethod shows plain text, paired with the open-eye icon.
     */
    private void switchPasswordVisible() {
        int index = mEditPassword.getSelectionStart();
        if (mEditPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            mEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mBtnShowOrHide.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_show_eye));
        } else {
            mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBtnShowOrHide.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_hide_eye));
        }
        mEditPassword.setSelection(index);
    }

    /**
     * Checks the raw, untrimmed text, so a field holding only spaces passes here and is later sent
     * trimmed as an empty string. Both cases show the same message (account and password must not
     * be empty).
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(mEditUser.getText())) {
            mTvBindInfo.setText("账号密码不能为空");
            return false;
        } else if (TextUtils.isEmpty(mEditPassword.getText())) {
            mTvBindInfo.setText("账号密码不能为空");
            return false;
        }
        return true;
    }


    /**
     * With show true it toasts the message and makes the status text open the tips dialog, titled
     * with the site name. With show false it removes that listener, so an older error cannot be
     * reopened once the task moves on.
     */
    private void showErrDialog(boolean show, String message) {
        if (show) {
            toast(message);
            mTvBindInfo.setOnClickListener(v -> {
                showWebsiteTips(message, mWebsiteModel.getSiteName());
            });
        } else {
            mTvBindInfo.setOnClickListener(null);
        }
    }


    /**
     * Closes without saving tracked tasks, unlike the back button.
     */
    void close() {
        finish();
    }

    /**
     * Sends a "query" operation for this one id and acts only on the entry whose id matches.
     * Success or failure removes the task from the tracker and deletes the stored resume record
     * for the site. Other states keep it tracked. A null or empty list, or a request error, drops
     * the task and unlocks the form but leaves the stored record. bindToLifecycle keeps results
     * from reaching a destroyed screen.
     */
    private void queryTask(String taskId) {
        ArrayList<String> list = new ArrayList<>();
        list.add(taskId);
        mFafunRepository.operatingTask("query", list)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<QueryTaskModel>() {
                    @Override
                    public void onSuccess(QueryTaskModel value) {
                        super.onSuccess(value);
                        if (value.getTaskInfoList() != null && value.getTaskInfoList().size() >= 1) {
                            for (HouseTaskModel houseTaskModel : value.getTaskInfoList()) {
                                if (taskId.equals(houseTaskModel.getTaskId())) {
                                    mTvBindInfo.setText(houseTaskModel.getOperState());
                                    mTvBindInfo.setTextColor(getResources().getColor(R.color.auxiliaryTextColor));
                                    if (FaFaTaskStatusType.SUCCESS == houseTaskModel.getTaskState()) {
                                        mTaskManager.removeTask(taskId);
                                        mFafunRepository.deleteFafaLoginStatusModel(mWebsiteModel.getSiteId());
                                        setResult(RESULT_OK);
                                        finish();

                                    } else if (FaFaTaskStatusType.FAIL_EXCEPTION == houseTaskModel.getTaskState() ||
                                            FaFaTaskStatusType.FAIL_COMMON == houseTaskModel.getTaskState()) {
                                        mTvBindInfo.setText(houseTaskModel.getErrMsg());
                                        mTaskManager.removeTask(taskId);
                                        mFafunRepository.deleteFafaLoginStatusModel(mWebsiteModel.getSiteId());
                                        setUIEnable(true, 1);
                                        mTvBindInfo.setTextColor(getResources().getColor(R.color.red));
                                        showErrDialog(true, houseTaskModel.getErrMsg());
                                    } else {
                                        showErrDialog(false, null);
                                    }
                                }
                            }
                        } else {
                            mTaskManager.removeTask(taskId);
                            setUIEnable(true, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mTaskManager.removeTask(taskId);
                        setUIEnable(true, 0);
                    }
                });
    }

    /**
     * Registers at most once per screen. Only senders holding PERMISSION_RECEIVER can deliver, and
     * the maximum priority puts this receiver first for ordered broadcasts of the action.
     */
    private void registerFafaIMReceiver() {
        if (!isRegister) {
            isRegister = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.haofang.hftsoftapp.fafaim_login");
            filter.setPriority(Integer.MAX_VALUE);
            registerReceiver(mFafaReceiver, filter, FaFaMessageAction.PERMISSION_RECEIVER, null);
        }
    }

    /**
     * Reads the site before anything else uses it. The logo uses the same drawable as placeholder
     * and error image. With no stored account the save frame is shown; otherwise the fields are
     * pre-filled.
     */
    private void initUI() {
        mEditUser.setSelection(mEditUser.getText().length());
        mWebsiteModel = getIntent().getParcelableExtra(INTENT_PARAM_WEBSITE);
        mTvWebsite.setText(getResources().getString(R.string.fafa_website_title,
                mWebsiteModel.getSiteName()));
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_err_site)
                .error(R.drawable.icon_err_site);
        Glide.with(this)
                .load(mWebsiteModel.getSiteLogo())
                .apply(options)
                .into(mImgWebsite);
        if (mWebsiteModel.getWebSiteAccount() == null) {
            mFrameSave.setVisibility(View.VISIBLE);
        } else {
            changeBtnType();
        }

    }

    /**
     * Decodes the stored Base64 password, fills both fields and labels the button by canUse: "1"
     * gives unbind, any other value gives bind. The user name is set before the password, so when
     * userChanged listens to the user field, its clearing of the password happens before the
     * stored password is written.
     */
    private void changeBtnType() {

        String oldPassword = mWebsiteModel.getWebSiteAccount().getPassword();
        oldPassword = (!TextUtils.isEmpty(oldPassword) ? new String(Base64.decode(oldPassword, Base64.DEFAULT)) : oldPassword);
        mEditUser.setText(mWebsiteModel.getWebSiteAccount().getUserName());
        mEditPassword.setText(oldPassword);
        if ("1".equals(mWebsiteModel.getWebSiteAccount().getCanUse())) {
            mBtnSave.setText("取消绑定");
        } else {
            mBtnSave.setText("绑定");
        }
    }

    /**
     * 使界面面板禁用 true 可编辑 false 禁用
     */
    private void setUIEnable(boolean enable, int type) {
        mBtnSave.setEnabled(enable);
        mEditUser.setEnabled(enable);
        mEditPassword.setEnabled(enable);
        mFrameShowHide.setEnabled(enable);
        if (!enable) {
            mImgLoad.setVisibility(View.VISIBLE);
            mBtnSave.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_fcde15_radius_4));
            mBtnSave.setTextColor(Color.WHITE);
            mBtnSave.setText("");
        } else {
            mBtnSave.setVisibility(View.VISIBLE);
            mBtnSave.setText("绑定");
            mImgLoad.setVisibility(View.GONE);
            mBtnSave.setTextColor(ContextCompat.getColor(this, R.color.color_191f25));
        }
    }


    /**
     * Sends a BIND request for the trimmed credentials. A null reply or null data returns at once,
     * leaving the form locked.
     */
    private void requestBindSite(String bindName, String password, String siteId, String fatherId) {
        mFafunRepository.setAccountStatus(FafaActionType.BIND, siteId, bindName, password)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SetAccountResultModel>() {
                    @Override
                    public void onSuccess(SetAccountResultModel resultModel) {
                        if (resultModel == null) {
                            return;
                        }
                        if (resultModel.getData() == null) {
                            return;
                        }
                        String resultStatus = resultModel.getData().getResultStatus();
                        //非服务端发布时在本地执行脚本
                        if (resultModel.getData() != null && 1 != resultModel.getServerPubFlag()) {
                            localRunJs(resultModel, fatherId);
                        } else {
                            mMemberRepository.getLoginArchive()
                                    .subscribe(loginArchiveModel -> {
                                        FafaLogModel logModel = new FafaLogModel();
                                        logModel.setTaskId(resultModel.getData().getTaskName());
                                        logModel.setArchiveID(String.valueOf(loginArchiveModel.getArchiveId()));
                                        mFafunRepository.deleteFafaLogModel(logModel);
                                    });
                        }
                        // Maps the status string to a number. "0" unlocks the form. "1" starts
                        // tracking the task named in the reply and registers the receiver. "2" and
                        // any other value leave the form locked.
                        int resultType;
                        switch (resultStatus) {
                            case "0":
                                resultType = 0;
                                break;
                            case "1":
                                resultType = 1;
                                break;
                            case "2":
                                resultType = 2;
                                break;
                            default:
                                resultType = -1;
                                break;
                        }
                        switch (resultType) {
                            case 0:
                                setUIEnable(true, 0);
                                break;
                            case 1:
                                // For a status "1" reply, the task name becomes the id compared
                                // against incoming broadcasts.
                                mBindTaskId = resultModel.getData().getTaskName();
                                TaskManagerModel task = new TaskManagerModel();
                                task.setIndex(0);
                                HouseTaskModel model = new HouseTaskModel();
                                model.setTaskId(resultModel.getData().getTaskName());
                                model.setTaskState(FaFaTaskStatusType.DOING);
                                task.setTaskModel(model);
                                mTaskManager.addTask(task);
                                registerFafaIMReceiver();
                                break;
                            default:
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setUIEnable(true, 0);
                    }
                });
    }

    /**
     * Compares the stored common version and the per-site version for fafaId with the reply's
     * versions. Each mismatch adds "0" or fafaId to the request and stores the new version at
     * once. Example: stored common 3, reply 4, site unchanged gives the request ["0"]. With no
     * mismatch the scripts run directly.
     */
    private void localRunJs(SetAccountResultModel resultModel, String fafaId) {
        List<String> siteList = new ArrayList<>();
        siteList.clear();
        if (mPrefManager.getCommonVersionCode() != resultModel.getData().getCommonVersion()) {
            siteList.add("0");
            mPrefManager.setCommonVersionCode(resultModel.getData().getCommonVersion());
        }
        if (mPrefManager.getWebsiteVersionCode(fafaId) != resultModel.getData().getSiteVersion()) {
            siteList.add(fafaId);
            mPrefManager.setWebsiteVersionCode(fafaId, resultModel.getData().getSiteVersion());
        }
        if (siteList.size() > 0) {
            FaFunScriptBody scriptBody = new FaFunScriptBody();
            scriptBody.setSiteIds(siteList);
            mFafunRepository.getScriptDetail(scriptBody).compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<FaFunScriptModel>() {
                        @Override
                        public void onSuccess(FaFunScriptModel faFunScriptModel) {
                            super.onSuccess(faFunScriptModel);
                            List<FaFunScriptModel.ScriptsBean> scriptsBeans = faFunScriptModel.getScripts();
                            // A null or empty script list runs nothing and leaves the form locked.
                            if (scriptsBeans != null && scriptsBeans.size() > 0) {
                                int updateJsCount = 0;
                                // Single-element array so the observer callbacks can increment a
                                // shared counter.
                                final int[] loadJsEndNum = {0};
                                for (FaFunScriptModel.ScriptsBean model : scriptsBeans) {
                                    if (isNeedUpdate(model)) {
                                        updateJsCount++;
                                    }
                                }
                                // Scripts whose md5 check shows they are current are skipped. If
                                // none need updating, the scripts run immediately.
                                if (updateJsCount == 0) {
                                    startRunJs(resultModel);
                                } else {
                                    for (FaFunScriptModel.ScriptsBean model : scriptsBeans) {
                                        if (isNeedUpdate(model)) {
                                            // Copy made because updateJsCount changes in the
                                            // counting loop, so it is not effectively final for
                                            // the inner class.
                                            int finalUpdateJsCount = updateJsCount;
                                            Crypt.update(WebsiteLoginActivity.this, model.getName(), model.getPath())
                                                    .subscribe(new DisposableObserver<Integer>() {
                                                        @Override
                                                        public void onNext(Integer integer) {
                                                            // Counts onNext calls across all updates. When the
                                                            // count equals the number of scripts needing an
                                                            // update, startRunJs is posted after 500 ms.
                                                            loadJsEndNum[0]++;
                                                            if (loadJsEndNum[0] == finalUpdateJsCount) {
                                                                new Handler().postDelayed(() ->
                                                                        startRunJs(resultModel), 500);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            // A failed update resets both stored versions to 0,
                                                            // so the next bind sees a mismatch and fetches
                                                            // again, unless the server's version is itself 0.
                                                            setUIEnable(true, 1);
                                                            mPrefManager.setCommonVersionCode(0);
                                                            mPrefManager.setWebsiteVersionCode(fafaId, 0);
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
                            super.onError(e);
                            // Same reset when the script list cannot be fetched, and the form is
                            // unlocked.
                            mPrefManager.setCommonVersionCode(0);
                            mPrefManager.setWebsiteVersionCode(fafaId, 0);
                            setUIEnable(true, 1);
                        }
                    });
        } else {
            startRunJs(resultModel);
        }
    }

    /**
     * Marks the task as running locally, so timeout messages do not query the server. It saves a
     * log record under the task name and archive id, the same record the server-published path
     * deletes. It then runs the engine on ReleaseListActivity's shared executor: init with the
     * task parameter, load "0/main", then release.
     */
    private void startRunJs(SetAccountResultModel resultModel) {
        isLocalPub = true;
        mMemberRepository.getLoginArchive()
                .subscribe(loginArchiveModel -> {
                    FafaLogModel logModel = new FafaLogModel();
                    logModel.setTaskId(resultModel.getData().getTaskName());
                    logModel.setArchiveID(String.valueOf(loginArchiveModel.getArchiveId()));
                    mFafunRepository.saveFaFaLog(logModel);
                });
        ReleaseListActivity.taskExecutor.execute(() -> {
            V8Engine engine = new V8Engine(mFafunRepository, mMemberRepository);
            engine.init(resultModel.getData().getFaFunTaskParam());
            engine.loadJs("0/main");
            engine.v8InfoRelease();
        });
    }

    /**
     * Delegates to Crypt.checkUpdate with the script's md5 and name. It is called twice per
     * script, once when counting and once when updating.
     */
    private boolean isNeedUpdate(FaFunScriptModel.ScriptsBean scriptsBean) {
        return Crypt.checkUpdate(this, scriptsBean.getMd5(), scriptsBean.getName());
    }

    /**
     * @param status 账号状态，如 bind：绑定，disabled
     */
    private void setSiteStatus(String status, String userName, String pw, String siteId) {
        // Dismisses the progress bar on both outcomes. When the reply has no data or the server
        // publishes it, status "1" flips the stored canUse between "1" and "2" and swaps the label
        // to match. For example, an active "1" account becomes "2" with the label 绑定. Other
        // statuses change nothing. A reply with data that is not server-published runs the scripts
        // locally instead.
        mFafunRepository.setAccountStatus(status, siteId, userName, pw)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SetAccountResultModel>() {
                    @Override
                    public void onSuccess(SetAccountResultModel value) {
                        dismissProgressBar();
                        if (value.getData() == null || 1 == value.getServerPubFlag()) {
                            switch (value.getResultStatus()) {
                                case "1":
                                    if ("1".equals(mWebsiteModel.getWebSiteAccount().getCanUse())) {
                                        mBtnSave.setText("绑定");
                                        mWebsiteModel.getWebSiteAccount().setCanUse("2");
                                    } else if ("2".equals(mWebsiteModel.getWebSiteAccount().getCanUse())) {
                                        mBtnSave.setText("取消绑定");
                                        mWebsiteModel.getWebSiteAccount().setCanUse("1");
                                    }
                                    break;
                                case "0":
                                case "2":
                                default:
                                    break;
                            }
                        } else {
                            localRunJs(value, mWebsiteModel.getFatherId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * The dialog is shown first and then filled with the message, the black title and a single OK
     * (确定) button. The listener is replaced on every call; OK dismisses the dialog and cancel does
     * nothing.
     */
    private void showWebsiteTips(String msg, String title) {
        if (mErrDialog == null) {
            mErrDialog = new CenterTipsDialog(this);

        }
        mErrDialog.show();
        mErrDialog.setContents(msg);
        mErrDialog.setDialogTitle(title, Color.BLACK);
        mErrDialog.setPositive("确定", 1);
        mErrDialog.setVisible(false, true);
        mErrDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedOk() {
                mErrDialog.dismiss();
            }

            @Override
            public void onSelectedCancel() {

            }
        });
    }

}
