/*
 * Fills a dropdown with the client's banks for the current base and quote currency pair, and
 * copies the chosen bank's account and BIC into the form models. bindView wires the adapter and
 * selection callback, starts one load at once, then reloads whenever the bank field emits a
 * non-empty value, starting with its current value. Each load maps raw bank info to items on the
 * emitting thread and switches to the main thread. It then replaces the adapter contents and
 * preselects the bank whose account equals the account model's value, or else the first bank. The
 * lazily built adapter is shared by all these steps, and every subscription goes through
 * addSubscription.
 */
package app.payment.fields;

import android.content.Context;

import app.adapter.NamedItemAdapter;
import app.bank.BankItem;
import app.deps.FeatureDependencies;
import app.documents6.ClientBanksUseCase;
import app.payment.form.EditFieldBindingsKt;
import app.payment.form.ValueObservableKt;
import app.resources.IdIds;
import app.rx.ObservableUtils;
import app.transfer.viewmodel.TransferViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import field.account.action.DropdownAction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import payment.mapper.ItemMapper;

public final class BankFieldPresenter extends FieldPresenter {
    /**
     * Queried with the currency pair on every load.
     */
    private final ClientBanksUseCase banksUseCase;
    /**
     * Holds the NamedItemAdapter, which is built on the first getAdapter call so the context is
     * only touched then. The same instance is reused by bindDropdown, replaceBanks and the
     * selection callback.
     */
    private final Lazy banksLazy;
    private final Context appContext;

    public BankFieldPresenter(FeatureDependencies model,
                              ClientBanksUseCase banksUseCase,
                              Context context) {
        super(model);
        Intrinsics.checkNotNullParameter(model, "modelHolder");
        Intrinsics.checkNotNullParameter(banksUseCase, "getBanksForConversionOperationUseCase");
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.banksUseCase = banksUseCase;
        this.appContext = context;
        this.banksLazy = LazyKt.lazy(new Function0<NamedItemAdapter>() {
            @Override
            public NamedItemAdapter invoke() {
                return new NamedItemAdapter(BankFieldPresenter.getContext(BankFieldPresenter.this), IdIds.dropdownItem);
            }
        });
    }

    /**
     * These static helpers forward to private members so the anonymous handlers below can reach
     * them through an explicit presenter reference.
     */
    public static final NamedItemAdapter adapterOf(BankFieldPresenter presenter) {
        return presenter.getAdapter();
    }

    public static final Context getContext(BankFieldPresenter presenter) {
        return presenter.appContext;
    }

    public static final void setBanks(BankFieldPresenter presenter, List list) {
        presenter.replaceBanks(list);
    }

    public static final void reloadBanks(BankFieldPresenter presenter, EditFieldView view) {
        presenter.loadBanksFromUseCase(view);
    }

    public static final void selectBankOf(BankFieldPresenter presenter, BankItem bank) {
        presenter.selectBank(bank);
    }

    private final NamedItemAdapter getAdapter() {
        return (NamedItemAdapter) this.banksLazy.getValue();
    }

