/*
 * Gives CustOpenVipDialog an @ActivityScope injector subcomponent, but keys its builder with the
 * support FragmentKey into the map of support-fragment injector factories rather than the activity
 * one. That key only accepts support Fragment subclasses, so the dialog is injected by the
 * support-fragment dispatcher.
 */
package com.teltadex.kdb.di.modules.builders;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.widget.CustOpenVipDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      MemberBuilderModule_CustOpenVipDialogInject.CustOpenVipDialogSubcomponent.class
)
public abstract class MemberBuilderModule_CustOpenVipDialogInject {
  private MemberBuilderModule_CustOpenVipDialogInject() {}

  @ActivityScope
  @Subcomponent
  public interface CustOpenVipDialogSubcomponent extends AndroidInjector<CustOpenVipDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustOpenVipDialog> {}
  }

  /**
   * The return type's bound is the support-library Fragment. That bound matches the FragmentKey
   * map, which the support-fragment dispatcher searches by the dialog's runtime class.
   */
  @Binds
  @IntoMap
  @FragmentKey(CustOpenVipDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CustOpenVipDialogSubcomponent.Builder builder);
}
