/*
 * Fills the bank dropdown of a transfer form from the client's data and writes the chosen bank
 * into the account and BIC models. bind first attaches the lazily built adapter and a selection
 * listener to the view's DropdownAction, then starts an Rx chain: client info filtered by access,
 * its banks, the ActiveBankFilter subset, then items from ItemMapper, run through applySchedulers.
 * On success the adapter's items are replaced, and the bank whose account number matches the
 * field's current text is preselected, falling back to the first. The subscription is registered
 * with addSubscription.
 */
package app.payment.fields;

import android.content.Context;
import com.melrinia.mobile.R;
import app.adapter.NamedItemAdapter;
import app.deps.FeatureDependencies;
import app.document.model.AccessLevel;
import app.documents6.ClientInfoLoader;
import app.model.AccountListKt;
import app.rx.ObservableUtils;
import app.transfer.viewmodel.TransferViewModel;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import field.account.action.DropdownAction;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.bank.BankItem;
import payment.mapper.ItemMapper;
import usecase.ParamResultObservableUseCase;

public final class BankSelectorController extends FieldPresenter {
    private final ClientInfoLoader clientInfoUseCase;
    private final Context context;
    /**
     * Adapter created on first access through getAdapter, so the context is used only once the
     * dropdown or the result handler needs it; the same instance backs the dropdown and the item
     * lookup on selection.
     */
    private final Lazy adapter;

    public BankSelectorController(FeatureDependencies modelHolder, ClientInfoLoader getClientInfoUseCase, Context ctx) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.clientInfoUseCase = getClientInfoUseCase;
        this.context = ctx;
        final class ItemsFactory extends Lambda implements Function0 {
            ItemsFactory() {
                super(0);
            }

