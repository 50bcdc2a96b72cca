/*
 * Implements TransferService by building a request, sending it through a provider of one of three
 * service groups and, where needed, mapping the reply with a shared mapper instance. Contractor
 * calls go to contractorsRepository, the SWIFT bank lookup goes to thesaurusRepository, and
 * indicator and company-name calls go to indicatorRepository. Rights and feature checks go to the
 * two use cases and to system properties. The contractor save, comment update, delete and favorite
 * mark each clear provider 14 of the contractors group once they complete successfully; contact
 * removal does not.
 */
package app.documents2;

import app.api2.TransferService;

import app.component.ServiceGroup11;
import app.component.ServiceGroup24;
import app.component.ServiceGroup38;

import app.documents.DocAction;
import app.documents.DocumentAccessUseCase;
import app.documents.DocumentRightCheckUseCase;

import app.mapper4.ContractorMapper;
import app.mapper4.RussianSwiftMapper;
import app.mapper4.SummaryMapper;

import app.model.ContractorModel;
import app.model.IndicatorCheckModel;
import app.model.client.SystemProperties;
import app.model.enums.ThesaurusType;

import api.payload.ContractorMarkRequest;
import api.payload.DeleteContractorContactRequest;
import api.payload.GetCompanyNameRequest;
import api.payload.GetContractorRequest;
import api.payload.GetIndicatorCheckRequest;
import api.payload.GetThesaurusRequest;
import api.payload.SaveContractorRequest;
import api.payload.UpdateContractorCommentRequest;

import api.response.ContractorShort;
import api.response.DeleteContractorRequest;
import api.response.IndicatorCheck;
import api.response.ThesaurusTopicResponse;

import app.model.thesaurus.RussianSwiftModel;

import nj.TransferType;

import payment.routing.TransferTypeResolver;

