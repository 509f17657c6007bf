/*
 * Keeps the latest accelerometer and magnetometer readings in fixed arrays and registers for them
 * only while the screen is resumed. On each event it turns the two readings into a rotation matrix
 * and an azimuth. It then updates the degree text, the direction label and the dial rotation.
 */
package flc.ast.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import com.jkc.changfan.R;

import app.binding.MeterBinding;

import flc.ast.BaseAc;

/**
 * Compass: the heading comes from the accelerometer and the magnetometer and is shown in degrees
 * and as one of eight directions, with the dial turned so that its top points north.
 */
public class CompassActivity extends BaseAc<MeterBinding> implements SensorEventListener {
    private SensorManager sensorManager;
    /**
     * Latest raw readings, overwritten in place. rotation and orientation are reused as output
     * arrays, so no arrays are created per event.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];

    @Override
    public int onCreate() {
        return R.layout.activity_compass;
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
        // Registered only while resumed and removed in onPause, so no readings arrive while the
        // screen is paused.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Any sensor other than the accelerometer is taken as the magnetometer, since only these
        // two are registered.
        float[] target = event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? gravity : geomagnetic;
        System.arraycopy(event.values, 0, target, 0, 3);
        // Fails while one of the two readings is still missing or the phone is in free fall.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return;
        SensorManager.getOrientation(rotation, orientation);
        int degree = (int) (Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
        // orientation[0] is the azimuth in radians from -π to π. Adding 360 and taking the
        // remainder maps -90° to 270°. For the label, (degree + 22) / 45 % 8 gives 0 for 338..359
        // and 0..22, and 1 for 23..67; 359 gives 381 / 45 = 8, which wraps to 0.
        mDataBinding.valueText.setText(getString(R.string.home_degree, degree));
        // Eight sectors of 45 degrees, each centred on its direction.
        mDataBinding.labelText.setText(getResources().getStringArray(R.array.home_directions)[(degree + 22) / 45 % 8]);
        // Turning the dial by minus the heading keeps its top pointing north as the phone turns.
        mDataBinding.image.setRotation(-degree);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
