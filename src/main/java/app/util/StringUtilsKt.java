package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtilsKt {

    private StringUtilsKt() {
    }

    /**
     * The text without the given characters at either end; null stays null.
     */
    public static final String trim(String text, String chars) {
        Intrinsics.checkNotNullParameter(chars, "chars");
        if (text == null) {
            return null;
        }
        int start = 0;
        int end = text.length();
        while (start < end && chars.indexOf(text.charAt(start)) >= 0) {
            start++;
        }
        while (end > start && chars.indexOf(text.charAt(end - 1)) >= 0) {
            end--;
        }
        return text.substring(start, end);
    }

    /**
     * Bit 1 of mask trims spaces, tabs and line breaks.
     */
    public static /* synthetic */ String trim(String text, String chars, int mask, Object marker) {
        if ((mask & 1) != 0) {
            chars = " \t\r\n";
        }
        return trim(text, chars);
    }
}
