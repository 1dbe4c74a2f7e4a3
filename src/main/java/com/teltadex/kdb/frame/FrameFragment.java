/*
 * Base class for screens. On attach it gets its fields injected. Once the view exists it binds
 * views, registers presenters with the fragment lifecycle, and tags each view in the tree with the
 * runtime class name for event reporting. Progress dialogs and the immersive status bar are
 * forwarded to the host only when it is a FrameActivity. Resume, pause, hide/show and the
 * ViewPager visibility hint start and stop a BuriedPointManager timer keyed by class name, which
 * is finished in onDestroyView. The login checks read the stored client key.
 */
package com.teltadex.kdb.frame;

import android.app.Fragment;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.widget.LogingBackListener;
import com.teltadex.kdb.utils.PresenterCompat;
import com.teltadex.kdb.utils.SafetyHandler;
import com.hjq.toast.ToastUtils;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public abstract class FrameFragment extends RxFragment implements HasFragmentInjector, SafetyHandler.Delegate,
        BaseView, LogingBackListener {

    /**
     * Returned by fragmentInjector(), so child fragments can be injected through this fragment.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    /**
     * Set by AndroidSupportInjection in onAttach; isLogin and isLoginForNotJump read the client
     * key from it.
     */
    @Inject
    PrefManager mPrefManager;

    /**
     * Written only by logingResult, before logingCallBack runs.
     */
    protected boolean logingSuccess; //是否登录成功
    private Unbinder unbinder;

    /**
     * Built once from this fragment's Lifecycle and handed out by getLifecycleProvider for binding
     * Rx streams to lifecycle events.
     */
    private final LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);

    /**
     * Created with this fragment as its Delegate; the same instance lasts for the fragment's whole
     * life.
     */
    private final SafetyHandler mSafetyHandler = SafetyHandler.create(this);

    /**
     * Latest 3-second toast timer; it is replaced on each toast and disposed in onDestroy if still
     * pending.
     */
    private Disposable subscribe;

    /**
     * Kept so onDestroyView can remove the same listener instance it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;


    @Override
    public void onAttach(Context context) {
        try {
            // Any exception from injection is swallowed so attaching continues; the injected
            // fields may then stay unset.
            AndroidSupportInjection.inject(this);
        } catch (Exception e) {
        }

        super.onAttach(context);

        // Runs after field injection and super.onAttach, so those fields are already assigned.
        PresenterCompat.inject(this);
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return childFragmentInjector;
    }

    @Override
    public LifecycleProvider<Lifecycle.Event> getLifecycleProvider() {
        return provider;
    }

    @Override
    public void showProgressBar() {
        // Defaults the text to 请稍后... ("please wait") and makes the dialog cancelable.
        showProgressBar("请稍后...");
    }

    @Override
    public void showProgressBar(CharSequence message) {
        showProgressBar(message, true);
    }

    @Override
    public void showProgressBar(CharSequence message, boolean cancelable) {
        // Needs a FrameActivity host; otherwise, including when detached (a null getActivity()
        // fails instanceof), nothing is shown.
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).showProgressBar(message, cancelable);
        }
    }

    protected View getStatusBarPlaceView() {
        if (getActivity() instanceof FrameActivity) {
            return ((FrameActivity) getActivity()).getStatusBarPlaceView();
        }
        // Null when the host is not a FrameActivity or the fragment is detached.
        return null;
    }

    /**
     * 检查沉浸式状态栏样式
     *
     * @param needImmersive 是否需要沉浸.
     * @param color         状态颜色
     */
    protected void setImmersiveStatusBar(boolean needImmersive, int color) {
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).setImmersiveStatusBar(needImmersive, color);
        }
    }

    @Override
    public void dismissProgressBar() {
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).dismissProgressBar();
        }
    }

    /**
     * Empty by default; subclasses override it to act on a Message.
     */
    public void onReceivedHandlerMessage(Message msg) {

    }

    public SafetyHandler getSafetyHandler() {
        return mSafetyHandler;
    }


    @Override
    public void toast(CharSequence message) {
        // A null message is ignored entirely: no toast and no timer.
        if (message != null) {
            // The custom toast layout is reapplied before each show.
            ToastUtils.setView(R.layout.layout_customer_toast);
            ToastUtils.show(message.toString());
            // After 3000 ms, on the main thread, the current toast is cancelled and this timer
            // disposed.
            subscribe = Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    aLong -> {
                        ToastUtils.getToast().cancel();
                        subscribe.dispose();
                    }
            );
        }
    }

    protected boolean isLogin() {
        // A null or empty client key counts as logged out. The shortcut login screen is started
        // with this fragment as its LogingBackListener, and the caller gets false.
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            startActivity(LogingShortcutActivity.navigateToLogingShortcutActivity(getContext(), this, false));
            return false;
        }
        return true;
    }

    protected boolean isLoginForNotJump() {
        // Same client-key check as isLogin, without opening the login screen.
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isShowing() {
        if (getActivity() instanceof FrameActivity) {
            // Reports the host's dialog state; false without a FrameActivity host.
            return ((FrameActivity) getActivity()).isShowing();
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // 1. 是在 ViewPager 场景下使用需要走这里的逻辑
        if (isVisibleToUser) {
            startTimer();
        } else {
            stopTimer(false);
        }
    }

    private void startTimer() {
        // Keyed by the runtime subclass name, so two live instances of the same class share one
        // timer key.
        BuriedPointManager.startKeepTime(this.getClass().getName());
    }

    private void stopTimer(boolean isFinish) {
        // isFinish is true only from onDestroyView; every other stop passes false.
        BuriedPointManager.stopKeepTime(this.getClass().getName(), isFinish);
    }

    /**
     * 设置viewtag 方便上报玩码
     *
     * @param view
     */
    private void setViewTag(View view) {
        // The root always gets this fragment's class name under TAG_CLASS_NAME. The recursion
        // below covers the whole subtree.
        view.setTag(BuriedPointManager.TAG_CLASS_NAME, this.getClass().getName());

        // 遍历到 view 是一个 ViewGroup, 如果子需要内部遍历
        boolean hasChild = view instanceof ViewGroup;
        // A non-ViewGroup keeps childCount at 0, so the loop is skipped and only the root tag set
        // above applies.
        int childCount = 0;
        ViewGroup rootView = null;
        if (hasChild) {
            rootView = (ViewGroup) view;
            childCount = rootView.getChildCount();
        }

        // 遍历到所有子布局
        for (int i = 0; i < childCount; i++) {
            // 1. 有子布局展示找出所有子布局
            if (hasChild) {
                View childView = rootView.getChildAt(i);
                if (childView.getTag(BuriedPointManager.TAG_CLASS_NAME) == null) {
                    childView.setTag(BuriedPointManager.TAG_CLASS_NAME, this.getClass().getName());
                }
                // Depth-first walk: for a LinearLayout holding a TextView and a FrameLayout with
                // one ImageView, all four views end up tagged with the fragment's class name.
                setViewTag(childView);
            }

            // 2. 其他样式
            else if (view.getTag(BuriedPointManager.TAG_CLASS_NAME) == null) {
                view.setTag(BuriedPointManager.TAG_CLASS_NAME, this.getClass().getName());
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Re-tags the whole tree on each global layout pass, so views added after creation, such
        // as list rows, also get the class-name tag.
        mLayoutListener = () -> {
            setViewTag(view);
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        // Tags once right away, before the first layout pass fires.
        setViewTag(view);

        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);

        for (BasePresenter presenter : PresenterCompat.getPresenters(this)) {
            // addObserver takes a LifecycleObserver, so each BasePresenter must be one. Added
            // here, it is brought up to the fragment's current lifecycle state.
            getLifecycle().addObserver(presenter);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause bracket the timer for ordinary visibility; onHiddenChanged and
        // setUserVisibleHint cover show/hide and ViewPager paging.
        startTimer();
    }


    @Override
    public void onPause() {
        super.onPause();
        stopTimer(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopTimer(false);
        } else {
            startTimer();
        }

    }

    @Override
    public void onDestroyView() {

        // Runs before super.onDestroyView, while getView() still returns the view the listener was
        // added to.
        if (mLayoutListener != null && getView() != null) {
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        }
        mLayoutListener = null;

        if (unbinder != null) {
            unbinder.unbind();
        }

        // Final stop with isFinish true, after the view's listener and bindings are released.
        stopTimer(true);

        super.onDestroyView();
    }


    public boolean onBackPressed() {
        // Default false: this fragment does not take the back press; subclasses override it when
        // they do.
        return false;
    }

    @Override
    public void onDestroy() {
        // Disposes a pending toast timer so its callback does not run after the fragment is
        // destroyed.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }

        super.onDestroy();
    }

    @Override
    public void logingResult(boolean isLogingSuccess) {
        // The flag is stored before the hook runs, so an overriding logingCallBack can read
        // logingSuccess.
        logingSuccess = isLogingSuccess;
        logingCallBack();
    }

    /**
     * Empty hook, called from logingResult after logingSuccess is updated.
     */
    public void logingCallBack() {
    }
}
