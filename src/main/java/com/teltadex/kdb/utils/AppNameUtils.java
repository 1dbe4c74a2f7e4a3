/*
 * Fills the %1$s placeholder of a format string with one of the name strings held in the static
 * fields. For example, getNewDouText("gf%1$sgf") puts APP_MONEY_NAME between the two "gf".
 */
package com.teltadex.kdb.utils;

/**
 * @describe：转换APP名字的工具
 */
public class AppNameUtils {

    /**
     * 原始APP名字，拼接用
     */
    public static String APP_MONEY_NAME = "房豆";
    /**
     * These fields are public and not final, so any code can change the text that the helpers
     * below insert.
     */
    public static String ANBI = "安币";
    public static String APP_ANBI_NAME = "安币";


    /**
     * 商用的APP名字
     */
    public static String APP_PROJECT_NAME = "安家顾问";

    /**
     * 设置 %1$s 拼接上原始APP名字[房豆]
     *
     * @param beforeStr 例如：gf%1$sgf
     * @return gf房豆gf
     */
    public static String getNewDouText(String beforeStr) {
        return String.format(beforeStr, APP_MONEY_NAME);
    }



    public static String getAnbiText(String beforeStr) {
        return String.format(beforeStr, ANBI);
    }


    /**
     * 设置 %1$s 拼接上商用的APP名字[安家顾问]
     *
     * @param beforeStr 例如：gf%1$sgf
     * @return gf安家顾问gf
     */
    public static String getNewAppNameText(String beforeStr) {
        return String.format(beforeStr, APP_PROJECT_NAME);
    }

    /**
     * Gives the same result as getAnbiText while both fields hold equal text, but reads
     * APP_ANBI_NAME.
     */
    public static String getNewAnBiText(String anbi) {
        return String.format(anbi,APP_ANBI_NAME);

    }
}
