/*
 * Binds the seven view fields of a RecommendManySubAdapter.ViewHolder to views in an item layout,
 * and clears them again on unbind. The constructor looks up each id under the given source view.
 * unbind may run only once: it nulls the stored target, so a second call throws.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class RecommendManySubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendManySubAdapter.ViewHolder target;

  public RecommendManySubAdapter$ViewHolder_ViewBinding(RecommendManySubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted field name is used in that error text.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubject1 = Utils.findRequiredViewAsType(source, R.id.tv_subject1, "field 'tvSubject1'", TextView.class);
    target.tvSubject2 = Utils.findRequiredViewAsType(source, R.id.tv_subject2, "field 'tvSubject2'", TextView.class);
    target.lineMessageMain = Utils.findRequiredViewAsType(source, R.id.line_message_main, "field 'lineMessageMain'", LinearLayout.class);
    target.imgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'imgTag'", ImageView.class);
    target.imgStamp = Utils.findRequiredViewAsType(source, R.id.img_stamp, "field 'imgStamp'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendManySubAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what sends a repeated unbind into the exception above.
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvSubject1 = null;
    target.tvSubject2 = null;
    target.lineMessageMain = null;
    target.imgTag = null;
    target.imgStamp = null;
  }
}
