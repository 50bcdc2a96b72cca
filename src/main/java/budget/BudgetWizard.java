package budget;

import android.content.Context;

import app.base.tabs.BaseTabPresenter;
import app.resources.ResourceIds;
import app.tabs.info.TitledTabPage;
import app.wizard5.WizardPresenter;
import nj.TransferType;
import payment.tabs.FirstTab;
import payment.tabs.FourthTab;
import payment.tabs.SecondTab;
import payment.tabs.ThirdTab;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * The budget payment wizard: the budget details, the recipient's details, the recipient's account
 * and the payment details (the budget wizard's own step fragments, each finding its tab by class),
 * then the additional services when the run asks for them. The steps are fixed at construction.
 */
public final class BudgetWizard extends WizardPresenter {
    private final String title;
    private final boolean extended;
    private final List<BaseTabPresenter> items;

    public BudgetWizard(TransferType wizardType, Context ctx, boolean extended) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.extended = extended;
        String string = ctx.getString(ResourceIds.budgetWizardTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.title = string;
        // The same order as the tax wizard's: First, Fourth, Third, Second, then the optional page.
        List destination = CollectionsKt.createListBuilder();
        destination.add(new FirstTab(ctx.getString(ResourceIds.first_step_title)));
        destination.add(new FourthTab(ctx.getString(ResourceIds.fourth_step_title)));
        destination.add(new ThirdTab(ctx.getString(ResourceIds.third_step_title)));
        destination.add(new SecondTab(ctx.getString(ResourceIds.second_step_title)));
        if (this.extended) {
            destination.add(new TitledTabPage(ctx.getString(ResourceIds.info_step_title)));
        }
        this.items = CollectionsKt.build(destination);
        // Every step gets this wizard as owner before the first step is selected.
        for (BaseTabPresenter step : this.items) {
            step.setOwner(this);
        }
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.items).getClass()));
    }

    @Override
    protected List<BaseTabPresenter> getSteps() {
        return this.items;
    }

    @Override
    public String getTag() {
        return this.title;
    }
}
