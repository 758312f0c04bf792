package com.alnolio.data.exception;

/**
 * The request body could not be signed.
 */
public class EncryptionException extends RuntimeException {

    public EncryptionException(String message) {
        super(message);
    }
}
