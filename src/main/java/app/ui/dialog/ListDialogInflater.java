/*
 * Function reference to DialogListSingleButtonBinding.inflate, which ListDialogFragment hands to
 * BaseBindingDialog's constructor. The superclass arguments give the arity, owner, name and JVM
 * signature of the referenced method. The untyped invoke casts its argument to LayoutInflater and
 * calls the typed one.
 */
package app.ui.dialog;

import android.view.LayoutInflater;

import databinding.DialogListSingleButtonBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ListDialogInflater extends FunctionReferenceImpl implements Function1 {
    public static final ListDialogInflater INSTANCE = new ListDialogInflater();

    ListDialogInflater() {
        super(1, DialogListSingleButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogListSingleButtonBinding;", 0);
    }

    public final DialogListSingleButtonBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogListSingleButtonBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
