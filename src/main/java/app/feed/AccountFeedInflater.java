/*
 * Wraps the static ItemAccountFeedBinding.inflate as a three-argument Kotlin function reference
 * with no receiver, exposed as one shared stateless instance that AccountFeedAdapter passes to its
 * base class.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemAccountFeedBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class AccountFeedInflater extends FunctionReference implements Function3 {
    public static final AccountFeedInflater instance = new AccountFeedInflater();

    AccountFeedInflater() {
        super(3, NO_RECEIVER, ItemAccountFeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemAccountFeedBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed; unboxing a null Boolean throws NullPointerException,
        // and a wrong type throws ClassCastException.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ItemAccountFeedBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Only the inflater is null-checked; the parent may be null and is passed on unchanged.
        return ItemAccountFeedBinding.inflate(p0, p1, p2);
    }
}
