/*
 * Couples two child views into a drag-driven bottom panel: needUpdateHeightView slides up from
 * below and then grows taller, while needMoveView is shifted and scaled to make room. Child ids
 * come from styled attributes and are looked up on attach. After the first layout the panel's rest
 * height is measured, and the panel is pushed below its place and hidden. One touch listener,
 * shared by the drag handle and each tab child, moves the views live and on release hands off to
 * animate to finish toward the open or closed end. isAnimate blocks touches and the public
 * show/hide calls while an animation runs, and two listeners report scale, visibility and height.
 */
package com.teltadex.kdb.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DensityUtil;

public class ScrollWidget extends FrameLayout {

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Resource ids read from attributes. A value of 0 means the id is not set, and the matching
     * view lookup is skipped.
     */
    private int needChangeHeightSrc;
    private int needMoveSrc;
    private int touchMoveSrc;
    private int tabLayoutSrc;
    private int contentViewSrc;

    private View touchMoveView;//滑动
    private ViewGroup tabLayoutView;
    private View needMoveView;//向上滑动
    private View needUpdateHeightView;//需要改变高度的view

    /**
     * Set from release until the animation ends or is cancelled. Touch handling, toggle, show,
     * hide and showOrHide all return early while it is true.
     */
    private boolean isAnimate;
    private int animateDuration;
    /**
     * Panel height, touch Y and panel translation are captured on ACTION_DOWN and compared with
     * live values on release to choose the direction. priviousY is reset to 0 on release, and
     * ACTION_MOVE ignores events while it is 0.
     */
    private int previousHeight;
    private float priviousY;
    private int priviousTransY;
    /**
     * Height of the webview_container inside needMoveView, measured once after layout. Moves and
     * releases are ignored while it is 0.
     */
    private float neeMoveViewDefualtHeight;
    private int defualtHeight;
    private int defualtMinHeight;
    /**
     * Sum of that container height and the panel's rest height. A drag of moveY pixels changes the
     * scale by moveY / allHeight.
     */
    private float allHeight;
    /**
     * Off by default. Only allowScroll() sets it, and until then move and release events are
     * ignored.
     */
    private boolean allowScroll;
    private int maxTopDistance;//页面向上移最多移那么多

    /**
     * Last scale reported for needMoveView, 1 when unscaled. Each animation snapshots it as its
     * starting scale.
     */
    private float mScaleX = 1;

    public ScrollWidget(Context context) {
        this(context, null);
    }

    public ScrollWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setClickable(true);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        mInflater = LayoutInflater.from(getContext());
        TypedArray attributes = mContext.obtainStyledAttributes(attrs,
                R.styleable.ScrollWidget, defStyleAttr, 0);
        // Styled indices: 4 is the maximum upward shift (200 dp default), 3 the minimum panel
        // height (45 dp default), 0 the animation length in ms (350 default), and 6, 5, 9 and 7
        // the moved, resized, drag-handle and tab-container views.
        maxTopDistance = attributes.getDimensionPixelSize(4,
                DensityUtil.dip2px(mContext, 200));
        defualtMinHeight = attributes.getDimensionPixelSize(3,
                DensityUtil.dip2px(mContext, 45));
        animateDuration = attributes.getInteger(0, 350);
        needMoveSrc = attributes.getResourceId(6, 0);
        needChangeHeightSrc = attributes.getResourceId(5, 0);
        touchMoveSrc = attributes.getResourceId(9, 0);
        tabLayoutSrc = attributes.getResourceId(7, 0);
        contentViewSrc = attributes.getResourceId(1, 0);
        attributes.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (needMoveSrc != 0) {
            needMoveView = findViewById(needMoveSrc);
        }
        if (needChangeHeightSrc != 0) {
            needUpdateHeightView = findViewById(needChangeHeightSrc);
        }
        if (touchMoveSrc != 0) {
            touchMoveView = findViewById(touchMoveSrc);
        }
        if (tabLayoutSrc != 0) {
            tabLayoutView = findViewById(tabLayoutSrc);
        }

