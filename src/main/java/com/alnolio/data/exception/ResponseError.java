/*
 * Wraps a failed server reply or another error as a Throwable that carries an error code. The
 * Response constructor copies resultCode and errorMessage. The Throwable constructor sets neither,
 * so getErrorCode then returns 0.
 */
package com.alnolio.data.exception;

import com.alnolio.data.network.response.base.Response;

public class ResponseError extends Throwable {
    private int errorCode;
    private String errorMessage;
    private String errorUrl;

    public ResponseError(Response response) {
        super(response.errorMessage);
        this.errorCode = response.resultCode;
        this.errorMessage = response.errorMessage;
    }

    public ResponseError(int code, String message) {
        super(message);
        this.errorCode = code;
        this.errorMessage = message;
    }

    public ResponseError(Throwable throwable) {
        super(throwable);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
