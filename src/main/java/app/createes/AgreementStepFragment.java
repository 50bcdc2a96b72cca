/*
 * Shows the agreement step of the wizard, with a checkbox, an error text, a hint and a next
 * button, all driven by a LoginStepPresenter. The presenter is attached in onViewCreated and
 * detached in onDestroyView, so it must be set before the view is created. Pressing next while the
 * box is unchecked reveals the error, and any later change of the box hides it again. With the box
 * checked, next calls onContinue on the presenter.
 */
package app.createes;

import app.databinding.AgreementStepBinding;
import app.password.LoginStepPresenter;
import app.password.PasswordStepView;
import app.payment.form.ViewUtilsKt;
import app.stepmanager.PaymentComponent;
import stepvisitor.AgreementStepVisitor;
import wizard.BaseWizardFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementStepFragment extends BaseWizardFragment<AgreementStepBinding>
        implements PasswordStepView {

    /**
     * Gives the base class the function that turns a LayoutInflater into this step's binding.
     */
    public AgreementStepFragment() {
        super(AgreementStepInflater.INSTANCE);
    }

    /**
     * Stays null until it is injected, and is read only through getPresenter, which throws while
     * it is still null.
     */
    public LoginStepPresenter presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getPresenter().attachView(this);

        AgreementStepBinding $this$with = this.getBinding();
        // Any change of the box, on or off, hides the error text.
        $this$with.agreementCheckBox
                .setOnCheckedChangeListener(
                        (compoundButton, isChecked) -> {
                            TextView tvError = $this$with.errorView;
                            Intrinsics.checkNotNullExpressionValue(tvError, "tvError");
                            ViewUtilsKt.setVisibleIf(tvError, false);
                        }
                );
        Button btnNext = $this$with.nextButton;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        // The error is shown only here, on a next press with the box unchecked, and it stays
        // visible until the box changes.
        ViewUtilsKt.setOnClickAction(btnNext, () -> {
            boolean isChecked = $this$with.agreementCheckBox.isChecked();
            if (!isChecked) {
                TextView tvError = $this$with.errorView;
                Intrinsics.checkNotNullExpressionValue(tvError, "tvError");
                ViewUtilsKt.setVisibleIf(tvError, true);
            } else {
                getPresenter().onContinue();
            }

            return Unit.INSTANCE;
        });
    }

    /**
     * Throws UninitializedPropertyAccessException when presenter was never set, so onViewCreated
     * and every other caller need injection to have run first.
     */
    public final LoginStepPresenter getPresenter() {
        LoginStepPresenter value = this.presenter;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return value;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so each view lifecycle attaches once and
        // detaches once.
        this.getPresenter().detachView();
    }


    @Override
    public void showHint(String text) {
        getBinding().hintView.setText(text);
    }

    @Override
    public void showStep(AgreementStepVisitor step) {
        Intrinsics.checkNotNullParameter(step, "step");
        step.visit(this);
    }

    @Override
    public void inject(PaymentComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.resultConsumerProvider().get().accept(this);
    }


    /**
     * Function object that inflates AgreementStepBinding from a LayoutInflater, and its shared
     * INSTANCE is what the constructor hands to the base class.
     */
    static final class AgreementStepInflater extends FunctionReferenceImpl implements Function1 {
        public static final AgreementStepInflater INSTANCE = new AgreementStepInflater();

        AgreementStepInflater() {
            super(1, AgreementStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCreateEsAgreementStepBinding;", 0);
        }

        public final AgreementStepBinding invoke(LayoutInflater p1) {
            Intrinsics.checkNotNullParameter(p1, "p0");
            return AgreementStepBinding.inflate(p1);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((LayoutInflater) p0);
        }
    }

}
