/*
 * Abstract base activity that the app's screens extend to share setup, lifecycle wiring and common
 * dialogs. onCreate injects dependencies, rescales display density to a 375 dp design width, and
 * attaches EventBus and toast lifecycle observers. setContentView then binds views, registers
 * presenters as lifecycle observers and wraps the layout under a status-bar placeholder. Network
 * failures arrive as NetworkThrowableEvent and are turned into text by analysisExceptionMessage; a
 * BusinessException is also routed by error code to VIP, payment, tip and authentication dialogs.
 * A new-house local broadcast, registered between onResume and onPause, shows a confirm dialog
 * that calls addMarketingUser, and incoming IM messages can slide a top order popup into the
 * content frame that intercepts back until it is closed.
 */
package com.teltadex.kdb.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.arch.lifecycle.Lifecycle;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.data.exception.AccessTokenException;
import com.teltadex.kdb.data.exception.BadRequestException;
import com.teltadex.kdb.data.exception.BusinessException;
import com.teltadex.kdb.data.exception.ResultFailException;
import com.teltadex.kdb.data.exception.ServiceHintException;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.model.annotation.ResultCode;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.WeiStoreModel;
import com.teltadex.kdb.model.event.NetworkThrowableEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.lifecycle.EventBusLifecycle;
import com.teltadex.kdb.ui.lifecycle.ToastLifecycle;
import com.teltadex.kdb.ui.module.common.activity.CommonPayActivity;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.entrustWindow.EntrustTopViewOrderUtils;
import com.teltadex.kdb.ui.module.entrustWindow.FloatWindowManager;
import com.teltadex.kdb.ui.module.expert.widget.ExpertOrderFailDialog;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.im.activity.P2PMessageActivity;
import com.teltadex.kdb.ui.module.im.extention.SystemNotificationAttachment;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.teltadex.kdb.ui.widget.CenterConfirmDialog;
import com.teltadex.kdb.ui.widget.CenterTipsDialog;
import com.teltadex.kdb.ui.widget.CommonDialog;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.ui.widget.CustOpenVipDialog;
import com.teltadex.kdb.ui.widget.CustomWebView;
import com.teltadex.kdb.ui.widget.DefaultProgressDialog;
import com.teltadex.kdb.ui.widget.LogingBackListener;
import com.teltadex.kdb.ui.widget.OpenVipDialog;
import com.teltadex.kdb.utils.CornerTransform;
import com.teltadex.kdb.utils.MyLifecycleHandler;
import com.teltadex.kdb.utils.OsUtil;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.PresenterCompat;
import com.teltadex.kdb.utils.RxTimerUtil;
import com.teltadex.kdb.utils.SafetyHandler;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * Implements both fragment injector interfaces so that framework and support fragments hosted here
 * get their dependencies from the injected dispatching injectors. LogingBackListener lets the
 * login screen report its outcome back through logingResult.
 */
public abstract class FrameActivity extends AppCompatActivity implements HasFragmentInjector, HasSupportFragmentInjector, SafetyHandler.Delegate, BaseView, LogingBackListener {

    public final static String ALIAS = "kdb";

