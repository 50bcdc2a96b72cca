/*
 * Loads a new document template. execute calls BankApi.getNewDocTemplate with the request's
 * document type, document ID and locale, then wraps the returned map of fields into a DocTemplate.
 */
package app.remote;

import api.BankApi;
import api.payload.NewDocTemplateRequest;
import api.response.DocTemplate;
import app.api.bindings.SingleRequestBinding;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class PayloadMapGateway implements SingleRequestBinding {
  private final BankApi api;

  public PayloadMapGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Single<DocTemplate> execute(NewDocTemplateRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    Single source = api.getNewDocTemplate(request.getDocType(), request.getDocId(), request.getLocale());
    // The map is handed to the DocTemplate constructor as is. An exception thrown there reaches
    // the subscriber as an error of this Single.
    Single<DocTemplate> mapped = source.map(value -> mapPayload((Function1<Map<String, ? extends Object>, DocTemplate>) it -> new DocTemplate(it), value));
    Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
    return mapped;
  }

  /**
   * Null-checks its arguments before applying the function and casting to DocTemplate.
   */
  private static final DocTemplate mapPayload(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (DocTemplate)$tmp0.invoke(p0);
  }
}
