/*
 * Renders the budget-payment details step of a wizard: it binds eight injected field processors to
 * the layout's edit fields and third-party switch, and it allows navigation only when they all
 * validate. onComponentReady must run first. onViewCreated then finds the wizard's FirstTabItem
 * step, attaches this fragment to it, routes the Next button to it, adds help and lookup actions
 * to fields and binds each processor. The KBK and charge-creator lookups run through launchers
 * registered in the constructor, and their results flow back into the KBK field and the creator
 * processor. A payment flag read from the wizard router decides whether third-party ids are
 * selected.
 */
package app.tax.budgetdetails;

import app.payment.form.PaymentFlagKt;
import app.payment.form.ViewUtilsKt;

import app.model.client.PaymentType;

import app.resources.ResourceIds;

import databinding.FragmentTaxWizardBudgetDetailsStepBinding;

import app.tabs5.FirstTabItem;

import app.wizard5.WizardPresenter;

import app.payment.fields.AccountNumberPresenter;
import app.payment.fields.ChargeAccountBinder;
import app.payment.fields.ChargeCreatorField;
import app.payment.fields.ChargeCreatorPresenter;
import app.payment.fields.ReceiverField;
import app.payment.fields.ReceiverFieldBinder;
import app.payment.fields.ReplenishmentFieldPresenter;
import app.payment.fields.TransferSwitchPresenter;

import base.BaseWizardFragment;

import di.WizardComponent;

import thesaurus.ThesaurusModel;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_creator.ChargeCreatorThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.kbk.KbkThesaurusActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.collections.CollectionsKt;

import field.account.action.ActionListenerAction;
import field.account.action.HelpPopupAction;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Шаг ввода реквизитов Бюджетный платеж.
 */
public final class BudgetDetailsStepFragment extends BaseWizardFragment<FragmentTaxWizardBudgetDetailsStepBinding> {

    /**
     * Launcher for the KBK lookup screen; onKbkResult handles its result and writes the chosen id
     * into the KBK field.
     */
    private final ActivityResultLauncher<Intent> kbkLauncher;
    /**
     * Launcher for the charge-creator lookup screen; its result goes to onChargeCreatorResult and
     * from there to the charge-creator processor.
     */
    private final ActivityResultLauncher<Intent> chargeCreatorLauncher;
    /**
     * The processor fields are public so BudgetDetailsStepInjector can assign them; they stay null
     * until injection and are read only through the throwing getters below.
     */
    public ChargeAccountBinder chargeKbkViewProcessor;
    public ReplenishmentFieldPresenter thirdPartyInnViewProcessor;
    public ReceiverFieldBinder chargeOkatoViewProcessor;
    public ReceiverField thirdPartyKppViewProcessor;
    public ChargeCreatorPresenter chargePeriodViewProcessor;
    public ChargeCreatorField chargeCreatorViewProcessor;
    public TransferSwitchPresenter thirdPartySwitchViewProcessor;
    public AccountNumberPresenter codeViewProcessor;
    /**
     * Step object found in the wizard presenter during onViewCreated; the Next button forwards
     * clicks to it.
     */
    private FirstTabItem wizardStep;
    /**
     * Wizard presenter that supplies the router, the step lookup and the analytics tracker; it is
     * set by injection.
     */
    public WizardPresenter tellaRia;


