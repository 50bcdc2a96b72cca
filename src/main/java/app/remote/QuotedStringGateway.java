/*
 * Calls BankApi.checkLoginAuthEmailAndPhone with the token ID and a ConfirmEmailRequest built from
 * the request's email and phone. The raw string reply is then turned into a QuotedString.
 */
package app.remote;

import api.BankApi;
import api.payload.DeviceTokenRequest;
import api.payload.ConfirmEmailRequest;
import api.response.QuotedString;
import app.api.bindings.ItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class QuotedStringGateway implements ItemBinding {
  private final BankApi api;

  public QuotedStringGateway(BankApi api) {
    Intrinsics.checkNotNullParameter(api, "api");
    this.api = api;
  }

  @Override
  public Single<QuotedString> execute(DeviceTokenRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    Single source = api.checkLoginAuthEmailAndPhone(request.getTokenId(), new ConfirmEmailRequest(request.getEmail(), request.getPhone()));
    // The ends are cut whatever they are. A five-character reply "abc" (quotes included) yields
    // abc. A reply shorter than two characters makes substring throw, which the Single reports as
    // an error.
    Single<QuotedString> mapped = source.map(value -> mapQuotedString((Function1<String, QuotedString>) it -> {
      // Drop the first and last character (the enclosing quotes) of the raw response.
      String substring = it.substring(1, it.length() - 1);
      Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
      return new QuotedString(substring);
    }, value));
    Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
    return mapped;
  }

  /**
   * Checks its arguments for null, applies the function and casts the result to QuotedString.
   */
  private static final QuotedString mapQuotedString(Function1 $tmp0, Object p0) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (QuotedString)$tmp0.invoke(p0);
  }
}
