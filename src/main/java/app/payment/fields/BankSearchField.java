package app.payment.fields;

import android.content.Context;

import app.adapter.TextAdapter;
import app.deps.FeatureDependencies;
import app.documents6.BankInfo;
import app.documents6.TreasuryBankLoader;
import app.payment.form.EditFieldBindingsKt;
import app.payment.form.ValueObservableKt;
import app.resources.IdIds;
import app.rx.ObservableExtKt;
import app.transfer.viewmodel.TransferViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import field.account.action.DropdownAction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The recipient bank's name field: what the user types is looked up by name in the bank directory
 * (RUSSIAN_SWIFT, through TreasuryBankLoader); the banks found fill the dropdown of the bank view,
 * and the one picked fills the bank's BIC, name and correspondent account.
 */
public class BankSearchField extends FieldPresenter {

    /** Shorter names are not looked up: they match too many banks to show. */
    public static final int MIN_QUERY_LENGTH = 3;

    private final TreasuryBankLoader bankLoader;

    @Nullable
    private EditFieldView bankView;

    public BankSearchField(
            @NotNull FeatureDependencies modelHolder,
            @NotNull TreasuryBankLoader bankLoader
    ) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(bankLoader, "bankLoader");
        this.bankLoader = bankLoader;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getBankName();
    }

    /**
     * bankView, when given, is the field whose dropdown lists the banks found.
     */
    public final void bind(@NotNull TextInputEditText bankNameView, @Nullable EditFieldView bankView) {
        Intrinsics.checkNotNullParameter(bankNameView, "bankNameView");
        this.bankView = bankView;
        applyInputFilters(getCharge().getBankName().getSelectedAccount(), bankNameView);
        if (bankView != null) {
            EditFieldBindingsKt.bindError(bankView, getCharge().getBankCorrespondent());
            EditFieldBindingsKt.bindEnabled(bankView, getCharge().getBankCorrespondent());
        }
        subscribeToBankName(bankNameView.getContext());
    }

    /**
     * Mask bit 2 leaves out the bank view.
     */
    public static void bindView$default(BankSearchField field, TextInputEditText bankNameView, EditFieldView bankView, int mask, Object marker) {
        field.bind(bankNameView, (mask & 2) != 0 ? null : bankView);
    }

    /**
     * The name view is an EditFieldView's text, which is always a TextInputEditText.
     */
    public static void bindEditText$default(BankSearchField field, android.widget.EditText bankNameView, EditFieldView bankView, int mask, Object marker) {
        bindView$default(field, (TextInputEditText) bankNameView, bankView, mask, marker);
    }

    private final void subscribeToBankName(Context context) {
        // Only the user's own typing starts a search; a name filled in from a picked bank does not.
        Observable<String> typed = ValueObservableKt.viewChangeValues(
                ValueObservableKt.toChangeObservable(getCharge().getBankName()));
        // switchMapSingle drops a pending search when the text changes, so the list always
        // belongs to the latest text.
        Observable<List<BankInfo>> found = typed
                .debounce(300, TimeUnit.MILLISECONDS)
                .map(String::trim)
                .switchMapSingle(this::search);
        Disposable disposable = ObservableExtKt.applySchedulers(found)
                .subscribe(banks -> showBanks(context, banks), error -> { });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addSubscription(disposable);
    }

    /**
     * A failed search shows no banks rather than ending the stream, so later typing still searches.
     */
    private final Single<List<BankInfo>> search(String name) {
        if (name.length() < MIN_QUERY_LENGTH) {
            return Single.just(Collections.emptyList());
        }
        // Only the bank's own details are filled here, so its treasury accounts are not loaded
        // (isChargePayment left at its default, false).
        return bankLoader.search(new TreasuryBankLoader.TreasuryParams(name, false, 2, null))
                .map(banks -> (List<BankInfo>) new ArrayList<BankInfo>(banks))
                .onErrorReturnItem(Collections.emptyList());
    }

    private final void showBanks(Context context, List<BankInfo> banks) {
        DropdownAction dropdown = bankView == null ? null
                : (DropdownAction) bankView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdown == null) {
            return;
        }
        ArrayList<String> names = new ArrayList<>(banks.size());
        for (BankInfo bank : banks) {
            names.add(bank.getName());
        }
        TextAdapter adapter = new TextAdapter(context, IdIds.dropdown_list_item);
        adapter.addAll(names);
        adapter.notifyDataSetChanged();
        dropdown.setAdapter(adapter);
        // Positions match the list order, as the adapter was filled from it.
        dropdown.setOnItemSelected(position -> {
            selectBank(banks.get(position));
            return Unit.INSTANCE;
        });
    }

    private final void selectBank(BankInfo bank) {
        getCharge().getBicModel().setAccountNumber(bank.getBic());
        getCharge().getBankName().setAccountNumber(bank.getName());
        getCharge().getBankCorrespondent().setAccountNumber(bank.getAccount());
        getCharge().getBankName().setMessage("");
    }
}
