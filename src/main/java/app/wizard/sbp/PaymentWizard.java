package app.wizard.sbp;

import android.content.Context;

import app.base.tabs.BaseTabPresenter;
import app.resources.ResourceIds;
import app.sbp.step.SbpTransferStepFragment;
import app.wizard.step.WizardStep;
import app.wizard5.WizardPresenter;
import nj.TransferType;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * The wizard of a transfer to a private person by SBP: one step, the transfer's form
 * (SbpTransferStepFragment), which finds its step by class.
 */
public final class PaymentWizard extends WizardPresenter {
    private final List<WizardStep> steps;

    public PaymentWizard(TransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String title = ctx.getString(ResourceIds.sbpTransferStepTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        this.steps = CollectionsKt.listOf(new WizardStep(title, SbpTransferStepFragment::new));
        // The step gets this wizard as owner before it is chosen as the current one.
        for (WizardStep step : this.steps) {
            step.setOwner(this);
        }
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.steps).getClass()));
    }

    @Override
    protected List<BaseTabPresenter> getSteps() {
        return (List<BaseTabPresenter>) (List) this.steps;
    }
}
