package app.credit.repay;

import java.math.BigDecimal;
import java.util.Map;

import app.api2.ReconciliationService;
import app.base.BasePresenter;
import app.date.DateUtils;
import app.document.model.DocModel;
import app.document.model.DocValidateModel;
import app.document.model.EditMode;
import app.document.model.OrderStatus;
import app.documents.DocAction;
import app.documents2.Results;
import app.model.CreditModel;
import app.model.RepaymentRequest;
import app.model.WeldaVo;
import app.model.enums.LoanStatus;
import app.model.thesaurus.RussianSwiftModel;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import app.util.ThrowableKt;
import config.FieldConfig;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import money.MoneyFormatter;
import product.items.GalraVexParams;
import product.items.LoanFeedItem;
import signkey.SignKeyParam;

/**
 * The early repayment form of a credit: a new repayment of the credit given at launch, or the
 * repayment document given to edit (or to copy into a new one). Save checks the form with the bank
 * and saves the document; sign does the same with the key the user picked, then signs it.
 *
 * CreditDocumentRepository's members were matched to this service's names by their order, so the
 * calls below follow what its bodies read: getDocument takes the document id first, sendRepayment
 * the document id, type, content and then the key's id, external id, password, storage type and
 * type; isFullRepaymentEnabled is the account-in-another-bank property.
 */
public final class CreditRepaymentPresenter extends BasePresenter<PaymentFormView, ReconciliationService> {
    static final String DOC_TYPE = "credit_advanced_repayment";
    static final int DEFAULT_FRACTION_DIGITS = 2;

    private final EditMode editMode;
    private final String requestId;
    private final Long creditId;
    private GalraVexParams credit;
    private Map<String, FieldConfig> fieldConfigs = MapsKt.emptyMap();
    private String lastBic = "";

