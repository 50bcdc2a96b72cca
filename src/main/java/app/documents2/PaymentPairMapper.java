/*
 * Turns a response's payment items into a list of key/value pairs, one pair per item and in the
 * same order, for the repository's map step over a payment-order request. The items are first
 * copied with toList. The destination list is presized to the item count, or to 10 when the size
 * can't be read.
 */
package app.documents2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import api.response.WeldaVo;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PaymentPairMapper extends Lambda<List<? extends Pair<? extends String, ? extends String>>> implements Function1<WeldaVo, List<? extends Pair<? extends String, ? extends String>>> {
   public static final PaymentPairMapper instance = new PaymentPairMapper();

   PaymentPairMapper() {
      super(1);
   }

   @Override
   public final List invoke(WeldaVo it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Iterable payments = (Iterable)CollectionsKt.toList((Iterable)it.getPayments());
      Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(payments, 10)));
      Iterator iterator = payments.iterator();

      while(iterator.hasNext()) {
         WeldaVo.PaymentItem payment = (WeldaVo.PaymentItem)iterator.next();
         // Key and value are taken as they are from the item, and duplicate keys are kept.
         Pair pair = TuplesKt.to(payment.getKey(), payment.getValue());
         destination.add(pair);
      }

      return (List)destination;
   }
}
