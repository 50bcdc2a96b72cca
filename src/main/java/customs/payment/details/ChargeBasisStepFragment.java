/*
 * Shows one wizard step with four fields, charge basis, charge period, document number and
 * document date, each driven by an injected processor object. onComponentReady injects those
 * objects and the WizardPresenter. onViewCreated then finds the TitledTabTwo step through the
 * presenter, attaches this fragment to it, binds the presenter's model, adds field actions and
 * binds each processor to its field. Tapping the basis field opens a thesaurus activity through a
 * launcher registered in the constructor, and the picked entry's id becomes the basis code.
 * Navigation is allowed only while all four processors report valid.
 */
package customs.payment.details;

import app.databinding.FragmentCustomsWizardCustomsDetailsStepBinding;
import app.payment.fields.AmountField;
import app.payment.fields.ChargeBasisPresenter;
import app.payment.fields.ChargeCreatorPresenter;
import app.payment.fields.PaymentFieldBinder;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.tabs2.TitledTabTwo;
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
import com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_basis.ChargeBasisThesaurusActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import field.account.action.ActionListenerAction;
import field.account.action.DatePickerAction;
import field.account.action.HelpPopupAction;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import di.WizardComponent;
import thesaurus.ThesaurusModel;

public final class ChargeBasisStepFragment extends BaseWizardFragment<FragmentCustomsWizardCustomsDetailsStepBinding> {

    /**
     * This field is public so ChargeBasisStepInjector can assign it. It is read through
     * getTellaRia, which throws while it is still null.
     */
    public WizardPresenter tellaRia;
    /**
     * Set from the presenter in onViewCreated, and the Next click handler later calls into this
     * same step.
     */
    private TitledTabTwo wizardStep;
    public ChargeBasisPresenter chargeBasisViewProcessor;
    public ChargeCreatorPresenter chargePeriodViewProcessor;
    public PaymentFieldBinder chargeNumDocViewProcessor;
    public AmountField chargeDateDocViewProcessor;

    /**
     * Launcher for the charge basis thesaurus. It is final and assigned in the constructor so it
     * exists before the fragment is created, as AndroidX requires for registerForActivityResult.
     */
    private final ActivityResultLauncher<Intent> chargeBasisLauncher;

    public ChargeBasisStepFragment() {
        super(Inflater.inflater);
        ChargeBasisStepFragment self = this;

        // The callback receives the captured fragment, so the static handler can reach its
        // processor once a result arrives.
        ActivityResultLauncher<Intent> chargeBasisResultLauncher =
            registerForActivityResult(new StartActivityForResult(), result -> onChargeBasisResult(self, result));
        Intrinsics.checkNotNullExpressionValue(chargeBasisResultLauncher, "registerForActivityResult(...)");
        chargeBasisLauncher = chargeBasisResultLauncher;
    }

    // Accessor used by the local action class.
    public static final ActivityResultLauncher<Intent> getChargeBasisLauncher(ChargeBasisStepFragment fragment) {
        return fragment.chargeBasisLauncher;
    }

