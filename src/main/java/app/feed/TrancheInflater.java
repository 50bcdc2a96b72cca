/*
 * Supplies the row factory that TrancheFeedAdapter passes to its base class. It is a singleton
 * three-argument Kotlin function reference that forwards a LayoutInflater, a parent and an attach
 * flag to ItemTrancheFeedBinding.inflate. The constructor records arity 3 and the target's name
 * and signature.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ItemTrancheFeedBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TrancheInflater extends FunctionReferenceImpl implements Function3 {
    public static final TrancheInflater INSTANCE = new TrancheInflater();

    TrancheInflater() {
        super(3, ItemTrancheFeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemTrancheFeedBinding;", 0);
    }

    public final ItemTrancheFeedBinding inflate(LayoutInflater p0, ViewGroup container, boolean attach) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemTrancheFeedBinding.inflate(p0, container, attach);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped, so a non-Boolean third argument throws ClassCastException and
        // a null one throws NullPointerException on unboxing.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
