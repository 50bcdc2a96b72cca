/*
 * Extracts a download's file name from a Content-Disposition header value by splitting it on
 * semicolons into key=value parameters. An extended filename* parameter that decodes to a
 * non-empty name wins at once; otherwise the last plain filename, stripped of its quotes, is
 * returned. The Companion forwards to the shared INSTANCE.
 */
package app.http;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

/**
 * Reads the file name from a Content-Disposition header: the RFC 5987 form filename*=charset''name
 * when present (percent-decoded), else filename="name". Null for an absent header or one without a
 * file name.
 */
public final class ContentDispositionParser {
    public static final ContentDispositionParser INSTANCE = new ContentDispositionParser();
    public static final Companion Companion = new Companion();

    private ContentDispositionParser() {
    }

    public final String parse(String header) {
        if (header == null) {
            return null;
        }
        String plainName = null;
        for (String part : header.split(";")) {
            String parameter = part.trim();
            int equals = parameter.indexOf('=');
            // Skips parts with no '=' or with '=' first, such as the leading attachment token,
            // since they carry no key.
            if (equals <= 0) {
                continue;
            }
            // Keys are lower-cased so that FILENAME and FileName match too.
            String key = parameter.substring(0, equals).trim().toLowerCase(Locale.ROOT);
            String value = parameter.substring(equals + 1).trim();
            if (key.equals("filename*")) {
                String extended = decodeExtended(value);
                if (extended != null && extended.length() > 0) {
                    return extended;
                }
            } else if (key.equals("filename")) {
                plainName = unquote(value);
            }
        }
        return plainName != null && plainName.length() > 0 ? plainName : null;
    }

    private static String unquote(String value) {
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    /** charset'language'percent-encoded-name */
    private static String decodeExtended(String value) {
        int first = value.indexOf('\'');
        int second = first >= 0 ? value.indexOf('\'', first + 1) : -1;
        if (second < 0) {
            return null;
        }
        // An empty charset before the first quote falls back to UTF-8.
        String charset = first > 0 ? value.substring(0, first) : "UTF-8";
        try {
            // Plus signs are escaped first so URLDecoder keeps them instead of turning them into
            // spaces; for UTF-8''a%20b+c.pdf the result is a b+c.pdf.
            return URLDecoder.decode(value.substring(second + 1).replace("+", "%2B"), charset);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final String extractFileName(String header) {
            return INSTANCE.parse(header);
        }
    }
}
