package com.teltadex.kdb.ui.module.customer.model.event;

/**
 * 需要更新客户列表
 */
public class CusListUpdateEvent {
}
