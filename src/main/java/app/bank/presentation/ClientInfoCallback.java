/*
 * Adapts a callback typed on a supertype of ClientInfo into a Function1 on ClientInfo by casting.
 * invoke passes its argument on and always returns Unit.INSTANCE.
 */
package app.bank.presentation;

import app.model.ClientInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClientInfoCallback extends Lambda<Unit> implements Function1<ClientInfo, Unit> {

    //region properties
    final Function1<ClientInfo, Unit> callback;
//endregion

//region methods
    ClientInfoCallback(Function1<? super ClientInfo, Unit> callback) {
        super(1);
        this.callback = (Function1<ClientInfo, Unit>)callback;
    }

    @Override
    public final Unit invoke(ClientInfo clientInfo) {
        callback.invoke(clientInfo);
        return Unit.INSTANCE;
    }
}
