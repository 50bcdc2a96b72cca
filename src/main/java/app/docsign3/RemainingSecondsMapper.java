/*
 * Turns a tick index into seconds left. With expiresIn 30, tick 0 gives 30 and tick 30 gives 0.
 */
package app.docsign3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RemainingSecondsMapper extends Lambda<Long> implements Function1<Long, Long> {
   final Long expiresIn;

   RemainingSecondsMapper(Long expiresIn) {
      super(1);
      this.expiresIn = expiresIn;
   }

   @Override
   public final Long invoke(Long it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return this.expiresIn - it;
   }
}
