// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart is served on JitPack
// only): a plain view that keeps the BarData it is given and draws it. It shows a window of at most
// the visible x range (all of it if none is set), centred where centerViewToAnimated puts it, and
// a horizontal drag moves the window. Each data set's bars are drawn in the set's colour, in the
// order of the sets; the x labels come from the x axis's formatter, below the bars, with grid lines
// and axis lines in the axes' colours. Zoom is not offered: the zoom calls change nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Unlike the library's chart, this is a plain View rather than a ViewGroup; it keeps the legend
 * and description for the app to set but never draws them, and it writes no values above the bars,
 * which the library does by default.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private BarData data;
    private float visibleXRangeMaximum = Float.NaN;
    private float centerX = Float.NaN;
    private float lastTouchX;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Centres the window on xValue at once; only x matters to a chart that does not zoom. */
    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        centerX = xValue;
        invalidate();
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setScaleMinima(float scaleX, float scaleY) {
    }

    public void zoomOut() {
    }

    /** {min, max} over every entry, or null when there is none. */
    private float[] dataXRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        if (data != null) {
            for (BarDataSet set : data.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    min = Math.min(min, set.getEntryForIndex(i).getX());
                    max = Math.max(max, set.getEntryForIndex(i).getX());
                }
            }
        }
        return min > max ? null : new float[] {min, max};
    }

    private static float orElse(float value, float fallback) {
        return Float.isNaN(value) ? fallback : value;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] range = dataXRange();
        // Dragging works only once a visible x range is set, and a tap highlights nothing, whereas
        // the library highlights a bar on tap by default.
        if (range == null || Float.isNaN(visibleXRangeMaximum)) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float unitWidth = getWidth() / visibleXRangeMaximum;
            centerX = orElse(centerX, range[0]) - (event.getX() - lastTouchX) / unitWidth;
            centerX = Math.max(range[0], Math.min(range[1], centerX));
            invalidate();
        }
        lastTouchX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] range = dataXRange();
        // With no entries the view stays blank, where the library writes its no-data text.
        if (range == null) {
            return;
        }
        // The x range shown: the axis limits (else the data), widened by the axis spaces, then cut
        // to the visible range around the centre.
        float first = orElse(xAxis.getAxisMinimum(), range[0]);
        float last = orElse(xAxis.getAxisMaximum(), range[1]);
        float fromX = first - 0.5f - xAxis.getSpaceMin();
        float toX = last + 0.5f + xAxis.getSpaceMax();
        if (!Float.isNaN(visibleXRangeMaximum) && toX - fromX > visibleXRangeMaximum) {
            float centre = orElse(centerX, first + visibleXRangeMaximum / 2);
            fromX = Math.max(fromX, Math.min(toX - visibleXRangeMaximum, centre - visibleXRangeMaximum / 2));
            toX = fromX + visibleXRangeMaximum;
        }
        float minY = orElse(axisLeft.getAxisMinimum(), 0f);
        float maxY = axisLeft.getAxisMaximum();
        if (Float.isNaN(maxY)) {
            maxY = minY;
            for (BarDataSet set : data.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    maxY = Math.max(maxY, set.getEntryForIndex(i).getY());
                }
            }
        }
        float labelRoom = 4 * paint.getTextSize();
        float left = axisLeft.isEnabled() ? 3 * paint.getTextSize() : 0;
        float right = getWidth() - (axisRight.isEnabled() ? 3 * paint.getTextSize() : 0);
        float top = paint.getTextSize();
        float bottom = getHeight() - (xAxis.isEnabled() ? labelRoom : 0);
        float unitX = (right - left) / (toX - fromX);
        float unitY = maxY > minY ? (bottom - top) / (maxY - minY) : 0;

        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        paint.setTextAlign(xAxis.getLabelRotationAngle() == 0 ? Paint.Align.CENTER : Paint.Align.RIGHT);
        if (xAxis.isEnabled()) {
            float step = Math.max(xAxis.getGranularity(), (toX - fromX) / xAxis.getLabelCount());
            step = (float) Math.ceil(step / xAxis.getGranularity()) * xAxis.getGranularity();
            for (float x = (float) Math.ceil(Math.max(fromX, first) / step) * step; x <= Math.min(toX, last); x += step) {
                float px = left + (x - fromX) * unitX;
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(px, top, px, bottom, paint);
                paint.setColor(xAxis.getTextColor());
                canvas.save();
                canvas.rotate(-xAxis.getLabelRotationAngle(), px, bottom + paint.getTextSize());
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(x, xAxis), px, bottom + paint.getTextSize(), paint);
                canvas.restore();
            }
        }
        float halfBar = data.getBarWidth() / 2;
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                if (entry.getX() + halfBar < fromX || entry.getX() - halfBar > toX) {
                    continue;
                }
                float l = left + (entry.getX() - halfBar - fromX) * unitX;
                float r = left + (entry.getX() + halfBar - fromX) * unitX;
                float t = bottom - (Math.min(entry.getY(), maxY) - minY) * unitY;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawRect(l, t, r, bottom, paint);
                if (set.getBarBorderWidth() > 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(set.getBarBorderWidth() * density);
                    paint.setColor(set.getBarBorderColor());
                    canvas.drawRect(l, t, r, bottom, paint);
                    paint.setStrokeWidth(0);
                }
            }
        }
        paint.setStyle(Paint.Style.FILL);
        canvas.restore();
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        // The right axis reuses the left axis's range and labels only its two ends, with no grid
        // lines; the library gives each axis its own range, several labels and grid lines by
        // default.
        drawYAxis(canvas, axisLeft, left, left - 4, Paint.Align.RIGHT, top, bottom, minY, maxY);
        drawYAxis(canvas, axisRight, right, right + 4, Paint.Align.LEFT, top, bottom, minY, maxY);
    }

    /** The axis line, and labels for its lowest and highest value. */
    private void drawYAxis(Canvas canvas, YAxis axis, float lineX, float textX, Paint.Align align,
            float top, float bottom, float minY, float maxY) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(lineX, top, lineX, bottom, paint);
        paint.setColor(axis.getTextColor());
        paint.setTextAlign(align);
        canvas.drawText(label(axis, minY), textX, bottom, paint);
        canvas.drawText(label(axis, maxY), textX, top + paint.getTextSize() / 2, paint);
    }

    private static String label(AxisBase axis, float value) {
        return axis.getValueFormatter().getAxisLabel(value, axis);
    }
}
