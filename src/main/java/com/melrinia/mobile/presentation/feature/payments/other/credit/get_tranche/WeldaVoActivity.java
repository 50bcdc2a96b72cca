/*
 * Drives the credit tranche form as the view of a CreditPaymentPresenter: the presenter is
 * attached in onPostCreate and calls back through the ScreenView methods to configure and fill
 * fields, show errors and open other screens. Account and term fields are handed to two injected
 * controllers. Four result launchers registered at construction reach payment-order,
 * bank-directory, sign-key and fingerprint-password screens, and their handlers return results to
 * the presenter. Signing is a chain: hideProgress opens key selection, the chosen key goes to the
 * presenter, and showItem stores pendingAction, which runs once when the password screen returns.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import app.payment.form.ActivityUtils;
import app.payment.form.MaterialButtonKt;
import app.payment.form.ViewUtilsKt;

import app.screen2.CreditPaymentPresenter;
import app.screen2.ScreenView;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;

import databinding.ActivityCreditTrancheBinding;

import app.model.WeldaVo2;
import app.model.enums.AccountType;
import app.model.enums.PaymentRequest;
import app.model.enums.TermUnit;

import app.document.model.EditMode;

import app.ui.base.BaseActivity;

import app.resources.ColorIds;
import app.resources.ResourceIds;

import app.date.DateUtils;
import app.util.FragmentUtils;

import app.dialog.confirm2.ConfirmationDialog;

import app.payment.fields.AccountFieldController;
import app.payment.fields.TermFieldsController;

import app.textmask.NumberInputFormatter;

import app.input.DecimalInputFilter;

import config.FieldConfig;
import config.FieldFormat;

import signkey.SignKeyParam;

import thesaurus2.BankThesaurusItem;

import app.di.AppComponent;

import io.reactivex.rxjava3.core.Observable;

import kotlin.text.StringsKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bic.BicThesaurusActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import field.account.action.ActionListenerAction;
import field.account.action.DatePickerAction;
import field.account.action.DropdownAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Form state lives in the binding's fields and the two controllers, and getDisplayState reads it
 * back from them rather than from a model kept here.
 */
public final class WeldaVoActivity extends BaseActivity<ActivityCreditTrancheBinding> implements ScreenView {

    /**
     * Static factory for the intents that open this screen; injectComponent reads back the extras
     * it sets.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
    public static final int $stable = 8;

    /**
     * These three fields are filled by the component built in injectComponent. Their getters throw
     * an uninitialized-property error if read before that.
     */
    @Inject
    public CreditPaymentPresenter presenter;
    @Inject
    public AccountFieldController accountViewProcessor;
    @Inject
    public TermFieldsController trancheTermValidateViewProcessor;

