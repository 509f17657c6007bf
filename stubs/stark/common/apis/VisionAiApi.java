/*
 * Plain stand-in for the cloud old-photo repair, which can't be had here: it repairs the picture
 * on this machine, a 3x3 median per channel against specks and scratches, then each channel's
 * range (1st to 99th percentile) stretched to full contrast.
 */
package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;

import callback.ApiRetCallback;

public class VisionAiApi {

    public void repairOldPhoto(LifecycleOwner owner, Uri uri, ApiRetCallback callback) {
        ApiManager.run(owner, uri, VisionAiApi::repair, callback);
    }

    private static Object repair(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int[][] hist = new int[3][256];
        for (int c : px) {
            hist[0][Color.red(c)]++;
            hist[1][Color.green(c)]++;
            hist[2][Color.blue(c)]++;
        }
        int[] lo = new int[3], hi = new int[3];
        for (int ch = 0; ch < 3; ch++) {
            int sum = 0;
            lo[ch] = -1;
            for (int v = 0; v < 256; v++) {
                sum += hist[ch][v];
                if (lo[ch] < 0 && sum > px.length / 100) lo[ch] = v;
                if (sum >= px.length - px.length / 100) {
                    hi[ch] = v;
                    break;
                }
            }
        }
        int[] out = new int[w * h];
        int[][] win = new int[3][9];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int c = px[Math.min(h - 1, Math.max(0, y + dy)) * w + Math.min(w - 1, Math.max(0, x + dx))];
                        win[0][n] = Color.red(c);
                        win[1][n] = Color.green(c);
                        win[2][n++] = Color.blue(c);
                    }
                }
                int[] rgb = new int[3];
                for (int ch = 0; ch < 3; ch++) {
                    Arrays.sort(win[ch]);
                    rgb[ch] = Math.min(255, Math.max(0, (win[ch][4] - lo[ch]) * 255 / Math.max(1, hi[ch] - lo[ch])));
                }
                out[y * w + x] = Color.argb(Color.alpha(px[y * w + x]), rgb[0], rgb[1], rgb[2]);
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
