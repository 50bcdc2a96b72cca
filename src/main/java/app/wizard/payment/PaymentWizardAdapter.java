/*
 * Wizard presenter for a given transfer type whose step list is always empty, so it supplies no
 * tab steps of its own.
 */
package app.wizard.payment;

import app.base.tabs.BaseTabPresenter;
import nj.TransferType;
import app.wizard5.WizardPresenter;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentWizardAdapter extends WizardPresenter {
    public PaymentWizardAdapter(TransferType wizardType) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
    }

    @Override
    protected List<BaseTabPresenter> getSteps() {
        return CollectionsKt.emptyList();
    }
}
