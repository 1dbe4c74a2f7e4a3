/*
 * Builds MessageFragmentPresenter objects from fourteen providers. Eleven values go into the
 * constructor, and three more are then written onto the presenter's fields through the static
 * setters of MessageFragmentPresenter_MembersInjector. The constructor of this factory only keeps
 * the providers, so nothing is fetched until get() runs. Each get() call asks every provider
 * again, so whether the parts are shared between presenters depends on those providers. The static
 * create helper builds a factory. The static newMessageFragmentPresenter helper makes a presenter
 * from plain values without the field step.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.ui.module.im.action.CameraAction;
import com.teltadex.kdb.ui.module.im.action.EvaluateAction;
import com.teltadex.kdb.ui.module.im.action.HouseAction;
import com.teltadex.kdb.ui.module.im.action.ImageAction;
import com.teltadex.kdb.ui.module.im.action.LocationAction;
import com.teltadex.kdb.ui.module.im.action.NetPhoneAction;
import com.teltadex.kdb.ui.module.im.session.AitManager;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.utils.TeamSensitiveWordFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageFragmentPresenter_Factory implements Factory<MessageFragmentPresenter> {
  /**
   * The first eleven providers match the presenter constructor's arguments in the same order, from
   * the AitManager provider through the EvaluateAction provider.
   */
  private final Provider<AitManager> aitManagerProvider;

  private final Provider<HouseAction> houseActionProvider;

  private final Provider<ImageAction> imageActionProvider;

  private final Provider<CameraAction> cameraActionProvider;

  private final Provider<IMSendMessageUtil> sendMessageUtilProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider;

  private final Provider<LocationAction> locationActionProvider;

  private final Provider<NetPhoneAction> netPhoneActionProvider;

  private final Provider<EvaluateAction> evaluateActionProvider;

  /**
   * These last three providers are not constructor arguments; get() assigns their values to the
   * presenter's fields after it is built.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so any cost or failure of building a part is
   * deferred to get().
   */
  public MessageFragmentPresenter_Factory(
      Provider<AitManager> aitManagerProvider,
      Provider<HouseAction> houseActionProvider,
      Provider<ImageAction> imageActionProvider,
      Provider<CameraAction> cameraActionProvider,
      Provider<IMSendMessageUtil> sendMessageUtilProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider,
      Provider<LocationAction> locationActionProvider,
      Provider<NetPhoneAction> netPhoneActionProvider,
      Provider<EvaluateAction> evaluateActionProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider) {
    this.aitManagerProvider = aitManagerProvider;
    this.houseActionProvider = houseActionProvider;
    this.imageActionProvider = imageActionProvider;
    this.cameraActionProvider = cameraActionProvider;
    this.sendMessageUtilProvider = sendMessageUtilProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.teamSensitiveWordFilterProvider = teamSensitiveWordFilterProvider;
    this.locationActionProvider = locationActionProvider;
    this.netPhoneActionProvider = netPhoneActionProvider;
    this.evaluateActionProvider = evaluateActionProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mApplyCooperationUtilsProvider = mApplyCooperationUtilsProvider;
  }

  @Override
  public MessageFragmentPresenter get() {
    // Each provider is asked exactly once per get(), in constructor order; if one of them throws,
    // no presenter is returned and the later providers are not asked.
    MessageFragmentPresenter instance = new MessageFragmentPresenter(aitManagerProvider.get(), houseActionProvider.get(), imageActionProvider.get(), cameraActionProvider.get(), sendMessageUtilProvider.get(), prefManagerProvider.get(), mImageManagerProvider.get(), teamSensitiveWordFilterProvider.get(), locationActionProvider.get(), netPhoneActionProvider.get(), evaluateActionProvider.get());
    // Field assignment has to follow construction, because the fields belong to the new instance;
    // the presenter constructor therefore runs before these three fields are set and cannot rely
    // on them.
    MessageFragmentPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    MessageFragmentPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    MessageFragmentPresenter_MembersInjector.injectMApplyCooperationUtils(instance, mApplyCooperationUtilsProvider.get());
    return instance;
  }

  /**
   * The parameter order here differs from the constructor's: the ApplyCooperationUtils provider
   * comes before the CommonRepository provider. The call below passes them by name into
   * constructor order, so callers must follow this method's order, not the constructor's.
   */
  public static MessageFragmentPresenter_Factory create(
      Provider<AitManager> aitManagerProvider,
      Provider<HouseAction> houseActionProvider,
      Provider<ImageAction> imageActionProvider,
      Provider<CameraAction> cameraActionProvider,
      Provider<IMSendMessageUtil> sendMessageUtilProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider,
      Provider<LocationAction> locationActionProvider,
      Provider<NetPhoneAction> netPhoneActionProvider,
      Provider<EvaluateAction> evaluateActionProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ApplyCooperationUtils> mApplyCooperationUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new MessageFragmentPresenter_Factory(aitManagerProvider, houseActionProvider, imageActionProvider, cameraActionProvider, sendMessageUtilProvider, prefManagerProvider, mImageManagerProvider, teamSensitiveWordFilterProvider, locationActionProvider, netPhoneActionProvider, evaluateActionProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mApplyCooperationUtilsProvider);
  }

  /**
   * Proxies {@link MessageFragmentPresenter#MessageFragmentPresenter(AitManager, HouseAction, ImageAction, CameraAction, IMSendMessageUtil, PrefManager, ImageManager, TeamSensitiveWordFilter, LocationAction, NetPhoneAction, EvaluateAction)}
   */
  public static MessageFragmentPresenter newMessageFragmentPresenter(
      AitManager aitManager,
      HouseAction houseAction,
      ImageAction imageAction,
      CameraAction cameraAction,
      IMSendMessageUtil sendMessageUtil,
      PrefManager prefManager,
      ImageManager imageManager,
      TeamSensitiveWordFilter teamSensitiveWordFilter,
      LocationAction locationAction,
      NetPhoneAction netPhoneAction,
      EvaluateAction evaluateAction) {
    // Builds the presenter from constructor arguments only; the member repository, common
    // repository and cooperation helper fields stay unassigned unless the caller sets them, for
    // example through the members injector's static methods.
    return new MessageFragmentPresenter(aitManager, houseAction, imageAction, cameraAction, sendMessageUtil, prefManager, imageManager, teamSensitiveWordFilter, locationAction, netPhoneAction, evaluateAction);
  }
}
