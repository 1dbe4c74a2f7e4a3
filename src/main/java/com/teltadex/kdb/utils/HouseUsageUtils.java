/*
 * Tells whether a house usage value means housing or villa. It accepts either the HouseUseType
 * label or the HouseUsageType code turned into text, and a null value gives false.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.model.annotation.HouseUsageType;
import com.teltadex.kdb.model.annotation.HouseUseType;

/**
 * House usage checks that accept either the label ("住宅") or the dictionary code ("1").
 */
public class HouseUsageUtils {

    private HouseUsageUtils() {
    }

    public static boolean isHousing(String houseUsage) {
        return HouseUseType.HOUSE.equals(houseUsage)
                || String.valueOf(HouseUsageType.DIC_HOUSE_USEAGE_HOUSING).equals(houseUsage);
    }

    public static boolean isVilla(String houseUsage) {
        return HouseUseType.VILLA.equals(houseUsage)
                || String.valueOf(HouseUsageType.DIC_HOUSE_USEAGE_VILLA).equals(houseUsage);
    }
}
