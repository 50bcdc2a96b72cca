package app.documents2;

import app.model.RussianSwiftModel;
import bt.Result;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Wraps each thesaurus model in a successful Result so that it shares one item type with the
 * failures from onErrorReturn.
 */
final class SuccessResultWrapper extends Lambda<Result<? extends RussianSwiftModel>> implements Function1<RussianSwiftModel, Result<? extends RussianSwiftModel>> {
   public static final SuccessResultWrapper instance = new SuccessResultWrapper();

   SuccessResultWrapper() {
      super(1);
   }

   @Override
   public final Result<RussianSwiftModel> invoke(RussianSwiftModel it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Boxes the model as a successful Result
      return Result.a(Result.b(it));
   }
}