        // Each direct child of the tab container shares the drag listener, so touching a tab can
        // also drag the panel.
        if (tabLayoutView != null) {
            for (int i = 0; i < tabLayoutView.getChildCount(); i++) {
                tabLayoutView.getChildAt(i).setOnTouchListener(mOnTouchListener);
            }
        }

        // With no drag handle, no drag is wired and the panel is never measured or hidden. The
        // posted block below also needs needMoveView and needUpdateHeightView to resolve.
        if (touchMoveView == null) return;

        touchMoveView.setClickable(true);

        /**
         * 等布局测量完成后再读取高度，并将需要改变高度的view移出并隐藏
         * **/
        needMoveView.post(() -> {
            // Runs after layout so the heights read are real. The drag listener is attached only
            // here, so no touch reaches it before the rest values exist.
            touchMoveView.setOnTouchListener(mOnTouchListener);
            neeMoveViewDefualtHeight = needMoveView.findViewById(R.id.webview_container).getHeight();
            defualtHeight = needUpdateHeightView.getHeight();
            // Overrides the attribute value, so the panel's closed translation equals its full
            // height.
            defualtMinHeight = 0;
            allHeight = neeMoveViewDefualtHeight + defualtHeight;
            // Pushes the panel down by its own height, which is the closed position defualtHeight
            // - defualtMinHeight, and then hides it.
            needUpdateHeightView.setTranslationY(defualtHeight);
            needUpdateHeightView.setVisibility(View.GONE);
        });

    }

    /**
     * Drives the drag. Returning true consumes the event; reaching the final return false lets the
     * touched view's own handling, such as clicks, still run.
     */
    View.OnTouchListener mOnTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (isAnimate) return true;

                    if (needUpdateHeightView == null) return true;

                    // Starting state for the direction test on release.
                    previousHeight = needUpdateHeightView.getHeight();

                    priviousY = event.getY();

                    priviousTransY = (int) needUpdateHeightView.getTranslationY();

                    break;
                case MotionEvent.ACTION_MOVE:
                    if (priviousY == 0) return true;
                    if (isAnimate) return true;

                    if (neeMoveViewDefualtHeight == 0) return true;

                    if (!allowScroll) return true;

                    // Offset from the ACTION_DOWN point in the touched view's coordinates, not
                    // from the previous move event.
                    int moveY = (int) (event.getY() - priviousY);

                    if (moveY == 0) return true;

                    //DOWN
                    if (moveY > 0) {
                        // The finger is moving down. While the panel is at or below rest height it
                        // is in the sliding phase. It moves down, clamped so its translation never
                        // passes the closed position, and needMoveView's scale grows by moveY /
                        // allHeight. For example, 0.8 + 50/1000 = 0.85; updateScale ignores values
                        // above 1.
                        if (needUpdateHeightView.getHeight() <= defualtHeight) {
                            if (needUpdateHeightView.getTranslationY() + moveY > defualtHeight - defualtMinHeight) {
                                moveY = (int) (defualtHeight - defualtMinHeight - needUpdateHeightView.getTranslationY());
                            }
                            updateTransY(moveY, needUpdateHeightView);
                            updateScale(mScaleX + (moveY / (allHeight)), needMoveView);
                            return true;
                        }
                        // The panel is taller than rest height, so it shrinks by moveY and
                        // needMoveView moves down by the same amount. If that would pass rest
                        // height, the height snaps to defualtHeight and needMoveView moves only by
                        // the remaining difference.
                        if (needUpdateHeightView.getHeight() - moveY <= defualtHeight) {
                            updateTransY((int) (needUpdateHeightView.getHeight() - defualtHeight), needMoveView);
                            updateHeight(defualtHeight, needUpdateHeightView);
                        } else {
                            updateTransY(moveY, needMoveView);
                            updateHeight(needUpdateHeightView.getHeight() - moveY, needUpdateHeightView);
                        }
                    }
                    //UP
                    else {
                        // The finger is moving up while the panel is still partly slid down. The
                        // panel slides up, clamped at translation 0, and needMoveView's scale
                        // shrinks by the same ratio.
                        if (needUpdateHeightView.getTranslationY() > 0) {
                            if (needUpdateHeightView.getTranslationY() + moveY < 0) {
                                moveY = (int) -needUpdateHeightView.getTranslationY();
                            }
                            updateTransY(moveY, needUpdateHeightView);
                            updateScale(mScaleX + (moveY / (allHeight)), needMoveView);
                            return true;
                        }
                        // The panel is fully up, so it grows instead, capped at allHeight -
                        // maxTopDistance. With allHeight 1000 and maxTopDistance 200 the cap is
                        // 800. A 780 px panel with moveY -40 would reach 820, so needMoveView
                        // moves by 780 - 800 = -20 and the height becomes 800.
                        if (needUpdateHeightView.getHeight() - moveY >= (allHeight-maxTopDistance)) {
                            updateTransY((int) (needUpdateHeightView.getHeight() - allHeight + maxTopDistance), needMoveView);
                            updateHeight((int) (allHeight-maxTopDistance), needUpdateHeightView);
                        } else {
                            updateTransY(moveY, needMoveView);
                            updateHeight(needUpdateHeightView.getHeight() - moveY, needUpdateHeightView);
                        }
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    priviousY = 0;
                    if (isAnimate) return false;

                    if (needUpdateHeightView == null) return false;

                    // Both snapshots at zero means there is no ACTION_DOWN state to finish from.
                    if (priviousTransY == 0 && previousHeight == 0) return false;

                    if (neeMoveViewDefualtHeight == 0) return false;

                    if (!allowScroll) return false;

                    isAnimate = true;

                    isAnimate = true;

                    // Deferred to the message queue. isAnimate is already set, so touches stay
                    // blocked in the meantime.
                    post(() -> {
                        //根据滑动方向完成剩余的动画
                        if (needUpdateHeightView.getTranslationY() == 0) {
                            // The panel is fully up, so the direction comes from its height. An
                            // unchanged height clears the flag, a taller one animates up to the
                            // cap, and a shorter one animates down to rest height.
                            if (previousHeight == needUpdateHeightView.getHeight()) {
                                isAnimate = false;
                            } else {
                                animate(previousHeight > needUpdateHeightView.getHeight() ? false : true);
                            }
                        } else {
                            // The panel is partly slid, so the direction comes from its
                            // translation. Starting at 300 and releasing at 200 means it moved up,
                            // so it animates to 0; otherwise it slides to the closed position.
                            animate(!(priviousTransY > needUpdateHeightView.getTranslationY()) ? false : true);
                        }

                        // Clears the snapshots so that a later release with no ACTION_DOWN is
                        // ignored.
                        previousHeight = 0;
                        priviousTransY = 0;
                    });

                    break;
            }

            return false;
        }
    };

    /**
     * Finishes a move in one direction, choosing the start and end from the current state. A slid
     * panel animates its translation, to 0 going up or to the closed offset going down. A fully
     * raised panel animates its height, to allHeight - maxTopDistance going up or to defualtHeight
     * going down.
     */
    private synchronized void animate(boolean up) {
        ValueAnimator valueAnimator;
        if (up) {
            // Opening makes the panel visible and reports VISIBLE before the first frame.
            needUpdateHeightView.setVisibility(View.VISIBLE);
            if (mOnScrollVisibleChanged != null) {
                mOnScrollVisibleChanged.onChange(View.VISIBLE);
            }
            if (needUpdateHeightView.getTranslationY() != 0) {
                valueAnimator = ObjectAnimator.ofInt((int) needUpdateHeightView.getTranslationY(), 0);
            } else {
                valueAnimator = ObjectAnimator.ofInt(needUpdateHeightView.getHeight(), (int) (allHeight-maxTopDistance));
            }
        } else {
            if (needUpdateHeightView.getTranslationY() != 0) {
                valueAnimator = ObjectAnimator.ofInt((int) needUpdateHeightView.getTranslationY(), defualtHeight - defualtMinHeight);
            } else {
                valueAnimator = ObjectAnimator.ofInt(needUpdateHeightView.getHeight(), defualtHeight);
            }
        }

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isAnimate = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimate = false;
                //已移到底部时隐藏，并恢复缩放
                if (needUpdateHeightView.getTranslationY() == defualtHeight - defualtMinHeight) {
                    needUpdateHeightView.setVisibility(View.GONE);
                    updateScale(1, needMoveView);
                    if (mOnScrollVisibleChanged != null) {
                        mOnScrollVisibleChanged.onChange(View.GONE);
                    }
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimate = true;
            }
        });

        // Starting translation and scale snapshot. Each frame sets scale = start scale + (value -
        // start) / allHeight, so sliding up from 300 with scale 0.7 ends at 0.7 + (0 - 300)/1000 =
        // 0.4.
        int i = (int) needUpdateHeightView.getTranslationY();
        float finalMScaleY = mScaleX;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The mode is chosen on each frame from the live translation. A nonzero
                // translation drives translation and scale; zero drives the height and shifts
                // needMoveView by the height change.
                if (needUpdateHeightView.getTranslationY() != 0) {
                    updateScale(finalMScaleY + ((((int) animation.getAnimatedValue()) - i) / ((float) allHeight)), needMoveView);
                    needUpdateHeightView.setTranslationY((Integer) animation.getAnimatedValue());
                    needUpdateHeightView.invalidate();
                } else {
                    updateTransY(needUpdateHeightView.getHeight() - (Integer) animation.getAnimatedValue(), needMoveView);
                    updateHeight((Integer) animation.getAnimatedValue(), needUpdateHeightView);
                }
            }
        });
        valueAnimator.setDuration(animateDuration);
        valueAnimator.start();
    }

    /**
     * Closes the panel. If it is taller than rest height it goes through toggle, which only brings
     * it back to rest height; a second call then slides it off.
     */
    private synchronized void animateDown() {
        if (needUpdateHeightView.getHeight() > defualtHeight) {
            toggle();
            return;
        }

        ValueAnimator valueAnimator = ObjectAnimator.ofInt((int) needUpdateHeightView.getTranslationY(), defualtHeight - defualtMinHeight);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isAnimate = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimate = false;
                //已移到底部时隐藏，并恢复缩放
                if (needUpdateHeightView.getTranslationY() == defualtHeight - defualtMinHeight) {
                    needUpdateHeightView.setVisibility(View.GONE);
                    updateScale(1, needMoveView);
                    if (mOnScrollVisibleChanged != null) {
                        mOnScrollVisibleChanged.onChange(View.GONE);
                    }
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimate = true;
            }
        });

        needMoveView.getHeight();
        int moveY = (int) needUpdateHeightView.getTranslationY();
        float finalMScaleY = mScaleX;
        // Same scale rule as animate's translation branch: the scale changes by the distance slid
        // divided by allHeight.
        valueAnimator.addUpdateListener(animation -> {
            updateScale(finalMScaleY + ((((int) animation.getAnimatedValue()) - moveY) / ((float) allHeight)), needMoveView);
            needUpdateHeightView.setTranslationY((Integer) animation.getAnimatedValue());
            needUpdateHeightView.invalidate();
        });
        valueAnimator.setDuration(animateDuration);
        valueAnimator.start();
    }

    /**
     * A hidden panel opens. A visible, fully raised panel animates its height back to
     * defualtHeight. A visible panel that is partly slid is left alone.
     */
    public synchronized void toggle() {
        if (isAnimate) return;
        if (needUpdateHeightView.getVisibility() == View.GONE) {
            animate(true);
        } else {
            if (needUpdateHeightView.getTranslationY() == 0) {
                animate(false);
            }
        }
    }

    /**
     * A visible panel closes through animateDown; otherwise the panel opens.
     */
    public synchronized void showOrHide() {
        if (isAnimate) return;
        if (needUpdateHeightView.getVisibility() == View.VISIBLE) {
            animateDown();
        } else {
            animate(true);
        }
    }

    public synchronized void show() {
        if (isAnimate) return;
        if (needUpdateHeightView.getVisibility() == View.VISIBLE) return;
        animate(true);
    }

    /**
     * False while an animation runs, so callers can hold off clicks.
     */
    public boolean canClick() {
        return !isAnimate;
    }

    /**
     * Starts a close only when the panel is visible; a hidden panel is left as it is.
     */
    public synchronized void hide() {
        if (isAnimate) return;
        if (needUpdateHeightView.getVisibility() == View.VISIBLE) {
            animateDown();
        }
    }

    /**
     * Writes the height into the layout params and requests layout. Only changes to the panel
     * reach onHeightChange.
     */
    private synchronized void updateHeight(int height, View view) {
        if (view == null) return;
        view.getLayoutParams().height = height;
        view.requestLayout();
        if (view == needUpdateHeightView && mOnScrollVisibleChanged != null) {
            mOnScrollVisibleChanged.onHeightChange(height);
        }
    }

    /**
     * Adds updateY to the current translation. A zero delta or a null view does nothing.
     */
    private synchronized void updateTransY(int updateY, View view) {
        if (view == null || updateY == 0) return;
        view.setTranslationY(view.getTranslationY() + updateY);
        view.invalidate();
    }

    /**
     * @param view moveView
     */
    private synchronized void updateScale(float scaleX_Y, View view) {
        // Scales above 1 are rejected, so needMoveView is never reported larger than its natural
        // size. When shrinking, the translation is set to H(s-1)/2, a shift up by half the height
        // lost: H 1000 and s 0.8 give -100. When growing, half the gained height is added to the
        // current translation.
        if (view == null || scaleX_Y > 1) return;
        float alterTranslationY;
        if (view.getScaleY() > scaleX_Y) {
            alterTranslationY = (neeMoveViewDefualtHeight * (scaleX_Y - 1)) / 2;
        } else {
            alterTranslationY = view.getTranslationY() + (neeMoveViewDefualtHeight * (scaleX_Y - view.getScaleY())) / 2;
        }
        // For needMoveView the scale is not set here. It is stored in mScaleX and sent to
        // OnScaleChangeListener with equal X and Y values, while other views are scaled directly.
        if (view == needMoveView) {
            mScaleX = scaleX_Y;
            if (mOnScaleChangeListener != null) {
                mOnScaleChangeListener.onScaleChange(scaleX_Y, scaleX_Y);
            }
        } else {
            view.setScaleY(scaleX_Y);
            view.setScaleX(scaleX_Y);
        }
        view.setTranslationY(alterTranslationY);
        view.invalidate();
    }

    private OnScaleChangeListener mOnScaleChangeListener;

    public void setOnScaleChangeListener(OnScaleChangeListener onScaleChangeListener) {
        this.mOnScaleChangeListener = onScaleChangeListener;
    }

    /**
     * Receives needMoveView's new scale, with the same value for both axes.
     */
    public interface OnScaleChangeListener {
        void onScaleChange(float scaleX, float scaleY);
    }

    private OnScrollVisibleChanged mOnScrollVisibleChanged;

    public OnScrollVisibleChanged getOnScrollVisibleChanged() {
        return mOnScrollVisibleChanged;
    }

    public void setOnScrollVisibleChanged(OnScrollVisibleChanged mOnScrollVisibleChanged) {
        this.mOnScrollVisibleChanged = mOnScrollVisibleChanged;
    }

    /**
     * Enables dragging; nothing in the class turns it off again.
     */
    public void allowScroll() {
        this.allowScroll = true;
    }

    /**
     * onChange receives View.VISIBLE when the panel opens and View.GONE once it has slid fully
     * off. onHeightChange receives each new panel height.
     */
    public interface OnScrollVisibleChanged {
        void onChange(int visibleEnum);

        void onHeightChange(int currentHeight);
    }

}
