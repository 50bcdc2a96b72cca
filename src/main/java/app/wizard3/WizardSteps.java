/*
 * Sets up a wizard of the given TransferType with a single step, titled from a string resource,
 * whose fragment is a MySelfStepFragment. The constructor builds the step list, makes this
 * presenter the owner of each step, and then selects the current step.
 */
package app.wizard3;

import android.content.Context;

import app.resources.ResourceIds;
import app.base.tabs.BaseTabPresenter;
import app.wizard5.WizardPresenter;
import nj.TransferType;
import app.wizard.step.WizardStep;
import app.transfer.wizard.MySelfStepFragment;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WizardSteps extends WizardPresenter {

    private final List<WizardStep> steps;

    @Override
    protected List<BaseTabPresenter> getSteps() {
        // Unchecked cast of the same list to the base type; no copy is made.
        return (List<BaseTabPresenter>) (List) steps;
    }

    public WizardSteps(TransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        String string = ctx.getString(ResourceIds.wizardStepTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.steps = CollectionsKt.listOf(new WizardStep(string, MySelfStepFragment::new));
        for (WizardStep wizardStep : this.steps) {
            wizardStep.setOwner(this);
        }

        // With one step, the last step is the only one, so the current step is set from that
        // WizardStep's own class.
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.last(this.steps).getClass()));
    }
}
