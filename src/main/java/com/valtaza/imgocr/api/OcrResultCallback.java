/*
 * Receives the outcome of one recognition from OcrRecognizeCallback.accept on the main thread.
 */
package com.valtaza.imgocr.api;

public interface OcrResultCallback {
    /**
     * code "0" with the list of recognised lines as result, or an error code, message and null.
     */
    void onResult(String code, String msg, Object result);
}
