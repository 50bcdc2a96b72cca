/*
 * Adapts FragmentEmployeeAccessBinding.inflate into a one-argument Kotlin function. Its shared
 * INSTANCE is handed to BaseFragment, which inflates the screen's view binding through it.
 */
package employee.access;

import android.view.LayoutInflater;

import app.databinding.FragmentEmployeeAccessBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentEmployeeAccessBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentEmployeeAccessBinding;", 0);
    }

    public final FragmentEmployeeAccessBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentEmployeeAccessBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped entry point casts its argument to LayoutInflater, so any other type fails
        // with ClassCastException before inflation, and null is rejected by the typed overload.
        return invoke((LayoutInflater) p0);
    }
}
