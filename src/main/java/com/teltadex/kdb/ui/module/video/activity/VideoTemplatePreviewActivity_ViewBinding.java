/*
 * Binds the video template preview screen's views into the activity's fields, wires their click
 * and page-change callbacks, and undoes both in unbind. The constructor finds each required view
 * in the source tree, casts it and stores it on the target. The clickable views and the pager
 * listener are also kept in private fields, because unbind detaches listeners after it has nulled
 * the target's fields. Each of the four click handlers reports the click to BuriedPointManager,
 * copies the parent's tag onto the clicked view, and only then calls onViewClicked. unbind may run
 * once; a second call throws.
 */
package com.teltadex.kdb.ui.module.video.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.video.widget.AspectSizeSurfaceView;
import com.teltadex.kdb.ui.module.video.widget.VideoScrollWidget;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.utils.CustomViewPager;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class VideoTemplatePreviewActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private VideoTemplatePreviewActivity target;

    /**
     * Views that carry listeners, kept so unbind can remove them; viewIvBack exists only for this,
     * since the activity has no field for the back button.
     */
    private View viewIvPlay;
    private View viewTvReset;
    private View viewBtnShare;
    private View viewIvBack;
    private View viewViewPager;
    /**
     * Kept so that unbind can pass removeOnPageChangeListener the same instance that was added.
     */
    private ViewPager.OnPageChangeListener viewPagerListener;

    public VideoTemplatePreviewActivity_ViewBinding(VideoTemplatePreviewActivity target) {
        // Lookups start from the window's decor view, so every id must be somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public VideoTemplatePreviewActivity_ViewBinding(final VideoTemplatePreviewActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an error naming the field in the quoted description if the
        // id is absent or the view has a different class.
        target.mGlSurfaceview = Utils.findRequiredViewAsType(source, R.id.gl_surfaceview, "field 'mGlSurfaceview'", AspectSizeSurfaceView.class);
        // The view is found first and cast separately, so the same instance can go into the field
        // and serve as the listener owner.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        viewIvPlay = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                // The child gets the parent's tag under the same key, as text; String.valueOf
                // turns a missing parent tag into "null", so the child's tag is never null.
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                // Reporting and tag copying happen before the handler, so the handler sees the
                // copied tag.
                target.onViewClicked(p0);
            }
        });
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mSkProgress = Utils.findRequiredViewAsType(source, R.id.sk_progress, "field 'mSkProgress'", SeekBar.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mRadioCheckList = Utils.findRequiredViewAsType(source, R.id.radio_check_list, "field 'mRadioCheckList'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
        target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
        viewTvReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onViewClicked(p0);
            }
        });
        target.mFrameTop = Utils.findRequiredViewAsType(source, R.id.frame_top, "field 'mFrameTop'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPageChange'");
        target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
        viewViewPager = view;
        // Only page selection is forwarded; scroll progress and scroll state changes are ignored.
        viewPagerListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }

            @Override
            public void onPageSelected(int position) {
                // The raw pager position is passed on unchanged.
                target.onPageChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                
            }
        };
        ((ViewPager) view).addOnPageChangeListener(viewPagerListener);
        // Bound as a plain View with no type check, so any view class with this id is accepted.
        target.mLinearNeedUpdate = Utils.findRequiredView(source, R.id.linear_need_update, "field 'mLinearNeedUpdate'");
        target.mBottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigation'", BottomNavigationViewEx.class);
        target.mScrollWidget = Utils.findRequiredViewAsType(source, R.id.scroll_widget, "field 'mScrollWidget'", VideoScrollWidget.class);
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
        target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", CommonShapeButton.class);
        viewBtnShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onViewClicked(p0);
            }
        });
        // The back button gets a click handler but no activity field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VideoTemplatePreviewActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference to the activity before clearing the activity's fields.
        this.target = null;

        target.mGlSurfaceview = null;
        target.mIvPlay = null;
        target.mTvStartTime = null;
        target.mSkProgress = null;
        target.mTvEndTime = null;
        target.mRadioCheckList = null;
        target.mTvReset = null;
        target.mFrameTop = null;
        target.mViewPager = null;
        target.mLinearNeedUpdate = null;
        target.mBottomNavigation = null;
        target.mScrollWidget = null;
        target.mBtnShare = null;

        // The kept view references are used here because the target's fields were already cleared
        // above.
        viewIvPlay.setOnClickListener(null);
        viewIvPlay = null;
        viewTvReset.setOnClickListener(null);
        viewTvReset = null;
        ((ViewPager) viewViewPager).removeOnPageChangeListener(viewPagerListener);
        viewPagerListener = null;
        viewViewPager = null;
        viewBtnShare.setOnClickListener(null);
        viewBtnShare = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
