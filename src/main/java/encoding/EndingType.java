package encoding;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Tells the character set of a payment QR code from its header (GOST R 56042): "ST0001" followed
 * by 1 for Windows-1251, 2 for UTF-8 or 3 for KOI8-R. Text without such a header gets the default.
 */
public final class EndingType {
    public static final EndingType INSTANCE = new EndingType();

    private static final String HEADER = "ST0001";

    private EndingType() {
    }

    public final Charset detectCharset(String text, Charset defaultCharset) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(defaultCharset, "defaultCharset");
        if (text.length() <= HEADER.length() || !text.startsWith(HEADER)) {
            return defaultCharset;
        }
        switch (text.charAt(HEADER.length())) {
            case '1':
                return Charset.forName("windows-1251");
            case '2':
                return Charsets.UTF_8;
            case '3':
                return Charset.forName("KOI8-R");
            default:
                return defaultCharset;
        }
    }

    /**
     * Bit 1 of the mask leaves the default out: UTF-8.
     */
    public static Charset detectCharset$default(EndingType receiver, String text, Charset defaultCharset, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultCharset = Charsets.UTF_8;
        }
        return receiver.detectCharset(text, defaultCharset);
    }
}
