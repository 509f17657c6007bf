/*
 * Walks HeightMeasureActivity through its angle steps by feeding accelerometer readings and
 * tapping measure, then opens HmResultActivity from the started intent to check the shown angles,
 * distance and height. start grants the camera permission, registers an accelerometer and picks a
 * measure type by its tab. measureAt builds the gravity vector for a pitch and sends it before the
 * tap, so the tap reads that angle. tearDown destroys both screens when they exist.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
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
public class HeightMeasureActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The sensor manager shadow comes from the application of this test instance, and JUnit makes
     * one instance per test.
     */
    private final ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    private ActivityController<HeightMeasureActivity> controller;
    private ActivityController<HmResultActivity> resultController;
    private HeightMeasureActivity activity;

    @Before
    public void setUp() {
        // utilcodex keeps the first test's application; each test has its own.
        Utils.init(app);
    }

    @After
    public void tearDown() {
        // Every test calls start, so controller is always set by teardown.
        controller.pause().stop().destroy();
        if (resultController != null) resultController.pause().stop().destroy();
    }

    private void start(int typeTab) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The accelerometer is registered before setup, so the activity finds one to listen to.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        controller = Robolectric.buildActivity(HeightMeasureActivity.class).setup();
        activity = controller.get();
        activity.findViewById(typeTab).performClick();
    }

    /** Holds the phone with the camera pitched by the given degrees and taps measure. */
    private void measureAt(double pitch) {
        // Gravity is split between y and z by the pitch. For -30°, y = 9.81 × cos 30° = 8.50 and z
        // = -9.81 × sin(-30°) = 4.905.
        double g = 9.81, rad = Math.toRadians(pitch);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0, (float) (g * Math.cos(rad)), (float) (-g * Math.sin(rad))}).build());
        // The tap comes after the event, so the measurement uses the angle just sent.
        activity.findViewById(R.id.ivHmComp).performClick();
    }

    private String step() {
        return ((TextView) activity.findViewById(R.id.tvHmText)).getText().toString();
    }

    private static String text(HmResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    private HmResultActivity result() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HmResultActivity.class.getName(), next.getComponent().getClassName());
        // The result screen is built from the started intent itself, so it receives the extras the
        // measure screen put there.
        resultController = Robolectric.buildActivity(HmResultActivity.class, next).setup();
        return resultController.get();
    }

    @Test
    public void threeStepsGiveDistanceAndHeight() {
        start(R.id.tvHmTitle1);
        assertEquals(app.getString(R.string.step_text1), step());
        // The first reading, 30° below level, gives the distance, after which the screen asks for
        // the second step.
        measureAt(-30);
        assertEquals(app.getString(R.string.step_text2), step());
        measureAt(10);
        assertEquals(app.getString(R.string.step_text3), step());
        // No result screen is started before the third reading.
        assertNull(shadowOf(activity).getNextStartedActivity());
        measureAt(40);
        // After the third reading the steps start over from the first.
        assertEquals(app.getString(R.string.step_text1), step());

        // Eye at 170 cm: distance = 170 / tan 30° = 294.45 cm, height = 294.45 * (tan 40° - tan 10°) = 195.15 cm.
        HmResultActivity result = result();
        // The top angle, the third reading, is shown first, and the bottom angle, the second
        // reading, is shown next.
        assertEquals("40.00°", text(result, R.id.tvHmResultText1));
        assertEquals("10.00°", text(result, R.id.tvHmResultText2));
        // Lengths are shown in metres with two decimals, so 294.45 cm becomes 2.94m and 195.15 cm
        // becomes 1.95m.
        assertEquals("2.94m", text(result, R.id.tvHmResultText3));
        assertEquals("1.95m", text(result, R.id.tvHmResultText4));
    }

    @Test
    public void objectOnGroundSkipsBottomStep() {
        start(R.id.tvHmTitle2);
        measureAt(-30);
        // With the second type the bottom step is skipped, going straight from the first step to
        // the third.
        assertEquals(app.getString(R.string.step_text3), step());
        measureAt(40);

        // The bottom is the ground point: height = 294.45 * (tan 40° + tan 30°) = 417.07 cm.
        HmResultActivity result = result();
        // The first reading stands in as the bottom angle, so tan 40° = 0.8391 and tan 30° =
        // 0.5774 are added, giving a sum of 1.4165.
        assertEquals("-30.00°", text(result, R.id.tvHmResultText2));
        assertEquals("4.17m", text(result, R.id.tvHmResultText4));
    }

    @Test
    public void newScreenMeasuresFromFirstStep() {
        start(R.id.tvHmTitle1);
        measureAt(-30);
        // The first screen is destroyed after one step. Its replacement is stored in controller,
        // so tearDown destroys the new one.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(HeightMeasureActivity.class).setup();
        activity = controller.get();
        // No tab is clicked on the new screen, yet one reading leads to step two, so the steps
        // start over and the default type includes the bottom step.
        measureAt(-30);
        assertEquals(app.getString(R.string.step_text2), step());
    }
}
