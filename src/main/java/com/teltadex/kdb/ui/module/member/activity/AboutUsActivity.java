package com.teltadex.kdb.ui.module.member.activity;

public class AboutUsActivity extends com.teltadex.kdb.frame.FrameActivity { }
