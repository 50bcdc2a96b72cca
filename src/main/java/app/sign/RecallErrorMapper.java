package app.sign;

import app.errors.AppException;

import errormapping.ErrorMapper;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Maps recall errors: an error that ErrorMapper recognises becomes its AppException, and any other
 * error passes through unchanged.
 */
final class RecallErrorMapper extends Lambda implements Function1<Throwable, Throwable> {
   public static final RecallErrorMapper INSTANCE = new RecallErrorMapper();

   RecallErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable i(Throwable it) {
      Intrinsics.f(it, "it");
      AppException mapped = ErrorMapper.INSTANCE.map(it);
      return mapped != null ? mapped : it;
   }
}
