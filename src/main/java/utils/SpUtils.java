/*
 * Wraps a private-mode SharedPreferences of the app, which it reaches through utilcode. Every
 * getInstance call builds a new wrapper, so callers decide whether to keep one.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's preferences file of the given name.
 */
public class SpUtils {
    public final SharedPreferences sp;

    private SpUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(String name) {
        return new SpUtils(name);
    }
}
