/*
 * Two video kinds encoded as 0 and 1; no other value is defined.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VideoType {

    int HOUSE_SOURCE_VIDEO = 0;
    int TAKE_LOOK_VIDEO = 1;
}
