/*
 * Binds the views of NewCustomerRegisterActivity's layout into the activity's fields and wires its
 * click handling. The constructor looks up each view by id in the source hierarchy, checks its
 * type and stores it. For ten clickable views it also installs a debouncing listener that passes
 * the view to BuriedPointManager.distributePoint, copies the parent's tag onto the view and then
 * calls the activity's single onViewClicked. Those ten views are also kept in fields here, so that
 * unbind, which may run only once, can detach their listeners after nulling every bound field.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.MyOperationView;

public class NewCustomerRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind sets it to null, and that null is what marks
   * the bindings as cleared.
   */
  private NewCustomerRegisterActivity target;

  /**
   * This and the following View fields each keep one view that received a click listener, solely
   * so unbind can remove that listener later.
   */
  private View view2131298105;

  private View view2131297769;

  private View view2131297771;

  private View view2131297770;

  private View view2131297779;

  private View view2131297780;

  private View view2131297773;

  private View view2131297774;

  private View view2131297776;

  private View view2131298936;

  /**
   * Binds against the activity window's decor view, so the content view must already be set.
   * Otherwise each required lookup below throws because its id is not found.
   */
  public NewCustomerRegisterActivity_ViewBinding(NewCustomerRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups search below source. The target parameter is final because every anonymous
   * listener captures it to call onViewClicked.
   */
  public NewCustomerRegisterActivity_ViewBinding(final NewCustomerRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type. The quoted text only names the field in that error message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    // Clickable views are found and cast in two steps because the same view object is both stored
    // in the activity field and kept in a field here for its listener.
    view = Utils.findRequiredView(source, R.id.rl_upload_head, "field 'mRlUploadHead' and method 'onViewClicked'");
    target.mRlUploadHead = Utils.castView(view, R.id.rl_upload_head, "field 'mRlUploadHead'", RelativeLayout.class);
    // Remembered so unbind can call setOnClickListener(null) on this exact view.
    view2131298105 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tracking call runs before the tag copy below, so it sees the view's earlier tag,
        // while onViewClicked sees the copied one.
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag for key -16777215 onto the clicked view as a String. When the
        // parent has no such tag, String.valueOf turns the null into the text "null", so after a
        // click the view's tag under this key is never null.
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        // Every listener in this constructor forwards here, so onViewClicked has to tell the ten
        // views apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mRbSexMan = Utils.findRequiredViewAsType(source, R.id.rb_sex_man, "field 'mRbSexMan'", RadioButton.class);
    target.mRbSexWoman = Utils.findRequiredViewAsType(source, R.id.rb_sex_woman, "field 'mRbSexWoman'", RadioButton.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    target.mRlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
    target.mMovMobile = Utils.findRequiredViewAsType(source, R.id.mov_mobile, "field 'mMovMobile'", MyOperationView.class);
    target.mMovWeChat = Utils.findRequiredViewAsType(source, R.id.mov_we_chat, "field 'mMovWeChat'", MyOperationView.class);
    target.mRvUse = Utils.findRequiredViewAsType(source, R.id.rv_use, "field 'mRvUse'", RecyclerView.class);
    target.mTvTargetType = Utils.findRequiredViewAsType(source, R.id.tv_target_type, "field 'mTvTargetType'", TextView.class);
    target.mRvTargetType = Utils.findRequiredViewAsType(source, R.id.rv_target_type, "field 'mRvTargetType'", RecyclerView.class);
    target.mRlTargetType = Utils.findRequiredViewAsType(source, R.id.rl_target_type, "field 'mRlTargetType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mov_area, "field 'mMovArea' and method 'onViewClicked'");
    target.mMovArea = Utils.castView(view, R.id.mov_area, "field 'mMovArea'", MyOperationView.class);
    view2131297769 = view;
    // Same three steps as the first listener: tracking, tag copy from the parent, then
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mov_build, "field 'mMovBuild' and method 'onViewClicked'");
    target.mMovBuild = Utils.castView(view, R.id.mov_build, "field 'mMovBuild'", MyOperationView.class);
    view2131297771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mov_budget, "field 'mMovBudget' and method 'onViewClicked'");
    target.mMovBudget = Utils.castView(view, R.id.mov_budget, "field 'mMovBudget'", MyOperationView.class);
    view2131297770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mov_proportion, "field 'mMovProportion' and method 'onViewClicked'");
    target.mMovProportion = Utils.castView(view, R.id.mov_proportion, "field 'mMovProportion'", MyOperationView.class);
    view2131297779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mov_room, "field 'mMovRoom' and method 'onViewClicked'");
    target.mMovRoom = Utils.castView(view, R.id.mov_room, "field 'mMovRoom'", MyOperationView.class);
    view2131297780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mov_floor, "field 'mMovFloor' and method 'onViewClicked'");
    target.mMovFloor = Utils.castView(view, R.id.mov_floor, "field 'mMovFloor'", MyOperationView.class);
    view2131297773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mov_house_direct, "field 'mMovHouseDirect' and method 'onViewClicked'");
    target.mMovHouseDirect = Utils.castView(view, R.id.mov_house_direct, "field 'mMovHouseDirect'", MyOperationView.class);
    view2131297774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one get no listener and no View field here, so unbind only nulls
    // their activity fields.
    target.mTvLabelFitment = Utils.findRequiredViewAsType(source, R.id.tv_label_fitment, "field 'mTvLabelFitment'", TextView.class);
    target.mRvFitment = Utils.findRequiredViewAsType(source, R.id.rv_fitment, "field 'mRvFitment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mov_label, "field 'mMovLabel' and method 'onViewClicked'");
    target.mMovLabel = Utils.castView(view, R.id.mov_label, "field 'mMovLabel'", MyOperationView.class);
    view2131297776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mEtInputDemand = Utils.findRequiredViewAsType(source, R.id.et_input_demand, "field 'mEtInputDemand'", EditText.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    // The tenth and last clickable view; its listener behaves exactly like the others.
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'mTvOperation' and method 'onViewClicked'");
    target.mTvOperation = Utils.castView(view, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
    view2131298936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing it. A second unbind finds null and throws
    // IllegalStateException instead of clearing twice.
    NewCustomerRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops the activity's references to the views, so code that reads
    // them after unbind gets null rather than a detached view.
    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mIvHead = null;
    target.mRlUploadHead = null;
    target.mEtName = null;
    target.mRbSexMan = null;
    target.mRbSexWoman = null;
    target.mRgSex = null;
    target.mRlName = null;
    target.mMovMobile = null;
    target.mMovWeChat = null;
    target.mRvUse = null;
    target.mTvTargetType = null;
    target.mRvTargetType = null;
    target.mRlTargetType = null;
    target.mMovArea = null;
    target.mMovBuild = null;
    target.mMovBudget = null;
    target.mMovProportion = null;
    target.mMovRoom = null;
    target.mMovFloor = null;
    target.mMovHouseDirect = null;
    target.mTvLabelFitment = null;
    target.mRvFitment = null;
    target.mMovLabel = null;
    target.mEtInputDemand = null;
    target.mScrollView = null;
    target.mTvOperation = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity. The View fields are then nulled so this binding holds no views either.
    view2131298105.setOnClickListener(null);
    view2131298105 = null;
    view2131297769.setOnClickListener(null);
    view2131297769 = null;
    view2131297771.setOnClickListener(null);
    view2131297771 = null;
    view2131297770.setOnClickListener(null);
    view2131297770 = null;
    view2131297779.setOnClickListener(null);
    view2131297779 = null;
    view2131297780.setOnClickListener(null);
    view2131297780 = null;
    view2131297773.setOnClickListener(null);
    view2131297773 = null;
    view2131297774.setOnClickListener(null);
    view2131297774 = null;
    view2131297776.setOnClickListener(null);
    view2131297776 = null;
    view2131298936.setOnClickListener(null);
    view2131298936 = null;
  }
}
