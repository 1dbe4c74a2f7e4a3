/*
 * Builds SynMessageUtils instances: get() makes one with the no-argument constructor, then sets
 * its sysNotifictionMsgUtils field through SynMessageUtils_MembersInjector. The value comes from a
 * fresh call to the held provider each time.
 */
package com.teltadex.kdb.ui.module.im.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynMessageUtils_Factory implements Factory<SynMessageUtils> {
  private final Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider;

  public SynMessageUtils_Factory(Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider) {
    this.sysNotifictionMsgUtilsProvider = sysNotifictionMsgUtilsProvider;
  }

  @Override
  public SynMessageUtils get() {
    SynMessageUtils instance = new SynMessageUtils();
    SynMessageUtils_MembersInjector.injectSysNotifictionMsgUtils(instance, sysNotifictionMsgUtilsProvider.get());
    return instance;
  }

  public static SynMessageUtils_Factory create(Provider<SysNotifictionMsgUtils> sysNotifictionMsgUtilsProvider) {
    return new SynMessageUtils_Factory(sysNotifictionMsgUtilsProvider);
  }

  /**
   * Returns an instance whose sysNotifictionMsgUtils field is left unset, because no injector runs
   * here.
   */
  public static SynMessageUtils newSynMessageUtils() {
    return new SynMessageUtils();
  }
}
