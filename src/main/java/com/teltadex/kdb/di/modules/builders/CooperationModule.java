/*
 * Declares the injectable cooperation screens, with one activity-scoped subcomponent each for the
 * two activities and the detail information fragment.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.cooperation.activity.CooperationRecordActivity;
import com.teltadex.kdb.ui.module.cooperation.activity.HouseCooperationDetailActivity;
import com.teltadex.kdb.ui.module.cooperation.fragment.HouseCooperationDetailInformationFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CooperationModule {

    @ContributesAndroidInjector
    @ActivityScope
    abstract CooperationRecordActivity CooperationRecordActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseCooperationDetailActivity houseCooperationDetailActivityInject();

    /**
     * Because this module sits in ApplicationComponent, the fragment's subcomponent is a child of
     * the app graph, not of its host activity's. It therefore cannot see that activity's scoped
     * bindings.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseCooperationDetailInformationFragment houseCooperationDetailInformationFragmentInject();

}
