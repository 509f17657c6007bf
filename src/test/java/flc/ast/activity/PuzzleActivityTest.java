/*
 * Checks the puzzle screen, which stacks the pictures in PuzzleActivity.listPath top to bottom
 * into one image shown in a SubsamplingScaleImageView. The first test waits for the joined image
 * and saves it through MediaStoreStandIn. It then checks the saved size and colours and that a
 * second save is refused. The second test checks that a missing file still ends the work and
 * closes the progress dialog.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jkc.changfan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a single-colour PNG of the given size under the given name in the temporary folder
     * and returns its path.
     */
    private String picture(String name, int w, int h, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = folder.newFile(name);
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
        return file.getPath();
    }

    @Test
    public void stitchesVerticallyAndSavesOnce() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        MediaStoreStandIn album = MediaStoreStandIn.install();
        PuzzleActivity.listPath = Arrays.asList(picture("a.png", 100, 50, Color.RED), picture("b.png", 100, 100, Color.BLUE));
        PuzzleActivity activity = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
        SubsamplingScaleImageView shown = activity.findViewById(R.id.ivPuzzleImg);
        // The view reports a source height of 0 until the joined image has loaded, so the loop
        // polls up to 250 times with 20 ms sleeps.
        for (int i = 0; i < 250 && shown.getSHeight() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Stacking keeps the shared width of 100 and adds the heights: 50 + 100 = 150.
        assertEquals(100, shown.getSWidth());
        assertEquals(150, shown.getSHeight());

        PhotoFixActivityTest.tap(activity, R.id.ivPuzzleSave);
        // The background save ends in a toast, which toastAfterWork waits for.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.save_suc), MediaStoreStandIn.toastAfterWork());
        Bitmap saved = BitmapFactory.decodeFile(album.saved.getPath());
        assertNotNull(saved);
        assertEquals(100, saved.getWidth());
        assertEquals(150, saved.getHeight());
        // Point (50,25) lies in the red picture's 50 rows, and (50,100) lies in the blue rows 50
        // to 149.
        assertEquals(Color.RED, saved.getPixel(50, 25));
        assertEquals(Color.BLUE, saved.getPixel(50, 100));

        // Saving the same image again is refused with the img_save_to_album toast, and the
        // provider still records one insert.
        PhotoFixActivityTest.tap(activity, R.id.ivPuzzleSave);
        assertEquals(activity.getString(R.string.img_save_to_album), FlashLightActivityTest.latestToast());
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void missingPictureEndsTheWork() throws Exception {
        // The second path names a file that was never written to the folder.
        PuzzleActivity.listPath = Arrays.asList(picture("a.png", 100, 50, Color.RED), folder.getRoot() + "/gone.png");
        Robolectric.buildActivity(PuzzleActivity.class).setup();
        // The dialog shown while joining must close even though reading the second picture fails;
        // the loop waits up to 250 rounds of 20 ms.
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
