/*
 * Wraps FragmentNotificationSettingsSmsBinding.inflate as a Kotlin function object that
 * NotificationSettingsSmsFragment passes to its base class, which calls it to create the view
 * binding. The shared INSTANCE holds no state.
 */
package app.notifications.sms;

import android.view.LayoutInflater;

import app.databinding.FragmentNotificationSettingsSmsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class NotificationSettingsSmsBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final NotificationSettingsSmsBindingInflater INSTANCE = new NotificationSettingsSmsBindingInflater();

    NotificationSettingsSmsBindingInflater() {
        super(1, FragmentNotificationSettingsSmsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentNotificationSettingsSmsBinding;", 0);
    }

    public final FragmentNotificationSettingsSmsBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater fails here before inflation starts.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentNotificationSettingsSmsBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point used through Function1; any argument that is not a LayoutInflater
        // throws ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
