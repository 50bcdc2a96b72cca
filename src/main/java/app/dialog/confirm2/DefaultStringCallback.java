/*
 * No-op String callback returning Unit; TextInputDialog uses it as onConfirm until setOnConfirm is
 * called, so pressing OK without a callback only dismisses.
 */
package app.dialog.confirm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultStringCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final DefaultStringCallback INSTANCE = new DefaultStringCallback();

    DefaultStringCallback() {
        super(1);
    }

    public final void accept(String it) {
    }

    @Override
    public Unit invoke(String it) {
        accept(it);
        return Unit.INSTANCE;
    }
}
