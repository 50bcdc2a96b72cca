// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here
// serves: the members the app calls, written from its callers (a bar chart with axes, touch
// highlighting and a marker).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the bars of a bar chart and the highlight of the selected one.
 */
public class BarChartRenderer {
    protected final BarDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final RectF mBarRect = new RectF();
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mChart = chart;
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;
        this.mRenderPaint.setStyle(Paint.Style.FILL);
        this.mHighlightPaint.setStyle(Paint.Style.FILL);
        this.mHighlightPaint.setColor(Color.rgb(0, 0, 0));
        this.mHighlightPaint.setAlpha(120);
    }

    public void drawData(Canvas c) {
        BarData barData = this.mChart.getBarData();
        if (barData == null) {
            return;
        }
        float half = barData.getBarWidth() / 2f;
        for (IBarDataSet set : barData.getDataSets()) {
            Transformer trans = this.mChart.getTransformer(set.getAxisDependency());
            this.mRenderPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                // Each entry becomes one rectangle from 0 to its y. MPAndroidChart also draws
                // stacked segments, bar shadows and borders, which this stub leaves out.
                this.mBarRect.set(entry.getX() - half, entry.getY(), entry.getX() + half, 0f);
                trans.rectToPixelPhase(this.mBarRect, this.mAnimator.getPhaseY());
                if (this.mBarRect.right < this.mViewPortHandler.contentLeft() || this.mBarRect.left > this.mViewPortHandler.contentRight()) {
                    continue;
                }
                c.drawRect(this.mBarRect, this.mRenderPaint);
            }
        }
    }

    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = this.mChart.getBarData();
        if (barData == null) {
            return;
        }
        for (Highlight highlight : indices) {
            IBarDataSet set = barData.getDataSetByIndex(highlight.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            // The stack index of the highlight is ignored, so the whole bar is highlighted.
            // MPAndroidChart highlights only the selected segment of a stacked bar.
            BarEntry e = set.getEntryForXValue(highlight.getX(), highlight.getY());
            // This only checks that the entry belongs to the set. MPAndroidChart also skips
            // entries whose index reaches the entry count times the animator's x phase.
            if (!isInBoundsX(e, set)) {
                continue;
            }
            Transformer trans = this.mChart.getTransformer(set.getAxisDependency());
            this.mHighlightPaint.setColor(set.getHighLightColor());
            this.mHighlightPaint.setAlpha(set.getHighLightAlpha());
            float half = barData.getBarWidth() / 2f;
            this.mBarRect.set(e.getX() - half, e.getY(), e.getX() + half, 0f);
            trans.rectToPixelPhase(this.mBarRect, this.mAnimator.getPhaseY());
            setHighlightDrawPos(highlight, this.mBarRect);
            c.drawRect(this.mBarRect, this.mHighlightPaint);
        }
    }

    protected void setHighlightDrawPos(Highlight highlight, RectF bar) {
        highlight.setDraw(bar.centerX(), bar.top);
    }

    protected boolean isInBoundsX(BarEntry e, IBarDataSet set) {
        if (e == null) {
            return false;
        }
        int index = -1;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i) == e) {
                index = i;
                break;
            }
        }
        return index >= 0;
    }
}
