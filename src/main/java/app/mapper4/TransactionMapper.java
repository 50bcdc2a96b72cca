/*
 * Turns event feed items into EventModel entries, deciding for each item what kind of request it
 * is, its status and whether it can be printed. The normalized document type drives these
 * decisions. Types starting with constr_ are looked up in the constructor-document list given at
 * construction, matched on the raw type. resolveKind runs twice per item, once in map and once
 * inside buildInfo.
 */
package app.mapper4;

import api.response.EventFeedItem;
import app.constructor.ConstructorDocument;
import app.document.model.DocumentTypes;
import app.document.model.OrderStatus;
import app.mapper2.ListMapper;
import app.model.EventModel;
import app.model.enums.AccountType2;
import app.model.enums.PaymentRequest;
import app.scenario.ScenarioType;
import app.util.StringExtKt;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TransactionMapper extends ListMapper<EventFeedItem, EventModel> {

    /**
     * A constructor-type item is found in this catalogue by a linear search on its code. With an
     * empty list, every such item is unprintable and gets the EMPTY scenario.
     */
    private final List<ConstructorDocument> constructorDocs;

    public TransactionMapper(List<ConstructorDocument> constructorDocs) {
        this.constructorDocs = constructorDocs;
    }

    /**
     * SBP transfers, transactions and refunds are never printable. An opers item is printable only
     * when its event type starts with "o" and its status is not draft. Constructor types follow
     * the matched document's allowed flag and are false when no document matches. Any other item
     * is printable unless it is a draft.
     */
    private boolean isReportable(EventFeedItem from) {
        String docType = DocumentTypes.Companion.normalize(from.getDocType());

        // Switching on a String throws NullPointerException if it is null, so the normalized type
        // must not be null.
        switch (docType) {
            case "sbp_b2c_transfer":
            case "sbp_b2b_transfer":
            case "sbp_b2b_transaction":
            case "sbp_b2c_transaction":
            case "sbp_refund":
                return false;

            case "opers":
                if (!isOperationCode(from)) {
                    return false;
                }
                return isNonDefaultStatus(from);

            default:
                break;
        }

        if (isConstructorCode(docType)) {
            // constructor documents are matched by their raw document type
            ConstructorDocument doc = null;
            for (ConstructorDocument candidate : constructorDocs) {
                if (Intrinsics.areEqual(candidate.getCode(), from.getDocType())) {
                    doc = candidate;
                    break;
                }
            }
            return doc != null
                    ? doc.isAllowed()
                    : false;
        }

        return isNonDefaultStatus(from);
    }

    /**
     * True for any status other than the draft code.
     */
    private boolean isNonDefaultStatus(EventFeedItem from) {
        return from.getStatus() != OrderStatus.Draft.INSTANCE.getCode();
    }

    /**
     * An event type that begins with the DEPOSIT code maps to DEPOSIT; any other event type,
     * including null, maps to WITHDRAWAL.
     */
    private AccountType2 resolveOperationType(EventFeedItem from) {
        String eventType = from.getEventType();
        return eventType != null && StringsKt.startsWith(eventType, AccountType2.DEPOSIT.getCode(), false)
                ? AccountType2.DEPOSIT
                : AccountType2.WITHDRAWAL;
    }

    private boolean isConstructorCode(String docType) {
        return StringsKt.startsWith(docType, "constr_", false);
    }

    /**
     * The prefix test is case-sensitive (ignoreCase is false), so an event type starting with "O"
     * does not match, and a null event type never matches.
     */
    private boolean isOperationCode(EventFeedItem from) {
        String eventType = from.getEventType();
        return eventType != null && StringsKt.startsWith(eventType, "o", false);
    }

    /**
     * Same case-sensitive test as above, with the "sbp" prefix.
     */
    private boolean isSbpCode(EventFeedItem from) {
        String eventType = from.getEventType();
        return eventType != null && StringsKt.startsWith(eventType, "sbp", false);
    }

    /**
     * Picks a PaymentRequest from the normalized document type. Unknown types, and opers items
     * with neither prefix, fall back to UnknownRequest.
     */
    private PaymentRequest resolveKind(EventFeedItem from) {
        String docType = DocumentTypes.Companion.normalize(from.getDocType());

        switch (docType) {
            case "sbp_b2c_transfer":
                return PaymentRequest.SbpB2cTransfer.INSTANCE;
            case "letter":
                return PaymentRequest.Letter.INSTANCE;
            case "cash_request":
                return new PaymentRequest.CashRequest(resolveOperationType(from));

            case "payment":
                // A non-empty amount sign selects Payment; a null or empty sign selects
                // PaymentSecondary.
                return from.getAmountSign() != null && from.getAmountSign().length() != 0
                        ? PaymentRequest.Payment.INSTANCE
                        : PaymentRequest.PaymentSecondary.INSTANCE;

            case "investment_replenishment":
                return PaymentRequest.InvestmentReplenishment.INSTANCE;

            case "investment_withdrawal":
                return PaymentRequest.InvestmentWithdrawal.INSTANCE;

            case "credit_advanced_repayment":
                return PaymentRequest.CreditAdvancedRepayment.INSTANCE;

            case "credit_tranche":
                return PaymentRequest.WeldaVo.INSTANCE;

            case "currency_payment":
                return PaymentRequest.CurrencyPayment.INSTANCE;

            case "currency_convert_online":
                return PaymentRequest.CurrencyConvertOnline.INSTANCE;

            case "sbp_b2b_transfer":
                return PaymentRequest.SbpB2bTransfer.INSTANCE;

            case "sbp_refund":
                return PaymentRequest.SbpRefund.INSTANCE;

            case "sbp_b2c_transaction":
                return PaymentRequest.SbpB2cTransaction.INSTANCE;

            case "sbp_b2b_transaction":
                return PaymentRequest.SbpB2bTransaction.INSTANCE;

            case "sbp_b2b_qr_code_ref":
                return PaymentRequest.SbpB2bQrCodeRef.INSTANCE;

            case "opers":
                if (isOperationCode(from)) return PaymentRequest.Opers.INSTANCE;
                if (isSbpCode(from)) return PaymentRequest.OpersSecondary.INSTANCE;
                return PaymentRequest.UnknownRequest.INSTANCE;

            default:
                break;
        }

        // A constructor type becomes a DocumentRequest that carries the normalized type and the
        // matched document's scenario. If no document matches, or fromCode returns null for its
        // scenario code, the scenario is ScenarioType.EMPTY.
        if (isConstructorCode(docType)) {
            ConstructorDocument doc = null;
            for (ConstructorDocument candidate : constructorDocs) {
                if (Intrinsics.areEqual(candidate.getCode(), from.getDocType())) {
                    doc = candidate;
                    break;
                }
            }
            ScenarioType scenario = doc != null
                    ? ScenarioType.Companion.fromCode(doc.getScenarioCode())
                    : ScenarioType.EMPTY;
            return new PaymentRequest.DocumentRequest(docType, scenario != null ? scenario : ScenarioType.EMPTY);
        }

        return PaymentRequest.UnknownRequest.INSTANCE;
    }

    /**
     * Unlike AccountMapper, this passes the request kind and the action code to the factory as
     * well as the status.
     */
    private OrderStatus buildInfo(EventFeedItem from) {
        // the last two parameters keep their declared defaults
        return OrderStatus.Factory.fromCode$default(
                OrderStatus.factory,
                from.getStatus(),
                resolveKind(from),
                from.getActionCode(),
                null,
                null,
                24,
                null
        );
    }

    @Override
    public EventModel map(EventFeedItem from) {
        String id = from.getDocId();
        String docType = from.getDocType();
        // Because resolveKind also runs inside buildInfo, a CashRequest or DocumentRequest kind is
        // built twice, as separate objects.
        PaymentRequest request = resolveKind(from);

        Date date = StringExtKt.parseDate(from.getDate(), null, 1, null);
        String accountId = String.valueOf(from.getAccountId());
        String title = from.getTitle();
        String subTitle = from.getDescription();
        String amountSign = from.getAmountSign();
        String amountCurrency = from.getAmountCurrency();

        // A missing amount shows as zero rather than null.
        BigDecimal displayAmount = from.getAmount() != null
                ? new BigDecimal(from.getAmount())
                : BigDecimal.ZERO;


        OrderStatus info = buildInfo(from);

        String statusDesc = from.getStatusDesc();
        // Because this comes from isReportable, SBP transfers, transactions and refunds and most
        // drafts reach the model as not printable.
        boolean canPrint = isReportable(from);
        boolean isIncoming = from.isIncoming();

        // Mask 12288 (4096+8192) sets bits 12 and 13, so the two false placeholders take their
        // declared defaults. Title, currency and sign fall back to "", while subtitle and status
        // description may stay null.
        return new EventModel(
                id,
                docType,
                request,
                accountId,
                date,
                title != null ? title : "",
                subTitle,
                displayAmount,
                amountCurrency != null ? amountCurrency : "",
                amountSign != null ? amountSign : "",
                info,
                statusDesc,
                false,
                false,
                canPrint,
                isIncoming,
                12288,
                null);
    }
}
