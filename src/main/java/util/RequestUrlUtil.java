/*
 * Reads the address from a JVM system property on every call, so a later change takes effect at
 * once.
 */
package util;

/**
 * The signature site's form address, from the "sign.url" setting (a system property) that
 * whoever runs the app points at the site.
 */
public class RequestUrlUtil {
    public static String getUrl() {
        return System.getProperty("sign.url", "");
    }
}
