/*
 * Robolectric tests that click the home screen's tool views and check which activity each click
 * starts. A HomeActivity is built through its full lifecycle. Each click goes through open, which
 * returns the class named by the next started intent. The tests also check static fields that the
 * clicks leave on the target classes: RulerActivity.isRuler, SelPictureActivity.kind and
 * HomeSearchActivity.searchText.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jkc.changfan.R;
import com.valtaza.calculator.ci.CiCalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.HomeActivity;
import flc.ast.activity.CalculatorActivity;
import flc.ast.activity.CompassActivity;
import flc.ast.activity.DrawActivity;
import flc.ast.activity.HeightMeasureActivity;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.activity.HomeSettingsActivity;
import flc.ast.activity.MagnifierActivity;
import flc.ast.activity.RulerActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SignatureActivity;
import flc.ast.activity.TranslateActivity;
import flc.ast.activity.TurntableActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own freshly
     * set-up HomeActivity.
     */
    private final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    private Class<?> open(int id) {
        // Runs pending main-thread work before the click, so views and listeners set up through
        // posted tasks are ready.
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
        // intent from its own click. If the click started nothing, next is null and the following
        // line throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        try {
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A component class that can't be loaded fails the test as an assertion, not as an
            // error.
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachHomeToolOpensItsScreen() {
        assertEquals(MagnifierActivity.class, open(R.id.ivHomeTool1));
        assertEquals(CompassActivity.class, open(R.id.ivHomeTool2));
        // The field is set to true first, so the assertFalse after the click shows that the
        // ivHomeTool3 click itself sets it to false.
        RulerActivity.isRuler = true;
        assertEquals(RulerActivity.class, open(R.id.ivHomeTool3));
        assertFalse(RulerActivity.isRuler);
        assertEquals(HeightMeasureActivity.class, open(R.id.ivHomeTool4));
        assertEquals(CalculatorActivity.class, open(R.id.ivHomeCalculator));
        assertEquals(DrawActivity.class, open(R.id.ivHomeDraw));
        assertEquals(TranslateActivity.class, open(R.id.ivHomeTranslate));
        assertEquals(SelPictureActivity.class, open(R.id.ivHomePuzzle));
        // The field is static and is read right after the puzzle click, before any later click can
        // change it.
        assertEquals(7, SelPictureActivity.kind);
        assertEquals(HomeSettingsActivity.class, open(R.id.ivHomeSettings));

        ((EditText) activity.findViewById(R.id.etHomeSearch)).setText("针");
        assertEquals(HomeSearchActivity.class, open(R.id.ivHomeSearch));
        assertEquals("针", HomeSearchActivity.searchText);
    }

    @Test
    public void eachToolOpensItsScreen() {
        activity.findViewById(R.id.llTool).performClick();
        // ids and screens are parallel arrays: the view at ids[i] must start screens[i].
        int[] ids = {R.id.ivTool1, R.id.ivTool2, R.id.ivTool3, R.id.ivTool4, R.id.ivTool5};
        Class<?>[] screens = {SelPictureActivity.class, SelVideoActivity.class, SignatureActivity.class,
                TurntableActivity.class, CiCalActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i], open(ids[i]));
        }
        // This is read only after all five clicks, so its last value must be 5.
        assertEquals(5, SelPictureActivity.kind);
    }
}
