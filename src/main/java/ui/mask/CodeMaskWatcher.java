/*
 * Keeps an EditFieldView's text in the form ###-###-### ## while the user types. attachTo
 * registers two callbacks. On each change, formatText strips the text to digits, lays them into
 * the mask and writes the result back with setText; after each change the cursor moves to the end.
 * lastText and skipNext are shared between calls: setText raises the change callback again,
 * skipNext turns that echo into a plain update of lastText, and the next real edit compares its
 * digit count with lastText to tell typing from deleting.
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

public final class CodeMaskWatcher {

    public static final DigitFilter digitFilter = new DigitFilter(null);
    public static final int LIMIT;
    private String lastText = StringExtKt.empty(StringCompanionObject.INSTANCE);
    private boolean skipNext;

    static {
        LIMIT = 8;
    }

    /**
     * Static bridges that let the local callback classes in attachTo call the private methods.
     */
    public static final void moveCursorToEnd(CodeMaskWatcher watcher, EditText editText) {
        watcher.placeCursorAtEnd(editText);
    }

    public static final void applyMask(CodeMaskWatcher watcher, EditText editText, CharSequence charSequence) {
        watcher.formatText(editText, charSequence);
    }

    public final void attachTo(final EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");
        final class TextChangedCallback extends Lambda implements Function5 {
            TextChangedCallback() {
                super(5);
            }

            public final void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(editText, "editText");
                Intrinsics.checkNotNullParameter(s, "s");
                CodeMaskWatcher.applyMask(CodeMaskWatcher.this, editText, s);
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
                // Runs after every change, so the cursor lands at the end even when the user
                // edited in the middle of the text.
                CodeMaskWatcher.moveCursorToEnd(CodeMaskWatcher.this, editText);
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
        // For example, "123-45" gives "12345".
        String digits = digitFilter.stripNonDigits(charSequence.toString());
        StringBuilder builder = new StringBuilder();
        // The change caused by our own setText is only recorded
        if (this.skipNext) {
            this.lastText = digits;
            this.skipNext = false;
            return;
        }
        // The mask has 11 digit slots; digits past the eleventh are dropped because the loop ends
        // with the mask.
        char[] charArray = "###-###-### ##".toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        int digitIndex = 0;
        // Digits fill the '#' slots; separators are added unless the text shrank right up to them
        for (char maskChar : charArray) {
            // Growing (lastText "12", text "123"): the slots take 1, 2 and 3, the '-' is appended,
            // and the next slot finds no digit, giving "123-". If backspace then removes the '-',
            // the digits "123" equal lastText, the '-' slot asks for a fourth digit, and the loop
            // stops at "123". From "123-4", deleting the 4 leaves three digits with digitIndex 3
            // at the '-', which also stops at "123".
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
        // Set before setText so the echo call sees it.
        this.skipNext = true;
        editText.setText(builder);
    }

    public static final class DigitFilter {
        public DigitFilter(DefaultConstructorMarker marker) {
            this();
        }

        private DigitFilter() {
        }

        public final String stripNonDigits(String s) {
            Intrinsics.checkNotNullParameter(s, "s");
            return new Regex("\\D*").replace(s, "");
        }
    }

    private final void placeCursorAtEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