    // Runs once the fingerprint password screen returns.
    private Function0<Unit> pendingAction;
    /**
     * The four launchers send their results to static handlers that receive this activity as an
     * explicit argument.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    private final ActivityResultLauncher<Intent> paymentOrdersLauncher;
    private final ActivityResultLauncher<Intent> signKeyLauncher;
    private final ActivityResultLauncher<Intent> bicLauncher;

    public WeldaVoActivity() {
        super(BindingInflater.instance);
        // Starts as a no-op, so a password-screen result that arrives before showItem does
        // nothing.
        pendingAction = NoOpCallback.instance;
        // Registration happens while the activity is constructed, because AndroidX requires it
        // before the activity is started; any later method may then call launch.
        this.fingerprintLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onFingerprintResult(this, result));
        this.paymentOrdersLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onPaymentOrdersResult(this, result));
        this.signKeyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onSelectParamResult(this, result));
        this.bicLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onThesaurusResult(this, result));
    }

    @Override
    public void injectComponent(final AppComponent appComponent) {
        // A missing extra reads back as -1 and any negative value becomes null. For example,
        // createCreditLineIntent(42, ctx) yields 42L, while an intent without the extra yields
        // null.
        long creditLineExtra = getIntent().getLongExtra("EXTRA_KEY_CREDIT_LINE", -1L);
        Long creditLineId = creditLineExtra < 0L ? null : Long.valueOf(creditLineExtra);
        String docId = getIntent().getStringExtra("EXTRA_KEY_DOC_ID");
        Intent intent = getIntent();
        EditMode editMode = null;
        if (intent != null) {
            Serializable serializableExtra;
            // From API 33 the typed getter is used. Older versions read the raw Serializable and
            // keep it only if it is an EditMode, so a value of the wrong type becomes null instead
            // of causing a cast failure.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                serializableExtra = intent.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE", EditMode.class);
            } else {
                Serializable legacyExtra = intent.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE");
                serializableExtra = legacyExtra instanceof EditMode ? legacyExtra : null;
            }
            editMode = (EditMode) serializableExtra;
        }
        // Builds the screen component from credit line, doc id and edit mode, then injects the
        // presenter and both controllers. This must run before onPostCreate, which reads them
        // through the throwing getters.
        appComponent.weldaVoBuilder().creditLineId(creditLineId).docId(docId).editMode(editMode).build().inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the binding's toolbar as the action bar with an up arrow and a custom up icon. Both
        // steps are skipped if no action bar is set.
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar actionBar1 = getSupportActionBar();
        if (actionBar1 != null) {
            actionBar1.setHomeAsUpIndicator(ColorIds.homeIcon);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onPostCreate; the account controller bound in showHistory is
        // disposed at the same point.
        super.onDestroy();
        this.getPresenter().detachView();
        this.getAccountViewProcessor().dispose();
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The presenter is attached before the field actions below are added. setInitialDates
        // null-checks its picker lookups, so date bounds only take effect on fields whose pickers
        // already exist.
        this.getPresenter().attachView(this);
        ActivityCreditTrancheBinding binding = getBinding();
        // Tapping the payment-orders field hands control to the presenter's onConfirmPayment.
        binding.efPaymentOrders.addActions(new ActionListenerAction(false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getPresenter().onConfirmPayment();
                return Unit.INSTANCE;
            }
        }, 1, null));
        // Save and sign clicks are debounced and forwarded to the presenter through bound function
        // objects.
        ViewUtilsKt.setOnClickDebounced(binding.btnSave, new SaveClickHandler(this.getPresenter()));
        ViewUtilsKt.setOnClickDebounced(binding.btnSign, new SignClickHandler(this.getPresenter()));
        // Both date fields get pickers here; setInitialDates later sets their ranges and the
        // receive-date listener.
        binding.efReceiveDate.addActions(new DatePickerAction(false, false, 3, null));
        binding.efReturnDate.addActions(new DatePickerAction(false, false, 3, null));
        binding.efTermUnit.addActions(new DropdownAction(false, 1, null));
        // The BIC field action opens the bank directory with the presenter's federal-treasury
        // clause; the chosen bank comes back in onThesaurusResult.
        binding.efBankBic.addActions(new ActionListenerAction(true, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                WeldaVoActivity.getBicLauncher(WeldaVoActivity.this)
                        .launch(BicThesaurusActivity.Companion.createIntent(ActivityUtils.contextOf(WeldaVoActivity.this),
                                getPresenter().getFederalTreasuryClause()));
                return Unit.INSTANCE;
            }
        }));
        // The BIC text stream goes to bindAccountInput, the same presenter entry point
        // onThesaurusResult uses for a directory pick.
        binding.efBankBic.observeText(new Function1<Observable<CharSequence>, Unit>() {
            @Override
            public Unit invoke(Observable<CharSequence> it) {
                getPresenter().bindAccountInput(it);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Returns the injected presenter or throws UninitializedPropertyAccessException, so the
     * trailing return is never reached.
     */
    public final CreditPaymentPresenter getPresenter() {
        CreditPaymentPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Same contract as getPresenter, applied to the account field controller.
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
     * Same contract as getPresenter, applied to the term and date controller.
     */
    public final TermFieldsController getTrancheTermValidateViewProcessor() {
        TermFieldsController trancheTermValidateViewProcessor = this.trancheTermValidateViewProcessor;
        if (trancheTermValidateViewProcessor != null) {
            return trancheTermValidateViewProcessor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trancheTermValidateViewProcessor");
        return null;
    }

    /**
     * Both pickers start with a range from now up to contractDate, and picking a receive date then
     * lifts the return minimum through TrancheDateListener. Example: with a contract end on the
     * 30th and a receive date on the 10th, return dates run from the 11th to the 30th.
     */
    private final void setInitialDates(final Date contractDate) {
        ActivityCreditTrancheBinding binding = getBinding();
        DatePickerAction returnDateAction = (DatePickerAction) binding.efReturnDate.findAction(Reflection.getOrCreateKotlinClass(DatePickerAction.class));
        if (returnDateAction != null) {
            returnDateAction.setMinDate(new Date());
            returnDateAction.setMaxDate(contractDate);
        }

        DatePickerAction receiveDateAction = (DatePickerAction) binding.efReceiveDate.findAction(Reflection.getOrCreateKotlinClass(DatePickerAction.class));
        if (receiveDateAction != null) {
            // The listener keeps the binding so it can look up the return-date picker again on
            // every receive-date pick.
            receiveDateAction.setOnDateSelected(new TrancheDateListener(binding));
            receiveDateAction.setMinDate(new Date());
            receiveDateAction.setMaxDate(contractDate);
        }
    }

    /**
     * setFilters replaces whatever filters the field had. The field keeps only the length filter
     * and, when the format has fraction digits, the decimal filter built here.
     */
    private final void applyInputFilters(FieldConfig field, TextInputEditText textInputEditText) {
        ArrayList<InputFilter> filters = new ArrayList<>();
        FieldFormat format = field.getFormat();
        textInputEditText.setInputType(format.getInputType());
        filters.add(new InputFilter.LengthFilter(format.getMaxLength()));
        if (format.getFractionDigits() > 0) {
            // integer part length: everything except the fraction digits and the separator
            int integerDigits = format.getMaxLength() - format.getFractionDigits() - 1;
            // Example: maxLength 10 with 2 fraction digits leaves 7 integer digits, since 10 - 2 -
            // 1 = 7.
            filters.add(new DecimalInputFilter(integerDigits, format.getFractionDigits()));
        }

        textInputEditText.setFilters(filters.toArray(new InputFilter[0]));
    }

    /**
     * The amount field gets a number formatter carrying the currency instead of input filters;
     * fraction digits and maximum length come from the same format.
     */
    private final void setupAmountField(FieldConfig field, EditFieldView editText, String currency) {
        FieldFormat format = field.getFormat();
        editText.setInputType(format.getInputType());
        NumberInputFormatter formatter = new NumberInputFormatter(format.getFractionDigits(), format.getMaxLength(), currency, null, null, 24, null);
        formatter.attachTo(editText);
    }

    /**
     * Each non-null FieldConfig sets up its own field, and a null config leaves that field as it
     * was. The amount field gets the currency formatter. A non-null contract end date sets both
     * date pickers' ranges.
     */
    @Override
    public void showRates(FieldConfig paymentAccount, FieldConfig rcptBankBika, FieldConfig amount, FieldConfig procRate, FieldConfig term, FieldConfig addedInfo, String currency, Date contractFinalDate) {
        ActivityCreditTrancheBinding binding = getBinding();
        if (paymentAccount != null) {
            this.applyInputFilters(paymentAccount, binding.efAccount.getEditText());
        }

        if (rcptBankBika != null) {
            this.applyInputFilters(rcptBankBika, binding.efBankBic.getEditText());
        }

        if (amount != null) {
            this.setupAmountField(amount, binding.efSum, currency);
        }

        if (procRate != null) {
            this.applyInputFilters(procRate, binding.efRate.getEditText());
        }

        if (term != null) {
            this.applyInputFilters(term, binding.efTerm.getEditText());
        }

        if (addedInfo != null) {
            this.applyInputFilters(addedInfo, binding.efAddedInfo.getEditText());
        }

        if (contractFinalDate != null) {
            this.setInitialDates(contractFinalDate);
        }
    }

    /**
     * The account controller fills and manages the account field from the currency, account types,
     * branch and current number. Its selection callback then forwards each chosen account to the
     * presenter's onAccountChanged.
     */
    @Override
    public void showHistory(String currency, String accountNumber, Long creditAccountBranchId, List<? extends AccountType> availableAccountTypes, boolean isRequired, boolean isEditable) {
        AccountFieldController controller = this.getAccountViewProcessor();
        EditFieldView accountField = getBinding().efAccount;
        AccountFieldController.bindAccounts$default(controller, accountField, currency, availableAccountTypes, creditAccountBranchId, accountNumber, null, isRequired, isEditable, 32, null);
        this.getAccountViewProcessor().setOnAccountSelected(new AccountChangeListener(this.getPresenter()));
    }

    /**
     * Opens payment-order selection with the account, sum, already chosen ids and applyAsTotal
     * flag. The chosen ids and amount come back in onPaymentOrdersResult.
     */
    @Override
    public void showConfirmation(String account, long sum, ArrayList<String> selectedPaymentIds, boolean applyAsTotal) {
        this.paymentOrdersLauncher.launch(SelectPaymentOrderActivity.Companion.createIntent(ActivityUtils.contextOf(this), account, sum, selectedPaymentIds, applyAsTotal));
    }

    @Override
    public void showDescription(Spannable paymentInfo) {
        getBinding().tvPaymentsInfo.setText(paymentInfo);
    }

    /**
     * Opens docId in DocumentViewActivity as a tranche document and finishes this form, so going
     * back does not land on it.
     */
    @Override
    public void showTitle(String docType, String docId) {
        this.startActivity(DocumentViewActivity.Companion.createIntent$default(DocumentViewActivity.Companion, docId, PaymentRequest.WeldaVo.INSTANCE, this, false, 8, null));
        this.finish();
    }

    /**
     * Hands term, term unit and both date fields to the term controller. That controller also
     * supplies the unit code that getDisplayState reads.
     */
    @Override
    public void showSchedule(boolean enabled, Date endDate, TermUnit closestPayDate) {
        TermFieldsController controller = this.getTrancheTermValidateViewProcessor();
        ActivityCreditTrancheBinding binding = getBinding();
        controller.bind(binding.efTerm, binding.efTermUnit, binding.efReceiveDate, binding.efReturnDate, enabled, endDate, closestPayDate);
    }

    /**
     * Term and term unit share one flag, as do bank BIC and bank name; the bank name field is
     * disabled on every call.
     */
    @Override
    public void setFieldsVisible(boolean rateVisible, boolean receiveDateVisible, boolean returnDateVisible, boolean termVisible,
            boolean purposeVisible, boolean paymentOrdersVisible, boolean addedInfoVisible, boolean bankVisible) {
        ActivityCreditTrancheBinding binding = getBinding();
        ViewUtilsKt.setVisibleIf(binding.efRate, rateVisible);
        ViewUtilsKt.setVisibleIf(binding.efReceiveDate, receiveDateVisible);
        ViewUtilsKt.setVisibleIf(binding.efReturnDate, returnDateVisible);
        ViewUtilsKt.setVisibleIf(binding.efTerm, termVisible);
        ViewUtilsKt.setVisibleIf(binding.efTermUnit, termVisible);
        ViewUtilsKt.setVisibleIf(binding.efCreditPurpose, purposeVisible);
        ViewUtilsKt.setVisibleIf(binding.efPaymentOrders, paymentOrdersVisible);
        ViewUtilsKt.setVisibleIf(binding.efAddedInfo, addedInfoVisible);
        ViewUtilsKt.setVisibleIf(binding.efBankBic, bankVisible);
        ViewUtilsKt.setVisibleIf(binding.efBankName, bankVisible);
        binding.efBankName.setEnable(false);
    }

    /**
     * Fixes the return date to closestDate, sets the unit text to the day name, and disables the
     * return date, unit and term fields.
     */
    @Override
    public void showDate(Date closestDate) {
        ActivityCreditTrancheBinding binding = getBinding();
        binding.efReturnDate.setEnable(false);
        binding.efReturnDate.setText(DateUtils.formatDate$default(DateUtils.INSTANCE, closestDate, null, 2, null));
        binding.efTermUnit.setEnable(false);
        String dayName = this.getString(TermUnit.DAY.getNameResId());
        binding.efTermUnit.setText(dayName);
        binding.efTerm.setEnable(false);
    }

    /**
     * A true flag restyles the save button, and the sign button is visible exactly when the flag
     * is true.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            MaterialButtonKt.applyDefaultStyle(getBinding().btnSave);
        }

        ViewUtilsKt.setVisibleIf(getBinding().btnSign, isLoading);
    }

    /**
     * Builds a WeldaVo2 snapshot from the current field texts. A null account number becomes an
     * empty string, and the term unit is the controller's code, not the field text. Note that the
     * constructor takes addedInfo before rate, so keep that position when editing.
     */
    @Override
    public WeldaVo2 getDisplayState() {
        ActivityCreditTrancheBinding binding = getBinding();
        String sum = binding.efSum.getText();
        String accountNumber = this.getAccountViewProcessor().getAccountNumber();
        String account = accountNumber == null ? "" : accountNumber;
        String receiveDate = binding.efReceiveDate.getText();
        String returnDate = binding.efReturnDate.getText();
        String rate = binding.efRate.getText();
        String addedInfo = binding.efAddedInfo.getText();
        String term = binding.efTerm.getText();
        String termUnitCode = this.getTrancheTermValidateViewProcessor().getTermUnitCode();
        String purpose = binding.efCreditPurpose.getText();
        String bankAccount = binding.efBankAccount.getText();
        String bankBic = binding.efBankBic.getText();
        String bankName = binding.efBankName.getText();
        return new WeldaVo2(sum, account, receiveDate, returnDate, addedInfo, rate, term, termUnitCode, purpose, bankAccount, bankBic, bankName);
    }

    /**
     * Shows the payments info text when isEnabled is true and hides it otherwise.
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        ViewUtilsKt.setVisibleIf(getBinding().tvPaymentsInfo, isEnabled);
    }

    /**
     * Each call adds another DropdownAction to the account field, and a true flag also adds
     * another text listener, so repeated calls add up.
     */
    @Override
    public void setProgressVisible(boolean isVisible) {
        EditFieldView accountField = getBinding().efAccount;
        accountField.addActions(new DropdownAction(isVisible));
        if (isVisible) {
            accountField.addAfterTextChangedListener(new Function2<EditText, Editable, Unit>() {
                @Override
                public Unit invoke(EditText editText, Editable s) {
                    getAccountViewProcessor().setAccountNumber(s.toString());
                    getPresenter().onAccountChanged(s.toString());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Writes saved values straight into the fields; no term unit value is taken here.
     */
    @Override
    public void fillForm(String sumValue, String purposeValue, String addedInfoValue, String rateValue,
            String receiveDateValue, String returnDateValue, String termValue, String accountValue,
            String rcptBankBicValue) {
        ActivityCreditTrancheBinding binding = getBinding();
        binding.efSum.setText(sumValue);
        binding.efCreditPurpose.setText(purposeValue);
        binding.efAddedInfo.setText(addedInfoValue);
        binding.efRate.setText(rateValue);
        binding.efReceiveDate.setText(receiveDateValue);
        binding.efReturnDate.setText(returnDateValue);
        binding.efTerm.setText(termValue);
        binding.efAccount.setText(accountValue);
        binding.efBankBic.setText(rcptBankBicValue);
    }

    /**
     * Fills the three bank fields with the given values, replacing whatever was entered.
     */
    @Override
    public void showError(final String bankBic, String bankName, String bankAccount) {
        ActivityCreditTrancheBinding binding = getBinding();
        binding.efBankBic.setText(bankBic);
        binding.efBankName.setText(bankName);
        binding.efBankAccount.setText(bankAccount);
    }

    /**
     * Starts sign-key selection; the chosen key or a cancellation is handled in
     * onSelectParamResult.
     */
    @Override
    public void hideProgress() {
        this.signKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(this));
    }

    /**
     * Stores an action that reports docId as saved, then opens the password screen for the key,
     * and onFingerprintResult runs that action whatever the result code. The action has to be
     * stored before launch, or the result would run the previous one.
     */
    @Override
    public void showItem(SignKeyParam signKeyParam, final String docId) {

        // Captures docId so the presenter can be told about it after this method has returned.
        final class DocumentSavedAction extends Lambda implements Function0 {
            DocumentSavedAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                getPresenter().onDocumentSaved(docId);
                return Unit.INSTANCE;
            }
        }

        this.pendingAction = new DocumentSavedAction();
        this.fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(ActivityUtils.contextOf(this), signKeyParam));
    }

    /**
     * Closes the screen without any result being set here.
     */
    @Override
    public void reset() {
        this.finish();
    }

    /**
     * Shows a confirmation dialog with fixed title, continue and cancel texts and the given
     * message, with continueListener set as its OK action.
     */
    @Override
    public void showDialog(String message, Function0<Unit> continueListener) {
        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.COMPANION, this.getString(ResourceIds.confirmTitle), message, this.getString(ResourceIds.continueText), this.getString(ResourceIds.cancelText), false, false, false, 80, null);
        dialog.setOnOkAction(continueListener);
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    /**
     * Writes the value into the payment-orders field as its text.
     */
    @Override
    public void showMessage(String value) {
        getBinding().efPaymentOrders.setText(value);
    }

    /**
     * String.valueOf keeps the BigDecimal's scale, so 12.50 shows as 12.50, and a null rate shows
     * as the text null.
     */
    @Override
    public void showBalance(BigDecimal procRate) {
        getBinding().efRate.setText(String.valueOf(procRate));
    }

    /**
     * Clears and hides the global error list, then routes each error to its field by key. Keys
     * without a field are collected into the global list, which is shown only when not blank.
     * Fields absent from the map keep any earlier error.
     */
    @Override
    public void showValues(Map<String, String> errors) {
        ActivityCreditTrancheBinding binding = getBinding();
        binding.tvGlobalErrors.setText("");
        ViewUtilsKt.setVisibleIf(binding.tvGlobalErrors, false);
        StringBuilder messageBuilder = new StringBuilder();

        for (Map.Entry<String, String> entry : errors.entrySet()) {
            EditFieldView field;
            String error;
            switch (entry.getKey()) {
                case "RETURN_DATE":
                    field = binding.efReturnDate;
                    error = entry.getValue();
                    // For a known field, a null message is set as an empty error string.
                    if (error == null) {
                        error = "";
                    }

                    field.setError(error);
                    break;
                case "INTEREST_RATE":
                    field = binding.efRate;
                    error = entry.getValue();
                    if (error == null) {
                        error = "";
                    }

                    field.setError(error);
                    break;
                case "RECEIVE_DATE":
                    field = binding.efReceiveDate;
                    error = entry.getValue();
                    if (error == null) {
                        error = "";
                    }

                    field.setError(error);
                    break;
                case "PAYMENTS":
                    error = entry.getValue();
                    // PAYMENTS is handled differently: a null message leaves the payment-orders
                    // field's error untouched.
                    if (error != null) {
                        binding.efPaymentOrders.setError(error);
                    }
                    break;
                case "AMOUNT":
                    field = binding.efSum;
                    error = entry.getValue();
                    if (error == null) {
                        error = "";
                    }

                    field.setError(error);
                    break;
                case "ADDED_INFO":
                    field = binding.efAddedInfo;
                    error = entry.getValue();
                    if (error == null) {
                        error = "";
                    }

                    field.setError(error);
                    break;
                case "RCPT_BANK_BIC":
                    field = binding.efBankBic;
                    error = entry.getValue();
                    if (error == null) {
                        error = "";
                    }

                    field.setError(error);
                    break;
                case "ACCOUNT":
                    field = binding.efAccount;
                    error = entry.getValue();
                    if (error == null) {
                        error = "";
                    }

                    field.setError(error);
                    break;
                case "RCPT_BANK_NAME":
                    field = binding.efBankName;
                    error = entry.getValue();
                    if (error == null) {
                        error = "";
                    }

                    field.setError(error);
                    break;
                case "PURPOSE":
                    field = binding.efCreditPurpose;
                    error = entry.getValue();
                    if (error == null) {
                        error = "";
                    }

                    field.setError(error);
                    break;
                default:
                    // errors without a matching field are shown in the global list
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Example: with AMOUNT mapped to Too large and TERM mapped to Required, the
                    // sum field gets its error and the line TERM - Required followed by a newline
                    // lands here.
                    messageBuilder.append(key + " - " + value + " \n");
            }
        }

        if (!StringsKt.isBlank(messageBuilder)) {
            ViewUtilsKt.setVisibleIf(binding.tvGlobalErrors, true);
            binding.tvGlobalErrors.setText(messageBuilder);
        }
    }

    /**
     * Acts only on RESULT_OK. Missing ids become an empty list and a missing amount an empty
     * string before both reach the presenter.
     */
    private static final void onPaymentOrdersResult(WeldaVoActivity activity, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            ArrayList<String> paymentIds = null;
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    paymentIds = extras.getStringArrayList("EXTRA_KEY_SELECTABLE_PAYMENT_IDS");
                }
            }
            if (paymentIds == null) {
                paymentIds = new ArrayList<>();
            }

            String amount = null;
            Intent amountData = result.getData();
            if (amountData != null) {
                Bundle amountExtras = amountData.getExtras();
                if (amountExtras != null) {
                    amount = amountExtras.getString("EXTRA_KEY_MULTIPLE_AMOUNT");
                }
            }

            activity.getPresenter().onPaymentsSelected(paymentIds, amount == null ? "" : amount);
        }
    }

    /**
     * An OK result with data must carry a SignKeyParam, otherwise an IllegalStateException naming
     * the key is thrown. A cancelled result or one without data shows the key-not-selected error.
     */
    private static final void onSelectParamResult(WeldaVoActivity activity, ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null) {
            if (result.getResultCode() == RESULT_OK) {
                Intent resultData = result.getData();
                if (resultData != null) {
                    Parcelable param;
                    // Same API-level split as in injectComponent; on older versions a value of the
                    // wrong type becomes null and then throws below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        param = resultData.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                    } else {
                        Parcelable legacyParam = resultData.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                        param = legacyParam instanceof SignKeyParam ? legacyParam : null;
                    }

                    if (param == null) {
                        throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM").toString());
                    }
                    activity.getPresenter().onSignKeyEntered((SignKeyParam) param);
                }
            }
        } else {
            activity.showErrorById(ResourceIds.signKeyNotSelected);
        }
    }

    /**
     * Runs the stored action whatever the result code, then swaps in a no-op so the action runs at
     * most once per showItem.
     */
    private static final void onFingerprintResult(WeldaVoActivity activity, ActivityResult result) {
        activity.pendingAction.invoke();
        activity.pendingAction = ResetCallback.instance;
    }

    /**
     * Gives the BIC action set up in onPostCreate access to the private launcher.
     */
    public static final ActivityResultLauncher<Intent> getBicLauncher(WeldaVoActivity activity) {
        return activity.bicLauncher;
    }

    /**
     * On OK with data a bank item is required, otherwise IllegalStateException is thrown. Its id
     * then goes to the presenter as a one-item stream, and a cancelled result is ignored.
     */
    private static final void onThesaurusResult(WeldaVoActivity activity, ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null) {
            Parcelable paramItem;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                paramItem = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", BankThesaurusItem.class);
            } else {
                Parcelable legacyItem = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                paramItem = legacyItem instanceof BankThesaurusItem ? legacyItem : null;
            }

            if (paramItem == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString());
            }
            BankThesaurusItem model = (BankThesaurusItem) paramItem;
            CreditPaymentPresenter presenter = activity.getPresenter();
            Observable idSource = Observable.just(model.getId());
            presenter.bindAccountInput(idSource);
        }
    }

    /**
     * Builds launch intents; injectComponent reads back the doc id, edit mode and credit-line
     * extras set here.
     */
    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * Marks docId as a new document with EditMode.NEW.
         */
        public final Intent createNewIntent(String docId, Context ctx) {
            return (new Intent(ctx, WeldaVoActivity.class)).putExtra("EXTRA_KEY_DOC_ID", docId).putExtra("EXTRA_KEY_DOC_ACTION_TYPE", EditMode.NEW);
        }

        /**
         * Same doc id extra as createNewIntent, but with EditMode.EDIT.
         */
        public final Intent createEditIntent(String docId, Context ctx) {
            return (new Intent(ctx, WeldaVoActivity.class)).putExtra("EXTRA_KEY_DOC_ID", docId).putExtra("EXTRA_KEY_DOC_ACTION_TYPE", EditMode.EDIT);
        }

        /**
         * The document screen opens the tranche document docId in this form as a new document
         * (createNewIntent), plainly or, from its result launcher, for a result.
         */
        public final Intent createIntent(String docId, Context ctx) {
            // Same intent as createNewIntent, so the screen opens docId in NEW mode.
            return createNewIntent(docId, ctx);
        }

        /**
         * Also NEW mode, identical to createIntent and createCopyIntent.
         */
        public final Intent createResultIntent(String docId, Context ctx) {
            return createNewIntent(docId, ctx);
        }

        /**
         * The events feed copies a tranche document: a new one from docId (createNewIntent).
         */
        public final Intent createCopyIntent(String docId, Context ctx) {
            return createNewIntent(docId, ctx);
        }

        /**
         * Carries only the credit line, so injectComponent gets a null doc id and edit mode. A
         * negative id is read back as null.
         */
        public final Intent createCreditLineIntent(long creditLineId, Context ctx) {
            return (new Intent(ctx, WeldaVoActivity.class)).putExtra("EXTRA_KEY_CREDIT_LINE", creditLineId);
        }

        /**
         * createCreditLineIntent under the name the feed screen calls: a tranche of the credit
         * line with this contract id.
         */
        public final Intent createIntent(long creditLineId, Context ctx) {
            return createCreditLineIntent(creditLineId, ctx);
        }

        /**
         * Lets the Companion field be created with a null marker; the argument is ignored.
         */
        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
