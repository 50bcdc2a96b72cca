/*
 * Shows the SBP refund step of a payment wizard: account, amount, payment details, bank and phone
 * fields, plus Next, Cancel, Save and Change buttons. Its collaborators sit in public fields set
 * through onComponentReady, and every getter throws while its field is null, so nothing may use
 * them earlier. onViewCreated finds the TitledFragmentScreen step and attaches it and the
 * presenter. bindOperation then wires each field view to its processor and sets up the buttons.
 * applyLockedState switches between an editable form with Next and Cancel and a read-only one with
 * Save and Change. Picking a bank goes through a thesaurus activity started by resultLauncher, and
 * its result feeds the bank processor.
 */
package app.sbp.refund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import app.account.SbpAccountBinder;

import com.melrinia.mobile.databinding.FragmentSbpRefundBinding;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.banks_spb.BanksSbpThesaurusActivity;

import di.WizardComponent;

import app.payment.form.ViewUtilsKt;

import field.account.action.AccountFieldAction;
import field.account.action.HelpPopupAction;
import field.account.action.ActionListenerAction;

import app.payment.fields.PayerAccountPresenter3;
import app.payment.fields.PhoneFieldBinder;
import app.payment.fields.SbpAmountField;
import app.payment.fields.SbpBankPresenter;
import app.payment.fields.SbpQrFieldPresenter2;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.model.Operation;

import app.payment.model.PaymentModel;

import resources.PluralIds;
import app.resources.ResourceIds;

import app.payment.sbp.SbpPaymentPresenter;
import app.payment.sbp.SbpPaymentView;

import app.wizard.step.WizardStep;

import thesaurus.ThesaurusModel;

import app.common.titled.TitledFragmentScreen;

import app.wizard5.WizardPresenter;

import base.BaseWizardFragment;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.collections.MapsKt;

/**
 * Фрагмент экрана возврата СБП
 */
public final class SbpRefundFragment extends BaseWizardFragment<FragmentSbpRefundBinding> implements SbpPaymentView {
    /**
     * Wizard presenter that supplies the router, progress subject, step lookup and screen
     * navigator used across this screen. It is read through getTellaRia, which throws while this
     * field is null.
     */
    public WizardPresenter tellaRia;

    /**
     * Attached in onViewCreated and detached in onDestroyView. The Next and Change buttons capture
     * whichever instance is set when bindOperation runs.
     */
    public SbpPaymentPresenter presenter;

    public SbpAmountField amountViewProcessor;

    public PayerAccountPresenter3 rcptAccountViewProcessor;

    public SbpQrFieldPresenter2 paymentDetailsViewProcessor;

    public PhoneFieldBinder phoneViewProcessor;

    public SbpBankPresenter banksReferenceProcessor;

    public SbpAccountBinder payerAccountController;

    /**
     * Set in onViewCreated and read by SaveAction. Both places throw
     * UninitializedPropertyAccessException if it is null.
     */
    private TitledFragmentScreen wizardStep;
    private final ActivityResultLauncher<Intent> resultLauncher;

