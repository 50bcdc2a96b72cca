/*
 * Single-argument function object that passes a throwable through ErrorMapper. It returns the
 * mapped AppException when the mapper yields one and the original throwable otherwise, and its
 * shared INSTANCE holds no state, so every subscription can reuse it.
 */
package app.sbp;

import errormapping.ErrorMapper;

import app.errors.AppException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionUnwrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final ExceptionUnwrapper INSTANCE = new ExceptionUnwrapper();

   ExceptionUnwrapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AppException apiError = ErrorMapper.INSTANCE.map(it);
      return apiError != null ? apiError : it;
   }
}
