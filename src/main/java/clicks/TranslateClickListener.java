package clicks;

import android.view.View;

import com.valtaza.translator.TranslateFragment;

public final class TranslateClickListener implements View.OnClickListener {
    public final int mode;

    public final TranslateFragment fragment;

    /**
     * The int chooses which fragment handler receives clicks on the view.
     */
    public TranslateClickListener(TranslateFragment translateFragment, int i) {
        this.mode = i;
        this.fragment = translateFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to g. Every other value falls through to h, not just 1.
        switch (mode) {
            case 0:
                TranslateFragment.g(this.fragment, view);
                return;
            default:
                TranslateFragment.h(this.fragment, view);
                return;
        }
    }
}
