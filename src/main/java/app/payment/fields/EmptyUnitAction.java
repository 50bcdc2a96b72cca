/*
 * A shared no-op action that takes no arguments and returns Unit; resetEditField in
 * IndicatorInnPresenter uses it as the click action for a field whose dropdown was removed.
 */
package app.payment.fields;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyUnitAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    EmptyUnitAction() {
        super(0);
    }

    public final void invokeUnit() {
    }

    @Override
    public Unit invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }
}
