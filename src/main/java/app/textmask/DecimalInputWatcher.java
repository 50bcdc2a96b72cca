/*
 * Keeps an input field's text within a limit on characters before and after the first '.' or ','
 * by undoing any edit that breaks it. onTextChanged stores each text that passes fitsLimits in
 * lastValidText, then writes lastValidText back into the field while keeping the cursor's distance
 * from the end. afterTextChanged passes that text, with commas turned into dots, to valueListener.
 */
package app.textmask;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Pair;
import kotlin.Unit;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

/**
 * Валидация ввода десимального формата
 *
 * @param [maxIntDigits] максимальное общее количество знаков, включая разделитель
 * @param [maxDecimals] максимальное количество знаков после запятой
 * @param [editText] поле ввода
 */
public final class DecimalInputWatcher implements TextWatcher {

    private final int maxIntDigits;

    private final int maxDecimals;

    /**
     * Starts as NoOpStringConsumer, which only checks the value for null.
     */
    private Function1<? super String, Unit> valueListener = NoOpStringConsumer.INSTANCE;

    private final TextInputEditText editText;

    private String lastValidText = "";

    /**
     * Set while setText runs, so the onTextChanged call that the write causes returns early.
     */
    private boolean isUpdating;

    public DecimalInputWatcher(
            int maxIntDigits,
            int maxDecimals,
            TextInputEditText editText
    ) {
        this.maxIntDigits = maxIntDigits;
        this.maxDecimals = maxDecimals;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isUpdating) {
            return;
        }
        isUpdating = true;

        if (fitsLimits(String.valueOf(s))) {
            lastValidText = String.valueOf(s);
        }

        // Number of characters after the cursor; the cursor is put back that far from the end of
        // the restored text, clamped at 0.
        int editTextLength = editText.length() - editText.getSelectionStart();
        editText.setText(lastValidText);
        editText.setSelection(Math.max(editText.length() - editTextLength, 0));
        isUpdating = false;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (fitsLimits(lastValidText)) {
            Function1<? super String, Unit> function1 = valueListener;
            function1.invoke(StringsKt.replace(lastValidText, ',', '.', false));
        }
    }

    private boolean fitsLimits(String s) {
        Pair<Integer, Integer> splitDecimal = splitDecimal(s);
        int intNumber = ((Number) splitDecimal.component1()).intValue();
        int decimalNumber = ((Number) splitDecimal.component2()).intValue();
        // One place is kept for the separator when decimals are allowed: with maxIntDigits 10 and
        // maxDecimals 2, up to 7 characters may precede it.
        int maxIntegers = maxDecimals == 0 ?
                maxIntDigits :
                maxIntDigits - maxDecimals - 1;
        return intNumber <= maxIntegers && decimalNumber <= maxDecimals;
    }

    private Pair<Integer, Integer> splitDecimal(String n) {
        String noSpacesInput = StringsKt.replace(n, " ", "", false);
        int pointPos = StringsKt.indexOfAny(noSpacesInput, new char[]{'.', ','}, 0, false);
        int intDigits = pointPos != -1 ? pointPos : noSpacesInput.length();
        // Only regular spaces are dropped, and characters are counted, not digits: "12 345,6"
        // gives 5 and 1.
        int decimalDigits = pointPos != -1 ? noSpacesInput.length() - pointPos - 1 : 0;
        return new Pair<>(intDigits, decimalDigits);
    }

}
