package app.ui.dialog;

import android.view.LayoutInflater;

import databinding.DialogListSingleButtonBinding;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Single shared function reference to DialogListSingleButtonBinding.inflate. The base dialog is
 * given it to create this dialog's binding.
 */
final class ListDialogInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DialogListSingleButtonBinding> {
    public static final ListDialogInflater INSTANCE = new ListDialogInflater();

    ListDialogInflater() {
        super(1, DialogListSingleButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogListSingleButtonBinding;", 0);
    }

    @Override
    public final DialogListSingleButtonBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.f(layoutInflater, "p0");
        return DialogListSingleButtonBinding.inflate(layoutInflater);
    }
}
