/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.teltadex.kdb.model.entity;

public class FafunEditUpdateEvent {
    /**
     * 数据更新事件
     */
}
