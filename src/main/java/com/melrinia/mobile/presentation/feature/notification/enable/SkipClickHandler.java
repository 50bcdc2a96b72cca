/*
 * Adapts a NotificationsPresenter into a no-argument Kotlin function, so the skip button's
 * debounced click listener can call the presenter's onSkipBtnClicked.
 */
package com.melrinia.mobile.presentation.feature.notification.enable;

import kotlin.Unit;

import app.notifications2.NotificationsPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

final class SkipClickHandler extends FunctionReferenceImpl implements Function0 {
    SkipClickHandler(Object receiver) {
        super(0, receiver, NotificationsPresenter.class, "onSkipBtnClicked", "onSkipBtnClicked()V", 0);
    }

    public final void onSkipClicked() {
        ((NotificationsPresenter) this.receiver).onSkipBtnClicked();
    }

    @Override 
    public Object invoke() {
        onSkipClicked();
        // Function0.invoke has to return an object, so Unit stands in for the void result.
        return Unit.INSTANCE;
    }
}
