/*
 * Wraps AccountOperationMapper.map as a one-argument Kotlin function so it can be handed to RxJava
 * map. The bound receiver is the mapper instance, and the untyped invoke casts its argument and
 * forwards it to the typed one.
 */
package app.documents6;

import app.mapper4.AccountOperationMapper;
import app.model.ClientInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import api.response.ClientInfoResponse;

final class AccountMapperFunction extends FunctionReference implements Function1 {
    AccountMapperFunction(Object receiver) {
        // The arity, receiver, owner class, name and signature only describe the referenced
        // method; neither invoke reads anything but the receiver.
        super(1, receiver, AccountOperationMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ClientInfoResponse$Bank$BankAccountInfo;)Lcom/melrinia/mobile/domain/model/ClientInfo$Bank$BankAccountInfo;", 0);
    }

    public final ClientInfo.BankInfo.BankAccountInfo invoke(ClientInfoResponse.Bank.AccountDetails p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((AccountOperationMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // An argument that is not AccountDetails fails here with ClassCastException.
        return invoke((ClientInfoResponse.Bank.AccountDetails) p0);
    }
}
