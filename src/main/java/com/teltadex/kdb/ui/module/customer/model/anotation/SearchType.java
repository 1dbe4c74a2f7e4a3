/*
 * Holds the phone and name search codes, the cap on shown history entries, and two key names that
 * equal their own values.
 */
package com.teltadex.kdb.ui.module.customer.model.anotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 搜索类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SearchType {
    String SEARCH_TYPE_PHONE = "1";
    String SEARCH_TYPE_NAME = "2";
    int HISTORY_LIMIT = 10;//展示的历史数量

    String SEARCH_TYPE = "SEARCH_TYPE";
    String SEARCH_KEY = "SEARCH_KEY";
}
