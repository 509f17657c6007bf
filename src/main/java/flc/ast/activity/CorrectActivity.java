/*
 * Listens to the accelerometer only while resumed. For each reading it shows pitch and roll in
 * degrees and moves the bubble image within a fixed radius of the plate's centre. Both angles and
 * the offset come straight from the gravity vector's x, y and z components, so no earlier reading
 * is kept.
 */
package flc.ast.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.jkc.changfan.R;

import app.binding.MeterBinding;

import flc.ast.BaseAc;

/**
 * Spirit level: pitch and roll from the accelerometer, and the bubble moved toward the raised
 * side, as far as the plate's edge when the phone stands upright.
 */
public class CorrectActivity extends BaseAc<MeterBinding> implements SensorEventListener {
    private SensorManager sensorManager;

    @Override
    public int onCreate() {
        return R.layout.activity_correct;
    }

    @Override
    public void initView() {
        mDataBinding.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // Each angle is the axis measured against z. A phone lying flat gives 0, and one standing
        // on its bottom edge gives a pitch of 90.
        int pitch = (int) Math.round(Math.toDegrees(Math.atan2(y, z)));
        int roll = (int) Math.round(Math.toDegrees(Math.atan2(x, z)));
        mDataBinding.valueText.setText(getString(R.string.home_pitch, pitch));
        mDataBinding.labelText.setText(getString(R.string.home_roll, roll));
        // The plate is 240dp and the bubble 32dp, so the bubble's centre can move 104dp.
        int range = SizeUtils.dp2px(104);
        // Screen y grows downward, so the y offset is negated. A reading of x = 4.9 gives unit
        // 0.5, which moves the bubble half the range.
        mDataBinding.image.setTranslationX(range * unit(x));
        mDataBinding.image.setTranslationY(-range * unit(y));
    }

    /**
     * Expresses a reading as a fraction of g, clamped to -1..1 so the offset never exceeds range
     * even when shaking pushes a reading above g.
     */
    private static float unit(float value) {
        return Math.max(-1, Math.min(1, value / SensorManager.GRAVITY_EARTH));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
