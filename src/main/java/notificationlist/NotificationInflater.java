/*
 * Function reference that wraps ItemClientNotificationBinding.inflate so the adapter can pass it
 * as a three-argument function; invoke casts its arguments to inflater, parent and Boolean and
 * delegates.
 */
package notificationlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ItemClientNotificationBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class NotificationInflater extends FunctionReferenceImpl implements Function3 {

    public static final NotificationInflater INSTANCE = new NotificationInflater();

    NotificationInflater() {
        // Arity, owner class, name and JVM signature describe the referenced method for Kotlin
        // reflection and must match the inflate method.
        super(3, ItemClientNotificationBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemClientNotificationBinding;",
                0);
    }

    public final ItemClientNotificationBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemClientNotificationBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Unboxing the third argument throws if it is null.
        return this.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
