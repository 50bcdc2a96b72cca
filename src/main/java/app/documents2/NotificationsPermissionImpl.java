/*
 * Maps the ConnectionController calls onto one ConsentState. setConnected writes z through
 * setDoNotRemindAgain, setActive writes z through setPermissionRefused, and reconnect sets the
 * refused override to true. The first two return Completables that write only when subscribed,
 * while reconnect writes immediately.
 */
package app.documents2;

import app.api2.ConnectionController;
import app.security3.ConsentState;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class NotificationsPermissionImpl implements ConnectionController {

    private final ConsentState notificationsPermissionStorage;

    public NotificationsPermissionImpl(ConsentState notificationsPermissionStorage) {
        Intrinsics.checkNotNullParameter(notificationsPermissionStorage, "notificationsPermissionStorage");

        this.notificationsPermissionStorage = notificationsPermissionStorage;
    }

    /**
     * Runs inside setConnected's action. z is stored through setDoNotRemindAgain, so the flag
     * written is the do-not-remind one, whatever the method name says.
     */
    private static final void storeNotificationsGranted(NotificationsPermissionImpl impl, boolean z) {
        Intrinsics.checkNotNullParameter(impl, "this$0");

        impl.notificationsPermissionStorage.setDoNotRemindAgain(z);
    }

    /**
     * Runs inside setActive's action and stores z through setPermissionRefused.
     */
    private static final void storeNotificationsRevoked(NotificationsPermissionImpl impl, boolean z) {
        Intrinsics.checkNotNullParameter(impl, "this$0");

        impl.notificationsPermissionStorage.setPermissionRefused(z);
    }

    /**
     * The storage write sits inside the lambda passed to Completable.fromAction. This method makes no direct
     * write.
     */
    @Override
    public Completable setConnected(boolean z) {

        Completable result = Completable.fromAction(
                () -> storeNotificationsGranted(this, z)
        );

        Intrinsics.checkNotNullExpressionValue(result, "fromAction(...)");

        return result;
    }

    @Override
    public Completable setActive(boolean z) {

        // Each subscription repeats the write, so subscribing twice stores z twice, and not
        // subscribing stores nothing.
        Completable result = Completable.fromAction(
                () -> storeNotificationsRevoked(this, z)
        );

        Intrinsics.checkNotNullExpressionValue(result, "fromAction(...)");

        return result;
    }

    @Override
    public void reconnect() {
        // Always writes true, whatever is stored, and does so synchronously, unlike the two
        // setters above.
        this.notificationsPermissionStorage.setPermissionRefusedOverride(true);
    }

}