    public BudgetDetailsStepFragment() {
        super(FragmentTaxWizardBudgetDetailsStepBinding::inflate);

        // Both launchers are registered in the constructor because AndroidX allows
        // registerForActivityResult only before the fragment is created, and registering later,
        // for example in onViewCreated, throws. The callbacks are static methods that receive this
        // fragment explicitly.
        kbkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onKbkResult(this, result));
        chargeCreatorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onChargeCreatorResult(this, result));
    }


    /**
     * Only RESULT_OK with a non-null Intent is processed, so a cancelled screen or missing data
     * leaves the field unchanged. A successful result that lacks a ThesaurusModel under
     * EXTRA_KEY_THESAURUS_MODEL is treated as a broken contract and throws IllegalStateException.
     */
    private static void onKbkResult(BudgetDetailsStepFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(result, "result");

        Intent intent = result.getData();

        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
            // Получаем КБК из результата
            ThesaurusModel thesaurus;
            // From API 33 the typed getParcelableExtra overload is used. Older versions read the
            // untyped extra and fall back to null when it is not a ThesaurusModel, which then
            // triggers the exception below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                thesaurus = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelable = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                thesaurus = parcelable instanceof ThesaurusModel ? (ThesaurusModel) parcelable : null;
            }

            if (thesaurus == null) {
                throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL");
            }

            // Обновляем значение поля ЕИ "КБК"
            fragment.getBinding().efChargeKbk.setText(thesaurus.getId());
        }
    }


    /**
     * Same result contract as onKbkResult, but the selected entry's id and name go to the
     * charge-creator processor instead of being written directly into a field.
     */
    private static void onChargeCreatorResult(BudgetDetailsStepFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(result, "result");

        Intent intent = result.getData();

        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
            // Получаем выбранную запись справочника
            ThesaurusModel thesaurus;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                thesaurus = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelable = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                thesaurus = parcelable instanceof ThesaurusModel ? (ThesaurusModel) parcelable : null;
            }

            if (thesaurus == null) {
                throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL");
            }

            // Подстановка данных в поле составителя
            fragment.getChargeCreatorViewProcessor().setChargeCreator(thesaurus.getId(), thesaurus.getName());
        }
    }


    @Override
    public void onComponentReady(WizardComponent wizardComponent) {
        Intrinsics.checkNotNullParameter(wizardComponent, "component");
        // Injection fills tellaRia and every processor field; their getters throw until this
        // has run.
        wizardComponent.budgetDetailsStepComponentFactory().create().inject(this);
    }


    @Override
    public void showTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");

        getBinding().tvTitle.setText(title);
    }


    /**
     * Five charge and code ids are always added, and THIRD_PARTY_INN and THIRD_PARTY_KPP are added
     * when PaymentFlagKt.isEnabledFlag is true for the wizard router, giving an array of 5 or 7
     * entries. This needs tellaRia to be injected, otherwise getTellaRia throws.
     */
    @Override
    public String[] getSelectedIds() {
        List selectedIds = CollectionsKt.createListBuilder();

        selectedIds.add("CHARGE_CREATOR");
        selectedIds.add("CHARGE_KBK");
        selectedIds.add("CHARGE_OKATO");
        selectedIds.add("CHARGE_PERIOD");
        selectedIds.add("CODE");

        if (PaymentFlagKt.isEnabledFlag(getTellaRia().getWizardRouter())) {
            selectedIds.add("THIRD_PARTY_INN");
            selectedIds.add("THIRD_PARTY_KPP");
        }

        // The builder list is finalised here and then copied into a String array in insertion
        // order.
        List<String> data = CollectionsKt.build(selectedIds);

        return data.toArray(new String[0]);
    }


    /**
     * Navigation is allowed only when all eight processors report valid; they are checked left to
     * right, and checking stops at the first invalid one.
     */
    @Override
    public boolean isNavigationAllowed() {
        return getChargeCreatorViewProcessor().isValid() && getChargeKbkViewProcessor().isValid() &&
                getChargeOkatoViewProcessor().isValid() && getChargePeriodViewProcessor().isValid() &&
                getCodeViewProcessor().isValid() && getThirdPartySwitchViewProcessor().isValid() &&
                getThirdPartyInnViewProcessor().isValid() && getThirdPartyKppViewProcessor().isValid();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Looks up the FirstTabItem step registered in the wizard presenter by its Kotlin class;
        // if none is found, the uninitialized-property exception below aborts view creation.
        wizardStep = (FirstTabItem) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(FirstTabItem.class));

        if (wizardStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            wizardStep = null;
        }

        // The fragment is attached to the step before any listener is set, so the step already has
        // its view when the Next button first delivers a click.
        wizardStep.attachView(this);

        FragmentTaxWizardBudgetDetailsStepBinding binding = getBinding();

        // Передача wizardRouter в биндинг
        binding.setWizardRouter(getTellaRia().getWizardRouter());

        // Кнопка "Продолжить"
        Button button = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        FirstTabItem step = wizardStep;

        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }

        // The step is copied to an effectively final local so the click lambda can capture it;
        // later changes to the wizardStep field do not affect the listener.
        FirstTabItem finalStep = step;
        // The click action is a Kotlin function returning Unit, so the lambda returns
        // Unit.INSTANCE after forwarding to onNextClicked.
        ViewUtilsKt.setOnClickAction(button, () -> {
            finalStep.onNextClicked();
            return Unit.INSTANCE;
        });


        // Кнопки действий полей
        EditFieldView chargeKbkField = binding.efChargeKbk;
        // The KBK field gets two actions: a help popup with its hint text, and a lookup action
        // that runs KbkThesaurusAction to open the KBK screen through kbkLauncher.
        HelpPopupAction helpAction = new HelpPopupAction(getString(ResourceIds.help_charge_kbk), false, 2, null);
        Function0 kbkAction = new KbkThesaurusAction();
        chargeKbkField.addActions(helpAction, new ActionListenerAction(true, kbkAction));

        // The charge-creator field gets only the lookup action, while the OKATO, period and code
        // fields get only help popups.
        EditFieldView chargeCreatorField = binding.efChargeCreator;
        Function0 chargeCreatorAction = new ChargeCreatorThesaurusAction();
        chargeCreatorField.addActions(new ActionListenerAction(false, chargeCreatorAction, 1, null));

        EditFieldView chargeOkatoField = binding.efChargeOkato;
        chargeOkatoField.addActions(new HelpPopupAction(getString(ResourceIds.help_charge_okato), false, 2, null));

        EditFieldView chargePeriodField = binding.efChargePeriod;
        chargePeriodField.addActions(new HelpPopupAction(getString(ResourceIds.help_charge_period), false, 2, null));

        EditFieldView codeField = binding.efCode;
        codeField.addActions(new HelpPopupAction(getString(ResourceIds.help_code), false, 2, null));



        // Подключение процессоров полей
        // Составитель
        ChargeCreatorField chargeCreatorField1 = getChargeCreatorViewProcessor();
        EditFieldView efChargeCreator = getBinding().efChargeCreator;
        Intrinsics.checkNotNullExpressionValue(efChargeCreator, "efChargeCreator");
        // The creator processor is bound before the KBK binder below, which receives this same
        // processor as an argument.
        chargeCreatorField1.bind(efChargeCreator);

        // КБК
        ChargeAccountBinder accountField = getChargeKbkViewProcessor();
        EditFieldView efKbk = getBinding().efChargeKbk;
        Intrinsics.checkNotNullExpressionValue(efKbk, "efChargeKbk");
        SwitchMaterial cbKbk = getBinding().layoutThirdParty.switchThirdParty;
        // The KBK binder receives the KBK field, the third-party switch from the included layout
        // and the charge-creator processor, so it has access to those as well as its own field.
        // The same switch is bound again to the transfer-switch presenter further down.
        accountField.bind(efKbk, cbKbk, getChargeCreatorViewProcessor());

        // ОКАТО
        ReceiverFieldBinder receiverField = getChargeOkatoViewProcessor();
        EditFieldView efOkato = getBinding().efChargeOkato;
        Intrinsics.checkNotNullExpressionValue(efOkato, "efChargeOkato");
        receiverField.bind(efOkato);

        // Период
        ChargeCreatorPresenter chargeCreatorPresenter = getChargePeriodViewProcessor();
        EditFieldView efPeriod = getBinding().efChargePeriod;
        Intrinsics.checkNotNullExpressionValue(efPeriod, "efChargePeriod");
        // The period processor is typed ChargeCreatorPresenter and binds through
        // bindChargeCreatorView, while the charge-creator field above uses
        // ChargeCreatorField.bind.
        chargeCreatorPresenter.bindChargeCreatorView(efPeriod);

        // Код
        AccountNumberPresenter accountNumberField = getCodeViewProcessor();
        EditFieldView codeField1 = getBinding().efCode;
        Intrinsics.checkNotNullExpressionValue(codeField1, "efCode");
        accountNumberField.bind(codeField1);

        // Переключатель третьего лица
        TransferSwitchPresenter transferSwitch = getThirdPartySwitchViewProcessor();
        SwitchMaterial switchThirdParty = getBinding().layoutThirdParty.switchThirdParty;
        Intrinsics.checkNotNullExpressionValue(switchThirdParty, "switchThirdParty");
        transferSwitch.bind(switchThirdParty);

        // ИНН третьего лица
        ReplenishmentFieldPresenter replenishmentFieldPresenter = getThirdPartyInnViewProcessor();
        // The INN and KPP views live in the layoutThirdParty include, next to the switch bound
        // above.
        EditFieldView thirdPartyInnField = getBinding().layoutThirdParty.efInnThirdParty;
        Intrinsics.checkNotNullExpressionValue(thirdPartyInnField, "efInnThirdParty");
        replenishmentFieldPresenter.bindReplenishmentField(thirdPartyInnField);

        // КПП третьего лица
        ReceiverField receiverField2 = getThirdPartyKppViewProcessor();
        EditFieldView thirdPartyKppField = getBinding().layoutThirdParty.efKppThirdParty;
        Intrinsics.checkNotNullExpressionValue(thirdPartyKppField, "efKppThirdParty");
        receiverField2.bindView(thirdPartyKppField);
    }


    /** Открытие справочника КБК */
    final class KbkThesaurusAction extends Lambda implements Function0 {

        /**
         * super(0) declares the lambda's arity as zero, matching Function0.
         */
        KbkThesaurusAction() {
            super(0);
        }

        /**
         * Builds the KBK thesaurus intent from the current context and the presenter's analytics
         * tracker and launches it; requireContext throws if the fragment is not attached.
         */
        public final void openThesaurus() {
            kbkLauncher.launch(
                    KbkThesaurusActivity.Companion.createIntent(BudgetDetailsStepFragment.this.requireContext(), getTellaRia().getAnalyticsTracker())
            );
        }

        @Override
        public Object invoke() {
            // invoke delegates to openThesaurus and returns Unit, the value a Function0 produces
            // for Kotlin callers.
            openThesaurus();
            return Unit.INSTANCE;
        }
    }


    /** Открытие справочника для поля составителя */
    final class ChargeCreatorThesaurusAction extends Lambda implements Function0 {

        ChargeCreatorThesaurusAction() {
            super(0);
        }

        /**
         * Launches the creator thesaurus for PaymentType.TAX and passes the same payment flag that
         * getSelectedIds uses to include third-party ids; the result returns through
         * chargeCreatorLauncher.
         */
        public final void openThesaurus() {
            chargeCreatorLauncher.launch(
                    ChargeCreatorThesaurusActivity.Companion.createIntent(
                            BudgetDetailsStepFragment.this.requireContext(),
                            PaymentType.TAX,
                            PaymentFlagKt.isEnabledFlag(getTellaRia().getWizardRouter())
                    )
            );
        }
        @Override
        public Object invoke() {
            openThesaurus();
            return Unit.INSTANCE;
        }
    }


    /**
     * Every getter below has this shape: it returns the injected field, or it throws
     * UninitializedPropertyAccessException naming the field when injection has not run, so callers
     * never receive null.
     */
    public final WizardPresenter getTellaRia() {
        WizardPresenter wizardPresenter = tellaRia;
        if (wizardPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
            return null;
        }
        return wizardPresenter;
    }

    /**
     * Besides binding and validation, this processor also receives lookup results from
     * onChargeCreatorResult.
     */
    public final ChargeCreatorField getChargeCreatorViewProcessor() {
        ChargeCreatorField field = chargeCreatorViewProcessor;
        if (field == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chargeCreatorViewProcessor");
            return null;
        }
        return field;
    }


    /**
     * onKbkResult does not go through this binder; it writes straight to the bound KBK view.
     */
    public final ChargeAccountBinder getChargeKbkViewProcessor() {
        ChargeAccountBinder binder = chargeKbkViewProcessor;
        if (binder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chargeKbkViewProcessor");
            return null;
        }
        return binder;
    }


    public final ReceiverFieldBinder getChargeOkatoViewProcessor() {
        ReceiverFieldBinder presenter = chargeOkatoViewProcessor;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chargeOkatoViewProcessor");
            return null;
        }
        return presenter;
    }


    public final ReceiverField getThirdPartyKppViewProcessor() {
        ReceiverField field = thirdPartyKppViewProcessor;
        if (field == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyKppViewProcessor");
            return null;
        }
        return field;
    }


    public final TransferSwitchPresenter getThirdPartySwitchViewProcessor() {
        TransferSwitchPresenter preseter = thirdPartySwitchViewProcessor;
        if (preseter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartySwitchViewProcessor");
            return null;
        }
        return preseter;
    }


    public final ChargeCreatorPresenter getChargePeriodViewProcessor() {
        ChargeCreatorPresenter presenter = chargePeriodViewProcessor;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chargePeriodViewProcessor");
            return null;
        }
        return presenter;
    }


    public final AccountNumberPresenter getCodeViewProcessor() {
        AccountNumberPresenter presenter = codeViewProcessor;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("codeViewProcessor");
            return null;
        }
        return presenter;
    }


    /**
     * Its presenter is bound through bindReplenishmentField rather than a plain bind method.
     */
    public final ReplenishmentFieldPresenter getThirdPartyInnViewProcessor() {
        ReplenishmentFieldPresenter fieldPresenter = thirdPartyInnViewProcessor;
        if (fieldPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyInnViewProcessor");
            return null;
        }
        return fieldPresenter;
    }


}
