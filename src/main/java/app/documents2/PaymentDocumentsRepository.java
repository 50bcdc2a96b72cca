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

import app.thesaurus.RussianSwiftModel;

import nj.TransferType;

import payment.routing.TransferTypeResolver;

import java.util.List;

/**
 * Implements TransferService by forwarding each call to one of the injected repositories or use
 * cases. Every contractor write (save, comment, delete, flag) also clears provider 14 of the
 * contractor repository.
 */
public final class PaymentDocumentsRepository implements TransferService {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ServiceGroup24 contractorsRepository;
    private final ServiceGroup11 thesaurusRepository;
    private final ServiceGroup38 indicatorRepository;
    private final TransferTypeResolver baseWizardQualifier;
    private final SystemProperties systemProperties;
    private final DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase;

    /**
     * The string passed with each argument matches the parameter name, so it reads thesaurusRepo
     * even though the field is thesaurusRepository.
     */
    public PaymentDocumentsRepository(DocumentRightCheckUseCase checkDocumentRightUseCase, ServiceGroup24 contractorsRepository, ServiceGroup11 thesaurusRepo, ServiceGroup38 indicatorRepository, TransferTypeResolver baseWizardQualifier, SystemProperties systemProperties, DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase) {
        qt.o_2.f(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        qt.o_2.f(contractorsRepository, "contractorsRepository");
        qt.o_2.f(thesaurusRepo, "thesaurusRepo");
        qt.o_2.f(indicatorRepository, "indicatorRepository");
        qt.o_2.f(baseWizardQualifier, "baseWizardQualifier");
        qt.o_2.f(systemProperties, "systemProperties");
        qt.o_2.f(checkDocumentRightWithAllowedAccountsUseCase, "checkDocumentRightWithAllowedAccountsUseCase");
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.contractorsRepository = contractorsRepository;
        this.thesaurusRepository = thesaurusRepo;
        this.indicatorRepository = indicatorRepository;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
        this.checkDocumentRightWithAllowedAccountsUseCase = checkDocumentRightWithAllowedAccountsUseCase;
    }

    @Override
    public ws.b_2 getAccountBalanceStream(long contractorId, long contactId) {
        return contractorsRepository.getProvider7().send(new DeleteContractorContactRequest(contractorId, contactId));
    }

    @Override
    public ws.z_2<String> getSwiftBankName(String bic) {
        qt.o_2.f(bic, "bic");
        ws.z_2<ThesaurusTopicResponse> executeForSuccess = thesaurusRepository.getProvider2().send(new GetThesaurusRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic));
        RussianSwiftMapper russianSwiftMapper = RussianSwiftMapper.instance;
        SwiftMapFunction swiftMapFunction = new SwiftMapFunction(russianSwiftMapper);
        ws.z_2 map = executeForSuccess.B(o1 -> getSwiftBankName$lambda$1(swiftMapFunction, o1));
        BankNameProperty bankNameProperty = BankNameProperty.INSTANCE;
        // Only getBankName() is read here, so every other field of the SWIFT entry is dropped
        // before the caller sees the result.
        ws.z_2<String> onErrorReturnItem = map.B(o1 -> getSwiftBankName$lambda$2(bankNameProperty, o1)).F("");
        qt.o_2.e(onErrorReturnItem, "onErrorReturnItem(...)");
        return onErrorReturnItem;
    }

    @Override
    public ws.z_2<IndicatorCheckModel> getIndicatorCheck(String inn) {
        qt.o_2.f(inn, "inn");
        // The IndicatorCheck reply is mapped to IndicatorCheckModel through SummaryMapper, not
        // through a mapper named after indicators.
        ws.z_2<IndicatorCheck> executeForSuccess = indicatorRepository.getProvider4().send(new GetIndicatorCheckRequest(inn));
        SummaryMapper summaryMapper = SummaryMapper.instance;
        IndicatorMapFunction indicatorMapFunction = new IndicatorMapFunction(summaryMapper);
        ws.z_2 map = executeForSuccess.B(o1 -> getIndicatorCheck$lambda$3(indicatorMapFunction, o1));
        qt.o_2.e(map, "map(...)");
        return map;
    }

    @Override
    public ws.b_2 saveContractor(long contractorId, String name, List<String> list) {
        // Only name is checked; list goes into SaveContractorRequest exactly as passed.
        qt.o_2.f(name, "name");
        final PaymentDocumentsRepository paymentDocumentsRepository = this;
        // All four contractor write methods attach this same clear of provider 14. A new write
        // method should attach it too, or the writes will not all behave alike.
        ws.b_2 doOnComplete = contractorsRepository.getProvider6().send(new SaveContractorRequest(contractorId, name, list)).k(() -> saveContractor$lambda$4(paymentDocumentsRepository));
        qt.o_2.e(doOnComplete, "doOnComplete(...)");
        return doOnComplete;
    }

    @Override
    public ws.z_2<List<TransferType>> lookupCounterpartyDetails(String inn, String account, String bic) {
        qt.o_2.f(inn, "inn");
        qt.o_2.f(account, "account");
        qt.o_2.f(bic, "bic");
        // Returns the budget transfer types resolved for inn, account and bic. No contractor data
        // is read here, whatever the method name suggests.
        return baseWizardQualifier.resolveBudgetTypes(inn, account, bic);
    }

