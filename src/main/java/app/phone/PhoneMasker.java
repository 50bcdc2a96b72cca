package app.phone;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import zt.j_2;
import zt.m_2;

public final class PhoneMasker {
    public static final Companion companion = new Companion(null);
    private static final Pattern ruPrefixPattern = Pattern.compile("(^7)");
    private final String ruPhoneMask;

    public PhoneMasker(String ruPhoneMask) {
        Intrinsics.checkNotNullParameter(ruPhoneMask, "ruPhoneMask");
        this.ruPhoneMask = ruPhoneMask;
    }

    public final String applyMask(String phone) {
        String digits = m_2.B(phone == null ? "" : phone, "+", "", false, 4, null);
        Matcher matcher = ruPrefixPattern.matcher(digits);
        String mask = "+***************";
        if (matcher.find()) {
            mask = ruPhoneMask;

            if (mask.length() == 0) {
                mask = "+* (***) ***-**-**";
            } else {

                mask = m_2.B(mask, "7", "*", false, 4, null);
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
        return new j_2("[^0-9+]*").g(maskedPhone, "");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
