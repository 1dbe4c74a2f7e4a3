package com.teltadex.kdb.ui.module.common.fragment;

public class RechargeAnbiDialog extends com.teltadex.kdb.frame.FrameDialogFragment { }
