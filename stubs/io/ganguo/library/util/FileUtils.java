// Stand-in for io.ganguo.library.util.FileUtils (ganguo base library, not served).
package io.ganguo.library.util;

import java.io.File;

public class FileUtils {

    public static boolean checkFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
