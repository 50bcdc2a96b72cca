/*
 * Password-change wizard step that forwards user input to ChangePasswordPresenter and renders what
 * the presenter sends back. onViewCreated attaches the fragment as the presenter's view, adds
 * visibility toggles to the three password inputs, streams the new-password text to the presenter
 * and sends all three texts when Next is pressed. The presenter answers through applyConfig,
 * showResult and showErrors, which write into the data binding or set input errors. The presenter
 * must be injected before the view is created and is detached in onDestroyView.
 */
package changepassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.databinding.ChangePasswordStepBinding;
import app.payment.form.ViewObservableKt;
import app.payment.form.ViewUtilsKt;
import app.stepmanager.PaymentComponent;
import app.tabs.TabDescriptor;
import wizard.BaseWizardFragment;

import field.account.action.PasswordToggleAction;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import passwordchange.ChangePasswordPresenter;
import passwordchange.ChangePasswordView;

import app.password.PasswordRules;
import app.password.PasswordValidationResult;

public final class ChangePasswordFragment extends BaseWizardFragment<ChangePasswordStepBinding> implements ChangePasswordView {
    public ChangePasswordPresenter presenter;

    public ChangePasswordFragment() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Attach first so the presenter has a view before any text stream or click reaches it.
        getPresenter().attachView(this);

        final ChangePasswordStepBinding binding = getBinding();
        binding.newPasswordInput.addAction(new PasswordToggleAction(0, 1, null));
        binding.oldPasswordInput.addAction(new PasswordToggleAction(0, 1, null));
        binding.newRepeatPasswordInput.addAction(new PasswordToggleAction(0, 1, null));
        // Changes of the new-password text go to the presenter's watchPassword as an Observable,
        // through the bound reference PasswordWatcherRef.
        ViewObservableKt.observeText(binding.newPasswordInput.getEditText(), new PasswordWatcherRef(getPresenter()));

        Button button = binding.nextButton;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        ViewUtilsKt.setOnClickAction(button, new Function0() {
            @Override
            public final Unit invoke() {
                // The texts are read at click time, so the current contents are sent, in the order
                // old, new, repeated new.
                getPresenter().changePassword(binding.oldPasswordInput.getText(), binding.newPasswordInput.getText(), binding.newRepeatPasswordInput.getText());
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void applyConfig(PasswordRules config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // The rules are pushed into the binding; showResult does the same for the validation
        // result.
        getBinding().setConfig(config);
    }

    @Override
    public void openStep(TabDescriptor step) {
        Intrinsics.checkNotNullParameter(step, "step");
        step.attachTo(this);
    }

    @Override
    public void inject(PaymentComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.itemCallbackBuilder().build().onItemSelected(this);
    }

    @Override
    public void showResult(PasswordValidationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        getBinding().setResult(result);
    }

    public final ChangePasswordPresenter getPresenter() {
        ChangePasswordPresenter changePasswordPresenter = this.presenter;
        if (changePasswordPresenter != null) {
            return changePasswordPresenter;
        }
        // Reached when PresenterInjector has not set the field; this call throws, so the null
        // return below is never used.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showErrors(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "errors");
        ChangePasswordStepBinding binding = getBinding();
        for (Map.Entry entry : map.entrySet()) {
            String str = (String) entry.getKey();
            String msg = (String) entry.getValue();
            // Switches on the key's hashCode and confirms each case with equals; keys other than
            // the three input names are ignored and their messages dropped.
            switch (str.hashCode()) {
                case -1821235109:
                    if (!str.equals("newPassword")) {
                        break;
                    } else {
                        binding.newPasswordInput.setError(msg);
                        break;
                    }
                case -716917278:
                    if (!str.equals("oldPassword")) {
                        break;
                    } else {
                        binding.oldPasswordInput.setError(msg);
                        break;
                    }
                case 108109590:
                    if (!str.equals("newRepeatPassword")) {
                        break;
                    } else {
                        binding.newRepeatPasswordInput.setError(msg);
                        break;
                    }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in onViewCreated and runs after the base teardown.
        getPresenter().detachView();
    }
}
