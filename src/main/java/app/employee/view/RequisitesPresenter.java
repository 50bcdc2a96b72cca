/*
 * Drives the screen that adds, edits or deletes one bank requisite of a contractor. attachView
 * starts the first load: an existing requisite is fetched and its bank resolved by BIC, otherwise
 * the blank model is shown. Two input paths then resolve banks. onBicChanged looks up a complete
 * BIC, and bindBicSearch turns debounced text into a search whose hits are each enriched through
 * loadBankByBic. Both paths end in onBankSelected, which branches on whether the bank is a federal
 * treasury. The fields state, banks and currentBic are shared by these paths, and each state
 * change is pushed to the view through showEmployee.
 */
package app.employee.view;

import app.documents6.BankInfo;
import app.api2.ContactApi;
import app.base.BasePresenter;
import app.common.Result;
import result.Success;
import n9.OperationMapper;
import app.employee.model.AccountModel;
import model.AccountViewState;
import model.EditAccountParams;
import app.errors.ErrorTextException;
import app.model.thesaurus.RussianSwiftModel;
import app.model.TreasuryAccountModel;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import app.rx.ObservableAdapter;
import app.rx.SingleAdapter;
import rx.errors.CompletableErrorsKt;
import rx.errors.SingleErrorsKt;
import logging.Logger;
import app.util.StringExtKt;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Presenter for one contractor's bank requisite: it creates, edits or deletes it, looks banks up
 * by BIC and searches banks by text. State is replaced through copies, all of them made on the
 * main thread.
 */
