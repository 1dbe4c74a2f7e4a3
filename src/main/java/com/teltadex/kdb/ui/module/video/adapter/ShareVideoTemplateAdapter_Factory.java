/*
 * Builds ShareVideoTemplateAdapter instances from two providers. get asks the MemberRepository
 * provider for the constructor argument, then sets businessUtils through the members injector
 * before returning, so adapters from get are fully injected. Each get call asks both providers
 * again and makes a new adapter.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.video.utils.BusinessUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareVideoTemplateAdapter_Factory
    implements Factory<ShareVideoTemplateAdapter> {
  private final Provider<MemberRepository> companyParameterUtilsProvider;

  private final Provider<BusinessUtils> businessUtilsProvider;

  public ShareVideoTemplateAdapter_Factory(
      Provider<MemberRepository> companyParameterUtilsProvider,
      Provider<BusinessUtils> businessUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.businessUtilsProvider = businessUtilsProvider;
  }

  @Override
  public ShareVideoTemplateAdapter get() {
    ShareVideoTemplateAdapter instance =
        new ShareVideoTemplateAdapter(companyParameterUtilsProvider.get());
    ShareVideoTemplateAdapter_MembersInjector.injectBusinessUtils(instance, businessUtilsProvider.get());
    return instance;
  }

  public static Factory<ShareVideoTemplateAdapter> create(
      Provider<MemberRepository> companyParameterUtilsProvider,
      Provider<BusinessUtils> businessUtilsProvider) {
    return new ShareVideoTemplateAdapter_Factory(
        companyParameterUtilsProvider, businessUtilsProvider);
  }

  /** Proxies {@link ShareVideoTemplateAdapter#ShareVideoTemplateAdapter(MemberRepository)}. */
  public static ShareVideoTemplateAdapter newShareVideoTemplateAdapter(
      MemberRepository companyParameterUtils) {
    // Only the constructor runs here, so businessUtils stays unset; callers must call
    // injectBusinessUtils before any row is bound.
    return new ShareVideoTemplateAdapter(companyParameterUtils);
  }
}
