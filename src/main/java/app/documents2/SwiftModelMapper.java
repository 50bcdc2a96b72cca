package app.documents2;

import api.response.ThesaurusTopicResponse;
import app.mapper4.RussianSwiftMapper;
import app.model.RussianSwiftModel;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Function reference to RussianSwiftMapper.map that converts the thesaurus response for
 * getNotifications.
 */
final class SwiftModelMapper extends FunctionReferenceImpl implements Function1<ThesaurusTopicResponse, RussianSwiftModel> {
   SwiftModelMapper(Object receiver) {
      super(1, receiver, RussianSwiftMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
   }

   @Override
   public final RussianSwiftModel invoke(ThesaurusTopicResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      // The receiver must be a RussianSwiftMapper, or this cast fails.
      return ((RussianSwiftMapper)this.receiver).map(p0);
   }
}
