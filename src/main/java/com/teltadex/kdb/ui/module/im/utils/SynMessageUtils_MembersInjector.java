/*
 * Fills the sysNotifictionMsgUtils field of an existing SynMessageUtils. injectMembers takes a
 * value from the provider passed to the constructor or to create and hands it to the static
 * setter. SynMessageUtils_Factory also calls that setter directly after constructing an instance.
 */
package com.teltadex.kdb.ui.module.im.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynMessageUtils_MembersInjector implements MembersInjector<SynMessageUtils> {
  private final Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider;

  public SynMessageUtils_MembersInjector(
      Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider) {
    this.sysNotifictionMsgUtilsProvider = sysNotifictionMsgUtilsProvider;
  }

  public static MembersInjector<SynMessageUtils> create(
      Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider) {
    return new SynMessageUtils_MembersInjector(sysNotifictionMsgUtilsProvider);
  }

  @Override
  public void injectMembers(SynMessageUtils instance) {
    injectSysNotifictionMsgUtils(instance, sysNotifictionMsgUtilsProvider.get());
  }

  public static void injectSysNotifictionMsgUtils(SynMessageUtils instance,
      SysNotifictionMsgUtils sysNotifictionMsgUtils) {
    // The field is assigned directly, so by Java access rules it cannot be private in
    // SynMessageUtils.
    instance.sysNotifictionMsgUtils = sysNotifictionMsgUtils;
  }
}
