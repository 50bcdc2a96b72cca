/*
 * Formats an amount typed into an EditFieldView; attachTo routes the view's before-change,
 * on-change, after-change and selection events to this object. Before each change, the old text is
 * saved in lastValid if it passes isValidNumber, and a single deleted non-breaking space is
 * flagged in removingSpace. On the change, applyFormatting rebuilds the text through
 * buildFormattedText and buildSpannable, falling back to lastValid when the new text breaks the
 * limits, and writes it back under the updating guard. After the change the accepted text goes to
 * afterTextChangedCallback, and selection events keep the cursor out of the last
 * getGroupSeparator().length() + 1 characters.
 */
package app.textmask;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.payment.form.ColorResolver;

import money.MoneyFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.StringIds;

import app.util.StringExtKt;

import kotlin.text.StringsKt;

/**
 * Форматирует ввод денежной суммы в поле [EditFieldView]
 *
 * @param [maxFractionDigits] максимальное количество знаков после запятой
 * @param [maxTotalDigits] максимальное количество знаков
 * @param [groupSeparator] обозначение валюты в конце строки; если не задано, берётся из currencyProvider
 */
public final class NumberInputFormatter {

    private final int maxFractionDigits;

    /**
     * Characters allowed before the '.': maxTotalDigits minus the fraction digits minus one for
     * the point, so 12 and 2 give 9.
     */
    private final int maxIntegerDigits;

    /**
     * Suffix that is stripped before validation and passed to MoneyFormatter; when null,
     * getGroupSeparator asks currencyProvider instead.
     */
    private final String groupSeparator;

    private final Function0<String> currencyProvider;

    private final Function1<? super String, Unit> afterTextChangedCallback;

    /**
     * True while applyFormatting writes the field, so the change events raised by that write skip
     * both the before-change bookkeeping and reformatting.
     */
    private boolean updating;

    /**
     * Set before each change when exactly one character, a non-breaking space at start, is about
     * to be replaced; buildFormattedText then also drops the character before it.
     */
    private boolean removingSpace;

    /**
     * Text as it was before the latest change, if it passed isValidNumber; null until some text
     * passes.
     */
    private String lastValid;

    public NumberInputFormatter(
            int maxFractionDigits,
            int maxTotalDigits,
            String groupSeparator,
            Function0<String> currencyProvider,
            Function1<? super String, Unit> afterTextChangedCallback
    ) {
        this.maxFractionDigits = maxFractionDigits;
        this.groupSeparator = groupSeparator;
        this.currencyProvider = currencyProvider;
        this.afterTextChangedCallback = afterTextChangedCallback;
        this.maxIntegerDigits = maxTotalDigits - maxFractionDigits - 1;
    }

    /**
     * Defaulting constructor: mask bit 4 sets groupSeparator to null, bit 8 uses
     * DefaultGroupSeparatorProvider as currencyProvider and bit 16 uses NoOpGroupSeparatorConsumer
     * as afterTextChangedCallback.
     */
    public NumberInputFormatter(
            int maxFractionDigits,
            int maxTotalDigits,
            String groupSeparator,
            Function0 currencyProvider,
            Function1 afterTextChangedCallback,
            int defaultConstructorMarker,
            DefaultConstructorMarker defaultConstructorMarker2
    ) {
        this(
                maxFractionDigits,
                maxTotalDigits,
                (defaultConstructorMarker & 4) != 0 ? null : groupSeparator,
                (defaultConstructorMarker & 8) != 0 ? DefaultGroupSeparatorProvider.INSTANCE : currencyProvider,
                (defaultConstructorMarker & 16) != 0 ? NoOpGroupSeparatorConsumer.INSTANCE : afterTextChangedCallback
        );
    }

