package com.teltadex.kdb.data.exception;

/**
 * The server rejected the request as invalid (server code 401).
 */
public class BadRequestException extends RuntimeException {

    public BadRequestException() {
    }

    public BadRequestException(String message) {
        super(message);
    }
}
