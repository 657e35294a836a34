package com.lz.smartlock.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class CommonUtils {

    /**
     * Shared by every caller, so the guard works across all buttons, not per button.
     */
    private static long lastClickTime;

    /**
     * 防止按钮多次点击重复申请
     */
    public static boolean isFastDoubleClick(long intervalMillis) {
        long time = System.currentTimeMillis();
        long elapsed = time - lastClickTime;
        // intervalMillis is a window in milliseconds. With the last accepted click at 1000 and
        // intervalMillis 500, a click at 1300 is rejected and not recorded, while one at 1600 is
        // accepted and recorded. A zero or negative gap counts as a new click.
        if (0 < elapsed && elapsed < intervalMillis) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    /**
     * c方法：字符串分割 split（str= “|”）
     *
     * @return List
     */
    public static List<String> splitStr(String str, String split) {
        List<String> list = new ArrayList<String>();
        if (TextUtils.isEmpty(str))
            return list;
        // Each character of split is a separate delimiter and empty tokens are skipped, so "a||b"
        // with "|" gives [a, b].
        StringTokenizer st = new StringTokenizer(str, split);
        while (st.hasMoreElements()) {
            list.add(st.nextToken());
        }
        return list;
    }

    public static String getValueByName(String url, String name) {
        String result = "";
        // Without "?" the index is -1 and the whole url is read as the query. The first pair whose
        // key is name wins; no match gives "".
        int index = url.indexOf("?");
        String query = url.substring(index + 1);
        String[] keyvalue = query.split("&");
        for (String str : keyvalue) {
            if (str.startsWith(name + "=")) {
                result = str.replace(name + "=", "");
                break;
            }
        }
        return result;
    }

    /**
     * c方法：字符串去掉字符
     */
    public static String splitLastChar(StringBuffer sb, String chars) {
        if (TextUtils.isEmpty(sb.toString()))
            return sb.toString();
        // Removes at most one trailing character, and only when it equals chars exactly.
        String lastChar = sb.toString().substring(sb.length() - 1, sb.length());
        if (!chars.equals(lastChar))
            return sb.toString();
        return sb.deleteCharAt(sb.length() - 1).toString();
    }

    public static boolean isAppRunning(Context context, String packageAName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // True when any of up to 100 running tasks has a base activity from the given package.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100);

        if (tasks.size() > 0) {
            for (ActivityManager.RunningTaskInfo runningTaskInfoInfo : tasks) {
                if (runningTaskInfoInfo.baseActivity.getPackageName().equals(packageAName))
                    return true;
            }
        }
        return false;

    }

    //判断应用是否在后台
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (final ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                Log.i(context.getPackageName(), "此appimportace ="
                        + appProcess.importance
                        + ",context.getClass().getName()="
                        + context.getClass().getName());
                // Any importance other than FOREGROUND counts as background. A process that is not
                // listed returns false.
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i(context.getPackageName(), "处于后台"
                            + appProcess.processName);
                    return true;
                } else {
                    Log.i(context.getPackageName(), "处于前台"
                            + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }
}
