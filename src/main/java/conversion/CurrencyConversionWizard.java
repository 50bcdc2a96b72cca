package conversion;

import app.base.tabs.BaseTabPresenter;
import app.tabs4.TitledTab;
import app.wizard5.WizardPresenter;
import nj.TransferType;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * The online currency conversion wizard: one step, the conversion at the online rates
 * (OnlineCurrencyConversionStepFragment). It is built without a context, so its one step has no
 * title of its own.
 */
public final class CurrencyConversionWizard extends WizardPresenter {
    private final List<TitledTab> steps;

    public CurrencyConversionWizard(TransferType wizardType) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        this.steps = CollectionsKt.listOf(new TitledTab(""));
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
