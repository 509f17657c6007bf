/*
 * Shows a live camera preview whose zoom is set by a seek bar. The preview is bound to the
 * activity lifecycle only after the camera permission is granted through StkPermissionHelper. If
 * the permission is denied, a toast appears and the preview is never started.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;

import flc.ast.BaseAc;

import app.binding.MagnifierBinding;

import stark.common.basic.utils.StkPermissionHelper;

public class MagnifierActivity extends BaseAc<MagnifierBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_magnifier;
    }

    @Override
    public void initView() {
        mDataBinding.ivMagnifierBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        getPermission();
        // The slider range 0 to 100 maps to zoom 0.0 to 1.0. For example, a progress of 50 gives a
        // zoom of 0.5.
        mDataBinding.sbMagnifier.setMax(100);
        mDataBinding.sbMagnifier.setProgress(0);
        mDataBinding.sbMagnifier.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Multiplying by 1.0f forces float division. Plain int division would give 0 for
                // every progress below 100.
                mDataBinding.cameraView.setZoom((progress * 1.0f / 100));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.get_camera_permission2))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean isPermanentDenied) {
                        ToastUtils.showShort(R.string.no_permission);
                    }

                    @Override
                    public void onGranted() {
                        initCameraView();
                    }
                })
                .request();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        // The permission helper has already handled the request, so the camera view is told not to
        // ask again.
        mDataBinding.cameraView.setRequestPermissions(false);
    }

}
