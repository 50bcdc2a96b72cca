package money;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Money as the app shows it: "1 234 567,89 ₽", grouped by thousands with a space, two decimals
 * and a comma, the currency as its sign (RUB as "₽", others by code). The spannable forms colour the
 * whole part with color and the kopecks and currency with secondColor (resource ids; 0 keeps the
 * text colour) and may put a sign such as "-" or "+" in front.
 */
public final class MoneyFormatter {
    public static final MoneyFormatter INSTANCE = new MoneyFormatter();
    public static final MoneyFormatter instance = INSTANCE;
    public static final MoneyFormatter Companion = INSTANCE;
    private static final Locale LOCALE = new Locale("ru", "RU");
    private static final int RATE_SCALE = 4;

    private MoneyFormatter() {
    }

    private static DecimalFormat decimalFormat(int scale) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(LOCALE);
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator(',');
        StringBuilder pattern = new StringBuilder("#,##0");
        if (scale > 0) {
            pattern.append('.');
            for (int i = 0; i < scale; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), symbols);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }

    public static final String currencySymbol(String currency) {
        if (currency == null || currency.length() == 0) {
            return "";
        }
        if (Intrinsics.areEqual(currency, "RUB") || Intrinsics.areEqual(currency, "RUR") || Intrinsics.areEqual(currency, "810")) {
            return "₽";
        }
        if (Intrinsics.areEqual(currency, "USD")) {
            return "$";
        }
        if (Intrinsics.areEqual(currency, "EUR")) {
            return "€";
        }
        return currency;
    }

    /**
     * "1 234,50"; null gives null.
     */
    public static final String format(BigDecimal amount) {
        if (amount == null) {
            return null;
        }
        return decimalFormat(2).format(amount);
    }

    public static final String format(BigDecimal amount, int scale) {
        if (amount == null) {
            return null;
        }
        return decimalFormat(scale).format(amount);
    }

    /**
     * "1 234,50 ₽"; a null amount gives an empty text.
     */
    public static final String format(BigDecimal amount, String currency) {
        if (amount == null) {
            return "";
        }
        String symbol = currencySymbol(currency);
        String number = decimalFormat(2).format(amount);
        return symbol.length() == 0 ? number : number + ' ' + symbol;
    }

    public static final String formatWithCurrency(BigDecimal amount, String currency) {
        return format(amount, currency);
    }

    /**
     * Formats the number in text with a DecimalFormat pattern; text that is not a number is
     * returned as it is.
     */
    public static final String format(String text, String pattern) {
        Intrinsics.checkNotNullParameter(text, "text");
        BigDecimal value = parse(text);
        if (value == null || pattern == null || pattern.length() == 0) {
            return text;
        }
        try {
            return new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.ROOT)).format(value);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private static BigDecimal parse(String text) {
        String normalized = text.replace(" ", "").replace("\u00a0", "").replace(',', '.');
        if (normalized.length() == 0) {
            return null;
        }
        try {
            return new BigDecimal(normalized);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The number in text rounded half up to scale digits, as a plain number ("1234.5" with scale 2
     * gives "1234.50"); text that is not a number is returned as it is.
     */
    public static final String round(String text, int scale) {
        Intrinsics.checkNotNullParameter(text, "text");
        BigDecimal value = parse(text);
        return value == null ? text : value.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static final String formatAmount(String text, int scale) {
        return round(text, scale);
    }

    public static final String formatAmount(BigDecimal amount, int scale) {
        if (amount == null) {
            return "";
        }
        return amount.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A rate with four decimals ("92,5012").
     */
    public static final String formatRate(String rate, int scale) {
        Intrinsics.checkNotNullParameter(rate, "rate");
        BigDecimal value = parse(rate);
        return value == null ? rate : decimalFormat(scale).format(value);
    }

    /**
     * A Russian phone number of 11 digits as "+7 (912) 345-67-89"; other text is returned as it is.
     */
    public static final String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if ('0' <= c && c <= '9') {
                digits.append(c);
            }
        }
        if (digits.length() == 10) {
            digits.insert(0, '7');
        }
        if (digits.length() != 11) {
            return phone;
        }
        return "+7 (" + digits.substring(1, 4) + ") " + digits.substring(4, 7) + '-' + digits.substring(7, 9) + '-' + digits.substring(9, 11);
    }

    private static void color(Context context, SpannableStringBuilder builder, int colorRes, int start, int end) {
        if (colorRes != 0 && start < end) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Amount text already formatted: the part up to the decimal comma in color, the rest in
     * secondColor.
     */
    public static final Spannable buildSpannable(Context context, String text, int color, int secondColor) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (text == null) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int split = text.indexOf(',');
        if (split < 0) {
            split = text.length();
        }
        color(context, builder, color, 0, split);
        color(context, builder, secondColor != 0 ? secondColor : color, split, text.length());
        return builder;
    }

    public static final Spannable format(Context context, BigDecimal amount, String currency, int color, int secondColor, CharSequence sign) {
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (sign != null) {
            builder.append(sign);
        }
        String number = decimalFormat(2).format(amount == null ? BigDecimal.ZERO : amount);
        builder.append(number);
        int split = builder.length() - 3;
        String symbol = currencySymbol(currency);
        if (symbol.length() > 0) {
            builder.append(' ').append(symbol);
        }
        color(context, builder, color, 0, split);
        color(context, builder, secondColor != 0 ? secondColor : color, split, builder.length());
        return builder;
    }

    public static final Spannable format(Context context, BigDecimal amount, String currency) {
        return format(context, amount, currency, 0, 0, null);
    }

    public static final Spannable format(Context context, BigDecimal amount, String currency, int color) {
        return format(context, amount, currency, color, 0, null);
    }

    public static final Spannable format(Context context, BigDecimal amount, String currency, int color, int secondColor) {
        return format(context, amount, currency, color, secondColor, null);
    }

    /**
     * Bits 8, 16 and 32 of mask drop color, secondColor and sign.
     */
    public static /* synthetic */ Spannable format(MoneyFormatter formatter, Context context, BigDecimal amount, String currency, int color, int secondColor, CharSequence sign, int mask, Object marker) {
        if ((mask & 8) != 0) {
            color = 0;
        }
        if ((mask & 16) != 0) {
            secondColor = 0;
        }
        if ((mask & 32) != 0) {
            sign = null;
        }
        return format(context, amount, currency, color, secondColor, sign);
    }

    public static /* synthetic */ Spannable format$default(MoneyFormatter formatter, Context context, BigDecimal amount, String currency, int color, int secondColor, CharSequence sign, int mask, Object marker) {
        return format(formatter, context, amount, currency, color, secondColor, sign, mask, marker);
    }

    public static final Spannable formatAmount(Context context, BigDecimal amount, String currency, int color, int secondColor, CharSequence sign) {
        return format(context, amount, currency, color, secondColor, sign);
    }

    public static final Spannable formatAmount(Context context, BigDecimal amount, String currency) {
        return format(context, amount, currency, 0, 0, null);
    }

    public static /* synthetic */ Spannable formatAmount(MoneyFormatter formatter, Context context, BigDecimal amount, String currency, int color, int secondColor, CharSequence sign, int mask, Object marker) {
        return format(formatter, context, amount, currency, color, secondColor, sign, mask, marker);
    }

    public static /* synthetic */ Spannable formatAmount$default(MoneyFormatter formatter, Context context, BigDecimal amount, String currency, int color, int secondColor, CharSequence sign, int mask, Object marker) {
        return format(formatter, context, amount, currency, color, secondColor, sign, mask, marker);
    }

    public static /* synthetic */ Spannable formatAmountDefault(MoneyFormatter formatter, Context context, BigDecimal amount, String currency, int color, int secondColor, CharSequence sign, int mask, Object marker) {
        return format(formatter, context, amount, currency, color, secondColor, sign, mask, marker);
    }

    public static /* synthetic */ Spannable formatWithDefaults$default(MoneyFormatter formatter, Context context, BigDecimal amount, String currency, int color, int secondColor, CharSequence sign, int mask, Object marker) {
        return format(formatter, context, amount, currency, color, secondColor, sign, mask, marker);
    }

    public static final Spannable formatSpannable(Context context, BigDecimal amount, String currency, int color, int secondColor, CharSequence sign) {
        return format(context, amount, currency, color, secondColor, sign);
    }

    /**
     * An account line: its number, then its balance ("40702810... · 1 234,50 ₽").
     */
    public static final Spannable formatAccountLabel(Context context, BigDecimal balance, String accountNumber, int color, int secondColor, CharSequence sign) {
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (accountNumber != null && accountNumber.length() > 0) {
            builder.append(accountNumber).append(" · ");
        }
        builder.append(format(context, balance, null, color, secondColor, sign));
        return builder;
    }

    public static /* synthetic */ Spannable formatAccountLabel$default(MoneyFormatter formatter, Context context, BigDecimal balance, String accountNumber, int color, int secondColor, CharSequence sign, int mask, Object marker) {
        if ((mask & 8) != 0) {
            color = 0;
        }
        if ((mask & 16) != 0) {
            secondColor = 0;
        }
        if ((mask & 32) != 0) {
            sign = null;
        }
        return formatAccountLabel(context, balance, accountNumber, color, secondColor, sign);
    }

    /**
     * A rate with four decimals whose last two digits are enlarged by sizeRatio and coloured with
     * accentColor (the rest with color), bold when either flag is set. A null rate gives an empty
     * text. Colors are color values, not resource ids.
     */
    public static final Spannable format(BigDecimal rate, float sizeRatio, boolean bold, boolean accentBold, int color, int accentColor) {
        if (rate == null) {
            return new SpannableString("");
        }
        String text = decimalFormat(RATE_SCALE).format(rate);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int split = Math.max(0, text.length() - 2);
        builder.setSpan(new ForegroundColorSpan(color), 0, split, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(accentColor), split, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new RelativeSizeSpan(sizeRatio), split, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold || accentBold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), split, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static final Spannable formatRate(BigDecimal rate, float sizeRatio, boolean bold, boolean accentBold, int color, int accentColor) {
        return format(rate, sizeRatio, bold, accentBold, color, accentColor);
    }

    /**
     * A document's amount as it is sent: "1234.50", the number in text rounded to scale digits,
     * without grouping; text that is not a number is returned as it is.
     */
    public static final String format(String amount, int scale) {
        if (amount == null) {
            return "";
        }
        BigDecimal value = parse(amount);
        return value == null ? amount : value.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Typed digits as an amount being entered: the whole part grouped by thousands with a no-break
     * space (the one NumberInputFormatter strips and deletes over), the decimal part (after '.' or
     * ',') kept as typed and coloured with color (a colour value). groupSeparator is the field's
     * currency sign, which the text mask names so; it is neither the grouping nor put in the text.
     */
    public static final Spannable format(String digits, String groupSeparator, int color) {
        Intrinsics.checkNotNullParameter(digits, "digits");
        Intrinsics.checkNotNullParameter(groupSeparator, "groupSeparator");
        int split = -1;
        for (int i = 0; i < digits.length(); i++) {
            char c = digits.charAt(i);
            if (c == '.' || c == ',') {
                split = i;
                break;
            }
        }
        String whole = split < 0 ? digits : digits.substring(0, split);
        String fraction = split < 0 ? "" : digits.substring(split);
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            if (i > 0 && (whole.length() - i) % 3 == 0) {
                grouped.append('\u00a0');
            }
            grouped.append(whole.charAt(i));
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(grouped).append(fraction);
        if (fraction.length() > 0) {
            builder.setSpan(new ForegroundColorSpan(color), grouped.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
