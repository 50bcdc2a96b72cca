/*
 * Singleton unbound function reference given to BaseFragment to build the screen's view binding.
 * The generic invoke casts its argument to LayoutInflater; the typed invoke rejects null and calls
 * FragmentMoreBinding.inflate with that inflater alone, so the layout is not attached to a parent.
 */
package app.more;

import android.view.LayoutInflater;

import app.databinding.FragmentMoreBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MoreFragmentInflater extends FunctionReferenceImpl
        implements Function1 {

    public static final MoreFragmentInflater INSTANCE = new MoreFragmentInflater();

    MoreFragmentInflater() {
        super(1, FragmentMoreBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentMoreBinding;",
                0);
    }

    public final FragmentMoreBinding invoke(LayoutInflater inflater){
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentMoreBinding.inflate(inflater);
    }


    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
