package app.sign;

import app.errors.AppException;

import errormapping.ErrorMapper;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Maps signing errors: an error that ErrorMapper recognises becomes its AppException, and any
 * other error passes through unchanged.
 */
final class SignErrorMapper extends Lambda implements Function1<Throwable, Throwable> {
   public static final SignErrorMapper INSTANCE = new SignErrorMapper();

   SignErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable i(Throwable it) {
      Intrinsics.f(it, "it");
      AppException mapped = ErrorMapper.INSTANCE.map(it);
      return mapped != null ? mapped : it;
   }
}
