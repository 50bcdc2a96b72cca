/*
 * Shows a popup for the highlighted bar with the entry's date, rest, debit and credit, formatted
 * in the entry's currency. The constructor finds the child views once, and setItems supplies the
 * entries that highlight x values index into. The chart calls refreshContent to fill the text and
 * getOffsetForDrawingAtPoint to place the popup and pick its background.
 */
package app.chart.highlight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.date.DateUtils;
import money.MoneyFormatter;
import app.model.BalanceChartEntry;
import app.resources.DrawableIds;
import app.resources.IdRes;
import app.resources.LayoutIds;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Кастомный {@link MarkerView} для отображения {@link BarChart}
 */
public final class BarMarkerView extends MarkerView {
    public static final Companion Companion = new Companion(null);
    private final LinearLayout container;
    private final TextView dateView;
    private final TextView amountView;
    private final TextView debitView;
    private final TextView creditView;

    /**
     * Starts empty, and refreshContent() indexes into it. Call setItems before any highlight is shown.
     */
    private List<BalanceChartEntry> items = CollectionsKt.emptyList();

    /**
     * The layout must contain all five ids; each lookup is checked for null before its cast.
     */
    public BarMarkerView(Context context) {
        super(context, LayoutIds.bar_marker_view);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = this.findViewById(IdRes.marker_container);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.container = (LinearLayout) view;
        view = this.findViewById(IdRes.marker_date);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.dateView = (TextView) view;
        view = this.findViewById(IdRes.marker_amount);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.amountView = (TextView) view;
        view = this.findViewById(IdRes.marker_debit);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.debitView = (TextView) view;
        view = this.findViewById(IdRes.marker_credit);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.creditView = (TextView) view;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (highlight != null) {
            // The x value is truncated to an index, so x = 2.7 reads the entry at index 2, and the
            // list order must match the chart's x positions.
            int idx = (int)highlight.getX();
            BalanceChartEntry bce = items.get(idx);
            String currency = bce.getCurrency();

            dateView.setText(DateUtils.sharedInstance.formatDate(items.get(idx).getDate(), "dd MMMM yyyy"));
            amountView.setText(String.valueOf(MoneyFormatter.INSTANCE.format(bce.getRest(), currency)));
            debitView.setText(MoneyFormatter.INSTANCE.format(bce.getDebit(), currency));
            creditView.setText(MoneyFormatter.INSTANCE.format(bce.getCredit(), currency));
        }

        // With a null highlight the texts keep their previous values, and the base refresh still
        // runs.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // Near the right edge the popup flips left. With a 1000 px chart and a 200 px marker, posX
        // 850 exceeds 800, so the x offset becomes -200 and the marker spans 650 to 850.
        if (posX > getChartView().getWidth() - getWidth()) {
            // Only the horizontal offset is set; the vertical part of the shared offset is left as
            // it was.
            getOffset().x = -getWidth();

            // The background drawable is fetched again on every placement and matched to the side
            // the popup is on.
            Drawable drawable = ContextCompat.getDrawable(getContext(), DrawableIds.bg_marker_left);
            container.setBackground(drawable);
        }
        else {
            getOffset().x = 0f;

            Drawable drawable = ContextCompat.getDrawable(getContext(), DrawableIds.bg_marker_right);
            container.setBackground(drawable);
        }

        return getOffset();
    }

    public final static int LINE_COUNT = 8;
    public final static class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public void setItems (List<BalanceChartEntry> list) {
        Intrinsics.checkNotNullParameter(list, "list");

        // Stores the given list itself rather than a copy, so later changes to that list show in
        // the popup.
        items = list;
    }
}
