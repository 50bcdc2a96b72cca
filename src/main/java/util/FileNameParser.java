/*
 * Pulls a file name out of a Content-Disposition value using two case-insensitive regexes. The
 * extended pattern is tried first and its value is percent-decoded. The plain pattern is the
 * fallback and its value is only trimmed.
 */
package util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Reads the file name from a Content-Disposition header: the RFC 5987 form filename*=UTF-8''...
 * first, then filename="...". Null when the header has none.
 */
public final class FileNameParser {
    public static final Companion Companion = new Companion(null);
    /**
     * Group 1 is the charset before the first quote and may be empty. The language tag between the
     * quotes is skipped. Group 2 is the encoded value up to the next ';'.
     */
    private static final Pattern EXTENDED = Pattern.compile("filename\\*\\s*=\\s*([^']*)'[^']*'([^;]+)", Pattern.CASE_INSENSITIVE);
    /**
     * Group 2 is the content of a quoted name and group 3 is an unquoted name running up to ';'.
     */
    private static final Pattern PLAIN = Pattern.compile("filename\\s*=\\s*(\"([^\"]*)\"|([^;]+))", Pattern.CASE_INSENSITIVE);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String parseFileName(String contentDisposition) {
            if (contentDisposition == null) {
                return null;
            }
            Matcher extended = EXTENDED.matcher(contentDisposition);
            if (extended.find()) {
                // An empty charset, as in filename*=''a.pdf, falls back to UTF-8.
                String charset = extended.group(1).isEmpty() ? "UTF-8" : extended.group(1);
                try {
                    // Plus signs are escaped first so URLDecoder keeps them literal instead of
                    // turning them into spaces. For example, a+b%20c.pdf decodes to a+b c.pdf.
                    return URLDecoder.decode(extended.group(2).trim().replace("+", "%2B"), charset);
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    // If the charset is unknown or a percent escape is malformed, the raw value is
                    // returned trimmed but undecoded.
                    return extended.group(2).trim();
                }
            }
            Matcher plain = PLAIN.matcher(contentDisposition);
            if (plain.find()) {
                String name = plain.group(2) != null ? plain.group(2) : plain.group(3);
                return name == null ? null : name.trim();
            }
            return null;
        }
    }
}
