/*
 * Function reference that passes a list of ObdeDexModel to the map method of the
 * PaymentDetailsMapper receiver it was built with. DocumentAccountsGateway.listDocuments uses it
 * inside an Rx map.
 */
package app.documents2;

import java.util.List;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.model.ObdeDexModel;

import na.PaymentDetailsMapper;

import cards.ChatMessage;

final class ObdeDexListMapper extends FunctionReferenceImpl implements Function1 {
   ObdeDexListMapper(Object receiver) {
      // The receiver must be a PaymentDetailsMapper, because invoke casts it to that type.
      super(1, receiver, PaymentDetailsMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
   }

   @Override
   public Object invoke(Object o) {
      // Untyped entry point for Function1 callers; it casts to List and delegates to the typed
      // overload.
      return invoke((List) o);
   }

   public final List<ChatMessage> invoke(List<ObdeDexModel> p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((PaymentDetailsMapper)this.receiver).map(p0);
   }
}
