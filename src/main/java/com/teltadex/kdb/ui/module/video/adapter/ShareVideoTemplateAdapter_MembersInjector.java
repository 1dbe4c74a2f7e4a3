/*
 * Sets the field-injected businessUtils on a ShareVideoTemplateAdapter. injectMembers pulls a
 * value from the provider on each call and passes it to the static injectBusinessUtils, which the
 * adapter factory also calls directly after construction. Calling it again replaces the earlier
 * value.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import com.teltadex.kdb.ui.module.video.utils.BusinessUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareVideoTemplateAdapter_MembersInjector
    implements MembersInjector<ShareVideoTemplateAdapter> {
  private final Provider<BusinessUtils> businessUtilsProvider;

  public ShareVideoTemplateAdapter_MembersInjector(
      Provider<BusinessUtils> businessUtilsProvider) {
    this.businessUtilsProvider = businessUtilsProvider;
  }

  public static MembersInjector<ShareVideoTemplateAdapter> create(
      Provider<BusinessUtils> businessUtilsProvider) {
    return new ShareVideoTemplateAdapter_MembersInjector(businessUtilsProvider);
  }

  @Override
  public void injectMembers(ShareVideoTemplateAdapter instance) {
    injectBusinessUtils(instance, businessUtilsProvider.get());
  }

  public static void injectBusinessUtils(
      ShareVideoTemplateAdapter instance, BusinessUtils businessUtils) {
    instance.businessUtils = businessUtils;
  }
}
