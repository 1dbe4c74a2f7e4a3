package com.teltadex.kdb.model.entity;

/**
 * A customer's user information on the customer app (no field of it is read yet).
 */
public class YouYouUserInfo {
}
