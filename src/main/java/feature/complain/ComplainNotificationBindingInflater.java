/*
 * Supplies a reusable one-argument function that turns a LayoutInflater into a
 * FragmentComplainNotificationBinding by calling the binding's static inflate method. The typed
 * invoke does the work. The Object overload casts its argument and forwards to it, so a
 * non-LayoutInflater argument fails in the cast. ComplainNotificationFragment passes the single
 * INSTANCE to its base class.
 */
package feature.complain;

import android.view.LayoutInflater;

import app.databinding.FragmentComplainNotificationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ComplainNotificationBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ComplainNotificationBindingInflater INSTANCE = new ComplainNotificationBindingInflater();

    ComplainNotificationBindingInflater() {
        super(1, FragmentComplainNotificationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentComplainNotificationBinding;", 0);
    }

    public final FragmentComplainNotificationBinding invoke(LayoutInflater layoutInflater) {
        return FragmentComplainNotificationBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
