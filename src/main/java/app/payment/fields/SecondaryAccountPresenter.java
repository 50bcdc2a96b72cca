/*
 * Specialises account selection for one of two slots, primary or secondary, chosen at each
 * binding. The mode flag picks the field model and also the alternate model whose text is the only
 * allowed account number. Loads triggered later by subscriptions therefore use the slot of the
 * latest binding.
 */
package app.payment.fields;

import app.model.client.SystemProperties;

import android.content.Context;

import app.deps.FeatureDependencies;

import app.transfer.viewmodel.TransferViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.accounts.investment.AccountListProvider;

/**
 * Выбор счета с режимом, определяющим используемую модель поля
 */
public final class SecondaryAccountPresenter extends AccountSelectionPresenter {

    /**
     * False until bindViewWithMode runs, so the primary slot is used by default.
     */
    private boolean secondary;

    public SecondaryAccountPresenter(
            FeatureDependencies modelHolder,
            Context context,
            AccountListProvider accountsPreparer,
            SystemProperties systemProperties
    ) {
        super(modelHolder, context, accountsPreparer, systemProperties);
    }

    private TransferViewModel getSelectedField() {
        return secondary
                ? getPaymentModel().getSecondaryAccountModelAlt()
                : getPaymentModel().getPrimaryAccountModelAlt();
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return secondary
                ? getPaymentModel().getSecondaryFieldModel()
                : getPaymentModel().getPrimaryFieldModel();
    }

    @Override
    public List<String> getAllowedAccountNumbers() {
        // A one-element list holding the alternate model's account text, which loadAccounts passes
        // as the available numbers.
        return CollectionsKt.listOf(getSelectedField().getAccountText());
    }

    public final void bindViewWithMode(EditFieldView view, boolean secondary) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The mode must be set before super.bindView, because binding reads getFieldModel.
        this.secondary = secondary;
        super.bindView(view);
    }

    /**
     * The name the step fragments bind the field by; the same as bindViewWithMode.
     */
    public final void bind(EditFieldView view, boolean secondary) {
        bindViewWithMode(view, secondary);
    }
}
