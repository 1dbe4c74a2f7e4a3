package com.teltadex.kdb.ui.module.loging.weidget;

public interface ClearUserDataListener { }
