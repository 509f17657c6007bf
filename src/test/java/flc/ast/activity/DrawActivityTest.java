/*
 * Draws on DrawActivity's DrawingView with synthetic touch events and checks the pixel under the
 * stroke after undo, redo, erase and save. stroke sends down, move and up events along y 40 from x
 * 20 to x 100. inkAt samples x 60 from a fresh bitmap of the view, so each check sees the current
 * drawing. The undo and redo buttons' icons are read back as resource ids.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.jkc.changfan.R;
import com.vilyever.drawingview.DrawingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {

    private static void stroke(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 40, 0));
    }

    private static int inkAt(View view) {
        return ImageUtils.view2Bitmap(view).getPixel(60, 40);
    }

    private static int iconOf(DrawActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void strokeUndoRedoEraseAndSave() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().visible().get();
        DrawingView drawingView = activity.findViewById(R.id.myDrawingView);

        stroke(drawingView);
        // An opaque pixel of this value is the pen's ink, while 0 is fully transparent, meaning
        // nothing is drawn there.
        assertEquals(0xFF333333, inkAt(drawingView));
        // After a stroke, the undo button shows icon_ch.
        assertEquals(R.drawable.icon_ch, iconOf(activity, R.id.ivDrawLast));

        activity.findViewById(R.id.ivDrawLast).performClick();
        // Undo removes the stroke, leaving the sampled pixel transparent, and the redo button then
        // shows icon_cz.
        assertEquals(0, inkAt(drawingView));
        assertEquals(R.drawable.icon_cz, iconOf(activity, R.id.ivDrawNext));
        activity.findViewById(R.id.ivDrawNext).performClick();
        assertEquals(0xFF333333, inkAt(drawingView));

        // In eraser mode the same stroke clears the ink that redo put back.
        activity.findViewById(R.id.ivDrawEraser).performClick();
        stroke(drawingView);
        assertEquals(0, inkAt(drawingView));

        // MediaStoreStandIn.install() is called before saving, and the file it records as saved is
        // read at the end.
        MediaStoreStandIn album = MediaStoreStandIn.install();
        activity.findViewById(R.id.ivDrawSave).performClick();
        // Idling the looper for a second lets the save's posted work finish before the toast is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.save_suc), MediaStoreStandIn.toastAfterWork());
        // Exactly one insert into the content resolver is expected for a single save.
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
        // Bytes 1 to 3 of a PNG file are the letters PNG of its signature, so this checks the
        // saved image is a PNG.
        assertEquals("PNG", new String(Files.readAllBytes(album.saved.toPath()), 1, 3));
    }
}
