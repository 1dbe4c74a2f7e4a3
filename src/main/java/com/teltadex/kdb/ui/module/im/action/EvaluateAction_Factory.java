/*
 * Dagger factory for the dependency-free EvaluateAction. A single shared instance is returned by
 * create, and get builds a new action on every call.
 */
package com.teltadex.kdb.ui.module.im.action;

import dagger.internal.Factory;

public final class EvaluateAction_Factory implements Factory<EvaluateAction> {

  private static final EvaluateAction_Factory INSTANCE = new EvaluateAction_Factory();

  @Override
  public EvaluateAction get() {
    return new EvaluateAction();
  }

  public static Factory<EvaluateAction> create() {
    return INSTANCE;
  }
}
