package com.teltadex.kdb.ui.module.home.model.body;

public class HomeBody { }
