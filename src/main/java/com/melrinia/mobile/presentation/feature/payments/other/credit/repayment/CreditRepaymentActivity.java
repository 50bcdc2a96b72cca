/*
 * Hosts the early repayment form of a credit and carries out what its presenter decides for it.
 * injectComponent reads the launch extras (contract id, document id, edit mode) into a component
 * that injects the presenter and the account controller, and both getters throw until that has
 * run. onPostCreate wires the fields and buttons, then attaches the presenter, which fills the
 * form through the PaymentFormView methods and reads it back through getRepaymentRequest.
 * extraFieldsVisible is shared by the listeners, the error display and the request, and gates
 * every use of the other-bank fields. Signing takes two launched screens: the key picker, whose
 * result goes to the presenter, then, when the presenter asks through requestSign, the fingerprint
 * password screen, whose return runs pendingAction.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.ActivityCreditRepaymentBinding;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

import javax.inject.Inject;

import app.credit.repay.CreditRepaymentPresenter;
import app.credit.repay.PaymentFormView;
import app.di.AppComponent;
import app.dialog.confirm2.ConfirmationDialog;
import app.document.model.AccessLevel;
import app.document.model.EditMode;
import app.model.RepaymentRequest;
import app.model.enums.AccountType;
import app.payment.fields.AccountFieldController;
import app.payment.form.ActivityUtils;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.textmask.NumberInputFormatter;
import app.ui.base.BaseActivity;
import app.util.FragmentUtils;

import config.FieldConfig;

import field.account.action.DropdownAction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import signkey.SignKeyParam;

/**
 * The early repayment form of a credit (PaymentFormView, driven by CreditRepaymentPresenter): a new
 * repayment for a credit contract, or the document docId opened as new (the document screen, copy)
 * or for editing. injectComponent hands the launch extras to repayment.CreditRepaymentComponent.
 */
public final class CreditRepaymentActivity extends BaseActivity<ActivityCreditRepaymentBinding> implements PaymentFormView {

    /**
     * The same factory under the three names the callers use.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
    public static final IntentFactory factory = Companion;
    public static final IntentFactory intentFactory = Companion;
    public static final int $stable = 8;

    /**
     * Set by the inject call in injectComponent and read through getPresenter, which throws while
     * it is unset.
     */
    @Inject
    public CreditRepaymentPresenter presenter;
    @Inject
    public AccountFieldController accountViewProcessor;