    public SbpRefundFragment() {
        super(SbpRefundFragment.Inflater.INSTANCE);
        // Registered in the constructor because AndroidX requires registerForActivityResult to be
        // called before the fragment is created. BankPickerAction launches it, and the callback
        // forwards the result with this fragment.
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onActivityResult(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.resultLauncher = launcher;
    }

    /**
     * Результат выбора банка
     */
    private static final void onActivityResult(SbpRefundFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();
        // A cancelled pick, or an OK result with no data, leaves the bank unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            Parcelable extra;
            // From API 33 the typed getParcelableExtra is used. Older versions use the untyped
            // call and turn a value of another type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable legacyExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                extra = (ThesaurusModel) (!(legacyExtra instanceof ThesaurusModel) ? null : legacyExtra);
            }
            // An OK result without a ThesaurusModel under this key throws IllegalStateException
            // from the result callback.
            if (extra == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент "
                        + "EXTRA_KEY_THESAURUS_MODEL").toString());
            }

            ThesaurusModel thesaurusModel = (ThesaurusModel) extra;
            // Only the chosen entry's id and name reach the bank processor.
            fragment.getBanksReferenceProcessor().selectBank(thesaurusModel.getId(), thesaurusModel.getName());
        }
    }

    /**
     * Wires the form for one operation: binding variables first, then extra actions on the
     * account, amount and bank fields, then each field view bound to its processor, and finally
     * the four buttons. Extra actions are added before the processors bind their views. The
     * details and phone fields get no extra action.
     */
    @Override
    public void bindOperation(Operation operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.getBinding().setOperation(operation);
        FragmentSbpRefundBinding binding = this.getBinding();
        binding.setWizardRouter(this.getTellaRia().getWizardRouter());
        EditFieldView accountField = binding.efAccount;
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        SbpAccountBinder accountController = this.getPayerAccountController();
        accountField.addActions(new AccountFieldAction(fragmentManager, accountController));
        EditFieldView amountField = binding.efAmount;
        Object helpPopupCompanion = HelpPopupAction.Companion;
        String helpText = this.getString(ResourceIds.sbpRefundAmountHelp);
        Intrinsics.checkNotNullExpressionValue(helpText, "getString(...)");
        // конструктор Kotlin со значениями по умолчанию (маска 2)
        amountField.addActions(new HelpPopupAction(helpText, false, 2, null));
        EditFieldView bankField = binding.efBank;
        SbpRefundFragment.BankPickerAction bankPickerAction = new SbpRefundFragment.BankPickerAction();
        // The bank field is given BankPickerAction, which opens the bank thesaurus. The chosen
        // bank comes back through onActivityResult.
        bankField.addActions(new ActionListenerAction(false, bankPickerAction));
        EditFieldView fieldView = binding.efAccount;
        Intrinsics.checkNotNullExpressionValue(fieldView, "efAccount");
        this.getRcptAccountViewProcessor().initView(fieldView);
        fieldView = binding.efAmount;
        Intrinsics.checkNotNullExpressionValue(fieldView, "efAmount");
        this.getAmountViewProcessor().bindView(fieldView);
        SbpQrFieldPresenter2 detailsProcessor = this.getPaymentDetailsViewProcessor();
        fieldView = binding.efPaymentDetails;
        Intrinsics.checkNotNullExpressionValue(fieldView, "efPaymentDetails");
        detailsProcessor.bind(fieldView);
        fieldView = binding.efBank;
        Intrinsics.checkNotNullExpressionValue(fieldView, "efBank");
        this.getBanksReferenceProcessor().initView(fieldView);
        fieldView = binding.efPhone;
        Intrinsics.checkNotNullExpressionValue(fieldView, "efPhone");
        this.getPhoneViewProcessor().bindView(fieldView);
        Button button = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        // Next and Change capture the presenter returned at this moment as their receiver.
        ViewUtilsKt.setOnClickAction(button, (Function0) (new SbpRefundFragment.NextButtonAction(this.getPresenter())));
        button = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(button, "btnCancel");
        // Cancel and Save are inner classes and reach this fragment through the outer instance
        // rather than a captured receiver.
        ViewUtilsKt.setOnClickAction(button, (Function0) (new SbpRefundFragment.CancelAction()));
        button = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(button, "btnSave");
        ViewUtilsKt.setOnClickAction(button, (Function0) (new SbpRefundFragment.SaveAction()));
        button = binding.btnChange;
        Intrinsics.checkNotNullExpressionValue(button, "btnChange");
        ViewUtilsKt.setOnClickAction(button, (Function0) (new SbpRefundFragment.ChangeButtonAction(this.getPresenter())));
    }

    /**
     * The screen may be left only when all five field processors report valid. isStepValid returns
     * this same result.
     */
    @Override
    public boolean isNavigationAllowed() {
        // оператор & без сокращённого вычисления: проверяются все поля
        return this.getRcptAccountViewProcessor().isValid()
                & this.getAmountViewProcessor().isValid()
                & this.getPaymentDetailsViewProcessor().isValid()
                & this.getBanksReferenceProcessor().isValid()
                & this.getPhoneViewProcessor().isValid();
    }

    @Override
    public void startWizard() {
        this.getTellaRia().start();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        super.onViewCreated(v, savedInstanceState);
        // Looks up the step by its Kotlin class. If none is found it throws
        // UninitializedPropertyAccessException naming wizardStep, and otherwise the step is
        // attached before the presenter.
        wizardStep = (TitledFragmentScreen) this.getTellaRia().findStep(Reflection.getOrCreateKotlinClass(TitledFragmentScreen.class));
        TitledFragmentScreen step = wizardStep;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }

        step.attachTo(this);
        SbpPaymentPresenter currentPresenter = this.getPresenter();
        currentPresenter.attachView(this);
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Every getter below throws until its field is set, so these fields must be filled before
        // onViewCreated or bindOperation use them.
        component.sbpRefundFactory().create().inject(this);
    }

    /**
     * Like every getter below, it returns the field or throws
     * kotlin.UninitializedPropertyAccessException naming it. The return null after the throw is
     * never reached.
     */
    public final SbpAmountField getAmountViewProcessor() {
        SbpAmountField processor = amountViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
        return null;
    }

    public final SbpBankPresenter getBanksReferenceProcessor() {
        SbpBankPresenter processor = banksReferenceProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("banksReferenceProcessor");
        return null;
    }

    public final SbpAccountBinder getPayerAccountController() {
        SbpAccountBinder controller = payerAccountController;
        if (controller != null) {
            return controller;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
        return null;
    }

    public final SbpQrFieldPresenter2 getPaymentDetailsViewProcessor() {
        SbpQrFieldPresenter2 processor = paymentDetailsViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
        return null;
    }

    @Override
    public BehaviorSubject<Integer> getProgress() {
        // Progress is the wizard presenter's subject, not state kept by this screen.
        return this.getTellaRia().getProgress();
    }

    public final PhoneFieldBinder getPhoneViewProcessor() {
        PhoneFieldBinder processor = phoneViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("phoneViewProcessor");
        return null;
    }

    public final SbpPaymentPresenter getPresenter() {
        SbpPaymentPresenter current = presenter;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final PayerAccountPresenter3 getRcptAccountViewProcessor() {
        PayerAccountPresenter3 processor = rcptAccountViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcptAccountViewProcessor");
        return null;
    }

    @Override
    public void closeScreen() {
        // finish ends the whole hosting activity, not just this step. When the fragment is
        // detached there is nothing to finish and the call does nothing.
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.finish();
        }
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
    public String[] getFieldKeys() {
        // Five keys, in the same order as the five model fields that applyLockedState toggles:
        // account, amount, details, corrNumber and bankName.
        return new String[]{"ACCOUNT", "AMOUNT", "DETAILS", "SBP_CORR_NUMBER", "CORR_BANK_NAME"};
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached after the base class tears down the view, mirroring attachView
        // at the end of onViewCreated.
        super.onDestroyView();
        this.getPresenter().detachView();
    }

    @Override
    public void showWarningCount(int count) {
        // count picks the plural form and is also the format argument. For example, count 3
        // selects the locale's form for 3 and prints 3.
        this.getBinding().tvWarning.setText(this.requireContext().getResources()
                .getQuantityString(PluralIds.sbpRefundWarning, count, Integer.valueOf(count)));
    }

    @Override
    public void applyLockedState(PaymentModel model, boolean locked) {
        Intrinsics.checkNotNullParameter(model, "model");
        TextView warning = this.getBinding().tvWarning;
        Intrinsics.checkNotNullExpressionValue(warning, "tvWarning");
        ViewUtilsKt.setVisible(warning, locked);
        model.getAccount().setEditable(!locked);
        model.getAmount().setEditable(!locked);
        model.getDetails().setEditable(!locked);
        model.getCorrNumber().setEditable(!locked);
        model.getBankName().setEditable(!locked);
        Button button = this.getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        ViewUtilsKt.setVisible(button, !locked);
        button = this.getBinding().btnCancel;
        Intrinsics.checkNotNullExpressionValue(button, "btnCancel");
        ViewUtilsKt.setVisible(button, !locked);
        button = this.getBinding().btnChange;
        Intrinsics.checkNotNullExpressionValue(button, "btnChange");
        ViewUtilsKt.setVisible(button, locked);
        button = this.getBinding().btnSave;
        Intrinsics.checkNotNullExpressionValue(button, "btnSave");
        ViewUtilsKt.setVisible(button, locked);
    }

    @Override
    public boolean isStepValid() {
        return isNavigationAllowed();
    }

    /**
     * Открывает справочник банков СБП
     */
    final class BankPickerAction extends Lambda implements Function0 {
        BankPickerAction() {
            super(0);
        }

        public final void openBankPicker() {
            // As an inner class, this uses the outer fragment's launcher, so the picked bank
            // arrives in onActivityResult.
            ActivityResultLauncher<Intent> launcher = SbpRefundFragment.this.resultLauncher;
            BanksSbpThesaurusActivity.Companion companion = BanksSbpThesaurusActivity.Companion;
            Context context = SbpRefundFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            launcher.launch(companion.createIntent(context));
        }

        @Override
        public Object invoke() {
            this.openBankPicker();
            return Unit.INSTANCE;
        }
    }

    /**
     * Cancel button action. It goes through the activity's OnBackPressedDispatcher, so registered
     * back callbacks handle it as they would a back press.
     */
    final class CancelAction extends Lambda implements Function0 {
        CancelAction() {
            super(0);
        }

        public final void cancel() {
            SbpRefundFragment.this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }

        @Override
        public Object invoke() {
            this.cancel();
            return Unit.INSTANCE;
        }
    }

    /**
     * Сохраняет идентификатор и счёт операции и завершает шаг визарда
     */
    final class SaveAction extends Lambda implements Function0 {
        SaveAction() {
            super(0);
        }

        /**
         * Puts REF_OPER_UID and REF_OPER_ACCOUNT, read as the wizard router's current values, into
         * the screen navigator's fields, then asks the step to refresh. If wizardStep is null it
         * throws after the fields are already set, so no refresh happens.
         */
        public final void save() {
            SbpRefundFragment.this.getTellaRia().getScreenNavigator()
                    .setFields(MapsKt.mutableMapOf(TuplesKt.to("REF_OPER_UID", SbpRefundFragment.this.getTellaRia().getWizardRouter().getOperUid().getValue()),
                    TuplesKt.to("REF_OPER_ACCOUNT", SbpRefundFragment.this.getTellaRia().getWizardRouter().getOperAccount().getValue())));
            TitledFragmentScreen step = SbpRefundFragment.this.wizardStep;
            if (step == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
                step = null;
            }
            step.requestRefresh();
        }

        @Override
        public Object invoke() {
            this.save();
            return Unit.INSTANCE;
        }
    }

    /**
     * Next button action holding the presenter as its receiver. invoke calls onResume on that
     * presenter.
     */
    static final class NextButtonAction extends FunctionReferenceImpl implements Function0 {
        NextButtonAction(Object receiver) {
            super(0, receiver, SbpPaymentPresenter.class, "onNextButtonClicked", "onNextButtonClicked()V", 0);
        }

        @Override
        public Object invoke() {
            this.onNextButtonClicked();
            return Unit.INSTANCE;
        }

        public final void onNextButtonClicked() {
            ((SbpPaymentPresenter) this.receiver).onResume();
        }
    }

    /**
     * Change button action holding the presenter as its receiver. invoke calls resetState on it.
     */
    static final class ChangeButtonAction extends FunctionReferenceImpl implements Function0 {
        ChangeButtonAction(Object receiver) {
            super(0, receiver, SbpPaymentPresenter.class, "onChangeButtonClicked", "onChangeButtonClicked()V", 0);
        }

        @Override
        public Object invoke() {
            this.onChangeButtonClicked();
            return Unit.INSTANCE;
        }

        public final void onChangeButtonClicked() {
            ((SbpPaymentPresenter) this.receiver).resetState();
        }
    }

    /**
     * Shared inflater reference for this fragment's binding, passed to the base constructor.
     */
    static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final SbpRefundFragment.Inflater INSTANCE = new SbpRefundFragment.Inflater();

        Inflater() {
            super(1, FragmentSbpRefundBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpRefundBinding;", 0);
        }

        public final FragmentSbpRefundBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentSbpRefundBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
                // Casts the argument to LayoutInflater, so any other type throws
                // ClassCastException.
                return invoke((LayoutInflater) p0);
        }
    }
}
