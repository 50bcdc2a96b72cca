package app.datasource;

import api.payload.SbpB2CTransactionsRequest;
import api.payload.SbpB2bQrCodeRequest;
import api.payload.SbpCheckRefundRequest;
import api.payload.SbpDefaultBankRequest;
import api.response.DetailsResponse;
import api.response.RecipientDefaultBank;
import api.response.SbpB2cTransactionsResponse;
import api.response.SbpB2bQrCodeDataResponse;
import app.api.bindings.ItemLookupBinding;
import app.api.bindings.StringRepository;
import app.api.bindings.TokenProvider;
import app.cache.RequestExecutor;
import core.Api;
import io.reactivex.rxjava3.core.Single;

/**
 * The fast-payment (SBP) sources: QR codes and default banks, transfer checks, refunds, operations
 * and transfer cancelling.
 */
public interface SbpRepository {
    Api getApi();

    ItemLookupBinding getB2cTransferCheck();

    RequestExecutor<SbpCheckRefundRequest, Single<DetailsResponse>> getCheckRefundProvider();

    TokenProvider getRefundMaxAmountProvider();

    RequestExecutor<SbpB2CTransactionsRequest, Single<SbpB2cTransactionsResponse>> getTransactionsProvider();

    StringRepository getTransferEndpoint();

    /**
     * The two SBP lookups the payment screens call by name.
     */
    interface Api {
        Single<SbpB2bQrCodeDataResponse> getB2bQrCode(SbpB2bQrCodeRequest request);

        Single<RecipientDefaultBank> getDefaultBank(SbpDefaultBankRequest request);
    }
}
