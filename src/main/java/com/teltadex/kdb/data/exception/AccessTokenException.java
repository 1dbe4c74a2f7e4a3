package com.teltadex.kdb.data.exception;

/**
 * The access token is no longer valid (server code 400, or the account was signed in on another device): the user has to log in again.
 */
public class AccessTokenException extends RuntimeException {

    public AccessTokenException() {
    }

    public AccessTokenException(String message) {
        super(message);
    }
}
