/*
 * Function reference to the client warning dialog binding's inflate method, passed to the warning
 * list dialog's base class as its binding factory.
 */
package app.warning.dialog;

import android.view.LayoutInflater;

import app.databinding.DialogClientWarningBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class WarningBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final WarningBindingInflater INSTANCE;
    static {
        INSTANCE = new WarningBindingInflater();
    }
    
    WarningBindingInflater() {
        // Arity 1 plus the owner, name and JVM signature describe the referenced method for
        // reflection and equality.
        super(1, DialogClientWarningBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogClientWarningBinding;", 0);
    }

    public final DialogClientWarningBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return DialogClientWarningBinding.inflate(inflater);
    }

    @Override
    public Object invoke(Object p0) {
        // Generic bridge that casts the argument and delegates to the typed invoke, which throws
        // on null.
        return invoke((LayoutInflater) p0);
    }
}
