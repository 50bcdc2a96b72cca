package refund;

import android.content.Context;

import app.base.tabs.BaseTabPresenter;
import app.resources.ResourceIds;
import app.wizard5.WizardPresenter;
import app.common.titled.TitledFragmentScreen;
import nj.TransferType;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * The fast payments (SBP) refund wizard: one step, the refund's form (SbpRefundFragment).
 */
public final class SbpRefundWizard extends WizardPresenter {
    private final List<TitledFragmentScreen> steps;

    public SbpRefundWizard(TransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String title = ctx.getString(ResourceIds.sbpRefundStepTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        this.steps = CollectionsKt.listOf(new TitledFragmentScreen(title));
        // The step gets this wizard as owner before it is chosen as the current one.
        for (TitledFragmentScreen step : this.steps) {
            step.setOwner(this);
        }
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.steps).getClass()));
    }

    @Override
    protected List<BaseTabPresenter> getSteps() {
        return (List<BaseTabPresenter>) (List) this.steps;
    }
}
