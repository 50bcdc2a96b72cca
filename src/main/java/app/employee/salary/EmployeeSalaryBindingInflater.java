/*
 * Wraps FragmentEmployeeSalaryBinding.inflate as a Kotlin function object so that
 * EmployeeSalaryFragment can hand it to its base class, which calls it to create the view binding.
 * The single INSTANCE is shared because it holds no state.
 */
package app.employee.salary;

import android.view.LayoutInflater;

import app.databinding.FragmentEmployeeSalaryBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EmployeeSalaryBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final EmployeeSalaryBindingInflater INSTANCE = new EmployeeSalaryBindingInflater();

    EmployeeSalaryBindingInflater() {
        super(1, FragmentEmployeeSalaryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentEmployeeSalaryBinding;", 0);
    }

    public final FragmentEmployeeSalaryBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentEmployeeSalaryBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped bridge for Function1 callers; an argument that is not a LayoutInflater throws
        // ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
