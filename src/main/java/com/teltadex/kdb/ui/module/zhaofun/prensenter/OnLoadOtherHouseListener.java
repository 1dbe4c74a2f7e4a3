/*
 * Callback for a request to load the other-house list with the given search parameters.
 */
package com.teltadex.kdb.ui.module.zhaofun.prensenter;

public interface  OnLoadOtherHouseListener {
    void onLoadOtherHouse(int caseType, int requesType, int time, String keyword, boolean visibility);

}
