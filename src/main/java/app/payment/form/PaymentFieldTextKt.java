/*
 * Gives display values for contractor codes and payment text fields. A missing primary or
 * secondary code is reported as the string "0", and the has-code checks test for that string. Text
 * fields come back underlined, with a placeholder resource used when the text is absent or empty.
 */
package app.payment.form;

import app.util.StringExtKt;

import android.content.Context;
import android.text.Spanned;

import app.resources.ResourceIds;

import content.PaymentText;

import api.response.ContractorShort;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentFieldTextKt {
    /**
     * Returns "0" when either the Code object or its primary value is null.
     */
    public static final String getPrimaryCode(ContractorShort contractorShort) {
        Intrinsics.checkNotNullParameter(contractorShort, "<this>");
        ContractorShort.Code code = contractorShort.getCode();
        if (code != null) {
            String primary = code.getPrimary();
            if (primary != null) {
                return primary;
            }
        }
        return "0";
    }

    public static final String getSecondaryCode(ContractorShort contractorShort) {
        Intrinsics.checkNotNullParameter(contractorShort, "<this>");
        ContractorShort.Code code = contractorShort.getCode();
        if (code != null) {
            String secondary = code.getSecondary();
            if (secondary != null) {
                return secondary;
            }
        }
        return "0";
    }

    /**
     * Because "0" stands for a missing code, a real primary code of "0" also reports false.
     */
    public static final boolean hasPrimaryCode(ContractorShort contractorShort) {
        Intrinsics.checkNotNullParameter(contractorShort, "<this>");
        return !Intrinsics.areEqual(getPrimaryCode(contractorShort), "0");
    }

    public static final boolean hasSecondaryCode(ContractorShort contractorShort) {
        Intrinsics.checkNotNullParameter(contractorShort, "<this>");
        return !Intrinsics.areEqual(getSecondaryCode(contractorShort), "0");
    }

    /**
     * A null PaymentText or one with empty text shows the underlined payment_empty_field string.
     * Otherwise the text itself is underlined.
     */
    public static final Spanned toDisplayText(PaymentText paymentText, Context ctx) {
        Spanned spanned;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if (paymentText == null || paymentText.getText().length() == 0) {
            String string = ctx.getString(ResourceIds.payment_empty_field);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            spanned = StringExtKt.underline(string);
        } else {
            spanned = StringExtKt.underline(paymentText.getText());
        }
        return spanned;
    }
}
