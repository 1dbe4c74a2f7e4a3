/*
 * Draws a horizontal progress track of icon nodes joined by lines, with a caption centred under
 * each node. The constructor reads colours, text size and a type from XML attributes, then init()
 * decodes the reached and unreached bitmap sets for that type, takes the node size from the first
 * bitmap, and loads the captions. setEndNode sets how many leading nodes count as reached, and
 * onDraw paints those with the highlight colour and bitmaps and the rest in gray. When a
 * complaints state is on, the track ends one node after endNode, and that last node uses its own
 * bitmap, caption and text colour.
 */
package com.teltadex.kdb.ui.module.entrust.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.PhoneCompat;

public class StatusBar extends View {
    public static final String TYPE_CUSTOMER = "customer";
    public static final String TYPE_HOUSE = "house";
    private static final String TAG = "StatusBarView";

    /**
     * The init loops index each drawable array and bitmap array up to this count, so every such
     * array needs at least this many entries.
     */
    private static final int nodeNumber = 4;

    /**
     * Icons for reached customer nodes, in node order; the matching GRAY array holds the same
     * positions for nodes not yet reached.
     */
    private static int[] CUSTOMER_DRAWABLES_BLUE = {R.drawable.icon_jiedan_yellow, R.drawable.icon_tuijian_yellow,
            R.drawable.icon_daikan_yellow, R.drawable.icon_chenjjiao_yellow};

    private static int[] CUSTOMER_DRAWABLES_GRAY = {R.drawable.icon_jiedan_gray, R.drawable.icon_tuijian_gray,
            R.drawable.icon_daikan_gray, R.drawable.icon_chenjiao_gray};

    private static int[] HOUSE_DRAWABLES_BLUE = {R.drawable.icon_jiedan_yellow, R.drawable.icon_fangkan_yellow,
            R.drawable.icon_zhuanru_yellow, R.drawable.icon_chenjjiao_yellow};

    private static int[] HOUSE_DRAWABLES_GRAY = {R.drawable.icon_jiedan_gray, R.drawable.icon_fangkan_gray,
            R.drawable.icon_zhuanru_gray, R.drawable.icon_chenjiao_gray};

    /**
     * Filled by init only for the current type, so the arrays of the other type keep null entries
     * until setType switches to it.
     */
    private Bitmap[] customerBlueBitmaps = new Bitmap[CUSTOMER_DRAWABLES_BLUE.length];
    private Bitmap[] customerGrayBitmaps = new Bitmap[CUSTOMER_DRAWABLES_GRAY.length];
    private Bitmap mComplaintsBitmap;
    /**
     * Resource id of the bitmap now held in mComplaintsBitmap, so setComplaints decodes again only
     * when a different id arrives.
     */
    private int mComplaintsBitmapId;
    private String mComplaintsText;
    private int mComplaintsTextColor;
    /**
     * Set only once setComplaints gets non-empty text and a positive drawable id; while set,
     * onDraw shortens the track to endNode + 1 nodes.
     */
    private boolean isComplaints = false;

    private Bitmap[] houseBlueBitmaps = new Bitmap[HOUSE_DRAWABLES_BLUE.length];
    private Bitmap[] houseGrayBitmaps = new Bitmap[HOUSE_DRAWABLES_GRAY.length];
    private Paint mPaint, mTextPaint;
    private String type;
    private String[] textArray;
    private int textSize;
    /**
     * Nodes with index below this are drawn as reached; the default 1 highlights only the first
     * node.
     */
    private int endNode = 1;
    private int textGreenColor, textGrayColor, greenColor, grayColor, textHeight;
    private Rect textBounds;
    private OnEndNodeChangedListener listener;
    /**
     * Stays -1 until init takes the size of the first decoded icon; later init calls keep the old
     * size, because the check fires only while either value is -1.
     */
    private int circleWidth = -1;
    private int circleHeight = -1;

    public StatusBar(Context context) {
        this(context, null);
    }

