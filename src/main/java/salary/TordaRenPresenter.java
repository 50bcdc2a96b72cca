/*
 * Drives an employee salary-edit screen: it keeps the saved Employee and an editable draft of its
 * TordaRen, updates the draft from setter calls and text streams, and enables saving only when the
 * draft differs from the saved value. When hasAccount is true it loads tax rates and pay methods
 * in parallel and shows them. bindBicInput and bindBankNameInput turn typed text into debounced
 * server lookups that fill in the bank name or a pick list read by selectBank. submit validates
 * the draft and either deletes the contract (no account) or updates it, then replaces the stored
 * employee; every subscription is handed to addDisposable.
 */
package salary;

import android.content.Context;

import app.api2.ProductCatalog;

import app.documents6.BankInfo;

import app.base.BasePresenter;

import employee.Employee;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

import mapper2.ItemMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import logging.Logger;

import app.taxmapper.NdflRateMapper;
import mappers.SalaryProjectMapper;

import app.model.NdflRateModel;
import app.model.PayMethodModel;

import app.paymethod.PayMethod;

import app.resources.ResourceIds;

import result.Failure;
import result.Result;
import result.Success;

import app.rx.CompletableAdapter;
import app.rx.ObservableAdapter;
import app.rx.ObservableUtils;

import rx.errors.CompletableErrorsKt;
import rx.errors.SingleErrorsKt;

import app.tax.NdflRateUiModel;

import app.util.StringExtKt;
import app.util.ThrowableKt;

/**
 * getInteractor() returns the ProductCatalog given to the constructor, and it supplies every
 * server call made here; getView() may be null, so each view call below is guarded.
 */
public final class TordaRenPresenter extends BasePresenter<EmployeeSalaryEditView, ProductCatalog> {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Last saved employee; its TordaRen is the baseline that draft is compared with, and it is
     * replaced only after a save succeeds.
     */
    private Employee employee;
    private final Context ctx;
    /**
     * Result of the latest bank-name search. selectBank indexes into it, so it has to match the
     * names last passed to setBankNames, which ApplyBankSearchResult keeps true by setting both
     * together, including clearing both on failure.
     */
    private List<BankInfo> banks;
    /**
     * Picks the save path in submit and whether salary data is loaded; derived from a non-blank
     * stored salary, except when setUseAccount sets it directly.
     */
    private boolean hasAccount;
    /**
     * Working copy being edited; each setter replaces it with a modified copy, and
     * updateSaveEnabled compares it with the stored TordaRen.
     */
    private Employee.TordaRen draft;
    /**
     * Prefixes read by containsForbiddenPrefix; an account of 5 or more characters that starts
     * with none of them gets the invalid-account error.
     */
    private static final List<String> accountPrefixes = CollectionsKt.listOf("40817", "40820", "40823", "423", "426");
    public static final int bicLength = 8;