    @Override
    public ws.b_2 updateContractorComment(long contractorId, String comment) {
        qt.o_2.f(comment, "comment");
        final PaymentDocumentsRepository paymentDocumentsRepository = this;
        ws.b_2 doOnComplete = contractorsRepository.getProvider12().send(new UpdateContractorCommentRequest(contractorId, comment)).k(() -> updateContractorComment$lambda$5(paymentDocumentsRepository));
        qt.o_2.e(doOnComplete, "doOnComplete(...)");
        return doOnComplete;
    }

    @Override
    public ws.b_2 deleteContractor(long contractorId) {
        final PaymentDocumentsRepository paymentDocumentsRepository = this;
        ws.b_2 doOnComplete = contractorsRepository.getProvider1().send(new DeleteContractorRequest(contractorId)).k(() -> deleteContractor$lambda$6(paymentDocumentsRepository));
        qt.o_2.e(doOnComplete, "doOnComplete(...)");
        return doOnComplete;
    }

    @Override
    public ws.z_2<ContractorModel> getContractor(long contractorId) {
        ws.z_2<ContractorShort> executeForSuccess = contractorsRepository.getProvider2().send(new GetContractorRequest(contractorId));
        ContractorMapper contractorMapper = ContractorMapper.instance;
        ContractorMapFunction contractorMapFunction = new ContractorMapFunction(contractorMapper);
        ws.z_2 map = executeForSuccess.B(o1 -> getContractor$lambda$7(contractorMapFunction, o1));
        qt.o_2.e(map, "map(...)");
        return map;
    }

    @Override
    public ws.z_2<Boolean> hasDocumentRight(String docType, DocAction docRightType) {
        qt.o_2.f(docType, "docType");
        qt.o_2.f(docRightType, "docRightType");
        // Uses the allowed-accounts check with the document type and action.
        // isRightAllowedForCurrentUser instead checks the current user with default params.
        return checkDocumentRightWithAllowedAccountsUseCase.checkWithAllowedAccounts(new DocumentAccessUseCase.Params(docType, docRightType, null, false, false, 28, null));
    }

    @Override
    public ws.z_2<Boolean> isRightAllowedForCurrentUser() {
        return checkDocumentRightUseCase.checkCurrentUserRight(DocumentRightCheckUseCase.Params.Companion.defaultParams());
    }

    @Override
    public boolean isPaymentOptionEnabled() {
        // True when at least one of the four payment option properties is "true".
        // Boolean.parseBoolean ignores case and gives false for a missing (null) value or any
        // other text.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) || Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) || Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) || Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public ws.z_2<String> getIndicatorCode(String inn) {
        qt.o_2.f(inn, "inn");
        // The code comes from a GetCompanyNameRequest to provider 3 of the indicator repository
        // and is returned unmapped.
        return indicatorRepository.getProvider3().send(new GetCompanyNameRequest(inn));
    }

    @Override
    public ws.b_2 updateContractorFlag(long contractorId, boolean flag) {
        final PaymentDocumentsRepository paymentDocumentsRepository = this;
        ws.b_2 doOnComplete = contractorsRepository.getProvider4().send(new ContractorMarkRequest(contractorId, flag)).k(() -> updateContractorFlag$lambda$9(paymentDocumentsRepository));
        qt.o_2.e(doOnComplete, "doOnComplete(...)");
        return doOnComplete;
    }

    /**
     * This adapter and the similar ones below pass the item to the mapping function and cast the
     * result. The cast must match that function's output type.
     */
    private static final RussianSwiftModel getSwiftBankName$lambda$1(pt.l_2 tmp0, Object p0) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (RussianSwiftModel) tmp0.i(p0);
    }

    private static final String getSwiftBankName$lambda$2(pt.l_2 tmp0, Object p0) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (String) tmp0.i(p0);
    }

    private static final IndicatorCheckModel getIndicatorCheck$lambda$3(pt.l_2 tmp0, Object p0) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (IndicatorCheckModel) tmp0.i(p0);
    }

    /**
     * This is the shared tail of the contractor writes, and each one clears provider 14 of the
     * contractor repository.
     */
    private static final void saveContractor$lambda$4(PaymentDocumentsRepository this$0) {
        qt.o_2.f(this$0, "this$0");
        this$0.contractorsRepository.getProvider14().clear();
    }

    private static final void updateContractorComment$lambda$5(PaymentDocumentsRepository this$0) {
        qt.o_2.f(this$0, "this$0");
        this$0.contractorsRepository.getProvider14().clear();
    }

    private static final void deleteContractor$lambda$6(PaymentDocumentsRepository this$0) {
        qt.o_2.f(this$0, "this$0");
        this$0.contractorsRepository.getProvider14().clear();
    }

    private static final ContractorModel getContractor$lambda$7(pt.l_2 tmp0, Object p0) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (ContractorModel) tmp0.i(p0);
    }

    private static final void updateContractorFlag$lambda$9(PaymentDocumentsRepository this$0) {
        qt.o_2.f(this$0, "this$0");
        this$0.contractorsRepository.getProvider14().clear();
    }
}
