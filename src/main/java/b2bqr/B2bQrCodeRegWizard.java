package b2bqr;

import android.content.Context;

import app.base.tabs.BaseTabPresenter;
import app.resources.ResourceIds;
import app.wizard5.WizardPresenter;
import app.pages.TitledPage;
import nj.TransferType;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * The wizard of registering an SBP B2B QR code: one step, the payment link's form
 * (CreatePaymentLinkStepFragment).
 */
public final class B2bQrCodeRegWizard extends WizardPresenter {
    private final List<TitledPage> steps;

    public B2bQrCodeRegWizard(TransferType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String title = ctx.getString(ResourceIds.b2bQrCodeRegStepTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        this.steps = CollectionsKt.listOf(new TitledPage(title));
        // The step gets this wizard as owner before it is chosen as the current one.
        for (TitledPage step : this.steps) {
            step.setOwner(this);
        }
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.steps).getClass()));
    }

    @Override
    protected List<BaseTabPresenter> getSteps() {
        return (List<BaseTabPresenter>) (List) this.steps;
    }
}