    public CreditRepaymentPresenter(ReconciliationService interactor, EditMode editMode, String requestId, Long creditId) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(editMode, "editMode");
        this.editMode = editMode;
        this.requestId = requestId;
        this.creditId = creditId;
    }

    @Override
    public void attachView(PaymentFormView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.setSendEnabled(false);
        load();
    }

    /** The document (when one is given), then its credit (or the one given) and the fields' configs. */
    private void load() {
        Single<Map<String, String>> content = requestId != null
                ? getInteractor().getDocument(requestId, DOC_TYPE).map(DocModel::getContent)
                : Single.just(MapsKt.<String, String>emptyMap());
        Single<Pair<Map<String, String>, CreditModel>> withCredit = content.flatMap(values ->
                getInteractor().getCredit(creditIdOf(values)).map(loaded -> new Pair<>(values, loaded)));
        Single<Pair<Pair<Map<String, String>, CreditModel>, Map<String, FieldConfig>>> loaded =
                withCredit.zipWith(getInteractor().getFieldConfigs(DOC_TYPE), Pair::new);
        Disposable disposable = ObservableUtils.applySchedulers(loaded)
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(pair -> onLoaded(pair.getFirst().getFirst(), pair.getFirst().getSecond(), pair.getSecond()), this::showError);
        addDisposable(disposable);
    }

    private long creditIdOf(Map<String, String> content) {
        if (creditId != null) {
            return creditId.longValue();
        }
        String id = content.get("CREDIT_ID");
        if (id == null || id.isEmpty()) {
            throw new IllegalStateException("Не передан ни документ, ни кредит");
        }
        return Long.parseLong(id);
    }

    private void onLoaded(Map<String, String> content, CreditModel loaded, Map<String, FieldConfig> configs) {
        credit = toCredit(loaded);
        fieldConfigs = configs;
        PaymentFormView view = getView();
        if (view == null) {
            return;
        }
        String currency = loaded.getCurrency();
        view.showContractInfo(loaded.getContractNumber(), loaded.getBankId(), currency);
        view.setStartDate(DateUtils.formatDate$default(DateUtils.INSTANCE, loaded.getOpenDate(), null, 2, null), false);
        view.showDebtSums(MoneyFormatter.format(loaded.getDebtAmount(), currency), MoneyFormatter.format(loaded.getAmount(), currency));
        view.setFieldConfigs(configs.get("AMOUNT"), configs.get("CREDIT_TERMS_CHANGE"), configs.get("ADDED_INFO"), currency);
        // The document takes an account in another bank only for a rouble credit with the property on
        // (CreditRepaymentDocBuilder's CLN_ACC_EXT_BANK).
        view.setExtraFieldsVisible(getInteractor().isFullRepaymentEnabled() && "RUB".equals(currency));
        if (!content.isEmpty()) {
            view.fillRecipient(orEmpty(content.get("AMOUNT")), orEmpty(content.get("CLIENT_ACCOUNT")), orEmpty(content.get("CREDIT_TERMS_CHANGE")),
                    orEmpty(content.get("ADDED_INFO")), orEmpty(content.get("CLN_ACC_BANK_BIC")), orEmpty(content.get("CLN_ACC_BANK_ACC")),
                    "1".equals(content.get("CLN_ACC_EXT_BANK")));
            lastBic = orEmpty(content.get("CLN_ACC_BANK_BIC"));
            view.setCodes(lastBic, orEmpty(content.get("CLN_ACC_BANK_NAME")), orEmpty(content.get("CLN_ACC_BANK_ACC")));
        }
        // A closed credit is shown, not repaid.
        boolean open = loaded.getStatus() != LoanStatus.CLOSED;
        view.setAccountEnabled(open);
        view.setAmountEnabled(open);
        view.setSendEnabled(open);
    }

    /** The other bank's BIC typed: once it has its nine digits, the bank's name and account are looked up. */
    public final void onBankBicChanged(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        if (bic.length() != 9 || bic.equals(lastBic)) {
            return;
        }
        lastBic = bic;
        Disposable disposable = ObservableUtils.applySchedulers(getInteractor().findPaymentInfo(bic))
                .subscribe(result -> {
                    Object found = Results.getOrNull((Result<?>) result);
                    PaymentFormView view = getView();
                    if (view != null && found instanceof RussianSwiftModel) {
                        RussianSwiftModel bank = (RussianSwiftModel) found;
                        view.setCodes(bic, bank.getName(), bank.getSecondaryField());
                    }
                }, this::showError);
        addDisposable(disposable);
    }

    public final void onClickSave() {
        checkAndSave(null);
    }

    /** The key picked for signing: the document is checked, saved and signed with it, if the user may sign. */
    public final void onSignKeySelected(SignKeyParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        Disposable disposable = ObservableUtils.applySchedulers(getInteractor().hasDocumentRight(DOC_TYPE, DocAction.SIGN))
                .subscribe(allowed -> {
                    if (allowed) {
                        checkAndSave(param);
                    } else {
                        PaymentFormView view = getView();
                        if (view != null) {
                            view.showErrorById(ResourceIds.defaultErrorMessage);
                        }
                    }
                }, this::showError);
        addDisposable(disposable);
    }

    /**
     * The form goes to the bank's check first: field errors are shown by the fields, warnings are
     * asked about, and a clean form is saved (and signed when a key is given).
     */
    private void checkAndSave(SignKeyParam key) {
        PaymentFormView view = getView();
        if (view == null || credit == null) {
            return;
        }
        RepaymentRequest form = view.getRepaymentRequest();
        Single<Pair<DocValidateModel, Map<String, Object>>> checked = getInteractor().validateRepayment(form, credit, fractionDigits("AMOUNT"));
        Disposable disposable = ObservableUtils.applySchedulers(checked)
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(result -> onChecked(result.getFirst(), result.getSecond(), key), this::showError);
        addDisposable(disposable);
    }

    private void onChecked(DocValidateModel check, Map<String, Object> content, SignKeyParam key) {
        PaymentFormView view = getView();
        if (view == null) {
            return;
        }
        Map<String, String> errors = check.getErrors();
        view.setDays(errors == null ? MapsKt.<String, String>emptyMap() : errors);
        if (errors != null && !errors.isEmpty()) {
            return;
        }
        Map<String, String> warnings = check.getWarnings();
        if (warnings != null && !warnings.isEmpty()) {
            view.showConfirmDialog(CollectionsKt.joinToString(warnings.values(), "\n", "", "", -1, "", null), () -> {
                save(content, key);
                return Unit.INSTANCE;
            });
            return;
        }
        save(content, key);
    }

    /** Editing saves over the document; a new repayment (or a copy) is saved as a new one. */
    private void save(Map<String, Object> content, SignKeyParam key) {
        String target = editMode == EditMode.EDIT ? requestId : null;
        Single<String> saved = getInteractor().prepareDocument(DOC_TYPE, target, content);
        if (key == null) {
            Disposable disposable = ObservableUtils.applySchedulers(saved)
                    .doOnSubscribe(d -> setLoading(true))
                    .doFinally(() -> setLoading(false))
                    .subscribe(docId -> {
                        PaymentFormView view = getView();
                        if (view != null) {
                            view.close();
                        }
                    }, this::showError);
            addDisposable(disposable);
            return;
        }
        String password = key.getPassword() == null ? "" : key.getPassword();
        String storage = key.getStorageType() == null ? "" : key.getStorageType();
        Single<Pair<String, Pair<OrderStatus, String>>> signed = saved.flatMap(docId -> getInteractor()
                .sendRepayment(docId, DOC_TYPE, content, key.getId(), key.getExternalId(), password, storage, key.getType().getValue())
                .map(result -> new Pair<>(docId, result)));
        Disposable disposable = ObservableUtils.applySchedulers(signed)
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(result -> {
                    PaymentFormView view = getView();
                    if (view == null) {
                        return;
                    }
                    // A key whose password is not kept for the fingerprint yet is offered to keep it
                    // first; the form closes after that.
                    if (!getInteractor().isDocumentAllowed(key.getId())) {
                        view.requestSign(key, result.getFirst());
                    } else {
                        view.close();
                    }
                }, this::showError);
        addDisposable(disposable);
    }

    /** The fingerprint password screen is done: the signed repayment is left. */
    public final void onSigned() {
        PaymentFormView view = getView();
        if (view != null) {
            view.close();
        }
    }

    private int fractionDigits(String field) {
        FieldConfig config = fieldConfigs.get(field);
        return config == null ? DEFAULT_FRACTION_DIGITS : config.getFormat().getFractionDigits();
    }

    private void setLoading(boolean loading) {
        PaymentFormView view = getView();
        if (view != null) {
            view.setLoading(loading);
        }
    }

    private void showError(Throwable error) {
        PaymentFormView view = getView();
        if (view != null) {
            view.showError(ThrowableKt.toAppException(error, ResourceIds.defaultErrorMessage));
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** The credit as the repayment document's content takes it (its name, id, contract, date, currency and bank). */
    static GalraVexParams toCredit(CreditModel credit) {
        boolean closed = credit.getStatus() == LoanStatus.CLOSED;
        BigDecimal amount = credit.getAmount() == null ? BigDecimal.ZERO : credit.getAmount();
        return new LoanFeedItem(credit.getDebtAmount(), credit.getPrincipalDebt(), credit.getInterestDebt(), credit.getOverduePrincipal(),
                credit.getOverdueInterest(), credit.getPenaltyPrincipal(), credit.getPenaltyInterest(), credit.getCommissionDebt(),
                credit.getNextPaymentAmount(), credit.getTerm(), credit.getName(), credit.getDescription(), !closed, credit.getProductType(),
                credit.getNextPaymentDate(), credit.getRate(), credit.getStatus(),
                credit.getOverdueInterest() == null ? BigDecimal.ZERO : credit.getOverdueInterest(), credit.getBranchName(),
                credit.getClientName(), !closed, credit.getBankId() == null ? 0L : credit.getBankId().longValue(), "", credit.getAccountNumber(),
                credit.getDebtAmount() == null ? amount : credit.getDebtAmount(), credit.getContractNumber(), Long.valueOf(credit.getId()),
                credit.getAmount(), credit.getCurrency(), credit.getOpenDate(), CollectionsKt.<WeldaVo>emptyList(), false,
                DateUtils.formatDate$default(DateUtils.INSTANCE, credit.getEndDate(), null, 2, null), closed);
    }
}
