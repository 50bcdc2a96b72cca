/*
 * Converts an update failure with the shared ErrorMapper. If that mapping gives null, the original
 * throwable is returned unchanged instead.
 */
package app.accountlist;

import errormapping.ErrorMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMapperForUpdate extends Lambda implements Function1 {
   public static final ErrorMapperForUpdate INSTANCE = new ErrorMapperForUpdate();

   ErrorMapperForUpdate() {
      super(1);
   }

   public final Throwable invoke(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "it");
      Throwable mapped = (Throwable)ErrorMapper.INSTANCE.map(throwable);
      if (mapped == null) {
         mapped = throwable;
      }

      return mapped;
   }

   @Override
   public Object invoke(Object value) {
      return this.invoke((Throwable)value);
   }
}
