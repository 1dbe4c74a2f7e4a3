/*
 * Binds MaterialChooseActivity's views and clicks. The constructor finds six views by ID under the
 * given root, by default the window's decor view, and stores them in the activity's fields. For
 * back, album and next it installs a debouncing listener that reports the click to
 * BuriedPointManager and copies the parent's tag onto the view as a string. The listener then
 * calls the activity's click method. unbind clears those fields and listeners and may run only
 * once.
 */
package com.teltadex.kdb.ui.module.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class MaterialChooseActivity_ViewBinding implements Unbinder {
  private MaterialChooseActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131297230;

  private View view2131298436;

  private View view2131298913;

  @UiThread
  public MaterialChooseActivity_ViewBinding(MaterialChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialChooseActivity_ViewBinding(final MaterialChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the ID, so a missing view fails when binding
    // rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'click'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          // Copies the parent's tag for this key onto the clicked view before click runs;
          // String.valueOf turns an absent tag into the text "null".
          p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "field 'mTvAlbum' and method 'click'");
    target.mTvAlbum = Utils.castView(view, R.id.tv_album, "field 'mTvAlbum'", TextView.class);
    view2131298436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    // The two lists and the count label are bound without listeners.
    target.mRvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'mRvMaterial'", RecyclerView.class);
    target.mTvChooseCount = Utils.findRequiredViewAsType(source, R.id.tv_choose_count, "field 'mTvChooseCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'click'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view2131298913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    target.mRvMaterialChoosed = Utils.findRequiredViewAsType(source, R.id.rv_material_choosed, "field 'mRvMaterialChoosed'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialChooseActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvAlbum = null;
    target.mRvMaterial = null;
    target.mTvChooseCount = null;
    target.mTvNext = null;
    target.mRvMaterialChoosed = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // classes.
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131298436.setOnClickListener(null);
    view2131298436 = null;
    view2131298913.setOnClickListener(null);
    view2131298913 = null;
  }
}
