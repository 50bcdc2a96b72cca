/*
 * Wraps a SelectAccountMapper's map method as a one-argument function, so the mapping can be
 * passed wherever a Function1 is expected, such as an Rx map step.
 */
package app.lanlenix.presenter;

import app.model.DefaultAccountInfo;
import app.model.ClientInfo;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.account.select.Account;
import app.account.select.SelectAccountMapper;

final class AccountMapperReference extends FunctionReferenceImpl implements Function1 {
    AccountMapperReference(Object obj) {
        super(1, obj, SelectAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped Function1 entry point; casts the argument to a list and hands it to the typed
        // overload.
        return invoke((List) obj);
    }

    public final List<Account> invoke(List<? extends Pair<ClientInfo.BankInfo.BankAccountInfo, ? extends DefaultAccountInfo>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((SelectAccountMapper) this.receiver).map(p0);
    }
}
