/*
 * Makes MarketingKitActivity injectable: its subcomponent is declared here, and that
 * subcomponent's builder is bound into the activity map under the activity's class.
 */
package com.teltadex.kdb.di.modules.builders;

import android.app.Activity;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.MarketingKitActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WebChatPromotionModule_MMarketingKitActivityInject.MarketingKitActivitySubcomponent.class
)
public abstract class WebChatPromotionModule_MMarketingKitActivityInject {
  private WebChatPromotionModule_MMarketingKitActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(MarketingKitActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MarketingKitActivitySubcomponent.Builder builder);

  /**
   * Declares no modules of its own, so only the seeded activity and the parent component's
   * bindings can be injected inside it.
   */
  @Subcomponent
  @ActivityScope
  public interface MarketingKitActivitySubcomponent extends AndroidInjector<MarketingKitActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MarketingKitActivity> {}
  }
}
