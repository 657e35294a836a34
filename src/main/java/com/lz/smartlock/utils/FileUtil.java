/*
 * Handles file work for the app: picking a writable cache directory, saving bitmaps and byte
 * arrays there, reading assets and image files, formatting byte counts and scanning mount output
 * for an external card path. getCacheDirectory prefers external storage and falls back to internal
 * storage, and both save methods build their target path from it. The save methods return once a
 * background thread has started writing, so a returned path or true does not mean the data is on
 * disk, and write errors are only printed.
 */
package com.lz.smartlock.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;

public class FileUtil {
    // 从Assets中读取文件
    public String getFromAssets(Context context, String fileName) {
        try {
            // Lines are joined without separators, so a multi-line asset comes back as one line;
            // any failure, such as a missing asset, returns null.
            InputStreamReader inputReader = new InputStreamReader(context.getAssets().open(fileName)); // 获取文件
            BufferedReader bufferReader = new BufferedReader(inputReader); // 通过BufferedReader，一行一行读取文件
            String line;
            String result = "";
            while ((line = bufferReader.readLine()) != null) result += line;
            bufferReader.close();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String saveBitmapToFile(final Context context,
                                          final String filename,
                                          final String fileDirectory,
                                          final Bitmap bitmap) {
        // Pictures directory: the external files directory for pictures when storage is mounted,
        // otherwise a Pictures folder under internal files.
        File rootDir = getCacheDirectory(context, Environment.DIRECTORY_PICTURES);
        if (rootDir == null) {
            return null;
        }

        final File file;
        // An optional subfolder is created under the root; if it cannot be made, nothing is saved
        // and null is returned.
        if (!TextUtils.isEmpty(fileDirectory)) {
            File saveDir = new File(rootDir, fileDirectory); // 建立保存目录
            if (!saveDir.exists()) {
                if (!saveDir.mkdirs()) {
                    return null;
                }
            }
            file = new File(saveDir, filename);
        } else {
            file = new File(rootDir, filename);
        }
        final String filePath = file.getAbsolutePath();
        new Thread(new Runnable() {

            @Override
            public void run() {
                BufferedOutputStream fos = null;
                try {
                    fos = new BufferedOutputStream(new FileOutputStream(filePath));

                    // Format follows the text after the last dot, ignoring case: png gives PNG,
                    // jpg or jpeg give JPEG, and anything else, including a name with no dot,
                    // gives WEBP; quality is 100 in every case.
                    if (filePath.substring(filePath.lastIndexOf(".") + 1).equalsIgnoreCase("png")) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } else if (filePath.substring(filePath.lastIndexOf(".") + 1).equalsIgnoreCase("jpg")
                            || filePath.substring(filePath.lastIndexOf(".") + 1).equalsIgnoreCase("jpeg")) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fos);
                    }

                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
        // Returned before the thread finishes, so a caller reading the file right away may find it
        // missing or partial.
        return filePath;
    }

    public static Bitmap getDiskBitmap(String pathString) {
        Bitmap bitmap;
        try {
            File file = new File(pathString);
            // A path that is not a regular file returns null; decodeFile itself returns null for
            // data it cannot decode.
            if (file.isFile() && file.exists()) {
                bitmap = BitmapFactory.decodeFile(pathString);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * directoryType is the type passed to getCacheDirectory. True means the file exists and
     * the writer thread has started, not that data was written.
     */
    public static boolean saveFileToCacheDirectory(Context context, String name, String path, final byte[] data, String directoryType) throws Exception {
        File rootDir = getCacheDirectory(context, directoryType);
        if (rootDir == null) {
            return false;
        }

        final File file;
        if (!TextUtils.isEmpty(path)) {
            File saveDir = new File(rootDir, path); // 建立保存目录
            if (!saveDir.exists()) {
                if (!saveDir.mkdirs()) {
                    return false;
                }
            }
            file = new File(saveDir, name);
        } else {
            file = new File(rootDir, name);
        }
        // The file is created up front so that false covers directory and creation failures; the
        // writer thread then truncates and overwrites it.
        if (!file.exists()) {
            if (!file.createNewFile()) {
                return false;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                BufferedOutputStream bos = null;
                try {
                    fos = new FileOutputStream(file);     // 文件输出流
                    bos = new BufferedOutputStream(fos);  // 缓冲流
                    bos.write(data);                      // 写入流中
                    bos.flush();                          // 刷出
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    if (bos != null)
                        try {
                            bos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }
            }
        }).start();
        return true;
    }

    private static File getCacheDirectory(Context context, @Nullable String type) {
        // External storage first; internal storage is only tried when the external lookup yields
        // null.
        File appCache = getExternalCacheDirectory(context, type);
        if (appCache == null) {
            appCache = getInternalCacheDirectory(context, type);
        }
        if (appCache == null) {
            Log.e("getCacheDirectory",
                    "getCacheDirectory fail ,the reason is mobile phone unknown exception!");
        } else {
            // A failed mkdirs is only logged; the path is still returned, so callers may get a
            // directory that does not exist.
            if (!appCache.exists() && !appCache.mkdirs()) {
                Log.e("getCacheDirectory",
                        "getCacheDirectory fail ,the reason is make directory fail!");
            }
        }
        return appCache;
    }

    private static File getExternalCacheDirectory(Context context, @Nullable String type) {
        File appCache = null;
        // Gives null only when external storage is not mounted. When mounted, a null from the
        // context is replaced by a path built under the storage root, so the result is then
        // non-null.
        if (Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            if (TextUtils.isEmpty(type)) {
                appCache = context.getExternalCacheDir();
            } else {
                appCache = context.getExternalFilesDir(type);
            }
            if (appCache == null) {
                appCache = new File(Environment.getExternalStorageDirectory(),
                        "Android/data/" + context.getPackageName() + "/cache/" + type);
            }
            if (!appCache.exists() && !appCache.mkdirs()) {
                Log.e("getExternalDirectory",
                        "getExternalDirectory fail ,the reason is make directory fail !");
            }
        } else {
            Log.e("getExternalDirectory",
                    "getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail!");
        }
        return appCache;
    }

    private static File getInternalCacheDirectory(Context context, @Nullable String type) {
        File appCache;
        // No type means the cache directory; a type names a subfolder of the internal files
        // directory, so Pictures gives files/Pictures.
        if (TextUtils.isEmpty(type)) {
            appCache = context.getCacheDir();
        } else {
            appCache = new File(context.getFilesDir(), type);
        }
        if (!appCache.exists() && !appCache.mkdirs()) {
            Log.e("getInternalDirectory",
                    "getInternalDirectory fail ,the reason is make directory fail !");
        }
        return appCache;
    }

    private byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Always JPEG at quality 100, whatever format the bitmap came from, so any transparency is
        // lost.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 将字节数转换为带单位的大小字符串
     */
    public static String getFileSize(double fileS) {// 转换文件大小
        DecimalFormat df = new DecimalFormat("#");
        String[] units = new String[]{"B", "K", "M", "G", "T", "P"};
        int index = 0;
        // Divides by 1024 until the value is below 1024 or the last unit P is reached, then rounds
        // to a whole number. For example 1536 becomes 1.5 after one step, index 1, and prints as
        // 2K; 500 stays 500B.
        while (fileS >= 1024 && index < units.length - 1) {
            fileS = fileS / 1024;
            index++;
        }
        return df.format(fileS) + units[index];
    }

    public static String getExtSdCardPath() {
        String path = "";
        try {
            Process p = Runtime.getRuntime().exec("mount");
            InputStream is = p.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                // Lines mentioning secure or asec are skipped; of the rest, those with fat or fuse
                // yield their second space-separated field. Each match overwrites the previous
                // one, so the last matching line wins; no match returns an empty string and an
                // IOException returns null.
                if (!line.contains("secure")
                        && !line.contains("asec")) {
                    if (line.contains("fat")) {
                        String[] pars = line.split(" ");
                        if (pars.length > 1) {
                            path = pars[1];
                        }
                    } else if (line.contains("fuse")) {
                        String[] pars = line.split(" ");
                        if (pars.length > 1) {
                            path = pars[1];
                        }
                    }
                }
            }
            p.destroy();
        } catch (IOException e) {
            e.printStackTrace();

            return null;
        }
        return path;
    }
}
