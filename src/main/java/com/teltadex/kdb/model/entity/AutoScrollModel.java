/*
 * Declares two string accessors, getBIcon and getActionUrl, that every implementer must provide.
 */
package com.teltadex.kdb.model.entity;

public interface AutoScrollModel {
    String getBIcon();
    String getActionUrl();
}
