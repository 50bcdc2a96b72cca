/*
 * Wraps StatementMapper2.map as a one-argument Kotlin function so it can be used as a mapper on
 * response streams. The untyped invoke casts its argument to ClientInfoResponse and calls the
 * typed invoke, which runs map on the receiver given to the constructor.
 */
package app.documents6;

import api.response.ClientInfoResponse;

import app.mapper4.StatementMapper2;
import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ClientInfoMapperAdapter extends FunctionReferenceImpl implements Function1 {
    ClientInfoMapperAdapter(Object obj) {
        super(1, obj, StatementMapper2.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ClientInfoResponse;)Lcom/melrinia/mobile/domain/model/ClientInfo;", 0);
    }

    public final ClientInfo invoke(ClientInfoResponse clientInfoResponse) {
        return ((StatementMapper2) this.receiver).map(clientInfoResponse);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((ClientInfoResponse) p0);
    }
}
