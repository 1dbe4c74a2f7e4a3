/*
 * Callback that hands a listener a loaded NewHouseDetailModel.
 */
package com.teltadex.kdb.ui.module.newhouse.listener;

import com.teltadex.kdb.model.entity.NewHouseDetailModel;

public interface OnNewHouseDetailLoadedListener {
    void onHouseDetailLoaded(NewHouseDetailModel modelSource);
}
