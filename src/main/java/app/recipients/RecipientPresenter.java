package app.recipients;

import api.response.ContractorShort;
import app.api2.ContractService;
import app.base.BasePresenter;
import app.contractors.Contractor;
import app.documents.DocAction;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.statement.mapper.StatementMapper;
import app.util.ThrowableKt;

import contractor.filter.ContractorFilterPredicate;
import contractors.filter2.ContractorsFilterParam;
import contractors.filter2.FilterCategory;

import dates.DateRange;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import nj.TransferType;

/**
 * The contractors list: loads the client's contractors, shows those the filter (search text,
 * category, period) keeps, and handles a row's actions: open, delete (after confirming), mark as
 * favourite, and pay (the account is asked for when the contractor has several, then the payment
 * kind, then the wizard opens filled with the recipient).
 */
public final class RecipientPresenter extends BasePresenter<ListScreenView, ContractService> {
    private ContractorsFilterParam filter = ContractorsFilterParam.Companion.getDefault();
    /**
     * The last loaded list, before filtering: a filter change re-filters it without a request.
     */
    private List<ContractorShort> contractors = CollectionsKt.emptyList();
    /**
     * The contractor being paid while the user picks one of its accounts.
     */
    private Contractor payee;

    public RecipientPresenter(ContractService interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    @Override
    public void attachView(ListScreenView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // The screen's search, category and period filters start from the current filter.
        view.showSortOptions(this.filter);
        loadRights();
    }

    /**
     * The payment right (saving a payment) and the right to edit contractors decide the row
     * actions; the list loads once they are known. A failed check offers neither.
     */
    private void loadRights() {
        Single<Pair<Boolean, Boolean>> rights = Single.zip(getInteractor().hasDocumentRight("payment", DocAction.SAVE),
                getInteractor().checkAvailable(), (payments, editable) -> TuplesKt.to(payments, editable));
        Disposable disposable = ObservableUtils.applySchedulers(rights).subscribe(pair -> {
            showRights(pair.getFirst(), pair.getSecond());
            load();
        }, error -> {
            showRights(false, false);
            load();
        });
        addDisposable(disposable);
    }

    private void showRights(boolean paymentsEnabled, boolean editable) {
        ListScreenView view = getView();
        if (view != null) {
            view.setButtonsEnabled(paymentsEnabled, editable);
            // The toolbar's one item adds a contractor: shown to those who may edit contractors.
            view.setMenuItemVisible(editable);
        }
    }

    public final void refresh() {
        // The cached list is dropped so the request reaches the server.
        getInteractor().clearContractors();
        load();
    }

    private void load() {
        ListScreenView view = getView();
        if (view != null) {
            view.setRefreshing(true);
        }
        Disposable disposable = ObservableUtils.applySchedulers(getInteractor().getContractors()).subscribe(list -> {
            this.contractors = list;
            showContractors();
            ListScreenView v = getView();
            if (v != null) {
                v.setRefreshing(false);
            }
        }, error -> {
            ListScreenView v = getView();
            if (v != null) {
                v.setRefreshing(false);
                v.showError(ThrowableKt.toErrorMessage(error, ResourceIds.contractorsLoadError));
            }
        });
        addDisposable(disposable);
    }

    private void showContractors() {
        List<ContractorShort> shown = CollectionsKt.filter(this.contractors, new ContractorFilterPredicate(this.filter));
        List<Contractor> mapped = StatementMapper.instance.map(shown);
        // The mapper leaves out the reply's KPP, mark and payment form (the one way the contractor is
        // paid), which the rows show and offer.
        List<Contractor> items = new ArrayList<>(mapped.size());
        for (int i = 0; i < mapped.size(); i++) {
            Contractor c = mapped.get(i);
            ContractorShort reply = shown.get(i);
            List<String> forms = reply.getPaymentForm() != null ? CollectionsKt.listOf(reply.getPaymentForm()) : CollectionsKt.emptyList();
            items.add(new Contractor(c.getId(), c.getName(), c.getInn(), orEmpty(reply.getKpp()), c.isClosed(), reply.isFavorite(), c.getAlerts(),
                    c.getDescription(), c.getAccounts(), forms, c.getDetails()));
        }
        ListScreenView view = getView();
        if (view != null) {
            view.showItems(items);
            view.setEmptyVisible(items.isEmpty());
        }
    }

    public final void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.filter = ContractorsFilterParam.copy$default(this.filter, null, null, null, query, 7, null);
        showContractors();
    }

