package com.teltadex.kdb.ui.module.loging.body;

public class LogingBody { }
