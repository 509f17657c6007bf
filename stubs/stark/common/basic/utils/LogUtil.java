/*
 * Stand-in for the stark common library, which no registry serves: writes the given values,
 * joined by spaces, to the Android log.
 */
package stark.common.basic.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {

    public static void e(Object... msgs) {
        Log.e("LogUtil", TextUtils.join(" ", msgs));
    }
}
