/*
 * Fills four fields of an already built NewCustomerIntentionInfoEditPresenter from Dagger
 * providers. The constructor and create store one provider per dependency. injectMembers then
 * pulls a value from each provider with get() and passes it to a static setter that writes the
 * matching field directly. Each static setter also works on its own, so a factory can set one
 * field without building an injector.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCustomerIntentionInfoEditPresenter_MembersInjector
    implements MembersInjector<NewCustomerIntentionInfoEditPresenter> {
  /**
   * Providers are held rather than values, so each injectMembers call asks every provider again;
   * whether get() returns a shared or a new object depends on how that provider was bound.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<ParmParserUtil> parmParserUtilProvider;

  private final Provider<Gson> mGsonProvider;

  public NewCustomerIntentionInfoEditPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider,
      Provider<Gson> mGsonProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.parmParserUtilProvider = parmParserUtilProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<NewCustomerIntentionInfoEditPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<ParmParserUtil> parmParserUtilProvider,
      Provider<Gson> mGsonProvider) {
    return new NewCustomerIntentionInfoEditPresenter_MembersInjector(mCommonRepositoryProvider, mCustomerRepositoryProvider, parmParserUtilProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(NewCustomerIntentionInfoEditPresenter instance) {
    // Fields are set in this fixed order; if a provider throws, injection stops partway and the
    // later fields keep their previous values.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    injectParmParserUtil(instance, parmParserUtilProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMCommonRepository(
      NewCustomerIntentionInfoEditPresenter instance, CommonRepository mCommonRepository) {
    // Writes the field directly, so the presenter's field must stay visible to this package; a
    // null argument is stored as it is.
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCustomerRepository(
      NewCustomerIntentionInfoEditPresenter instance, CustomerRepository mCustomerRepository) {
    instance.mCustomerRepository = mCustomerRepository;
  }

  public static void injectParmParserUtil(
      NewCustomerIntentionInfoEditPresenter instance, ParmParserUtil parmParserUtil) {
    instance.parmParserUtil = parmParserUtil;
  }

  public static void injectMGson(
      NewCustomerIntentionInfoEditPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