            @Override
            public final NamedItemAdapter invoke() {
                return new NamedItemAdapter(contextOf(BankSelectorController.this), R.layout.item_dropdown);
            }
        }
        adapter = LazyKt.lazy(new ItemsFactory());
    }

    /**
     * Static accessors let the local listener classes reach private members of the controller.
     */
    public static final NamedItemAdapter adapterOf(BankSelectorController c) {
        return c.getAdapter();
    }

    public static final Context contextOf(BankSelectorController c) {
        return c.context;
    }

    public static final void updateItems(BankSelectorController c, List items) {
        c.replaceItems(items);
    }

    public static final void applySelection(BankSelectorController c, BankItem bank) {
        c.fillFields(bank);
    }

    /**
     * These bridges adapt Kotlin Function1 values to the RxJava Consumer and map callbacks used in
     * loadBanks.
     */
    private static final void onSuccess(Function1 tmp0, Object p1) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p1);
    }

    private static final void onFailure(Function1 tmp0, Object p1) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p1);
    }

    private static final List extractBanks(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final List filterBanks(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final List mapToItems(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    /**
     * The account model is what the result handler compares bank account numbers against through
     * getFieldModel.
     */
    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getAccountModel();
    }

    private NamedItemAdapter getAdapter() {
        return (NamedItemAdapter) adapter.getValue();
    }

    /**
     * Account number goes to the account model and the bank name to the BIC model; a null item or
     * null values write empty strings to both.
     */
    private final void fillFields(BankItem item) {
        TransferViewModel accountModel = getCharge().getAccountModel();
        String accountNumber;
        if (item != null) {
            accountNumber = item.getAccountNumber();
        } else {
            accountNumber = null;
        }
        accountModel.updateAccountSilently(accountNumber == null ? "" : accountNumber);
        TransferViewModel bicModel = getCharge().getBicModel();
        String bankName;
        if (item != null) {
            bankName = item.getName();
        } else {
            bankName = null;
        }
        bicModel.updateAccountSilently(bankName == null ? "" : bankName);
    }

    private final void setupDropdown(EditFieldView view) {
        // Without a DropdownAction on the view, no adapter or listener is attached, and selection
        // does nothing.
        DropdownAction action = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (action != null) {
            action.setAdapter(getAdapter());
            final class ItemSelectListener extends Lambda implements Function1 {
                ItemSelectListener() {
                    super(1);
                }

                public final void selectAt(int index) {
                    // The index is resolved through the shared adapter, so it refers to the list
                    // last passed to replaceItems.
                    BankItem item = adapterOf(BankSelectorController.this).getItem(index);
                    applySelection(BankSelectorController.this, item);
                }

                @Override
                public Object invoke(Object p1) {
                    selectAt(((Number) p1).intValue());
                    return Unit.INSTANCE;
                }
            }
            action.setOnItemSelected(new ItemSelectListener());
        }
    }

    /**
     * Clears before adding so the adapter holds exactly the latest list; an empty list leaves the
     * dropdown empty.
     */
    private final void replaceItems(List items) {
        getAdapter().clear();
        getAdapter().addAll((Collection) items);
    }

    private final void loadBanks(EditFieldView view) {
        // Requests client info with the use case's default parameter.
        Single source = ParamResultObservableUseCase.observable$default(clientInfoUseCase, null, 1, null);
        Single filtered = AccountListKt.filterByAccess(source, AccessLevel.WITH_ACCESS);
        Function1 extractor = BanksExtractor.INSTANCE;
        Single mapped = filtered.map(o -> extractBanks(extractor, o));
        Function1 activeFilter = ActiveBankFilter.INSTANCE;
        Single active = mapped.map(o -> filterBanks(activeFilter, o));
        Function1 transformer = new BankMapFunction(ItemMapper.instance);
        // ActiveBankFilter works on BankInfo values, so it has to run before ItemMapper turns
        // banks into items.
        Single mappedBanks = active.map(o -> mapToItems(transformer, o));
        Intrinsics.checkNotNullExpressionValue(mappedBanks, "map(...)");
        Single itemsSingle = ObservableUtils.applySchedulers(mappedBanks);

        final class BankListHandler extends Lambda implements Function1 {
            BankListHandler() {
                super(1);
            }

            public final void handle(List banks) {
                BankSelectorController controller = BankSelectorController.this;
                // A null emission fails checkNotNull before the adapter is touched.
                Intrinsics.checkNotNull(banks);
                updateItems(controller, banks);
                // An empty list only clears the adapter; no item is selected, and the account and
                // BIC models keep their values.
                if (!((Collection) banks).isEmpty()) {
                    BankSelectorController controller1 = BankSelectorController.this;
                    Iterator iterator = banks.iterator();
                    int index = 0;
                    // Linear search for the first bank whose account number equals the field
                    // model's account text; index ends as -1 when none matches.
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((BankItem) iterator.next()).getAccountNumber(), controller1.getFieldModel().getAccountText())) {
                            break;
                        }
                        index++;
                    }
                    DropdownAction action = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
                    if (action != null) {
                        // Example: with three banks and the current account on the second, index 1
                        // is selected. With no match, index is -1, so item 0 is selected and the
                        // first bank is written into the models.
                        action.selectItem(index >= 0 ? index : 0);
                    }
                    BankSelectorController controller2 = BankSelectorController.this;
                    BankItem selectedBank;
                    if (index < 0) {
                        selectedBank = (BankItem) CollectionsKt.first(banks);
                    } else {
                        selectedBank = (BankItem) banks.get(index);
                    }
                    applySelection(controller2, selectedBank);
                }
            }

            @Override
            public Object invoke(Object p1) {
                handle((List) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new BankListHandler();
        Consumer successConsumer = o -> onSuccess(onSuccess, o);

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            public final void handle(Throwable cause) {
            }

            @Override
            public Object invoke(Object p1) {
                handle((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new ErrorHandler();
        Disposable disposable = itemsSingle.subscribe(successConsumer, o -> onFailure(onError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addSubscription(disposable);
    }

    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // setupDropdown runs first so the adapter and listener are in place; the load result
        // handler looks the DropdownAction up again to select the item.
        setupDropdown(view);
        loadBanks(view);
    }
}
