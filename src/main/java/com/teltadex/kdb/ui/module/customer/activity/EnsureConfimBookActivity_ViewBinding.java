/*
 * Looks up the required WebView with id web_view inside a given root view, or inside the activity
 * window's decor view by default. It assigns that view to the target activity's webView field, and
 * clears the field again on unbind.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class EnsureConfimBookActivity_ViewBinding implements Unbinder {
    private EnsureConfimBookActivity target;

    public EnsureConfimBookActivity_ViewBinding(EnsureConfimBookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnsureConfimBookActivity_ViewBinding(EnsureConfimBookActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        EnsureConfimBookActivity target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