    public TordaRenPresenter(ProductCatalog interactor, Employee employee, Context ctx) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(employee, "employee");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.employee = employee;
        this.ctx = ctx;
        // The draft starts equal to the stored value, so save stays disabled until something
        // changes.
        this.draft = this.employee.getTordaRen();
        String salary = this.employee.getTordaRen().getSalary();
        // A null or blank salary such as "   " means no account; any other text means there is
        // one.
        this.hasAccount = (salary == null || StringsKt.isBlank(salary)) ? false : true;
        // Empty until a bank-name search succeeds, so selectBank before any search throws for
        // every index.
        this.banks = CollectionsKt.emptyList();
    }

    /**
     * The load runs after super.attachView so the view exists to receive the loading state and the
     * result; without an account nothing is fetched.
     */
    public void attachView(EmployeeSalaryEditView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        if (this.hasAccount) {
            loadSalaryData();
        }
    }

    /**
     * Re-reads hasAccount from the stored employee and disables save before reloading; the draft
     * is left as it is.
     */
    public final void refresh() {
        String salary = this.employee.getTordaRen().getSalary();
        this.hasAccount = !(salary == null || StringsKt.isBlank(salary));
        EmployeeSalaryEditView employeeSalaryEditView = getView();
        if (employeeSalaryEditView != null) {
            employeeSalaryEditView.setSaveEnabled(false);
        }
        if (this.hasAccount) {
            loadSalaryData();
            return;
        }
        EmployeeSalaryEditView employeeSalaryEditView2 = getView();
        if (employeeSalaryEditView2 != null) {
            employeeSalaryEditView2.setAccountFieldsVisible(false);
        }
    }

    /**
     * Resetting draft to the stored TordaRen discards unsaved edits when the mode changes;
     * updateSaveEnabled runs after both fields change, so the button reflects the new mode.
     */
    public final void setUseAccount(boolean use) {
        this.hasAccount = use;
        this.draft = this.employee.getTordaRen();
        updateSaveEnabled();
        if (use) {
            loadSalaryData();
            return;
        }
        EmployeeSalaryEditView employeeSalaryEditView = getView();
        if (employeeSalaryEditView != null) {
            employeeSalaryEditView.setAccountFieldsVisible(false);
        }
    }

    /**
     * The index must come from the list last shown by setBankNames; a value outside banks throws
     * from List.get.
     */
    public final void selectBank(int index) {
        BankInfo bank = this.banks.get(index);
        // In the copy mask a set bit keeps the current value: 121 is binary 1111001, so only the
        // second and third fields, bic and bank name, are replaced.
        this.draft = Employee.TordaRen.copy$default(
                this.draft,
                null,
                bank.getBic(),
                bank.getName(),
                null,
                null,
                null,
                null,
                121,
                null
        );
        EmployeeSalaryEditView employeeSalaryEditView = getView();
        if (employeeSalaryEditView != null) {
            employeeSalaryEditView.setBankName(bank.getName());
        }
        EmployeeSalaryEditView employeeSalaryEditView2 = getView();
        if (employeeSalaryEditView2 != null) {
            employeeSalaryEditView2.setBic(bank.getBic());
        }
        EmployeeSalaryEditView employeeSalaryEditView3 = getView();
        if (employeeSalaryEditView3 != null) {
            // The pick list closes once a bank is chosen, and updateSaveEnabled then compares the
            // draft holding the new bic and name.
            employeeSalaryEditView3.hideBankList();
        }
        updateSaveEnabled();
    }

    public final void setPayMethodId(String payMethodId) {
        Intrinsics.checkNotNullParameter(payMethodId, "payMethodId");
        // Mask 126 is binary 1111110, so only the first field, the pay method id, is replaced.
        this.draft = Employee.TordaRen.copy$default(this.draft, payMethodId, null, null, null, null, null, null, 126, null);
        updateSaveEnabled();
    }

    public final void setSalary(String salary) {
        Intrinsics.checkNotNullParameter(salary, "salary");
        // Mask 111 is binary 1101111, so only the fifth field, the salary, is replaced.
        this.draft = Employee.TordaRen.copy$default(this.draft, null, null, null, null, salary, null, null, 111, null);
        updateSaveEnabled();
    }

    public final void setAmountType(int amountType) {
        // Mask 95 is binary 1011111, so only the sixth field, the amount type, is replaced.
        this.draft = Employee.TordaRen.copy$default(this.draft, null, null, null, null, null, amountType, null, 95, null);
        updateSaveEnabled();
    }

    public final void setFlag(boolean fixedSalary) {
        // Mask 63 is binary 0111111, so only the seventh field, the boolean flag, is replaced.
        this.draft = Employee.TordaRen.copy$default(this.draft, null, null, null, null, null, null, Boolean.valueOf(fixedSalary), 63, null);
        updateSaveEnabled();
    }

    public final void onAccountChanged(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Mask 119 is binary 1110111, so only the account is replaced; the draft takes the new
        // value even when it is then reported invalid.
        this.draft = Employee.TordaRen.copy$default(this.draft, null, null, null, account, null, null, null, 119, null);
        // For example "40817..." passes, "12345" shows the error, and "4081" is not checked
        // because it is shorter than 5 characters; no error is cleared here when the account
        // becomes valid.
        if (account.length() >= 5 && !containsForbiddenPrefix(account)) {
            EmployeeSalaryEditView employeeSalaryEditView = getView();
            if (employeeSalaryEditView != null) {
                String string = this.ctx.getString(ResourceIds.invalidAccount);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                employeeSalaryEditView.showAccountError(string);
            }
        }
        updateSaveEnabled();
    }

    /**
     * Checks run in a fixed order and the first failure shows its error and stops, so only one
     * field error appears per attempt.
     */
    public final void submit(boolean keepOpen) {
        // When the interactor's isOn() returns true, nothing is saved and only actionUnavailable
        // is shown.
        if (getInteractor().isOn()) {
            EmployeeSalaryEditView employeeSalaryEditView = getView();
            if (employeeSalaryEditView != null) {
                employeeSalaryEditView.showErrorById(ResourceIds.actionUnavailable);
                return;
            }
            return;
        }
        Employee.TordaRen project = this.draft;
        // Without an account no field is validated; the contract is deleted through saveEmployee.
        if (!this.hasAccount) {
            EmployeeSalaryEditView employeeSalaryEditView2 = getView();
            if (employeeSalaryEditView2 != null) {
                employeeSalaryEditView2.setLoading(true);
            }
            saveEmployee(keepOpen);
            return;
        }
        String bic = project.getBic();
        if (bic == null || StringsKt.isBlank(bic)) {
            EmployeeSalaryEditView employeeSalaryEditView3 = getView();
            if (employeeSalaryEditView3 != null) {
                String string = this.ctx.getString(ResourceIds.fieldRequired);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                employeeSalaryEditView3.showBicError(string);
                return;
            }
            return;
        }
        String account = project.getAccount();
        if (account == null || StringsKt.isBlank(account)) {
            EmployeeSalaryEditView employeeSalaryEditView4 = getView();
            if (employeeSalaryEditView4 != null) {
                String string2 = this.ctx.getString(ResourceIds.fieldRequired);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                employeeSalaryEditView4.showAccountError(string2);
                return;
            }
            return;
        }
        String salary = project.getSalary();
        if (salary == null || StringsKt.isBlank(salary)) {
            EmployeeSalaryEditView employeeSalaryEditView5 = getView();
            if (employeeSalaryEditView5 != null) {
                String string3 = this.ctx.getString(ResourceIds.fieldRequired);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                employeeSalaryEditView5.showSalaryError(string3);
                return;
            }
            return;
        }
        // bic is known to be non-blank here; for example an 8-character BIC fails with the
        // bicNotFound message formatted with that BIC.
        if (project.getBic().length() < 9) {
            EmployeeSalaryEditView employeeSalaryEditView6 = getView();
            if (employeeSalaryEditView6 != null) {
                String string4 = this.ctx.getString(ResourceIds.bicNotFound, project.getBic());
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                employeeSalaryEditView6.showBicError(string4);
                return;
            }
            return;
        }
        EmployeeSalaryEditView employeeSalaryEditView7 = getView();
        if (employeeSalaryEditView7 != null) {
            employeeSalaryEditView7.setLoading(true);
        }
        // The draft is passed by reference, the same object as project.
        saveProject(this.draft, keepOpen);
    }

    /**
     * Pipeline for typed BIC text: convert to String, clear the bank name on change, debounce,
     * keep only 9-character values, store them in the draft, then look up the bank name and apply
     * the result. Each step that touches the view or the draft is moved to the main thread, and
     * network steps to the io scheduler.
     */
    public final void bindBicInput(Observable<CharSequence> bankBic) {
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");

        // The first emitted value is dropped and never reaches the pipeline.
        Observable<CharSequence> observableSkip = bankBic.skip(1L);
        final Function1 charSequenceToString = CharSequenceToString.INSTANCE;
        Observable observableObserveOn = observableSkip
                .map(value -> mapToString(charSequenceToString, value))
                .observeOn(AndroidSchedulers.mainThread());

        // Clears the bank name as soon as the typed BIC differs from the stored one
        final class ClearBankNameOnBicChange extends Lambda implements Function1 {
            ClearBankNameOnBicChange() {
                super(1);
            }

            /**
             * Compares with the draft before StoreBic updates it, so any edit away from the stored
             * BIC blanks the bank name at once, before the debounce.
             */
            public final void invoke(String newBic) {
                if (!Intrinsics.areEqual(TordaRenPresenter.this.draft.getBic(), newBic)) {
                    EmployeeSalaryEditView employeeSalaryEditView = TordaRenPresenter.this.getView();
                    if (employeeSalaryEditView != null) {
                        employeeSalaryEditView.setBankName(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }
        }
        final ClearBankNameOnBicChange clearBankNameOnBicChange = new ClearBankNameOnBicChange();
        // debounce passes a value only after 400 ms without a newer one, and distinctUntilChanged
        // then drops a value equal to the last one passed, such as typing a character and deleting
        // it within that window.
        Observable observableDistinctUntilChanged = observableObserveOn
                .doOnNext(value -> acceptBicInput(clearBankNameOnBicChange, value))
                .observeOn(Schedulers.io())
                .debounce(400L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged();
        final Function1 nineCharValidator = NineCharValidator.INSTANCE;
        // Shorter or longer values stop here, so a partial BIC never reaches the draft or the
        // server.
        Observable observableFilter = observableDistinctUntilChanged.filter(value -> mapBicFilter(nineCharValidator, value));

        final class StoreBic extends Lambda implements Function1 {
            StoreBic() {
                super(1);
            }

            public final void invoke(String newBic) {
                TordaRenPresenter.this.draft = Employee.TordaRen.copy$default(TordaRenPresenter.this.draft, null, newBic, null, null, null, null, null, 125, null);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }
        }
        final StoreBic storeBic = new StoreBic();
        // The draft is written on the main thread, then work returns to the io scheduler for the
        // lookup.
        Observable observableDoOnNext = observableFilter
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(value -> acceptTenth(storeBic, value))
                .observeOn(Schedulers.io());
        final BicChecker bicChecker = new BicChecker(this);
        // switchMapSingle disposes of the pending lookup when a newer BIC arrives, so only the
        // latest BIC's result reaches HandleBicResult.
        Observable observableSwitchMapSingle = observableDoOnNext.switchMapSingle(value -> mapCheckBic(bicChecker, value));
        Intrinsics.checkNotNullExpressionValue(observableSwitchMapSingle, "switchMapSingle(...)");
        Observable<Result<String>> observableAdapt = ObservableAdapter.adapt(observableSwitchMapSingle);

        final class HandleBicResult extends Lambda implements Function1 {
            HandleBicResult() {
                super(1);
            }

            /**
             * Success puts the name both in the view and in the draft; Failure, including the
             * empty-name case from checkBankBic, is logged and its message shown. In both cases
             * the list is hidden and the save state recomputed, since StoreBic may have changed
             * the draft.
             */
            public final void invoke(Result<String> result) {
                if (result instanceof Success) {
                    String name = (String) ((Success) result).getValue();
                    EmployeeSalaryEditView employeeSalaryEditView = TordaRenPresenter.this.getView();
                    if (employeeSalaryEditView != null) {
                        employeeSalaryEditView.setBankName(name);
                    }
                    TordaRenPresenter.this.draft = Employee.TordaRen.copy$default(TordaRenPresenter.this.draft, null, null, name, null, null, null, null, 123, null);
                } else if (result instanceof Failure) {
                    Logger.error$default(TordaRenPresenter.this, "Ошибка поиска наименования по БИК", null, 2, null);
                    EmployeeSalaryEditView employeeSalaryEditView2 = TordaRenPresenter.this.getView();
                    if (employeeSalaryEditView2 != null) {
                        employeeSalaryEditView2.showMessage(((Failure) result).getMessage());
                    }
                    ((Failure) result).getMessage();
                }
                EmployeeSalaryEditView employeeSalaryEditView3 = TordaRenPresenter.this.getView();
                if (employeeSalaryEditView3 != null) {
                    employeeSalaryEditView3.hideBankList();
                }
                TordaRenPresenter.this.updateSaveEnabled();
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Result<String>) obj);
                return Unit.INSTANCE;
            }
        }
        final HandleBicResult handleBicResult = new HandleBicResult();
        Consumer consumer = value -> acceptBicResult(handleBicResult, value);

        final class LogBicError extends Lambda implements Function1 {
            LogBicError() {
                super(1);
            }

            /**
             * Runs only when the stream itself errors, which ends the subscription, so later BIC
             * input is not processed until bindBicInput is called again.
             */
            public final void invoke(Throwable th) {
                Logger.error$default(TordaRenPresenter.this, "Ошибка обработки изменения БИК", null, 2, null);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final LogBicError logBicError = new LogBicError();
        Disposable disposableSubscribe = observableAdapt.subscribe(consumer, value -> acceptBicError(logBicError, value));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Pipeline for typed bank names: debounce, convert to String, drop repeats and the draft's
     * current name, then search and fill the pick list from the newest result.
     */
    public final void bindBankNameInput(Observable<CharSequence> bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");

        // Unlike the BIC stream, debounce runs before conversion to String and with no main-thread
        // step, since nothing here touches the view or draft before the result.
        Observable<CharSequence> observableDebounce = bankName.skip(1L).debounce(400L, TimeUnit.MILLISECONDS);
        final Function1 charSequenceToStringSecond = CharSequenceToStringSecond.INSTANCE;
        Observable observableDistinctUntilChanged = observableDebounce
                .map(value -> mapNameInput(charSequenceToStringSecond, value))
                .distinctUntilChanged();

        final class IsBankNameChanged extends Lambda<Boolean> implements Function1<String, Boolean> {
            IsBankNameChanged() {
                super(1);
            }

            @Override
            public final Boolean invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Text equal to the draft's bank name, such as a name stored by selectBank or the
                // BIC lookup, is dropped so it does not start a search.
                return Boolean.valueOf(!Intrinsics.areEqual(TordaRenPresenter.this.draft.getBankName(), it));
            }
        }
        final IsBankNameChanged isBankNameChanged = new IsBankNameChanged();
        Observable observableFilter = observableDistinctUntilChanged.filter(value -> filterNameInput(isBankNameChanged, value));
        final BankInfoSearcher bankInfoSearcher = new BankInfoSearcher(this);
        // A newer query disposes of the pending search, so only the latest query's banks are
        // applied.
        Observable observableSwitchMapSingle = observableFilter.switchMapSingle(value -> mapPayMethod(bankInfoSearcher, value));
        Intrinsics.checkNotNullExpressionValue(observableSwitchMapSingle, "switchMapSingle(...)");
        Observable<Result<List<BankInfo>>> observableAdapt = ObservableAdapter.adapt(observableSwitchMapSingle);

        final class ApplyBankSearchResult extends Lambda implements Function1 {
            ApplyBankSearchResult() {
                super(1);
            }

            /**
             * Any non-Success result clears banks together with the shown names, so selectBank
             * cannot index a stale list.
             */
            public final void invoke(Result<List<BankInfo>> result) {
                if (!(result instanceof Success)) {
                    TordaRenPresenter.this.banks = CollectionsKt.emptyList();
                    EmployeeSalaryEditView employeeSalaryEditView = TordaRenPresenter.this.getView();
                    if (employeeSalaryEditView != null) {
                        employeeSalaryEditView.setBankNames(CollectionsKt.emptyList());
                    }
                    EmployeeSalaryEditView employeeSalaryEditView2 = TordaRenPresenter.this.getView();
                    if (employeeSalaryEditView2 != null) {
                        employeeSalaryEditView2.hideBankList();
                        return;
                    }
                    return;
                }
                TordaRenPresenter.this.banks = (List) ((Success) result).getValue();
                EmployeeSalaryEditView employeeSalaryEditView3 = TordaRenPresenter.this.getView();
                if (employeeSalaryEditView3 != null) {
                    List<BankInfo> foundBanks = TordaRenPresenter.this.banks;
                    // collectionSizeOrDefault sizes the ArrayList from the list's size, using 10
                    // only for a non-collection.
                    ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(foundBanks, 10));
                    for (BankInfo bank : foundBanks) {
                        names.add(bank.getName());
                    }
                    employeeSalaryEditView3.setBankNames(names);
                }
                // An empty search, including the short-query and same-name cases from
                // searchBankInfo, hides the list instead of showing an empty one.
                if (TordaRenPresenter.this.banks.isEmpty()) {
                    EmployeeSalaryEditView employeeSalaryEditView4 = TordaRenPresenter.this.getView();
                    if (employeeSalaryEditView4 != null) {
                        employeeSalaryEditView4.hideBankList();
                        return;
                    }
                    return;
                }
                EmployeeSalaryEditView employeeSalaryEditView5 = TordaRenPresenter.this.getView();
                if (employeeSalaryEditView5 != null) {
                    employeeSalaryEditView5.showBankList();
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Result<List<BankInfo>>) obj);
                return Unit.INSTANCE;
            }
        }
        final ApplyBankSearchResult applyBankSearchResult = new ApplyBankSearchResult();
        Consumer consumer = value -> acceptFirst(applyBankSearchResult, value);

        final class IgnoreSearchError extends Lambda implements Function1 {
            IgnoreSearchError() {
                super(1);
            }

            /**
             * Stream errors are swallowed; the subscription still ends, so bank-name input stops
             * being searched.
             */
            public final void invoke(Throwable th) {
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final IgnoreSearchError ignoreSearchError = new IgnoreSearchError();
        Disposable disposableSubscribe = observableAdapt.subscribe(consumer, value -> acceptSecond(ignoreSearchError, value));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Each call starts a new load and adds its disposable; results always show the stored
     * TordaRen, not the draft.
     */
    private final void loadSalaryData() {
        Single<List<NdflRateModel>> singleListStatements = getInteractor().listStatements();
        final BankTransformer bankTransformer = new BankTransformer(NdflRateMapper.INSTANCE);
        Single singleMap = singleListStatements.map(value -> mapFirstList(bankTransformer, value));
        Intrinsics.checkNotNullExpressionValue(singleMap, "map(...)");
        Single<List<PayMethodModel>> singleListContracts = getInteractor().listContracts();
        final BankTypeTransformer bankTypeTransformer = new BankTypeTransformer(ItemMapper.INSTANCE);
        Single singleMap2 = singleListContracts.map(value -> mapSecondList(bankTypeTransformer, value));
        Intrinsics.checkNotNullExpressionValue(singleMap2, "map(...)");
        Singles singles = Singles.INSTANCE;
        Single singleFirst = singleMap.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(singleFirst, "subscribeOn(...)");
        Single singleSecond = singleMap2.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(singleSecond, "subscribeOn(...)");
        // zip emits one Pair once both requests finish, and if either fails the combined Single
        // fails and ShowBankListError runs.
        Single singleZip = ObservableUtils.wrap(singles.zip(singleFirst, singleSecond));

        final class ShowSalaryDataLoading extends Lambda implements Function1 {
            ShowSalaryDataLoading() {
                super(1);
            }

            public final void invoke(Disposable disposable) {
                EmployeeSalaryEditView employeeSalaryEditView = TordaRenPresenter.this.getView();
                if (employeeSalaryEditView != null) {
                    employeeSalaryEditView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        final ShowSalaryDataLoading showSalaryDataLoading = new ShowSalaryDataLoading();
        // The loading state starts on subscribe, and finishLoading runs on success, error or
        // disposal, setting account-field visibility from hasAccount at that moment.
        Single singleFinally = singleZip
                .doOnSubscribe(value -> acceptSeventh(showSalaryDataLoading, value))
                .doFinally(() -> finishLoading(this));

        final class ShowBankLists extends Lambda implements Function1 {
            ShowBankLists() {
                super(1);
            }

            public final void invoke(Pair<? extends List<NdflRateUiModel>, ? extends List<PayMethod>> pair) {
                // component1 holds the mapped tax rates and component2 the pay methods, in the
                // order given to zip.
                List<NdflRateUiModel> taxes = (List) pair.component1();
                List<PayMethod> methods = (List) pair.component2();
                EmployeeSalaryEditView employeeSalaryEditView = TordaRenPresenter.this.getView();
                if (employeeSalaryEditView != null) {
                    Employee.TordaRen tordaRen = TordaRenPresenter.this.employee.getTordaRen();
                    Intrinsics.checkNotNull(taxes);
                    Intrinsics.checkNotNull(methods);
                    employeeSalaryEditView.showSalaryData(tordaRen, taxes, methods);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Pair<? extends List<NdflRateUiModel>, ? extends List<PayMethod>>) obj);
                return Unit.INSTANCE;
            }
        }
        final ShowBankLists showBankLists = new ShowBankLists();
        Consumer consumer = value -> acceptEighth(showBankLists, value);

        final class ShowBankListError extends Lambda implements Function1 {
            ShowBankListError() {
                super(1);
            }

            /**
             * Any load failure, from either request, shows the same errorLoading message.
             */
            public final void invoke(Throwable th) {
                EmployeeSalaryEditView view = TordaRenPresenter.this.getView();
                if (view != null) {
                    view.showErrorById(ResourceIds.errorLoading);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final ShowBankListError showBankListError = new ShowBankListError();
        Disposable disposableSubscribe = singleFinally.subscribe(consumer, value -> acceptNinth(showBankListError, value));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Case-sensitive prefix match that returns true on the first hit; an empty account matches
     * none of the prefixes and returns false.
     */
    private final boolean containsForbiddenPrefix(String account) {
        for (String prefix : accountPrefixes) {
            if (StringsKt.startsWith(account, prefix, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an already-successful empty list without a request when the query is under 3
     * characters or equals the draft's bank name, e.g. "ab" or the name just chosen.
     */
    private final Single<Result<List<BankInfo>>> searchBankInfo(String query) {
        if (query.length() < 3 || Intrinsics.areEqual(this.draft.getBankName(), query)) {
            Single<Result<List<BankInfo>>> singleJust = Single.just(Result.Companion.success(CollectionsKt.emptyList()));
            Intrinsics.checkNotNull(singleJust);
            return singleJust;
        }
        // Server errors go through ErrorMapperSecond, and a received list is wrapped by
        // BankListMapper in a successful Result.
        Single singleMapErrors = SingleErrorsKt.mapErrors(getInteractor().listRates(query), ErrorMapperSecond.INSTANCE);
        final Function1 bankListMapper = BankListMapper.INSTANCE;
        Single<Result<List<BankInfo>>> singleSubscribeOn =
                singleMapErrors.map(value -> mapBankResult(bankListMapper, value)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNull(singleSubscribeOn);
        return singleSubscribeOn;
    }

    /**
     * Fetches the name for a BIC; an empty name is turned into a Failure whose message is
     * bicNotFound formatted with this BIC.
     */
    private final Single<Result<String>> checkBankBic(String bic) {
        Single singleWrap = ObservableUtils.wrap(getInteractor().getRateName(bic));

        // An empty name from the server means no bank is known for this BIC
        final class BankNameMapper extends Lambda<Result<String>> implements Function1<String, Result<String>> {
            BankNameMapper() {
                super(1);
            }

            @Override
            public final Result<String> invoke(String bankName) {
                Intrinsics.checkNotNullParameter(bankName, "bankName");
                Result result;
                // Any non-empty name, even whitespace, counts as found.
                if (bankName.length() > 0) {
                    result = Result.Companion.success(bankName);
                } else {
                    Result.Companion companion = Result.Companion;
                    String string = TordaRenPresenter.this.ctx.getString(ResourceIds.bicNotFound, bic);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    result = Result.Companion.failure$default(companion, string, null, 2, null);
                }
                return result;
            }
        }
        final BankNameMapper bankNameMapper = new BankNameMapper();
        Single<Result<String>> singleMap =
                singleWrap.map(value -> mapBankName(bankNameMapper, value));
        Intrinsics.checkNotNullExpressionValue(singleMap, "map(...)");
        return singleMap;
    }

    /**
     * Path for an employee without an account: deletes the employee's contract by id and, on
     * completion, applyEmployeeSave resets the stored project.
     */
    private final void saveEmployee(boolean keepOpen) {
        Completable completableAdapt =
                CompletableAdapter.adapt(getInteractor().deleteContract(this.employee.getId()));

        final class ShowEmployeeSaveLoading extends Lambda implements Function1 {
            ShowEmployeeSaveLoading() {
                super(1);
            }

            public final void invoke(Disposable disposable) {
                EmployeeSalaryEditView employeeSalaryEditView = TordaRenPresenter.this.getView();
                if (employeeSalaryEditView != null) {
                    employeeSalaryEditView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        final ShowEmployeeSaveLoading showEmployeeSaveLoading = new ShowEmployeeSaveLoading();
        Consumer consumer = value -> acceptFifth(showEmployeeSaveLoading, value);
        // submit already set the loading state; doOnSubscribe sets it again and doFinally clears
        // it on completion, error or disposal, before errors are mapped.
        Completable completableFinally = completableAdapt.doOnSubscribe(consumer).doFinally(() -> hideProgressAfter(this));
        Intrinsics.checkNotNullExpressionValue(completableFinally, "doFinally(...)");
        Completable completableMapErrors =
                CompletableErrorsKt.mapErrors(completableFinally, ErrorMapper.INSTANCE);
        // Runs only on completion; errors go to ShowEmployeeSaveError instead.
        Action action = () -> applyEmployeeSave(this, keepOpen);

        final class ShowEmployeeSaveError extends Lambda implements Function1 {
            ShowEmployeeSaveError() {
                super(1);
            }

            public final void invoke(Throwable th) {
                EmployeeSalaryEditView view = TordaRenPresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(th);
                    // toApiError gets errorSaving as the resource id to use with the error.
                    view.showError(ThrowableKt.toApiError(th, ResourceIds.errorSaving));
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final ShowEmployeeSaveError showEmployeeSaveError = new ShowEmployeeSaveError();
        Disposable disposableSubscribe = completableMapErrors.subscribe(action, value -> acceptSixth(showEmployeeSaveError, value));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Sends newTordaRen, converted by SalaryProjectMapper, as the update for this employee's
     * contract.
     */
    private final void saveProject(Employee.TordaRen newTordaRen, boolean keepOpen) {
        Completable completableAdapt =
                CompletableAdapter.adapt(getInteractor().updateContract(this.employee.getId(), SalaryProjectMapper.INSTANCE.map(newTordaRen)));

        final class ShowProjectSaveLoading extends Lambda implements Function1 {
            ShowProjectSaveLoading() {
                super(1);
            }

            public final void invoke(Disposable disposable) {
                EmployeeSalaryEditView employeeSalaryEditView = TordaRenPresenter.this.getView();
                if (employeeSalaryEditView != null) {
                    employeeSalaryEditView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        final ShowProjectSaveLoading showProjectSaveLoading = new ShowProjectSaveLoading();
        Consumer consumer = value -> acceptThird(showProjectSaveLoading, value);
        // Loading is cleared by doFinally whether the update completes, fails or is disposed.
        Completable completableFinally = completableAdapt.doOnSubscribe(consumer).doFinally(() -> hideProgress(this));
        Intrinsics.checkNotNullExpressionValue(completableFinally, "doFinally(...)");
        Completable completableMapErrors =
                CompletableErrorsKt.mapErrors(completableFinally, ErrorIgnorer.INSTANCE);
        // newTordaRen is captured here, so later draft edits made during the request do not change
        // what is stored on success.
        Action action = () -> applyTordaRen(this, newTordaRen, keepOpen);

        final class ShowSaveError extends Lambda implements Function1 {
            ShowSaveError() {
                super(1);
            }

            public final void invoke(Throwable th) {
                EmployeeSalaryEditView view = TordaRenPresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(th);
                    view.showError(ThrowableKt.toApiError(th, ResourceIds.errorSaving));
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final ShowSaveError showSaveError = new ShowSaveError();
        Disposable disposableSubscribe = completableMapErrors.subscribe(action, value -> acceptFourth(showSaveError, value));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Enabled when there is no account but the stored salary is non-null, or when the draft
     * differs from the stored TordaRen. For example, with hasAccount false and stored salary "100"
     * it is enabled even with an unchanged draft.
     */
    private final void updateSaveEnabled() {
        EmployeeSalaryEditView employeeSalaryEditView = getView();
        if (employeeSalaryEditView != null) {
            employeeSalaryEditView.setSaveEnabled((!this.hasAccount && this.employee.getTordaRen().getSalary() != null) || !Intrinsics.areEqual(this.draft, this.employee.getTordaRen()));
        }
    }

    /**
     * Static entry point that lets BicChecker reach the private checkBankBic.
     */
    public static final Single access$checkBankBic(TordaRenPresenter presenter, String bic) {
        return presenter.checkBankBic(bic);
    }

    /**
     * Static entry point that lets BankInfoSearcher reach the private searchBankInfo.
     */
    public static final Single access$searchBankInfo(TordaRenPresenter presenter, String query) {
        return presenter.searchBankInfo(query);
    }

    /**
     * doFinally action of saveProject; it only clears the loading state.
     */
    private static final void hideProgress(TordaRenPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        EmployeeSalaryEditView employeeSalaryEditView = presenter.getView();
        if (employeeSalaryEditView != null) {
            employeeSalaryEditView.setLoading(false);
        }
    }

    /**
     * doFinally action of saveEmployee; same effect as hideProgress.
     */
    private static final void hideProgressAfter(TordaRenPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        EmployeeSalaryEditView employeeSalaryEditView = presenter.getView();
        if (employeeSalaryEditView != null) {
            employeeSalaryEditView.setLoading(false);
        }
    }

    /**
     * Completion action of saveEmployee: reports success, disables save, empties the stored
     * project and shows the updated employee.
     */
    private static final void applyEmployeeSave(
            TordaRenPresenter presenter,
            boolean keepOpen) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        EmployeeSalaryEditView employeeSalaryEditView = presenter.getView();
        if (employeeSalaryEditView != null) {
            employeeSalaryEditView.showMessageById(ResourceIds.dataSaved);
        }
        EmployeeSalaryEditView employeeSalaryEditView2 = presenter.getView();
        if (employeeSalaryEditView2 != null) {
            employeeSalaryEditView2.setSaveEnabled(false);
        }
        // Mask 111 leaves only the salary bit clear and passes null for it, so the new draft is
        // the old stored project with its salary removed.
        Employee.TordaRen project = Employee.TordaRen.copy$default(
                presenter.employee.getTordaRen(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                111,
                null
        );
        // Mask 16255 is binary 11111101111111; only the eighth field is replaced, here with an
        // empty TordaRen.
        presenter.employee = Employee.copy$default(
                presenter.employee,
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                Employee.TordaRen.Companion.empty(),
                null,
                false,
                false,
                false,
                false,
                false,
                16255,
                null
        );
        // The draft is set from the pre-reset project, so it differs from the now-empty stored
        // value.
        presenter.draft = project;
        EmployeeSalaryEditView employeeSalaryEditView3 = presenter.getView();
        if (employeeSalaryEditView3 != null) {
            employeeSalaryEditView3.showEmployee(presenter.employee);
        }
        // The view is closed only when keepOpen is true.
        if (keepOpen) {
            EmployeeSalaryEditView employeeSalaryEditView4 = presenter.getView();
            if (employeeSalaryEditView4 != null) {
                employeeSalaryEditView4.close();
            }
        }
    }

    /**
     * Stores newTordaRen as the employee's project and shows the updated employee.
     */
    private static final void applyTordaRen(
            TordaRenPresenter presenter, Employee.TordaRen newTordaRen, boolean keepOpen) {
        // draft is not changed here; only the stored employee is updated.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(newTordaRen, "$newTordaRen");
        EmployeeSalaryEditView employeeSalaryEditView = presenter.getView();
        if (employeeSalaryEditView != null) {
            employeeSalaryEditView.showMessageById(ResourceIds.dataSaved);
        }
        // Same mask 16255 as in applyEmployeeSave, replacing only the eighth field, here with the
        // project that was sent.
        presenter.employee = Employee.copy$default(
                presenter.employee,
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                newTordaRen,
                null,
                false,
                false,
                false,
                false,
                false,
                16255,
                null
        );
        EmployeeSalaryEditView employeeSalaryEditView2 = presenter.getView();
        if (employeeSalaryEditView2 != null) {
            employeeSalaryEditView2.setSaveEnabled(false);
        }
        EmployeeSalaryEditView employeeSalaryEditView3 = presenter.getView();
        if (employeeSalaryEditView3 != null) {
            employeeSalaryEditView3.showEmployee(presenter.employee);
        }
        if (keepOpen) {
            EmployeeSalaryEditView employeeSalaryEditView4 = presenter.getView();
            if (employeeSalaryEditView4 != null) {
                employeeSalaryEditView4.close();
            }
        }
    }

    /**
     * Adapters like this one let RxJava's functional interfaces call a Kotlin Function1; each
     * rejects a null function and, where checked, a null value, then casts the result to the type
     * the operator expects.
     */
    private static final Result mapBankResult(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Result) p0.invoke(value);
    }

    private static final Result mapBankName(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Result) p0.invoke(value);
    }

    /**
     * Bit 1 of mask marks keepOpen as omitted, so a mask of 1 submits with keepOpen false; marker
     * is not read.
     */
    public static void requestSaveDefault$default(
            TordaRenPresenter tordaRenPresenter,
            boolean keepOpen,
            int mask,
            Object marker) {
        if ((mask & 1) != 0) {
            keepOpen = false;
        }
        tordaRenPresenter.submit(keepOpen);
    }

    /**
     * Consumer bridges for RxJava callbacks; each just invokes the given Function1 and drops its
     * Unit result.
     */
    private static final void acceptFirst(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(value);
    }

    private static final void acceptSecond(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(value);
    }

    /**
     * Supplies the SingleSource that switchMapSingle needs for each bank-name query.
     */
    private static final SingleSource mapPayMethod(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) p0.invoke(value);
    }

    private static final void acceptThird(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(value);
    }

    private static final void acceptFourth(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(value);
    }

    private static final void acceptFifth(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(value);
    }

    private static final void acceptSixth(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(value);
    }

    /**
     * Used in loadSalaryData to apply a list mapper inside Single.map; the cast expects the
     * Function1 to return a List.
     */
    private static final List mapFirstList(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) p0.invoke(value);
    }

    private static final List mapSecondList(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) p0.invoke(value);
    }

    private static final void acceptSeventh(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(value);
    }

    /**
     * doFinally action of loadSalaryData; it reads hasAccount at completion, so a setUseAccount
     * call during the load decides visibility.
     */
    private static final void finishLoading(TordaRenPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        EmployeeSalaryEditView employeeSalaryEditView = presenter.getView();
        if (employeeSalaryEditView != null) {
            employeeSalaryEditView.setAccountFieldsVisible(presenter.hasAccount);
        }
        EmployeeSalaryEditView employeeSalaryEditView2 = presenter.getView();
        if (employeeSalaryEditView2 != null) {
            employeeSalaryEditView2.setLoading(false);
        }
    }

    private static final void acceptEighth(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(value);
    }

    private static final void acceptNinth(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(value);
    }

    private static final void acceptTenth(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(value);
    }

    /**
     * Supplies the SingleSource for each 9-character BIC in switchMapSingle.
     */
    private static final SingleSource mapCheckBic(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) p0.invoke(value);
    }

    private static final void acceptBicResult(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(value);
    }

    private static final void acceptBicError(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(value);
    }

    /**
     * Map step of the BIC stream; the cast relies on the Function1 returning a String.
     */
    private static final String mapToString(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) p0.invoke(value);
    }

    private static final void acceptBicInput(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(value);
    }

    /**
     * Unboxes the predicate's Boolean; NineCharValidator always returns a non-null value, so
     * unboxing does not fail.
     */
    private static final boolean mapBicFilter(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) p0.invoke(value);
    }

    private static final String mapNameInput(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) p0.invoke(value);
    }

    /**
     * Filter step of the bank-name stream; the result comes from IsBankNameChanged and is unboxed
     * the same way.
     */
    private static final boolean filterNameInput(Function1 p0, Object value) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) p0.invoke(value);
    }
}
