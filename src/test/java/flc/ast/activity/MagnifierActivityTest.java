/*
 * Checks the magnifier screen. With the camera permission granted, moving the seek bar sets the
 * CameraView zoom. With it denied, answering the permission request with a denial shows the
 * no-permission toast, read through FlashLightActivityTest's latestToast helper.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.SeekBar;

import com.blankj.utilcode.util.Utils;
import com.jkc.changfan.R;
import com.otaliastudios.cameraview.CameraView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MagnifierActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MagnifierActivity> controller;

    @Before
    public void setUp() {
        // utilcodex keeps the first test's application; each test has its own.
        Utils.init(app);
    }

    @After
    public void tearDown() {
        // Both tests assign controller, so tearDown always has an activity to shut down.
        controller.pause().stop().destroy();
    }

    @Test
    public void seekBarSetsZoom() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        controller = Robolectric.buildActivity(MagnifierActivity.class).setup();
        SeekBar seekBar = controller.get().findViewById(R.id.sbMagnifier);
        CameraView cameraView = controller.get().findViewById(R.id.cameraView);
        // Progress 50 gives zoom 0.5, so the progress is divided by 100 to get the zoom.
        seekBar.setProgress(50);
        assertEquals(0.5f, cameraView.getZoom(), 0f);
    }

    @Test
    public void deniedPermissionShowsToast() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        controller = Robolectric.buildActivity(MagnifierActivity.class).setup();
        MagnifierActivity activity = controller.get();
        // The denial is delivered by hand, using the request code from the activity's last
        // permission request.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.no_permission), FlashLightActivityTest.latestToast());
    }
}
