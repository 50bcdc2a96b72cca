/*
 * Adapts SelectAccountMapper.map to Function1 so it can be passed to Single.map. The constructor
 * binds the given mapper object as the receiver, and each call forwards the list of bank-account
 * and default-account pairs to that receiver's map.
 */
package app.documents2;

import app.account.select.Account;
import app.account.select.SelectAccountMapper;
import app.model.DefaultAccountInfo;
import app.model.ClientInfo;

import kotlin.Pair;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AccountListMapper extends FunctionReferenceImpl implements Function1 {
    AccountListMapper(Object obj) {
        super(1, obj, SelectAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The untyped entry point casts its argument to List and hands it to the typed invoke
        // below.
        return invoke((List) obj);
    }

    public final List<Account> invoke(List<? extends Pair<ClientInfo.BankInfo.BankAccountInfo, ? extends DefaultAccountInfo>> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return ((SelectAccountMapper) this.receiver).map(list);
    }
}
