/*
 * Root Dagger graph for the app: it gathers the application-level module and every listed feature
 * builder module, and by extending AndroidInjector<App> it can inject the App itself. Because the
 * component is @Singleton, singleton bindings such as the application Context live as long as the
 * component does. The builder ties construction to the App instance, which ConfigModule needs
 * before the graph can be built.
 */
package com.teltadex.kdb.di.components;

import com.teltadex.kdb.App;
import com.teltadex.kdb.di.modules.builders.ApplicationModule;
import com.teltadex.kdb.di.modules.builders.CommonBuilderModule;
import com.teltadex.kdb.di.modules.builders.CooperationModule;
import com.teltadex.kdb.di.modules.builders.CustomerModule;
import com.teltadex.kdb.di.modules.builders.EntrustModule;
import com.teltadex.kdb.di.modules.builders.ExpertModule;
import com.teltadex.kdb.di.modules.builders.FaFunBuilderModule;
import com.teltadex.kdb.di.modules.builders.HomeBuilderModule;
import com.teltadex.kdb.di.modules.builders.HouseModule;
import com.teltadex.kdb.di.modules.builders.IMBuilderModule;
import com.teltadex.kdb.di.modules.builders.LogingModule;
import com.teltadex.kdb.di.modules.builders.MemberBuilderModule;
import com.teltadex.kdb.di.modules.builders.NewHouseModule;
import com.teltadex.kdb.di.modules.builders.SmallStoreBuilderModule;
import com.teltadex.kdb.di.modules.builders.UnitedHouseListModule;
import com.teltadex.kdb.di.modules.builders.VideoEditModule;
import com.teltadex.kdb.di.modules.builders.WebChatPromotionModule;
import com.teltadex.kdb.di.modules.builders.ZhaofunHouseListModule;
import com.teltadex.kdb.di.modules.provider.ConfigModule;

import dagger.Component;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
		ApplicationModule.class,
		ConfigModule.class,
		CommonBuilderModule.class,
		FaFunBuilderModule.class,
		UnitedHouseListModule.class,
		HomeBuilderModule.class,
        IMBuilderModule.class,
        CooperationModule.class,
		MemberBuilderModule.class,
		LogingModule.class,
		HouseModule.class,
		ZhaofunHouseListModule.class,
		SmallStoreBuilderModule.class,
		ZhaofunHouseListModule.class,
		WebChatPromotionModule.class,
		EntrustModule.class,
		ExpertModule.class,
		CustomerModule.class,
		VideoEditModule.class,
		NewHouseModule.class,})
public interface ApplicationComponent extends AndroidInjector<App> {

	@Component.Builder
	abstract class Builder extends AndroidInjector.Builder<App> {

		/**
		 * Gives Dagger a ready ConfigModule instead of letting Dagger construct one.
		 */
		abstract Builder configModule(ConfigModule configModule);

		/**
		 * AndroidInjector.Builder.create(app) calls seedInstance and then build, so this override
		 * ensures ConfigModule is set from that same App before the component is built.
		 */
		@Override
		public void seedInstance(App builderInstance) {
			configModule(new ConfigModule(builderInstance));
		}
	}
}
