/*
 * Wraps ItemEmployeeKeyBinding.inflate as a three-argument Kotlin function object, so the key
 * adapter can pass it to its base class as a row factory.
 */
package app.ui.employee;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemEmployeeKeyBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class EmployeeKeyInflater extends FunctionReferenceImpl implements Function3 {
    public static final EmployeeKeyInflater INSTANCE = new EmployeeKeyInflater();

    EmployeeKeyInflater() {
        super(3, ItemEmployeeKeyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemEmployeeKeyBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive untyped and are cast to inflater, parent and attach flag. A
        // non-Boolean third argument throws ClassCastException.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ItemEmployeeKeyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return ItemEmployeeKeyBinding.inflate(layoutInflater, viewGroup, z);
    }
}
