/*
 * Holds twelve injected SBP data sources and hands each back through a getter, serving both
 * SbpRepository and ServiceGroup6 from one object. Every source is checked for null once, in the
 * constructor, and all fields are final, so no getter returns null and nothing changes after
 * construction. getApi is the only method with logic: it wraps the QR code and default bank
 * sources in a fresh adapter that converts or forwards the requests.
 */
package app.datasource;

import api.payload.GetSbpB2bQrCodeDataRequest;
import api.payload.SbpB2CTransactionsRequest;
import api.payload.SbpB2bQrCodeRequest;
import api.payload.SbpCheckRefundRequest;
import api.payload.SbpDefaultBankRequest;
import api.response.DetailsResponse;
import api.response.RecipientDefaultBank;
import api.response.SbpB2cTransactionsResponse;
import api.response.SbpB2bQrCodeDataResponse;
import app.api.bindings.BalanceRepository;
import app.api.bindings.DeviceRepository;
import app.api.bindings.ItemDetailBinding;
import app.api.bindings.ItemLookupBinding;
import app.api.bindings.ItemRequest;
import app.api.bindings.ProfileEditor;
import app.api.bindings.SettingsProvider;
import app.api.bindings.StringRepository;
import app.api.bindings.TokenProvider;
import app.cache.RequestExecutor;
import app.component.ServiceGroup6;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The SBP repositories over the SBP sources. getApi answers with the QR code and default bank
 * sources under the names the payment screens call.
 */
public final class SbpRepositoryImpl implements SbpRepository, ServiceGroup6 {
    /**
     * Used twice: wrapped by getApi for QR lookups and returned as it is by getQrCodeData.
     */
    private final BalanceRepository qrCodeDataDs;
    private final ItemRequest defaultBankDs;
    private final ItemLookupBinding b2cTransferCheckDs;
    private final RequestExecutor<SbpCheckRefundRequest, Single<DetailsResponse>> checkRefundDs;
    private final TokenProvider refundMaxAmountDs;
    private final RequestExecutor<SbpB2CTransactionsRequest, Single<SbpB2cTransactionsResponse>> transactionsDs;
    private final StringRepository cancelTransferDs;
    private final SettingsProvider b2bTransactionDs;
    private final ProfileEditor b2cTransactionDs;
    private final RequestExecutor operationsDs;
    private final ItemDetailBinding qrEmailDs;
    private final DeviceRepository paymentLinkEmailDs;

    /**
     * Each checkNotNullParameter throws with the parameter's name, so a missing dependency fails
     * here instead of at first use.
     */
    public SbpRepositoryImpl(BalanceRepository qrCodeDataDs, ItemRequest defaultBankDs, ItemLookupBinding b2cTransferCheckDs, RequestExecutor<SbpCheckRefundRequest, Single<DetailsResponse>> checkRefundDs, TokenProvider refundMaxAmountDs, RequestExecutor<SbpB2CTransactionsRequest, Single<SbpB2cTransactionsResponse>> transactionsDs, StringRepository cancelTransferDs, SettingsProvider b2bTransactionDs, ProfileEditor b2cTransactionDs, RequestExecutor operationsDs, ItemDetailBinding qrEmailDs, DeviceRepository paymentLinkEmailDs) {
        Intrinsics.checkNotNullParameter(qrCodeDataDs, "qrCodeDataDs");
        Intrinsics.checkNotNullParameter(defaultBankDs, "defaultBankDs");
        Intrinsics.checkNotNullParameter(b2cTransferCheckDs, "b2cTransferCheckDs");
        Intrinsics.checkNotNullParameter(checkRefundDs, "checkRefundDs");
        Intrinsics.checkNotNullParameter(refundMaxAmountDs, "refundMaxAmountDs");
        Intrinsics.checkNotNullParameter(transactionsDs, "transactionsDs");
        Intrinsics.checkNotNullParameter(cancelTransferDs, "cancelTransferDs");
        Intrinsics.checkNotNullParameter(b2bTransactionDs, "b2bTransactionDs");
        Intrinsics.checkNotNullParameter(b2cTransactionDs, "b2cTransactionDs");
        Intrinsics.checkNotNullParameter(operationsDs, "operationsDs");
        Intrinsics.checkNotNullParameter(qrEmailDs, "qrEmailDs");
        Intrinsics.checkNotNullParameter(paymentLinkEmailDs, "paymentLinkEmailDs");
        this.qrCodeDataDs = qrCodeDataDs;
        this.defaultBankDs = defaultBankDs;
        this.b2cTransferCheckDs = b2cTransferCheckDs;
        this.checkRefundDs = checkRefundDs;
        this.refundMaxAmountDs = refundMaxAmountDs;
        this.transactionsDs = transactionsDs;
        this.cancelTransferDs = cancelTransferDs;
        this.b2bTransactionDs = b2bTransactionDs;
        this.b2cTransactionDs = b2cTransactionDs;
        this.operationsDs = operationsDs;
        this.qrEmailDs = qrEmailDs;
        this.paymentLinkEmailDs = paymentLinkEmailDs;
    }