    public final void attachTo(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");

        editFieldView.setOnTextChangedListener(
                new Function5<EditText, CharSequence, Integer, Integer, Integer, Unit>() {
                    public final void invoke(EditText editText, CharSequence s, int start, int before, int count) {
                        Intrinsics.checkNotNullParameter(editText, "editText");
                        Intrinsics.checkNotNullParameter(s, "s");
                        NumberInputFormatter.this.onTextChangedEdit(editText, s, start, count);
                    }

                    @Override
                    public Unit invoke(EditText editText, CharSequence s, Integer start, Integer before, Integer count) {
                        invoke(editText, s, start.intValue(), before.intValue(), count.intValue());
                        return Unit.INSTANCE;
                    }
                });

        editFieldView.setAfterTextChangedListener(
                new kotlin.jvm.functions.Function2<EditText, Editable, Unit>() {
                    public final void handle(EditText editText, Editable s) {
                        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(s, "s");
                        NumberInputFormatter.this.onAfterTextChanged(s);
                    }

                    @Override
                    public Unit invoke(EditText editText, Editable s) {
                        handle(editText, s);
                        return Unit.INSTANCE;
                    }
                });

        // The before-change event goes to the method named onTextChanged, which therefore sees the
        // text as it was before the edit.
        editFieldView.setBeforeTextChangedListener(
                new Function5<EditText, CharSequence, Integer, Integer, Integer, Unit>() {
                    public final void invoke(EditText editText, CharSequence charSequence, int start, int count, int after) {
                        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                        NumberInputFormatter.this.onTextChanged(charSequence, start, count);
                    }

                    @Override
                    public Unit invoke(EditText editText, CharSequence charSequence, Integer start, Integer count, Integer after) {
                        invoke(editText, charSequence, start.intValue(), count.intValue(), after.intValue());
                        return Unit.INSTANCE;
                    }
                });

        editFieldView.setSelectionChangedListener(
                new Function3<EditText, Integer, Integer, Unit>() {
                    public final void invoke(EditText editText, int selStart, int selEnd) {
                        Intrinsics.checkNotNullParameter(editText, "editText");
                        NumberInputFormatter.this.onSelectionChanged(editText, selStart);
                    }

                    @Override
                    public Unit invoke(EditText editText, Integer selStart, Integer selEnd) {
                        invoke(editText, selStart.intValue(), selEnd.intValue());
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Reports the new text as it stands in the field, spaces and suffix included, when it passes
     * isValidNumber; otherwise lastValid, which is null if no text has passed yet.
     */
    private void onAfterTextChanged(Editable s) {
        String nullleble_valid_string;
        boolean matches = isValidNumber(String.valueOf(s));
        if (matches) {
            nullleble_valid_string = String.valueOf(s);
        } else {
            nullleble_valid_string = this.lastValid;
        }
        afterTextChangedCallback.invoke(nullleble_valid_string);
    }

    private void onTextChanged(CharSequence s, int start, int count) {
        if (updating) {
            return;
        }
        // count is the number of characters about to be replaced, so only a one-character change
        // on a non-breaking space sets the flag.
        removingSpace = (s.length() > 0 && count == 1 && isNbspAt(s, start));

        String newString = s.toString();
        boolean matches = isValidNumber(newString);
        // An invalid old text leaves the earlier lastValid in place.
        if (matches) {
            lastValid = newString;
        }
    }

    private void onTextChangedEdit(
            EditText editText,
            CharSequence s,
            int start,
            int count
    ) {
        applyFormatting(editText, s, start, count);
    }

    private void onSelectionChanged(EditText editText, int selectionStart) {
        keepCursorInRange(editText, selectionStart);
    }

    private void applyFormatting(
            EditText editText,
            CharSequence s,
            int start,
            int count
    ) {
        if (updating) return;
        if (StringsKt.isBlank(s)) return;

        CharSequence formattedText = buildFormattedText(editText, s, start, count);

        // Comparing plain strings ignores spans, so text whose characters already match is not
        // rewritten and the cursor is not moved.
        if (Intrinsics.areEqual(s.toString(), formattedText.toString())) return;

        updating = true;

        // Characters after the cursor; the cursor is placed the same number of characters from the
        // end of the new text, clamped at 0.
        int cursorPos = editText.length() - editText.getSelectionStart();
        editText.setText(formattedText);
        editText.setSelection(
                Math.max(editText.length() - cursorPos, 0)
        );

        updating = false;
    }

    private CharSequence buildFormattedText(
            EditText editText,
            CharSequence s,
            int start,
            int count
    ) {
        StringBuilder builder = new StringBuilder();
        // A field whose whole new text is a just-typed '.' becomes "0.".
        if (s.length() == 1 && count == 1 && isDotAt(s, start)) {
            builder.append('0');
        }
        if (removingSpace) {
            // при удалении неразрывного пробела удаляется и символ перед ним
            CharSequence charSequence = s;
            // If the non-breaking space at index 1 of "1 234" is deleted, s is "1234" with start
            // 1, so the builder gets the empty prefix plus "234".
            int beforeSpaceIndex = start - 1;

            CharSequence subSequence = charSequence.subSequence(0, beforeSpaceIndex);
            builder.append(subSequence);

            CharSequence remainder = s.subSequence(start, s.length());
            builder.append(remainder);
        } else {
            builder.append(s);
        }

        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

        CharSequence spannable;

        // A blank result becomes StringExtKt's empty value; an invalid one is replaced by the
        // formatted lastValid, or by formatting "" when lastValid is null, which undoes the edit.
        if (StringsKt.isBlank(string)) {
            spannable = StringExtKt.getEmpty(StringCompanionObject.INSTANCE);
        } else if (isValidNumber(string)) {
            spannable = buildSpannable(editText, string);
        } else {
            String str = this.lastValid;
            if (str == null) {
                str = "";
            }
            spannable = buildSpannable(editText, str);
        }

        return spannable;
    }

    private Spannable buildSpannable(EditText editText, String text) {
        // One trailing separator and every regular and non-breaking space are removed, so with the
        // default " " suffix "1 234 " reaches MoneyFormatter as "1234".
        CharSequence spaceReplaced = StringsKt.removeSuffix(text, getGroupSeparator());

        StringBuilder builder = new StringBuilder();
        int length = spaceReplaced.length();
        for (int i = 0; i < length; i++) {
            char charAt = spaceReplaced.charAt(i);
            if (charAt != ' ' && charAt != 160) {
                builder.append(charAt);
            }
        }

        String nbspReplaced = builder.toString();
        Intrinsics.checkNotNullExpressionValue(nbspReplaced, "toString(...)");

        Context context = editText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The accent colour is looked up from the field's context on each call and passed to
        // MoneyFormatter with the separator.
        int color = ColorResolver.resolveColor(context, StringIds.amountAccentColor);

        boolean isEmpty = StringsKt.isBlank(nbspReplaced);

        if (isEmpty) {
            return new SpannableStringBuilder(
                    StringExtKt.getEmpty(StringCompanionObject.INSTANCE)
            );
        } else {
            return MoneyFormatter.INSTANCE.format(nbspReplaced, getGroupSeparator(), color);
        }
    }

    /**
     * Moves a cursor inside the last getGroupSeparator().length() + 1 characters back to their
     * start: with the default " " and 7 characters of text, positions 6 and 7 become 5. A cursor
     * already at that start is left alone, so the selection event raised by setSelection here does
     * not move it again; text shorter than that zone puts the cursor at 0.
     */
    private void keepCursorInRange(EditText editText, int selStart) {
        CharSequence text = editText.getText();
        if (text == null) {
            return;
        }

        int textLength = text.length();
        int units = getGroupSeparator().length() + 1;
        int unitStart = textLength - units;

        if (textLength >= 0 && selStart > unitStart) {
            if (unitStart >= 0) {
                editText.setSelection(unitStart, unitStart);
            } else {
                editText.setSelection(0, 0);
            }
        }
    }

    /**
     * Passes when, after the suffix and spaces are stripped, the characters before the first '.'
     * and after it fit maxIntegerDigits and maxFractionDigits; a ',' is not treated as a point.
     * With 9 and 2, "1 234 567.89" gives 7 and 2 and passes, while "1.234" fails.
     */
    private boolean isValidNumber(String text) {
        CharSequence spaceReplaced = StringsKt.removeSuffix(text, getGroupSeparator());

        StringBuilder builder = new StringBuilder();
        int length = spaceReplaced.length();
        for (int i = 0; i < length; i++) {
            char charAt = spaceReplaced.charAt(i);
            if (charAt != ' ' && charAt != 160) {
                builder.append(charAt);
            }
        }
        String nbspReplaced = builder.toString();
        Intrinsics.checkNotNullExpressionValue(nbspReplaced, "toString(...)");

        kotlin.Pair<Integer, Integer> parts = splitDecimalNumber(nbspReplaced);

        int intNumber = ((Number) parts.getFirst()).intValue();
        int decimalNumber = ((Number) parts.getSecond()).intValue();

        return intNumber <= maxIntegerDigits && decimalNumber <= maxFractionDigits;
    }

    private kotlin.Pair<Integer, Integer> splitDecimalNumber(String text) {
        int separatorPos = StringsKt.indexOf(text, '.', 0, false);

        int intDigits = separatorPos != -1 ? separatorPos : text.length();
        int decimalDigits = separatorPos != -1 ? text.length() - separatorPos - 1 : 0;

        return new kotlin.Pair<>(intDigits, decimalDigits);
    }

    private boolean isDotAt(CharSequence text, int index) {
        return '.' == text.charAt(index);
    }

    private boolean isNbspAt(CharSequence text, int index) {
        return '\u00a0' == text.charAt(index);
    }

    /**
     * Looked up on every use, so a currencyProvider whose result changes alters stripping,
     * formatting and the cursor limit from one event to the next.
     */
    private String getGroupSeparator() {
        String str = this.groupSeparator;
        if (str != null) {
            return str;
        }
        return this.currencyProvider.invoke();
    }
}
