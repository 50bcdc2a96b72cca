/*
 * Drives one budget payment wizard step where the user fills in charge creator, KBK, OKATO, code
 * and an optional third-party INN and KPP. The component injects a WizardPresenter (tellaRia) and
 * one processor per field. onViewCreated then looks up the FirstTab step, attaches this fragment
 * to it, binds each processor to its input view and wires help popups, thesaurus pickers and the
 * next button. Picker results come back through two launchers created in the constructor and are
 * written into the creator processor or the KBK field. Injection must happen before onViewCreated
 * or any validation, because every getter throws while its field is null.
 */
package app.budget.wizard;

import app.payment.form.ViewUtilsKt;
import app.payment.form.PaymentFlagKt;

import thesaurus.ThesaurusModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Unit;

import com.melrinia.mobile.databinding.FragmentBudgetWizardBudgetDetailsStepBinding;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_creator.ChargeCreatorThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.kbk.KbkThesaurusActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.collections.CollectionsKt;

import java.util.List;

import field.account.action.ActionListenerAction;
import field.account.action.HelpPopupAction;

import base.BaseWizardFragment;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.payment.fields.AccountNumberPresenter;
import app.payment.fields.ChargeAccountBinder;
import app.payment.fields.ChargeCreatorField;
import app.payment.fields.ReceiverField;
import app.payment.fields.ReceiverFieldBinder;
import app.payment.fields.ReplenishmentFieldPresenter;
import app.payment.fields.TransferSwitchPresenter;

import app.wizard5.WizardPresenter;

import payment.tabs.FirstTab;

import app.resources.ResourceIds;

import di.WizardComponent;

import kotlin.jvm.functions.Function0;

public final class BudgetDetailsStepFragment extends BaseWizardFragment<FragmentBudgetWizardBudgetDetailsStepBinding> {

