/*
 * Lets BaseFragment inflate FragmentEmployeeSalaryEditBinding from a LayoutInflater; the
 * fragment's constructor passes the single INSTANCE to its superclass.
 */
package employee.salary;

import android.view.LayoutInflater;

import app.databinding.FragmentEmployeeSalaryEditBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ViewBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    ViewBindingInflater() {
        // The stored name and signature only describe the reference, while the call itself is made
        // directly in the typed invoke.
        super(1, FragmentEmployeeSalaryEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentEmployeeSalaryEditBinding;", 0);
    }

    public final FragmentEmployeeSalaryEditBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentEmployeeSalaryEditBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Casts and forwards to the typed overload, so a non-LayoutInflater argument fails with
        // ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
