package app.chart.highlight;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.highlight.Highlight;

public final class BarChartTouchListener extends BarLineChartTouchListener {
    public static final Companion Companion = new Companion(null);

    public BarChartTouchListener(BarChart chart) {
        super(chart, chart.getViewPortHandler().getMatrixTouch(), 3f);
        Intrinsics.checkNotNullParameter(chart, "chart");
    }

    /**
     * A null highlight counts as the same, so tapping empty space clears the selection. Otherwise
     * it matches when other.getX() lies between the floor and ceiling of mLastHighlighted.getX() and getDataIndex() and getStackIndex() are
     * equal. For example, mLastHighlighted.getX() = 2.6 accepts 2.0 through 3.0.
     */
    private boolean isSameHighlight (Highlight other) {
        if (other == null)
            return true;
        if (mLastHighlighted == null)
            return false;
        final float floorFirst = (float)Math.floor(mLastHighlighted.getX());
        final float ceilFirst = (float)Math.ceil(mLastHighlighted.getX());
        return floorFirst <= other.getX() && other.getX() <= ceilFirst
                && other.getDataIndex() == mLastHighlighted.getDataIndex() && other.getStackIndex() == mLastHighlighted.getStackIndex();
    }

    @Override
    protected void performHighlight(Highlight h, MotionEvent me) {
        if (isSameHighlight(h)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        }
        else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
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
