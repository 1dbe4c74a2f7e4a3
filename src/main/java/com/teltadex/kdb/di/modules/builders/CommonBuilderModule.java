/*
 * Declares which shared screens, dialogs and services can be injected. Each
 * @ContributesAndroidInjector method leads Dagger to create a matching subcomponent and register
 * its builder; the abstract methods themselves are never called. Because this module is installed
 * in ApplicationComponent, those subcomponents are children of the app graph.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.service.StatisticsPhoneTimeService;
import com.teltadex.kdb.service.UploadService;
import com.teltadex.kdb.ui.module.common.activity.CommonPayActivity;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.common.fragment.RechargeAnbiDialog;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;
import com.teltadex.kdb.ui.module.scan.CommonQrScanActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CommonBuilderModule {

    @ContributesAndroidInjector
    @ActivityScope
    abstract FrameActivity frameActivityInject();


    @ContributesAndroidInjector
    @ActivityScope
    public abstract WebFragment webFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    public abstract CommonPayActivity commonPayActivityInject();

    @ContributesAndroidInjector()
    @ActivityScope
    public abstract WebFullTransparentActivity webFullTransparentActivityInject();

    @ContributesAndroidInjector()
    @ActivityScope
    public abstract RechargeAnbiDialog rechargeAnbiDialogInject();

    @ContributesAndroidInjector
    @ActivityScope
    public abstract StatisticsPhoneTimeService statisticsPhoneTimeServiceInject();

    /**
     * This method carries no scope, so its subcomponent cannot hold scoped bindings.
     */
    @ContributesAndroidInjector
    abstract UploadService uploadServiceInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CommonQrScanActivity commonQrScanActivityInject();
}
