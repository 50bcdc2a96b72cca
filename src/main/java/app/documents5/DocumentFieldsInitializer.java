/*
 * Prepares a payment model for a document form: it sets the tax fields to fixed values at once,
 * then loads the client's info and lets DocumentFieldsUpdate fill the payer and visibility fields
 * from it. The returned Single emits the same model object it was given, changed in place.
 */
package app.documents5;

import app.documents6.ClientInfoLoader;
import app.feature.transfer.EventTransformer;
import app.model.ClientInfo;
import app.model.client.SystemProperties;
import app.payment.model.PaymentModel;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;

public final class DocumentFieldsInitializer implements EventTransformer {
  private final ClientInfoLoader clientInfoUseCase;

  private final SystemProperties clientProperties;

  public DocumentFieldsInitializer(ClientInfoLoader getClientInfoUseCase,
      SystemProperties clientProperties) {
    Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
    Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
    this.clientInfoUseCase = getClientInfoUseCase;
    this.clientProperties = clientProperties;
  }

  @Override
  public Single<PaymentModel> transform(PaymentModel model) {
    Intrinsics.checkNotNullParameter(model, "model");
    // These writes run when transform is called, not when the returned Single is subscribed, so
    // the tax fields are set even if nobody subscribes.
    model.getTaxFlag().setValue("1");
    model.getTaxSection().setVisible(false);
    model.getTaxBasis().setValue("0");
    model.getTaxPeriod().setValue("0");
    model.getTaxDocumentNumber().setValue("0");
    model.getTaxDocumentDate().setValue("0");
    Single<ClientInfo> single = ParamResultObservableUseCase.observable(this.clientInfoUseCase, null, 1, null);
    // The update function holds this instance so it can read clientProperties once the client info
    // arrives.
    Function1<ClientInfo, PaymentModel> function1 = new DocumentFieldsUpdate(model, this);
    Single<PaymentModel> map = single.map(o -> applyMap(function1, o));
    Intrinsics.checkNotNullExpressionValue(map, "map(...)");
    return map;
  }

  private static final PaymentModel applyMap(Function1 function1, Object obj) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    Intrinsics.checkNotNullParameter(obj, "p0");
    return (PaymentModel) function1.invoke(obj);
  }

  /**
   * Static accessor that lets DocumentFieldsUpdate, in the same package, read the private
   * properties field.
   */
  public static final SystemProperties getClientProperties(DocumentFieldsInitializer $this) {
    return $this.clientProperties;
  }
}
