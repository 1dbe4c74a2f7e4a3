package com.teltadex.kdb;

import com.alibaba.sdk.android.oss.OSS;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.teltadex.kdb.buriedpoint.IListener;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.buriedpoint.model.BuriedPointModel;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.netease.nimlib.sdk.NIMClient;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.components.DaggerApplicationComponent;
import com.teltadex.kdb.frame.AppLifecycleTracker;
import com.teltadex.kdb.frame.GlobalThreadException;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.im.utils.AppointmentMessageManager;
import com.teltadex.kdb.utils.IntentUtil;
import com.teltadex.kdb.utils.PrefUtils;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import javax.inject.Inject;

/**
 * The Application. ApplicationComponent injects it, and as a DaggerApplication it hands out the
 * activity, fragment, support-fragment and service injectors that the frame classes ask for. It
 * also keeps the buried points that BuriedPointManager hands it, and uploads them when asked.
 */
public class App extends DaggerApplication implements IListener.BuriedPointListener {

    private static App instance;

    /**
     * Aliyun OSS client for direct uploads. Nothing creates one without OSS credentials, so uploads
     * go through the server while it is null.
     */
    public OSS oss;
    /** Set while the customer message tab is hidden; MainPresenter reads it for grab messages. */
    public boolean hideCustomerMessage;
    /** True until the first grab-customer message has been handled. */
    public boolean isFirstGetGrabCustomerMsg = true;

    private final AppLifecycleTracker mAppLifecycleTracker = new AppLifecycleTracker();
    private boolean thirdSdkReady;

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    AppointmentMessageManager mAppointmentMessageManager;
    @Inject
    SessionHelper mSessionHelper;
    @Inject
    IntentUtil mIntentUtil;
    @Inject
    BuriedPointRepository mBuriedPointRepository;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        registerActivityLifecycleCallbacks(mAppLifecycleTracker);
        super.onCreate();
        // Without native code the pipeline keeps its bytes in Java memory, so it also runs where
        // its .so libraries can't load (the Robolectric host).
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
        Thread.setDefaultUncaughtExceptionHandler(GlobalThreadException.newInstance(this));
        BuriedPointManager.setBuriedPointListener(this, mMemberRepository);
        // The SDKs start only once the user has agreed to the privacy terms; WelcomeActivity
        // starts them after the agreement otherwise.
        if (PrefUtils.hasShowPrivacyAgreement(this)) {
            initThirdSdk(true);
        }
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerApplicationComponent.builder().create(this);
    }

    /**
     * Starts the third-party SDKs (IM) once; later calls do nothing.
     *
     * @param onAppStart true when called from onCreate, false after the privacy agreement
     */
    public void initThirdSdk(boolean onAppStart) {
        if (thirdSdkReady) {
            return;
        }
        thirdSdkReady = true;
        NIMClient.init(this, null, null);
        mSessionHelper.init();
    }

    public AppLifecycleTracker getAppLifecycleTracker() {
        return mAppLifecycleTracker;
    }

    public IntentUtil getIntentUtil() {
        return mIntentUtil;
    }

    public AppointmentMessageManager getAppointmentMessageManager() {
        return mAppointmentMessageManager;
    }

    public MemberRepository getMemberRepository() {
        return mMemberRepository;
    }

    @Override
    public void recieveBuriedPoint(BuriedPointModel buriedPointModel) {
        mBuriedPointRepository.insertBuriedPoint(buriedPointModel)
                .subscribe(() -> { }, Throwable::printStackTrace);
    }

    /**
     * Uploads the kept points; they are deleted once the server has them.
     */
    @Override
    public void needUploadBuriedPoint() {
        mBuriedPointRepository.getBuriedPointList()
                .filter(points -> !points.isEmpty())
                .flatMapCompletable(points -> mBuriedPointRepository.receiveUserBehavior(points)
                        .flatMapCompletable(result -> mBuriedPointRepository.deleteBuriedPoint(points)))
                .subscribe(() -> { }, Throwable::printStackTrace);
    }
}
