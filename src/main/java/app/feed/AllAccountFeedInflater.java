/*
 * Exposes the static ItemAllAccountFeedBinding.inflate as a shared, stateless three-argument
 * Kotlin function reference without a receiver; AllAccountFeedAdapter hands this instance to its
 * base adapter to create row bindings.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemAllAccountFeedBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class AllAccountFeedInflater extends FunctionReference implements Function3 {
    public static final AllAccountFeedInflater instance = new AllAccountFeedInflater();

    AllAccountFeedInflater() {
        super(3, NO_RECEIVER, ItemAllAccountFeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemAllAccountFeedBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Untyped arguments are cast in order to inflater, parent and attach flag; a null flag
        // throws NullPointerException on unboxing.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ItemAllAccountFeedBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // Only p0 is checked for null; a null parent passes straight through to the binding's
        // inflate.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemAllAccountFeedBinding.inflate(p0, p1, p2);
    }
}
