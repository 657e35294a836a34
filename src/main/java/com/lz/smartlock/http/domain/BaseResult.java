/*
 * Generic envelope read only through getters, where T is the payload type carried in data for each
 * request.
 */
package com.lz.smartlock.http.domain;

/**
 * 服务器返回数据的统一格式：{"code":0,"msg":"...","data":...}，code为0表示成功
 */
public class BaseResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
