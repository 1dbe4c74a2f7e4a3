package com.teltadex.kdb.ui.module.customer.model.entity;

public class CusSearchHistoryModel {
}
