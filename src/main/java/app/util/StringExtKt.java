/*
 * Collects string helpers for formatting, checks, defaults, HTML and dates, each taking the string
 * as its first argument. Many are aliases that forward to one implementation, such as the
 * ifNullOrEmpty, empty and toDate groups. Overloads that take an int mask and an Object marker
 * stand for a left-out argument: when mask & 1 is set, the passed value is replaced by a fixed
 * default. Date helpers differ in how they fail: some throw ParseException, one wraps it in
 * IllegalArgumentException, and others leave parsing to DateUtils.
 */
package app.util;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class StringExtKt {
    /**
     * Only a lowercase first char is changed, to its title case in the default locale, which comes
     * back as a String. For example, "hello" becomes "Hello", while "Hello" and "1a" keep their
     * chars, and "" is returned unchanged.
     */
    public static final String capitalize(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        if (text.length() > 0) {
            char firstChar = text.charAt(0);
            String firstPart;
            if (Character.isLowerCase(firstChar)) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                firstPart = CharsKt.titlecase(firstChar, locale);
            } else {
                firstPart = String.valueOf(firstChar);
            }
            String rest = text.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            return new StringBuilder(firstPart)
                    .append(rest)
                    .toString();
        }
        return text;
    }

    /**
     * Returns true when other occurs anywhere in text, not only at its start, ignoring case:
     * ("abc", "B") gives true.
     */
    public static final boolean startsWithIgnoreCase(String text, String other) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return StringsKt.contains(text, other, true);
    }

    /**
     * Case-insensitive suffix test: ("File.PDF", ".pdf") gives true.
     */
    public static final boolean endsWithIgnoreCase(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, true);
    }

    /**
     * Keeps only the ASCII digits '0' to '9' in their order (':' is the char right after '9').
     * "(12) 3-4a" gives "1234", and text without digits gives "".
     */
    public static final String digitsOnly(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ('0' <= c && c < ':') {
                result.append(c);
            }
        }

        String digits = result.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
        return digits;
    }

    /**
     * Only a zero-length text is replaced; a text made of spaces is kept.
     */
    public static final String ifEmptyOr(String text, String defaultValue) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return text.length() == 0 ? defaultValue : text;
    }

    /**
     * Also accepts a null text, which gives defaultValue just as "" does.
     */
    public static final String orDefaultIfNullOrEmpty(String text, String defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return text == null || text.length() == 0 ? defaultValue : text;
    }

    /**
     * Matches digits, optionally followed by one comma or dot and more optional digits. "12",
     * "12," and "3.50" match; ",5", "-1", "1.2.3" and "" do not.
     */
    public static final boolean isDecimal(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return new Regex("^[0-9]+((,|\\.)[0-9]*)?$").matches(text);
    }

    /**
     * Needs at least one digit and nothing else, so "" gives false.
     */
    public static final boolean isDigits(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return new Regex("^[0-9]+$").matches(text);
    }

    /**
     * Blank text such as " " is returned as is; only null and "" give null.
     */
    public static final String nullIfEmpty(String text) {
        return text == null || text.length() == 0 ? null : text;
    }

    /**
     * Parses with Locale.US, so month and day names must be English. SimpleDateFormat.parse throws
     * ParseException when the start of text does not fit the template, and it may ignore text
     * after the match.
     */
    public static final Date parseDate(String text, String template) throws ParseException {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(template, "template");
        SimpleDateFormat dateFormat = new SimpleDateFormat(template, Locale.US);
        Date date = dateFormat.parse(text);
        Intrinsics.checkNotNull(date);
        return date;
    }

    /**
     * Used when template was left out: mask & 1 swaps in "dd.MM.yyyy".
     */
    public static /* synthetic */ Date parseDate$default(String text, String template, int mask, Object marker) throws ParseException {
        return parseDate(text, (mask & 1) != 0 ? "dd.MM.yyyy" : template);
    }

    /**
     * parseDate$default under the name mappers call it by; text that cannot be parsed throws
     * IllegalArgumentException (the mappers' callers get it as an error, as Kotlin would give the
     * ParseException).
     */
    public static final Date parseDate(String text, String template, int mask, Object marker) {
        try {
            return parseDate$default(text, template, mask, marker);
        } catch (ParseException e) {
            // The ParseException is kept as the cause, and its message is reused.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /**
     * The text, or the fallback when the text is null.
     */
    public static final String orEmpty(String text, String fallback) {
        Intrinsics.checkNotNullParameter(fallback, "default");
        return text == null ? fallback : text;
    }

    /**
     * If bit 0 of mask is set, the fallback was left out and "" is used.
     */
    public static /* synthetic */ String orEmpty$default(String text, String fallback, int mask, Object marker) {
        return orEmpty(text, (mask & 1) != 0 ? "" : fallback);
    }

    public static final Spanned fromHtml(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // FROM_HTML_MODE_LEGACY separates block elements such as paragraphs with two newlines.
        // This two-argument overload needs API 24 or later.
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Unlike parseDate, a null or blank text returns null instead of failing, and the default
     * locale is used. Text that is not blank but does not parse still throws ParseException.
     */
    public static final Date parseDateOrNull(String text, String template) throws ParseException {
        Intrinsics.checkNotNullParameter(template, "template");
        if (text == null || StringsKt.isBlank(text)) {
            return null;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(template, Locale.getDefault());
        return dateFormat.parse(text);
    }

    public static /* synthetic */ Date parseDateOrNull$default(String text, String template, int mask, Object marker) throws ParseException {
        return parseDateOrNull(text, (mask & 1) != 0 ? "dd.MM.yyyy" : template);
    }

    /**
     * Parses the HTML, then deletes the text under each ImageSpan, the placeholder char that an
     * img tag becomes. The result is plain text with all other markup dropped.
     */
    public static final String stripImages(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Spanned spanned = fromHtml(text);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        ImageSpan[] spans = builder.getSpans(0, builder.length(), ImageSpan.class);
        Intrinsics.checkNotNull(spans);
        for (ImageSpan span : spans) {
            Intrinsics.checkNotNull(span);
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            // Span bounds are read after each earlier replace, so they already match the shortened
            // text.
            builder.replace(start, end, empty(StringCompanionObject.INSTANCE));
        }

        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Gives "" for Kotlin's String companion; getEmpty and getString return the same.
     */
    public static final String empty(StringCompanionObject companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return "";
    }

    public static final Spanned underline(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // text is not escaped, so markup inside it is parsed too: "a<b>c</b>" comes back
        // underlined with c in bold.
        return fromHtml(new StringBuilder("<u>").append(text).append("</u>").toString());
    }

    /**
     * Strips chars with codes up to 32 (space and control chars) from both ends. "  ab \n" gives
     * "ab". An all-space text ends with startIndex past endIndex and gives "".
     */
    public static final String trim(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        int startIndex = 0;
        int endIndex = text.length() - 1;
        boolean isStartEdge = false;

        while (startIndex <= endIndex) {
            // isStartEdge switches the loop from moving startIndex forward to moving endIndex back
            // once the first non-whitespace char is found.
            boolean isWhitespace = Intrinsics.compare(text.charAt(!isStartEdge ? startIndex : endIndex), 32) <= 0;
            if (!isStartEdge) {
                if (!isWhitespace) {
                    isStartEdge = true;
                } else {
                    startIndex++;
                }
            } else {
                if (!isWhitespace) break;
                endIndex--;
            }
        }

        return text.subSequence(startIndex, endIndex + 1).toString();
    }


    public static final String getEmpty(StringCompanionObject companion) {
        return empty(companion);
    }

    public static final String getString(StringCompanionObject companion) {
        return empty(companion);
    }

    /**
     * Whether the text contains the query, ignoring case. An empty query matches everything, a
     * missing text matches only an empty query.
     */
    public static final boolean matchesQuery(String text, String query) {
        if (query == null || query.length() == 0) {
            return true;
        }
        // The match is a case-insensitive substring test: ("Main Card", "card") gives true.
        return text != null && StringsKt.contains(text, query, true);
    }

    /**
     * Whether the comma-separated list holds the value as one of its items.
     */
    public static final boolean containsValue(String list, String value) {
        if (list == null || value == null) {
            return false;
        }
        // split drops trailing empty items, and each item is trimmed but value is not; case is
        // kept. ("a, b ,c", "b") gives true, while ("a,b", " b") gives false.
        for (String item : list.split(",")) {
            if (Intrinsics.areEqual(item.trim(), value)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isEqual(String text, String other) {
        // Null-safe equality: two nulls are equal, but a null and a string are not.
        return Intrinsics.areEqual(text, other);
    }

    /**
     * The text, or defaultValue when the text is null or empty.
     */
    public static final String ifNullOrEmpty(String text, String defaultValue) {
        return text == null || text.length() == 0 ? defaultValue : text;
    }

    public static final String defaultIfNullOrEmpty(String text, String defaultValue) {
        return ifNullOrEmpty(text, defaultValue);
    }

    public static final String orDefault(String text, String defaultValue) {
        return ifNullOrEmpty(text, defaultValue);
    }

    /**
     * The digits of a formatted number or phone, without spaces, brackets or dashes.
     */
    public static final String toPlainString(String text) {
        // A null text gives "" rather than null.
        return text == null ? "" : digitsOnly(text);
    }

    /**
     * The text, or defaultValue when it is null or blank.
     */
    public static final String nullIfBlank(String text, String defaultValue) {
        // Blank means empty or only whitespace, so "  " gives defaultValue, while " a " is
        // returned with its spaces.
        return text == null || StringsKt.isBlank(text) ? defaultValue : text;
    }

    /**
     * Bit 1 of mask gives null for a blank text.
     */
    public static /* synthetic */ String nullIfBlank(String text, String defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            defaultValue = null;
        }
        return nullIfBlank(text, defaultValue);
    }

    /**
     * The text without surrounding whitespace, or defaultValue when it is null or blank.
     */
    public static final String normalize(String text, String defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // Blank text gives defaultValue without trimming it. Other text is trimmed with this
        // file's trim, so " a\t" gives "a".
        return text == null || StringsKt.isBlank(text) ? defaultValue : trim(text);
    }

    /**
     * Bit 1 of mask uses "" as the default.
     */
    public static /* synthetic */ String normalize(String text, String defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            defaultValue = "";
        }
        return normalize(text, defaultValue);
    }

    /**
     * The date the text holds in pattern, or null when it holds none.
     */
    public static final Date toDate(String text, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // How null input and parse failures are handled is left to DateUtils.parseDateOrNull.
        return app.date.DateUtils.INSTANCE.parseDateOrNull(text, pattern);
    }

    /**
     * Bit 1 of mask uses "dd.MM.yyyy".
     */
    public static /* synthetic */ Date toDate(String text, String pattern, int mask, Object marker) {
        if ((mask & 1) != 0) {
            pattern = app.date.DateUtils.DEFAULT_PATTERN;
        }
        return toDate(text, pattern);
    }

    /**
     * Both this and toDateDefault only forward to the masked toDate overload.
     */
    public static /* synthetic */ Date toDate$default(String text, String pattern, int mask, Object marker) {
        return toDate(text, pattern, mask, marker);
    }

    /**
     * The same default-pattern form under the name the document mappers call.
     */
    public static /* synthetic */ Date toDateDefault(String text, String pattern, int mask, Object marker) {
        return toDate(text, pattern, mask, marker);
    }

    /**
     * The date the text holds as "dd.MM.yyyy", or null when it holds none.
     */
    public static final Date parseDate(String text) {
        return app.date.DateUtils.INSTANCE.parseDateOrNull(text, app.date.DateUtils.DEFAULT_PATTERN);
    }

    /**
     * The date the text holds, or null when it holds none; bit 1 of mask leaves the pattern at
     * "dd.MM.yyyy".
     */
    public static Date parseDateOrNull(String text, String pattern, int mask, Object marker) {
        // Unlike the two-argument parseDateOrNull, parsing goes through DateUtils and no
        // ParseException is declared.
        return app.date.DateUtils.INSTANCE.parseDateOrNull(text, (mask & 1) != 0 ? "dd.MM.yyyy" : pattern);
    }
}
