/*
 * Maps a failure from searchAccountsBy to an AppException through ErrorMapper. When ErrorMapper
 * gives null, it returns the original throwable, so the stream still gets a non-null error.
 */
package app.docsign3;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final LoadErrorMapper INSTANCE = new LoadErrorMapper();

   LoadErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Throwable result;
      ErrorMapper mapper = ErrorMapper.INSTANCE;
      AppException mapped = mapper.toAppException(it);
      // A null means ErrorMapper produced no AppException for this throwable.
      if (mapped != null) {
         result = (Throwable)mapped;
      } else {
         result = it;
      }

      return result;
   }
}
