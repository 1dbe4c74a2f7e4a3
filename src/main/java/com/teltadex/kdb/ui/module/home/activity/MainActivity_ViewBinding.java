/*
 * Binds MainActivity's view fields and click handlers to views found by resource id through
 * ButterKnife, and unbind undoes this. The constructor looks up each required view, casts it to
 * its field type and stores it on the activity. For clickable views it installs a debounced
 * listener that records a tracking point, copies the parent's tag onto the clicked view, and then
 * calls the activity's handler. The numbered view fields keep those clickable views so that unbind
 * can detach their listeners. unbind may run only once.
 */
package com.teltadex.kdb.ui.module.home.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CustomWebView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The numbered fields exist only so unbind can reach the views that received a listener; the
   * activity's own fields are cleared before the listeners are removed.
   */
  private View view2131297925;

  private View view2131297923;

  private View view2131297927;

  private View view2131297926;

  private View view2131297924;

  private View view2131298552;

  private View view2131297262;

  /**
   * Searches the whole window by starting from the decor view, so the activity's content view has
   * to be set before this constructor runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes lookup fail with the quoted field description.
   * Binding therefore stops at the first such view, and the fields after it stay unset.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A ViewStub is bound here rather than the layout it inflates, so this field keeps pointing at
    // the stub even after it is inflated.
    target.mLayoutBtns = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'mLayoutBtns'", ViewStub.class);
    target.mRgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'mRgTab'", RadioGroup.class);
    // One lookup serves both the field and the listener, which is why the description names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.rb_tab_message, "field 'mRbTabMessage' and method 'onClick'");
    target.mRbTabMessage = Utils.castView(view, R.id.rb_tab_message, "field 'mRbTabMessage'", RadioButton.class);
    view2131297925 = view;
    // The listener captures the constructor's final target parameter rather than the field.
    // Clearing this.target in unbind does not release the activity, but removing the listener
    // does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tracking point is recorded before the tag on the next line is updated. On a view's
        // first click, distributePoint therefore sees no copied tag, and on later clicks it sees
        // the value copied the previous time.
        BuriedPointManager. distributePoint(p0);
          // Copies the parent's tag under the same key as a String. If the parent has no such tag,
          // String.valueOf turns the null into the text "null", so the view's tag is never left
          // null after a click.
          p0.setTag(-0xFFFFFF,String.valueOf(((View) p0.getParent()).getTag(-0xFFFFFF)));
        // All five tab buttons and the grab-customer image share this one onClick, which must tell
        // them apart from the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_home, "field 'mRbTabHome' and method 'onClick'");
    target.mRbTabHome = Utils.castView(view, R.id.rb_tab_home, "field 'mRbTabHome'", RadioButton.class);
    view2131297923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager. distributePoint(p0);
          p0.setTag(-0xFFFFFF,String.valueOf(((View) p0.getParent()).getTag(-0xFFFFFF)));
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_private_cus, "field 'mRbTabPrivateCus' and method 'onClick'");
    target.mRbTabPrivateCus = Utils.castView(view, R.id.rb_tab_private_cus, "field 'mRbTabPrivateCus'", RadioButton.class);
    view2131297927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager. distributePoint(p0);
          p0.setTag(-0xFFFFFF,String.valueOf(((View) p0.getParent()).getTag(-0xFFFFFF)));
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_mine, "field 'mRbTabMain' and method 'onClick'");
    target.mRbTabMain = Utils.castView(view, R.id.rb_tab_mine, "field 'mRbTabMain'", RadioButton.class);
    view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager. distributePoint(p0);
          p0.setTag(-0xFFFFFF,String.valueOf(((View) p0.getParent()).getTag(-0xFFFFFF)));
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_im, "field 'mRbTabIm' and method 'onClick'");
    target.mRbTabIm = Utils.castView(view, R.id.rb_tab_im, "field 'mRbTabIm'", RadioButton.class);
    view2131297924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager. distributePoint(p0);
          p0.setTag(-0xFFFFFF,String.valueOf(((View) p0.getParent()).getTag(-0xFFFFFF)));
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.mToolbarNormal = Utils.findRequiredView(source, R.id.toolar_normal, "field 'mToolbarNormal'");
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    view2131298552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager. distributePoint(p0);
          p0.setTag(-0xFFFFFF,String.valueOf(((View) p0.getParent()).getTag(-0xFFFFFF)));
        // Unlike the other handlers, this one passes no view, so onViewClicked cannot see what was
        // clicked.
        target.onViewClicked();
      }
    });
    // The CustomWebView is bound like any other view, and unbind only drops the reference without
    // any WebView-specific cleanup.
    target.mCustomWebView = Utils.findRequiredViewAsType(source, R.id.web_capture, "field 'mCustomWebView'", CustomWebView.class);
    target.mFlGrabCustomer = Utils.findRequiredViewAsType(source, R.id.fl_grab_customer, "field 'mFlGrabCustomer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_grab_customer, "field 'mIvGrabCustomer' and method 'onClick'");
    target.mIvGrabCustomer = Utils.castView(view, R.id.iv_grab_customer, "field 'mIvGrabCustomer'", ImageView.class);
    view2131297262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager. distributePoint(p0);
          p0.setTag(-0xFFFFFF,String.valueOf(((View) p0.getParent()).getTag(-0xFFFFFF)));
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second call. After the first call target is null, so any repeat call throws
    // instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, so a failure later in unbind still makes a retry
    // throw rather than repeat.
    this.target = null;

    target.mLayoutBtns = null;
    target.mRgTab = null;
    target.mRbTabMessage = null;
    target.mRbTabHome = null;
    target.mRbTabPrivateCus = null;
    target.mRbTabMain = null;
    target.mRbTabIm = null;
    target.mToolbarNormal = null;
    target.mTvClose = null;
    target.mCustomWebView = null;
    target.mFlGrabCustomer = null;
    target.mIvGrabCustomer = null;

    // Removing each listener drops its reference to the activity. The view fields are then nulled
    // so this binding keeps no views either.
    view2131297925.setOnClickListener(null);
    view2131297925 = null;
    view2131297923.setOnClickListener(null);
    view2131297923 = null;
    view2131297927.setOnClickListener(null);
    view2131297927 = null;
    view2131297926.setOnClickListener(null);
    view2131297926 = null;
    view2131297924.setOnClickListener(null);
    view2131297924 = null;
    view2131298552.setOnClickListener(null);
    view2131298552 = null;
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
  }
}
