/*
 * Edits the client's tax settings through VelviNexPresenter, which pushes the model in through
 * showOperation and receives each change back. Four fields are dropdowns whose binders report the
 * picked label to a presenter setter; the notification period is a text field whose changes stream
 * to the presenter. Requisites are edited on their own screen and come back through
 * requisitesLauncher to presenter.setRequisites. Leaving, saving and errors are decided by the
 * presenter, which answers with showContent, showDiscardChangesDialog or showSaveError. The
 * presenter is attached in onCreate after all listeners are set and detached in onDestroy.
 */
package com.melrinia.mobile.presentation.feature.tax.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;

import app.di.AppComponent;
import app.dialog.confirm2.ConfirmationDialog;
import app.errors.AppException;
import app.model.VelviNexModel;
import app.model.enums.IncomeType;
import app.model.enums.OwnershipStatus;
import app.model.enums.PeriodOption;
import app.model.enums.TaxSystem;
import app.payment.form.ViewObservableKt;
import app.ui.base.BaseActivity;
import app.ui.dropdown.AdapterDropdownBinder;
import app.ui.dropdown.DescriptionDropdownBinder;
import app.ui.dropdown.ObjectNameDropdownBinder;
import app.ui.dropdown.PeriodDropdownBinder;
import app.util.FragmentUtils;
import app.velvinex.SaveErrorView;
import app.velvinex.VelviNexPresenter;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.ActivityVelviNexBinding;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsActivity;

import field.account.action.DropdownAction;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The client's tax settings, opened from the settings: tax system, period, tax object, staff and
 * notification period, and the tax office and insurance requisites (edited on
 * TaxRequisitesSettingsActivity). VelviNexPresenter loads and saves them; each dropdown is filled
 * by its binder and reports the picked label back to the presenter.
 */
public final class VelviNexActivity extends BaseActivity<ActivityVelviNexBinding> implements SaveErrorView {
    /**
     * Must be injected by the time super.onCreate returns, since onCreate uses it right after.
     */
    @Inject
    public VelviNexPresenter presenter;

    /**
     * Each of the four binders owns the adapter of one dropdown field, is bound to it in onCreate
     * and reports the label the user picks.
     */
    @Inject
    public DescriptionDropdownBinder staffAvailabilityViewProcessor;

    @Inject
    public AdapterDropdownBinder taxSystemViewProcessor;

    @Inject
    public ObjectNameDropdownBinder taxObjectViewProcessor;

    @Inject
    public PeriodDropdownBinder taxPeriodViewProcessor;

