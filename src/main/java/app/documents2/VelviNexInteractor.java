/*
 * Collects the reads and the write behind PaymentService for one tax and insurance settings record
 * and its lookups. Each read builds a request, runs it through a specific provider of one injected
 * repository, and maps the raw response with one of the mapper function wrappers. saveVelviNex
 * goes the other way and flattens the model into a three-part payload. Rights and availability
 * checks are delegated to use cases, and checkVelviNexEnabled zips two loads run on the io
 * scheduler. The instance holds only injected collaborators, so its methods need no particular
 * call order.
 */
package app.documents2;

import app.api2.PaymentService;
import app.base.BaseViewModel;
import app.cache.RequestExecutor;
import app.component.ServiceGroup10;
import app.component.ServiceGroup11;
import app.component.ServiceGroup12;
import app.component.ServiceGroup38;
import app.component.EmployeeRepository;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.BankInfo;
import app.documents6.ClientInfoLoader;
import app.documents6.IndicatorLicenseUseCase;
import app.documents6.TreasuryBankLoader;
import app.mapper4.BankListMapper;
import app.mapper4.CategoryMapper;
import app.mapper4.RussianSwiftMapper;
import app.mapper4.SummaryMapper;
import app.mapper4.TaxRequisitesMapper;
import app.mapper4.VelviNexMapper;
import app.model.IndicatorCheckModel;
import app.model.IndicatorRights;
import app.model.VelviNexModel;
import app.model.TreasuryAccountModel;
import app.model.enums.IncomeType;
import app.model.enums.PeriodOption;
import app.model.enums.ThesaurusType;
import app.model.thesaurus.RussianSwiftModel;
import app.util.StringExtKt;
import api.payload.GetCompanyNameRequest;
import api.payload.GetEmployeeRequest;
import api.payload.GetIndicatorCheckRequest;
import api.payload.GetInsuranceRequisitesRequest;
import api.payload.GetTaxRequest;
import api.payload.GetVelviNexRequest;
import api.payload.GetThesaurusRequest;
import api.payload.SaveVelviNexRequest;
import api.payload.VelviNexPayload;
import api.payload.TreasuryAccountRequest;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;

import java.util.List;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.kotlin.Singles;

public final class VelviNexInteractor extends BaseViewModel implements PaymentService {
    /**
     * Serves only getVelviNex, through its first provider.
     */
    private final ServiceGroup10 calendarRepository;

    /**
     * Serves checkTaxIndicator through provider 4 and getText through provider 3.
     */
    private final ServiceGroup38 indicatorRepository;

    /**
     * Serves findBanks and getPaymentInfo.
     */
    private final ServiceGroup11 thesaurusRepository;

    /**
     * Serves findBanks and getTreasuryAccounts.
     */
    private final ServiceGroup12 treasuryAccountsRepository;

    /**
     * Used only by checkVelviNexEnabled.
     */
    private final EmployeeRepository employeeRepository;

    /**
     * Used only by checkVelviNexEnabled.
     */
    private final ClientInfoLoader clientInfoUseCase;

    /**
     * Used only by getIndicatorRights.
     */
    private final IndicatorLicenseUseCase indicatorRightCaseUseCase;

    /**
     * Used only by checkAvailable.
     */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    /**
     * Same type as calendarRepository but kept apart. It serves the tax and insurance requisites
     * reads and the save.
     */
    private final ServiceGroup10 taxRepository;

