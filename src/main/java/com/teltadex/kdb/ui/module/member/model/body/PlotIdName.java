package com.teltadex.kdb.ui.module.member.model.body;

public class PlotIdName { }
