/*
 * Exports investments as a file and returns it with its name. execute passes the export type,
 * locale, print value and export data to BankApi.exportInvestment. It then maps the Response into
 * a Pair of the Content-Disposition file name and the body.
 */
package app.remote;

import retrofit2.Response;
import app.http.ContentDispositionParser;
import okhttp3.ResponseBody;
import api.BankApi;
import api.payload.ExportInvestmentRequest;
import app.api.bindings.NamedFileDownloadBinding;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class NamedFileDownloadGateway implements NamedFileDownloadBinding {
  private final BankApi api;

  public NamedFileDownloadGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Single<Pair<String, ResponseBody>> execute(ExportInvestmentRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    Single source = api.exportInvestment(request.getExportType(), request.getLocale(), request.getPrint(), request.getExportData());
    // The subscriber receives the ResponseBody open and must close it. A missing header gives the
    // parser null.
    Single<Pair<String, ResponseBody>> mapped = source.map(value -> mapNamedDownload((Function1<Response<ResponseBody>, Pair<String, ResponseBody>>) it -> TuplesKt.to(ContentDispositionParser.INSTANCE.parse(it.headers().get("Content-Disposition")), it.body()), value));
    Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
    return mapped;
  }

  /**
   * Checks both arguments for null, applies the function and casts the result to Pair.
   */
  private static final Pair<String, ResponseBody> mapNamedDownload(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (Pair)$tmp0.invoke(p0);
  }
}
