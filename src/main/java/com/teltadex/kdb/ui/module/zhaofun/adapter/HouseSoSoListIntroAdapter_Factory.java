/*
 * Supplies HouseSoSoListIntroAdapter to Dagger: create() always hands back the single static
 * factory, and each get() builds a new adapter through its no-argument constructor.
 */
package com.teltadex.kdb.ui.module.zhaofun.adapter;

import dagger.internal.Factory;

public final class HouseSoSoListIntroAdapter_Factory implements Factory<HouseSoSoListIntroAdapter> {
    private static final HouseSoSoListIntroAdapter_Factory INSTANCE = new HouseSoSoListIntroAdapter_Factory();

    @Override
    public HouseSoSoListIntroAdapter get() {
        return new HouseSoSoListIntroAdapter();
    }

    public static Factory<HouseSoSoListIntroAdapter> create() {
        return INSTANCE;
    }
}
