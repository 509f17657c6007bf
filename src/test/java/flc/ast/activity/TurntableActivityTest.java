/*
 * Covers the spinning wheel and its templates. Building the wheel on a first start stores the
 * default template under the DIAL_DATA key in SPUtil. Template screens are reached by following
 * each started intent with open. row measures and lays out a list before one of its row views is
 * used. idle advances the main looper by virtual time, so delayed work such as spins and finishes
 * completes. After templates change, the test pauses and resumes the wheel and compares its
 * adapter items.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jkc.changfan.R;
import com.valtaza.customview.turntable.StkTurnTableItem;
import com.valtaza.customview.turntable.StkTurnTableView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.bean.MyDialBean;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TurntableActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A field initialiser, so every test gets a wheel that is set up and visible before its body
     * runs; the first-start default is saved at that point.
     */
    private final ActivityController<TurntableActivity> wheel = Robolectric.buildActivity(TurntableActivity.class).setup().visible();

    private static List<String> items(TurntableActivity activity) {
        List<String> texts = new ArrayList<>();
        // Reads the item texts straight from the activity's adapter, casting each item to
        // StkTurnTableItem.
        for (int i = 0; i < activity.dialAdapter.getItemCount(); i++) {
            texts.add(((StkTurnTableItem) activity.dialAdapter.getItem(i)).text);
        }
        return texts;
    }

    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Built from the recorded intent so any extras it carries reach the new screen.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static View row(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        // An exact width and a 1080 by 1920 layout give the list real rows. Positions below that
        // height stay unbound, and reading their holder would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs everything posted within that span,
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void firstStartShowsDefaultDial() {
        List<String> expected = new ArrayList<>();
        for (int id : new int[]{R.string.dial_def_text1, R.string.dial_def_text2, R.string.dial_def_text3, R.string.dial_def_text4,
                R.string.dial_def_text5, R.string.dial_def_text6, R.string.dial_def_text7, R.string.dial_def_text8}) {
            expected.add(app.getString(id));
        }
        assertEquals(expected, items(wheel.get()));
        String stored = SPUtil.getString(app, "DIAL_DATA", "");
        // The stored JSON must contain the default template's name and mark a template as
        // selected.
        assertTrue(stored, stored.contains(app.getString(R.string.dial_def_name)) && stored.contains("\"selected\":true"));
    }

    @Test
    public void spinLandsOnItemUnderPointer() {
        TurntableActivity activity = wheel.get();
        activity.findViewById(R.id.tvTurntableStart).performClick();
        // Five seconds of looper time is allowed for the whole spin to finish.
        idle(5000);

        StkTurnTableView table = activity.mDataBinding.turntableView.turnTable;
        String shown = ((TextView) activity.findViewById(R.id.tvTurntableResult)).getText().toString();
        int index = items(activity).indexOf(shown);
        assertTrue(shown, index >= 0);
        // Slice i is centred i * 45 degrees clockwise from the top; the wheel turned currentAngle
        // clockwise, so the slice now at the top pointer is within half a slice of 0 degrees.
        float at = (index * 45f + table.currentAngle) % 360f;
        // Example: at index 2 with currentAngle 272, at = (90 + 272) % 360 = 2, which is within
        // 22.5 degrees. Taking the minimum with 360 - at also accepts values just below 360.
        assertTrue(at + " for " + table.currentAngle, Math.min(at, 360f - at) <= 22.5f);
        // Both the view's and the activity's rotating flags must be clear once the spin has ended.
        assertTrue(!table.isRotating && !activity.isRotate);
    }

    @Test
    public void newSelectedTemplateReplacesWheelItems() {
        // Templates are told apart by their save time in seconds: the default one is older.
        SPUtil.putString(app, "DIAL_DATA", SPUtil.getString(app, "DIAL_DATA", "")
                .replaceFirst("\"time\":\"[^\"]*\"", "\"time\":\"2020-01-01 00:00:00\""));
        // Goes from the wheel to settings, then to add, then to the editor, following each
        // recorded intent in turn.
        wheel.get().findViewById(R.id.ivTurntableSettings).performClick();
        DialSettingsActivity settings = open(wheel.get(), DialSettingsActivity.class);
        settings.findViewById(R.id.tvDialSettingsAdd).performClick();
        DialEditActivity edit = open(settings, DialEditActivity.class);
        ((EditText) edit.findViewById(R.id.etDialEditName)).setText("周末");
        ((EditText) row(edit, R.id.rvDialEditList, 0, R.id.etDialEditItemText)).setText("公园");
        // Adds a second row; row lays the list out again before that row's text is set.
        edit.findViewById(R.id.tvDialEditAdd).performClick();
        ((EditText) row(edit, R.id.rvDialEditList, 1, R.id.etDialEditItemText)).setText("电影");
        edit.findViewById(R.id.ivDialEditSave).performClick();
        // Saving finishes the editor after a delay, which 600 ms of looper time covers.
        idle(600);
        assertTrue(edit.isFinishing());

        // Called by hand because the settings screen was never paused. The new template is then
        // expected at position 1, after the default one.
        settings.onResume();
        // Clicking the new template's row closes settings after the delay.
        row(settings, R.id.rvDialSettingsList, 1, R.id.llDialItemView).performClick();
        idle(600);
        assertTrue(settings.isFinishing());
        // Pausing and resuming makes the wheel show the items of the template that is now
        // selected.
        wheel.pause().resume();
        assertEquals(Arrays.asList("公园", "电影"), items(wheel.get()));
    }

    @Test
    public void savesFirstTemplateAndRowsOffScreen() {
        // Empty stored data makes this the first template ever saved.
        SPUtil.putString(app, "DIAL_DATA", "");
        // isAdd and dialBean are static fields, so they are set before building the editor and
        // remain set afterwards.
        DialEditActivity.isAdd = true;
        DialEditActivity.dialBean = null;
        DialEditActivity edit = Robolectric.buildActivity(DialEditActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.etDialEditName)).setText("周末");
        ((EditText) row(edit, R.id.rvDialEditList, 0, R.id.etDialEditItemText)).setText("公园");
        edit.findViewById(R.id.ivDialEditSave).performClick();
        idle(600);
        assertTrue(edit.isFinishing());
        List<MyDialBean> stored = GsonUtils.fromJson(SPUtil.getString(app, "DIAL_DATA", ""), new TypeToken<List<MyDialBean>>() {
        }.getType());
        // Only one row was filled, so the saved template holds a single item.
        assertEquals(Arrays.asList("公园"), stored.get(0).items);

        // more rows than the screen holds: those below it have no view
        DialEditActivity.isAdd = false;
        // Edits the saved template with 30 rows, more than the 1920 px layout can show. The last
        // row, item 29, must still be saved.
        DialEditActivity.dialBean = stored.get(0);
        stored.get(0).items = new ArrayList<>();
        for (int i = 0; i < 30; i++) stored.get(0).items.add("项" + i);
        edit = Robolectric.buildActivity(DialEditActivity.class).setup().get();
        // Lets the list settle before the save is pressed.
        idle(100);
        edit.findViewById(R.id.ivDialEditSave).performClick();
        idle(600);
        assertTrue(edit.isFinishing());
        assertTrue(SPUtil.getString(app, "DIAL_DATA", "").contains("项29"));
    }

    @Test
    public void lastTemplateCannotBeDeleted() {
        wheel.get().findViewById(R.id.ivTurntableSettings).performClick();
        DialSettingsActivity settings = open(wheel.get(), DialSettingsActivity.class);
        // Deleting the only template is refused with a toast, and the list keeps its one item.
        row(settings, R.id.rvDialSettingsList, 0, R.id.ivDialItemDelete).performClick();
        assertEquals(app.getString(R.string.last_dial_temp), VideoGifActivityTest.latestToast());
        assertEquals(1, ((RecyclerView) settings.findViewById(R.id.rvDialSettingsList)).getAdapter().getItemCount());
    }
}
