/*
 * Wraps a SignKeyPresenter as a one-argument Kotlin function that passes a clicked EsKey to the
 * presenter's onSignKeyClick. The activity sets it as the key click handler of the
 * SignKeyCardSource in its composite adapter.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import app.signkey.SignKeyPresenter;

import app.eskeys.EsKey;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SignKeyClickRef extends FunctionReferenceImpl implements Function1 {
    SignKeyClickRef(SignKeyPresenter signKeyPresenter) {
        super(1, signKeyPresenter, SignKeyPresenter.class, "onSignKeyClick", "onSignKeyClick(Lcom/melrinia/mobile/presentation/feature/es/select/adapter/model/AbstractSelectSignKeyItemModel;)V", 0);
    }

    public Unit invoke(EsKey abstractSelectSignKeyItemModel) {
        invokeSignKeyClick(abstractSelectSignKeyItemModel);
        return Unit.INSTANCE;
    }

    public final void invokeSignKeyClick(EsKey item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        ((SignKeyPresenter) receiver).onSignKeyClick(item);
    }

    /**
     * Untyped Function1 entry point: any argument that is not an EsKey fails the cast, and null
     * fails the p0 check in invokeSignKeyClick.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((EsKey) p0);
    }
}
