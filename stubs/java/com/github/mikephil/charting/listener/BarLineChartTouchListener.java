// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here
// serves: the members the app calls, written from its callers (a bar chart with axes, touch
// highlighting and a marker).
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A tap highlights the bar under it (a tap on the highlighted bar clears it); a horizontal drag
 * scrolls the chart through the touch matrix.
 */
public class BarLineChartTouchListener extends ChartTouchListener {
    protected final BarChart mChart;
    protected final Matrix mMatrix;
    protected Highlight mLastHighlighted;
    private final GestureDetector gestureDetector;

    public BarLineChartTouchListener(BarChart chart, Matrix touchMatrix, float dragTriggerDistance) {
        this.mChart = chart;
        this.mMatrix = touchMatrix;
        this.gestureDetector = new GestureDetector(chart.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mChart.scrollByPixels(-distanceX);
                return true;
            }
        });
    }

    protected void performHighlight(Highlight h, MotionEvent e) {
        if (h == null || h.equalTo(this.mLastHighlighted)) {
            this.mChart.highlightValue(null, true);
            this.mLastHighlighted = null;
        } else {
            this.mChart.highlightValue(h, true);
            this.mLastHighlighted = h;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return this.gestureDetector.onTouchEvent(event);
    }
}
