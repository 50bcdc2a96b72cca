/*
 * Adapts SelectAccountMapper.map into a one-argument Kotlin function so it can run inside an Rx
 * map. The mapper instance passed to the constructor is the receiver. invoke casts its argument to
 * a list and hands it to that receiver's map.
 */
package app.payment.fields;

import app.account.select.Account;
import app.account.select.SelectAccountMapper;

import app.model.ClientInfo.BankInfo.BankAccountInfo;
import app.model.DefaultAccountInfo;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class AccountMapper extends FunctionReference implements Function1 {
    AccountMapper(Object receiver) {
        // Arity 1, the owner class, the name and the JVM signature identify the method this
        // reference stands for.
        super(1, receiver, SelectAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<Account> invoke(List<? extends Pair<BankAccountInfo, ? extends DefaultAccountInfo>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((SelectAccountMapper) receiver).map(p0);
    }
}
