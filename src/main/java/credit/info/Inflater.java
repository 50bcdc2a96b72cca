/*
 * Wraps FragmentCreditInfoBinding.inflate as a one-argument Kotlin function object that
 * CreditInfoFragment passes to its base class. The typed invoke does the inflating, and the Object
 * overload casts its argument to LayoutInflater, which throws ClassCastException for any other
 * type.
 */
package credit.info;

import android.view.LayoutInflater;

import app.databinding.FragmentCreditInfoBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class Inflater extends FunctionReferenceImpl implements Function1 {
    public static final Inflater INSTANCE = new Inflater();

    Inflater() {
        super(1, FragmentCreditInfoBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCreditInfoBinding;", 0);
    }

    public final FragmentCreditInfoBinding invoke(LayoutInflater p1) {
        return FragmentCreditInfoBinding.inflate(p1);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
