/*
 * Video upload states where 2 has no constant, so success is 3 and failure is 4, unlike
 * UploadStatus.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VideoUploadStatus {

    int UPLOAD_NORMAL = 0;
    int UPLOADING = 1;
    int UPLOAD_SUCCESS = 3;
    int UPLOAD_FAIL = 4;

}
