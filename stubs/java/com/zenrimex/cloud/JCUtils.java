// Stand-in for the video-calling cloud SDK's JCUtils: the two file checks JCStorageImpl calls.
package com.zenrimex.cloud;

import java.io.File;

public class JCUtils {
    public static boolean isFileExist(String path) {
        return path != null && new File(path).isFile();
    }

    public static long getFileSize(String path) {
        return path == null ? 0 : new File(path).length();
    }
}