    public StatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusBar);
        type = typedArray.getString(R.styleable.StatusBar_type);
        greenColor = typedArray.getColor(R.styleable.StatusBar_node_green_color, 0xfffcde15);
        grayColor = typedArray.getColor(R.styleable.StatusBar_node_gray_color, 0xffd7d7d7);
        textGreenColor = typedArray.getColor(R.styleable.StatusBar_text_green_color, 0xff3396fb);
        textGrayColor = typedArray.getColor(R.styleable.StatusBar_text_gray_color, 0xffcdcdcd);
        // Read as a plain integer and treated as sp in init, so the default 14 becomes 14sp.
        textSize = typedArray.getInteger(R.styleable.StatusBar_text_size, 14);
        typedArray.recycle();
        init();
    }

    public void init() {
        mPaint = new Paint();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        mTextPaint.setTextSize(PhoneCompat.sp2px(getContext(), textSize));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        textBounds = new Rect();
        // Measures the fixed TAG string instead of a caption, giving one text height for layout
        // that does not change with the caption content.
        mTextPaint.getTextBounds(TAG, 0, TAG.length(), textBounds);
        textHeight = textBounds.bottom - textBounds.top;
        // A null type, or any string other than the two constants, falls through to the house
        // icons and captions.
        switch (type == null ? TYPE_HOUSE : type) {
            case TYPE_CUSTOMER:
                for (int i = 0; i < nodeNumber; i++) {
                    customerBlueBitmaps[i] = BitmapFactory.decodeResource(getResources(), CUSTOMER_DRAWABLES_BLUE[i]);
                    customerGrayBitmaps[i] = BitmapFactory.decodeResource(getResources(), CUSTOMER_DRAWABLES_GRAY[i]);
                    // Only the first node's icon sets the size, and every node is laid out with
                    // it.
                    if (circleWidth == -1 || circleHeight == -1) {
                        circleWidth = customerBlueBitmaps[i].getWidth();
                        circleHeight = customerBlueBitmaps[i].getHeight();
                    }
                }
                textArray = getResources().getStringArray(R.array.status_customer);
                break;

            case TYPE_HOUSE:
            default:
                for (int i = 0; i < nodeNumber; i++) {
                    houseBlueBitmaps[i] = BitmapFactory.decodeResource(getResources(), HOUSE_DRAWABLES_BLUE[i]);
                    houseGrayBitmaps[i] = BitmapFactory.decodeResource(getResources(), HOUSE_DRAWABLES_GRAY[i]);
                    if (circleWidth == -1 || circleHeight == -1) {
                        circleWidth = houseBlueBitmaps[i].getWidth();
                        circleHeight = houseBlueBitmaps[i].getHeight();
                    }
                }
                textArray = getResources().getStringArray(R.array.status_house);
                break;
        }
    }

    /**
     * The listener gets the new end node and the number of nodes on the track: node + 1 with
     * complaints on (node 2 gives size 3), otherwise nodeNumber, which is 4.
     */
    public void setEndNode(int node) {
        this.endNode = node;
        invalidate();
        if (listener != null)
            if (isComplaints) {
                listener.onEndNodeChanged(node, node + 1);
            } else {
                listener.onEndNodeChanged(node, nodeNumber);
            }
    }

    /**
     * Loads one of the two house caption arrays whatever the type is, then redraws.
     */
    public void setTextArray(boolean isInvalid) {
        if (isInvalid) {
            textArray = getResources().getStringArray(R.array.status_house_shift_before);
        } else {
            textArray = getResources().getStringArray(R.array.status_house);
        }
        invalidate();
    }

    public void setOnEndNodeChangedListener(OnEndNodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size is two icons plus 30 px wide, and icon, a 10dp gap and one text line
        // high; a 40 px icon gives a width of 110.
        int w = circleWidth * 2 + 30;
        int h = circleHeight + PhoneCompat.dp2px(getContext(), 10) + textHeight;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY takes the parent's size, AT_MOST caps the preferred size, and UNSPECIFIED keeps
        // the preferred size.
        if (widthMode == MeasureSpec.EXACTLY) {
            w = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            w = Math.min(w, widthSize);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            h = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            h = Math.min(h, heightSize);
        }

        setMeasuredDimension(w, h);
    }

    /**
     * 设置状态栏的类型{house:房源状态,customer:客源状态}
     *
     * @param type 分类
     */
    public void setType(String type) {
        // Runs init again so that the bitmaps and captions of the new type are decoded before the
        // redraw.
        this.type = type;
        init();
        invalidate();
    }

    @SuppressWarnings("unused")
    public void setColor(int green, int gray) {
        greenColor = green;
        grayColor = gray;
        init();
        invalidate();
    }

    /**
     * Turning complaints on with empty text or a non-positive id is ignored and leaves the state
     * as it was; turning it off clears only the flag and keeps the cached bitmap.
     */
    public void setComplaints(boolean isComplaints, String complaintstext, int complaintstextcolor, int compolntsdrapleid) {
        if (isComplaints) {
            if (!TextUtils.isEmpty(complaintstext) && compolntsdrapleid > 0) {
                this.isComplaints = true;
                if (mComplaintsBitmapId != compolntsdrapleid) {
                    mComplaintsBitmapId = compolntsdrapleid;
                    mComplaintsBitmap = BitmapFactory.decodeResource(getResources(), mComplaintsBitmapId);
                }
                mComplaintsText = complaintstext;
                mComplaintsTextColor = complaintstextcolor;
                invalidate();
            }
        } else {
            this.isComplaints = false;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int nodeNum;
        // With complaints on, endNode 2 gives 3 nodes, the last being the complaints node;
        // otherwise all nodes of the type's drawable array are drawn.
        if (isComplaints) {
            nodeNum = endNode + 1;
        } else if (TYPE_CUSTOMER.equals(type)) {
            nodeNum = CUSTOMER_DRAWABLES_BLUE.length;
        } else {
            nodeNum = HOUSE_DRAWABLES_BLUE.length;
        }

        // Half the widths of the first and last captions are reserved at both ends, so text
        // centred under the end icons stays inside the view.
        int textleft = 0, textright = 0;// 左右两边字的留空
        if (textArray != null && textArray.length > 0) {
            mTextPaint.getTextBounds(textArray[0], 0, textArray[0].length(), textBounds);
            textleft = (textBounds.right - textBounds.left) / 2;
            if (isComplaints) {
                mTextPaint.getTextBounds(mComplaintsText, 0, mComplaintsText.length(), textBounds);
                textright = (textBounds.right - textBounds.left) / 2;
            } else if (textArray.length >= nodeNum) {
                mTextPaint.getTextBounds(textArray[nodeNum - 1], 0, textArray[nodeNum - 1].length(), textBounds);
                textright = (textBounds.right - textBounds.left) / 2;
            }
        }

        // Width left after the icons and both margins, split over nodeNum - 1 gaps; width 400,
        // icon 40, 4 nodes and margins 20 + 20 give (400 - 160 - 40) / 3 = 66.
        int linew = (getWidth() - circleWidth * nodeNum - textleft - textright) / (nodeNum - 1);//线条的宽度
        for (int i = 0; i < nodeNum; i++) {
            Bitmap tmp;//选择的图标使用的bmp
            if (i < endNode) {
                mPaint.setColor(greenColor);
                mTextPaint.setColor(textGreenColor);
                tmp = TYPE_CUSTOMER.equals(type) ? customerBlueBitmaps[i] : houseBlueBitmaps[i];
            } else {
                // With complaints on, nodeNum is endNode + 1, so only the last node reaches this
                // branch.
                if (isComplaints) {
                    mPaint.setColor(greenColor);
                    mTextPaint.setColor(mComplaintsTextColor);
                    tmp = mComplaintsBitmap;
                } else {
                    mPaint.setColor(grayColor);
                    mTextPaint.setColor(textGrayColor);
                    tmp = TYPE_CUSTOMER.equals(type) ? customerGrayBitmaps[i] : houseGrayBitmaps[i];
                }
            }

            // Node i starts at i * (icon width + line width) past the left margin, at the top of
            // the view.
            canvas.drawBitmap(
                    tmp,
                    circleWidth * i + (i * linew) + textleft,
                    0, mPaint
            );

            // Joins the right edge of the previous icon to the left edge of this one at half the
            // icon height; mPaint already holds this node's colour, so each line takes the colour
            // of the node to its right.
            if (i > 0 && i <= nodeNum - 1) {
                mPaint.setStrokeWidth(PhoneCompat.dp2px(getContext(), 1));
                canvas.drawLine(i * circleWidth + linew * (i - 1) + textleft,
                        circleHeight / 2,
                        circleWidth * i + (i * linew) + textleft,
                        circleHeight / 2,
                        mPaint);
            }

            if (textArray != null && textArray.length > i) {
                if (isComplaints && i == nodeNum - 1) {
                    // The x value works out to i * (circleHeight + linew) + circleHeight / 2 +
                    // textleft, which is the icon centre when the icon is square; the baseline
                    // sits below the icon after the 10dp gap.
                    canvas.drawText(mComplaintsText, (i * 2 + 1) * (circleHeight / 2) + i * linew + textleft, circleHeight + PhoneCompat.dp2px(getContext(), 10) + textHeight / 2, mTextPaint);
                } else {
                    canvas.drawText(textArray[i], (i * 2 + 1) * (circleHeight / 2) + i * linew + textleft, circleHeight + PhoneCompat.dp2px(getContext(), 10) + textHeight / 2, mTextPaint);
                }
            }
        }
    }

    /**
     * Receives the new end node and the number of nodes on the track, as computed in setEndNode.
     */
    public interface OnEndNodeChangedListener {
        void onEndNodeChanged(int node, int size);
    }
}
