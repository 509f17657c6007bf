/*
 * Drives HomeActivity's bottom tabs and the reporting switch in SettingsActivity under
 * Robolectric. startHome builds the activity and idles the main looper so fragment work posted
 * during setup has run; tap does the same after each click. The tab test checks that each page
 * replaces the previous one and that the tab marks follow the selection. The switch test checks
 * that ChannelUtil.analyticsDisabled follows the switch and is restored when the home screen
 * starts again.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.jkc.changfan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import channel.ChannelUtil;
import flc.ast.activity.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static HomeActivity startHome() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void tap(HomeActivity activity, int tabId) {
        activity.findViewById(tabId).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachTabShowsItsPage() {
        HomeActivity activity = startHome();
        // The first tool icon of the home page shows the home fragment is attached at start.
        assertNotNull(activity.findViewById(R.id.ivHomeTool1));
        assertTrue(activity.findViewById(R.id.llHome).isSelected());

        tap(activity, R.id.llTool);
        assertNotNull(activity.findViewById(R.id.ivTool1));
        // The tool page replaces the home page, so the home view is gone from the hierarchy, not
        // merely hidden.
        assertNull(activity.findViewById(R.id.ivHomeTool1));
        assertTrue(activity.findViewById(R.id.ivTool).isSelected());
        assertFalse(activity.findViewById(R.id.ivHome).isSelected());

        tap(activity, R.id.llScan);
        assertNotNull(activity.findViewById(R.id.ivScanWord));
        assertTrue(activity.findViewById(R.id.ivScan).isSelected());

        tap(activity, R.id.llMy);
        assertTrue(activity.findViewById(R.id.tvMy).isSelected());
        // The first child of the content container on the My page opens settings. The started
        // intent is read from the shadow, and no activity is really launched.
        activity.mDataBinding.fragContent.getChildAt(0).performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reportingSwitchIsKeptOverRestart() {
        startHome();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ImageView switchImage = settings.findViewById(R.id.ivSettingsSwitch);
        // getCreatedFromResId tells which drawable resource the image holds, so the on and off
        // icons can be told apart.
        assertEquals(R.drawable.home_switch_on, shadowOf(switchImage.getDrawable()).getCreatedFromResId());
        switchImage.performClick();
        assertTrue(ChannelUtil.analyticsDisabled);
        assertEquals(R.drawable.home_switch_off, shadowOf(switchImage.getDrawable()).getCreatedFromResId());

        // A new start of the process forgets the flag; the launcher reads it back.
        ChannelUtil.analyticsDisabled = false;
        startHome();
        // The static flag was just cleared, so starting home must set it again from the choice the
        // switch stored.
        assertTrue(ChannelUtil.analyticsDisabled);
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        switchImage = settings.findViewById(R.id.ivSettingsSwitch);
        // A fresh settings screen shows the off icon from the restored flag.
        assertEquals(R.drawable.home_switch_off, shadowOf(switchImage.getDrawable()).getCreatedFromResId());
        switchImage.performClick();
        // A second tap turns reporting back on.
        assertFalse(ChannelUtil.analyticsDisabled);
    }
}
