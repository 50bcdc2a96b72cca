/*
 * Bound function reference to a WizardPresenter: invoking it with a ClientInfo casts both the
 * argument and the receiver and stores the info through setInfo. A receiver of another type fails
 * the cast only at call time.
 */
package app.navigation;

import app.model.ClientInfo;

import app.wizard5.WizardPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ClientInfoPutter extends FunctionReferenceImpl implements Function1 {
    ClientInfoPutter(Object obj) {
        super(1, obj, WizardPresenter.class, "putClientInfo", "putClientInfo(Lcom/melrinia/mobile/domain/model/ClientInfo;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        putClientInfo((ClientInfo) obj);
        return Unit.INSTANCE;
    }

    // invoke() implemented by putClientInfo(ClientInfo)
    public void putClientInfo(ClientInfo clientInfo) {
        ((WizardPresenter) this.receiver).setInfo(clientInfo);
    }
}
