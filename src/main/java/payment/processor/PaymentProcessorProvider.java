/*
 * Picks the document source that handles a given TransferType. It holds one dagger.Lazy per
 * source, so a source is created only when getProcessor first asks for it, and that Lazy then
 * returns the same instance. getProcessor switches on the type and returns the matching Lazy's
 * value cast to DocumentSource. Several types share one source, and any type without a case
 * throws. The constructor only null-checks and stores its fifteen arguments.
 */
package payment.processor;

import app.documents5.KppDocumentMapper;
import app.clientinfo.DocumentModelProvider;
import app.document.info.DocumentInfoUseCase;
import app.calviria.sync.ClientPropertiesDocumentProvider;
import app.payment.documents.DocumentFieldsBuilder;
import app.receipt.QrPayloadPreparer;
import app.payments.docs.LocalDocumentSource;
import data.docsource.DocumentSource;
import payment.hcs.HcsDocumentMapper;
import app.qr.QrDocumentModelProvider;
import app.clientinfo2.ClientDocumentSource;
import app.sbp.payment.SbpRequestMapper;
import app.payment.qr.QrDocumentModel;
import sbprefund.SbpRefundDocumentMapper;
import app.payment.document.PaymentDocumentUseCase;
import payments.document.DocumentRequestUseCase;
import nj.TransferType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentProcessorProvider {
    /**
     * Each field's role is set by the getProcessor case that reads it, not by its declared type.
     * This one serves both ONLINE_CUR_CONVERT_WITHOUT_RATE and ONLINE_CURRENCY_CONVERSION.
     */
    private final dagger.Lazy<DocumentInfoUseCase> onlineCurrencyConversionProcessor;
    /**
     * Serves both TO_RECIPIENT and TO_RECIPIENT_SBP.
     */
    private final dagger.Lazy<HcsDocumentMapper> recipientProcessor;
    private final dagger.Lazy<KppDocumentMapper> budgetProcessor;
    private final dagger.Lazy<DocumentRequestUseCase> taxProcessor;
    private final dagger.Lazy<DocumentFieldsBuilder> customsProcessor;
    private final dagger.Lazy<LocalDocumentSource> privatePersonProcessor;
    private final dagger.Lazy<SbpRefundDocumentMapper> sbpRefundProcessor;
    private final dagger.Lazy<SbpRequestMapper> privatePersonSbpProcessor;
    private final dagger.Lazy<QrDocumentModelProvider> sbpCreateClientProcessor;
    private final dagger.Lazy<QrDocumentModel> sbpCreateQrProcessor;
    private final dagger.Lazy<ClientDocumentSource> sbpGetPaymentProcessor;
    /**
     * Serves both TO_MYSELF and SELF_TRANSFER.
     */
    private final dagger.Lazy<PaymentDocumentUseCase> selfProcessor;
    /**
     * Serves SBP_B2B_QR_CODE_REG.
     */
    private final dagger.Lazy<QrPayloadPreparer> createPaymentLinkProcessor;
    /**
     * Serves CORP_CARD_BLOCK.
     */
    private final dagger.Lazy<ClientPropertiesDocumentProvider> obdeDexBlockProcessor;
    private final dagger.Lazy<DocumentModelProvider> cashRequestProcessor;

    /**
     * The parameter order differs from the field order. Every parameter has a distinct Lazy type,
     * so swapping two arguments is a type error rather than a silent mix-up of sources. A null
     * argument throws before any field is stored.
     */
    public PaymentProcessorProvider(dagger.Lazy<PaymentDocumentUseCase> selfProcessor, dagger.Lazy<HcsDocumentMapper> recipientProcessor, dagger.Lazy<KppDocumentMapper> budgetProcessor, dagger.Lazy<DocumentRequestUseCase> taxProcessor, dagger.Lazy<DocumentFieldsBuilder> customsProcessor, dagger.Lazy<LocalDocumentSource> privatePersonProcessor, dagger.Lazy<SbpRefundDocumentMapper> sbpRefundProcessor, dagger.Lazy<SbpRequestMapper> privatePersonSbpProcessor, dagger.Lazy<QrDocumentModelProvider> sbpCreateClientProcessor, dagger.Lazy<QrDocumentModel> sbpCreateQrProcessor, dagger.Lazy<ClientDocumentSource> sbpGetPaymentProcessor, dagger.Lazy<ClientPropertiesDocumentProvider> obdeDexBlockProcessor, dagger.Lazy<DocumentModelProvider> cashRequestProcessor, dagger.Lazy<DocumentInfoUseCase> onlineCurrencyConversionProcessor, dagger.Lazy<QrPayloadPreparer> createPaymentLinkProcessor) {
        Intrinsics.checkNotNullParameter(selfProcessor, "selfProcessor");
        Intrinsics.checkNotNullParameter(recipientProcessor, "recipientProcessor");
        Intrinsics.checkNotNullParameter(budgetProcessor, "budgetProcessor");
        Intrinsics.checkNotNullParameter(taxProcessor, "taxProcessor");
        Intrinsics.checkNotNullParameter(customsProcessor, "customsProcessor");
        Intrinsics.checkNotNullParameter(privatePersonProcessor, "privatePersonProcessor");
        Intrinsics.checkNotNullParameter(sbpRefundProcessor, "sbpRefundProcessor");
        Intrinsics.checkNotNullParameter(privatePersonSbpProcessor, "privatePersonSbpProcessor");
        Intrinsics.checkNotNullParameter(sbpCreateClientProcessor, "sbpCreateClientProcessor");
        Intrinsics.checkNotNullParameter(sbpCreateQrProcessor, "sbpCreateQrProcessor");
        Intrinsics.checkNotNullParameter(sbpGetPaymentProcessor, "sbpGetPaymentProcessor");
        Intrinsics.checkNotNullParameter(obdeDexBlockProcessor, "obdeDexBlockProcessor");
        Intrinsics.checkNotNullParameter(cashRequestProcessor, "cashRequestProcessor");
        Intrinsics.checkNotNullParameter(onlineCurrencyConversionProcessor, "onlineCurrencyConversionProcessor");
        Intrinsics.checkNotNullParameter(createPaymentLinkProcessor, "createPaymentLinkProcessor");
        // Storing the Lazy objects does not call get, so no source is built yet.
        this.selfProcessor = selfProcessor;
        this.recipientProcessor = recipientProcessor;
        this.budgetProcessor = budgetProcessor;
        this.taxProcessor = taxProcessor;
        this.customsProcessor = customsProcessor;
        this.privatePersonProcessor = privatePersonProcessor;
        this.sbpRefundProcessor = sbpRefundProcessor;
        this.privatePersonSbpProcessor = privatePersonSbpProcessor;
        this.sbpCreateClientProcessor = sbpCreateClientProcessor;
        this.sbpCreateQrProcessor = sbpCreateQrProcessor;
        this.sbpGetPaymentProcessor = sbpGetPaymentProcessor;
        this.obdeDexBlockProcessor = obdeDexBlockProcessor;
        this.cashRequestProcessor = cashRequestProcessor;
        this.onlineCurrencyConversionProcessor = onlineCurrencyConversionProcessor;
        this.createPaymentLinkProcessor = createPaymentLinkProcessor;
    }

    /**
     * Each case calls get on one Lazy, which builds the source on first use and returns the same
     * one afterwards. The null check after it throws if get yields null, and the cast throws if
     * the bound object is not a DocumentSource. For example, TO_MYSELF and SELF_TRANSFER both read
     * selfProcessor, so after either call the other returns that same instance.
     */
    public final DocumentSource getProcessor(TransferType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case SBP_REFUND:
                Object obj = this.sbpRefundProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                return (DocumentSource) obj;
            case SBP_ADD_CLIENT:
                Object obj2 = this.sbpCreateClientProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                return (DocumentSource) obj2;
            case SBP_GET_PAYMENT:
                Object obj3 = this.sbpGetPaymentProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                return (DocumentSource) obj3;
            case SBP_QR:
                Object obj4 = this.sbpCreateQrProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                return (DocumentSource) obj4;
            case TO_MYSELF:
                Object obj5 = this.selfProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
                return (DocumentSource) obj5;
            case TO_PRIVATE_PERSON_SBP:
                Object obj6 = this.privatePersonSbpProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
                return (DocumentSource) obj6;
            case TO_RECIPIENT_SBP:
                Object obj7 = this.recipientProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
                return (DocumentSource) obj7;
            case SELF_TRANSFER:
                Object obj8 = this.selfProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj8, "get(...)");
                return (DocumentSource) obj8;
            case TO_RECIPIENT:
                Object obj9 = this.recipientProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj9, "get(...)");
                return (DocumentSource) obj9;
            case TO_BUDGET:
                Object obj10 = this.budgetProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj10, "get(...)");
                return (DocumentSource) obj10;
            case TO_TAX:
                Object obj11 = this.taxProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj11, "get(...)");
                return (DocumentSource) obj11;
            case TO_CUSTOMS:
                Object obj12 = this.customsProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj12, "get(...)");
                return (DocumentSource) obj12;
            case TO_PRIVATE_PERSON:
                Object obj13 = this.privatePersonProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj13, "get(...)");
                return (DocumentSource) obj13;
            case CORP_CARD_BLOCK:
                Object obj14 = this.obdeDexBlockProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj14, "get(...)");
                return (DocumentSource) obj14;
            case CASH_REQUEST:
                Object obj15 = this.cashRequestProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj15, "get(...)");
                return (DocumentSource) obj15;
            // The two conversion types fall through to one shared source.
            case ONLINE_CUR_CONVERT_WITHOUT_RATE:
            case ONLINE_CURRENCY_CONVERSION:
                Object obj16 = this.onlineCurrencyConversionProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj16, "get(...)");
                return (DocumentSource) obj16;
            case SBP_B2B_QR_CODE_REG:
                Object obj17 = this.createPaymentLinkProcessor.get();
                Intrinsics.checkNotNullExpressionValue(obj17, "get(...)");
                return (DocumentSource) obj17;
            // Any TransferType not listed above throws NoWhenBranchMatchedException, so callers
            // never receive null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
