/*
 * Drives the home-settings screen under Robolectric, where tools move between a top list of at
 * most four and a bottom list by tapping add and delete icons, and the top list can be reordered
 * by dragging. The first test checks the limit toast and refilling a freed slot. It then checks
 * that a drag reorders the top list, and that going back writes the order to the TOOL_RECORD
 * preference, which the paused HomeActivity shows on resume. The second test seeds TOOL_RECORD
 * with one top tool and checks that it cannot be removed. Each tap first advances the clock.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jkc.changfan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import flc.ast.HomeActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeSettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetLastTap() throws Exception {
        // The time of the last tap outlives a test, while the clock starts again at each.
        Field last = FastClickUtil.class.getDeclaredField("sLastClick");
        last.setAccessible(true);
        // Half of Long.MIN_VALUE puts the last tap far in the past, yet a time such as 1000 minus
        // it is 1000 + 2^62, which still fits in a long, whereas 1000 minus Long.MIN_VALUE itself
        // would overflow.
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    private static void tapInRow(RecyclerView list, int row, int id) {
        // Taps within half a second of each other count as one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        list.getChildAt(row).findViewById(id).performClick();
        // Idling runs whatever the click posted, such as adapter updates and toasts, before the
        // caller reads the list.
        ShadowLooper.idleMainLooper();
    }

    private static String nameInRow(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Long-presses a row of the list and drags it by dy in small steps, as a finger would. */
    private static void drag(RecyclerView list, int row, int dy) {
        View item = list.getChildAt(row);
        // The press lands 10 px inside the row's left edge and at its vertical middle, so it hits
        // the row itself rather than its icons' edges.
        float x = item.getLeft() + 10, y = item.getTop() + item.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the press for a second of looper time lets the long-press timeout fire, which is
        // what starts the drag.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int step = 1; step <= 20; step++) {
            // Twenty moves of dy/20 each, 50 ms apart; for example, dy = -200 moves the finger 10
            // px up per step until it is 200 px above the start.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * step / 20f, 0));
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // The up event at the full offset drops the row, and the idle after it lets the move
        // settle before the caller reads the rows.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void movedToolIsStoredAndShownOnHome() {
        // HomeActivity is set up first and paused, so resuming it later shows whether it re-reads
        // the stored order rather than keeping what it drew at setup.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        home.pause();
        HomeSettingsActivity activity = Robolectric.buildActivity(HomeSettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView top = activity.findViewById(R.id.rvHomeSettingsTop);
        RecyclerView bottom = activity.findViewById(R.id.rvHomeSettingsBottom);
        // The top list starts full with four tools, and the bottom list's first row is tool 5.
        assertEquals(4, top.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.tool_name5), nameInRow(bottom, 0, R.id.tvBottomItemName));

        // Adding a fifth tool is refused: the toast names the four-tool limit and the count stays
        // at 4.
        tapInRow(bottom, 0, R.id.ivBottomItemAdd);
        assertEquals(app.getString(R.string.display_up_to_4_tools), FlashLightActivityTest.latestToast());
        assertEquals(4, top.getAdapter().getItemCount());

        // Deleting row 1 frees a slot, so the same add now succeeds and appends tool 5 as row 3.
        tapInRow(top, 1, R.id.ivTopItemDelete);
        tapInRow(bottom, 0, R.id.ivBottomItemAdd);
        assertEquals(app.getString(R.string.tool_name5), nameInRow(top, 3, R.id.tvTopItemName));
        // One drag carries the tool past two rows.
        drag(top, 3, top.getChildAt(1).getTop() - top.getChildAt(3).getTop() - 10);
        // The finger ends 10 px above row 1's top, so the dragged row settles at index 1.
        assertEquals(app.getString(R.string.tool_name5), nameInRow(top, 1, R.id.tvTopItemName));

        // Going back finishes the screen and stores the list; the stored text is checked only by
        // where names appear, so tool 5 must now come before tool 2.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        String record = SPUtil.getString(app, "TOOL_RECORD", "");
        assertTrue(record.indexOf(app.getString(R.string.tool_name5)) < record.indexOf(app.getString(R.string.tool_name2)));

        home.resume();
        ShadowLooper.idleMainLooper();
        HomeActivity homeActivity = home.get();
        assertEquals(app.getString(R.string.tool_name5), ((TextView) homeActivity.findViewById(R.id.tvHomeTool2)).getText().toString());
        assertEquals(app.getString(R.string.tool_name4), ((TextView) homeActivity.findViewById(R.id.tvHomeTool4)).getText().toString());
    }

    @Test
    public void lastTopToolStays() {
        // TOOL_RECORD holds a JSON array of objects with name, icon resource id and isTop, so a
        // single top entry leaves the top list with one row.
        SPUtil.putString(app, "TOOL_RECORD", "[{\"name\":\"" + app.getString(R.string.tool_name1) + "\",\"icon\":"
                + R.drawable.icon_fdj + ",\"isTop\":true}]");
        HomeSettingsActivity activity = Robolectric.buildActivity(HomeSettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView top = activity.findViewById(R.id.rvHomeSettingsTop);
        // Deleting the only row is refused with a toast, and the row stays.
        tapInRow(top, 0, R.id.ivTopItemDelete);
        assertEquals(app.getString(R.string.please_keep_at_least_one_tool), FlashLightActivityTest.latestToast());
        assertEquals(1, top.getAdapter().getItemCount());
    }
}
