/*
 * Sends a confirmation email whose JSON payload is the request's body string, and returns the
 * server's reply as a Single<String>.
 */
package app.remote;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import api.BankApi;
import api.payload.JsonBodyRequest;
import app.api.bindings.JsonBodyBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class JsonBodyGateway implements JsonBodyBinding {
  private final BankApi api;

  public JsonBodyGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Single<String> execute(JsonBodyRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    // The charset in the media type makes OkHttp encode the string as UTF-8 bytes.
    return api.sendConfirmationEmail(RequestBody.Companion.create(request.getBody(), MediaType.Companion.get("application/json; charset=UTF-8")));
  }
}
