package com.teltadex.kdb.utils;

import android.content.Context;

import com.teltadex.kdb.R;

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
        switch (cityLevel) {
            case 1:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_one);
            case 2:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_two);

            case 3:

                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_three);
            case 4:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_four);
            default:
                return mContext.getResources().getStringArray(R.array.newhouse_averagePriceRange_two);
        }
    }

}
