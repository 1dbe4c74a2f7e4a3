// Stand-in for BadgeView (q.rorbin.badgeview), not served by any registry. A small working
// replacement: bindTarget wraps the target view in a frame together with this view, which draws a
// red badge with the number (over 99 shows "99+", 0 hides it) at the top end corner, moved by the
// gravity offset. With a drag listener, the badge can be dragged away to clear it.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.constraint.ConstraintLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class QBadgeView extends View implements Badge {

    private int mBadgeNumber;
    private boolean mShowShadow = true;
    private float mOffsetX;
    private float mOffsetY;
    private View mTargetView;
    private OnDragStateChangedListener mDragListener;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private final float mDensity;

    private boolean mDragging;
    private float mDragStartX;
    private float mDragStartY;
    private float mDragDx;
    private float mDragDy;

    public QBadgeView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mOffsetX = 1 * mDensity;
        mOffsetY = 1 * mDensity;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    /**
     * The text drawn: "" for a dot (negative number), "99+" over 99, null when hidden (0).
     */
    public String getBadgeText() {
        if (mBadgeNumber == 0) {
            return null;
        }
        if (mBadgeNumber < 0) {
            return "";
        }
        return mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        if (showShadow) {
            mBackgroundPaint.setShadowLayer(mDensity, 0, mDensity / 2, 0x33000000);
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        invalidate();
        return this;
    }

    /**
     * Puts the target and this badge into one frame, in the target's place in its parent.
     */
    @Override
    public Badge bindTarget(View targetView) {
        if (targetView == null) {
            throw new IllegalStateException("targetView can not be null");
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewParent targetParent = targetView.getParent();
        if (targetParent instanceof ViewGroup) {
            mTargetView = targetView;
            ViewGroup parent = (ViewGroup) targetParent;
            if (parent instanceof BadgeContainer) {
                parent.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return this;
            }
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams targetParams = targetView.getLayoutParams();
            parent.removeView(targetView);
            BadgeContainer container = new BadgeContainer(getContext());
            // Siblings in a relative or constraint layout point at the target by id.
            if (parent instanceof RelativeLayout || parent instanceof ConstraintLayout) {
                container.setId(targetView.getId());
            }
            parent.addView(container, index, targetParams);
            container.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            throw new IllegalStateException("targetView must have a parent");
        }
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        mDragListener = listener;
        return this;
    }

    private void computeBadgeRect() {
        String text = getBadgeText();
        float height = mTextPaint.getTextSize() + 4 * mDensity;
        float width = text == null || text.length() <= 1 ? height
                : mTextPaint.measureText(text) + 10 * mDensity;
        if (text != null && text.isEmpty()) {
            height = 8 * mDensity;
            width = height;
        }
        float right = getWidth() - mOffsetX;
        float top = mOffsetY;
        mBadgeRect.set(right - width, top, right, top + height);
        mBadgeRect.offset(mDragDx, mDragDy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getBadgeText();
        if (text == null) {
            return;
        }
        computeBadgeRect();
        float radius = mBadgeRect.height() / 2;
        canvas.drawRoundRect(mBadgeRect, radius, radius, mBackgroundPaint);
        if (!text.isEmpty()) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = mBadgeRect.centerY() - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, mBadgeRect.centerX(), baseline, mTextPaint);
        }
    }

    /**
     * In this stub, dragging only moves the drawn badge inside its own frame, and a release out of
     * range just sets the number to 0. BadgeView's QBadgeView instead draws the badge stretching
     * away from where it sat and plays an explosion effect when it is dragged off.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDragListener == null || getBadgeText() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                computeBadgeRect();
                if (!mBadgeRect.contains(event.getX(), event.getY())) {
                    return false;
                }
                mDragging = true;
                mDragStartX = event.getX();
                mDragStartY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                mDragListener.onDragStateChanged(OnDragStateChangedListener.STATE_START, this, mTargetView);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    mDragDx = event.getX() - mDragStartX;
                    mDragDy = event.getY() - mDragStartY;
                    mDragListener.onDragStateChanged(isOutOfRange()
                            ? OnDragStateChangedListener.STATE_DRAGGING_OUT_OF_RANGE
                            : OnDragStateChangedListener.STATE_DRAGGING, this, mTargetView);
                    invalidate();
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                boolean cleared = event.getActionMasked() == MotionEvent.ACTION_UP && isOutOfRange();
                mDragDx = 0;
                mDragDy = 0;
                OnDragStateChangedListener listener = mDragListener;
                if (cleared) {
                    setBadgeNumber(0);
                    listener.onDragStateChanged(OnDragStateChangedListener.STATE_SUCCEED, this, mTargetView);
                } else {
                    invalidate();
                    listener.onDragStateChanged(OnDragStateChangedListener.STATE_CANCELED, this, mTargetView);
                }
                return true;
            default:
                return mDragging;
        }
    }

    private boolean isOutOfRange() {
        return Math.hypot(mDragDx, mDragDy) > 3 * Math.max(mBadgeRect.height(), 8 * mDensity);
    }

    /**
     * The frame that holds the target and its badge.
     */
    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}
