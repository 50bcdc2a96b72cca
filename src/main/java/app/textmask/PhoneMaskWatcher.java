/*
 * Formats phone input into the mask "+# (###) ###-##-##": on each text change formatPhone rebuilds
 * the text from the characters PhoneMaskUtils.digitFilter keeps and writes it back, and after each
 * change the cursor is moved to the end. skipNextChange and previousText are shared between calls:
 * the write sets skipNextChange, so the following change event only records the written text in
 * previousText, which the next edit is compared against.
 */
package app.textmask;

import android.text.Editable;
import android.widget.EditText;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import mask.PhoneMaskUtils;

import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneMaskWatcher {

    public static final Companion companion = new Companion(null);

    public static final int MAX_DIGITS = 8;

    private boolean skipNextChange;

    /**
     * Last text written by this watcher, as recorded on the skipped change event; starts empty.
     */
    private String previousText = "";

    private final void formatPhone(EditText editText, CharSequence text) {
        StringBuilder formattedNumber = new StringBuilder();
        String cleanPhoneNumber = PhoneMaskUtils.digitFilter.filter(text.toString());
        int cursorPos = 0;

        if (skipNextChange) {
            previousText = text.toString();
            skipNextChange = false;
            return;
        }

        for (char c : "+# (###) ###-##-##".toCharArray()) {
            boolean digitsExhausted;
            boolean isLiteral = c != '#';
            // Growth is judged by comparing the filtered length with the whole of previousText,
            // mask characters included.
            boolean increasing = cleanPhoneNumber.length() > previousText.length();
            boolean decreasing = cleanPhoneNumber.length() <= previousText.length();
            if (cursorPos >= cleanPhoneNumber.length()) {
                digitsExhausted = true;
            } else {
                digitsExhausted = false;
            }
            // Since decreasing is the negation of increasing, a literal is written when the text
            // grew or while characters remain; otherwise the loop stops after the last character.
            // With previousText empty and "7912" filtered, the result is "+7 (912) "; if the text
            // did not grow, it is "+7 (912", with no mask characters after the last digit.
            if (isLiteral && (increasing || (decreasing && !digitsExhausted))) {
                formattedNumber.append(c);
            } else {
                if (digitsExhausted) {
                    break;
                }
                // ведущая 8 заменяется на 7
                formattedNumber.append(cursorPos == 0 && cleanPhoneNumber.charAt(cursorPos) == '8' ? '7' : cleanPhoneNumber.charAt(cursorPos));
                cursorPos++;
            }
        }

        // Set before setText so the change event that this write raises is only recorded, not
        // formatted again.
        skipNextChange = true;

        // The cursor keeps its distance from the end here, and the after-change handler then moves
        // it to the end.
        int cursorPosition = editText.length() - editText.getSelectionStart();
        editText.setText(formattedNumber);
        editText.setSelection(
                Math.max(editText.length() - cursorPosition, 0)
        );
    }

    private final void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    /**
     * Wires formatPhone to the on-change event and moveCursorToEnd to the after-change event of
     * the view.
     */
    public final void attachTo(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");

        editFieldView.setOnTextChangedListener(
                new Function5<EditText, CharSequence, Integer, Integer, Integer, Unit>() {
                    public final void invoke(EditText editText, CharSequence s, int n, int n2, int n3) {
                        Intrinsics.checkNotNullParameter(editText, "editText");
                        Intrinsics.checkNotNullParameter(s, "s");
                        PhoneMaskWatcher.this.formatPhone(editText, s);
                    }

                    @Override
                    public Unit invoke(EditText editText, CharSequence s, Integer n, Integer n2, Integer n3) {
                        invoke(editText, s, n.intValue(), n2.intValue(), n3.intValue());
                        return Unit.INSTANCE;
                    }
                });

        editFieldView.setAfterTextChangedListener(
                new kotlin.jvm.functions.Function2<EditText, Editable, Unit>() {
                    public final void handle(EditText editText, Editable editable) {
                        Intrinsics.checkNotNullParameter(editText, "editText");
                        Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
                        PhoneMaskWatcher.this.moveCursorToEnd(editText);
                    }

                    @Override
                    public Unit invoke(EditText editText, Editable editable) {
                        handle(editText, editable);
                        return Unit.INSTANCE;
                    }
                });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
