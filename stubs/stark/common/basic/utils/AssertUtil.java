/*
 * Stand-in for the stark common library, which no registry serves: argument checks that throw.
 */
package stark.common.basic.utils;

import android.text.TextUtils;

public class AssertUtil {

    public static void assertForNull(Object obj, String msg) {
        if (obj == null) throw new IllegalArgumentException(msg);
    }

    public static void assertForEmpty(String str, String msg) {
        if (TextUtils.isEmpty(str)) throw new IllegalArgumentException(msg);
    }
}
