/*
 * Supplies the row factory that OverdraftFeedAdapter passes to its base class. It is a singleton
 * three-argument Kotlin function reference that forwards a LayoutInflater, a parent and an attach
 * flag to ItemOverdraftFeedBinding.inflate. The constructor records arity 3 and the target's name
 * and signature.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ItemOverdraftFeedBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OverdraftInflater extends FunctionReferenceImpl implements Function3 {
    public static final OverdraftInflater INSTANCE = new OverdraftInflater();

    OverdraftInflater() {
        super(3, ItemOverdraftFeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemOverdraftFeedBinding;", 0);
    }

    public final ItemOverdraftFeedBinding inflate(LayoutInflater p0, ViewGroup container, boolean attach) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemOverdraftFeedBinding.inflate(p0, container, attach);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped, so a non-Boolean third argument throws ClassCastException and
        // a null one throws NullPointerException on unboxing.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
