/*
 * Data for one statistics card without an icon: a title, a total and four label and value pairs,
 * all strings. It has only getters and setters, so the rule that an empty label hides its row is
 * applied where the card is drawn.
 */
package com.teltadex.kdb.ui.module.video.model;

/**
 * One channel card of the video statistics: a title, a total and up to four labelled values.
 * An empty label hides its row.
 */
public class MyVideoShareResult {
    private String title;
    /**
     * A string, so the total arrives ready to show, for example "120", and no arithmetic is done
     * on it.
     */
    private String count;
    /**
     * Each labelN goes with valueN; a row whose label is never set keeps null in both.
     */
    private String label1;
    private String value1;
    private String label2;
    private String value2;
    private String label3;
    private String value3;
    private String label4;
    private String value4;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getLabel1() {
        return label1;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getLabel3() {
        return label3;
    }

    public void setLabel3(String label3) {
        this.label3 = label3;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getLabel4() {
        return label4;
    }

    public void setLabel4(String label4) {
        this.label4 = label4;
    }

    public String getValue4() {
        return value4;
    }

    public void setValue4(String value4) {
        this.value4 = value4;
    }

}
