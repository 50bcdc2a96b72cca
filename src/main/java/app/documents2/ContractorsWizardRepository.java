package app.documents2;

import api.payload.ContractorMarkRequest;
import api.payload.EmptyQueryRequest;
import api.response.ContractorShort;
import api.response.DeleteContractorRequest;
import app.api2.ContractService;
import app.component.ContractorsRepository;
import app.documents.DocAction;
import app.documents.DocumentAccessUseCase;
import app.documents.DocumentRightCheckUseCase;
import app.model.client.SystemProperties;
import payment.routing.TransferTypeResolver;
import nj.TransferType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Contractor list, deletion and marking, document-right checks and budget transfer-type resolution
 * behind ContractService.
 */
public final class ContractorsWizardRepository extends BaseViewModel implements ContractService {
    private final ContractorsRepository contractorsRepository;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final TransferTypeResolver baseWizardQualifier;
    private final SystemProperties systemProperties;
    private final DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase;

    public ContractorsWizardRepository(ContractorsRepository contractorsRepository, DocumentRightCheckUseCase checkDocumentRightUseCase, TransferTypeResolver baseWizardQualifier, SystemProperties systemProperties, DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase) {
        Intrinsics.checkNotNullParameter(contractorsRepository, "contractorsRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(checkDocumentRightWithAllowedAccountsUseCase, "checkDocumentRightWithAllowedAccountsUseCase");
        this.contractorsRepository = contractorsRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
        this.checkDocumentRightWithAllowedAccountsUseCase = checkDocumentRightWithAllowedAccountsUseCase;
    }

    @Override // app.api2.ContractService
    public Single<List<ContractorShort>> getContractors() {
        return (Single) this.contractorsRepository.getContractorsSource().fetch(new EmptyQueryRequest());
    }

    @Override // app.api2.ContractService
    public Single<Boolean> checkDocumentRightWithAccounts(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Mask 28 (bits 2–4) defaults the third to fifth arguments, so the null, false and false
        // passed there are ignored.
        return this.checkDocumentRightWithAllowedAccountsUseCase.checkAccess(new DocumentAccessUseCase.Params(docType, docRightType, null, false, false, 28, null));
    }

    @Override // app.api2.ContractService
    public Single<Boolean> checkDocumentRight() {
        // Uses the default right-check parameters from createDefault, not a specific document
        // type.
        return this.checkDocumentRightUseCase.checkRight(DocumentRightCheckUseCase.Params.Companion.createDefault());
    }

    @Override // app.api2.ContractService
    public boolean isPaymentOperationsEnabled() {
        // True when any one of the four flags is set. Boolean.parseBoolean accepts only "true",
        // ignoring case, so a missing or null property counts as false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override // app.api2.ContractService
    public Completable deleteContractor(long contractorId) {
        // clearContractorsCache clears the same source that getContractors reads, so the deleted
        // contractor is not served from it afterwards.
        Completable completableK = this.contractorsRepository.getDeleteSource().fetch(new DeleteContractorRequest(contractorId)).doOnComplete(this::clearContractorsCache);
        Intrinsics.checkNotNullExpressionValue(completableK, "doOnComplete(...)");
        return completableK;
    }

    @Override // app.api2.ContractService
    public void clearContractorsCache() {
        // This is the source getContractors fetches from.
        this.contractorsRepository.getContractorsSource().clear();
    }

    @Override // app.api2.ContractService
    public Single<List<TransferType>> checkBankAccount(String inn, String account, String bic) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bic, "bic");
        // inn, account and bic must all be non-null; resolution is left entirely to
        // resolveBudgetTypes.
        return this.baseWizardQualifier.resolveBudgetTypes(inn, account, bic);
    }

    @Override // app.api2.ContractService
    public Completable updateContractor(long contractorId, boolean mark) {
        // The mark flag travels in ContractorMarkRequest; the cache is cleared the same way as for
        // a delete.
        Completable completableK = this.contractorsRepository.getMarkSource().fetch(new ContractorMarkRequest(contractorId, mark)).doOnComplete(this::clearContractorsCache);
        Intrinsics.checkNotNullExpressionValue(completableK, "doOnComplete(...)");
        return completableK;
    }
}
