/*
 * Stateless function that swaps a throwable for the app exception that ErrorMapper returns for it.
 * The presenter applies it to the QR processing request before errors reach the reporter.
 */
package sbp.qr;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   /**
    * Single shared instance; it holds no state, so reuse is fine.
    */
   public static final ThrowableMapper instance = new ThrowableMapper();

   ThrowableMapper() {
      super(1);
   }

   // falls back to the original error when it has no app-specific counterpart
   @Override
   public final Throwable invoke(Throwable error) {
      AppException mapped = ErrorMapper.INSTANCE.map(error);
      Throwable result = error;
      if (mapped != null) {
         result = mapped;
      }

      return result;
   }
}
