package cash;

import android.content.Context;

import app.base.tabs.BaseTabPresenter;
import app.wizard.step.WizardStep;
import app.wizard5.WizardPresenter;
import cashrequest.wizard.client.CashRequestRequisitesFragment;
import com.melrinia.mobile.R;
import nj.TransferType;
import wizardstep.WizardStepRouter;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The cash request wizard: the request's requisites (CashRequestRequisitesFragment, which finds its
 * WizardStep by class), then the client's name and identity document (the WizardStepRouter step,
 * which also carries the launch fields, e.g. the operation TYPE).
 */
public final class CashRequestWizard extends WizardPresenter {
    private final String title;
    private final List<BaseTabPresenter> steps;

    public CashRequestWizard(TransferType wizardType, Context ctx, HashMap<String, String> params) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String string = ctx.getString(R.string.cashRequestWizardTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.title = string;
        String requisitesTitle = ctx.getString(R.string.cashRequestRequisitesStepTitle);
        Intrinsics.checkNotNullExpressionValue(requisitesTitle, "getString(...)");
        String clientTitle = ctx.getString(R.string.cashRequestClientStepTitle);
        Intrinsics.checkNotNullExpressionValue(clientTitle, "getString(...)");
        this.steps = CollectionsKt.listOf(new WizardStep(requisitesTitle, CashRequestRequisitesFragment::new),
                new WizardStepRouter(clientTitle, this, params));
        // Every step gets this wizard as owner before the first step is chosen.
        for (BaseTabPresenter step : this.steps) {
            step.setOwner(this);
        }
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.steps).getClass()));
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
