/*
 * Single shared function that turns a LayoutInflater into a DialogTokenNotFoundBinding by calling
 * that binding's static inflate. TokenNotFoundDialog passes the instance to its base class as the
 * binding factory.
 */
package ui.token.dialog;

import android.view.LayoutInflater;

import app.databinding.DialogTokenNotFoundBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final /* synthetic */ class TokenNotFoundInflater extends FunctionReferenceImpl implements Function1 {

    public static final TokenNotFoundInflater instance;

    static {
        instance = new TokenNotFoundInflater();
    }

    TokenNotFoundInflater() {
        // Arity 1, the owner class, the method name and the signature describe the referenced
        // inflate method. invoke calls that method directly and does not use them.
        super(
                1,
                DialogTokenNotFoundBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogTokenNotFoundBinding;",
                0
        );
    }

    public final DialogTokenNotFoundBinding invoke(LayoutInflater view) {
        // A null inflater fails here, reported under the parameter name p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        return DialogTokenNotFoundBinding.inflate(view);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point; the argument must be a LayoutInflater or the cast throws.
        return invoke((LayoutInflater) p0);
    }
}
