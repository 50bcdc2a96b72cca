/*
 * Wraps SelectAccountMapper.map as a Kotlin Function1 so it can be passed to Single.map. Each list
 * of bank-account and default-account pairs given to invoke is mapped by the receiver into Account
 * rows. The untyped invoke casts its argument to List and delegates to the typed one.
 */
package app.accountlist;

import app.model.ClientInfo;
import app.model.DefaultAccountInfo;
import kotlin.Pair;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.account.select.Account;
import app.account.select.SelectAccountMapper;

final class AccountMapper extends FunctionReferenceImpl implements Function1 {
   AccountMapper(Object receiver) {
      super(1, receiver, SelectAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
   }

   public final List<Account> invoke(List<? extends Pair<? extends ClientInfo.BankInfo.BankAccountInfo, ? extends DefaultAccountInfo>> items) {
      Intrinsics.checkNotNullParameter(items, "p0");
      return ((SelectAccountMapper)this.receiver).map(items);
   }

   @Override
   public Object invoke(Object value) {
      return this.invoke((List)value);
   }
}
