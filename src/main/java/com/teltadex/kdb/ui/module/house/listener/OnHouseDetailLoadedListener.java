/*
 * Callback that receives a house detail model once it has been loaded.
 */
package com.teltadex.kdb.ui.module.house.listener;

import com.teltadex.kdb.model.entity.HouseDetailModel;

public interface OnHouseDetailLoadedListener {
    void onHouseDetailLoaded(HouseDetailModel model);
}
