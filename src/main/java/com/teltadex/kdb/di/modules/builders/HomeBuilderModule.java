/*
 * Lets each type returned below receive @Inject members through Dagger's Android injection. For
 * every abstract method, @ContributesAndroidInjector makes Dagger create a subcomponent for the
 * returned type, scoped with @ActivityScope, and put that subcomponent's builder into an
 * injector-factory map keyed by the type. Each HomeBuilderModule_ class in this package holds that
 * subcomponent and map entry for one of these types, under an activity key or a support fragment
 * key.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.home.activity.HousePhotoSelectorActivity;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.home.activity.NewHouseVideoActivity;
import com.teltadex.kdb.ui.module.home.activity.VideoEditActivity;
import com.teltadex.kdb.ui.module.home.activity.VideoPreviewActivity;
import com.teltadex.kdb.ui.module.home.activity.VideoRecorderWithAlbumActivity;
import com.teltadex.kdb.ui.module.home.activity.ZalentWebActivity;
import com.teltadex.kdb.ui.module.home.fragment.HomeFragment;
import com.teltadex.kdb.ui.module.home.fragment.VideoRecorderFragment;
import com.teltadex.kdb.ui.module.house.activity.ComplainHandlingActivity;
import com.teltadex.kdb.ui.module.house.fragment.ComplainHouseInfoFragment;
import com.teltadex.kdb.ui.module.member.fragment.MemberFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HomeBuilderModule {
    /**
     * These methods are abstract and never called; only the return type and annotations count, and
     * returning the same type twice fails the build with a duplicate map key.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract MainActivity mainActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HomeFragment homeFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract VideoRecorderFragment VideoRecorderFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract VideoEditActivity VideoEditActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract VideoPreviewActivity VideoPreviewActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HousePhotoSelectorActivity HousePhotoSelectorActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract VideoRecorderWithAlbumActivity VideoRecorderWithAlbumActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract NewHouseVideoActivity NewHouseVideoActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract MemberFragment memberFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ComplainHandlingActivity complainHandlingActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ComplainHouseInfoFragment complainHouseInfoFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ZalentWebActivity zalentWebActivityInject();
}