import java.util.List;
import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class PaymentDocumentsRepository implements TransferService {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ServiceGroup24 contractorsRepository;
    private final ServiceGroup11 thesaurusRepository;
    private final ServiceGroup38 indicatorRepository;
    /**
     * Resolves the budget transfer types from INN, account and BIC for loadTransferTypes.
     */
    private final TransferTypeResolver baseWizardQualifier;
    private final SystemProperties systemProperties;
    /**
     * Backs hasDocumentRight; checkDocumentRightUseCase backs checkAvailable.
     */
    private final DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase;

    /**
     * All seven dependencies are required. A null argument fails in the Kotlin null check before
     * any field is assigned.
     */
    public PaymentDocumentsRepository(DocumentRightCheckUseCase checkDocumentRightUseCase, ServiceGroup24 contractorsRepository, ServiceGroup11 thesaurusRepo, ServiceGroup38 indicatorRepository, TransferTypeResolver baseWizardQualifier, SystemProperties systemProperties, DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase) {
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(contractorsRepository, "contractorsRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        Intrinsics.checkNotNullParameter(indicatorRepository, "indicatorRepository");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(checkDocumentRightWithAllowedAccountsUseCase, "checkDocumentRightWithAllowedAccountsUseCase");
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.contractorsRepository = contractorsRepository;
        this.thesaurusRepository = thesaurusRepo;
        this.indicatorRepository = indicatorRepository;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
        this.checkDocumentRightWithAllowedAccountsUseCase = checkDocumentRightWithAllowedAccountsUseCase;
    }

    @Override
    public Completable moveTransfer(long contractorId, long contactId) {
        return contractorsRepository.getProvider7().send(new DeleteContractorContactRequest(contractorId, contactId));
    }

    @Override
    public Single<String> getText(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Single<ThesaurusTopicResponse> executeForSuccess = thesaurusRepository.getProvider2().send(new GetThesaurusRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic));
        RussianSwiftMapper russianSwiftMapper = RussianSwiftMapper.instance;
        SwiftMapFunction swiftMapFunction = new SwiftMapFunction(russianSwiftMapper);
        // The first step turns the thesaurus reply into a RussianSwiftModel; the next step reads
        // bankName from that model.
        Single map = executeForSuccess.map(o1 -> getSwiftBankName$lambda$1(swiftMapFunction, o1));
        BankNameProperty bankNameProperty = BankNameProperty.INSTANCE;
        Single<String> onErrorReturnItem = map.map(o1 -> getSwiftBankName$lambda$2(bankNameProperty, o1)).onErrorReturnItem("");
        Intrinsics.checkNotNullExpressionValue(onErrorReturnItem, "onErrorReturnItem(...)");
        return onErrorReturnItem;
    }

    @Override
    public Single<IndicatorCheckModel> checkIndicator(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        Single<IndicatorCheck> executeForSuccess = indicatorRepository.getProvider4().send(new GetIndicatorCheckRequest(inn));
        SummaryMapper summaryMapper = SummaryMapper.instance;
        IndicatorMapFunction indicatorMapFunction = new IndicatorMapFunction(summaryMapper);
        Single map = executeForSuccess.map(o1 -> getIndicatorCheck$lambda$3(indicatorMapFunction, o1));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public Completable updateTransfer(long contractorId, String name, List<String> list) {
        Intrinsics.checkNotNullParameter(name, "name");
        final PaymentDocumentsRepository paymentDocumentsRepository = this;
        Completable doOnComplete = contractorsRepository.getProvider6().send(new SaveContractorRequest(contractorId, name, list)).doOnComplete(() -> saveContractor$lambda$4(paymentDocumentsRepository));
        Intrinsics.checkNotNullExpressionValue(doOnComplete, "doOnComplete(...)");
        return doOnComplete;
    }

    @Override
    public Single<List<TransferType>> loadTransferTypes(String inn, String account, String bic) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bic, "bic");
        return baseWizardQualifier.resolveBudgetTypes(inn, account, bic);
    }

    @Override
    public Completable renameTransfer(long contractorId, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        final PaymentDocumentsRepository paymentDocumentsRepository = this;
        Completable doOnComplete = contractorsRepository.getProvider12().send(new UpdateContractorCommentRequest(contractorId, comment)).doOnComplete(() -> updateContractorComment$lambda$5(paymentDocumentsRepository));
        Intrinsics.checkNotNullExpressionValue(doOnComplete, "doOnComplete(...)");
        return doOnComplete;
    }

    @Override
    public Completable deleteContractor(long contractorId) {
        final PaymentDocumentsRepository paymentDocumentsRepository = this;
        Completable doOnComplete = contractorsRepository.getProvider1().execute(new DeleteContractorRequest(contractorId)).doOnComplete(() -> deleteContractor$lambda$6(paymentDocumentsRepository));
        Intrinsics.checkNotNullExpressionValue(doOnComplete, "doOnComplete(...)");
        return doOnComplete;
    }

    @Override
    public Single<ContractorModel> getUserAccount(long contractorId) {
        Single<ContractorShort> executeForSuccess = contractorsRepository.getProvider2().send(new GetContractorRequest(contractorId));
        ContractorMapper contractorMapper = ContractorMapper.instance;
        ContractorMapFunction contractorMapFunction = new ContractorMapFunction(contractorMapper);
        Single map = executeForSuccess.map(o1 -> getContractor$lambda$7(contractorMapFunction, o1));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public Single<Boolean> hasDocumentRight(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return checkDocumentRightWithAllowedAccountsUseCase.checkWithAllowedAccounts(new DocumentAccessUseCase.Params(docType, docRightType, null, false, false, 28, null));
    }

    @Override
    public Single<Boolean> checkAvailable() {
        return checkDocumentRightUseCase.checkCurrentUserRight(DocumentRightCheckUseCase.Params.Companion.defaultParams());
    }

    @Override
    public boolean isAvailable() {
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) || Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) || Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) || Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public Single<String> getDescription(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        return indicatorRepository.getProvider3().send(new GetCompanyNameRequest(inn));
    }

    @Override
    public Completable setFavorite(long contractorId, boolean flag) {
        final PaymentDocumentsRepository paymentDocumentsRepository = this;
        Completable doOnComplete = contractorsRepository.getProvider4().send(new ContractorMarkRequest(contractorId, flag)).doOnComplete(() -> updateContractorFlag$lambda$9(paymentDocumentsRepository));
        Intrinsics.checkNotNullExpressionValue(doOnComplete, "doOnComplete(...)");
        return doOnComplete;
    }

    /**
     * Adapts the Function1 to an RxJava mapper and casts its result to the type that
     * SwiftMapFunction returns.
     */
    private static final RussianSwiftModel getSwiftBankName$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (RussianSwiftModel) tmp0.invoke(p0);
    }

    private static final String getSwiftBankName$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    private static final IndicatorCheckModel getIndicatorCheck$lambda$3(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (IndicatorCheckModel) tmp0.invoke(p0);
    }

    /**
     * Runs inside doOnComplete, so an exception thrown by clear turns the completion into an
     * error. The hooks for the comment update, delete and favorite mark do the same.
     */
    private static final void saveContractor$lambda$4(PaymentDocumentsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.contractorsRepository.getProvider14().clear();
    }

    private static final void updateContractorComment$lambda$5(PaymentDocumentsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.contractorsRepository.getProvider14().clear();
    }

    private static final void deleteContractor$lambda$6(PaymentDocumentsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.contractorsRepository.getProvider14().clear();
    }

    private static final ContractorModel getContractor$lambda$7(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ContractorModel) tmp0.invoke(p0);
    }

    private static final void updateContractorFlag$lambda$9(PaymentDocumentsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.contractorsRepository.getProvider14().clear();
    }
}
