/*
 * Makes RecommendManyDetailActivity injectable through Dagger Android by declaring its
 * subcomponent and placing the subcomponent's builder in the activity injector map under that
 * activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.im.activity.RecommendManyDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_RecommendManyDetailActivityInject.RecommendManyDetailActivitySubcomponent.class)
public abstract class IMBuilderModule_RecommendManyDetailActivityInject {
    private IMBuilderModule_RecommendManyDetailActivityInject() {}

    @ActivityScope
    @Subcomponent
    public interface RecommendManyDetailActivitySubcomponent extends AndroidInjector<RecommendManyDetailActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<RecommendManyDetailActivity> {}
    }

    @Binds
    @IntoMap
    @ActivityKey(RecommendManyDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RecommendManyDetailActivitySubcomponent.Builder builder);
}
