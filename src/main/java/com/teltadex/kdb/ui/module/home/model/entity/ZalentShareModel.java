package com.teltadex.kdb.ui.module.home.model.entity;

public class ZalentShareModel { }
