/*
 * Declares which expert screens, one activity and five fragments, can be members-injected through
 * dagger.android. Each abstract method only names a class, and its annotations make Dagger create
 * a subcomponent for that class and register its injector factory in the matching map.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.expert.activity.ExpertActivity;
import com.teltadex.kdb.ui.module.expert.fragment.ExpertBidPriceFragmentDialog;
import com.teltadex.kdb.ui.module.expert.fragment.ExpertBidPriceNewBuildDialog;
import com.teltadex.kdb.ui.module.expert.fragment.ExpertMyBuildFragment;
import com.teltadex.kdb.ui.module.expert.fragment.HouseExpertFragment;
import com.teltadex.kdb.ui.module.expert.fragment.NewHouseExpertFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ExpertModule {

    @ContributesAndroidInjector
    @ActivityScope
    abstract ExpertActivity mExpertActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseExpertFragment mHouseExpertFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ExpertMyBuildFragment mExpertMyBuildFragmenttInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract NewHouseExpertFragment newHouseExpertFragmenttInject();

    /**
     * The two bid price dialogs are keyed as support fragments, so they are injected the same way
     * as the fragments above.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract ExpertBidPriceFragmentDialog expertBidPriceFragmentDialogInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ExpertBidPriceNewBuildDialog expertBidPriceNewBuildDialogInject();
}
