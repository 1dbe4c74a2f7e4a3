/*
 * Supplies HouseChoiceListActivityPresenter instances. The presenter has no dependencies, so
 * create() returns one shared static factory, while get() still builds a new presenter on each
 * call.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import dagger.internal.Factory;

public final class HouseChoiceListActivityPresenter_Factory implements Factory<HouseChoiceListActivityPresenter> {
    private static final HouseChoiceListActivityPresenter_Factory INSTANCE = new HouseChoiceListActivityPresenter_Factory();

    @Override
    public HouseChoiceListActivityPresenter get() {
        return new HouseChoiceListActivityPresenter();
    }

    public static Factory<HouseChoiceListActivityPresenter> create() {
        return INSTANCE;
    }
}
