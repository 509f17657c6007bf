/*
 * Tests the signature screen against the server brought up by SignSiteServer.start, whose address
 * is passed through the sign.url system property before each activity is built. A name of two to
 * six characters, plus a colour picked from the colour list, must yield an image containing that
 * colour. The save button then writes that image as one PNG under the public Pictures folder.
 * Names outside that length only show a hint toast. waitUntil is shared with VideoGifActivityTest.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jkc.changfan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import signsite.SignSiteServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SignatureActivity activity;

    @Before
    public void setUp() throws Exception {
        // Set before the activity is built so the address is in place from its creation.
        System.setProperty("sign.url", SignSiteServer.start());
        activity = Robolectric.buildActivity(SignatureActivity.class).setup().visible().get();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 50 ms intervals, about 10 seconds, and returns without failing
        // on timeout; callers assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void twoCharNameGivesImageInChosenColourAndSaves() throws Exception {
        // Opens the colour selector before its list is used.
        activity.findViewById(R.id.llSignatureColorSel).performClick();
        RecyclerView colors = activity.findViewById(R.id.rvColorList);
        // Measure and layout bind the rows, so the view holder at position 1 is not null.
        colors.measure(0, 0);
        colors.layout(0, 0, 1080, 200);
        colors.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) activity.findViewById(R.id.etSignatureName)).setText("张三");
        activity.findViewById(R.id.tvSignatureStart).performClick();
        ImageView save = activity.findViewById(R.id.ivSignatureSave);
        // Stops on either outcome. A visible save button means success and a toast means failure,
        // so a failed request does not wait out the full timeout.
        waitUntil(() -> save.getVisibility() == View.VISIBLE || ShadowToast.getLatestToast() != null);
        assertEquals(View.VISIBLE, save.getVisibility());

        Bitmap image = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivSignatureImg)).getDrawable()).getBitmap();
        boolean red = false;
        // Scans the pixels until one exactly equals the colour expected for swatch 1, stopping at
        // the first match.
        for (int x = 0; x < image.getWidth() && !red; x++) {
            for (int y = 0; y < image.getHeight() && !red; y++) {
                red = image.getPixel(x, y) == Color.parseColor("#E53935");
            }
        }
        assertTrue(red);

        save.performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.save_suc), VideoGifActivityTest.latestToast());
        // Exactly one file is expected here: the PNG written by the save click.
        File[] pngs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, pngs.length);
        assertTrue(pngs[0].getName().endsWith(".png"));
    }

    @Test
    public void oneOrSevenCharsShowHint() {
        for (String name : new String[]{"张", "一二三四五六七"}) {
            // Reset so that each round reads its own toast rather than the previous one.
            ShadowToast.reset();
            ((EditText) activity.findViewById(R.id.etSignatureName)).setText(name);
            activity.findViewById(R.id.tvSignatureStart).performClick();
            assertEquals(app.getString(R.string.please_input_2_6_text), VideoGifActivityTest.latestToast());
        }
    }
}
