/*
 * Binds the views of VideoEditActivity's layout to its fields and routes its clicks. The
 * constructor looks up each view by id, casts it, and stores it on the activity. Six views, one of
 * which has no field, get a debouncing click listener. That listener reports the click to
 * BuriedPointManager, copies the parent's tag onto the view, and then calls onViewClicked. unbind
 * undoes all of this and may run only once.
 */
package com.teltadex.kdb.ui.module.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.home.widget.VideoThumbView;
import com.teltadex.kdb.ui.widget.RoundProgressBar;
import com.haofang.hftsoftapp.jikplayer.media.IjkVideoView;

public class VideoEditActivity_ViewBinding implements Unbinder {
  private VideoEditActivity target;

  /**
   * Views that received a listener are kept here so unbind can detach it. For cl_layout this is
   * the only reference, since the activity has no field for it.
   */
  private View view2131297230;

  private View view2131299090;

  private View view2131297246;

  private View view2131297240;

  private View view2131299091;

  private View view2131296586;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the whole window. It
   * must run after the activity's content view is set, or the required-view lookups fail.
   */
  public VideoEditActivity_ViewBinding(VideoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoEditActivity_ViewBinding(final VideoEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted description goes into that
    // error message so it names the field and method involved.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131297230 = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so a
    // quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is reported first, then the parent's tag under the same key is copied as a
        // string. A parent without that tag gives String.valueOf(null), so the view gets the text
        // "null". onViewClicked receives the clicked view so it can tell the six sources apart by
        // id.
        BuriedPointManager.distributePoint(p0);    p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));    
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.mIjkView = Utils.findRequiredViewAsType(source, R.id.ijk_view, "field 'mIjkView'", IjkVideoView.class);
    target.mProgressBarProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBarProgress'", RoundProgressBar.class);
    target.mLinearProgress = Utils.findRequiredViewAsType(source, R.id.linear_progress, "field 'mLinearProgress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_pause, "field 'mTvStartPause' and method 'onViewClicked'");
    target.mTvStartPause = Utils.castView(view, R.id.tv_start_pause, "field 'mTvStartPause'", TextView.class);
    view2131299090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);    p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));    
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);    p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));    
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complete, "field 'mIvComplete' and method 'onViewClicked'");
    target.mIvComplete = Utils.castView(view, R.id.iv_complete, "field 'mIvComplete'", ImageView.class);
    view2131297240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);    p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));    
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_pause_video, "field 'mTvStartPauseVideo' and method 'onViewClicked'");
    // The cast target is ImageView, not TextView, so the layout view with this id must be an
    // ImageView or the cast throws.
    target.mTvStartPauseVideo = Utils.castView(view, R.id.tv_start_pause_video, "field 'mTvStartPauseVideo'", ImageView.class);
    view2131299091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);    p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));    
        target.onViewClicked(p0);
      }
    });
    target.mRecycleThumb = Utils.findRequiredViewAsType(source, R.id.recycle_thumb, "field 'mRecycleThumb'", RecyclerView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mIvFirst = Utils.findRequiredViewAsType(source, R.id.iv_fist, "field 'mIvFirst'", ImageView.class);
    // Kept as a plain View with no cast, so any view type in the layout is accepted.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvCurrentDuration = Utils.findRequiredViewAsType(source, R.id.tv_current_duration, "field 'mTvCurrentDuration'", TextView.class);
    target.mThumbView = Utils.findRequiredViewAsType(source, R.id.vv_thumb, "field 'mThumbView'", VideoThumbView.class);
    // Bound only for its click; the description names just the method because no field receives
    // it.
    view = Utils.findRequiredView(source, R.id.cl_layout, "method 'onViewClicked'");
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);    p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));    
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding the views after unbinding.
    target.mIvBack = null;
    target.mIjkView = null;
    target.mProgressBarProgress = null;
    target.mLinearProgress = null;
    target.mTvStartPause = null;
    target.mIvDelete = null;
    target.mIvComplete = null;
    target.mTvStartPauseVideo = null;
    target.mRecycleThumb = null;
    target.mTvProgress = null;
    target.mIvFirst = null;
    target.mViewLine = null;
    target.mTvCurrentDuration = null;
    target.mThumbView = null;

    // Each listener captures the final target, so removing the listeners breaks the chain from the
    // views back to the activity.
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131299090.setOnClickListener(null);
    view2131299090 = null;
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131297240.setOnClickListener(null);
    view2131297240 = null;
    view2131299091.setOnClickListener(null);
    view2131299091 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
  }
}
