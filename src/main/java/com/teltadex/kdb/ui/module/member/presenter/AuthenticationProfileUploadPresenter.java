/*
 * Decides, when the screen is created, whether to fetch a popup advertisement or show the upload
 * tips directly. If the launching intent sets the dialog flag, it requests the popup from the
 * member repository; it shows the advertisement on success and falls back to the tips on error.
 * Without the flag, it shows the tips at once. The request is bound to the view's lifecycle, so it
 * ends with the screen.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.AdvModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.member.activity.AuthenticationProfileUploadActivity;

import javax.inject.Inject;

@ActivityScope
public class AuthenticationProfileUploadPresenter extends BasePresenter<AuthenticationProfileUploadContract.View> implements AuthenticationProfileUploadContract.Presenter {

    @Inject
    MemberRepository memberRepository;


    private boolean dialogIsShow;
    @Inject
    public AuthenticationProfileUploadPresenter() {
    }

    /**
     * Runs on ON_CREATE of the observed lifecycle. A missing extra counts as false, so the tips
     * path is the default.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        if (getIntent().getBooleanExtra(AuthenticationProfileUploadActivity.NEED_INTERFACEDIALOG,false)){
            goNetForAuthenticationSucceedPopups();
        }else{
            getView().ifShowTips();
        }
    }

    public void goNetForAuthenticationSucceedPopups() {
        // bindToLifecycle ends the subscription when the view's lifecycle ends, so the callbacks
        // below only run while the screen is alive.
        memberRepository.authenticationSucceedPopups()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AdvModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the view falls back
                        // to the tips in place of an advertisement.
                        super.onError(e);
                        getView().ifShowTips();
                    }

                    @Override
                    public void onSuccess(AdvModel model) {
                        super.onSuccess(model);
                        getView().showAdvDialog(model);
                    }
                });
    }
}
