package com.teltadex.kdb.ui.module.loging.weidget;

public class LogingRefreshUtils { @javax.inject.Inject public LogingRefreshUtils(){} }
