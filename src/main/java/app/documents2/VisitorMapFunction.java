/*
 * Function reference bound to a ContractMapper. It converts a ChatVisitor response into a
 * ChatMellelorVisitorModel, so the mapper can be passed wherever a Function1 is expected.
 */
package app.documents2;

import api.response.ChatVisitor;
import app.mapper4.ContractMapper;
import app.model.ChatMellelorVisitorModel;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class VisitorMapFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The superclass stores the receiver, and invoke casts it back to ContractMapper on every
     * call, so anything else fails there.
     */
    VisitorMapFunction(Object contractMapper) {
        super(1, contractMapper, ContractMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ChatWebimVisitorResponse;)Lcom/melrinia/mobile/domain/model/ChatMellelorVisitorModel;", 0);
    }

    public final ChatMellelorVisitorModel invoke(ChatVisitor p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ContractMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped bridge for Function1 callers such as Rx map. A non-ChatVisitor argument fails
        // the cast.
        return invoke((ChatVisitor) p0);
    }
}
