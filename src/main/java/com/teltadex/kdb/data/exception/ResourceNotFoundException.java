package com.teltadex.kdb.data.exception;

/**
 * The requested resource does not exist (server code 404).
 */
public class ResourceNotFoundException extends RuntimeException {

    public ResourceNotFoundException() {
    }

    public ResourceNotFoundException(String message) {
        super(message);
    }
}
