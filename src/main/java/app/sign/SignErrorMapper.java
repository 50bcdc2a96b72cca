/*
 * Swaps a Throwable for the AppException ErrorMapper returns, or passes the original through when
 * it returns null. RecallPresenter applies INSTANCE to errors from the signed recall request.
 */
package app.sign;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SignErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final SignErrorMapper INSTANCE = new SignErrorMapper();

   SignErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AppException mapped = ErrorMapper.INSTANCE.map(it);
      return mapped != null ? mapped : it;
   }
}
