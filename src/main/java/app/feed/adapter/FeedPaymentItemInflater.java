/*
 * Wraps the payment row binding's static inflate call in a three-argument function object.
 * PaymentFeedItemRenderer passes the shared instance to its adapter base, which uses it to create
 * each payment row from a LayoutInflater, a parent and an attach flag.
 */
package app.feed.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemFeedPaymentBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FeedPaymentItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final FeedPaymentItemInflater INSTANCE = new FeedPaymentItemInflater();

    FeedPaymentItemInflater() {
        super(3, ItemFeedPaymentBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemFeedPaymentBinding;", 0);
    }

    public final ItemFeedPaymentBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemFeedPaymentBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Casts arguments in order; a null attach flag fails on unboxing.
        return this.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
