/*
 * Lists the video editing, sharing and publishing screens that can be injected. Each abstract
 * method marked ContributesAndroidInjector gives its return type a subcomponent, and that
 * subcomponent's factory goes into the activity or support-fragment injector map. Activities and
 * fragments alike get an ActivityScope subcomponent, so each injected screen holds its own scoped
 * instances. None of this takes effect until a component installs this module.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.douyinapi.DouYinEntryActivity;
import com.teltadex.kdb.ui.module.video.activity.DouYinMakeVideoActivity;
import com.teltadex.kdb.ui.module.video.activity.MaterialChooseActivity;
import com.teltadex.kdb.ui.module.video.activity.MyVideoActivity;
import com.teltadex.kdb.ui.module.video.activity.VideoEditPreviewActivity;
import com.teltadex.kdb.ui.module.video.activity.VideoPublicDetailActivity;
import com.teltadex.kdb.ui.module.video.activity.VideoTemplatePreviewActivity;
import com.teltadex.kdb.ui.module.video.fragment.MyVideoFragment;
import com.teltadex.kdb.ui.module.video.fragment.ShareFragment;
import com.teltadex.kdb.ui.module.video.fragment.ShareVideoFragment;
import com.teltadex.kdb.ui.module.video.fragment.VideoChangeTextFragment;
import com.teltadex.kdb.ui.module.video.fragment.VideoItemFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Nothing here is called or instantiated; only each method's return type and annotations are read.
 */
@Module
public abstract class VideoEditModule {
    /**
     * A method's name only sets the name of its companion module, here
     * VideoEditModule_MaterialChooseActivityInject, so renaming the method renames that class but
     * changes no injection.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract MaterialChooseActivity MaterialChooseActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract MyVideoActivity myVideoActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract MyVideoFragment MyVideoFragmentInject();


    @ContributesAndroidInjector
    @ActivityScope
    abstract VideoEditPreviewActivity VideoEditPreviewActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract VideoItemFragment videoItemFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract VideoPublicDetailActivity videoPublicDetailActivityInject();


    /**
     * This is the video package's ShareFragment, not the promotion package's class of the same
     * simple name. Map keys are Class objects, so the two entries do not collide.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract ShareFragment mShareFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract VideoChangeTextFragment mVideoChangeTextFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ShareVideoFragment mShareVideoFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract DouYinEntryActivity DouYinEntryActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract DouYinMakeVideoActivity DouYinMakeVideoActivityInject();


    /*预览模板*/
    @ContributesAndroidInjector
    @ActivityScope
    abstract VideoTemplatePreviewActivity mVideoTemplatePreviewActivityInject();
}
