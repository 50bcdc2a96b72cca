/*
 * Presenter for an agreement step screen. The constructor fetches the AgreementStepVisitor from
 * the StepFlow once, attachView shows that step and then a hint, and onContinue advances the same
 * step. The hint is the interactor's share token passed to ifEmptyOr together with a default
 * resource string.
 */
package app.password;

import stepvisitor.AgreementStepVisitor;

import android.content.Context;

import app.api2.ShareApi;
import app.base.BasePresenter;
import app.resources.ResourceIds;
import app.steps.StepFlow;
import app.util.StringExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoginStepPresenter extends BasePresenter<PasswordStepView, ShareApi> {

    private final Context context;

    public LoginStepPresenter(ShareApi interactor, Context ctx, StepFlow stepManagerOwner) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(stepManagerOwner, "stepManagerOwner");
        this.context = ctx;
        this.stepManagerOwner = stepManagerOwner;
        // This runs after stepManagerOwner is set. A non-null result of another type fails the
        // cast here, at construction.
        this.step = (AgreementStepVisitor) this.stepManagerOwner.findStep(Reflection.getOrCreateKotlinClass(AgreementStepVisitor.class));
    }

    private final StepFlow stepManagerOwner;

    private final AgreementStepVisitor step;

    private final void updateHint() {
        String  content = getInteractor().shareToken();
        String fallback = this.context.getString(ResourceIds.hint_default);
        Intrinsics.checkNotNullExpressionValue(fallback, "getString(...)");
        String res = StringExtKt.ifEmptyOr(content, fallback);
        PasswordStepView view = getView();
        // With no view attached, the hint is built and then discarded.
        if (view != null) {
            view.showHint(res);
        }
    }

    @Override
    public void attachView(PasswordStepView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showStep(step);
        updateHint();
    }

    public final void onContinue() {
        // Advancing is left wholly to the step visitor.
        step.next();
    }
}
