/*
 * Adapts ClientsFilterPresenter.onClientSelect to a two-argument Kotlin function, so it can be
 * given to the client list as its selection listener.
 */
package com.melrinia.mobile.presentation.feature.filter.category.clients;

import clientscontract.ClientsFilterPresenter;
import app.client.Client;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ClientSelectHandler extends FunctionReferenceImpl implements Function2 {
    ClientSelectHandler(Object receiver) {
        super(2, receiver, ClientsFilterPresenter.class, "onClientSelect", "onClientSelect(Lcom/melrinia/mobile/presentation/feature/filter/category/clients/adapter/model/ClientFilterModel;Z)V", 0);
    }

    public final void onClientSelect2(Client p0, boolean selected) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ClientsFilterPresenter)this.receiver).onClientSelect(p0, selected);
    }

    @Override
    public Object invoke(Object client, Object selected) {
        // The client is cast and the Boolean is unboxed, so the caller must pass a Client and a
        // non-null Boolean. Unit is returned as the function's result.
        this.onClientSelect2((Client)client, (Boolean)selected);
        return Unit.INSTANCE;
    }
}
