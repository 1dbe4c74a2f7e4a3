/*
 * Lists the search-time ranges, each pairing a numeric id with a Chinese display label running
 * from "all" to "two years ago". The ids run 0 to 6 and then 8 and 9, so getId() equals ordinal()
 * only for the first seven constants.
 */
package com.teltadex.kdb.ui.module.zhaofun.model;

public enum SearchTime {

    ALL(0, "全部"),

    ONE_DAY(1, "一天内"),

    WEEK(2, "一周内"),

    MONTH(3, "一月内"),

    QUARTER(4, "一季内"),

    HALF_YEAR(5, "半年内"),

    AFTER_HALF_YEAR(6, "半年前"),

    AFTER_YEAR(8, "一年前"),
    ALTER_TWO_YEAR(9, "两年前");

    private SearchTime(int id, String name) {
        this.id = id;
        this.name = name;
    }

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
