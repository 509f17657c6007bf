/*
 * GifConverterImpl sends progress percentages, then either the output path or an error message.
 */
package videoapi;

/**
 * Outcome of a video-to-GIF conversion, delivered on the main thread.
 */
public interface GifConvertCallback {
    void onSuccess(String path);

    void onError(String msg);

    void onProgress(int progress);
}
