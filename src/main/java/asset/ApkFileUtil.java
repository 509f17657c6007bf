/*
 * Reads text bundled with the app: the zip comment of an APK file, and asset files by name.
 */
package asset;

import com.blankj.utilcode.util.ResourceUtils;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public class ApkFileUtil {

    // The APK carries its channel JSON as its zip comment; null when there is none or the file is no zip.
    public static String readChannelJson(File apk) {
        // try-with-resources closes the zip on every path; a missing file, or one that is no zip,
        // lands in the catch.
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            return comment == null || comment.isEmpty() ? null : comment;
        } catch (IOException e) {
            return null;
        }
    }

    // The text of an asset file, or "" when it cannot be read.
    public static String readAsset(String name) {
        return ResourceUtils.readAssets2String(name);
    }
}
