/*
 * Builds the card-block step of a wizard. It shows the card's number and expiry date, read from
 * the shared PaymentModel, binds the block-reason dropdown and the additional-info field to their
 * presenters, and wires the save and block buttons to the current step. onComponentReady must fill
 * the four injected fields before onViewCreated runs, because each getter throws while its field
 * is unset. Leaving the step is allowed only while both the reason field and the additional-info
 * field report valid.
 */
package corporate.card.block;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.button.MaterialButton;

import app.databinding.CardWizardBlockStepBinding;
import app.payment.fields.BlockReasonBinder;
import app.payment.fields.SignSaveButtonsPresenter;
import app.payment.fields.ValueFieldPresenter;
import app.wizard5.WizardPresenter;
import base.BaseWizardFragment;
import app.wizard.step.WizardStep;
import app.payment.model.PaymentModel;
import di.WizardComponent;
import field.account.action.DropdownAction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CardBlockStepFragment extends BaseWizardFragment<CardWizardBlockStepBinding> {

    /**
     * Reference to the step owner.
     */
    public WizardPresenter tellaRia;

    /**
     * Current wizard step.
     */
    private WizardStep wizardStep;
    /**
     * View Processors
     */
    public BlockReasonBinder reasonViewProcessor;
    /**
     * Presenter bound to the additional-info field. Its validity is half of the navigation check.
     */
    public ValueFieldPresenter addedInfoViewProcessor;

    /**
     * Presenter that ties the save and block buttons to the step found in onViewCreated.
     */
    public SignSaveButtonsPresenter actionButtonsViewProcessor;

    /**
     * Hands the base class BindingInflater.INSTANCE, the function that turns a LayoutInflater into
     * this step's view binding.
     */
    public CardBlockStepFragment() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * Parses the model's expiry value into a Date, then reformats it as a two-digit month and year
     * in the device locale. A date in March 2027 shows as 03/27.
     */
    private String formatExpiryDate() {
        Date expiryDateValue = app.util.StringExtKt.toDate(getTellaRia().getModel().getExpiryDate().getValue(), null, 1, null);
        String cardExpiryValue = new SimpleDateFormat("MM/yy", Locale.getDefault()).format(expiryDateValue);
        Intrinsics.checkNotNullExpressionValue(cardExpiryValue, "format(...)");
        return cardExpiryValue;
    }

    /**
     * Joins the model's three card-number parts with single spaces, so 1234, **** **** and 5678
     * give 1234 **** **** 5678. String concatenation writes a null part as the text null.
     */
    private String formatCardInfo() {
        PaymentModel payment = getTellaRia().getModel();

        return payment.getCardInfoStart().getValue() + " " + payment.getCardInfoMiddle().getValue() + " " + payment.getCardInfoEnd().getValue();
    }

    /**
     * Returns the injected reason presenter. If injection has not set it, this throws
     * UninitializedPropertyAccessException and the trailing return is never reached.
     */
    public final BlockReasonBinder getReasonViewProcessor() {
        BlockReasonBinder reasonBinder = reasonViewProcessor;
        if (reasonBinder != null) {
            return reasonBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("reasonViewProcessor");
        return null;
    }

    @Override
    public boolean isNavigationAllowed() {
        // The && short-circuits, so the additional-info field is not checked while the reason is
        // invalid.
        return getReasonViewProcessor().isValid() && getAddedInfoViewProcessor().isValid();
    }

    public final ValueFieldPresenter getAddedInfoViewProcessor() {
        ValueFieldPresenter valueFieldPresenter = addedInfoViewProcessor;
        if (valueFieldPresenter != null) {
            return valueFieldPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addedInfoViewProcessor");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // Looks up the wizard step by class through the presenter. A null result throws at once,
        // so attach is never called on null.
        WizardStep it = (WizardStep) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        this.wizardStep = it;

        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            it = null;
        }
        it.attach(this);

        CardWizardBlockStepBinding binding = getBinding();

        binding.setModel(getTellaRia().getModel());
        // Gives the reason field its dropdown action before the reason presenter binds to it.
        binding.efType.addActions(new DropdownAction(false, 1, null));
        binding.efExpiryDate.showValue(formatExpiryDate());
        binding.efCardInfo.setValue(formatCardInfo());

        BlockReasonBinder reasonBinder = getReasonViewProcessor();
        EditFieldView efType = binding.efType;
        Intrinsics.checkNotNullExpressionValue(efType, "efType");
        reasonBinder.bind(efType);

        ValueFieldPresenter addedInfoPresenter = getAddedInfoViewProcessor();
        EditFieldView efAddedInfo = binding.efAddedInfo;
        Intrinsics.checkNotNullExpressionValue(efAddedInfo, "efAddedInfo");
        addedInfoPresenter.bind(efAddedInfo);

        SignSaveButtonsPresenter actionButtonsPresenter = getActionButtonsViewProcessor();
        // Re-reads the stored step with the same null check, so the buttons are tied to the step
        // attached above.
        WizardStep step = wizardStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }
        MaterialButton btnSave = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        Button btnBlock = binding.btnBlock;
        Intrinsics.checkNotNullExpressionValue(btnBlock, "btnBlock");
        // The last three arguments take their defaults (mask 56).
        SignSaveButtonsPresenter.applyWizardButtons(actionButtonsPresenter, step, btnSave, btnBlock, null, null, null, 56, null);
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");

        // Fills this fragment's public fields from the step's injection component. Every getter in
        // this class depends on this having run.
        component.cardBlockStepBuilder().build().inject(this);
    }

    public final SignSaveButtonsPresenter getActionButtonsViewProcessor() {
        SignSaveButtonsPresenter signSaveButtonsPresenter = actionButtonsViewProcessor;
        if (signSaveButtonsPresenter != null) {
            return signSaveButtonsPresenter;
        }

        Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
        return null;
    }

    @Override
    public String[] getSelectedIds() {
        // Builds a new array on each call, naming the reason field and the additional-info field.
        return new String[]{"REASON_CODE", "ADDED_INFO"};
    }

    public final WizardPresenter getTellaRia() {
        WizardPresenter wizardPresenter = tellaRia;
        if (wizardPresenter != null) {
            return wizardPresenter;
        }

        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }

    // A helper class for data binding.
    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        /**
         * One shared instance, because the inflater holds no state.
         */
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, CardWizardBlockStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCalviRiaWizardBlockStepBinding;", 0);
        }

        public final CardWizardBlockStepBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return CardWizardBlockStepBinding.inflate(p0);
        }

        /**
         * Entry point the base class calls through Function1. An argument that is not a
         * LayoutInflater throws ClassCastException.
         */
        @Override
        public Object invoke(Object p0) {
                return invoke((LayoutInflater) p0);
        }
    }
}
