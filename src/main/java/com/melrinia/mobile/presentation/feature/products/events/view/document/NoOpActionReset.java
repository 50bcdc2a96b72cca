/*
 * A Function0 that does nothing and returns Unit. onFingerprintResult puts its INSTANCE into
 * pendingAction after running that action, so the action just run is not run again.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpActionReset extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpActionReset INSTANCE = new NoOpActionReset();

    NoOpActionReset() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
