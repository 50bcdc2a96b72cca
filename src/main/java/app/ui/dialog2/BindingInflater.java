/*
 * Wraps DialogTemplateSaveSuccedBinding.inflate as a one-argument function object, which
 * SaveSuccessDialog passes to its base class to create its view binding from a LayoutInflater.
 */
package app.ui.dialog2;

import android.view.LayoutInflater;

import databinding.DialogTemplateSaveSuccedBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Describes the referenced function to the Kotlin runtime: arity 1, owner class, name and
        // signature; these are metadata only, the call itself happens in invoke.
        super(1, DialogTemplateSaveSuccedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/mobile/databinding/DialogTemplateSaveSuccedBinding;", 0);
    }

    public final DialogTemplateSaveSuccedBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return DialogTemplateSaveSuccedBinding.inflate(inflater);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped Function1 entry point casts its argument, so anything other than a
        // LayoutInflater fails with ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
