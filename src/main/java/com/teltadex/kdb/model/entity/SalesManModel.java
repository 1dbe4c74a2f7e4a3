package com.teltadex.kdb.model.entity;

/**
 * The broker's sales contact (no field of it is read yet).
 */
public class SalesManModel {
}
