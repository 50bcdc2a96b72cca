package app.remote;

import api.BankApi;
import api.payload.CreateCloudKeyRequest;
import api.response.CardStatusResult;

import app.api.bindings.ReferenceBinding;

import pt.Function1;

import qt.Intrinsics;

import ws.Single;

/**
 * Sends name and key to confirmCloudKey, then turns the returned string into a CardStatusResult
 * through PhoneMapper.
 */
public final class PhoneRepository implements ReferenceBinding {
    private final BankApi api;

    public PhoneRepository(BankApi api) {
        Intrinsics.f(api, "api");
        this.api = api;
    }

    /**
     * The cast is unchecked, so PhoneMapper must keep returning a CardStatusResult.
     */
    private static final CardStatusResult mapPhone(Function1 mapper, Object value) {
        Intrinsics.f(mapper, "$tmp0");
        Intrinsics.f(value, "p0");
        return (CardStatusResult) mapper.invoke(value);
    }

    @Override // app.api.bindings.ReferenceBinding
    public Single<CardStatusResult> fetchPhone(CreateCloudKeyRequest request) {
        Intrinsics.f(request, "request");
        // The api takes name and key by position.
        Single<String> confirmCloudKey = this.api.confirmCloudKey(request.getName(), request.getKey());
        final PhoneMapper phoneMapper = PhoneMapper.INSTANCE;
        Single<CardStatusResult> result = confirmCloudKey.B(value -> mapPhone(phoneMapper, value));
        Intrinsics.e(result, "map(...)");
        return result;
    }
}
