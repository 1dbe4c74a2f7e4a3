/*
 * One string flag, "1", marks that help is needed.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HelpType {
    String IS_HELP = "1"; //是否需要帮忙
}
