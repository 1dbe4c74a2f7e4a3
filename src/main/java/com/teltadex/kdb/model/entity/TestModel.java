package com.teltadex.kdb.model.entity;

/**
 * Answer of the test verification-code request (no field of it is read).
 */
public class TestModel {
}
