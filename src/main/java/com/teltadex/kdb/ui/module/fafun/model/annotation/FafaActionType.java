/*
 * Lowercase string action codes compared with equals, which is case sensitive, so "Bind" does not
 * equal BIND.
 */
package com.teltadex.kdb.ui.module.fafun.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FafaActionType {

    /**
     * 绑定
     */
    String BIND = "bind";

    /**
     * 启用
     */
    String ENABLED = "enabled";

    /**
     * 禁用
     */
    String DISABLED = "disabled";
}
