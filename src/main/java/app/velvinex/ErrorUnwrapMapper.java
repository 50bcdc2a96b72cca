/*
 * Runs a failure through ErrorMapper and returns the AppException it maps to, or the original
 * throwable if the mapper returns null. saveSettings hands it to mapErrors.
 */
package app.velvinex;

import app.errors.AppException;
import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorUnwrapMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final ErrorUnwrapMapper INSTANCE = new ErrorUnwrapMapper();

   ErrorUnwrapMapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AppException mapped = ErrorMapper.INSTANCE.map(it);
      return mapped != null ? mapped : it;
   }
}
