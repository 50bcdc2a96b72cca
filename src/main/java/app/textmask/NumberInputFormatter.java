package app.textmask;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import bt.z_2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.payment.form.ColorResolver;

import money.MoneyFormatter;

import pt.a_2;
import pt.l_2;
import pt.q_2;
import pt.s_2;

import qt.G_2;
import qt.h_2;
import qt.o_2;

import app.resources.StringIds;

import app.util.StringExtKt;

import zt.m_2;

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
     * Always keeps one place for the separator, even when maxFractionDigits is 0.
     */
    private final int maxIntegerDigits;

    private final String groupSeparator;

    private final a_2<String> currencyProvider;

    private final l_2<? super String, z_2> afterTextChangedCallback;

    private boolean updating;

    /**
     * Set by the before-change listener when a single U+00A0 is about to be replaced. Read by
     * buildFormattedText in the on-change call that follows.
     */
    private boolean removingSpace;

    private String lastValid;

    public NumberInputFormatter(
            int maxFractionDigits,
            int maxTotalDigits,
            String groupSeparator,
            a_2<String> currencyProvider,
            l_2<? super String, z_2> afterTextChangedCallback
    ) {
        this.maxFractionDigits = maxFractionDigits;
        this.groupSeparator = groupSeparator;
        this.currencyProvider = currencyProvider;
        this.afterTextChangedCallback = afterTextChangedCallback;
        // With maxTotalDigits 15 and maxFractionDigits 2, 12 integer digits are allowed (15 - 2 -
        // 1).
        this.maxIntegerDigits = maxTotalDigits - maxFractionDigits - 1;
    }

    /**
     * Bits of defaultConstructorMarker pick the defaults: 4 gives a null separator, 8 gives
     * DefaultGroupSeparatorProvider and 16 gives a callback that ignores its value.
     */
    public NumberInputFormatter(
            int maxFractionDigits,
            int maxTotalDigits,
            String groupSeparator,
            a_2 currencyProvider,
            l_2 afterTextChangedCallback,
            int defaultConstructorMarker,
            h_2 defaultConstructorMarker2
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
        o_2.f(editFieldView, "editFieldView");

        editFieldView.setOnTextChangedListener(
                new s_2<EditText, CharSequence, Integer, Integer, Integer, z_2>() {
                    public final void invoke(EditText editText, CharSequence s, int start, int before, int count) {
                        o_2.f(editText, "editText");
                        o_2.f(s, "s");
                        NumberInputFormatter.this.onTextChangedEdit(editText, s, start, count);
                    }

                    @Override
                    public z_2 q(EditText editText, CharSequence s, Integer start, Integer before, Integer count) {
                        invoke(editText, s, start.intValue(), before.intValue(), count.intValue());
                        return z_2.a;
                    }
                });

        editFieldView.setAfterTextChangedListener(
                new pt.p<EditText, Editable, z_2>() {
                    public final void invoke(EditText editText, Editable s) {
                        o_2.f(editText, "<anonymous parameter 0>");
                        o_2.f(s, "s");
                        NumberInputFormatter.this.onAfterTextChanged(s);
                    }

                    @Override
                    public z_2 p(EditText editText, Editable s) {
                        invoke(editText, s);
                        return z_2.a;
                    }
                });

        // This is wired to onTextChanged. So lastValid and removingSpace record the text before
        // the edit, and count is the number of characters about to be replaced.
        editFieldView.setBeforeTextChangedListener(
                new s_2<EditText, CharSequence, Integer, Integer, Integer, z_2>() {
                    public final void invoke(EditText editText, CharSequence charSequence, int start, int count, int after) {
                        o_2.f(editText, "<anonymous parameter 0>");
                        o_2.f(charSequence, "charSequence");
                        NumberInputFormatter.this.onTextChanged(charSequence, start, count);
                    }

                    @Override
                    public z_2 q(EditText editText, CharSequence charSequence, Integer start, Integer count, Integer after) {
                        invoke(editText, charSequence, start.intValue(), count.intValue(), after.intValue());
                        return z_2.a;
                    }
                });

        editFieldView.setSelectionChangedListener(
                new q_2<EditText, Integer, Integer, z_2>() {
                    public final void invoke(EditText editText, int selStart, int selEnd) {
                        o_2.f(editText, "editText");
                        NumberInputFormatter.this.onSelectionChanged(editText, selStart);
                    }

                    @Override
                    public z_2 f(EditText editText, Integer num, Integer num2) {
                        invoke(editText, num, num2);
                        return z_2.a;
                    }
                });
    }

    /**
     * If the text fails the limits, the callback gets lastValid. That is null until some valid
     * text has been seen.
     */
    private void onAfterTextChanged(Editable s) {
        String nullleble_valid_string;
        boolean matches = isValidNumber(String.valueOf(s));
        if (matches) {
            nullleble_valid_string = String.valueOf(s);
        } else {
            nullleble_valid_string = this.lastValid;
        }
        afterTextChangedCallback.i(nullleble_valid_string);
    }

    private void onTextChanged(CharSequence s, int start, int count) {
        if (updating) {
            return;
        }
        removingSpace = (s.length() > 0 && count == 1 && isNbspAt(s, start));

        String newString = s.toString();
        boolean matches = isValidNumber(newString);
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
        // Empty text is left alone.
        if (updating) return;
        if (m_2.u(s)) return;

        CharSequence formattedText = buildFormattedText(editText, s, start, count);

        // Returning when nothing changes avoids a pointless setText and the round of listener
        // calls it would cause.
        if (o_2.a(s.toString(), formattedText.toString())) return;

        updating = true;

        // This is an offset from the end. It survives group separators being added or removed in
        // front of the cursor.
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
        // A lone "." in an empty field becomes "0.".
        if (s.length() == 1 && count == 1 && isDotAt(s, start)) {
            builder.append('0');
        }
        if (removingSpace) {
            // при удалении неразрывного пробела удаляется и символ перед ним
            CharSequence charSequence = s;
            int beforeSpaceIndex = start - 1;

            CharSequence subSequence = charSequence.subSequence(0, beforeSpaceIndex);
            builder.append(subSequence);

            CharSequence remainder = s.subSequence(start, s.length());
            builder.append(remainder);
        } else {
            builder.append(s);
        }

        String string = builder.toString();
        o_2.e(string, "toString(...)");

        CharSequence spannable;

        if (m_2.u(string)) {
            spannable = StringExtKt.getEmpty(G_2.a);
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
        // Spaces and U+00A0 (160) are removed, so MoneyFormatter gets ungrouped text.
        CharSequence spaceReplaced = m_2.o0(text, getGroupSeparator());

        StringBuilder builder = new StringBuilder();
        int length = spaceReplaced.length();
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = spaceReplaced.charAt(i2);
            if (charAt != ' ' && charAt != 160) {
                builder.append(charAt);
            }
        }

        String nbspReplaced = builder.toString();
        o_2.e(nbspReplaced, "toString(...)");

        Context context = editText.getContext();
        o_2.e(context, "getContext(...)");
        int color = ColorResolver.resolveColor(context, StringIds.amountAccentColor);

        boolean isEmpty = m_2.u(nbspReplaced);

        if (isEmpty) {
            return new SpannableStringBuilder(
                    StringExtKt.getEmpty(G_2.a)
            );
        } else {
            return MoneyFormatter.INSTANCE.format(nbspReplaced, getGroupSeparator(), color);
        }
    }

    /**
     * Keeps the cursor before the trailing separator and the character in front of it. A
     * 7-character text with a one-character separator gives unitStart 5. Any selection past 5 is
     * moved back to 5.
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
     * Only lengths are checked, after grouping spaces are removed. The characters themselves are
     * not.
     */
    private boolean isValidNumber(String text) {
        CharSequence spaceReplaced = m_2.o0(text, getGroupSeparator());

        StringBuilder builder = new StringBuilder();
        int length = spaceReplaced.length();
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = spaceReplaced.charAt(i2);
            if (charAt != ' ' && charAt != 160) {
                builder.append(charAt);
            }
        }
        String nbspReplaced = builder.toString();
        o_2.e(nbspReplaced, "toString(...)");

        bt.o_2<Integer, Integer> parts = splitDecimalNumber(nbspReplaced);

        int intNumber = ((Number) parts.c()).intValue();
        int decimalNumber = ((Number) parts.d()).intValue();

        return intNumber <= maxIntegerDigits && decimalNumber <= maxFractionDigits;
    }

    private bt.o_2<Integer, Integer> splitDecimalNumber(String text) {
        int separatorPos = m_2.U(text, '.', 0, false, 6, null);

        int intDigits = separatorPos != -1 ? separatorPos : text.length();
        int decimalDigits = separatorPos != -1 ? text.length() - separatorPos - 1 : 0;

        return new bt.o_2<>(intDigits, decimalDigits);
    }

    private boolean isDotAt(CharSequence text, int index) {
        return '.' == text.charAt(index);
    }

    private boolean isNbspAt(CharSequence text, int index) {
        return '\u00a0' == text.charAt(index);
    }

    /**
     * A non-null groupSeparator wins. Otherwise the provider is asked again on every call.
     */
    private String getGroupSeparator() {
        String str = this.groupSeparator;
        if (str != null) {
            return str;
        }
        return this.currencyProvider.c();
    }
}
