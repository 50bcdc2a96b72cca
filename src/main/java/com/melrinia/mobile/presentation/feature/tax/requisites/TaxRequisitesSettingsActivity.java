/*
 * Shows a form for editing tax-office and social-insurance payment requisites, and acts as the
 * view of a PaymentDetailsPresenter. Both settings objects come in as intent extras and are used
 * to build the injected component. The presenter is attached in onCreate and detached in
 * onDestroy, and between those calls it drives the screen through the view methods that fill,
 * enable, show or hide fields, popups and the indicator checkbox. Text from the INN, insurance
 * INN, BIC and bank-name fields reaches the presenter through watchers that are rebound each time
 * the indicator state changes. Saving or pressing back collects every field into a pair of
 * settings objects for the presenter, which can answer with errors, a confirm dialog or
 * finishWithResult.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites;

import popup.BankPopupFactory;

import app.model.VelviNexModel;

import app.payment.details.PaymentDetailsPresenter;
import app.payment.details.PaymentDetailsView;

import app.payment.form.ActivityUtils;
import app.payment.form.TextInputExtKt;
import app.payment.form.ViewObservableKt;
import app.payment.form.ViewUtilsKt;

import app.adapter.TextAdapter;
import app.databinding.ActivityTaxOfficeBinding;
import app.dialogs.DialogFactory;
import app.resources.IdIds;
import app.resources.ResourceIds;
import app.ui.base.BaseActivity;
import app.util.FragmentUtils;

import android.text.Spanned;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ListPopupWindow;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;

import field.account.action.DropdownAction;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import io.reactivex.rxjava3.core.Observable;

import kotlin.text.StringsKt;

public final class TaxRequisitesSettingsActivity extends BaseActivity<ActivityTaxOfficeBinding> implements PaymentDetailsView {

    /**
     * Holds createIntent, which writes the two extras under the same keys that injectComponent
     * reads back.
     */
    public static final Companion companion = new Companion(null);
    public static final int STABILITY = 8;
    /**
     * Set by the inject call in injectComponent. Other code reads it through getPresenter, which
     * throws if injection has not run.
     */
    public PaymentDetailsPresenter presenter;
    /**
     * Stays null until onCreate, and the factory's result is stored without a check, so every use
     * tests it for null first.
     */
    private ListPopupWindow popup;


    /**
     * Created once in onCreate and refilled by setBankAccounts. If setBankAccounts runs before
     * onCreate, the refill is skipped because this is still null.
     */
    private TextAdapter adapter;


    /**
     * The base activity receives the inflate function and uses it to produce the binding that
     * getBinding returns.
     */
    public TaxRequisitesSettingsActivity() {
        super(ActivityTaxOfficeInflater.INSTANCE);
    }

    /**
     * Both settings extras are required. If either one is missing, an IllegalStateException is
     * thrown before the component is built, so the presenter can never be injected with only one
     * of them.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intent intent = getIntent();

        // A null intent and an intent without extras both leave the settings null, and both end in
        // the exceptions below.
        Bundle bundle = intent != null ? intent.getExtras() : null;
        VelviNexModel.TaxRequisitesSettings taxRequisitesSettingsCopy = bundle != null ?
                (VelviNexModel.TaxRequisitesSettings) bundle.getParcelable("EXTRA_KEY_TAX_OFFICE_SETTINGS") : null;

        VelviNexModel.InsuranceRequisitesSettings insuranceRequisitesSettingsCopy = bundle != null ? (VelviNexModel.InsuranceRequisitesSettings) bundle.getParcelable("EXTRA_KEY_INSURANCE_OFFICE_SETTINGS") : null;
        if (taxRequisitesSettingsCopy == null) {
            throw new IllegalStateException("Не переданы параметры настроек Федеральной Налоговой Службы".toString());
        }
        if (insuranceRequisitesSettingsCopy == null) {
            throw new IllegalStateException("Не переданы параметры настроек Фонда Социального Страхования".toString());
        }
        // The subcomponent gets both settings objects, and injecting it into this activity fills
        // the presenter field.
        component.taxRequisitesComponentBuilder().velviNex(taxRequisitesSettingsCopy).insuranceSettings(insuranceRequisitesSettingsCopy).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view before any listener is wired. Callbacks that fire later therefore
        // already find a presenter with a view.
        getPresenter().attachView(this);
        setupToolbar();
        ActivityTaxOfficeBinding binding = getBinding();
        Button button = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(button, "btnSave");
        ViewUtilsKt.setOnClickAction(button, new TaxRequisitesSettingsActivity.SaveAction());
        // Adds a DropdownAction to the bank-account field. setOnBankAccountSelectedListener,
        // selectBankAccount and setBankAccounts later find it by class through findAction.
        binding.efFnsBankAccount.addActions(new DropdownAction(false, 1, null));
        // The popup is anchored to the bank-name input. The presenter fills it with setPopupItems
        // and opens it with showPopup.
        ListPopupWindow listPopupWindow = BankPopupFactory.INSTANCE.create(getBinding().efFnsBankName.getEditText());
        this.popup = listPopupWindow;

        if (listPopupWindow != null) {
            // A tapped row passes its position, an index into the list last given to
            // setPopupItems, to onBankSelected.
            listPopupWindow.setOnItemClickListener((parent, view, position, id) -> TaxRequisitesSettingsActivity.onPopupItemSelected(this, parent, view, position, id));
        }
        this.adapter = new TextAdapter(ActivityUtils.getContext(this), IdIds.bankAccountItem);

        // On back press, ReloadAction collects the current field values and hands them to
        // onOfficesSelected instead of submitOffices.
        setBackPressCondition(new TaxRequisitesSettingsActivity.ReloadAction());

    }
    /**
     * Static form of the popup click handler, with the activity passed in explicitly. Only the
     * position is used; parent, view and id are ignored.
     */
    private static final void onPopupItemSelected(TaxRequisitesSettingsActivity taxRequisitesSettingsActivity, AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(taxRequisitesSettingsActivity, "this$0");
        taxRequisitesSettingsActivity.getPresenter().onBankSelected(position);

    }

    private final void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        setTitle(ResourceIds.taxRequisitesTitle);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Static accessors so the inner action classes and the anonymous ClickableSpan can reach the
     * private collectSettings and the binding.
     */
    public static final Pair<VelviNexModel.TaxRequisitesSettings, VelviNexModel.InsuranceRequisitesSettings> getSettings(TaxRequisitesSettingsActivity TaxRequisitesSettingsActivity) {

        return TaxRequisitesSettingsActivity.collectSettings();
    }

    public static final ActivityTaxOfficeBinding getBinding(TaxRequisitesSettingsActivity TaxRequisitesSettingsActivity) {

        return TaxRequisitesSettingsActivity.getBinding();
    }

    /**
     * Builds new settings objects from the current field contents. The arguments are positional:
     * tax takes INN, KPP, name, BIC, bank name, bank account, account, OKTMO and the checkbox
     * state, while insurance takes INN, KPP, OKTMO and name. Reordering any of them swaps fields.
     */
    private final Pair<VelviNexModel.TaxRequisitesSettings, VelviNexModel.InsuranceRequisitesSettings> collectSettings() {
        ActivityTaxOfficeBinding activityTaxOfficeBinding = getBinding();
        return TuplesKt.to(new VelviNexModel.TaxRequisitesSettings(activityTaxOfficeBinding.efFnsInn.getText(), activityTaxOfficeBinding.efFnsKpp.getText(), activityTaxOfficeBinding.efFnsName.getText(), activityTaxOfficeBinding.efFnsBic.getText(), activityTaxOfficeBinding.efFnsBankName.getText(), activityTaxOfficeBinding.efFnsBankAccount.getText(), activityTaxOfficeBinding.efFnsAccount.getText(), activityTaxOfficeBinding.efFnsOktmo.getText(), activityTaxOfficeBinding.checkboxIndicator.isChecked()), new VelviNexModel.InsuranceRequisitesSettings(activityTaxOfficeBinding.efFssInn.getText(), activityTaxOfficeBinding.efFssKpp.getText(), activityTaxOfficeBinding.efFssOktmo.getText(), activityTaxOfficeBinding.efFssName.getText()));
    }

    /**
     * Called from setupIndicator and from every checkbox toggle. The presenter's disposables are
     * cleared first, and the four watchers are bound only when the flag is false. For example,
     * ticking the box calls this with true, which clears the subscriptions and binds nothing;
     * unticking it calls this with false and binds all four again.
     */
    private final void bindWatchers(boolean isIndicatorState) {

        getPresenter().clearDisposables();
        if (!isIndicatorState) {
            ViewObservableKt.observeText(getBinding().efFnsInn.getEditText(), new TaxRequisitesSettingsActivity.InnTextObserver());
            ViewObservableKt.observeText(getBinding().efFssInn.getEditText(), new TaxRequisitesSettingsActivity.KppTextObserver());
            // The BIC is watched through an after-text-changed callback instead of an Observable,
            // and each edit reaches updateBic through EditableWatcher.
            TextInputExtKt.onAfterTextChanged(getBinding().efFnsBic.getEditText(), new TaxRequisitesSettingsActivity.EditableWatcher());
            ViewObservableKt.observeText(getBinding().efFnsBankName.getEditText(), new BankNameWatcherRef(getPresenter()));
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if the presenter is read before injectComponent
     * has run.
     */
    public final PaymentDetailsPresenter getPresenter() {
        PaymentDetailsPresenter paymentDetailsPresenter = this.presenter;
        if (paymentDetailsPresenter != null) {
            return paymentDetailsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; after it, the presenter's view is detached.
        getPresenter().detachView();
    }

    @Override
    public void setSaveButtonVisible(boolean isButtonVisible) {
        Button button = getBinding().btnSave;
        Intrinsics.checkNotNullExpressionValue(button, "btnSave");
        ViewUtilsKt.setVisibleIf(button, isButtonVisible);
    }

    /**
     * The first flag shows or hides the indicator row. Watchers are bound from
     * isIndicatorAvailable, not from visibility. A visible, enabled row mirrors
     * isIndicatorAvailable in the checkbox and forwards toggles. A visible, disabled row is forced
     * unchecked, and a click action unticks it again. A hidden row changes only the watchers.
     */
    @Override
    public void setupIndicator(boolean isIndicatorVisible, boolean isEnabled, boolean isIndicatorAvailable) {
        LinearLayout linearLayout = getBinding().llUseIndicator;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llUseIndicator");
        ViewUtilsKt.setVisibleIf(linearLayout, isIndicatorVisible);
        bindWatchers(isIndicatorAvailable);
        if (isIndicatorVisible) {
            if (isEnabled) {
                getBinding().checkboxIndicator.setClickable(true);
                // The checked state is set before the change listener is attached, so this initial
                // value does not go through onIndicatorChecked.
                getBinding().checkboxIndicator.setChecked(isIndicatorAvailable);
                getBinding().checkboxIndicator.setOnCheckedChangeListener((compoundButton, isChecked) -> TaxRequisitesSettingsActivity.onIndicatorChecked(this, compoundButton, isChecked));
                return;
            }
            getBinding().checkboxIndicator.setChecked(false);
            CheckBox checkBox = getBinding().checkboxIndicator;
            Intrinsics.checkNotNullExpressionValue(checkBox, "checkboxIndicator");
            ViewUtilsKt.setOnClickAction(checkBox, new CheckboxResetAction());
        }
    }

    /**
     * Click action for the disabled indicator: each click sets the box back to unchecked.
     */
    private final class CheckboxResetAction extends Lambda implements Function0 {
        CheckboxResetAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            getBinding().checkboxIndicator.setChecked(false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Save button action: collects both settings from the fields and passes them to submitOffices.
     */
    private final class SaveAction extends Lambda implements Function0 {
        SaveAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            PaymentDetailsPresenter presenter = getPresenter();
            Pair<VelviNexModel.TaxRequisitesSettings, VelviNexModel.InsuranceRequisitesSettings> settings =
                    getSettings(TaxRequisitesSettingsActivity.this);
            presenter.submitOffices(settings.getFirst(), settings.getSecond());
            return Unit.INSTANCE;
        }
    }

    /**
     * Back-press action: collects the same pair as SaveAction but passes it to onOfficesSelected.
     */
    private final class ReloadAction extends Lambda implements Function0 {
        ReloadAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            PaymentDetailsPresenter presenter = getPresenter();
            Pair<VelviNexModel.TaxRequisitesSettings, VelviNexModel.InsuranceRequisitesSettings> settings =
                    getSettings(TaxRequisitesSettingsActivity.this);
            presenter.onOfficesSelected(settings.getFirst(), settings.getSecond());
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives the Observable built for the tax INN field and hands it to bindTaxIndicators.
     */
    private final class InnTextObserver extends Lambda implements Function1 {
        InnTextObserver() {
            super(1);
        }

        public final void a(Observable observable) {
            Intrinsics.checkNotNullParameter(observable, "it");
            getPresenter().bindTaxIndicators(observable);
        }

        @Override
        public Object invoke(Object obj) {
            a((Observable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * bindWatchers attaches this to the insurance INN field. The Observable it receives goes to
     * bindInsuranceIndicators.
     */
    private final class KppTextObserver extends Lambda implements Function1 {
        KppTextObserver() {
            super(1);
        }

        public final void a(Observable observable) {
            Intrinsics.checkNotNullParameter(observable, "it");
            getPresenter().bindInsuranceIndicators(observable);
        }

        @Override
        public Object invoke(Object obj) {
            a((Observable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * After each BIC edit, passes the field's text with false as the second argument to the static
     * updateBic helper.
     */
    private final class EditableWatcher extends Lambda implements Function1 {
        EditableWatcher() {
            super(1);
        }

        public final void a(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "s");
            PaymentDetailsPresenter.updateBic(getPresenter(), editable.toString(), false, 2, null);
        }

        @Override
        public Object invoke(Object obj) {
            a((Editable) obj);
            return Unit.INSTANCE;
        }
    }


    public static final class Companion {
        /**
         * Delegates to the private constructor; the marker argument is not used.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntent(Context context, VelviNexModel.TaxRequisitesSettings taxRequisitesSettings, VelviNexModel.InsuranceRequisitesSettings insuranceRequisitesSettings) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(taxRequisitesSettings, "taxRequisitesSettings");
            Intrinsics.checkNotNullParameter(insuranceRequisitesSettings, "insuranceRequisitesSettings");
            Intent intent = new Intent(context, TaxRequisitesSettingsActivity.class);
            intent.putExtra("EXTRA_KEY_TAX_OFFICE_SETTINGS", taxRequisitesSettings);
            intent.putExtra("EXTRA_KEY_INSURANCE_OFFICE_SETTINGS", insuranceRequisitesSettings);
            return intent;
        }
    }

    /**
     * Each entry maps a field key to a string resource id. The id is resolved with getString and
     * set as the error of the matching field. For example, {"fns_bic" to some id} puts that
     * message on efFnsBic. Keys not listed below are ignored, and fields absent from the map keep
     * whatever error they already show.
     */
    @Override
    public void showErrors(Map<String, Integer> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");


        for (Map.Entry<String, Integer> entry : errors.entrySet()) {
            String str = entry.getKey();
            String message = getString(entry.getValue());
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            switch (str) {
                case "fns_kpp":
                    getBinding().efFnsKpp.setError(message);
                    break;
                case "fns_oktmo":
                    getBinding().efFnsOktmo.setError(message);
                    break;
                case "fns_bic":
                    getBinding().efFnsBic.setError(message);
                    break;
                case "fns_inn":
                    getBinding().efFnsInn.setError(message);

                    break;
                case "fns_bank_account":
                    getBinding().efFnsBankAccount.setError(message);

                    break;
                case "fns_name":
                    getBinding().efFnsName.setError(message);

                    break;
                case "fns_account":
                    getBinding().efFnsAccount.setError(message);

                    break;
                case "fss_name":
                    getBinding().efFssName.setError(message);
                    break;
                case "fss_kpp":
                    getBinding().efFssKpp.setError(message);

                    break;
                case "fss_inn":
                    getBinding().efFssInn.setError(message);

                    break;

                case "fss_oktmo":
                    getBinding().efFssOktmo.setError(message);

                    break;
            }
        }
    }

    /**
     * Makes the tail of the info text clickable. A tap sends the current tax INN field text to
     * searchBank.
     */
    @Override
    public void setupOpenTaxOfficeLink() {
        String string = getString(ResourceIds.openTaxOfficeText);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        SpannableString spannableString = new SpannableString(string);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                getPresenter().searchBank(getBinding(TaxRequisitesSettingsActivity.this).efFnsInn.getText());
            }
        };
        // The link phrase must occur inside the full text. If it does not, indexOf returns -1 and
        // setSpan rejects the negative start.
        String string2 = getString(ResourceIds.openTaxOfficeLink);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // the link covers the text from the start of the link phrase to the end
        spannableString.setSpan(clickableSpan, StringsKt.indexOf(string, string2, 0, false), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().tvOpenTaxOffice.setText(spannableString);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
        getBinding().tvOpenTaxOffice.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Finds the DropdownAction added in onCreate and forwards the listener to it. If the action is
     * not found, nothing happens.
     */
    @Override
    public void setOnBankAccountSelectedListener(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        DropdownAction dropdownAction = (DropdownAction) getBinding().efFnsBankAccount.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdownAction != null) {
            dropdownAction.setOnItemSelectedListener(listener);
        }
    }

    /**
     * Moves the dropdown's selection to pos. If no DropdownAction is attached, nothing happens.
     */
    @Override
    public void selectBankAccount(int pos) {
        DropdownAction dropdownAction = (DropdownAction) getBinding().efFnsBankAccount.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdownAction != null) {
            dropdownAction.setSelection(pos);
        }
    }


    /**
     * Replaces the adapter's contents with the new items and then reassigns the adapter to the
     * dropdown on every call. An empty list leaves the dropdown with no entries.
     */
    @Override
    public void setBankAccounts(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        TextAdapter textAdapter = this.adapter;
        if (textAdapter != null) {
            textAdapter.clear();
            textAdapter.addAll((Collection) list);
            textAdapter.notifyDataSetChanged();
        }

        DropdownAction dropdownAction = (DropdownAction) getBinding().efFnsBankAccount.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdownAction != null) {
            dropdownAction.setAdapter(this.adapter);
        }
    }

    @Override
    public void setBankAccountVisible(boolean bankAccountVisible) {
        EditFieldView editFieldView = getBinding().efFnsBankAccount;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efFnsBankAccount");
        ViewUtilsKt.setVisibleIf(editFieldView, bankAccountVisible);
    }

    @Override
    public void dismissPopup() {
        ListPopupWindow listPopupWindow = this.popup;
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
        }
    }

    @Override
    public void setInsuranceFieldsEnabled(boolean isEnabled) {
        getBinding().efFssInn.setEnable(isEnabled);
        getBinding().efFssKpp.setEnable(isEnabled);
        getBinding().efFssOktmo.setEnable(isEnabled);
        getBinding().efFssName.setEnable(isEnabled);
    }

    @Override
    public void setBankAccountEnabled(boolean isEnabled) {
        getBinding().efFnsBankAccount.setEnable(isEnabled);
    }

    /**
     * The bank-account field is left out here; setBankAccountEnabled controls it separately.
     */
    @Override
    public void setTaxFieldsEnabled(boolean isEnabled) {
        getBinding().efFnsInn.setEnable(isEnabled);
        getBinding().efFnsKpp.setEnable(isEnabled);
        getBinding().efFnsName.setEnable(isEnabled);
        getBinding().efFnsBic.setEnable(isEnabled);
        getBinding().efFnsAccount.setEnable(isEnabled);
        getBinding().efFnsBankName.setEnable(isEnabled);
        getBinding().efFnsOktmo.setEnable(isEnabled);
    }

    /**
     * Turns off both the checkbox and the open-tax-office link text, so neither can start an
     * action.
     */
    @Override
    public void disableIndicator() {
        getBinding().checkboxIndicator.setClickable(false);
        getBinding().checkboxIndicator.setEnabled(false);
        getBinding().tvOpenTaxOffice.setEnabled(false);
    }

    /**
     * Hands the tax model to the binding's velviNex variable.
     */
    @Override
    public void showVelviNex(VelviNexModel.TaxRequisitesSettings settingsModel) {
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        getBinding().setVelviNex(settingsModel);
    }

    /**
     * Hands the insurance model to the binding's insuranceSettings variable.
     */
    @Override
    public void showInsuranceSettings(VelviNexModel.InsuranceRequisitesSettings settingsModel) {
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        getBinding().setInsuranceSettings(settingsModel);
    }


    @Override
    public void showPopup() {
        // Does nothing if the factory returned no popup in onCreate.
        ListPopupWindow popupWindow = this.popup;
        if (popupWindow != null) {
            popupWindow.show();
        }
    }

    /**
     * Gives the popup a new adapter built from the list. Positions in this list are what
     * onBankSelected later receives.
     */
    @Override
    public void setPopupItems(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "listPopup");
        ListPopupWindow popupWindow = this.popup;
        if (popupWindow != null) {
            showPopupItems(popupWindow, this, list);
        }
    }

    /**
     * Copies the list into an array for an ArrayAdapter that uses the platform's one-line list
     * item layout.
     */
    private final void showPopupItems(ListPopupWindow popupWindow, Context context, List<String> list) {
        popupWindow.setAdapter(new ArrayAdapter<>(
                context,
                android.R.layout.simple_list_item_1,
                list.toArray(new String[0])));
    }

    /**
     * Confirming runs the presenter's saveListener through SaveCallback. The other dialog action
     * runs FinishAction, which closes the screen without setting a result.
     */
    @Override
    public void showSaveDialog(Function0<Unit> saveListener) {
        Intrinsics.checkNotNullParameter(saveListener, "saveListener");
        DialogFactory dialogFactory = DialogFactory.INSTANCE;

        String string = getString(ResourceIds.saveDialogTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds.saveDialogMessage);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(ResourceIds.saveDialogConfirm);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        DialogFactory.createConfirmDialog(dialogFactory, string, "", string2, string3, new SaveCallback(saveListener), new TaxRequisitesSettingsActivity.FinishAction(), null, 64, null).show(getSupportFragmentManager(), FragmentUtils.getTag(this));

    }


    /**
     * Static form of the checkbox listener. It updates the buttons first and then rebinds or drops
     * the field watchers to match the new state.
     */
    private static final void onIndicatorChecked(TaxRequisitesSettingsActivity TaxRequisitesSettingsActivity, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(TaxRequisitesSettingsActivity, "this$0");

        TaxRequisitesSettingsActivity.getPresenter().updateButtons(isChecked);
        TaxRequisitesSettingsActivity.bindWatchers(isChecked);
    }

    /**
     * Finishes without calling setResult, so the caller gets Android's default canceled result and
     * no settings.
     */
    private final class FinishAction extends Lambda implements Function0 {
        FinishAction() {
            super(0);
        }


        @Override
        public Object invoke() {
            finishScreen();
            return Unit.INSTANCE;
        }
        public void finishScreen() {
            TaxRequisitesSettingsActivity.this.finish();
        }
    }

    /**
     * Returns both settings under the same extra keys used by createIntent, with RESULT_OK, and
     * then closes the screen.
     */
    @Override
    public void finishWithResult(VelviNexModel.TaxRequisitesSettings taxOfficeSettings, VelviNexModel.InsuranceRequisitesSettings insuranceOfficeSettings) {
        Intrinsics.checkNotNullParameter(taxOfficeSettings, "taxRequisitesSettings");
        Intrinsics.checkNotNullParameter(insuranceOfficeSettings, "insuranceRequisitesSettings");
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_TAX_OFFICE_SETTINGS", taxOfficeSettings);
        intent.putExtra("EXTRA_KEY_INSURANCE_OFFICE_SETTINGS", insuranceOfficeSettings);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Opens WebViewActivity with the given HTML. The title is formatted from a string resource
     * with the INN as its argument.
     */
    @Override
    public void openTaxOfficePage(String html, String inn) {
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(inn, "inn");
        WebViewActivity.WebViewIntentFactory webViewIntentFactory = WebViewActivity.factory;
        String string = getString(ResourceIds.taxOfficeWebTitle, inn);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        startActivity(webViewIntentFactory.createIntent(this, html, string));
    }

}
