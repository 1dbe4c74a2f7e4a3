/*
 * Upload states as ints with failure at 0, so an int field left at its default value reads as
 * FAIL.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UploadStatus {

    int FAIL = 0;
    int UPLOADING = 1;
    int SUCCESS = 2;
}
