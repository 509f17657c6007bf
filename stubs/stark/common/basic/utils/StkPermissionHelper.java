/*
 * Stand-in for the stark common library, which no registry serves: asks for runtime permissions
 * from the top activity. Granted permissions answer at once; otherwise the answer comes through
 * the base activity's onRequestPermissionsResult.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class StkPermissionHelper {
    public static final int REQUEST_CODE = 0x5354;
    private static StkPermissionHelper sPending;

    private final String[] mPermissions;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        boolean granted = true;
        for (String permission : mPermissions) {
            granted &= ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (granted) {
            if (mCallback != null) mCallback.onGranted();
        } else if (activity == null) {
            if (mCallback != null) mCallback.onDenied(false);
        } else {
            sPending = this;
            ActivityCompat.requestPermissions(activity, mPermissions, REQUEST_CODE);
        }
    }

    /** Called by the base activity with the system's answer. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        StkPermissionHelper pending = sPending;
        if (requestCode != REQUEST_CODE || pending == null) return;
        sPending = null;
        boolean granted = grantResults.length == permissions.length;
        boolean never = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        if (pending.mCallback == null) return;
        if (granted) pending.mCallback.onGranted();
        else pending.mCallback.onDenied(never);
    }

    public static abstract class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean deniedForever) {
        }
    }
}
