/*
 * Exercises the translation screen. Setup shows a default result, and typing followed by closing
 * the keyboard triggers a new translation. The copy icon puts the result on the clipboard. Picking
 * another language goes through SelLanguageActivity and comes back through the result intent. The
 * chosen language is kept: a fresh picker lists it as recent, and a fresh TranslateActivity
 * translates into it. toast drains the looper and reads the message text of the latest toast.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import adapters.TranslateLanguageAdapter;
import stark.common.other.LanCode;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Utils.init(app);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toast() {
        ShadowLooper.idleMainLooper();
        // Reads the message TextView of the toast's view; this fails with a null pointer if no
        // toast was shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The keyboard covers part of the window, then closes. */
    private static void typeAndCloseKeyboard(Activity activity, String content) {
        ((EditText) activity.findViewById(R.id.etTranslateContent)).setText(content);
        // Moves the decor view's bottom out by 600 px and back, dispatching a global layout after
        // each move. This is how the test makes the screen see the keyboard open and then close.
        View decor = activity.getWindow().getDecorView();
        int bottom = decor.getBottom();
        decor.setBottom(bottom + 600);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        decor.setBottom(bottom);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void closingKeyboardTranslatesAndCopyTakesResult() {
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        // Drains the looper so the first translation, started during setup, has shown its result.
        ShadowLooper.idleMainLooper();
        assertEquals("hello，world", text(activity, R.id.tvTranslateResult));

        typeAndCloseKeyboard(activity, "谢谢 世界");
        // The new text is translated once the keyboard has closed.
        assertEquals("thank you world", text(activity, R.id.tvTranslateResult));

        activity.findViewById(R.id.ivTranslateCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("thank you world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_suc), toast());
    }

    @Test
    public void otherLanguagePickedIsReturnedSavedAndTranslatedInto() {
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tvTranslateSelOther).performClick();
        // getNextStartedActivityForResult keeps the request, so receiveResult below can be matched
        // to it.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelLanguageActivity.class.getName(), started.getComponent().getClassName());
        // The picker receives the current target language through a static field; before any
        // choice this is EN.
        assertEquals(LanCode.EN, SelLanguageActivity.selLanCode);

        SelLanguageActivity sel = Robolectric.buildActivity(SelLanguageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView all = sel.findViewById(R.id.rvLanguage2);
        // Position 2 of the full list is expected to hold this language, which is checked by its
        // label before the click.
        View japanese = all.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("日语", ((TextView) japanese.findViewById(R.id.tvLanguageItemText)).getText().toString());
        japanese.performClick();
        // Clicking a language sets RESULT_OK and puts the chosen code in the type extra.
        assertEquals(Activity.RESULT_OK, shadowOf(sel).getResultCode());
        Intent result = shadowOf(sel).getResultIntent();
        assertEquals(LanCode.JP, result.getSerializableExtra("type"));

        // Hands the picker's result back to the translation screen with the original request
        // intent, as the framework would.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        assertEquals("こんにちは，世界", text(activity, R.id.tvTranslateResult));
        RecyclerView languages = activity.findViewById(R.id.rvTranslateLanguage);
        // The chosen language becomes the first entry of the screen's language list.
        assertEquals(LanCode.JP, ((TranslateLanguageAdapter) languages.getAdapter()).getItem(0));

        // the choice is kept: the picker lists it as recent, and the next start translates into it
        SelLanguageActivity again = Robolectric.buildActivity(SelLanguageActivity.class).setup().get();
        // Exactly one recent entry: the language just chosen.
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rvLanguage1)).getAdapter().getItemCount());
        TranslateActivity next = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("こんにちは，世界", text(next, R.id.tvTranslateResult));
    }

    @Test
    public void copyWithoutResultSaysSo() {
        // Only created, not started or resumed, so no translation has produced a result yet.
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).create().get();
        activity.findViewById(R.id.ivTranslateCopy).performClick();
        assertEquals(app.getString(R.string.no_tran_result), toast());
    }
}
