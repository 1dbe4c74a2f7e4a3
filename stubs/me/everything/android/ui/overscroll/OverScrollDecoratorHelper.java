// Stand-in for overscroll-decor (me.everything.android.ui.overscroll): the artifact that is served
// (io.github.everythingme:overscroll-decor-android 1.1.1) is built on androidx and takes androidx
// RecyclerView, which does not fit the support library. A small working replacement: dragging a
// RecyclerView past its start or end moves it with resistance, and it springs back on release.
package me.everything.android.ui.overscroll;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class OverScrollDecoratorHelper {

    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    public static IOverScrollDecor setUpOverScroll(RecyclerView recyclerView, int orientation) {
        // Any orientation other than ORIENTATION_HORIZONTAL gets the vertical effect in this stub,
        // unlike overscroll-decor, which throws IllegalArgumentException for an unknown
        // orientation.
        return new RecyclerViewOverScrollDecor(recyclerView, orientation == ORIENTATION_HORIZONTAL);
    }

    private static final class RecyclerViewOverScrollDecor implements IOverScrollDecor, View.OnTouchListener {

        private static final float RESISTANCE = 0.33f;
        private static final int BOUNCE_BACK_DURATION = 300;

        private final RecyclerView mView;
        private final boolean mHorizontal;
        private boolean mOverScrolling;
        private float mStart;
        private ObjectAnimator mAnimator;

        RecyclerViewOverScrollDecor(RecyclerView view, boolean horizontal) {
            mView = view;
            mHorizontal = horizontal;
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
            view.setOnTouchListener(this);
        }

        @Override
        public View getView() {
            return mView;
        }

        @Override
        public void detach() {
            mView.setOnTouchListener(null);
            setOffset(0);
        }

        private float position(MotionEvent event) {
            return mHorizontal ? event.getRawX() : event.getRawY();
        }

        private boolean atStart() {
            return mHorizontal ? !mView.canScrollHorizontally(-1) : !mView.canScrollVertically(-1);
        }

        private boolean atEnd() {
            return mHorizontal ? !mView.canScrollHorizontally(1) : !mView.canScrollVertically(1);
        }

        private float getOffset() {
            return mHorizontal ? mView.getTranslationX() : mView.getTranslationY();
        }

        private void setOffset(float offset) {
            if (mHorizontal) {
                mView.setTranslationX(offset);
            } else {
                mView.setTranslationY(offset);
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mStart = position(event);
                    mOverScrolling = false;
                    if (mAnimator != null) {
                        mAnimator.cancel();
                    }
                    return false;
                case MotionEvent.ACTION_MOVE: {
                    float delta = position(event) - mStart;
                    if (!mOverScrolling) {
                        if ((delta > 0 && atStart()) || (delta < 0 && atEnd())) {
                            mOverScrolling = true;
                            mStart = position(event) - getOffset() / RESISTANCE;
                            delta = position(event) - mStart;
                        } else {
                            mStart = position(event);
                            return false;
                        }
                    }
                    float offset = delta * RESISTANCE;
                    // Crossing back over the rest position hands the gesture back to the list.
                    if (getOffset() != 0 && Math.signum(offset) != Math.signum(getOffset())) {
                        setOffset(0);
                        mOverScrolling = false;
                        mStart = position(event);
                        return false;
                    }
                    setOffset(offset);
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mOverScrolling || getOffset() != 0) {
                        mOverScrolling = false;
                        mAnimator = ObjectAnimator.ofFloat(mView, mHorizontal ? "translationX" : "translationY",
                                getOffset(), 0f);
                        mAnimator.setDuration(BOUNCE_BACK_DURATION);
                        mAnimator.setInterpolator(new DecelerateInterpolator());
                        mAnimator.start();
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }
    }
}
