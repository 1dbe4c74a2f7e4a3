package com.teltadex.kdb.ui.module.loging.activity;

public class RegisterEulaActivity extends com.teltadex.kdb.frame.FrameActivity { }
