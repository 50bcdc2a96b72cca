/*
 * Builds the data map for a tax document: payer content is prepared from a copy of the form map,
 * post-processed together with the current payment model, then combined with the client's info to
 * decide the KPP entry. Client info and content are each subscribed on the io scheduler and
 * zipped, so both loads can run at the same time and the result waits for both. The inner mapper
 * classes reach the private fields through the static accessors at the end.
 */
package app.documents5;

import app.account.PayerNameResolver;
import app.deps.FeatureDependencies;
import app.documents6.ClientInfoLoader;
import app.documents6.TaxDocumentContentMapper;
import app.model.ClientInfo;
import app.model.client.ClientType;
import app.model.client.SystemProperties;
import app.payment.model.PaymentModel;
import app.payment.qr2.PaymentTypeResolver;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import usecase.ParamResultObservableUseCase;

public final class KppDocumentMapper extends PaymentTypeResolver {
  private final FeatureDependencies modelHolder;

  private final PayerNameResolver clientNameController;

  private final TaxDocumentContentMapper thirdPartyPostProcessUseCase;

  private final ClientInfoLoader getClientInfoUseCase;

  private final SystemProperties clientProperties4;

  public KppDocumentMapper(FeatureDependencies modelHolder,
      PayerNameResolver clientNameController, TaxDocumentContentMapper thirdPartyPostProcessUseCase,
      ClientInfoLoader getClientInfoUseCase, SystemProperties clientProperties) {
    super(clientProperties);
    Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    Intrinsics.checkNotNullParameter(clientNameController, "clientNameController");
    Intrinsics.checkNotNullParameter(thirdPartyPostProcessUseCase, "thirdPartyPostProcessUseCase");
    Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
    Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
    this.modelHolder = modelHolder;
    this.clientNameController = clientNameController;
    this.thirdPartyPostProcessUseCase = thirdPartyPostProcessUseCase;
    this.getClientInfoUseCase = getClientInfoUseCase;
    // The same properties object also goes to the superclass; this copy is the one KppFieldAdder
    // reads through getClientProperties.
    this.clientProperties4 = clientProperties;
  }

  @Override // PaymentTypeResolver
  public Single<Map<String, Object>> fetchDocumentData(Map<String, String> model, String docType) {
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(docType, "docType");
    Single<ClientInfo> single = ParamResultObservableUseCase.observable(this.getClientInfoUseCase, null, 1, null);
    Function1 contentMapper = new ModelContentMapper();
    // The form map is copied before prepareContent, so later changes to the caller's map do not
    // reach the prepared content; post-processing starts only after preparation succeeds.
    Single<Map<String, Object>> flatMap = this.clientNameController.prepareContent(MapsKt.toMap(model)).flatMap(o -> applyFlatMap(contentMapper, o));
    Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
    Single<ClientInfo> subscribeOn = single.subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
    Single<Map<String, Object>> subscribeOn2 = flatMap.subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
    Function1 kppFieldAdder = new KppFieldAdder();
    // zip emits one Pair of client info and content once both succeed; an error from either ends
    // the result with that error.
    Single<Map<String, Object>> map = Singles.INSTANCE.zip(subscribeOn, subscribeOn2).map(o -> applyMap(kppFieldAdder, o));
    Intrinsics.checkNotNullExpressionValue(map, "map(...)");
    return map;
  }

  private static final SingleSource applyFlatMap(Function1 function, Object obj) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    Intrinsics.checkNotNullParameter(obj, "p0");
    return (SingleSource) function.invoke(obj);
  }

  private static final Map applyMap(Function1 function, Object obj) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    Intrinsics.checkNotNullParameter(obj, "p0");
    return (Map) function.invoke(obj);
  }

  /**
   * Reads the payment model from the feature dependencies on each call, so the mappers see the
   * model as it is when they run, not when fetchDocumentData was called.
   */
  public final PaymentModel getClientInfo() {
    return this.modelHolder.getWizardRouter();
  }

  final class ModelContentMapper extends Lambda<SingleSource<? extends Map<String, ? extends Object>>> implements Function1<Map<String, ? extends Object>, SingleSource<? extends Map<String, ? extends Object>>> {
    ModelContentMapper() {
      super(1);
    }

    @Override
    public final SingleSource<? extends Map<String, ? extends Object>> invoke(Map<String, ? extends Object> content) {
      Intrinsics.checkNotNullParameter(content, "content");
      // Hands the prepared content and the current payment model to the post-processor, whose own
      // Single then replaces the content in the chain.
      return getThirdPartyPostProcessUseCase(KppDocumentMapper.this).execute(new TaxDocumentContentMapper.TaxDocumentParams(content, KppDocumentMapper.this.getClientInfo()));
    }
  }

  final class KppFieldAdder extends Lambda<Map<String, ? extends Object>> implements Function1<Pair<? extends ClientInfo, ? extends Map<String, ? extends Object>>, Map<String, ? extends Object>> {
    KppFieldAdder() {
      super(1);
    }

    @Override
    public final Map<String, ? extends Object> invoke(Pair<? extends ClientInfo, ? extends Map<String, ? extends Object>> pair) {
      Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
      ClientInfo clientInfo = pair.component1();
      Map<String, ? extends Object> content = pair.component2();
      Intrinsics.checkNotNull(content);
      // Copies into a mutable map so the KPP entry can be overwritten without touching the
      // post-processor's map.
      Map<String, Object> result = MapsKt.toMutableMap(content);
      // Example: a NOTARY client with third-party payment unchecked gets KPP set to the empty
      // string, replacing any value from the content; with third-party payment checked the
      // content's KPP is kept.
      if (CollectionsKt.listOf(new ClientType[]{ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE}).contains(clientInfo.getClientType()) && !KppDocumentMapper.this.getClientInfo().getThirdPartyPayment().isChecked()) {
        result.put("KPP", "");
      }
      // CORPORATE is not in the list above, so at most one of the two writes applies. A corporate
      // client gets its own KPP unless DOCUMENTS.CLN_KPP.CAN_EDIT parses as true or third-party
      // payment is checked; all other client types keep the content's value.
      if (clientInfo.getClientType() == ClientType.CORPORATE && !Boolean.parseBoolean(KppDocumentMapper.getClientProperties(KppDocumentMapper.this).getProperty("DOCUMENTS.CLN_KPP.CAN_EDIT")) && !KppDocumentMapper.this.getClientInfo().getThirdPartyPayment().isChecked()) {
        result.put("KPP", clientInfo.getBaseInfo().getKpp());
      }
      return result;
    }
  }

  /**
   * Static accessors let the inner mapper classes read these private fields.
   */
  public static final SystemProperties getClientProperties(KppDocumentMapper $this) {
    return $this.clientProperties4;
  }

  public static final TaxDocumentContentMapper getThirdPartyPostProcessUseCase(KppDocumentMapper $this) {
    return $this.thirdPartyPostProcessUseCase;
  }
}
