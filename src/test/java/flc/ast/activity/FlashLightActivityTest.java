/*
 * Covers FlashLightActivity's switch: turning the torch on and off, a denied camera permission,
 * and a device with no flash. start sets the camera flash feature in the package manager before
 * building the activity, so the activity sees the chosen hardware. The torch state is read from
 * the camera parameters of FlashHelper's static camera and from the drawables of the lamp and
 * switch images. latestToast is package-visible and also used by other test classes.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jkc.changfan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import util.FlashHelper;

@RunWith(RobolectricTestRunner.class)
public class FlashLightActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<FlashLightActivity> controller;

    private FlashLightActivity start(boolean hasFlash) {
        // The flag is set before setup, so anything the activity reads from the start already
        // reflects it.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, hasFlash);
        controller = Robolectric.buildActivity(FlashLightActivity.class).setup();
        return controller.get();
    }

    @Before
    public void setUp() {
        // utilcodex keeps the first test's application; each test has its own.
        Utils.init(app);
    }

    @After
    public void tearDown() {
        // The null check lets teardown run even when a test fails before start assigns controller.
        if (controller != null) controller.pause().stop().destroy();
    }

    static String latestToast() {
        // Idling the main looper lets a toast posted from a click or callback appear before it is
        // read.
        ShadowLooper.idleMainLooper();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchTurnsTorchOnAndOff() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FlashLightActivity activity = start(true);
        ImageView bg = activity.findViewById(R.id.ivFlashLightBg);
        ImageView sw = activity.findViewById(R.id.ivFlashLightSwitch);

        sw.performClick();
        // Switching on puts FlashHelper's camera in torch mode and shows the lamp deng1 and the
        // switch kaideng1.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, FlashHelper.camera.getParameters().getFlashMode());
        assertEquals(R.drawable.deng1, drawableOf(bg));
        assertEquals(R.drawable.kaideng1, drawableOf(sw));

        sw.performClick();
        // A second click turns the torch off and swaps both images to their off drawables.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, FlashHelper.camera.getParameters().getFlashMode());
        assertEquals(R.drawable.deng2, drawableOf(bg));
        assertEquals(R.drawable.guandeng1, drawableOf(sw));
    }

    @Test
    public void deniedPermissionShowsToast() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        FlashLightActivity activity = start(true);
        activity.findViewById(R.id.ivFlashLightSwitch).performClick();
        // Without the permission, the first click asks for the camera permission instead of
        // lighting the torch.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The request is only recorded, so the denial is passed to onRequestPermissionsResult by
        // hand, using the recorded request code.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.no_permission), latestToast());
    }

    @Test
    public void deviceWithoutFlashShowsToast() {
        // No permission is granted in this test; with the flash feature off, the click ends in the
        // phone_no_flashlight toast.
        FlashLightActivity activity = start(false);
        activity.findViewById(R.id.ivFlashLightSwitch).performClick();
        assertEquals(app.getString(R.string.phone_no_flashlight), latestToast());
    }
}
