/*
 * Binds the close image and picture image of a ServiceExpPkgDialog and routes their clicks to the
 * dialog's close and gotoWeb methods through ButterKnife's Unbinder contract. The two-argument
 * constructor looks up each required view and stores it on the dialog. It also keeps the view in a
 * private field and attaches a debouncing click listener. unbind works only once: it clears the
 * dialog's fields and then removes the listeners through the saved views.
 */
package com.teltadex.kdb.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class ServiceExpPkgDialog_ViewBinding implements Unbinder {
  private ServiceExpPkgDialog target;

  private View view2131297066;

  private View view2131297069;

  public ServiceExpPkgDialog_ViewBinding(ServiceExpPkgDialog target) {
    // The one-argument form searches the dialog window's decor view, so the dialog's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceExpPkgDialog_ViewBinding(final ServiceExpPkgDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'close'");
    target.imgClose = view;
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Before delegating, the click is reported to BuriedPointManager, and the clicked view
        // gets its parent's tag for key -16777215; String.valueOf(Object) turns a missing tag into
        // the text "null" rather than null.
        BuriedPointManager.distributePoint(v);v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPic, "field 'imgPic' and method 'gotoWeb'");
    target.imgPic = view;
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.gotoWeb();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceExpPkgDialog target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.imgPic = null;

    // The listeners are removed through these private copies because the dialog's own fields were
    // cleared just above.
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
  }
}
