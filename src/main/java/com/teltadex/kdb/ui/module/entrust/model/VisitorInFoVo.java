package com.teltadex.kdb.ui.module.entrust.model;

public class VisitorInFoVo {
}
