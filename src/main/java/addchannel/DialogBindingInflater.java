/*
 * A function object that inflates DialogAddChannelBinding from a LayoutInflater; AddChannelDialog
 * passes its single INSTANCE to the base dialog. The untyped invoke casts its argument and
 * forwards it to the typed invoke, which rejects null.
 */
package addchannel;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.melrinia.mobile.databinding.DialogAddChannelBinding;

final class DialogBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final DialogBindingInflater INSTANCE = new DialogBindingInflater();

    DialogBindingInflater() {
        // Arity 1 plus the name and JVM signature identify the static inflate method being
        // referenced.
        super(1, DialogAddChannelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogAddChannelBinding;", 0);
    }

    public final DialogAddChannelBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return DialogAddChannelBinding.inflate(inflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
