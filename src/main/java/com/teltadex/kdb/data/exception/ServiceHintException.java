package com.teltadex.kdb.data.exception;

/**
 * The server answered with a hint for the user instead of a result (server code 300); the message is shown as is.
 */
public class ServiceHintException extends RuntimeException {

    public ServiceHintException() {
    }

    public ServiceHintException(String message) {
        super(message);
    }
}
