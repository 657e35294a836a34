/*
 * Builds the signed parameter map for a request. The caller's params are merged with common fields
 * in a sorted TreeMap, and the sorted pairs are joined into "key=value&…" with the secret
 * appended. The MD5 of that text, upper-cased, is added as "sign".
 */
package com.lz.smartlock.http.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class RequestMapUtils {

    // 参数名
    public static final String TIMESTAMP = "timestamp"; //时间
    public static final String APPTYPE = "apptype"; //平台
    public static final String APPKEY = "appkey"; //普通鉴权码
    public static final String APPVERSION = "appversion"; //版本号
    public static final String MEMBERENCODE = "memberencode";   //鉴权ID
    public static final String SIGN = "sign";
    public static final String USERNAME = "username";//用户账号

    // 参数的值
    public static final String ANDROID = "android";
    public static final String WHEELYS_APPKEY_ANDROID = "YOUR_APP_KEY";
    public static final String SECRET_CODE = "YOUR_SECRET_CODE";

    /**
     * 设置公共参数
     *
     * @param params
     * @return
     */
    public static Map<String, String> setParam(Map<String, String> params) {
        // A timestamp looks like "2024-01-31 09:05:07" in local time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String encode = SPUtils.getString(MEMBERENCODE);
        String login = params.get("login");
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put(TIMESTAMP, format.format(System.currentTimeMillis()));
        treeMap.put(APPTYPE, ANDROID);
        treeMap.put(APPKEY, WHEELYS_APPKEY_ANDROID);
        treeMap.put(APPVERSION, SPUtils.getString("version_code"));

        // A "login" entry equal to "login" marks a login call. Every key starting with "login" is
        // removed from the caller's own map, and no memberencode or username is added.
        if (TextUtils.equals(login, "login")) { //区别登录
            reMoveMapItem(params, "login");
        } else {
            if (!TextUtils.isEmpty(encode)) { //判断是否为空
                treeMap.put(MEMBERENCODE, encode);
                treeMap.put(USERNAME, SPUtils.getString("user_account"));
            }
        }

        // Caller params go in last, so they override common fields with the same key.
        treeMap.putAll(params);
        String sign = signStr(treeMap, SECRET_CODE);
        // The signature is computed before "sign" itself is added.
        String finalSign = MD5Utils.encode(sign).toUpperCase();
        treeMap.put(SIGN, finalSign);
        // The order of a HashMap does not matter once the sign has been computed.
        Map<String, String> resultMap = new HashMap<>();
        resultMap.putAll(treeMap);
        return resultMap;
    }


    // 生成签名字符串
    private static String signStr(TreeMap<String, String> sortedMap, String appSecret) {
        StringBuilder sb = new StringBuilder();
        // 循环
        for (String key : sortedMap.keySet()) {
            String value = "";
            // Keys named sign or signmethod, in any case, are excluded from the signed text.
            if (key.toLowerCase().equals(SIGN) || key.toLowerCase().equals("signmethod")) {
                continue;
            }
            // A null or empty value is written as an empty string, e.g. "key=&".
            if (!TextUtils.isEmpty(sortedMap.get(key))) {
                value = sortedMap.get(key);
            }
            // 拼接key value
            sb.append(key).append("=").append(value).append("&");
        }
        //去掉最后一个&
        if ("&".equals(sb.toString().substring(sb.length() - 1, sb.length()))) {
            sb.deleteCharAt(sb.length() - 1);
        }
        // 最后拼接字符串
        sb.append(appSecret);
        return sb.toString();
    }


    // 移除符合筛选的key
    private static void reMoveMapItem(Map map, String key) {
        if (map == null) {
            return;
        }
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String itemKey = (String) iterator.next();
            if (itemKey.startsWith(key)) {
                iterator.remove();
            }
        }
    }
}
