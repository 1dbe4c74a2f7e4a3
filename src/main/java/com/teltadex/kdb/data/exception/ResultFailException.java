package com.teltadex.kdb.data.exception;

/**
 * The server could not carry out the request (server code 500), or a local step failed; the message is shown to the user.
 */
public class ResultFailException extends RuntimeException {

    public ResultFailException() {
    }

    public ResultFailException(String message) {
        super(message);
    }
}
