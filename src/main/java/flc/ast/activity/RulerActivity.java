/*
 * Shows a camera preview with a tilt readout computed from the accelerometer and the magnetic
 * field sensor. The static isRuler, set before launch, chooses between the ruler layout and the
 * angle layout. The sensor listener is registered in onResume and removed in onPause. Each event
 * from either sensor stores its latest values and recalculates the tilt. The camera and the
 * calibrate button are set up only once camera permission is held, either already when initData
 * runs or after a grant from the permission prompt.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;

import flc.ast.BaseAc;

import app.binding.RulerBindingBase;

import java.text.DecimalFormat;

import stark.common.basic.utils.StkPermissionHelper;

public class RulerActivity extends BaseAc<RulerBindingBase> {
    public static boolean isRuler;
    /**
     * Pitch offset in radians captured by calibration and subtracted from every later reading.
     */
    private float mDisDegree = 0;
    private float mDegree = 0;
    private SensorManager mSensorManager;
    private float[] mAccelerometerValues = new float[3];
    private float[] mMagneticFieldValues = new float[3];
    private float[] mValues = new float[3];
    private float[] mInR = new float[9];
    private float[] mInclineMatrix = new float[9];

    /**
     * Shows at most one decimal and drops a trailing zero, so 30.0 becomes "30°" and 12.34 becomes
     * "12.3°".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.#°");

    /**
     * 传感器监听器
     */
    private SensorEventListener mSensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {

            int sensorType = event.sensor.getType();
            //判断传感器类型
            switch (sensorType) {
                //加速度传感器
                case Sensor.TYPE_ACCELEROMETER:
                    mAccelerometerValues = event.values;
                    break;
                //地磁场传感器
                case Sensor.TYPE_MAGNETIC_FIELD:
                    mMagneticFieldValues = event.values;
                    break;
            }
            // Runs on every event from either sensor, combining the newest accelerometer values
            // with the newest magnetic values.
            calculateOrientation();

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * 由重力感应结果和磁场感应结果计算倾斜角度
     */
    private void calculateOrientation() {
        SensorManager.getRotationMatrix(mInR, mInclineMatrix, mAccelerometerValues, mMagneticFieldValues);
        SensorManager.getOrientation(mInR, mValues);

        // mValues[1] is the pitch in radians. For example, a pitch of 0.5236 with no offset gives
        // 30°, which is shown as "30°" with a complement of "60°".
        mDegree = (float) Math.toDegrees(mValues[1] - mDisDegree);
        // The angle view gets the signed tilt, while the text fields below get its absolute value.
        mDataBinding.angleView.setAngle(mDegree);
        mDegree = Math.abs(mDegree);
        mDataBinding.tvRulerDegree.setText(mDecimalFormat.format(mDegree));

        float angle = 90 - mDegree;

        mDataBinding.tvRulerAngles.setText(mDecimalFormat.format(mDegree) + "\n" + mDecimalFormat.format(angle));

    }

    /**
     * 点击校准后，设置当前屏幕为x y平面
     */
    private void clickCalibrate() {
        // Stores the current pitch as the zero point, so later readings are measured relative to
        // this position.
        mDisDegree = mValues[1];
        mDataBinding.angleView.setAngle(0);
        mDataBinding.tvRulerAngles.setText("0.0°");
    }

    /**
     * 获取相机权限
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_camera_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onDenied(boolean isPermanentDenied) {
                mDataBinding.tvRulerGetPermission.setVisibility(View.VISIBLE);
                ToastUtils.showShort(R.string.no_permission);
            }

            @Override
            public void onGranted() {
                mDataBinding.tvRulerGetPermission.setVisibility(View.GONE);
                initCamera();
            }
        }).request();
    }

    /**
     * 初始化相机
     */
    private void initCamera() {
        // Ties the camera's opening and closing to this activity's lifecycle.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.btnRulerCalibrate.setOnClickListener(view -> clickCalibrate());
        // Permission is already handled by this activity, so the camera view is told not to
        // request it itself.
        mDataBinding.cameraView.setRequestPermissions(false);
    }

    @Override
    public void initData() {
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            initCamera();
            mDataBinding.tvRulerGetPermission.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivRulerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvRulerGetPermission.setOnClickListener(this);
        if (isRuler) {
            mDataBinding.rulerLayout.setVisibility(View.VISIBLE);
            mDataBinding.angleLayout.setVisibility(View.GONE);
            mDataBinding.tvRulerTitle.setText(R.string.tool_name6);
        } else {
            mDataBinding.rulerLayout.setVisibility(View.GONE);
            mDataBinding.angleLayout.setVisibility(View.VISIBLE);
            mDataBinding.tvRulerTitle.setText(R.string.tool_name3);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvRulerGetPermission) {
            getPermission();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_ruler;
    }

    @Override
    public void onResume() {
        super.onResume();
        registerSensorListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSensorListener();
    }

    /**
     * 初始化传感器
     */
    private void registerSensorListener() {
        // The null check prevents registering twice. Because unregisterSensorListener clears the
        // field, the next onResume registers again. The accelerometer uses the faster game rate
        // and the magnetic field sensor uses the UI rate.
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            //加速度传感器
            mSensorManager.registerListener(mSensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_GAME);
            //地磁场传感器
            mSensorManager.registerListener(mSensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * 注销传感器监听
     */
    private void unregisterSensorListener() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
            mSensorManager = null;
        }
    }

}
