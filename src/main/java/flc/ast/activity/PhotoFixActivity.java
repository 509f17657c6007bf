/*
 * Loads the image at the static imgUri, sends it to an old-photo repair service, and shows the
 * repaired bitmap when one comes back. mSpecialEffectBmp holds the repair, and isContrast records
 * whether the view shows it rather than the original. The contrast button switches between the
 * two, and save writes the repaired bitmap to the album only while it is displayed. Re-selecting
 * launches SelPictureActivity with request 1001, and a returned IMG_URI replaces imgUri and
 * restarts the repair.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jkc.changfan.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.binding.PhotoFixBinding;

import callback.ApiRetCallback;

import java.io.File;

import stark.common.apis.ApiManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 老照片修复页面
 */
public class PhotoFixActivity extends BaseAc<PhotoFixBinding> {

    /**
     * Set by the caller before launch and overwritten when the user picks another image.
     */
    public static String imgUri = "";
    /**
     * True only while the view shows the repaired bitmap.
     */
    private boolean isContrast = false;
    /**
     * Null until a repair succeeds, and reset when a new image is picked.
     */
    private Bitmap mSpecialEffectBmp;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_fix;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPhotoFixBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivPhotoFixSave.setOnClickListener(this);
        mDataBinding.ivPhotoFixContrast.setOnClickListener(this);
        mDataBinding.tvPhotoFixReSelImg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgUri)) return;
        // The original is shown while the repair request runs.
        Glide.with(this).load(imgUri).into(mDataBinding.ivPhotoFixImg);

        openSpecialEffect();
    }

    /**
     * 开始修复老照片
     */
    private void openSpecialEffect() {
        showDialog(getString(R.string.photo_fix_ing));
        // On success the repaired bitmap is stored and shown. On failure the message is shown as a
        // toast, and the picture stays without a repair.
        ApiManager.visionAiApi().repairOldPhoto(this, Uri.parse(imgUri), new ApiRetCallback() {
            @Override
            public void onResult(boolean success, String msg, Object result) {
                Bitmap bitmap = (Bitmap) result;
                dismissDialog();
                if (bitmap != null) {
                    mSpecialEffectBmp = bitmap;
                    // Cancels any pending Glide load into the view so it cannot overwrite the
                    // bitmap set next.
                    Glide.with(PhotoFixActivity.this).clear(mDataBinding.ivPhotoFixImg);
                    mDataBinding.ivPhotoFixImg.setImageBitmap(bitmap);
                    isContrast = true;
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * 保存图片到手机中
     */
    private void saveImg() {
        // While the original is displayed, or before any repair exists, save does nothing.
        if (!isContrast || mSpecialEffectBmp == null) return;
        showDialog(getString(R.string.saving));
        // The save runs in doBackground, and its result is delivered to accept. A null file gives
        // the save_def toast.
        RxUtil.create(new RxUtil.Callback<File>() {

            @Override
            public void doBackground(@NonNull ObservableEmitter<File> emitter) {
                emitter.onNext(ImageUtils.save2Album(mSpecialEffectBmp, Bitmap.CompressFormat.JPEG));
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                ToastUtils.showShort(file == null ? getString(R.string.save_def) : getString(R.string.save_suc));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code used by the re-select click.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            String imgSelUri = data.getStringExtra("IMG_URI");
            if (TextUtils.isEmpty(imgSelUri)) return;
            imgUri = imgSelUri;
            // The earlier picture's repair no longer applies to the new one.
            mSpecialEffectBmp = null;
            isContrast = false;
            Glide.with(this).load(imgUri).into(mDataBinding.ivPhotoFixImg);
            openSpecialEffect();
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Rapid repeat clicks are dropped by FastClickUtil.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivPhotoFixContrast:
                // Switches between the original loaded from imgUri and the repaired bitmap, once
                // there is one, with a toast naming which one is shown.
                if (isContrast) {
                    isContrast = false;
                    Glide.with(this).load(imgUri).into(mDataBinding.ivPhotoFixImg);
                    ToastUtils.showShort(R.string.fix_front);
                } else if (mSpecialEffectBmp != null) {
                    isContrast = true;
                    Glide.with(this).clear(mDataBinding.ivPhotoFixImg);
                    mDataBinding.ivPhotoFixImg.setImageBitmap(mSpecialEffectBmp);
                    ToastUtils.showShort(R.string.fix_after);
                }
                break;
            case R.id.ivPhotoFixSave:
                saveImg();
                break;
            case R.id.tvPhotoFixReSelImg:
                // The static kind is set on SelPictureActivity before it starts.
                SelPictureActivity.kind = 6;
                Intent intent = new Intent(this, SelPictureActivity.class);
                startActivityForResult(intent, 1001);
                break;
        }
    }

}
