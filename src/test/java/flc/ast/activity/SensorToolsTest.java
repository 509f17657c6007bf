/*
 * Checks the compass and level screens by feeding them hand-built sensor events. start creates the
 * activity and adds an accelerometer and a magnetic sensor to its SensorManager shadow before
 * start and resume, so both exist once the activity runs. send then delivers one event to every
 * registered listener. The tests read the value and label texts and the image's rotation or
 * translation.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.jkc.changfan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class SensorToolsTest {
    /**
     * Shadow of the current activity's SensorManager. start sets it and send uses it, so calling
     * send before start fails.
     */
    private ShadowSensorManager sensors;

    private <T extends Activity> T start(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls).create();
        sensors = shadowOf((SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE));
        // Added between create and start so the sensors already exist when the activity starts and
        // resumes.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        return controller.start().resume().visible().get();
    }

    private void send(int type, float x, float y, float z) {
        // Takes the first sensor of the type; start adds exactly one sensor of each type.
        Sensor sensor = sensors.getSensorList(type).get(0);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{x, y, z}).setTimestamp(1).build());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void compassFacingEastShows90East() {
        CompassActivity activity = start(CompassActivity.class);
        // Lying flat with its top pointing east, the phone's x axis points south: a field that
        // points north (and dips down) reads along -x.
        send(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        // A heading of 90 degrees must show the east label and turn the dial image by -90 degrees,
        // against the heading.
        send(Sensor.TYPE_MAGNETIC_FIELD, -20, 0, -40);
        assertEquals("90°", text(activity, R.id.tvMeterValue));
        assertEquals("东", text(activity, R.id.tvMeterLabel));
        assertEquals(-90f, activity.findViewById(R.id.ivMeterImage).getRotation(), 0.01f);
    }

    @Test
    public void levelFlatIsCentredAndTiltedMovesBubble() {
        CorrectActivity activity = start(CorrectActivity.class);
        View bubble = activity.findViewById(R.id.ivMeterImage);
        // Gravity lying entirely along z means no tilt on either axis. Both texts therefore read 0
        // degrees, and the bubble stays at its origin.
        send(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        assertEquals("前后 0°", text(activity, R.id.tvMeterValue));
        assertEquals("左右 0°", text(activity, R.id.tvMeterLabel));
        assertEquals(0f, bubble.getTranslationX(), 0.01f);
        assertEquals(0f, bubble.getTranslationY(), 0.01f);

        // Right edge raised by 30 degrees: the bubble moves right, toward the raised side.
        send(Sensor.TYPE_ACCELEROMETER, 4.905f, 0, 8.496f);
        // 4.905 and 8.496 are 9.81 times sin 30° and cos 30°, so the left-right text reads 30
        // degrees while front-back stays at 0.
        assertEquals("左右 30°", text(activity, R.id.tvMeterLabel));
        assertTrue(bubble.getTranslationX() > 0);
        assertEquals(0f, bubble.getTranslationY(), 0.01f);
    }
}
