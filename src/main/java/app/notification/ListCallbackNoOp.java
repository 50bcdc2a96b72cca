/*
 * Shared callback that accepts a list of strings and ignores it; NotificationAdapter uses it for
 * onChanged until setOnChanged replaces it.
 */
package app.notification;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ListCallbackNoOp extends Lambda implements Function1 {
   public static final ListCallbackNoOp INSTANCE = new ListCallbackNoOp();

   ListCallbackNoOp() {
      super(1);
   }

   public final void consume(List<String> it) {
      // A null list still fails this check, even though the list is never used.
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object arg) {
      this.consume((List)arg);
      return Unit.INSTANCE;
   }
}
