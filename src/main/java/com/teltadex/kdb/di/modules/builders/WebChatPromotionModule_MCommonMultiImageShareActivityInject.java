/*
 * Makes CommonMultiImageShareActivity injectable by declaring its subcomponent and binding that
 * subcomponent's builder into the activity injector map, keyed by the activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.CommonMultiImageShareActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WebChatPromotionModule_MCommonMultiImageShareActivityInject.CommonMultiImageShareActivitySubcomponent.class
)
public abstract class WebChatPromotionModule_MCommonMultiImageShareActivityInject {
  private WebChatPromotionModule_MCommonMultiImageShareActivityInject() {}

  /**
   * Binds works here because AndroidInjector.Builder implements AndroidInjector.Factory. Lookup
   * uses the exact runtime class, so a subclass gets no factory from this entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(CommonMultiImageShareActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CommonMultiImageShareActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface CommonMultiImageShareActivitySubcomponent extends AndroidInjector<CommonMultiImageShareActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommonMultiImageShareActivity> {}
  }
}
