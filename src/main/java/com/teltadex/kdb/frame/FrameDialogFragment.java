/*
 * Base dialog fragment that injects itself on attach. It lays its window out as a full-width,
 * wrap-content panel with a transparent background and side padding, binds views, and registers
 * presenters as lifecycle observers. It also implements the BaseView calls: a progress dialog
 * created on first use, toasts cancelled after a delay, and a lifecycle provider for binding Rx
 * streams. View bindings and the pending toast timer are released in onDestroyView. show goes
 * through a path that tolerates state loss, so it can be called after the host has saved its
 * state.
 */
package com.teltadex.kdb.frame;

import android.app.Fragment;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.DefaultProgressDialog;
import com.teltadex.kdb.utils.DensityUtil;
import com.teltadex.kdb.utils.PresenterCompat;
import com.hjq.toast.ToastUtils;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FrameDialogFragment extends DialogFragment implements HasFragmentInjector, BaseView {

    /**
     * Created once with the fragment itself and returned by getLifecycleProvider, so streams bound
     * through it follow this fragment's lifecycle events.
     */
    private final LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);
    private DefaultProgressDialog mDefaultProgressDialog;
    /**
     * Holds the timer from the latest toast call; onDestroyView disposes it if it is still
     * pending.
     */
    private Disposable subscribe;

    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, and any exception it throws is swallowed. A
        // fragment whose injection fails still attaches, but childFragmentInjector stays null and
        // fragmentInjector() then returns null.
        try {
            AndroidSupportInjection.inject(this);
        } catch (Exception e) {
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clearing the window background lets the side padding set next show through. With the
        // width set to the full screen width below, content gets the screen width less both
        // paddings; for example, if dip2px(40) gave 120 px on a 1080 px screen, that leaves 840
        // px.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(DensityUtil.dip2px(getContext(), 40.0F), 0, DensityUtil.dip2px(getContext(), 40.0F), 0);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = DensityUtil.getScreenWidth(getContext());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        // Views are bound before presenters are injected, so both are in place by the time this
        // method returns.
        unbinder = ButterKnife.bind(this, view);
        PresenterCompat.inject(this);
        // Each presenter becomes an observer of this fragment's lifecycle and receives its events
        // from this point on.
        for (BasePresenter presenter : PresenterCompat.getPresenters(this)) {
            getLifecycle().addObserver(presenter);
        }
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Disposing the pending timer stops it from cancelling a toast after the view is gone.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        super.onDestroyView();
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
        showProgressBar("请稍后...");
    }

    @Override
    public void showProgressBar(CharSequence message) {
        showProgressBar(message, true);
    }

    /**
     * The dialog is built on the first call and reused afterwards, so the message and cancel flag
     * given the first time stay in effect for later calls.
     */
    @Override
    public void showProgressBar(CharSequence message, boolean isNeedCancel) {
        if (mDefaultProgressDialog == null) {
            mDefaultProgressDialog = new DefaultProgressDialog(getActivity(), message, isNeedCancel);
            mDefaultProgressDialog.show();
        } else {
            mDefaultProgressDialog.show();
        }
    }

    @Override
    public void dismissProgressBar() {
        // Does nothing when no dialog exists yet or it is already hidden.
        if (mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing();
    }

    @Override
    public void toast(CharSequence message) {
        // A null message shows nothing and starts no timer. The custom toast layout is set again
        // on every call before showing.
        if (message != null) {
            ToastUtils.setView(R.layout.layout_customer_toast);
            ToastUtils.show(message.toString());

            // 延迟三秒取消Toast
            subscribe = Observable.timer(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                ToastUtils.getToast().cancel();
                // The timer disposes itself once fired, so onDestroyView later finds it already
                // disposed.
                subscribe.dispose();
            });
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from the state-loss path is swallowed, so a failed show leaves no dialog
        // and reports nothing to the caller.
        try {
            showAllowingStateLoss(manager, tag);
        } catch (Exception e) {
        }
    }

    /**
     * Sets DialogFragment's private mDismissed and mShownByMe flags by reflection to the values a
     * normal show leaves. It then adds this fragment with commitAllowingStateLoss, which does not
     * throw when the manager has already saved its state. If either field cannot be found or set,
     * the stack trace is printed and the transaction still runs.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        Field dismissed = null;
        try {
            dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        Field shown = null;
        try {
            shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
