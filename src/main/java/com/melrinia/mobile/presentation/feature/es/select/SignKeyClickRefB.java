/*
 * Does the same forwarding as SignKeyClickRef, passing a clicked EsKey to presenter.onSignKeyClick
 * and returning Unit. It is a separate object given to the SignKeyListSource of the activity's
 * composite adapter, so list clicks and card clicks end in the same presenter method.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import app.signkey.SignKeyPresenter;

import app.eskeys.EsKey;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SignKeyClickRefB extends FunctionReferenceImpl implements Function1 {
    SignKeyClickRefB(SignKeyPresenter signKeyPresenter) {
        super(1, signKeyPresenter, SignKeyPresenter.class, "onSignKeyClick", "onSignKeyClick(Lcom/melrinia/mobile/presentation/feature/es/select/adapter/model/AbstractSelectSignKeyItemModel;)V", 0);
    }

    public Unit invoke(EsKey abstractSelectSignKeyItemModel) {
        invokeSignKeyClick(abstractSelectSignKeyItemModel);
        return Unit.INSTANCE;
    }

    public final void invokeSignKeyClick(EsKey item) {
        // A null item throws here, naming p0, before the presenter is reached.
        Intrinsics.checkNotNullParameter(item, "p0");
        ((SignKeyPresenter) receiver).onSignKeyClick(item);
    }

    @Override
    public Object invoke(Object p0) {
        // Casts to EsKey, so any argument of another type fails with ClassCastException.
        return invoke((EsKey) p0);
    }
}
