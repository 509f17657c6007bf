/*
 * Stand-in for the stark common library, which no registry serves: tells a second tap within
 * half a second from a new one.
 */
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLastClick = -INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now >= sLastClick && now - sLastClick < INTERVAL;
        sLastClick = now;
        return fast;
    }
}
