/*
 * Builds the salary edit screen for one employee and wires it to TordaRenPresenter in both
 * directions. Factory.newInstance stores the employee in the arguments, injectComponent reads it
 * back and has the DI component fill the presenter and both controllers, and then onViewCreated
 * attaches the view and routes every switch, dropdown, radio group, text field and bank popup to a
 * presenter method. The presenter answers through the EmployeeSalaryEditView methods: it fills the
 * fields, shows errors, toggles the save button, shows or hides the bank popup and navigates.
 * bankNamePopup is created in onViewCreated, so the popup methods must not run before it.
 * onDestroyView detaches the presenter again.
 */
package employee.salary;

import popup.BankPopupFactory;

import app.input.DecimalInputFilter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentEmployeeSalaryEditBinding;
import app.dropdown2.DropdownController;
import app.dropdown2.RadioGroupController;
import app.payment.form.TextInputExtKt;
import app.payment.form.ViewObservableKt;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.tax.NdflRateUiModel;
import app.ui.base.BaseFragment;
import app.ui.progress.SaveableView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.di.AppComponent;

import employee.Employee;
import employees.info.EmployeeInfoView;

import field.account.action.DropdownAction;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.paymethod.PayMethod;

import salary.EmployeeSalaryEditView;
import salary.TordaRenPresenter;

/**
 * Screen for editing an employee's salary-project details. It sends every user change to
 * TordaRenPresenter and shows what the presenter pushes back through EmployeeSalaryEditView.
 */
public final class EmployeeSalaryEditFragment extends BaseFragment<FragmentEmployeeSalaryEditBinding> implements EmployeeSalaryEditView, SaveableView {

    public static final int DEFAULT_COLUMNS = 8;
    /**
     * The only way to create the fragment with its employee argument; the DefaultConstructorMarker
     * constructor just delegates to the private one.
     */
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    /**
     * Created in onViewCreated; showBankNames, showBankPopup and hideBankPopup throw
     * UninitializedPropertyAccessException while it is still null.
     */
    private ListPopupWindow bankNamePopup;
    /**
     * Written by SalaryEditFragmentInjector; getPresenter throws until that has happened.
     */
    public TordaRenPresenter presenter;
    public DropdownController payMethodProcessor;
    public RadioGroupController ndflViewProcessor;

    public static final class Factory {
        private Factory() {
        }

