package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.jkc.changfan.R;
import com.valtaza.calculator.ci.CiCalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.HomeActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SignatureActivity;
import flc.ast.activity.TurntableActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolFragmentTest {

    @Test
    public void eachToolOpensItsScreen() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.llTool).performClick();
        ShadowLooper.idleMainLooper();
        int[] ids = {R.id.ivTool1, R.id.ivTool2, R.id.ivTool3, R.id.ivTool4, R.id.ivTool5};
        Class<?>[] screens = {SelPictureActivity.class, SelVideoActivity.class, SignatureActivity.class, TurntableActivity.class,
                CiCalActivity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(5, SelPictureActivity.kind);
    }
}
