/*
 * Makes MaterialChooseActivity injectable: a subcomponent is declared for it, and the
 * subcomponent's builder goes into the activity injector map under the activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.video.activity.MaterialChooseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = VideoEditModule_MaterialChooseActivityInject.MaterialChooseActivitySubcomponent.class
)
public abstract class VideoEditModule_MaterialChooseActivityInject {
  private VideoEditModule_MaterialChooseActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(MaterialChooseActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MaterialChooseActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface MaterialChooseActivitySubcomponent extends AndroidInjector<MaterialChooseActivity> {
    /**
     * Calling create with the activity seeds that instance and builds the subcomponent; inject
     * then fills the activity's injectable members.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MaterialChooseActivity> {}
  }
}
