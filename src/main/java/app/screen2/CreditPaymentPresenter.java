/*
 * Drives the credit tranche screen from launch to save or sign. attachView sets which term fields
 * are visible and starts load(). load() fetches the credit line (through the tranche document when
 * a doc id was given) together with the field configs, fills the form from the document, then
 * passes configs, account filter, dates and the chosen payment orders to the view. The account,
 * payment order and BIC inputs update state kept here. Save and sign both go through checkAndSave,
 * which builds content from the form, has it checked and saves it once errors and warnings are
 * cleared. Signing then waits for onSignKeyEntered, which needs savedDocId.
 */
package app.screen2;

import android.content.Context;
import android.text.SpannableString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.api2.SessionService;
import app.base.BasePresenter;
import app.document.model.DocValidateModel;
import app.document.model.EditMode;
import app.documents.DocAction;
import app.documents2.Results;
import app.model.CreditModel;
import app.model.WeldaVo2;
import app.model.enums.AccountType;
import app.model.enums.TermUnit;
import app.model.thesaurus.RussianSwiftModel;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import app.util.StringExtKt;
import app.util.ThrowableKt;
import com.melrinia.mobile.R;
import config.FieldConfig;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import product.items.CreditLineFeedItem;
import signkey.SignKeyParam;

/**
 * The credit tranche form: a tranche of the credit line given at launch, or the tranche document
 * given to edit (or to copy into a new one). Save checks the form with the bank and saves the
 * document; sign does the same, then signs it with the key the user picks.
 */
public final class CreditPaymentPresenter extends BasePresenter<ScreenView, SessionService> {
    /**
     * Passed to the details, rates, access, check, save and sign calls, and to showTitle when the
     * document is opened.
     */
    static final String DOC_TYPE = "credit_tranche";
    /**
     * The number of decimal places used for AMOUNT and INTEREST_RATE when no config for that field
     * is loaded.
     */
    static final int DEFAULT_FRACTION_DIGITS = 2;
    /** The bank the tranche is received in may not be a federal treasury one. */
    static final String FEDERAL_TREASURY_CLAUSE = "&& [federal_treasury] != '1'";

    private final Context context;
    /**
     * creditLineId and docId come from the launch. load() needs one of them and prefers docId,
     * reading the line id from the document's CREDIT_LINE_ID.
     */
    private final Long creditLineId;
    private final String docId;
    /**
     * Only EditMode.EDIT saves over docId. Any other mode saves a new document, even when docId
     * was given to fill the form.
     */
    private final EditMode editMode;
    /**
     * Stays null until load() succeeds, and save, sign and the payment order picker all return
     * early while it is null.
     */
    private CreditLineFeedItem creditLine;
    /**
     * Replaced by the configs from getRates. Until then, fractionDigits falls back to the default.
     */
    private Map<String, FieldConfig> fieldConfigs = kotlin.collections.MapsKt.emptyMap();
    /**
     * The ids of the chosen payment orders for the current account. They are reset when the
     * account changes or a document fills the form, and copied whenever they are taken in or
     * handed out.
     */
    private ArrayList<String> paymentIds = new ArrayList<>();
    /**
     * The total of the chosen orders as the picker reported it, used only in the description text.
     */
    private String paymentsAmount = "";
    /**
     * Empty while no account is chosen, and an empty account blocks the payment order picker. It
     * is set from the document in fillForm or by onAccountChanged.
     */
    private String account = "";
    /**
     * The id returned by the last successful save. onSignKeyEntered signs this document and does
     * nothing while it is null.
     */
    private String savedDocId;

