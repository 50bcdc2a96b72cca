/*
 * Serves salary-related reference data and employee salary edits to ProductCatalog callers. NDFL
 * rates and salary pay methods are fetched from the thesaurus repository by thesaurus name, banks
 * are searched by name through TreasuryBankLoader, and a bank name is resolved from a BIC via the
 * RUSSIAN_SWIFT thesaurus. Salary records are deleted or saved through the employee repository,
 * and updateContract first flattens the TordaRen model into a save request. The four collaborators
 * are fixed at construction; each method builds its request and chains mappers onto the
 * repository's Rx result.
 */
package app.documents2;

import api.payload.GetThesaurusRequest;
import api.payload.EmployeeSalaryRemoveRequest;
import api.payload.SaveEmployeeSalaryRequest;
import api.payload.ThesaurusRequest;
import api.response.RefInfo;
import api.response.ThesaurusTopicResponse;
import app.api2.ProductCatalog;
import app.component.EmployeeRepository;
import app.component.ThesaurusRepository;
import app.documents6.BankInfo;
import app.documents6.TreasuryBankLoader;
import app.mapper4.ItemDescriptionMapper;
import app.mapper4.RateMapper;
import app.mapper4.RussianSwiftMapper;
import app.model.EmployeeInfoModel;
import app.model.NdflRateModel;
import app.model.PayMethodModel;
import app.model.enums.ThesaurusType;
import app.session.SessionManager;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class BankAndSalaryGateway implements ProductCatalog {

    private final SessionManager sessionManager;
    private final EmployeeRepository employeeRepository;
    private final ThesaurusRepository thesaurusRepository;
    private final TreasuryBankLoader searchBankByNameUseCase;

    public BankAndSalaryGateway(
            SessionManager sessionManager,
            EmployeeRepository employeeRepository,
            ThesaurusRepository thesaurusRepository,
            TreasuryBankLoader searchBankByNameUseCase) {
        // Each dependency is null-checked up front, so a missing binding fails at construction
        // rather than on the first call.
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(searchBankByNameUseCase, "searchBankByNameUseCase");
        
        this.sessionManager = sessionManager;
        this.employeeRepository = employeeRepository;
        this.thesaurusRepository = thesaurusRepository;
        this.searchBankByNameUseCase = searchBankByNameUseCase;
    }

    @Override
    public Single<List<NdflRateModel>> listStatements() {
        ThesaurusRequest request = new ThesaurusRequest(
                ThesaurusType.WEBLITE_NDFL_RATE_REF.getThesaurusName());
        
        Single<RefInfo> response = thesaurusRepository.getThesaurus().request(request);
        
        // The whole reference list comes back as one RefInfo, and RateMapper turns it into
        // NdflRateModel items in a single mapping step.
        return response.map(
                value -> new ThesaurusListMapper(RateMapper.INSTANCE).invoke(value));
    }

    @Override
    public Single<List<BankInfo>> listRates(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        
        TreasuryBankLoader.TreasuryParams params = new TreasuryBankLoader.TreasuryParams(bankName, false, 2, null);
        // The raw Single cast only retypes the loader's result to Single<List<BankInfo>>; it adds
        // no runtime check on the element type.
        Single<List<BankInfo>> banks = 
                (Single<List<BankInfo>>) (Single) searchBankByNameUseCase.search(params);
        
        return banks;
    }

    @Override
    public Single<String> getRateName(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        
        // The BIC is the key inside the RUSSIAN_SWIFT thesaurus, so a single topic is fetched
        // rather than the whole list.
        GetThesaurusRequest request = new GetThesaurusRequest(
                ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic);
        
        Single<ThesaurusTopicResponse> response =
                thesaurusRepository.getThesaurusTopic().request(request);
        
        // Any failure becomes an empty string, whether it comes from the request, the
        // RussianSwiftMapper step or the name extraction. A null bank name also ends here, because
        // RxJava map turns a null result into an error. Callers never see an error and must treat
        // "" as not found.
        Single<String> bankName = response
                .map(value -> new BicBankMapper(RussianSwiftMapper.INSTANCE).invoke(value))
                .map(bank -> (String) BankNameGetter.INSTANCE.get(bank))
                .onErrorReturnItem("");
        
        return bankName;
    }

    @Override
    public Single<List<PayMethodModel>> listContracts() {
        ThesaurusRequest request = new ThesaurusRequest(
                ThesaurusType.WEBLAYT_SALARY_PAY_METHOD_REF.getThesaurusName());
        
        Single<RefInfo> response = thesaurusRepository.getThesaurus().request(request);
        
        // Same shape as listStatements, but it reads the salary pay-method thesaurus and maps it
        // with ItemDescriptionMapper.
        Single<List<PayMethodModel>> methods = response.map(
                value -> new PayMethodListMapper(ItemDescriptionMapper.INSTANCE).invoke(value));
        
        return methods;
    }

    @Override
    public Completable deleteContract(long contractId) {
        EmployeeSalaryRemoveRequest request = new EmployeeSalaryRemoveRequest(contractId);
        // The remove request carries only the id; success or failure is whatever the repository's
        // Completable reports, with no local fallback.
        return employeeRepository.getDeleteTordaRen().request(request);
    }

    @Override
    public boolean isOn() {
        // Only reads whether the session manager reports an active session; no request is made.
        return sessionManager.isSessionActive();
    }

    @Override
    public Completable updateContract(long contractId, EmployeeInfoModel.TordaRen tordaRen) {
        Intrinsics.checkNotNullParameter(tordaRen, "tordaRen");
        
        // contractId fills the request's first field, the one toTordaRenRequest calls
        // employeeId.
        SaveEmployeeSalaryRequest request = toTordaRenRequest(contractId, tordaRen);
        
        Completable result =
                employeeRepository.getSaveTordaRen().request(request);
        
        return result;
    }

    /**
     * Flattens TordaRen into the save request in the order employeeId, pay method, BIC, account,
     * amount, NDFL rate id, debtor. Nullable fields get defaults, except salary, which must be
     * set.
     */
    private SaveEmployeeSalaryRequest toTordaRenRequest(
            long employeeId, EmployeeInfoModel.TordaRen tordaRen) {
        // A missing pay method is sent as an empty string.
        String payMethod = tordaRen.getPayMethod() != null
                ? tordaRen.getPayMethod()
                : "";
        String bankBic = String.valueOf(tordaRen.getBankBic());
        String account = String.valueOf(tordaRen.getAccount());
        String amount = tordaRen.getSalary();
        // Salary has no default: a null salary throws NullPointerException here, before any
        // request is built. updateContract therefore fails synchronously rather than through the
        // Completable.
        Intrinsics.checkNotNull(amount);
        String ndflRateId = String.valueOf(tordaRen.getNdflRateId());
        Boolean debtor = tordaRen.getDebtor();
        // A null debtor flag is sent as false; for example, getDebtor() returning null gives
        // false, while TRUE stays true.
        debtor = debtor != null ? debtor.booleanValue() : false;
        
        return new SaveEmployeeSalaryRequest(
                employeeId, payMethod, bankBic, account, amount, ndflRateId, debtor);
    }
}