    /** The requisites screen hands both requisites blocks back when it saves them. */
    private final ActivityResultLauncher<Intent> requisitesLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled screen can return no Intent at all, hence the null check before
                // reading extras.
                Intent data = result.getData();
                // Anything but RESULT_OK, such as back from the requisites screen, leaves the
                // presenter's requisites as they were.
                if (result.getResultCode() == RESULT_OK && data != null) {
                    VelviNexModel.TaxRequisitesSettings tax = data.getParcelableExtra("EXTRA_KEY_TAX_OFFICE_SETTINGS");
                    VelviNexModel.InsuranceRequisitesSettings insurance = data.getParcelableExtra("EXTRA_KEY_INSURANCE_OFFICE_SETTINGS");
                    // Both blocks are needed together; if either extra is missing, nothing is
                    // passed on.
                    if (tax != null && insurance != null) {
                        presenter.setRequisites(tax, insurance);
                    }
                }
            });

    public VelviNexActivity() {
        super(ActivityVelviNexBinding::inflate);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Fills the presenter and the four binders.
        component.velviNexComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVelviNexBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.velvinex_title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The hints are set here rather than taken from the layout, one per field.
        binding.efTaxSystem.setHint(getString(R.string.velvinex_tax_system));
        binding.efTaxPeriod.setHint(getString(R.string.velvinex_tax_period));
        binding.efTaxObject.setHint(getString(R.string.velvinex_tax_object));
        binding.efStaffAvailability.setHint(getString(R.string.velvinex_staff_availability));
        binding.efNotificationPeriod.setHint(getString(R.string.velvinex_notification_period));
        // Only these four fields get the dropdown action; the notification period stays typed
        // text.
        bindDropdown(binding.efTaxSystem);
        bindDropdown(binding.efTaxPeriod);
        bindDropdown(binding.efTaxObject);
        bindDropdown(binding.efStaffAvailability);
        taxSystemViewProcessor.bind(binding.efTaxSystem);
        // The presenter gets the label text, not a position, and works out the value from it.
        taxSystemViewProcessor.setItemSelectedListener(label -> {
            presenter.setTaxSystem(label);
            return Unit.INSTANCE;
        });
        taxPeriodViewProcessor.bind(binding.efTaxPeriod);
        taxPeriodViewProcessor.setItemSelectedListener(label -> {
            presenter.setTaxPeriod(label);
            return Unit.INSTANCE;
        });
        taxObjectViewProcessor.bind(binding.efTaxObject);
        taxObjectViewProcessor.setItemSelectedListener(label -> {
            presenter.setTaxObject(label);
            return Unit.INSTANCE;
        });
        staffAvailabilityViewProcessor.bind(binding.efStaffAvailability);
        staffAvailabilityViewProcessor.setItemSelectedListener(label -> {
            presenter.setStaffAvailability(label);
            return Unit.INSTANCE;
        });
        // The presenter answers with showOperationStatus, carrying the current requisites to edit.
        binding.btnRequisites.setOnClickListener(view -> presenter.showRequisitesStatus());
        binding.btnSave.setOnClickListener(view -> presenter.saveSettings());
        // Leaving goes through the presenter, which asks first when the settings were changed.
        setBackPressCondition(() -> {
            // Returning false leaves closing to the presenter, which closes through showContent or
            // asks through showDiscardChangesDialog.
            presenter.onBackPressed();
            return Boolean.FALSE;
        });
        // Attached after the dropdowns are bound and listening, so the model it pushes through
        // showOperation lands in fields that are ready; the text stream is connected only
        // afterwards.
        presenter.onViewAttached(this);
        // Every change of the notification period text goes to the presenter as an observable,
        // bound once here.
        ViewObservableKt.observeText(binding.efNotificationPeriod.getEditText(), observable -> {
            presenter.bindTaxNameInput(observable);
            return Unit.INSTANCE;
        });
    }

    private static void bindDropdown(EditFieldView field) {
        field.addActions(new DropdownAction());
    }

    @Override
    protected void onDestroy() {
        // Detached before the activity tears down, so the presenter stops calling back into this
        // screen.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * The presenter calls it when the screen is done: the settings were saved, nothing was changed
     * when leaving, or the user confirmed the load error. The screen closes.
     */
    @Override
    public void showContent() {
        finish();
    }

    @Override
    public void showEmptyState() {
        // Only ever shown here; nothing in this screen hides it again.
        getBinding().tvEmptyState.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        getBinding().progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        getBinding().progress.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Clears BaseActivity's loading state, apart from the progress view toggled by
        // show/hideProgress.
        setLoading(false);
    }

    /** The tax systems the client may choose, by their descriptions. */
    @Override
    public void showErrors(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The list replaces the adapter's items outright; an empty list leaves the tax system
        // dropdown with no choices.
        taxSystemViewProcessor.getAdapter().clear();
        taxSystemViewProcessor.getAdapter().addAll(list);
        taxSystemViewProcessor.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showOperation(VelviNexModel velviNexModel) {
        Intrinsics.checkNotNullParameter(velviNexModel, "velviNexModel");
        ActivityVelviNexBinding binding = getBinding();
        VelviNexModel.TaxPolicySettings policy = velviNexModel.getTaxPolicySettings();
        TaxSystem taxSystem = policy.getTaxSystem();
        // A missing tax system shows an empty field, which unlike the period and the object stays
        // visible.
        binding.efTaxSystem.setText(taxSystem != null ? getString(taxSystem.getDescriptionResId()) : "");
        // The period is kept only under OSN and the tax object only under USN; a field without a
        // value is hidden.
        PeriodOption period = policy.getTaxPeriodType();
        binding.efTaxPeriod.setText(period != null ? getString(period.getPeriodResId()) : "");
        binding.efTaxPeriod.setVisibility(period != null ? View.VISIBLE : View.GONE);
        IncomeType taxObject = policy.getTaxObject();
        binding.efTaxObject.setText(taxObject != null ? getString(taxObject.getObjectNameResId()) : "");
        binding.efTaxObject.setVisibility(taxObject != null ? View.VISIBLE : View.GONE);
        OwnershipStatus staff = policy.getStaffAvailability();
        binding.efStaffAvailability.setText(staff != null ? getString(staff.getDescriptionResId()) : "");
        String notificationPeriod = policy.getNotificationPeriod();
        // Null becomes "" so the comparison below has a string; for example, with "30" held and
        // "30" already typed, nothing is written.
        String shown = notificationPeriod != null ? notificationPeriod : "";
        // Written only when it differs, so the name input does not report the presenter's own value.
        if (!shown.equals(binding.efNotificationPeriod.getText())) {
            binding.efNotificationPeriod.setText(shown);
        }
    }

    /** The current requisites go to their own screen for editing. */
    @Override
    public void showOperationStatus(VelviNexModel.TaxRequisitesSettings taxRequisitesSettings, VelviNexModel.InsuranceRequisitesSettings insuranceRequisitesSettings) {
        // The edited requisites come back through requisitesLauncher.
        requisitesLauncher.launch(TaxRequisitesSettingsActivity.companion.createIntent(this, taxRequisitesSettings, insuranceRequisitesSettings));
    }

    @Override
    public void showSaveError(boolean visible, AppException error) {
        ActivityVelviNexBinding binding = getBinding();
        // The text is always replaced, so a null error clears the old message even when the view
        // stays visible.
        binding.tvSaveError.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.tvSaveError.setText(error != null ? error.getMessage() : "");
    }

    @Override
    public void showDiscardChangesDialog() {
        ConfirmationDialog dialog = ConfirmationDialog.COMPANION.newInstance(null, getString(R.string.velvinex_discard_message),
                getString(R.string.velvinex_discard), null, true, true, true);
        // OK closes the screen without saving; the presenter is not told of the discard.
        dialog.setOnOkAction(() -> {
            finish();
            return Unit.INSTANCE;
        });
        // Shown on the activity's fragment manager under the tag derived from the dialog.
        dialog.show(getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }
}
