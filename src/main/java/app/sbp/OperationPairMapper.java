/*
 * Function object that pairs a fixed PrivatePersonSbpCheckModel, captured at construction, with
 * the SWIFT code of each RussianSwiftModel it receives. SbpBankPresenter creates one for each
 * successful tariff check and uses it to turn the tariff-details response into the pair its
 * subscriber unpacks.
 */
package app.sbp;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.PrivatePersonSbpCheckModel;

import app.model.thesaurus.RussianSwiftModel;

final class OperationPairMapper extends Lambda<Pair<? extends PrivatePersonSbpCheckModel, ? extends String>>
        implements Function1<RussianSwiftModel, Pair<? extends PrivatePersonSbpCheckModel, ? extends String>> {
   final PrivatePersonSbpCheckModel operation;

   OperationPairMapper(PrivatePersonSbpCheckModel operation) {
      super(1);
      this.operation = operation;
   }

   @Override
   public final Pair<PrivatePersonSbpCheckModel, String> invoke(RussianSwiftModel it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Pair<PrivatePersonSbpCheckModel, String> pair = TuplesKt.to(this.operation, it.getSwift());
      return pair;
   }
}
