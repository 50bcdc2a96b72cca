/*
 * Wizard presenter with a single titled step whose title comes from a string resource. The
 * constructor builds the page list, makes this wizard the owner of each page, and sets the current
 * step to the last page's class. getSteps returns that same list.
 */
package wizard.onboarding;

import android.content.Context;

import app.base.tabs.BaseTabPresenter;
import nj.TransferType;
import app.resources.ResourceIds;
import app.tabs.detail.TitledTabPageAlt;
import app.wizard5.WizardPresenter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OnboardingWizard extends WizardPresenter {
    private final List<TitledTabPageAlt> pages;

    public OnboardingWizard(TransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String title = ctx.getString(ResourceIds.onboarding_step_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        this.pages = CollectionsKt.listOf(new TitledTabPageAlt(title));

        // Ownership is set on every page before the current step is chosen.
        for (TitledTabPageAlt element : this.pages) {
            element.setOwner(this);
        }

        // With one page, the last page is the only one, so the wizard starts on it.
        this.setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.last(this.pages).getClass()));
    }

    @Override
    protected List<BaseTabPresenter> getSteps() {
        // The page list is cast to the step type through a raw List, without copying it.
        return (List<BaseTabPresenter>) (List) this.pages;
    }
}
