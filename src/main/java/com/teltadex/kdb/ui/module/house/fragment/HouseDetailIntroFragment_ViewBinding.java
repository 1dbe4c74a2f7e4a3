/*
 * Binds the views of HouseDetailIntroFragment's layout to its fields and wires three click
 * handlers: title, complain and mark. Each handler first passes the view to BuriedPointManager,
 * then copies the parent's tag onto the clicked view, then calls the fragment's method. The
 * constructor must run on a view tree that holds every referenced ID. A missing view or one of the
 * wrong type throws IllegalStateException, which carries the description string given. unbind
 * undoes this once: it nulls the fields and removes the listeners.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the fragment and the clickable views, so unbind can later detach the listeners from
 * exactly the views it wired.
 */
public class HouseDetailIntroFragment_ViewBinding implements Unbinder {
  private HouseDetailIntroFragment target;

  private View view2131298741;

  private View view2131298568;

  private View view2131297015;

  /**
   * Title, complain and mark are looked up with findRequiredView because each needs both a field
   * and a click listener. The other views only need a typed field.
   */
  public HouseDetailIntroFragment_ViewBinding(final HouseDetailIntroFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_house_title, "field 'mTvHouseTitle' and method 'editHouseIntro'");
    target.mTvHouseTitle = Utils.castView(view, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    // Kept so unbind can clear this view's listener; the view's own field on the fragment is
    // nulled separately.
    view2131298741 = view;
    // DebouncingOnClickListener ignores further clicks until the runnable it posts to re-enable
    // clicks has run, so a quick double tap calls editHouseIntro once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Runs after distributePoint, so that call sees the view's old tag. The parent must be a
        // View, or the cast throws. A parent with no tag under this key makes String.valueOf store
        // the text "null".
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.editHouseIntro();
      }
    });
    // Same pattern as the title: bind the field, keep the view, debounce, notify
    // BuriedPointManager, copy the parent tag, then call complain.
    view = Utils.findRequiredView(source, R.id.tv_complain, "field 'mTvComplain' and method 'complain'");
    target.mTvComplain = Utils.castView(view, R.id.tv_complain, "field 'mTvComplain'", TextView.class);
    view2131298568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.complain();
      }
    });
    // The remaining fields are display-only and get no listeners. A wrong view type throws here
    // rather than later.
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
    target.mTvHouseRoom = Utils.findRequiredViewAsType(source, R.id.tv_house_room, "field 'mTvHouseRoom'", TextView.class);
    target.mLinearHouseType = Utils.findRequiredViewAsType(source, R.id.linear_house_type, "field 'mLinearHouseType'", LinearLayout.class);
    target.mLinPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'mLinPrice'", LinearLayout.class);
    target.mLinArea = Utils.findRequiredViewAsType(source, R.id.lin_area, "field 'mLinArea'", LinearLayout.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    // Although it is named mBtnSosomark, the field is bound as a TextView, so the layout's
    // ibtn_mark view must be a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.ibtn_mark, "field 'mBtnSosomark' and method 'onClickSosoMark'");
    target.mBtnSosomark = Utils.castView(view, R.id.ibtn_mark, "field 'mBtnSosomark'", TextView.class);
    view2131297015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onClickSosoMark();
      }
    });
    target.mIgvSoSoIntroSystem = Utils.findRequiredViewAsType(source, R.id.igv_soso_intro_system, "field 'mIgvSoSoIntroSystem'", ImageView.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException. target is cleared
   * before the fields so that a later call fails fast.
   */
  @Override
  public void unbind() {
    HouseDetailIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHouseTitle = null;
    target.mTvComplain = null;
    target.mLayoutHouseTags = null;
    target.mTvTotalPrice = null;
    target.mTvUnitPrice = null;
    target.mTvHouseRoom = null;
    target.mLinearHouseType = null;
    target.mLinPrice = null;
    target.mLinArea = null;
    target.mTvArea = null;
    target.mBtnSosomark = null;
    target.mIgvSoSoIntroSystem = null;

    // Removing each listener drops its anonymous class's reference to the fragment, so the views
    // no longer hold the fragment after unbinding.
    view2131298741.setOnClickListener(null);
    view2131298741 = null;
    view2131298568.setOnClickListener(null);
    view2131298568 = null;
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
  }
}
