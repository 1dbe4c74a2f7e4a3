package com.teltadex.kdb.ui.module.customer.model.body;

public class FunPhoneParam {
}
