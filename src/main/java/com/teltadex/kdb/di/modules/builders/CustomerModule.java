/*
 * Registers the customer screens with Dagger's Android injection. Each abstract method, marked
 * @ContributesAndroidInjector, makes Dagger declare a subcomponent for the class it returns and
 * put that subcomponent's injector factory into a map keyed by the class. When an instance of one
 * of these screens is handed to the dispatching injector, the factory for its class builds a fresh
 * subcomponent seeded with that instance and fills its @Inject members.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.activity.ConfirmBookDetailActivity;
import com.teltadex.kdb.ui.module.customer.activity.CustomerBaseInfoEditActivity;
import com.teltadex.kdb.ui.module.customer.activity.CustomerDetailActivity;
import com.teltadex.kdb.ui.module.customer.activity.CustomerOtherRequireEditActivity;
import com.teltadex.kdb.ui.module.customer.activity.CustomerRequireInfoEditActivity;
import com.teltadex.kdb.ui.module.customer.activity.CustomerSearchActivity;
import com.teltadex.kdb.ui.module.customer.activity.EnsureConfimBookActivity;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerCoreInfoEditActivity;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerDemandInfoActivity;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerIntentionInfoEditActivity;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerRegisterActivity;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomersLabelActivity;
import com.teltadex.kdb.ui.module.customer.activity.PrivateCustomerSelectActivity;
import com.teltadex.kdb.ui.module.customer.activity.TakeConfirmBookActivity;
import com.teltadex.kdb.ui.module.customer.fragment.CustomerEntrustFragment;
import com.teltadex.kdb.ui.module.customer.fragment.CustomerEntrustListFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class CustomerModule {

    @ContributesAndroidInjector
    @ActivityScope
    abstract NewCustomerRegisterActivity NewCustomerRegisterActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract NewCustomersLabelActivity NewCustomersLabelActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CustomerDetailActivity customerDetailActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CustomerRequireInfoEditActivity customerRequireInfoEditActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract NewCustomerCoreInfoEditActivity NewCustomerCoreInfoEditActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CustomerOtherRequireEditActivity customerOtherRequireEditActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CustomerBaseInfoEditActivity customerBaseInfoEditActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract NewCustomerIntentionInfoEditActivity NewCustomerIntentionEditActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CustomerSearchActivity customerSearchActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CustomerEntrustListFragment customerEntrustListFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CustomerEntrustFragment customerEntrustFragmentInject();

    /**
     * The method name, spelled as it stands, is reused in the name of the module Dagger derives
     * from it, CustomerModule_ConfimBookDetailActivityInject, so renaming a method renames that
     * module; only the return type decides which screen is bound.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract ConfirmBookDetailActivity ConfimBookDetailActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract EnsureConfimBookActivity ensureConfimBookActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract TakeConfirmBookActivity takeConfirmBookActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract PrivateCustomerSelectActivity privateCustomerSelectActivityInject();

    /**
     * Each returned class may be bound once across all installed injector modules; a second method
     * returning the same class would add a duplicate map key, and Dagger would reject the graph.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract NewCustomerDemandInfoActivity NewCustomerDemandInfoActivityInject();
}
