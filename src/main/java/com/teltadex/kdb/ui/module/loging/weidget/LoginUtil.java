package com.teltadex.kdb.ui.module.loging.weidget;

public class LoginUtil { @javax.inject.Inject public LoginUtil(){} }