        /**
         * The key EXTRA_KEY_EMPLOYEE must match the one injectComponent reads, or injection fails
         * with IllegalStateException.
         */
        public final EmployeeSalaryEditFragment newInstance(Employee employee) {
            Intrinsics.checkNotNullParameter(employee, "employee");
            EmployeeSalaryEditFragment fragment = new EmployeeSalaryEditFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_EMPLOYEE", employee)));
            return fragment;
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public EmployeeSalaryEditFragment() {
        super(ViewBindingInflater.INSTANCE);
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is null, so the return null
     * after it is never reached.
     */
    public final TordaRenPresenter getPresenter() {
        TordaRenPresenter tordaRenPresenter = this.presenter;
        if (tordaRenPresenter != null) {
            return tordaRenPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final DropdownController getPayMethodProcessor() {
        DropdownController dropdownController = this.payMethodProcessor;
        if (dropdownController != null) {
            return dropdownController;
        }
        // The message names employeeSalaryPayMethodProcessor rather than the field name
        // payMethodProcessor.
        Intrinsics.throwUninitializedPropertyAccessException("employeeSalaryPayMethodProcessor");
        return null;
    }

    public final RadioGroupController getNdflViewProcessor() {
        RadioGroupController radioGroupController = this.ndflViewProcessor;
        if (radioGroupController != null) {
            return radioGroupController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ndflViewProcessor");
        return null;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // Missing arguments and a missing employee end in the same IllegalStateException, so the
        // fragment can only be injected when its bundle carries the employee, as
        // Factory.newInstance provides.
        Bundle arguments = getArguments();
        Employee employee = null;
        if (arguments != null) {
            employee = (Employee) arguments.getParcelable("EXTRA_KEY_EMPLOYEE");
        }
        if (employee != null) {
            // The employee goes into the component builder before build, and the resulting
            // component then injects this fragment's presenter and controllers.
            appComponent.salaryEditComponentBuilder().employee(employee).build().inject(this);
            return;
        }
        throw new IllegalStateException("Не передан сотрудник".toString());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before any listener is registered; onDestroyView makes the matching
        // detachView call.
        getPresenter().attachView(this);
        FragmentEmployeeSalaryEditBinding binding = getBinding();
        // Adds the dropdown action to the pay-method field before the controller attaches to that
        // field.
        getBinding().efPayMethod.addActions(new DropdownAction(false, 1, (DefaultConstructorMarker) null));
        EmployeeSalaryEditFragment fragment = this;
        // Both lambdas capture the fragment and delegate to static helpers that forward the new
        // checked state to the presenter.
        binding.switchTordaRen.setOnCheckedChangeListener((buttonView, isChecked) -> onEnableSalaryChanged(fragment, buttonView, isChecked));
        binding.switchAutoFill.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoFillChanged(fragment, buttonView, isChecked));
        // The controller is attached to the field first; a selection then delivers a PayMethod,
        // whose id goes to setPayMethodId.
        getPayMethodProcessor().attach(binding.efPayMethod);
        getPayMethodProcessor().setOnItemSelected(new PayMethodSelected());
        // The radio group reports the checked option as an int, which AmountTypeSelected passes to
        // setAmountType.
        getNdflViewProcessor().setOnCheckedChange(new AmountTypeSelected());
        Button button = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(button, "btnSave");
        // Clicks are debounced and go through SaveClickFunction, which calls the presenter's save
        // request with its default argument, while onSaveRequested calls submit(true) instead.
        ViewUtilsKt.setOnClickDebounced(button, new SaveClickFunction(getPresenter()));
        TextInputExtKt.onAfterTextChanged(binding.efSalary.getEditText(), new SalaryChanged());
        // BIC and bank name reach the presenter as text Observables it binds to, while salary and
        // account send each changed text as a string.
        ViewObservableKt.observeText(binding.layoutBankDetails.efBankBic.getEditText(), new BankBicChangeFunction(getPresenter()));
        ViewObservableKt.observeText(binding.layoutBankDetails.efBankName.getEditText(), new BankNameChangeFunction(getPresenter()));
        // The bank name suggestions popup is anchored to the bank name input
        ListPopupWindow popup = BankPopupFactory.Companion.create(binding.layoutBankDetails.efBankName.getEditText());
        this.bankNamePopup = popup;
        // If the factory returned null, this throws with the name listPopupWindowBankName before
        // any listener is attached.
        if (popup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindowBankName");
            popup = null;
        }
        // Only the row position reaches the presenter, so it refers to the order of the list last
        // passed to showBankNames.
        popup.setOnItemClickListener((parent, itemView, position, id) -> onBankSelected(fragment, parent, itemView, position, id));
        TextInputExtKt.onAfterTextChanged(binding.layoutBankDetails.efAccount.getEditText(), new AccountChanged());
        // TextView applies input filters in setText as well as to typing, so salaries written by
        // showTordaRen also pass through this decimal filter.
        binding.efSalary.getEditText().setFilters(new InputFilter[]{new DecimalInputFilter(0, 2, 1, (DefaultConstructorMarker) null)});
    }

    /**
     * showTordaRenData also sets this switch, and a changed state passes through this
     * listener into setUseAccount.
     */
    private static final void onEnableSalaryChanged(EmployeeSalaryEditFragment fragment, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getPresenter().setUseAccount(isChecked);
    }

    /**
     * Also fires when showTordaRen sets the switch to a different state, so the loaded auto-fill
     * value is echoed back through setFlag.
     */
    private static final void onAutoFillChanged(EmployeeSalaryEditFragment fragment, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getPresenter().setFlag(isChecked);
    }

    /**
     * Each call installs a new adapter built from a copy of the names, replacing the previous
     * list; an empty list gives an empty popup.
     */
    private final void populateBankList(ListPopupWindow popup, Context context, List<String> banks) {
        popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, banks.toArray(new String[0])));
    }

    /**
     * The view and id are ignored and only the position is used.
     */
    private static final void onBankSelected(EmployeeSalaryEditFragment fragment, AdapterView<?> adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getPresenter().selectBank(position);
    }

    @Override
    public void onSaveRequested() {
        // Used by the SaveableView save flow, which always submits with true, unlike the debounced
        // button path.
        getPresenter().submit(true);
    }

    @Override
    public void showTordaRen(Employee.TordaRen tordaRen, List<NdflRateUiModel> list, List<PayMethod> payMethods) {
        Intrinsics.checkNotNullParameter(tordaRen, "tordaRen");
        Intrinsics.checkNotNullParameter(list, "ndflRates");
        Intrinsics.checkNotNullParameter(payMethods, "payMethods");
        // Null fields become empty strings so that old text is cleared rather than left on screen.
        FragmentEmployeeSalaryEditBinding binding = getBinding();
        binding.efSalary.setText(tordaRen.getSalary() == null ? "" : tordaRen.getSalary());
        binding.layoutBankDetails.efBankBic.setText(tordaRen.getBankBic() == null ? "" : tordaRen.getBankBic());
        binding.layoutBankDetails.efAccount.setText(tordaRen.getAccount() == null ? "" : tordaRen.getAccount());
        binding.layoutBankDetails.efBankName.setText(tordaRen.getBankName() == null ? "" : tordaRen.getBankName());
        // Items are set before selectItem so that the stored pay method id can be found among
        // them.
        getPayMethodProcessor().setItems(payMethods);
        getPayMethodProcessor().selectItem(binding.efPayMethod, tordaRen.getPayMethodId());
        // The options are rendered before setChecked, which needs them present to mark the stored
        // NDFL rate.
        getNdflViewProcessor().render(binding.ndflSelector, list);
        getNdflViewProcessor().setChecked(binding.ndflSelector, tordaRen.getNdflRate());
        // Each rate is formatted by NdflRateFormatter and the entries are separated by a blank
        // line; limit -1 means no truncation, so "..." is never added. For example, rates 13 and
        // 30 give "13% A\n\n30% B".
        binding.ndflInfo.setPopupText(getString(ResourceIds.ndfl_rates_hint, CollectionsKt.joinToString(list, "\n\n", "", "", -1, "...", NdflRateFormatter.FORMATTER)));
        SwitchCompat switchCompat = binding.switchAutoFill;
        Boolean h = tordaRen.getAutoFill();
        // A null autoFill shows the switch off.
        switchCompat.setChecked(h != null ? h.booleanValue() : false);
    }

    @Override
    public void setBankBic(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        getBinding().layoutBankDetails.efBankBic.setText(bic);
    }

    @Override
    public void showBicError(String errorText) {
        Intrinsics.checkNotNullParameter(errorText, "text");
        getBinding().layoutBankDetails.efBankBic.setError(errorText);
    }

    @Override
    public void showBankNames(List<String> listPopup) {
        // Only replaces the popup's rows; the popup becomes visible only when the presenter calls
        // showBankPopup.
        Intrinsics.checkNotNullParameter(listPopup, "listPopup");
        ListPopupWindow popup = this.bankNamePopup;
        if (popup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindowBankName");
            popup = null;
        }
        Context context = getBinding().layoutBankDetails.efBankName.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        populateBankList(popup, context, listPopup);
    }

    @Override
    public void showBankNameError(String errorText) {
        Intrinsics.checkNotNullParameter(errorText, "text");
        getBinding().layoutBankDetails.efBankName.setError(errorText);
    }

    @Override
    public void showTordaRenError(String errorText) {
        Intrinsics.checkNotNullParameter(errorText, "text");
        // The salary-project error is shown on the salary field.
        getBinding().efSalary.setError(errorText);
    }

    @Override
    public void setSaveEnabled(boolean isEnabled) {
        getBinding().btnSave.setEnabled(isEnabled);
    }

    @Override
    public void setBankName(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        getBinding().layoutBankDetails.efBankName.setText(bankName);
    }

    @Override
    public void showTordaRenData(boolean isVisible) {
        ConstraintLayout constraintLayout = getBinding().layoutTordaRenData;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutTordaRenData");
        // The data section and the switch follow the same flag, so hiding the data also turns the
        // switch off.
        ViewUtilsKt.setVisibleIf(constraintLayout, isVisible);
        getBinding().switchTordaRen.setChecked(isVisible);
    }

    @Override
    public void hideBankPopup() {
        ListPopupWindow popup = this.bankNamePopup;
        if (popup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindowBankName");
            popup = null;
        }
        popup.dismiss();
    }

    @Override
    public void showBankPopup() {
        ListPopupWindow popup = this.bankNamePopup;
        if (popup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindowBankName");
            popup = null;
        }
        popup.show();
    }

    @Override
    public void navigateBack() {
        // requireActivity throws if the fragment is not attached; a host that does not implement
        // EmployeeInfoView gets no callback at all.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        if (activity instanceof EmployeeInfoView) {
            ((EmployeeInfoView) activity).showLoadError();
        }
    }

    @Override
    public void navigateToEmployee(Employee employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The saved employee is handed to the host only if it implements EmployeeInfoView;
        // otherwise nothing happens.
        if (activity instanceof EmployeeInfoView) {
            ((EmployeeInfoView) activity).showEmployeeInfo(employee);
        }
    }

    @Override
    public void onCancel() {
        // Cancelling asks the presenter to reload instead of closing the screen.
        getPresenter().refresh();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached here, pairing with attachView in onViewCreated, so it stops
        // calling a view whose binding is gone.
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public boolean isSaveButtonEnabled() {
        // Reports the state that setSaveEnabled last wrote to the button.
        return getBinding().btnSave.isEnabled();
    }

    /**
     * Receives the PayMethod chosen in the dropdown; the untyped invoke casts it, so any other
     * type fails with ClassCastException.
     */
    private final class PayMethodSelected extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onSelected((PayMethod) p1);
            return Unit.INSTANCE;
        }

        public PayMethodSelected() {
            super(1);
        }

        public final void onSelected(PayMethod payMethod) {
            Intrinsics.checkNotNullParameter(payMethod, "payMethod");
            EmployeeSalaryEditFragment.this.getPresenter().setPayMethodId(payMethod.getId());
        }
    }

    private final class AmountTypeSelected extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            // Any Number is accepted and reduced with intValue, so a Long id would be truncated to
            // int.
            onSelected(((Number) p1).intValue());
            return Unit.INSTANCE;
        }

        public AmountTypeSelected() {
            super(1);
        }

        public final void onSelected(int id) {
            EmployeeSalaryEditFragment.this.getPresenter().setAmountType(id);
        }
    }

    private final class SalaryChanged extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            // Sends the full current salary text after every edit, not just the changed part.
            onChanged((Editable) p1);
            return Unit.INSTANCE;
        }

        public SalaryChanged() {
            super(1);
        }

        public final void onChanged(Editable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            EmployeeSalaryEditFragment.this.getPresenter().setSalary(it.toString());
        }
    }

    private final class AccountChanged extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onChanged((Editable) p1);
            return Unit.INSTANCE;
        }

        public AccountChanged() {
            super(1);
        }

        public final void onChanged(Editable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Sends the full account text after every edit, on the same path as salary.
            EmployeeSalaryEditFragment.this.getPresenter().onAccountChanged(it.toString());
        }
    }
}
