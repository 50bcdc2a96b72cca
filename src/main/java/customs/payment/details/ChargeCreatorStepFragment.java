/*
 * Shows the wizard step for charge creator, KBK and code, with an injected processor for each
 * field. After onComponentReady injects them, onViewCreated finds the TitledTabOne step, attaches
 * this fragment and wires Next to the step. It then adds field actions and binds each processor,
 * giving the KBK processor the creator processor as well. Two launchers registered in the
 * constructor open the creator and KBK thesauri. A creator result goes to the creator processor as
 * id and name, while a KBK result is written straight into the KBK field's text. Navigation needs
 * all three processors to be valid.
 */
package customs.payment.details;

import app.databinding.FragmentCustomsWizardBudgetDetailsStepBinding;
import app.model.client.PaymentType;
import app.payment.fields.AccountNumberPresenter;
import app.payment.fields.ChargeAccountBinder;
import app.payment.fields.ChargeCreatorField;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.tabs2.TitledTabOne;
import app.wizard5.WizardPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import base.BaseWizardFragment;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_creator.ChargeCreatorThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.kbk.KbkThesaurusActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import field.account.action.ActionListenerAction;
import field.account.action.HelpPopupAction;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import di.WizardComponent;
import thesaurus.ThesaurusModel;

public final class ChargeCreatorStepFragment extends BaseWizardFragment<FragmentCustomsWizardBudgetDetailsStepBinding> {

    /**
     * This field is public so ChargeCreatorStepInjector can assign it. It supplies the step
     * lookup, the model and the analytics tracker passed to the KBK thesaurus.
     */
    public WizardPresenter tellaRia;
    /**
     * Filled in onViewCreated and used for attachView and the Next click.
     */
    private TitledTabOne wizardStep;
    public ChargeCreatorField chargeCreatorViewProcessor;
    public ChargeAccountBinder chargeKbkViewProcessor;
    public AccountNumberPresenter codeViewProcessor;

    /**
     * Both launchers are registered in the constructor, since AndroidX requires
     * registerForActivityResult before the fragment is created. Each launcher has its own
     * callback, so results from the two thesauri go to different handlers.
     */
    private final ActivityResultLauncher<Intent> chargeCreatorLauncher;
    private final ActivityResultLauncher<Intent> kbkLauncher;

    public ChargeCreatorStepFragment() {
        super(Inflater.inflater);
        ChargeCreatorStepFragment self = this;

        ActivityResultLauncher<Intent> creatorLauncher =
            registerForActivityResult(new StartActivityForResult(), result -> onChargeCreatorResult(self, result));
        Intrinsics.checkNotNullExpressionValue(creatorLauncher, "registerForActivityResult(...)");
        chargeCreatorLauncher = creatorLauncher;

        ActivityResultLauncher<Intent> kbkResultLauncher =
            registerForActivityResult(new StartActivityForResult(), result -> onKbkResult(self, result));
        Intrinsics.checkNotNullExpressionValue(kbkResultLauncher, "registerForActivityResult(...)");
        kbkLauncher = kbkResultLauncher;
    }

    // Accessor used by the local action classes.
    public static final ActivityResultLauncher<Intent> getChargeCreatorLauncher(ChargeCreatorStepFragment fragment) {
        return fragment.chargeCreatorLauncher;
    }

    // Accessor used by the local action classes.
    public static final ActivityResultLauncher<Intent> getKbkLauncher(ChargeCreatorStepFragment fragment) {
        return fragment.kbkLauncher;
    }

