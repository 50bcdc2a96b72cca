package com.melrinia.mobile.presentation.feature.es.confirm;

import app.confirm.password.ConfirmPresenter;

import bt.Unit;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

import pt.Function1;

import ws.Observable;

/**
 * Bound reference to ConfirmPresenter.watchPassword. The receiver given to the constructor must be
 * a ConfirmPresenter, because invokeWatchPassword casts it.
 */
final class WatchPasswordRef extends FunctionReferenceImpl implements Function1<Observable<CharSequence>, Unit> {
    WatchPasswordRef(Object obj) {
        super(1, obj, ConfirmPresenter.class, "watchPassword", "watchPassword(Lio/reactivex/Observable;)V", 0);
    }

    @Override
    public Unit invoke(Observable<CharSequence> observable) {
        invokeWatchPassword(observable);
        return Unit.INSTANCE;
    }

    public final void invokeWatchPassword(Observable<CharSequence> observable) {
        Intrinsics.f(observable, "p0");
        ((ConfirmPresenter) this.receiver).watchPassword(observable);
    }
}
