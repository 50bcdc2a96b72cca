package app.chart.highlight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import qt.DefaultConstructorMarker;
import qt.Intrinsics;

/**
 * Кастомный {@link com.github.mikephil.charting.renderer.BarChartRenderer} для отображения выделения всех BarDataSet, без учета
 * центра BarEntry.
 */
public final class HighlightBarRenderer extends Cp.b_2 {
    public static final Companion Companion = new Companion(null);

    public HighlightBarRenderer(xp.a_2 chart, rp.a_2 animator, Dp.i_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
        Intrinsics.f(chart, "chart");
        Intrinsics.f(animator, "animator");
        Intrinsics.f(viewPortHandler, "viewPortHandler");
    }

    /**
     * Draws this data set's bar at the highlighted index in its own colour, from entry.c() down to
     * 0, spanning barWidthHalf on each side of entry.g(). It allocates a new Paint on each call.
     */
    private void drawHighlight (yp.a_2 dataSet, wp.c_2 highlight, Dp.f_2 trans, Canvas c, float barWidthHalf) {
        up.c_2 entry = dataSet.f(highlight.h(), highlight.j());
        final float left = entry.g() - barWidthHalf;
        final float right = entry.g() + barWidthHalf;
        final float top = entry.c();
        final float bottom = 0f;
        RectF barRect = new RectF(left, top, right, bottom);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(dataSet.getColor());

        trans.h(barRect, b.b());
        c.drawRect(barRect, paint);
    }

    /**
     * Fills i with the slot between the integers around x, inset by 0.02 on each side: x = 3.4
     * gives 3.02 to 3.98. After trans.h, top is reset to 0 so the band starts at the canvas top.
     */
    private void prepareBarRect(float x, Dp.f_2 trans) {
        final float offsetFactor = 0.02f;
        final float left = (float) Math.floor(x) + offsetFactor;
        final float right = (float) Math.ceil(x) - offsetFactor;
        final float top = 0.0f;
        final float bottom = 0.0f;
        i.set(left, top, right, bottom);

        trans.h(i, b.b());
        i.top = 0.0f;
    }

    @Override
    public void d(Canvas c, wp.c_2[] indices) {
        Intrinsics.f(c, "c");
        Intrinsics.f(indices, "indices");

        up.a_2 barData = h.getBarData();

        for (wp.c_2 highlight : indices) {
            yp.a_2 dataSet = barData.e(highlight.d());

            if (dataSet == null || !dataSet.M())
                continue;

            up.c_2 e = dataSet.f(highlight.h(), highlight.j());

            if (!h(e, dataSet))
                continue;

            Dp.f_2 trans = h.c(dataSet.J());

            d.setColor(dataSet.I());
            d.setAlpha(dataSet.B());

            prepareBarRect(e.g(), trans);

            // Must follow prepareBarRect, because m reads the centre of i.
            m(highlight, i);

            c.drawRect(i, d);

            // The same half width is used for every set, so all bars at the index match.
            final float barWidthHalf = barData.t() / 2.0f;

            for (yp.a_2 set : barData.g()) {
                Intrinsics.c(set);
                drawHighlight(set, highlight, trans, c, barWidthHalf);
            }
        }
    }

    @Override
    protected void m(wp.c_2 highlight, RectF barRect) {
        float x = barRect != null ? barRect.centerX() : 0f;

        // offset располагает Marker по вертикали
        final float offsetFactor = 0.25f;
        float y = h.getHeight() * offsetFactor;

        if (highlight != null) {
            highlight.l(x, y);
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
