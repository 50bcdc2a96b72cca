/*
 * Formats a phone number against a mask and strips that formatting back off. applyMask removes
 * plus signs and uses the configured Russian mask when the digits start with 7, or a generic
 * fifteen-slot mask otherwise. It then copies the digits into the mask's star slots.
 * normalizePhone keeps only digits and plus signs.
 */
package app.phone;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PhoneMasker {
    public static final Companion companion = new Companion(null);
    private static final Pattern ruPrefixPattern = Pattern.compile("(^7)");
    private final String ruPhoneMask;

    public PhoneMasker(String ruPhoneMask) {
        Intrinsics.checkNotNullParameter(ruPhoneMask, "ruPhoneMask");
        this.ruPhoneMask = ruPhoneMask;
    }

    public final String applyMask(String phone) {
        // A null phone becomes empty, which makes the result empty too. Only plus signs are
        // removed; any other character is copied into a slot unchanged.
        String digits = StringsKt.replace(phone == null ? "" : phone, "+", "", false);
        Matcher matcher = ruPrefixPattern.matcher(digits);
        String mask = "+***************";
        if (matcher.find()) {
            mask = ruPhoneMask;

            if (mask.length() == 0) {
                mask = "+* (***) ***-**-**";
            } else {

                // Every 7 in the configured mask becomes a slot, so +7 (***) ***-**-** turns into
                // +* (***) ***-**-**, and 79161234567 formats as +7 (916) 123-45-67.
                mask = StringsKt.replace(mask, "7", "*", false);
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (digits.length() > 0) {
            char[] maskChars = mask.toCharArray();
            Intrinsics.checkNotNullExpressionValue(maskChars, "toCharArray(...)");
            int length = maskChars.length;
            int digitIndex = 0;
            // Each '*' takes the next digit; the output ends once the digits run out.
            for (int position = 0; position < length; position++) {
                char maskChar = maskChars[position];
                if (maskChar == '*') {
                    try {
                        stringBuilder.append(digits.charAt(digitIndex));
                        digitIndex++;
                    } catch (Exception e) {
                        // Literals between the last filled slot and the first empty one are still
                        // kept, so 7916 gives +7 (916) with a trailing space. Digits beyond the
                        // last slot are dropped.
                        break;
                    }
                } else {
                    stringBuilder.append(maskChar);
                }
            }
        }
        String result = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public final String normalizePhone(String maskedPhone) {
        Intrinsics.checkNotNullParameter(maskedPhone, "maskedPhone");
        return new Regex("[^0-9+]*").replace(maskedPhone, "");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
