/*
 * Declares the activities and fragments of the fafun feature, plus two from the house package,
 * whose fields Dagger fills in, with one injector for each class. Each abstract method returns the
 * type to inject. Dagger backs each method with a companion module named after this class and the
 * method, such as FaFunBuilderModule_HouseEditActivityInject, which puts a subcomponent builder
 * into a map keyed by that class. At runtime an injection call on the activity or fragment looks
 * up its class in that map, builds a new subcomponent seeded with the instance, and fills its
 * @Inject members. Nothing calls these methods directly, and their order does not matter.
 */
package com.teltadex.kdb.di.modules.builders;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.activity.FaFaBuildingSearchActivity;
import com.teltadex.kdb.ui.module.fafun.activity.FaFaBuildingSearchForTriplePlayActivity;
import com.teltadex.kdb.ui.module.fafun.activity.FaFaTemplateActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseCoreInformationEditActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDescribeActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseEditActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunEditActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseInfoEditActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseOneKeyRecordActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseRegistrationActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseRegistrationTheSecondPageActivity;
import com.teltadex.kdb.ui.module.fafun.activity.MobileFaFaActivity;
import com.teltadex.kdb.ui.module.fafun.activity.ReleaseListActivity;
import com.teltadex.kdb.ui.module.fafun.activity.ScanCodeRecordActivity;
import com.teltadex.kdb.ui.module.fafun.activity.TrackRecordListActivity;
import com.teltadex.kdb.ui.module.fafun.activity.VeriInfoRentHouseActivity;
import com.teltadex.kdb.ui.module.fafun.activity.VeriInfoRentHouseEditActivity;
import com.teltadex.kdb.ui.module.fafun.activity.VerificationInformationActivity;
import com.teltadex.kdb.ui.module.fafun.activity.WebsiteLoginActivity;
import com.teltadex.kdb.ui.module.fafun.fragment.FaFaMatchHouseInfoFragment;
import com.teltadex.kdb.ui.module.fafun.fragment.HandleLogsFragment;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseCoreInformationFragment;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseDescribeEditFragment;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseFafunListFragment;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseIntroEditFragment;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseRegistrationFragment;
import com.teltadex.kdb.ui.module.fafun.fragment.ScanCodeHouseRegistrationFragment;
import com.teltadex.kdb.ui.module.fafun.fragment.VisitorsAnalysisFragment;
import com.teltadex.kdb.ui.module.fafun.fragment.WebsiteSettingFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseWebSiteFragment;
import com.teltadex.kdb.ui.module.house.fragment.OutHouseInputFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Only abstract methods, so no instance is ever made; the injectors exist only in a component that
 * includes this module. A class with no method here has no map entry, and a dagger.android
 * injection of it fails at runtime rather than at build time.
 */
@Module
public abstract class FaFunBuilderModule {

    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseRegistrationFragment houseRegistrationFragmentInject();

    /**
     * The method name has no meaning to the injection itself; it only forms the companion module's
     * class name, so renaming a method also renames that class.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract HouseRegistrationActivity HouseRegistrationActivityInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract HouseRegistrationTheSecondPageActivity HouseRegistrationTheSecondPageActivityInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract FaFaTemplateActivity FaFaTemplateActivityInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract FaFaBuildingSearchActivity FaFaBuildingSearchActivityInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract FaFaMatchHouseInfoFragment FaFaMatchHouseInfoFragmentInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract FaFaBuildingSearchForTriplePlayActivity FaFaBuildingSearchForTriplePlayActivityInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract VisitorsAnalysisFragment visitorsAnalysisFragmentInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract ScanCodeHouseRegistrationFragment scanCodeHouseRegistrationFragmentInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract HouseFafunListFragment houseFafunListFragmentInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract HouseFafunListActivity houseFafunListActivityInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract HouseCoreInformationFragment HouseCoreInformationFragmentInject();

	@ContributesAndroidInjector
	@ActivityScope()
	abstract HandleLogsFragment HandleLogsFragmentInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract HouseCoreInformationEditActivity HouseCoreInformationEditActivityInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract HouseDescribeEditFragment HouseDescribeEditFragmentInject();

	/**
	 * The method name says Fragment, but the returned type is HouseDescribeActivity. The entry
	 * therefore goes into the activity map under HouseDescribeActivity's key, as its companion
	 * module shows.
	 */
	@ContributesAndroidInjector
	@ActivityScope
	abstract HouseDescribeActivity HouseDescribeFragmentInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract HouseIntroEditFragment HouseIntroEditFragmentInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract HouseEditActivity HouseEditActivityInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract HouseInfoEditActivity HouseInfoEditActivityInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract VeriInfoRentHouseActivity veriInfoRentHouseActivityInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract VeriInfoRentHouseEditActivity veriInfoRentHouseEditActivityInject();

	@ContributesAndroidInjector
	@ActivityScope()
	abstract VerificationInformationActivity VerificationInformationActivityInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract HouseDetailActivity HouseDetailActivityInject();

	@ContributesAndroidInjector
	@ActivityScope
	abstract HouseFafunEditActivity HouseFafunEditActivityInject();

	/**
	 * HouseWebSiteFragment and OutHouseInputFragment live in the house package but get their
	 * injectors from this module. They can only be injected where FaFunBuilderModule is installed.
	 */
	@ContributesAndroidInjector
	@ActivityScope()
	abstract HouseWebSiteFragment HouseWebSiteFragmentInject();

	@ContributesAndroidInjector
	@ActivityScope()
	abstract OutHouseInputFragment OutHouseInputFragmentInject();

	@ContributesAndroidInjector
	@ActivityScope()
	abstract WebsiteSettingFragment WebsiteSettingFragmentInject();

	@ContributesAndroidInjector
	@ActivityScope()
	abstract MobileFaFaActivity MobileFaFaActivityInject();

	@ContributesAndroidInjector
	@ActivityScope()
	abstract ReleaseListActivity ReleaseListActivityInject();

	@ContributesAndroidInjector
	@ActivityScope()
	abstract WebsiteLoginActivity WebsiteLoginActivityInject();

	@ContributesAndroidInjector
	@ActivityScope()
	abstract HouseOneKeyRecordActivity houseOneKeyRecordActivityInject();

	@ContributesAndroidInjector
	@ActivityScope()
	abstract ScanCodeRecordActivity scanCodeRecordActivityInject();

	/**
	 * A new screen needs another method of this same shape; without it, that screen's injection
	 * call finds no factory.
	 */
	@ContributesAndroidInjector
	@ActivityScope()
	abstract TrackRecordListActivity trackRecordListActivityInject();
}
