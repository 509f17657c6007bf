/*
 * Builds one picture out of several image files and lets the user save it to the album. The static
 * listPath must be filled before this screen opens. initData then starts doPinTu, which always
 * stacks the images vertically from that path, and doPinTu runs the decoding and stitching on a
 * background thread. Its result is shown and kept in puzzleBitmap, which saveImg later writes out.
 * isSave is reset on each build and set after a successful save, so further taps on the save
 * button only repeat a message instead of saving again.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.jkc.changfan.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.binding.PuzzleBindingBase;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PuzzleActivity extends BaseAc<PuzzleBindingBase> {

    public static List<String> listPath = new ArrayList<>();
    public boolean isPicTooLarge = false;
    private Bitmap puzzleBitmap;
    private boolean isSave = false;

    /**
     * Appends bitmap2 to the right of bitmap1 at a shared height, keeping each image's aspect
     * ratio. bitmap1 is first capped at 1024 pixels high, and bitmap2 is scaled to whatever height
     * bitmap1 ends up with. For example, a 2048x3000 first image becomes 699x1024 and an 800x600
     * second image becomes 1365x1024, giving a 2064x1024 result. The two branches draw the same
     * way and differ only in whether bitmap2 is rescaled first.
     */
    private Bitmap horizontalPintu(Bitmap bitmap1, Bitmap bitmap2) {
        int height = bitmap1.getHeight();
        if (height > 1024) {
            bitmap1 = ImageUtils.scale(bitmap1, bitmap1.getWidth() * 1024 / bitmap1.getHeight(), 1024, true);
            height = 1024;
        }
        if (bitmap2.getHeight() != height) {
            bitmap2 = ImageUtils.scale(bitmap2, bitmap2.getWidth() * height / bitmap2.getHeight(), height, true);
            Bitmap bitmap = Bitmap.createBitmap(bitmap1.getWidth() + bitmap2.getWidth(), height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);
            return bitmap;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(bitmap1.getWidth() + bitmap2.getWidth(), height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);
            return bitmap;
        }
    }

    /**
     * Vertical counterpart of horizontalPintu: stacks bitmap2 under bitmap1 at a shared width
     * capped at 1024. For example, a 1080x1920 first image becomes 1024x1820 and a 720x1280 second
     * image also becomes 1024x1820, giving a 1024x3640 result.
     */
    private Bitmap verticalPintu(Bitmap bitmap1, Bitmap bitmap2) {
        int width = bitmap1.getWidth();
        if (width > 1024) {
            bitmap1 = ImageUtils.scale(bitmap1, 1024, bitmap1.getHeight() * 1024 / bitmap1.getWidth(), true);
            width = 1024;
        }
        if (bitmap2.getWidth() != width) {
            bitmap2 = ImageUtils.scale(bitmap2, width, bitmap2.getHeight() * width / bitmap2.getWidth(), true);
            Bitmap bitmap = Bitmap.createBitmap(width, bitmap1.getHeight() + bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
            return bitmap;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(width, bitmap1.getHeight() + bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
            return bitmap;
        }
    }

    /**
     * The save starts one second after the progress dialog appears. The save counts as a success
     * only when a stitched bitmap exists and the album save returns a non-null result.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        emitter.onNext(puzzleBitmap != null && ImageUtils.save2Album(puzzleBitmap, Bitmap.CompressFormat.PNG) != null);
                    }

                    @Override
                    public void accept(Boolean result) {
                        dismissDialog();
                        if (!result) {
                            ToastUtils.showShort(R.string.save_def);
                            return;
                        }
                        ToastUtils.showShort(R.string.save_suc);
                        // Later taps on save only show the already-saved message until initData
                        // resets this flag.
                        isSave = true;
                    }
                });
            }
        }, 1000);
    }

    /**
     * Decodes the first path, then folds each further image into the running result, so three
     * paths give ((a+b)+c). The running result is always passed as bitmap1, which means only the
     * first merge can hit the 1024 cap; after that the result's height (horizontal) or width
     * (vertical) is already at most 1024.
     */
    public void doPinTu(boolean isVertical) {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap1 = null;
                // Reset for each run, because the flag is set here on the background thread and
                // read in accept on the main thread.
                isPicTooLarge = false;
                try {
                    bitmap1 = BitmapFactory.decodeFile(listPath.get(0));
                    // Each image is turned upright using the rotation degree read from its file
                    // before it is merged.
                    bitmap1 = ImageUtils.rotate(bitmap1, ImageUtils.getRotateDegree(listPath.get(0)), bitmap1.getWidth() / 2, bitmap1.getHeight() / 2, true);
                    for (int i = 1; i < listPath.size(); i++) {
                        Bitmap bitmap2 = BitmapFactory.decodeFile(listPath.get(i));
                        bitmap2 = ImageUtils.rotate(bitmap2, ImageUtils.getRotateDegree(listPath.get(i)), bitmap2.getWidth() / 2, bitmap2.getHeight() / 2, true);
                        if (!isVertical) {
                            bitmap1 = horizontalPintu(bitmap1, bitmap2);
                        } else {
                            bitmap1 = verticalPintu(bitmap1, bitmap2);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    // bitmap1 still holds the last merge that finished, so a partial picture can
                    // be shown together with the too-large message. If the failure happens while
                    // decoding the first image, bitmap1 is null.
                    isPicTooLarge = true;
                } catch (NullPointerException e) {
                    // A path that is gone or holds no picture decodes to null, and nothing is built.
                    bitmap1 = null;
                }
                emitter.onNext(bitmap1);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (isPicTooLarge) {
                    ToastUtils.showShort(R.string.pic_is_too_large);
                }
                if (bitmap != null) {
                    mDataBinding.ivPuzzleImg.setImage(ImageSource.bitmap(bitmap));
                }
                // Stored even when null. saveImg then writes nothing and reports the failure.
                puzzleBitmap = bitmap;
            }
        });
    }

    @Override
    public void initData() {
        // With no paths there is nothing to stitch, and the screen stays empty.
        if (listPath.size() == 0) {
            return;
        }
        isSave = false;
        doPinTu(true);
    }

    @Override
    public void initView() {
        mDataBinding.ivPuzzleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivPuzzleSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // When FastClickUtil reports a rapid repeat tap, the tap is dropped, so a double tap
        // cannot start two saves.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ivPuzzleSave) {
            if (isSave) {
                ToastUtils.showShort(R.string.img_save_to_album);
            } else {
                saveImg();
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_puzzle;
    }
}
