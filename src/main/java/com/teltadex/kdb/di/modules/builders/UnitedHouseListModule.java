package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseComplaintActivity;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseDetailActivity;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseListActivity;
import com.teltadex.kdb.ui.module.united.fragment.UnitedHouseListFragment;

/**
 * The method names do not all follow the screen names. unitedSellFragmentInject and
 * unitedSellActivityInject pair with the UnitedSell classes, which inject the UnitedHouseList
 * screens.
 */
@dagger.Module
public abstract class UnitedHouseListModule {
    /**
     * This method returns UnitedHouseListFragment, and its companion is
     * UnitedHouseListModule_UnitedSellFragmentInject.
     */
    @ActivityScope
    abstract UnitedHouseListFragment unitedSellFragmentInject();

    @ActivityScope
    abstract UnitedHouseListActivity unitedSellActivityInject();

    @ActivityScope
    abstract UnitedHouseComplaintActivity unitedHouseComplaintActivityInject();

    @ActivityScope
    abstract UnitedHouseDetailActivity unitedHouseDetailActivityInject();
}
