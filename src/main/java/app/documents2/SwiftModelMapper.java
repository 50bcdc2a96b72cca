/*
 * Function-reference wrapper that forwards a thesaurus topic response to RussianSwiftMapper.map on
 * the receiver given at construction. The untyped invoke casts its argument and delegates to the
 * typed one, so an argument of any other type fails with ClassCastException.
 */
package app.documents2;

import api.response.ThesaurusTopicResponse;
import app.mapper4.RussianSwiftMapper;
import app.model.thesaurus.RussianSwiftModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SwiftModelMapper extends FunctionReferenceImpl implements Function1 {
   SwiftModelMapper(Object receiver) {
      super(1, receiver, RussianSwiftMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
   }

   public final RussianSwiftModel invoke(ThesaurusTopicResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((RussianSwiftMapper)this.receiver).map(p0);
   }

   @Override
   public Object invoke(Object p0) {
      return invoke((ThesaurusTopicResponse) p0);
   }
}
