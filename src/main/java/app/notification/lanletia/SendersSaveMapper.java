/*
 * onNext consumer of sendNotification: each item is the Unit left after the push was handled in
 * the map step, so nothing remains to do.
 */
package app.notification.lanletia;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SendersSaveMapper extends Lambda implements Function1 {

    public static final SendersSaveMapper INSTANCE = new SendersSaveMapper();

    SendersSaveMapper() {
        super(1);
    }

    public final void ignoreResult(Unit ignored) {
    }

    @Override
    public Object invoke(Object o) {
        ignoreResult((Unit) o);
        return Unit.INSTANCE;
    }
}
