/*
 * One shared instance reads pitch from the accelerometer between startListenSensor and
 * stopListenSensor and keeps it in mPitch. Each executeMeasure call stores that pitch for the
 * current step and advances from GROUND to BOTTOM to TOP, skipping BOTTOM for IN_GROUND. After TOP
 * it computes the result and starts over. A MeasureListener, if set, hears each step change made
 * through setStep and each result.
 */
package com.valtaza.camera.kit.height;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.Utils;

/**
 * Measures an object's distance and height from the camera's pitch (degrees above the horizon)
 * at each step, the camera being held at the human height: aimed at the ground below the object
 * it gives distance = humanHeight / tan(-groundPitch); then height = distance * (tan(topPitch) -
 * tan(bottomPitch)). For IN_GROUND the bottom is the ground point and its step is skipped.
 */
public class Altimeter implements SensorEventListener {
    private static final Altimeter INSTANCE = new Altimeter();

    private AltimeterType mType = AltimeterType.NOT_IN_GROUND;
    private AltimeterStep mStep = AltimeterStep.GROUND;
    /**
     * In cm; the distance and height come out in the same unit.
     */
    private float mHumanHeight = 170;
    private float mPitch;
    private float mGroundPitch;
    private float mBottomPitch;
    private MeasureListener mListener;
    private SensorManager mSensorManager;

    public static Altimeter getInstance() {
        return INSTANCE;
    }

    /** A new measurement starts at the GROUND step. */
    public void startListenSensor() {
        // Resets the step without notifying the listener, unlike setStep.
        mStep = AltimeterStep.GROUND;
        mSensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    public void stopListenSensor() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
            mSensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] g = event.values;
        double norm = Math.sqrt(g[0] * g[0] + g[1] * g[1] + g[2] * g[2]);
        // The camera looks along the device's -z axis: upright it is level, lying flat it looks down.
        mPitch = (float) Math.toDegrees(Math.asin(-g[2] / norm));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setListener(MeasureListener listener) {
        mListener = listener;
    }

    public void setHumanHeight(float cm) {
        mHumanHeight = cm;
    }

    public AltimeterType getAltimeterType() {
        return mType;
    }

    public void setAltimeterType(AltimeterType type) {
        mType = type;
        setStep(AltimeterStep.GROUND);
    }

    /** Takes the current pitch for the current step and moves on; after TOP reports the result. */
    public void executeMeasure() {
        if (mStep == AltimeterStep.GROUND) {
            // Uses the last pitch the sensor delivered, so listening must already be running for
            // the value to be current.
            mGroundPitch = mPitch;
            setStep(mType == AltimeterType.IN_GROUND ? AltimeterStep.TOP : AltimeterStep.BOTTOM);
        } else if (mStep == AltimeterStep.BOTTOM) {
            mBottomPitch = mPitch;
            setStep(AltimeterStep.TOP);
        } else {
            AltimeterRet ret = new AltimeterRet();
            ret.angleToTop = mPitch;
            ret.angleToBottom = mType == AltimeterType.IN_GROUND ? mGroundPitch : mBottomPitch;
            // Example: a ground pitch of -45 with height 170 gives a distance of 170; a pitch of 0
            // makes the distance infinite, and a pitch above the horizon makes it negative.
            ret.destDistance = (float) (mHumanHeight / Math.tan(Math.toRadians(-mGroundPitch)));
            // Example at distance 170: a top of 30 and a bottom of -10 give 170*(0.577+0.176),
            // about 128. For IN_GROUND the bottom is the ground pitch of -45, giving about 268.
            ret.destHeight = (float) (ret.destDistance * (Math.tan(Math.toRadians(ret.angleToTop))
                    - Math.tan(Math.toRadians(ret.angleToBottom))));
            // The step goes back to GROUND before the result is sent, so the listener hears
            // onStepChanged(GROUND) first.
            setStep(AltimeterStep.GROUND);
            if (mListener != null) mListener.onMeasureResult(ret);
        }
    }

    private void setStep(AltimeterStep step) {
        mStep = step;
        if (mListener != null) mListener.onStepChanged(step);
    }

    public interface MeasureListener {
        void onStepChanged(AltimeterStep step);

        void onMeasureResult(AltimeterRet ret);
    }
}
