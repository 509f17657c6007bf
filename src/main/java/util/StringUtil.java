/*
 * Appends into the given builder and returns that same builder so calls can be chained; a null
 * part appears as "null".
 */
package util;

public class StringUtil {

    /**
     * Appends each part to the builder in order.
     */
    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) builder.append(part);
        return builder;
    }
}
