/*
 * Ties the back camera to the surface's lifetime: surfaceCreated opens and configures it,
 * surfaceChanged restarts the preview, and surfaceDestroyed releases it. Two flags hold the state.
 * isPreviewing gates takePicture and clickFocus. isTakingPicture blocks a second capture until the
 * JPEG callback has run. After a capture the preview stays stopped until start is called again.
 * Camera errors in these calls are caught and logged.
 */
package com.teltadex.kdb.ui.widget.mycamera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Camera preview of the back camera (portrait). takePicture stops the preview and hands the JPEG
 * bytes to the listener; start resumes the preview for another shot. Without a camera it shows
 * nothing and takes no picture.
 */
@SuppressWarnings("deprecation")
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraView";

    private Camera camera;
    private OnCameraStatusListener listener;
    /**
     * True from a successful startPreview until a capture completes, the surface changes or the
     * camera is released.
     */
    private boolean isPreviewing;
    /**
     * True while takePicture is waiting for its JPEG callback.
     */
    private boolean isTakingPicture;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnCameraStatusListener(OnCameraStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Resumes the preview after a picture.
     */
    public void start() {
        // Does nothing without a camera or while the preview is already running, so repeated calls
        // don't restart it.
        if (camera == null || isPreviewing) {
            return;
        }
        try {
            camera.startPreview();
            isPreviewing = true;
        } catch (RuntimeException e) {
            Log.e(TAG, "start preview failed", e);
        }
    }

    /**
     * Takes a picture; the preview stops and the listener gets the JPEG bytes.
     */
    public void takePicture() {
        if (camera == null || !isPreviewing || isTakingPicture) {
            return;
        }
        // Set before the capture call, so that a second tap during a capture is dropped.
        isTakingPicture = true;
        try {
            // Only the JPEG callback is passed. The camera stops the preview for the capture,
            // which is why isPreviewing is cleared in the callback.
            camera.takePicture(null, null, (data, cam) -> {
                isTakingPicture = false;
                isPreviewing = false;
                if (listener != null) {
                    listener.onCameraStopped(data);
                }
            });
        } catch (RuntimeException e) {
            // The capture never started, so another attempt is allowed.
            isTakingPicture = false;
            Log.e(TAG, "take picture failed", e);
        }
    }

    /**
     * Focuses once on a tap.
     */
    public void clickFocus() {
        if (camera == null || !isPreviewing) {
            return;
        }
        try {
            // No callback is passed, so the result of focusing is ignored.
            camera.autoFocus(null);
        } catch (RuntimeException e) {
            Log.e(TAG, "auto focus failed", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Opens the first back-facing camera; this returns null when the device has none, and
            // the view then stays empty.
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            // Rotates only the on-screen preview by 90 degrees for a portrait screen; the rotation
            // of the JPEG bytes is not changed by this.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPictureFormat(android.graphics.ImageFormat.JPEG);
            // Continuous-picture focus is set only when the camera lists it, since setParameters
            // fails for unsupported modes.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            // The preview is not started here; surfaceChanged, which follows surface creation,
            // starts it.
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            Log.e(TAG, "open camera failed", e);
            // Releases a camera that was only partly set up, so later calls see null and return
            // early.
            release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera == null) {
            return;
        }
        try {
            // Stops the preview before the surface changes, then start restarts it; stopping when
            // no preview is running is caught and ignored.
            camera.stopPreview();
            isPreviewing = false;
        } catch (RuntimeException ignored) {
            // Not previewing yet.
        }
        start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    private void release() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // Already stopped.
            }
            // Frees the camera for other users, and the null makes start, takePicture, clickFocus
            // and surfaceChanged return early.
            camera.release();
            camera = null;
        }
        isPreviewing = false;
        isTakingPicture = false;
    }

    public interface OnCameraStatusListener {
        void onCameraStopped(byte[] data);
    }
}
