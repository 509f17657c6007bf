package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.jkc.changfan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelPictureActivityTest {
    private MediaStoreStandIn store;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        store = MediaStoreStandIn.install();
    }

    /** Starts the picker and waits until it has listed the store's pictures. */
    static SelPictureActivity startPicker(int kind) throws InterruptedException {
        SelPictureActivity.kind = kind;
        SelPictureActivity activity = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        View noData = activity.findViewById(R.id.tvSelPictureNoData);
        for (int i = 0; i < 250 && noData.getVisibility() == View.GONE && list(activity).getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rvSelPictureList);
    }

    static String badge(Activity activity, int position) {
        View row = list(activity).findViewHolderForAdapterPosition(position).itemView;
        TextView count = row.findViewById(R.id.tvSelPictureItemSel);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    static void pick(Activity activity, int position) {
        list(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsPicturesAndPuzzlesThemInPickOrder() throws Exception {
        store.pictures.addAll(Arrays.asList("/sdcard/DCIM/a.png", "/sdcard/DCIM/b.png"));
        SelPictureActivity activity = startPicker(7);
        assertEquals(2, list(activity).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvSelPictureNoData).getVisibility());

        pick(activity, 1);
        pick(activity, 0);
        assertEquals("2", badge(activity, 0));
        assertEquals("1", badge(activity, 1));
        activity.findViewById(R.id.tvSelPictureStart).performClick();
        assertEquals(PuzzleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList("/sdcard/DCIM/b.png", "/sdcard/DCIM/a.png"), PuzzleActivity.listPath);
    }

    @Test
    public void singlePickGoesToRecognitionOrPhotoRepair() throws Exception {
        store.pictures.addAll(Arrays.asList("/sdcard/DCIM/a.png", "/sdcard/DCIM/b.png"));
        String uriB = Uri.fromFile(new File("/sdcard/DCIM/b.png")).toString();
        SelPictureActivity activity = startPicker(3);
        pick(activity, 0);
        pick(activity, 1);
        activity.findViewById(R.id.tvSelPictureStart).performClick();
        assertEquals(IdentifyResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, IdentifyResultActivity.kind);
        assertEquals("/sdcard/DCIM/b.png", IdentifyResultActivity.imgPath);
        assertEquals(uriB, IdentifyResultActivity.imgUri);

        activity = startPicker(5);
        pick(activity, 1);
        activity.findViewById(R.id.tvSelPictureStart).performClick();
        assertEquals(PhotoFixActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(uriB, PhotoFixActivity.imgUri);
    }

    @Test
    public void emptyStoreShowsNoDataAndStartWithoutPickShowsToast() throws Exception {
        SelPictureActivity activity = startPicker(7);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSelPictureNoData).getVisibility());
        activity.findViewById(R.id.tvSelPictureStart).performClick();
        assertEquals(activity.getString(R.string.please_sel_picture), FlashLightActivityTest.latestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
