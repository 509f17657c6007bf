/*
 * Opens HomeSearchActivity with a preset query and checks the matching tools listed, the click
 * that opens one, and the empty-query and no-match cases. search sets the static searchText before
 * building the activity, so the query is in place when setup reads it. It then idles the main
 * looper so the list is filled and laid out.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jkc.changfan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    private static HomeSearchActivity search(String text) {
        HomeSearchActivity.searchText = text;
        HomeSearchActivity activity = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void matchingToolIsListedAndOpens() {
        HomeSearchActivity activity = search("放");
        RecyclerView list = activity.findViewById(R.id.rvHomeSearch);
        // The one-character query matches exactly one tool, whose name is shown in the row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("放大镜", ((TextView) list.getChildAt(0).findViewById(R.id.tvSearchItemName)).getText().toString());
        // getChildAt(0) is the first laid-out row, and clicking it starts MagnifierActivity.
        list.getChildAt(0).performClick();
        assertEquals(MagnifierActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyQueryToastsAndNoMatchShowsText() {
        HomeSearchActivity activity = search("");
        // An empty preset query gives the please_input_tool_name_search toast instead of a search.
        assertEquals(activity.getString(R.string.please_input_tool_name_search), FlashLightActivityTest.latestToast());

        ((EditText) activity.findViewById(R.id.etHomeSearchText)).setText("电视");
        // A query typed into the field is searched when the start button is pressed. With no
        // match, the list is hidden and the no-data text is shown.
        activity.findViewById(R.id.ivHomeSearchStart).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.rvHomeSearch).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvHomeSearchNoData).getVisibility());
    }
}
