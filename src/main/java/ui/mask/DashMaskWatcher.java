/*
 * Formats an EditFieldView's text to the ###-### mask as digits are entered, the same way
 * CodeMaskWatcher does with a shorter mask. Each text change runs formatText, which strips the
 * text to digits, rebuilds it from the mask and writes it back. Because skipNext is set, the
 * change echo that follows only records the digits in lastText. After every change the cursor is
 * placed at the end.
 */
package ui.mask;

import android.text.Editable;
import android.widget.EditText;

import app.util.StringExtKt;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.Regex;

/**
 * This class is responsible for applying the dash mask to the input string.
 */
public final class DashMaskWatcher {

    public static final DigitFilter digitFilter = new DigitFilter(null);
    public static final int LIMIT;
    /**
     * Digits of the last text this watcher wrote; the next edit compares its own digit count with
     * this length to tell typing from deleting.
     */
    private String lastText = StringExtKt.empty(StringCompanionObject.INSTANCE);
    /**
     * True only between formatText's setText and the change echo that setText raises.
     */
    private boolean skipNext;

    static {
        LIMIT = 8;
    }

    /**
     * Static bridges for the local callback classes in attachTo.
     */
    public static final void moveCursorToEnd(DashMaskWatcher watcher, EditText editText) {
        watcher.placeCursorAtEnd(editText);
    }

    public static final void applyMask(DashMaskWatcher watcher, EditText editText, CharSequence charSequence) {
        watcher.formatText(editText, charSequence);
    }

    /**
     * Attach a dash mask to your EditFieldView. After the text in EditFieldView changes, the dashmask will apply.
     * Example, after text changed: 123456 => results to 123-456
     */
    public final void attachTo(final EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");
        final class TextChangedCallback extends Lambda implements Function5 {
            TextChangedCallback() {
                super(5);
            }

            public final void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(editText, "editText");
                Intrinsics.checkNotNullParameter(s, "s");
                DashMaskWatcher.applyMask(DashMaskWatcher.this, editText, s);
            }

            @Override
            public Object invoke(Object editText, Object s, Object start, Object before, Object count) {
                onTextChanged((EditText) editText, (CharSequence) s, ((Number) start).intValue(), ((Number) before).intValue(),
                        ((Number) count).intValue());
                return Unit.INSTANCE;
            }
        }
        editFieldView.doOnTextChanged(new TextChangedCallback());
        final class AfterTextChangedCallback extends Lambda implements Function2 {
            AfterTextChangedCallback() {
                super(2);
            }

            public final void onAfterTextChanged(EditText editText, Editable editable) {
                Intrinsics.checkNotNullParameter(editText, "editText");
                Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
                // The cursor goes to the end after every change, wherever the user edited.
                DashMaskWatcher.moveCursorToEnd(DashMaskWatcher.this, editText);
            }

            @Override
            public Object invoke(Object editText, Object editable) {
                onAfterTextChanged((EditText) editText, (Editable) editable);
                return Unit.INSTANCE;
            }
        }
        editFieldView.doAfterTextChanged(new AfterTextChangedCallback());
    }

    private final void formatText(EditText editText, CharSequence charSequence) {
        // For example, "123-45" becomes "12345".
        String digits = DigitFilter.strip(digitFilter, charSequence.toString());
        StringBuilder builder = new StringBuilder();
        // The change caused by our own setText is only recorded
        if (this.skipNext) {
            this.lastText = digits;
            this.skipNext = false;
            return;
        }
        // Six digit slots: with lastText "123456", a typed seventh digit gives "123-456" again, so
        // input stops at six digits.
        char[] charArray = "###-###".toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        int digitIndex = 0;
        // Digits fill the '#' slots; separators are added unless the text shrank right up to them
        for (char maskChar : charArray) {
            // Typing the third digit (lastText "12", digits "123") appends '-' after the last
            // filled slot and stops at the empty fourth slot, giving "123-". If the user then
            // deletes that '-', the digit count equals lastText, the '-' slot asks for a fourth
            // digit, and the text becomes "123".
            if ((maskChar == '#' || digits.length() <= this.lastText.length()) && (maskChar == '#' || digits.length() >= this.lastText.length() || digits.length() == digitIndex)) {
                try {
                    builder.append(digits.charAt(digitIndex));
                    digitIndex++;
                } catch (IndexOutOfBoundsException e) {
                    break;
                }
            } else {
                builder.append(maskChar);
            }
        }
        // Must be set before setText, which raises the echo call.
        this.skipNext = true;
        editText.setText(builder);
    }

    private final void placeCursorAtEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    public static final class DigitFilter {
        public DigitFilter(DefaultConstructorMarker marker) {
            this();
        }

        private DigitFilter() {
        }

        /**
         * Static route to the private stripNonDigits; callers pass the shared digitFilter
         * instance.
         */
        public static final String strip(DigitFilter filter, String s) {
            return filter.stripNonDigits(s);
        }

        private final String stripNonDigits(String s) {
            // "\\D*" removes every character that is not a digit; zero-length matches replace
            // nothing.
            return new Regex("\\D*").replace(s, "");
        }
    }
}
