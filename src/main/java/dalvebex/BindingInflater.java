/*
 * Supplies the layout factory that DalveBexFragment hands to BaseFragment's constructor: one
 * shared function object that inflates FragmentTaxCalendarTasksListBinding from a LayoutInflater
 * and rejects a null inflater. The untyped invoke casts its argument and calls the typed one.
 */
package dalvebex;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import databinding.FragmentTaxCalendarTasksListBinding;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // The name and signature strings describe the referenced inflate method and must keep
        // matching it.
        super(1, FragmentTaxCalendarTasksListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentTaxCalendarTasksListBinding;", 0);
    }

    public final FragmentTaxCalendarTasksListBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentTaxCalendarTasksListBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
