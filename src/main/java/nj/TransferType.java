/*
 * Lists the transfer kinds the app handles. It maps the three budget-type kinds to a payment type
 * and exposes, through the companion, the kinds that are unavailable from a budget account.
 */
package nj;

import app.model.client.PaymentType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;

public enum TransferType {
    TO_MYSELF,
    TO_RECIPIENT,
    TO_RECIPIENT_SBP,
    TO_TAX,
    TO_CUSTOMS,
    TO_BUDGET,
    TO_PRIVATE_PERSON,
    TO_PRIVATE_PERSON_SBP,
    SELF_TRANSFER,
    SBP_REFUND,
    SBP_ADD_CLIENT,
    SBP_QR,
    SBP_GET_PAYMENT,
    CORP_CARD_BLOCK,
    CASH_REQUEST,
    ONLINE_CURRENCY_CONVERSION,
    ONLINE_CUR_CONVERT_WITHOUT_RATE,
    SBP_B2B_QR_CODE_REG;

    /**
     * Holds every constant in declaration order; getEntries returns this same instance.
     */
    private static final EnumEntries<TransferType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Holds three kinds, TO_MYSELF, TO_PRIVATE_PERSON_SBP and CASH_REQUEST; the companion returns
     * this sequence as it is.
     */
    private static final Sequence<TransferType> NOT_AVAILABLE_PAYMENT_FROM_BUDGET_ACCOUNT = SequencesKt.sequenceOf(new TransferType[]{TO_MYSELF, TO_PRIVATE_PERSON_SBP, CASH_REQUEST});

    public static EnumEntries<TransferType> getEntries() {
        return $ENTRIES;
    }


    /**
     * Only TO_TAX, TO_CUSTOMS and TO_BUDGET have a payment type; every other constant returns
     * null, so callers must handle null.
     */
    public final PaymentType mapToPaymentType() {
        switch (this) {
            case TO_TAX: {
                return PaymentType.TAX;
            }
            case TO_CUSTOMS: {
                return PaymentType.CUSTOMS;
            }
            case TO_BUDGET: {
                return PaymentType.BUDGET;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The Companion field is the only instance created here, and the public constructor just
     * delegates to the private one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Sequence<TransferType> notAvailableFromBudgetAccount() {
            return NOT_AVAILABLE_PAYMENT_FROM_BUDGET_ACCOUNT;
        }


    }
}
