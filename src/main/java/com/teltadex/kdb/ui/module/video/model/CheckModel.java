package com.teltadex.kdb.ui.module.video.model;

public class CheckModel {
}
