package com.teltadex.kdb.ui.module.customer.model.event;

/**
 * 新客户注册事件
 */
public class NewCustRegistedEvent {
}
