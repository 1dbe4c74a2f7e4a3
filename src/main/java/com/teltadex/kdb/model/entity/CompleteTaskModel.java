package com.teltadex.kdb.model.entity;

/**
 * Answer of a finished daily task: the message to show.
 */
public class CompleteTaskModel {
    public String message;
}