    /**
     * Both launchers are registered during construction, because the activity-result API requires
     * registration before the fragment is created. Each callback receives this instance explicitly
     * and forwards to a static handler.
     */
    public BudgetDetailsStepFragment() {
        super(BudgetDetailsStepInflater.INSTANCE);
        final BudgetDetailsStepFragment creatorFragment = this;
        this.chargeCreatorLauncher = creatorFragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> BudgetDetailsStepFragment.onChargeCreatorResult(creatorFragment, result));
        final BudgetDetailsStepFragment kbkFragment = this;
        this.kbkLauncher = kbkFragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> BudgetDetailsStepFragment.onKbkResult(kbkFragment, result));
    }

    /**
     * Injected wizard presenter that stays null until onComponentReady, so getTellaRia throws
     * before then. It supplies the wizard router, the step lookup and the analytics tracker.
     */
    public WizardPresenter tellaRia;

    public final WizardPresenter getTellaRia() {
        WizardPresenter value = this.tellaRia;
        if (value != null) {
            return value;
        }
        // This call throws UninitializedPropertyAccessException, so the return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // This fills tellaRia and every processor. Any code that reads them must run after this
        // call.
        component.stepComponentFactory().create().inject(this);
    }

    /**
     * Opens the charge creator thesaurus; its result is handled by onChargeCreatorResult.
     */
    private final ActivityResultLauncher<Intent> chargeCreatorLauncher;
    private final ActivityResultLauncher<Intent> kbkLauncher;

    /**
     * A cancelled result or a missing Intent is ignored silently. An OK result without a
     * ThesaurusModel extra throws IllegalStateException naming the missing key. On success the
     * model's id and name go to the charge creator processor.
     */
    private static void onChargeCreatorResult(BudgetDetailsStepFragment fragment, ActivityResult result) {
        Intent intent = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || intent == null) {
            return;
        }

        ThesaurusModel model;
        // API 33 (TIRAMISU) and later use the typed lookup; older versions use the untyped call,
        // and the instanceof check below turns any other type into null.
        Parcelable parcelable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class)
                : intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
        if (!(parcelable instanceof ThesaurusModel)) {
            parcelable = null;
        }
        model = (ThesaurusModel) parcelable;
        if (model == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
        }
        fragment.getChargeCreatorViewProcessor().setChargeCreator(model.getId(), model.getName());
    }

    /**
     * Applies the same checks as onChargeCreatorResult, but uses only the model id, which is
     * written as text into the KBK field.
     */
    private static void onKbkResult(BudgetDetailsStepFragment fragment, ActivityResult result) {
        Intent intent = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || intent == null) {
            return;
        }

        ThesaurusModel model;
        Parcelable parcelable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class)
                : intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
        if (!(parcelable instanceof ThesaurusModel)) {
            parcelable = null;
        }
        model = (ThesaurusModel) parcelable;
        if (model == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
        }
        fragment.getBinding().efChargeKbk.setText(model.getId());
    }

    /**
     * Holds the FirstTab found in onViewCreated; it is null before then.
     */
    private FirstTab wizardStep;

    /**
     * The processors are checked in a fixed order with short-circuit &&, so the first invalid one
     * stops the chain. For example, an invalid KBK means the OKATO, code and third-party checks
     * never run, and a processor that was never injected throws only if the chain reaches it.
     */
    @Override
    public boolean isNavigationAllowed() {
        return (
                getChargeCreatorViewProcessor().isValid()
                        && getChargeKbkViewProcessor().isValid()
                        && getChargeOkatoViewProcessor().isValid()
                        && getCodeViewProcessor().isValid()
                        && getThirdPartySwitchViewProcessor().isValid()
                        && getThirdPartyInnViewProcessor().isValid()
                        && getThirdPartyKppViewProcessor().isValid()
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Looks up the wizard's FirstTab step by its Kotlin class. If the wizard has no such step,
        // the check below throws, so this screen only works in a wizard that contains that step.
        var step = (FirstTab) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(FirstTab.class));
        wizardStep = step;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }

        // The step is attached before the next-button handler below is built from the same step.
        step.attach(this);
        final FragmentBudgetWizardBudgetDetailsStepBinding binding = getBinding();
        // The same router's flag decides both the creator picker argument and whether third-party
        // ids appear in getSelectedIds.
        binding.setWizardRouter(getTellaRia().getWizardRouter());
        EditFieldView editFieldView = binding.efChargeCreator;
        // Tapping the charge creator field opens its picker for the BUDGET payment type. The
        // router flag is passed along and is read at tap time, not at bind time.
        editFieldView.setActions(new ActionListenerAction(false, new Function0() {
            public final void launch() {
                BudgetDetailsStepFragment.this.chargeCreatorLauncher.launch(ChargeCreatorThesaurusActivity.Companion.createIntent(
                        BudgetDetailsStepFragment.this.requireContext(), app.model.client.PaymentType.BUDGET,
                        PaymentFlagKt.isEnabledFlag(getTellaRia().getWizardRouter())));
            }

            @Override
            public Object invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }, 1, null));

        EditFieldView editFieldView2 = binding.efChargeOkato;
        Object helpPopupCompanion = HelpPopupAction.Companion;
        editFieldView2.setActions(new HelpPopupAction(getString(ResourceIds.chargeOkatoHelp), false, 2, null));
        EditFieldView editFieldView3 = binding.efCode;
        editFieldView3.setActions(new HelpPopupAction(getString(ResourceIds.codeHelp), false, 2, null));

        Button button = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        // Reads the field again under the same null guard; it holds the step assigned above.
        var next = wizardStep;
        if (next == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            next = null;
        }

        // A click on the next button calls onNextClicked on this FirstTab through
        // NextClickHandler.
        ViewUtilsKt.setOnClickAction(button, new NextClickHandler(next));

        EditFieldView editFieldView4 = binding.efChargeKbk;
        // The KBK field gets two actions: a help popup, and a picker that opens the KBK thesaurus
        // with the presenter's analytics tracker. The picked id comes back through onKbkResult.
        editFieldView4.setActions(
                new HelpPopupAction(getString(ResourceIds.chargeKbkHelp), false, 2, null),
                new ActionListenerAction(true, (Function0) new Function0() {
                    public final void launch() {
                        ActivityResultLauncher<Intent> kbkLauncher = BudgetDetailsStepFragment.this.kbkLauncher;
                        KbkThesaurusActivity.Companion companion = KbkThesaurusActivity.Companion;
                        Context context = BudgetDetailsStepFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        kbkLauncher.launch(companion.createIntent(context, getTellaRia().getAnalyticsTracker()));
                    }

                    @Override
                    public Object invoke() {
                        launch();
                        return Unit.INSTANCE;
                    }
                })
        );

        ChargeCreatorField chargeCreatorViewProcessor = getChargeCreatorViewProcessor();
        EditFieldView editFieldView5 = binding.efChargeCreator;
        Intrinsics.checkNotNullExpressionValue(editFieldView5, "efChargeCreator");
        // The creator processor is bound before the KBK binder, which receives that same processor
        // along with the third-party switch.
        chargeCreatorViewProcessor.bind(editFieldView5);

        ChargeAccountBinder chargeKbkViewProcessor = getChargeKbkViewProcessor();
        EditFieldView editFieldView6 = binding.efChargeKbk;
        Intrinsics.checkNotNullExpressionValue(editFieldView6, "efChargeKbk");
        SwitchMaterial switchThirdParty = binding.layoutThirdParty.switchThirdParty;
        chargeKbkViewProcessor.bind(
                editFieldView6,
                switchThirdParty,
                getChargeCreatorViewProcessor()
        );

        getChargeOkatoViewProcessor().bind(binding.efChargeOkato);
        getCodeViewProcessor().bind(binding.efCode);
        // The third-party switch, INN and KPP views all sit inside layoutThirdParty.
        getThirdPartySwitchViewProcessor().bind(binding.layoutThirdParty.switchThirdParty);
        ReplenishmentFieldPresenter thirdPartyInnViewProcessor = getThirdPartyInnViewProcessor();
        EditFieldView editFieldView7 = binding.layoutThirdParty.efInnThirdParty;
        Intrinsics.checkNotNullExpressionValue(editFieldView7, "efInnThirdParty");
        thirdPartyInnViewProcessor.bindReplenishmentField(editFieldView7);
        getThirdPartyKppViewProcessor().bindView(binding.layoutThirdParty.efKppThirdParty);
    }

    /**
     * Each injected processor below has a getter that throws UninitializedPropertyAccessException
     * while its field is null, so all of them are usable only after injection.
     */
    public ChargeCreatorField chargeCreatorViewProcessor;

    public final ChargeCreatorField getChargeCreatorViewProcessor() {
        ChargeCreatorField processor = this.chargeCreatorViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeCreatorViewProcessor");
        return null;
    }

    public ChargeAccountBinder chargeKbkViewProcessor;

    public final ChargeAccountBinder getChargeKbkViewProcessor() {
        ChargeAccountBinder processor = this.chargeKbkViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeKbkViewProcessor");
        return null;
    }

    public ReceiverFieldBinder chargeOkatoViewProcessor;

    public final ReceiverFieldBinder getChargeOkatoViewProcessor() {
        ReceiverFieldBinder processor = this.chargeOkatoViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chargeOkatoViewProcessor");
        return null;
    }

    public AccountNumberPresenter codeViewProcessor;

    public final AccountNumberPresenter getCodeViewProcessor() {
        AccountNumberPresenter processor = this.codeViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("codeViewProcessor");
        return null;
    }

    public TransferSwitchPresenter thirdPartySwitchViewProcessor;

    public final TransferSwitchPresenter getThirdPartySwitchViewProcessor() {
        TransferSwitchPresenter processor = this.thirdPartySwitchViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("thirdPartySwitchViewProcessor");
        return null;
    }

    public ReplenishmentFieldPresenter thirdPartyInnViewProcessor;

    public final ReplenishmentFieldPresenter getThirdPartyInnViewProcessor() {
        ReplenishmentFieldPresenter processor = this.thirdPartyInnViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("thirdPartyInnViewProcessor");
        return null;
    }

    public ReceiverField thirdPartyKppViewProcessor;

    public final ReceiverField getThirdPartyKppViewProcessor() {
        ReceiverField processor = this.thirdPartyKppViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("thirdPartyKppViewProcessor");
        return null;
    }

    /**
     * Always lists the four charge field ids, then adds THIRD_PARTY_INN and THIRD_PARTY_KPP when
     * the router flag is enabled. The result has 4 or 6 entries, in that order.
     */
    @Override
    public String[] getSelectedIds() {
        List list = CollectionsKt.createListBuilder();

        list.add("CHARGE_CREATOR");
        list.add("CHARGE_KBK");
        list.add("CHARGE_OKATO");
        list.add("CODE");
        if (PaymentFlagKt.isEnabledFlag(getTellaRia().getWizardRouter())) {
            list.add("THIRD_PARTY_INN");
            list.add("THIRD_PARTY_KPP");
        }

        // Passing a zero-length array lets toArray allocate a String[] of the exact size.
        return (String[]) CollectionsKt.build(list).toArray(new String[0]);
    }

    /**
     * Rejects a null title, then writes the title into this step's title view through the current
     * binding.
     */
    @Override
    public void showTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        getBinding().tvTitle.setText(title);
    }
}
