/*
 * Handles the default payer name field, whose swap state and contents come from PayerNameResolver.
 * bindView applies the input filters and then runs updatePayerName once. It also registers a payer
 * status listener that runs updatePayerName again on every change, so the resolver is consulted
 * whenever the payer status moves.
 */
package app.payment.fields;

import app.account.PayerNameResolver;
import app.deps.FeatureDependencies;
import app.transfer.viewmodel.TransferViewModel;

import kotlin.Unit;

import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

public final class PayerNameDefaultField extends FieldPresenter {

    private final PayerNameResolver payerNameController;

    public PayerNameDefaultField(@NotNull FeatureDependencies featureDependencies, @NotNull PayerNameResolver payerNameResolver) {
        super(featureDependencies);
        this.payerNameController = payerNameResolver;
    }

    @Override
    @NotNull
    protected TransferViewModel getFieldModel() {
        return getCharge().getPayerNameDefault();
    }

    public final void bindView(@Nullable TextInputEditText textInputEditText) {
        if (textInputEditText != null) {
            applyInputFilters(getFieldModel().getSelectedAccount(), textInputEditText);
        }
        updatePayerName();
        subscribeToChanges();
    }

    private final void subscribeToChanges() {
        getCharge().getPayerStatus().addAccountListener(new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((String) obj, ((Boolean) obj2).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull String str, boolean flag) {
                PayerNameDefaultField.this.updatePayerName();
            }
        });
    }

    private final void updatePayerName() {
        // The swap state is updated even while loading; only the resolver's name refresh is
        // skipped.
        getFieldModel().setSwapEnabled(this.payerNameController.isSpecialPaymentType());
        // While the field model is loading, no new refresh is started on top of the one already
        // running.
        if (getFieldModel().isLoading()) {
            return;
        }
        this.payerNameController.updatePayerName();
    }
}
