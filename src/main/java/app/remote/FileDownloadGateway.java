/*
 * Downloads a credit attachment together with its file name. execute asks
 * BankApi.getCreditAttachment for the credit and attachment IDs. It then maps the Retrofit
 * Response into a Pair of the name parsed from the Content-Disposition header and the response
 * body.
 */
package app.remote;

import retrofit2.Response;
import app.http.ContentDispositionParser;
import okhttp3.ResponseBody;
import api.BankApi;
import api.payload.CreditAttachmentRequest;
import app.api.bindings.FileDownloadBinding;
import bindings.CreditPaymentAttachmentsDs;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class FileDownloadGateway implements FileDownloadBinding<CreditAttachmentRequest>, CreditPaymentAttachmentsDs {
  private final BankApi api;

  public FileDownloadGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Single<Pair<String, ResponseBody>> execute(CreditAttachmentRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    Single source = api.getCreditAttachment(request.getCreditId(), request.getAttachmentId());
    // headers().get yields null when the header is missing, so the parser then receives null.
    // body() is null for a non-success Response.
    Single<Pair<String, ResponseBody>> mapped = source.map(value -> mapDownload((Function1<Response<ResponseBody>, Pair<String, ResponseBody>>) it -> TuplesKt.to(ContentDispositionParser.INSTANCE.parse(it.headers().get("Content-Disposition")), it.body()), value));
    Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
    return mapped;
  }

  /**
   * Checks that both arguments are non-null, applies the mapping function, then casts its result
   * to Pair.
   */
  private static final Pair<String, ResponseBody> mapDownload(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (Pair)$tmp0.invoke(p0);
  }
}
