/*
 * Exposes DialogWithTextInputBinding.inflate as a one-argument Kotlin function; TextInputDialog
 * passes the shared INSTANCE to BaseBindingDialog's constructor for building its binding. The
 * untyped invoke casts its argument to LayoutInflater and delegates.
 */
package app.dialog.confirm2;

import android.view.LayoutInflater;

import app.databinding.DialogWithTextInputBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, DialogWithTextInputBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogWithTextInputBinding;", 0);
    }

    public final DialogWithTextInputBinding invoke(LayoutInflater p0) {
        return DialogWithTextInputBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
