/*
 * Binds a plain city row: the category-letter TextView, the city-name TextView and the row's
 * LinearLayout are looked up by id and assigned to the holder. Each lookup throws if its view is
 * missing or of another type. unbind clears all three fields and the stored target, which is why a
 * second unbind is rejected.
 */
package com.teltadex.kdb.ui.module.loging.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

@SuppressWarnings("UncheckedCall")
public class SeletcCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeletcCityAdapter.ViewHolder target;

  public SeletcCityAdapter$ViewHolder_ViewBinding(SeletcCityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvContactCategory = Utils.findRequiredViewAsType(source, R.id.tv_contact_category, "field 'mTvContactCategory'", TextView.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", TextView.class);
    target.mLinearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'mLinearItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SeletcCityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContactCategory = null;
    target.mTvContactName = null;
    target.mLinearItem = null;
  }
}
