// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here
// serves: the members the app calls, written from its callers (a bar chart with axes, touch
// highlighting and a marker).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * A bar chart: x labels below, a visible x range that scrolls sideways, bars from zero up, a
 * highlighted bar with its marker.
 */
public class BarChart extends View implements BarDataProvider {
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final ChartAnimator animator = new ChartAnimator();
    private final Transformer transformer = new Transformer(this.viewPortHandler);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private BarChartRenderer renderer;
    private ChartTouchListener touchListener;
    private IMarker marker;
    private BarData data;
    private Highlight[] highlighted = new Highlight[0];
    private String noDataText = "No chart data available.";
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float visibleXRangeMinimum = 0f;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.renderer = new BarChartRenderer(this, this.animator, this.viewPortHandler);
        this.labelPaint.setTextSize(dp(10f));
        this.labelPaint.setColor(Color.GRAY);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.gridPaint.setColor(Color.LTGRAY);
        this.gridPaint.setStrokeWidth(1f);
        setOnTouchListener(new BarLineChartTouchListener(this, this.viewPortHandler.getMatrixTouch(), 3f));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public Legend getLegend() {
        return this.legend;
    }

    public Description getDescription() {
        return this.description;
    }

    public XAxis getXAxis() {
        return this.xAxis;
    }

    public YAxis getAxisLeft() {
        return this.axisLeft;
    }

    public YAxis getAxisRight() {
        return this.axisRight;
    }

