/*
 * Bundles an event type, a house info map and a message attachment in final fields set once by the
 * constructor.
 */
package com.teltadex.kdb.model.event;

import com.teltadex.kdb.ui.module.im.extention.HouseCutAttachmentBase;

import java.util.Map;

/**
 * 签单事件
 */

public class HouseCutEvent {

    public final EventType type;
    public final Map<String, Object> houseInfo;
    public final HouseCutAttachmentBase messageAttachment;


    public HouseCutEvent(EventType type, Map<String, Object> houseInfo,HouseCutAttachmentBase mMessage) {
        this.type = type;
        this.houseInfo = houseInfo;
        this.messageAttachment =mMessage;
    }

    /**
     * bargain is the sole constant, so type can only be bargain or null.
     */
    public enum EventType {
        bargain
    }
}
