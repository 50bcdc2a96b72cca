package app.notification.lanletia;

import bt.z_2;

import pt.l_2;

import qt.p;

/**
 * Used as the onNext of sendNotification. Each element's result carries nothing, so it is dropped.
 */
final class SendersSaveMapper extends p implements l_2 {

    public static final SendersSaveMapper INSTANCE = new SendersSaveMapper();

    SendersSaveMapper() {
        super(1);
    }

    public final void ignoreResult(z_2 ignored) {
    }

    @Override
    public Object i(Object o) {
        ignoreResult((z_2) o);
        return z_2.a;
    }
}