    public final void setDates(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        this.filter = ContractorsFilterParam.copy$default(this.filter, null, dates, null, null, 13, null);
        showContractors();
    }

    public final void setCategory(FilterCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.filter = ContractorsFilterParam.copy$default(this.filter, null, null, category, null, 11, null);
        showContractors();
    }

    /**
     * The toolbar's item (the screen routes mi_change_org here): the new contractor screen.
     */
    public final void goBack() {
        ListScreenView view = getView();
        if (view != null) {
            view.showAddContractor();
        }
    }

    public final void onContractorClick(Contractor contractor) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
        ListScreenView view = getView();
        if (view != null) {
            view.openContractor(contractor.getId());
        }
    }

    public final void onContractorDeleteClick(Contractor contractor) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
        ListScreenView view = getView();
        if (view != null) {
            view.showConfirmDialog(() -> {
                delete(contractor);
                return Unit.INSTANCE;
            });
        }
    }

    private void delete(Contractor contractor) {
        Disposable disposable = CompletableAdapter.applySchedulers(getInteractor().deleteContractor(contractor.getId()))
                .subscribe(this::refresh, error -> {
                    ListScreenView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toErrorMessage(error, ResourceIds.contractorSaveError));
                    }
                });
        addDisposable(disposable);
    }

    public final void onContractorMarkClick(Contractor contractor) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
        Disposable disposable = CompletableAdapter.applySchedulers(getInteractor().setContractorFavorite(contractor.getId(), !contractor.isFavorite()))
                .subscribe(this::refresh, error -> {
                    ListScreenView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toErrorMessage(error, ResourceIds.contractorSaveError));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * A contractor with one account is paid to it at once; with several the user picks the account
     * first (onAccountSelected).
     */
    public final void onContractorPaymentClick(Contractor contractor) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
        this.payee = contractor;
        List<Contractor.ContractorAccount> accounts = contractor.getAccounts();
        if (accounts.size() == 1) {
            pay(contractor, accounts.get(0));
            return;
        }
        ListScreenView view = getView();
        if (view != null) {
            view.showItem(contractor);
        }
    }

    /**
     * The bill row action pays the contractor too: it always asks for the account.
     */
    public final void onContractorBillClick(Contractor contractor) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
        this.payee = contractor;
        ListScreenView view = getView();
        if (view != null) {
            view.showItem(contractor);
        }
    }

    public final void onAccountSelected(long accountId) {
        Contractor contractor = this.payee;
        if (contractor == null) {
            return;
        }
        for (Contractor.ContractorAccount account : contractor.getAccounts()) {
            if (account.getId() == accountId) {
                pay(contractor, account);
                return;
            }
        }
    }

    /**
     * The payment kinds allowed for the recipient's account; the picked one opens its wizard filled
     * with the recipient.
     */
    private void pay(Contractor contractor, Contractor.ContractorAccount account) {
        HashMap<String, String> recipient = recipientFields(contractor, account);
        Disposable disposable = ObservableUtils.applySchedulers(getInteractor().loadContractTransferTypes(contractor.getInn(), account.getNumber(), account.getBic()))
                .subscribe(types -> {
                    ListScreenView view = getView();
                    if (view != null) {
                        view.showChoices(types, type -> {
                            ListScreenView v = getView();
                            if (v != null) {
                                v.showDetails(type, recipient, getInteractor().isAvailable());
                            }
                            return Unit.INSTANCE;
                        });
                    }
                }, error -> {
                    ListScreenView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toErrorMessage(error, ResourceIds.contractor_accounts_error));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * The payment document's recipient fields, as the contractor card fills them.
     */
    static HashMap<String, String> recipientFields(Contractor contractor, Contractor.ContractorAccount account) {
        return MapsKt.hashMapOf(TuplesKt.to("RCPT_INN", contractor.getInn()), TuplesKt.to("RCPT_KPP", orEmpty(contractor.getKpp())),
                TuplesKt.to("RCPT_NAME", contractor.getName()), TuplesKt.to("RCPT_BANK_BIC", account.getBic()),
                TuplesKt.to("RCPT_ACCOUNT", account.getNumber()));
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
