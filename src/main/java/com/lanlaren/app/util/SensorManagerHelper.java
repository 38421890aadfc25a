/*
 * Detects a shake from sensor events passed to onSensorChanged by measuring how far the x, y and z
 * readings moved since the previous sampled event, scaled by the elapsed time. Events closer than
 * 50 ms apart are skipped. A strong enough change notifies the listener set through
 * setOnShakeListener, at most once per 5 seconds.
 */
package com.lanlaren.app.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 监听摇一摇
 */
public class SensorManagerHelper implements SensorEventListener {

    public long lastShakeTime = 0;
    public OnShakeListener shakeListener;
    public float lastX;
    public float lastY;
    public float lastZ;
    public long lastSampleTime = 0;

    public interface OnShakeListener {
        void onShake();
    }

    public SensorManagerHelper() {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        long currentSampleTime = System.currentTimeMillis();
        long timeDifference = currentSampleTime - lastSampleTime;
        int interval = 50;
        // Skipped events leave every stored value untouched, so from here on timeDifference is at
        // least 50 and never zero.
        if (timeDifference < interval) {
            return;
        }
        lastSampleTime = currentSampleTime;

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        double totalAcceleration = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);

        // Example: deltas (3, 4, 0) over 50 ms give magnitude 5 and speed 5 / 50 * 10000 = 1000,
        // below the threshold; a magnitude of 25 in 50 ms gives exactly 5000 and counts as a
        // shake.
        double speed = totalAcceleration / timeDifference * 10000;

        int shakeTimeout = 5000;

        // lastShakeTime starts at 0, so the first qualifying event always passes the 5-second
        // timeout test.
        if (speed >= 5000 && currentSampleTime - lastShakeTime > shakeTimeout) {
            lastShakeTime = currentSampleTime;
            shakeListener.onShake();
        }


    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void setOnShakeListener(OnShakeListener listener) {
        shakeListener = listener;
    }
}
