/*
 * Wizard presenter with a single step. The constructor builds one WizardStep titled from a string
 * resource, makes this presenter its owner and selects that step as current by its Kotlin class.
 * getSteps exposes the same list to WizardPresenter.
 */
package app.wizard2;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.resources.ResourceIds;
import app.base.tabs.BaseTabPresenter;
import nj.TransferType;
import app.wizard5.WizardPresenter;
import app.wizard.step.WizardStep;

public final class OperationWizard extends WizardPresenter {

    private final List<WizardStep> steps;

    public OperationWizard(TransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        String string = ctx.getString(ResourceIds.wizard_step_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        List<WizardStep> steps = CollectionsKt.listOf(new WizardStep(string));
        this.steps = steps;
        // Every step gets this presenter as its owner; with one step, the loop runs once.
        for (WizardStep wizardStep : steps) {
            wizardStep.setOwner(this);
        }
        // The current step is identified by the class of the first step, not by the instance.
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(steps).getClass()));
    }

    @Override
    protected List<BaseTabPresenter> getSteps() {
        // The cast through a raw List reuses the same list as List<BaseTabPresenter> without
        // copying; elements are only type-checked when read as BaseTabPresenter.
        return (List<BaseTabPresenter>) (List) this.steps;
    }
}
