/*
 * Checked exception that pairs a wrapped cause with a code fixed at construction and an optional
 * display message.
 */
package com.lz.smartlock.http.exception;

/**
 * 请求出错时交给界面的异常，带错误码和提示信息
 */
public class ApiException extends Exception {
    private final int code;
    private String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 返回setMessage设置的提示信息；未设置时为原异常的信息
     */
    @Override
    public String getMessage() {
        // For example, with no message set and a cause whose message is "timeout", this returns
        // "timeout". With neither a message nor a cause, it returns null.
        if (message == null && getCause() != null) {
            return getCause().getMessage();
        }
        return message;
    }
}
