/*
 * Adapts a NotificationsPresenter into a no-argument Kotlin function, so the enable button's
 * debounced click listener can call the presenter's onEnableBtnClicked.
 */
package com.melrinia.mobile.presentation.feature.notification.enable;

import kotlin.Unit;

import app.notifications2.NotificationsPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

final class EnableClickHandler extends FunctionReferenceImpl implements Function0 {
    EnableClickHandler(Object receiver) {
        super(0, receiver, NotificationsPresenter.class, "onEnableBtnClicked", "onEnableBtnClicked()V", 0);
    }

    public final void onEnableClicked() {
        ((NotificationsPresenter) this.receiver).onEnableBtnClicked();
    }

    @Override 
    public Object invoke() {
        onEnableClicked();
        // Function0.invoke has to return an object, so Unit stands in for the void result.
        return Unit.INSTANCE;
    }
}
