package com.teltadex.kdb.ui.module.common.fragment;

public class WebFragment extends com.teltadex.kdb.frame.FrameFragment { }
