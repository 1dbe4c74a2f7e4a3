/*
 * Lets each type returned below receive @Inject members through Dagger's Android injection, one
 * entry per type. For every abstract method, @ContributesAndroidInjector makes Dagger create a
 * subcomponent for the returned type, scoped with @ActivityScope, and add its builder to an
 * injector-factory map keyed by that type. At runtime, when an instance of one of these types
 * injects itself, Dagger finds the factory by the instance's class, builds a new subcomponent
 * around that one instance, and fills its @Inject members from the bindings of the component that
 * installs this module. The HouseModule_ classes in this package hold the subcomponent and map
 * entry for single types.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.HouseAlbumActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseChoiceListActivity;
import com.teltadex.kdb.ui.module.fafun.activity.LookBigPictureActivity;
import com.teltadex.kdb.ui.module.house.activity.BuildIngPhotoTypesActivity;
import com.teltadex.kdb.ui.module.house.activity.BuildPhotoDetailActivity;
import com.teltadex.kdb.ui.module.house.activity.BuildingAroundMatingActivity;
import com.teltadex.kdb.ui.module.house.activity.BuildingDetailActivity;
import com.teltadex.kdb.ui.module.house.activity.EulaActivity;
import com.teltadex.kdb.ui.module.house.activity.HouseNewInfoEditActivity;
import com.teltadex.kdb.ui.module.house.activity.HousePhotoDetailActivity;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchActivity;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchOnlyBuildActivity;
import com.teltadex.kdb.ui.module.house.fragment.BuildDetailAlbumFragment;
import com.teltadex.kdb.ui.module.house.fragment.BuildingDetailInfoFragment;
import com.teltadex.kdb.ui.module.house.fragment.BuildingDetailIntroFragment;
import com.teltadex.kdb.ui.module.house.fragment.BuildingDetailMatingFragment;
import com.teltadex.kdb.ui.module.house.fragment.BuildingLocationFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseDetailAlbumFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseDetailBuildingInfoFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseDetailIntroFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseNewRegisterFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterBaseInfoFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterContactInfoFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterLocationInfoFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterPublishInfoFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Nothing here takes effect until a component lists this module; the class holds no state and is
 * never instantiated, since all its methods are abstract.
 */
@Module
public abstract class HouseModule {
    /**
     * The method is never called; Dagger reads only its return type and annotations, so adding a
     * type means adding another abstract method of this form, and listing a type twice fails the
     * build with a duplicate map key.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract BuildingDetailActivity BuildingDetailActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract BuildingAroundMatingActivity BuildingAroundMatingActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseChoiceListActivity HouseChoiceListActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseSearchActivity houseSearchActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseSearchOnlyBuildActivity houseSearchOnlyBuildActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract BuildingDetailIntroFragment BuildingDetailIntroFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract BuildingDetailInfoFragment BuildingDetailInfoFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract BuildingDetailMatingFragment BuildingDetailMatingFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract BuildingLocationFragment BuildingLocationFragmentInject();

    /**
     * BuildDetailAlbumFragment is keyed with FragmentKey from dagger.android.support, so it is
     * injected through the support fragment injector that a parent fragment, its activity or the
     * application must supply.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract BuildDetailAlbumFragment BuildDetailAlbumFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract BuildPhotoDetailActivity BuildPhotoDetailActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract EulaActivity eulaActivityInejct();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseNewRegisterFragment HouseNewRegisterFragmentInejct();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseRegisterBaseInfoFragment HouseRegisterBaseInfoFragmentInejct();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseRegisterPublishInfoFragment HouseRegisterPublishInfoFragmentInejct();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseRegisterContactInfoFragment HouseRegisterContactInfoFragmentInejct();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseRegisterLocationInfoFragment HouseRegisterLocationInfoFragmentInejct();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseNewInfoEditActivity HouseNewInfoEditActivityInejct();

    @ContributesAndroidInjector
    @ActivityScope
    abstract LookBigPictureActivity lookBigPictureActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseDetailIntroFragment houseDetailIntroFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseDetailBuildingInfoFragment houseDetailBuildingInfoFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseDetailAlbumFragment houseDetailAlbumFragmentInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HousePhotoDetailActivity HousePhotoDetailActivityInject();

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseAlbumActivity HouseAlbumActivityInject();

    /**
     * BuildIngPhotoTypesActivity is keyed with ActivityKey, so the platform activity injector
     * finds it by the activity's runtime class; a subclass of it would not match this key.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract BuildIngPhotoTypesActivity BuildIngPhotoTypesActivityInject();
}
