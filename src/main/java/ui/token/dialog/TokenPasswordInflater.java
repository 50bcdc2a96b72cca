/*
 * Single shared function that turns a LayoutInflater into a DialogTokenPasswordBinding by calling
 * that binding's static inflate. TokenPasswordDialog passes the instance to its base class as the
 * binding factory.
 */
package ui.token.dialog;

import android.view.LayoutInflater;

import app.databinding.DialogTokenPasswordBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final /* synthetic */ class TokenPasswordInflater extends FunctionReferenceImpl implements Function1 {

    public static final TokenPasswordInflater instance;

    static {
        instance = new TokenPasswordInflater();
    }

    TokenPasswordInflater() {
        // Arity 1, the owner class, the method name and the signature describe the referenced
        // inflate method. invoke calls it directly without using them.
        super(
                1,
                DialogTokenPasswordBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogTokenPasswordBinding;",
                0
        );
    }

    public final DialogTokenPasswordBinding invoke(LayoutInflater view) {
        // A null inflater fails here, reported under the parameter name p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        return DialogTokenPasswordBinding.inflate(view);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point; the argument must be a LayoutInflater or the cast throws.
        return invoke((LayoutInflater) p0);
    }
}
