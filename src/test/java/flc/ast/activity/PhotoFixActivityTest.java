/*
 * Checks the photo-repair screen, which loads the picture at PhotoFixActivity.imgUri and shows a
 * repaired version. The user can flip to the original and back, save the repair to the album and
 * pick another picture. The io scheduler is replaced by a TestScheduler, so work on it runs only
 * when work() triggers it, while the original's load is waited for by polling the main looper.
 * Saving goes to MediaStoreStandIn, and a new picture comes from SelPictureActivity, whose result
 * is handed back to the screen by hand.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.jkc.changfan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFixActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Actions scheduled on the io scheduler wait here until triggerActions runs them.
     */
    private final TestScheduler io = new TestScheduler();
    private MediaStoreStandIn album;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        album = MediaStoreStandIn.install();
        // Reading images is granted up front so the picker can list the album without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The handler is installed for each test and reset afterwards, so later tests get the
        // normal io scheduler again.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** A faded picture: two greys close together, and a white speck on the darker one. */
    private File fadedPicture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 20; x++) {
            // Columns 0 to 9 take the darker grey and 10 to 19 the lighter one, so the speck at
            // (5,5) sits on the darker half.
            for (int y = 0; y < 20; y++) bitmap.setPixel(x, y, x < 10 ? 0xFF646464 : 0xFF969696);
        }
        bitmap.setPixel(5, 5, Color.WHITE);
        File file = folder.newFile();
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
        return file;
    }

    private void work() {
        // Runs every queued io action, then delivers what they posted to the main thread.
        io.triggerActions();
        ShadowLooper.idleMainLooper();
    }

    /** The repair answers before the original has loaded, and the original's load then ends. */
    private PhotoFixActivity start(File picture) throws InterruptedException {
        PhotoFixActivity.imgUri = Uri.fromFile(picture).toString();
        PhotoFixActivity activity = Robolectric.buildActivity(PhotoFixActivity.class).setup().get();
        work();
        // About a second of waiting, so the original's load finishes after the repair has already
        // been shown.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    private static void awaitOriginal(Activity activity) throws InterruptedException {
        // Up to 250 rounds of 20 ms, until the shown picture's pixel (2,2) is the darker grey
        // again, meaning the unrepaired picture is displayed.
        for (int i = 0; i < 250 && (shown(activity) == null || shown(activity).getPixel(2, 2) != 0xFF646464); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private static Bitmap shown(Activity activity) {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivPhotoFixImg)).getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    /** Taps a second after the last tap, which FastClickUtil keeps even from an earlier test. */
    static void tap(Activity activity, int id) {
        FastClickUtil.isFastClick();
        // One second of looper time separates this tap from the isFastClick call above, so the
        // click is not dropped as a repeat.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(id).performClick();
    }

    @Test
    public void repairContrastSaveAndReselect() throws Exception {
        PhotoFixActivity activity = start(fadedPicture());
        Bitmap repaired = shown(activity);
        // After repair the speck is gone, since pixel (5,5), white before, is now black, and the
        // lighter half at (15,5) has been stretched to white.
        assertEquals(Color.BLACK, repaired.getPixel(5, 5));
        assertEquals(Color.WHITE, repaired.getPixel(15, 5));

        // The contrast button toggles: the first tap shows the original with the fix_front toast,
        // and the second puts back the very same repaired bitmap with fix_after.
        tap(activity, R.id.ivPhotoFixContrast);
        assertEquals(activity.getString(R.string.fix_front), FlashLightActivityTest.latestToast());
        awaitOriginal(activity);
        assertEquals(0xFF646464, shown(activity).getPixel(2, 2));
        tap(activity, R.id.ivPhotoFixContrast);
        assertEquals(activity.getString(R.string.fix_after), FlashLightActivityTest.latestToast());
        assertEquals(repaired, shown(activity));

        // Saving runs on io, so work() must run before the toast and file exist; the saved file is
        // a JPEG although the source was a PNG, so the colour checks allow for loss.
        tap(activity, R.id.ivPhotoFixSave);
        work();
        assertEquals(activity.getString(R.string.save_suc), FlashLightActivityTest.latestToast());
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap saved = BitmapFactory.decodeFile(album.saved.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertTrue(Color.red(saved.getPixel(2, 2)) < 16 && Color.red(saved.getPixel(17, 2)) > 240);

        // The new picture becomes the album's only row, so row 0 in the picker is it; the tap also
        // sets SelPictureActivity.kind to 6 before the picker starts.
        File other = fadedPicture();
        album.pictures.add(other.getPath());
        tap(activity, R.id.tvPhotoFixReSelImg);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(6, SelPictureActivity.kind);
        SelPictureActivity picker = Robolectric.buildActivity(SelPictureActivity.class, pick).setup().get();
        work();
        SelPictureActivityTest.pick(picker, 0);
        picker.findViewById(R.id.tvSelPictureStart).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result is fed back as the answer to the screen's own request, which updates
        // imgUri and starts a new load and repair.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(Uri.fromFile(other).toString(), PhotoFixActivity.imgUri);
        // Both the original's load and the queued repair have to finish before the new repaired
        // picture is checked.
        awaitOriginal(activity);
        work();
        assertEquals(Color.BLACK, shown(activity).getPixel(5, 5));

        // a picture whose repair fails leaves nothing of the earlier repair to save
        tap(activity, R.id.tvPhotoFixReSelImg);
        pick = shadowOf(activity).getNextStartedActivity();
        // The picker returns an unreadable URI; after its repair fails, saving adds no insert, so
        // the provider still holds only the first save.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("IMG_URI", "file:///nowhere/old.png"));
        work();
        tap(activity, R.id.ivPhotoFixSave);
        work();
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void unreadablePictureShowsMessageAndSavesNothing() throws Exception {
        // The screen starts with an unreadable picture: the error toast names the file, and saving
        // then shows no toast and creates no file.
        PhotoFixActivity.imgUri = "file:///nowhere/old.png";
        PhotoFixActivity activity = Robolectric.buildActivity(PhotoFixActivity.class).setup().get();
        work();
        assertTrue(FlashLightActivityTest.latestToast().contains("old.png"));
        ShadowToast.reset();
        tap(activity, R.id.ivPhotoFixSave);
        work();
        assertNull(ShadowToast.getLatestToast());
        assertNull(album.saved);
    }
}
