package com.teltadex.kdb.data.exception;

/**
 * The server answered with a positive error code that has no meaning known to the app.
 */
public class UnknownException extends RuntimeException {

    public UnknownException() {
    }

    public UnknownException(String message) {
        super(message);
    }
}
