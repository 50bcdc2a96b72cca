/*
 * Adapts SelectAccountMapper.map to a one-argument Kotlin function so that
 * AccountSelectionBinder.fetchAccounts can hand it to Single.map. The object passed to the
 * constructor becomes the receiver. Each call casts the receiver back to SelectAccountMapper and
 * forwards the list of account and default-info pairs to it.
 */
package app.payment.fields;

import app.account.select.Account;
import app.account.select.SelectAccountMapper;
import app.model.DefaultAccountInfo;
import app.model.ClientInfo;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AccountMapFunction extends FunctionReferenceImpl implements Function1 {
    AccountMapFunction(Object obj) {
        super(1, obj, SelectAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public List<Account> invoke(List<? extends Pair<ClientInfo.BankInfo.BankAccountInfo, ? extends DefaultAccountInfo>> list) {
        return mapAccounts(list);
    }

    public final List<Account> mapAccounts(List<? extends Pair<ClientInfo.BankInfo.BankAccountInfo, ? extends DefaultAccountInfo>> p0) {
        // A null list fails here, before it reaches the mapper.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((SelectAccountMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((List<? extends Pair<ClientInfo.BankInfo.BankAccountInfo, ? extends DefaultAccountInfo>>) p0);
    }
}