    @Override
    public SbpRepository.Api getApi() {
        // Copied into locals that the anonymous Api captures. Every call builds a new adapter over
        // the same two sources.
        final BalanceRepository qrCodeData = this.qrCodeDataDs;
        final ItemRequest defaultBank = this.defaultBankDs;
        return new SbpRepository.Api() {
            @Override
            public Single<SbpB2bQrCodeDataResponse> getB2bQrCode(SbpB2bQrCodeRequest request) {
                // A null request fails here, before any source is called.
                Intrinsics.checkNotNullParameter(request, "request");
                // Only the QR id is carried into a GetSbpB2bQrCodeDataRequest; nothing else from
                // the incoming request is passed on.
                return qrCodeData.execute(new GetSbpB2bQrCodeDataRequest(request.getQrId()));
            }

            @Override
            public Single<RecipientDefaultBank> getDefaultBank(SbpDefaultBankRequest request) {
                Intrinsics.checkNotNullParameter(request, "request");
                // The default bank request is forwarded unchanged.
                return defaultBank.execute(request);
            }
        };
    }

    @Override
    public ItemLookupBinding getB2cTransferCheck() {
        return this.b2cTransferCheckDs;
    }

    @Override
    public RequestExecutor<SbpCheckRefundRequest, Single<DetailsResponse>> getCheckRefundProvider() {
        return this.checkRefundDs;
    }

    @Override
    public TokenProvider getRefundMaxAmountProvider() {
        return this.refundMaxAmountDs;
    }

    @Override
    public RequestExecutor<SbpB2CTransactionsRequest, Single<SbpB2cTransactionsResponse>> getTransactionsProvider() {
        return this.transactionsDs;
    }

    @Override
    public StringRepository getTransferEndpoint() {
        // Returns the cancel-transfer source under this getter.
        return this.cancelTransferDs;
    }

    @Override
    public SettingsProvider getB2bTransactionProvider() {
        // This getter and those below answer ServiceGroup6, not SbpRepository, and return their
        // field unchanged.
        return this.b2bTransactionDs;
    }

    @Override
    public ProfileEditor getB2cTransactionProvider() {
        return this.b2cTransactionDs;
    }

    @Override
    public RequestExecutor getOperationsProvider() {
        return this.operationsDs;
    }

    @Override
    public ItemDetailBinding getProvider3() {
        // getProvider3 yields the QR email source.
        return this.qrEmailDs;
    }

    @Override
    public DeviceRepository getProvider6() {
        // getProvider6 yields the payment link email source.
        return this.paymentLinkEmailDs;
    }

    @Override
    public BalanceRepository getQrCodeData() {
        return this.qrCodeDataDs;
    }
}
