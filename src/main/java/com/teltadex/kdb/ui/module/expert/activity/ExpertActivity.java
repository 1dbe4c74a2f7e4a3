package com.teltadex.kdb.ui.module.expert.activity;

public class ExpertActivity {
}
