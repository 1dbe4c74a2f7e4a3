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

@Module
public abstract class VideoEditModule {
    @ActivityScope
    abstract MaterialChooseActivity MaterialChooseActivityInject();

    @ActivityScope
    abstract MyVideoActivity myVideoActivityInject();

    @ActivityScope
    abstract MyVideoFragment MyVideoFragmentInject();


    @ActivityScope
    abstract VideoEditPreviewActivity VideoEditPreviewActivityInject();

    @ActivityScope
    abstract VideoItemFragment videoItemFragmentInject();

    @ActivityScope
    abstract VideoPublicDetailActivity videoPublicDetailActivityInject();


    /**
     * This ShareFragment comes from the video fragment package, not the promotion one. They are
     * distinct classes, so their class keys never collide.
     */
    @ActivityScope
    abstract ShareFragment mShareFragmentInject();

    @ActivityScope
    abstract VideoChangeTextFragment mVideoChangeTextFragmentInject();

    @ActivityScope
    abstract ShareVideoFragment mShareVideoFragmentInject();

    @ActivityScope
    abstract DouYinEntryActivity DouYinEntryActivityInject();

    @ActivityScope
    abstract DouYinMakeVideoActivity DouYinMakeVideoActivityInject();


    /*预览模板*/
    @ActivityScope
    abstract VideoTemplatePreviewActivity mVideoTemplatePreviewActivityInject();
}
