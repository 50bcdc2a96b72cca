/*
 * Replaces a throwable with the AppException that ErrorMapper produces for it, and passes the
 * original through unchanged when the mapper returns null. It is shared as a stateless singleton.
 */
package app.documents2;

import errormapping.ErrorMapper;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SwiftErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final SwiftErrorMapper instance = new SwiftErrorMapper();

   SwiftErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AppException mapped = ErrorMapper.INSTANCE.map(it);
      if (mapped != null) {
         it = mapped;
      }

      return it;
   }
}
