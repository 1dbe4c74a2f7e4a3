package com.teltadex.kdb.model.event;

/**
 * 快速录客快速接待跳转过来的事件，用于关闭模板页面（这里特指快速申请客户模板页面）
 */

public class CloseTempletePageEvent {
}
