package com.teltadex.kdb.ui.module.signin.presenter;

public interface DailySignInContract { interface View extends com.teltadex.kdb.frame.BaseView {} interface Presenter {} }
