/*
 * Builds a one-step wizard whose single step shows the welcome text and creates a
 * CardBlockStepFragment. The constructor makes the step list, sets this presenter as each step's
 * owner and then marks the first step as current. getSteps exposes the same list to
 * WizardPresenter.
 */
package wizard.welcome;

import android.content.Context;

import app.base.tabs.BaseTabPresenter;
import app.resources.ResourceIds;
import nj.TransferType;
import app.wizard.step.WizardStep;
import corporate.card.block.CardBlockStepFragment;
import app.wizard5.WizardPresenter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class WelcomeWizard extends WizardPresenter {
    private final List<WizardStep> steps;

    public WelcomeWizard(TransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        String welcomeText = ctx.getString(ResourceIds.welcomeText);
        Intrinsics.checkNotNullExpressionValue(welcomeText, "getString(...)");

        this.steps = CollectionsKt.listOf(new WizardStep(welcomeText, CardBlockStepFragment::new));

        for (WizardStep welcomeStep : this.steps) {
            welcomeStep.setOwner(this);
        }
        // Owners are set before this call. The current step is identified by the Kotlin class of
        // the first WizardStep object's runtime class, not by the fragment class.
        this.setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.steps).getClass()));
    }

    @Override
    protected List<BaseTabPresenter> getSteps() {
        // Returns the same list through a raw-type cast, without copying it.
        return (List<BaseTabPresenter>) (List) steps;
    }

}
