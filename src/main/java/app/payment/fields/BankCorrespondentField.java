/*
 * Controls whether the bank correspondent field can be edited. The field can be edited when the
 * payer status text is "29" or "19", when the client type is BANK_CORR, or when the payer status
 * is in ChargeCreator's budget statuses. bindView applies input filters and computes this state.
 * It also registers a single listener on payer status that recomputes the state on each change.
 */
package app.payment.fields;

import app.deps.FeatureDependencies;
import app.document.model.ChargeCreator;
import app.model.client.ClientType;
import app.transfer.viewmodel.TransferViewModel;

import kotlin.Unit;

import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class BankCorrespondentField extends FieldPresenter {

    /**
     * Holds the same FeatureDependencies passed to the base class and is read only for the client
     * type.
     */
    private final FeatureDependencies modelHolder2;

    /**
     * Guards subscribeToChanges so that repeated bindView calls do not stack listeners.
     */
    private boolean subscribedToChanges;

    public BankCorrespondentField(@NotNull FeatureDependencies featureDependencies) {
        super(featureDependencies);
        this.modelHolder2 = featureDependencies;
    }

    @Override
    @NotNull
    protected TransferViewModel getFieldModel() {
        return getCharge().getBankCorrespondent();
    }

    public final void bindView(@Nullable TextInputEditText textInputEditText) {
        if (textInputEditText != null) {
            // Filters are applied only when a view is supplied, but the swap state and the
            // subscription are handled even for a null view.
            applyInputFilters(getCharge().getBankCorrespondent().getSelectedAccount(), textInputEditText);
        }
        TransferViewModel fieldModel = getFieldModel();
        fieldModel.setSwapEnabled(checkBankCorrespondent());
        subscribeToChanges();
    }

    private final boolean checkBankCorrespondent() {
        // The conditions are checked in order and any one match is enough, e.g. a payer status of
        // "19" enables swapping whatever the client type is.
        return Intrinsics.areEqual(getCharge().getPayerStatus().getAccountText(), "29") || Intrinsics.areEqual(getCharge().getPayerStatus().getAccountText(), "19") || this.modelHolder2.getFeatureLauncher().getClientType() == ClientType.BANK_CORR || ChargeCreator.Companion.getBudgetStatuses().contains(getCharge().getPayerStatus().getAccountText());
    }

    private final void subscribeToChanges() {
        // Only payer status changes trigger a recheck. Client type is read each time but never
        // observed. The listener is added only once, on the first bindView call.
        if (this.subscribedToChanges) {
            return;
        }
        this.subscribedToChanges = true;
        getCharge().getPayerStatus().addAccountListener(new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((String) obj, ((Boolean) obj2).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull String str, boolean flag) {
                // Both listener arguments are ignored; the whole rule is read again from the
                // current charge.
                BankCorrespondentField.this.getFieldModel().setSwapEnabled(BankCorrespondentField.this.checkBankCorrespondent());
            }
        });
    }
}
