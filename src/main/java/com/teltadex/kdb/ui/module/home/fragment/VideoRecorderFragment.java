package com.teltadex.kdb.ui.module.home.fragment;

public class VideoRecorderFragment extends com.teltadex.kdb.frame.FrameFragment { }
