/*
 * One-argument callback that hands an Observable of text changes to the presenter's watchPassword
 * and returns Unit; ConfirmCloudKeyActivity passes it to observeText for the password field.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import app.confirm.password.ConfirmPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;

final class WatchPasswordRef extends FunctionReferenceImpl implements Function1 {
    WatchPasswordRef(Object obj) {
        super(1, obj, ConfirmPresenter.class, "watchPassword", "watchPassword(Lio/reactivex/Observable;)V", 0);
    }

    public Unit invoke(Observable<CharSequence> observable) {
        invokeWatchPassword(observable);
        return Unit.INSTANCE;
    }

    public final void invokeWatchPassword(Observable<CharSequence> observable) {
        // A null stream fails here, before the presenter sees it.
        Intrinsics.checkNotNullParameter(observable, "p0");
        ((ConfirmPresenter) this.receiver).watchPassword(observable);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped Function1 entry point: it casts the argument to an Observable and delegates to
        // the typed invoke.
        return invoke((Observable<CharSequence>) p0);
    }
}