    private final void bindDropdown(final EditFieldView view) {
        // The action is looked up by its class; a view without a DropdownAction gets no adapter
        // and no callback, and this method does nothing.
        DropdownAction action = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));

        if (action != null) {
            action.setAdapter(getAdapter());

            action.setOnItemSelected(position -> {
                // The position is the adapter index; the item at that index is pushed into the
                // account and BIC models.
                selectBank(adapterOf(BankFieldPresenter.this).getItem(((Number) position).intValue()));
                return Unit.INSTANCE;
            });
        }
    }

    private void replaceBanks(List<BankItem> banks) {
        // Clearing before addAll makes a reload replace the list instead of appending to it.
        getAdapter().clear();
        getAdapter().addAll(banks);
    }

    private void loadBanksFromUseCase(final EditFieldView view) {
        // The pair is read from the base and quote currency fields at call time, so each reload
        // uses whatever pair is set then.
        Single banksSingle = banksUseCase.observable(new ClientBanksUseCase.CurrencyPairParams(getModel().getBaseCurrencyField().getValue(), getModel().getQuoteCurrencyField().getValue()));

        Function1 mapper = new BankListMapper(ItemMapper.INSTANCE);

        // The mapping sits before observeOnMain, so it runs on the thread the Single emits on.
        Single mapped = banksSingle.map(value -> (List) mapper.invoke(value));

        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");

        // Adapter and view updates below need the main thread.
        Single single = ObservableUtils.observeOnMain(mapped);

        Function1 banksHandler = new Function1() {
            public final void onBanksLoaded(java.util.List<BankItem> banks) {
                BankFieldPresenter.setBanks(BankFieldPresenter.this, banks);

                // An empty result still clears the adapter but leaves the account and BIC models
                // untouched.
                if (!banks.isEmpty()) {
                    BankFieldPresenter presenter = BankFieldPresenter.this;

                    // Preselect the bank whose account matches the field, otherwise the first one
                    int index = 0;

                    boolean found = false;

                    Iterator it = banks.iterator();

                    while (true) {
                        if (it.hasNext()) {
                            BankItem item = (BankItem) it.next();

                            if (Intrinsics.areEqual(item.getAccount(), presenter.getFieldModel().getValue())) {
                                found = true;

                                break;
                            }

                            index++;
                        } else {
                            break;
                        }
                    }

                    // Example: for banks [A, B, C] where B's account equals the field value, the
                    // loop stops with index 1. With no match, the loop ends with found false, and
                    // index becomes -1.
                    if (!found) {
                        index = -1;
                    }

                    // With no match the dropdown shows position 0, which agrees with the fallback
                    // below.
                    DropdownAction action = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));

                    if (action != null) {
                        int selectedIndex;
                        if (index >= 0) {
                            selectedIndex = index;
                        } else {
                            selectedIndex = 0;
                        }

                        action.selectItem(selectedIndex);
                    }

                    // Example: index -1 selects the first bank; index 1 selects banks.get(1).
                    BankItem itemToSelect = index < 0 ? CollectionsKt.first(banks) : banks.get(index);

                    selectBank(itemToSelect);
                }
            }

            @Override
            public Object invoke(Object p1) {
                onBanksLoaded((List) p1);
                return Unit.INSTANCE;
            }
        };

        Function1 errorHandler = new Function1() {
            public final void ignoreError(Throwable throwable) {
            }

            @Override
            public Object invoke(Object p1) {
                ignoreError((Throwable) p1);
                return Unit.INSTANCE;
            }
        };

        // Load errors go to errorHandler, which does nothing, so a failed load leaves the previous
        // list and selection in place.
        Disposable subscription = single.subscribe(value -> banksHandler.invoke(value), value -> {
            errorHandler.invoke(value);
        });

        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addSubscription(subscription);
    }

    /**
     * Writes the bank's account and BIC through updateAccountSilently. A null bank, or a null
     * account or BIC, becomes an empty string, so neither model receives null.
     */
    private void selectBank(BankItem selectedBank) {
        String str;
        TransferViewModel accountModel = getModel().getAccountModel();
        if (selectedBank != null) {
            str = selectedBank.getAccount();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        accountModel.updateAccountSilently(str);
        TransferViewModel bicModel = getModel().getBicModel();
        if (selectedBank != null) {
            str = selectedBank.getBic();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        bicModel.updateAccountSilently(str);
    }

    private void observeInputNotEmpty(final EditFieldView view) {
        Observable changeObservable = ValueObservableKt.toChangeObservable(getModel().getBankField());

        Observable viewChanges = ValueObservableKt.viewChangeValues(changeObservable);

        // Prefixing the current value means a non-empty bank value at bind time triggers a second
        // load right after the one bindView starts.
        Observable withInitial = viewChanges.startWithItem(getModel().getBankField().getValue());

        Function1 predicate = IsNotEmptyFunction.INSTANCE;

        // Empty strings are dropped, so clearing the field does not reload; for example "" is
        // ignored while "A" reloads.
        Observable filtered = withInitial.filter(value -> (Boolean) predicate.invoke(value));

        Function1 reloadHandler = new Function1() {
            public final void onReload(String value) {
                // The emitted text is not used; a change only triggers a fresh load keyed by the
                // currency pair.
                reloadBanks(BankFieldPresenter.this, view);
            }

            @Override
            public Object invoke(Object object) {
                onReload((String) object);
                return Unit.INSTANCE;
            }
        };

        Disposable subscription = filtered.subscribe(value -> reloadHandler.invoke(value));

        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addSubscription(subscription);
    }

    @Override
    protected TransferViewModel getFieldModel() {
        // The field model is the account model, so the error binding in bindView and the
        // preselection match both use the account value.
        return getModel().getAccountModel();
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The dropdown is wired first so the first load's selectItem finds the adapter already
        // attached.
        bindDropdown(view);
        loadBanksFromUseCase(view);
        observeInputNotEmpty(view);
        EditFieldBindingsKt.bindError(view, getFieldModel());
    }

    /**
     * The name the step fragments bind the field by; the same as bindView.
     */
    public final void bind(EditFieldView view) {
        bindView(view);
    }
}
