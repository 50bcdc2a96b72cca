/*
 * Serves the FileService interface for payment documents. Every id-based call fixes the document
 * type to "payment" and passes the id to a use case for loading, print-file download,
 * transfer-type lookup or deletion. Permission checks go to the document-access use case.
 * isEnabled and isAvailable read feature flags from SystemProperties, and isUploadEnabled asks the
 * activation service. No state is kept beyond the injected collaborators, so calls may arrive in
 * any order.
 */
package app.documents2;

import androidx.annotation.NonNull;

import app.documents.DocumentAccessUseCase;
import app.documents.DocAction;
import app.docs.DocumentDetailsUseCase;
import app.model.client.SystemProperties;
import app.api2.FileService;
import app.document.model.DocModel;
import nj.TransferType;
import app.docdelete.DocDeleteUseCase;
import payment.routing.TransferTypeResolver;
import app.api2.ActivationService;
import app.documents6.PrintedFileLoader;
import app.base.BaseViewModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentPaymentGateway extends BaseViewModel implements FileService {
    private final DocDeleteUseCase docDeleteUseCase;
    private final DocumentDetailsUseCase loadDocUseCase;
    private final DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase;
    private final PrintedFileLoader getFileForPrintPaymentUseCase;
    private final TransferTypeResolver baseWizardQualifier;
    private final SystemProperties systemProperties;
    private final ActivationService emailPermissionInteractor;

    public DocumentPaymentGateway(
        DocDeleteUseCase docDeleteUseCase,
        DocumentDetailsUseCase loadDocUseCase,
        DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase,
        PrintedFileLoader getFileForPrintPaymentUseCase,
        TransferTypeResolver baseWizardQualifier,
        SystemProperties systemProperties,
        ActivationService emailPermissionInteractor) {
        super();
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightWithAllowedAccountsUseCase, "checkDocumentRightWithAllowedAccountsUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintPaymentUseCase, "getFileForPrintPaymentUseCase");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(emailPermissionInteractor, "emailPermissionInteractor");

        this.docDeleteUseCase = docDeleteUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.checkDocumentRightWithAllowedAccountsUseCase = checkDocumentRightWithAllowedAccountsUseCase;
        this.getFileForPrintPaymentUseCase = getFileForPrintPaymentUseCase;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
        this.emailPermissionInteractor = emailPermissionInteractor;
    }

    @NonNull
    @Override
    public Single<Boolean> hasDocumentRight(@NonNull String docType, @NonNull DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");

        // Only the document type and action vary between calls; the other Params arguments are the
        // same fixed values each time.
        return this.checkDocumentRightWithAllowedAccountsUseCase.observable(new DocumentAccessUseCase.Params(docType, docRightType, null, false, false, 28, null));
    }

    @Override
    public boolean isEnabled() {
        // True when at least one of four payment feature flags parses as true, and the || chain
        // stops reading properties at the first true flag. For example, only URGENT_PAYMENT set to
        // "TRUE" gives true, because parseBoolean ignores case, while all four unset gives false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))
            || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))
            || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))
            || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public boolean isUploadEnabled() {
        // Upload availability depends only on the activation service, not on any system property.
        return this.emailPermissionInteractor.isActivated();
    }

    @NonNull
    @Override
    public Single<File> downloadFile(@NonNull String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");

        // The print file is looked up by paymentId alone. The raw cast treats the use case's
        // result as Single<File>.
        return (Single)this.getFileForPrintPaymentUseCase.observable(new PrintedFileLoader.Params(paymentId, null, 2, null));
    }

    @Override
    public boolean isAvailable() {
        // Unlike isEnabled, this compares the raw text with "true" exactly, so "TRUE" or a missing
        // property gives false.
        return Intrinsics.areEqual(this.systemProperties.getProperty("DOCUMENTS.RECALL.APPLY2EXECUTED"), "true");
    }

    @NonNull
    @Override
    public Single<DocModel> loadDocument(@NonNull String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");

        // Loads document details under the fixed type "payment". The raw Single cast relies on the
        // use case emitting a DocModel.
        return (Single)this.loadDocUseCase.observable(new DocumentDetailsUseCase.DocumentDetailsParam("payment", paymentId));
    }

    @NonNull
    @Override
    public Single<List<TransferType>> getTransferTypes(@NonNull String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");

        // Transfer types come from the resolver by document type and id, independent of any loaded
        // document.
        return this.baseWizardQualifier.resolveTypesByDocId("payment", paymentId);
    }

    @NonNull
    @Override
    public Completable deleteFile(@NonNull String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        // Deletion goes through the use case's execute, which returns a Completable directly.
        return this.docDeleteUseCase.execute(new DocDeleteUseCase.Params("payment", paymentId));
    }
}
