/*
 * Exposes ItemEmployeeOrderBinding.inflate as a three-argument Kotlin function reference, which
 * the order adapter's base class uses to create row bindings.
 */
package app.ui.employee;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemEmployeeOrderBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class EmployeeOrderInflater extends FunctionReferenceImpl implements Function3 {
    public static final EmployeeOrderInflater INSTANCE = new EmployeeOrderInflater();

    EmployeeOrderInflater() {
        // The arity of 3, the binding class as owner, and the name and descriptor identify the
        // referenced inflate method.
        super(3, ItemEmployeeOrderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemEmployeeOrderBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the untyped arguments and unboxes the attach flag; a null third argument throws.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ItemEmployeeOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return ItemEmployeeOrderBinding.inflate(layoutInflater, viewGroup, z);
    }
}
