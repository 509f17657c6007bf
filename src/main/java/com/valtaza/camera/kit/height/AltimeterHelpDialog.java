/*
 * Shows R.string.altimeter_help as the dialog's whole content, in one plain TextView padded
 * equally on all four sides.
 */
package com.valtaza.camera.kit.height;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jkc.changfan.R;

/** Explains the measuring steps. */
public class AltimeterHelpDialog extends Dialog {

    public AltimeterHelpDialog(Context context) {
        super(context);
        TextView text = new TextView(context);
        // Turns 16dp into pixels; at density 3 the padding is 48px, and the int cast drops any
        // fraction.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(R.string.altimeter_help);
        setContentView(text);
    }
}