    /**
     * Handles the thesaurus result. A cancelled result or one without data is ignored, leaving the
     * current code as it was. An OK result must carry a ThesaurusModel under
     * EXTRA_KEY_THESAURUS_MODEL, or an IllegalStateException is thrown.
     */
    private static void onChargeBasisResult(ChargeBasisStepFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
            ThesaurusModel model;
            // From API 33 the typed getParcelableExtra overload is used. Older versions read the
            // extra untyped and turn any value that is not a ThesaurusModel into null, so an
            // absent or wrong-typed extra ends at the throw below.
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
            // Only the model's id is stored as the basis code; its name is not used on this step.
            fragment.getChargeBasisViewProcessor().setCode(model.getId());
        }
    }

    @Override
    public boolean isNavigationAllowed() {
        // The checks short-circuit left to right, so a false from the basis check returns at once
        // without calling the other three isValid methods.
        return getChargeBasisViewProcessor().isValid()
            && getChargePeriodViewProcessor().isValid()
            && getChargeNumDocViewProcessor().isValid()
            && getChargeDateDocViewProcessor().isValid();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks the step up by its class. If the presenter returns null, the check below throws an
        // UninitializedPropertyAccessException naming wizardStep, and the assignment after it is
        // never reached.
        TitledTabTwo step = (TitledTabTwo) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(TitledTabTwo.class));
        wizardStep = step;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }
        // Registers this fragment as the step's view before the model and fields are set up.
        step.attachView(this);

        FragmentCustomsWizardCustomsDetailsStepBinding binding =
            getBinding();
        // Hands the presenter's model to the layout binding.
        binding.setModel(getTellaRia().getModel());

        // The date field gets a help popup built from the helpDateDoc text and a date picker
        // action.
        binding.efDateDoc.addActions(new HelpPopupAction(getString(ResourceIds.helpDateDoc), false, 2, null), new DatePickerAction(true, false, 2, null));

        EditFieldView basisField = binding.efChargeBasis;
        // Local Function0 that opens the charge basis thesaurus. invoke returns Unit.INSTANCE to
        // fit the function interface, and requireContext throws if the fragment is detached when
        // the action runs.
        final class OpenChargeBasisAction extends Lambda implements Function0 {
            OpenChargeBasisAction() {
                super(0);
            }

            public final void launchChargeBasis() {
                // (ChargeBasisThesaurusActivity activity result launcher) invoke launch after creating intent.
                ActivityResultLauncher<Intent> launcher =
                    getChargeBasisLauncher(ChargeBasisStepFragment.this);
                ChargeBasisThesaurusActivity.Companion companion =
                    ChargeBasisThesaurusActivity.companion;
                Context context = ChargeBasisStepFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                launcher.launch(companion.createIntent(context));
            }

            @Override
            public Object invoke() {
                launchChargeBasis();
                return Unit.INSTANCE;
            }
        }
        OpenChargeBasisAction openAction = new OpenChargeBasisAction();
        // Attaches the open action to the basis field through an ActionListenerAction.
        basisField.addActions(new ActionListenerAction(false, openAction, 1, null));

        binding.efChargePeriod.addActions(new HelpPopupAction(getString(ResourceIds.helpChargePeriod), false, 2, null));
        binding.efChargeNumDoc.addActions(new HelpPopupAction(getString(ResourceIds.helpChargeNumDoc), false, 2, null));

        // Payment basis обработчик.
        getChargeBasisViewProcessor().start();

        ChargeCreatorPresenter chargePeriodPresenter =
            getChargePeriodViewProcessor();
        EditFieldView efChargePeriod = binding.efChargePeriod;
        Intrinsics.checkNotNullExpressionValue(efChargePeriod, "efChargePeriod");
        // Unlike the basis processor, which is started without a view, each of the other three
        // processors is bound to its own field.
        chargePeriodPresenter.bindChargeCreatorView(efChargePeriod);

        PaymentFieldBinder paymentFieldBinder =
            getChargeNumDocViewProcessor();
        EditFieldView efChargeNumDoc = binding.efChargeNumDoc;
        Intrinsics.checkNotNullExpressionValue(efChargeNumDoc, "efChargeNumDoc");
        paymentFieldBinder.bind(efChargeNumDoc);

        AmountField amountField =
            getChargeDateDocViewProcessor();
        EditFieldView efDateDoc = binding.efDateDoc;
        Intrinsics.checkNotNullExpressionValue(efDateDoc, "efDateDoc");
        amountField.configure(efDateDoc);

        Button button = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        // Reads the field again and copies it into the final local clickStep so the click lambda
        // can capture it.
        TitledTabTwo nextStep = wizardStep;
        if (nextStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            nextStep = null;
        }
        TitledTabTwo clickStep = nextStep;
        // Next only forwards the click to the step, and this fragment runs no validation in the
        // handler.
        ViewUtilsKt.setOnClickAction(button, () -> {
            clickStep.onNextClicked();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Builds the step subcomponent from the wizard component and injects this fragment. Until
        // this runs, every getter below throws.
        component.chargeBasisStepComponent().build().inject(this);
    }

    /**
     * Each getter returns its field, or throws UninitializedPropertyAccessException with the
     * field's name while it is still null. The return null after the throw is never reached.
     */
    public final ChargeBasisPresenter getChargeBasisViewProcessor() {
        ChargeBasisPresenter processor = chargeBasisViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeBasisViewProcessor");
        return null;
    }

    public final AmountField getChargeDateDocViewProcessor() {
        AmountField processor = chargeDateDocViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeDateDocViewProcessor");
        return null;
    }

    public final PaymentFieldBinder getChargeNumDocViewProcessor() {
        PaymentFieldBinder processor = chargeNumDocViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeNumDocViewProcessor");
        return null;
    }

    public final ChargeCreatorPresenter getChargePeriodViewProcessor() {
        ChargeCreatorPresenter processor = chargePeriodViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargePeriodViewProcessor");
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
        // Returns a new array on each call, listing the four field ids in the same order as
        // isNavigationAllowed checks them.
        return new String[]{"CHARGE_BASIS", "CHARGE_PERIOD", "CHARGE_NUM_DOC", "CHARGE_DATE_DOC"};
    }

    @Override
    public void showTitle(String title) {
        // Puts the given title into this layout's title view.
        Intrinsics.checkNotNullParameter(title, "title");
        ((FragmentCustomsWizardCustomsDetailsStepBinding) getBinding()).tvTitle.setText(title);
    }

    // Binding inflater handed to the base fragment.
    static final class Inflater extends FunctionReferenceImpl
        implements Function1 {
        /**
         * Single shared instance passed to the base fragment constructor to inflate this step's
         * binding.
         */
        public static final Inflater inflater = new Inflater();

        Inflater() {
            // Describes a one-argument reference to the binding class's static inflate method,
            // named by the signature string.
            super(1, FragmentCustomsWizardCustomsDetailsStepBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCustomsWizardCustomsDetailsStepBinding;", 0);
        }

        public final FragmentCustomsWizardCustomsDetailsStepBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return FragmentCustomsWizardCustomsDetailsStepBinding.inflate(layoutInflater);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((LayoutInflater) p0);
        }
    }
}
