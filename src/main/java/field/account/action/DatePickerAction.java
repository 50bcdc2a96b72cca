/*
 * Adds a calendar icon to a text field that opens a DatePickerDialog and writes the picked date
 * back as formatted text. attach wires the icon click, and a finger lift on the field when typing
 * is off, to showDatePicker. showDatePicker starts the dialog from the field's current text and
 * bounds it with minDate and maxDate. On a pick, onDateSet first passes the Date to onDateSelected
 * and then writes the text. The min and max setters clear text that falls outside the new bound,
 * and they can only see the field once attach has stored the layout.
 */
package field.account.action;

import app.date.DateUtils;
import app.payment.form.ColorResolver;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.util.StringExtKt;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class DatePickerAction extends TextInputAction {
    /**
     * Starts as a shared callback that ignores the date, so onDateSet can invoke it without a null
     * check.
     */
    @NonNull
    private Function1<? super Date, Unit> onDateSelected;
    /**
     * Either bound may be null, meaning no limit on that side. The setters compare bounds after
     * truncateToDay, while the dialog receives their exact milliseconds.
     */
    private Date minDate;
    private Date maxDate;

    private final boolean allowTyping;
    private final boolean autoSelectYear;

    public DatePickerAction() {
        // Marker 3 has both low bits set, so (3 & 1) != 0 and (3 & 2) != 0 replace both flags with
        // false.
        this(false, false, 3, null);
    }

    public DatePickerAction(boolean allowTyping, boolean autoSelectYear) {
        super(DrawableIds.dateAction, null);
        this.allowTyping = allowTyping;
        this.autoSelectYear = autoSelectYear;
        this.onDateSelected = NoopDateCallback.NOOP;
    }

    // Each set bit of defMarker replaces the matching flag with false.
    public DatePickerAction(boolean allowTyping, boolean autoSelectYear, int defMarker, DefaultConstructorMarker marker) {
        this((defMarker & 1) != 0 ? false : allowTyping, (defMarker & 2) != 0 ? false : autoSelectYear);
    }

    public final void setOnDateSelected(@NonNull Function1<? super Date, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onDateSelected = callback;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void attach(@NonNull final ActionTextInputLayout rootView, @NonNull final ImageView actionView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(actionView, "actionView");
        super.attach(rootView, actionView);
        // configureFocus reads the layout stored by super.attach, so it must come after it.
        // allowTyping false makes the field not long-clickable and hands its focus on.
        this.configureFocus(this.allowTyping);
        View editText = rootView.getEditText();
        if (editText != null) {
            editText.setOnTouchListener((view, event) -> onTouchPicker(this, rootView, view, event));
        }

        actionView.setOnClickListener(view -> onClickPicker(this, rootView, view));
    }

    /**
     * The bound setters under the names the screens call; the same as setMinDate2 and setMaxDate2.
     */
    public final void setMinDate(Date minDate) {
        setMinDate2(minDate);
    }

    public final void setMaxDate(Date maxDate) {
        setMaxDate2(maxDate);
    }

    public final void setMinDate2(Date minDate) {
        DateUtils dateUtils = DateUtils.INSTANCE;
        TextInputLayout layout = this.getInputLayout();
        EditText editText;
        Editable currentText;
        if (layout != null && (editText = layout.getEditText()) != null) {
            currentText = editText.getText();
        } else {
            currentText = null;
        }

        String currentStringDate = String.valueOf(currentText);
        Date currentDate = DateUtils.parseDateOrNullDefault$default(dateUtils, currentStringDate, null, 2, null);
        // Both dates pass through truncateToDay before the comparison. Only a current date
        // strictly before the new minimum clears the field, and text that does not parse to a date
        // is left alone.
        if (currentDate != null && minDate != null
                && app.util.DateUtils.truncateToDay(currentDate).before(app.util.DateUtils.truncateToDay(minDate))) {
            TextInputLayout targetLayout = this.getInputLayout();
            if (targetLayout != null) {
                TextView targetText = targetLayout.getEditText();
                if (targetText != null) {
                    // Clearing happens before the new bound is stored.
                    targetText.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
                }
            }
        }

        // The bound is stored even when no layout is attached yet, so it still limits the dialog
        // later.
        this.minDate = minDate;
    }

    public final void setMaxDate2(Date maxDate) {
        DateUtils dateUtils = DateUtils.INSTANCE;
        TextInputLayout layout = this.getInputLayout();
        EditText editText;
        Editable currentText;
        if (layout != null && (editText = layout.getEditText()) != null) {
            currentText = editText.getText();
        } else {
            currentText = null;
        }

        String currentStringDate = String.valueOf(currentText);
        Date currentDate = DateUtils.parseDateOrNullDefault$default(dateUtils, currentStringDate, null, 2, null);
        // This mirrors the minimum check: only a current date after the new maximum, compared
        // after truncateToDay, clears the field.
        if (currentDate != null && maxDate != null
                && app.util.DateUtils.truncateToDay(currentDate).after(app.util.DateUtils.truncateToDay(maxDate))) {
            TextInputLayout targetLayout = this.getInputLayout();
            if (targetLayout != null) {
                TextView targetText = targetLayout.getEditText();
                if (targetText != null) {
                    targetText.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
                }
            }
        }

        this.maxDate = maxDate;
    }

    private static final boolean onTouchPicker(DatePickerAction action, ActionTextInputLayout rootView, View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(action, "this$0");
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        // 1 is MotionEvent.ACTION_UP
        if (MotionEvent.ACTION_UP == event.getAction() && !action.allowTyping) {
            // Returning true consumes the lift, so the EditText's own handling of it does not run.
            action.showDatePicker(rootView);
            return true;
        } else {
            return false;
        }
    }

    private void showDatePicker(TextInputLayout rootView) {
        EditText editText = rootView.getEditText();
        if (editText != null) {
            // The range is checked only when both bounds are set; with one bound or none the
            // dialog opens directly.
            if (this.minDate != null && this.maxDate != null) {
                Date startDate = this.minDate;
                if (startDate == null) {
                    startDate = new Date();
                }

                // An inverted range, for example min 20 May and max 10 May, shows the
                // invalidDateRange message and opens no dialog. Unlike the setters, this compares
                // exact times, not days.
                if (startDate.compareTo(this.maxDate) > 0) {
                    Context context = rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ColorResolver.showMessage$default(context, ResourceIds.invalidDateRange, 0, 2, null);
                    return;
                }
            }

            Calendar c = Calendar.getInstance();
            DateUtils dateUtils = DateUtils.INSTANCE;
            // When parsing the field's text yields null, the dialog opens on today instead.
            Date currentDate = DateUtils.parseDateOrNullDefault$default(dateUtils, editText.getText().toString(), null, 2, null);
            if (currentDate == null) {
                currentDate = dateUtils.getToday();
            }

            c.setTime(currentDate);
            // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH.
            DatePickerDialog datePickerDialog = new DatePickerDialog(editText.getContext(),
                    (picker, year, month, day) -> onDateSet(this, editText, picker, year, month, day),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // Bounds are applied to the dialog's DatePicker after it is built and before show; a
            // null bound leaves that side open.
            Date min = this.minDate;
            if (min != null) {
                datePickerDialog.getDatePicker().setMinDate(min.getTime());
            }

            Date max = this.maxDate;
            if (max != null) {
                datePickerDialog.getDatePicker().setMaxDate(max.getTime());
            }

            datePickerDialog.show();
            // This runs after show, so the dialog's views exist when its touchables are searched.
            if (this.autoSelectYear) {
                // Open the year list right away by clicking the dialog's year header.
                int yearPickerId = Resources.getSystem().getIdentifier("date_picker_header_year", "id", "android");
                // The system id is looked up by name at run time. If no touchable carries it,
                // yearView stays null and the dialog stays on its day view.
                Iterable<View> touchables = datePickerDialog.getDatePicker().getTouchables();
                Intrinsics.checkNotNullExpressionValue(touchables, "getTouchables(...)");
                View yearView = null;
                for (View touchable : touchables) {
                    if (touchable.getId() == yearPickerId) {
                        yearView = touchable;
                        break;
                    }
                }

                if (yearView != null) {
                    yearView.performClick();
                }
            }
        }
    }

    private static final void onClickPicker(DatePickerAction action, ActionTextInputLayout rootView, View v) {
        Intrinsics.checkNotNullParameter(action, "this$0");
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        action.showDatePicker(rootView);
    }

    private static final void onDateSet(DatePickerAction action, EditText editText, DatePicker picker, int year, int month, int day) {
        Intrinsics.checkNotNullParameter(action, "this$0");
        Intrinsics.checkNotNullParameter(editText, "$editText");
        // DatePicker reports the month counting from 0, and it is passed to createDate unchanged,
        // together with zero time fields.
        Date date = app.util.DateUtils.createDate$default(year, month, day, 0, 0, 0, 0, 120, null);
        // The callback runs before the text is written, so it receives the Date before the field
        // shows it.
        action.onDateSelected.invoke(date);
        String formatted = DateUtils.formatDateDefault$default(DateUtils.INSTANCE, date, null, 2, null);
        editText.setText(formatted);
        // Puts the cursor after the last character of the formatted date.
        editText.setSelection(formatted.length());
    }
}
