/*
 * Hosts TranslateFragment in an AppCompatActivity with the text passed under KEY_TEXT, then drives
 * its buttons and language lists the way a user would. The single test walks the whole flow: it
 * copies before any result exists, picks a language from the general list and translates, opens
 * the full list and picks another, translates again, and copies. Toast text is read only after the
 * main looper is idled, so work posted by a click has run.
 */
package com.valtaza.translator;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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

@RunWith(RobolectricTestRunner.class)
public class TranslateFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // utilcode is pointed at this test's application, since its helpers otherwise hold on to a
        // context set up earlier.
        Utils.init(app);
    }

    private static String toast() {
        ShadowLooper.idleMainLooper();
        // The text comes from the standard message view of the most recent toast.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void clickRow(View page, int listId, int position) {
        RecyclerView list = page.findViewById(listId);
        // findViewHolderForAdapterPosition only finds rows that are laid out, which is why the
        // test idles the looper after unfolding the full list.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void translateAndCopyButtonsWorkInThePickedLanguage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TranslateFragment fragment = new TranslateFragment();
        Bundle args = new Bundle();
        args.putString(TranslateFragment.KEY_TEXT, "Hello worldwide world");
        fragment.setArguments(args);
        // commitNow attaches the fragment at once, so after the looper is idled requireView
        // returns its page.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        View page = fragment.requireView();
        TextView ret = page.findViewById(R.id.tv_ret);

        page.findViewById(R.id.tv_copy).performClick();
        // Pressing copy before any translation gives the no_tran_result toast instead of copying.
        assertEquals(app.getString(R.string.no_tran_result), toast());

        clickRow(page, R.id.rvGeneralLanguage, 1);
        page.findViewById(R.id.tv_translate).performClick();
        // The middle word stays as it is while the whole word world changes, so words are replaced
        // whole, not as substrings.
        assertEquals("你好 worldwide 世界", ret.getText().toString());

        page.findViewById(R.id.tv_unfold).performClick();
        ShadowLooper.idleMainLooper();
        clickRow(page, R.id.rvSelLanguage, 5);
        // Picking a row in the full list also closes that list.
        assertEquals(View.GONE, page.findViewById(R.id.rvSelLanguage).getVisibility());
        page.findViewById(R.id.tv_translate).performClick();
        assertEquals("hallo worldwide Welt", ret.getText().toString());

        page.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the latest translation on the clipboard and then confirms with the copy_suc
        // toast.
        assertEquals("hallo worldwide Welt", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_suc), toast());
    }
}
