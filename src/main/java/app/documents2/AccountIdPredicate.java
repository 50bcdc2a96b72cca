/*
 * Sequence filter used as the last stage of DocumentAccountsGateway.filterAccountsByCurrency. It
 * keeps accounts whose getIBankCode() equals the stored code. The gateway passes null to drop this
 * restriction when the ruble bypass applies.
 */
package app.documents2;

import app.model.ClientInfo.BankInfo.BankAccountInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Matches every account when no code is given.
final class AccountIdPredicate extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
   /**
    * Nullable; null disables the comparison.
    */
   final Long typeCode;

   AccountIdPredicate(Long typeCode) {
      super(1);
      this.typeCode = typeCode;
   }

   @Override
   public final Boolean invoke(BankAccountInfo account) {
      boolean matches;
      label17: {
         Intrinsics.checkNotNullParameter(account, "account");
         if (this.typeCode != null) {
            long accountCode = account.getIBankCode();
            Long expectedCode = this.typeCode;
            // expectedCode is unboxed for a numeric comparison. With code 5, an account reporting
            // 5 passes and one reporting 7 is rejected.
            if (expectedCode == null || accountCode != expectedCode) {
               break label17;
            }
         }

         matches = true;
         return matches;
      }

      matches = false;
      return matches;
   }
}
