/*
 * Checks that CameraActivity passes on its captured picture or album choice together with the kind
 * it was started with. setUp grants the camera permission, sets the static CameraActivity.kind to
 * 2 and only then builds the activity. tearDown takes the activity through pause, stop and
 * destroy, so each test ends its full lifecycle. The tests then read the next started intent and
 * the static fields of the activity it targets.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.jkc.changfan.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.engine.CameraEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<CameraActivity> controller;
    private CameraActivity activity;

    @Before
    public void setUp() {
        Utils.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // kind is static and must be set before setup; both tests expect the value 2 to be passed
        // on.
        CameraActivity.kind = 2;
        controller = Robolectric.buildActivity(CameraActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started activity can be read
     * only once through next.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pictureTakenOpensCropWithKind() throws Exception {
        CameraView cameraView = activity.findViewById(R.id.cameraView);
        activity.findViewById(R.id.ivCameraStart).performClick();
        // The host has no camera to expose; the picture arrives the way the engine reports one.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        ((CameraEngine.Callback) callbacks.get(cameraView)).dispatchOnPictureTaken(ShootResultActivityTest.picture(400, 300));
        // peek leaves the intent queued, so next() can still take it afterwards. The wait covers
        // the activity start happening after this dispatch call returns.
        ShootResultActivityTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(ShootResultActivity.class.getName(), next().getComponent().getClassName());
        // A width of 400 shows the dispatched picture itself reached ShootResultActivity.result.
        assertEquals(400, ShootResultActivity.result.getSize().getWidth());
        assertEquals(2, ShootResultActivity.kind);
    }

    @Test
    public void albumOpensPickerWithKind() {
        activity.findViewById(R.id.tvCameraAlbum).performClick();
        assertEquals(SelPictureActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(2, SelPictureActivity.kind);
    }
}
