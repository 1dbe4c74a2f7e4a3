package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.zhaofun.activity.HouseSoSoDetailActivity;
import com.teltadex.kdb.ui.module.zhaofun.activity.ZhaoFunHouseListActivity;
import com.teltadex.kdb.ui.module.zhaofun.fragment.HouseSoSoOtherFragment;
import com.teltadex.kdb.ui.module.zhaofun.fragment.ZhaoFunHouseListFragment;

/**
 * 找房子列表
 */
@dagger.Module
public abstract class ZhaofunHouseListModule {
    @ActivityScope
    abstract ZhaoFunHouseListActivity zhaoFunHouseListActivityInject();

    @ActivityScope
    abstract ZhaoFunHouseListFragment zhaoFunHouseListFragmentInject();

    @ActivityScope
    abstract HouseSoSoDetailActivity houseSoSoDetailActivityInject();

    @ActivityScope
    abstract HouseSoSoOtherFragment houseSoSoOtherFragmentInject();
}
