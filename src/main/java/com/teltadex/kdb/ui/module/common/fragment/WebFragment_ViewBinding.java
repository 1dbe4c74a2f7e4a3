/*
 * Binds a WebFragment's fields to views found in its root view, and wires a debounced click on the
 * ll_vip view to the fragment's onUseAnbiClick. unbind() clears those fields and detaches the
 * listener. It can run only once: target is nulled on the first call, so a second call throws.
 */
package com.teltadex.kdb.ui.module.common.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CustomWebView;

public class WebFragment_ViewBinding implements Unbinder {
    private WebFragment target;
    /**
     * Keeps the clicked view so unbind() can still remove its listener after the fragment's mLlVip
     * field has been cleared.
     */
    private View view2131297658;

    public WebFragment_ViewBinding(final WebFragment target, View source) {
        this.target = target;
        target.mWebCapture = Utils.findRequiredViewAsType(source, R.id.web_capture, "field 'mWebCapture'", CustomWebView.class);
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.web_webview, "field 'mWebview'", CustomWebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_save, "field 'mProgressBar'", ProgressBar.class);
        // The description string names both the field and the click method, so a failed lookup
        // says which binding needs this id.
        View view = Utils.findRequiredView(source, R.id.ll_vip, "field 'mLlVip' and method 'onUseAnbiClick'");
        target.mLlVip = view;
        this.view2131297658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Before the fragment's handler runs, the parent view's tag under this key is
                // copied onto the clicked view as a String; an unset parent tag is stored as the
                // text "null".
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onUseAnbiClick();
            }
        });
        target.mTvVipCount = Utils.findRequiredViewAsType(source, R.id.tv_vip_count, "field 'mTvVipCount'", TextView.class);
    }

    @Override
    public void unbind() {
        WebFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mWebCapture = null;
        target.mWebview = null;
        target.mProgressBar = null;
        target.mLlVip = null;
        target.mTvVipCount = null;
        // The listener is detached through the stored reference, because the fragment field was
        // nulled just above.
        view2131297658.setOnClickListener(null);
        view2131297658 = null;
    }
}
