/*
 * Shows the key details step, where the user enters a name and types a password twice, driven by a
 * PasswordSetupPresenter. onViewCreated attaches the presenter, adds show/hide toggles to both
 * password fields, streams the password text to the presenter and wires next to submit, and
 * onDestroyView detaches it again. The presenter pushes data back through showResult and
 * showCardInfo, which store values in binding variables, and through showErrors, which marks
 * single fields. It can also call showStepData, which lets a step object visit this view.
 * presenter must be set before the view is created, because getPresenter throws while it is null.
 */
package app.createes;

import app.databinding.KeyDetailsStepBinding;
import app.password.PasswordSetupPresenter;
import app.password.PasswordSetupView;
import app.password.PasswordRules;
import app.password.PasswordValidationResult;
import app.payment.form.ViewObservableKt;
import app.payment.form.ViewUtilsKt;
import app.stepmanager.PaymentComponent;
import stepvisitor.KeyDetailsStepVisitor;
import wizard.BaseWizardFragment;
import field.account.action.PasswordToggleAction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import io.reactivex.rxjava3.core.Observable;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KeyDetailsStepFragment extends BaseWizardFragment<KeyDetailsStepBinding>
        implements PasswordSetupView {
    /**
     * Stays null until it is injected, and is read only through getPresenter.
     */
    public PasswordSetupPresenter presenter;

    public KeyDetailsStepFragment() {
        super(KeyDetailsStepInflater.INSTANCE);
    }

    @Override
    public void showResult(PasswordValidationResult validationResult) {
        Intrinsics.checkNotNullParameter(validationResult, "result");

        KeyDetailsStepBinding binding = this.getBinding();
        binding.setResult(validationResult);
    }

    @Override
    public void showCardInfo(PasswordRules cardInfoRules) {
        Intrinsics.checkNotNullParameter(cardInfoRules, "config");

        KeyDetailsStepBinding binding = this.getBinding();
        binding.setConfig(cardInfoRules);
    }

    /**
     * Only the keys name, password and repeatPassword reach a field, and any other key is skipped
     * without error. Fields not named in the map are left as they are.
     */
    @Override
    public void showErrors(Map<String, String> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");

        KeyDetailsStepBinding binding = this.getBinding();
        Iterator iterator = errors.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String message = (String) entry.getValue();
            // Each case confirms the key with equals after the hash matches, so an unrelated key
            // with the same hash still matches no field.
            switch (key.hashCode()) {
                case 3373707:
                    if (key.equals("name")) {
                        binding.nameField.setError(message);
                    }
                    break;
                case 1216985755:
                    if (key.equals("password")) {
                        binding.passwordField.setError(message);
                    }
                    break;
                case -710770346:
                    if (key.equals("repeatPassword")) {
                        binding.repeatPasswordField.setError(message);
                    }
            }
        }

    }

    /**
     * Throws UninitializedPropertyAccessException when presenter was never set.
     */
    public final PasswordSetupPresenter getPresenter() {
        PasswordSetupPresenter value = this.presenter;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return value;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated.
        this.getPresenter().detachView();
    }

    @Override
    public void showStepData(KeyDetailsStepVisitor step) {
        Intrinsics.checkNotNullParameter(step, "step");
        // Lets the step object choose what to show by calling its visit with this fragment.
        step.visit(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getPresenter().attachView(this);

        KeyDetailsStepBinding binding = this.getBinding();

        // Each password field gets its own PasswordToggleAction instance.
        binding.passwordField.addActions(new PasswordToggleAction(0, 1, null));
        binding.repeatPasswordField.addActions(new PasswordToggleAction(0, 1, null));

        // The presenter is bound once here and receives the password text stream
        PasswordSetupPresenter boundPresenter = this.getPresenter();
        // Runs on every onViewCreated, so a recreated view hands the presenter a new stream of the
        // password field's text.
        ViewObservableKt.observeText(
                binding.passwordField.getEditText(),
                (Observable<CharSequence> password) -> {
                    boundPresenter.watchPassword(password);
                    return Unit.INSTANCE;
                }
        );

        Button button = binding.nextButton;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        // Only the name is trimmed before submit, and both passwords are sent as typed, spaces
        // included. For example, a name typed as "  Key " is sent as "Key".
        ViewUtilsKt.setOnClickAction(button, () -> {
            this.getPresenter()
                    .submit(
                            StringsKt.trim(binding.nameField.getText())
                                    .toString(),
                            binding.passwordField.getText(),
                            binding.repeatPasswordField.getText());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void inject(PaymentComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Passes this fragment to the consumer that the component's documentConsumerProvider
        // returns.
        component.documentConsumerProvider().get().accept(this);
    }

    /**
     * Function object that inflates KeyDetailsStepBinding from a LayoutInflater, and its shared
     * INSTANCE is what the constructor hands to the base class.
     */
    static final class KeyDetailsStepInflater
            extends FunctionReferenceImpl
            implements Function1 {
        public static final KeyDetailsStepInflater INSTANCE = new KeyDetailsStepInflater();

        KeyDetailsStepInflater() {
            super(1,
                    KeyDetailsStepBinding.class,
                    "inflate",
                    "inflate"
                            + "(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCreateEsKeyDetailsStepBinding;",
                    0
            );
        }

        public final KeyDetailsStepBinding invoke(LayoutInflater p1) {
            Intrinsics.checkNotNullParameter(p1, "p0");
            return KeyDetailsStepBinding.inflate(p1);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((LayoutInflater) p0);
        }
    }
}
