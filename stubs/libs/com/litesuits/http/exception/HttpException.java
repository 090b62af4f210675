// Stand-in for LiteHttp (com.litesuits.http.exception.HttpException), which no registry serves: why a
// request failed (no network, an I/O error, an HTTP error status, or an answer that could not be read).
package com.litesuits.http.exception;

public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
