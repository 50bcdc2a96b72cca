/*
 * Sets up a payment wizard whose steps are fixed at construction: history, receipt and operation
 * tabs, plus a titled extra tab when hasExtraStep is true. Every step gets this wizard as owner,
 * the first step becomes current, and the localized wizard title is returned as the tag.
 */
package payments.wizard;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import app.wizard5.WizardPresenter;
import app.base.tabs.BaseTabPresenter;
import app.tabs.info.TitledTabPage;
import app.document.tabs.HistoryTabItem;
import app.document.tabs.OperationTabItem;
import app.document.tabs.ReceiptTabItem;
import nj.TransferType;
import app.resources.ResourceIds;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentWizard extends WizardPresenter {

    private final List<BaseTabPresenter> steps;
    private final String title;
    private final boolean hasExtraStep;

    public PaymentWizard(TransferType wizardType, Context ctx, boolean hasExtraStep) {
        super(wizardType);


        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.hasExtraStep = hasExtraStep;
        String wizardTitle = ctx.getString(ResourceIds.payment_wizard_title);
        Intrinsics.checkNotNullExpressionValue(wizardTitle, "getString(...)");
        this.title = wizardTitle;
        // The list builder keeps insertion order, so steps are indexed in the order they are added
        // below and the first one is always the history tab.
        List stepList = CollectionsKt.createListBuilder();
        String stepTitle = ctx.getString(ResourceIds.history_tab_title);
        Intrinsics.checkNotNullExpressionValue(stepTitle, "getString(...)");
        stepList.add(new HistoryTabItem(stepTitle));
        stepTitle = ctx.getString(ResourceIds.receipt_tab_title);
        Intrinsics.checkNotNullExpressionValue(stepTitle, "getString(...)");
        stepList.add(new ReceiptTabItem(stepTitle));
        stepTitle = ctx.getString(ResourceIds.operation_tab_title);
        Intrinsics.checkNotNullExpressionValue(stepTitle, "getString(...)");
        stepList.add(new OperationTabItem(stepTitle));
        // With hasExtraStep false the wizard has three steps; with true it has four, the last
        // being the titled page.
        if (hasExtraStep) {
            stepTitle = ctx.getString(ResourceIds.extra_tab_title);
            Intrinsics.checkNotNullExpressionValue(stepTitle, "getString(...)");
            stepList.add(new TitledTabPage(stepTitle));
        }

        // build returns a read-only list, so callers of getSteps cannot add or remove steps.
        this.steps = CollectionsKt.build(stepList);

        for (BaseTabPresenter step : this.steps) {
            step.setOwner(this);
        }
        // The current step is chosen by the Kotlin class of the first step rather than by index,
        // which is HistoryTabItem here.
        this.setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.steps).getClass()));
    }

    @Override
    protected List<BaseTabPresenter> getSteps() {
        return this.steps;
    }

    @Override
    public String getTag() {
        return this.title;
    }
}
