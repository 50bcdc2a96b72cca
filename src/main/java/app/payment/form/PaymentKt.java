/*
 * Read-only helpers over an Operation for a payment form. They test whether groups of text fields
 * carry any content, build the caption and amount text for display, and check the operation's date
 * and code. The emptiness checks accept a null operation and return false for it, while the two
 * formatting helpers return null when a field they need is missing.
 */
package app.payment.form;

import money.MoneyFormatter;

import app.model.Operation;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.util.StringExtKt;

import android.content.Context;
import android.text.Spannable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PaymentKt {
    public static final boolean hasAnyNonEmptyField(Operation operation) {
        if (operation == null) {
            return false;
        }
        // Seven values come from the extra block and one, the purpose, from the operation itself;
        // a null extra leaves its seven slots null.
        String[] values = new String[8];
        Operation.Extra extra = operation.getExtra();
        values[0] = extra != null ? extra.getTitle() : null;
        Operation.Extra extra2 = operation.getExtra();
        values[1] = extra2 != null ? extra2.getSubtitle() : null;
        Operation.Extra extra3 = operation.getExtra();
        values[2] = extra3 != null ? extra3.getDescription() : null;
        Operation.Extra extra4 = operation.getExtra();
        values[3] = extra4 != null ? extra4.getComment() : null;
        values[4] = operation.getPurpose();
        Operation.Extra extra5 = operation.getExtra();
        values[5] = extra5 != null ? extra5.getNote() : null;
        Operation.Extra extra6 = operation.getExtra();
        values[6] = extra6 != null ? extra6.getSummary() : null;
        Operation.Extra extra7 = operation.getExtra();
        values[7] = extra7 != null ? extra7.getMessage() : null;
        // The first value that is non-null and non-empty returns true; a value of only spaces has
        // a length above zero and so counts as content.
        for (String value : values) {
            if (value != null) {
                if (value.length() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean hasAnyNonEmptyDetail(Operation operation) {
        if (operation == null) {
            return false;
        }
        // Same rule as above, over the eight reference, date, party and bank fields, all read
        // directly from the operation.
        for (String value : new String[]{operation.getReference(), operation.getDate(), operation.getSource(), operation.getSourceDetails(), operation.getTarget(), operation.getTargetDetails(), operation.getBank(), operation.getBankDetails()}) {
            if (value != null) {
                if (value.length() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final String formatCaption(Operation operation, Context context) {
        Intrinsics.checkNotNullParameter(operation, "<this>");
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Both name and value must be present; with either one null there is no caption at all
        // rather than a half-filled one.
        if (operation.getCaptionName() == null) {
            return null;
        }
        if (operation.getCaptionValue() == null) {
            return null;
        }
        // The caption_format string receives the name and then the value as its two format
        // arguments.
        return context.getString(ResourceIds.caption_format, operation.getCaptionName(), operation.getCaptionValue());
    }

    public static final Spannable formatCurrency(Operation operation, Context context) {
        Intrinsics.checkNotNullParameter(operation, "<this>");
        Intrinsics.checkNotNullParameter(context, "ctx");
        if (operation.getAmount() == null) {
            return null;
        }
        // Without a currency code the amount is shown in RUB.
        String currency = operation.getCurrency();
        if (currency == null) {
            currency = "RUB";
        }
        MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;
        // The amount is stored as text; if it does not parse, toBigDecimalOrNull hands null to the
        // formatter. Mask 32 leaves the sixth formatter argument at its default.
        return MoneyFormatter.format$default(moneyFormatter, context, StringsKt.toBigDecimalOrNull(operation.getAmount()), currency, StringIds.amount_text, StringIds.amount_text, null, 32, null);
    }

    public static final boolean hasNonEmptyPrimary(Operation operation) {
        if (operation == null) {
            return false;
        }
        // A single-element array, so this is a plain null-or-empty test of the primary field.
        for (String value : new String[]{operation.getPrimary()}) {
            if (value != null) {
                if (value.length() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isAfterCutoffDate(Operation operation) {
        Intrinsics.checkNotNullParameter(operation, "<this>");
        String dateText = operation.getDate();
        if (dateText == null) {
            return false;
        }
        // The date text is parsed with toDate's default pattern; text that does not parse gives
        // false.
        Date date = StringExtKt.toDate$default(dateText, null, 1, null);
        if (date != null) {
            // Strictly after: an operation dated on the cutoff day itself gives false. The cutoff
            // text is parsed the same way.
            return date.after(StringExtKt.toDate$default("08.08.2017", null, 1, null));
        }
        return false;
    }

    public static final boolean isCodeSixteen(Operation operation) {
        Intrinsics.checkNotNullParameter(operation, "<this>");
        // areEqual tolerates null, so a missing code gives false; the comparison is an exact
        // string match.
        return Intrinsics.areEqual(operation.getCode(), "16");
    }
}
