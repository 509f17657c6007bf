/*
 * Stand-in for the stark cloud API library, which no registry serves: the entry to its services.
 * The services are plain stand-ins that compute their answers from the picture on this machine.
 */
package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;

import java.io.InputStream;
import java.util.function.Function;

import callback.ApiRetCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public class ApiManager {
    private static final OcrApi OCR_API = new OcrApi();
    private static final ImgApi IMG_API = new ImgApi();
    private static final VisionAiApi VISION_AI_API = new VisionAiApi();

    public static OcrApi ocrApi() {
        return OCR_API;
    }

    public static ImgApi imgApi() {
        return IMG_API;
    }

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }

    /**
     * Reads the picture and runs work on it in the background, then answers on the main thread:
     * success with work's result (null when nothing was found), or failure with a message when the
     * picture can't be read or the work fails.
     */
    static void run(LifecycleOwner owner, Uri uri, Function<Bitmap, Object> work, ApiRetCallback callback) {
        RxUtil.create(owner, new RxUtil.Callback<Object[]>() {
            @Override
            public void doBackground(ObservableEmitter<Object[]> emitter) {
                Object[] ret;
                try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    ret = bitmap == null ? new Object[]{false, "图片无法读取", null} : new Object[]{true, "", work.apply(bitmap)};
                } catch (Exception | LinkageError e) {
                    ret = new Object[]{false, String.valueOf(e.getMessage()), null};
                }
                emitter.onNext(ret);
            }

            @Override
            public void accept(Object[] ret) {
                callback.onResult((Boolean) ret[0], (String) ret[1], ret[2]);
            }
        });
    }
}
