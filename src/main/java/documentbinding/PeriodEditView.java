package documentbinding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.edit_text.TextInputDatePicker;

import java.util.Date;

import dates.DateRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The custom period of the period filter: a start and an end date picker. Once both ends are
 * picked, every new pick reports the whole range to the listener. Each picker is bounded by the
 * other end, so the start never comes after the end.
 */
public final class PeriodEditView extends LinearLayout {
    private Date from;
    private Date to;
    private TextInputDatePicker fromPicker;
    private TextInputDatePicker toPicker;
    private Function1<? super DateRange, Unit> dateChooseListener;

    public PeriodEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.fromPicker = findViewById(R.id.periodFrom);
        this.toPicker = findViewById(R.id.periodTo);
        this.fromPicker.setOnDateSelectedListener(date -> {
            this.from = date;
            this.toPicker.setMinDate(date);
            notifyRange();
            return Unit.INSTANCE;
        });
        this.toPicker.setOnDateSelectedListener(date -> {
            this.to = date;
            this.fromPicker.setMaxDate(date);
            notifyRange();
            return Unit.INSTANCE;
        });
    }

    public final void setDateChooseListener(Function1<? super DateRange, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.dateChooseListener = listener;
    }

    private void notifyRange() {
        if (this.from == null || this.to == null || this.dateChooseListener == null) {
            return;
        }
        this.dateChooseListener.invoke(new DateRange(this.from, this.to));
    }
}