    /**
     * Lifecycle provider bound to this activity. Requests composed with bindToLifecycle through
     * getLifecycleProvider are disposed when the matching lifecycle event arrives, so their
     * callbacks do not run on a destroyed screen.
     */
    private final LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);
    /**
     * Handler created with this activity as its delegate and handed to subclasses through
     * getSafetyHandler; it is never null.
     */
    private final SafetyHandler mSafetyHandler = SafetyHandler.create(this);

    /**
     * When true, dispatchTouchEvent hides the soft keyboard on any touch-down that does not land
     * on a text field. Subclasses turn it off with setHideSoftWindow.
     */
    private boolean hideSoftWindow = true;

    /**
     * Read only on the first successful getActionBarToolbar call, which setContentView makes, so a
     * subclass must set it before calling setContentView to keep the default up icon off.
     */
    public boolean hideBackIcon = false;

    /**
     * Checked once in onCreate. Setting it to false must happen before onCreate runs, for example
     * in a subclass field initializer, or the EventBus observer is already attached.
     */
    public boolean binEventBus = true;

    public static final String CAR_BALANCE_PAY_ACTION = "com.hftsoftapp.car_balance_pay_action";
    public static final String CAR_RESERCATION_ACTION = "com.hftsoftapp.car_reservation_action";
    public static final String CAR_RESERCATION_SCANCODE = "com.hftsoftapp.car_scancode_action";

    //新房系统消息
    public static final String MESSAGE_NEW_HOUSE_JOIN = "com.haofang.hftsoftapp.message_new_house";
    /**
     * Extra keys read by newHouseReceiver from broadcasts with the MESSAGE_NEW_HOUSE_JOIN action;
     * a missing id extra reads as 0.
     */
    public static final String MESSAGE_NEW_HOUSE_JOIN_TITLE = "com.haofang.hftsoftapp.message_new_house_title";
    public static final String MESSAGE_NEW_HOUSE_JOIN_ID = "com.haofang.hftsoftapp.message_new_house_id";

    /**
     * Injected fields are filled by AndroidInjection.inject in onCreate and are null before that
     * call. If injection throws, the exception is only printed and the fields stay null.
     */
    @Inject
    PrefManager mPrefManager;

    @Inject
    LogingRefreshUtils mRefreshUtils;
    @Inject
    public CommonRepository mCommonRepository;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    NewHouseRepository mNewHouseRepository;

    @Inject
    LogingRepository mLogingRepository;

    @Inject
    SmallStoreRepository mSmallStoreRepository;

    @Inject
    ShareUtils mShareUtils;

    @Inject
    Gson mGson;
    @Inject
    VipAndAnbiPayUtils mVipAndAnbiPayUtils;
    @Inject
    DispatchingAndroidInjector<Fragment> frameworkFragmentInjector;
    /**
     * Set by ButterKnife.bind in setContentView and released in onDestroy; it stays null for
     * activities that never call the layout-resource setContentView.
     */
    private Unbinder unbinder;
    @Inject
    DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector;
    /**
     * Toolbar with id toolbar_actionbar, found lazily by getActionBarToolbar. It is null when the
     * layout has none, and each toolbar helper below checks for that.
     */
    public Toolbar mActionBarToolbar;
    /**
     * Placeholder view that setContentView sizes to the status bar height and
     * setImmersiveStatusBar colors; it is null until setContentView runs.
     */
    protected View mViewStatusBarPlace;
    private CenterConfirmDialog mCenterConfirmDialog;
    private CommonDialog mCommonDialog;
    /**
     * The last top popup whose slide-in animation finished. startAnimation replaces it, and
     * requestDrawOverlaysPerm removes it.
     */
    private RelativeLayout topEntrustView;
    /**
     * android.R.id.content, captured when a top popup is shown. Popups are added here, beside the
     * status-bar wrapper rather than inside it.
     */
    private FrameLayout contentFrame;
    /**
     * Class name of the activity that the lifecycle tracker reported as current on create or on a
     * new intent. It is sent to BuriedPointManager as the preceding page.
     */
    private String preActivity;
    private FrameLayout mFrameLayoutContent;
    private DefaultProgressDialog mDefaultProgressDialog;
    private CustomWebView mCustomWebView;

    private TextView mToolbarTitle;
    private TextView mLeftTextView;

    /**
     * Density and scaled density captured by the first setCustomDensity call on this instance;
     * zero means nothing has been captured yet. Their ratio preserves the user's font scale when
     * density is overridden.
     */
    private float sNoncompatDensity;
    private float sNoncompatScaledDensity;
    private ComponentCallbacks mDensityCallbacks;
    /**
     * Timer of the most recent toast. Each toast call replaces this reference, and onDestroy
     * disposes whatever is still held.
     */
    private Disposable subscribe;
    /**
     * Design width in dp: setCustomDensity maps the full screen width onto 375 dp.
     */
    private final float uiStandardWidth = 375;
    private WhetherAuthenticationDialog whetherAuthenticationDialog;
    /**
     * Static and shared by every FrameActivity. onStop clears it when the app goes to the
     * background, and the next onResume sets it again and shows the floating window.
     */
    static public boolean isActive = true;
    @Inject
    ImageManager mImageManager;
    /**
     * Set by setIsWebActivity. When true, the status bar placeholder is kept even when the
     * force_black setting is on.
     */
    private boolean isWebActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields exist when fragments restored during
        // super.onCreate ask for their injector. A failure is printed and the activity continues
        // with null fields.
        try {
            AndroidInjection.inject(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Density must be overridden before super.onCreate and before any inflation, so every dp
        // value in the layout uses the design-width density.
        setCustomDensity(this, this.getApplication());
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // PresenterCompat.inject runs here, but presenters become lifecycle observers only later,
        // in setContentView.
        PresenterCompat.inject(this);
        if (binEventBus) {
            getLifecycle().addObserver(new EventBusLifecycle(this));
        }
        preActivity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity() != null ?
                App.getInstance().getAppLifecycleTracker().getmCurrentActivity().getClass().getName() : null;
        // ToastLifecycle is observed for every subclass, whatever binEventBus holds.
        getLifecycle().addObserver(new ToastLifecycle());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An existing instance brought back by a new intent records the preceding page the same
        // way onCreate does.
        preActivity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity() != null ?
                App.getInstance().getAppLifecycleTracker().getmCurrentActivity().getClass().getName() : null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subclasses opt in by overriding needHideNavigationBar. The navigation bar is hidden
        // again on every resume because the system can show it again while the activity is away.
        if (needHideNavigationBar()) {
            PhoneCompat.hideNavigationBar(this);
        }

        // Registered on every resume and unregistered in onPause, so new-house broadcasts are
        // handled only while this activity is between resume and pause.
        registerNewHouseReceiver();
        //埋点统计
        BuriedPointManager.startActivityKeepTime(this.getClass().getName(), preActivity);

        // isActive is false only after onStop saw the app leave the foreground. The first activity
        // resumed after that restores the flag and shows the floating window once.
        if (!isActive) {
            isActive = true;
            FloatWindowManager.show();
        }
    }


    private void registerNewHouseReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(MESSAGE_NEW_HOUSE_JOIN);
        filter.setPriority(Integer.MAX_VALUE);
        LocalBroadcastManager.getInstance(this).registerReceiver(newHouseReceiver, filter);
    }


    //新房系统消息
    ConfirmAndCancelDialog newHouseInDialog;
    private int newHouseJoinId;
    /**
     * Receives new-house join broadcasts: it saves the id, then shows one reusable confirm dialog
     * whose confirm click joins by id and refreshes the stored login data.
     */
    private BroadcastReceiver newHouseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //1、如果在im聊天页面中，那么不重复出现提示（在聊天页面中，会进行自定义消息，进行重复提示）
            //2、如果没在im聊天页面，那么在其他的自定义页面也可以使用专用提示框显示（专门为新房系统消息写的提示框）
            if (App.getInstance().getAppLifecycleTracker().getmCurrentActivity() != null &&
                    App.getInstance().getAppLifecycleTracker().getmCurrentActivity() instanceof P2PMessageActivity) {
                return;
            }

            if (intent != null) {
                final String title = intent.getStringExtra(MESSAGE_NEW_HOUSE_JOIN_TITLE);
                // A missing id extra gives 0, which is still saved and still used by the join
                // request.
                final int id = intent.getIntExtra(MESSAGE_NEW_HOUSE_JOIN_ID, 0);
                // 保存最近一条入驻的楼盘
                mPrefManager.saveNewHouseJoin(id);
                // The click handler reads this field rather than a captured id, so a later
                // broadcast points an already built dialog at the newest id.
                newHouseJoinId = id;
                // The dialog and its click subscription are created once per activity; later
                // broadcasts only show it again and update the subtitle.
                if (newHouseInDialog == null) {
                    newHouseInDialog = new ConfirmAndCancelDialog(FrameActivity.this);
                    newHouseInDialog
                            .hideTitle()
                            .setCancelText("取消", true)
                            .setConfirmText("确定")
                            .setSubTitle(title);
                    newHouseInDialog.getClickSubject().subscribe(ignore -> {
                        // The progress bar stays up until the join request ends; both the success
                        // and error paths dismiss it along with the dialog.
                        showProgressBar();
                        mNewHouseRepository.addMarketingUser(newHouseJoinId).compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                super.onSuccess(o);
                                dismissProgressBar();
                                newHouseInDialog.dismiss();
                                toast("加入成功");
                                //这里前端需要更新内存中的用户信息，更新CityId
                                mLogingRepository.getLoginUserInfo().compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<LogingModel>() {
                                    @Override
                                    public void onSuccess(LogingModel logingModel) {
                                        super.onSuccess(logingModel);
                                        // City id and channel login data are written only when the
                                        // response carries an archive, while the system-parameter
                                        // page below opens either way.
                                        ArchiveModel archiveModel = logingModel.getArchive();
                                        if (archiveModel != null) {
                                            mPrefManager.setCityId(archiveModel.getCityId());
                                            archiveModel.setUserCorrelation(logingModel.getUsers());
                                            mPrefManager.saveChannelLoginVo(mGson.toJson(logingModel.getChannelLoginVo()));
                                        }
                                        // Opens the new-build system list page in a transparent
                                        // full-screen web activity when that system parameter
                                        // holds a non-empty URL; otherwise nothing more happens
                                        // after the refresh.
                                        SysParamInfoModel sysParamInfoModel = mCommonRepository.getAdminSysParamInfoModel(SystemParam.AJGW_NEW_BUILD_SYSTEM_LIST_URL);
                                        if (sysParamInfoModel != null && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                                            Intent intent = WebFullTransparentActivity.navigateToWebFullTransparentActivity(FrameActivity.this, sysParamInfoModel.getParamValue(), true);
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        super.onError(e);
                                    }
                                });
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                super.onError(e);
                                dismissProgressBar();
                                newHouseInDialog.dismiss();
                            }
                        });
                    });
                }
                // The subtitle is set again after show because a reused dialog still holds the
                // title from the broadcast that created it.
                newHouseInDialog.show();
                newHouseInDialog.setSubTitle(title);
            }
        }
    };

    @Override
    protected void onPause() {
        // Time tracking stops here with false and again in onDestroy with true, pairing with
        // startActivityKeepTime in onResume.
        super.onPause();
        //埋点统计
        BuriedPointManager.stopActivityKeepTime(this.getClass().getName(), false);
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(newHouseReceiver);
        } catch (Exception e1) {
            //兼容性问题，会出现还未添加到广播队列，就执行该方法
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the keyboard from the focused view when the activity stops, so it does not stay
        // open over the next screen.
        if (getCurrentFocus() != null) {
            PhoneCompat.hideKeyboard(getCurrentFocus());
        }
        // Only when MyLifecycleHandler reports the app is not in the foreground is the shared
        // isActive flag cleared and the floating window hidden; a stop caused by another of the
        // app's screens leaves both alone.
        if (!MyLifecycleHandler.isApplicationInForeground()) {
            // app 切到后台
            isActive = false;
            Log.i("ACTIVITY", "程序进入后台");
            FloatWindowManager.hide();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown releases the view bindings, the last toast timer, the broadcast receiver and
        // the density callback before super.onDestroy runs.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }

        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(newHouseReceiver);
        } catch (Exception e1) {
            //兼容性问题，会出现还未添加到广播队列，就执行该方法
        }


        //埋点统计
        BuriedPointManager.stopActivityKeepTime(this.getClass().getName(), true);
        // Unregisters the font-scale callback that setCustomDensity registered on the application,
        // so the application no longer holds a callback from this activity.
        if (mDensityCallbacks != null) {
            getApplication().unregisterComponentCallbacks(mDensityCallbacks);
        }
        super.onDestroy();
    }

    @Override
    public void setContentView(@LayoutRes final int layoutResID) {
        // After super.setContentView the layout exists, so ButterKnife can bind views and the
        // toolbar can be looked up before the view tree is rearranged.
        super.setContentView(layoutResID);

        unbinder = ButterKnife.bind(this);

        // 绑定生命周期
        for (BasePresenter presenter : PresenterCompat.getPresenters(this)) {
            // Each presenter becomes a lifecycle observer here, so the presenters of an activity
            // that never calls this overload receive no lifecycle events.
            getLifecycle().addObserver(presenter);
        }

        // 添加沉浸式状态栏
        getActionBarToolbar();

        // Takes the inflated layout out of android.R.id.content and puts it back inside
        // activity_compat_status_bar, below a placeholder sized to the status bar. getChildAt(0)
        // assumes the layout root is the first child.
        ViewGroup rootView = findViewById(android.R.id.content);
        View oldContent = rootView.getChildAt(0);
        rootView.removeAllViews();
        View newContent = LayoutInflater.from(this).inflate(R.layout.activity_compat_status_bar, rootView, false);
        mViewStatusBarPlace = newContent.findViewById(R.id.view_status_bar_place);
        mFrameLayoutContent = newContent.findViewById(R.id.frame_layout_content_place);

        ViewGroup.LayoutParams params = mViewStatusBarPlace.getLayoutParams();
        // For example, a 72 px status bar gives a 72 px placeholder, so content starts below the
        // system bar once the status bar is made translucent.
        params.height = PhoneCompat.getStatusBarHeight(this);
        mViewStatusBarPlace.setLayoutParams(params);

        // A layout that fits system windows already pads itself for the status bar, so the content
        // frame gets a negative top margin of one status bar height to offset the placeholder. The
        // change is posted so it runs after the view is attached.
        if (ViewCompat.getFitsSystemWindows(oldContent)) {
            mFrameLayoutContent.post(() -> {
                LinearLayout.LayoutParams contentPlaceParams = (LinearLayout.LayoutParams) mFrameLayoutContent.getLayoutParams();
                contentPlaceParams.setMargins(0, -PhoneCompat.getStatusBarHeight(this), 0, 0);
            });
        }

        mFrameLayoutContent.addView(oldContent);
        rootView.addView(newContent);

        // 尝试获取 toolbar 的背景色
        int statusBarPlaceBackgroundColor = getResources().getColor(R.color.whiteColorPrimary);
        // The placeholder color defaults to whiteColorPrimary and is taken from the toolbar only
        // when its background is a plain ColorDrawable; gradient or image backgrounds keep the
        // default.
        if (getActionBarToolbar() != null) {
            Drawable toolbarBackground = getActionBarToolbar().getBackground();
            if (toolbarBackground instanceof ColorDrawable) {
                statusBarPlaceBackgroundColor = ((ColorDrawable) toolbarBackground).getColor();
            }
        }
        // 沉浸式状态栏
        setImmersiveStatusBar(true, statusBarPlaceBackgroundColor);


        //如果根布局是其他颜色，则导航栏也要设置为其他颜色
        if (mFrameLayoutContent.getChildCount() > 0) {
            // The navigation bar color follows the layout root's background only when that
            // background is a ColorDrawable; otherwise the navigation bar is left as it is.
            View baseView = mFrameLayoutContent.getChildAt(0);
            Drawable baseViewBackground = baseView.getBackground();
            if (baseViewBackground instanceof ColorDrawable) {
                int childBackgroundColor = ((ColorDrawable) baseViewBackground).getColor();
                PhoneCompat.setNavigationBarColor(this, childBackgroundColor);
            }
        }
    }

    protected View getStatusBarPlaceView() {
        return mViewStatusBarPlace;
    }

    /**
     * Hook for subclasses; returning true makes onResume hide the navigation bar.
     */
    protected boolean needHideNavigationBar() {
        return false;
    }

    protected void setImmersiveStatusBar(boolean needStatusFontColorDark, int statusBarPlaceBackgroundColor) {
        // force_black is read from global settings with a default of 0. When it is 1, non-web
        // activities hide the placeholder and skip the translucent status bar entirely, so later
        // calls to setStatusBarPlaceColor do nothing.
        if (Settings.Global.getInt(getContentResolver(), "force_black", 0) == 1 && !isWebActivity) {
            //开启夜间模式后，状态栏会变暗
            mViewStatusBarPlace.setVisibility(View.GONE);
            return;
        }
        PhoneCompat.setTranslucentStatus(this);
        if (needStatusFontColorDark) {
            // Dark status icons are used on API 23 and above, and below that on systems accepted
            // by OsUtil.isMIUI or OsUtil.isFlyme. Elsewhere the icons stay light, so a white
            // placeholder turns light gray to keep them visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PhoneCompat.setStatusBarFontIconDark(this, true);
            } else if (OsUtil.isMIUI() || OsUtil.isFlyme()) {
                PhoneCompat.setStatusBarFontIconDark(this, true);
            } else {
                if (statusBarPlaceBackgroundColor == Color.WHITE) {
                    statusBarPlaceBackgroundColor = Color.LTGRAY;
                }
            }
        }
        setStatusBarPlaceColor(statusBarPlaceBackgroundColor);

    }

    /**
     * The color is applied only while the placeholder is visible, so a hidden or full-screen
     * placeholder keeps its old color.
     */
    private void setStatusBarPlaceColor(@ColorInt int color) {
        if (mViewStatusBarPlace != null && mViewStatusBarPlace.getVisibility() == View.VISIBLE) {
            mViewStatusBarPlace.setBackgroundColor(color);
        }
    }

    protected void setActionBarToolbarIcon(@DrawableRes int icon) {
        if (mActionBarToolbar != null) {
            mActionBarToolbar.setNavigationIcon(icon);
        }
    }

    protected void setActionBarToolbarColor(@ColorInt int color) {
        if (mActionBarToolbar != null) {
            mActionBarToolbar.setBackgroundColor(color);
        }
    }

    /**
     * Does nothing when the toolbar contains no tv_left_text view.
     */
    protected void setToolBarLeftText(String leftText) {
        if (mActionBarToolbar != null && mLeftTextView != null) {
            mLeftTextView.setText(leftText);
        }
    }

    /**
     * Treats an empty stored client key as logged out. It then opens the login shortcut screen
     * with this activity as the LogingBackListener and returns false at once, before login
     * finishes; the outcome arrives later through logingResult.
     */
    public boolean isLogin() {
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            startActivity(LogingShortcutActivity.navigateToLogingShortcutActivity(this, this, false));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same client-key check as isLogin, but it never opens the login screen.
     */
    public boolean isLoginForNotJump() {
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            return false;
        } else {
            return true;
        }
    }

    protected boolean logingSuccess;

    /**
     * Called back from the login screen. It stores the result in logingSuccess before calling the
     * logingCallBack hook, so overrides can read the result.
     */
    @Override
    public void logingResult(boolean result) {
        logingSuccess = result;
        this.logingCallBack();
    }

    /**
     * Empty hook for subclasses that need to act after a login attempt.
     */
    public void logingCallBack() {

    }

    protected void callPhone(String phone) {
        // A null or empty number shows a toast, and no dialer is opened.
        if (TextUtils.isEmpty(phone)) {
            toast("电话号码为空");
            return;
        }
        try {
            // ACTION_DIAL only fills the dialer with the number, and the user still places the
            // call. Any exception from starting the dialer shows the permission toast.
            Uri uri = Uri.parse("tel:" + phone);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        } catch (Exception e) {
            toast("请开启电话权限");
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mActionBarToolbar != null && mToolbarTitle != null) {
            mToolbarTitle.setText(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up button acts as back, which includes the top-popup check in
            // onBackPressed.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The progress dialog is dismissed first on every back press.
        dismissProgressBar();
        //显示顶层窗口时，返回键不直接退出，而是弹出悬浮窗权限提示
        if (showTopView) {
            // While a top popup is shown, back is consumed and the overlay permission dialog
            // appears instead of leaving the screen.
            requestDrawOverlaysPerm(this);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public AndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }

    /**
     * 获取并初始化布局中的 ToolBar
     */
    @Nullable
    protected Toolbar getActionBarToolbar() {
        // The lookup runs until a toolbar is found; after that, calls return the cached view. If
        // the layout has no toolbar, the lookup repeats on every call.
        if (mActionBarToolbar == null) {
            mActionBarToolbar = findViewById(R.id.toolbar_actionbar);
            if (mActionBarToolbar != null) {
                mLeftTextView = mActionBarToolbar.findViewById(R.id.tv_left_text);
                if (mLeftTextView != null) {
                    // A left text view replaces the navigation icon and finishes the activity
                    // directly, which skips onBackPressed and its top-popup check.
                    mLeftTextView.setOnClickListener(v -> finish());
                }
                if (!hideBackIcon && mLeftTextView == null) {
                    mActionBarToolbar.setNavigationIcon(R.drawable.ic_up);
                }
                // Title display is turned off so the toolbar_title view shows the title through
                // onTitleChanged.
                setSupportActionBar(mActionBarToolbar);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                mToolbarTitle = mActionBarToolbar.findViewById(R.id.toolbar_title);
            }
        }
        return mActionBarToolbar;
    }

    protected void showHomeAsUp(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }

    @NonNull
    protected SafetyHandler getSafetyHandler() {
        return mSafetyHandler;
    }

    @Override
    public LifecycleProvider<Lifecycle.Event> getLifecycleProvider() {
        return provider;
    }

    @Override
    public void showProgressBar() {
        // Uses the default loading text and a cancelable dialog.
        showProgressBar("加载中...");
    }

    @Override
    public void showProgressBar(CharSequence message) {
        showProgressBar(message, true);
    }

    @Override
    public void showProgressBar(CharSequence message, boolean cancelable) {
        // Nothing is shown once the activity is finishing or destroyed. The dialog is created on
        // the first call and reused after that, so the message and cancelable values of later
        // calls are not applied.
        if (!isFinishing() && !isDestroyed()) {
            if (mDefaultProgressDialog == null) {
                mDefaultProgressDialog = new DefaultProgressDialog(this, message, cancelable);
                if (!mDefaultProgressDialog.isShowing()) {
                    mDefaultProgressDialog.show();
                }
            } else {
                if (!mDefaultProgressDialog.isShowing()) {
                    mDefaultProgressDialog.show();
                }
            }

        }
    }

    @Override
    public void dismissProgressBar() {
        // Skipped while the activity is finishing or destroyed, and also when no dialog exists or
        // it is already hidden.
        if (mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mDefaultProgressDialog.dismiss();
        }
    }

    @Override
    public void toast(CharSequence message) {
        if (message != null) {
            ToastUtils.setView(R.layout.layout_customer_toast);
            ToastUtils.show(message.toString());
            // When the timer fires, it cancels the toast that ToastUtils holds at that moment and
            // disposes the subscription stored in subscribe.
            subscribe = Observable.timer(3 * 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (ToastUtils.getToast() != null)
                            ToastUtils.getToast().cancel();
                        if (subscribe != null && !subscribe.isDisposed())
                            subscribe.dispose();
                    });
        }
    }

    /**
     * Same as toast(CharSequence), but the display time is given in milliseconds; for example,
     * 1500 cancels the toast after 1.5 s.
     */
    protected void toast(CharSequence message, long duration) {
        if (message != null) {
            ToastUtils.setView(R.layout.layout_customer_toast);
            ToastUtils.show(message.toString());
            subscribe = Observable.timer(duration, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (ToastUtils.getToast() != null)
                            ToastUtils.getToast().cancel();
                        if (subscribe != null && !subscribe.isDisposed())
                            subscribe.dispose();
                    });
        }
    }

    @Override
    public boolean isShowing() {
        return mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing();
    }

    @Override
    public void onReceivedHandlerMessage(@NonNull Message message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkThrowableEvent(NetworkThrowableEvent event) {
        Throwable throwable = event.getThrowable();
        throwable.printStackTrace();
        String errorMessage = analysisExceptionMessage(throwable);
        if (event.isToast() && !TextUtils.isEmpty(errorMessage) && !(throwable instanceof BusinessException)) {
            toast(errorMessage);
        }
    }

    /**
     * 分析异常信息，获取异常对应文本提示
     *
     * @param throwable 异常
     * @return 异常对应提示
     */
    @Nullable
    public String analysisExceptionMessage(@NonNull Throwable throwable) {
        String toastMessage = null;
        if (throwable instanceof BusinessException) {
            BusinessException e = (BusinessException) throwable;
            disposeBusinessException(e);
            return throwable.getMessage();
        } else if (throwable instanceof JsonSyntaxException) {
            toastMessage = "数据异常";
        } else if (throwable instanceof HttpException) {

        } else if (throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof NoRouteToHostException) {
            toastMessage = "网络不给力，请检查网络设置";
        } else if (throwable instanceof ResultFailException) {
            toastMessage = throwable.getMessage();
        } else if (throwable instanceof ServiceHintException) {
            toastMessage = throwable.getMessage();
        } else if (throwable instanceof BadRequestException) {
            toastMessage = "错误请求";
        } else if (throwable instanceof AccessTokenException) {
            showLogoutDialog(throwable.getMessage());
            return null;
        } else {
            toastMessage = "未知异常";
        }
        return toastMessage;
    }

    /**
     * Only the four connectivity exceptions give text, a retry prompt meant for screens that show
     * it inline; every other throwable gives null.
     */
    public String netExceptionMessage(@NonNull Throwable throwable) {
        String toastMessage;
        if (throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof NoRouteToHostException) {
            toastMessage = "网络异常\n请点击屏幕重试";
        } else {
            toastMessage = null;
        }
        return toastMessage;
    }

    /**
     * 处理业务异常情况
     */
    public void disposeBusinessException(BusinessException e) {
        // Codes with no case are ignored. Every code that reads getExt(), other than CUST_VIP_2 and
        // USER_RECHARGE_VIP, expects it to be non-null.
        switch (e.getErrorCode()) {
            case ResultCode.NEED_MONEY_AND_PLUS_FALSE:
            case ResultCode.NEED_MONEY_AND_PLUS_FALSE1:
                showPayTrueHouseMoney(e.getErrorCode());
                break;
            case ResultCode.SHARE_MONEY_CODE:
                showCommonDialog(e.getExt());
                break;
            case ResultCode.HISTORY_TODAY_LIMIT:
                showHistoryTodayLimit(e.getExt());
                break;
            case ResultCode.CURR_PAGE_USER_RECHARGE_BOND:
                vipShowPayTrueHouseMoney();
                break;
            case ResultCode.CUST_VIP_2:
            case ResultCode.USER_RECHARGE_VIP: {
                CustOpenVipDialog custOpenVipDialog = new CustOpenVipDialog();
                // The texts are applied when the dialog's loaded subject emits. Without an ext,
                // they fall back to the exception message, an empty title and the default button
                // label.
                custOpenVipDialog.getLoadedSubject().subscribe(ignored -> {
                    String content = e.getMessage();
                    String title = "";
                    String bottomContent = "开通会员";
                    if (e.getExt() != null) {
                        title = e.getExt().getAlertTitle();
                        content = e.getExt().getAlertDesc();
                        bottomContent = e.getExt().getSureBtnTitle();
                    }
                    custOpenVipDialog.setTitleTop(title);
                    custOpenVipDialog.setTitle(content);
                    custOpenVipDialog.setButton(bottomContent);
                });
                custOpenVipDialog.getConfirmSubject().subscribe(ignored -> {
                    mVipAndAnbiPayUtils.gotoOpenVip(this);
                });
                custOpenVipDialog.show(getSupportFragmentManager(), "");
                break;
            }
            // Simpler variant: only the exception message is set as the title, and ext is not
            // read.
            case ResultCode.CUST_VIP: {
                CustOpenVipDialog dialog = new CustOpenVipDialog();
                dialog.getLoadedSubject().subscribe(ignored -> {
                    dialog.setTitle(e.getMessage());
                });
                dialog.getConfirmSubject().subscribe(ignored -> {
                    mVipAndAnbiPayUtils.gotoOpenVip(this);
                });
                dialog.show(getSupportFragmentManager(), "");
                break;
            }
            case ResultCode.BIDDING_FAIL_CODE:
                showOrderFailDialog(e.getExt());
                break;
            case ResultCode.NEED_MONEY_AND_PLUS_LIMIT:
                showTipDialog(e.getExt());
                break;
            case ResultCode.NO_PRIVILIGE_FOR_SHARE_SALE:
            case ResultCode.PRIVATE_HOUSE_ILMIT:
                showTipDialog(e);
                break;
            case ResultCode.AXB_RECHARGE_MONEY:
                showAxbRechargeMoneyDialog(e);
                break;
            case ResultCode.USER_RECHARGE_COIN: {
                // For example, a rechargeCoin of "30" passes 30 coins to the pay dialog. An empty
                // or null value gives 0, and a non-numeric value makes parseInt throw.
                int coinCount = 0;
                if (!TextUtils.isEmpty(e.getExt().getRechargeCoin())) {
                    coinCount = Integer.parseInt(e.getExt().getRechargeCoin());
                }
                mVipAndAnbiPayUtils.showAnbiPayDialog(this, coinCount, () -> {

                });
                break;
            }
            case ResultCode.USER_VALIDATE:
                showRealNameAuth(e.getExt());
                break;
            default:
                break;
        }
    }

    /**
     * The message is set when the loaded subject emits, and confirm starts the VIP purchase flow
     * through mVipAndAnbiPayUtils.
     */
    private void showOpenVipDialog(String message) {
        OpenVipDialog openVipDialog = OpenVipDialog.newInstance();
        openVipDialog.show(getSupportFragmentManager(), "");
        openVipDialog.getLoadedSubject().subscribe(ignored -> {
            openVipDialog.setMessage(message);
        });
        openVipDialog.getConfirmSubject().subscribe(ignored -> {
            mVipAndAnbiPayUtils.gotoOpenVip(this);
        });
    }

    private void showOpenVipTrueHouseDialog() {
        String message = PhoneCompat.getSpan("点亮房源条数已达上限，开通会员最高可点亮", "60条", "真房源");
        showOpenVipDialog(message);
    }

    /**
     * Needs both the TURE_HOUSE_NUM and NOT_VIP_TURE_HOUSE_NUM system params, and shows no dialog
     * if either model is missing. An empty value counts as 0, and a non-numeric one makes parseInt
     * throw. For example, values "60" and "10" put 10 in the deposit line and 60 in the member
     * line and the bottom text.
     */
    private void showPayTrueHouseMoney(int code) {
        SysParamInfoModel sysParamInfoModel = mCommonRepository.getAdminSysParamInfoModel("TURE_HOUSE_NUM");
        if (sysParamInfoModel == null) return;
        int maxTrueHouseCount = 0;
        if (!TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
            maxTrueHouseCount = Integer.parseInt(sysParamInfoModel.getParamValue());
        }

        SysParamInfoModel sysNotVipParamInfoModel = mCommonRepository.getAdminSysParamInfoModel("NOT_VIP_TURE_HOUSE_NUM");
        if (sysNotVipParamInfoModel == null) return;
        int notVipMaxCount = 0;
        if (!TextUtils.isEmpty(sysNotVipParamInfoModel.getParamValue())) {
            notVipMaxCount = Integer.parseInt(sysNotVipParamInfoModel.getParamValue());
        }

        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.show();
        commonDialog.setTitle("温馨提示");
        String tvContentSpan1 = PhoneCompat.getSpan("缴纳100元保证金（可退），立获", notVipMaxCount + "个", "真房源标签。");
        String tvContentSpan2 = PhoneCompat.getSpan("成为会员每100保证金可获", maxTrueHouseCount + "个", "真房源标签，还赠送等额安币");
        commonDialog.setTips(tvContentSpan1 + tvContentSpan2);
        commonDialog.setImgClose(true);
        commonDialog.setBottomDesc(PhoneCompat.getSpan(String.format("开通会员享%s个真房源标签，", maxTrueHouseCount), "去开通>", "")).hideLeftText();
        commonDialog.setRightText("缴纳100元保证金");
        // The bottom link opens VIP purchase. The right button opens the common pay screen with
        // the arguments "100", "3" and an empty string, matching its 100 deposit label.
        commonDialog.getBottomClick().subscribe(ignored -> {
            mVipAndAnbiPayUtils.gotoOpenVip(this);
        });
        commonDialog.getBtnRightSubject().subscribe(ignored -> {
            startActivity(CommonPayActivity.navigateToCommonPayActivity(this, "100", "3", ""));
        });
    }

    /**
     * Variant for CURR_PAGE_USER_RECHARGE_BOND with only the deposit line. It uses TURE_HOUSE_NUM
     * as the count and has no left text or bottom link; a missing param model shows nothing.
     */
    private void vipShowPayTrueHouseMoney() {
        SysParamInfoModel sysParamInfoModel = mCommonRepository.getAdminSysParamInfoModel("TURE_HOUSE_NUM");
        if (sysParamInfoModel == null) return;
        int maxTrueHouseCount = 0;
        if (!TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
            maxTrueHouseCount = Integer.parseInt(sysParamInfoModel.getParamValue());
        }
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.show();
        commonDialog.setTitle("温馨提示");
        String tvContentSpan1 = PhoneCompat.getSpan("缴纳100元保证金（可退），立获", maxTrueHouseCount + "个", "真房源标签。");
        commonDialog.setTips(tvContentSpan1);
        commonDialog.setImgClose(true);
        commonDialog.hideLeftText();
        commonDialog.setRightText("缴纳100元保证金");
        commonDialog.getBtnRightSubject().subscribe(ignored -> {
            startActivity(CommonPayActivity.navigateToCommonPayActivity(this, "100", "3", ""));
        });

    }

    /**
     * 充值安心保对话框
     */
    private void showAxbRechargeMoneyDialog(BusinessException e) {

    }


    /**
     * Stored in mCommonDialog, and ext must be non-null. The left button shares the store through
     * getWeiStoreData, and the right button fetches the share URL through getShareUrl.
     */
    private void showCommonDialog(ApiResult.Ext ext) {
        mCommonDialog = new CommonDialog(this);
        mCommonDialog.show();
        mCommonDialog.setTitle(ext.getAlertTitle());
        mCommonDialog.setTips(ext.getAlertDesc());
        mCommonDialog.setImgClose(true);
        mCommonDialog.setLeftText("分享微店", false);
        mCommonDialog.setRightText("邀请好友");
        mCommonDialog.getBtnLeftSubject().subscribe(ignored -> {
            getWeiStoreData();
        });
        mCommonDialog.getBtnRightSubject().subscribe(ignored -> {
            getShareUrl();
        });
    }

    /******************************新房实名认证Model********************************/
    public void showRealNameAuth(ApiResult.Ext ext) {
        // One dialog per activity is reused, and a call made while it is showing is ignored, so
        // repeated errors do not stack dialogs.
        if (whetherAuthenticationDialog == null) {
            whetherAuthenticationDialog = new WhetherAuthenticationDialog(this);
        }
        if (whetherAuthenticationDialog.isShowing()) return;
        whetherAuthenticationDialog.setVerfifyContent(ext.getAlertTitle(), ext.getAlertDesc());
        whetherAuthenticationDialog.show();
    }

    /******************************新房实名认证Model********************************/

    private void showTipDialog(BusinessException e) {
        // Uses a fixed title and confirm text with the exception message, for codes whose server
        // response carries no ext.
        CenterConfirmDialog confirmDialog = new CenterConfirmDialog(this);
        confirmDialog.setTitle("温馨提示");
        confirmDialog.setMessage(e.getMessage());
        confirmDialog.setConfirmText("确定");
        confirmDialog.show();
    }

    /**
     * Title, message and button text all come from ext, which must be non-null.
     */
    private void showTipDialog(ApiResult.Ext ext) {
        CenterConfirmDialog confirmDialog = new CenterConfirmDialog(this);
        confirmDialog.setTitle(ext.getAlertTitle());
        confirmDialog.setMessage(ext.getAlertDesc());
        confirmDialog.setConfirmText(ext.getSureBtnTitle());
        confirmDialog.show();
    }

    private void showOrderFailDialog(ApiResult.Ext ext) {
        ExpertOrderFailDialog dialog = new ExpertOrderFailDialog(this);
        dialog.setTitle(ext.getAlertTitle()).setContentTip(ext.getAlertDesc()).setSureText(ext.getSureBtnTitle());
        dialog.show();
    }

    /**
     * Same dialog layout as showTipDialog(ApiResult.Ext), used for the daily history limit code.
     */
    private void showHistoryTodayLimit(ApiResult.Ext ext) {
        CenterConfirmDialog dialog = new CenterConfirmDialog(this);
        dialog.setTitle(ext.getAlertTitle());
        dialog.setMessage(ext.getAlertDesc());
        dialog.setConfirmText(ext.getSureBtnTitle());
        dialog.show();
    }

    @SuppressLint("CheckResult")
    private void showLogoutDialog(String errorInfoMessage) {
        // One non-cancelable dialog is reused, and if it is already showing, the new message is
        // dropped. Confirm clears the stored login info, then sends a refresh broadcast and opens
        // the login screen with its last argument set to true.
        if (mCenterConfirmDialog == null) {
            mCenterConfirmDialog = new CenterConfirmDialog(this);
        }
        if (mCenterConfirmDialog.isShowing()) {
            return;
        }
        mCenterConfirmDialog.setTitle("温馨提示");
        mCenterConfirmDialog.setMessage(errorInfoMessage);
        mCenterConfirmDialog.setCanCancelable(false);
        mCenterConfirmDialog.setConfirmText("去登录");
        mCenterConfirmDialog.show();
        mCenterConfirmDialog.getPublishSubject().subscribe(aBoolean -> {
            mMemberRepository.clearLogingInfo(() -> {
                mRefreshUtils.sendRefreshBroadcast(this);
                startActivity(LogingShortcutActivity.navigateToLogingShortcutActivity(this, this, true));
            });
        });
    }

    public void setHideSoftWindow(boolean hideSoftWindow) {
        this.hideSoftWindow = hideSoftWindow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Acts on touch-down only. It finds the clickable view under the point and hides the
        // keyboard unless that view is an EditText; a touch on empty space finds null and also
        // hides it. The event always continues to super, so the touch itself is not consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN && hideSoftWindow) {
            View view = getOnclickView((int) event.getX(), (int) event.getY());
            if (view instanceof EditText) {
                Log.e("dispatchTouchEvent", "EditText");
            } else {
                Log.e("dispatchTouchEvent", "OtherView");
                if (getCurrentFocus() != null) {
                    closeSoftInput(getCurrentFocus());
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 根据坐标获取触屏的view
     */
    public View getOnclickView(int x, int y) {
        // The search starts at the decor view, so it covers the whole window, including the
        // toolbar and the status placeholder.
        View rootView = getWindow().getDecorView();
        return findViewByXY(rootView, x, y);
    }

    /**
     * Searches depth-first in child index order, and the first leaf containing the point wins.
     * ViewGroups are never tested themselves; only leaves reach getTouchTarget, and null means no
     * clickable leaf contains the point.
     */
    private View findViewByXY(View view, int x, int y) {
        View targetView = null;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                targetView = findViewByXY(child, x, y);
                if (targetView != null) {
                    return targetView;
                }
            }
        } else {
            targetView = getTouchTarget(view, x, y);
        }
        return targetView;
    }

    private View getTouchTarget(View view, int x, int y) {
        View target = null;
        // getTouchables on a leaf yields at most the view itself, when it is clickable and
        // enabled; the point check below also requires isClickable.
        ArrayList<View> touchableViews = view.getTouchables();
        for (View child : touchableViews) {
            if (isTouchPointInView(child, x, y)) {
                target = child;
                break;
            }
        }
        return target;
    }

    /**
     * Bounds are in screen coordinates and inclusive on all sides. For example, a view at (100,
     * 200) measured 50 by 40 accepts x from 100 to 150 and y from 200 to 240.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (view.isClickable() && y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing for a null or detached view. The hide request uses the window token of the
     * currently focused view with HIDE_NOT_ALWAYS.
     */
    protected void closeSoftInput(View view) {
        if (view != null) {
            if (view.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * activity页面加载前，需要调用
     */
    protected final void setCustomDensity(@NonNull Activity activity, @NonNull final Application application) {
        // Overrides density on both the application and the activity DisplayMetrics so the screen
        // width equals 375 dp. For example, 1080 px gives density 2.88 and densityDpi 460 (160 x
        // 2.88 = 460.8, truncated); an original density of 3.0 with scaled density 3.3 keeps the
        // ratio 1.1, giving a scaled density of 3.168.
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        //字体大小发生变化时，自动监听
        if (sNoncompatDensity == 0) {
            // Captured on the first call for this instance. Because the application metrics are
            // overwritten below, a later activity may capture values that were already adjusted,
            // which still keep the same scaled-to-density ratio.
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity;
            application.registerComponentCallbacks(mDensityCallbacks = new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // A font-scale change updates the saved scaled density from the application's
                    // metrics, so the next setCustomDensity call uses the new font ratio; nothing
                    // is recomputed right away.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        sNoncompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        final float targetDensity = appDisplayMetrics.widthPixels * 1.0f / uiStandardWidth;
        //scaledDensity与density的比例不变
        final float targetScaleDensity = targetDensity * (sNoncompatScaledDensity / sNoncompatDensity);
        // densityDpi follows the 160 dpi baseline for one density unit, truncated to an int.
        final int targetDensityDpi = (int) (160 * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaleDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaleDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * 网页页面在夜间模式下仍保留状态栏占位
     */
    public void setIsWebActivity() {
        this.isWebActivity = true;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // 防止系统字体影响
        if (newConfig.fontScale != 1) getResources();
        // When the font scale differs from 1, getResources is called first so its reset runs
        // before the superclass handles the new configuration.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // 防止系统字体影响
        Resources resources = super.getResources();
        // Whenever the font scale is not 1, the resources get a fully default Configuration, which
        // brings fontScale back to 1 so the system font size does not enlarge text. The update
        // applies every default field, not only the font scale, and keeps the current, possibly
        // overridden display metrics.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration config = new Configuration();
            config.setToDefaults();
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void getWeiStoreData() {
        // The progress bar stays up until the store request ends. On success, it shares a mini
        // program built from the returned url, title, description, photo, app url and app id.
        showProgressBar();
        mSmallStoreRepository.getWeiStoreData()
                .compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<WeiStoreModel>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(WeiStoreModel weiStoreModel) {
                super.onSuccess(weiStoreModel);
                dismissProgressBar();
                //分享微店
                mShareUtils.shareMini(FrameActivity.this, weiStoreModel.getUrl(), weiStoreModel.getTitle(),
                        weiStoreModel.getDes(), weiStoreModel.getBbsPhoto(), weiStoreModel.getAppUrl(), weiStoreModel.getAppId(), null);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                dismissProgressBar();
            }
        });
    }

    public void getShareUrl() {
        showProgressBar();
        // On success, the share URL is loaded only when the tracked current activity is a
        // MainActivity, into that activity's web view, which is kept in mCustomWebView for
        // screenshotAndShare. In that branch the progress bar stays up for screenshotAndShare to
        // dismiss; with any other current activity it is dismissed here.
        mSmallStoreRepository.getShareUrl()
                .compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(ShareMiniModel shareMiniModel) {
                super.onSuccess(shareMiniModel);

                Activity mCurrentActivity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
                if (mCurrentActivity instanceof MainActivity) {
                    mCustomWebView = ((MainActivity) mCurrentActivity).getmCustomWebView();
                    mCustomWebView.loadUrl(shareMiniModel.getShareUrl());
                    mCustomWebView.reload();
                } else {
                    dismissProgressBar();
                    return;
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                dismissProgressBar();
            }
        });
    }

    @JavascriptInterface
    public void screenshotAndShare() {
        // JavaScript bridge methods are called off the main thread, so all view work is posted to
        // the UI thread; nothing happens while mCustomWebView is still null.
        runOnUiThread(() -> {
            if (mCustomWebView != null) {
                // Measures with UNSPECIFIED specs to get the web view's full content size and lays
                // it out at that size. A zero width or height ends the call with the progress bar
                // still shown.
                mCustomWebView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                mCustomWebView.layout(0, 0, mCustomWebView.getMeasuredWidth(), mCustomWebView.getMeasuredHeight());
                if ((mCustomWebView.getMeasuredWidth() <= 0) || (mCustomWebView.getMeasuredHeight() <= 0)) {
                    return;
                }
                // After a 100 ms delay, the view is drawn into an ARGB_8888 bitmap at 4 bytes per
                // pixel; a 1080 by 5000 px page takes about 21.6 MB. The progress bar is then
                // dismissed and the picture is shared to the WIXIN target with empty callbacks.
                RxTimerUtil.timer(100, ignored -> {
                    Bitmap bitmap = Bitmap.createBitmap(mCustomWebView.getMeasuredWidth(), mCustomWebView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    Paint paint = new Paint();
                    canvas.drawBitmap(bitmap, 0, bitmap.getHeight(), paint);
                    mCustomWebView.draw(canvas);
                    dismissProgressBar();
                    mShareUtils.sharePicture(FrameActivity.this, SocialShareMediaEnum.WIXIN, bitmap, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                        }
                    });
                });
            }
        });
    }

    /**
     * Sets or clears FLAG_FULLSCREEN with bit operations that leave other window flags untouched.
     * Enabling it also hides the status placeholder so content moves into the freed space, and the
     * placeholder is null before setContentView.
     */
    public void fullScreen(boolean enable) {
        getStatusBarPlaceView().setVisibility(enable ? View.GONE : View.VISIBLE);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (enable) {
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        window.setAttributes(lp);
    }

    /**
     * 顶层弹窗代码--start
     */
    private boolean showTopView = false;
    /**
     * oderEntrust passes this activity, its lifecycle provider and the IM message to this helper.
     */
    @Inject
    EntrustTopViewOrderUtils entrustTopViewOrderUtils;

    public void showTopEntrustView(IMMessage message) {
        // Null messages show nothing. So does any message whose attachment is not a
        // SystemNotificationAttachment, or whose remote extension lacks isShowPopus equal to "1".
        if (message==null){
           return;
        }
        //收到客户聊天时候，需要显示顶层弹窗
        SystemNotificationAttachment attachment = null;
        Map<String, Object> remoteExtension = null;
        if (message.getAttachment() instanceof SystemNotificationAttachment) {
            attachment = (SystemNotificationAttachment) message.getAttachment();
            remoteExtension = message.getRemoteExtension();
        }
        //remoteExtension为null时不显示顶层弹窗
        if (attachment != null && remoteExtension != null && remoteExtension.containsKey("isShowPopus")
                && "1".equals(remoteExtension.get("isShowPopus").toString())) {
            //被过滤的页面不显示顶层弹窗
            if (FloatWindowManager.filter(this))
                return;
            // The popup is added straight to android.R.id.content, beside the status-bar wrapper.
            // All of its setup sits in a try whose catch ignores every exception.
            try {
                contentFrame = findViewById(android.R.id.content);
                RelativeLayout topLayout = (RelativeLayout) (LayoutInflater.from(this).inflate(R.layout.activity_top_float_item, null));
                // Close removes this popup and clears showTopView, so back works again, then shows
                // the overlay permission dialog.
                topLayout.findViewById(R.id.close).setOnClickListener(v -> {
                    contentFrame.removeView(topLayout);
                    showTopView = false;//让拦截的地方也赶紧释放
                    requestDrawOverlaysPerm(FrameActivity.this);
                });
                //立即下单
                topLayout.findViewById(R.id.btn_commit).setOnClickListener(v -> {
                    // Commit removes the popup, clears showTopView and starts the order flow for
                    // the same message.
                    contentFrame.removeView(topLayout);
                    showTopView = false;
                    oderEntrust(message);
                });
                TextView tvName = topLayout.findViewById(R.id.tv_content);
                tvName.setText(attachment.getContent());

                ImageView header = topLayout.findViewById(R.id.img_header);
                // A missing userPhoto or wxNickname becomes an empty string; an empty photo URL
                // cannot load, which leaves the default header set as the error drawable.
                String photoUrl = remoteExtension.get("userPhoto") == null ? "" : remoteExtension.get("userPhoto").toString();
                Glide.with(this).load(photoUrl).apply(RequestOptions.circleCropTransform().error(R.drawable.icon_default_heard)).into(header);
                TextView tvUserName = topLayout.findViewById(R.id.tv_name);
                tvUserName.setText(remoteExtension.get("wxNickname") == null ? "" : remoteExtension.get("wxNickname").toString());

                Button button = topLayout.findViewById(R.id.btn_commit);
                // Only an isVip value of "1" selects the view label; a missing or different value
                // gives the grab-order label.
                boolean isVip = remoteExtension.get("isVip") == null ? false : "1".equals(remoteExtension.get("isVip").toString());
                button.setText(isVip ? "去查看" : "立即抢单");

                ImageView backView = topLayout.findViewById(R.id.img_background);
                // Background corners are rounded by 15 dp, converted to px for this screen.
                CornerTransform transformation = new CornerTransform(this, PhoneCompat.dp2px(this, 15.0F));
                Glide.with(this).load(R.drawable.icon_top_window_bg).apply(new RequestOptions().transform(transformation)).into(backView);

                // The popup is added before its animation starts, but it is recorded in
                // topEntrustView only when the animation ends.
                contentFrame.addView(topLayout);
                startAnimation(topLayout);
                // This is set last, so if anything above throws, the exception is swallowed,
                // showTopView stays false and back works normally. The field contentFrame is always
                // assigned before this becomes true, which requestDrawOverlaysPerm relies on.
                showTopView = true;
            } catch (Exception e) {

            }
        }
    }

    public void oderEntrust(IMMessage message) {
        entrustTopViewOrderUtils.getOrderInfoWithPay(this, getLifecycleProvider(), message);
    }

    /**
     * Both answers remove the view tracked in topEntrustView and clear showTopView. Cancel also
     * finishes the activity unless FloatWindowManager.filterFinish accepts it.
     */
    private void requestDrawOverlaysPerm(Activity activity) {
        // The dialog is shown before its texts and listener are set. The activity argument is used
        // only by the filterFinish check in the cancel path.
        CenterTipsDialog alertDialog = new CenterTipsDialog(this);
        alertDialog.show();
        alertDialog.setDialogTitle("提示");
        alertDialog.setContents("为抢先获取海量客户，请为" + getResources().getString(R.string.app_name) + "开启悬浮窗权限");
        alertDialog.setPositive("去开启", false);
        alertDialog.setNegative("取消");
        alertDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {

            @Override
            public void onSelectedOk() {
                // Opens the overlay permission settings screen for this activity.
                FloatWindowManager.requestSettingCanDrawOverlays(FrameActivity.this);
                alertDialog.dismiss();
                contentFrame.removeView(topEntrustView);
                showTopView = false;
            }

            @Override
            public void onSelectedCancel() {
                alertDialog.dismiss();
                contentFrame.removeView(topEntrustView);
                showTopView = false;
                if (!FloatWindowManager.filterFinish(activity)) {
                    FrameActivity.this.finish();
                }
            }
        });
    }

    private void startAnimation(RelativeLayout topLayout) {
        // Slides the popup from 350 px above its final place down to rest over 1000 ms; fill-after
        // keeps it at the end position.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -350, 0);
        animation.setDuration(1000);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When a popup finishes sliding in, the previously tracked popup is removed before
                // the new one is tracked. Removing a popup already closed by its own button does
                // nothing, because removeView ignores views that are not children.
                if (FrameActivity.this.topEntrustView != null)
                    contentFrame.removeView(FrameActivity.this.topEntrustView);
                FrameActivity.this.topEntrustView = topLayout;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        topLayout.setAnimation(animation);
        // startNow starts the animation at once instead of waiting for the next draw pass.
        animation.startNow();
        topLayout.setVisibility(View.VISIBLE);
    }
    /**
     * 顶部弹窗代码--end
     */
}
