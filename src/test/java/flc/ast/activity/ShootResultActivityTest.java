/*
 * Runs the shot-result screen on a JPEG in native graphics mode. picture builds a camera library
 * PictureResult stub through reflection, and the test stores it and kind in ShootResultActivity's
 * static fields before building the activity. The test waits for the image and crop frame, drags
 * the frame's right edge with synthetic touches and presses Start. It then waits for the intent to
 * IdentifyResultActivity and decodes the file at that screen's static imgPath to check the crop
 * size. tearDown takes the controller through pause, stop and destroy after every test.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.jkc.changfan.R;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import com.valtaza.imgedit.view.CropImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShootResultActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set inside the test body. tearDown dereferences it, so a test that never builds the activity
     * would fail there.
     */
    private ActivityController<ShootResultActivity> controller;

    @Before
    public void setUp() {
        Utils.init(app);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** A picture as the camera device hands it over: JPEG bytes of the given size. */
    static PictureResult.Stub picture(int width, int height) throws Exception {
        // A solid colour is enough here, since only the width and height are asserted later.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The Stub constructor is not accessible, so it is opened by reflection; the fields below
        // describe a back-camera JPEG.
        Constructor<PictureResult.Stub> stubConstructor = PictureResult.Stub.class.getDeclaredConstructor();
        stubConstructor.setAccessible(true);
        PictureResult.Stub stub = stubConstructor.newInstance();
        // size must match the encoded bitmap, which is 400 by 300 in the one test.
        stub.size = new Size(width, height);
        stub.data = jpeg.toByteArray();
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        return stub;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times at 10 ms intervals, about 5 seconds, draining the main looper each
        // round. It returns quietly on timeout, so the caller's assertions report the failure.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event uses the same time as both down time and event time, with metaState 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void leftHalfCropGoesToIdentify() throws Exception {
        // PictureResult's constructor that takes the stub is also opened by reflection.
        Constructor<PictureResult> result = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        result.setAccessible(true);
        ShootResultActivity.result = result.newInstance(picture(400, 300));
        ShootResultActivity.kind = 3;
        controller = Robolectric.buildActivity(ShootResultActivity.class).setup();
        ShootResultActivity activity = controller.get();
        ImageView image = activity.findViewById(R.id.imageViewTouch);
        CropImageView crop = activity.findViewById(R.id.cropImgView);
        // Both the decoded drawable and a non-empty crop rect are needed before the frame's
        // coordinates can be used.
        waitFor(() -> image.getDrawable() != null && !crop.getCropRect().isEmpty());

        // The frame starts on the whole picture; drag its right edge to the middle.
        RectF frame = crop.getCropRect();
        // Pressing on the right edge at mid-height grabs that edge. Moving to the centre and
        // lifting there releases it, which halves the frame's width.
        touch(crop, MotionEvent.ACTION_DOWN, frame.right, frame.centerY());
        touch(crop, MotionEvent.ACTION_MOVE, frame.centerX(), frame.centerY());
        touch(crop, MotionEvent.ACTION_UP, frame.centerX(), frame.centerY());
        activity.findViewById(R.id.tvShootResultStart).performClick();
        // The crop is saved asynchronously, so the test waits until the intent is recorded before
        // taking it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdentifyResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, IdentifyResultActivity.kind);
        Bitmap png = BitmapFactory.decodeFile(IdentifyResultActivity.imgPath);
        assertNotNull(png);
        // The frame was dragged from the full 400 by 300 picture to its middle, so the saved PNG
        // keeps 400 / 2 = 200 columns and all 300 rows.
        assertEquals(200, png.getWidth());
        assertEquals(300, png.getHeight());
    }
}
