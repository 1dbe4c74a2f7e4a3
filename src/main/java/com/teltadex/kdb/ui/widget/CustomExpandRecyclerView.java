/*
 * A RecyclerView that animates its own height taller or shorter as the user drags up or down, and
 * can slide two companion views by half that distance. An upward drag of at least mTouchDistance
 * pixels expands it once. A downward drag collapses it, but only while the first item is fully
 * visible. mIsMove records the current state so repeated moves do not stack. While the height
 * animation starts, a CustomLinearLayoutManager has scrolling turned off, and each ACTION_UP turns
 * it back on after mAnimateTime milliseconds. The top margin shifts opposite to the height, so the
 * bottom edge stays put.
 */
package com.teltadex.kdb.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.RxTimerUtil;

import q.rorbin.badgeview.DisplayUtil;

public class CustomExpandRecyclerView extends RecyclerView {
    /**
     * The distance is in dp and is converted to pixels on each animation; the time is in
     * milliseconds.
     */
    private int mAnimateDistance = 60;
    private int mAnimateTime = 250;
    private boolean isReEndAnimate = true;
    private boolean isViewEndAnimate = true;
    private boolean mIsMove;

    private Context mContext;
    private float mPreviousY;
    private int mHeight;
    /**
     * A pixel threshold on the finger's vertical travel since the recorded start point.
     */
    private int mTouchDistance = 4;
    private View mMoveView;
    private View mMoveView1;
    private int mTopMargin;

    public CustomExpandRecyclerView(Context context) {
        this(context, null);
    }

