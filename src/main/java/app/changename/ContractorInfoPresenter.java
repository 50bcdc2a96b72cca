/*
 * Drives the contractor details screen: it loads one contractor by contractorId through the
 * TransferService interactor, maps it to a screen model and pushes the summary, accounts and
 * contacts into the ChangeNameView, then handles edits, deletions, payments and status lookups.
 * attachView first fetches two permission flags and stores them in the editable and paymentEnabled
 * fields, and only then loads the contractor, so the account and contact lists are built with
 * those flags set. Many actions fetch the contractor again through loadContractor before acting,
 * and a failed fetch shows an error, hides progress and finishes the screen. Every subscription is
 * handed to addDisposable, and each getView result is null-checked, so work that finishes with no
 * view attached changes nothing on screen.
 */
package app.changename;

import app.documents.DocAction;

import io.reactivex.rxjava3.disposables.Disposable;

import rx.errors.CompletableErrorsKt;
import rx.errors.SingleErrorsKt;

import io.reactivex.rxjava3.functions.Consumer;

import app.errors.WarningCodeException;

import app.util.StringExtKt;
import app.util.ThrowableKt;

import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;

import app.indicator.IndicatorCheckResultScreenModel;

import app.indicator.IndicatorCheckResultMapper;

import app.api2.TransferService;

import io.reactivex.rxjava3.kotlin.Singles;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.contractor.model.ContractorAccountItem;

import app.changename.model.ContractorAccountMapper;

import app.model.ContractorModel;
import app.model.IndicatorCheckModel;

import app.resources.ResourceProvider;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.changename.model.ButtonItem;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import contractor.ContractorContactItemModel;

import app.mapper.transactioninfo.ContractorContactMapper;

import h9.ContractorInfoScreenModel;

import app.mapper.summary.SummaryMapper;

import app.base.BasePresenter;
import app.base.BaseView;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import nj.TransferType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ContactorInfoResources;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import kotlin.text.StringsKt;

public final class ContractorInfoPresenter extends BasePresenter<ChangeNameView, TransferService> {

    /**
     * Identifies the contractor in every interactor call that loads, updates or deletes it, and is
     * passed to the account and contact screens the view opens.
     */
    private final long contractorId;

    /**
     * Supplies the add-item labels, the fixed title and the formatted INN subtitle.
     */
    private final ResourceProvider resourceManager;

    /**
     * Written only by the success path of loadPaymentPermissions and false until then; when true,
     * both lists get an add item at the end.
     */
    private boolean editable;
    /**
     * Also written only by loadPaymentPermissions and passed to initAccountsAdapter; a payment
     * click asks the server again instead of reading this field.
     */
    private boolean paymentEnabled;

