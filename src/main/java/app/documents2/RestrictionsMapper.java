/*
 * Function reference that hands an AccountRestrictionList to the map method of its
 * AmountListMapper receiver and returns the resulting RestrictionsModel.
 * DocumentAccountsGateway.getSettings builds one with AmountListMapper.instance.
 */
package app.documents2;

import app.mapper4.AmountListMapper;

import app.model.RestrictionsModel;

import api.response.AccountRestrictionList;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class RestrictionsMapper extends FunctionReferenceImpl implements Function1 {
   RestrictionsMapper(Object receiver) {
      // Any receiver that is not an AmountListMapper fails at the cast in invoke.
      super(1, receiver, AmountListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/RestrictionsResponse;)Lcom/melrinia/mobile/domain/model/RestrictionsModel;", 0);
   }

   public final RestrictionsModel invoke(AccountRestrictionList p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((AmountListMapper)this.receiver).map(p0);
   }

   @Override
   public Object invoke(Object p0) {
      // Untyped entry point; an argument of another type fails with ClassCastException.
      return invoke((AccountRestrictionList) p0);
   }
}
