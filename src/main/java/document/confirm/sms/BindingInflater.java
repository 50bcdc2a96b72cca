/*
 * Function object that inflates the SMS document confirmation binding from a LayoutInflater; the
 * fragment hands its single INSTANCE to its base class as the binding factory.
 */
package document.confirm.sms;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.databinding.FragmentSmsDocumentConfirmBinding;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Arity 1, no bound receiver, and the binding class as owner of the referenced static
        // inflate method.
        super(1,
                FragmentSmsDocumentConfirmBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSmsDocumentConfirmBinding;",
                0);
    }

    public final FragmentSmsDocumentConfirmBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentSmsDocumentConfirmBinding.inflate(p0);
    }


    /**
     * Untyped entry point; a non-LayoutInflater argument fails the cast.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
