/*
 * Drives the picture picker through Robolectric. Each test fills the pictures list of the store
 * installed in setUp, sets the static SelPictureActivity.kind and starts the activity. It then
 * drains the main looper until either the list rows or the no-data label appear. Picks are
 * simulated by clicking adapter rows. The Start click is read back from the shadow's next started
 * intent, and the test checks its target and the static fields it filled on PuzzleActivity or
 * IdentifyResultActivity. Kind 7 leads to the puzzle screen with every pick in order, while kind 3
 * leads to recognition with a single picture.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.jkc.changfan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelPictureActivityTest {
    /**
     * Installed fresh before every test. Tests add paths to its pictures list before starting the
     * picker, and a list left untouched gives the empty case.
     */
    private MediaStoreStandIn store;

    @Before
    public void setUp() {
        // Initialises the Utils helper library with the test application before any activity is
        // built.
        Utils.init(RuntimeEnvironment.getApplication());
        store = MediaStoreStandIn.install();
        // Granted by default so the normal tests reach the listing; deniedPermissionShowsToast
        // withdraws it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Starts the picker and waits until it has listed the store's pictures. */
    private static SelPictureActivity startPicker(int kind) throws InterruptedException {
        // kind is a static field, so it is set before building the activity and stays set for
        // later tests unless a test overwrites it.
        SelPictureActivity.kind = kind;
        SelPictureActivity activity = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        View noData = activity.findViewById(R.id.tvSelPictureNoData);
        // The listing arrives asynchronously, so this loop sleeps and drains the main looper until
        // the no-data label shows or rows appear. It gives up after 250 rounds of 20 ms, about 5
        // seconds, and returns whatever state was reached, leaving the callers' assertions to
        // report a timeout.
        for (int i = 0; i < 250 && noData.getVisibility() == View.GONE && list(activity).getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rvSelPictureList);
    }

    static View row(Activity activity, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not bound, so this only
        // works for positions the list has laid out.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    static void pick(Activity activity, int position) {
        row(activity, position).performClick();
        // Drains the main looper so the click's effects on the rows are visible before the test
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    private static String startedScreen(Activity activity) {
        activity.findViewById(R.id.tvSelPictureStart).performClick();
        // Returns the class name of the intent fired by the Start click. getNextStartedActivity
        // returns null when nothing was started, so this throws in that case, and the empty-store
        // test checks the intent directly instead.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsPicturesAndPuzzlesThemInPickOrder() throws Exception {
        store.pictures.addAll(Arrays.asList("/sdcard/DCIM/a.png", "/sdcard/DCIM/b.png"));
        SelPictureActivity activity = startPicker(7);
        assertEquals(2, list(activity).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvSelPictureNoData).getVisibility());
        // Picking b and then a numbers the badges in pick order: row 0 shows 2 and row 1 shows 1.
        // The path list handed to the puzzle screen follows the same order, b then a.
        pick(activity, 1);
        pick(activity, 0);
        assertEquals("2", ((TextView) row(activity, 0).findViewById(R.id.tvSelPictureItemSel)).getText().toString());
        assertEquals("1", ((TextView) row(activity, 1).findViewById(R.id.tvSelPictureItemSel)).getText().toString());
        assertEquals(PuzzleActivity.class.getName(), startedScreen(activity));
        assertEquals(Arrays.asList("/sdcard/DCIM/b.png", "/sdcard/DCIM/a.png"), PuzzleActivity.listPath);
    }

    @Test
    public void recognitionGetsTheLastSinglePick() throws Exception {
        store.pictures.addAll(Arrays.asList("/sdcard/DCIM/a.png", "/sdcard/DCIM/b.png"));
        SelPictureActivity activity = startPicker(3);
        // With kind 3 the second pick replaces the first. Row 0 loses its check mark, and only b's
        // path and file Uri reach IdentifyResultActivity.
        pick(activity, 0);
        pick(activity, 1);
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.ivSelPictureItemSel).getVisibility());
        assertEquals(IdentifyResultActivity.class.getName(), startedScreen(activity));
        assertEquals(3, IdentifyResultActivity.kind);
        assertEquals("/sdcard/DCIM/b.png", IdentifyResultActivity.imgPath);
        assertEquals(Uri.fromFile(new File("/sdcard/DCIM/b.png")).toString(), IdentifyResultActivity.imgUri);
    }

    @Test
    public void emptyStoreShowsNoDataAndStartWithoutPickShowsToast() throws Exception {
        SelPictureActivity activity = startPicker(7);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSelPictureNoData).getVisibility());
        // No picture was listed, so Start only shows the select-a-picture toast and records no
        // intent.
        activity.findViewById(R.id.tvSelPictureStart).performClick();
        assertEquals(activity.getString(R.string.please_sel_picture), FlashLightActivityTest.latestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionShowsToast() {
        // Overrides the grant from setUp, so the activity's permission request stays open and is
        // answered by hand below.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        store.pictures.add("/sdcard/DCIM/a.png");
        // Built directly rather than through startPicker, because no listing is expected to arrive
        // and end the wait.
        SelPictureActivity activity = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        // Feeds the denial back to the activity under the same request code it used, as the system
        // would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.no_permission), FlashLightActivityTest.latestToast());
        assertEquals(0, list(activity).getChildCount());
    }
}
