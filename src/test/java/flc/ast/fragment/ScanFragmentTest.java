/*
 * A Robolectric test that attaches ScanFragment to a plain AppCompatActivity and walks its four
 * scan kinds. Each kind view opens a mode dialog. The shoot choice must close the dialog and start
 * CameraActivity. The album choice must start SelPictureActivity. Both must leave the static kind
 * at the kind's position plus one. Finally, the cancel choice must close the dialog without
 * starting anything.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.jkc.changfan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.SelPictureActivity;

@RunWith(RobolectricTestRunner.class)
public class ScanFragmentTest {

    @Test
    public void eachKindOpensModeDialogWhoseChoicesStartTheirScreens() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScanFragment fragment = new ScanFragment();
        // commitNow attaches the fragment at once, so requireView works on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        int[] kinds = {R.id.ivScanWord, R.id.ivScanIDCard, R.id.ivScanPlant, R.id.ivScanAnimal};
        for (int i = 0; i < kinds.length; i++) {
            fragment.requireView().findViewById(kinds[i]).performClick();
            // The dialog is taken from Robolectric's record of the latest dialog shown, so the
            // click must show it immediately.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.llDialogSelModeShoot).performClick();
            // This is checked without idling the looper, so the shoot choice must dismiss the
            // dialog synchronously.
            assertFalse(dialog.isShowing());
            assertEquals(CameraActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            // Kinds are numbered in array order: ivScanWord gives 1, ivScanIDCard 2, ivScanPlant
            // 3, ivScanAnimal 4.
            assertEquals(i + 1, CameraActivity.kind);

            fragment.requireView().findViewById(kinds[i]).performClick();
            dialog.findViewById(R.id.llDialogSelModeAlbum).performClick();
            assertEquals(SelPictureActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            assertEquals(i + 1, SelPictureActivity.kind);
        }
        fragment.requireView().findViewById(R.id.ivScanWord).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogSelModeCancel).performClick();
        // Idles the main looper so that a dismissal posted by the cancel click takes effect before
        // isShowing is read.
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Every intent from the loop was already taken off the queue, so null here means cancel
        // started no activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
