/*
 * Holds a Context and a city level given at construction and returns the new-house average price
 * range string array for that level from resources, reading the resources afresh on each call.
 */
package com.teltadex.kdb.utils;

import android.content.Context;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CityLevel;

public class DynamicPriceUtil {

    private int cityLevel;
    private Context mContext;

    public DynamicPriceUtil(Context context, int cityLevel) {
        this.mContext = context;
        this.cityLevel = cityLevel;
    }

    /***
     * 根据城市等级获取新房均价区间，其余等级按二级城市处理
     *
     * @return
     */
    public String[] getNewHouseAverageRangeOfPrice() {
        // Levels are the int constants from CityLevel; each call loads a new array from resources,
        // so callers may keep the result without affecting other callers.
        switch (cityLevel) {
            case CityLevel.ONE:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_one);
            case CityLevel.TWO:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_two);

            case CityLevel.THREE:

                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_three);
            case CityLevel.FOUR:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_four);
            default:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_two);
        }
    }

}
