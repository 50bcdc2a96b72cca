/*
 * Wraps DialogEmailBinding.inflate as a one-argument Kotlin function reference, so the shared
 * instance can be handed to a base dialog that builds its view binding from a LayoutInflater.
 */
package ui.signkey;

import android.view.LayoutInflater;

import app.databinding.DialogEmailBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DialogBindingInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final DialogBindingInflater instance = new DialogBindingInflater();

    DialogBindingInflater() {
        // Arity 1, together with the owner class, method name and JVM signature, identifies the
        // referenced inflate method.
        super(1, DialogEmailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogEmailBinding;", 0);
    }

    public final DialogEmailBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogEmailBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point that casts to LayoutInflater.
        return invoke((LayoutInflater) p0);
    }
}
