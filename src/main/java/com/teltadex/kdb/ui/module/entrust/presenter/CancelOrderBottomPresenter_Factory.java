/*
 * Dagger factory for the cancel-order presenter: create hands back one shared factory object, and
 * every get call builds a fresh presenter, since the presenter needs no dependencies.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import dagger.internal.Factory;

public final class CancelOrderBottomPresenter_Factory implements Factory<CancelOrderBottomPresenter> {
    /**
     * Holds no state, so create can return this same object to every caller.
     */
    private static final CancelOrderBottomPresenter_Factory INSTANCE = new CancelOrderBottomPresenter_Factory();

    @Override
    public CancelOrderBottomPresenter get() {
        return new CancelOrderBottomPresenter();
    }

    public static Factory<CancelOrderBottomPresenter> create() {
        return INSTANCE;
    }
}
