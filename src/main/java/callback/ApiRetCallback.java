/*
 * Single-method listener for recognition answers, where a failure and an empty result both give
 * null.
 */
package callback;

public interface ApiRetCallback {
    /**
     * Answer of a recognition service on the main thread: result is null when nothing was found
     * or the request failed.
     */
    void onResult(boolean success, String msg, Object result);
}
