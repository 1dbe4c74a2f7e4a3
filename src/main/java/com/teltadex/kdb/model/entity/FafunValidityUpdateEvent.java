/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.teltadex.kdb.model.entity;

public class FafunValidityUpdateEvent {
    /**
     * 有效期更新事件
     */
}
