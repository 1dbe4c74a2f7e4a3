package com.teltadex.kdb.ui.module.entrust.model;

public class FootPrintModel {
    public static class FootPrintItemModel {
    }
}
