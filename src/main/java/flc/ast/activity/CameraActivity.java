/*
 * Shows a live camera preview with buttons for shutter, flash, lens switch and album. A taken
 * picture reaches the CameraListener, which passes it on through static fields before starting
 * ShootResultActivity. The album button passes only the kind to SelPictureActivity. Both following
 * screens receive the kind this screen was given, so it flows unchanged through static state.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.jkc.changfan.R;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;

import app.binding.CameraBinding;

import flc.ast.BaseAc;

/**
 * Takes a picture to recognise. The static kind, set before launching, goes on to the crop screen
 * or the album picker.
 */
public class CameraActivity extends BaseAc<CameraBinding> {
    /**
     * Set by the launching screen and copied into the next screen's static kind just before that
     * screen starts, so it must be set before the buttons here are used.
     */
    public static int kind;

    @Override
    protected int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView() {
        mDataBinding.ivCameraBack.setOnClickListener(this);
        mDataBinding.ivCameraFlash.setOnClickListener(this);
        mDataBinding.ivCameraStart.setOnClickListener(this);
        mDataBinding.tvCameraAlbum.setOnClickListener(this);
        mDataBinding.tvCameraReversal.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Lets the camera open and close with this activity's lifecycle.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The picture and kind are stored in static fields before the next screen starts.
                ShootResultActivity.result = result;
                ShootResultActivity.kind = kind;
                startActivity(ShootResultActivity.class);
            }
        });
    }

    @Override
    protected void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivCameraBack) {
            finish();
        } else if (id == R.id.ivCameraFlash) {
            // Toggles only between torch and off; the icon is changed to show the state just
            // switched to.
            boolean on = mDataBinding.cameraView.getFlash() == Flash.TORCH;
            mDataBinding.cameraView.setFlash(on ? Flash.OFF : Flash.TORCH);
            mDataBinding.ivCameraFlash.setImageResource(on ? R.drawable.cam_flash_off : R.drawable.cam_flash_on);
        } else if (id == R.id.ivCameraStart) {
            mDataBinding.cameraView.takePicture();
        } else if (id == R.id.tvCameraAlbum) {
            SelPictureActivity.kind = kind;
            startActivity(SelPictureActivity.class);
        } else if (id == R.id.tvCameraReversal) {
            mDataBinding.cameraView.toggleFacing();
        }
    }
}
