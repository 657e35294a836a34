/*
 * Turns any throwable from a request pipeline into an ApiException with a numeric code and a
 * message for display, so subscribers deal with a single error type. handleException tests the
 * throwable against a fixed sequence of types, and the first match wins. Codes 1000 to 1005 are
 * local categories, while errors reported by the server keep the server's own code. HttpMethods'
 * error transformer calls it, and the same transformer produces the "code@msg" RuntimeExceptions
 * decoded in the last branch.
 */
package com.lz.smartlock.http.exception;

import com.google.gson.JsonParseException;
import com.lz.smartlock.utils.CommonUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Function: 针对返回的错误码转换对应的错误信息
 */
public class ExceptionEngine {

    //对应HTTP的状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            ex = new ApiException(e, 1003);
            // Every listed status and any other code fall through to the same message, so the
            // ApiException code stays 1003 and the HTTP status remains only inside the wrapped
            // HttpException.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.setMessage("和服务器失去连接了");
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            ex = new ApiException(resultException, resultException.code);
            ex.setMessage(resultException.message);
            return ex;
        } else if (e instanceof SecurityException) {
            ex = new ApiException(e, 1003);
            ex.setMessage("无法访问到网络");
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiException(e, 1001);
            ex.setMessage("数据解析错误");
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ApiException(e, 1002);
            ex.setMessage("网络中断，请检查您的网络状态");
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, 1002);
            ex.setMessage("网络中断，请检查您的网络状态");
            return ex;
        } else if (e instanceof UnknownHostException) {
            ex = new ApiException(e, 1002);
            ex.setMessage("网络中断，请检查您的网络状态");
            return ex;
        } else if (e instanceof IllegalArgumentException) {
            ex = new ApiException(e, 1003);
            ex.setMessage("请求参数不完整");
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ApiException(e, 1005);
            ex.setMessage("证书验证失败");
            return ex;
        } else if (e instanceof RuntimeException) {
            CommonUtils.getValueByName(e.getMessage(), "code");
            // 服务器错误以 "code@msg" 的形式传递
            if (e.getMessage() != null && e.getMessage().matches("(?s)-?\\d+@.*")) {
                // The split limit of 2 cuts only at the first '@', so the message may itself
                // contain '@': "2001@a@b" gives code 2001 and message "a@b". The (?s) flag lets
                // the text after '@' span line breaks.
                String[] arr = e.getMessage().split("@", 2);
                ex = new ApiException(new Throwable(arr[1]), Integer.parseInt(arr[0]));
                ex.setMessage(arr[1]);
            } else {
                // A runtime failure without the prefix keeps its own message, which may be null,
                // under code 1003.
                ex = new ApiException(e, 1003);
                ex.setMessage(e.getMessage());
            }
            return ex;
        } else {
            // Checked exceptions not matched above, such as other IOExceptions, fall back to code
            // 1000 with their raw message.
            ex = new ApiException(e, 1000);
            ex.setMessage(e.getMessage());
            return ex;
        }
    }
}