public final class RequisitesPresenter
extends BasePresenter<EmployeeView, ContactApi> {
    /**
     * The starting model carries only the contractor id, and its details take their default.
     * currentBic starts empty, so the first search is never skipped as a repeat.
     */
    public RequisitesPresenter(ContactApi contactApi, EditAccountParams editAccountParams) {
        super(contactApi);
        this.params = editAccountParams;
        this.currentBic = StringExtKt.empty(StringCompanionObject.INSTANCE);
        this.banks = CollectionsKt.emptyList();
        this.state = new AccountViewState(new AccountModel(editAccountParams.getContractorId(), null, 2, null), false, true);
    }

    /**
     * These static accessors let the function classes in this package reach private members. The
     * setters write the fields directly and do not redraw the view.
     */
    public static final ContactApi access$getInteractor(RequisitesPresenter requisitesPresenter) {
        return requisitesPresenter.getInteractor();
    }

    public static final List access$getBanks$p(RequisitesPresenter requisitesPresenter) {
        return requisitesPresenter.banks;
    }

    public static final EmployeeView access$getView(RequisitesPresenter requisitesPresenter) {
        return requisitesPresenter.getView();
    }

    public static final void access$onBankSelected(RequisitesPresenter requisitesPresenter, BankInfo bankInfo) {
        requisitesPresenter.onBankSelected(bankInfo);
    }

    public static final Single<BankInfo> access$loadBankByBic(RequisitesPresenter requisitesPresenter, String string2) {
        return requisitesPresenter.loadBankByBic(string2);
    }

    public static final Single<Result<List<BankInfo>>> access$searchBankInfo(RequisitesPresenter requisitesPresenter, String string2) {
        return requisitesPresenter.searchBankInfo(string2);
    }

    public static final void access$setCurrentBic$p(RequisitesPresenter requisitesPresenter, String string2) {
        requisitesPresenter.currentBic = string2;
    }

    public static final void access$setState$p(RequisitesPresenter requisitesPresenter, AccountViewState accountViewState) {
        requisitesPresenter.state = accountViewState;
    }

    public static final void access$setBanks$p(RequisitesPresenter requisitesPresenter, List list) {
        requisitesPresenter.banks = list;
    }

    /**
     * Applies a bank that is not a federal treasury. It clears the suggestions shown through
     * showValidationErrors, then writes the bank's BIC and account into the details. An existing
     * bank name is kept, and the bank's own name is used only when the current one is empty: a
     * blank name with bank X becomes X, while a typed name stays.
     */
    private final void applyBankInfo(BankInfo bankInfo) {
        EmployeeView employeeView = this.getView();
        if (employeeView != null) {
            employeeView.showValidationErrors(CollectionsKt.emptyList());
        }
        String bankName = this.state.getModel().getDetails().getBankName();
        // The first two detail fields and the third view-state flag are left as they were, and the
        // second flag is reset to false.
        this.state = AccountViewState.copy$default(this.state, AccountModel.copy$default(this.state.getModel(), 0L, AccountModel.Details.copy$default(this.state.getModel().getDetails(), null, null, bankInfo.getBic(), bankName.length() == 0 ? bankInfo.getName() : bankName, bankInfo.getAccount(), 3, null), 1, null), false, false, 4, null);
        EmployeeView employeeView2 = this.getView();
        if (employeeView2 != null) {
            employeeView2.showEmployee(this.state);
        }
    }

    /**
     * Applies account n of a treasury bank. The bank name becomes the account's bank name, then
     * "//", then the bank's name, and the account number is copied. The flag is true only when
     * there are several accounts. For example, an account with bank name T under bank X gives
     * "T//X". n must be a valid index, or get throws.
     */
    private final void applyBankSelection(BankInfo bankInfo, int n) {
        String string2 = bankInfo.getBanks().get(n).getAccountNumber();
        String string3 = bankInfo.getBanks().get(n).getBankName();
        String string4 = bankInfo.getName();
        AccountViewState accountViewState = this.state;
        this.state = AccountViewState.copy$default(accountViewState, AccountModel.copy$default(accountViewState.getModel(), 0L, AccountModel.Details.copy$default(this.state.getModel().getDetails(), null, null, null, string3 + "//" + string4, string2, 7, null), 1, null), bankInfo.getBanks().size() > 1, false, 4, null);
        EmployeeView employeeView = this.getView();
        if (employeeView != null) {
            employeeView.showEmployee(this.state);
        }
    }

    /**
     * Empties only the account-number field of the details, keeping the other fields, resets the
     * second flag and redraws the view.
     */
    private final void clearBankName() {
        AccountViewState accountViewState = this.state;
        this.state = AccountViewState.copy$default(accountViewState, AccountModel.copy$default(accountViewState.getModel(), 0L, AccountModel.Details.copy$default(this.state.getModel().getDetails(), null, null, null, null, StringExtKt.empty(StringCompanionObject.INSTANCE), 15, null), 1, null), false, false, 4, null);
        EmployeeView employeeView = this.getView();
        if (employeeView != null) {
            employeeView.showEmployee(this.state);
        }
    }

    /**
     * The completion of updateContractor: it closes the screen when a view is attached.
     */
    private static final void closeView(RequisitesPresenter requisitesPresenter) {
        EmployeeView employeeView = requisitesPresenter.getView();
        if (employeeView != null) {
            employeeView.close();
        }
    }

    /**
     * The completion of deleteRequisite: the deleted message is issued before the view is closed.
     */
    private static final void finishDelete(RequisitesPresenter requisitesPresenter) {
        EmployeeView employeeView = requisitesPresenter.getView();
        if (employeeView != null) {
            employeeView.showMessageById(ResourceIds.requisite_deleted);
        }
        EmployeeView employeeView2 = requisitesPresenter.getView();
        if (employeeView2 != null) {
            employeeView2.close();
        }
    }

    /**
     * Handles a federal treasury bank. Its account numbers are shown as suggestions. A single
     * account is selected automatically. With several accounts, the flag is set and the model's
     * current account is selected again if it is in the list. An empty list selects nothing. Last,
     * a listener is installed so that a later choice in the view applies that position.
     */
    private final void handleBankResults(BankInfo bankInfo) {
        List<TreasuryAccountModel> accounts = bankInfo.getBanks();
        // The list is presized from the source size, and 10 is used when the size is unknown.
        ArrayList<String> accountNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (TreasuryAccountModel account : accounts) {
            accountNumbers.add(account.getAccountNumber());
        }
        this.showSuggestions(accountNumbers);
        int index = 0;
        // With exactly one account, both the view's selection and the state are set to index 0.
        if (accountNumbers.size() == 1) {
            EmployeeView employeeView = this.getView();
            if (employeeView != null) {
                employeeView.selectAccount(0);
            }
            this.applyBankSelection(bankInfo, 0);
        } else if (accountNumbers.size() > 1) {
            // The flag is set before the search, so when no account matches, the later
            // showEmployee still shows it.
            this.state = AccountViewState.copy$default(this.state, null, true, false, 5, null);
            // This is a linear search for the model's current account number: index stops at the
            // first match, or becomes -1 after the last element. For example, numbers [A, B] with
            // current B give index 1.
            Iterator<String> iterator = accountNumbers.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(iterator.next(), this.state.getModel().getDetails().getAccountNumber())) {
                    break;
                }
                ++index;
            }
            if (index != -1) {
                this.applyBankSelection(bankInfo, index);
            } else {
                EmployeeView employeeView = this.getView();
                if (employeeView != null) {
                    employeeView.showEmployee(this.state);
                }
            }
        }
        // The listener is set in every case, including an empty list, and it captures this
        // bankInfo, so positions refer to the list shown now.
        EmployeeView employeeView = this.getView();
        if (employeeView != null) {
            Function1<Integer, Unit> onItemSelected = position -> {
                this.applyBankSelection(bankInfo, position);
                return Unit.INSTANCE;
            };
            employeeView.setOnItemSelectedListener(onItemSelected);
        }
    }

    /**
     * Creates a new requisite through contactName, with errors translated by SaveErrorMapper.
     * Success goes to onSaved, and failure shows the error with the save-error resource. The
     * subscription is registered with addDisposable so the presenter owns it.
     */
    private final void invokeSaveSuccess(AccountModel accountModel) {
        Single<String> single = SingleAdapter.adapt(SingleErrorsKt.mapErrors(this.getInteractor().contactName(accountModel), SaveErrorMapper.INSTANCE));
        Disposable disposable = single.subscribe(this::onSaved, throwable -> {
            EmployeeView employeeView = this.getView();
            if (employeeView != null) {
                employeeView.showError(ThrowableKt.toApiError(throwable, ResourceIds.requisite_save_error));
            }
        });
        this.addDisposable(disposable);
    }

    /**
     * The params choose the first content. A requisite id means an existing requisite is loaded;
     * without one, currentBic is reset and the blank state is shown at once.
     */
    private final void loadInitialState() {
        if (this.params.getRequisiteId() != null) {
            this.loadSelectedContractor();
        } else {
            this.currentBic = StringExtKt.empty(StringCompanionObject.INSTANCE);
            EmployeeView employeeView = this.getView();
            if (employeeView != null) {
                employeeView.showEmployee(this.state);
            }
        }
    }

    /**
     * Loads the contractor on the io scheduler, maps it to its accounts and picks the one whose
     * requisite id matches the params. That model replaces state on the main thread before its
     * bank is looked up by BIC, and the resulting BankInfo goes through onBankSelected. Any
     * failure along the chain, including a missing requisite, shows the generic load error.
     */
    private final void loadSelectedContractor() {
        ContractorMapReference contractorMapper = new ContractorMapReference(OperationMapper.INSTANCE);
        Disposable disposable = this.getInteractor().loadContact(this.params.getContractorId())
                .subscribeOn(Schedulers.io())
                .map(contractorMapper::invoke)
                .map(accountModels -> {
                    for (AccountModel accountModel : accountModels) {
                        if (Intrinsics.areEqual(accountModel.getDetails().getRequisiteId(), this.params.getRequisiteId())) {
                            return accountModel;
                        }
                    }
                    // Throwing here fails the stream, so a requisite that is not in the list
                    // reaches the error consumer below.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(accountModel -> {
                    // state must hold the loaded model before loadBankByBic runs, because that
                    // method reads the current bank name from state.
                    this.state = AccountViewState.copy$default(this.state, accountModel, false, false, 6, null);
                    return this.loadBankByBic(accountModel.getDetails().getBankBic());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBankSelected, throwable -> {
                    EmployeeView employeeView = this.getView();
                    if (employeeView != null) {
                        employeeView.showErrorById(ResourceIds.requisite_load_error);
                    }
                });
        this.addDisposable(disposable);
    }

    /**
     * Resolves a BIC to a BankInfo with two requests. contactDetails returns the bank's swift
     * record, with errors passed through BankLookupErrorMapper. listContactHistory, called with
     * that record's BIC, returns its treasury accounts. If the second request fails,
     * LoadErrorHandler shows an error and the failure still propagates.
     */
    private final Single<BankInfo> loadBankByBic(String bic) {
        Single<RussianSwiftModel> single = SingleErrorsKt.mapErrors(this.getInteractor().contactDetails(bic), BankLookupErrorMapper.INSTANCE);
        return single.flatMap(result -> {
            Single<List<TreasuryAccountModel>> accounts = this.getInteractor().listContactHistory(result.getBic());
            PairWithContractor pairWithContractor = new PairWithContractor(result);
            LoadErrorHandler loadErrorHandler = new LoadErrorHandler(this);
            return accounts.map(pairWithContractor::invoke).doOnError(loadErrorHandler::invoke);
        }).observeOn(AndroidSchedulers.mainThread()).map(pair -> {
            RussianSwiftModel swiftModel = pair.component1();
            List<TreasuryAccountModel> accounts = pair.component2();
            // The bank name field is recomputed with ifEmptyOr from the current name and the swift
            // name, and the other detail fields stay as they were.
            this.state = AccountViewState.copy$default(this.state, AccountModel.copy$default(this.state.getModel(), 0L, AccountModel.Details.copy$default(this.state.getModel().getDetails(), null, null, null, StringExtKt.ifEmptyOr(this.state.getModel().getDetails().getBankName(), swiftModel.getName()), null, 23, null), 1, null), false, false, 6, null);
            // currentBic receives the bank name, not the BIC, and searchBankInfo compares queries
            // against it.
            this.currentBic = swiftModel.getName();
            return new BankInfo(swiftModel.getBic(), swiftModel.getName(), swiftModel.getAccount(), swiftModel.isFederal(), accounts);
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Branches on the treasury flag. Other banks are applied directly; treasury banks go through
     * their account list. An empty treasury list first empties the account number, and then
     * handleBankResults shows empty suggestions and installs the listener.
     */
    private final void onBankSelected(BankInfo bankInfo) {
        if (!bankInfo.isFederalTreasury()) {
            this.applyBankInfo(bankInfo);
            return;
        }
        if (bankInfo.getBanks().isEmpty()) {
            this.clearBankName();
        }
        this.handleBankResults(bankInfo);
    }

    /**
     * Applies hit n of the last search or BIC lookup, so n must index banks. It writes the bank's
     * name and BIC into the passed model in place and stores the name in currentBic, so the same
     * text is not searched again. It then stores a copy with an empty account number before
     * onBankSelected applies the bank.
     */
    public final void onBicChangedBank(AccountModel accountModel, int n) {
        BankInfo bankInfo = this.banks.get(n);
        accountModel.getDetails().setName(bankInfo.getName());
        accountModel.getDetails().setBic(bankInfo.getBic());
        this.currentBic = bankInfo.getName();
        EmployeeView employeeView = this.getView();
        if (employeeView != null) {
            employeeView.hideProgress();
        }
        this.state = AccountViewState.copy$default(this.state, AccountModel.copy$default(accountModel, 0L, AccountModel.Details.copy$default(accountModel.getDetails(), null, null, null, null, StringExtKt.empty(StringCompanionObject.INSTANCE), 15, null), 1, null), false, false, 6, null);
        this.onBankSelected(bankInfo);
    }

    /**
     * The success of invokeSaveSuccess closes the screen when a view is attached.
     */
    private final void onSaved(String string2) {
        EmployeeView employeeView = this.getView();
        if (employeeView != null) {
            employeeView.close();
        }
    }

    /**
     * Searches only when the query has at least three characters and differs from currentBic.
     * Other text yields an immediate empty success, which clears the suggestions: "04" sends no
     * request, while "044" does. Each hit is reloaded through BankInfoLoader so it carries its
     * accounts. Because flatMap merges results, the list follows the order in which lookups
     * finish, not the search order.
     */
    private final Single<Result<List<BankInfo>>> searchBankInfo(String query) {
        Single<Result<List<BankInfo>>> result;
        if (query.length() >= 3 && !Intrinsics.areEqual(query, this.currentBic)) {
            Single<List<BankInfo>> foundBanks = SingleErrorsKt.mapErrors(this.getInteractor().listContacts(query), SearchErrorMapper.INSTANCE);
            result = foundBanks.flatMap(banks -> {
                Observable<BankInfo> observable = Observable.fromIterable(banks);
                BankInfoLoader bankInfoLoader = new BankInfoLoader(this);
                return observable.<BankInfo>flatMap(bankInfoLoader::invoke).toList();
            }).map(SuccessWrapper.INSTANCE::invoke).subscribeOn(Schedulers.io());
        } else {
            result = Single.just(Result.Companion.success(CollectionsKt.emptyList()));
        }
        return result;
    }

    /**
     * Suggestions go through showValidationErrors, and applyBankInfo clears them the same way.
     */
    private final void showSuggestions(List<String> list) {
        EmployeeView employeeView = this.getView();
        if (employeeView != null) {
            employeeView.showValidationErrors(list);
        }
    }

    /**
     * Sends the edited fields under requisite id l, with errors translated by UpdateErrorMapper.
     * Success closes the view, and failure shows the save error.
     */
    private final void updateContractor(AccountModel accountModel, long l) {
        Completable completable = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(this.getInteractor().updateContact(accountModel.getId(), l, accountModel.getDetails().getBankBic(), accountModel.getDetails().getBic(), accountModel.getDetails().getAccountNumber(), accountModel.getDetails().getBankName()), UpdateErrorMapper.INSTANCE));
        Disposable disposable = completable.subscribe(() -> RequisitesPresenter.closeView(this), throwable -> {
            EmployeeView employeeView = this.getView();
            if (employeeView != null) {
                employeeView.showError(ThrowableKt.toApiError(throwable, ResourceIds.requisite_save_error));
            }
        });
        this.addDisposable(disposable);
    }

    /**
     * The view is attached before loadInitialState, so the getView calls there see it.
     */
    public void attachView(EmployeeView employeeView) {
        Intrinsics.checkNotNullParameter(employeeView, "view");
        super.attachView(employeeView);
        this.loadInitialState();
    }

    /**
     * Wires a text field to the bank search. Text is debounced by 400 ms, turned into a String and
     * deduplicated. switchMapSingle replaces the running query with each new one, so an old
     * response is dropped when newer text arrives. A success stores the hits in banks, which
     * onBicChangedBank later indexes, and shows their names. An empty list hides progress, and a
     * non-empty one shows content.
     */
    public final void bindBicSearch(Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "textChanges");
        Observable<CharSequence> debounced = observable.debounce(400L, TimeUnit.MILLISECONDS);
        CharSequenceToString toStringReference = CharSequenceToString.INSTANCE;
        Observable<String> queries = debounced.map(toStringReference::invoke).distinctUntilChanged();
        BankSearchReference searchReference = new BankSearchReference(this);
        Observable<Result<List<BankInfo>>> results = queries.switchMapSingle(searchReference::invoke);
        Observable<Result<List<BankInfo>>> adapted = ObservableAdapter.adapt(results);
        Disposable disposable = adapted.subscribe(result -> {
            if (result instanceof Success) {
                this.banks = (List<BankInfo>)((Success)result).getValue();
                EmployeeView employeeView = this.getView();
                if (employeeView != null) {
                    // The suggestion names are built in the same order as banks, so a position
                    // chosen in the view maps to the same hit.
                    ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.banks, 10));
                    for (BankInfo bankInfo : this.banks) {
                        names.add(bankInfo.getName());
                    }
                    employeeView.showBankSuggestions(names);
                }
                if (this.banks.isEmpty()) {
                    EmployeeView employeeView2 = this.getView();
                    if (employeeView2 != null) {
                        employeeView2.hideProgress();
                    }
                } else {
                    EmployeeView employeeView2 = this.getView();
                    if (employeeView2 != null) {
                        employeeView2.showContent();
                    }
                }
            } else {
                // Any non-success Result clears banks together with the shown suggestions, so the
                // two stay the same length.
                this.banks = CollectionsKt.emptyList();
                EmployeeView employeeView = this.getView();
                if (employeeView != null) {
                    employeeView.showBankSuggestions(CollectionsKt.emptyList());
                }
                EmployeeView employeeView2 = this.getView();
                if (employeeView2 != null) {
                    employeeView2.hideProgress();
                }
            }
        }, throwable -> {
            // A stream error is shown with the bank-search error resource.
            EmployeeView employeeView = this.getView();
            if (employeeView != null) {
                employeeView.showError(ThrowableKt.toApiError(throwable, ResourceIds.bank_search_error));
            }
        });
        this.addDisposable(disposable);
    }

    /**
     * Deletes only when the params hold a requisite id. Without one, it logs, shows the delete
     * error and sends no request. The delete goes through linkContacts with the contractor and
     * requisite ids; finishDelete then shows the message and closes the screen.
     */
    public final void deleteRequisite() {
        if (this.params.getRequisiteId() == null) {
            Logger.log$default(this, "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0443\u0434\u0430\u043b\u0435\u043d\u0438\u0438 \u0440\u0435\u043a\u0432\u0438\u0437\u0438\u0442\u0430, \u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d id \u0440\u0435\u043a\u0432\u0438\u0437\u0438\u0442\u0430", null, 2, null);
            EmployeeView employeeView = this.getView();
            if (employeeView != null) {
                employeeView.showErrorById(ResourceIds.requisite_delete_error);
            }
            return;
        }
        Completable completable = CompletableAdapter.adapt(this.getInteractor().linkContacts(this.params.getContractorId(), this.params.getRequisiteId()));
        Disposable disposable = completable.subscribe(() -> RequisitesPresenter.finishDelete(this), throwable -> {
            EmployeeView employeeView = this.getView();
            if (employeeView != null) {
                employeeView.showErrorById(ResourceIds.requisite_delete_error);
            }
        });
        this.addDisposable(disposable);
    }

    public final void onBackPressed() {
        EmployeeView employeeView = this.getView();
        if (employeeView != null) {
            employeeView.close();
        }
    }

    /**
     * Runs on every BIC edit. Any earlier lookup is disposed first, so an older answer cannot
     * overwrite a newer one. Exactly nine characters start a lookup whose result becomes the only
     * entry of banks. Any other length empties the bank name and account number, banks, currentBic
     * and the suggestions. For example, typing the ninth digit starts a lookup, and deleting one
     * clears the bank.
     */
    public final void onBicChanged(String string2) {
        Intrinsics.checkNotNullParameter(string2, "bic");
        if (this.bicLookup != null) {
            this.bicLookup.dispose();
        }
        if (string2.length() == 9) {
            Single<BankInfo> single = SingleAdapter.adapt(this.loadBankByBic(string2));
            Disposable disposable = single.subscribe(bankInfo -> {
                this.banks = CollectionsKt.listOf(bankInfo);
                this.onBankSelected(bankInfo);
            }, throwable -> {
                String bankBic = this.state.getModel().getDetails().getBankBic();
                // the message is built but never used
                new StringBuilder()
                        .append("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u044f \u0431\u0430\u043d\u043a\u0430 \u043f\u043e \u0411\u0418\u041a: ")
                        .append(bankBic);
                // Errors that carry their own text show it directly, and all others show the
                // lookup-by-BIC error.
                if (throwable instanceof ErrorTextException) {
                    EmployeeView employeeView = this.getView();
                    if (employeeView != null) {
                        employeeView.showErrorText(((ErrorTextException)throwable).getText());
                    }
                } else {
                    EmployeeView employeeView = this.getView();
                    if (employeeView != null) {
                        employeeView.showError(ThrowableKt.toApiError(throwable, ResourceIds.bank_by_bic_error));
                    }
                }
            });
            // The subscription is kept in bicLookup so the next call can cancel it, and it is also
            // registered with the presenter.
            this.bicLookup = disposable;
            this.addDisposable(disposable);
        } else {
            this.state = AccountViewState.copy$default(this.state, AccountModel.copy$default(this.state.getModel(), 0L, AccountModel.Details.copy$default(this.state.getModel().getDetails(), null, null, null, StringExtKt.empty(StringCompanionObject.INSTANCE), StringExtKt.empty(StringCompanionObject.INSTANCE), 7, null), 1, null), false, false, 4, null);
            this.banks = CollectionsKt.emptyList();
            this.currentBic = StringExtKt.empty(StringCompanionObject.INSTANCE);
            this.showSuggestions(CollectionsKt.emptyList());
            EmployeeView employeeView = this.getView();
            if (employeeView != null) {
                employeeView.showEmployee(this.state);
            }
        }
    }

    /**
     * Rejects the model with the fields-empty error only when both the account number and the BIC
     * are null or empty; either one alone is enough. For example, an empty account with a filled
     * BIC passes. A null model also ends with that error. Without a requisite id the model is
     * created, otherwise it is updated under that id.
     */
    public final void submitRequisite(AccountModel accountModel) {
        AccountModel.Details details;
        CharSequence accountNumber;
        if (accountModel != null && (details = accountModel.getDetails()) != null) {
            accountNumber = details.getAccountNumber();
        } else {
            accountNumber = null;
        }
        if (accountNumber == null || accountNumber.length() == 0) {
            CharSequence bic = null;
            if (accountModel != null) {
                AccountModel.Details modelDetails = accountModel.getDetails();
                if (modelDetails != null) {
                    bic = modelDetails.getBic();
                }
            }
            if (bic == null || bic.length() == 0) {
                EmployeeView employeeView = this.getView();
                if (employeeView != null) {
                    employeeView.showErrorById(ResourceIds.requisite_fields_empty);
                }
                return;
            }
        }
        if (accountModel != null) {
            if (this.params.getRequisiteId() == null) {
                this.invokeSaveSuccess(accountModel);
            } else {
                this.updateContractor(accountModel, this.params.getRequisiteId().longValue());
            }
        }
    }

    /**
     * This comes from the constructor and is never replaced; its requisite id decides between
     * create mode and edit mode.
     */
    private final EditAccountParams params;
    /**
     * Holds the name of the last applied bank, so a search text equal to it is not searched again.
     */
    private String currentBic;
    /**
     * Holds the hits of the last search or BIC lookup, in the order shown to the view;
     * onBicChangedBank indexes into it.
     */
    private List<BankInfo> banks;
    /**
     * The current screen model. It is replaced by copies, never edited in place here, and pushed
     * to the view with showEmployee.
     */
    private AccountViewState state;
    /**
     * The latest BIC lookup, which stays null until the first nine-character BIC is entered.
     */
    private Disposable bicLookup;
}
