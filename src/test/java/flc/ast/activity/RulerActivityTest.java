/*
 * Checks the screen that works as a protractor or a ruler depending on RulerActivity.isRuler,
 * which is set before the activity is built. The protractor test feeds accelerometer and
 * magnetic-field events through ShadowSensorManager and reads the shown pitch. It also checks that
 * calibrating zeroes the pitch and that listeners are removed on pause and added back on resume.
 * The ruler test starts without the camera permission and answers the permission prompt first with
 * a denial, then with a grant.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.jkc.changfan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This shadow of the app's sensor manager both adds sensors and pushes events to the listeners
     * the activity registered.
     */
    private final ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    private ActivityController<RulerActivity> controller;

    @Before
    public void setUp() {
        // utilcodex keeps the first test's application; each test has its own.
        Utils.init(app);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private RulerActivity start(boolean ruler) {
        // Both sensors are added before setup, so they exist when the activity starts.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        RulerActivity.isRuler = ruler;
        controller = Robolectric.buildActivity(RulerActivity.class).setup();
        return controller.get();
    }

    private void send(int type, float x, float y, float z) {
        // Each event is built for a new sensor of the given type, with only the x, y and z values
        // set.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(type)).setValues(new float[]{x, y, z}).build());
    }

    private static String text(RulerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void protractorShowsPitchAndCalibrates() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        RulerActivity activity = start(false);
        assertEquals(app.getString(R.string.tool_name3), text(activity, R.id.tvRulerTitle));
        assertEquals(View.GONE, activity.findViewById(R.id.tvRulerGetPermission).getVisibility());
        // Gravity tilted 30 degrees about the x axis: pitch = asin(-y / |g|) = 30 degrees.
        send(Sensor.TYPE_MAGNETIC_FIELD, 0, 30, 0);
        // The values 4.905 and 8.4957 are 9.81·sin 30° and 9.81·cos 30°, so |g| is 9.81 and -y/|g|
        // is 0.5, the sine of 30°.
        send(Sensor.TYPE_ACCELEROMETER, 0, -4.905f, 8.4957f);
        assertEquals("30°", text(activity, R.id.tvRulerDegree));
        // The angles text shows the pitch and its complement: 30° and 90 - 30 = 60°.
        assertEquals("30°\n60°", text(activity, R.id.tvRulerAngles));

        // Calibrating takes the current pitch as zero, so the angles read 0.0° until the next
        // event, and the same tilt then gives 0° and 90°.
        activity.findViewById(R.id.btnRulerCalibrate).performClick();
        assertEquals("0.0°", text(activity, R.id.tvRulerAngles));
        send(Sensor.TYPE_ACCELEROMETER, 0, -4.905f, 8.4957f);
        assertEquals("0°\n90°", text(activity, R.id.tvRulerAngles));

        // Listeners exist only while the activity is resumed: pause leaves none, and resume
        // registers them again.
        controller.pause();
        assertTrue(sensors.getListeners().isEmpty());
        controller.resume();
        assertFalse(sensors.getListeners().isEmpty());
    }

    @Test
    public void promptAsksForCameraPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        RulerActivity activity = start(true);
        assertEquals(app.getString(R.string.tool_name6), text(activity, R.id.tvRulerTitle));
        // In ruler mode the ruler layout is visible, and without the camera permission the prompt
        // is visible too.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rulerLayout).getVisibility());
        View prompt = activity.findViewById(R.id.tvRulerGetPermission);
        assertEquals(View.VISIBLE, prompt.getVisibility());

        // A denied answer keeps the prompt and shows the no-permission toast; once the permission
        // is granted and the answer is a grant, the prompt hides.
        prompt.performClick();
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(app.getString(R.string.no_permission), FlashLightActivityTest.latestToast());

        prompt.performClick();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(View.GONE, prompt.getVisibility());
    }

    /**
     * Answers the activity's most recent permission request by hand with the given result, reusing
     * that request's code.
     */
    private static void answer(RulerActivity activity, int result) {
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{result});
    }
}