    /**
     * The parameter order differs from the field order: thesaurusRepo comes second and
     * taxRepository fourth. The two ServiceGroup10 arguments are told apart only by their
     * position.
     */
    public VelviNexInteractor(ServiceGroup10 calendarRepository, ServiceGroup11 thesaurusRepo, ServiceGroup38 indicatorRepository, ServiceGroup10 taxRepository, EmployeeRepository employeeRepository, ClientInfoLoader getClientInfoUseCase, ServiceGroup12 treasuryAccountsRepo, IndicatorLicenseUseCase indicatorRightCaseUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        super();
        Intrinsics.checkNotNullParameter(calendarRepository, "calendarRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        Intrinsics.checkNotNullParameter(indicatorRepository, "indicatorRepository");
        Intrinsics.checkNotNullParameter(taxRepository, "taxRepository");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(treasuryAccountsRepo, "treasuryAccountsRepo");
        Intrinsics.checkNotNullParameter(indicatorRightCaseUseCase, "indicatorRightCaseUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.calendarRepository = calendarRepository;
        this.thesaurusRepository = thesaurusRepo;
        this.indicatorRepository = indicatorRepository;
        this.taxRepository = taxRepository;
        this.employeeRepository = employeeRepository;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.treasuryAccountsRepository = treasuryAccountsRepo;
        this.indicatorRightCaseUseCase = indicatorRightCaseUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    
    /**
     * These helpers adapt a Kotlin Function1 to an Rx lambda and cast its result. Each cast must
     * match what the wrapped mapper or filter returns, or the stream fails with
     * ClassCastException.
     */
    private static final Boolean toBoolean(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean)$tmp0.invoke(p0);
    }

    
    private static final List toBankList(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List)$tmp0.invoke(p0);
    }

    
    private static final IndicatorCheckModel toIndicatorCheckModel(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (IndicatorCheckModel)$tmp0.invoke(p0);
    }

    
    private static final VelviNexModel.InsuranceRequisitesSettings toInsuranceRequisites(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (VelviNexModel.InsuranceRequisitesSettings)$tmp0.invoke(p0);
    }

    
    private static final VelviNexModel.TaxRequisitesSettings toTaxRequisites(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (VelviNexModel.TaxRequisitesSettings)$tmp0.invoke(p0);
    }

    
    private static final RussianSwiftModel toRussianSwiftModel(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (RussianSwiftModel)$tmp0.invoke(p0);
    }

    
    private static final VelviNexModel toVelviNexModel(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (VelviNexModel)$tmp0.invoke(p0);
    }

    @Override
    public Single<List<BankInfo>> findBanks(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        // A new TreasuryBankLoader is built from the thesaurus and treasury repositories on every
        // call. Its result is cast through a raw Single to the declared type, with no check on the
        // element type.
        return (Single<List<BankInfo>>)(Single)(new TreasuryBankLoader(this.thesaurusRepository, this.treasuryAccountsRepository)).observable(new TreasuryBankLoader.TreasuryParams(bankName, false, 2, null));
    }

    @Override
    public Single<IndicatorCheckModel> checkTaxIndicator(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // The INN goes unchanged into the check request, which runs on the indicator repository's
        // fourth provider.
        Single single = (Single)this.indicatorRepository.getProvider4().execute(new GetIndicatorCheckRequest(inn));
        // Each emitted response is mapped once by SummaryMapper.instance through this wrapper.
        final IndicatorCheckMapperFunction mapper = new IndicatorCheckMapperFunction(SummaryMapper.instance);
        Single mapped = single.map(o -> toIndicatorCheckModel(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<List<TreasuryAccountModel>> getTreasuryAccounts(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        // The BIC selects accounts through the treasury repository's first provider.
        // BankListMapper then turns the whole response list into models in one call.
        Single single = (Single)this.treasuryAccountsRepository.getProvider1().execute(new TreasuryAccountRequest(bic));
        final BankListMapperFunction mapper = new BankListMapperFunction(BankListMapper.INSTANCE);
        Single mapped = single.map(o -> toBankList(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<Boolean> checkAvailable() {
        // Asks for the right tied to the cash request type and returns the use case's Single as it
        // is.
        return this.checkDocumentRightUseCase.checkRight(DocumentRightCheckUseCase.Params.Companion.getCashRequestType());
    }

    @Override
    public Completable saveVelviNex(VelviNexModel velviNexModel) {
        Intrinsics.checkNotNullParameter(velviNexModel, "velviNexModel");
        RequestExecutor executor = this.taxRepository.getProvider11();
        // taxSystem must be non-null because name() is called on it directly. periodOption and
        // incomeType may be null and are then sent as null.
        String taxSystem = velviNexModel.getTaxPolicySettings().getTaxSystem().name();
        PeriodOption periodOption = velviNexModel.getTaxPolicySettings().getPeriodOption();
        String periodOptionName = periodOption != null ? periodOption.name() : null;
        IncomeType incomeType = velviNexModel.getTaxPolicySettings().getIncomeType();
        String incomeTypeName = null;
        if (incomeType != null) {
            incomeTypeName = incomeType.name();
        }

        boolean hasOwnership;
        // Only HAVE and DONT_HAVE are mapped; any other value throws NoWhenBranchMatchedException.
        // A null status would already fail in the switch with NullPointerException.
        switch(velviNexModel.getTaxPolicySettings().getOwnershipStatus()) {
            case HAVE:
                hasOwnership = true;
                break;
            case DONT_HAVE:
                hasOwnership = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        String taxAmount = StringExtKt.ifEmptyOr(velviNexModel.getTaxPolicySettings().getTaxAmount(), "0");
        boolean fillFromIndicator = velviNexModel.getTaxRequisitesSettings().getFillFromIndicator();
        // The payload constructors take positional strings, so reordering these arguments would
        // swap fields without any compile error.
        VelviNexPayload.VelviNexMainPayload mainPayload = new VelviNexPayload.VelviNexMainPayload(taxSystem, periodOptionName, incomeTypeName, hasOwnership, taxAmount, fillFromIndicator);
        String taxInn = velviNexModel.getTaxRequisitesSettings().getInn();
        String taxKpp = velviNexModel.getTaxRequisitesSettings().getKpp();
        String taxName = velviNexModel.getTaxRequisitesSettings().getName();
        String taxBic = velviNexModel.getTaxRequisitesSettings().getBic();
        String taxBankName = velviNexModel.getTaxRequisitesSettings().getBankName();
        String rcptBankAccount = StringExtKt.nullIfEmpty(velviNexModel.getTaxRequisitesSettings().getRcptBankAccount());
        String taxAccount = velviNexModel.getTaxRequisitesSettings().getAccount();
        String taxOktmo = velviNexModel.getTaxRequisitesSettings().getOktmo();
        // Despite its class name, this part carries the tax requisites, in positional order: INN,
        // KPP, name, BIC, bank name, receiving account, account and OKTMO.
        VelviNexPayload.VelviNexContactPayload requisitesPayload = new VelviNexPayload.VelviNexContactPayload(taxInn, taxKpp, taxName, taxBic, taxBankName, rcptBankAccount, taxAccount, taxOktmo);
        String insuranceInn = velviNexModel.getInsuranceRequisitesSettings().getInn();
        String insuranceKpp = velviNexModel.getInsuranceRequisitesSettings().getKpp();
        String insuranceOktmo = velviNexModel.getInsuranceRequisitesSettings().getOktmo();
        String insuranceName = velviNexModel.getInsuranceRequisitesSettings().getName();
        // The insurance part carries INN, KPP, OKTMO and name. Here OKTMO comes third, before the
        // name, while in the tax part it comes last.
        VelviNexPayload.VelviNexBankPayload insurancePayload = new VelviNexPayload.VelviNexBankPayload(insuranceInn, insuranceKpp, insuranceOktmo, insuranceName);
        VelviNexPayload payload = new VelviNexPayload(mainPayload, requisitesPayload, insurancePayload);
        // The executor result is cast to Completable, so the save reports only completion or an
        // error and no value.
        return (Completable)executor.execute(new SaveVelviNexRequest(payload));
    }

    @Override
    public Single<RussianSwiftModel> getPaymentInfo(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        // The thesaurus is queried with the RUSSIAN_SWIFT topic name and the BIC through the
        // second provider.
        Single single = (Single)this.thesaurusRepository.getProvider2().execute(new GetThesaurusRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic));
        final RussianSwiftMapperFunction mapper = new RussianSwiftMapperFunction(RussianSwiftMapper.INSTANCE);
        Single mapped = single.map(o -> toRussianSwiftModel(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<IndicatorRights> getIndicatorRights() {
        // Passes null with default mask 1, so under Kotlin's default-argument convention the use
        // case uses its own default parameter.
        return ParamResultObservableUseCase.observable$default(this.indicatorRightCaseUseCase, null, 1, null);
    }

    @Override
    public Single<String> getText(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        // Looks up the company name by INN through the third provider and returns it without
        // mapping.
        return (Single)this.indicatorRepository.getProvider3().execute(new GetCompanyNameRequest(inn));
    }

    @Override
    public Single<VelviNexModel> getVelviNex() {
        // Reads the whole record through the calendar repository's first provider before it is
        // mapped to a model.
        Single single = (Single)this.calendarRepository.getProvider1().execute(new GetVelviNexRequest());
        final VelviNexMapperFunction mapper = new VelviNexMapperFunction(VelviNexMapper.INSTANCE);
        Single mapped = single.map(o -> toVelviNexModel(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<VelviNexModel.TaxRequisitesSettings> getTaxRequisitesSettings() {
        // The tax requisites come from provider 5 of taxRepository; the insurance requisites below
        // come from provider 8.
        Single single = (Single)this.taxRepository.getProvider5().execute(new GetTaxRequest());
        final TaxRequisitesMapperFunction mapper = new TaxRequisitesMapperFunction(TaxRequisitesMapper.INSTANCE);
        Single mapped = single.map(o -> toTaxRequisites(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<VelviNexModel.InsuranceRequisitesSettings> getInsuranceRequisitesSettings() {
        Single single = (Single)this.taxRepository.getProvider8().execute(new GetInsuranceRequisitesRequest());
        final InsuranceRequisitesMapperFunction mapper = new InsuranceRequisitesMapperFunction(CategoryMapper.INSTANCE);
        Single mapped = single.map(o -> toInsuranceRequisites(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    // Loads employees and client info in parallel and allows access if either check passes
    @Override
    public Single<Boolean> checkVelviNexEnabled() {
        // Both sources get the same subscribeOn(Schedulers.io()) call before zip. BankOrCorporateFilter reads the
        // employee list as the first element and client info as the second, so keep this argument
        // order.
        Single employeeSingle = (Single)this.employeeRepository.getRequestExecutor().execute(new GetEmployeeRequest());
        // Uses the default parameter through mask 1, in the same way as getIndicatorRights.
        Single clientInfoSingle = ParamResultObservableUseCase.observable$default(this.clientInfoUseCase, null, 1, null);
        Singles zipper = Singles.INSTANCE;
        Single employeeOnIo = employeeSingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(employeeOnIo, "subscribeOn(...)");
        Single clientInfoOnIo = clientInfoSingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(clientInfoOnIo, "subscribeOn(...)");
        // zip emits one Pair once both sources succeed. If either one fails, the result fails and
        // the filter never runs, so the caller gets an error rather than false.
        Single zipped = zipper.zip(employeeOnIo, clientInfoOnIo);
        final Function1 filter = BankOrCorporateFilter.INSTANCE;
        // Example: no employees with a corporate client gives true; no employees with any other
        // client type gives false.
        Single allowed = zipped.map(o -> toBoolean(filter, o));
        Intrinsics.checkNotNullExpressionValue(allowed, "map(...)");
        return allowed;
    }
}
