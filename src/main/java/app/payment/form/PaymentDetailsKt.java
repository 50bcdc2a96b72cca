/*
 * Turns a payment document's content map into values and display text for the form. It covers four
 * service flags (prolonged day, urgent, counter payment, credit) that are compared with the user's
 * PaymentAddServicesRight, a term with plural units, a credit contract line, and the fields of a
 * charge section. A flag counts as set only when its stored value is exactly "1". Most methods
 * return an empty value for a null document. The flag and yes/no helpers call one another, and the
 * charge getters rely on isCharged together with the CHARGE_CREATOR code.
 */
package app.payment.form;

import app.util.StringExtKt;

import android.content.Context;

import app.document.model.DocModel;

import app.model.enums.TermUnit;

import app.resources.ResourceIds;
import app.resources.ResourceIdsN;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import payment.services.rights.PaymentAddServicesRight;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

import java.util.Map;

public final class PaymentDetailsKt {
    /**
     * Returns true if any of the four service flags is stored as "1", or if the user holds the
     * right for that service. Because the two tests are joined by OR, holding any one of the four
     * rights returns true even when the document stores no flags at all.
     */
    public static final boolean hasPaymentFlag(DocModel $this$hasPaymentFlag, PaymentAddServicesRight rights) {
        if ($this$hasPaymentFlag == null) {
            return false;
        }
        if (rights == null) {
            return false;
        }
        // The map keys are flag names. Each name is paired with the right for
        // the same service.
        Map<String, Boolean> flags = MapsKt.mapOf(TuplesKt.to("IS_PROLONGED_OPER_DAY", Boolean.valueOf(rights.getCanUseProlongedDay())), TuplesKt.to("IS_URGENT_PAYMENT", Boolean.valueOf(rights.getCanUseUrgentPayments())), TuplesKt.to("COUNTER_PAYMENT", Boolean.valueOf(rights.getCanUseCounterPayments())), TuplesKt.to("USE_CREDIT", Boolean.valueOf(rights.getCanUseCredit())));
        if (!flags.isEmpty()) {
            for (Map.Entry<String, Boolean> flag : flags.entrySet()) {
                // The comparison is exact, so "true", " 1" or a missing key do not count as set.
                if (Intrinsics.areEqual($this$hasPaymentFlag.getContent().get(flag.getKey()), "1") || flag.getValue().booleanValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null document, a missing flag or any value other than "1" all give the "no" string.
     */
    public static final String getYesNoText(DocModel str, Context ctx, String flag) {
        String it;
        if (str == null) {
            String string = ctx.getString(ResourceIds.common_no);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        if (Intrinsics.areEqual(str.getContent().get(flag), "1")) {
            String string2 = ctx.getString(ResourceIds.common_yes);
            Intrinsics.checkNotNull(string2);
            it = string2;
        } else {
            String string3 = ctx.getString(ResourceIds.common_no);
            Intrinsics.checkNotNull(string3);
            it = string3;
        }
        return it;
    }

    /**
     * A non-empty IDCARD_OTHER takes priority over IDCARD_TYPE. For example, IDCARD_OTHER =
     * "permit" with IDCARD_TYPE = "passport" returns "permit". If IDCARD_OTHER is missing or "",
     * IDCARD_TYPE is returned, or "" when that key is also missing.
     */
    public static final String getIdentityDocType(DocModel $this$identityDocType) {
        String $this$takeIf$iv;
        if ($this$identityDocType == null) {
            return StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        CharSequence charSequence = $this$identityDocType.getContent().get("IDCARD_OTHER");
        if (!(charSequence == null || charSequence.length() == 0)) {
            // The value is read from the map a second time instead of reusing charSequence, and
            // null is replaced by "" for the return.
            $this$takeIf$iv = $this$identityDocType.getContent().get("IDCARD_OTHER");
            if ($this$takeIf$iv == null) {
                $this$takeIf$iv = "";
            }
        } else {
            $this$takeIf$iv = $this$identityDocType.getContent().get("IDCARD_TYPE");
            if ($this$takeIf$iv == null) {
                $this$takeIf$iv = "";
            }
        }
        return $this$takeIf$iv;
    }

    /**
     * The charge getters below use this as their first test.
     */
    public static final boolean isCharged(DocModel $this$isCharged) {
        if ($this$isCharged == null) {
            return false;
        }
        return Intrinsics.areEqual($this$isCharged.getContent().get("IS_CHARGE"), "1");
    }

    public static final boolean isFlagSet(DocModel $this$isFlagSet, String flag) {
        if ($this$isFlagSet == null) {
            return false;
        }
        return Intrinsics.areEqual($this$isFlagSet.getContent().get(flag), "1");
    }

    /**
     * Builds a term such as "3 days" from TERM and TERM_UNIT. TERM must parse as an int, so "3"
     * works while "3.5", "" or a missing key return the empty value. A TERM_UNIT that
     * TermUnit.fromValue cannot map (null is passed as "") also gives the empty value.
     */
    public static final String getTermText(DocModel $this$termText, Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if ($this$termText == null) {
            return StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        String string = $this$termText.getContent().get("TERM");
        Integer value = string == null ? null : StringsKt.toIntOrNull(string);
        if (value == null) {
            return StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        int number = value.intValue();
        String unitValue = $this$termText.getContent().get("TERM_UNIT");
        TermUnit unit = TermUnit.Companion.fromValue(unitValue == null ? "" : unitValue);
        if (unit == null) {
            return StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        String quantityString;
        // The number picks the plural form and value fills the format argument. With TERM = "3"
        // and the DAY unit, the time_in_day plural resource is chosen for quantity 3. If TermUnit
        // gains a constant that is not listed here, the default branch throws
        // NoWhenBranchMatchedException.
        switch (unit) {
            case DAY:
                quantityString = ctx.getResources().getQuantityString(ResourceIdsN.time_in_day, number, value);
                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                break;
            case MONTH:
                quantityString = ctx.getResources().getQuantityString(ResourceIdsN.time_in_month, number, value);
                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                break;
            case YEAR:
                quantityString = ctx.getResources().getQuantityString(ResourceIdsN.time_in_year, number, value);
                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return quantityString;
    }

    /**
     * Returns the empty value when rights is null. The document may be null here, and then both
     * contract fields read as "". Text is produced only when the user may use credit or USE_CREDIT
     * is not switched off.
     */
    public static final String getCreditDescription(DocModel $this$creditDescription, Context ctx, PaymentAddServicesRight rights) {
        String string;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if (rights == null) {
            return StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        String contractNum = $this$creditDescription == null || $this$creditDescription.getContent() == null ? null : $this$creditDescription.getContent().get("CREDIT_CONTRACT_NUMBER");
        if (contractNum == null) {
            contractNum = "";
        }
        String contractDate = $this$creditDescription == null || $this$creditDescription.getContent() == null ? null : $this$creditDescription.getContent().get("CREDIT_CONTRACT_DATE");
        if (contractDate == null) {
            contractDate = "";
        }
        // This is true only when USE_CREDIT is exactly "0"; a missing key leaves it false, so the
        // description can still appear without the credit right.
        boolean useCreditOff = Intrinsics.areEqual($this$creditDescription != null && $this$creditDescription.getContent() != null ? $this$creditDescription.getContent().get("USE_CREDIT") : null, "0");
        if (rights.getCanUseCredit() || !useCreditOff) {
            // With both number and date empty, control falls through to the empty result.
            if (!(contractNum.length() == 0) || !(contractDate.length() == 0)) {
                // A date with no number uses the "without number" text in the number slot. For
                // example, the date "01.02" gives contract_info filled with that text and "01.02".
                if (contractNum.length() == 0 && contractDate.length() > 0) {
                    String string2 = ctx.getString(ResourceIds.payment_credit_contract_info, ctx.getString(ResourceIds.payment_credit_contract_without_number), contractDate);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    return string2;
                }
                // The stored number "new" selects a fixed new-contract string and ignores the
                // date. Any other number is formatted with the date, which may be "".
                if (Intrinsics.areEqual(contractNum, "new")) {
                    string = ctx.getString(ResourceIds.payment_credit_new_contract);
                } else {
                    string = ctx.getString(ResourceIds.payment_credit_contract_info, contractNum, contractDate);
                }
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
        }
        return StringExtKt.empty(StringCompanionObject.INSTANCE);
    }

    /**
     * True when PAYMENT_DETAILS or REZ_FIELD holds text, using the same test as PartyFieldChecker.
     */
    public static final boolean isPaymentDetailsFilled(DocModel $this$isPaymentDetailsFilled) {
        if ($this$isPaymentDetailsFilled == null) {
            return false;
        }
        String[] array = {$this$isPaymentDetailsFilled.getContent().get("PAYMENT_DETAILS"), $this$isPaymentDetailsFilled.getContent().get("REZ_FIELD")};
        for (int i = 0; i < array.length; i++) {
            CharSequence element$iv = array[i];
            if ((element$iv == null || element$iv.length() == 0 ? 1 : 0) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The plain key CODE is one of the eight charge fields tested here.
     */
    public static final boolean isChargeDataFilled(DocModel $this$isChargeDataFilled) {
        if ($this$isChargeDataFilled == null) {
            return false;
        }
        String[] array = {$this$isChargeDataFilled.getContent().get("CHARGE_CREATOR"), $this$isChargeDataFilled.getContent().get("CHARGE_KBK"), $this$isChargeDataFilled.getContent().get("CHARGE_OKATO"), $this$isChargeDataFilled.getContent().get("CHARGE_BASIS"), $this$isChargeDataFilled.getContent().get("CODE"), $this$isChargeDataFilled.getContent().get("CHARGE_PERIOD"), $this$isChargeDataFilled.getContent().get("CHARGE_NUM_DOC"), $this$isChargeDataFilled.getContent().get("CHARGE_DATE_DOC")};
        for (int i = 0; i < array.length; i++) {
            CharSequence element$iv = array[i];
            if ((element$iv == null || element$iv.length() == 0 ? 1 : 0) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns "" unless the document is charged and CHARGE_CREATOR is neither "01" nor "02". When
     * the value is returned, String.valueOf turns a missing CHARGE_BASIS into the text "null".
     */
    public static final String getChargeBasis(DocModel $this$chargeBasis) {
        if ($this$chargeBasis == null) {
            return "";
        }
        if (!isCharged($this$chargeBasis) || ArraysKt.contains(new String[]{"01", "02"}, $this$chargeBasis.getContent().get("CHARGE_CREATOR"))) {
            return "";
        }
        return String.valueOf($this$chargeBasis.getContent().get("CHARGE_BASIS"));
    }

    /**
     * Uses the same creator gate as getChargeBasis, applied to CHARGE_DATE_DOC.
     */
    public static final String getChargeDocDate(DocModel $this$chargeDocDate) {
        if ($this$chargeDocDate == null) {
            return "";
        }
        if (!isCharged($this$chargeDocDate) || ArraysKt.contains(new String[]{"01", "02"}, $this$chargeDocDate.getContent().get("CHARGE_CREATOR"))) {
            return "";
        }
        return String.valueOf($this$chargeDocDate.getContent().get("CHARGE_DATE_DOC"));
    }

    /**
     * The test here is the reverse of the other charge getters. The period is returned when the
     * document is not charged, or when the creator is "02". A charged document with creator "01"
     * gives "".
     */
    public static final String getChargePeriod(DocModel $this$chargePeriod) {
        if ($this$chargePeriod == null) {
            return "";
        }
        if (!isCharged($this$chargePeriod) || Intrinsics.areEqual($this$chargePeriod.getContent().get("CHARGE_CREATOR"), "02")) {
            return String.valueOf($this$chargePeriod.getContent().get("CHARGE_PERIOD"));
        }
        return "";
    }

    /**
     * Uses the same creator gate as getChargeBasis, applied to CHARGE_NUM_DOC.
     */
    public static final String getChargeDocNumber(DocModel $this$chargeDocNumber) {
        if ($this$chargeDocNumber == null) {
            return "";
        }
        if (!isCharged($this$chargeDocNumber) || ArraysKt.contains(new String[]{"01", "02"}, $this$chargeDocNumber.getContent().get("CHARGE_CREATOR"))) {
            return "";
        }
        return String.valueOf($this$chargeDocNumber.getContent().get("CHARGE_NUM_DOC"));
    }

    /**
     * When the user holds the right matching flag, the yes/no text is always shown, so an unset
     * flag reads "no". Without that right, text appears only if the flag is "1", which then reads
     * "yes". For example, IS_URGENT_PAYMENT unset with the urgent right gives "no", and without
     * the right gives the empty value.
     */
    public static final String getFlagDescription(DocModel $this$flagDescription, Context ctx, String flag, PaymentAddServicesRight rights) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if ($this$flagDescription == null) {
            return StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        if (rights == null) {
            return StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        // A switch on a null String would throw NullPointerException, so a null flag skips the
        // rights lookup and goes on to the isFlagSet test.
        if (flag != null) {
            boolean z;
            switch (flag) {
                case "IS_URGENT_PAYMENT":
                    z = rights.getCanUseUrgentPayments();
                    break;
                case "IS_PROLONGED_OPER_DAY":
                    z = rights.getCanUseProlongedDay();
                    break;
                case "USE_CREDIT":
                    z = rights.getCanUseCredit();
                    break;
                case "COUNTER_PAYMENT":
                    z = rights.getCanUseCounterPayments();
                    break;
                default:
                    // An unknown flag name grants no right and is shown only when stored as "1".
                    z = false;
                    break;
            }
            if (z) {
                return getYesNoText($this$flagDescription, ctx, flag);
            }
        }
        if (isFlagSet($this$flagDescription, flag)) {
            return getYesNoText($this$flagDescription, ctx, flag);
        }
        return StringExtKt.empty(StringCompanionObject.INSTANCE);
    }
}
