package com.alnolio.data.exception;

/**
 * The server asked the client to try the call again (resultCode 1999).
 */
public class RetryException extends ResponseException {

    public RetryException(int code, String message) {
        super(code, message);
    }
}
