/*
 * A runtime error that carries a server result code and message, which ExceptionEngine copies.
 */
package com.lz.smartlock.http.exception;

public class ServerException extends RuntimeException {
    int code;
    String message;
}
