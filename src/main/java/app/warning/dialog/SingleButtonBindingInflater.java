/*
 * Function reference to the single-button dialog binding's inflate method, passed to the dialog's
 * base class as its binding factory.
 */
package app.warning.dialog;

import android.view.LayoutInflater;

import app.databinding.DialogWarningSingleButtonBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SingleButtonBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SingleButtonBindingInflater INSTANCE;
    static {
        INSTANCE = new SingleButtonBindingInflater();
    }
    
    SingleButtonBindingInflater() {
        // Arity 1 plus the owner, name and JVM signature describe the referenced method for the
        // reference's reflection and equality.
        super(1, DialogWarningSingleButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogWarningSingleButtonBinding;", 0);
    }

    public final DialogWarningSingleButtonBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return DialogWarningSingleButtonBinding.inflate(inflater);
    }

    @Override
    public Object invoke(Object p0) {
        // Generic bridge that casts the argument and delegates to the typed invoke, which throws
        // on null.
        return invoke((LayoutInflater) p0);
    }
}
