package app.chart.highlight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.date.DateUtils;
import app.format.MoneyFormatter;
import app.model.BalanceChartEntry;
import app.resources.DrawableIds;
import app.resources.IdRes;
import app.resources.LayoutIds;

import ct.CollectionsKt;

import java.util.List;

import qt.DefaultConstructorMarker;
import qt.Intrinsics;

/**
 * Кастомный {@link MarkerView} для отображения {@link BarChart}
 */
public final class BarMarkerView extends tp.h_2 {
    public static final Companion Companion = new Companion(null);
    private final LinearLayout container;
    private final TextView dateView;
    private final TextView amountView;
    private final TextView debitView;
    private final TextView creditView;

    /**
     * Starts empty, and b() indexes into it. Call setItems before any highlight is shown.
     */
    private List<BalanceChartEntry> items = CollectionsKt.k();

    public BarMarkerView(Context context) {
        super(context, LayoutIds.bar_marker_view);
        Intrinsics.f(context, "context");
        View view = this.findViewById(IdRes.marker_container);
        Intrinsics.e(view, "findViewById(...)");
        this.container = (LinearLayout) view;
        view = this.findViewById(IdRes.marker_date);
        Intrinsics.e(view, "findViewById(...)");
        this.dateView = (TextView) view;
        view = this.findViewById(IdRes.marker_amount);
        Intrinsics.e(view, "findViewById(...)");
        this.amountView = (TextView) view;
        view = this.findViewById(IdRes.marker_debit);
        Intrinsics.e(view, "findViewById(...)");
        this.debitView = (TextView) view;
        view = this.findViewById(IdRes.marker_credit);
        Intrinsics.e(view, "findViewById(...)");
        this.creditView = (TextView) view;
    }

    @Override
    public void b(up.j_2 e, wp.c_2 highlight) {
        if (highlight != null) {
            int idx = (int)highlight.h();
            BalanceChartEntry bce = items.get(idx);
            String currency = bce.getCurrency();

            dateView.setText(DateUtils.sharedInstance.formatDate(items.get(idx).getDate(), "dd MMMM yyyy"));
            amountView.setText(String.valueOf(MoneyFormatter.INSTANCE.format(bce.getRest(), currency)));
            debitView.setText(MoneyFormatter.INSTANCE.format(bce.getDebit(), currency));
            creditView.setText(MoneyFormatter.INSTANCE.format(bce.getCredit(), currency));
        }

        super.b(e, highlight);
    }

    @Override
    public Dp.d_2 c(float posX, float posY) {
        if (posX > getChartView().getWidth() - getWidth()) {
            getOffset().c = -getWidth();

            Drawable drawable = ContextCompat.e(getContext(), DrawableIds.bg_marker_left);
            container.setBackground(drawable);
        }
        else {
            getOffset().c = 0f;

            Drawable drawable = ContextCompat.e(getContext(), DrawableIds.bg_marker_right);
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

    /**
     * Stores the given list reference; later changes to that list show through.
     */
    public void setItems (List<BalanceChartEntry> list) {
        Intrinsics.f(list, "list");

        items = list;
    }
}
