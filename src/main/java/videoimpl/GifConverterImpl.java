/*
 * Samples a video at fixed intervals with MediaMetadataRetriever, scales each frame, and feeds its
 * pixels to a GIF encoder that writes a new file. Each call does all its work on a fresh thread.
 * Results reach the callback only through a main-looper Handler, so the callback never runs on the
 * worker thread.
 */
package videoimpl;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import videoapi.GifConvertCallback;

/**
 * Turns a video into an animated GIF in the app's files: frame rate {@code frame} per second of
 * video, each frame scaled to width x height and shown for 1 / (frame * speed) seconds. Works on
 * its own thread and answers on the main thread.
 */
public class GifConverterImpl {

    public void convert(String path, int width, int height, int frame, float speed, GifConvertCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                long durationMs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                // Number of frames to sample: a 2500 ms video at frame 10 gives 25, taken at 0,
                // 0.1, 0.2 s and so on. Any fraction of a frame is dropped.
                int count = (int) (durationMs * frame / 1000);
                File out = new File(PathUtils.getInternalAppFilesPath() + "/gif", System.currentTimeMillis() + ".gif");
                FileUtils.createOrExistsFile(out);
                // Delay per frame in milliseconds: frame 10 at speed 2 gives 1000 / 20 = 50 ms, so
                // the GIF plays twice as fast as the video.
                ImageOptions options = new ImageOptions().setDelay((long) (1000 / (frame * speed)), TimeUnit.MILLISECONDS);
                int[] pixels = new int[width * height];
                try (OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
                    GifEncoder encoder = new GifEncoder(os, width, height, 0);
                    for (int i = 0; i < count; i++) {
                        // getFrameAtTime takes microseconds. OPTION_CLOSEST asks for the frame
                        // nearest that time, not just the nearest key frame.
                        Bitmap bitmap = retriever.getFrameAtTime(i * 1000000L / frame, MediaMetadataRetriever.OPTION_CLOSEST);
                        Bitmap.createScaledBitmap(bitmap, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height);
                        encoder.addImage(pixels, width, options);
                        // Integer percent after each frame: with 25 frames the first reports 4 and
                        // the last 100. The value is held in a local so each posted lambda keeps
                        // its own number.
                        int progress = (i + 1) * 100 / count;
                        main.post(() -> callback.onProgress(progress));
                    }
                    encoder.finishEncoding();
                }
                main.post(() -> callback.onSuccess(out.getPath()));
            } catch (Exception e) {
                main.post(() -> callback.onError(String.valueOf(e.getMessage())));
            } finally {
                try {
                    // Released on every path; a failure while releasing is ignored so it cannot
                    // replace the outcome already posted.
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }
}
