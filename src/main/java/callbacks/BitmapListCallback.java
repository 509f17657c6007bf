/*
 * Single-method callback that delivers a list of bitmaps through onResult.
 */
package callbacks;

import android.graphics.Bitmap;

import java.util.List;

public interface BitmapListCallback {
    void onResult(List<Bitmap> content);
}
