/*
 * Turns a text field into a date chooser. The field is disabled once attached to a window, and a
 * touch release on it while it is clickable opens a DatePickerDialog. The dialog starts at the
 * date parsed from the current text, or today if that text does not parse, and is bounded by
 * minDate and maxDate when they are set. A chosen date goes to onDateSelectedListener first and is
 * then written back as formatted text. Setting either bound clears the current text if its date
 * falls outside the new bound, and an inverted range shows an error instead of the dialog.
 */
package com.melrinia.mobile.presentation.component.view.edit_text;

import app.payment.form.ColorResolver;

import app.util.StringExtKt;

import app.date.DateUtils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;

import kotlin.Unit;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.resources.StringIds;

public final class TextInputDatePicker extends TextInputEditText {
    /**
     * String resource id shown when minDate is later than maxDate; callers may replace the
     * default.
     */
    private int dateRangeErrorMessage;
    private Date maxDate;
    private Date minDate;
    /**
     * Starts as the shared no-op, and the setter rejects null.
     */
    private Function1<? super Date, Unit> onDateSelectedListener;

    public TextInputDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.onDateSelectedListener = NoOpDateListener.INSTANCE;
        this.dateRangeErrorMessage = StringIds.dateRangeError;
    }

    @Override
    protected void onAttachedToWindow() {
        // Disables the field each time it is attached, so the user cannot type into it.
        // onTouchEvent checks isClickable, not isEnabled, so taps still open the picker.
        super.onAttachedToWindow();
        super.setEnabled(false);
    }

    private final void showDatePicker(View v) {
        Date date;
        // The range check runs only when both bounds exist, and it compares full timestamps. For
        // example, a minDate one day after maxDate gives compareTo > 0, so the error shows and no
        // dialog opens.
        if (this.minDate != null && this.maxDate != null) {
            Date date2 = this.minDate;
            Date date3 = date2;
            if (date2 == null) {
                date3 = new Date();
            }
            if (date3.compareTo(this.maxDate) > 0) {
                Context context = v.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ColorResolver.showError$default(context, this.dateRangeErrorMessage, 0, 2, null);
                return;
            }
        }
        Calendar calendar = Calendar.getInstance();
        DateUtils dateUtils = DateUtils.instance;
        String obj = String.valueOf(getText());
        // Empty or unparseable text yields null, and the dialog then opens on today.
        Date parseDate = DateUtils.parseDate$default(dateUtils, obj, null, 2, null);
        if (parseDate != null) {
            date = parseDate;
        } else {
            date = dateUtils.getToday();
        }
        calendar.setTime(date);
        DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(),
                (datePicker, year, month, dayOfMonth) -> showDatePicker$lambda$0(this, datePicker, year, month, dayOfMonth),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Bounds are set on the dialog's picker as millisecond times; a null bound leaves that
        // side open.
        Date date4 = this.minDate;
        if (date4 != null) {
            datePickerDialog.getDatePicker().setMinDate(date4.getTime());
        }
        Date date5 = this.maxDate;
        if (date5 != null) {
            datePickerDialog.getDatePicker().setMaxDate(date5.getTime());
        }
        datePickerDialog.show();
    }

    /**
     * Runs when the user confirms a date, receiving the month zero-based as Calendar uses it. The
     * listener sees the date before the field shows it, so a listener reading getText still gets
     * the old text.
     */
    private static final void showDatePicker$lambda$0(TextInputDatePicker textInputDatePicker, DatePicker datePicker, int year, int month, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(textInputDatePicker, "this$0");
        Date instance = app.util.DateUtils.createDate$default(year, month, dayOfMonth, 0, 0, 0, 0, 120, null);
        textInputDatePicker.onDateSelectedListener.invoke(instance);
        String str = DateUtils.formatDate$default(DateUtils.instance, instance, null, 2, null);
        textInputDatePicker.setText(str);
        // Puts the cursor after the new text.
        textInputDatePicker.setSelection(str.length());
    }

    public final int getDateRangeErrorMessage() {
        return this.dateRangeErrorMessage;
    }

    public final Date getMaxDate() {
        return this.maxDate;
    }

    public final Date getMinDate() {
        return this.minDate;
    }

    public final Function1<Date, Unit> getOnDateSelectedListener() {
        return (Function1<Date, Unit>) this.onDateSelectedListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only ACTION_UP opens the picker, so one tap opens one dialog. The event still goes to
        // super afterwards.
        if (MotionEvent.ACTION_UP == event.getAction() && isClickable()) {
            showDatePicker(this);
            requestFocus();
        }
        return super.onTouchEvent(event);
    }

    public final void setDateRangeErrorMessage(int i) {
        this.dateRangeErrorMessage = i;
    }

    /**
     * Compares the normalized date parsed from the text with the normalized new maximum, and
     * clears the text when it lies after. A null date skips the check and removes the bound.
     */
    public final void setMaxDate(Date date) {
        Date parseDate = DateUtils.parseDate$default(DateUtils.instance, String.valueOf(super.getText()), null, 2, null);
        if (parseDate != null && date != null && app.util.DateUtils.normalize(parseDate).after(app.util.DateUtils.normalize(date))) {
            super.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
        this.maxDate = date;
    }

    /**
     * Mirror of setMaxDate: text whose normalized date lies before the new minimum is cleared.
     */
    public final void setMinDate(Date date) {
        Date parseDate = DateUtils.parseDate$default(DateUtils.instance, String.valueOf(super.getText()), null, 2, null);
        if (parseDate != null && date != null && app.util.DateUtils.normalize(parseDate).before(app.util.DateUtils.normalize(date))) {
            super.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
        this.minDate = date;
    }

    /**
     * Null is rejected here; to stop reacting to selections, pass a callback that ignores its
     * argument.
     */
    public final void setOnDateSelectedListener(Function1<? super Date, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onDateSelectedListener = function1;
    }
}
