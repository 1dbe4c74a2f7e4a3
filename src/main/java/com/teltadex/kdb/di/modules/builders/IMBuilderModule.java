/*
 * Declares Dagger Android injectors for 13 screen classes in one module, each through an abstract
 * method annotated @ContributesAndroidInjector. For every such method, Dagger's annotation
 * processor creates a subcomponent for the returned type. It also creates a module that binds that
 * subcomponent's builder into the activity or fragment injector map, the same shape the
 * IMBuilderModule_* classes in this package declare explicitly.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.activity.IMShareListActivity;
import com.teltadex.kdb.ui.module.im.activity.IMTeamMemberListActivity;
import com.teltadex.kdb.ui.module.im.activity.IMVrKFAVChatActivity;
import com.teltadex.kdb.ui.module.im.activity.LocationOriginActivity;
import com.teltadex.kdb.ui.module.im.activity.P2PMessageActivity;
import com.teltadex.kdb.ui.module.im.activity.RecommendManyDetailActivity;
import com.teltadex.kdb.ui.module.im.activity.SearchPoiActivity;
import com.teltadex.kdb.ui.module.im.activity.TeamMessageActivity;
import com.teltadex.kdb.ui.module.im.fragment.IMFragment;
import com.teltadex.kdb.ui.module.im.fragment.MainCustomerFragment;
import com.teltadex.kdb.ui.module.im.fragment.MessageFragment;
import com.teltadex.kdb.ui.module.im.fragment.RecentContactsFragment;
import com.teltadex.kdb.ui.module.im.fragment.TeamMessageFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class IMBuilderModule {
    @ContributesAndroidInjector
    @ActivityScope
    abstract IMFragment IMFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract P2PMessageActivity P2PMessageActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract IMShareListActivity IMShareListActivityInject();
    @ContributesAndroidInjector
    @ActivityScope
    abstract SearchPoiActivity SearchPoiActivityInject();
    @ContributesAndroidInjector
    @ActivityScope
    abstract IMVrKFAVChatActivity IMVrKFAVChatActivityInject();
    @ContributesAndroidInjector
    @ActivityScope
    abstract RecentContactsFragment RecentContactsFragmentInject();
    @ContributesAndroidInjector
    @ActivityScope
    abstract TeamMessageFragment TeamMessageFragmentInject();
    @ContributesAndroidInjector
    @ActivityScope
    abstract TeamMessageActivity TeamMessageActivityInject();
    @ContributesAndroidInjector
    @ActivityScope
    abstract MainCustomerFragment MainCustomerFragmentInject();
    @ContributesAndroidInjector
    @ActivityScope
    abstract LocationOriginActivity LocationOriginActivityInject();
    @ContributesAndroidInjector
    @ActivityScope
    abstract MessageFragment MessageFragmentInject();
    @ContributesAndroidInjector
    @ActivityScope
    abstract IMTeamMemberListActivity IMTeamMemberListActivityInject();
    /**
     * A new screen needs an entry like these here, or another module binding it. Without one, a
     * dispatching injector finds no factory for its class and fails when injection is attempted.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract RecommendManyDetailActivity recommendManyDetailActivityInject();
}
