package com.teltadex.kdb.ui.module.home.model;

public class ZalentModel { }
