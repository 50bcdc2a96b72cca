package app.documents2;

import api.response.Credit;
import app.mapper4.CreditModelMapper;
import app.model.CreditModel;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Function reference to CreditModelMapper.map that getStatus uses. The receiver must be that
 * mapper, or the cast fails.
 */
final class CreditInfoMapper extends FunctionReferenceImpl implements Function1<Credit, CreditModel> {
   CreditInfoMapper(Object receiver) {
      super(1, receiver, CreditModelMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CreditResponse;)Lcom/melrinia/mobile/domain/model/CreditInfoModel;", 0);
   }

   @Override
   public final CreditModel invoke(Credit p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((CreditModelMapper)this.receiver).map(p0);
   }
}
