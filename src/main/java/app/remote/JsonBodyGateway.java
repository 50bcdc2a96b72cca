package app.remote;

import Ut.RequestBody;
import Ut.MediaType;
import api.BankApi;
import api.payload.JsonBodyRequest;
import app.api.bindings.JsonBodyBinding;
import qt.Intrinsics;
import ws.Single;

public final class JsonBodyGateway implements JsonBodyBinding {
  private final BankApi api;

  public JsonBodyGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Single<String> execute(JsonBodyRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    // The body string is wrapped with an explicit JSON UTF-8 media type, and the server's reply
    // comes back as a plain string.
    return api.sendConfirmationEmail(RequestBody.Companion.create(request.getBody(), MediaType.Companion.a("application/json; charset=UTF-8")));
  }
}
