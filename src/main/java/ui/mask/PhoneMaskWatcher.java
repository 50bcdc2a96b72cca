/*
 * Formats an EditFieldView's text as an international phone number while the user types. On every
 * change, formatText strips the text to digits, picks a mask from the leading digits, fills its
 * '#' slots and writes the result back with setText. Because skipNext is set, the echo of that
 * setText only stores the digits in lastText, and after each change the cursor moves to the end.
 * lastText lets the next edit tell typing from deleting, so trailing separators are added while
 * typing and dropped while deleting. A number starting with 0 is reset to "+".
 */
package ui.mask;

import android.text.Editable;
import android.widget.EditText;

import app.util.StringExtKt;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PhoneMaskWatcher {

    /**
     * One stateless stripper shared by all watchers; Companion is the same instance under a second
     * name.
     */
    public static final NonDigitStripper digitFilter = new NonDigitStripper(null);
    public static final NonDigitStripper Companion = digitFilter;
    public static final int LIMIT;
    private static final Pattern armeniaPrefix;
    private static final Pattern belarusPrefix;
    private static final Pattern chinaPrefix;
    private static final Pattern georgiaPrefix;
    private static final Pattern moldovaPrefix;
    private static final Pattern polandPrefix;
    private static final Pattern russiaPrefix;
    private static final Pattern singaporePrefix;
    private static final Pattern turkeyPrefix;
    private static final Pattern ukrainePrefix;
    /**
     * Digits of the last text formatText wrote; only the echo path updates it.
     */
    private String lastText = StringExtKt.empty(StringCompanionObject.INSTANCE);
    private boolean skipNext;

    public static final class NonDigitStripper {
        public NonDigitStripper(DefaultConstructorMarker marker) {
            this();
        }

        private NonDigitStripper() {
        }

        /**
         * Keeps only ASCII 0-9; for example, "+7 (916) 12" gives "791612".
         */
        public final String stripNonDigits(String s) {
            Intrinsics.checkNotNullParameter(s, "s");
            return new Regex("[^0-9]*").replace(s, "");
        }

        /**
         * The digits of a masked phone number (stripNonDigits under the name the channel
         * presenters use).
         */
        public final String extractDigits(String s) {
            return stripNonDigits(s);
        }

        /**
         * stripNonDigits under the name the login screen calls.
         */
        public final String filter(String s) {
            return stripNonDigits(s);
        }

        /**
         * stripNonDigits under the names the contact and employee access screens call.
         */
        public final String unformat(String s) {
            return stripNonDigits(s);
        }

        /**
         * One more alias of stripNonDigits.
         */
        public final String filterDigits(String s) {
            return stripNonDigits(s);
        }
    }

    static {
        LIMIT = 8;
        // Every pattern is anchored with ^, so find() in formatText matches only the leading
        // digits; each pattern is compiled once here.
        Pattern pattern = Pattern.compile("(^7)");
        russiaPrefix = pattern;
        Pattern pattern2 = Pattern.compile("(^48)");
        polandPrefix = pattern2;
        Pattern pattern3 = Pattern.compile("(^65)");
        singaporePrefix = pattern3;
        Pattern pattern4 = Pattern.compile("(^86)");
        chinaPrefix = pattern4;
        Pattern pattern5 = Pattern.compile("(^90)");
        turkeyPrefix = pattern5;
        Pattern pattern6 = Pattern.compile("(^375)");
        belarusPrefix = pattern6;
        Pattern pattern7 = Pattern.compile("(^374)");
        armeniaPrefix = pattern7;
        Pattern pattern8 = Pattern.compile("(^373)");
        moldovaPrefix = pattern8;
        Pattern pattern9 = Pattern.compile("(^380)");
        ukrainePrefix = pattern9;
        Pattern pattern10 = Pattern.compile("(^995)");
        georgiaPrefix = pattern10;
    }

    /**
     * Static bridges that let the callbacks registered in attachTo reach the private methods.
     */
    public static final void moveCursorToEnd(PhoneMaskWatcher watcher, EditText editText) {
        watcher.placeCursorAtEnd(editText);
    }

    public static final void applyMask(PhoneMaskWatcher watcher, EditText editText, CharSequence charSequence) {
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
                PhoneMaskWatcher.applyMask(PhoneMaskWatcher.this, editText, s);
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
                // After every change, including the leading-0 reset, the cursor goes to the end.
                PhoneMaskWatcher.moveCursorToEnd(PhoneMaskWatcher.this, editText);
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
        String digits = digitFilter.stripNonDigits(charSequence.toString());
        Matcher matcher = russiaPrefix.matcher(digits);
        Matcher matcher2 = ukrainePrefix.matcher(digits);
        Matcher matcher3 = belarusPrefix.matcher(digits);
        Matcher matcher4 = armeniaPrefix.matcher(digits);
        Matcher matcher5 = moldovaPrefix.matcher(digits);
        Matcher matcher6 = polandPrefix.matcher(digits);
        Matcher matcher7 = singaporePrefix.matcher(digits);
        Matcher matcher8 = chinaPrefix.matcher(digits);
        Matcher matcher9 = turkeyPrefix.matcher(digits);
        Matcher matcher10 = georgiaPrefix.matcher(digits);
        // The ten prefixes are tried in this order, but none is the start of another, so at most
        // one can match. The mask follows the digits as they grow: "3" and "38" use the 15-slot
        // fallback, and "380" switches to the ukrainePrefix mask "+### (##) ###-##-##". Digits
        // past the chosen mask's slots are dropped.
        String mask = matcher.find() ? "+# (###) ###-##-##" : matcher2.find() ? "+### (##) ###-##-##" : matcher3.find() ? "+### (##) ###-##-##" : matcher4.find() ? "+### (##) ######" : matcher5.find() ? "+### (##)#-##-##" : matcher6.find() ? "+## (###) ###-###" : matcher7.find() ? "+##-####-####" : matcher8.find() ? "+## (###) ####-####" : matcher9.find() ? "+## (###) ###-####" : matcher10.find() ? "+### (###) ###-###" : "+###############";
        StringBuilder builder = new StringBuilder();
        // The change caused by our own setText is only recorded
        if (this.skipNext) {
            this.lastText = digits;
            this.skipNext = false;
            return;
        }
        // A leading 0 replaces the whole text with "+", so "+05" becomes "+". skipNext is not set
        // here, so the change raised by this setText runs the full formatting, which for no digits
        // also yields "+".
        if (StringsKt.startsWith(digits, "0", false)) {
            editText.setText("+");
            return;
        }
        // With no digits, the fallback mask applies and the loop stops at its first slot, so
        // clearing the field leaves "+".
        char[] charArray = mask.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        int digitIndex = 0;
        // Digits fill the '#' slots; '+' is always kept, other separators unless the text shrank right up to them
        for (char maskChar : charArray) {
            // '+' is always copied. Typing 9 after "+7" (lastText "7", digits "79") gives '+',
            // then 7, then ' ' and '(' because the digits grew, then 9; the next slot has no
            // digit, so the result is "+7 (9". Deleting that 9 leaves one digit, and at the ' '
            // slot digitIndex is 1, so the loop stops at "+7".
            if ((maskChar != '+' && (maskChar == '#' || digits.length() <= this.lastText.length())) && (maskChar == '#' || digits.length() >= this.lastText.length() || digits.length() == digitIndex)) {
                try {
                    builder.append(digits.charAt(digitIndex));
                    digitIndex++;
                } catch (Exception e) {
                    break;
                }
            } else {
                builder.append(maskChar);
            }
        }
        // Set before setText so its echo only records the digits.
        this.skipNext = true;
        editText.setText(builder);
    }

    /**
     * Puts the cursor after the last character of the current text.
     */
    private final void placeCursorAtEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
