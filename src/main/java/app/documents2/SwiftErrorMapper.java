package app.documents2;

import app.errorhandling.ErrorMapper;
import app.errors.AppException;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

final class SwiftErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final SwiftErrorMapper instance = new SwiftErrorMapper();

   SwiftErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AppException mapped = ErrorMapper.INSTANCE.map(it);
      // When ErrorMapper has no AppException for this error, the original throwable passes through
      // unchanged.
      if (mapped != null) {
         it = mapped;
      }

      return it;
   }
}
