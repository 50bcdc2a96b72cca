/*
 * Kotlin function reference to FragmentVskDocumentConfirmBinding.inflate that
 * DocumentConfirmFragment's constructor hands to BaseFragment as the way to create its view
 * binding. The shared INSTANCE holds no state. The untyped invoke casts its argument to
 * LayoutInflater and delegates to the typed one.
 */
package ui.vskconfirm;

import android.view.LayoutInflater;

import app.databinding.FragmentVskDocumentConfirmBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Arity 1, plus the target class, method name and signature, describe the referenced
        // method for reflection and equality.
        super(1, FragmentVskDocumentConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentVskDocumentConfirmBinding;", 0);
    }

    public final FragmentVskDocumentConfirmBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentVskDocumentConfirmBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
