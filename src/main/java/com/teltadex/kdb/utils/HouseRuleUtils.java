/*
 * Classifies a floor as low, middle, high or ultra-high from its position within thirds of the
 * building's height. Any building of 35 floors or more is measured against fixed thirds of 35.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.model.annotation.FloorDivideType;

/**
 * @describe:通用规则计算
 */

public class HouseRuleUtils {

    /**
     * 所有楼层分类
     */
    public static String getDivideFloor(int totalFloorNum, int curFloor){
        /* 小于等于2楼需要设置为低层 */
        if(curFloor <=2){
            return FloorDivideType.LOW;
        }else if (totalFloorNum<35){//总楼层小于35层执行如下规则
            // Example for 30 floors: the low bound is floor(10) = 10 and the high bound is
            // ceil(20) = 20, so floors 3–10 are low, 11–20 middle and 21–30 high.
            double lowFloor=Math.floor(totalFloorNum/3.0);
            double heighFloor=Math.ceil(totalFloorNum*2.0/3.0);
            if(curFloor<=lowFloor){
                return FloorDivideType.LOW;
            }else if(curFloor<=heighFloor){
                return FloorDivideType.MIDDLE;
            }else{
                return FloorDivideType.HIGH;
            }
        }else{//总楼层不小于35
            // For 35 or more floors: up to floor 11 is low, up to 24 middle, 25–34 high, and floor
            // 35 and above ultra-high.
            if(curFloor>=35){
                return FloorDivideType.ULTRAHIGH;
            }else if(curFloor<=Math.floor(35/3.0)){
                return FloorDivideType.LOW;
            }else if(curFloor<=Math.ceil(35*2.0/3.0)){
                return FloorDivideType.MIDDLE;
            }else{
                return FloorDivideType.HIGH;
            }

        }
    }
}
