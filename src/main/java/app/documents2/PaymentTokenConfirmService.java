/*
 * Exposes confirmation settings for payment tokens, mostly by delegation. Whether confirmation is
 * required comes from operationDetailInteractor. The default confirm type and the full list come
 * from two use cases run with default parameters. isActive combines a system property with the
 * current session settings. None of these results is cached here.
 */
package app.documents2;

import app.api2.ReceiptService2;
import app.documents6.ConfirmTypesUseCase;
import app.documents6.PaymentTokenConfirmTypeUseCase;
import app.model.TokenListsModel;
import app.model.client.SystemProperties;
import app.base.BaseViewModel;
import java.util.List;
import java.util.Optional;
import kotlin.jvm.internal.Intrinsics;
import app.session.SessionManager;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

public final class PaymentTokenConfirmService extends BaseViewModel implements ReceiptService2 {
    private final ConfirmTypesUseCase confirmTypesUseCase;
    private final PaymentTokenConfirmTypeUseCase defaultConfirmTypeUseCase;
    private final DocumentRepository operationDetailInteractor;
    private final SessionManager sessionManager;
    private final SystemProperties systemProperties;

    public PaymentTokenConfirmService(DocumentRepository paymentAndOperDetailInteractor, ConfirmTypesUseCase loadPaymentTokenConfirmTypesUseCase, PaymentTokenConfirmTypeUseCase loadDefaultPaymentTokenConfirmTypeUseCase, SessionManager sessionManager, SystemProperties systemProperties) {
        super();
        Intrinsics.checkNotNullParameter(paymentAndOperDetailInteractor, "paymentAndOperDetailInteractor");
        Intrinsics.checkNotNullParameter(loadPaymentTokenConfirmTypesUseCase, "loadPaymentTokenConfirmTypesUseCase");
        Intrinsics.checkNotNullParameter(loadDefaultPaymentTokenConfirmTypeUseCase, "loadDefaultPaymentTokenConfirmTypeUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.operationDetailInteractor = paymentAndOperDetailInteractor;
        this.confirmTypesUseCase = loadPaymentTokenConfirmTypesUseCase;
        this.defaultConfirmTypeUseCase = loadDefaultPaymentTokenConfirmTypeUseCase;
        this.sessionManager = sessionManager;
        this.systemProperties = systemProperties;
    }

    @Override // app.api2.ReceiptService2
    public Single<Boolean> isAvailable() {
        // The repository's Single is returned as given; this class adds no logic of its own.
        return this.operationDetailInteractor.isConfirmationRequired();
    }

    @Override // app.api2.ReceiptService2
    public Single<Optional<TokenListsModel.TokenInfoModel>> getActiveOffer() {
        // Runs the default-type use case with null parameters. The result is an Optional, so
        // callers must handle the empty case.
        return ParamResultObservableUseCase.executeDefault(this.defaultConfirmTypeUseCase, null, 1, null);
    }

    @Override // app.api2.ReceiptService2
    public boolean isActive() {
        // True only when the property text is true (in any letter case) and the session's settings
        // report not enabled. A missing property gives false without reading the session, because
        // && stops early.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.OTP_CONFIRM.GROUP_ENABLE")) && !this.sessionManager.getSession().getSettings().isEnabled();
    }

    @Override // app.api2.ReceiptService2
    public Single<List<TokenListsModel.TokenInfoModel>> listReceipts() {
        // Makes the same default-parameter call as getActiveOffer, but on the use case that lists
        // confirm types.
        return ParamResultObservableUseCase.executeDefault(this.confirmTypesUseCase, null, 1, null);
    }
}
