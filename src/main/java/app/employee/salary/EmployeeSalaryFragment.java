/*
 * Shows one employee's salary details. newInstance stores the Employee in the fragment arguments.
 * injectComponent reads it back and builds a salary subcomponent around it, which fills the
 * presenter field. The presenter is attached once the view exists, detached when the view is
 * destroyed, and pushes data back through showTordaRen, which fills the data binding.
 */
package app.employee.salary;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.BundleKt;

import app.databinding.FragmentEmployeeSalaryBinding;
import app.di.AppComponent;
import app.ui.base.BaseFragment;

import employee.Employee;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tordaren.TordaRenPresenter;
import tordaren.TordaRenView;

public final class EmployeeSalaryFragment extends BaseFragment<FragmentEmployeeSalaryBinding> implements TordaRenView {
    public static final Companion Companion = new Companion(null);
    public static final int ITEM_SPAN = 8;
    public TordaRenPresenter presenter;
    private static final String EXTRA_EMPLOYEE = "EXTRA_KEY_EMPLOYEE";

    public EmployeeSalaryFragment() {
        super(EmployeeSalaryBindingInflater.INSTANCE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The Employee travels as a Parcelable argument, so it survives the fragment being
         * recreated from saved state.
         */
        public final EmployeeSalaryFragment newInstance(Employee employee) {
            Intrinsics.checkNotNullParameter(employee, "employee");
            EmployeeSalaryFragment employeeSalaryFragment = new EmployeeSalaryFragment();
            employeeSalaryFragment.setArguments(BundleKt.bundleOf(TuplesKt.to(EXTRA_EMPLOYEE, employee)));
            return employeeSalaryFragment;
        }
    }

    public final TordaRenPresenter getPresenter() {
        TordaRenPresenter tordaRenPresenter = this.presenter;
        if (tordaRenPresenter != null) {
            return tordaRenPresenter;
        }
        // Throws when injection has not run yet; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        Bundle arguments = getArguments();
        Employee employee = null;
        if (arguments != null) {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // plus an instanceof check, so a value of another type is treated as missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                employee = arguments.getParcelable(EXTRA_EMPLOYEE, Employee.class);
            } else {
                Parcelable parcelable = arguments.getParcelable(EXTRA_EMPLOYEE);
                if (parcelable instanceof Employee) {
                    employee = (Employee) parcelable;
                }
            }
        }
        // The subcomponent cannot be built without an employee, so a fragment created without
        // newInstance fails here with IllegalStateException.
        if (employee == null) {
            throw new IllegalStateException("Не передан сотрудник");
        }
        appComponent
                .salaryComponentBuilder()
                .employee(employee)
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, once for each view instance.
        getPresenter().detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);
    }

    @Override
    public void showTordaRen(Employee.TordaRen tordaRen, String ndflRate, String salaryPayMethod) {
        Intrinsics.checkNotNullParameter(tordaRen, "tordaRen");
        Intrinsics.checkNotNullParameter(ndflRate, "ndflRate");
        Intrinsics.checkNotNullParameter(salaryPayMethod, "salaryPayMethod");
        FragmentEmployeeSalaryBinding binding = getBinding();
        binding.setSalaryPayMethod(salaryPayMethod);
        binding.setTordaRen(tordaRen);
        // Appends the unit for display: a rate of "13" becomes "13 %", and an amount of 5000
        // becomes "5000 ₽".
        binding.setNdflRate(ndflRate + " %");
        binding.setSalaryAmount(tordaRen.getAmount() + " ₽");
        // Skips drawable state animations so the newly bound values appear without transitions.
        binding.getRoot().jumpDrawablesToCurrentState();
    }
}
