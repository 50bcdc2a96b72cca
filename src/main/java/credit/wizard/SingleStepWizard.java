/*
 * Wizard presenter with exactly one step. The constructor builds a step titled from a string
 * resource that creates a CreateClientStepFragment, makes this wizard the step's parent and marks
 * the class of the first step as current. getSteps returns that same list, viewed as
 * BaseTabPresenter.
 */
package credit.wizard;

import android.content.Context;

import app.wizard5.WizardPresenter;

import app.wizard.step.WizardStep;

import app.base.tabs.BaseTabPresenter;

import app.resources.ResourceIds;

import kotlin.collections.CollectionsKt;

import java.util.List;

import nj.TransferType;

import kotlin.jvm.internal.Reflection;

public final class SingleStepWizard extends WizardPresenter {
    private final List<WizardStep> items;

    public SingleStepWizard(TransferType wizardType, Context ctx) {
        super(wizardType);
        String string = ctx.getString(ResourceIds.wizard_step_title);
        // listOf with one element gives a read-only list, so the step set cannot change after
        // construction.
        items = CollectionsKt.listOf(new WizardStep(string, app.garrenex.CreateClientStepFragment::new));
        for (WizardStep step : items) {
            step.setParent(this);
        }
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(items).getClass()));
    }

    @Override
    protected List<BaseTabPresenter> getSteps() {
        return (List<BaseTabPresenter>) (List) items;
    }
}
