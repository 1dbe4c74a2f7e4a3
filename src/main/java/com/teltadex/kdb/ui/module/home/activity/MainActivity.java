package com.teltadex.kdb.ui.module.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.SignInTaskType;
import com.teltadex.kdb.model.entity.AdvModel;
import com.teltadex.kdb.model.entity.SignInResModel;
import com.teltadex.kdb.model.entity.UpgradeVersionModel;
import com.teltadex.kdb.model.event.IMUnreadEven;
import com.teltadex.kdb.model.event.IMUreadNumberEvent;
import com.teltadex.kdb.model.event.MainGeCustomerRefreshEvent;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;
import com.teltadex.kdb.ui.module.customer.fragment.CustomerEntrustFragment;
import com.teltadex.kdb.ui.module.entrust.activity.CustomerOrderDetailActivity;
import com.teltadex.kdb.ui.module.entrust.activity.SettingActivity;
import com.teltadex.kdb.ui.module.home.fragment.HomeFragment;
import com.teltadex.kdb.ui.module.home.presenter.MainContract;
import com.teltadex.kdb.ui.module.home.presenter.MainPresenter;
import com.teltadex.kdb.ui.module.home.widget.AdvDialog;
import com.teltadex.kdb.ui.module.im.fragment.IMFragment;
import com.teltadex.kdb.ui.module.im.fragment.MainCustomerFragment;
import com.teltadex.kdb.ui.module.im.utils.NotificationClickUtils;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.module.loging.activity.WeChatAuthorizationActivity;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.ui.module.loging.weidget.OnRefreshManiListener;
import com.teltadex.kdb.ui.module.member.fragment.MemberFragment;
import com.teltadex.kdb.ui.module.signin.widget.SignInSucDialog;
import com.teltadex.kdb.ui.module.smallstore.activity.VisiteCustActivity;
import com.teltadex.kdb.ui.widget.CenterTipsDialog;
import com.teltadex.kdb.ui.widget.CustomWebView;
import com.teltadex.kdb.ui.widget.UpgradeVersionDialog;
import com.teltadex.kdb.utils.DownLoadApkUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.WechatMinUtils;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends FrameActivity implements MainContract.View {

    private MyBroadcastReceiver mBroadcastReceiver;

    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.view_toolbar_normal)
    View mToolbarNormal;
    @BindView(R.id.rb_tab_home)
    RadioButton mRbTabHome;
    @BindView(R.id.rb_tab_private_cus)
    RadioButton mRbTabPrivateCus;
    @BindView(R.id.rb_tab_message)
    RadioButton mRbTabMessage;
    @BindView(R.id.rb_tab_im)
    RadioButton mRbTabIm;
    @BindView(R.id.rb_tab_mine)
    RadioButton mRbTabMain;
    @BindView(R.id.rg_tab)
    RadioGroup mRgTab;

    @BindView(R.id.iv_grab_customer)
    ImageView mIvGrabCustomer;
    @BindView(R.id.fl_grab_customer)
    FrameLayout mFlGrabCustomer;
    @BindView(R.id.layout_btns)
    ViewStub mLayoutBtns;
    @BindView(R.id.custom_web_view)
    CustomWebView mCustomWebView;

    @Inject
    @Presenter
    public MainPresenter mPresenter;
    @Inject
    WechatMinUtils mWechatMinUtils;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    NotificationClickUtils mNotificationClickUtils;
    @Inject
    PrefManager mPrefManager;

    private WebFragment mWebFragment;
    private List<RadioButton> listRadioButton;

    private Badge badgeIm;

    private final int INSTALL_PACKAGES_REQUESTCODE = 123;
    private final int GET_UNKNOWN_APP_SOURCES = 234;
    private Badge badgeCustomer;
    ArrayList<RadioButton> rbs = new ArrayList<>();
    private UpgradeVersionModel upgradeVersionModel;
    private boolean force;

    // 用于判断程序是否前后台
    public static boolean isActive = true;

    private static final String TAG = "MainActivity";

    //选中页面索引 保存指针
    private int checked_index = R.id.rb_tab_home;

    private Class[] fragmentTab = new Class[]{HomeFragment.class, MainCustomerFragment.class,
            IMFragment.class, MemberFragment.class};
    private Fragment[] mFragments = new Fragment[fragmentTab.length];

    private static final String CURRENT_INDEX = "index";

    public static Intent navigateToMainActivity(Context context) {
        return new Intent(context, MainActivity.class);
    }

    public static Intent navigateToMainActivity(Context context, int pramsType) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(SignInTaskType.PARM_SIGN_IN_TASK_TYPE, pramsType);
        return intent;
    }

    public static final String INTENT_PARAMS_LOGIN_MODEL = "intent_params_login_model";
    public static Intent navigateToMainActivity(Context context, LogingModel model) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(INTENT_PARAMS_LOGIN_MODEL, model);
        return intent;
    }

    public static final String INTENT_PARAMS_CHOOSE_ORDER = "intent_params_choose_order";
    public static final String INTENT_PARAMS_INDEX = "INTENT_PARAMS_INDEX";

    public CustomWebView getmCustomWebView() {
        return mCustomWebView;
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mCustomWebView.getSettings().setJavaScriptEnabled(true);
        mCustomWebView.setDrawingCacheEnabled(true);
        mCustomWebView.getSettings().setTextZoom(100);
        mCustomWebView.setOnLongClickListener(view -> {
            // 还原长按事件
            return false;
        });
        mCustomWebView.getSettings().setGeolocationEnabled(true);
        mCustomWebView.getSettings().setDomStorageEnabled(true);
        mCustomWebView.getSettings().setLoadsImagesAutomatically(true);
        String dir = this.getDir("database", Context.MODE_PRIVATE).getPath();

        mCustomWebView.getSettings().setGeolocationDatabasePath(dir);
        mCustomWebView.addJavascriptInterface(this, "kdb");

        addRadioBtn();
        initListener();
        initFragments();
        bindingBroadcast();

        LogingModel logingModel = getIntent().getParcelableExtra(INTENT_PARAMS_LOGIN_MODEL);

        if(null!=logingModel){
            if(logingModel.getArchive()!=null){
                if("0".equals(logingModel.getArchive().getUpgradeFlag())){
                    String phoneNum=mPrefManager.getClientKey();
                    if(!TextUtils.isEmpty(phoneNum) && (!TextUtils.isEmpty(logingModel.getArchive().getUserMobile()))){
                        startActivity(WeChatAuthorizationActivity.navigateToWeChatAuthorizationActivity(this,logingModel));
                    }

                }
            }
        }

        if (null == savedInstanceState) {
            if (getIntent().getBooleanExtra(INTENT_PARAMS_CHOOSE_ORDER, false)) {
                setTabSelection(R.id.rb_tab_message);
            }
        }
        // 处理通过通知栏消息通知启动的app页面
        mNotificationClickUtils.dealWithRemotePushMessage(this);
    }

    private void addRadioBtn() {
        rbs.add(mRbTabHome);
        rbs.add(mRbTabPrivateCus);
        rbs.add(mRbTabMessage);
        rbs.add(mRbTabIm);
        rbs.add(mRbTabMain);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isLoginForNotJump() || checked_index == R.id.rb_tab_home) {
            setTabSelection(checked_index);
        } else {
            setTabSelection(R.id.rb_tab_home);
        }
        if (!isActive) {
            isActive = true;
            mPresenter.getAdvInfo();
            // 程序从后台切换到前台的逻辑
            mPresenter.getIntegralData();

        }
        if (isLoginForNotJump()) {
            mPresenter.checkNotificationManager();
        }
    }


    @Override
    protected void onStop() {
        //先判断是否是在后台
        if (!isAppOnForeground()) {
            isActive = false;
            Log.i("ACTIVITY", "程序进入后台");
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            if (null != mBroadcastReceiver) {
                unregisterReceiver(mBroadcastReceiver);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebFragment == null) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                return true;
            } else {
                hideToolBar();
            }
            return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onBackPressed() {
        if (mWebFragment == null) {
            super.onBackPressed();
        } else {
            hideToolBar();
        }
    }

    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        this.hideToolBar();
    }

    private void configDebugBtns() {
        View root = mLayoutBtns.inflate();
        root.findViewById(R.id.video).setOnClickListener((v) -> {
            Intent intent = new Intent(MainActivity.this, VideoRecorderWithAlbumActivity.class);
            startActivity(intent);
        });
        root.findViewById(R.id.btn_smallstore).setOnClickListener((v) -> {
            Intent intent = new Intent(MainActivity.this, VisiteCustActivity.class);
            startActivity(intent);
        });
        root.findViewById(R.id.btn_axb).setOnClickListener((v) -> {
        });
        root.findViewById(R.id.btn_setting).setOnClickListener((v) -> {
            Intent intent = new Intent(MainActivity.this, SettingActivity.class);
            startActivity(intent);
        });
        root.findViewById(R.id.btn_customer_order_detail).setOnClickListener((v) -> {
            Intent intent = new Intent(MainActivity.this, CustomerOrderDetailActivity.class);
            startActivity(intent);
        });
    }

    private void initFragments() {
        String jpushIndex = getIntent().getStringExtra(INTENT_PARAMS_INDEX);
        if (!TextUtils.isEmpty(jpushIndex)) {
            if (Integer.parseInt(jpushIndex) == 2) {
                checked_index = R.id.rb_tab_message;
            }
        }
        setTabSelection(checked_index);
    }

    @OnClick({R.id.rb_tab_home, R.id.rb_tab_im, R.id.rb_tab_mine, R.id.rb_tab_message,
            R.id.rb_tab_private_cus, R.id.iv_grab_customer})
    public void onClick(View view) {
        BuriedPointManager.distributePoint(view);
        view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
        switch (view.getId()) {
            case R.id.iv_grab_customer:
                setTabSelection(R.id.rb_tab_message);
                break;
            case R.id.rb_tab_home:
            case R.id.rb_tab_private_cus:
            case R.id.rb_tab_message:
            case R.id.rb_tab_im:
            case R.id.rb_tab_mine:
                setTabSelection(view.getId());
                break;
        }
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragments(FragmentTransaction ft) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        for (Fragment frag : fragments) {
            ft.hide(frag);
        }
    }

    public void setSelectStyle(int radioButtonId) {
        for (RadioButton radioButton : rbs) {
            if (radioButton.getId() == radioButtonId) {
                radioButton.setSelected(true);
            } else {
                radioButton.setSelected(false);
            }
        }
        if (mRbTabMessage.isSelected()){
            mIvGrabCustomer.setImageResource(R.drawable.icon_main_tab_entrust_on);
        }else{
            mIvGrabCustomer.setImageResource(R.drawable.icon_main_tab_entrust_off);
        }

    }

    /**
     * @param index 代表按钮id
     */
    private void setTabSelection(int index) {
        checked_index = index;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);

        Fragment customerFragment = fragmentManager.findFragmentByTag("Tag" + R.id.rb_tab_message);
        if (customerFragment == null) {
            customerFragment = MainCustomerFragment.newInstance();
            transaction.add(R.id.fragment_container, customerFragment,
                    "Tag" + R.id.rb_tab_message);
            transaction.hide(customerFragment);
        }
        Fragment fragment = index == R.id.rb_tab_message ? customerFragment : fragmentManager.findFragmentByTag("Tag" + index);
        switch (index) {
            case R.id.rb_tab_home:
                setSelectStyle(index);
                if (null == fragment) {
                    transaction.add(R.id.fragment_container, new HomeFragment(),
                            "Tag" + index);
                } else {
                    transaction.show(fragment);
                }
                break;
            case R.id.rb_tab_private_cus:
                if (!isLogin()) {
                    startActivity(new Intent(this, LogingShortcutActivity.class));
                    return;
                }
                setSelectStyle(index);
                if (null == fragment) {
                    transaction.add(R.id.fragment_container, new CustomerEntrustFragment(),
                            "Tag" + index);
                } else {
                    transaction.show(fragment);
                }
                break;
            case R.id.rb_tab_message:
                if (!isLogin()) {
                    startActivity(new Intent(this, LogingShortcutActivity.class));
                    return;
                }
                setSelectStyle(index);
                if (null == fragment) {
                    transaction.add(R.id.fragment_container, MainCustomerFragment.newInstance(),
                            "Tag" + index);
                } else {
                    transaction.show(fragment);
                }
                break;
            case R.id.rb_tab_im:
                if (!isLogin()) {
                    startActivity(new Intent(this, LogingShortcutActivity.class));
                    return;
                }
                setSelectStyle(index);
                if (fragment == null) {
                    transaction.add(R.id.fragment_container, IMFragment.newInstance(), "Tag" + index);
                } else {
                    transaction.show(fragment);
                }

                break;
            case R.id.rb_tab_mine:
                if (!isLogin()) {
                    startActivity(new Intent(this, LogingShortcutActivity.class));
                    return;
                }
                setSelectStyle(index);
                if (fragment == null) {
                    MemberFragment mMemberFragment = new MemberFragment();
                    transaction.add(R.id.fragment_container, mMemberFragment, "Tag" + index);

                } else {
                    transaction.show(fragment);
                }
                break;
        }
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        Fragment fragmentShow = getSupportFragmentManager().findFragmentByTag("Tag" + R.id.rb_tab_message);
        if (fragmentShow != null && fragmentShow.isVisible()) {
            mPresenter.setChattingAccountAll();
        }
    }

    private String getFragmentKeyByIndex(int index) {
        return TAG + String.valueOf(index);
    }

    private Badge addBadgeAt(View view, boolean listen, int number, int gravityOffSet) {
        // add badge
        return new QBadgeView(this)
                .setBadgeNumber(number)
                .setShowShadow(false)
                .setGravityOffset(gravityOffSet, 0, true)
                .bindTarget(view)
                .setOnDragStateChangedListener(listen ? (dragState, badge, targetView) -> {
                    if (5 == dragState) {
                        EventBus.getDefault().post(new IMUnreadEven());
                    }
                } : null);
    }

    @Override
    public void hiddendownLoadApk(UpgradeVersionModel updateVersion, boolean force) {
        DownLoadApkUtil.getInstance(this).startHiddenDownLoad(updateVersion.getUpdateUrl(),
                "kdb_v" + updateVersion.getVersion() + ".apk", force);
    }

    @Override
    public boolean judgeApk(UpgradeVersionModel updateVersion, int versionCode) {
        return DownLoadApkUtil.getInstance(this).judgeLocationNewApk("kdb_v" + updateVersion.getVersion() + ".apk", versionCode);
    }

    @Override
    public void GuideInstallApk() {
        DownLoadApkUtil.getInstance(this).installApk();
    }

    @Override
    public void downLoadApk(boolean force, UpgradeVersionModel upgradeVersionModel) {
        this.force = force;
        this.upgradeVersionModel = upgradeVersionModel;
        UpgradeVersionDialog dialog = new UpgradeVersionDialog(this, force);
        dialog.show();
        dialog.setVersion(upgradeVersionModel.getVersion());
        dialog.setContent(upgradeVersionModel.getUpgradeInfoUrl());
        dialog.setOnSelectListener(() -> {
            if (!force) {
                dialog.dismiss();
            }

            PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_READ_WRITE_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            checkIsAndroidO();
                        } else {
                            toast("请到设置页面打开读写权限");
                        }
                    });
        });
        dialog.setOnDismissListener((dialogInterface) -> {
            if (!force) {
                mPresenter.setCurrentTime("" + System.currentTimeMillis());
            }
        });
    }

    private void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                DownLoadApkUtil.getInstance(this).startDownLoad(upgradeVersionModel.getUpdateUrl(),
                        "kdb_v" + upgradeVersionModel.getVersion() + ".apk", upgradeVersionModel.getServerVersionCode(), force);
            } else {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                        INSTALL_PACKAGES_REQUESTCODE);
            }
        } else {
            DownLoadApkUtil.getInstance(this).startDownLoad(upgradeVersionModel.getUpdateUrl(),
                    "kdb_v" + upgradeVersionModel.getVersion() + ".apk", upgradeVersionModel.getServerVersionCode(), force);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DownLoadApkUtil.getInstance(this).startDownLoad(upgradeVersionModel.getUpdateUrl(),
                        "kdb_v" + upgradeVersionModel.getVersion() + ".apk", upgradeVersionModel.getServerVersionCode(), force);
            } else {

                CenterTipsDialog centerTipsDialog = new CenterTipsDialog(this);
                centerTipsDialog.show();
                centerTipsDialog.setDialogTitle("提示");
                centerTipsDialog.setDialogTitleColor(R.color.titleTextColor);
                centerTipsDialog.setContents("请打开安家顾问未知应用权限,才能安装应用！");
                centerTipsDialog.setVisible(false, true);
                centerTipsDialog.setPositive("去开启", 1);
                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedOk() {
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                        centerTipsDialog.dismiss();
                    }

                    @Override
                    public void onSelectedCancel() {

                    }
                });

            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_UNKNOWN_APP_SOURCES && upgradeVersionModel != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().canRequestPackageInstalls()) {
            DownLoadApkUtil.getInstance(this).startDownLoad(upgradeVersionModel.getUpdateUrl(),
                    "kdb_v" + upgradeVersionModel.getVersion() + ".apk", upgradeVersionModel.getServerVersionCode(), force);
        }
    }

    private void bindingBroadcast() {
        mBroadcastReceiver = new MyBroadcastReceiver();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MAINACTVITY_BROADCAST");

        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (OnRefreshManiListener.class.isAssignableFrom(fragment.getClass())) {
                    ((OnRefreshManiListener) fragment).onRefresh();
                }
            }

            mPresenter.getAdvInfo();
            mPresenter.getIntegralData();
        }
    }

    @Subscribe
    public void showUnreadBadge(IMUreadNumberEvent even) {
        if (isLoginForNotJump()) {
            mPresenter.getGrabCustomerMsg();
        }
        if (NIMClient.getStatus() != StatusCode.LOGINED) {
            return;
        }
        if (null == badgeIm) {
            badgeIm = addBadgeAt(mRbTabIm, false, even.unreadNumber, 10);
        } else {
            badgeIm.setBadgeNumber(even.unreadNumber);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("Tag" + R.id.rb_tab_message);
        if (fragment != null && fragment instanceof MainCustomerFragment) {
            ((MainCustomerFragment) fragment).setImUnRead(even.unreadNumber, even.unreadNumber == 0 && even.sysNoticeUnread);
        }
    }

    @Override
    public void showCustomerUnRead(int unReadNumber) {
        if (null == badgeCustomer) {
            badgeCustomer = addBadgeAt(mFlGrabCustomer, false, unReadNumber, 8);
        } else {
            badgeCustomer.setBadgeNumber(unReadNumber);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("Tag" + R.id.rb_tab_message);
        if (fragment != null && fragment instanceof MainCustomerFragment) {
            ((MainCustomerFragment) fragment).setCustomerBadgeAt(unReadNumber);
        }
    }

    @Override
    @Deprecated
    public void showSignInSuc(SignInResModel signInResModel) {
        SignInSucDialog signInSucDialog = new SignInSucDialog(this, signInResModel, true, mPresenter.getSignRewardUrl(signInResModel));
        signInSucDialog.setOnDismissListener(dialog -> mPresenter.getAdvInfo());
        signInSucDialog.show();
    }

    @Subscribe
    public void onGetCustomerRefresh(MainGeCustomerRefreshEvent even) {
        App.getInstance().hideCustomerMessage = false;
        getSupportFragmentManager().findFragmentByTag("Tag" + R.id.rb_tab_message);
    }

    /**
     * 程序是否在前台运行
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                return true;
            }
        }

        return false;
    }

    @Override
    public void showAdvDialog(final AdvModel advModel) {
        if (advModel != null && !TextUtils.isEmpty(advModel.getPhotoAddr())) {
            if (!TextUtils.isEmpty(advModel.getUrl()) && advModel.getPreloading() == 1) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (null == mWebFragment) {
                    transaction.add(R.id.fragment_container,
                            mWebFragment = WebFragment.newInstance(advModel.getUrl()));
                    transaction.hide(mWebFragment);
                    transaction.commitAllowingStateLoss();
                } else {
                    mWebFragment.loadUrl(advModel.getUrl());
                }
                mTvClose.setVisibility(View.VISIBLE);
            }
            Glide.with(this).asBitmap().load(advModel.getPhotoAddr()).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    AdvDialog dialog = new AdvDialog(MainActivity.this, mCommonRepository);
                    dialog.setData(advModel);
                    dialog.setPic(resource);
                    final boolean webShown[] = new boolean[]{false};
                    dialog.setOnClickListener((isPic, extra) -> {
                        if (TextUtils.isEmpty(advModel.getUrl())) {
                            mPresenter.addAdvView(advModel.getAdvId(), advModel.getViewId());
                            return;
                        }
                        if (isPic) {
                            if (advModel.getPreloading() == 1) {
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                webShown[0] = true;
                                mRgTab.setVisibility(View.GONE);
                                mFlGrabCustomer.setVisibility(View.GONE);
                                getStatusBarPlaceView().setVisibility(View.VISIBLE);
                                setImmersiveStatusBar(true, ContextCompat.getColor(getApplicationContext(), R.color.whiteColorPrimary));
                                getStatusBarPlaceView().requestLayout();
                                mToolbarNormal.setVisibility(View.VISIBLE);
                                Fragment fragment = getSupportFragmentManager().findFragmentByTag("Tag" + checked_index);
                                if (fragment != null) {
                                    transaction.hide(fragment);
                                }
                                transaction.show(mWebFragment).commitAllowingStateLoss();
                            } else {
                                if ("2".equals(advModel.getActionType())) {
                                    if (!TextUtils.isEmpty(advModel.getUrl()) && !TextUtils.isEmpty(advModel.getMiniAppOriginalId())) {
                                        mWechatMinUtils.invokingWechatMin(advModel.getMiniAppOriginalId(), advModel.getUrl());
                                    }
                                } else {
                                    startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(MainActivity.this,
                                            advModel.getUrl(), false));
                                }
                            }
                        }
                        mPresenter.addAdvView(advModel.getAdvId(), advModel.getViewId());
                    });
                    dialog.setOnDismissListener(dialog1 -> {
                        mPresenter.addDialog(false, dialog);
                        if (!webShown[0]) {
                            hideToolBar();
                            mWebFragment = null;
                        }
                    });
                    mPresenter.addDialog(true, dialog);
                }
            });
        } else {
            hideToolBar();
        }
    }

    @Override
    public void showDialog(Dialog dialog) {
        dialog.show();
    }

    public void hideToolBar() {
        mToolbarNormal.setVisibility(View.GONE);
        getStatusBarPlaceView().setVisibility(View.GONE);
        mRgTab.setVisibility(View.VISIBLE);
        mFlGrabCustomer.setVisibility(View.VISIBLE);
        if (mWebFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(mWebFragment);
            transaction.commitAllowingStateLoss();
        }
        setImmersiveStatusBar(true, 0);
        setTabSelection(checked_index);
        mWebFragment = null;
    }

    private void getToken() {
        new Thread() {
            @Override
            public void run() {
                try {
                    String appId = AGConnectServicesConfig.fromContext(MainActivity.this).getString("client/app_id");
                    Log.i("token", "get appId:" + appId);

                    String token = HmsInstanceId.getInstance(MainActivity.this).getToken(appId, "HCM");
                    Log.i("token", "get token:" + (TextUtils.isEmpty(token) ? "empty" : "received"));
                } catch (ApiException e) {
                    Log.e("token", "get token failed, " + e);
                }
            }
        }.start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String jpushIndex = getIntent().getStringExtra(INTENT_PARAMS_INDEX);
        int signInTaskType = intent.getIntExtra(SignInTaskType.PARM_SIGN_IN_TASK_TYPE, 0);
        if (!TextUtils.isEmpty(jpushIndex)) {
            if (Integer.parseInt(jpushIndex) == 2) {
                setTabSelection(R.id.rb_tab_message);
            }
        }

        if (!TextUtils.isEmpty(jpushIndex)) {
            if (Integer.parseInt(jpushIndex) == 4) {
                setTabSelection(R.id.rb_tab_mine);
            }
        }

        if (signInTaskType == SignInTaskType.CONTACT_CUSTOMER) {
            setTabSelection(R.id.rb_tab_private_cus);
        }
        // 处理通过通知栏消息通知启动的app页面
        mNotificationClickUtils.dealWithRemotePushMessage(this);
    }

    private void initListener() {
    }

}
