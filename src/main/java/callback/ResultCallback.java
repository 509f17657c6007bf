/*
 * Single-method listener that reports either success with data or failure with a message.
 */
package callback;

public interface ResultCallback {
    /**
     * Answer of a request on the main thread: the data on success, else an error message.
     */
    void onResult(boolean success, String errMsg, Object data);
}
