package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Price trend chart: up to a few named lines over the same x labels (months), a value axis from
 * the minimum to the maximum value, and a legend. Tapping the chart selects the nearest month and
 * shows the values of all lines there (the "pressed info"); with the above-guide flag a note says
 * that the price is above the guide price.
 */
public class ChartView extends View {

    private static final int[] DEFAULT_COLORS = {Color.parseColor("#3396FB"), Color.parseColor("#FAA40F"), Color.parseColor("#999DA3")};
    private static final int Y_STEPS = 4;

    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private final List<String> xLabels = new ArrayList<>();
    private final List<Line> lines = new ArrayList<>();
    private double maxValue = 1;
    private double minValue;
    private int selectIndex = -1;
    private boolean aboveGuidePrice;
    private final RectF plot = new RectF();

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        axisPaint.setColor(Color.parseColor("#E6E6E6"));
        axisPaint.setStrokeWidth(1);
        textPaint.setColor(Color.parseColor("#999DA3"));
        textPaint.setTextSize(10 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
        tipPaint.setColor(Color.parseColor("#CC191F25"));
    }

    /**
     * The value axis runs from min to max; a max not above min is widened by one.
     */
    public void setValueRange(double max, double min) {
        this.maxValue = max > min ? max : min + 1;
        this.minValue = min;
        invalidate();
    }

    /**
     * The labels of the x axis, e.g. the months.
     */
    public void setXLabels(List<String> labels) {
        xLabels.clear();
        if (labels != null) {
            xLabels.addAll(labels);
        }
        invalidate();
    }

    /**
     * Adds a line; values are matched to the x labels by index, a null value leaves a gap.
     */
    public void addLine(String name, List<Double> values) {
        lines.add(new Line(name, DEFAULT_COLORS[lines.size() % DEFAULT_COLORS.length], values));
        invalidate();
    }

    public void clearLines() {
        lines.clear();
        invalidate();
    }

    /**
     * The selected x index, or -1 for none.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        invalidate();
    }

    public void setAboveGuidePrice(boolean aboveGuidePrice) {
        this.aboveGuidePrice = aboveGuidePrice;
        invalidate();
    }

    /**
     * Hides the pressed info (the selection).
     */
    public void clearPrseeedInfo() {
        setSelectIndex(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (xLabels.isEmpty() || plot.width() <= 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
            setSelectIndex(indexAt(event.getX()));
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float legendHeight = 20 * density;
        plot.set(getPaddingLeft() + 40 * density, getPaddingTop() + legendHeight + 8 * density,
                getWidth() - getPaddingRight() - 12 * density, getHeight() - getPaddingBottom() - 20 * density);
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        drawLegend(canvas);
        drawAxes(canvas);
        for (Line line : lines) {
            drawLine(canvas, line);
        }
        drawSelection(canvas);
    }

    private void drawLegend(Canvas canvas) {
        float x = getPaddingLeft();
        float y = getPaddingTop() + 14 * density;
        for (Line line : lines) {
            linePaint.setColor(line.color);
            canvas.drawLine(x, y - 4 * density, x + 12 * density, y - 4 * density, linePaint);
            x += 16 * density;
            String name = line.name == null ? "" : line.name;
            canvas.drawText(name, x, y, textPaint);
            x += textPaint.measureText(name) + 12 * density;
        }
        if (aboveGuidePrice) {
            String note = "高于指导价";
            canvas.drawText(note, getWidth() - getPaddingRight() - textPaint.measureText(note), y, textPaint);
        }
    }

    private void drawAxes(Canvas canvas) {
        for (int i = 0; i <= Y_STEPS; i++) {
            float y = plot.bottom - plot.height() * i / Y_STEPS;
            canvas.drawLine(plot.left, y, plot.right, y, axisPaint);
            String value = String.valueOf(Math.round(minValue + (maxValue - minValue) * i / Y_STEPS));
            canvas.drawText(value, plot.left - textPaint.measureText(value) - 4 * density, y + 4 * density, textPaint);
        }
        // Every label when they fit, otherwise only some of them.
        int count = xLabels.size();
        int step = Math.max(1, (int) Math.ceil(count * 40 * density / plot.width()));
        for (int i = 0; i < count; i += step) {
            String label = xLabels.get(i);
            float x = xAt(i) - textPaint.measureText(label) / 2;
            canvas.drawText(label, x, plot.bottom + 14 * density, textPaint);
        }
    }

    private void drawLine(Canvas canvas, Line line) {
        linePaint.setColor(line.color);
        Path path = new Path();
        boolean started = false;
        for (int i = 0; i < line.values.size() && i < Math.max(1, xLabels.size()); i++) {
            Double value = line.values.get(i);
            if (value == null) {
                started = false;
                continue;
            }
            float x = xAt(i);
            float y = yAt(value);
            if (started) {
                path.lineTo(x, y);
            } else {
                path.moveTo(x, y);
                started = true;
            }
        }
        canvas.drawPath(path, linePaint);
    }

    private void drawSelection(Canvas canvas) {
        if (selectIndex < 0 || selectIndex >= xLabels.size()) {
            return;
        }
        float x = xAt(selectIndex);
        canvas.drawLine(x, plot.top, x, plot.bottom, axisPaint);
        List<String> rows = new ArrayList<>();
        rows.add(xLabels.get(selectIndex));
        for (Line line : lines) {
            Double value = selectIndex < line.values.size() ? line.values.get(selectIndex) : null;
            rows.add((line.name == null ? "" : line.name) + ": " + (value == null ? "--" : String.valueOf(Math.round(value))));
        }
        float rowHeight = 14 * density;
        float width = 0;
        for (String row : rows) {
            width = Math.max(width, textPaint.measureText(row));
        }
        width += 12 * density;
        float height = rows.size() * rowHeight + 6 * density;
        float left = x + width + 8 * density > plot.right ? x - width - 8 * density : x + 8 * density;
        RectF box = new RectF(left, plot.top, left + width, plot.top + height);
        canvas.drawRoundRect(box, 4 * density, 4 * density, tipPaint);
        int color = textPaint.getColor();
        textPaint.setColor(Color.WHITE);
        for (int i = 0; i < rows.size(); i++) {
            canvas.drawText(rows.get(i), box.left + 6 * density, box.top + rowHeight * (i + 1), textPaint);
        }
        textPaint.setColor(color);
    }

    private float xAt(int index) {
        int count = xLabels.size();
        if (count <= 1) {
            return plot.centerX();
        }
        return plot.left + plot.width() * index / (count - 1);
    }

    private float yAt(double value) {
        double fraction = (value - minValue) / (maxValue - minValue);
        return (float) (plot.bottom - plot.height() * Math.max(0, Math.min(1, fraction)));
    }

    private int indexAt(float x) {
        int count = xLabels.size();
        if (count <= 1) {
            return 0;
        }
        int index = Math.round((x - plot.left) / plot.width() * (count - 1));
        return Math.max(0, Math.min(count - 1, index));
    }

    private static class Line {
        final String name;
        final int color;
        final List<Double> values;

        Line(String name, int color, List<Double> values) {
            this.name = name;
            this.color = color;
            this.values = values == null ? new ArrayList<>() : values;
        }
    }
}
