/*
 * Converts a failure from listAccountMatches into an AppException through ErrorMapper. It falls
 * back to the untouched throwable when no AppException comes back, so the error is never null.
 */
package app.docsign3;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OtpErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final OtpErrorMapper INSTANCE = new OtpErrorMapper();

   OtpErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Throwable result;
      ErrorMapper mapper = ErrorMapper.INSTANCE;
      AppException mapped = mapper.toAppException(it);
      // Null means ErrorMapper returned no AppException for this throwable.
      if (mapped != null) {
         result = (Throwable)mapped;
      } else {
         result = it;
      }

      return result;
   }
}
