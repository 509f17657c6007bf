/*
 * Collects text pieces, each optionally coloured, into one spannable buffer and finally shows it
 * in the given TextView. Callers set the public fields directly. append, commit and create all
 * commit the pending piece first, so a colour must be set after the append that starts its piece.
 */
package span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds a text piece by piece. append starts a new piece; type, text and foregroundColor describe
 * the piece being built until commit adds it; create commits the last piece and shows the text.
 */
public class SpanTextBuilder {
    /** 0: plain text. */
    public int type;
    public CharSequence text;
    /** 0: the view's own colour. */
    public int foregroundColor;

    private final TextView mTextView;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    public SpanTextBuilder(TextView textView) {
        mTextView = textView;
    }

    public SpanTextBuilder append(CharSequence text) {
        commit();
        this.text = text;
        return this;
    }

    /**
     * Example: with 3 chars already built, committing "ab" in red puts a span over [3, 5). The
     * exclusive bounds keep text appended later from taking on that colour.
     */
    public SpanTextBuilder commit() {
        if (type == 0 && text != null) {
            int start = mBuilder.length();
            mBuilder.append(text);
            if (foregroundColor != 0) {
                mBuilder.setSpan(new ForegroundColorSpan(foregroundColor), start, mBuilder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Cleared even when nothing was added, so no setting carries into the next piece.
        type = 0;
        text = null;
        foregroundColor = 0;
        return this;
    }

    public void create() {
        commit();
        mTextView.setText(mBuilder);
    }
}
