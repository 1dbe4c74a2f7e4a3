/*
 * Source-only annotation holding three string codes for message layouts: no picture, small
 * picture, big picture.
 */
package com.teltadex.kdb.ui.module.im.widget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe:自定义消息
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MessageLayoutType {

    String TYPE_NONE_PICTURE = "1";

    String TYPE_SMALL_PICTURE = "2";

    String TYPE_BIG_PICTURE = "3";

}
