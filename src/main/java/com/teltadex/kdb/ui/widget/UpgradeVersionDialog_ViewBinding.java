/*
 * Wires the upgrade dialog's views to its fields and its click handling, and undoes that wiring on
 * unbind. The constructor looks up the upgrade button, the late-upgrade image, the version text
 * and the web view by id. It throws if any of them is absent or of the wrong type. The two
 * clickable views both go through the same debounced listener and end in target.onClick. unbind
 * clears the dialog's fields and both listeners, and it may succeed only once.
 */
package com.teltadex.kdb.ui.widget;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class UpgradeVersionDialog_ViewBinding implements Unbinder {
  private UpgradeVersionDialog target;

  private View mUpgradeView;

  private View mImgUpgradeLateView;

  public UpgradeVersionDialog_ViewBinding(UpgradeVersionDialog target) {
    // Uses the dialog window's decor view as the root for every lookup, so the window and its
    // content must already exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeVersionDialog_ViewBinding(final UpgradeVersionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.upgrade, "field 'mUpgrade' and method 'onClick'");
    target.mUpgrade = Utils.castView(view, R.id.upgrade, "field 'mUpgrade'", Button.class);
    mUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent view's tag under the same key onto the clicked view, as a string.
        // String.valueOf turns a missing tag into the text "null". The parent must be a View, or
        // the cast throws.
        p0.setTag(-0x00ffffff, String.valueOf(((View) p0.getParent()).getTag(-0x00ffffff)));
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upgrade_late, "field 'mImgUpgradeLate' and method 'onClick'");
    target.mImgUpgradeLate = Utils.castView(view, R.id.img_upgrade_late, "field 'mImgUpgradeLate'", ImageView.class);
    mImgUpgradeLateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0x00ffffff, String.valueOf(((View) p0.getParent()).getTag(-0x00ffffff)));
        target.onClick(p0);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    UpgradeVersionDialog target = this.target;
    // Clearing target before anything else makes a second unbind fail fast instead of touching
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpgrade = null;
    target.mImgUpgradeLate = null;
    target.mTvVersion = null;
    target.mWebView = null;

    mUpgradeView.setOnClickListener(null);
    mUpgradeView = null;
    mImgUpgradeLateView.setOnClickListener(null);
    mImgUpgradeLateView = null;
  }
}
