/*
 * Single shared function that turns a LayoutInflater into a DialogTokenPermissionBinding by
 * calling that binding's static inflate. TokenPermissionDialog passes the instance to its base
 * class as the binding factory.
 */
package ui.token.dialog;

import android.view.LayoutInflater;

import app.databinding.DialogTokenPermissionBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final /* synthetic */ class TokenPermissionInflater extends FunctionReferenceImpl implements Function1 {

    public static final TokenPermissionInflater instance;

    static {
        instance = new TokenPermissionInflater();
    }

    TokenPermissionInflater() {
        // Arity 1, the owner class, the method name and the signature describe the referenced
        // inflate method. invoke calls that method directly without using them.
        super(
                1,
                DialogTokenPermissionBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogTokenPermissionBinding;",
                0
        );
    }

    public final DialogTokenPermissionBinding invoke(LayoutInflater view) {
        // A null inflater fails here, reported under the parameter name p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        return DialogTokenPermissionBinding.inflate(view);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point; the argument must be a LayoutInflater or the cast throws.
        return invoke((LayoutInflater) p0);
    }
}