    /**
     * The flag is only stored here and setPinchZoom likewise; nothing reads either, so zooming
     * stays as the touch listener does it, unlike MPAndroidChart, where these switch scale and
     * pinch gestures on or off.
     */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public BarChartRenderer getRenderer() {
        return this.renderer;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    public ChartAnimator getAnimator() {
        return this.animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return this.viewPortHandler;
    }

    public ChartTouchListener getOnTouchListener() {
        return this.touchListener;
    }

    public void setOnTouchListener(ChartTouchListener listener) {
        this.touchListener = listener;
        super.setOnTouchListener(listener);
    }

    public IMarker getMarker() {
        return this.marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public BarData getData() {
        return this.data;
    }

    public void setData(BarData data) {
        this.data = data;
        this.highlighted = new Highlight[0];
        invalidate();
    }

    @Override
    public BarData getBarData() {
        return this.data;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        // One transformer serves both axes in this stub, while MPAndroidChart keeps separate left
        // and right transformers.
        return this.transformer;
    }

    public void setVisibleXRangeMaximum(float range) {
        this.visibleXRangeMaximum = range;
    }

    public void setVisibleXRangeMinimum(float range) {
        this.visibleXRangeMinimum = range;
    }

    public boolean valuesToHighlight() {
        return this.highlighted.length > 0;
    }

    public Highlight[] getHighlighted() {
        return this.highlighted;
    }

    public void highlightValue(Highlight highlight) {
        highlightValue(highlight, false);
    }

    public void highlightValue(Highlight highlight, boolean callListener) {
        // callListener is ignored: this stub has no value-selected listener to call, unlike
        // MPAndroidChart.
        this.highlighted = highlight == null ? new Highlight[0] : new Highlight[]{highlight};
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        IBarDataSet set = this.data == null ? null : this.data.getDataSetByIndex(dataSetIndex);
        if (set == null) {
            highlightValue(null);
            return;
        }
        BarEntry entry = set.getEntryForXValue(x, Float.NaN);
        highlightValue(entry == null ? null : new Highlight(entry.getX(), entry.getY(), dataSetIndex));
    }

    /**
     * The bar under a touch, or null.
     */
    public Highlight getHighlightByTouchPoint(float px, float py) {
        if (this.data == null) {
            return null;
        }
        float x = this.transformer.pixelToX(px);
        float half = this.data.getBarWidth() / 2f;
        List<IBarDataSet> sets = this.data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            BarEntry entry = sets.get(i).getEntryForXValue(x, Float.NaN);
            if (entry != null && Math.abs(entry.getX() - x) <= half) {
                return new Highlight(entry.getX(), entry.getY(), i);
            }
        }
        return null;
    }

    private float visibleRange() {
        float range = this.xAxis.getAxisRange();
        if (range <= 0f) {
            range = 1f;
        }
        range = Math.min(range, this.visibleXRangeMaximum);
        return Math.max(range, this.visibleXRangeMinimum);
    }

    private void prepare() {
        if (this.data != null) {
            this.xAxis.calculate(this.data.getXMin() - this.data.getBarWidth() / 2f, this.data.getXMax() + this.data.getBarWidth() / 2f);
            float yMax = this.data.getYMax();
            this.axisLeft.calculate(0f, yMax <= 0f ? 1f : yMax * 1.1f);
            this.axisRight.calculate(0f, yMax <= 0f ? 1f : yMax * 1.1f);
        }
        this.viewPortHandler.setChartDimens(getWidth(), getHeight(), dp(8f), dp(8f), dp(8f), dp(20f));
        float yRange = this.axisLeft.getAxisMaximum() - this.axisLeft.getAxisMinimum();
        this.transformer.prepareMatrixValuePx(this.xAxis.getAxisMinimum(), visibleRange(), yRange, this.axisLeft.getAxisMinimum());
    }

    /**
     * Scrolls by px pixels, kept within the x axis.
     */
    public void scrollByPixels(float px) {
        prepare();
        float[] values = new float[9];
        this.viewPortHandler.getMatrixTouch().getValues(values);
        float hidden = (this.xAxis.getAxisRange() - visibleRange()) * this.transformer.pixelsPerUnitX();
        float next = Math.max(-Math.max(0f, hidden), Math.min(0f, values[2] + px));
        this.viewPortHandler.getMatrixTouch().setTranslate(next, 0f);
        invalidate();
    }

    public void moveViewToX(float xValue) {
        prepare();
        this.viewPortHandler.getMatrixTouch().reset();
        scrollByPixels(-(xValue - this.xAxis.getAxisMinimum()) * this.transformer.pixelsPerUnitX());
    }

    /**
     * Only x grid lines, x labels, bars, highlights and the marker are drawn; MPAndroidChart also
     * draws y-axis labels, the legend and the description when they are enabled.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.data == null) {
            canvas.drawText(this.noDataText, getWidth() / 2f, getHeight() / 2f, this.labelPaint);
            return;
        }
        prepare();
        int saveId = canvas.save();
        canvas.clipRect(this.viewPortHandler.contentLeft(), 0f, this.viewPortHandler.contentRight(), getHeight());
        ValueFormatter formatter = this.xAxis.getValueFormatter();
        float step = this.xAxis.getGranularity() <= 0f ? 1f : this.xAxis.getGranularity();
        for (float x = this.xAxis.getAxisMinimum(); x <= this.xAxis.getAxisMaximum(); x += step) {
            float px = this.transformer.xToPixel(x);
            if (this.xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(px, this.viewPortHandler.contentTop(), px, this.viewPortHandler.contentBottom(), this.gridPaint);
            }
            if (this.xAxis.isEnabled() && this.xAxis.isDrawLabelsEnabled()) {
                String label = formatter != null ? formatter.getFormattedValue(x) : String.valueOf((int) x);
                // Labels sit half a step right of their value, whereas MPAndroidChart draws an x
                // label at its value unless centred axis labels are on.
                float center = this.transformer.xToPixel(x + step / 2f);
                // Labels always go below the content whatever XAxis position is set, although
                // MPAndroidChart's default position is TOP.
                canvas.drawText(label, center, this.viewPortHandler.contentBottom() + dp(14f), this.labelPaint);
            }
        }
        this.renderer.drawData(canvas);
        if (this.highlighted.length > 0) {
            this.renderer.drawHighlighted(canvas, this.highlighted);
        }
        canvas.restoreToCount(saveId);
        if (this.marker != null && this.highlighted.length > 0) {
            // Only the first highlight gets a marker, and a missing entry is passed on as null;
            // MPAndroidChart loops over all highlights and skips those with no entry or lying
            // outside the content.
            Highlight highlight = this.highlighted[0];
            IBarDataSet set = this.data.getDataSetByIndex(highlight.getDataSetIndex());
            BarEntry entry = set == null ? null : set.getEntryForXValue(highlight.getX(), highlight.getY());
            this.marker.refreshContent(entry, highlight);
            this.marker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
        }
    }
}
