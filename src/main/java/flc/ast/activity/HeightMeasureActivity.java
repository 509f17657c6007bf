/*
 * Drives a camera-based height measurement. Once camera permission is granted, it binds the camera
 * preview to this activity's lifecycle, starts sensor listening on the shared Altimeter instance
 * and subscribes to its step and result callbacks. Taps on the compare button ask the Altimeter to
 * measure, and each reported step swaps the instruction text. The two title tabs switch the
 * Altimeter between NOT_IN_GROUND and IN_GROUND and repaint the highlighted tab. A finished result
 * is placed in HmResultActivity's static field before that screen is started, and sensor listening
 * is stopped in onDestroy.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;
import com.valtaza.camera.kit.height.Altimeter;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;
import com.valtaza.camera.kit.height.AltimeterRet;
import com.valtaza.camera.kit.height.AltimeterStep;
import com.valtaza.camera.kit.height.AltimeterType;

import app.binding.ActivityHeightMeasureBinding;

import flc.ast.BaseAc;

import stark.common.basic.utils.StkPermissionHelper;

public class HeightMeasureActivity extends BaseAc<ActivityHeightMeasureBinding> {

    private void getPermission() {
        // On denial only a toast is shown and initMeasure never runs, so the sensor is not started
        // and no step or result callbacks are registered.
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_camera_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onDenied(boolean forever) {
                ToastUtils.showShort(R.string.no_permission);
            }

            @Override
            public void onGranted() {
                initMeasure();
            }
        }).request();
    }

    private void initMeasure() {
        // The camera preview opens and closes with this activity's lifecycle.
        mDataBinding.cameraView.setLifecycleOwner(this);
        // The mode is held by the shared Altimeter instance rather than by this activity, so the
        // tab highlight is synced to whatever mode it already has.
        updateAltimeterType();
        Altimeter.getInstance().startListenSensor();
        Altimeter.getInstance().setListener(new Altimeter.MeasureListener() {
            @Override
            public void onStepChanged(AltimeterStep step) {
                // Any step other than these three leaves the instruction text unchanged.
                if (step == AltimeterStep.GROUND) {
                    mDataBinding.tvHmStep.setText(R.string.step_text1);
                } else if (step == AltimeterStep.BOTTOM) {
                    mDataBinding.tvHmStep.setText(R.string.step_text2);
                } else if (step == AltimeterStep.TOP) {
                    mDataBinding.tvHmStep.setText(R.string.step_text3);
                }
            }

            @Override
            public void onMeasureResult(AltimeterRet ret) {
                // The result must be stored before startActivity, because the result screen reads
                // this static field in its initData.
                HmResultActivity.ret = ret;
                startActivity(HmResultActivity.class);
            }
        });
        // A fixed human height of 170 is passed, set after the listener is in place; nothing on
        // this screen changes it.
        Altimeter.getInstance().setHumanHeight(170);
    }

    private void updateAltimeterType() {
        // IN_GROUND highlights the second tab and any other mode highlights the first, matching
        // onClickCallback, where tvHmTitle2 selects IN_GROUND.
        if (Altimeter.getInstance().getAltimeterType() == AltimeterType.IN_GROUND) {
            mDataBinding.tvHmTitle1.setBackground(null);
            mDataBinding.tvHmTitle2.setBackgroundResource(R.drawable.shape_hm_title_sel_bg);
        } else {
            mDataBinding.tvHmTitle1.setBackgroundResource(R.drawable.shape_hm_title_sel_bg);
            mDataBinding.tvHmTitle2.setBackground(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This also runs when permission was denied and startListenSensor was never called.
        Altimeter.getInstance().stopListenSensor();
    }

    @Override
    public void initView() {
        mDataBinding.ivHmBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These four views are handled in onClickCallback by view id.
        mDataBinding.tvHmTitle1.setOnClickListener(this);
        mDataBinding.tvHmTitle2.setOnClickListener(this);
        mDataBinding.ivHmTip.setOnClickListener(this);
        mDataBinding.ivHmComp.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_height_measure;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivHmComp:
                // Progress comes back through onStepChanged and the final values through
                // onMeasureResult, both registered in initMeasure.
                Altimeter.getInstance().executeMeasure();
                break;
            case R.id.ivHmTip:
                new AltimeterHelpDialog(this).show();
                break;
            case R.id.tvHmTitle1:
                Altimeter.getInstance().setAltimeterType(AltimeterType.NOT_IN_GROUND);
                updateAltimeterType();
                break;
            case R.id.tvHmTitle2:
                Altimeter.getInstance().setAltimeterType(AltimeterType.IN_GROUND);
                updateAltimeterType();
                break;
        }
    }
}
