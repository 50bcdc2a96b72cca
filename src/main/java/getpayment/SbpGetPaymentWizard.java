package getpayment;

import android.content.Context;

import app.base.tabs.BaseTabPresenter;
import app.resources.ResourceIds;
import app.wizard5.WizardPresenter;
import app.titled.TitledTab;
import nj.TransferType;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * The wizard of getting a payment by SBP: one step, the customers with the get-payment button
 * (MerchantPaymentFragment).
 */
public final class SbpGetPaymentWizard extends WizardPresenter {
    private final List<TitledTab> steps;

    public SbpGetPaymentWizard(TransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String title = ctx.getString(ResourceIds.sbpGetPaymentStepTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        this.steps = CollectionsKt.listOf(new TitledTab(title));
        // The step gets this wizard as owner before it is chosen as the current one.
        for (TitledTab step : this.steps) {
            step.setOwner(this);
        }
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.steps).getClass()));
    }

    @Override
    protected List<BaseTabPresenter> getSteps() {
        return (List<BaseTabPresenter>) (List) this.steps;
    }
}
