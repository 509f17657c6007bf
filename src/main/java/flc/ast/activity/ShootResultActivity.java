/*
 * Turns the static PictureResult captured by the camera into a bitmap, shows it fitted to the
 * screen with zoom turned off, and places a crop frame over the image's on-screen bounds. When the
 * start button is tapped, the frame is mapped back to bitmap pixels and that region is cut out and
 * written as a PNG to a temporary path. The path, its URI and the static kind are then handed to
 * IdentifyResultActivity through its static fields. result and kind must be set before this screen
 * opens.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;

import com.jkc.changfan.R;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.size.Size;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

import matrix.MatrixHelper;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.binding.CropBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class ShootResultActivity extends BaseAc<CropBinding> {
    public static PictureResult result;
    public static int kind;
    private Bitmap mImgBitmap;

    private void saveResult() {
        showDialog(getString(R.string.ready_ing));

        Size size = result.getSize();
        int imgWidth = size.getWidth();
        int imgHeight = size.getHeight();
        int screenWidth = DensityUtil.getWith(mContext);
        int screenHeight = DensityUtil.getHeight(mContext);
        // Caps decoding by pixel count. For example, a 4000x3000 capture (12,000,000 pixels)
        // compared with a 1080x2340 screen (2,527,200 pixels) is requested at 1080x2340 instead.
        if (imgWidth * imgHeight > screenWidth * screenHeight) {
            imgWidth = screenWidth;
            imgHeight = screenHeight;
        }

        result.toBitmap(imgWidth, imgHeight, new BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                dismissDialog();
                if (bitmap == null) return;
                //保存图片
                mImgBitmap = bitmap;
                mDataBinding.imageTouchView.setImageBitmap(bitmap);
                //图片适应屏幕，不允许放大、缩小
                mDataBinding.imageTouchView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

                mDataBinding.imageTouchView.setScaleEnabled(false);
                // Posted so the crop frame is set after the view has laid out the fitted image,
                // when getBitmapRect returns its real on-screen bounds.
                mDataBinding.imageTouchView.post(new Runnable() {
                    @Override
                    public void run() {
                        RectF bitmapRect = mDataBinding.imageTouchView.getBitmapRect();
                        mDataBinding.cropView.setCropRect(bitmapRect);
                    }
                });
            }

        });
    }

    private void saveImg() {
        showDialog(getString(R.string.ready_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                //获取裁剪框区域
                RectF bitmapRect = mDataBinding.cropView.getCropRect();
                //获取图片在屏幕上的矩阵
                Matrix imgViewMatrix = mDataBinding.imageTouchView.getImageViewMatrix();
                float[] values = new float[9];
                imgViewMatrix.getValues(values);

                //通过逆矩阵将裁剪框映射到原图区域
                MatrixHelper matrixHelper = new MatrixHelper(values).inverse();
                Matrix mapMatrix = new Matrix();
                mapMatrix.setValues(matrixHelper.getValues());
                // The inverse of the view matrix maps screen coordinates to bitmap pixels. For
                // example, with scale 0.5 and offset (0,100), a frame from (50,150) to (250,350)
                // maps to (100,100)–(500,500), a 400x400 region.
                mapMatrix.mapRect(bitmapRect);

                // The float bounds are truncated to whole pixels when the crop is cut from the
                // full bitmap kept in saveResult.
                Bitmap cropBitmap = Bitmap.createBitmap(mImgBitmap, (int) bitmapRect.left, (int) bitmapRect.top, (int) bitmapRect.width(), (int) bitmapRect.height());
                String imgPath = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(cropBitmap, FileUtils.getFileByPath(imgPath), Bitmap.CompressFormat.PNG, 100, false);
                emitter.onNext(imgPath);
            }

            @Override
            public void accept(String imgPath) {
                dismissDialog();
                IdentifyResultActivity.kind = kind;
                IdentifyResultActivity.imgPath = imgPath;
                IdentifyResultActivity.imgUri = UriUtil.path2Uri(mContext, imgPath).toString();
                startActivity(IdentifyResultActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        saveResult();
    }

    @Override
    public void initView() {
        // Passes the container view to the event helper.
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);

        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.startText.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvShootResultStart) {
            saveImg();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_result;
    }
}
