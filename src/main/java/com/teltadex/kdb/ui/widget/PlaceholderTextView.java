package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.teltadex.kdb.R;

public class PlaceholderTextView extends AppCompatTextView {
    private String placeholderText;
    public PlaceholderTextView(Context context) {
        this(context,null);
    }

    public PlaceholderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceholderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlaceholderTextView);
        // Index 0 of the PlaceholderTextView styleable. Null when the attribute is absent.
        placeholderText = a.getString(0);
        a.recycle();
        // The TextView constructor already called setText while placeholderText was still null.
        // This call applies the placeholder.
        setText(placeholderText);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null or empty text shows the placeholder instead.
        CharSequence charSequence = TextUtils.isEmpty(text) ? this.placeholderText : text;
        super.setText(charSequence, type);
    }
}
