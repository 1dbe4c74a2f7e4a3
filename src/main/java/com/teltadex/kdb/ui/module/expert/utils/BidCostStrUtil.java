/*
 * Builds a bid's cost label from 房豆 and 安币 counts, joined by a plus only when both counts are
 * positive.
 */
package com.teltadex.kdb.ui.module.expert.utils;

/**
 *    desc :             获取拼接bid的文字
 */
public class BidCostStrUtil {


    /**
     * 传入用户bid的时候 返回的房豆安币 拼接的字符串
     * @param fwCount    房豆数量
     * @param anbCount   安币数量
     */
    public static String getBidCostStr(int fwCount,int anbCount){
        String costStr;
        if (fwCount > 0 && anbCount > 0) {
            costStr = String.format("%s房豆+%s安币", fwCount, anbCount);

        } else if (fwCount > 0) {
            costStr = String.format("%s房豆", fwCount);

        } else{
            // Reached when fwCount is 0 or negative, so counts of (0, 0) yield "0安币".
            costStr = String.format("%s安币", anbCount);
        }

        return costStr;
    }
}
