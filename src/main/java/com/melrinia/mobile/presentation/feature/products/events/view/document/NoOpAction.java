/*
 * A Function0 that does nothing and returns Unit. Its single INSTANCE is the initial pendingAction
 * in DocumentViewActivity, so a fingerprint result with nothing pending runs nothing.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
