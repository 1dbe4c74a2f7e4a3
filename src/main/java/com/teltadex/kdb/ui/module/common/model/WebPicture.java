package com.teltadex.kdb.ui.module.common.model;

public class WebPicture { public static class Info {} public static class Operation {} }
