/*
 * Keeps one process-wide Camera in static fields, opens it on first use, and switches its flash by
 * rewriting the camera parameters.
 */
package util;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * Holds one shared back camera for the flashlight and turns its flash between torch and off.
 */
public class FlashHelper {
    public static Camera camera;
    public static SurfaceTexture previewTexture;

    /**
     * Opens the camera once and starts a preview on an off-screen texture, which some devices
     * need before the flash lights. Returns false when no camera can be had.
     */
    public static boolean initCamera() {
        if (camera != null) {
            return true;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return false;
            }
            previewTexture = new SurfaceTexture(0);
            camera.setPreviewTexture(previewTexture);
            camera.startPreview();
            return true;
        } catch (Exception e) {
            // Clearing both fields on failure lets the next call try to open the camera again
            // instead of reusing one that was half set up.
            camera = null;
            previewTexture = null;
            return false;
        }
    }

    public static void setFlashOn(boolean on) {
        if (!initCamera()) {
            return;
        }
        // The parameters are read, changed and written back as a whole; changing the returned
        // object alone leaves the camera as it was.
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }
}
