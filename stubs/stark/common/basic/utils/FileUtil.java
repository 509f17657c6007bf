/*
 * Stand-in for the stark common library, which no registry serves: file paths under the app's
 * internal files folder.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    /** A new file path in the given folder (e.g. "/myTemp") named by the time, with the suffix. */
    public static String generateFilePath(String folder, String suffix) {
        return PathUtils.getInternalAppFilesPath() + folder + "/" + System.currentTimeMillis() + suffix;
    }
}