    public CustomExpandRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);

    }

    public CustomExpandRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        if (null == attrs) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CustomExpandRecyclerView, defStyleAttr, 0);
        // Attributes are read by styleable index, with 1 for distance and 0 for time. The default
        // time here is 200, so the 250 field value applies only when no attributes are given.
        mAnimateDistance = a.getInteger(1, 60);
        mAnimateTime = a.getInteger(0, 200);
        a.recycle();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Also recorded here because a child that consumes ACTION_DOWN keeps it from reaching
        // onTouchEvent, while interception still sees it.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mPreviousY = e.getY();
        }
        return super.onInterceptTouchEvent(e);
    }

    private AnimatorListenerAdapter mAnimatorListenerAdapter = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            isReEndAnimate = true;
            // Clearing the start point makes later moves be ignored until a fresh ACTION_DOWN, so
            // one gesture triggers at most one animation.
            mPreviousY = 0;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            if (mHeight <= 0) {
                // Captured only once, at the first animation, and kept as the baseline height that
                // updateHeight measures margins from.
                mHeight = getHeight();
            }
            isReEndAnimate = false;
            if (getLayoutManager() instanceof CustomLinearLayoutManager) {
                ((CustomLinearLayoutManager) getLayoutManager()).setScrollEnabled(false);
            }
        }
    };
    private AnimatorListenerAdapter mViewAnimatorListenerAdapter = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            isViewEndAnimate = true;
            mPreviousY = 0;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPreviousY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move during either animation, or with no recorded start (a start at exactly y
                // = 0 counts as none), drops the rest of the gesture.
                if (!isReEndAnimate || !isViewEndAnimate || mPreviousY <= 0) {
                    mPreviousY = 0;
                    return false;
                }
                // Example with a threshold of 4: a start at y = 100 and a move to 95 gives −5,
                // which expands. The collapse branch casts the layout manager, so it must be a
                // CustomLinearLayoutManager.
                if (e.getY() - mPreviousY <= -mTouchDistance) {
                    animateHeightUp();
                } else if (e.getY() - mPreviousY >= mTouchDistance
                        && ((CustomLinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0) {
                    animateHeightDown();
                }
                break;
            case MotionEvent.ACTION_UP:
                // re-enable scrolling once the animation has had time to finish
                RxTimerUtil.timer(mAnimateTime, number -> {
                    if (getLayoutManager() instanceof CustomLinearLayoutManager) {
                        ((CustomLinearLayoutManager) getLayoutManager()).setScrollEnabled(true);
                    }
                });
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    public void animateHeightUp() {
        // The flag means only the first qualifying move expands; animateHeightDown must run before
        // another expansion.
        if (!mIsMove) {
            mIsMove = true;
            recyclerAnimate(true);
        }
    }

    public void animateHeightDown() {
        if (mIsMove) {
            mIsMove = false;
            recyclerAnimate(false);
        }
    }

    private void recyclerAnimate(boolean isUp) {
        ValueAnimator mAnimator;
        if (isUp) {
            // Animates from the current height, e.g. 600 px plus a converted distance of 120 px
            // goes to 720 px; collapsing subtracts the same amount.
            mAnimator = ObjectAnimator.ofInt(getHeight(), getHeight() + DisplayUtil.dp2px(mContext, mAnimateDistance));
        } else {
            mAnimator = ObjectAnimator.ofInt(getHeight(), getHeight() - DisplayUtil.dp2px(mContext, mAnimateDistance));
        }
        mAnimator.addListener(mAnimatorListenerAdapter);
        // Every frame resizes this view through updateHeight.
        mAnimator.addUpdateListener(animation -> updateHeight((Integer) animation.getAnimatedValue(), this));
        mAnimator.setDuration(mAnimateTime);
        mAnimator.start();
        // Only mMoveView is checked, yet animateView also uses mMoveView1, so setMoveView must
        // supply both views.
        if (mMoveView != null) {
            animateView(isUp);
        }
    }

    private void animateView(boolean isUp) {
        ObjectAnimator mAnimator1;
        ObjectAnimator mAnimator2;
        if (isUp) {
            // Integer halving: a distance of 60 dp moves the companions 30 dp, and 61 also gives
            // 30. Expanding moves them up and collapsing moves them down.
            mAnimator1 = ObjectAnimator.ofFloat(mMoveView, "translationY", mMoveView.getTranslationY(), mMoveView.getTranslationY() - DisplayUtil.dp2px(mContext, mAnimateDistance / 2));
            mAnimator2 = ObjectAnimator.ofFloat(mMoveView1, "translationY", mMoveView1.getTranslationY(), mMoveView1.getTranslationY() - DisplayUtil.dp2px(mContext, mAnimateDistance / 2));
        } else {
            mAnimator1 = ObjectAnimator.ofFloat(mMoveView, "translationY", mMoveView.getTranslationY(), mMoveView.getTranslationY() + DisplayUtil.dp2px(mContext, mAnimateDistance / 2));
            mAnimator2 = ObjectAnimator.ofFloat(mMoveView1, "translationY", mMoveView1.getTranslationY(), mMoveView1.getTranslationY() + DisplayUtil.dp2px(mContext, mAnimateDistance / 2));
        }
        AnimatorSet mAnimator = new AnimatorSet();
        mAnimator.setDuration(mAnimateTime);
        mAnimator.playTogether(mAnimator1, mAnimator2);
        mAnimator.addListener(mViewAnimatorListenerAdapter);
        mAnimator.start();

    }

    private void updateHeight(int num, View view) {
        // The parent's layout params must be FrameLayout ones for this cast. Example: mTopMargin
        // 0, mHeight 600, num 720 gives a top margin of −120 and a height of 720, so the bottom
        // stays at 600.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = mTopMargin + mHeight - num;
        view.setLayoutParams(layoutParams);
        // Height is set on the same params object after it is assigned, and requestLayout applies
        // both changes.
        view.getLayoutParams().height = num;
        view.requestLayout();
    }

    public void setMoveView(View moveView, View moveView1, int topMargin) {
        mMoveView = moveView;
        mMoveView1 = moveView1;
        // The top margin is given in dp and stored in pixels as the base that updateHeight offsets
        // from.
        mTopMargin = DisplayUtil.dp2px(mContext, topMargin);
    }
}
