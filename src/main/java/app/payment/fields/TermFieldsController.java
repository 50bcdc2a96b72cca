/*
 * Keeps four linked credit-tranche inputs in step: a term count, its unit (day, month or year), a
 * receive date and a return date. bind stores the views, can lock them, fills the unit dropdown
 * from the TermUnit values and, when the displayed-fields property passes all three checks,
 * attaches a watcher to each view. Each watcher reports its field to onFieldUpdated. That
 * recomputes the return date from the receive date, term and unit, or, when the return date itself
 * changed, recomputes the term and may switch the unit to days. The views are shared state, read
 * as text and parsed again on each change, and every computed write goes through setTextIfChanged.
 */
package app.payment.fields;

import app.date.DateUtils;
import app.util.StringExtKt;

import logging.Logger;

import app.model.client.SystemProperties;

import app.model.enums.TermUnit;

import app.resources.IdIds;

import adapter.OptionsAdapter;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import field.account.action.DropdownAction;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public final class TermFieldsController {
    private final SystemProperties systemProperties;
    private final Context context;

    public static final int MAX_VISIBLE_ITEMS = 8;
    public static final Companion Companion = new Companion(null);
    /**
     * Cached once so the dropdown entries built in setupTermUnitAdapter and the index search in
     * selectTermUnit use the same order: dropdown position i is always termUnits[i].
     */
    private final TermUnit[] termUnits;
    /**
     * All four views stay null until bind runs; every reader null-checks them and treats a missing
     * view as empty text.
     */
    private EditFieldView termView;
    private EditFieldView termUnitView;
    private EditFieldView receiveDateView;
    private EditFieldView returnDateView;

    /**
     * onFieldUpdated switches on ordinal, so the declaration order here decides which
     * recalculation each field triggers; reordering the constants changes behaviour.
     */
    private enum TermField {TERM, TERM_UNIT, RECEIVE_DATE, RETURN_DATE}

    public TermFieldsController(SystemProperties systemProperties, Context context) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(context, "context");
        this.systemProperties = systemProperties;
        this.context = context;
        this.termUnits = TermUnit.values();
    }


    /**
     * A change to the term, its unit or the receive date recomputes the return date, while a
     * change to the return date recomputes the term, so each edit derives only the opposite side.
     */
    private void onFieldUpdated(TermField field) {
        switch (field.ordinal()) {
            case 0:
            case 1:
            case 2:
                calculateReturnDate();
                break;
            case 3:
                calculateTerm();
                break;
        }
    }

    /**
     * Derives the return date as receive date plus term in the selected unit. If the receive date
     * text does not parse, receiveDate is null and formatDate is called with null.
     */
    private void calculateReturnDate() {
        String receiveDateStr;
        EditFieldView editFieldView = this.receiveDateView;
        if (editFieldView != null) {
            receiveDateStr = editFieldView.getText();
        } else {
            receiveDateStr = null;
        }
        if (receiveDateStr == null) {
            receiveDateStr = "";
        }
        EditFieldView editFieldView2 = this.termView;
        String termStr = editFieldView2 != null ? editFieldView2.getText() : null;
        String receiveDateStr2 = receiveDateStr;
        String termStr2 = termStr == null ? "" : termStr;
        // Recalculation needs both a receive date and a term that is a whole number. Otherwise the
        // return date is left unchanged.
        if (receiveDateStr2.length() > 0 && StringsKt.toIntOrNull(termStr2) != null) {
            Date receiveDate = DateUtils.parseDateOrNull$default(DateUtils.instance, receiveDateStr2, null, 2, null);
            EditFieldView it = this.termUnitView;
            String termUnitNameStr = it != null ? it.getText() : null;
            String termUnitNameStr2 = termUnitNameStr == null ? "" : termUnitNameStr;
            // The unit is resolved from the localized text shown in the unit view, not from a
            // code, so it relies on the same string resources used to build the adapter; text
            // matching no unit logs an error and leaves the return date as it was.
            TermUnit termUnit = TermUnit.Companion.fromName(this.context, termUnitNameStr2);
            if (termUnit == null) {
                Logger.log$default(this, "Ошибка определения единицы измерения периода", null, 2, null);
                return;
            }
            switch (termUnit) {
                // Example: with a term of "10" and unit DAY, the return date becomes the receive
                // date plus 10 days, formatted and written only if it differs from the current
                // text.
                case DAY:
                    EditFieldView returnDateField = this.returnDateView;
                    if (returnDateField != null) {
                        // The term was checked above to be an int, so Integer.parseInt cannot throw.
                        setTextIfChanged(returnDateField, formatDate(receiveDate != null ? app.util.DateUtils.addDays(receiveDate, Integer.parseInt(termStr2)) : null));
                        break;
                    }
                    break;
                // MONTH and YEAR hand the calendar arithmetic to app.util.DateUtils with the same
                // parsed term.
                case MONTH:
                    EditFieldView returnDateField2 = this.returnDateView;
                    if (returnDateField2 != null) {
                        setTextIfChanged(returnDateField2, formatDate(receiveDate != null ? app.util.DateUtils.addMonths(receiveDate, Integer.parseInt(termStr2)) : null));
                        break;
                    }
                    break;
                case YEAR:
                    EditFieldView returnDateField3 = this.returnDateView;
                    if (returnDateField3 != null) {
                        setTextIfChanged(returnDateField3, formatDate(receiveDate != null ? app.util.DateUtils.addYears(receiveDate, Integer.parseInt(termStr2)) : null));
                        break;
                    }
                    break;
                default:
                    Logger.log$default(this, "Ошибка определения единицы измерения периода", null, 2, null);
                    break;
            }
        }
    }

    /**
     * Inverse of calculateReturnDate: derives the term from the two dates in the currently
     * selected unit. The day count from epoch millis is computed up front but used only for DAY;
     * MONTH and YEAR count on local dates instead.
     */
    private void calculateTerm() {
        String receiveDateStr;
        String returnDateStr;
        EditFieldView editFieldView = this.receiveDateView;
        if (editFieldView != null) {
            receiveDateStr = editFieldView.getText();
        } else {
            receiveDateStr = null;
        }
        String receiveDateStr2 = receiveDateStr == null ? "" : receiveDateStr;
        EditFieldView editFieldView2 = this.returnDateView;
        if (editFieldView2 != null) {
            returnDateStr = editFieldView2.getText();
        } else {
            returnDateStr = null;
        }
        String returnDateStr2 = returnDateStr == null ? "" : returnDateStr;
        // If either date text is empty the term is left unchanged.
        if (receiveDateStr2.length() > 0 && returnDateStr2.length() > 0) {
            DateUtils dateUtils = DateUtils.instance;
            Date receiveDate = DateUtils.parseDateOrNull$default(dateUtils, receiveDateStr2, null, 2, null);
            Date returnDate = DateUtils.parseDateOrNull$default(dateUtils, returnDateStr2, null, 2, null);
            String daysDiff = String.valueOf(millisToDays((returnDate != null ? returnDate.getTime() : 0L) - (receiveDate != null ? receiveDate.getTime() : 0L)));
            EditFieldView it = this.termUnitView;
            String termUnitNameStr = it != null ? it.getText() : null;
            String termUnitNameStr2 = termUnitNameStr == null ? "" : termUnitNameStr;
            TermUnit termUnit = TermUnit.Companion.fromName(this.context, termUnitNameStr2);
            if (termUnit == null) {
                Logger.log$default(this, "Ошибка определения единицы измерения периода", null, 2, null);
                return;
            }
            switch (termUnit) {
                case DAY:
                    EditFieldView termField = this.termView;
                    if (termField != null) {
                        setTextIfChanged(termField, daysDiff);
                        return;
                    }
                    return;
                case MONTH:
                    // Example: 15 Jan to 15 Apr keeps the day of month, so MONTHS.between gives 3.
                    // 15 Jan to 20 Apr in a non-leap year does not, so the term becomes 95 days
                    // and the unit dropdown is switched to DAY.
                    if (receiveDate != null && returnDate != null) {
                        if (app.util.DateUtils.isSameDayOfMonth(receiveDate, returnDate)) {
                            String monthsDiff = countBetween(ChronoUnit.MONTHS, receiveDate, returnDate);
                            EditFieldView termField2 = this.termView;
                            if (termField2 != null) {
                                setTextIfChanged(termField2, monthsDiff);
                                return;
                            }
                            return;
                        }
                        // Not a whole number of months: fall back to days
                        setDaysBetween(receiveDate, returnDate);
                        setDayUnit();
                        return;
                    }
                    return;
                case YEAR:
                    if (receiveDate != null && returnDate != null) {
                        // A whole number of years needs both day and month to match: 10 Mar 2020
                        // to 10 Mar 2023 gives 3, while 10 Mar 2020 to 10 Apr 2023 falls back to a
                        // day count and the DAY unit.
                        if (app.util.DateUtils.isSameDayOfMonth(receiveDate, returnDate) && app.util.DateUtils.isSameMonth(receiveDate, returnDate)) {
                            String yearsDiff = countBetween(ChronoUnit.YEARS, receiveDate, returnDate);
                            EditFieldView editFieldView3 = this.termView;
                            if (editFieldView3 != null) {
                                setTextIfChanged(editFieldView3, yearsDiff);
                                return;
                            }
                            return;
                        }
                        // Not a whole number of years: fall back to days
                        setDaysBetween(receiveDate, returnDate);
                        setDayUnit();
                        return;
                    }
                    return;
                default:
                    Logger.log$default(this, "Ошибка определения единицы измерения периода", null, 2, null);
                    return;
            }
        }
    }

    /**
     * Fills the unit dropdown with each TermUnit's localized name in termUnits order and, when the
     * term field is displayed, preselects position 0, the first declared unit. The dropdown is the
     * DropdownAction attached to the view; a view without one gets no adapter and no selection.
     */
    private void setupTermUnitAdapter(EditFieldView field) {
        TermUnit[] units = this.termUnits;
        Collection names = new ArrayList(units.length);
        for (TermUnit unit : units) {
            names.add(field.getContext().getString(unit.getNameResId()));
        }
        Context context = field.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        OptionsAdapter adapter = new OptionsAdapter(context, IdIds.dropdown_item);
        adapter.addAll(names);
        adapter.notifyDataSetChanged();
        DropdownAction dropdown = (DropdownAction) field.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdown != null) {
            dropdown.setAdapter(adapter);
            if (isTermDisplayed(this.systemProperties)) {
                dropdown.selectItem(0);
            }
        }
    }

    /**
     * Each check is a case-insensitive prefix test on the same DISPLAYED_FIELDS property, each
     * with a different prefix.
     */
    private boolean areAllFieldsDisplayed(SystemProperties systemProperties) {
        return isReceiveDateDisplayed(systemProperties) && isReturnDateDisplayed(systemProperties) && isTermDisplayed(systemProperties);
    }

    private void setDaysBetween(Date start, Date end) {
        // Counts calendar days between the two dates as local dates in the system default zone, so
        // hours play no part, unlike millisToDays; the result is negative when end precedes start.
        String daysDiff = String.valueOf(ChronoUnit.DAYS.between(start.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), end.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()));
        EditFieldView termField = this.termView;
        if (termField != null) {
            setTextIfChanged(termField, daysDiff);
        }
    }

    /**
     * True when the DISPLAYED_FIELDS property value begins with RECEIVE_DATE, ignoring case.
     */
    private boolean isReceiveDateDisplayed(SystemProperties systemProperties) {
        return StringExtKt.startsWithIgnoreCase(systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS"), "RECEIVE_DATE");
    }

    private boolean isReturnDateDisplayed(SystemProperties systemProperties) {
        return StringExtKt.startsWithIgnoreCase(systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS"), "RETURN_DATE");
    }

    /**
     * Selects DAY through its localized name, so it goes through the same name lookup as bind and
     * does nothing when the term field is not displayed.
     */
    private void setDayUnit() {
        String dayString = this.context.getString(TermUnit.DAY.getNameResId());
        Intrinsics.checkNotNullExpressionValue(dayString, "getString(...)");
        selectTermUnit(dayString);
    }

    /**
     * Finds the first unit whose localized name equals the given text and selects that position in
     * the dropdown; because setupTermUnitAdapter added names in termUnits order, the index names
     * the same unit. No match, such as the empty string bind passes when no unit is given, selects
     * nothing.
     */
    private void selectTermUnit(String termUnitName) {
        if (isTermDisplayed(this.systemProperties)) {
            int index = 0;
            TermUnit[] units = this.termUnits;
            int length = units.length;
            int indexOfFirst = -1;
            while (true) {
                if (index >= length) {
                    break;
                }
                TermUnit it = units[index];
                if (!Intrinsics.areEqual(this.context.getString(it.getNameResId()), termUnitName)) {
                    index++;
                } else {
                    indexOfFirst = index;
                    break;
                }
            }
            if (indexOfFirst != -1) {
                EditFieldView termUnitField = this.termUnitView;
                if (termUnitField != null) {
                    DropdownAction it2 = (DropdownAction) termUnitField.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
                    if (it2 != null) {
                        it2.selectItem(indexOfFirst);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Skips the write when the view already holds equal text, so a recalculation that reproduces
     * the current value does not set the text again; a null view is ignored.
     */
    private void setTextIfChanged(EditFieldView view, String text) {
        String str;
        if (view != null) {
            str = view.getText();
        } else {
            str = null;
        }
        if (!Intrinsics.areEqual(str, text) && view != null) {
            view.setText(text);
        }
    }

    /**
     * True when the DISPLAYED_FIELDS property value begins with TERM, ignoring case.
     */
    private boolean isTermDisplayed(SystemProperties systemProperties) {
        return StringExtKt.startsWithIgnoreCase(systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS"), "TERM");
    }

    /**
     * Rounds to the nearest whole day, so a day of 23 or 25 hours at a clock change counts as one.
     * For example, 35 hours (126000000 ms) gives 1, and -35 hours gives -1. The result is cast to int.
     */
    private int millisToDays(long millis) {
        return (int) Math.round(millis / 86400000.0);
    }

    /**
     * Formats with the shared DateUtils instance; the mask 2 leaves the second parameter at its
     * Kotlin default.
     */
    private String formatDate(Date date) {
        return DateUtils.formatDate$default(DateUtils.instance, date, null, 2, null);
    }

    /**
     * Maps the localized text in the unit view back to its TermUnit code. An unbound view, or text
     * no unit's name matches, gives an empty string rather than null.
     */
    public final String getTermUnitCode() {
        TermUnit.Companion companion = TermUnit.Companion;
        Context context = this.context;
        EditFieldView editFieldView = this.termUnitView;
        String text = editFieldView != null ? editFieldView.getText() : null;
        if (text == null) {
            text = "";
        }
        TermUnit termUnitField = companion.fromName(context, text);
        String code = termUnitField != null ? termUnitField.getCode() : null;
        return code != null ? code : "";
    }

    /**
     * Must run before any recalculation, because it sets the four views every other method reads.
     * With returnEnabled the return date, term and unit views are disabled, and when the return
     * date is displayed it is filled with the formatted receive date, or cleared when receiveDate
     * is null. The adapter is built before selectedUnit is applied, since selection works by
     * position in that adapter.
     */
    public final void bind(EditFieldView termView, EditFieldView termUnitView, EditFieldView receiveDateView, EditFieldView returnDateView, boolean returnEnabled, Date receiveDate, TermUnit selectedUnit) {
        String returnDateStr;
        Intrinsics.checkNotNullParameter(termView, "termView");
        Intrinsics.checkNotNullParameter(termUnitView, "termUnitView");
        Intrinsics.checkNotNullParameter(receiveDateView, "receiveDateView");
        Intrinsics.checkNotNullParameter(returnDateView, "returnDateView");
        this.termView = termView;
        this.termUnitView = termUnitView;
        this.receiveDateView = receiveDateView;
        this.returnDateView = returnDateView;
        if (returnEnabled) {
            returnDateView.setEnable(false);
            termView.setEnable(false);
            termUnitView.setEnable(false);
            if (isReturnDateDisplayed(this.systemProperties)) {
                if (receiveDate != null) {
                    returnDateStr = formatDate(receiveDate);
                } else {
                    returnDateStr = null;
                }
                returnDateView.setText(returnDateStr != null ? returnDateStr : "");
            }
        }
        if (isTermDisplayed(this.systemProperties)) {
            setupTermUnitAdapter(termUnitView);
            String string = selectedUnit != null ? this.context.getString(selectedUnit.getNameResId()) : null;
            selectTermUnit(string != null ? string : "");
        }
        // Watchers are attached only when all three displayed checks pass; otherwise edits to one
        // field never recompute another.
        if (areAllFieldsDisplayed(this.systemProperties)) {
            termView.addAfterTextChangedListener(new TermWatcher());
            termUnitView.addAfterTextChangedListener(new TermUnitWatcher());
            receiveDateView.addAfterTextChangedListener(new ReceiveDateWatcher());
            returnDateView.addAfterTextChangedListener(new ReturnDateWatcher());
        }
    }

    /**
     * Adapts a two-argument Kotlin function to the after-text-changed callback: invoke casts its
     * two arguments, reports TERM and returns Unit. The other three watchers differ only in the
     * field they report.
     */
    private final class TermWatcher extends Lambda implements Function2 {
        TermWatcher() {
            super(2);
        }

        public final void onTextChanged(EditText editText, Editable editable) {
            Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
            TermFieldsController.this.onFieldUpdated(TermField.TERM);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            onTextChanged((EditText) p1, (Editable) p2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Reports TERM_UNIT, which leads to a return date recalculation with the newly shown unit.
     */
    private final class TermUnitWatcher extends Lambda implements Function2 {
        TermUnitWatcher() {
            super(2);
        }

        public final void onTextChanged(EditText editText, Editable editable) {
            Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
            TermFieldsController.this.onFieldUpdated(TermField.TERM_UNIT);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            onTextChanged((EditText) p1, (Editable) p2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Reports RECEIVE_DATE, which keeps the term and moves the return date.
     */
    private final class ReceiveDateWatcher extends Lambda implements Function2 {
        ReceiveDateWatcher() {
            super(2);
        }

        public final void onTextChanged(EditText editText, Editable editable) {
            Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
            TermFieldsController.this.onFieldUpdated(TermField.RECEIVE_DATE);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            onTextChanged((EditText) p1, (Editable) p2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Reports RETURN_DATE, the only field whose change recomputes the term instead of the return
     * date.
     */
    private final class ReturnDateWatcher extends Lambda implements Function2 {
        ReturnDateWatcher() {
            super(2);
        }

        public final void onTextChanged(EditText editText, Editable editable) {
            Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
            TermFieldsController.this.onFieldUpdated(TermField.RETURN_DATE);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            onTextChanged((EditText) p1, (Editable) p2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds no members; the public constructor taking the marker lets the enclosing class create
     * its single Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Counts whole units between the two local dates in the system zone, dropping any partial
     * unit. calculateTerm calls it only once the day of month (and, for years, the month) match,
     * so the count there is whole: 15 Jan to 15 Apr gives "3".
     */
    private final String countBetween(ChronoUnit unit, Date start, Date end) {
        return String.valueOf(unit.between(start.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), end.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()));
    }
}
