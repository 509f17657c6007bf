/*
 * Checks the recognition result screen for four kinds of picture, chosen through
 * IdentifyResultActivity's static kind, imgPath and imgUri fields before the activity is built.
 * Each picture is drawn on a bitmap, written as a PNG into the app's files directory and
 * recognised while the helper polls the main looper. Polling stops once the result panel is
 * visible or a toast appears. Kind 1 covers printed text, copying and hiding the panel, and kind 2
 * covers ID-card fields and their error messages. Kinds 3 and 4 cover a plant and an animal, with
 * a no-result toast for plain white pictures.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyResultActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<IdentifyResultActivity> controller;

    @Before
    public void setUp() {
        // Each test gets its own application, so utilcodex is pointed at it again.
        Utils.init(app);
    }

    @After
    public void tearDown() {
        // Each test leaves its last activity in controller and it is shut down here; tests that
        // build several pictures destroy the earlier ones themselves.
        controller.pause().stop().destroy();
    }

    /** A white picture, filled with colour, with each line printed in black. */
    private IdentifyResultActivity identify(int kind, int fill, String... lines) throws Exception {
        // Height grows by 70 px per line: two lines give 60 + 140 = 200 px with baselines at 80
        // and 150, and no lines give a blank 60 px picture.
        Bitmap bitmap = Bitmap.createBitmap(640, 60 + 70 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(fill);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], 30, 80 + 70 * i, paint);
        // Pictures of one kind within a test share a file name, so each call overwrites the
        // previous picture of that kind.
        File file = new File(app.getFilesDir(), "pic" + kind + ".png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(file.toPath(), png.toByteArray());
        IdentifyResultActivity.kind = kind;
        IdentifyResultActivity.imgPath = file.getPath();
        IdentifyResultActivity.imgUri = Uri.fromFile(file).toString();
        // Clearing toasts first means the loop below only stops on a toast raised for this
        // picture.
        ShadowToast.reset();
        controller = Robolectric.buildActivity(IdentifyResultActivity.class).setup();
        IdentifyResultActivity activity = controller.get();
        View panel = activity.findViewById(R.id.rlIdentifyResultView);
        // Up to 600 waits of 50 ms, about 30 s in all, each followed by running the main looper so
        // results posted back from the work are delivered.
        for (int i = 0; i < 600 && panel.getVisibility() != View.VISIBLE && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    private static String resultText(IdentifyResultActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvIdentifyResultShowText)).getText().toString();
    }

    private static String toast() {
        // Idling first lets a toast still queued on the main thread be shown before it is read.
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void printedTextShowsLinesCopiesAndHides() throws Exception {
        IdentifyResultActivity activity = identify(1, Color.WHITE, "Hello World", "Second line 42");
        // Recognised lines are joined with newlines in the order they appear in the picture.
        assertEquals("Hello World\nSecond line 42", resultText(activity));

        activity.findViewById(R.id.tvIdentifyResultCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello World\nSecond line 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_suc), toast());

        // The show area toggles the panel: the first click hides it and the second shows it again.
        activity.findViewById(R.id.rlIdentifyResultShow).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.rlIdentifyResultView).getVisibility());
        activity.findViewById(R.id.rlIdentifyResultShow).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlIdentifyResultView).getVisibility());
    }

    @Test
    public void blankPictureHasNoWords() throws Exception {
        identify(1, Color.WHITE);
        assertEquals(app.getString(R.string.img_is_no_word), toast());
    }

    @Test
    public void idCardShowsItsFieldsOrWhatIsWrong() throws Exception {
        IdentifyResultActivity activity = identify(2, Color.WHITE, "Name ZHANG SAN", "Nation HAN", "ID 11010519491231002X");
        // Sex and birth date are not printed in the picture and are derived from the number: the
        // birth date from digits 7 to 14 (19491231), and the sex from the seventeenth digit;
        // fields absent from the picture stay empty.
        assertEquals("姓名：ZHANG SAN\n性别：女\n民族：HAN\n身份证号：11010519491231002X\n出生日期：19491231"
                + "\n住址：\n签发机关：\n签发日期：\n失效日期：", resultText(activity));
        controller.pause().stop().destroy();

        // Changing only the last character from X to 1 gives a number that is rejected with the
        // second legality message.
        identify(2, Color.WHITE, "ID 110105194912310021");
        assertEquals(app.getString(R.string.idcard_is_legal_text2), toast());
        controller.pause().stop().destroy();

        // A name with no number gives the first legality message instead.
        identify(2, Color.WHITE, "Name ZHANG SAN");
        assertEquals(app.getString(R.string.idcard_is_legal_text1), toast());
        controller.pause().stop().destroy();

        // A blank picture yields no words at all, and that message comes before any ID-card check.
        identify(2, Color.WHITE);
        assertEquals(app.getString(R.string.img_is_no_word), toast());
    }

    @Test
    public void plantAndAnimalShowScoreNameAndDescription() throws Exception {
        // The plant and animal pictures hold no lines, only a flat fill; the white pictures in the
        // next test get no result, so the fill colour is what is recognised.
        IdentifyResultActivity activity = identify(3, 0xFF2E7D32);
        assertEquals("可信度：1.0\n名称：龟背竹\n简介：天南星科龟背竹属，叶大而有孔裂，喜温暖潮湿。", resultText(activity));
        controller.pause().stop().destroy();

        activity = identify(4, 0xFFA0522D);
        assertEquals("可信度：1.0\n名称：狗\n简介：犬科犬属，人类最早驯养的动物之一。", resultText(activity));
    }

    @Test
    public void plainPictureHasNoPlantOrAnimal() throws Exception {
        // A plain white picture gets a kind-specific message instead of a result: no plant for
        // kind 3, no animal for kind 4.
        identify(3, Color.WHITE);
        assertEquals(app.getString(R.string.img_is_no_plant), toast());
        controller.pause().stop().destroy();

        identify(4, Color.WHITE);
        assertEquals(app.getString(R.string.img_is_no_animal), toast());
    }
}
