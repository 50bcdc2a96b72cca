/*
 * Draws the bar chart's selection as a band across the whole integer slot of each highlighted x,
 * then repaints every data set's bar at that x over the band. Each highlight is first checked for
 * a data set, enabled highlighting and a visible x. The band rectangle is then built in mBarRect,
 * and the marker anchor is set from the band's centre before the bars are drawn in their own
 * colours.
 */
package app.chart.highlight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarData;

/**
 * Кастомный {@link com.github.mikephil.charting.renderer.BarChartRenderer} для отображения выделения всех BarDataSet, без учета
 * центра BarEntry.
 */
public final class HighlightBarRenderer extends BarChartRenderer {
    public static final Companion Companion = new Companion(null);

    public HighlightBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        Intrinsics.checkNotNullParameter(chart, "chart");
        Intrinsics.checkNotNullParameter(animator, "animator");
        Intrinsics.checkNotNullParameter(viewPortHandler, "viewPortHandler");
    }

    /**
     * Draws this data set's bar at the highlighted index in its own colour, from entry.getY() down to
     * 0, spanning barWidthHalf on each side of entry.getX(). It allocates a new Paint on each call.
     */
    private void drawHighlight (IBarDataSet dataSet, Highlight highlight, Transformer trans, Canvas c, float barWidthHalf) {
        BarEntry entry = dataSet.getEntryForXValue(highlight.getX(), highlight.getY());
        final float left = entry.getX() - barWidthHalf;
        final float right = entry.getX() + barWidthHalf;
        final float top = entry.getY();
        // Bars run from their value to the zero line, in value units before the transform.
        final float bottom = 0f;
        RectF barRect = new RectF(left, top, right, bottom);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(dataSet.getColor());

        trans.rectToPixelPhase(barRect, mAnimator.getPhaseY());
        c.drawRect(barRect, paint);
    }

    /**
     * Fills mBarRect with the slot between the integers around x, inset by 0.02 on each side: x = 3.4
     * gives 3.02 to 3.98. After trans.rectToPixelPhase, top is reset to 0 so the band starts at the canvas top.
     */
    private void prepareBarRect(float x, Transformer trans) {
        final float offsetFactor = 0.02f;
        final float left = (float) Math.floor(x) + offsetFactor;
        final float right = (float) Math.ceil(x) - offsetFactor;
        final float top = 0.0f;
        final float bottom = 0.0f;
        mBarRect.set(left, top, right, bottom);

        trans.rectToPixelPhase(mBarRect, mAnimator.getPhaseY());
        mBarRect.top = 0.0f;
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(indices, "indices");

        BarData barData = mChart.getBarData();

        for (Highlight highlight : indices) {
            IBarDataSet dataSet = barData.getDataSetByIndex(highlight.getDataSetIndex());

            // A highlight whose data set index is absent, or whose set has highlighting turned
            // off, draws nothing.
            if (dataSet == null || !dataSet.isHighlightEnabled())
                continue;

            BarEntry e = dataSet.getEntryForXValue(highlight.getX(), highlight.getY());

            // Entries outside the visible x range are skipped.
            if (!isInBoundsX(e, dataSet))
                continue;

            // This one transformer, taken from the highlighted set's axis, is also used to draw
            // every other set's bar below.
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            mHighlightPaint.setColor(dataSet.getHighLightColor());
            mHighlightPaint.setAlpha(dataSet.getHighLightAlpha());

            // The band's bottom lies at the pixel of the zero value, so the band spans from the
            // canvas top down to the zero line.
            prepareBarRect(e.getX(), trans);

            // The marker anchor must be set only after mBarRect is filled, since it reads the
            // band's centre.
            setHighlightDrawPos(highlight, mBarRect);

            // The band is painted before the bars so that they stay visible on top of it.
            c.drawRect(mBarRect, mHighlightPaint);

            // Half the shared bar width, in x units, gives each repainted bar the same width it
            // has in the data.
            final float barWidthHalf = barData.getBarWidth() / 2.0f;

            // Every data set is repainted at the highlighted x, not only the one the highlight
            // names.
            for (IBarDataSet set : barData.getDataSets()) {
                Intrinsics.checkNotNull(set);
                drawHighlight(set, highlight, trans, c, barWidthHalf);
            }
        }
    }

    @Override
    protected void setHighlightDrawPos(Highlight highlight, RectF barRect) {
        // Without a rectangle the anchor's x falls back to 0.
        float x = barRect != null ? barRect.centerX() : 0f;

        // offset располагает Marker по вертикали
        final float offsetFactor = 0.25f;
        // The anchor sits a quarter of the way down the chart, so an 800 px high chart gives y =
        // 200.
        float y = mChart.getHeight() * offsetFactor;

        if (highlight != null) {
            highlight.setDraw(x, y);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
