/*
 * Callback pair that reports either a captured photo file or the error that ended the capture.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import java.io.File;

public interface OnCameraResultListener {

    void onPhotoResultOK(File file);

    void onPhotoResultFail(Throwable t);
}
