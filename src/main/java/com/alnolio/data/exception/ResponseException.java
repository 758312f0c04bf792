package com.alnolio.data.exception;

/**
 * A failed call: the envelope's or the HTTP status code, and the message to show.
 */
public class ResponseException extends RuntimeException {

    private final int code;

    public ResponseException(String message) {
        this(0, message);
    }

    public ResponseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }

    public String message() {
        return getMessage();
    }
}