    // The account the form opened with (a document's), selected once the accounts are loaded.
    private String accountNumber;
    /**
     * Set only by setExtraFieldsVisible. While it is false the other-bank switch is hidden, typed
     * account text is not passed to the controller, and getRepaymentRequest sends no bank fields
     * even if the box is checked.
     */
    private boolean extraFieldsVisible;
    // Runs once the fingerprint password screen returns.
    private Function0<Unit> pendingAction = () -> Unit.INSTANCE;
    /**
     * Registered in the constructor, as AndroidX requires before the activity is started.
     */
    private final ActivityResultLauncher<Intent> signKeyLauncher;
    /**
     * The password screen's result is not read: pendingAction runs however that screen is left.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;

    public CreditRepaymentActivity() {
        super(BindingInflater.INSTANCE);
        // The picked key is handled in onSignKeyResult.
        this.signKeyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSignKeyResult);
        this.fingerprintLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The action is taken and replaced with a no-op before it runs, so a second return
            // cannot call onSigned again.
            Function0<Unit> action = this.pendingAction;
            this.pendingAction = () -> Unit.INSTANCE;
            action.invoke();
        });
    }

    @Override
    public void injectComponent(final AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        Intent intent = getIntent();
        // A negative or missing account id means the intent names a document, not a contract.
        long accountExtra = intent.getLongExtra("EXTRA_KEY_ACCOUNT_ID", -1L);
        // createDocIntent puts no account id, so a document intent reads -1 here and gets null;
        // createIntent(42, ctx) gives 42.
        Long accountId = accountExtra < 0L ? null : Long.valueOf(accountExtra);
        String requestId = intent.getStringExtra("EXTRA_KEY_DOC_ID");
        Serializable modeExtra;
        // From API 33 the typed lookup is used; before that the untyped value is kept only if it
        // is an EditMode, so a value of any other type becomes null and opens a new document.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            modeExtra = intent.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE", EditMode.class);
        } else {
            Serializable legacyExtra = intent.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE");
            modeExtra = legacyExtra instanceof EditMode ? legacyExtra : null;
        }
        // Every intent of the factory sets a mode; one from elsewhere opens a new document.
        EditMode editMode = modeExtra != null ? (EditMode) modeExtra : EditMode.NEW;
        // All three values go to the builder before build; inject then fills presenter and
        // accountViewProcessor.
        appComponent.creditRepaymentComponent().setDependencies(editMode).setRequestId(requestId).setAccountId(accountId).build().inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar the up arrow and title are skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.credit_repayment_title);
        }
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ActivityCreditRepaymentBinding binding = getBinding();
        binding.efAccount.addActions(new DropdownAction(false));
        // A typed account (one of another bank) is the form's account as a picked one is.
        binding.efAccount.addAfterTextChangedListener((editText, text) -> {
            // Same condition as in getRepaymentRequest, so a typed account counts only when the
            // other-bank fields are both shown and switched on.
            if (this.extraFieldsVisible && binding.cbExtBank.isChecked()) {
                getAccountViewProcessor().setAccountNumber(text.toString());
            }
            return Unit.INSTANCE;
        });
        // Shown only when checked and extraFieldsVisible, the same rule setExtraFieldsVisible
        // applies, so the panel follows whichever of the two changes last.
        binding.cbExtBank.setOnCheckedChangeListener((button, checked) -> ViewUtilsKt.setVisibleIf(binding.layoutExtBank, checked && this.extraFieldsVisible));
        binding.efBankBic.addAfterTextChangedListener((editText, text) -> {
            // Every BIC edit goes to the presenter, whose answer comes back through setCodes.
            getPresenter().onBankBicChanged(text.toString());
            return Unit.INSTANCE;
        });
        // Name and correspondent account are read-only; only setCodes fills them.
        binding.efBankName.setEnable(false);
        binding.efBankAccount.setEnable(false);
        // Save goes to the presenter with no key picked.
        ViewUtilsKt.setOnClickDebounced(binding.btnSave, () -> {
            getPresenter().onClickSave();
            return Unit.INSTANCE;
        });
        // The key is picked first; the presenter checks, saves and signs with it.
        ViewUtilsKt.setOnClickDebounced(binding.btnSign, () -> {
            this.signKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(this));
            return Unit.INSTANCE;
        });
        // Attached after the fields and buttons are wired, so what the presenter fills from then
        // on reaches views that are set up.
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached before the account controller is disposed.
        getPresenter().detachView();
        getAccountViewProcessor().dispose();
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the return null below is never
     * reached.
     */
    public final CreditRepaymentPresenter getPresenter() {
        CreditRepaymentPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Same rule as getPresenter, for the account controller.
     */
    public final AccountFieldController getAccountViewProcessor() {
        AccountFieldController accountViewProcessor = this.accountViewProcessor;
        if (accountViewProcessor != null) {
            return accountViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountViewProcessor");
        return null;
    }

    /**
     * The contract's number; the account field lists the accounts in the credit's currency (of its
     * bank), with the form's account selected.
     */
    @Override
    public void showContractInfo(String contractNumber, Long bankId, String currency) {
        ActivityCreditRepaymentBinding binding = getBinding();
        binding.tvContract.setText(getString(R.string.credit_repayment_contract, contractNumber));
        // A null currency lists RUB accounts. accountNumber is null for a new contract repayment
        // until fillRecipient sets it, and extraFieldsVisible is read as it stands at this call,
        // so a later setExtraFieldsVisible does not reach the controller.
        getAccountViewProcessor().bindAccounts(binding.efAccount, currency == null ? "RUB" : currency,
                CollectionsKt.listOf(AccountType.SETTLEMENT, AccountType.SETTLEMENT_DU, AccountType.CURRENT, AccountType.CURRENT_DU),
                bankId, this.accountNumber, AccessLevel.ALL, true, this.extraFieldsVisible);
    }

    @Override
    public void showDebtSums(String debtSum, String loanSum) {
        // Both sums arrive formatted and go into string resources unchanged.
        getBinding().tvDebt.setText(getString(R.string.credit_repayment_debt, debtSum));
        getBinding().tvLoanAmount.setText(getString(R.string.credit_repayment_loan_amount, loanSum));
    }

    /** The account in another bank: its switch, and its bank's fields while it is on. */
    @Override
    public void setExtraFieldsVisible(boolean visible) {
        this.extraFieldsVisible = visible;
        ActivityCreditRepaymentBinding binding = getBinding();
        ViewUtilsKt.setVisibleIf(binding.cbExtBank, visible);
        // The switch follows visible; the panel needs visible and a checked switch.
        ViewUtilsKt.setVisibleIf(binding.layoutExtBank, visible && binding.cbExtBank.isChecked());
    }

    /**
     * The bank's check of the form: each error by its field, the others in the list below the
     * fields; an empty map clears them.
     */
    @Override
    public void setDays(Map<String, String> errors) {
        ActivityCreditRepaymentBinding binding = getBinding();
        // All seven fields are cleared first, so an error from an earlier check does not stay on a
        // field the new map leaves out.
        EditFieldView[] fields = {binding.efAmount, binding.efAccount, binding.efTermsChange, binding.efAddedInfo, binding.efBankBic,
                binding.efBankName, binding.efBankAccount};
        for (EditFieldView field : fields) {
            field.setError("");
        }
        StringBuilder others = new StringBuilder();
        for (Map.Entry<String, String> entry : errors.entrySet()) {
            EditFieldView field = fieldOf(entry.getKey());
            if (field != null) {
                // A null message becomes the empty text, the same value used to clear.
                field.setError(entry.getValue() == null ? "" : entry.getValue());
            } else {
                // A code with no field of its own, for example PAY_DATE with "wrong", adds the
                // line "PAY_DATE - wrong \n".
                others.append(entry.getKey()).append(" - ").append(entry.getValue()).append(" \n");
            }
        }
        binding.tvGlobalErrors.setText(others);
        // Hidden when nothing was appended, as for an empty map.
        ViewUtilsKt.setVisibleIf(binding.tvGlobalErrors, !StringsKt.isBlank(others));
    }

    private EditFieldView fieldOf(String code) {
        ActivityCreditRepaymentBinding binding = getBinding();
        // Maps the bank's field codes to the form's views; any other code gives null and its
        // message goes to the list.
        switch (code) {
            case "AMOUNT":
                return binding.efAmount;
            case "CLIENT_ACCOUNT":
                return binding.efAccount;
            case "CREDIT_TERMS_CHANGE":
                return binding.efTermsChange;
            case "ADDED_INFO":
                return binding.efAddedInfo;
            case "CLN_ACC_BANK_BIC":
                return binding.efBankBic;
            case "CLN_ACC_BANK_NAME":
                return binding.efBankName;
            case "CLN_ACC_BANK_ACC":
                return binding.efBankAccount;
            default:
                return null;
        }
    }

    /** The other bank's BIC, name and correspondent account. */
    @Override
    public void setCodes(String bic, String bankName, String bankAccount) {
        ActivityCreditRepaymentBinding binding = getBinding();
        // The BIC is set only when it differs, so writing back the BIC the user just typed does
        // not change the field again.
        if (!bic.equals(binding.efBankBic.getText())) {
            binding.efBankBic.setText(bic);
        }
        binding.efBankName.setText(bankName);
        binding.efBankAccount.setText(bankAccount);
    }

    /** The form filled from a document: amount, account, change of terms, added information and the other bank. */
    @Override
    public void fillRecipient(String amount, String clientAccount, String creditTermsChange, String addedInfo, String bankBic,
            String bankAccount, boolean extBankAccount) {
        ActivityCreditRepaymentBinding binding = getBinding();
        // Kept for the bindAccounts call in showContractInfo, and also handed to the controller
        // now.
        this.accountNumber = clientAccount;
        getAccountViewProcessor().setAccountNumber(clientAccount);
        binding.efAmount.setText(amount);
        binding.efTermsChange.setText(creditTermsChange);
        binding.efAddedInfo.setText(addedInfo);
        binding.cbExtBank.setChecked(extBankAccount);
        // The bank name is not among the parameters; efBankName is filled only by setCodes.
        binding.efBankBic.setText(bankBic);
        binding.efBankAccount.setText(bankAccount);
    }

    @Override
    public void showConfirmDialog(String message, Function0<Unit> callback) {
        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.COMPANION, getString(ResourceIds.confirmTitle), message,
                getString(ResourceIds.continueText), getString(ResourceIds.cancelText), false, false, false, 80, null);
        // Only the OK action is bound to callback.
        dialog.setOnOkAction(callback);
        dialog.show(getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    /** The input rules of the amount (with the credit's currency), the change of terms and the added information. */
    @Override
    public void setFieldConfigs(FieldConfig amountField, FieldConfig termsChangeField, FieldConfig addedInfoField, String currency) {
        ActivityCreditRepaymentBinding binding = getBinding();
        // With a null amount config the amount field keeps its layout's input type and gets no
        // formatter.
        if (amountField != null) {
            binding.efAmount.setInputType(amountField.getFormat().getInputType());
            // The formatter takes its fraction digits and maximum length from the amount's format
            // and shows currency with the number.
            new NumberInputFormatter(amountField.getFormat().getFractionDigits(), amountField.getFormat().getMaxLength(), currency, null, null, 24, null)
                    .attachTo(binding.efAmount);
        }
        binding.efTermsChange.applyFieldConfig(termsChangeField);
        binding.efAddedInfo.applyFieldConfig(addedInfoField);
    }

    @Override
    public void setAccountEnabled(boolean isEnabled) {
        getBinding().efAccount.setEnable(isEnabled);
    }

    @Override
    public void setAmountEnabled(boolean isEnabled) {
        getBinding().efAmount.setEnable(isEnabled);
    }

    /**
     * What the user typed. An amount that is not a number goes as zero, which the bank's check
     * refuses.
     */
    @Override
    public RepaymentRequest getRepaymentRequest() {
        ActivityCreditRepaymentBinding binding = getBinding();
        // Spaces and non-breaking spaces are removed and a comma becomes a dot, so "1 234,50"
        // becomes "1234.50".
        String typed = binding.efAmount.getText().replace(" ", "").replace("\u00a0", "").replace(',', '.');
        // Text that is still not a number, such as "" or "1.2.3", gives null here and so a zero
        // amount.
        BigDecimal amount = StringsKt.toBigDecimalOrNull(typed);
        String account = getAccountViewProcessor().getAccountNumber();
        // Same rule as the typed-account listener: bank fields count only while shown and switched
        // on.
        boolean extBank = this.extraFieldsVisible && binding.cbExtBank.isChecked();
        // A null account goes as "", and with extBank false the three bank values go as "".
        return new RepaymentRequest(amount == null ? BigDecimal.ZERO : amount, account == null ? "" : account, binding.efAddedInfo.getText(),
                binding.efTermsChange.getText(), extBank ? binding.efBankAccount.getText() : "", extBank ? binding.efBankName.getText() : "",
                extBank ? binding.efBankBic.getText() : "", extBank);
    }

    /** The credit's contract date, shown (and typed only where editable). */
    @Override
    public void setStartDate(String startDate, boolean editable) {
        getBinding().efStartDate.setText(startDate);
        // The date is set first, then locked or opened by editable.
        getBinding().efStartDate.setEnable(editable);
    }

    @Override
    public void setDateEnabled(boolean isEnabled) {
        getBinding().efStartDate.setEnable(isEnabled);
    }

    @Override
    public void clearForm() {
        ActivityCreditRepaymentBinding binding = getBinding();
        binding.efAmount.setText("");
        binding.efTermsChange.setText("");
        binding.efAddedInfo.setText("");
        binding.cbExtBank.setChecked(false);
        binding.efBankBic.setText("");
        binding.efBankName.setText("");
        binding.efBankAccount.setText("");
        // An empty map clears every field error and hides the list; the account field and the
        // start date keep their values.
        setDays(kotlin.collections.MapsKt.<String, String>emptyMap());
    }

    @Override
    public void setSendEnabled(boolean isEnabled) {
        // Save and sign are always enabled or disabled together.
        getBinding().btnSave.setEnabled(isEnabled);
        getBinding().btnSign.setEnabled(isEnabled);
    }

    /** Signed with a key whose password is not kept yet: the fingerprint password screen offers to keep it. */
    @Override
    public void requestSign(SignKeyParam params, String docId) {
        // Set before the launch, so the password screen's return finds it.
        this.pendingAction = () -> {
            getPresenter().onSigned();
            return Unit.INSTANCE;
        };
        this.fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(ActivityUtils.contextOf(this), params));
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * The picked key goes to the presenter; no key (the screen left) shows signKeyNotSelected.
     */
    private void onSignKeyResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled picker or a result without data shows signKeyNotSelected and leaves the form
        // as it is.
        if (result.getResultCode() != RESULT_OK || data == null) {
            showErrorById(ResourceIds.signKeyNotSelected);
            return;
        }
        Parcelable param;
        // From API 33 the typed lookup is used; before that a value that is not a SignKeyParam
        // counts as missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            param = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
        } else {
            Parcelable legacyParam = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
            param = legacyParam instanceof SignKeyParam ? legacyParam : null;
        }
        // A RESULT_OK that carries no key throws IllegalStateException naming the key's extra,
        // rather than showing a message.
        if (param == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM").toString());
        }
        getPresenter().onSignKeySelected((SignKeyParam) param);
    }

    /**
     * A function reference to ActivityCreditRepaymentBinding.inflate, handed to BaseActivity to
     * inflate the layout.
     */
    private static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, ActivityCreditRepaymentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityCreditRepaymentBinding;", 0);
        }

        public final ActivityCreditRepaymentBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ActivityCreditRepaymentBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
            // Casts to LayoutInflater, so any other argument throws ClassCastException.
            return invoke((LayoutInflater) p0);
        }
    }

    /**
     * A contract id opens a new document for that credit; a document id opens that document, as a
     * new one (createIntent, createResultIntent, createCopyIntent) or for editing.
     */
    public static final class IntentFactory {
        /**
         * Built only through the public constructor below, for Companion.
         */
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * No account id is put, so injectComponent takes the document path.
         */
        private final Intent createDocIntent(String docId, Context ctx, EditMode editMode) {
            return new Intent(ctx, CreditRepaymentActivity.class).putExtra("EXTRA_KEY_DOC_ID", docId).putExtra("EXTRA_KEY_DOC_ACTION_TYPE", editMode);
        }

        /**
         * Puts no document id, so the component gets a null requestId and the contract id.
         */
        public final Intent createIntent(long contractId, Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, CreditRepaymentActivity.class).putExtra("EXTRA_KEY_ACCOUNT_ID", contractId).putExtra("EXTRA_KEY_DOC_ACTION_TYPE", EditMode.NEW);
        }

        public final Intent createIntent(String docId, Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return createDocIntent(docId, ctx, EditMode.NEW);
        }

        public final Intent createResultIntent(String docId, Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return createDocIntent(docId, ctx, EditMode.NEW);
        }

        public final Intent createCopyIntent(String docId, Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return createDocIntent(docId, ctx, EditMode.NEW);
        }

        /**
         * The only intent built with EDIT; every other one opens a new document.
         */
        public final Intent createEditIntent(String docId, Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return createDocIntent(docId, ctx, EditMode.EDIT);
        }
    }
}
