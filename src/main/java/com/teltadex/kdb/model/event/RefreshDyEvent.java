package com.teltadex.kdb.model.event;

/**
 * 服务于va
 */

public class RefreshDyEvent {
}
