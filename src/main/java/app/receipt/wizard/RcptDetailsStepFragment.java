/*
 * Wizard step screen for the RCPT_INN, RCPT_NAME and CODE fields. After injection, onViewCreated
 * finds the HistoryTabItem step and attaches this fragment to it. It then wires the Next button to
 * that step's onNextClicked, adds a help popup to the code field and binds each presenter to its
 * view. Navigation is allowed only while the name, INN and code presenters all report valid input.
 */
package app.receipt.wizard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.databinding.FragmentPrivatePersonWizardRcptDetailsStepBinding;
import app.document.tabs.HistoryTabItem;
import app.payment.fields.AccountNumberPresenter;
import app.payment.fields.InnFieldPresenter;
import app.payment.fields.PlainAmountFieldBinder;
import app.resources.ResourceIds;
import app.payment.form.ViewUtilsKt;
import di.WizardComponent;
import app.wizard5.WizardPresenter;
import base.BaseWizardFragment;
import field.account.action.HelpPopupAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RcptDetailsStepFragment extends BaseWizardFragment<FragmentPrivatePersonWizardRcptDetailsStepBinding> {
    public WizardPresenter tellaRia;
    /**
     * HistoryTabItem found and attached in onViewCreated; null before that.
     */
    private HistoryTabItem wizardStep;
    public InnFieldPresenter rcptInnViewProcessor;
    /**
     * Bound to the efRcptPayerName field, not to a field named after its type.
     */
    public PlainAmountFieldBinder rcptNameViewProcessor;
    public AccountNumberPresenter codeViewProcessor;

    public RcptDetailsStepFragment() {
        super(RcptDetailsBindingInflater.INSTANCE);
    }

    /**
     * Returns the injected presenter or throws UninitializedPropertyAccessException; the return
     * null is never reached. The other three getters follow the same rule.
     */
    public final AccountNumberPresenter getCodeViewProcessor() {
        AccountNumberPresenter presenter = codeViewProcessor;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("codeViewProcessor");
        return null;
    }

    public final InnFieldPresenter getRcptInnViewProcessor() {
        InnFieldPresenter presenter = rcptInnViewProcessor;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcptInnViewProcessor");
        return null;
    }

    public final PlainAmountFieldBinder getRcptNameViewProcessor() {
        PlainAmountFieldBinder binder = rcptNameViewProcessor;
        if (binder != null) {
            return binder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcptNameViewProcessor");
        return null;
    }

    public final WizardPresenter getTellaRia() {
        WizardPresenter wizardPresenter = tellaRia;
        if (wizardPresenter != null) {
            return wizardPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }

    @Override
    public String[] getSelectedIds() {
        // Content keys this step handles: INN, name and code.
        return new String[]{"RCPT_INN", "RCPT_NAME", "CODE"};
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Has to run before onViewCreated, because every getter used there needs these injected
        // fields.
        component.componentInjectorFactory().create().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Lookup is keyed by the Kotlin class and the result is cast, so a step of another type
        // throws ClassCastException.
        Object findStep = getTellaRia().findStep(Reflection.getOrCreateKotlinClass(HistoryTabItem.class));
        this.wizardStep = (HistoryTabItem) findStep;
        HistoryTabItem historyTabItem2 = null;
        HistoryTabItem attachedStep = this.wizardStep;
        // A null lookup result ends here with UninitializedPropertyAccessException, before
        // anything is attached or bound.
        if (attachedStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            attachedStep = null;
        }
        // Let the wizard step know which fragment shows it
        attachedStep.attach(this);
        Button button = getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        HistoryTabItem historyTabItem = this.wizardStep;
        if (historyTabItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            historyTabItem = null;
        }
        // The first click action on btnNext calls onNextClicked on the attached step.
        ViewUtilsKt.setOnClickAction(button, new RcptDetailsNextHandler(historyTabItem));
        FragmentPrivatePersonWizardRcptDetailsStepBinding binding = getBinding();
        binding.setWizardRouter(getTellaRia().getWizardRouter());
        // Adds a help popup to the code field, with its text taken from the codeHelpText string
        // resource.
        binding.efCode.addActions(new HelpPopupAction(getString(ResourceIds.codeHelpText), false, 2, null));
        Button button2 = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(button2, "btnNext");
        HistoryTabItem historyTabItem3 = this.wizardStep;
        if (historyTabItem3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
        } else {
            historyTabItem2 = historyTabItem3;
        }
        // Sets a click action on the same btnNext again, through RcptDetailsSecondNextHandler,
        // which calls the same onNextClicked on the same step.
        ViewUtilsKt.setOnClickAction(button2, new RcptDetailsSecondNextHandler(historyTabItem2));
        EditFieldView efRcptPayerName = getBinding().efRcptPayerName;
        // The name binder works on the inner EditText of efRcptPayerName.
        getRcptNameViewProcessor().bindView(efRcptPayerName.getEditText());
        AccountNumberPresenter codeViewProcessor2 = getCodeViewProcessor();
        EditFieldView efCode = getBinding().efCode;
        Intrinsics.checkNotNullExpressionValue(efCode, "efCode");
        // Unlike the other two presenters, the code presenter binds to the whole EditFieldView
        // rather than to its inner edit text.
        codeViewProcessor2.bind(efCode);
        InnFieldPresenter rcptInnViewProcessor2 = getRcptInnViewProcessor();
        EditFieldView efRcptInn = getBinding().efRcptInn;
        // The INN presenter uses bindInnView on the inner EditText.
        rcptInnViewProcessor2.bindInnView(efRcptInn.getEditText());
    }

    @Override
    public void showTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        getBinding().tvTitle.setText(title);
    }

    @Override
    public boolean isNavigationAllowed() {
        // Short-circuits in the order name, INN, code; the first invalid field stops the remaining
        // isValid() calls.
        return getRcptNameViewProcessor().isValid() && getRcptInnViewProcessor().isValid() && getCodeViewProcessor().isValid();
    }
}
