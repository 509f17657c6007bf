/*
 * Locale.US keeps the decimal separator a dot on any device; format(3.14159, 2) gives "3.14".
 */
package utils;

import java.util.Locale;

public class NumberFormatUtil {

    /**
     * The value with the given number of decimals, rounded half up.
     */
    public static String format(double value, int decimals) {
        return String.format(Locale.US, "%." + decimals + "f", value);
    }
}
