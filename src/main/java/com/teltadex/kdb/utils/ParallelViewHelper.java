package com.teltadex.kdb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.teltadex.kdb.ui.widget.VrImageView;

/**
 * Moves a panorama inside a VrImageView as the phone turns (gyroscope): turning left/right pans
 * horizontally, tilting pans vertically, and the picture never leaves the view.
 */
public class ParallelViewHelper implements SensorEventListener {

    /**
     * Pixels moved per radian of rotation.
     */
    private static final float PIXELS_PER_RADIAN = 600f;

    private final SensorManager mSensorManager;
    private final Sensor mGyroscope;
    private final VrImageView mImageView;
    private long mLastTimestamp;
    private float mOffsetX;
    private float mOffsetY;
    private boolean mStarted;

    public ParallelViewHelper(Context context, VrImageView imageView) {
        mImageView = imageView;
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mGyroscope = mSensorManager == null ? null : mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
    }

    /**
     * Starts following the gyroscope; the panorama starts centred. Does nothing without one.
     */
    public void start() {
        if (mStarted || mGyroscope == null) {
            return;
        }
        mStarted = true;
        mLastTimestamp = 0;
        mImageView.setAllowTranslate(true);
        Bitmap bitmap = mImageView.getmBitmap();
        if (bitmap != null) {
            mOffsetX = (mImageView.getWidth() - bitmap.getWidth()) / 2f;
            mOffsetY = (mImageView.getHeight() - bitmap.getHeight()) / 2f;
            mImageView.setTranslate(mOffsetX, mOffsetY);
        }
        mSensorManager.registerListener(this, mGyroscope, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        if (!mStarted) {
            return;
        }
        mStarted = false;
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mLastTimestamp == 0) {
            mLastTimestamp = event.timestamp;
            return;
        }
        float dt = (event.timestamp - mLastTimestamp) / 1_000_000_000f;
        mLastTimestamp = event.timestamp;
        Bitmap bitmap = mImageView.getmBitmap();
        if (bitmap == null) {
            return;
        }
        // Rotation around the y axis pans sideways, around the x axis pans up and down.
        mOffsetX += event.values[1] * dt * PIXELS_PER_RADIAN;
        mOffsetY += event.values[0] * dt * PIXELS_PER_RADIAN;
        mOffsetX = clamp(mOffsetX, mImageView.getWidth() - bitmap.getWidth());
        mOffsetY = clamp(mOffsetY, mImageView.getHeight() - bitmap.getHeight());
        mImageView.setTranslate(mOffsetX, mOffsetY);
    }

    /**
     * Keeps the offset between min (picture's far edge at the view edge) and 0; a picture smaller
     * than the view stays centred.
     */
    private static float clamp(float offset, float min) {
        if (min > 0) {
            return min / 2f;
        }
        return Math.max(min, Math.min(0, offset));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
