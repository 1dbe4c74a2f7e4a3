/*
 * Bottom sheet base class that dagger-injects itself on attach, binds its views and registers
 * presenters as lifecycle observers once its view exists, and caches the sheet's
 * BottomSheetBehavior when it starts. It implements BaseView with one lazily made progress dialog
 * and toasts that a timer cancels. onDestroyView disposes that timer, dismisses the dialog and
 * unbinds the views. show goes through showAllowingStateLoss, which sets the DialogFragment flags
 * that show would set and then commits with state loss allowed.
 */
package com.teltadex.kdb.frame;

import android.app.Fragment;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.DefaultProgressDialog;
import com.teltadex.kdb.utils.PresenterCompat;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;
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

/**
 * Base bottom sheet: injected like FrameDialogFragment, presenters wired and bound to its
 * lifecycle, a reusable progress dialog and self-cancelling toasts. Subclasses inflate and bind
 * their own views in onCreateView; the views are bound in onViewCreated.
 */
public class FrameBottomSheetFragment extends BottomSheetDialogFragment implements HasFragmentInjector, BaseView {

    /**
     * Tied to this fragment's Lifecycle and handed out through getLifecycleProvider, so streams
     * bound to it end with the matching lifecycle event.
     */
    private final LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);
    /**
     * Created on the first showProgressBar call and reused after that. Later calls only show it
     * again, so the message and cancellable flag of that first call stay in effect.
     */
    private DefaultProgressDialog mDefaultProgressDialog;
    /**
     * The pending timer that cancels the last toast; each new toast replaces it, and onDestroyView
     * disposes it.
     */
    private Disposable subscribe;
    /**
     * Set in onViewCreated and cleared after unbinding, so a second onDestroyView does not unbind
     * again.
     */
    private Unbinder unbinder;

    /**
     * Injector for framework child fragments, returned by fragmentInjector; it stays null when the
     * injection in onAttach failed.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    /**
     * Behaviour of the sheet container, available from onStart on (null before, or when the
     * dialog has no sheet).
     */
    protected BottomSheetBehavior mBehavior;

    @Override
    public void onAttach(Context context) {
        // A fragment without a registered injector still attaches; its @Inject fields stay null.
        try {
            AndroidSupportInjection.inject(this);
        } catch (Exception e) {
        }
        // Injection runs before super.onAttach so the injected fields are set before the rest of
        // attach runs.
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound (as FrameDialogFragment does) before presenters are wired, so lifecycle
        // callbacks find them bound.
        unbinder = ButterKnife.bind(this, view);
        PresenterCompat.inject(this);
        // Each presenter receives this fragment's lifecycle events from here on; getLifecycle is
        // the fragment's lifecycle, not the view's.
        for (BasePresenter presenter : PresenterCompat.getPresenters(this)) {
            getLifecycle().addObserver(presenter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The behaviour is looked up only once. super.onStart shows the dialog, so its sheet
        // container exists by this point.
        if (mBehavior == null && getDialog() != null) {
            View sheet = getDialog().findViewById(R.id.design_bottom_sheet);
            if (sheet != null) {
                // BottomSheetBehavior.from throws when the view's layout params carry no
                // BottomSheetBehavior.
                mBehavior = BottomSheetBehavior.from(sheet);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending toast timer keeps it from firing after the view is gone.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // Dismissed here so the progress dialog does not stay on screen after the sheet's view is
        // destroyed.
        dismissProgressBar();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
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
        // Uses the default message and leaves the dialog cancellable.
        showProgressBar("请稍后...");
    }

    @Override
    public void showProgressBar(CharSequence message) {
        showProgressBar(message, true);
    }

    @Override
    public void showProgressBar(CharSequence message, boolean cancellable) {
        // Without an activity there is nothing to build the dialog with, so the call does nothing.
        if (getActivity() == null) {
            return;
        }
        if (mDefaultProgressDialog == null) {
            mDefaultProgressDialog = new DefaultProgressDialog(getActivity(), message, cancellable);
        }
        mDefaultProgressDialog.show();
    }

    @Override
    public void dismissProgressBar() {
        // Does nothing when the dialog was never made or is already hidden, so it can be called
        // repeatedly.
        if (mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        // Reports on the progress dialog, not on the bottom sheet itself.
        return mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing();
    }

    @Override
    public void toast(CharSequence message) {
        // A null message shows nothing and leaves any pending cancel timer running.
        if (message != null) {
            ToastUtils.setView(R.layout.layout_customer_toast);
            ToastUtils.show(message.toString());
            // The toast is cancelled after three seconds.
            if (subscribe != null && !subscribe.isDisposed()) {
                subscribe.dispose();
            }
            // Example: toasts at 0 s and 2 s dispose the first timer, so the second toast is
            // cancelled at 5 s, not 3 s. observeOn moves the cancel from the timer's scheduler to
            // the main thread.
            subscribe = Observable.timer(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                if (ToastUtils.getToast() != null) {
                    ToastUtils.getToast().cancel();
                }
            });
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing after the state was saved must not crash.
        try {
            // Any exception from the transaction is swallowed, and the sheet is then simply not
            // shown.
            showAllowingStateLoss(manager, tag);
        } catch (Exception e) {
        }
    }

    /**
     * Like show(), committed with commitAllowingStateLoss.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // These are the same two flags that DialogFragment.show sets, so DialogFragment's dismiss
        // logic treats this sheet as shown through show.
        setDialogFlag("mDismissed", false);
        setDialogFlag("mShownByMe", true);
        FragmentTransaction ft = manager.beginTransaction();
        // Unlike show, this commit is allowed after the activity has saved its state; the sheet is
        // lost if that saved state is later restored.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    private void setDialogFlag(String name, boolean value) {
        try {
            // The flags are private fields declared on the support DialogFragment, so the lookup
            // is on that class rather than on this subclass.
            Field field = DialogFragment.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(this, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A missing or inaccessible field is only printed, and the transaction is still
            // committed.
            e.printStackTrace();
        }
    }
}
