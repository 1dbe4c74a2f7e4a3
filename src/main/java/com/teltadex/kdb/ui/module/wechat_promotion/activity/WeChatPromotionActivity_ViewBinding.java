// Generated code from Butter Knife. Do not modify!
package com.teltadex.kdb.ui.module.wechat_promotion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;
import com.teltadex.kdb.ui.widget.SlideViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's promotion tab strip and pager from the inflated layout, and clears both
 * again on unbind.
 */
public class WeChatPromotionActivity_ViewBinding implements Unbinder {
  private WeChatPromotionActivity target;

  @UiThread
  public WeChatPromotionActivity_ViewBinding(WeChatPromotionActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatPromotionActivity_ViewBinding(WeChatPromotionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message.
    target.mLayoutPromotion = Utils.findRequiredViewAsType(source, R.id.layout_promotion, "field 'mLayoutPromotion'", ExtensionTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", SlideViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatPromotionActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mLayoutPromotion = null;
    target.mViewPager = null;
  }
}
