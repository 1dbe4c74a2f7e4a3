package com.teltadex.kdb.ui.module.common.model;

public class CommonDetailInfo { }
