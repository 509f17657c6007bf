/*
 * Click listener that stores a fragment and a mode when built and, on each click, passes the
 * fragment and the clicked view to one of two static fragment methods: one copies the result, the
 * other translates.
 */
package clicks;

import android.view.View;

import com.valtaza.translator.TranslateFragment;

public final class TranslateClickListener implements View.OnClickListener {
    public final int mode;

    public final TranslateFragment fragment;

    public TranslateClickListener(TranslateFragment translateFragment, int mode) {
        this.mode = mode;
        this.fragment = translateFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 copies the result. Every other value translates, not just 1.
        switch (mode) {
            case 0:
                TranslateFragment.copyResult(this.fragment, view);
                return;
            default:
                TranslateFragment.translate(this.fragment, view);
                return;
        }
    }
}
