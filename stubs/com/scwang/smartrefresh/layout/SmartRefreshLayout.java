// Stand-in for SmartRefreshLayout 1.0 (com.scwang.smartrefresh), not served by any registry at a
// version that fits the support library. A small working replacement: a ViewGroup holding one
// content child; pulling down at the top starts a refresh, pulling up at the bottom starts a
// load-more, autoRefresh() starts a refresh from code, and finishRefresh()/finishLoadmore() end it.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * The header and footer are always the two ProgressBars made in the constructor, and the first
 * other child becomes the content. The library instead takes a child that implements its header or
 * footer interface as the header or footer, and lets code set one. Pulls are found only by
 * intercepting touches here, while the library also takes part in nested scrolling.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 250;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mIndicatorSize;
    private final ProgressBar mHeaderIndicator;
    private final ProgressBar mFooterIndicator;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private int mState = STATE_NONE;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    /** Offset of the content: positive while the header shows, negative while the footer shows. */
    private float mSpinner;
    private ValueAnimator mAnimator;
    private boolean mAutoRefreshPending;
    private float mInitialY;
    private boolean mDragging;
    /** The scrolling view under the finger when the gesture began; the content when none. */
    private View mScrollTarget;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mIndicatorSize = (int) (48 * context.getResources().getDisplayMetrics().density + 0.5f);
        readAttributes(attrs);
        mHeaderIndicator = new ProgressBar(context);
        mHeaderIndicator.setIndeterminate(true);
        mHeaderIndicator.setVisibility(GONE);
        mFooterIndicator = new ProgressBar(context);
        mFooterIndicator.setIndeterminate(true);
        mFooterIndicator.setVisibility(GONE);
        addViewInLayout(mHeaderIndicator, -1, new MarginLayoutParams(mIndicatorSize, mIndicatorSize), true);
        addViewInLayout(mFooterIndicator, -1, new MarginLayoutParams(mIndicatorSize, mIndicatorSize), true);
    }

    /**
     * Reads app:srlEnableRefresh and app:srlEnableLoadmore by name, so a layout may switch them off.
     */
    private void readAttributes(AttributeSet attrs) {
        // Only these two attributes are read, matched by bare name from any namespace. The
        // library's other srl attributes, such as srlPrimaryColor, have no effect on this stub.
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("srlEnableRefresh".equals(name)) {
                mEnableRefresh = attrs.getAttributeBooleanValue(i, true);
            } else if ("srlEnableLoadmore".equals(name) || "srlEnableLoadMore".equals(name)) {
                mEnableLoadmore = attrs.getAttributeBooleanValue(i, true);
            }
        }
    }

    /**
     * The content is the first child that is not one of the two indicators.
     */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderIndicator && child != mFooterIndicator) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View content = getContent();
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeaderIndicator || child == mFooterIndicator) {
                int spec = MeasureSpec.makeMeasureSpec(mIndicatorSize, MeasureSpec.EXACTLY);
                child.measure(spec, spec);
            } else if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                if (child == content) {
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    contentWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    contentHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                }
            }
        }
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            width = Math.min(contentWidth + getPaddingLeft() + getPaddingRight(),
                    MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : width);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = Math.min(contentHeight + getPaddingTop() + getPaddingBottom(),
                    MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : height);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeaderIndicator) {
                int left = (width - mIndicatorSize) / 2;
                child.layout(left, 0, left + mIndicatorSize, mIndicatorSize);
            } else if (child == mFooterIndicator) {
                int left = (width - mIndicatorSize) / 2;
                child.layout(left, height - mIndicatorSize, left + mIndicatorSize, height);
            } else if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = getPaddingLeft() + lp.leftMargin;
                int top = getPaddingTop() + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
        applySpinner();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- touch: pull down at the top, pull up at the bottom ----

    private boolean canPullDown() {
        View target = mScrollTarget != null ? mScrollTarget : getContent();
        return isEnabled() && mEnableRefresh && mState == STATE_NONE
                && (target == null || !target.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View target = mScrollTarget != null ? mScrollTarget : getContent();
        return isEnabled() && mEnableLoadmore && mState == STATE_NONE
                && (target == null || !target.canScrollVertically(1));
    }

    /**
     * The innermost scrolling container (list, scroll view, recycler view, web view) under the
     * point, given in this view's coordinates; null when there is none.
     */
    private View findScrollTarget(float x, float y) {
        View content = getContent();
        if (content == null) {
            return null;
        }
        return findScrollTarget(content, x - content.getLeft() - content.getTranslationX(),
                y - content.getTop() - content.getTranslationY(), null);
    }

    private static View findScrollTarget(View view, float x, float y, View found) {
        if (view.getVisibility() != VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            return found;
        }
        if (isScrollingContainer(view)) {
            found = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && childX >= 0 && childY >= 0
                        && childX < child.getWidth() && childY < child.getHeight()) {
                    return findScrollTarget(child, childX, childY, found);
                }
            }
        }
        return found;
    }

    private static boolean isScrollingContainer(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView
                || view instanceof ScrollingView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mDragging = false;
                mScrollTarget = findScrollTarget(ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitialY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && canPullDown()) {
                        mDragging = true;
                        mState = STATE_PULL_DOWN;
                        mInitialY = ev.getY();
                    } else if (dy < 0 && canPullUp()) {
                        mDragging = true;
                        mState = STATE_PULL_UP;
                        mInitialY = ev.getY();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                return isEnabled() && (mEnableRefresh || mEnableLoadmore);
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mInitialY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && canPullDown()) {
                        mDragging = true;
                        mState = STATE_PULL_DOWN;
                    } else if (dy < 0 && canPullUp()) {
                        mDragging = true;
                        mState = STATE_PULL_UP;
                    }
                    mInitialY = ev.getY();
                    dy = 0;
                }
                if (mDragging) {
                    float offset = dy * DRAG_RATE;
                    mSpinner = mState == STATE_PULL_DOWN ? Math.max(0, offset) : Math.min(0, offset);
                    applySpinner();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    if (released && mState == STATE_PULL_DOWN && mSpinner >= mIndicatorSize) {
                        startRefresh();
                    } else if (released && mState == STATE_PULL_UP && -mSpinner >= mIndicatorSize) {
                        startLoadmore();
                    } else {
                        mState = STATE_NONE;
                        animateSpinner(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void applySpinner() {
        View content = getContent();
        if (content != null) {
            content.setTranslationY(mSpinner);
        }
        mHeaderIndicator.setVisibility(mSpinner > 0 ? VISIBLE : GONE);
        mHeaderIndicator.setTranslationY(mSpinner - mIndicatorSize);
        mFooterIndicator.setVisibility(mSpinner < 0 ? VISIBLE : GONE);
        mFooterIndicator.setTranslationY(mSpinner + mIndicatorSize);
        mHeaderIndicator.bringToFront();
        mFooterIndicator.bringToFront();
    }

    private void animateSpinner(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mSpinner, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(animation -> {
            mSpinner = (float) animation.getAnimatedValue();
            applySpinner();
        });
        mAnimator.start();
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        animateSpinner(mIndicatorSize);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        mState = STATE_LOADING;
        animateSpinner(-mIndicatorSize);
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    // ---- RefreshLayout ----

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        // Setting a listener turns load-more on even after setEnableLoadmore(false) was called.
        // The library keeps load-more off once code has switched it off by hand.
        if (listener != null) {
            mEnableLoadmore = true;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        if (listener != null) {
            mEnableLoadmore = true;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /**
     * The refresh starts after the delay (ms) on the main thread; the listener is called then.
     */
    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != STATE_NONE || !mEnableRefresh || mAutoRefreshPending) {
            return false;
        }
        mAutoRefreshPending = true;
        mHandler.postDelayed(() -> {
            mAutoRefreshPending = false;
            if (mState == STATE_NONE && mEnableRefresh) {
                startRefresh();
            }
        }, Math.max(0, delayed));
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }
}
