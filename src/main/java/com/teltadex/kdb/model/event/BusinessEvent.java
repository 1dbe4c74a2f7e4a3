package com.teltadex.kdb.model.event;

/**
 * 入径来源发生改变事件
 * */
public class BusinessEvent {
}
