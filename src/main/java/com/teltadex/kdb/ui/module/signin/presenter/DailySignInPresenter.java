package com.teltadex.kdb.ui.module.signin.presenter;

public class DailySignInPresenter extends com.teltadex.kdb.frame.BasePresenter<DailySignInContract.View> implements DailySignInContract.Presenter { @javax.inject.Inject public DailySignInPresenter(){} }
