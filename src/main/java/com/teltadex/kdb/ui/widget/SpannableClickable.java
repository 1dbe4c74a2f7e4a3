package com.teltadex.kdb.ui.widget;

public abstract class SpannableClickable extends android.text.style.ClickableSpan { public SpannableClickable(int c){} }
