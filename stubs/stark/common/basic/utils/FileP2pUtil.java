/*
 * Stand-in for the stark common library, which no registry serves: copies the app's private
 * images into the public Pictures folder and has the media scanner index them.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class FileP2pUtil {

    private static File publicFile(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
    }

    private static Uri scanned(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        return Uri.fromFile(file);
    }

    public static Uri copyPrivateImgToPublic(Context context, String path) {
        File file = publicFile(new File(path).getName());
        return FileUtils.copy(path, file.getPath()) ? scanned(context, file) : null;
    }

    public static Uri saveBitmap2Png(Context context, Bitmap bitmap) {
        File file = publicFile(System.currentTimeMillis() + ".png");
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG) ? scanned(context, file) : null;
    }
}
