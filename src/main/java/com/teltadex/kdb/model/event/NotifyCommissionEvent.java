package com.teltadex.kdb.model.event;

/**
 * 签单成功事件
 */

public class NotifyCommissionEvent {}