    /**
     * Creator result is ignored unless it is RESULT_OK with data. Otherwise the ThesaurusModel
     * extra is required: it is read with the typed overload from API 33 and through an instanceof
     * check below that, and a missing one throws IllegalStateException.
     */
    private static void onChargeCreatorResult(ChargeCreatorStepFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
            ThesaurusModel model;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                model = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                model = (ThesaurusModel) (!(extra instanceof ThesaurusModel) ? null : extra);
            }
            if (model == null) {
                throw new IllegalStateException(
                    ("Не передан обязательный аргумент "
                        + "EXTRA_KEY_THESAURUS_MODEL").toString().toString());
            }
            // Passes both id and name, unlike the KBK handler, which uses only the id.
            fragment.getChargeCreatorViewProcessor().setChargeCreator(model.getId(), model.getName());
        }
    }

    /**
     * Uses the same extra handling as the creator result and throws the same way when the model is
     * absent.
     */
    private static void onKbkResult(ChargeCreatorStepFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent = result.getData();
        // On cancel or missing data nothing changes, so the KBK field keeps its earlier text.
        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
            ThesaurusModel model;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                model = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                model = (ThesaurusModel) (!(extra instanceof ThesaurusModel) ? null : extra);
            }
            // After this check, the id is set directly as the KBK field's text rather than through
            // chargeKbkViewProcessor.
            if (model == null) {
                throw new IllegalStateException(
                    ("Не передан обязательный аргумент "
                        + "EXTRA_KEY_THESAURUS_MODEL").toString().toString());
            }
            ((FragmentCustomsWizardBudgetDetailsStepBinding) fragment.getBinding()).efChargeKbk.setText(model.getId());
        }
    }

    @Override
    public boolean isNavigationAllowed() {
        // The checks short-circuit in order, so an invalid creator returns false without checking
        // KBK or code.
        return getChargeCreatorViewProcessor().isValid()
            && getChargeKbkViewProcessor().isValid()
            && getCodeViewProcessor().isValid();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Finds the TitledTabOne step by class. A null result throws
        // UninitializedPropertyAccessException naming wizardStep at the check below.
        TitledTabOne step = (TitledTabOne) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(TitledTabOne.class));
        wizardStep = step;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }
        // Attaches this fragment as the step's view.
        step.attachView(this);

        FragmentCustomsWizardBudgetDetailsStepBinding binding =
            getBinding();
        // Hands the presenter's model to the layout binding.
        binding.setModel(getTellaRia().getModel());

        Button button = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        // Copied into the final local clickStep so the lambda can capture it. Next just forwards
        // to onNextClicked on the step.
        TitledTabOne nextStep = wizardStep;
        if (nextStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            nextStep = null;
        }
        TitledTabOne clickStep = nextStep;
        ViewUtilsKt.setOnClickAction(button, () -> {
            clickStep.onNextClicked();
            return Unit.INSTANCE;
        });

        EditFieldView kbkField = binding.efChargeKbk;
        // Help text for the KBK field, added together with the open action below.
        HelpPopupAction helpPopup = new HelpPopupAction(
            getString(ResourceIds.helpChargeKbk), false, 2, null);

        // Opens the KBK thesaurus, passing the presenter's analytics tracker into its intent.
        // requireContext throws if the fragment is detached when the action runs.
        final class OpenKbkAction extends Lambda implements Function0 {
            OpenKbkAction() {
                super(0);
            }

            public final void launchKbk() {
                ActivityResultLauncher<Intent> launcher =
                    getKbkLauncher(ChargeCreatorStepFragment.this);
                KbkThesaurusActivity.Companion factory =
                    KbkThesaurusActivity.Companion;
                Context context = ChargeCreatorStepFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                launcher.launch(
                    factory.createIntent(context, ChargeCreatorStepFragment.this.getTellaRia().getAnalyticsTracker()));
            }

            @Override
            public Object invoke() {
                launchKbk();
                return Unit.INSTANCE;
            }
        }
        OpenKbkAction openKbkAction = new OpenKbkAction();
        // The KBK field gets both the help popup and the open action. This ActionListenerAction
        // gets true as its first argument, where the creator field's gets false.
        kbkField.addActions(helpPopup, new ActionListenerAction(true, openKbkAction));

        EditFieldView creatorField = binding.efChargeCreator;
        // Opens the charge creator thesaurus with PaymentType.CUSTOMS and a false flag in the
        // intent.
        final class OpenChargeCreatorAction extends Lambda implements Function0 {
            OpenChargeCreatorAction() {
                super(0);
            }

            public final void launchChargeCreator() {
                ActivityResultLauncher<Intent> launcher =
                    getChargeCreatorLauncher(ChargeCreatorStepFragment.this);
                ChargeCreatorThesaurusActivity.Companion companion =
                    ChargeCreatorThesaurusActivity.companion;
                Context context = ChargeCreatorStepFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                launcher.launch(companion.createIntent(context, PaymentType.CUSTOMS, false));
            }

            @Override
            public Object invoke() {
                launchChargeCreator();
                return Unit.INSTANCE;
            }
        }
        OpenChargeCreatorAction openCreatorAction = new OpenChargeCreatorAction();
        // Only the open action is added to the creator field, with no help popup.
        creatorField.addActions(new ActionListenerAction(false, openCreatorAction, 1, null));

        EditFieldView codeField = binding.efCode;
        // The code field gets only a help popup, built from the helpCode text.
        codeField.addActions(new HelpPopupAction(getString(ResourceIds.helpCode), false, 2, null));

        ChargeCreatorField chargeCreatorField =
            getChargeCreatorViewProcessor();
        EditFieldView efChargeCreator = binding.efChargeCreator;
        Intrinsics.checkNotNullExpressionValue(efChargeCreator, "efChargeCreator");
        chargeCreatorField.bind(efChargeCreator);

        ChargeAccountBinder chargeAccountBinder =
            getChargeKbkViewProcessor();
        EditFieldView efChargeKbk = binding.efChargeKbk;
        Intrinsics.checkNotNullExpressionValue(efChargeKbk, "efChargeKbk");
        // The KBK binder gets its field, null as its second argument and the creator processor as
        // its third, which ties the two fields' processors together.
        chargeAccountBinder.bind(efChargeKbk, null, getChargeCreatorViewProcessor());

        AccountNumberPresenter accountNumberPresenter =
            getCodeViewProcessor();
        EditFieldView efCode = binding.efCode;
        Intrinsics.checkNotNullExpressionValue(efCode, "efCode");
        accountNumberPresenter.bind(efCode);
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Builds the step subcomponent and injects this fragment. The getters below throw until
        // this has run.
        component.chargeCreatorStepComponent().build().inject(this);
    }

    /**
     * Returns the field, or throws UninitializedPropertyAccessException with its name when it is
     * null; the return null is never reached. The other getters follow the same pattern.
     */
    public final ChargeCreatorField getChargeCreatorViewProcessor() {
        ChargeCreatorField processor = chargeCreatorViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeCreatorViewProcessor");
        return null;
    }

    public final ChargeAccountBinder getChargeKbkViewProcessor() {
        ChargeAccountBinder processor = chargeKbkViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeKbkViewProcessor");
        return null;
    }

    public final AccountNumberPresenter getCodeViewProcessor() {
        AccountNumberPresenter processor = codeViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("codeViewProcessor");
        return null;
    }

    public final WizardPresenter getTellaRia() {
        WizardPresenter owner = tellaRia;
        if (owner != null) {
            return owner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }

    @Override
    public String[] getSelectedIds() {
        // Returns a new array on each call, listing the three field ids in the same order as
        // isNavigationAllowed checks them.
        return new String[]{"CHARGE_CREATOR", "CHARGE_KBK", "CODE"};
    }

    @Override
    public void showTitle(String title) {
        // Puts the title into this layout's title view.
        Intrinsics.checkNotNullParameter(title, "title");
        ((FragmentCustomsWizardBudgetDetailsStepBinding) getBinding()).tvTitle.setText(title);
    }

    // Binding inflater handed to the base fragment.
    static final class Inflater extends FunctionReferenceImpl
        implements Function1 {
        /**
         * Shared instance handed to the base fragment constructor to inflate this step's binding.
         */
        public static final Inflater inflater = new Inflater();

        Inflater() {
            super(1, FragmentCustomsWizardBudgetDetailsStepBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCustomsWizardBudgetDetailsStepBinding;", 0);
        }

        public final FragmentCustomsWizardBudgetDetailsStepBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return FragmentCustomsWizardBudgetDetailsStepBinding.inflate(layoutInflater);
        }

        @Override
        public Object invoke(Object p0) {
                // Casts the untyped argument to LayoutInflater, so any other type fails with
                // ClassCastException.
                return invoke((LayoutInflater) p0);
        }
    }
}
