package app.chart.highlight;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

import qt.DefaultConstructorMarker;
import qt.Intrinsics;

public final class BarChartTouchListener extends Ap.a_2 {
    public static final Companion Companion = new Companion(null);

    public BarChartTouchListener(BarChart chart) {
        super(chart, chart.getViewPortHandler().p(), 3f);
        Intrinsics.f(chart, "chart");
    }

    /**
     * A null highlight counts as the same, so tapping empty space clears the selection. Otherwise
     * it matches when other.h() lies between the floor and ceiling of c.h() and c() and g() are
     * equal. For example, c.h() = 2.6 accepts 2.0 through 3.0.
     */
    private boolean isSameHighlight (wp.c_2 other) {
        if (other == null)
            return true;
        if (c == null)
            return false;
        final float floorFirst = (float)Math.floor(c.h());
        final float ceilFirst = (float)Math.ceil(c.h());
        return floorFirst <= other.h() && other.h() <= ceilFirst
                && other.c() == c.c() && other.g() == c.g();
    }

    @Override
    protected void c(wp.c_2 h, MotionEvent me) {
        if (isSameHighlight(h)) {
            e.r(null, true);
            c = null;
        }
        else {
            e.r(h, true);
            c = h;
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
