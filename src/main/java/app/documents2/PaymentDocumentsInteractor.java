/*
 * Serves payment document operations behind DebtService. It asks TransferTypeResolver which
 * transfer types apply to a document. It reports from system properties whether any extended
 * payment option is switched on, and reports the activation state that ActivationService gives for
 * email. It starts a payment download through PrintDocumentUseCase2. Each method delegates to a
 * single dependency and keeps no state of its own.
 */
package app.documents2;

import app.api2.ActivationService;
import app.api2.DebtService;
import app.base.BaseViewModel;
import app.documents6.PrintDocumentUseCase2;
import app.model.client.SystemProperties;
import nj.TransferType;
import payment.routing.TransferTypeResolver;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class PaymentDocumentsInteractor extends BaseViewModel implements DebtService {

    private final PrintDocumentUseCase2 downloadPaymentAsFileUseCase;
    private final ActivationService emailPermissionsInteractor;
    private final TransferTypeResolver baseWizardQualifier;
    private final SystemProperties systemProperties;

    public PaymentDocumentsInteractor(final PrintDocumentUseCase2 downloadPaymentAsFileUseCase, final ActivationService emailPermissionsInteractor, final TransferTypeResolver baseWizardQualifier, final SystemProperties systemProperties) {
        super();

        Intrinsics.checkNotNullParameter(downloadPaymentAsFileUseCase, "downloadPaymentAsFileUseCase");
        Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");

        this.downloadPaymentAsFileUseCase = downloadPaymentAsFileUseCase;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
    }

    @Override
    public Single<List<TransferType>> getPaymentDocuments(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");

        // The resolver takes the type first and the id second, the reverse of this method's
        // parameter order.
        Single<List<TransferType>> transfertypes = this.baseWizardQualifier.resolveTypesByDocId(docType, docId);

        return transfertypes;
    }

    @Override
    public boolean hasExtendedPaymentOptions() {
        // Each property is parsed with Boolean.parseBoolean, so only a case-insensitive "true"
        // counts, and a null or any other value counts as false. The || stops at the first enabled
        // flag: if the first property is "true", the other three are never read.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) ||
                Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) ||
                Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) ||
                Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public boolean isEmailPermitted() {
        // Delegates on every call, so the answer is never cached here.
        boolean activated = emailPermissionsInteractor.isActivated();
        return activated;
    }

    @Override
    public Completable downloadPayment(String paymentId, String docType) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(docType, "docType");

        // Id and type go into PrintParam in that order, and the use case's Completable is returned
        // unchanged.
        PrintDocumentUseCase2.PrintParam printParam = new PrintDocumentUseCase2.PrintParam(paymentId, docType);
        Completable result = this.downloadPaymentAsFileUseCase.download(printParam);
        return result;
    }
}
