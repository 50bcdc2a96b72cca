package app.accountlist;

import app.model.AccountCatalog;
import app.model.AccountInfo;
import bt.Pair;
import java.util.List;
import pt.Function1;
import qt.Intrinsics;
import qt.l_2;
import app.account.select.Account;
import app.account.select.SelectAccountMapper;

/**
 * Wraps SelectAccountMapper.map as a one-argument function. The untyped invoke casts its input to
 * List before mapping.
 */
final class AccountMapper extends l_2 implements Function1 {
   AccountMapper(Object receiver) {
      super(1, receiver, SelectAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
   }

   public final List<Account> invoke(List<? extends Pair<AccountCatalog.Group.Kind, ? extends AccountInfo>> items) {
      Intrinsics.f(items, "p0");
      return ((SelectAccountMapper)this.b).map(items);
   }

   @Override
   public Object invoke(Object value) {
      return this.invoke((List)value);
   }
}
