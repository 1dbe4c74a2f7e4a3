/*
 * Declares which entrust activities and fragments can be members-injected through dagger.android.
 * Each abstract method only names a class by its return type. Its annotations make Dagger create a
 * subcomponent for that class and add that subcomponent's injector factory to the activity or
 * fragment injector map. Nothing calls these methods at runtime.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.entrust.activity.CustomerOrderDetailActivity;
import com.teltadex.kdb.ui.module.entrust.activity.HouseOrderDetailActivity;
import com.teltadex.kdb.ui.module.entrust.activity.HouseSelectListActivity;
import com.teltadex.kdb.ui.module.entrust.activity.NewEntrustDetailActivity;
import com.teltadex.kdb.ui.module.entrust.activity.SettingActivity;
import com.teltadex.kdb.ui.module.entrust.fragment.AppointmentPlanFragment;
import com.teltadex.kdb.ui.module.entrust.fragment.CancelOrderBottomFragment;
import com.teltadex.kdb.ui.module.entrust.fragment.FootPrintFragment2;
import com.teltadex.kdb.ui.module.entrust.fragment.HouseSelectFragment;
import com.teltadex.kdb.ui.module.im.fragment.EntrustCustomerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Takes effect only once a component or a parent module includes this module; until then none of
 * the classes below can be injected.
 */
@Module
public abstract class EntrustModule {

    /**
     * The first five methods return activities and the last five return support fragments, so
     * their factories land in the activity map and the fragment map respectively.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract NewEntrustDetailActivity newEntrustDetailActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CustomerOrderDetailActivity customerOrderDetailActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseOrderDetailActivity houseOrderDetailActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract SettingActivity settingActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseSelectListActivity houseSelectListActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract AppointmentPlanFragment appointmentPlanFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract FootPrintFragment2 footPrintFragment2Inject();

    /**
     * EntrustCustomerFragment lives in the im package but is registered here, so its injector
     * comes from the entrust bindings.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract EntrustCustomerFragment entrustCustomerFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseSelectFragment houseSelectFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CancelOrderBottomFragment cancelOrderBottomFragmentInject();
}
