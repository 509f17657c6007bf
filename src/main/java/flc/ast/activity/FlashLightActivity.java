/*
 * Toggles the camera flash as a torch. A tap checks that the device reports a flash, requests the
 * camera permission, and flips the torch only once permission is granted. The current state is
 * read from the flash mode of the Camera held statically in FlashHelper, and the background and
 * switch images are swapped to match. The camera is released when the screen is destroyed.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.jkc.changfan.R;

import flc.ast.BaseAc;

import app.binding.FlashLightBinding;

import util.FlashHelper;

import stark.common.basic.utils.StkPermissionHelper;

public class FlashLightActivity extends BaseAc<FlashLightBinding>
{
    @Override
    public int onCreate() {
        return R.layout.activity_flash_light;
    }

    @Override
    public void initView() {
        mDataBinding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.switchImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivFlashLightSwitch) {
            // On devices without FEATURE_CAMERA_FLASH a toast is shown and no permission is
            // requested.
            if (!Utils.getApp().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                ToastUtils.showShort(R.string.phone_no_flashlight);
                return;
            }
            getPermission();
        }
    }

    private void openFlash() {
        boolean isOpen;
        // If the camera cannot be initialised, the torch is treated as off and switching it on is
        // attempted.
        if (FlashHelper.initCamera()) {
            String flashMode = FlashHelper.camera.getParameters().getFlashMode();
            // Only FLASH_MODE_TORCH counts as on; any other mode, such as off or auto, leads to
            // turning the torch on.
            isOpen = Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode);
        } else {
            isOpen = false;
        }

        if (isOpen) {
            FlashHelper.setFlashOn(false);

            mDataBinding.bgImage.setImageResource(R.drawable.deng2);
            mDataBinding.switchImage.setImageResource(R.drawable.guandeng1);
        } else {
            FlashHelper.setFlashOn(true);

            mDataBinding.bgImage.setImageResource(R.drawable.deng1);
            mDataBinding.switchImage.setImageResource(R.drawable.kaideng1);
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_camera_permission2)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onDenied(boolean isPermanentDenied) {
                ToastUtils.showShort(R.string.no_permission);
            }

            @Override
            public void onGranted() {
                openFlash();
            }
        }).request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static camera and previewTexture fields after release keeps FlashHelper
        // from holding a released Camera.
        if (FlashHelper.camera != null) {
            FlashHelper.camera.release();
            FlashHelper.previewTexture = null;
            FlashHelper.camera = null;
        }
    }
}
