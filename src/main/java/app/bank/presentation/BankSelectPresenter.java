/*
 * Loads the client info once, from the constructor, then fills the form model from it. On success,
 * it writes the client name and INN into empty fields. If the model has a bank-name field, it
 * loads the non-closed banks into a dropdown and preselects one. It then forwards each change of
 * the BIC field to root. Each subscription is added to getDisposables(), and each error path hides
 * the progress indicator.
 */
package app.bank.presentation;

import android.content.Context;

import form.AccountFormModel;
import model.FieldData;
import app.bank.select.BankSelectContract;
import app.documents6.ClientInfoLoader;
import app.dropdown.TextArrayAdapter;
import app.dropdown.model.DropdownItem;
import app.core.listener.StateListener;
import app.model.ClientInfo;
import app.payment.form.ColorResolver;
import app.payment.form.RxValueChangesKt;
import app.resources.IdIds;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import app.util.FragmentUtils;
import app.util.ThrowableKt;
import construction.presenter.ConstructorContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import rx.errors.SingleErrorsKt;
import usecase.ParamResultObservableUseCase;

import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.disposables.Disposable;

//region properties
    
public final class BankSelectPresenter extends app.form.base.FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {

    private final ConstructorContract root;

    private final AccountFormModel model3;

    private final BankSelectContract<AccountFormModel> view3;

    private final Context context;

    private final ClientInfoLoader clientInfoUseCase;
//endregion

//region methods
    
    public BankSelectPresenter(ConstructorContract root, AccountFormModel model, BankSelectContract<AccountFormModel> view, Context context, ClientInfoLoader getClientInfoUseCase) {
        super(model, view, root);
        this.root = root;
        this.model3 = model;
        this.view3 = view;
        this.context = context;
        this.clientInfoUseCase = getClientInfoUseCase;

        loadClientInfo(clientInfo -> {
            fillClientFields(clientInfo);
            if (model.hasField("bankNameFieldName")) {
                // Closed banks are dropped here, so dropdown positions and the initialIndex search
                // both refer to this filtered list, not to clientInfo.getBanks().
                final var activeBanks = kotlin.collections.CollectionsKt.filterNot(clientInfo.getBanks(), ClientInfo.BankInfo::isClosed);
                populateBankSelect(activeBanks);
            }
            // BIC changes are watched only after client info has loaded; if loading fails, the
            // error branch in loadClientInfo runs instead and root never receives BIC changes.
            watchBankBic();
            return Unit.INSTANCE;
        });
    }

    private void populateBankSelect(List<ClientInfo.BankInfo> banks) {
        final var adapter = new TextArrayAdapter(context, IdIds.dropDownItem);

        // Items are added in the same order as banks, which lets the selection listener use the
        // adapter position directly as an index into banks.
        adapter.addAll(banks
                .stream()
                .map(bank -> new DropdownItem(bank.getCode(), bank.getName(), bank.getBic()))
                .collect(java.util.stream.Collectors.toList())
        );

        final var inputView = view3.getBankSelectView();
        inputView.setAdapter(adapter);

        var currentBic = model3.getFieldValue("bankBicFieldName");
        // Stays 0 when the field's BIC is null, blank or matches no bank, so the first active bank
        // is chosen. For example, with BICs A, B, C and a current BIC of C, the loop stops at
        // index 2.
        int initialIndex = 0;

        //начальный выбор по текущему БИК из поля
        if (currentBic != null && !StringsKt.isBlank(currentBic)) {
            var index = 0;
            for (ClientInfo.BankInfo bank : banks) {
                if (Objects.equals(bank.getBic(), currentBic)) {
                    initialIndex = index;
                    break;
                }
                index++;
            }
        }

        // With no active bank nothing is preselected. The model is filled
        // before the listener exists, so it holds a bank even if the user never picks one.
        if (!banks.isEmpty()) {
            saveBankFields(banks.get(initialIndex));
        }

        inputView.setItemSelectedListener(position -> {
            // A position beyond banks would throw here; it relies on the adapter holding exactly
            // the banks list.
            final var selectedBank = banks.get(position);
            saveBankFields(selectedBank);
            return Unit.INSTANCE;
        });
    }

    /**
     * Server values are written only when the field is non-null and passes StringsKt.isBlank. A null
     * field is left unchanged.
     */
    private void fillClientFields(ClientInfo clientInfo) {
        String clientName = model3.getFieldValue("clientNameFieldName");
        if (clientName != null && StringsKt.isBlank(clientName)) {
            model3.setFieldValue("clientNameFieldName", clientInfo.getBaseInfo().getName());
        }
        String clientInn = model3.getFieldValue("clientInnFieldName");
        if (clientInn != null && StringsKt.isBlank(clientInn)) {
            model3.setFieldValue("clientInnFieldName", clientInfo.getBaseInfo().getInn());
        }
    }

    private void loadClientInfo(Function1<? super ClientInfo, Unit> callback) {
        // Получаем данные о клиенте
        var obs = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(ParamResultObservableUseCase.execute(clientInfoUseCase, null, 1, null), ThrowableMapper.instance));
        Function1<ClientInfo, Unit> onClientInfo = new ClientInfoCallback(callback);
        var disposable = obs.subscribe(clientInfo -> onClientInfo.invoke((ClientInfo) clientInfo),
                throwable -> {
                    // Hides progress before showing the message, so a failed load does not leave
                    // the indicator visible; ResourceIds.defaultError is passed to toApiError with
                    // the throwable.
                    FragmentUtils.hideProgress(this);

                    var apiError = ThrowableKt.toApiError((Throwable) throwable, ResourceIds.defaultError);
                    ColorResolver.showMessage(context, apiError.describe(context), 0, 2, null);
                });
        // Adding the subscription to the presenter's disposables lets it be disposed with them
        // instead of outliving the presenter.
        DisposableKt.addTo(disposable, getDisposables());
    }

    private void saveBankFields(ClientInfo.BankInfo bankInfo) {
        model3.setFieldValue("bankNameFieldName", bankInfo.getName());
        model3.setFieldValue("bankBicFieldName", bankInfo.getBic());
        model3.clearField("bankNameFieldName");
        model3.clearField("bankBicFieldName");
    }

    private void watchBankBic() {

        FieldData bics = model3.getField("bankBicFieldName");

        // A model without a BIC field gets no watcher, so root.onBicChanged is never called.
        if (bics != null) {
            Observable<String> vallues = RxValueChangesKt.labelValueChanges(RxValueChangesKt.asValueChanges(bics.getValues()), bics);
            // Every labelled value change of the BIC field is forwarded to root.onBicChanged.
            Disposable disposable = vallues.subscribe(value -> root.onBicChanged(value),
                    err -> {
                        FragmentUtils.hideProgress(this);
                        var errorMsg = "Ошибка обработки поля " + bics.getName();
                    });
            DisposableKt.addTo(disposable, getDisposables());
        }
    }
}
//endregion
