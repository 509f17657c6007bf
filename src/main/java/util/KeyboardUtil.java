/*
 * Thin helpers over the utilcode keyboard and bar utilities for noticing the soft keyboard.
 */
package util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;

public class KeyboardUtil {

    /**
     * The listener gets the keyboard height each time it changes (0 once the keyboard is closed).
     */
    public static void registerSoftInputChangedListener(Activity activity, KeyboardUtils.OnSoftInputChangedListener listener) {
        KeyboardUtils.registerSoftInputChangedListener(activity, listener);
    }

    /**
     * How far the keyboard covers the window's decor view; 0 when no more than the system bars do.
     */
    public static int getKeyboardHeight(Window window) {
        View decor = window.getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // Example: a decor bottom of 2340 and a visible bottom of 1500 give 840, which is returned
        // as is. With the keyboard closed, a gap of 130 against a bar total of 210 returns 0.
        int delta = Math.abs(decor.getBottom() - visible.bottom);
        return delta <= BarUtils.getNavBarHeight() + BarUtils.getStatusBarHeight() ? 0 : delta;
    }
}