    public CreditPaymentPresenter(SessionService interactor, Context context, Long creditLineId, String docId, EditMode editMode) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.creditLineId = creditLineId;
        this.docId = docId;
        this.editMode = editMode;
    }

    @Override
    public void attachView(ScreenView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // DISPLAYED_FIELDS names the term form the bank takes: a rate, a receive date or a return
        // date (which replaces the term).
        String displayed = getInteractor().getToken();
        boolean byReturnDate = StringExtKt.startsWithIgnoreCase(displayed, "RETURN_DATE");
        boolean byReceiveDate = StringExtKt.startsWithIgnoreCase(displayed, "RECEIVE_DATE");
        // Each flag matches by prefix, ignoring case. A RETURN_DATE value sets the second and
        // third flags and clears the fourth. RECEIVE_DATE sets only the second and leaves the
        // fourth true.
        view.setFieldsVisible(StringExtKt.startsWithIgnoreCase(displayed, "INTEREST_RATE"), byReceiveDate || byReturnDate, byReturnDate,
                !byReturnDate, true, getInteractor().isLoggedIn(), true, getInteractor().isSessionActive());
        // Progress is shown from the session state before load() starts; load() switches the
        // loading state separately through setLoading.
        view.setProgressVisible(getInteractor().isSessionActive());
        // Runs on every attach, so a re-attached view is filled again from the server.
        load();
    }

    private void load() {
        Single<CreditModel> credit;
        // The document's content gets out of the flatMap through this list, because the zipped
        // result carries only the credit model and the configs. It holds at most one map for each
        // load.
        final List<Map<String, String>> loadedContent = new ArrayList<>();
        if (docId != null) {
            credit = getInteractor().getDetails(docId, DOC_TYPE).flatMap(doc -> {
                Map<String, String> content = doc.getContent();
                loadedContent.add(content);
                // A document without CREDIT_LINE_ID gives an empty string here, so Long.parseLong
                // throws NumberFormatException, and that error reaches showError.
                return getInteractor().getStatus(Long.parseLong(orEmpty(content.get("CREDIT_LINE_ID"))));
            });
        } else if (creditLineId != null) {
            credit = getInteractor().getStatus(creditLineId.longValue());
        } else {
            // Thrown synchronously out of attachView, not through showError, when the screen was
            // started with neither id.
            throw new IllegalStateException("Не передан ни документ, ни кредитная линия");
        }
        // zipWith runs the credit chain and the rates call together and waits for both. An error
        // in either one goes to showError, and nothing is filled.
        Single<Pair<CreditModel, Map<String, FieldConfig>>> loaded = credit.zipWith(getInteractor().getRates(DOC_TYPE), Pair::new);
        // The loading state goes on at subscribe and off through doFinally, on success, error or
        // disposal alike.
        Disposable disposable = ObservableUtils.applySchedulers(loaded)
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(pair -> {
                    // The form is filled before onLoaded, so account is already set from the
                    // document when it is passed to showHistory.
                    if (!loadedContent.isEmpty()) {
                        fillForm(loadedContent.get(0));
                    }
                    onLoaded(pair.getFirst(), pair.getSecond());
                }, this::showError);
        // Registered with the presenter's disposables, as every subscription in this class is.
        addDisposable(disposable);
    }

    private void fillForm(Map<String, String> content) {
        // Reset before the view check, so the chosen orders are cleared even when no view is
        // attached; the document's own orders are not read back from its content.
        paymentIds = new ArrayList<>();
        ScreenView view = getView();
        if (view == null) {
            return;
        }
        account = orEmpty(content.get("ACCOUNT"));
        view.fillForm(orEmpty(content.get("AMOUNT")), orEmpty(content.get("PURPOSE")), orEmpty(content.get("ADDED_INFO")),
                orEmpty(content.get("INTEREST_RATE")), orEmpty(content.get("RECEIVE_DATE")), orEmpty(content.get("RETURN_DATE")),
                orEmpty(content.get("TERM")), account, orEmpty(content.get("RCPT_BANK_BIC")));
        // Sends the stored BIC, bank name and bank account through the same view call
        // bindAccountInput uses after a lookup, so a saved document shows its bank without one.
        view.showError(orEmpty(content.get("RCPT_BANK_BIC")), orEmpty(content.get("RCPT_BANK_NAME")), orEmpty(content.get("RCPT_BANK_ACC")));
    }

    private void onLoaded(CreditModel credit, Map<String, FieldConfig> configs) {
        creditLine = toCreditLine(credit);
        fieldConfigs = configs;
        ScreenView view = getView();
        if (view == null) {
            return;
        }
        // The last date is the tranche end date when the credit line has one, or else the line's
        // end date. The same value goes to both showRates and showSchedule.
        Date lastDate = credit.getTrancheEndDate() != null ? credit.getTrancheEndDate() : credit.getEndDate();
        view.showRates(configs.get("ACCOUNT"), configs.get("RCPT_BANK_BIC"), configs.get("AMOUNT"), configs.get("INTEREST_RATE"),
                configs.get("TERM"), configs.get("ADDED_INFO"), credit.getCurrency(), lastDate);
        // An empty account is passed as null, and the account types are limited to settlement and
        // current accounts and their DU forms.
        view.showHistory(credit.getCurrency(), account.isEmpty() ? null : account, credit.getBankId(),
                CollectionsKt.listOf(AccountType.SETTLEMENT, AccountType.SETTLEMENT_DU, AccountType.CURRENT, AccountType.CURRENT_DU), true, true);
        view.showSchedule(true, lastDate, TermUnit.DAY);
        // When the rate is null, showBalance is not called and the view keeps what it showed
        // before.
        if (credit.getRate() != null) {
            view.showBalance(credit.getRate());
        }
        // Refreshes the payment orders text for the ids kept, which fillForm has just emptied when
        // a document was loaded.
        showPayments();
    }

    /** The filter the bank directory is opened with for the receiving bank's BIC. */
    public final String getFederalTreasuryClause() {
        return FEDERAL_TREASURY_CLAUSE;
    }

    /**
     * The BIC typed (or picked in the directory): once it has its nine digits, the bank's name and
     * correspondent account are looked up and shown.
     */
    public final void bindAccountInput(Observable<?> bicInput) {
        Intrinsics.checkNotNullParameter(bicInput, "bicInput");
        // Values are turned into strings, only nine-character ones are kept and repeats are
        // skipped. switchMapSingle drops a lookup still running when a newer BIC arrives. An error
        // ends the whole subscription through showError, so later input is not looked up.
        Disposable disposable = bicInput.map(Object::toString)
                .filter(bic -> bic.length() == 9)
                .distinctUntilChanged()
                .switchMapSingle(bic -> ObservableUtils.applySchedulers(getInteractor().getNotifications(bic).map(result -> new Pair<>(bic, result))))
                .subscribe(pair -> {
                    // Anything other than a RussianSwiftModel from the lookup result clears the
                    // name and account while the BIC stays.
                    Object found = Results.getOrNull((Result<?>) ((Pair<?, ?>) pair).getSecond());
                    ScreenView view = getView();
                    if (view != null) {
                        String bic = (String) ((Pair<?, ?>) pair).getFirst();
                        if (found instanceof RussianSwiftModel) {
                            RussianSwiftModel bank = (RussianSwiftModel) found;
                            view.showError(bic, bank.getName(), bank.getSecondaryField());
                        } else {
                            view.showError(bic, "", "");
                        }
                    }
                }, this::showError);
        addDisposable(disposable);
    }

    /** Another account: the payment orders chosen for the old one no longer apply. */
    public final void onAccountChanged(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Picking the same account again keeps the chosen orders and their total.
        if (account.equals(this.account)) {
            return;
        }
        this.account = account;
        // Both the ids and the total are dropped, and showPayments then empties both texts and
        // calls setEnabled(false).
        paymentIds = new ArrayList<>();
        paymentsAmount = "";
        showPayments();
    }

    /** The payment orders field: the orders of the chosen account under this credit line. */
    public final void onConfirmPayment() {
        ScreenView view = getView();
        // A tap before load() has finished, or with no view attached, is ignored.
        if (view == null || creditLine == null) {
            return;
        }
        if (account.isEmpty()) {
            // Without an account the picker is not opened, and the default error message is shown
            // instead.
            view.showErrorById(ResourceIds.defaultErrorMessage);
            return;
        }
        Long id = creditLine.getId();
        // A credit line without an id is passed as 0. The view gets a copy of the ids, so its
        // changes come back only through onPaymentsSelected.
        view.showConfirmation(account, id == null ? 0L : id.longValue(), new ArrayList<>(paymentIds), true);
    }

    public final void onPaymentsSelected(List<String> ids, String amount) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        Intrinsics.checkNotNullParameter(amount, "amount");
        // Copies the list so later changes by the caller don't reach the kept ids.
        paymentIds = new ArrayList<>(ids);
        paymentsAmount = amount;
        showPayments();
    }

    private void showPayments() {
        ScreenView view = getView();
        if (view == null) {
            return;
        }
        boolean any = !paymentIds.isEmpty();
        // For example, three chosen orders totalling 1500.00 fill the count string with 3 and the
        // info string with 3 and 1500.00. With no orders, both texts are empty and setEnabled gets
        // false.
        view.showMessage(any ? context.getString(R.string.credit_tranche_payments_count, paymentIds.size()) : "");
        view.setEnabled(any);
        view.showDescription(new SpannableString(any ? context.getString(R.string.credit_tranche_payments_info, paymentIds.size(), paymentsAmount) : ""));
    }

    public final void onClickSave() {
        // Saves without signing and asks about any warnings first.
        checkAndSave(false, false);
    }

    public final void onClickSign() {
        // The rights check comes before any form check. A refusal shows the default error message,
        // and nothing is sent.
        Disposable disposable = ObservableUtils.applySchedulers(getInteractor().checkAccess(DOC_TYPE, DocAction.SIGN))
                .subscribe(allowed -> {
                    if (allowed) {
                        // Signing starts as a save with sign set; the key is asked for only after
                        // that save succeeds.
                        checkAndSave(true, false);
                    } else {
                        ScreenView view = getView();
                        if (view != null) {
                            view.showErrorById(ResourceIds.defaultErrorMessage);
                        }
                    }
                }, this::showError);
        addDisposable(disposable);
    }

    /**
     * The form goes to the bank's check first: field errors are shown by the fields, warnings are
     * asked about (continue checks again with them accepted), and a clean form is saved.
     */
    private void checkAndSave(boolean sign, boolean ignoreWarnings) {
        ScreenView view = getView();
        if (view == null || creditLine == null) {
            return;
        }
        // The form is read once, here, so edits made while the check runs are not part of the
        // checked content.
        WeldaVo2 form = view.getDisplayState();
        Single<Pair<DocValidateModel, Map<String, Object>>> checked = getInteractor()
                .loadHistoryPage(creditLine, form, paymentIds, fractionDigits("AMOUNT"), fractionDigits("INTEREST_RATE"))
                .flatMap(content -> getInteractor().fetchOperations(DOC_TYPE, content, ignoreWarnings));
        Disposable disposable = ObservableUtils.applySchedulers(checked)
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(result -> onChecked(result.getFirst(), result.getSecond(), sign), this::showError);
        addDisposable(disposable);
    }

    private void onChecked(DocValidateModel check, Map<String, Object> content, boolean sign) {
        ScreenView view = getView();
        if (view == null) {
            return;
        }
        Map<String, String> errors = check.getErrors();
        // Field errors stop the process before warnings are looked at, and nothing is saved.
        if (errors != null && !errors.isEmpty()) {
            view.showValues(errors);
            return;
        }
        Map<String, String> warnings = check.getWarnings();
        if (warnings != null && !warnings.isEmpty()) {
            // Warnings are joined one per line. Confirming runs the whole check again with
            // ignoreWarnings true and keeps sign as it was.
            view.showDialog(CollectionsKt.joinToString(warnings.values(), "\n", "", "", -1, "", null), () -> {
                checkAndSave(sign, true);
                return Unit.INSTANCE;
            });
            return;
        }
        // Editing saves over the document; a new tranche (or a copy) is saved as a new one.
        String target = editMode == EditMode.EDIT ? docId : null;
        // A null target asks for a new document, so any mode other than EDIT creates one.
        Disposable disposable = ObservableUtils.applySchedulers(getInteractor().createSession(DOC_TYPE, target, content))
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(saved -> {
                    // Stored even when no view is attached any more.
                    savedDocId = saved;
                    ScreenView current = getView();
                    if (current == null) {
                        return;
                    }
                    if (sign) {
                        // The key is picked next; onSignKeyEntered signs with it.
                        current.hideProgress();
                    } else {
                        // Without signing, the saved document is opened by its type and the id the
                        // save returned.
                        current.showTitle(DOC_TYPE, saved);
                    }
                }, this::showError);
        addDisposable(disposable);
    }

    /** Signs the saved document with the picked key. */
    public final void onSignKeyEntered(SignKeyParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        String saved = savedDocId;
        ScreenView view = getView();
        // Does nothing until a save has succeeded, and also when no view is attached or the credit
        // line has not loaded.
        if (saved == null || view == null || creditLine == null) {
            return;
        }
        // The content is built again from the current form, with the same decimal places, rather
        // than reused from the save.
        WeldaVo2 form = view.getDisplayState();
        Single<Pair<app.document.model.OrderStatus, String>> signed = getInteractor()
                .loadHistoryPage(creditLine, form, paymentIds, fractionDigits("AMOUNT"), fractionDigits("INTEREST_RATE"))
                .flatMap(content -> getInteractor().submitRequest(saved, DOC_TYPE, content, param.getId(), param.getExternalId(),
                        param.getPassword(), param.getStorageType(), param.getType().getValue()));
        Disposable disposable = ObservableUtils.applySchedulers(signed)
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(result -> {
                    ScreenView current = getView();
                    if (current == null) {
                        return;
                    }
                    // A key whose password is not kept for the fingerprint yet is offered to keep
                    // it first; the document opens after that.
                    if (!getInteractor().isAllowed(param.getId())) {
                        current.showItem(param, saved);
                    } else {
                        current.showTitle(DOC_TYPE, saved);
                    }
                }, this::showError);
        addDisposable(disposable);
    }

    /** The fingerprint password screen is done: the signed document opens. */
    public final void onDocumentSaved(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        ScreenView view = getView();
        if (view != null) {
            // Opens the id passed in, which is not checked against savedDocId.
            view.showTitle(DOC_TYPE, docId);
        }
    }

    private int fractionDigits(String field) {
        FieldConfig config = fieldConfigs.get(field);
        // A field with a loaded config takes its format's fraction digits. For example, with no
        // AMOUNT config the amount gets 2.
        return config == null ? DEFAULT_FRACTION_DIGITS : config.getFormat().getFractionDigits();
    }

    private void setLoading(boolean loading) {
        // Each of these helpers checks the view first, so a result that arrives after detach only
        // updates the presenter's state.
        ScreenView view = getView();
        if (view != null) {
            view.setLoading(loading);
        }
    }

    private void showError(Throwable error) {
        ScreenView view = getView();
        if (view != null) {
            // Every error is turned by toAppException into the app's exception type, with the
            // default error message id passed along.
            view.showError(ThrowableKt.toAppException(error, ResourceIds.defaultErrorMessage));
        }
    }

    private static String orEmpty(String value) {
        // Missing keys in the document content read as empty strings throughout the form.
        return value == null ? "" : value;
    }

    /** The credit line as the tranche document's content takes it; no rights or tranches of its own. */
    static CreditLineFeedItem toCreditLine(CreditModel credit) {
        // Only LoanStatus.CLOSED counts as closed. The flag is passed inverted in one argument and
        // unchanged in another.
        boolean closed = credit.getStatus() == app.model.enums.LoanStatus.CLOSED;
        // Missing numbers fall back to other values. A null overdue interest becomes zero for its
        // second argument. The amount argument uses the debt amount, else the amount, else zero;
        // for example, a null debt and an amount of 5000 give 5000. A null bank id becomes 0. The
        // id boxed here is what onConfirmPayment later reads back through getId().
        return new CreditLineFeedItem(credit.getDebtAmount(), credit.getPrincipalDebt(), credit.getInterestDebt(), credit.getOverduePrincipal(),
                credit.getOverdueInterest(), credit.getPenaltyPrincipal(), credit.getPenaltyInterest(), credit.getCommissionDebt(),
                credit.getNextPaymentAmount(), credit.getTerm(), credit.getName(), credit.getTrancheEndDate(), credit.getAvailableLimit(),
                credit.getDescription(), credit.isRevolving(), credit.getLimitCurrency(), false, !closed, credit.getProductType(),
                credit.getNextPaymentDate(), credit.getRate(), credit.getStatus(),
                credit.getOverdueInterest() == null ? BigDecimal.ZERO : credit.getOverdueInterest(), credit.getBranchName(),
                credit.getClientName(), false, credit.getBankId() == null ? 0L : credit.getBankId().longValue(), "", credit.getAccountNumber(),
                credit.getDebtAmount() == null ? (credit.getAmount() == null ? BigDecimal.ZERO : credit.getAmount()) : credit.getDebtAmount(),
                credit.getContractNumber(), Long.valueOf(credit.getId()), credit.getAmount(), credit.getCurrency(), credit.getOpenDate(),
                CollectionsKt.<app.model.WeldaVo>emptyList(), false, closed, null);
    }
}
