/*
 * Confirms a cloud key through BankApi.confirmCloudKey and turns the plain string reply into a
 * CardStatusResult. PhoneMapper does the conversion and removes every double quote before wrapping
 * the text.
 */
package app.remote;

import api.BankApi;
import api.payload.CreateCloudKeyRequest;
import api.response.CardStatusResult;

import app.api.bindings.ReferenceBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class PhoneRepository implements ReferenceBinding {
    private final BankApi api;

    public PhoneRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Bridges PhoneMapper to RxJava's map function. The value is the api's String, and the cast
     * matches the CardStatusResult that PhoneMapper returns.
     */
    private static final CardStatusResult mapPhone(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (CardStatusResult) mapper.invoke(value);
    }

    @Override // app.api.bindings.ReferenceBinding
    public Single<CardStatusResult> execute(CreateCloudKeyRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The api takes the key id and the confirmation body by position.
        Single<String> confirmCloudKey = this.api.confirmCloudKey(request.getKeyId(), request.getBody());
        final PhoneMapper phoneMapper = PhoneMapper.INSTANCE;
        // Example: a reply "\"OK\"" becomes CardStatusResult("OK"), and a reply with no quotes is
        // wrapped unchanged.
        Single<CardStatusResult> result = confirmCloudKey.map(value -> mapPhone(phoneMapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }
}