    /**
     * A null interactor or resource provider throws from the Kotlin null checks.
     */
    public ContractorInfoPresenter(TransferService interactor, long contractorId, ResourceProvider resourceManager) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        this.contractorId = contractorId;
        this.resourceManager = resourceManager;
    }

    /**
     * Builds the account rows from an already loaded screen model: reads the accounts, maps them
     * to items, emits each item alone so a blank bank name can be filled by its own lookup, then
     * collects the items back into one list for the view.
     */
    private final void bindAccounts(Single<ContractorInfoScreenModel> single) {
        final Function1 property = AccountsProperty.INSTANCE;
        Single accounts = single.map(obj -> (List) property.invoke(obj));
        final ContractorAccountMapper contractorAccountMapper = ContractorAccountMapper.INSTANCE;
        Observable accountsObservable = accounts.map(obj -> contractorAccountMapper.map((List) obj)).toObservable();
        final ListToIterable listToIterable = ListToIterable.INSTANCE;
        // flatMapIterable turns the one list into a stream of single accounts; an empty list
        // completes at once, toList below then yields an empty list, and the view gets at most the
        // add item.
        Observable accountItems = accountsObservable.flatMapIterable(obj -> listToIterable.invoke((List) obj));
        // Accounts without a bank name get it looked up by BIC
        final Function1<ContractorAccountItem, SingleSource<? extends ContractorAccountItem>> l = new Function1<ContractorAccountItem, SingleSource<? extends ContractorAccountItem>>() {
            @Override
            public final SingleSource<? extends ContractorAccountItem> invoke(final ContractorAccountItem account) {
                Single accountSingle;
                Intrinsics.checkNotNullParameter(account, "account");
                // isBlank also catches names made only of spaces; each such account costs one
                // getText request keyed by its BIC.
                if (StringsKt.isBlank(account.getBankName())) {
                    Single bankNameSingle = ContractorInfoPresenter.this.getInteractor().getText(account.getBic());
                    final Function1<String, ContractorAccountItem> withBankName = new Function1<String, ContractorAccountItem>() {
                        @Override
                        public final ContractorAccountItem invoke(String it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            // The returned string goes into a copy of the account; the original
                            // item is not changed.
                            return ContractorAccountItem.copy$default(account, 0L, it, null, null, null, 29, null);
                        }
                    };
                    accountSingle = bankNameSingle.map(obj -> withBankName.invoke((String) obj));
                } else {
                    // Accounts that already have a bank name pass through without any request.
                    accountSingle = Single.just(account);
                }
                return accountSingle;
            }
        };
        // flatMapSingle merges the results as they finish, so the collected list follows
        // completion order rather than input order; one failed lookup fails the whole list and
        // runs onError.
        Single list = accountItems.flatMapSingle(obj -> l.invoke((ContractorAccountItem) obj)).toList();
        Intrinsics.checkNotNullExpressionValue(list, "toList(...)");
        final Function1<List<ContractorAccountItem>, Unit> onAccounts = new Function1<List<ContractorAccountItem>, Unit>() {
            @Override
            public Unit invoke(List<ContractorAccountItem> items) {
                Intrinsics.checkNotNull(items);
                ContractorAccountItem[] itemArray = items.toArray(new ContractorAccountItem[0]);
                // The emitted list is copied into a mutable one so the add item can be appended to
                // it.
                List q = CollectionsKt.mutableListOf(Arrays.copyOf(itemArray, itemArray.length));
                // Example: two accounts with editable true give three rows, the last a button
                // labelled with contractor_add_account.
                if (ContractorInfoPresenter.this.editable) {
                    q.add(new ButtonItem(ContractorInfoPresenter.this.resourceManager.getString(ContactorInfoResources.contractor_add_account)));
                }
                ChangeNameView view = ContractorInfoPresenter.this.getView();
                if (view != null) {
                    // initAccountsAdapter is called before setAccounts on every load, with the
                    // flag values read at this moment.
                    view.initAccountsAdapter(ContractorInfoPresenter.this.paymentEnabled, ContractorInfoPresenter.this.editable);
                }
                ChangeNameView view2 = ContractorInfoPresenter.this.getView();
                if (view2 != null) {
                    view2.setAccounts(q);
                }
                return Unit.INSTANCE;
            }
        };
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BaseView baseView = ContractorInfoPresenter.this.getView();
                if (baseView != null) {
                    // Any failure in the chain, including a single bank-name lookup, ends here
                    // with error_load_accounts.
                    baseView.showErrorMessage(ContactorInfoResources.error_load_accounts);
                }
                return Unit.INSTANCE;
            }
        };
        // The account chain, lookups included, starts only at this subscribe.
        Disposable disposable = ObservableUtils.applySchedulers(list).subscribe(
                obj -> onAccounts.invoke((List) obj),
                obj -> onError.invoke((Throwable) obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Same pattern for contacts: read, map, sort, append an add item when editable, then set up
     * the adapter and set the rows. There are no per-item requests and no applySchedulers, so with
     * the Single.just source it receives the whole chain runs on the subscribing thread.
     */
    private final void bindContacts(Single<ContractorInfoScreenModel> single) {
        final Function1 property = ContactsProperty.INSTANCE;
        Single contacts = single.map(obj -> (List) property.invoke(obj));
        final ContractorContactMapper contractorContactMapper = ContractorContactMapper.INSTANCE;
        Single mappedContacts = contacts.map(obj -> contractorContactMapper.map((List) obj));
        final ContactSorter contactSorter = ContactSorter.INSTANCE;
        // ContactSorter returns a new list ordered by descending id, so the view never gets the
        // mapper's order.
        Single sortedContacts = mappedContacts.map(obj -> contactSorter.invoke((List) obj));
        final Function1<List<ContractorContactItemModel>, Unit> onContacts = new Function1<List<ContractorContactItemModel>, Unit>() {
            @Override
            public Unit invoke(List<ContractorContactItemModel> list) {
                Intrinsics.checkNotNull(list);
                ContractorContactItemModel[] contactArray = list.toArray(new ContractorContactItemModel[0]);
                List q = CollectionsKt.mutableListOf(Arrays.copyOf(contactArray, contactArray.length));
                if (ContractorInfoPresenter.this.editable) {
                    q.add(new ButtonItem(ContractorInfoPresenter.this.resourceManager.getString(ContactorInfoResources.contractor_add_contact)));
                }
                ChangeNameView view = ContractorInfoPresenter.this.getView();
                if (view != null) {
                    // initContactsAdapter is called before setContacts, with editable read at this
                    // moment.
                    view.initContactsAdapter(ContractorInfoPresenter.this.editable);
                }
                ChangeNameView view2 = ContractorInfoPresenter.this.getView();
                if (view2 != null) {
                    view2.setContacts(q);
                }
                return Unit.INSTANCE;
            }
        };
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BaseView baseView = ContractorInfoPresenter.this.getView();
                if (baseView != null) {
                    baseView.showErrorMessage(ContactorInfoResources.error_load_contacts);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = sortedContacts.subscribe(
                obj -> onContacts.invoke((List) obj),
                obj -> onError.invoke((Throwable) obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Builds a new contractor request chain on each call, with applySchedulers applied, so every
     * flow built on it shares the same thread handling. A failure runs the handler below before it
     * reaches the caller's subscriber.
     */
    private final Single<ContractorModel> loadContractor() {
        Single contractorSingle = ObservableUtils.applySchedulers(getInteractor().getUserAccount(this.contractorId));
        final Function1<Throwable, Unit> l = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BaseView baseView = ContractorInfoPresenter.this.getView();
                if (baseView != null) {
                    baseView.showErrorMessage(ContactorInfoResources.error_load_contractor);
                }
                BaseView baseView2 = ContractorInfoPresenter.this.getView();
                if (baseView2 != null) {
                    // Progress is hidden here because loadContractorInfo turns it on and only its
                    // success path would turn it off.
                    baseView2.setProgressVisible(false);
                }
                ChangeNameView view = ContractorInfoPresenter.this.getView();
                if (view != null) {
                    // finish closes the screen, so a failed fetch from any flow using this method
                    // ends the screen too.
                    view.finish();
                }
                return Unit.INSTANCE;
            }
        };
        // doOnError only adds side effects; the error itself still reaches the subscriber.
        Single<ContractorModel> m = contractorSingle.doOnError(obj -> l.invoke((Throwable) obj));
        Intrinsics.checkNotNullExpressionValue(m, "doOnError(...)");
        return m;
    }

    /**
     * Full screen load: shows progress, fetches and maps the contractor, binds accounts and then
     * contacts, then shows the summary, hides progress and starts the INN check. Called after
     * permissions load, on refresh and retry, and after a contact is deleted.
     */
    private final void loadContractorInfo() {
        BaseView view = getView();
        if (view != null) {
            view.setProgressVisible(true);
        }
        Single<ContractorModel> loadContractor = loadContractor();
        final SummaryMapper summaryMapper = SummaryMapper.INSTANCE;
        // SummaryMapper turns the contractor model into the screen model that the binders and the
        // summary share.
        Single map = loadContractor.map(obj -> summaryMapper.map(obj));
        final Function1<ContractorInfoScreenModel, Unit> l = new Function1<ContractorInfoScreenModel, Unit>() {
            @Override
            public Unit invoke(ContractorInfoScreenModel contractorInfoScreenModel) {
                ContractorInfoPresenter contractorInfoPresenter = ContractorInfoPresenter.this;
                Single just = Single.just(contractorInfoScreenModel);
                Intrinsics.checkNotNullExpressionValue(just, "just(...)");
                contractorInfoPresenter.bindAccounts(just);
                return Unit.INSTANCE;
            }
        };
        // Each doOnSuccess wraps the loaded model in Single.just, so the binders start their own
        // chains without another fetch; accounts are bound before contacts, and both before the
        // subscriber below runs.
        Single p = map.doOnSuccess(obj -> l.invoke((ContractorInfoScreenModel) obj));
        final Function1<ContractorInfoScreenModel, Unit> bindLoadedContacts = new Function1<ContractorInfoScreenModel, Unit>() {
            @Override
            public Unit invoke(ContractorInfoScreenModel contractorInfoScreenModel) {
                ContractorInfoPresenter contractorInfoPresenter = ContractorInfoPresenter.this;
                Single just = Single.just(contractorInfoScreenModel);
                Intrinsics.checkNotNullExpressionValue(just, "just(...)");
                contractorInfoPresenter.bindContacts(just);
                return Unit.INSTANCE;
            }
        };
        Single p2 = p.doOnSuccess(obj -> bindLoadedContacts.invoke((ContractorInfoScreenModel) obj));
        final Function1<ContractorInfoScreenModel, Unit> showLoadedContractor = new Function1<ContractorInfoScreenModel, Unit>() {
            @Override
            public Unit invoke(ContractorInfoScreenModel contractorInfoScreenModel) {
                ChangeNameView view2 = ContractorInfoPresenter.this.getView();
                if (view2 != null) {
                    Intrinsics.checkNotNull(contractorInfoScreenModel);
                    view2.showContractor(contractorInfoScreenModel);
                }
                BaseView view3 = ContractorInfoPresenter.this.getView();
                if (view3 != null) {
                    view3.setProgressVisible(false);
                }
                ContractorInfoPresenter contractorInfoPresenter = ContractorInfoPresenter.this;
                // The INN check starts only after the summary is on screen and progress is off.
                contractorInfoPresenter.validateAndLoadInfo(contractorInfoScreenModel.getInn());
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = p2.subscribe(obj -> showLoadedContractor.invoke((ContractorInfoScreenModel) obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Fetches two flags together: the right to save payment documents and the checkAvailable
     * result. Both must succeed; zip pairs them in argument order, and the success path stores
     * them, toggles the edit controls and runs function0. If either fails, the error is shown
     * through toApiError with error_load_permissions, the screen finishes and function0 never
     * runs.
     */
    private final void loadPaymentPermissions(final Function0<Unit> function0) {
        Singles singles = Singles.INSTANCE;
        Single<Boolean> paymentPermission = getInteractor().hasDocumentRight("payment", DocAction.SAVE);
        Single<Boolean> editPermission = getInteractor().checkAvailable();
        // Each source subscribes on the io scheduler, so the two requests run in parallel instead
        // of one after the other.
        Single<Boolean> paymentPermissionOnIo = paymentPermission.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(paymentPermissionOnIo, "subscribeOn(...)");
        Single<Boolean> editPermissionOnIo = editPermission.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(editPermissionOnIo, "subscribeOn(...)");
        // applySchedulers wraps only the zipped pair; each source keeps its own io subscription.
        Single compose = ObservableUtils.applySchedulers(singles.zip(paymentPermissionOnIo, editPermissionOnIo));
        final Function1<Pair<Boolean, Boolean>, Unit> l = new Function1<Pair<Boolean, Boolean>, Unit>() {
            @Override
            public Unit invoke(Pair<Boolean, Boolean> pair) {
                // component1 is the payment right and component2 the checkAvailable result,
                // following the order of the zip arguments.
                boolean isPaymentEnabled = pair.component1().booleanValue();
                boolean z = pair.component2().booleanValue();
                ContractorInfoPresenter.this.paymentEnabled = isPaymentEnabled;
                ContractorInfoPresenter.this.editable = z;
                ChangeNameView view = ContractorInfoPresenter.this.getView();
                if (view != null) {
                    // All four controls follow the same flag: true shows name edit, comment,
                    // delete menu and new menu, false hides them.
                    view.setEditNameVisible(z);
                }
                ChangeNameView view2 = ContractorInfoPresenter.this.getView();
                if (view2 != null) {
                    view2.setCommentVisible(z);
                }
                ChangeNameView view3 = ContractorInfoPresenter.this.getView();
                if (view3 != null) {
                    view3.setDeleteMenuVisible(z);
                }
                ChangeNameView view4 = ContractorInfoPresenter.this.getView();
                if (view4 != null) {
                    view4.setNewMenuVisible(z);
                }
                // Runs only after both fields are stored, which is what lets attachView load the
                // contractor with the flags already set.
                function0.invoke();
                return Unit.INSTANCE;
            }
        };
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BaseView baseView = ContractorInfoPresenter.this.getView();
                if (baseView != null) {
                    Intrinsics.checkNotNull(th);
                    baseView.showError(ThrowableKt.toApiError(th, ContactorInfoResources.error_load_permissions));
                }
                ChangeNameView view = ContractorInfoPresenter.this.getView();
                if (view != null) {
                    // The screen closes when permissions cannot load, since the contractor load is
                    // only started from the success path.
                    view.finish();
                }
                return Unit.INSTANCE;
            }
        };
        Disposable compositionDisposable = compose.subscribe(
                obj -> l.invoke((Pair) obj),
                obj -> onError.invoke((Throwable) obj));
        Intrinsics.checkNotNullExpressionValue(compositionDisposable, "subscribe(...)");
        addDisposable(compositionDisposable);
    }

    /**
     * Fetches the contractor again, asks for the transfer types allowed for its INN and the chosen
     * account's number and BIC, pairs them with the recipient params, and lets chooseWizardType
     * pick a type before the wizard starts.
     */
    private final void submitPayment(final ContractorAccountItem contractorAccountItem) {
        subscribeContractor(new Function1<ContractorModel, Unit>() {
            @Override
            public Unit invoke(final ContractorModel contractor) {
                Intrinsics.checkNotNullParameter(contractor, "contractor");
                Single wizardTypes = ContractorInfoPresenter.this.getInteractor().loadTransferTypes(
                        contractor.getInn(),
                        contractorAccountItem.getAccountNumber(),
                        contractorAccountItem.getBic()
                );
                final Function1<List<? extends TransferType>, Pair<List<? extends TransferType>, HashMap<String, String>>> l = new Function1<List<? extends TransferType>, Pair<List<? extends TransferType>, HashMap<String, String>>>() {
                    @Override
                    public final Pair<List<? extends TransferType>, HashMap<String, String>> invoke(List<? extends TransferType> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        ContractorInfoPresenter contractorInfoPresenter = ContractorInfoPresenter.this;
                        ContractorAccountItem contractorAccountItem2 = contractorAccountItem;
                        // The params are built from the contractor fetched just now, not from
                        // earlier screen data.
                        return TuplesKt.to(it, contractorInfoPresenter.buildRecipientParams(contractor, contractorAccountItem2));
                    }
                };
                Single map = wizardTypes.map(obj -> l.invoke((List) obj));
                Intrinsics.checkNotNullExpressionValue(map, "map(...)");
                final Function1<Pair<List<? extends TransferType>, HashMap<String, String>>, Unit> onWizardTypes = new Function1<Pair<List<? extends TransferType>, HashMap<String, String>>, Unit>() {
                    @Override
                    public Unit invoke(Pair<List<? extends TransferType>, HashMap<String, String>> pair) {
                        List<? extends TransferType> list = pair.component1();
                        final HashMap<String, String> params = pair.component2();
                        Intrinsics.checkNotNull(list);
                        // chooseWizardType picks between the chooser, a direct start and an error
                        // message by the size of the list.
                        ContractorInfoPresenter.this.chooseWizardType(list, new Function1<TransferType, Unit>() {
                            @Override
                            public Unit invoke(TransferType wizardType) {
                                Intrinsics.checkNotNullParameter(wizardType, "wizardType");
                                ChangeNameView view = ContractorInfoPresenter.this.getView();
                                if (view != null) {
                                    // isAvailable is read at the moment a type is chosen, which
                                    // can be after the user picks one in the chooser.
                                    view.startWizard(wizardType, params, ContractorInfoPresenter.this.getInteractor().isAvailable());
                                }
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                };
                final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable th) {
                        BaseView baseView = ContractorInfoPresenter.this.getView();
                        if (baseView != null) {
                            Intrinsics.checkNotNull(th);
                            // A failed type request is shown through toApiError with
                            // error_no_payment_permission.
                            baseView.showError(ThrowableKt.toApiError(th, ContactorInfoResources.error_no_payment_permission));
                        }
                        return Unit.INSTANCE;
                    }
                };
                Disposable disposable = ObservableUtils.applySchedulers(map).subscribe(
                        obj -> onWizardTypes.invoke((Pair) obj),
                        obj -> onError.invoke((Throwable) obj));
                Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
                ContractorInfoPresenter.this.addDisposable(disposable);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Fetches the raw contractor model and hands it to function1; failures get only the handling
     * inside loadContractor: message, progress off, finish.
     */
    private final void subscribeContractor(final Function1<? super ContractorModel, Unit> function1) {
        Single<ContractorModel> contractor = loadContractor();
        final Function1<ContractorModel, Unit> l = new Function1<ContractorModel, Unit>() {
            @Override
            public Unit invoke(ContractorModel contractorModel) {
                Intrinsics.checkNotNull(contractorModel);
                function1.invoke(contractorModel);
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = contractor.subscribe(obj -> l.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Like subscribeContractor but maps to the screen model first; each call is a fresh fetch, so
     * every caller works on the data returned by its own request.
     */
    private final void subscribeContractorInfo(final Function1<? super ContractorInfoScreenModel, Unit> function1) {
        Single<ContractorModel> contractor = loadContractor();
        final SummaryMapper summaryMapper = SummaryMapper.INSTANCE;
        Single map = contractor.map(obj -> summaryMapper.map(obj));
        final Function1<ContractorInfoScreenModel, Unit> l = new Function1<ContractorInfoScreenModel, Unit>() {
            @Override
            public Unit invoke(ContractorInfoScreenModel contractorInfoScreenModel) {
                Intrinsics.checkNotNull(contractorInfoScreenModel);
                function1.invoke(contractorInfoScreenModel);
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = map.subscribe(obj -> l.invoke((ContractorInfoScreenModel) obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Example: a 10-character INN triggers checkIndicator and then showIndicator with the mapped
     * result; a 9-character or empty one sends nothing.
     */
    private final void validateAndLoadInfo(String str) {
        // Only 10- and 12-character values are checked
        if (ArraysKt.contains(new Integer[]{10, 12}, str.length())) {
            Single indicatorCheck = getInteractor().checkIndicator(str);
            final IndicatorCheckResultMapper indicatorCheckResultMapper = IndicatorCheckResultMapper.INSTANCE;
            Single map = indicatorCheck.map(obj -> indicatorCheckResultMapper.map((IndicatorCheckModel) obj));
            Intrinsics.checkNotNullExpressionValue(map, "map(...)");
            final Function1<IndicatorCheckResultScreenModel, Unit> l = new Function1<IndicatorCheckResultScreenModel, Unit>() {
                @Override
                public Unit invoke(IndicatorCheckResultScreenModel indicatorCheckResultScreenModel) {
                    ChangeNameView view = ContractorInfoPresenter.this.getView();
                    if (view != null) {
                        Intrinsics.checkNotNull(indicatorCheckResultScreenModel);
                        view.showIndicator(indicatorCheckResultScreenModel);
                    }
                    return Unit.INSTANCE;
                }
            };
            Consumer consumer = obj -> l.invoke((IndicatorCheckResultScreenModel) obj);
            final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable th) {
                    // A failed check returns without touching the view, so the screen stays as it
                    // was.
                    return Unit.INSTANCE;
                }
            };
            Disposable disposable = ObservableUtils.applySchedulers(map).subscribe(consumer,
                    obj -> onError.invoke((Throwable) obj));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            addDisposable(disposable);
        }
    }

    /**
     * With more than one type, the user picks one in a chooser and function1 runs only after that
     * choice. If no view is attached, nothing happens. With exactly one type, function1 is called
     * at once without asking. With no types, an error message is shown instead.
     */
    private final void chooseWizardType(List<? extends TransferType> list, final Function1<? super TransferType, Unit> function1) {
        if (list.size() > 1) {
            ChangeNameView view = getView();
            if (view != null) {
                view.showPaymentChooser(list, new Function1<TransferType, Unit>() {
                    @Override
                    public Unit invoke(TransferType selectedWizardType) {
                        Intrinsics.checkNotNullParameter(selectedWizardType, "selectedWizardType");
                        function1.invoke(selectedWizardType);
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            return;
        }
        if (list.isEmpty()) {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showErrorMessage(ContactorInfoResources.error_no_payment_permission);
            }
            return;
        }
        function1.invoke(CollectionsKt.first(list));
    }

    /**
     * Builds the six recipient entries passed to the wizard: INN, KPP and name from the
     * contractor, then BIC, account number and correspondent account from the chosen account.
     */
    private final HashMap<String, String> buildRecipientParams(ContractorModel contractorModel, ContractorAccountItem contractorAccountItem) {
        Pair[] pairArr = new Pair[6];
        pairArr[0] = TuplesKt.to("RCPT_INN", contractorModel.getInn());
        pairArr[1] = TuplesKt.to("RCPT_KPP", contractorModel.getKpp());
        pairArr[2] = TuplesKt.to("RCPT_NAME", contractorModel.getName());
        pairArr[3] = TuplesKt.to("RCPT_BANK_BIC", contractorAccountItem.getBic());
        pairArr[4] = TuplesKt.to("RCPT_ACCOUNT", contractorAccountItem.getAccountNumber());
        String f = contractorAccountItem.getCorrAccount();
        // A missing correspondent account becomes an empty string, so the RCPT_BANK_ACC entry is
        // still put into the map.
        if (f == null) {
            f = "";
        }
        pairArr[5] = TuplesKt.to("RCPT_BANK_ACC", f);
        return MapsKt.hashMapOf(pairArr);
    }

    /**
     * Asks for confirmation first and calls moveTransfer with the contractor and contact ids only
     * when confirmed. Success reloads the whole screen through loadContractorInfo; failure is
     * shown through toApiError with error_delete_contact. With no view attached, no dialog opens
     * and nothing is sent.
     */
    public final void deleteContact(final ContractorContactItemModel contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        ChangeNameView view = getView();
        if (view != null) {
            view.showConfirmDialog(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // mapErrors passes failures through ErrorInfoTranslator before they reach the
                    // handler below.
                    Completable mapErrors = CompletableErrorsKt.mapErrors(
                            ContractorInfoPresenter.this.getInteractor().moveTransfer(
                                    ContractorInfoPresenter.this.contractorId,
                                    contact.getId()
                            ),
                            ErrorInfoTranslator.INSTANCE);
                    final Function1<Throwable, Unit> l = new Function1<Throwable, Unit>() {
                        @Override
                        public Unit invoke(Throwable th) {
                            BaseView baseView = ContractorInfoPresenter.this.getView();
                            if (baseView != null) {
                                Intrinsics.checkNotNull(th);
                                baseView.showError(ThrowableKt.toApiError(th, ContactorInfoResources.error_delete_contact));
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    Disposable disposable = CompletableAdapter.applySchedulers(mapErrors).subscribe(
                            () -> ContractorInfoPresenter.this.loadContractorInfo(),
                            obj -> l.invoke(obj));
                    Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
                    ContractorInfoPresenter.this.addDisposable(disposable);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Sends the delete at once, with no dialog in this method; onDeleteConfirmClicked calls it
     * after the user has confirmed. Success closes the screen with a result, failure is shown
     * through toApiError with error_delete_contractor.
     */
    public final void deleteContractor() {
        Completable mapErrors = CompletableErrorsKt.mapErrors(getInteractor().deleteContractor(this.contractorId), ErrorDetailTranslator.INSTANCE);
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BaseView baseView = ContractorInfoPresenter.this.getView();
                if (baseView != null) {
                    Intrinsics.checkNotNull(th);
                    baseView.showError(ThrowableKt.toApiError(th, ContactorInfoResources.error_delete_contractor));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = CompletableAdapter.applySchedulers(mapErrors).subscribe(
                () -> {
                    ChangeNameView view = ContractorInfoPresenter.this.getView();
                    if (view != null) {
                        view.closeWithResult();
                    }
                },
                obj -> onError.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * super.attachView runs first so getView returns this view inside the callbacks below; name
     * editing is then switched off, permissions load, and the contractor loads from their success
     * path.
     */
    public void attachView(ChangeNameView changeNameView) {
        Intrinsics.checkNotNullParameter(changeNameView, "view");
        super.attachView(changeNameView);
        ChangeNameView.changeNameEditModeDefault(changeNameView, false, null, 2, null);
        loadPaymentPermissions(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ContractorInfoPresenter.this.loadContractorInfo();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Opens the account editor keyed by the contractor id and the account's id.
     */
    public final void onAccountClicked(ContractorAccountItem account) {
        Intrinsics.checkNotNullParameter(account, "account");
        ChangeNameView view = getView();
        if (view != null) {
            view.openAccountEdit(this.contractorId, account.getId());
        }
    }

    /**
     * Leaves comment editing with an empty text.
     */
    public final void onCancelClicked() {
        ChangeNameView view = getView();
        if (view != null) {
            view.setCommentEditMode(false, "");
        }
    }

    public final void onCloseClicked() {
        ChangeNameView view = getView();
        if (view != null) {
            view.closeWithResult();
        }
    }

    /**
     * Opens the new-account screen for this contractor; onAccountAddClicked routes here.
     */
    public final void onEditClicked() {
        ChangeNameView view = getView();
        if (view != null) {
            view.openNewAccount(this.contractorId);
        }
    }

    /**
     * Selecting position 3 costs a fresh contractor fetch each time, and a failed fetch finishes
     * the screen through loadContractor; every other position shows the fixed info title with an
     * empty subtitle and sends no request.
     */
    public final void onTabSelected(int position) {
        // Position 3 shows the contractor's name and INN in the toolbar
        if (position == 3) {
            subscribeContractorInfo(new Function1<ContractorInfoScreenModel, Unit>() {
                @Override
                public Unit invoke(ContractorInfoScreenModel it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ChangeNameView view = ContractorInfoPresenter.this.getView();
                    if (view != null) {
                        view.showTitle(
                                it.getDisplayName(),
                                ContractorInfoPresenter.this.resourceManager.getFormattedString(ContactorInfoResources.contractor_inn_format, it.getInn())
                        );
                    }
                    return Unit.INSTANCE;
                }
            });
        } else {
            ChangeNameView view = getView();
            if (view != null) {
                view.showTitle(this.resourceManager.getString(ContactorInfoResources.contractor_info_title), "");
            }
        }
    }

    /**
     * Fetches the contractor again and opens comment editing prefilled with its getName value;
     * onCommentClick routes here.
     */
    public final void onConfirmClicked() {
        subscribeContractorInfo(new Function1<ContractorInfoScreenModel, Unit>() {
            @Override
            public Unit invoke(ContractorInfoScreenModel contractor) {
                Intrinsics.checkNotNullParameter(contractor, "it");
                ChangeNameView view = ContractorInfoPresenter.this.getView();
                if (view != null) {
                    view.setCommentEditMode(true, contractor.getName());
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void onContactClicked(ContractorContactItemModel contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        ChangeNameView view = getView();
        if (view != null) {
            view.openContactEdit(this.contractorId, contact.getId());
        }
    }

    /**
     * Fetches the contractor, sends setFavorite with the inverse of its current flag and, on
     * success, shows a copy of the fetched model with the flag inverted instead of fetching again.
     * Example: isFlagged false sends true, and the view gets a model flagged true.
     */
    public final void onDeleteRequested() {
        subscribeContractorInfo(new Function1<ContractorInfoScreenModel, Unit>() {
            @Override
            public Unit invoke(final ContractorInfoScreenModel contractor) {
                Intrinsics.checkNotNullParameter(contractor, "contractor");
                final ContractorInfoPresenter contractorInfoPresenter = ContractorInfoPresenter.this;
                Completable mapErrors = CompletableErrorsKt.mapErrors(
                        contractorInfoPresenter.getInteractor().setFavorite(ContractorInfoPresenter.this.contractorId, !contractor.isFlagged()),
                        ErrorTranslator.INSTANCE);
                final Function1<Throwable, Unit> l = new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable th) {
                        BaseView baseView = ContractorInfoPresenter.this.getView();
                        if (baseView != null) {
                            Intrinsics.checkNotNull(th);
                            baseView.showError(ThrowableKt.toApiError(th, ContactorInfoResources.error_update_contractor));
                        }
                        return Unit.INSTANCE;
                    }
                };
                Disposable disposable = CompletableAdapter.applySchedulers(mapErrors).subscribe(() -> {
                    ChangeNameView view = contractorInfoPresenter.getView();
                    if (view != null) {
                        view.showContractor(ContractorInfoScreenModel.copy$default(contractor, 0L, null, null, null, !contractor.isFlagged(), null, null, null, null, 495, null));
                    }
                }, obj -> l.invoke(obj));
                Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
                contractorInfoPresenter.addDisposable(disposable);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Fetches the contractor again and turns name editing off, showing the display name;
     * onButtonCancelNameClicked routes here.
     */
    public final void onDetailsOpened() {
        subscribeContractorInfo(new Function1<ContractorInfoScreenModel, Unit>() {
            @Override
            public Unit invoke(ContractorInfoScreenModel contractor) {
                Intrinsics.checkNotNullParameter(contractor, "it");
                ChangeNameView view = ContractorInfoPresenter.this.getView();
                if (view != null) {
                    view.changeNameEditMode(false, contractor.getDisplayName());
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Blank names such as a run of spaces get error_empty_name and send no request.
     */
    public final void onNameChanged(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (StringsKt.isBlank(name)) {
            BaseView view = getView();
            if (view != null) {
                view.showErrorMessage(ContactorInfoResources.error_empty_name);
                return;
            }
            return;
        }
        // The empty list means no warning has been confirmed yet.
        submitWithWarnings(name, CollectionsKt.emptyList());
    }

    /**
     * Opens the add-contact screen for this contractor; onContactAddClicked routes here.
     */
    public final void onNewContractorClicked() {
        ChangeNameView view = getView();
        if (view != null) {
            view.openContactAdd(this.contractorId);
        }
    }

    /**
     * Asks the server for the payment save right at click time rather than reading paymentEnabled.
     * True continues to submitPayment; false and a failed request both show
     * error_no_payment_permission.
     */
    public final void onPaymentClicked(final ContractorAccountItem account) {
        Intrinsics.checkNotNullParameter(account, "account");
        Single compose = ObservableUtils.applySchedulers(getInteractor().hasDocumentRight("payment", DocAction.SAVE));
        final Function1<Boolean, Unit> l = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean has) {
                Intrinsics.checkNotNull(has);
                if (has.booleanValue()) {
                    ContractorInfoPresenter.this.submitPayment(account);
                } else {
                    BaseView baseView = ContractorInfoPresenter.this.getView();
                    if (baseView != null) {
                        baseView.showErrorMessage(ContactorInfoResources.error_no_payment_permission);
                    }
                }
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = obj -> l.invoke((Boolean) obj);
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BaseView baseView = ContractorInfoPresenter.this.getView();
                if (baseView != null) {
                    baseView.showErrorMessage(ContactorInfoResources.error_no_payment_permission);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = compose.subscribe(consumer, obj -> onError.invoke((Throwable) obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Reruns the full load without asking for permissions again, so the stored flags are reused.
     */
    public final void onRefreshClicked() {
        loadContractorInfo();
    }

    /**
     * Same full load as refresh, with the stored permission flags.
     */
    public final void onRetryClicked() {
        loadContractorInfo();
    }

    /**
     * Fetches the contractor and, when its INN is non-empty, requests a description for it and
     * shows the result as an HTML page along with the INN.
     */
    public final void onStatusChanged() {
        subscribeContractorInfo(new Function1<ContractorInfoScreenModel, Unit>() {
            @Override
            public Unit invoke(final ContractorInfoScreenModel contractor) {
                Intrinsics.checkNotNullParameter(contractor, "contractor");
                // Example: an empty INN ends the flow with nothing shown; unlike
                // validateAndLoadInfo, any other length is accepted.
                if (contractor.getInn().length() > 0) {
                    Single a = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(
                            ContractorInfoPresenter.this.getInteractor().getDescription(contractor.getInn()),
                            ErrorTextTranslator.INSTANCE));
                    final Function1<Disposable, Unit> l = new Function1<Disposable, Unit>() {
                        @Override
                        public Unit invoke(Disposable disposable) {
                            BaseView baseView = ContractorInfoPresenter.this.getView();
                            if (baseView != null) {
                                // Progress turns on at subscribe and off in doFinally, which runs
                                // after success, error or dispose alike.
                                baseView.setProgressVisible(true);
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    Single o = a.doOnSubscribe(obj -> l.invoke((Disposable) obj));
                    final ContractorInfoPresenter contractorInfoPresenter = ContractorInfoPresenter.this;
                    Single statusRequest = o.doFinally(() -> {
                        BaseView baseView = contractorInfoPresenter.getView();
                        if (baseView != null) {
                            baseView.setProgressVisible(false);
                        }
                    });
                    final Function1<String, Unit> onStatus = new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String status) {
                            ChangeNameView view = ContractorInfoPresenter.this.getView();
                            if (view != null) {
                                Intrinsics.checkNotNull(status);
                                view.showHtmlPage(status, contractor.getInn());
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
                        @Override
                        public Unit invoke(Throwable th) {
                            BaseView baseView = ContractorInfoPresenter.this.getView();
                            if (baseView != null) {
                                Intrinsics.checkNotNull(th);
                                // A failed description request is shown through toApiError with
                                // error_load_status.
                                baseView.showError(ThrowableKt.toApiError(th, ContactorInfoResources.error_load_status));
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    Disposable disposable = statusRequest.subscribe(obj -> onStatus.invoke((String) obj),
                            obj -> onError.invoke((Throwable) obj));
                    Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
                    ContractorInfoPresenter.this.addDisposable(disposable);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Turns name editing on; onButtonEditNameClicked routes here.
     */
    public final void showLoading() {
        ChangeNameView view = getView();
        if (view != null) {
            ChangeNameView.changeNameEditModeDefault(view, true, null, 2, null);
        }
    }

    /**
     * Saves the comment through renameTransfer. Success fetches the contractor again, shows it and
     * leaves comment editing; failure is shown through toApiError with error_save_comment and
     * leaves the edit mode as it was.
     */
    public final void sendComment(String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Completable mapErrors = CompletableErrorsKt.mapErrors(getInteractor().renameTransfer(this.contractorId, comment), ErrorMessageTranslator.INSTANCE);
        final Function1<Throwable, Unit> l = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BaseView baseView = ContractorInfoPresenter.this.getView();
                if (baseView != null) {
                    Intrinsics.checkNotNull(th);
                    baseView.showError(ThrowableKt.toApiError(th, ContactorInfoResources.error_save_comment));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = CompletableAdapter.applySchedulers(mapErrors).subscribe(
                () -> ContractorInfoPresenter.this.subscribeContractorInfo(new Function1<ContractorInfoScreenModel, Unit>() {
                    @Override
                    public Unit invoke(ContractorInfoScreenModel it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        ChangeNameView view = ContractorInfoPresenter.this.getView();
                        if (view != null) {
                            view.showContractor(it);
                        }
                        ChangeNameView view2 = ContractorInfoPresenter.this.getView();
                        if (view2 != null) {
                            view2.setCommentEditMode(false, "");
                        }
                        return Unit.INSTANCE;
                    }
                }),
                obj -> l.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Saves the name together with the warning details the user has confirmed so far. A
     * WarningCodeException whose code ends with warning in any case becomes a confirm dialog, and
     * confirming calls this method again with the details appended. Any other failure is shown
     * through toApiError with error_rename_contractor. Success fetches and shows the contractor
     * and closes name editing.
     */
    private final void submitWithWarnings(final String str, final List<String> list) {
        // WarningErrorTranslator converts failures with ErrorConverter before the handler below
        // checks for WarningCodeException.
        Completable mapErrors = CompletableErrorsKt.mapErrors(getInteractor().updateTransfer(this.contractorId, str, list), WarningErrorTranslator.INSTANCE);
        final Function1<Throwable, Unit> l = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable e) {
                final WarningCodeException warningCodeException;
                // Errors of any other type fall through to the generic error message below.
                if (e instanceof WarningCodeException) {
                    warningCodeException = (WarningCodeException) e;
                } else {
                    warningCodeException = null;
                }
                if (warningCodeException != null) {
                    final ContractorInfoPresenter contractorInfoPresenter = ContractorInfoPresenter.this;
                    final String str2 = str;
                    final List<String> list2 = list;
                    String warningCode = warningCodeException.getWarningCode();
                    // A warning can be confirmed; the request is then repeated with its details attached
                    if (StringExtKt.endsWithIgnoreCase(warningCode, "warning")) {
                        ChangeNameView view = contractorInfoPresenter.getView();
                        if (view != null) {
                            String errorText = warningCodeException.getErrorText();
                            view.showErrorDialog(
                                    errorText,
                                    new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            Collection collection = (Collection) list2;
                                            String details = warningCodeException.getDetails();
                                            // Null details add an empty string, so the list still
                                            // grows by one entry per confirmation.
                                            if (details == null) {
                                                details = "";
                                            }
                                            contractorInfoPresenter.submitWithWarnings(
                                                    str2,
                                                    CollectionsKt.plus(
                                                            collection, details
                                                    )
                                            );
                                            return Unit.INSTANCE;
                                        }
                                    });
                        }
                        // Returns here even with no view attached, so a warning never reaches the
                        // generic error message.
                        return Unit.INSTANCE;
                    }
                }
                // Reached for other exception types and for warning exceptions whose code does not
                // end with warning.
                BaseView baseView = ContractorInfoPresenter.this.getView();
                if (baseView != null) {
                    Intrinsics.checkNotNull(e);
                    baseView.showError(ThrowableKt.toApiError(e, ContactorInfoResources.error_rename_contractor));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = CompletableAdapter.applySchedulers(mapErrors).subscribe(
                () -> ContractorInfoPresenter.this.subscribeContractorInfo(new Function1<ContractorInfoScreenModel, Unit>() {
                    @Override
                    public Unit invoke(ContractorInfoScreenModel it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        ChangeNameView view = ContractorInfoPresenter.this.getView();
                        if (view != null) {
                            view.showContractor(it);
                        }
                        ChangeNameView view2 = ContractorInfoPresenter.this.getView();
                        if (view2 != null) {
                            view2.changeNameEditMode(false, str);
                        }
                        return Unit.INSTANCE;
                    }
                }),
                obj -> l.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    // The contractor screen's click references (ContractorViewActivity) call the actions above
    // by these names.

    /** The add item under the accounts: a new account of the contractor. */
    public final void onAccountAddClicked() {
        onEditClicked();
    }

    /** The add item under the contacts: a new contact of the contractor. */
    public final void onContactAddClicked() {
        onNewContractorClicked();
    }

    /** An account card: the account opens for editing. */
    public final void onEditAccountClicked(ContractorAccountItem account) {
        onAccountClicked(account);
    }

    /** The pay action of an account card. */
    public final void onPaymentAccountClicked(ContractorAccountItem account) {
        onPaymentClicked(account);
    }

    /** A contact row: the contact opens for editing. */
    public final void onEditContactClicked(ContractorContactItemModel contact) {
        onContactClicked(contact);
    }

    /** The delete action of a contact row. */
    public final void onDeleteContactClicked(ContractorContactItemModel contact) {
        deleteContact(contact);
    }

    /** The user confirmed deleting the contractor. */
    public final void onDeleteConfirmClicked() {
        deleteContractor();
    }

    /** The edit button by the name: name editing opens. */
    public final void onButtonEditNameClicked() {
        showLoading();
    }

    /** The cancel button of name editing: the name is shown again, editing off. */
    public final void onButtonCancelNameClicked() {
        onDetailsOpened();
    }

    /** A tap on the comment: comment editing opens. */
    public final void onCommentClick() {
        // onConfirmClicked fetches the contractor before comment editing opens, so a failed fetch
        // closes the screen instead.
        onConfirmClicked();
    }

    /** The cancel button of comment editing. */
    public final void onButtonCancelCommentClicked() {
        onCancelClicked();
    }

    /** The counterparty check indicator: the contractor's status by INN. */
    public final void onIndicatorClicked() {
        // onStatusChanged sends the description request only when the fetched INN is non-empty.
        onStatusChanged();
    }
}
