/*
 * After each page finishes loading, lays the WebView out at its unconstrained measured width and
 * at a height taken from imageRatio.
 */
package com.teltadex.kdb.ui.module.common.fragment;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class RatioLayoutWebViewClient extends WebViewClient {
    final WebFragment fragment;
    final String imageRatio;

    RatioLayoutWebViewClient(WebFragment fragment, String imageRatio) {
        super();
        this.fragment = fragment;
        this.imageRatio = imageRatio;
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        // ratio is given as "height:width"
        String[] ratio = this.imageRatio.split(":");
        try {
            // For "3:4" and w = 1080, h = 3 * 1080 / 4 = 810; a bad number, a missing part or a
            // zero divisor falls into the catch, and h keeps the measured height.
            h = Integer.parseInt(ratio[0]) * w / Integer.parseInt(ratio[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        view.layout(0, 0, w, h);
    }
}
