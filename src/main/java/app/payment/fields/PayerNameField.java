/*
 * Handles the payer name field, whose swap state depends on payer status, user type and six tax
 * fields, all evaluated through PayerNameResolver. bindView enables swapping only when the name is
 * blank and isFieldValid holds. When the name is blank at bind time, it also subscribes to the
 * merged change streams of those seven fields. Each change, observed on the main thread,
 * recomputes the swap state from isFieldValid alone. The subscription is handed to
 * addSubscription.
 */
package app.payment.fields;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.account.PayerNameResolver;
import app.deps.FeatureDependencies;
import app.document.valuechange.ValueChangedAction;
import app.payment.form.ValueObservableKt;
import app.resources.ResourceIds;
import app.rx.ObservableExtKt;
import app.session.SessionManager;
import app.transfer.viewmodel.TransferViewModel;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observable;

import kotlin.text.StringsKt;

public final class PayerNameField extends FieldPresenter {

    private final PayerNameResolver payerNameController;
    private final SessionManager sessionManager;

    public PayerNameField(@NotNull FeatureDependencies featureDependencies, @NotNull PayerNameResolver payerNameResolver, @NotNull SessionManager sessionManager) {
        super(featureDependencies);
        this.payerNameController = payerNameResolver;
        this.sessionManager = sessionManager;
    }

    @Override
    @NotNull
    protected TransferViewModel getFieldModel() {
        return getCharge().getPayerName();
    }

    @Override
    public boolean isValid() {
        // Validation fails only when the model is loading and its text is blank; a blank name that
        // is not loading passes.
        if (getFieldModel().isLoading() && StringsKt.isBlank(getFieldModel().getAccountText())) {
            getFieldModel().setMessage(String.valueOf(ResourceIds.error_required_field));
            return false;
        }
        return true;
    }

    private final boolean isFieldValid() {
        // Swapping is allowed when the resolver classes the charge as a private payer charge and
        // not exempt from a payer address for this payer status and user type. It is also allowed
        // when the resolver reports that the amount, KBK, OKTMO, tax basis, tax period and tax
        // document number require a payer address.
        return (!this.payerNameController.isExemptFromPayerAddress(getCharge().getPayerStatus().getAccountText(), this.sessionManager.getSession().getUserType()) && this.payerNameController.isPrivatePayerCharge(getCharge().getPayerStatus().getAccountText(), this.sessionManager.getSession().getUserType())) || this.payerNameController.requiresPayerAddress(getCharge().getAmount().getAccountText(), getCharge().getKbk().getAccountText(), getCharge().getOktmo().getAccountText(), getCharge().getTaxBasis().getAccountText(), getCharge().getTaxPeriod().getAccountText(), getCharge().getTaxDocumentNumber().getAccountText());
    }

    public final void bindView(@NotNull TextInputEditText textInputEditText) {
        TransferViewModel fieldModel = getFieldModel();
        TextInputEditText editText = textInputEditText;
        applyInputFilters(fieldModel.getSelectedAccount(), editText);
        // A name already present at bind time disables swapping whatever isFieldValid returns.
        getFieldModel().setSwapEnabled(StringsKt.isBlank(getFieldModel().getAccountText()) && isFieldValid());
        subscribeToChanges();
    }

    private final void subscribeToChanges() {
        // A filled name at bind time means no subscription, and entering a name later does not
        // remove one that was made earlier.
        if (!StringsKt.isBlank(getFieldModel().getAccountText())) {
            return;
        }
        // A change in any of these seven fields rechecks editability. The event content itself is
        // not used.
        Observable mergedChanges = Observable.merge(CollectionsKt.listOf(ValueObservableKt.toChangeObservable(getCharge().getPayerStatus()), ValueObservableKt.toChangeObservable(getCharge().getAmount()), ValueObservableKt.toChangeObservable(getCharge().getKbk()), ValueObservableKt.toChangeObservable(getCharge().getOktmo()), ValueObservableKt.toChangeObservable(getCharge().getTaxBasis()), ValueObservableKt.toChangeObservable(getCharge().getTaxPeriod()), ValueObservableKt.toChangeObservable(getCharge().getTaxDocumentNumber())));
        Disposable disposable = ObservableExtKt.observeOnMain(mergedChanges).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                PayerNameField.onPayerDetailsChanged(PayerNameField.this, (ValueChangedAction) obj);
            }
        });
        addSubscription(disposable);
    }

    private static final void onPayerDetailsChanged(PayerNameField payerNameField, ValueChangedAction valueChangedAction) {
        // Unlike bindView, this recheck ignores whether the name is blank, so a change can enable
        // swapping while the field holds text.
        payerNameField.getFieldModel().setSwapEnabled(payerNameField.isFieldValid());
    }
}
