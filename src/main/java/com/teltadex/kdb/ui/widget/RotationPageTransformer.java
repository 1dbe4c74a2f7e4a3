package com.teltadex.kdb.ui.widget;

public class RotationPageTransformer implements android.support.v4.view.ViewPager.PageTransformer { public void transformPage(android.view.View v, float p){} }
